/*
 * Applies a picked color: stores it as the shared list color, refilters the contacts with an empty
 * query so the rows redraw in it, and saves it under "listColor".
 */
package unnamed;

import android.content.SharedPreferences;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

final class ColorSelectionListener implements ColorPickerListener {
	private ColorPickerOpener owner;

	ColorSelectionListener(ColorPickerOpener owner) {
		this.owner = owner;
	}

	@Override
	public final void onColorSelected(int color) {
		TestActivity.listColor = color;
		TestActivity.filterContacts(owner.activity, "");
		SharedPreferences.Editor editor = owner.activity.preferences.edit();
		editor.putInt("listColor", color);
		// commit writes the preference before returning, so the color is stored once this call
		// ends.
		editor.commit();
	}
}
