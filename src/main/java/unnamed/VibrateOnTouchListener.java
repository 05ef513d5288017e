/*
 * Gives a 5 ms vibration on every touch event the view receives: down, move and up alike. It
 * returns false, so the view's own touch handling and clicks still run.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class VibrateOnTouchListener implements View.OnTouchListener {
	private TestActivity activity;

	public VibrateOnTouchListener(TestActivity testActivity) {
		this.activity = testActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		Vibrator vb = (Vibrator) activity
				.getSystemService(Context.VIBRATOR_SERVICE);

		vb.vibrate(5);
		return false;
	}

}
