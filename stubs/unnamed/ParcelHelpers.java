// Stands in for Google Play services' parcel helpers.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelpers {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
