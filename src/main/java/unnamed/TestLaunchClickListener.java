/*
 * Launches TestActivity and, if the second interstitial ad has loaded, schedules that ad. The
 * dialer is not finished in either branch.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;
import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class TestLaunchClickListener implements View.OnClickListener {
    final DialerActivity activity;

    public TestLaunchClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (DialerActivity.getInterstitialAdTwo(activity).loader.isLoaded()) {
            try {
                // A failed launch is swallowed, so the ad below is still scheduled.
                activity.startActivity(new Intent(activity, TestActivity.class));
            } catch (Exception ignored) {
            }
            // Posts DelayedDialerRunnable on the clicking thread's looper, which shows the ad 1800
            // ms after the launch.
            new Handler().postDelayed(new DelayedDialerRunnable(this), 1800L);
        } else
            try {
                activity.startActivity(new Intent(activity, TestActivity.class));
            } catch (Exception ignored) {
            }
    }
}
