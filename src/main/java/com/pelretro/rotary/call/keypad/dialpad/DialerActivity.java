/*
 * Runs a rotary-style phone dialer screen. onCreate reads the saved theme index, starts ad loads,
 * picks fonts, images, button backgrounds and a key tone for themes 0 to 3, and attaches listener
 * objects to every view. Those listeners reach this activity's private state through the public
 * static getters and setters, each taking the activity as its first argument, so touch position,
 * screen size, flags and the click count live here but are changed from outside. computeAngle
 * turns a touch into a dial angle, rotateDial turns the dial image with a shared static matrix,
 * and dialNumber places a tel: call only when the stored touch lies in the screen's central box.
 * switchKeypadLayout flips between the dial and the numeric pad, and appendDigit adds pressed keys
 * to the number field.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.FullScreenAd;
import unnamed.DialerCheckRunnable;
import unnamed.TestLaunchClickListener;
import unnamed.AddContactClickListener;
import unnamed.SmsClickListener;
import unnamed.BackspaceClickListener;
import unnamed.ClearLongClickListener;
import unnamed.KeypadToggleClickListener;
import unnamed.CallClickListener;
import unnamed.Key1ClickListener;
import unnamed.Key2ClickListener;
import unnamed.Key3ClickListener;
import unnamed.DialerStartTask;
import unnamed.Key4ClickListener;
import unnamed.Key5ClickListener;
import unnamed.Key6ClickListener;
import unnamed.Key7ClickListener;
import unnamed.Key8ClickListener;
import unnamed.Key9ClickListener;
import unnamed.Key0ClickListener;
import unnamed.StarKeyClickListener;
import unnamed.HashKeyClickListener;
import unnamed.LayoutSizeListener;
import unnamed.DialerRestartTask;
import unnamed.SettingsNavigateClickListener;
import unnamed.StarKeyInsertListener;
import unnamed.HashKeyInsertListener;
import unnamed.PlusKeyClickListener;
import unnamed.PlusKeyAltClickListener;
import unnamed.DialerAdTwoReloadTask;
import unnamed.DialTouchListener;
import unnamed.AdRequestData;
import unnamed.AdRequestBuilder;

/**
 * Keeps most dialer state in instance fields, plus two static fields that every instance shares:
 * the dial face bitmap and the rotation matrix.
 */
public class DialerActivity extends Activity {

	/**
	 * Fetched as the last step of onCreate; appendDigit vibrates it for 20 ms on each appended
	 * key.
	 */
	public Vibrator vibrationService;
	/**
	 * Read from the SAVED_RADIO_BUTTON_INDEX preference, default 0. Each theme branch checks only
	 * 0 to 3, so any other value leaves typeface, the three bitmaps and the tone player unset.
	 */
	public int themeIndex;
	/**
	 * Base plate shown under the dial; dialNumber swaps the image to selectorBitmap when a touch
	 * lands in the central box.
	 */
	public Bitmap baseBitmap;
	public Bitmap lockBitmap;
	/**
	 * Alternate base plate for the current theme, shown only by dialNumber.
	 */
	private Bitmap selectorBitmap;
	/**
	 * inSampleSize 1 decodes the theme bitmaps at full resolution.
	 */
	private BitmapFactory.Options decodeOptions;
	private Typeface typeface;
	private SharedPreferences prefs;

	/**
	 * The static setters return the value they store, as a plain assignment expression would.
	 * Screen width and height stay 0 until set here, and dialNumber, computeAngle and rotateDial
	 * all read them.
	 */
	public static int setScreenHeight(DialerActivity ctx, int val) {
		return ctx.screenHeight = val;
	}

	public static boolean setPressed(DialerActivity ctx, boolean val) {
		return ctx.pressedFlag = val;
	}

	public static int getScreenHeight(DialerActivity ctx) {
		return ctx.screenHeight;
	}

	public static MediaPlayer setMediaPlayer(DialerActivity ctx, MediaPlayer val) {
		return ctx.mediaPlayer = val;
	}
	/**
	 * Returns the shared static matrix itself, so changes made by a caller affect the dial image
	 * on the next setImageMatrix.
	 */
	public static Matrix getRotationMatrix() {
		return transformationMatrix;
	}

	public static int setScreenWidth(DialerActivity ctx, int val) {
		return ctx.screenWidth = val;
	}

	public static boolean[] getQuadrantFlags(DialerActivity ctx) {
		return ctx.quadrantFlags;
	}

	public static float setTouchX(DialerActivity ctx, float val) {
		return ctx.touchX = val;
	}

	public static ImageView getLockImage(DialerActivity ctx) {
		return ctx.lockImage;
	}

	public static int getClickCount(DialerActivity ctx) {
		return ctx.clickCount;
	}

