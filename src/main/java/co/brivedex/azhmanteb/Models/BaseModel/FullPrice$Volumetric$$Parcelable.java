/*
 * Writes and reads a FullPrice.Volumetric as a key integer followed by seven ints, either alone
 * through CREATOR or nested after packing_cost in the FullPrice parcel format. It shares the
 * identity scheme of the other wrappers, so an instance repeated in one pass is written and read
 * back as a single object.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FullPrice$Volumetric$$Parcelable implements Parcelable, ParcelWrapper<FullPrice.Volumetric> {
    private FullPrice.Volumetric volumetric$$0;

    public static final Parcelable.Creator<FullPrice$Volumetric$$Parcelable> CREATOR = new Parcelable.Creator<FullPrice$Volumetric$$Parcelable>() {
        public FullPrice$Volumetric$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FullPrice$Volumetric$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FullPrice$Volumetric$$Parcelable[] newArray(int size) {
            return new FullPrice$Volumetric$$Parcelable[size];
        }
    };

    public FullPrice$Volumetric$$Parcelable(FullPrice.Volumetric volumetric$$2) {
        this.volumetric$$0 = volumetric$$2;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(this.volumetric$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first write of an instance emits eight ints: the key and then the seven values. Here
     * tax_amount and sale_price_with_tax_and_discount are ints, while FullPrice keeps fields of
     * the same names as Strings. If a field type in the model changes, the matching Parcel call
     * must change in both write and read.
     */
    public static void write(FullPrice.Volumetric volumetric$$1, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(volumetric$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(volumetric$$1));
        parcel.writeInt(volumetric$$1.getTax_amount());
        parcel.writeInt(volumetric$$1.getTax_percent());
        parcel.writeInt(volumetric$$1.getSale_price_with_tax_and_discount());
        parcel.writeInt(volumetric$$1.getSale_price_with_discount());
        parcel.writeInt(volumetric$$1.getDiscount_threshold());
        parcel.writeInt(volumetric$$1.getDiscount_amount());
        parcel.writeInt(volumetric$$1.getDiscount_percent());
    }

    public int describeContents() {
        return 0;
    }

    public FullPrice.Volumetric getParcel() {
        return this.volumetric$$0;
    }

    /**
     * Each read after the key must match the type and position of the call in write; reading one
     * int too few or too many shifts every value that follows, including the rest of the enclosing
     * FullPrice.
     */
    public static FullPrice.Volumetric read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (FullPrice.Volumetric) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reservation makes the instance visible in identityMap before its fields are filled,
        // and the put at the end binds it to the key read from the parcel.
        int reservation = identityMap.reserve();
        FullPrice.Volumetric volumetric$$3 = new FullPrice.Volumetric();
        identityMap.put(reservation, volumetric$$3);
        volumetric$$3.setTax_amount(parcel.readInt());
        volumetric$$3.setTax_percent(parcel.readInt());
        volumetric$$3.setSale_price_with_tax_and_discount(parcel.readInt());
        volumetric$$3.setSale_price_with_discount(parcel.readInt());
        volumetric$$3.setDiscount_threshold(parcel.readInt());
        volumetric$$3.setDiscount_amount(parcel.readInt());
        volumetric$$3.setDiscount_percent(parcel.readInt());
        identityMap.put(identity, volumetric$$3);
        return volumetric$$3;
    }
}
