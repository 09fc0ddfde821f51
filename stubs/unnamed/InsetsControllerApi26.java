// Stands in for AndroidX's WindowInsetsControllerCompat.Impl26.
package unnamed;

import android.view.Window;

/**
 * Acts by mode, unlike AndroidX's flag-only Impl26.
 */
public final class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, KeyboardController keyboardController, int mode) {
        super(window, keyboardController, mode);
    }
}
