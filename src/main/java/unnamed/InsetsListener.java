/*
 * Applies window insets to a view according to an action code. Codes 0 and 15 pad the view by the
 * system-bar insets, other codes leave it alone, and the insets are always returned unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int action;

    public InsetsListener(int action) {
        this.action = action;
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (this.action) {
            case 0:
            case 15:
                // Keep the content clear of the system bars.
                Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                // For example, insets of (1, 2, 3, 4) give padding of left 1, top 2, right 3 and
                // bottom 4.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                break;
        }
        return insets;
    }
}
