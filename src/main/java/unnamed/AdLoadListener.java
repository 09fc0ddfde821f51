/*
 * Receives the outcome of an app-open ad load and records it on the shared manager, clearing the
 * manager's loading flag in both cases. When the splash started the load, success marks the ad
 * ready and asks the splash to show it, and failure sends the splash straight on.
 */
package unnamed;

import android.content.Context;

import com.drarolix.halloween.doodlehalloween.SplashActivity;

import java.util.Date;

public final class AdLoadListener extends AdLoadCallback {
    public final AppOpenAdManager manager;
    public final Context context;

    public AdLoadListener(AppOpenAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(OpenAd ad) {
        this.manager.appOpenAd = ad;
        this.manager.isLoadingAd = false;
        this.manager.loadTime = new Date().getTime();
        // A load started from any other context only stores the ad for a later show.
        if (this.context instanceof SplashActivity) {
            SplashActivity splash = (SplashActivity) this.context;
            splash.adLoaded.set(true);
            splash.showAppOpenAd();
        }
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        this.manager.isLoadingAd = false;
        if (this.context instanceof SplashActivity) {
            // Without an ad the splash goes on to the game.
            new SplashCallback((SplashActivity) this.context).onComplete();
        }
    }
}
