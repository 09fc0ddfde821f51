// Stands in for Firebase Crashlytics' task that records a non-fatal exception.
package unnamed;

import android.util.Log;

public final class RecordExceptionTask implements Runnable {
    public final CrashCore core;
    public final Throwable exception;

    public RecordExceptionTask(CrashCore core, Throwable exception) {
        this.core = core;
        this.exception = exception;
    }

    @Override
    public final void run() {
        core.records.add(exception);
        Log.e("FirebaseCrashlytics", "Recorded exception", exception);
    }
}
