/*
 * Writes a DetailOrder.Address to a Parcel and reads it back for Parceler, using the same
 * identity-key scheme as the other DetailOrder wrappers. write puts out the key, then address,
 * longitude, id, title and latitude, and read fills a new Address with the setters in that same
 * order. The Results wrapper calls both static methods directly with its own IdentityCollection,
 * so one Address reached twice within a parcel is written once.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailOrder$Address$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder.Address> {
  private DetailOrder.Address address;

  public DetailOrder$Address$$Parcelable(DetailOrder.Address address) {
    this.address = address;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(address, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder.Address address, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(address);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(address));
      parcel.writeString(address.getAddress());
      // lng and lat are both doubles with other fields between them; swapping their order in only
      // one of write or read would silently exchange the coordinates instead of failing.
      parcel.writeDouble(address.getLng());
      parcel.writeInt(address.getId());
      parcel.writeString(address.getTitle());
      parcel.writeDouble(address.getLat());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DetailOrder.Address getParcel() {
    return address;
  }

  public static final Parcelable.Creator<DetailOrder$Address$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$Address$$Parcelable>() {
    @Override
    public DetailOrder$Address$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$Address$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$Address$$Parcelable[] newArray(int size) {
      return new DetailOrder$Address$$Parcelable[size];
    }
  };

  public static DetailOrder.Address read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means this Address is still being filled, so the code throws rather than
      // hand out a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.Address) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder.Address address;
    // Needs Address to keep a no-argument constructor.
    address = new DetailOrder.Address();
    identityMap.put(reservedKey, address);
    address.setAddress(parcel.readString());
    address.setLng(parcel.readDouble());
    address.setId(parcel.readInt());
    address.setTitle(parcel.readString());
    address.setLat(parcel.readDouble());
    identityMap.put(identity, address);
    return address;
  }
}
