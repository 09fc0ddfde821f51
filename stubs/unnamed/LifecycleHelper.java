// Stands in for an AndroidX lifecycle helper that is only held in a field.
package unnamed;

public final class LifecycleHelper {
}
