/*
 * On a tap on a contact row, copies that row's number and name from TestActivity.contacts into the
 * shared selection fields, then shows the contact options. The add and delete options read that
 * selection. The list must match the adapter's order.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
	private TestActivity activity;

	public ContactItemClickListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TestActivity.selectedNumber = ((ContactEntry) TestActivity.contacts.get(position)).number;
		TestActivity.selectedName = ((ContactEntry) TestActivity.contacts.get(position)).name;
		TestActivity.showContactOptions(activity);
	}

}
