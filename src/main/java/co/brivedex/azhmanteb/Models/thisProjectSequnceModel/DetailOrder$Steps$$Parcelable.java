/*
 * Parcels a DetailOrder.Steps entry for Parceler, writing the identity key, then current, level,
 * icon, description and title, and reading them back in the same order into a new Steps. The
 * Results wrapper invokes it once per entry of the steps list with the shared IdentityCollection.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailOrder$Steps$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder.Steps> {
  private DetailOrder.Steps steps;

  public DetailOrder$Steps$$Parcelable(DetailOrder.Steps steps) {
    this.steps = steps;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each standalone parcel gets its own IdentityCollection, so keys never carry over between
    // parcels.
    write(steps, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder.Steps steps, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(steps);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(steps));
      // Two ints, then three strings; read must take them in exactly this order.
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
      return new DetailOrder$Steps$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$Steps$$Parcelable[] newArray(int size) {
      return new DetailOrder$Steps$$Parcelable[size];
    }
  };

  public static DetailOrder.Steps read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // Reached only when the key was reserved but not yet filled, that is, when a Steps refers
        // back to itself while being read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.Steps) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder.Steps steps;
    steps = new DetailOrder.Steps();
    // Putting the empty Steps under the reserved key first is what lets the check above detect
    // such a loop.
    identityMap.put(reservedKey, steps);
    steps.setCurrent(parcel.readInt());
    steps.setLevel(parcel.readInt());
    steps.setIcon(parcel.readString());
    steps.setDescription(parcel.readString());
    steps.setTitle(parcel.readString());
    // Re-registered under the parcel's key, which later references to this entry will carry.
    identityMap.put(identity, steps);
    return steps;
  }
}
