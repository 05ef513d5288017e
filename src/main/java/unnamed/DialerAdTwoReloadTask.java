/*
 * As a BaseTask, its execute reloads the activity's second interstitial ad through
 * loadInterstitialAdTwo.
 */
package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class DialerAdTwoReloadTask extends BaseTask {
    private DialerActivity activity;

    public DialerAdTwoReloadTask(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.activity.loadInterstitialAdTwo();
    }
}
