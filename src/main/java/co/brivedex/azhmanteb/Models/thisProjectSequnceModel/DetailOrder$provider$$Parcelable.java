/*
 * Parcels a DetailOrder.provider for Parceler, emitting the identity key, credit_pay, online_pay,
 * address, wallet_pay, local_pay and title, and reading them back in that order into a new
 * provider. Like the sibling wrappers, it shares the caller's IdentityCollection, so an instance
 * already written becomes a bare key. On read, a known key returns the earlier instance, and a key
 * that is still reserved mid-read throws.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailOrder$provider$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder.provider> {
  private DetailOrder.provider provider;

  public DetailOrder$provider$$Parcelable(DetailOrder.provider provider) {
    this.provider = provider;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(provider, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder.provider provider, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(provider);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(provider));
      // Four ints with a string between online_pay and wallet_pay; read must keep the same
      // interleaving, or it reads a string where an int was written.
      parcel.writeInt(provider.getCredit_pay());
      parcel.writeInt(provider.getOnline_pay());
      parcel.writeString(provider.getAddress());
      parcel.writeInt(provider.getWallet_pay());
      parcel.writeInt(provider.getLocal_pay());
      parcel.writeString(provider.getTitle());
    }
  }

  @Override
  public int describeContents() {
    // Zero, because the data holds no file descriptors.
    return 0;
  }

  @Override
  public DetailOrder.provider getParcel() {
    return provider;
  }

  public static final Parcelable.Creator<DetailOrder$provider$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$provider$$Parcelable>() {
    @Override
    public DetailOrder$provider$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$provider$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$provider$$Parcelable[] newArray(int size) {
      return new DetailOrder$provider$$Parcelable[size];
    }
  };

  public static DetailOrder.provider read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Thrown when a provider would be returned before its fields are filled.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.provider) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder.provider provider;
    // Relies on provider keeping a no-argument constructor.
    provider = new DetailOrder.provider();
    identityMap.put(reservedKey, provider);
    provider.setCredit_pay(parcel.readInt());
    provider.setOnline_pay(parcel.readInt());
    provider.setAddress(parcel.readString());
    provider.setWallet_pay(parcel.readInt());
    provider.setLocal_pay(parcel.readInt());
    provider.setTitle(parcel.readString());
    // This second put maps the parcel's own key to the finished instance.
    identityMap.put(identity, provider);
    return provider;
  }
}
