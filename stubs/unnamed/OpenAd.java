// Stands in for the Google Mobile Ads SDK's AppOpenAd: a load always delivers an ad (unless a test
// made the next one fail), and showing it reports shown, then dismissed.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OpenAd implements Runnable {
    public static boolean failNextLoad;
    public final Impl impl = new Impl();
    public final String adUnitId;

    public static final class Impl {
        public ContentCallback contentCallback;
    }

    public OpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, final AdLoadCallback callback) {
        final boolean fail = failNextLoad;
        failNextLoad = false;
        final OpenAd ad = new OpenAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onAdFailedToLoad("No fill.");
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    public final void show(Activity activity) {
        // Reports shown at once and posts dismissal with no wait for the person, unlike the real
        // SDK.
        impl.contentCallback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(this);
    }

    /** The person closes the ad. */
    @Override
    public final void run() {
        impl.contentCallback.onAdDismissed();
    }
}
