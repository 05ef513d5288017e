/*
 * Handles the contact options list by position. 0 opens the system insert-contact screen with an
 * empty name and phone, 1 opens it prefilled with the selected name and number, 2 asks to confirm
 * deleting the selected contact, and 3 acts like Back. Any other position does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.ContactsContract.Intents;
import android.view.View;
import android.widget.AdapterView;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class ContactOptionsClickListener implements
		AdapterView.OnItemClickListener {
	private TestActivity activity;

	public ContactOptionsClickListener(TestActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// add New Contact

		if (position == 0) {
			Intent intent = new Intent(Intents.Insert.ACTION);
			intent.setType("vnd.android.cursor.dir/contact");

			intent.putExtra(Intents.Insert.NAME, "");
			intent.putExtra(Intents.Insert.PHONE, "");
			// Both insert paths use request code 2, so the activity's result callback cannot tell
			// them apart by code.
			activity.startActivityForResult(intent, 2);
		}

		// Add to Phonebook
		if (position == 1) {
			Intent intent = new Intent(Intents.Insert.ACTION);
			intent.setType("vnd.android.cursor.dir/contact");

			intent.putExtra(
					Intents.Insert.NAME, TestActivity.selectedName);
			intent.putExtra(
					Intents.Insert.PHONE, TestActivity.selectedNumber);
			activity.startActivityForResult(intent, 2);
		}
		// Delete the selected contact after confirmation

		if (position == 2) {
			// Built on the shared TestActivity.context. Yes deletes by selected number through
			// DeleteConfirmListener, and No only cancels the dialog.
			AlertDialog.Builder b = new AlertDialog.Builder(TestActivity.context);
			b.setMessage("This Contact will be Deleted");
			b.setCancelable(true);
			b.setPositiveButton("Yes", new DeleteConfirmListener(this));
			b.setNegativeButton("No", new CancelDialogListener(this));
			AlertDialog alert = b.create();
			alert.show();
		}

		if (position == 3) {
			activity.onBackPressed();
		}

	}
}
