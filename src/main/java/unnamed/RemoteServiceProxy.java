/*
 * Client-side binder proxy for RemoteService. Each method fills a Parcel from obtainData and sends
 * it with its own transaction code: 3 for sendBundle and 2 for unregister.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteService {
    @Override
    public final void sendBundle(String name, Bundle bundle, String id) {
        Parcel data = obtainData();
        // The write order of name, id, then bundle is the order the receiving side must read in,
        // so reordering these lines breaks the call.
        data.writeString(name);
        data.writeString(id);
        ParcelHelpers.writeParcelable(data, bundle);
        sendTransaction(data, 3);
    }

    @Override
    public final void unregister(String id) {
        Parcel data = obtainData();
        data.writeString(id);
        sendTransaction(data, 2);
    }

    public RemoteServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
