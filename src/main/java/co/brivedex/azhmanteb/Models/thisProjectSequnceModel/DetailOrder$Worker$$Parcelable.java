/*
 * Parcels a DetailOrder.Worker for Parceler: the identity key, then mobile, description, last
 * name, avatar, the int id and first name, read back in the same order into a fresh Worker. The
 * Results wrapper reaches it as the last nested object before place_of_service and passes along
 * its IdentityCollection. A Worker already written in the same parcel is therefore emitted only as
 * its key.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailOrder$Worker$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder.Worker> {
  private DetailOrder.Worker worker;

  public DetailOrder$Worker$$Parcelable(DetailOrder.Worker worker) {
    this.worker = worker;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(worker, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder.Worker worker, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(worker);
    if (identity != -1) {
      // Repeat occurrence: only the key is written, and read resolves it with identityMap.get.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(worker));
      // Five strings surround a single int, so moving id in only one method would misalign every
      // later value in read.
      parcel.writeString(worker.getMobile());
      parcel.writeString(worker.getDescription());
      parcel.writeString(worker.getLast_name());
      parcel.writeString(worker.getAvatar());
      parcel.writeInt(worker.getId());
      parcel.writeString(worker.getFirst_name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DetailOrder.Worker getParcel() {
    return worker;
  }

  public static final Parcelable.Creator<DetailOrder$Worker$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$Worker$$Parcelable>() {
    @Override
    public DetailOrder$Worker$$Parcelable createFromParcel(Parcel parcel) {
      // Android calls CREATOR to rebuild the wrapper; the rebuilt Worker is then reachable through
      // getParcel.
      return new DetailOrder$Worker$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$Worker$$Parcelable[] newArray(int size) {
      return new DetailOrder$Worker$$Parcelable[size];
    }
  };

  public static DetailOrder.Worker read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.Worker) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder.Worker worker;
    worker = new DetailOrder.Worker();
    // Registered before its fields are read, which keeps the loop check consistent with the other
    // wrappers.
    identityMap.put(reservedKey, worker);
    worker.setMobile(parcel.readString());
    worker.setDescription(parcel.readString());
    worker.setLast_name(parcel.readString());
    worker.setAvatar(parcel.readString());
    worker.setId(parcel.readInt());
    worker.setFirst_name(parcel.readString());
    identityMap.put(identity, worker);
    return worker;
  }
}
