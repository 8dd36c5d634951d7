/*
 * Copies one Order.Service_category into a Parcel and back as four strings (cover, icon,
 * description, title), preceded by an identity id. Order$Results$$Parcelable writes and reads it
 * inline inside each Results record and passes along its IdentityCollection. So a category object
 * shared by several Results appears once in full, and after that only as its id. writeToParcel and
 * the CREATOR handle a standalone category, each with a new collection. read takes the strings in
 * the same order write puts them.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class Order$Service_category$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Order.Service_category>
{

    /**
     * The wrapped category, set by the constructor and returned by getParcel.
     */
    private Order.Service_category service_category$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Order$Service_category$$Parcelable> CREATOR = new Parcelable.Creator<Order$Service_category$$Parcelable>() {


        public Order$Service_category$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Order$Service_category$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }


        public Order$Service_category$$Parcelable[] newArray(int size) {
            return new Order$Service_category$$Parcelable[size] ;
        }

    }
    ;

    public Order$Service_category$$Parcelable(Order.Service_category service_category$$2) {
        service_category$$0 = service_category$$2;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write, so ids start over for each parcel.
        write(service_category$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Order.Service_category service_category$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0 .getKey(service_category$$1);
        // getKey returns -1 for a category not yet written in this pass. Any other id is written
        // alone, with no strings after it.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identity$$0 .put(service_category$$1));
            // The four strings follow in this order. Reordering them on one side hands each value
            // to the wrong setter without raising any error, because all four are strings.
            parcel$$1 .writeString(service_category$$1 .getCover());
            parcel$$1 .writeString(service_category$$1 .getIcon());
            parcel$$1 .writeString(service_category$$1 .getDescription());
            parcel$$1 .writeString(service_category$$1 .getTitle());
        }
    }

    public static Order.Service_category read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        // A known but reserved id means this category is still being read further up the chain, so
        // reading stops with an exception. A known, unreserved id returns the shared instance.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Order.Service_category) identity$$2 .get(identity$$3));
        }
        // reserve an id before the fields are read so a loop back to this instance is detected
        int reservation$$0 = identity$$2 .reserve();
        Order.Service_category service_category$$3 = new Order.Service_category();
        // Registered under the reservation before the strings are read, as the other wrappers in
        // this package do.
        identity$$2 .put(reservation$$0, service_category$$3);
        service_category$$3 .setCover(parcel$$2 .readString());
        service_category$$3 .setIcon(parcel$$2 .readString());
        service_category$$3 .setDescription(parcel$$2 .readString());
        service_category$$3 .setTitle(parcel$$2 .readString());
        // Stores the category under the id read from the parcel, so later id-only entries return
        // this object.
        identity$$2 .put(identity$$3, service_category$$3);
        return service_category$$3;
    }


    public Order.Service_category getParcel() {
        return service_category$$0;
    }

}
