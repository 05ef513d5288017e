/*
 * Unwinds the dial after release. Each run undoes the newest recorded step, counts a click,
 * vibrates when the count has reached 4 and then resets it, and reposts itself every 20 ms. When
 * the history is used up, it releases the sound player and marks the listener idle.
 */
package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.DialerActivity;

final class DialReturnTask implements Runnable {
	private DialTouchListener owner;

	DialReturnTask(DialTouchListener owner, DialerActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Steps are replayed newest first with the sign flipped, e.g. a history of [5, 3] rotates
		// by -3, then by -5.
		DialerActivity.rotateDial(owner.activity,
				-((Float) owner.angleHistory.get(owner.index)).floatValue());
		owner.index--;
		if (DialerActivity.getClickCount(owner.activity) >= 4) {
			owner.activity.vibrationService.vibrate(40L);
			DialerActivity.resetClickCount(owner.activity, 0);
		} else {
			DialerActivity.incrementClickCount(owner.activity);
		}
		if (owner.index >= 0)
			owner.handler.postDelayed(owner.returnTask, 20L);
		else if (DialerActivity.isPressed(owner.activity)) {
			// The finger is down again at the end, so the next ACTION_UP sees touch active and
			// only resets idle.
			DialerActivity.setTouchActive(owner.activity, true);
			DialerActivity.getMediaPlayer(owner.activity).release();
		} else {
			if (DialerActivity.getMediaPlayer(owner.activity) != null) {
				DialerActivity.getMediaPlayer(owner.activity).stop();
				DialerActivity.getMediaPlayer(owner.activity).reset();
				DialerActivity.getMediaPlayer(owner.activity).release();
			}
			// Only after this can an ACTION_DOWN or ACTION_MOVE act again.
			owner.idle = true;
		}
	}
}
