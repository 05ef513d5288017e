/*
 * Appends "*" to the dialed number through appendDigit without starting the tone player, unlike
 * StarKeyClickListener.
 */
package unnamed;

import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class StarKeyInsertListener implements View.OnClickListener {
    private DialerActivity activity;

    public StarKeyInsertListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.appendDigit(activity, "*");
    }
}