	public static int incrementClickCount(DialerActivity ctx) // returns original value
	{
		return ctx.clickCount++;
	}

	/**
	 * Sets the count to 0 and returns 0 whatever val holds, in the same way as clearCallPlaced
	 * below.
	 */
	public static int resetClickCount(DialerActivity ctx, int val) {
		ctx.clickCount = 0;
		return 0;
	}

	// always clears the flag, whatever is passed
	public static boolean clearCallPlaced(DialerActivity ctx, boolean val) {
		ctx.callPlacedFlag = false;
		return false;
	}

	public static boolean setTouchActive(DialerActivity ctx, boolean val) {
		return ctx.touchActiveFlag = val;
	}

	public static int getScreenWidth(DialerActivity ctx) {
		return ctx.screenWidth;
	}

	/**
	 * Points on an axis count as positive: (0, 0) gives 1, (0, -5) gives 4, (-5, 0) gives 2, and
	 * only x and y both below zero give 3.
	 */
	public static int getQuadrant(double x, double y) {
		if (x >= 0) {
			if (y >= 0) {
				return 1;
			}
			return 4;
		}
		if (y >= 0) {
			return 2;
		}
		return 3;
	}

	/**
	 * Returns the angle of the touch around the screen centre in degrees, counterclockwise from
	 * the positive x axis, in the range from 0 up to but not including 360.
	 */
	public static double computeAngle(DialerActivity ctx, double touchX,
			double touchY) {
		// Shifts the origin to the screen centre and flips y so it grows upward: on a 1000 by 2000
		// screen, touch (600, 900) gives centerX 600 - 500 = 100 and centerY 2000 - 900 - 1000 =
		// 100.
		double centerX = touchX - (ctx.screenWidth / 2.0);
		double centerY = ctx.screenHeight - touchY - (ctx.screenHeight / 2.0);

		// asin alone only covers -90 to 90 degrees, so the quadrant picks the correction. For
		// (100, 100) case 1 gives 45; (-100, 100) gives 180 - 45 = 135; (-100, -100) gives 180 -
		// (-45) = 225; (100, -100) gives -45 + 360 = 315. A touch exactly at the centre makes
		// hypot 0, so 0/0 is NaN and case 1 returns NaN.
		switch (getQuadrant(centerX, centerY)) {
		case 1:
			return Math.asin(centerY / (Math.hypot(centerX, centerY))) * 180
					/ Math.PI;
		case 2:
		case 3:
			return 180 - (Math.asin(centerY / Math.hypot(centerX, centerY)) * 180)
					/ Math.PI;
		case 4:
			return (Math.asin(centerY / Math.hypot(centerX, centerY)) * 180)
					/ Math.PI + 360;
		// getQuadrant returns only 1 to 4, so this branch is never taken.
		default:
			return 0;
		}
	}

	public static ImageView getDiallerImage(DialerActivity ctx) {
		return ctx.diallerImage;
	}

	public static boolean isPressed(DialerActivity ctx) {
		return ctx.pressedFlag;
	}

	public static MediaPlayer getMediaPlayer(DialerActivity ctx) {
		return ctx.mediaPlayer;
	}

	public static MediaPlayer getTonePlayer(DialerActivity ctx) {
		return ctx.tonePlayer;
	}

	public static float getTouchX(DialerActivity ctx) {
		return ctx.touchX;
	}

	public static float getTouchY(DialerActivity ctx) {
		return ctx.touchY;
	}

	public static boolean isTouchActive(DialerActivity ctx) {
		return ctx.touchActiveFlag;
	}

	public static int getRotationDegrees(DialerActivity ctx) {
		return ctx.rotationDegrees;
	}

	/**
	 * Static, so it outlives any one activity instance; setDialFace and getDialFace let other
	 * classes replace and read it, and each onCreate decodes it again for the current theme.
	 */
	private static Bitmap dialBodyBitmap;
	/**
	 * Static and shared; created on the first onCreate and reset on every later one, so each new
	 * activity starts with the dial unrotated.
	 */
	private static Matrix transformationMatrix;

	public static float setTouchY(DialerActivity ctx, float val) {
		return ctx.touchY = val;
	}

	public static boolean isCallPlaced(DialerActivity ctx) {
		return ctx.callPlacedFlag;
	}

	public static ImageView getBaseImage(DialerActivity ctx) {
		return ctx.baseImage;
	}

	public static Bitmap setDialFace(Bitmap val) {
		return dialBodyBitmap = val;
	}

	private boolean pressedFlag = false;
	private MediaPlayer mediaPlayer;
	private MediaPlayer tonePlayer;
	/**
	 * Five entries, all set false in each onCreate; other classes read and write them through
	 * getQuadrantFlags.
	 */
	private boolean[] quadrantFlags;

