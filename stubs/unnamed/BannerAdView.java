// Stands in for the Google Mobile Ads SDK's AdView: a plain coloured View where the banner sits.
package unnamed;

import android.content.Context;
import android.view.View;

public final class BannerAdView extends View {
    public AdRequest request;
    public boolean paused;
    public boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
        setBackgroundColor(0xFF6A1B9A);
    }

    /**
     * Only stores it; AdView fetches an ad.
     */
    public final void loadAd(AdRequest request) {
        this.request = request;
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }

    public final void destroy() {
        destroyed = true;
    }
}
