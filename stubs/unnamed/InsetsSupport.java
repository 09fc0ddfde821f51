// Stands in for AndroidX's reflective insets support: no field is looked up here.
package unnamed;

import java.lang.reflect.Field;

public final class InsetsSupport {
    public static Field reflectedField;
}
