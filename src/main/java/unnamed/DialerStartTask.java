/*
 * As a BaseTask, its execute loads the activity's first interstitial ad through
 * loadInterstitialAd.
 */
package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class DialerStartTask extends BaseTask {
    private DialerActivity activity;

    public DialerStartTask(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.activity.loadInterstitialAd();
    }
}
