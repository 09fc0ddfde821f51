/*
 * Runs splash work on the UI thread according to an action code. Code 0 either loads an app-open
 * ad through the application's shared manager or goes straight to the game. It passes the splash
 * as the context, so the result of the load comes back to the splash.
 */
package unnamed;

import com.drarolix.halloween.doodlehalloween.AppOpenAdsApplication;
import com.drarolix.halloween.doodlehalloween.SplashActivity;

public final class SplashTask implements Runnable {
    public final SplashActivity splash;
    public final int action;

    public SplashTask(SplashActivity splash, int action) {
        this.splash = splash;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                if (this.splash.consentManager.consentInformation.canRequestAds()) {
                    ((AppOpenAdsApplication) this.splash.getApplication()).appOpenAdManager.loadAd(this.splash);
                } else {
                    new SplashCallback(this.splash).onComplete();
                }
                break;
        }
    }
}
