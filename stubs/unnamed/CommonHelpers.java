// Stands in for the library's small shared helpers.
package unnamed;

public final class CommonHelpers {
    public static String concat(int value, String text) {
        return text + value;
    }
}
