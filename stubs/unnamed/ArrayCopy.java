// Stands in for Kotlin's ArraysKt.copyInto.
package unnamed;

public final class ArrayCopy {
    public static void copyInto(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }
}
