// Stands in for the binder interface that RemoteServiceProxy speaks.
package unnamed;

import android.os.Bundle;

public interface RemoteService {
    void sendBundle(String name, Bundle bundle, String id);

    void unregister(String id);
}
