/*
 * Cancels the dialog it is attached to; the delete confirmation uses it as the "No" button.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	CancelDialogListener(ContactOptionsClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		dialog.cancel();
	}
}
