/*
 * Starts a direct call for one contact row, using the ContactAdapter only for its context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

/**
 * Calls the contact at the position captured when the row was bound.
 */
final class ContactPhotoClickListener implements View.OnClickListener {
	private ContactAdapter adapter;
	private int position;

	ContactPhotoClickListener(ContactAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// position indexes TestActivity.contacts as it is when clicked; a number 12345 gives
		// "tel:12345" with ACTION_CALL.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ ((ContactEntry) TestActivity.contacts.get(position)).number));
		adapter.context.startActivity(intent);
	}
}
