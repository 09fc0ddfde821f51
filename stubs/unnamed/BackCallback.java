// Stands in for AndroidX's OnBackPressedCallback.
package unnamed;

public abstract class BackCallback {
    public abstract void handleOnBackPressed();
}
