/*
 * Checks the app's launch, game, pause and ad behaviour under Robolectric, advancing the main
 * looper by hand so that timers and posted tasks run at known points. Static switches on
 * ConsentInfo and OpenAd force the paths without ads. The process lifecycle and the crash
 * reporter's records are static and outlive a test, so they are reset after each one. The splash
 * is judged by counting the game intents it starts, and the game screen by its WebView, insets,
 * bars, banner and crash records.
 */
package com.drarolix.halloween.doodlehalloween;

import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ActivityCallback;
import unnamed.AppOpenAdManager;
import unnamed.AppRegistry;
import unnamed.BannerAdView;
import unnamed.ConsentInfo;
import unnamed.CrashCore;
import unnamed.CrashReporter;
import unnamed.OpenAd;
import unnamed.ProcessLifecycle;
import unnamed.ShowCompleteListener;
import unnamed.SplashCallback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * This is the page the game's WebView must load at start and again on restart.
     */
    private static final String GAME_PAGE = "file:///android_asset/halloween_game.html";

    /**
     * Without this reset, a test with refused consent or a failing load would carry its static
     * state into the next test.
     */
    @After
    public void resetStandIns() {
        ProcessLifecycle.instance.observers.clear();
        ProcessLifecycle.instance.startedActivities = 0;
        ConsentInfo.refuseAds = false;
        OpenAd.failNextLoad = false;
        ((CrashReporter) AppRegistry.getInstance().components.get(CrashReporter.class)).core.records.clear();
    }

    /**
     * Runs the main-looper tasks that fall due within the given time while moving the clock
     * forward; the splash timer and the posted banner placement fire only through this.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the single app-open ad manager held by the application, which the splash, the game
     * and the listeners all share.
     */
    private static AppOpenAdManager manager() {
        return ((AppOpenAdsApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
    }

    /** Runs the splash past its minimum time and returns how many times it opened the game. */
    private static int gamesOpenedBySplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 5000 ms is well past the splash's 3000 ms minimum, so by now the splash must be
        // finishing with its progress bar full.
        idle(5000);
        assertTrue(splash.isFinishing());
        assertEquals(splash.progressBar.getMax(), splash.progressBar.getProgress());
        // A late consent answer and a late timer open nothing more.
        new SplashCallback(splash).onResult(null);
        splash.showAppOpenAd();
        idle(5000);
        int opened = 0;
        // Drains every intent the splash started. Each one must name the game, and the callers
        // compare the count with 1.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; opened++) {
            assertEquals(HalloweenActivity.class.getName(), next.getComponent().getClassName());
        }
        return opened;
    }

    /**
     * The 100 ms idle lets posted work, such as placing the banner after consent, run before the
     * test looks.
     */
    private static ActivityController<HalloweenActivity> startGame() {
        ActivityController<HalloweenActivity> controller = Robolectric.buildActivity(HalloweenActivity.class).setup();
        idle(100);
        return controller;
    }

    @Test
    public void launchShowsTheAppOpenAdThenOpensTheGameOnce() {
        // With consent and a successful load, the ad was shown; once it was dismissed, the next ad
        // was loaded for the application.
        assertEquals(1, gamesOpenedBySplash());
        assertTrue(manager().lastShownTime > 0);
        assertNotNull("the next ad is loaded", manager().appOpenAd);
    }

    @Test
    public void launchWithoutAnAdStillOpensTheGameOnce() {
        // With ads refused, nothing is loaded, yet the splash still opens the game exactly once.
        ConsentInfo.refuseAds = true;
        assertEquals(1, gamesOpenedBySplash());
        ConsentInfo.refuseAds = false;
        // A failed load reaches the game through onAdFailedToLoad without showing anything, so
        // lastShownTime stays 0.
        OpenAd.failNextLoad = true;
        assertEquals(1, gamesOpenedBySplash());
        assertEquals(0, manager().lastShownTime);
        // Consent stored by the last launch lets the next one load at once, before its callback.
        assertEquals(1, gamesOpenedBySplash());
        assertTrue(manager().lastShownTime > 0);
    }

    @Test
    public void gameLoadsThePageFullScreen() {
        HalloweenActivity game = startGame().get();
        assertEquals(GAME_PAGE, shadowOf(game.webView).getLastLoadedUrl());
        assertTrue(game.webView.getSettings().getJavaScriptEnabled());
        assertTrue(game.webView.getSettings().getDomStorageEnabled());
        View root = game.findViewById(R.id.activity_halloween_root);
        // System-bar insets of left 1, top 2, right 3 and bottom 4 sent to the root must become
        // its padding, so top is 2 and bottom is 4.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(2, root.getPaddingTop());
        assertEquals(4, root.getPaddingBottom());
        WindowInsetsController bars = game.getWindow().getInsetsController();
        // A masked result of 0 means no system bar is requested visible, so the game is full
        // screen and a swipe shows the bars only for a while.
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, bars.getSystemBarsBehavior());
        assertTrue(game.crashlytics.core.records.isEmpty());
    }

    @Test
    public void landscapeHintShowsOnlyInPortrait() {
        ActivityController<HalloweenActivity> controller = startGame();
        View hint = controller.get().findViewById(R.id.landscape_suggestion);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Switching qualifiers and then delivering a configuration change acts as a rotation; the
        // same hint view must hide in landscape and show again in portrait.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, hint.getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void pauseOpensThePauseScreenAndPlayAgainReturns() {
        HalloweenActivity game = startGame().get();
        game.findViewById(R.id.id_pause).performClick();
        Intent pause = shadowOf(game).getNextStartedActivity();
        assertEquals(PauseActivity.class.getName(), pause.getComponent().getClassName());
        // Single-top reuses a pause screen that is already on top instead of stacking another one.
        assertTrue((pause.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        PauseActivity pauseScreen = Robolectric.buildActivity(PauseActivity.class, pause).setup().get();
        idle(500);
        View playAgain = pauseScreen.findViewById(R.id.id_play_again);
        assertEquals(1f, playAgain.getScaleX(), 0f);
        playAgain.performClick();
        assertTrue(pauseScreen.isFinishing());
        // Play again closes only the pause screen; the game underneath keeps running.
        assertFalse(game.isFinishing());
    }

    @Test
    public void restartReloadsTheGameAndToasts() {
        HalloweenActivity game = startGame().get();
        // Loading another page first proves that restart loads the game page again and does not
        // just keep the last URL.
        game.webView.loadUrl("about:blank");
        game.findViewById(R.id.id_restart).performClick();
        assertEquals(GAME_PAGE, shadowOf(game.webView).getLastLoadedUrl());
        assertEquals("Game Restarted.....!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backEndsTheGameAndResetsTheAdState() {
        ActivityController<HalloweenActivity> controller = startGame();
        // These values are not the defaults, so the reset that destroying the game performs
        // becomes visible.
        manager().loadTime = 1;
        manager().isShowingAd = true;
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, manager().loadTime);
        assertFalse(manager().isShowingAd);
    }

    @Test
    public void bannerSitsInTheAdContainerOnceAndAgainAfterRotation() {
        ActivityController<HalloweenActivity> controller = startGame();
        HalloweenActivity game = controller.get();
        FrameLayout container = game.findViewById(R.id.ad_container);
        BannerAdView banner = game.adView;
        assertSame(banner, container.getChildAt(0));
        assertNotNull(banner.request);
        // A second consent answer does not place another banner.
        new ActivityCallback(7, game).onResult(null);
        idle(100);
        assertSame(banner, game.adView);
        // A rotation must replace the banner, and the container must still hold only the new one.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        idle(100);
        assertNotSame(banner, game.adView);
        assertEquals(1, container.getChildCount());
        assertSame(game.adView, container.getChildAt(0));
        // Pausing, resuming and destroying the game are each passed on to the current banner.
        controller.pause();
        assertTrue(game.adView.paused);
        controller.resume();
        assertFalse(game.adView.paused);
        controller.pause().stop().destroy();
        assertTrue(game.adView.destroyed);
    }

    @Test
    public void bannerWaitsForConsentToAllowAds() {
        // With consent refused, the pending placement never posts, so there is no banner and the
        // container stays empty.
        ConsentInfo.refuseAds = true;
        HalloweenActivity game = startGame().get();
        assertNull(game.adView);
        assertEquals(0, ((FrameLayout) game.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void returnToTheForegroundShowsTheAppOpenAd() {
        ActivityController<HalloweenActivity> controller = startGame();
        manager().loadAd(controller.get());
        idle(100);
        controller.pause().stop();
        assertEquals(0, manager().lastShownTime);
        // Coming back to the foreground shows the ad loaded earlier, which sets lastShownTime.
        controller.restart().resume();
        assertTrue(manager().lastShownTime > 0);
        idle(100);
        assertFalse(manager().isShowingAd);
    }

    @Test
    public void appOpenAdRulesExpirySpacingAndShowing() {
        AppOpenAdManager manager = manager();
        // The counter is a one-element array so that the anonymous listener can change it.
        final int[] completed = {0};
        ShowCompleteListener listener = new ShowCompleteListener() {
            @Override
            public void onComplete() {
                completed[0]++;
            }
        };
        HalloweenActivity game = startGame().get();
        manager.appOpenAd = new OpenAd("unit");
        // A load time of 4 hours and 1 ms ago puts the ad just past its age limit, so showAd must
        // skip it and still complete the listener.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600 * 1000 - 1;
        manager.showAd(game, listener);
        assertEquals("expired: not shown", 0, manager.lastShownTime);
        assertEquals(1, completed[0]);
        idle(100);
        assertTrue("a fresh ad was loaded", System.currentTimeMillis() - manager.loadTime < 60000);
        // An ad shown 10 s ago is inside the 60 s spacing, so the show is skipped, lastShownTime
        // is kept, and the listener completes a second time.
        long recently = System.currentTimeMillis() - 10000;
        manager.lastShownTime = recently;
        manager.showAd(game, listener);
        assertEquals("shown within 60 s: skipped", recently, manager.lastShownTime);
        assertEquals(2, completed[0]);
        manager.lastShownTime = 0;
        // While a showing is in progress, showAd neither shows nor completes, so the count stays
        // at 2.
        manager.isShowingAd = true;
        manager.showAd(game, listener);
        assertEquals("already showing", 0, manager.lastShownTime);
        assertEquals(2, completed[0]);
    }

    @Test
    public void loadGameErrorReachesTheCrashReporter() {
        HalloweenActivity game = startGame().get();
        CrashCore core = game.crashlytics.core;
        // With a null WebView and none of the game's views, loadGame throws; the reporter must
        // record the message first and then the NullPointerException.
        game.webView = null;
        game.setContentView(new FrameLayout(game));
        game.loadGame();
        assertEquals("Got error while loading the game", core.records.get(0));
        assertTrue(core.records.get(1) instanceof NullPointerException);
    }
}
