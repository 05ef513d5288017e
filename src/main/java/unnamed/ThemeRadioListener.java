/*
 * Applies the theme chosen in the settings radio group. The checked button's position among the
 * group's children picks one of four looks, each setting the text color of all four labels plus a
 * title bar and background drawable. The position is then saved as SAVED_RADIO_BUTTON_INDEX.
 * Positions 0 and 2 use black text; 1 and 3 use white.
 */
package unnamed;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelretro.rotary.call.keypad.dialpad.R;
import com.pelretro.rotary.call.keypad.dialpad.Setting;

// Theme Radio button event listener
public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
	private Setting settings;

	public ThemeRadioListener(Setting settings) {
		this.settings = settings;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton radiobtn = (RadioButton) this.settings.themeGroup.findViewById(checkedId);
		// This is the child position, not the view id. If the id is not found under the group, the
		// position is -1, no view changes, and -1 is still saved.
		final int index = this.settings.themeGroup.indexOfChild(radiobtn);
		if (index == 0) {
			this.settings.labelOne.setTextColor(Color.BLACK);
			this.settings.labelTwo.setTextColor(Color.BLACK);
			this.settings.labelThree.setTextColor(Color.BLACK);
			this.settings.labelFour.setTextColor(Color.BLACK);
			this.settings.titleBar.setBackgroundResource(R.drawable.titlebar);
			this.settings.backgroundLayout.setBackgroundResource(R.drawable.background_one);
		} else if (index == 1) {
			this.settings.labelOne.setTextColor(Color.WHITE);
			this.settings.labelTwo.setTextColor(Color.WHITE);
			this.settings.labelThree.setTextColor(Color.WHITE);
			this.settings.labelFour.setTextColor(Color.WHITE);
			this.settings.titleBar.setBackgroundResource(R.drawable.titlebar1);
			this.settings.backgroundLayout.setBackgroundResource(R.drawable.background_two);
		} else if (index == 2) {
			this.settings.labelOne.setTextColor(Color.BLACK);
			this.settings.labelTwo.setTextColor(Color.BLACK);
			this.settings.labelThree.setTextColor(Color.BLACK);
			this.settings.labelFour.setTextColor(Color.BLACK);
			this.settings.titleBar.setBackgroundResource(R.drawable.titlebar2);
			this.settings.backgroundLayout.setBackgroundResource(R.drawable.background_three);
		} else if (index == 3) {
			this.settings.labelOne.setTextColor(Color.WHITE);
			this.settings.labelTwo.setTextColor(Color.WHITE);
			this.settings.labelThree.setTextColor(Color.WHITE);
			this.settings.labelFour.setTextColor(Color.WHITE);
			this.settings.titleBar.setBackgroundResource(R.drawable.titlebar3);
			this.settings.backgroundLayout.setBackgroundResource(R.drawable.background_four);
		}
		// Saved after every change, including a position no branch matched.
		Setting.saveIntPreference(this.settings, "SAVED_RADIO_BUTTON_INDEX", index);

	}
}
