/*
 * Picks a screen from the activity system property, which defaults to DialerActivity, and looks it
 * up in this test's package. It builds that screen and lets three seconds of posted work run. It
 * then lays the window out at 480 by 800 pixels, draws it into a bitmap and writes that bitmap as
 * a PNG under target.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: opens the launcher screen under Robolectric, the app's host here, runs it for a few
 * seconds and saves a picture of it. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		// For example, -Dactivity=Setting opens the settings screen and writes target/Setting.png.
		String name = System.getProperty("activity", "DialerActivity");
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// Class.forName throws ClassNotFoundException for an unknown name, and asSubclass throws
		// ClassCastException for a class that is not an Activity.
		Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name)
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type).setup().get();
		// Runs main-looper tasks that fall due within three seconds, such as delayed posts made
		// during startup.
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		View root = activity.getWindow().getDecorView();
		// At mdpi one dp is one pixel, so this exact 480 by 800 measure matches the configured
		// qualifiers.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		String path = "target/" + name + ".png";
		// The target directory must already exist; otherwise FileOutputStream throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality argument has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Opened " + activity.getClass().getSimpleName() + "; picture: " + path);
	}
}
