/*
 * Deletes the last character of the dialed number when the backspace view is clicked, and does
 * nothing if the field is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class BackspaceClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public BackspaceClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.setDialedText(activity, this.activity.dialedNumber.getText().toString());

        if (!TextUtils.isEmpty(DialerActivity.getDialedText(activity))) {
            // The empty check above keeps substring(0, length - 1) from receiving -1; "123"
            // becomes "12", and the result is written back to the field.
            DialerActivity.setDialedText(activity, DialerActivity.getDialedText(activity).substring(0, DialerActivity.getDialedText(activity).length() - 1));
            this.activity.dialedNumber.setText(DialerActivity.getDialedText(activity));
        }
    }
}
