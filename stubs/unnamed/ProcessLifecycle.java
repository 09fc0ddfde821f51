// Stands in for AndroidX's ProcessLifecycleOwner: observers hear onStart when the first activity starts.
package unnamed;

import java.util.ArrayList;

public final class ProcessLifecycle {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public final ProcessLifecycle registry = this;
    public final ArrayList<AppLifecycleObserver> observers = new ArrayList<>();
    public int startedActivities;

    /**
     * Unlike AndroidX, an observer added after start hears no replayed onStart.
     */
    public final void addObserver(AppLifecycleObserver observer) {
        observers.add(observer);
    }

    public final void activityStarted() {
        if (startedActivities++ == 0) {
            for (AppLifecycleObserver observer : observers) {
                observer.onStart();
            }
        }
    }

    public final void activityStopped() {
        startedActivities--;
    }
}
