package unnamed;

import android.app.Activity;

public final class AdContentListener extends ContentCallback {
    public final AppOpenAdManager manager;
    public final ShowCompleteListener listener;
    public final Activity activity;

    public AdContentListener(AppOpenAdManager manager, ShowCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdShowed() {
        // Stamped when the ad appears, not when it closes.
        this.manager.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdDismissed() {
        // The used ad and the showing flag are cleared before the listener runs, so anything it
        // starts sees no ad in use.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.listener.onComplete();
        // The next ad loads for the application, not for the splash, so its arrival never opens
        // the game a second time.
        this.manager.loadAd(this.manager.application);
    }
}
