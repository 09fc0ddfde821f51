package unnamed;

import android.os.CountDownTimer;

import com.drarolix.halloween.doodlehalloween.SplashActivity;

/** The minimum splash time; its ticks fill the progress bar, whose max is the same 3000 ms. */
public final class SplashTimer extends CountDownTimer {
    public static final long MIN_SPLASH_MILLIS = 3000;
    public final SplashActivity splash;

    public SplashTimer(SplashActivity splash) {
        // A tick every 100 ms.
        super(MIN_SPLASH_MILLIS, 100);
        this.splash = splash;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // With 2400 ms left the bar shows 600 of 3000.
        this.splash.progressBar.setProgress((int) (MIN_SPLASH_MILLIS - millisUntilFinished));
    }

    @Override
    public final void onFinish() {
        // No tick comes at 0, so the bar is filled here.
        this.splash.progressBar.setProgress((int) MIN_SPLASH_MILLIS);
        // Set before showAppOpenAd so that call finds the minimum time over.
        this.splash.minDelayElapsed = true;
        this.splash.showAppOpenAd();
    }
}
