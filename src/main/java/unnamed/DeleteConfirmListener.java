/*
 * Runs on the Yes button of the delete confirmation. It deletes the contact matching the selected
 * number, shows a long "Contact Deleted" toast, then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	DeleteConfirmListener(ContactOptionsClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TestActivity.deleteContact(TestActivity.context, TestActivity.selectedNumber);
		Toast.makeText(TestActivity.context, "Contact Deleted",
				Toast.LENGTH_LONG).show();
		dialog.cancel();
	}
}
