/*
 * Shows the OK button's pressed drawable on ACTION_DOWN and restores it on ACTION_UP. ACTION_UP
 * also starts DialerActivity and finishes the settings screen, so Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;
import com.pelretro.rotary.call.keypad.dialpad.R;
import com.pelretro.rotary.call.keypad.dialpad.Setting;

// OK button touch listener that opens the dialer
public final class StartButtonTouchListener implements View.OnTouchListener {
	private Setting settings;

	public StartButtonTouchListener(Setting settings) {
		this.settings = settings;
	}

	@Override
	public final boolean onTouch(View btn, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.settings.okButton.setBackgroundResource(R.drawable.ok_pressed);
			break;
		case MotionEvent.ACTION_UP:
			this.settings.okButton.setBackgroundResource(R.drawable.ok);
			Intent intent = new Intent(this.settings.getApplicationContext(),
					DialerActivity.class);
			this.settings.startActivity(intent);
			this.settings.finish();
			break;
		}
		// Returning true consumes every event, so the button gets the ACTION_UP after its
		// ACTION_DOWN and its own click handling never runs.
		return true;
	}
}
