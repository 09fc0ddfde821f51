// Stands in for AndroidX's WindowInsetsControllerCompat: mode 1 uses the window's
// WindowInsetsController, mode 0 the system-UI flags.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class InsetsControllerBase {
    public final Window window;
    public final KeyboardController keyboardController;
    public final int mode;

    public InsetsControllerBase(Window window, KeyboardController keyboardController, int mode) {
        this.window = window;
        this.keyboardController = keyboardController;
        this.mode = mode;
    }

    public final void hideSystemBars() {
        if (mode == 1) {
            window.getInsetsController().hide(WindowInsets.Type.systemBars());
        } else {
            addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public final void enableTransientBars() {
        if (mode == 1) {
            window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Unlike AndroidX, which also clears SYSTEM_UI_FLAG_IMMERSIVE, this only adds the
            // sticky flag.
            addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private void addFlags(int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }
}
