/*
 * Shows the add-contact prompt for the number currently in the activity's dialed-number field. The
 * dialed number and the typed name go into package-visible fields, which AddContactDialogListener
 * reads when the user confirms.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

public final class AddContactClickListener implements View.OnClickListener {
    String contactName;
    String dialedNumber;

    final DialerActivity activity;

    public AddContactClickListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Stores the field's current text with setDialedText and reads it back through
        // getDialedText, so the empty check below tests what is on screen now.
        DialerActivity.setDialedText(activity, this.activity.dialedNumber.getText().toString());

        if (!TextUtils.isEmpty(DialerActivity.getDialedText(activity))) {
            // Captures the number when the dialog opens, so editing the field while the dialog is
            // up does not change what gets saved.
            dialedNumber = this.activity.dialedNumber.getText().toString();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle("Add New Contact");
            alertDialog.setMessage("Name");
            EditText input = new EditText(activity);
            alertDialog.setView(input);
            alertDialog.setPositiveButton("Add", new AddContactDialogListener(this, input));
            // A null listener means Cancel only dismisses the dialog.
            alertDialog.setNegativeButton("Cancel", null);
            alertDialog.create();
            alertDialog.show();
        } else
            Toast.makeText(activity, "Please dial you desire number", Toast.LENGTH_SHORT).show();
    }
}
