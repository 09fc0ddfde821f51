/*
 * Acts on a result according to an action code set at construction. Only code 7 does anything: it
 * checks the game's consent and may post the game's pending runnable.
 */
package unnamed;

import com.drarolix.halloween.doodlehalloween.HalloweenActivity;

public final class ActivityCallback implements ResultCallback {
    public final int action;
    public final Object target;

    public ActivityCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.action) {
            case 7:
                // The game's consent is gathered: place the banner once ads may be requested.
                HalloweenActivity game = (HalloweenActivity) this.target;
                // getAndSet(true) lets only the first allowed answer post, so a repeated consent
                // answer places no second banner.
                if (game.consentManager.consentInformation.canRequestAds() && !game.adReady.getAndSet(true)) {
                    game.handler.post(game.pendingRunnable);
                }
                break;
        }
    }
}
