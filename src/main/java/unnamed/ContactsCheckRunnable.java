package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.TestActivity;

public final class ContactsCheckRunnable implements Runnable {
	private TestActivity activity;

	public ContactsCheckRunnable(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Shows the interstitial only if it has loaded. It does not reschedule itself.
		if (TestActivity.getInterstitialAd(activity).loader.isLoaded())
			TestActivity.getInterstitialAd(activity).show();
	}
}
