/*
 * Joins the splash screen's two exits. A consent answer schedules the ad work on the UI thread,
 * and the end of the ad, or the lack of one, opens the game.
 */
package unnamed;

import android.content.Intent;

import com.drarolix.halloween.doodlehalloween.HalloweenActivity;
import com.drarolix.halloween.doodlehalloween.SplashActivity;

public final class SplashCallback implements ResultCallback, ShowCompleteListener {
    public final SplashActivity splash;

    public SplashCallback(SplashActivity splash) {
        this.splash = splash;
    }

    /** Consent gathered. */
    @Override
    public final void onResult(Object result) {
        // The shared navigationStarted flag lets only the first consent answer schedule the task;
        // later answers do nothing.
        if (!this.splash.navigationStarted.getAndSet(true)) {
            this.splash.runOnUiThread(new SplashTask(this.splash, SplashActivity.defaultValue));
        }
    }

    /** The ad is over, or there is none: open the game, once. */
    @Override
    public final void onComplete() {
        // The first call finishes the splash, so isFinishing makes any later call open nothing.
        if (!this.splash.isFinishing()) {
            this.splash.startActivity(new Intent(this.splash, HalloweenActivity.class));
            this.splash.finish();
        }
    }
}
