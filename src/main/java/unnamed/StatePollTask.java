package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class StatePollTask implements Runnable {
	private TestActivity activity;

	public StatePollTask(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Runs the pending task only if its trigger is ready. It does not reschedule itself.
		if (TestActivity.getPendingTask(activity).loader.isLoaded())
			TestActivity.getPendingTask(activity).show();
	}
}
