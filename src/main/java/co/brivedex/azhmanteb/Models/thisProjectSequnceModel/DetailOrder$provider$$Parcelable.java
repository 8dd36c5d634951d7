package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel wrapper for DetailOrder.provider. Wire order is identity, credit_pay, online_pay,
 * address, wallet_pay, local_pay, title. The pay ints are split by address, so moving address on
 * one side only makes a string read land where an int was written.
 */
public class DetailOrder$provider$$Parcelable
    implements Parcelable, m.b.c_2<DetailOrder.provider> {
  private DetailOrder.provider provider;

  public DetailOrder$provider$$Parcelable(DetailOrder.provider provider) {
    this.provider = provider;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(provider, parcel, flags, new m.b.a());
  }

  public static void write(DetailOrder.provider provider, Parcel parcel, int flags, m.b.a identityMap) {
    int identity = identityMap.c(provider);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(provider));
      // credit_pay and online_pay are adjacent ints, as are wallet_pay and local_pay. Swapping
      // either pair on one side only exchanges the values silently.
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
    return 0;
  }

  @Override
  public DetailOrder.provider getParcel() {
    return provider;
  }

  public static final Parcelable.Creator<DetailOrder$provider$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$provider$$Parcelable>() {
    @Override
    public DetailOrder$provider$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$provider$$Parcelable(read(parcel, new m.b.a()));
    }

    @Override
    public DetailOrder$provider$$Parcelable[] newArray(int size) {
      return new DetailOrder$provider$$Parcelable[size];
    }
  };

  public static DetailOrder.provider read(Parcel parcel, m.b.a identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new m.b.d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.provider) identityMap.b(identity));
    }
    // reservedKey and identity are separate keys, and the object goes to identityMap under both.
    int reservedKey = identityMap.g();
    DetailOrder.provider provider;
    provider = new DetailOrder.provider();
    identityMap.f(reservedKey, provider);
    provider.setCredit_pay(parcel.readInt());
    provider.setOnline_pay(parcel.readInt());
    provider.setAddress(parcel.readString());
    provider.setWallet_pay(parcel.readInt());
    provider.setLocal_pay(parcel.readInt());
    provider.setTitle(parcel.readString());
    identityMap.f(identity, provider);
    return provider;
  }
}
