/*
 * Flattens a DetailService.Results into a Parcel and rebuilds it, either on its own through
 * writeToParcel and CREATOR or nested inside the DetailService wrapper, which passes in its own
 * IdentityCollection. Scalars and strings are written in a fixed order that read repeats step for
 * step, so a change to one sequence must be made to the other, or every later field is read from
 * the wrong offset. Both lists are stored as a length prefix followed by their elements. Each
 * subservice is delegated to the Subservices wrapper with the same identity map, so a subservice
 * instance that occurs twice is written in full only once.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel wrapper for @see co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService$Results
 *
 */
@SuppressWarnings("unchecked")
public class DetailService$Results$$Parcelable implements Parcelable, ParcelWrapper<DetailService.Results> {
    private DetailService.Results results;

    public DetailService$Results$$Parcelable(DetailService.Results results) {
        this.results = results;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(results, parcel, flags, new IdentityCollection());
    }

    public static void write(DetailService.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this Results was already written earlier in the same pass, so
        // only its key is emitted and none of the fields below.
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which is written first so read
            // can tell a first occurrence from a back-reference.
            parcel.writeInt(identityMap.put(results));
            parcel.writeInt(results.getPrice_calculate_method());
            parcel.writeInt(results.getDiscount_price());
            parcel.writeInt(results.getDiscount_amount());
            parcel.writeString(results.getCatalog());
            parcel.writeInt(results.getDiscount());
            parcel.writeString(results.getDescription());
            parcel.writeInt(results.getDiscount_percentage());
            parcel.writeString(results.getTitle());
            parcel.writeInt(results.getAuthenticated_discount_price());
            parcel.writeInt(results.getAuthenticated_discount());
            parcel.writeInt(results.getGender_important());
            parcel.writeInt(results.getId());
            // A null list is encoded as -1 and an empty one as 0, so read can restore the two
            // cases separately; for example, images ["a", "b"] writes 2, "a", "b".
            if (results.getImages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getImages().size());
                for (String image : results.getImages()) {
                    parcel.writeString(image);
                }
            }
            parcel.writeString(results.getSecondary_title());
            parcel.writeInt(results.getIs_active());
            parcel.writeInt(results.getCount());
            if (results.getSubservices() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getSubservices().size());
                // Each element goes through the Subservices wrapper with the shared identityMap
                // rather than a fresh one, so a repeated instance in the list is written the
                // second time as a single key.
                for (DetailService.Subservices subservice : results.getSubservices()) {
                    DetailService$Subservices$$Parcelable.write(subservice, parcel, flags, identityMap);
                }
            }
            // These fields follow a variable-length block, so they are read correctly only if the
            // count written above matches the number of elements actually written.
            parcel.writeInt(results.getCan_select_more_than_one());
            parcel.writeInt(results.getDiscount_type());
            parcel.writeString(results.getCurrency_unit());
            parcel.writeInt(results.getSale_price());
            parcel.writeInt(results.getIs_offer());
            parcel.writeString(results.getCount_unit());
            parcel.writeInt(results.getTransportation_price());
            parcel.writeInt(results.getPrice_with_discount());
            parcel.writeString(results.getCategory());
            parcel.writeInt(results.getPlace_of_service());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DetailService.Results getParcel() {
        return results;
    }

    public static final Parcelable.Creator<DetailService$Results$$Parcelable> CREATOR = new Creator<DetailService$Results$$Parcelable>() {
        @Override
        public DetailService$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new DetailService$Results$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DetailService$Results$$Parcelable[] newArray(int size) {
            return new DetailService$Results$$Parcelable[size];
        }
    };

    public static DetailService.Results read(Parcel parcel, IdentityCollection identityMap) {
        DetailService.Results results;
        int identity = parcel.readInt();
        // A known identity returns the instance already built for it; if its slot is still only
        // reserved, the object graph loops back into an unfinished instance and the read stops
        // with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DetailService.Results) identityMap.get(identity);
        } else {
            // The new Results is placed in the map before its fields are read, so the nested
            // subservice reads run with it already registered while it is under construction.
            int key = identityMap.reserve();
            results = new DetailService.Results();
            identityMap.put(key, results);
            results.setPrice_calculate_method(parcel.readInt());
            results.setDiscount_price(parcel.readInt());
            results.setDiscount_amount(parcel.readInt());
            results.setCatalog(parcel.readString());
            results.setDiscount(parcel.readInt());
            results.setDescription(parcel.readString());
            results.setDiscount_percentage(parcel.readInt());
            results.setTitle(parcel.readString());
            results.setAuthenticated_discount_price(parcel.readInt());
            results.setAuthenticated_discount(parcel.readInt());
            results.setGender_important(parcel.readInt());
            results.setId(parcel.readInt());
            List<String> images;
            int imagesSize = parcel.readInt();
            // A negative size is the null marker written by write, so the list comes back null; a
            // size of 0 gives an empty ArrayList.
            if (imagesSize < 0) {
                images = null;
            } else {
                images = new ArrayList<String>(imagesSize);
                for (int i = 0; i < imagesSize; i++) {
                    images.add(parcel.readString());
                }
            }
            results.setImages(images);
            results.setSecondary_title(parcel.readString());
            results.setIs_active(parcel.readInt());
            results.setCount(parcel.readInt());
            List<DetailService.Subservices> subservices;
            int subservicesSize = parcel.readInt();
            if (subservicesSize < 0) {
                subservices = null;
            } else {
                subservices = new ArrayList<DetailService.Subservices>(subservicesSize);
                for (int i = 0; i < subservicesSize; i++) {
                    // Each element is read through the Subservices wrapper with the same
                    // identityMap, so an element written as a bare key resolves to the instance
                    // read earlier in this pass.
                    subservices.add(DetailService$Subservices$$Parcelable.read(parcel, identityMap));
                }
            }
            results.setSubservices(subservices);
            results.setCan_select_more_than_one(parcel.readInt());
            results.setDiscount_type(parcel.readInt());
            results.setCurrency_unit(parcel.readString());
            results.setSale_price(parcel.readInt());
            results.setIs_offer(parcel.readInt());
            results.setCount_unit(parcel.readString());
            results.setTransportation_price(parcel.readInt());
            results.setPrice_with_discount(parcel.readInt());
            results.setCategory(parcel.readString());
            results.setPlace_of_service(parcel.readInt());
            // Storing the finished object under the identity read from the parcel lets later
            // back-references to that identity return it.
            identityMap.put(identity, results);
        }
        return results;
    }
}
