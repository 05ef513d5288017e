/*
 * Shows the activity's first interstitial ad through getInterstitialAd when run;
 * SettingsNavigateClickListener posts it after its delay.
 */
package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

final class DelayedSettingsRunnable implements Runnable {
    private SettingsNavigateClickListener owner;

    DelayedSettingsRunnable(SettingsNavigateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DialerActivity.getInterstitialAd(owner.activity).show();
    }
}
