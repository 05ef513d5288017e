/*
 * Opens a messaging app addressed to a contact by sending an ACTION_SENDTO intent with an smsto:
 * URI. The number is read from TestActivity.contacts at click time, using the position captured
 * when the row was bound.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

final class ContactSmsClickListener implements View.OnClickListener {
	private ContactAdapter adapter;
	private int position;

	ContactSmsClickListener(ContactAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		Uri uri = Uri.parse("smsto:"
				+ ((ContactEntry) TestActivity.contacts.get(position)).number);
		Intent intent = new Intent("android.intent.action.SENDTO", uri);
		adapter.context.startActivity(intent);
	}
}
