package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel wrapper for DetailOrder. Wire order is identity int, results, success, developer message,
 * user message. Read must take them in exactly this order, since a parcel holds no field names.
 */
public class DetailOrder$$Parcelable
    implements Parcelable, m.b.c_2<DetailOrder> {
  private DetailOrder detailOrder;

  public DetailOrder$$Parcelable(DetailOrder detailOrder) {
    this.detailOrder = detailOrder;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(detailOrder, parcel, flags, new m.b.a());
  }

  public static void write(DetailOrder detailOrder, Parcel parcel, int flags, m.b.a identityMap) {
    int identity = identityMap.c(detailOrder);
    // When c gives anything but -1, only that int is written and the fields are skipped.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(detailOrder));
      DetailOrder$Results$$Parcelable.write(detailOrder.getResults(), parcel, flags, identityMap);
      parcel.writeInt(detailOrder.getSuccess());
      parcel.writeString(detailOrder.getDeveloper_message());
      parcel.writeString(detailOrder.getUser_message());
    }
  }

  @Override
  public int describeContents() {
    // 0 because nothing written here is a file descriptor, only ints, doubles and strings.
    return 0;
  }

  @Override
  public DetailOrder getParcel() {
    return detailOrder;
  }

  public static final Parcelable.Creator<DetailOrder$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$$Parcelable>() {
    @Override
    public DetailOrder$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh identityMap, as each top-level write does.
      return new DetailOrder$$Parcelable(read(parcel, new m.b.a()));
    }

    @Override
    public DetailOrder$$Parcelable[] newArray(int size) {
      return new DetailOrder$$Parcelable[size];
    }
  };

  public static DetailOrder read(Parcel parcel, m.b.a identityMap) {
    int identity = parcel.readInt();
    // Instance already seen in this parcel
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new m.b.d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder) identityMap.b(identity));
    }
    int reservedKey = identityMap.g();
    DetailOrder detailOrder;
    detailOrder = new DetailOrder();
    identityMap.f(reservedKey, detailOrder);
    DetailOrder.Results results = DetailOrder$Results$$Parcelable.read(parcel, identityMap);
    detailOrder.setResults(results);
    detailOrder.setSuccess(parcel.readInt());
    detailOrder.setDeveloper_message(parcel.readString());
    detailOrder.setUser_message(parcel.readString());
    identityMap.f(identity, detailOrder);
    return detailOrder;
  }
}
