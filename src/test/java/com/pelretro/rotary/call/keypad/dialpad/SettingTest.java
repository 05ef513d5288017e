/*
 * Tests the theme settings screen. open() saves a theme index in shared preferences before
 * building the activity, so the screen reads it while it is created. The tests check three things.
 * The saved theme is checked and styled. Checking another theme restyles the screen and saves the
 * choice, and a newly built DialerActivity picks that choice up. Touching OK shows the pressed
 * image and then starts the dialer and finishes.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * Returns the resource id that Robolectric recorded when the view's background was loaded, so
	 * each test compares drawables by resource; the view must have a resource-backed background.
	 */
	private static int resourceOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private Setting open(int savedTheme) {
		// commit() writes synchronously, so the value is in place when setup() runs the activity's
		// creation; index 2 maps to the third button, theme_three, and to titlebar2.
		RuntimeEnvironment.getApplication().getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE)
				.edit().putInt("SAVED_RADIO_BUTTON_INDEX", savedTheme).commit();
		// setup() takes the activity through create, start and resume, so its views are styled
		// before any assertion.
		return Robolectric.buildActivity(Setting.class).setup().get();
	}

	@Test
	public void opensWithTheSavedThemeCheckedAndStyled() {
		Setting setting = open(2);
		assertTrue(((RadioButton) setting.findViewById(R.id.theme_three)).isChecked());
		assertEquals(R.drawable.titlebar2, resourceOf(setting.titleBar));
		assertEquals(R.drawable.background_three, resourceOf(setting.backgroundLayout));
		assertEquals(Color.BLACK, setting.labelOne.getCurrentTextColor());
	}

	@Test
	public void checkingAThemeRestylesSavesAndTheDialerUsesIt() {
		Setting setting = open(0);
		// theme_four is the fourth button, saved as index 3, which is what the dialer later reads.
		setting.findViewById(R.id.theme_four).performClick();
		assertEquals(R.drawable.titlebar3, resourceOf(setting.titleBar));
		assertEquals(R.drawable.background_four, resourceOf(setting.backgroundLayout));
		assertEquals(Color.WHITE, setting.labelFour.getCurrentTextColor());

		// Gives every media data source a 500 ms duration and no preparation delay, so the
		// MediaPlayer that DialerActivity sets up can prepare under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class).setup().get();
		assertEquals(3, dialer.themeIndex);
		// The dialer's background view uses the same background_four drawable that the settings
		// screen just showed.
		assertEquals(R.drawable.background_four, resourceOf(dialer.findViewById(R.id.bgid)));
	}

	@Test
	public void okShowsPressedThenOpensTheDialer() {
		Setting setting = open(1);
		long now = SystemClock.uptimeMillis();
		// Down at (5, 5), inside the button, swaps in the pressed image before any click happens.
		setting.okButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(R.drawable.ok_pressed, resourceOf(setting.okButton));
		setting.okButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(R.drawable.ok, resourceOf(setting.okButton));
		// getNextStartedActivity takes the intent that the release started; the test then expects
		// the settings screen to be finishing.
		assertEquals(DialerActivity.class.getName(),
				shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		assertTrue(setting.isFinishing());
	}
}
