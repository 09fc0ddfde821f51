// Stands in for AndroidX's EdgeToEdge: the window draws behind the system bars.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeHelper {
    public static void enable(Activity activity) {
        // Only stops fitting system windows; AndroidX also makes the bars transparent.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
