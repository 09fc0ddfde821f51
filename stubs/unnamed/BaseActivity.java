// Stands in for AndroidX's ComponentActivity: back presses go to its dispatcher, starts and stops to the process lifecycle.
package unnamed;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseActivity extends Activity {
    public final Lazy<BackDispatcher> backDispatcherHolder = LazyKt.lazyOf(new BackDispatcher());

    @Override
    public void onBackPressed() {
        if (!backDispatcherHolder.getValue().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycle.instance.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycle.instance.activityStopped();
    }
}
