/*
 * Moves a FullPrice into and out of an Android Parcel by writing and reading its fields in one
 * fixed order. The nested Other_prices and Volumetric objects are handed to their own wrappers,
 * which use the same IdentityCollection. Each object is written first as an integer key. If the
 * same instance is met again in that pass, only its key is written, and read returns the object
 * already rebuilt under that key. The CREATOR and writeToParcel each start a new
 * IdentityCollection, so repeats are only detected within one top-level call.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FullPrice$$Parcelable implements Parcelable, ParcelWrapper<FullPrice> {
    private FullPrice fullPrice$$0;

    /**
     * Android calls this when unparceling; each call rebuilds the whole FullPrice graph with its
     * own new identity map.
     */
    public static final Parcelable.Creator<FullPrice$$Parcelable> CREATOR = new Parcelable.Creator<FullPrice$$Parcelable>() {
        public FullPrice$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FullPrice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FullPrice$$Parcelable[] newArray(int size) {
            return new FullPrice$$Parcelable[size];
        }
    };

    public FullPrice$$Parcelable(FullPrice fullPrice$$2) {
        this.fullPrice$$0 = fullPrice$$2;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The flags value is passed unchanged to the nested writes, which ignore it as this method
        // does.
        write(this.fullPrice$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The field order here is the parcel format, and read must consume the same types in the same
     * sequence. Adding, removing or reordering a field means changing both methods together. The
     * first write of an instance emits one key int, five strings, eight ints and then the two
     * nested blocks.
     */
    public static void write(FullPrice fullPrice$$1, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this instance has not been written yet in this pass; any other value
        // is the key it got on its first write.
        int identity = identityMap.getKey(fullPrice$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(fullPrice$$1));
        parcel.writeString(fullPrice$$1.getTax_amount());
        parcel.writeString(fullPrice$$1.getSale_price_with_tax_and_discount());
        parcel.writeInt(fullPrice$$1.getSale_price_with_discount());
        parcel.writeInt(fullPrice$$1.getDiscount_amount());
        parcel.writeString(fullPrice$$1.getBox_price());
        parcel.writeInt(fullPrice$$1.getDiscount_percentage());
        parcel.writeInt(fullPrice$$1.getDiscount_type());
        parcel.writeInt(fullPrice$$1.getSale_price());
        // Passing the shared identityMap means an Other_prices instance reached twice in one pass
        // is written once and then only as its key.
        FullPrice$Other_prices$$Parcelable.write(fullPrice$$1.getOther_prices(), parcel, flags, identityMap);
        parcel.writeInt(fullPrice$$1.getTax_percent());
        parcel.writeString(fullPrice$$1.getPacking_cost());
        FullPrice$Volumetric$$Parcelable.write(fullPrice$$1.getVolumetric(), parcel, flags, identityMap);
        parcel.writeInt(fullPrice$$1.getPrice_with_discount());
        parcel.writeString(fullPrice$$1.getBuy_price());
        parcel.writeInt(fullPrice$$1.getDiscount_percent());
    }

    public int describeContents() {
        return 0;
    }

    public FullPrice getParcel() {
        return this.fullPrice$$0;
    }

    public static FullPrice read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key holds either a finished object, which is returned as is, or a reservation
        // that is still being filled, which means an object refers back to itself while it is
        // being built.
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (FullPrice) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new instance is stored under a reservation before its fields are read, so nested
        // reads find it registered. It is stored again under the key read from the parcel, so
        // later references carrying that key resolve to this same object.
        int reservation = identityMap.reserve();
        FullPrice fullPrice$$3 = new FullPrice();
        identityMap.put(reservation, fullPrice$$3);
        fullPrice$$3.setTax_amount(parcel.readString());
        fullPrice$$3.setSale_price_with_tax_and_discount(parcel.readString());
        fullPrice$$3.setSale_price_with_discount(parcel.readInt());
        fullPrice$$3.setDiscount_amount(parcel.readInt());
        fullPrice$$3.setBox_price(parcel.readString());
        fullPrice$$3.setDiscount_percentage(parcel.readInt());
        fullPrice$$3.setDiscount_type(parcel.readInt());
        fullPrice$$3.setSale_price(parcel.readInt());
        // This nested read must sit exactly here, after sale_price and before tax_percent, because
        // that is where write put the nested block.
        fullPrice$$3.setOther_prices(FullPrice$Other_prices$$Parcelable.read(parcel, identityMap));
        fullPrice$$3.setTax_percent(parcel.readInt());
        fullPrice$$3.setPacking_cost(parcel.readString());
        fullPrice$$3.setVolumetric(FullPrice$Volumetric$$Parcelable.read(parcel, identityMap));
        fullPrice$$3.setPrice_with_discount(parcel.readInt());
        fullPrice$$3.setBuy_price(parcel.readString());
        fullPrice$$3.setDiscount_percent(parcel.readInt());
        identityMap.put(identity, fullPrice$$3);
        return fullPrice$$3;
    }
}
