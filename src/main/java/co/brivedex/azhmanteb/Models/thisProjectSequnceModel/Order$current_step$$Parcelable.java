/*
 * Copies one Order.current_step into a Parcel and back as an int id and a string title, preceded
 * by an identity id. Order$Results$$Parcelable writes and reads it inline between a Results'
 * tracking_code and do_time_from, sharing its IdentityCollection. A step object already written in
 * that pass goes out as its identity id only. writeToParcel and the CREATOR parcel a step alone,
 * each with a new collection.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class Order$current_step$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Order.current_step>
{

    /**
     * The wrapped step, set by the constructor and returned by getParcel.
     */
    private Order.current_step currentStep$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Order$current_step$$Parcelable> CREATOR = new Parcelable.Creator<Order$current_step$$Parcelable>() {


        public Order$current_step$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Order$current_step$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }


        public Order$current_step$$Parcelable[] newArray(int size) {
            return new Order$current_step$$Parcelable[size] ;
        }

    }
    ;

    public Order$current_step$$Parcelable(Order.current_step currentStep$$2) {
        currentStep$$0 = currentStep$$2;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(currentStep$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Order.current_step currentStep$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0 .getKey(currentStep$$1);
        // Any value other than -1 means this step was already written in this pass, so only its
        // identity id follows.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identity$$0 .put(currentStep$$1));
            // The step's own id is a second int that comes after the identity id. read takes them
            // in that order: the identity id, then the step id, then the title.
            parcel$$1 .writeInt(currentStep$$1 .getId());
            parcel$$1 .writeString(currentStep$$1 .getTitle());
        }
    }

    public static Order.current_step read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved id means this step is still being read higher up the chain. Any other
            // known id returns the existing instance.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Order.current_step) identity$$2 .get(identity$$3));
        }
        // reserve an id before the fields are read so a loop back to this instance is detected
        int reservation$$0 = identity$$2 .reserve();
        Order.current_step currentStep$$3 = new Order.current_step();
        // Registered under the reservation before the id and title are read, matching the other
        // wrappers.
        identity$$2 .put(reservation$$0, currentStep$$3);
        currentStep$$3 .setId(parcel$$2 .readInt());
        currentStep$$3 .setTitle(parcel$$2 .readString());
        // Stores the step under the parcel's identity id so later id-only references resolve to
        // it.
        identity$$2 .put(identity$$3, currentStep$$3);
        return currentStep$$3;
    }


    public Order.current_step getParcel() {
        return currentStep$$0;
    }

}
