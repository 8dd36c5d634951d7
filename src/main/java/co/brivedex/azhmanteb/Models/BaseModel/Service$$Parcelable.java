/*
 * Flattens a Service into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so that each object is written once and any later reference to it becomes a bare id. write emits
 * the id, then the scalar fields, then hands the nested Price_object and FullPrice to their own
 * static write methods. read consumes the same sequence in the same order. The wrapper instance
 * only holds the Service for writeToParcel and getParcel, while CREATOR runs read when Android
 * unparcels it.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable implements Parcelable, ParcelWrapper<Service> {
    private Service service$$0;

    /**
     * Each createFromParcel starts a fresh IdentityCollection, so ids only mean something within
     * one parcel.
     */
    public static final Creator<Service$$Parcelable> CREATOR = new Creator<Service$$Parcelable>() {
        @Override
        public Service$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size];
        }
    };

    public Service$$Parcelable(Service service$$0) {
        this.service$$0 = service$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(service$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The collection is shared with the nested writes. A getKey result of -1 means the object has
     * not been written yet, so a full record follows; otherwise only the earlier id is written.
     * For example, a Service written twice into one parcel costs its full fields the first time
     * and a single int the second.
     */
    public static void write(Service service, Parcel parcel, int flags, IdentityCollection identity_collection) {
        int identity = identity_collection.getKey(service);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identity_collection.put(service));
            // Field order here is the wire format. read must consume the same types in the same
            // sequence, and moving one line without its partner would shift every later value.
            parcel.writeInt(service.getPrice_calculate_method());
            parcel.writeInt(service.getDiscount_amount());
            parcel.writeInt(service.getCount());
            parcel.writeString(service.getIcon());
            parcel.writeString(service.getDescription());
            parcel.writeInt(service.getDiscount_percentage());
            parcel.writeInt(service.getDiscount_type());
            parcel.writeString(service.getTitle());
            parcel.writeInt(service.getSale_price());
            parcel.writeString(service.getCover());
            Service$Price_object$$Parcelable.write(service.getPrice_object(), parcel, flags, identity_collection);
            parcel.writeDouble(service.getPrice_with_discount());
            parcel.writeInt(service.getId());
            FullPrice$$Parcelable.write(service.getFull_price(), parcel, flags, identity_collection);
        }
    }

    public static Service read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Service) identity_collection.get(identity);
            }
        } else {
            // Registers the empty Service before reading its fields, so a nested read that refers
            // back to this key gets this instance instead of building another.
            int key = identity_collection.reserve();
            Service service;
            service = new Service();
            identity_collection.put(key, service);
            service.setPrice_calculate_method(parcel.readInt());
            service.setDiscount_amount(parcel.readInt());
            service.setCount(parcel.readInt());
            service.setIcon(parcel.readString());
            service.setDescription(parcel.readString());
            service.setDiscount_percentage(parcel.readInt());
            service.setDiscount_type(parcel.readInt());
            service.setTitle(parcel.readString());
            service.setSale_price(parcel.readInt());
            service.setCover(parcel.readString());
            service.setPrice_object(Service$Price_object$$Parcelable.read(parcel, identity_collection));
            service.setPrice_with_discount(parcel.readDouble());
            service.setId(parcel.readInt());
            service.setFull_price(FullPrice$$Parcelable.read(parcel, identity_collection));
            // Also stores it under the id read from the parcel, which later references in the same
            // parcel look up.
            identity_collection.put(identity, service);
            return service;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Service getParcel() {
        return service$$0;
    }
}
