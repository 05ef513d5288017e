/*
 * Opens the Setting screen. The outcome depends on whether the first interstitial ad has loaded.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;
import com.pelretro.rotary.call.keypad.dialpad.Setting;

public final class SettingsNavigateClickListener implements View.OnClickListener {
    final DialerActivity activity;

    public SettingsNavigateClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When the ad is ready, the dialer stays alive and the ad is shown 1800 ms later, over the
        // new screen, from a Handler on the clicking thread. Otherwise the dialer is finished
        // right after the launch.
        if (DialerActivity.getInterstitialAd(activity).loader.isLoaded()) {
            activity.startActivity(new Intent(activity.getApplicationContext(), Setting.class));
            new Handler().postDelayed(new DelayedSettingsRunnable(this), 1800L);
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Setting.class));
            activity.finish();
        }
    }
}
