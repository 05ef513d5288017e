/*
 * Handles the 8 key: it starts the activity's tone player, then appends "8" to the dialed number
 * through appendDigit.
 */
package unnamed;

import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class Key8ClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public Key8ClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.getTonePlayer(activity).start();
        DialerActivity.appendDigit(activity, "8");
    }
}
