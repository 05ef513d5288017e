/*
 * Appends "+" to the dialed number through appendDigit when clicked, without starting the tone
 * player.
 */
package unnamed;

import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class PlusKeyClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public PlusKeyClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.appendDigit(activity, "+");
    }
}
