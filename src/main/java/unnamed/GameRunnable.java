/*
 * Places a fresh banner ad in the game's ad container. Action 1 first looks the container up,
 * action 0 reuses the container found before, and other actions do nothing.
 */
package unnamed;

import com.drarolix.halloween.doodlehalloween.HalloweenActivity;
import com.drarolix.halloween.doodlehalloween.R;

public final class GameRunnable implements Runnable {
    public final HalloweenActivity game;
    public final int action;

    public GameRunnable(HalloweenActivity game, int action) {
        this.game = game;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                this.game.adContainer = this.game.findViewById(R.id.ad_container);
                // fall through: place the banner
            case 0:
                // The old banner is destroyed before it is dropped from both the container and
                // adView.
                if (this.game.adView != null) this.game.adView.destroy();
                BannerAdView banner = new BannerAdView(this.game);
                // Clearing the container first keeps it at exactly one child, the new banner.
                this.game.adContainer.removeAllViews();
                this.game.adContainer.addView(banner);
                banner.loadAd(new AdRequest(new AdRequestBuilder(0)));
                this.game.adView = banner;
                break;
        }
    }
}
