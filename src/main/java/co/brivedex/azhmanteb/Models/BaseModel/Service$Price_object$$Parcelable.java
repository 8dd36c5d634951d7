/*
 * Parcels a Service.Price_object, whose only state is sale_price, with the same identity scheme as
 * the other wrappers: an id int, then, for a first occurrence, the sale_price int. Service's write
 * and read call the static methods directly with their own IdentityCollection. As a result, a
 * Price_object shared within one parcel is written once and comes back as one instance.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$Price_object$$Parcelable implements Parcelable, ParcelWrapper<Service.Price_object> {
    private Service.Price_object price_object$$0;

    public static final Creator<Service$Price_object$$Parcelable> CREATOR = new Creator<Service$Price_object$$Parcelable>() {
        @Override
        public Service$Price_object$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$Price_object$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$Price_object$$Parcelable[] newArray(int size) {
            return new Service$Price_object$$Parcelable[size];
        }
    };

    public Service$Price_object$$Parcelable(Service.Price_object price_object$$0) {
        this.price_object$$0 = price_object$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A standalone wrapper starts its own id numbering, separate from any enclosing Service
        // parcel.
        write(price_object$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Service.Price_object price_object, Parcel parcel, int flags, IdentityCollection identity_collection) {
        int identity = identity_collection.getKey(price_object);
        // Already written in this collection, so the record is just its id, one int.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identity_collection.put(price_object));
            parcel.writeInt(price_object.getSale_price());
        }
    }

    public static Service.Price_object read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Service.Price_object) identity_collection.get(identity);
            }
        } else {
            // Reading is an int id and then an int sale_price, mirroring write. For example, a
            // first-seen price of 500 arrives as the id followed by 500, and the object is
            // registered before that value is read.
            int key = identity_collection.reserve();
            Service.Price_object price_object;
            price_object = new Service.Price_object();
            identity_collection.put(key, price_object);
            price_object.setSale_price(parcel.readInt());
            identity_collection.put(identity, price_object);
            return price_object;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Service.Price_object getParcel() {
        return price_object$$0;
    }
}
