/*
 * Copies a DetailOrder into an Android Parcel and rebuilds it on the other side, acting as the
 * Parceler wrapper for that model. The static write emits an identity key, then the results object
 * through the Results wrapper, then the success int and the developer and user message strings.
 * The static read consumes the same values in the same order, so any change to one method must be
 * mirrored in the other. One IdentityCollection is passed through every nested wrapper call, so an
 * instance reached twice is written in full only once.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailOrder$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder> {
  private DetailOrder detailOrder;

  public DetailOrder$$Parcelable(DetailOrder detailOrder) {
    this.detailOrder = detailOrder;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write, so keys only mean something within this one
    // parcel.
    write(detailOrder, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder detailOrder, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(detailOrder);
    // Seen before in this write: only its key is emitted, and read maps it back to the instance
    // already rebuilt.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(detailOrder));
      DetailOrder$Results$$Parcelable.write(detailOrder.getResults(), parcel, flags, identityMap);
      parcel.writeInt(detailOrder.getSuccess());
      parcel.writeString(detailOrder.getDeveloper_message());
      parcel.writeString(detailOrder.getUser_message());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DetailOrder getParcel() {
    return detailOrder;
  }

  public static final Parcelable.Creator<DetailOrder$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$$Parcelable>() {
    @Override
    public DetailOrder$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$$Parcelable[] newArray(int size) {
      return new DetailOrder$$Parcelable[size];
    }
  };

  public static DetailOrder read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Instance already seen in this parcel
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder detailOrder;
    detailOrder = new DetailOrder();
    // Registered under a reserved key before the nested results are read, so a reference back to
    // this DetailOrder during that read hits the reserved check above.
    identityMap.put(reservedKey, detailOrder);
    DetailOrder.Results results = DetailOrder$Results$$Parcelable.read(parcel, identityMap);
    detailOrder.setResults(results);
    detailOrder.setSuccess(parcel.readInt());
    detailOrder.setDeveloper_message(parcel.readString());
    detailOrder.setUser_message(parcel.readString());
    identityMap.put(identity, detailOrder);
    return detailOrder;
  }
}
