/*
 * Splash screen that gathers consent, queues SplashTask once ads may be requested, and shows an
 * app-open ad once a minimum delay has passed and an ad has loaded. navigationStarted keeps the
 * task from being queued twice, and SplashTimer runs alongside consent gathering.
 */
package com.drarolix.halloween.doodlehalloween;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseActivity;
import unnamed.SplashCallback;
import unnamed.SplashTask;
import unnamed.SplashTimer;
import unnamed.ConsentManager;
import unnamed.InsetsListener;
import unnamed.EdgeToEdgeHelper;
import unnamed.ViewInsets;

public class SplashActivity extends BaseActivity {
    public final static int defaultValue = 0;
    public final AtomicBoolean navigationStarted = new AtomicBoolean(false);
    public final AtomicBoolean adLoaded = new AtomicBoolean(false);
    public boolean minDelayElapsed = false;
    public ConsentManager consentManager;

    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        View rootView = findViewById(R.id.splash_root);

        InsetsListener listener = new InsetsListener(15);
        ViewInsets.setOnApplyInsetsListener(rootView, listener);
        progressBar = findViewById(R.id.progress_bar);
        consentManager = new ConsentManager(this);

        consentManager.gatherConsent(this, new SplashCallback(this));

        // When the consent state already allows ad requests here, the task is queued now.
        // getAndSet lets only the first caller that flips the flag queue it, and because onCreate
        // runs on the UI thread, runOnUiThread runs the task at once.
        if (consentManager.consentInformation.canRequestAds()) {
            if (!navigationStarted.getAndSet(true)) {
                runOnUiThread(new SplashTask(this, defaultValue));
            }
        }

        new SplashTimer(this).start();
    }

    public final void showAppOpenAd() {
        // Only show the ad once the splash delay has elapsed and the ad is loaded
        if (minDelayElapsed && adLoaded.get()) {
            AppOpenAdsApplication application = (AppOpenAdsApplication) getApplication();
            application.appOpenAdManager.showAd(this, new SplashCallback(this));
        }
    }
}
