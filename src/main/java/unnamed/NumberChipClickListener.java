/*
 * Reads the clicked view's Integer tag as an index into TestActivity.getNumbers. It puts that
 * number into editText1 and filters the contacts by it. The tag must be set and within the array's
 * range.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.pelretro.rotary.call.keypad.dialpad.R;
import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class NumberChipClickListener implements View.OnClickListener {
	private TestActivity activity;

	public NumberChipClickListener(TestActivity testActivity) {
		this.activity = testActivity;
	}

	@Override
	public final void onClick(View v) {
		int index = (Integer) v.getTag();
		EditText et = (EditText) activity.findViewById(R.id.editText1);

		et.setText(TestActivity.getNumbers(activity)[index]);

		TestActivity.filterContacts(activity, TestActivity.getNumbers(activity)[index]);

	}

}
