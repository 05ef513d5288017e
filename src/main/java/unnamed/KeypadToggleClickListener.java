/*
 * Each click, from whatever view it is set on, passes the activity captured at construction to the
 * static toggle; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

/**
 * Toggles the keypad view through DialerActivity.toggleKeypadView.
 */
public final class KeypadToggleClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public KeypadToggleClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.toggleKeypadView(activity);
    }
}
