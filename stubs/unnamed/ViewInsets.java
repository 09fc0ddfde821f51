// Stands in for AndroidX's ViewCompat insets listener.
package unnamed;

import android.view.View;

public final class ViewInsets {
    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
