/*
 * Parcels a DetailOrder.Services line item for Parceler: write emits the identity key followed by
 * count, id, title and sale_price, and read rebuilds a new Services with the setters in that
 * order. The Results wrapper calls these once per list element, sharing its IdentityCollection. As
 * a result, a Services object that appears twice in a list is written once and restored as one
 * shared instance.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailOrder$Services$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder.Services> {
  private DetailOrder.Services services;

  public DetailOrder$Services$$Parcelable(DetailOrder.Services services) {
    this.services = services;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(services, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder.Services services, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(services);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(services));
      // count, id and sale_price are all ints, so reordering them in only one method would not
      // fail but would swap values: writing id 15 before count 2 would read back as count 15 and
      // id 2.
      parcel.writeInt(services.getCount());
      parcel.writeInt(services.getId());
      parcel.writeString(services.getTitle());
      parcel.writeInt(services.getSale_price());
    }
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

  @Override
  public DetailOrder.Services getParcel() {
    return services;
  }

  public static final Parcelable.Creator<DetailOrder$Services$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$Services$$Parcelable>() {
    @Override
    public DetailOrder$Services$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$Services$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$Services$$Parcelable[] newArray(int size) {
      // Required by Parcelable.Creator; the array elements start out null.
      return new DetailOrder$Services$$Parcelable[size];
    }
  };

  public static DetailOrder.Services read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.Services) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder.Services services;
    services = new DetailOrder.Services();
    identityMap.put(reservedKey, services);
    services.setCount(parcel.readInt());
    services.setId(parcel.readInt());
    services.setTitle(parcel.readString());
    services.setSale_price(parcel.readInt());
    identityMap.put(identity, services);
    return services;
  }
}
