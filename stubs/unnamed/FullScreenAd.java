/*
 * Stand-in for the ad service's interstitial, which is not rebuilt here. A load completes with no
 * network, posted to the main thread; show() on a loaded ad shows nothing, clears loaded and tells
 * the listener that the ad was closed.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class FullScreenAd {
    public final Loader loader = new Loader();
    private final Handler handler;
    private String adUnitId;
    private BaseTask listener;

    public FullScreenAd(Activity activity) {
        handler = new Handler(activity.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequestData request) {
        handler.post(() -> loader.loaded = true);
    }

    public void setAdListener(BaseTask listener) {
        this.listener = listener;
    }

    public void show() {
        if (loader.loaded) {
            loader.loaded = false;
            if (listener != null) {
                listener.execute();
            }
        }
    }

    public static final class Loader {
        private boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }
}
