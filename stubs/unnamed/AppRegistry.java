// Stands in for Firebase's FirebaseApp: one default app whose components hold the crash reporter.
package unnamed;

import java.util.HashMap;

public final class AppRegistry {
    public static final AppRegistry instance = new AppRegistry();
    public final HashMap<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;

    public AppRegistry() {
        components.put(CrashReporter.class, new CrashReporter());
    }

    public static AppRegistry getInstance() {
        // Never throws, unlike FirebaseApp when not initialized.
        return instance;
    }

    public final void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