	public static Bitmap getDialFace() {
		return dialBodyBitmap;
	}

	private ImageView diallerImage;
	private ImageView lockImage;
	private ImageView baseImage;
	/**
	 * Written only through the static setters; both stay 0 until then.
	 */
	private int screenWidth, screenHeight;
	/**
	 * Last touch point, written through setTouchX and setTouchY and read by dialNumber to decide
	 * whether to place a call.
	 */
	private float touchX, touchY;
	private boolean touchActiveFlag = false;
	/**
	 * Set true by dialNumber when the touch lands in the central box, even if no number was
	 * dialed; clearCallPlaced sets it back to false.
	 */
	private boolean callPlacedFlag = false;
	/**
	 * Recomputed from the screen size and inset percents on every dialNumber call.
	 */
	private int topBound, bottomBound, leftBound, rightBound;
	public EditText dialedNumber;
	private RelativeLayout centerLayout;
	private RelativeLayout centerPadLayout;
	private ImageView settingButton;
	private AudioManager audioManager;
	private RelativeLayout backgroundLayout;
	private ImageView starButton;
	private ImageView hashButton;
	private ImageView plusButton;
	private ImageView plusOneButton;
	private ImageView backspaceButton;
	private ImageView searchButton;
	private ImageView contactButton;
	private ImageView smsButton;
	private ImageView keypadToggleButton;
	private ImageView callToggleButton;
	private LinearLayout leftCallLayout;
	private LinearLayout leftButtonsLayout;

	/**
	 * True while the rotary dial is showing and false while the numeric pad is; only
	 * switchKeypadLayout flips it.
	 */
	private boolean dialShownFlag = false;
	/**
	 * Holds the number field's text from before the last appendDigit, or whatever setDialedText
	 * stored.
	 */
	private String dialedText;

	/**
	 * -1 until rotateDial first runs; after that it holds the last angle passed in, truncated to
	 * int, not the total turned.
	 */
	private int rotationDegrees = -1;

	private int clickCount = 0;
	/**
	 * Both percents are set to 35 and 33 at the end of onCreate; until then they are 0.
	 */
	private int verticalInsetPercent;
	private int horizontalInsetPercent;

	private FullScreenAd interstitialAd;
	private AdView adView;

	public static String setDialedText(DialerActivity ctx, String val) {
		return ctx.dialedText = val;
	}

	public static FullScreenAd getInterstitialAd(DialerActivity ctx) {
		return ctx.interstitialAd;
	}

	public static FullScreenAd getInterstitialAdTwo(DialerActivity ctx) {
		return ctx.interstitialAdTwo;
	}

