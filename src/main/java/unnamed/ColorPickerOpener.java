/*
 * Opens a ColorPickerDialog preset to the shared TestActivity.listColor when the view is clicked.
 * The chosen color comes back through a ColorSelectionListener, which reaches the activity through
 * this opener's activity field.
 */
package unnamed;

import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class ColorPickerOpener implements View.OnClickListener {
	final TestActivity activity;

	public ColorPickerOpener(TestActivity testActivity) {
		this.activity = testActivity;
	}

	@Override
	public final void onClick(View v) {
		new ColorPickerDialog(TestActivity.context, new ColorSelectionListener(this), TestActivity.listColor).show();
	}
}
