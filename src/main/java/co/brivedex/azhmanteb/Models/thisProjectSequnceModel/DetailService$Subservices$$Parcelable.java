/*
 * Flattens a DetailService.Subservices, an id and a title, into a Parcel and rebuilds it. The
 * Results wrapper calls write and read for each list element with its shared IdentityCollection,
 * while writeToParcel and CREATOR start a fresh collection for standalone use. read must take the
 * id and then the title, the order in which write emits them.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for @see co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService$Subservices
 *
 */
@SuppressWarnings("unchecked")
public class DetailService$Subservices$$Parcelable implements Parcelable, ParcelWrapper<DetailService.Subservices> {
    private DetailService.Subservices subservices;

    public DetailService$Subservices$$Parcelable(DetailService.Subservices subservices) {
        this.subservices = subservices;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(subservices, parcel, flags, new IdentityCollection());
    }

    public static void write(DetailService.Subservices subservices, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance, for example the same Subservices listed twice under one Results, costs
        // only its key the second time it is written.
        int identity = identityMap.getKey(subservices);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(subservices));
            parcel.writeInt(subservices.getId());
            parcel.writeString(subservices.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DetailService.Subservices getParcel() {
        return subservices;
    }

    public static final Parcelable.Creator<DetailService$Subservices$$Parcelable> CREATOR = new Creator<DetailService$Subservices$$Parcelable>() {
        @Override
        public DetailService$Subservices$$Parcelable createFromParcel(Parcel parcel) {
            return new DetailService$Subservices$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DetailService$Subservices$$Parcelable[] newArray(int size) {
            return new DetailService$Subservices$$Parcelable[size];
        }
    };

    public static DetailService.Subservices read(Parcel parcel, IdentityCollection identityMap) {
        DetailService.Subservices subservices;
        int identity = parcel.readInt();
        // An identity seen before returns the existing instance, unless its slot is still
        // reserved; that means an unfinished object is being referenced, and the read aborts.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DetailService.Subservices) identityMap.get(identity);
        } else {
            // The empty object is registered before its fields are read, the same order the other
            // wrappers use, even though id and title hold no nested objects.
            int key = identityMap.reserve();
            subservices = new DetailService.Subservices();
            identityMap.put(key, subservices);
            subservices.setId(parcel.readInt());
            subservices.setTitle(parcel.readString());
            identityMap.put(identity, subservices);
        }
        return subservices;
    }
}
