// Stands in for Firebase Crashlytics' task that logs a message with its time since start.
package unnamed;

import android.util.Log;

public final class LogMessageTask implements Runnable {
    public final CrashCore core;
    public final long elapsed;
    public final String message;

    public LogMessageTask(CrashCore core, long elapsed, String message) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public final void run() {
        core.records.add(message);
        Log.i("FirebaseCrashlytics", elapsed + " " + message);
    }
}
