// Stands in for Google's User Messaging Platform ConsentInformation: an update stores that ads may
// be requested (a test may make it store the opposite) and reports back on the main looper.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInfo {
    public static boolean refuseAds;
    public final SharedPreferences preferences;

    public ConsentInfo(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public final boolean canRequestAds() {
        return preferences.getBoolean("canRequestAds", false);
    }

    public final void requestConsentInfoUpdate(Runnable done) {
        // Stores the flag with no network request, unlike the real SDK.
        preferences.edit().putBoolean("canRequestAds", !refuseAds).apply();
        new Handler(Looper.getMainLooper()).post(done);
    }
}
