// Stands in for Firebase Crashlytics' worker: runs its tasks in the order they come.
package unnamed;

public final class CrashWorker {
    public final synchronized void submit(Runnable task) {
        // Runs at once on the caller's thread, unlike Crashlytics' background worker.
        task.run();
    }

    public final synchronized void execute(Runnable task) {
        task.run();
    }
}
