/*
 * Writes and reads a FullPrice.Other_prices as a key integer followed by three ints. It works
 * alone through CREATOR or nested inside the FullPrice parcel format through the static methods.
 * It uses the same identity scheme as the other wrappers: a repeated instance in one pass is
 * written as its key alone, and reading that key back returns the object already built.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FullPrice$Other_prices$$Parcelable implements Parcelable, ParcelWrapper<FullPrice.Other_prices> {
    private FullPrice.Other_prices other_prices$$0;

    public static final Parcelable.Creator<FullPrice$Other_prices$$Parcelable> CREATOR = new Parcelable.Creator<FullPrice$Other_prices$$Parcelable>() {
        public FullPrice$Other_prices$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FullPrice$Other_prices$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FullPrice$Other_prices$$Parcelable[] newArray(int size) {
            return new FullPrice$Other_prices$$Parcelable[size];
        }
    };

    public FullPrice$Other_prices$$Parcelable(FullPrice.Other_prices other_prices$$2) {
        this.other_prices$$0 = other_prices$$2;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(this.other_prices$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first write of an instance emits four ints: key, general, retailer, wholesaler. This
     * order differs from the field order in the model; only agreement with read matters.
     */
    public static void write(FullPrice.Other_prices other_prices$$1, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(other_prices$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(other_prices$$1));
        parcel.writeInt(other_prices$$1.getGeneral());
        parcel.writeInt(other_prices$$1.getRetailer());
        parcel.writeInt(other_prices$$1.getWholesaler());
    }

    public int describeContents() {
        return 0;
    }

    public FullPrice.Other_prices getParcel() {
        return this.other_prices$$0;
    }

    /**
     * Only the key is read first. If the key is already known, no more ints are consumed, because
     * write emitted none after a repeated key.
     */
    public static FullPrice.Other_prices read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (FullPrice.Other_prices) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = identityMap.reserve();
        FullPrice.Other_prices other_prices$$3 = new FullPrice.Other_prices();
        // Registering the instance before its fields are read lets a back-reference to it resolve
        // while it is being built.
        identityMap.put(reservation, other_prices$$3);
        // Reads general, retailer, wholesaler in the same order write produced them; swapping two
        // of these lines would silently swap the values.
        other_prices$$3.setGeneral(parcel.readInt());
        other_prices$$3.setRetailer(parcel.readInt());
        other_prices$$3.setWholesaler(parcel.readInt());
        identityMap.put(identity, other_prices$$3);
        return other_prices$$3;
    }
}
