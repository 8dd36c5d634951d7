package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel wrapper for DetailOrder.Steps. Wire order is identity, current, level, icon, description,
 * title, which is not the declaration order in DetailOrder.Steps. The three strings are adjacent,
 * so a reorder on one side only puts text in the wrong field with no error.
 */
public class DetailOrder$Steps$$Parcelable
    implements Parcelable, m.b.c_2<DetailOrder.Steps> {
  private DetailOrder.Steps steps;

  public DetailOrder$Steps$$Parcelable(DetailOrder.Steps steps) {
    this.steps = steps;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(steps, parcel, flags, new m.b.a());
  }

  public static void write(DetailOrder.Steps steps, Parcel parcel, int flags, m.b.a identityMap) {
    int identity = identityMap.c(steps);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(steps));
      // current and level are both ints. Swapping them here without also swapping them in read
      // exchanges the values.
      parcel.writeInt(steps.getCurrent());
      parcel.writeInt(steps.getLevel());
      parcel.writeString(steps.getIcon());
      parcel.writeString(steps.getDescription());
      parcel.writeString(steps.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DetailOrder.Steps getParcel() {
    return steps;
  }

  public static final Parcelable.Creator<DetailOrder$Steps$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$Steps$$Parcelable>() {
    @Override
    public DetailOrder$Steps$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$Steps$$Parcelable(read(parcel, new m.b.a()));
    }

    @Override
    public DetailOrder$Steps$$Parcelable[] newArray(int size) {
      return new DetailOrder$Steps$$Parcelable[size];
    }
  };

  public static DetailOrder.Steps read(Parcel parcel, m.b.a identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new m.b.d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.Steps) identityMap.b(identity));
    }
    int reservedKey = identityMap.g();
    DetailOrder.Steps steps;
    steps = new DetailOrder.Steps();
    identityMap.f(reservedKey, steps);
    steps.setCurrent(parcel.readInt());
    steps.setLevel(parcel.readInt());
    steps.setIcon(parcel.readString());
    steps.setDescription(parcel.readString());
    steps.setTitle(parcel.readString());
    // Registered under identity only after all five fields are set.
    identityMap.f(identity, steps);
    return steps;
  }
}
