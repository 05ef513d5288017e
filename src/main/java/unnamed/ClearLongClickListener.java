/*
 * Clears the dialed-number field on a long press of the clear view if it holds any text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class ClearLongClickListener implements View.OnLongClickListener {
    private DialerActivity activity;

    public ClearLongClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        DialerActivity.setDialedText(activity, this.activity.dialedNumber.getText().toString());

        if (!TextUtils.isEmpty(DialerActivity.getDialedText(activity))) {
            this.activity.dialedNumber.setText("");
        }
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
