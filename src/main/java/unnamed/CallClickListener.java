/*
 * Places a call to the number in the dialed-number field, or shows a toast when the field is
 * empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class CallClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public CallClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.setDialedText(activity, this.activity.dialedNumber.getText().toString());

        if (!TextUtils.isEmpty(DialerActivity.getDialedText(activity))) {
            // The number is appended to the tel: scheme unchanged, so "123" becomes "tel:123".
            String uri = "tel:" + DialerActivity.getDialedText(activity);
            // ACTION_CALL dials at once without a confirmation screen and needs the CALL_PHONE
            // permission to succeed.
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse(uri));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Please dial number first", Toast.LENGTH_SHORT).show();
        }
    }
}
