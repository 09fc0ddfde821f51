/*
 * Tracks which activity is in front and shows an app-open ad over it when the app returns to the
 * foreground. Activity callbacks keep currentActivity up to date, the process-lifecycle observer
 * calls onStart, and onStart hands that activity to the AppOpenAdManager built at the end of
 * onCreate. When a finishing HalloweenActivity is destroyed, the manager's ad state is cleared so
 * the next session starts from nothing.
 */
package com.drarolix.halloween.doodlehalloween;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import unnamed.AppLifecycleObserver;
import unnamed.ProcessLifecycle;
import unnamed.AdsSdkClient;
import unnamed.SdkVersion;
import unnamed.AppOpenAdManager;
import unnamed.ShowCompleteListener;

public class AppOpenAdsApplication extends Application implements Application.ActivityLifecycleCallbacks, AppLifecycleObserver, ShowCompleteListener {
    public final static int defaultValue = 0;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public boolean shouldShowAd = true;

    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        // Log Google Mobile Ads SDK version
        AdsSdkClient.getInstance();
        String[] versionParts = TextUtils.split("25.3.0", "\\.");
        SdkVersion versionObj;
        // The literal splits into three parts, so this yields 25, 3, 0; any other part count, or a
        // non-numeric part caught below, falls back to 0.0.0.
        if (versionParts.length != 3) {
            versionObj = new SdkVersion(0, 0, 0);
        } else {
            try {
                versionObj = new SdkVersion(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                        Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                versionObj = new SdkVersion(0, 0, 0);
            }
        }
        Log.d("AppOpenAdsApplication", "Google Mobile Ads SDK Version: " + versionObj);

        // Observe the process lifecycle
        ProcessLifecycle.instance.registry.addObserver(this);

        // Created last; onActivityStarted and onStart read it, and they only fire after
        // Application.onCreate has returned.
        appOpenAdManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clear the current activity if it's the one being destroyed
        if (currentActivity == activity) {
            // Dropping the reference means onStart will not try to show an ad over a destroyed
            // activity.
            currentActivity = null;
        }
        
        // If the HalloweenActivity (our main game) is finishing, we reset everything
        if (activity instanceof HalloweenActivity && activity.isFinishing()) {
            // Resets the loaded ad, both flags and both timestamps, so a later launch does not
            // reuse an ad or timing left over from the finished game.
            if (appOpenAdManager != null) {
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isLoadingAd = false;
                appOpenAdManager.isShowingAd = false;
                appOpenAdManager.loadTime = 0;
                appOpenAdManager.lastShownTime = 0;
            }
            shouldShowAd = true;
        }
    }

    /** The app came back to the foreground: show the app-open ad over the activity in front. */
    @Override
    public final void onStart() {
        // The splash shows its own ad.
        if (shouldShowAd && currentActivity != null && !(currentActivity instanceof SplashActivity)) {
            appOpenAdManager.showAd(currentActivity, this);
        }
    }

    /** The person goes back to the activity that the ad covered. */
    @Override
    public final void onComplete() {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // stays the activity the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
