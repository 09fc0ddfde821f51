// Stands in for Firebase's FirebaseCrashlytics.
package unnamed;

public final class CrashReporter {
    public final CrashCore core = new CrashCore();
}