	/**
	 * Builds one batch of inserts and applies it in a single applyBatch call on the calling
	 * thread. With both name and phone null, only the empty raw contact is inserted.
	 */
	public static void addContact(DialerActivity ctx, String name, String phone) {
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// Operation 0 creates the raw contact with no account; the later rows point back to its
		// new id.
		ops.add(ContentProviderOperation
				.newInsert(ContactsContract.RawContacts.CONTENT_URI)
				.withValue("account_type", null)
				.withValue("account_name", null).build());
		// withValueBackReference takes raw_contact_id from the result of operation 0, so this row
		// must stay after the raw contact insert.
		if (name != null) {
			ops.add(ContentProviderOperation
					.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference("raw_contact_id", 0)
					.withValue("mimetype", "vnd.android.cursor.item/name")
					.withValue("data1", name).build());
		}
		// The phone row is stored with the mobile phone type.
		if (phone != null) {
			ops.add(ContentProviderOperation
					.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference("raw_contact_id", 0)
					.withValue("mimetype", "vnd.android.cursor.item/phone_v2")
					.withValue("data1", phone)
					.withValue("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
		}
		// Any exception from the batch is caught; the stack trace is printed and a toast shows its
		// message instead of the success toast.
		try {
			ctx.getContentResolver().applyBatch("com.android.contacts", ops);
			Toast.makeText(ctx.getBaseContext(), "Successfully added",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(ctx.getBaseContext(),
					"Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		if (reqCode == 1) {
			if (resultCode == RESULT_OK) {
				Uri contact = data.getData();
				String column = "data1";
				String[] proj = { column };
				Cursor c = getContentResolver().query(contact, proj, null, null,
						null);
				c.moveToFirst();
				int whichDataField = c.getColumnIndex(column);
				String number = c.getString(whichDataField);
				dialedNumber.setText(number);
				c.close();
			}
		}
	}

	private FullScreenAd interstitialAdTwo;
	private FullScreenAd interstitialAdThree;

	/**
	 * Each call builds a new ad object and starts a fresh request; a listener set on the previous
	 * object stays with that object.
	 */
	public final void loadInterstitialAd() {
		interstitialAd = new FullScreenAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.intercitial_ad_unit_id));
		interstitialAd.loadAd(new AdRequestBuilder().build());
	}

	public final void loadInterstitialAdTwo() {
		interstitialAdTwo = new FullScreenAd(this);
		interstitialAdTwo.setAdUnitId(getResources().getString(
				R.string.intercitial_ad_unit_id2));
		interstitialAdTwo.loadAd(new AdRequestBuilder().build());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * tonePlayer is null when themeIndex is outside 0 to 3, or when MediaPlayer.create returned
	 * null, hence the check before release.
	 */
	@Override
	protected void onDestroy() {
		if (tonePlayer != null)
			tonePlayer.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Locked to portrait, so the screen size and the dial geometry do not flip with rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// Three full-screen ads are requested at startup, each with its own ad unit id string
		// resource.
		loadInterstitialAd();
		loadInterstitialAdTwo();
		interstitialAdThree = new FullScreenAd(this);
		interstitialAdThree.setAdUnitId(getResources().getString(
				R.string.intercitial_ad_unit_id3));
		interstitialAdThree.loadAd(new AdRequestBuilder().build());

		// The Handler is created on the thread running onCreate, so DialerCheckRunnable runs on
		// that same thread about 2000 ms later.
		new Handler().postDelayed(new DialerCheckRunnable(this), 2000);

		// Set again with DialerRestartTask further down.
		interstitialAd.setAdListener(new DialerStartTask(this));

		// The banner ad starts loading with a new request built the same way as the full-screen
		// ones.
		adView = (AdView) findViewById(R.id.ad);
		AdRequestData adRequest = new AdRequestBuilder().build();
		adView.a(adRequest);

		// Private preferences file; the theme index saved in it decides every theme branch below.
		prefs = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		themeIndex = prefs.getInt("SAVED_RADIO_BUTTON_INDEX", 0);

		backgroundLayout = (RelativeLayout) findViewById(R.id.bgid);
		dialedNumber = (EditText) findViewById(R.id.dialed_num);
		starButton = (ImageView) findViewById(R.id.img_star);
		hashButton = (ImageView) findViewById(R.id.img_hash);
		plusButton = (ImageView) findViewById(R.id.img_plus);
		plusOneButton = (ImageView) findViewById(R.id.img_plus1);
		searchButton = (ImageView) findViewById(R.id.img_search);
		contactButton = (ImageView) findViewById(R.id.img_contact);
		smsButton = (ImageView) findViewById(R.id.img_sms);
		backspaceButton = (ImageView) findViewById(R.id.img_backspace);
		keypadToggleButton = (ImageView) findViewById(R.id.img_keypadToggle);
		callToggleButton = (ImageView) findViewById(R.id.img_call_toggle);

		TextView numpad1 = (TextView) findViewById(R.id.pad1);
		TextView numpad2 = (TextView) findViewById(R.id.pad2);
		TextView numpad3 = (TextView) findViewById(R.id.pad3);
		TextView numpad4 = (TextView) findViewById(R.id.pad4);
		TextView numpad5 = (TextView) findViewById(R.id.pad5);
		TextView numpad6 = (TextView) findViewById(R.id.pad6);
		TextView numpad7 = (TextView) findViewById(R.id.pad7);
		TextView numpad8 = (TextView) findViewById(R.id.pad8);
		TextView numpad9 = (TextView) findViewById(R.id.pad9);
		TextView numpad0 = (TextView) findViewById(R.id.pad0);
		TextView numpadStar = (TextView) findViewById(R.id.padStar);
		TextView numpadHash = (TextView) findViewById(R.id.padHash);

		// mkdirs also creates any missing parent folders; its result is not checked.
		File folder_name = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/OPD_Data_folder");
		if (!(folder_name.exists())) {
			folder_name.mkdirs();
		}
		interstitialAd.setAdListener(new DialerRestartTask(this));

		settingButton = (ImageView) findViewById(R.id.imageView1);
		settingButton.setOnClickListener(new SettingsNavigateClickListener(
				this));

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		baseImage = (ImageView) findViewById(R.id.imgBase);
		lockImage = (ImageView) findViewById(R.id.lock);

		decodeOptions = new BitmapFactory.Options();
		decodeOptions.inSampleSize = 1;

		// Theme 0 keeps the layout's text colours and only swaps the font; themes 1 to 3 also turn
		// the twelve keys and the number field black.
		if (themeIndex == 0) {
			typeface = Typeface
					.createFromAsset(getAssets(), "ARIALBD.TTF");
		}
		if (themeIndex == 1) {
			numpad0.setTextColor(Color.BLACK);
			numpad1.setTextColor(Color.BLACK);
			numpad2.setTextColor(Color.BLACK);
			numpad3.setTextColor(Color.BLACK);
			numpad4.setTextColor(Color.BLACK);
			numpad5.setTextColor(Color.BLACK);
			numpad6.setTextColor(Color.BLACK);
			numpad7.setTextColor(Color.BLACK);
			numpad8.setTextColor(Color.BLACK);
			numpad9.setTextColor(Color.BLACK);
			numpadStar.setTextColor(Color.BLACK);
			numpadHash.setTextColor(Color.BLACK);
			dialedNumber.setTextColor(Color.BLACK);
			typeface = Typeface
					.createFromAsset(getAssets(), "QuicksandBold.otf");

		}
		if (themeIndex == 2) {
			numpad0.setTextColor(Color.BLACK);
			numpad1.setTextColor(Color.BLACK);
			numpad2.setTextColor(Color.BLACK);
			numpad3.setTextColor(Color.BLACK);
			numpad4.setTextColor(Color.BLACK);
			numpad5.setTextColor(Color.BLACK);
			numpad6.setTextColor(Color.BLACK);
			numpad7.setTextColor(Color.BLACK);
			numpad8.setTextColor(Color.BLACK);
			numpad9.setTextColor(Color.BLACK);
			numpadStar.setTextColor(Color.BLACK);
			numpadHash.setTextColor(Color.BLACK);
			dialedNumber.setTextColor(Color.BLACK);
			typeface = Typeface.createFromAsset(getAssets(),
					"Mawns_Handwriting.ttf");

		}
		if (themeIndex == 3) {
			numpad0.setTextColor(Color.BLACK);
			numpad1.setTextColor(Color.BLACK);
			numpad2.setTextColor(Color.BLACK);
			numpad3.setTextColor(Color.BLACK);
			numpad4.setTextColor(Color.BLACK);
			numpad5.setTextColor(Color.BLACK);
			numpad6.setTextColor(Color.BLACK);
			numpad7.setTextColor(Color.BLACK);
			numpad8.setTextColor(Color.BLACK);
			numpad9.setTextColor(Color.BLACK);
			numpadStar.setTextColor(Color.BLACK);
			numpadHash.setTextColor(Color.BLACK);
			dialedNumber.setTextColor(Color.BLACK);
			typeface = Typeface.createFromAsset(getAssets(), "MarkerFelt.ttf");

		}

		// If themeIndex is outside 0 to 3, typeface is still null here and these calls pass null.
		numpad1.setTypeface(typeface);
		numpad2.setTypeface(typeface);
		numpad3.setTypeface(typeface);
		numpad4.setTypeface(typeface);
		numpad5.setTypeface(typeface);
		numpad6.setTypeface(typeface);
		numpad7.setTypeface(typeface);
		numpad8.setTypeface(typeface);
		numpad9.setTypeface(typeface);
		numpad0.setTypeface(typeface);
		numpadStar.setTypeface(typeface);
		numpadHash.setTypeface(typeface);
		dialedNumber.setTypeface(typeface);

		// Each theme gets its own background, base, selector and lock images; theme 3 reuses theme
		// 2's button styles.
		if (themeIndex == 0) {
			backgroundLayout
					.setBackgroundResource(R.drawable.background_one);
			baseBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_orange, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_selector_orange, decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.lock_orange, decodeOptions);
			dialedNumber.setBackgroundResource(R.drawable.screen);
			starButton.setBackgroundResource(R.drawable.star_style);
			hashButton.setBackgroundResource(R.drawable.hash_style);
			plusButton.setBackgroundResource(R.drawable.plus_style);
			plusOneButton.setBackgroundResource(R.drawable.plus_style);
			searchButton.setBackgroundResource(R.drawable.search_style);
			contactButton.setBackgroundResource(R.drawable.add_contact_style);
			smsButton.setBackgroundResource(R.drawable.send_sms_style);
			backspaceButton.setBackgroundResource(R.drawable.backspace_style);
			settingButton.setBackgroundResource(R.drawable.setting_style);
			callToggleButton.setBackgroundResource(R.drawable.padcall_style);

			numpad2.setBackgroundResource(R.drawable.num_button_bg);
			numpad3.setBackgroundResource(R.drawable.num_button_bg);
			numpad4.setBackgroundResource(R.drawable.num_button_bg);
			numpad5.setBackgroundResource(R.drawable.num_button_bg);
			numpad6.setBackgroundResource(R.drawable.num_button_bg);
			numpad7.setBackgroundResource(R.drawable.num_button_bg);
			numpad8.setBackgroundResource(R.drawable.num_button_bg);
			numpad9.setBackgroundResource(R.drawable.num_button_bg);
			numpad0.setBackgroundResource(R.drawable.num_button_bg);
			numpad1.setBackgroundResource(R.drawable.num_button_bg);
			numpadStar.setBackgroundResource(R.drawable.num_button_bg);
			numpadHash.setBackgroundResource(R.drawable.num_button_bg);

		} else if (themeIndex == 1) {

			backgroundLayout
					.setBackgroundResource(R.drawable.background_two);
			baseBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_matellic, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_matellic_selector, decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.lock_matellic, decodeOptions);
			dialedNumber.setBackgroundResource(R.drawable.screen1);
			starButton.setBackgroundResource(R.drawable.star_style_theme2);
			hashButton.setBackgroundResource(R.drawable.hash_style_theme2);
			plusButton.setBackgroundResource(R.drawable.plus_style_theme2);
			plusOneButton.setBackgroundResource(R.drawable.plus_style_theme2);
			searchButton.setBackgroundResource(R.drawable.search_style_theme2);
			contactButton
					.setBackgroundResource(R.drawable.add_contact_style_theme2);
			smsButton.setBackgroundResource(R.drawable.send_sms_style_theme2);
			backspaceButton
					.setBackgroundResource(R.drawable.backspace_style_theme2);
			settingButton
					.setBackgroundResource(R.drawable.setting_style_theme2);
			callToggleButton
					.setBackgroundResource(R.drawable.padcall_style_theme2);
			numpad2.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad3.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad4.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad5.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad6.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad7.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad8.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad9.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad0.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad1.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpadStar.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpadHash.setBackgroundResource(R.drawable.num_button_bg_theme2);
		} else if (themeIndex == 2) {

			backgroundLayout
					.setBackgroundResource(R.drawable.background_three);
			baseBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_wood, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_wood_selector, decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.lock_wood, decodeOptions);
			dialedNumber.setBackgroundResource(R.drawable.screen1);
			starButton.setBackgroundResource(R.drawable.star_style_theme3);
			hashButton.setBackgroundResource(R.drawable.hash_style_theme3);
			plusButton.setBackgroundResource(R.drawable.plus_style_theme3);
			plusOneButton.setBackgroundResource(R.drawable.plus_style_theme3);
			searchButton.setBackgroundResource(R.drawable.search_style_theme3);
			contactButton
					.setBackgroundResource(R.drawable.add_contact_style_theme3);
			smsButton.setBackgroundResource(R.drawable.send_sms_style_theme3);
			backspaceButton
					.setBackgroundResource(R.drawable.backspace_style_theme3);
			settingButton
					.setBackgroundResource(R.drawable.setting_style_theme3);
			callToggleButton
					.setBackgroundResource(R.drawable.padcall_style_theme3);
			numpad2.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad3.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad4.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad5.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad6.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad7.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad8.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad9.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad0.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpad1.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpadStar.setBackgroundResource(R.drawable.num_button_bg_theme3);
			numpadHash.setBackgroundResource(R.drawable.num_button_bg_theme3);
		} else if (themeIndex == 3) {

			backgroundLayout
					.setBackgroundResource(R.drawable.background_four);

			baseBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_black, decodeOptions);
			selectorBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.base_selector_black, decodeOptions);
			lockBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.lock_red, decodeOptions);
			dialedNumber.setBackgroundResource(R.drawable.screen1);
			starButton.setBackgroundResource(R.drawable.star_style_theme2);
			hashButton.setBackgroundResource(R.drawable.hash_style_theme2);
			plusButton.setBackgroundResource(R.drawable.plus_style_theme2);
			plusOneButton.setBackgroundResource(R.drawable.plus_style_theme2);
			searchButton.setBackgroundResource(R.drawable.search_style_theme2);
			contactButton
					.setBackgroundResource(R.drawable.add_contact_style_theme2);
			smsButton.setBackgroundResource(R.drawable.send_sms_style_theme2);
			backspaceButton
					.setBackgroundResource(R.drawable.backspace_style_theme2);
			settingButton
					.setBackgroundResource(R.drawable.setting_style_theme2);
			callToggleButton
					.setBackgroundResource(R.drawable.padcall_style_theme2);
			numpad2.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad3.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad4.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad5.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad6.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad7.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad8.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad9.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad0.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpad1.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpadStar.setBackgroundResource(R.drawable.num_button_bg_theme2);
			numpadHash.setBackgroundResource(R.drawable.num_button_bg_theme2);
		}

		// Both bitmaps are null when themeIndex is outside 0 to 3.
		lockImage.setImageBitmap(lockBitmap);
		baseImage.setImageBitmap(baseBitmap);

		starButton.setOnClickListener(new StarKeyInsertListener(this));
		hashButton.setOnClickListener(new HashKeyInsertListener(this));
		plusButton.setOnClickListener(new PlusKeyClickListener(this));
		plusOneButton.setOnClickListener(new PlusKeyAltClickListener(this));
		interstitialAdTwo.setAdListener(new DialerAdTwoReloadTask(this));

		searchButton.setOnClickListener(new TestLaunchClickListener(this));

		contactButton.setOnClickListener(new AddContactClickListener(this));
		smsButton.setOnClickListener(new SmsClickListener(this));

		backspaceButton.setOnClickListener(new BackspaceClickListener(this));
		backspaceButton.setOnLongClickListener(new ClearLongClickListener(this));
		centerLayout = (RelativeLayout) findViewById(R.id.center);
		centerPadLayout = (RelativeLayout) findViewById(R.id.center_pad);
		leftCallLayout = (LinearLayout) findViewById(R.id.botton_left_call_layout);
		leftButtonsLayout = (LinearLayout) findViewById(R.id.botton_left_buttons_layout);

		// dialShownFlag starts false, so this first call shows the dial and the left button
		// row, then sets the flag to true.
		switchKeypadLayout();
		keypadToggleButton.setOnClickListener(new KeypadToggleClickListener(this));
		callToggleButton.setOnClickListener(new CallClickListener(this));
		// Themes 1 and 3 share the same tone; the player is handed out through getTonePlayer and
		// released in onDestroy.
		if (themeIndex == 0) {
			tonePlayer = MediaPlayer.create(getBaseContext(),
					R.raw.dailpad_tone4);
		}
		if (themeIndex == 1) {
			tonePlayer = MediaPlayer.create(getBaseContext(),
					R.raw.dailpad_tone5);
		}
		if (themeIndex == 2) {
			tonePlayer = MediaPlayer.create(getBaseContext(),
					R.raw.dailpad_tone6);
		}
		if (themeIndex == 3) {
			tonePlayer = MediaPlayer.create(getBaseContext(),
					R.raw.dailpad_tone5);
		}
		numpad1.setOnClickListener(new Key1ClickListener(this));
		numpad2.setOnClickListener(new Key2ClickListener(this));
		numpad3.setOnClickListener(new Key3ClickListener(this));
		numpad4.setOnClickListener(new Key4ClickListener(this));
		numpad5.setOnClickListener(new Key5ClickListener(this));
		numpad6.setOnClickListener(new Key6ClickListener(this));
		numpad7.setOnClickListener(new Key7ClickListener(this));
		numpad8.setOnClickListener(new Key8ClickListener(this));
		numpad9.setOnClickListener(new Key9ClickListener(this));
		numpad0.setOnClickListener(new Key0ClickListener(this));
		numpadStar.setOnClickListener(new StarKeyClickListener(this));
		numpadHash.setOnClickListener(new HashKeyClickListener(this));

		// Both branches decode the dial face for the current theme, so a bitmap left in the static
		// field by an earlier instance, or stored through setDialFace, is replaced; a themeIndex
		// outside 0 to 3 leaves the field as it was.
		if (dialBodyBitmap == null) {
			if (themeIndex == 0) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.diallers_orange);
			} else if (themeIndex == 1) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.diallers_matel);
			} else if (themeIndex == 2) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.diallers_wood);
			} else if (themeIndex == 3) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.dialler_black);
			}
		} else
		{
			if (themeIndex == 0) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.diallers_orange);
			} else if (themeIndex == 1) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.diallers_matel);
			} else if (themeIndex == 2) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.diallers_wood);
			} else if (themeIndex == 3) {
				dialBodyBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.dialler_black);
			}
		}

		// Reusing and resetting the static matrix drops any rotation built up by an earlier
		// instance through rotateDial.
		if (transformationMatrix == null) {
			transformationMatrix = new Matrix();
		} else {
			transformationMatrix.reset();
		}

		// The matrix and flags are ready before the touch and layout listeners are attached below.
		quadrantFlags = new boolean[] { false, false, false, false, false };
		diallerImage = (ImageView) findViewById(R.id.imgdialler);
		diallerImage.setOnTouchListener(new DialTouchListener(this));
		diallerImage.getViewTreeObserver().addOnGlobalLayoutListener(
				new LayoutSizeListener(this));
		// Used by dialNumber: the central box starts 35% of the height from the top and bottom and
		// 33% of the width from each side.
		verticalInsetPercent = 35;
		horizontalInsetPercent = 33;

		vibrationService = (Vibrator) this
				.getSystemService(Context.VIBRATOR_SERVICE);

	}

	public static void toggleKeypadView(DialerActivity ctx) {
		ctx.switchKeypadLayout();
	}
	public static String getDialedText(DialerActivity ctx) {
		return ctx.dialedText;
	}
	/**
	 * Reads the field into dialedText before appending, so dialedText holds the text from before
	 * this key. Always returns true.
	 */
	public static boolean appendDigit(DialerActivity ctx, String text) {
		ctx.dialedText = ctx.dialedNumber.getText().toString();
		ctx.dialedNumber.setText(ctx.dialedText + text);
		ctx.vibrationService.vibrate(20);
		return true;
	}

	/**
	 * Each call flips between the two states. With the dial showing, it hides the dial and the
	 * left button row, shows the numeric pad and the left call row, and sets the toggle icon to
	 * the style 2 drawable for the theme; otherwise it does the reverse with the style 1 drawable.
	 */
	private void switchKeypadLayout() {
		if (this.dialShownFlag) {
			centerLayout.setVisibility(View.INVISIBLE);
			centerPadLayout.setVisibility(View.VISIBLE);
			// bringToFront raises the shown layout above its siblings in their parent, so the
			// hidden one cannot draw over it.
			centerPadLayout.bringToFront();
			if(themeIndex == 0){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_2);
			}
			if(themeIndex == 1){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_2_theme2);
			}
			
			if(themeIndex == 2){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_2_theme3);
			}
			if(themeIndex == 3){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_2_theme2);
			}
			leftButtonsLayout.setVisibility(View.INVISIBLE);
			leftCallLayout.setVisibility(View.VISIBLE);
			leftCallLayout.bringToFront();
			this.dialShownFlag = false;
		} else {
			centerLayout.setVisibility(View.VISIBLE);
			centerLayout.bringToFront();
			centerPadLayout.setVisibility(View.INVISIBLE);
			if(themeIndex == 0){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_1);
			}
			if(themeIndex == 1){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_1_theme2);
			}
			
			if(themeIndex == 2){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_1_theme3);
			}
			if(themeIndex == 3){
				keypadToggleButton
				.setBackgroundResource(R.drawable.dial_style_1_theme2);
			}
			leftButtonsLayout.setVisibility(View.VISIBLE);
			leftButtonsLayout.bringToFront();
			leftCallLayout.setVisibility(View.INVISIBLE);
			this.dialShownFlag = true;
			
		}
	}

	// Places the call when the last touch lies inside the centre area of the dial
	public static void dialNumber(DialerActivity ctx, String number) {

		// Example on a 1080 by 1920 screen: topBound = 1920 * 35 / 100 = 672, bottomBound = 1248,
		// leftBound = 1080 * 33 / 100 = 356 after integer truncation, rightBound = 724.
		ctx.topBound = (((ctx.screenHeight) * ctx.verticalInsetPercent) / 100);
		ctx.bottomBound = (ctx.screenHeight - ctx.topBound);
		ctx.leftBound = (((ctx.screenWidth) * ctx.horizontalInsetPercent) / 100);
		ctx.rightBound = (ctx.screenWidth - ctx.leftBound);
		float touchedX = ctx.touchX;
		float touchedY = ctx.touchY;
		// All four tests are strict, so a touch exactly on an edge does nothing. While the screen
		// size is still 0, every bound is 0 and no touch can pass.
		if (touchedX > ctx.leftBound) {
			if (touchedX < ctx.rightBound) {
				if (touchedY > ctx.topBound) {
					if (touchedY < ctx.bottomBound) {
						// The flag and selector image are set before the number is checked, so an
						// empty number still shows the selector and leaves the flag true.
						ctx.callPlacedFlag = true;
						ctx.baseImage.setImageBitmap(ctx.selectorBitmap);

						// TextUtils.isEmpty is true for both null and "". ACTION_CALL starts the
						// call without a confirming screen and needs the CALL_PHONE permission.
						if (!TextUtils.isEmpty(number)) {
							String uri = "tel:" + number;
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse(uri));
							ctx.startActivity(intent);
						} else {
							Toast.makeText(ctx,
									"Please dial Number First",
									Toast.LENGTH_SHORT).show();
						}

					}
				}
			}
		}
	}

	/**
	 * The angle is added to the rotation already in the shared matrix instead of replacing it: two
	 * calls with 10 turn the dial 20 degrees, yet rotationDegrees reads 10.
	 */
	public static void rotateDial(DialerActivity ctx, float angle) {
		ctx.rotationDegrees = (int) angle;

		// The pivot is half the stored screen size, using integer division, which then widens to
		// float.
		transformationMatrix.postRotate(angle, ctx.screenWidth / 2,
				ctx.screenHeight / 2);
		ctx.diallerImage.setImageMatrix(transformationMatrix);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called. The volume keys change the music stream with the system
		// volume panel shown and report the key handled; back calls onBackPressed and, like every
		// other key, returns false.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_BACK: {
			onBackPressed();
			break;
		}
		default:
			break;
		}

		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.menu_settings) {
			Intent i = new Intent(this, Setting.class);
			startActivityForResult(i, 1);
			return true;
		}

		return true;
	}

}
