// Stands in for Google Play services' BaseProxy: writes the interface token and sends transactions.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy {
    public final IBinder binder;
    public final String descriptor;
    public final int flags;

    public BaseBinderProxy(IBinder binder, String descriptor, int flags) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void sendTransaction(Parcel data, int code) {
        try {
            binder.transact(code, data, null, flags);
        } catch (RemoteException e) {
            // Wrapped unchecked; BaseProxy lets RemoteException through.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
