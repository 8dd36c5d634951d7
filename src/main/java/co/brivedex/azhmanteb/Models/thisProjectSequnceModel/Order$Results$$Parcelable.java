/*
 * Copies one Order.Results into a Parcel and back: eleven strings and ints written inline, plus
 * three nested objects (Service_category, current_step and Service) written through their own
 * wrappers. Order$$Parcelable calls the static write and read for each list element and passes in
 * its IdentityCollection. Because that collection is shared, one nested instance referenced from
 * several Results is written once and read back as a single shared object. The class can also be
 * parcelled on its own through writeToParcel and its CREATOR, and each of those starts a new
 * collection.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class Order$Results$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Order.Results>
{

    /**
     * The Results wrapped for Android; getParcel returns it unchanged.
     */
    private Order.Results results$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Order$Results$$Parcelable> CREATOR = new Parcelable.Creator<Order$Results$$Parcelable>() {


        public Order$Results$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Order$Results$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }


        public Order$Results$$Parcelable[] newArray(int size) {
            return new Order$Results$$Parcelable[size] ;
        }

    }
    ;

    public Order$Results$$Parcelable(Order.Results results$$2) {
        results$$0 = results$$2;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(results$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Order.Results results$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // -1 means this Results has not been written in the current pass. Otherwise only its id is
        // written, and nothing else follows.
        int identity$$1 = identity$$0 .getKey(results$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // Records thirteen values in a fixed sequence that read repeats one for one. Swapping,
            // adding or removing a value on just one side shifts every later read onto the wrong
            // bytes.
            parcel$$1 .writeInt(identity$$0 .put(results$$1));
            parcel$$1 .writeString(results$$1 .getStatus_title());
            parcel$$1 .writeString(results$$1 .getDo_date());
            parcel$$1 .writeString(results$$1 .getDo_time_to());
            // status_code is the one int among the leading strings, so read must call readInt at
            // exactly this spot as well.
            parcel$$1 .writeInt(results$$1 .getStatus_code());
            parcel$$1 .writeString(results$$1 .getAddress());
            // Nested objects go through their own wrappers, with the same IdentityCollection passed on. Their
            // bytes sit inline at this exact position.
            Order$Service_category$$Parcelable.write(results$$1 .getService_category(), parcel$$1, flags, identity$$0);
            parcel$$1 .writeString(results$$1 .getCreated_at());
            parcel$$1 .writeString(results$$1 .getDescription());
            parcel$$1 .writeString(results$$1 .getTracking_code());
            // current_step comes between tracking_code and do_time_from. Its id and title bytes
            // sit here, before the next string.
            Order$current_step$$Parcelable.write(results$$1 .getCurrentStep(), parcel$$1, flags, identity$$0);
            parcel$$1 .writeString(results$$1 .getDo_time_from());
            Order$Service$$Parcelable.write(results$$1 .getService(), parcel$$1, flags, identity$$0);
            // id is written last, and read's final readInt depends on that.
            parcel$$1 .writeInt(results$$1 .getId());
        }
    }

    public static Order.Results read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        // An id that is still reserved means this Results is partway through being read higher up
        // the chain, so the read cannot continue. Any other known id returns the existing
        // instance.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Order.Results) identity$$2 .get(identity$$3));
        }
        // reserve an id before the fields are read so a loop back to this instance is detected
        int reservation$$0 = identity$$2 .reserve();
        Order.Results results$$3 = new Order.Results();
        // Registered under the reservation before any nested read, so a nested object that refers
        // back is detected rather than read twice.
        identity$$2 .put(reservation$$0, results$$3);
        results$$3 .setStatus_title(parcel$$2 .readString());
        results$$3 .setDo_date(parcel$$2 .readString());
        results$$3 .setDo_time_to(parcel$$2 .readString());
        results$$3 .setStatus_code(parcel$$2 .readInt());
        results$$3 .setAddress(parcel$$2 .readString());
        // Each nested read consumes its own id and fields at this position before the next string
        // is read.
        results$$3 .setService_category(Order$Service_category$$Parcelable.read(parcel$$2, identity$$2));
        results$$3 .setCreated_at(parcel$$2 .readString());
        results$$3 .setDescription(parcel$$2 .readString());
        results$$3 .setTracking_code(parcel$$2 .readString());
        results$$3 .setCurrentStep(Order$current_step$$Parcelable.read(parcel$$2, identity$$2));
        results$$3 .setDo_time_from(parcel$$2 .readString());
        results$$3 .setService(Order$Service$$Parcelable.read(parcel$$2, identity$$2));
        results$$3 .setId(parcel$$2 .readInt());
        // Maps the parcel's id to the finished object so that later id-only entries return this
        // same instance.
        identity$$2 .put(identity$$3, results$$3);
        return results$$3;
    }


    public Order.Results getParcel() {
        return results$$0;
    }

}
