/*
 * Opens an SMS composer addressed to the dialed number, or shows a toast when the field is empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class SmsClickListener implements View.OnClickListener {
    private DialerActivity activity;

    public SmsClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialerActivity.setDialedText(activity, this.activity.dialedNumber.getText().toString());

        if (!TextUtils.isEmpty(DialerActivity.getDialedText(activity))) {
            // SENDTO with an smsto: URI only opens a messaging app with the recipient filled in;
            // nothing is sent automatically.
            Intent sendIntent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + DialerActivity.getDialedText(activity)));
            activity.startActivity(sendIntent);
        } else {
            Toast.makeText(activity, "Dail number", Toast.LENGTH_SHORT).show();
        }
    }
}
