/*
 * Hosts the game: an HTML page from the app's assets runs inside a WebView, with a banner ad
 * container, pause and restart buttons, and a hint shown in portrait. onCreate sets up full-screen
 * system bars, consent gathering, back handling and the game, then wires the buttons; onResume
 * repeats the bar setup and resumes the ad and WebView, while onPause and onDestroy pause or
 * release them. Failures in setup and in loading the game go to the crash reporter's worker
 * instead of being thrown, so the activity stays open in whatever state was reached.
 */
package com.drarolix.halloween.doodlehalloween;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.InsetsControllerApi35;
import unnamed.KeyboardController;
import unnamed.CrashCore;
import unnamed.GameBackCallback;
import unnamed.LifecycleHelper;
import unnamed.ActivityCallback;
import unnamed.BaseActivity;
import unnamed.BannerAdView;
import unnamed.InsetsControllerBase;
import unnamed.ConsentManager;
import unnamed.RecordExceptionTask;
import unnamed.AppRegistry;
import unnamed.GameRunnable;
import unnamed.CrashReporter;
import unnamed.InsetsListener;
import unnamed.ClickHandler;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsControllerImpl;
import unnamed.GameChromeClient;
import unnamed.LogMessageTask;
import unnamed.ViewInsets;
import unnamed.InsetsControllerApi26;

public class HalloweenActivity extends BaseActivity {

    public final static int defaultValue = 0;
    public WebView webView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BannerAdView adView;
    public final CrashReporter crashlytics;
    public ConsentManager consentManager;
    public View landscapeSuggestion;
    public FrameLayout adContainer;
    public final AtomicBoolean adReady = new AtomicBoolean(false);
    public boolean hasStarted = false;
    
    public LifecycleHelper lifecycleHelper;

    /**
     * Looks up the crash-reporting component when the activity is constructed; if the registry has
     * none, the null report is made and construction ends with a NullPointerException, so
     * crashlytics is never null in a live instance.
     */
    public HalloweenActivity() {
        AppRegistry firebaseApp = AppRegistry.getInstance();
        firebaseApp.checkNotDeleted();
        CrashReporter crashlyticsInstance = (CrashReporter) firebaseApp.components.get(CrashReporter.class);
        if (crashlyticsInstance == null) {
            InsetsListener.reportNull("FirebaseCrashlytics component is not present.");
            throw null;
        }
        crashlytics = crashlyticsInstance;
    }

    /**
     * Shows the hint and raises it above the game only in portrait; any other orientation hides
     * it. Does nothing until onCreate has found the view.
     */
    public final void updateLandscapeSuggestion(int orientation) {
        if (landscapeSuggestion != null) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                landscapeSuggestion.setVisibility(View.VISIBLE);
                landscapeSuggestion.bringToFront();
            } else {
                landscapeSuggestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tied to handler; onDestroy removes any queued copy so it cannot run after the activity is
     * gone.
     */
    public final GameRunnable pendingRunnable = new GameRunnable(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_halloween);

            View rootContainer = findViewById(R.id.activity_halloween_root);
            InsetsListener insetsListener = new InsetsListener(0);
            ViewInsets.setOnApplyInsetsListener(rootContainer, insetsListener);

            // Pick the insets controller for this API level
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            KeyboardController keyboardController = new KeyboardController(decorView);
            // Chooses by API level: 35 and up, 30 to 34, 26 to 29, then older; for example, a
            // device on API 33 gets InsetsControllerImpl with 1.
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsControllerBase windowInsetsController;
            if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                windowInsetsController = new InsetsControllerApi35(window, keyboardController, 1);
            } else if (sdkInt >= Build.VERSION_CODES.R) {
                windowInsetsController = new InsetsControllerImpl(window, keyboardController, 1);
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                windowInsetsController = new InsetsControllerApi26(window, keyboardController, 0);
            } else {
                windowInsetsController = new InsetsControllerImpl(window, keyboardController, 0);
            }
            windowInsetsController.hideSystemBars();
            windowInsetsController.enableTransientBars();
            landscapeSuggestion = findViewById(R.id.landscape_suggestion);
            // Applies the hint for the orientation the activity starts in, since
            // onConfigurationChanged only reports later changes.
            updateLandscapeSuggestion(getResources().getConfiguration().orientation);

