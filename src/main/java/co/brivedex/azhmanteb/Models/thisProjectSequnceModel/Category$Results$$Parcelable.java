/*
 * Moves a Category.Results through an Android Parcel for Parceler. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read. The collection maps
 * instances to int keys, so a repeated instance is written once and read back as the same object.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * ParcelWrapper for Category.Results. After the identity int come id, title, icon and
 * children_count, and read consumes them in exactly this order.
 */
public class Category$Results$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Category.Results>
{

    /**
     * The wrapped category. The constructor sets it once, and getParcel hands it back.
     */
    private Category.Results results$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<Category$Results$$Parcelable> CREATOR = new Parcelable.Creator<Category$Results$$Parcelable>() {


        public Category$Results$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Category$Results$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }


        public Category$Results$$Parcelable[] newArray(int size) {
            return new Category$Results$$Parcelable[size] ;
        }

    }
    ;

    public Category$Results$$Parcelable(Category.Results results$$2) {
        results$$0 = results$$2;
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(results$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Category.Results results$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // -1 means this instance has no key in the collection yet. Any other key means it was
        // written before, so only that int is emitted.
        int identity$$1 = identity$$0 .getKey(results$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identity$$0 .put(results$$1));
            parcel$$1 .writeInt(results$$1 .getId());
            parcel$$1 .writeString(results$$1 .getTitle());
            parcel$$1 .writeString(results$$1 .getIcon());
            parcel$$1 .writeInt(results$$1 .getChildren_count());
        }
    }

    public static Category.Results read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A key that is still only reserved belongs to an instance whose fields are being read
            // right now. Reaching it again means the data loops back into itself.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A filled key returns the earlier instance without reading any fields, so references
            // shared on write stay shared after read.
            return ((Category.Results) identity$$2 .get(identity$$3));
        }
        // reserve an id before the fields are read so a loop back to this instance is detected
        int reservation$$0 = identity$$2 .reserve();
        Category.Results results$$3 = new Category.Results();
        identity$$2 .put(reservation$$0, results$$3);
        // Reads int, string, string, int, matching write. Changing the order on one side only
        // shifts every later value in the parcel.
        results$$3 .setId(parcel$$2 .readInt());
        results$$3 .setTitle(parcel$$2 .readString());
        results$$3 .setIcon(parcel$$2 .readString());
        results$$3 .setChildren_count(parcel$$2 .readInt());
        // Also stored under the key taken from the parcel, so a later occurrence of that key
        // returns this instance.
        identity$$2 .put(identity$$3, results$$3);
        return results$$3;
    }


    public Category.Results getParcel() {
        return results$$0;
    }

}
