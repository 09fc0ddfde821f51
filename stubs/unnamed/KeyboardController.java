// Stands in for AndroidX's SoftwareKeyboardControllerCompat: holds the view it works on.
package unnamed;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
