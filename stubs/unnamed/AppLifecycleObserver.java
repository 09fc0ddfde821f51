// Stands in for AndroidX's DefaultLifecycleObserver.
package unnamed;

public interface AppLifecycleObserver {
    default void onStart() {
    }
}
