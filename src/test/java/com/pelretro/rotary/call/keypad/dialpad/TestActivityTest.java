/*
 * Tests the contacts list screen. open() serves a fake phone cursor and a saved row colour, then
 * builds the activity. The tests drive the screen's MyListView with touches and clicks, and run
 * the paused main looper with idle() to let animations and posted work happen. Between them they
 * cover row binding, chip filtering, drag and fling scrolling with its end limits, tap feedback
 * and the options dialog, add, delete and back, the message and call icons, the colour picker, and
 * when the interstitial is shown.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.KineticScroller;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	/**
	 * Set by open(); every test calls open() first.
	 */
	private TestActivity activity;
	private MyListView list;

	/** Serves count phone rows, "Name i" with number 5550100 + i, then opens the screen. */
	private void open(int count) {
		// With count 3 this gives Name 0 to Name 2, with numbers 5550100 to 5550102.
		Object[][] rows = new Object[count][];
		for (int i = 0; i < count; i++) {
			rows[i] = new Object[] { "Name " + i, String.valueOf(5550100 + i) };
		}
		RoboCursor phones = new RoboCursor();
		phones.setColumnNames(List.of(Phone.DISPLAY_NAME, Phone.NUMBER));
		phones.setResults(rows);
		Context app = RuntimeEnvironment.getApplication();
		// Any query for Phone.CONTENT_URI on the app's resolver now returns these rows.
		shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, phones);
		app.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).edit()
				.putInt("listColor", Color.YELLOW).commit();
		activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		list = (MyListView) activity.findViewById(R.id.contact_list);
		// Runs the tasks that are already due, so the list has laid out its rows before
		// assertions.
		idle(0);
	}

	private static void idle(int millis) {
		// Advances the main looper's clock by millis and runs every task that falls due in that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private String text(int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are equal, and x is the list's horizontal centre.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, list.getWidth() / 2f, y, 0));
	}

	@Test
	public void listsEveryContactOnTheSavedColour() {
		open(3);
		assertEquals(3, list.getChildCount());
		assertEquals("Name 2", text(2, R.id.contact_name));
		assertEquals("5550102", text(2, R.id.contact_number));
		assertNotNull(((ImageView) list.getChildAt(2).findViewById(R.id.contact_photo)).getDrawable());
		assertEquals(Color.YELLOW, ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
		// Row 1 starts at or below the bottom of row 0, so rows do not overlap.
		assertTrue(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom());
	}

	@Test
	public void numberChipFillsTheSearchAndNarrowsTheList() {
		open(20);
		ViewGroup chips = (ViewGroup) activity.findViewById(R.id.chips);
		// The tenth chip fills the search with "9". Of 5550100 to 5550119, only 5550109 and
		// 5550119 contain a 9, so two rows remain.
		chips.getChildAt(9).performClick();
		assertEquals("9", ((EditText) activity.findViewById(R.id.editText1)).getText().toString());
		assertEquals(2, list.getChildCount());
		assertEquals("5550109", text(0, R.id.contact_number));
		assertEquals("5550119", text(1, R.id.contact_number));
	}

	@Test
	public void dragScrollsFlingCoastsAndRestsWithinTheEnds() {
		open(40);
		// The inner bottom edge; a row's bottom at this value means it sits exactly at the end.
		int bottom = list.getHeight() - list.getPaddingBottom();
		// With 40 rows the last one lies below the edge, and getChildAt(39) still returns it, so
		// scrolling is possible.
		assertTrue(list.getChildAt(39).getBottom() > bottom);
		float y = list.getHeight() * 0.8f;
		touch(MotionEvent.ACTION_DOWN, y);
		// Four moves 40 px apart and 10 ms apart drag 160 px upward at about 4 px per millisecond.
		for (int step = 1; step <= 4; step++) {
			SystemClock.sleep(10);
			touch(MotionEvent.ACTION_MOVE, y - 40 * step);
		}
		idle(0);
		int dragged = list.getChildAt(0).getTop();
		assertTrue(dragged < 0);
		// Releasing at the last move's position ends the drag, and the list turns the drag speed
		// into a fling.
		touch(MotionEvent.ACTION_UP, y - 160);
		idle(0);
		// The fling coasts at a few pixels a millisecond: at rest for a caller whose limit is 10,
		// not for the list's 0.5.
		KineticScroller scroller = MyListView.getScroller(list);
		assertFalse(scroller.isSettled(0.5f, 0.4f));
		assertTrue(scroller.isSettled(10f, 0.4f));
		// Three seconds of frames let the fling coast and stop. It must end further up than the
		// drag left it and within both ends.
		idle(3000);
		assertTrue(list.getChildAt(0).getTop() < dragged);
		assertTrue(scroller.isSettled(0.5f, 0.4f));
		assertTrue(list.getChildAt(0).getTop() <= 0);
		assertTrue(list.getChildAt(39).getBottom() >= bottom);

		// A long fling stops at the end of the list.
		for (int i = 0; i < 3; i++) {
			// Each pass drags 200 px in about 10 ms, faster than the first fling, and three passes
			// carry the list past its end.
			touch(MotionEvent.ACTION_DOWN, y);
			SystemClock.sleep(10);
			touch(MotionEvent.ACTION_MOVE, y - 200);
			touch(MotionEvent.ACTION_UP, y - 200);
			idle(3000);
		}
		// The fling is clamped, so the last row rests exactly on the inner bottom edge.
		assertEquals(bottom, list.getChildAt(39).getBottom());
	}

	@Test
	public void tapHighlightsARowAndOpensItsOptions() {
		open(3);
		View row = list.getChildAt(1);
		// Touches the vertical centre of row 1.
		float y = (row.getTop() + row.getBottom()) / 2f;
		touch(MotionEvent.ACTION_DOWN, y);
		// The row shows as pressed only once the tap timeout has passed while the finger is down.
		idle(ViewConfiguration.getTapTimeout());
		assertTrue(row.isPressed());
		touch(MotionEvent.ACTION_UP, y);
		assertFalse(row.isPressed());
		// Releasing records the tapped row's name and opens a dialog of four options, the last
		// being Back.
		assertEquals("Name 1", TestActivity.selectedName);
		ListView options = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals(4, options.getAdapter().getCount());
		assertEquals("Back", options.getAdapter().getItem(3));
	}

	private ListView pick(int row) {
		// Uses the row index as both position and id, as a user's tap would.
		list.performItemClick(list.getChildAt(row), row, row);
		return (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
	}

	@Test
	public void optionsAddDeleteAndGoBack() {
		open(3);
		ListView options = pick(2);
		// Option 0 starts an insert for a new contact with request code 2 and an empty name.
		options.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult blank = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ContactsContract.Intents.Insert.ACTION, blank.intent.getAction());
		assertEquals(2, blank.requestCode);
		assertEquals("", blank.intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
		// Option 1 starts an insert filled with the picked row's name and number.
		options.performItemClick(null, 1, 1);
		Intent filled = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("Name 2", filled.getStringExtra(ContactsContract.Intents.Insert.NAME));
		assertEquals("5550102", filled.getStringExtra(ContactsContract.Intents.Insert.PHONE));

		RoboCursor owner = new RoboCursor();
		owner.setColumnNames(List.of(PhoneLookup._ID));
		// A phone lookup for 5550102 returns contact id 42.
		owner.setResults(new Object[][] { { 42L } });
		shadowOf(activity.getContentResolver()).setCursor(
				Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, "5550102"), owner);
		options.performItemClick(null, 2, 2);
		// Cancelling the confirmation deletes nothing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris().isEmpty());
		options.performItemClick(null, 2, 2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work posted by the confirmed delete, which deletes contacts/42 and shows the
		// toast.
		idle(0);
		assertEquals(List.of(Uri.parse("content://com.android.contacts/contacts/42")),
				shadowOf(activity.getContentResolver()).getDeletedUris());
		assertEquals("Contact Deleted", ShadowToast.getTextOfLatestToast());

		// Option 3, Back, finishes the screen.
		options.performItemClick(null, 3, 3);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rowIconsMessageAndCallTheContact() {
		open(3);
		// Row 1's message icon sends to smsto:5550101, and row 2's photo calls tel:5550102.
		list.getChildAt(1).findViewById(R.id.msgs).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.parse("smsto:5550101"), sms.getData());
		list.getChildAt(2).findViewById(R.id.contact_photo).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:5550102"), call.getData());
	}

	@Test
	public void colourPickerSavesAndRecoloursTheRows() {
		open(2);
		activity.findViewById(R.id.color_button).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		// The colour wheel is the only view the dialog's content holds.
		View wheel = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// The ring's right edge is pure red; the centre disc then reports it.
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 194, 100, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 194, 100, 0));
		// Touching the centre disc confirms the colour. The dialog closes, red is saved under
		// listColor, and the rows are recoloured.
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 110, 100, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 110, 100, 0));
		assertFalse(picker.isShowing());
		assertEquals(Color.RED, activity.preferences.getInt("listColor", 0));
		assertEquals(Color.RED, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
	}

	@Test
	public void interstitialShowsTwoSecondsAfterOpening() {
		open(1);
		// The load finished during open()'s idle. After two seconds the ad is shown, and showing
		// clears the loaded flag.
		assertTrue(TestActivity.getInterstitialAd(activity).loader.isLoaded());
		idle(2000);
		assertFalse(TestActivity.getInterstitialAd(activity).loader.isLoaded());
	}
}
