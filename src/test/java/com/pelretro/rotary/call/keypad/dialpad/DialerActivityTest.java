/*
 * Drives DialerActivity under Robolectric by clicking its views, sending synthetic touches to the
 * rotary dial and pressing keys. Results are checked through shadows: started intents, toasts,
 * dialogs, content-provider batches, audio volume, vibration and decoded pixels. Every test calls
 * start first, which writes the theme index to the preferences before the activity is built.
 * Posted work runs only when a test advances the main looper, so several tests idle it for a set
 * time before asserting.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode decodes bitmaps to real pixels, which the theme and centre-press tests
 * compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialerActivityTest {

	private DialerActivity activity;

	@Before
	public void hostMedia() {
		// Every media data source reports a 500 ms duration and no preparation delay, so the
		// activity's players can prepare and play without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	private DialerActivity start(int theme) {
		// Written before buildActivity because the theme is read during creation; start also
		// replaces the activity field, so the helpers act on the newest instance.
		RuntimeEnvironment.getApplication().getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE)
				.edit().putInt("SAVED_RADIO_BUTTON_INDEX", theme).commit();
		activity = Robolectric.buildActivity(DialerActivity.class).setup().get();
		// Runs tasks that setup left posted on the main looper.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private String number() {
		return activity.dialedNumber.getText().toString();
	}

	private static int centre(ImageView view) {
		return abovePivot(((BitmapDrawable) view.getDrawable()).getBitmap(), 2);
	}

	/** The pixel at the middle column, height / part from the top. */
	private static int abovePivot(Bitmap bitmap, int part) {
		// Example: a 100 x 200 bitmap with part 5 samples x 50, y 40; part 2 gives the centre.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / part);
	}

	private Bitmap art(int drawable) {
		return BitmapFactory.decodeResource(activity.getResources(), drawable);
	}

	private Intent nextStarted() {
		// Each call removes the intent it returns; null means nothing further was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachThemeStylesTheScreenAndSizesTheDial() {
		int[] backgrounds = { R.drawable.background_one, R.drawable.background_two,
				R.drawable.background_three, R.drawable.background_four };
		int[] bases = { R.drawable.base_orange, R.drawable.base_matellic, R.drawable.base_wood,
				R.drawable.base_black };
		int[] dials = { R.drawable.diallers_orange, R.drawable.diallers_matel,
				R.drawable.diallers_wood, R.drawable.dialler_black };
		for (int theme = 0; theme < 4; theme++) {
			start(theme);
			// For every theme, the test checks the background, base centre pixel, lock drawable,
			// typeface, tone player and text colour; only theme 0 expects white text.
			assertEquals(backgrounds[theme], shadowOf(activity.findViewById(R.id.bgid).getBackground())
					.getCreatedFromResId());
			assertEquals(abovePivot(art(bases[theme]), 2), centre((ImageView) activity.findViewById(R.id.imgBase)));
			assertNotNull(((ImageView) activity.findViewById(R.id.lock)).getDrawable());
			assertNotSame(Typeface.DEFAULT, activity.dialedNumber.getTypeface());
			assertNotNull(DialerActivity.getTonePlayer(activity));
			assertEquals(theme == 0 ? Color.WHITE : Color.BLACK, activity.dialedNumber.getCurrentTextColor());

			ImageView dial = (ImageView) activity.findViewById(R.id.imgdialler);
			// The dial bitmap must be square at the view's shorter side and centred by its image
			// matrix. A 400 x 300 view gives side 300, translation x 50 and y 0, allowing 0.5 for
			// rounding. The pixel a fifth of the way down shows which theme's dial art was used.
			int side = Math.min(dial.getWidth(), dial.getHeight());
			Bitmap body = ((BitmapDrawable) dial.getDrawable()).getBitmap();
			assertTrue(side > 0);
			assertEquals(side, body.getWidth());
			assertEquals(abovePivot(art(dials[theme]), 5), abovePivot(body, 5));
			float[] m = new float[9];
			dial.getImageMatrix().getValues(m);
			assertEquals(dial.getWidth() / 2 - side / 2, m[Matrix.MTRANS_X], 0.5f);
			assertEquals(dial.getHeight() / 2 - side / 2, m[Matrix.MTRANS_Y], 0.5f);
		}
		// The activity is expected to have created this folder on external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "OPD_Data_folder").isDirectory());
	}

	@Test
	public void keypadKeysAppendWithToneAndButtonsWithout() {
		start(0);
		View rotary = activity.findViewById(R.id.center);
		View keypad = activity.findViewById(R.id.center_pad);
		// The keypad appears while the rotary becomes INVISIBLE, not GONE, so the rotary keeps its
		// space in the layout.
		click(R.id.img_keypadToggle);
		assertEquals(View.VISIBLE, keypad.getVisibility());
		assertEquals(View.INVISIBLE, rotary.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.botton_left_call_layout).getVisibility());

		int[] keys = { R.id.pad1, R.id.pad2, R.id.pad3, R.id.pad4, R.id.pad5, R.id.pad6, R.id.pad7,
				R.id.pad8, R.id.pad9, R.id.pad0, R.id.padStar, R.id.padHash };
		for (int key : keys) {
			click(key);
		}
		assertEquals("1234567890*#", number());
		assertTrue(DialerActivity.getTonePlayer(activity).isPlaying());
		// Pausing first lets the next check show that the four buttons append without restarting
		// the tone.
		DialerActivity.getTonePlayer(activity).pause();

		for (int button : new int[] { R.id.img_star, R.id.img_hash, R.id.img_plus, R.id.img_plus1 }) {
			click(button);
		}
		assertEquals("1234567890*#*#++", number());
		assertFalse(DialerActivity.getTonePlayer(activity).isPlaying());
		// The vibrator's last duration is expected to be 20 ms.
		assertEquals(20, shadowOf(activity.vibrationService).getMilliseconds());

		click(R.id.img_keypadToggle);
		assertEquals(View.VISIBLE, rotary.getVisibility());
		assertEquals(View.INVISIBLE, keypad.getVisibility());
	}

	@Test
	public void backspaceRemovesOneAndLongPressClears() {
		start(0);
		View backspace = activity.findViewById(R.id.img_backspace);
		// On an empty number both a click and a long click must leave it empty without failing.
		backspace.performClick();
		backspace.performLongClick();
		assertEquals("", number());
		activity.dialedNumber.setText("123");
		backspace.performClick();
		assertEquals("12", number());
		backspace.performLongClick();
		assertEquals("", number());
	}

	@Test
	public void callAndSmsButtonsNeedANumber() {
		start(0);
		// The two buttons show different messages, and neither starts anything without a number.
		click(R.id.img_call_toggle);
		assertEquals("Please dial number first", ShadowToast.getTextOfLatestToast());
		click(R.id.img_sms);
		assertEquals("Dail number", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		activity.dialedNumber.setText("5551234");
		click(R.id.img_call_toggle);
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:5551234"), call.getData());
		click(R.id.img_sms);
		Intent sms = nextStarted();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.parse("smsto:5551234"), sms.getData());
	}

	@Test
	public void addContactAsksForANameAndAppliesOneBatch() {
		start(0);
		click(R.id.img_contact);
		assertEquals("Please dial you desire number", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		activity.dialedNumber.setText("5551234");
		click(R.id.img_contact);
		// The name goes into the dialog's custom view, an EditText, before the positive button is
		// pressed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Ann");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs any work the positive button posted before the batch is checked.
		ShadowLooper.idleMainLooper();

		List<ContentProviderOperation> ops = shadowOf(activity.getContentResolver())
				.getContentProviderOperations(ContactsContract.AUTHORITY);
		// Three operations arrive in one batch under the contacts authority, the first one
		// inserting a raw contact.
		assertEquals(3, ops.size());
		assertEquals(ContactsContract.RawContacts.CONTENT_URI, ops.get(0).getUri());
		assertEquals("Successfully added", ShadowToast.getTextOfLatestToast());
	}

	private MotionEvent event(int action, double degrees, double radius) {
		ImageView dial = (ImageView) activity.findViewById(R.id.imgdialler);
		// The angle runs counterclockwise from the 3 o'clock direction, with y subtracted because
		// screen y grows downward, and radius is a fraction of the shorter side. A 400 x 400 view,
		// radius 0.35 and 90 degrees give r 140, x 200, y 60. Coordinates are relative to the
		// dial, since events go to it directly.
		double r = radius * Math.min(dial.getWidth(), dial.getHeight());
		float x = (float) (dial.getWidth() / 2 + r * Math.cos(Math.toRadians(degrees)));
		float y = (float) (dial.getHeight() / 2 - r * Math.sin(Math.toRadians(degrees)));
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	/** Puts a finger on the dial at from, turns it clockwise through the angles and lets go. */
	private void drag(double from, double... through) {
		View dial = activity.findViewById(R.id.imgdialler);
		// Falling angles move clockwise; the release is sent at the last angle, so the finger
		// lifts where the turn stopped.
		dial.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, 0.35));
		for (double angle : through) {
			dial.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, angle, 0.35));
		}
		dial.dispatchTouchEvent(event(MotionEvent.ACTION_UP, through[through.length - 1], 0.35));
	}

	@Test
	public void rotaryDialTurnsPlaysAndAppendsTheDigitTouched() {
		start(0);
		// A turn from 133 degrees through to 320 is expected to dial 5 and start the dial sound.
		drag(133, 100, 60, 20, 350, 320);
		assertEquals("5", number());
		assertTrue(DialerActivity.getMediaPlayer(activity).isPlaying());
		assertTrue(DialerActivity.getRotationDegrees(activity) != -1);
		// A second of looper time lets posted dial work finish before the next turn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drag(300, 250, 150, 60, 10, 340, 320);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("50", number());
		float[] m = new float[9];
		DialerActivity.getRotationMatrix().getValues(m);
		// A scale of 1 means the shared rotation matrix holds no scaling after the turns.
		assertEquals(1f, m[Matrix.MSCALE_X], 0.001f);

		drag(20, 350, 320);
		// A turn starting at 20 degrees is expected to give only the warning and no digit.
		assertEquals("Please Touch on correct number", ShadowToast.getTextOfLatestToast());
		assertEquals("50", number());

		// A finger that rests in the stop window and lifts leaves no digit for a later short turn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drag(320, 320);
		drag(133, 100, 60);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("50", number());
	}

	@Test
	public void centreTouchPlacesTheCallOnlyWithANumber() {
		start(2);
		View dial = activity.findViewById(R.id.imgdialler);
		ImageView base = (ImageView) activity.findViewById(R.id.imgBase);
		int plate = centre(base);
		// Radius 0 puts the touch at the dial's exact centre; with no number, the down alone shows
		// the warning.
		dial.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
		assertEquals("Please dial Number First", ShadowToast.getTextOfLatestToast());
		dial.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, 0));
		assertNull(nextStarted());

		activity.dialedNumber.setText("0800");
		dial.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
		// The call starts on the down, and the base's centre pixel changes while the finger is
		// held and is restored on release.
		assertEquals(Uri.parse("tel:0800"), nextStarted().getData());
		assertTrue(plate != centre(base));
		dial.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, 0));
		assertEquals(plate, centre(base));
	}

	@Test
	public void settingsAndSearchButtonsOpenTheirScreensAndAds() {
		start(0);
		// Closing the ad starts a new load, which has not completed yet.
		DialerActivity.getInterstitialAd(activity).show();
		// Once the ad has been shown, opening settings is expected to finish the dialer.
		click(R.id.imageView1);
		assertEquals(Setting.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		start(0);
		Object firstAd = DialerActivity.getInterstitialAd(activity);
		click(R.id.imageView1);
		assertEquals(Setting.class.getName(), nextStarted().getComponent().getClassName());
		// If no ad was shown, the dialer stays open, and 1800 ms later a new interstitial object
		// has replaced the first.
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		assertNotSame(firstAd, DialerActivity.getInterstitialAd(activity));

		Object secondAd = DialerActivity.getInterstitialAdTwo(activity);
		click(R.id.img_search);
		assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		// The search button does the same for the second interstitial.
		assertNotSame(secondAd, DialerActivity.getInterstitialAdTwo(activity));
	}

	@Test
	public void menuSettingsReturnsAContactNumber() {
		start(0);
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_settings));
		// Settings can also be opened from the menu, which starts it for a result with request
		// code 1.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Setting.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(1, request.requestCode);

		Uri contact = Uri.parse("content://com.android.contacts/data/7");
		RoboCursor row = new RoboCursor();
		// data1 is the column behind Phone.NUMBER, so the returned data URI resolves to this
		// number.
		row.setColumnNames(List.of("data1"));
		row.setResults(new Object[][] { { "5550007" } });
		shadowOf(activity.getContentResolver()).setCursor(contact, row);
		// A RESULT_OK carrying the contact's data URI puts its number in the dialed field.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(contact));
		assertEquals("5550007", number());
	}

	@Test
	public void volumeKeysMoveTheMusicStream() {
		start(0);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Each volume key is consumed and moves the music stream one step: 5 to 6, then down twice
		// to 4.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void firstInterstitialShowsAfterTwoSecondsAndReloads() {
		start(0);
		Object firstAd = DialerActivity.getInterstitialAd(activity);
		// At 1900 ms the first ad has loaded; by 2100 ms it has been replaced by a new object that
		// has also loaded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertTrue(DialerActivity.getInterstitialAd(activity).loader.isLoaded());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNotSame(firstAd, DialerActivity.getInterstitialAd(activity));
		assertTrue(DialerActivity.getInterstitialAd(activity).loader.isLoaded());
		// The banner view is expected to have a light grey background.
		assertEquals(Color.LTGRAY, ((android.graphics.drawable.ColorDrawable)
				((AdView) activity.findViewById(R.id.ad)).getBackground()).getColor());
	}
}
