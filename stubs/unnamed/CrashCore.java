// Stands in for Firebase Crashlytics' core: keeps what was recorded, in order.
package unnamed;

import java.util.ArrayList;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    public final ArrayList<Object> records = new ArrayList<>();

    public static final class Workers {
        public final CrashWorker commonWorker = new CrashWorker();
    }
}
