// Stands in for AndroidX collection's binary search over the used part of a key array.
package unnamed;

import java.util.Arrays;

public final class ArraySearch {
    /** The key's index, or the bitwise complement of where it would go. */
    public static int binarySearch(long[] array, int size, long key) {
        return Arrays.binarySearch(array, 0, size, key);
    }
}
