/*
 * Copies an Order into an Android Parcel and rebuilds it from one, using the Parceler
 * IdentityCollection to give each object an int id during a single pass. writeToParcel and the
 * CREATOR each start a fresh collection. The static write and read then walk the Order's list of
 * Results through Order$Results$$Parcelable, followed by the success code and two message strings
 * that Order inherits. An object already seen in the same pass is written as its id only, and on
 * reading it resolves to the instance built earlier. read must consume values in exactly the order
 * write produces them.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Implements both Parcelable, for Android, and ParcelWrapper, so callers can get the wrapped Order
 * back through getParcel.
 */
public class Order$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Order>
{

    /**
     * The Order that writeToParcel writes out and getParcel returns; the constructor sets it.
     */
    private Order order$$0;
    /**
     * Android finds this static CREATOR by reflection when it unparcels, which is why the
     * unused-declaration warning is suppressed.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Order$$Parcelable> CREATOR = new Parcelable.Creator<Order$$Parcelable>() {


        public Order$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Both entry points pass a new IdentityCollection. Nested writes and reads reuse the one passed in,
            // so both sides must keep the same nesting.
            return new Order$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }


        public Order$$Parcelable[] newArray(int size) {
            return new Order$$Parcelable[size] ;
        }

    }
    ;

    public Order$$Parcelable(Order order$$2) {
        order$$0 = order$$2;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starting a new IdentityCollection here means ids are assigned from scratch for each
        // top-level parcel.
        write(order$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Order order$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // getKey gives -1 for an Order not yet written in this pass. Any other value means only
        // that id goes into the parcel, and read returns the instance it stored under the same id.
        int identity$$1 = identity$$0 .getKey(order$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identity$$0 .put(order$$1));
            // A null list is written as length -1, and read turns any negative length back into
            // null. An empty list writes 0 and reads back as an empty ArrayList. Two results write
            // 2 followed by two inline Results records.
            if (order$$1 .getResults() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(order$$1 .getResults().size());
                for (co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order.Results results$$0 : order$$1 .getResults()) {
                    Order$Results$$Parcelable.write(results$$0, parcel$$1, flags, identity$$0);
                }
            }
            // The inherited fields come after the list. read takes them in this same order: int,
            // then developer message, then user message.
            parcel$$1 .writeInt(order$$1 .getSuccess());
            parcel$$1 .writeString(order$$1 .getDeveloper_message());
            parcel$$1 .writeString(order$$1 .getUser_message());
        }
    }

    public static Order read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int list$$0;
        java.util.List<co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order.Results> list$$1;
        int identity$$3 = parcel$$2 .readInt();
        // A known id that is still reserved belongs to an object whose fields are being read
        // further up this call chain. A known id that is not reserved returns the shared instance.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Order) identity$$2 .get(identity$$3));
        }
        // reserve an id before the fields are read so a loop back to this instance is detected
        int reservation$$0 = identity$$2 .reserve();
        Order order$$3 = new Order();
        // The empty Order is registered before its Results are read, so any nested reference back
        // to it is found in the collection.
        identity$$2 .put(reservation$$0, order$$3);
        list$$0 = parcel$$2 .readInt();
        if (list$$0 < 0) {
            list$$1 = null;
        } else {
            // Sized from the length prefix. A prefix of 3 reads exactly three Results records,
            // each of which consumes its own id and fields.
            list$$1 = new java.util.ArrayList<co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order.Results>(list$$0);
            for (int list$$2 = 0; (list$$2 <list$$0); list$$2 ++) {
                co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order.Results list$$3 = Order$Results$$Parcelable.read(parcel$$2, identity$$2);
                list$$1 .add(list$$3);
            }
        }
        order$$3 .setResults(list$$1);
        order$$3 .setSuccess(parcel$$2 .readInt());
        order$$3 .setDeveloper_message(parcel$$2 .readString());
        order$$3 .setUser_message(parcel$$2 .readString());
        // Stores the finished Order under the id read from the parcel, so a later id-only entry
        // with that number resolves to this object.
        identity$$2 .put(identity$$3, order$$3);
        return order$$3;
    }


    public Order getParcel() {
        return order$$0;
    }

}
