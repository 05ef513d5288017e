/*
 * Reads every phone row from the contacts provider once, in display-name order, into allContacts.
 * filterContacts then copies the matching rows into the static contacts list and gives the
 * MyListView a new ContactAdapter over it. Static fields and accessors give listener classes the
 * shared state; ContactPhotoClickListener, for one, reads TestActivity.contacts by position when
 * clicked. An interstitial is requested on creation, and ContactsCheckRunnable shows it two
 * seconds later if it has loaded.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.AdRequestBuilder;
import unnamed.ColorPickerOpener;
import unnamed.ContactAdapter;
import unnamed.ContactEntry;
import unnamed.ContactItemClickListener;
import unnamed.ContactOptionsClickListener;
import unnamed.FullScreenAd;
import unnamed.NumberChipClickListener;
import unnamed.ContactsCheckRunnable;
import unnamed.VibrateOnTouchListener;

/**
 * The phone's contacts in a list that number chips narrow down, with call, SMS and edit options.
 */
public class TestActivity extends Activity {

	/**
	 * Reassigned by each onCreate, so it refers to the most recently created instance.
	 */
	public static Context context;
	public static int listColor;
	/** The ContactEntry rows the list shows, in its order. */
	public static ArrayList contacts = new ArrayList();
	public static String selectedName;
	public static String selectedNumber;
	public SharedPreferences preferences;

	private static final String[] NUMBERS = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9" };
	private final ArrayList<ContactEntry> allContacts = new ArrayList<ContactEntry>();
	private MyListView listView;
	private FullScreenAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacts);
		context = this;
		preferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		listColor = preferences.getInt("listColor", Color.WHITE);

		interstitialAd = new FullScreenAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.intercitial_ad_unit_id3));
		interstitialAd.loadAd(new AdRequestBuilder().build());
		new Handler().postDelayed(new ContactsCheckRunnable(this), 2000);

		Cursor c = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null,
				Phone.DISPLAY_NAME);
		if (c != null) {
			while (c.moveToNext()) {
				// Each phone row becomes one entry, so a contact with two numbers is listed twice;
				// a null cursor leaves the list empty.
				allContacts.add(new ContactEntry(
						c.getString(c.getColumnIndex(Phone.DISPLAY_NAME)),
						c.getString(c.getColumnIndex(Phone.NUMBER))));
			}
			c.close();
		}

		ViewGroup chips = (ViewGroup) findViewById(R.id.chips);
		for (int i = 0; i < chips.getChildCount(); i++) {
			View chip = chips.getChildAt(i);
			// Each chip's tag is its index among the chips' children.
			chip.setTag(i);
			chip.setOnClickListener(new NumberChipClickListener(this));
			chip.setOnTouchListener(new VibrateOnTouchListener(this));
		}
		findViewById(R.id.color_button).setOnClickListener(
				new ColorPickerOpener(this));
		listView = (MyListView) findViewById(R.id.contact_list);
		listView.setOnItemClickListener(new ContactItemClickListener(this));
		// Every string contains the empty string, so this first pass shows all contacts.
		filterContacts(this, "");
	}

	public static void filterContacts(TestActivity ctx, String text) {
		// A new list replaces contacts rather than clearing the old one. Matching is a
		// case-sensitive substring test on name or number, so "55" keeps the number 555-0100.
		// setAdapter then rebuilds every row and scrolls back to the top.
		contacts = new ArrayList();
		for (ContactEntry entry : ctx.allContacts) {
			if (entry.name.contains(text) || entry.number.contains(text)) {
				contacts.add(entry);
			}
		}
		ctx.listView.setAdapter(new ContactAdapter(ctx, contacts));
	}

	public static void showContactOptions(TestActivity ctx) {
		ListView options = new ListView(ctx);
		options.setAdapter(new ArrayAdapter<String>(ctx,
				android.R.layout.simple_list_item_1, new String[] {
						"New Contact", "Add to Phonebook", "Delete", "Back" }));
		options.setOnItemClickListener(new ContactOptionsClickListener(ctx));
		new AlertDialog.Builder(ctx).setTitle(selectedName).setView(options)
				.show();
	}

	// Deletes every contact that owns a phone row with this number.
	public static void deleteContact(Context ctx, String number) {
		ContentResolver resolver = ctx.getContentResolver();
		// PhoneLookup matches the number, encoded for the path, and each _ID it returns is a
		// contact id appended to Contacts.CONTENT_URI; with no match or a null cursor nothing is
		// deleted.
		Cursor c = resolver.query(Uri.withAppendedPath(
				PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
				new String[] { PhoneLookup._ID }, null, null, null);
		if (c != null) {
			while (c.moveToNext()) {
				resolver.delete(ContentUris.withAppendedId(
						ContactsContract.Contacts.CONTENT_URI, c.getLong(0)),
						null, null);
			}
			c.close();
		}
	}

	public static String[] getNumbers(TestActivity ctx) {
		// The argument is unused; the same shared array is returned every time.
		return NUMBERS;
	}

	public static FullScreenAd getInterstitialAd(TestActivity ctx) {
		return ctx.interstitialAd;
	}
}