            FirebaseAnalytics.getInstance(this);
            backDispatcherHolder.getValue().addCallback(new GameBackCallback(this), this);

            consentManager = new ConsentManager(this);
            consentManager.gatherConsent(this, new ActivityCallback(7, this));

            loadGame();

            findViewById(R.id.id_pause).setOnClickListener(new ClickHandler(this, defaultValue));
            findViewById(R.id.id_restart).setOnClickListener(new ClickHandler(this, 1));

        } catch (Exception e) {
            Log.e("HalloweenActivity", "Error in onCreate", e);
            CrashCore core = crashlytics.core;
            core.workers.commonWorker.submit(new RecordExceptionTask(core, e));
        }
    }

    public final void loadGame() {
        try {
            // Configures and loads only while no WebView is held, so repeat calls do nothing and
            // the running game is not reloaded.
            if (webView == null) {
                webView = findViewById(R.id.id_web_view);
                webView.setWebChromeClient(new GameChromeClient());
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                WebSettings webSettings = webView.getSettings();
                // JavaScript and DOM storage let the page run and keep state, universal access
                // lets the file-URL page reach any origin, and media may start without a tap.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowUniversalAccessFromFileURLs(true);
                webSettings.setMediaPlaybackRequiresUserGesture(false);
                webView.loadUrl("file:///android_asset/halloween_game.html");
            }
        } catch (Exception e) {
            // Log the message, then record the exception
            CrashCore core = crashlytics.core;
            // Milliseconds since the crash core's start time, sent with the message so the log
            // entry carries a relative timestamp.
            long elapsed = System.currentTimeMillis() - core.startTime;
            core.workers.commonWorker.execute(new LogMessageTask(core, elapsed, "Got error while loading the game"));
            CrashCore recordCore = crashlytics.core;
            recordCore.workers.commonWorker.submit(new RecordExceptionTask(recordCore, e));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLandscapeSuggestion(newConfig.orientation);
        // Only once the ad is ready: the container is looked up again after the change and the
        // runnable is posted to it, so it runs on the UI thread after this callback returns.
        if (adReady.get()) {
            FrameLayout newAdContainer = findViewById(R.id.ad_container);
            this.adContainer = newAdContainer;
            if (newAdContainer != null) newAdContainer.post(new GameRunnable(this, defaultValue));
        }
    }

    @Override
    public final void onPause() {
        // The ad and WebView are paused before super.onPause, and resumed after super.onResume
        // below.
        if (adView != null) adView.pause();
        if (webView != null) webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same API-level choice as onCreate, rebuilt on every resume so the system bars are hidden
        // again whenever the activity comes back to the front.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerBase windowInsetsController;
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            windowInsetsController = new InsetsControllerApi35(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            windowInsetsController = new InsetsControllerImpl(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            windowInsetsController = new InsetsControllerApi26(window, keyboardController, 0);
        } else {
            windowInsetsController = new InsetsControllerImpl(window, keyboardController, 0);
        }
        windowInsetsController.hideSystemBars();
        windowInsetsController.enableTransientBars();
        // Re-checks orientation, since it may have changed while another activity was in front.
        updateLandscapeSuggestion(getResources().getConfiguration().orientation);
        if (adView != null) adView.resume();
        if (webView != null) webView.onResume();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) adView.destroy();
        if (webView != null) webView.destroy();
        // Clears any queued pendingRunnable before the activity is destroyed.
        handler.removeCallbacks(pendingRunnable);
        super.onDestroy();
    }

    public void pauseTheRunningGame(View view) {
        Log.d("HalloweenActivity", "pauseTheRunningGame clicked");
        Intent pauseIntent = new Intent(this, PauseActivity.class);
        // With SINGLE_TOP, a PauseActivity already at the top of the task is reused instead of
        // being stacked again.
        pauseIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(pauseIntent);
    }

    public void restartTheRunningGame(View view) {
        Log.d("HalloweenActivity", "restartTheRunningGame clicked");
        // Reloading the same asset URL restarts the page and drops its in-page state; the toast
        // shows even when no WebView exists.
        if (webView != null) webView.loadUrl("file:///android_asset/halloween_game.html");
        Toast.makeText(getApplicationContext(), "Game Restarted.....!!!", Toast.LENGTH_SHORT).show();
    }
}
