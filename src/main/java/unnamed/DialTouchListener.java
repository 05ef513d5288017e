/*
 * Turns a rotary dial from touch events. ACTION_DOWN, while idle, records the touch-down angle and
 * current text and clears the step history. ACTION_MOVE turns the dial by each angle change and
 * records the step, until the finger enters the zone around stopAngle; that marks a digit as
 * selected and stops rotation. ACTION_UP plays the theme sound, starts DialReturnTask to undo the
 * recorded steps, and appends the digit for the touch-down angle. Every event also sets the flag
 * for the screen quadrant it fell in.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;
import com.pelretro.rotary.call.keypad.dialpad.R;

import java.util.ArrayList;

public final class DialTouchListener implements View.OnTouchListener {
	final DialerActivity activity;
	/**
	 * Next angleHistory entry DialReturnTask will undo; it counts down to -1.
	 */
	int index;
	/**
	 * Angle at touch-down; only this value decides which digit is appended.
	 */
	private double currentAngle;
	/**
	 * Angle at the last applied step, so each move rotates by the change since then.
	 */
	private double startAngle;
	private double stopAngle;
	/**
	 * Set when a move reaches the stop zone, and consumed and reset on the next idle release.
	 */
	private boolean digitSelected;
	/**
	 * Cleared in the stop zone so that later moves in the same drag no longer rotate.
	 */
	private boolean rotatable;
	private boolean movingForward;
	/**
	 * False while a return animation runs; down and move handling is skipped until it is true
	 * again.
	 */
	boolean idle;
	/**
	 * One boxed Float per applied rotation step, in order, which DialReturnTask replays backwards.
	 */
	ArrayList angleHistory;
	Handler handler;
	Runnable returnTask;

	public DialTouchListener(DialerActivity activity) {
		this.activity = activity;
		stopAngle = 319.000000;
		digitSelected = false;
		rotatable = true;
		movingForward = true;
		idle = true;
		angleHistory = new ArrayList();
		handler = new Handler();
		returnTask = new DialReturnTask(this, activity);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			DialerActivity.setPressed(activity, true);
			// During a return animation, a touch only sets pressed and its quadrant flag.
			if (idle) {
				DialerActivity.setDialedText(activity, activity.dialedNumber
						.getText().toString());
				DialerActivity.setTouchX(activity, event.getX());
				DialerActivity.setTouchY(activity, event.getY());
				for (int i = 0; i < DialerActivity.getQuadrantFlags(activity).length; i++)
					DialerActivity.getQuadrantFlags(activity)[i] = false;
				startAngle = DialerActivity.computeAngle(activity,
						DialerActivity.getTouchX(activity),
						DialerActivity.getTouchY(activity));
				currentAngle = DialerActivity.computeAngle(activity,
						DialerActivity.getTouchX(activity),
						DialerActivity.getTouchY(activity));
				angleHistory.clear();
				// Drops any queued return step so it cannot run against the new, empty history.
				handler.removeCallbacks(returnTask);

				String dialedNumber = activity.dialedNumber.getText()
						.toString();
				DialerActivity.dialNumber(activity, dialedNumber);
			}
			break;
		case MotionEvent.ACTION_UP:
			DialerActivity.setPressed(activity, false);
			// Set by DialReturnTask when the unwind ended while the finger was down; this release
			// only ends that touch.
			if (DialerActivity.isTouchActive(activity)) {
				idle = true;
				DialerActivity.setTouchActive(activity, false);
			} else {
				if (idle) {
					rotatable = true;
					// A tap without rotation leaves the history empty and index at -1. Then no
					// sound or return starts, and idle stays true, which also skips digit entry
					// below.
					index = angleHistory.size() - 1;
					if (index >= 0) {
						idle = false;
						// Themes 1 and 3 share one sound; any other themeIndex sets no new player
						// before start() is called.
						if (activity.themeIndex == 0)
							DialerActivity.setMediaPlayer(activity,
									MediaPlayer.create(activity
											.getBaseContext(), R.raw.rotaryphone3));
						else if (activity.themeIndex == 1)
							DialerActivity.setMediaPlayer(activity,
									MediaPlayer.create(activity
											.getBaseContext(), R.raw.rotaryphone4));
						else if (activity.themeIndex == 2)
							DialerActivity.setMediaPlayer(activity,
									MediaPlayer.create(activity
											.getBaseContext(), R.raw.rotaryphone2));
						else if (activity.themeIndex == 3)
							DialerActivity.setMediaPlayer(activity,
									MediaPlayer.create(activity
											.getBaseContext(), R.raw.rotaryphone4));
						DialerActivity.getMediaPlayer(activity).start();
						// The first return step runs after 60 ms; DialReturnTask then reposts
						// every 20 ms.
						handler.postDelayed(returnTask, 60L);
					}
					// A digit is entered only when the drag reached the stop zone and a return
					// animation started.
					if ((digitSelected) && (!idle)) {
						// Map the angle at touch-down to the digit under the finger
						if ((currentAngle > 356.000000)
								|| (currentAngle < 17.000000)) {
							// The band for 1 wraps past 0 degrees. Each other band is about 21
							// degrees wide, e.g. a touch-down at 100 falls in 93..114 and appends
							// 4.
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "1");
						} else if ((currentAngle > 29.000000)
								&& (currentAngle < 50.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "2");
						else if ((currentAngle > 61.000000)
								&& (currentAngle < 82.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "3");
						else if ((currentAngle > 93.000000)
								&& (currentAngle < 114.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "4");
						else if ((currentAngle > 122.000000)
								&& (currentAngle < 143.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "5");
						else if ((currentAngle > 154.000000)
								&& (currentAngle < 175.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "6");
						else if ((currentAngle > 192.000000)
								&& (currentAngle < 213.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "7");
						else if ((currentAngle > 230.000000)
								&& (currentAngle < 251.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "8");
						else if ((currentAngle > 252.000000)
								&& (currentAngle < 273.000000))
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "9");
						else if ((currentAngle > 290.000000)
								&& (currentAngle < 311.000000)) {
							activity.dialedNumber.setText(DialerActivity
									.getDialedText(activity) + "0");
						} else {
							// Angles in the gaps between bands land here, e.g. 20, which lies
							// between 17 and 29.
							Toast.makeText(activity,
									"Please Touch on correct number",
									Toast.LENGTH_LONG).show();
						}
					}
					// Reset on every idle release, so each digit needs a fresh drag into the stop
					// zone.
					digitSelected = false;
					// When isCallPlaced reports true, the dial image goes back to baseBitmap and
					// the flag is cleared.
					if (DialerActivity.isCallPlaced(activity)) {
						DialerActivity.getBaseImage(activity).setImageBitmap(
								activity.baseBitmap);
						DialerActivity.clearCallPlaced(activity, false);
					}
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
			DialerActivity.setPressed(activity, true);
			if (idle) {
				double angle = DialerActivity.computeAngle(activity, event.getX(), event.getY());
				// With stopAngle 319 the stop zone is 309 to 334 degrees, exclusive.
				if ((angle > stopAngle - 10.000000d)
						&& (angle < stopAngle + 15.000000d)) {
					digitSelected = true;
					rotatable = false;
				} else {
					// Angles from startAngle up to just under stopAngle count as backward and do
					// not rotate. E.g. with startAngle 100, a move to 90 is forward (rotateby 10),
					// while a move to 110 is not.
					if ((angle < stopAngle) && !(angle < startAngle)) {
						movingForward = false;
					} else {
						movingForward = true;
					}
					if (rotatable && movingForward) {
						// Truncated toward zero to whole degrees.
						final int rotateby = (int) (float) (startAngle - angle);
						// A step equal to getRotationDegrees is not recorded, not applied, and
						// does not move startAngle.
						if (rotateby != DialerActivity.getRotationDegrees(activity)) {
							angleHistory.add(Float.valueOf(rotateby));
							DialerActivity.rotateDial(activity, rotateby);
							startAngle = angle;
						}
					}
				}
			}
			break;
		}

		// Position relative to the screen centre, with y pointing up. E.g. on a 1080x1920 screen,
		// a touch at (540, 960) gives (0, 0).
		int quadrant = DialerActivity.getQuadrant(event.getX()
				- DialerActivity.getScreenWidth(activity) / 2,
				DialerActivity.getScreenHeight(activity) - event.getY()
						- DialerActivity.getScreenHeight(activity) / 2);
		// Runs for every event type, including moves made while not idle.
		DialerActivity.getQuadrantFlags(activity)[quadrant] = true;
		// Consumes every event, so the dial view gets the whole gesture.
		return true;
	}
}
