/*
 * Moves an OrderStatus through an Android Parcel for Parceler. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read, which hold the field
 * layout. The collection maps instances to int keys, so an instance is written once and read back
 * as one shared object.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OrderStatus. The layout is the identity int, then status_codes and title,
 * and read consumes them in that order.
 */
public class OrderStatus$$Parcelable implements Parcelable, ParcelWrapper<OrderStatus> {
    private OrderStatus orderStatus$$0;

    public static final Creator<OrderStatus$$Parcelable> CREATOR = new Creator<OrderStatus$$Parcelable>() {
        @Override
        public OrderStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new OrderStatus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderStatus$$Parcelable[] newArray(int size) {
            return new OrderStatus$$Parcelable[size];
        }
    };

    public OrderStatus$$Parcelable(OrderStatus orderStatus$$0) {
        this.orderStatus$$0 = orderStatus$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderStatus$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderStatus orderStatus, Parcel parcel, int flags, IdentityCollection identity_collection) {
        // getKey returns -1 when this instance has no key yet. Any other value means it was
        // already written into this collection, so only that int goes out.
        int identity = identity_collection.getKey(orderStatus);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the instance a new key. That key goes out ahead of the fields, and read
            // uses it to look up or store the instance.
            parcel.writeInt(identity_collection.put(orderStatus));
            parcel.writeInt(orderStatus.getStatus_codes());
            parcel.writeString(orderStatus.getTitle());
        }
    }

    public static OrderStatus read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        if (identity_collection.containsKey(identity)) {
            // A key that is only reserved belongs to an instance whose fields are still being
            // read. Reaching it again means the data loops back into itself.
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (OrderStatus) identity_collection.get(identity);
            }
        } else {
            // The instance is stored under a reserved slot before its fields are read, and under
            // the parcel's key afterwards. A later reference to that key then returns this same
            // object.
            int key = identity_collection.reserve();
            OrderStatus orderStatus;
            orderStatus = new OrderStatus();
            identity_collection.put(key, orderStatus);
            // Reads an int and then a string, matching write's order. Swapping them here alone
            // would shift every later value in the parcel.
            orderStatus.setStatus_codes(parcel.readInt());
            orderStatus.setTitle(parcel.readString());
            identity_collection.put(identity, orderStatus);
            return orderStatus;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderStatus getParcel() {
        return orderStatus$$0;
    }
}
