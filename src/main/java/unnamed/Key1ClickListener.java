/*
 * Handles the 1 key: it starts the activity's tone player, then appends "1" to the dialed number
 * through appendDigit.
 */
package unnamed;

import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class Key1ClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public Key1ClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.getTonePlayer(activity).start();
        DialerActivity.appendDigit(activity, "1");
    }
}
