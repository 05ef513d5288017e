/*
 * Shows the activity's second interstitial ad through getInterstitialAdTwo when run;
 * TestLaunchClickListener posts it after its delay.
 */
package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

final class DelayedDialerRunnable implements Runnable {
    private TestLaunchClickListener owner;

    DelayedDialerRunnable(TestLaunchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DialerActivity.getInterstitialAdTwo(owner.activity).show();
    }
}
