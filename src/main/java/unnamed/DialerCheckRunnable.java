/*
 * When run, shows the activity's first interstitial ad, but only if its loader reports that the ad
 * has finished loading.
 */
package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class DialerCheckRunnable implements Runnable {
    private DialerActivity activity;

    public DialerCheckRunnable(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (DialerActivity.getInterstitialAd(activity).loader.isLoaded())
            DialerActivity.getInterstitialAd(activity).show();
    }
}
