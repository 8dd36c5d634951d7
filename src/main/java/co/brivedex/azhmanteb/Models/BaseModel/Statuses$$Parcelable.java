/*
 * Parcels a Statuses response: an identity int, then the nested Results record, then success as an
 * int and the developer and user messages as strings. Results are delegated to
 * Statuses$Results$$Parcelable with the same IdentityCollection, so order statuses inside are
 * tracked for repeats across the whole parcel. Statuses declares none of success or the two
 * messages, so their accessors come from BaseResponse.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Statuses$$Parcelable implements Parcelable, ParcelWrapper<Statuses> {
    private Statuses statuses$$0;

    public static final Creator<Statuses$$Parcelable> CREATOR = new Creator<Statuses$$Parcelable>() {
        @Override
        public Statuses$$Parcelable createFromParcel(Parcel parcel) {
            return new Statuses$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Statuses$$Parcelable[] newArray(int size) {
            return new Statuses$$Parcelable[size];
        }
    };

    public Statuses$$Parcelable(Statuses statuses$$0) {
        this.statuses$$0 = statuses$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(statuses$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Statuses statuses, Parcel parcel, int flags, IdentityCollection identity_collection) {
        int identity = identity_collection.getKey(statuses);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identity_collection.put(statuses));
            // Results goes before the inherited fields, and read mirrors this order, so both sides
            // must change together.
            Statuses$Results$$Parcelable.write(statuses.getResults(), parcel, flags, identity_collection);
            parcel.writeInt(statuses.getSuccess());
            // Null messages survive the round trip, because Parcel.writeString and readString
            // carry null.
            parcel.writeString(statuses.getDeveloper_message());
            parcel.writeString(statuses.getUser_message());
        }
    }

    public static Statuses read(Parcel parcel, IdentityCollection identity_collection) {
        int identity = parcel.readInt();
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Statuses) identity_collection.get(identity);
            }
        } else {
            // Registering the new instance before reading results lets any back-reference met
            // inside the nested records resolve to this object.
            int key = identity_collection.reserve();
            Statuses statuses;
            statuses = new Statuses();
            identity_collection.put(key, statuses);
            statuses.setResults(Statuses$Results$$Parcelable.read(parcel, identity_collection));
            statuses.setSuccess(parcel.readInt());
            statuses.setDeveloper_message(parcel.readString());
            statuses.setUser_message(parcel.readString());
            // Stored under the wire id, so later occurrences in this parcel return this same
            // instance.
            identity_collection.put(identity, statuses);
            return statuses;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Statuses getParcel() {
        return statuses$$0;
    }
}
