/*
 * Flattens a DetailService into an Android Parcel and rebuilds it, with writeToParcel as the entry
 * point for flattening and CREATOR as the entry point for rebuilding. Each top-level call starts a
 * fresh IdentityCollection and passes it down to the Results wrapper, so an instance met twice
 * within one write is stored once and later referenced by its integer key. write and read must
 * visit the fields in the same order: results, success, developer message, user message.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for @see co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService
 *
 */
@SuppressWarnings("unchecked")
public class DetailService$$Parcelable implements Parcelable, ParcelWrapper<DetailService> {
    private DetailService detailService;

    public DetailService$$Parcelable(DetailService detailService) {
        this.detailService = detailService;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(detailService, parcel, flags, new IdentityCollection());
    }

    public static void write(DetailService detailService, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet seen in this write; any other value means only
        // that key is written, and read hands back the instance it already built for it.
        int identity = identityMap.getKey(detailService);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(detailService));
            DetailService$Results$$Parcelable.write(detailService.getResults(), parcel, flags, identityMap);
            parcel.writeInt(detailService.getSuccess());
            parcel.writeString(detailService.getDeveloper_message());
            parcel.writeString(detailService.getUser_message());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DetailService getParcel() {
        return detailService;
    }

    public static final Parcelable.Creator<DetailService$$Parcelable> CREATOR = new Creator<DetailService$$Parcelable>() {
        @Override
        public DetailService$$Parcelable createFromParcel(Parcel parcel) {
            return new DetailService$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DetailService$$Parcelable[] newArray(int size) {
            return new DetailService$$Parcelable[size];
        }
    };

    public static DetailService read(Parcel parcel, IdentityCollection identityMap) {
        DetailService detailService;
        int identity = parcel.readInt();
        // An identity already in the map is either a finished instance, which is returned as is,
        // or a reserved slot whose object is still being built; a reserved slot cannot be handed
        // out, so the read ends with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DetailService) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            // The empty object is registered under a reserved key before any field is read, so the
            // nested Results read runs with this instance already in the map.
            detailService = new DetailService();
            identityMap.put(key, detailService);
            detailService.setResults(DetailService$Results$$Parcelable.read(parcel, identityMap));
            detailService.setSuccess(parcel.readInt());
            detailService.setDeveloper_message(parcel.readString());
            detailService.setUser_message(parcel.readString());
            identityMap.put(identity, detailService);
        }
        return detailService;
    }
}
