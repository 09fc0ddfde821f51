// Stands in for AndroidX's WindowInsetsControllerCompat.Impl.
package unnamed;

import android.view.Window;

/**
 * Hides bars by mode, unlike AndroidX's no-op Impl.
 */
public final class InsetsControllerImpl extends InsetsControllerBase {
    public InsetsControllerImpl(Window window, KeyboardController keyboardController, int mode) {
        super(window, keyboardController, mode);
    }
}
