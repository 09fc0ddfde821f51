// Stands in for the library's small shared helpers.
package unnamed;

public final class CommonHelpers {
    public static String concat(int value, String text) {
        return text + value;
    }

    /** Method codes count from 1, switch cases from 0. */
    public static int ordinalOf(int code) {
        return code - 1;
    }
}
