package com.pelretro.rotary.call.keypad.dialpad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import unnamed.StartButtonTouchListener;
import unnamed.ThemeRadioListener;

/**
 * Theme settings: the four themes in a radio group and an OK button that opens the dialer.
 */
public class Setting extends Activity {

	public ImageView okButton;
	public RadioGroup themeGroup;
	public TextView labelOne;
	public TextView labelTwo;
	public TextView labelThree;
	public TextView labelFour;
	public View titleBar;
	public View backgroundLayout;

	// Stored where DialerActivity reads its theme.
	public static void saveIntPreference(Setting ctx, String key, int value) {
		ctx.getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE).edit()
				.putInt(key, value).commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		okButton = (ImageView) findViewById(R.id.ok);
		themeGroup = (RadioGroup) findViewById(R.id.theme_group);
		labelOne = (TextView) findViewById(R.id.theme_one);
		labelTwo = (TextView) findViewById(R.id.theme_two);
		labelThree = (TextView) findViewById(R.id.theme_three);
		labelFour = (TextView) findViewById(R.id.theme_four);
		titleBar = findViewById(R.id.titlebar);
		backgroundLayout = findViewById(R.id.setting_bg);

		themeGroup.setOnCheckedChangeListener(new ThemeRadioListener(this));
		okButton.setOnTouchListener(new StartButtonTouchListener(this));

		// Checking the saved theme runs ThemeRadioListener, which styles the screen for it.
		int themeIndex = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE)
				.getInt("SAVED_RADIO_BUTTON_INDEX", 0);
		themeGroup.check(themeGroup.getChildAt(themeIndex).getId());
	}
}
