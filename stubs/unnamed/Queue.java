// Stands in for AndroidX's SoftwareKeyboardControllerCompat: holds the view it works on.
package unnamed;

import android.view.View;

public final class Queue {
    public final View view;

    public Queue(View view) {
        this.view = view;
    }
}
