/*
 * Copies one Order.Service into a Parcel and back. It writes an int, a string and another int
 * after an identity id from the shared IdentityCollection. Order$Results$$Parcelable calls the
 * static write and read in the middle of each Results record. writeToParcel and the CREATOR let a
 * Service be parcelled alone with a fresh collection. A Service already written in the same pass
 * is stored as its id only and read back as the same instance.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class Order$Service$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Order.Service>
{

    /**
     * The wrapped Service, set by the constructor and returned by getParcel.
     */
    private Order.Service service$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Order$Service$$Parcelable> CREATOR = new Parcelable.Creator<Order$Service$$Parcelable>() {


        public Order$Service$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Order$Service$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }


        public Order$Service$$Parcelable[] newArray(int size) {
            return new Order$Service$$Parcelable[size] ;
        }

    }
    ;

    public Order$Service$$Parcelable(Order.Service service$$2) {
        service$$0 = service$$2;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(service$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Order.Service service$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0 .getKey(service$$1);
        // Any value other than -1 means this Service was already written in this pass, so only its
        // id goes out.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identity$$0 .put(service$$1));
            // The write order here (service_place, title, place_of_service) differs from the
            // declaration order in Order.Service. read follows this write order, not the
            // declaration order.
            parcel$$1 .writeInt(service$$1 .getService_place());
            parcel$$1 .writeString(service$$1 .getTitle());
            parcel$$1 .writeInt(service$$1 .getPlace_of_service());
        }
    }

    public static Order.Service read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        // A reserved id means the same Service is still being filled in further up the read chain.
        // An unreserved id returns the instance built earlier.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Order.Service) identity$$2 .get(identity$$3));
        }
        // reserve an id before the fields are read so a loop back to this instance is detected
        int reservation$$0 = identity$$2 .reserve();
        Order.Service service$$3 = new Order.Service();
        // Registered under the reservation before its fields are read, matching the other wrappers
        // in this package.
        identity$$2 .put(reservation$$0, service$$3);
        service$$3 .setService_place(parcel$$2 .readInt());
        service$$3 .setTitle(parcel$$2 .readString());
        service$$3 .setPlace_of_service(parcel$$2 .readInt());
        // Stores the result under the parcel's id so later id-only references to it resolve to
        // this object.
        identity$$2 .put(identity$$3, service$$3);
        return service$$3;
    }


    public Order.Service getParcel() {
        return service$$0;
    }

}
