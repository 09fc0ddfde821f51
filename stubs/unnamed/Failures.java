// Stands in for the library's throw helpers.
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
