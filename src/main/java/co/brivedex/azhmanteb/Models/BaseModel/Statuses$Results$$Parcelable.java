/*
 * Parcels a Statuses.Results, whose only content is its list of OrderStatus objects. The record is
 * an identity int, then a count int, then one OrderStatus record per element, written by
 * OrderStatus$$Parcelable with the shared IdentityCollection. read rebuilds an ArrayList of that
 * size. A count of -1 stands for a null list, so null and empty come back as different values.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class Statuses$Results$$Parcelable implements Parcelable, ParcelWrapper<Statuses.Results> {
    private Statuses.Results results$$0;

    public static final Creator<Statuses$Results$$Parcelable> CREATOR = new Creator<Statuses$Results$$Parcelable>() {
        @Override
        public Statuses$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new Statuses$Results$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Statuses$Results$$Parcelable[] newArray(int size) {
            return new Statuses$Results$$Parcelable[size];
        }
    };

    public Statuses$Results$$Parcelable(Statuses.Results results$$0) {
        this.results$$0 = results$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(results$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Statuses.Results results, Parcel parcel, int flags, IdentityCollection identity_collection) {
        int identity = identity_collection.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identity_collection.put(results));
            // Example: a null list writes just -1, and an empty list writes 0 and no elements. A
            // list of three writes 3 followed by three records, where an OrderStatus already seen
            // earlier in the parcel costs only its id.
            if (results.getOrder_statuses() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getOrder_statuses().size());
                for (OrderStatus orderStatus : results.getOrder_statuses()) {
                    OrderStatus$$Parcelable.write(orderStatus, parcel, flags, identity_collection);
                }
            }
        }
    }

    public static Statuses.Results read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Statuses.Results) identity_collection.get(identity);
            }
        } else {
            int key = identity_collection.reserve();
            Statuses.Results results;
            results = new Statuses.Results();
            identity_collection.put(key, results);
            List<OrderStatus> list1;
            int count = parcel.readInt();
            // Any negative count is taken as null, not only -1, so the loop below never runs with
            // a negative bound.
            if (count < 0) {
                list1 = null;
            } else {
                // Capacity is preset from the count, and elements are read in the written order,
                // so list order is kept.
                list1 = new ArrayList<OrderStatus>(count);
                for (int i = 0; i < count; i++) {
                    list1.add(OrderStatus$$Parcelable.read(parcel, identity_collection));
                }
            }
            // The list is attached only after all elements are read, so a back-reference to this
            // Results during the loop finds it with no list yet.
            results.setOrder_statuses(list1);
            identity_collection.put(identity, results);
            return results;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Statuses.Results getParcel() {
        return results$$0;
    }
}
