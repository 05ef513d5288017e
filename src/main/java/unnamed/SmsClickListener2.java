package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

/**
 * Opens the messaging app addressed to the contact at the position captured when the row was
 * bound.
 */
final class SmsClickListener2 implements View.OnClickListener {
	private ContactAdapter adapter;
	private int position;

	SmsClickListener2(ContactAdapter contactadapter, int i) {
		adapter = contactadapter;
		this.position = i;
	}

	@Override
	public final void onClick(View v) {
		// position indexes TestActivity.contacts, not the adapter. For example, the number 12345
		// gives "smsto:12345".
		Uri uri = Uri.parse((new StringBuilder("smsto:"))
				.append(((ContactEntry) TestActivity.contacts.get(position)).number).toString());
		Intent intent = new Intent("android.intent.action.SENDTO", uri);
		adapter.context.startActivity(intent);
	}
}
