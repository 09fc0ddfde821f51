// Stands in for AndroidX's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

/**
 * Acts by mode, unlike AndroidX's controller-only Impl35.
 */
public final class InsetsControllerApi35 extends InsetsControllerBase {
    public InsetsControllerApi35(Window window, KeyboardController keyboardController, int mode) {
        super(window, keyboardController, mode);
    }
}
