// Stands in for AndroidX collection's marker of a deleted sparse-array slot.
package unnamed;

public final class SparseArrayConstants {
    public static final Object DELETED = new Object();
}
