/*
 * Loads and shows one app-open ad for the application, and keeps it cached until it expires.
 * loadAd starts a load only when no load is in flight and no fresh ad is cached, and passes
 * results to an AdLoadListener built with this manager. showAd shows the cached ad under an
 * AdContentListener. It calls the completion listener at once instead when the ad is missing,
 * stale or was shown within the last minute. The public flags and timestamps are state shared
 * between these methods and the listeners that receive this manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.drarolix.halloween.doodlehalloween.AppOpenAdsApplication;
import com.drarolix.halloween.doodlehalloween.R;

import java.util.Date;

public final class AppOpenAdManager {
    public final AppOpenAdsApplication application;
    public final ConsentManager consentManager;
    /**
     * Cached ad, null when none is held; it counts as usable only while it is younger than
     * 14400000 ms.
     */
    public OpenAd appOpenAd;
    /**
     * Set just before OpenAd.load, so any loadAd call made while that load is pending returns at
     * once.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;
    /**
     * Wall-clock milliseconds at which appOpenAd was loaded, subtracted from the current Date time
     * to test expiry.
     */
    public long loadTime;
    /**
     * Milliseconds of the last show; showAd skips showing within 60000 ms of it. It starts at 0,
     * so the first show is not throttled.
     */
    public long lastShownTime;

    public AppOpenAdManager(AppOpenAdsApplication application) {
        this.application = application;
        // Built from the application context; showAd checks its consent information before
        // starting a reload.
        this.consentManager = new ConsentManager(this.application.getApplicationContext());
        this.appOpenAd = null;
        this.isLoadingAd = false;
        this.isShowingAd = false;
        this.loadTime = 0L;
        this.lastShownTime = 0L;
    }

    public final void loadAd(Context context) {
        if (!this.isLoadingAd) {
            // A loaded ad stays usable for four hours
            if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
                return;
            }
            this.isLoadingAd = true;
            AdRequestBuilder requestBuilder = new AdRequestBuilder(0);
            // The ad unit id comes from the app_open_ads string resource, read through the
            // caller's context.
            OpenAd.load(this.application.getApplicationContext(), context.getString(R.string.app_open_ads), new AdRequest(requestBuilder), new AdLoadListener(this, context));
        }
    }

    public final void showAd(final Activity activity, final ShowCompleteListener adDialogClosed) {
        if (this.isShowingAd) {
            Log.d("AppOpenAdsApplication", "The app open ad is already showing.");
            return;
        }
        boolean available = false;
        if (this.appOpenAd != null) {
            long time = new Date().getTime() - this.loadTime;
            if (time < 14400000) {
                available = true;
            }
        }
        if (!available) {
            Log.d("AppOpenAdsApplication", "The app open ad is not ready yet.");
            // The completion listener runs before any reload, so the caller continues without
            // waiting for a new ad.
            adDialogClosed.onComplete();
            // A reload is started only when the consent information allows ad requests.
            if (this.consentManager.consentInformation.canRequestAds()) {
                loadAd(activity);
                return;
            }
            return;
        }
        if (System.currentTimeMillis() - this.lastShownTime < 60000) {
            Log.d("AppOpenAdsApplication", "Ad shown recently. Skipping show.");
            adDialogClosed.onComplete();
            return;
        }
        Log.d("AppOpenAdsApplication", "Will show ad.");
        OpenAd ad = this.appOpenAd;
        AdContentListener listener = new AdContentListener(this, adDialogClosed, activity);
        // The content callback is attached before show, so the ad's events reach a listener that
        // holds the caller's completion listener and activity.
        ad.impl.contentCallback = listener;
        // Set before show, so a showAd call made while the ad is up returns early.
        this.isShowingAd = true;
        ad.show(activity);
    }
}
