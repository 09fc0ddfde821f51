// Stands in for AndroidX's OnBackPressedDispatcher: the newest callback takes the back press.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    public final ArrayList<BackCallback> callbacks = new ArrayList<>();

    public final void addCallback(BackCallback callback, Object owner) {
        callbacks.add(callback);
    }

    /** Returns false when no callback took the press, so the activity's default back runs. */
    public final boolean onBackPressed() {
        if (callbacks.isEmpty()) {
            return false;
        }
        // No enabled check, unlike AndroidX, which skips disabled callbacks.
        callbacks.get(callbacks.size() - 1).handleOnBackPressed();
        return true;
    }
}
