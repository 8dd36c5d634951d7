/*
 * Parcels a DetailOrder.Results, the largest object in the graph, and rebuilds it field by field
 * for Parceler. Scalar values go straight to the Parcel, while the address, service category,
 * provider and worker objects, and each element of the services and steps lists, go through their
 * own wrappers' static write and read with the shared IdentityCollection. read must consume values
 * in exactly the order write produced them: a Parcel carries no field names, so one misplaced int
 * shifts every later value.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class DetailOrder$Results$$Parcelable
    implements Parcelable, ParcelWrapper<DetailOrder.Results> {
  private DetailOrder.Results results;

  public DetailOrder$Results$$Parcelable(DetailOrder.Results results) {
    this.results = results;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailOrder.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results);
    // -1 from getKey means not yet written; any other value is the key of an earlier copy, and
    // only that key is emitted.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results));
      parcel.writeString(results.getStatus_title());
      parcel.writeString(results.getDo_date());
      parcel.writeString(results.getDo_time_to());
      parcel.writeInt(results.getStatus_code());
      // Nested objects are written inline at their position in the sequence; read calls the
      // matching wrapper at the same point.
      DetailOrder$Address$$Parcelable.write(results.getAddress(), parcel, flags, identityMap);
      parcel.writeInt(results.getTotal_price());
      parcel.writeInt(results.getService_place());
      Order$Service_category$$Parcelable.write(results.getService_category(), parcel, flags, identityMap);
      parcel.writeInt(results.getWorker_do_time());
      parcel.writeString(results.getDescription());
      parcel.writeString(results.getCreated_at());
      // A null list is written as the size -1 and an empty one as 0, so read can tell them apart;
      // two services write 2 followed by two service blocks, while null writes just -1.
      if (results.getServices() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(results.getServices().size());
        for (DetailOrder.Services service : results.getServices()) {
          DetailOrder$Services$$Parcelable.write(service, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(results.getWorker_price());
      parcel.writeInt(results.getTracking_code());
      // The steps list follows the same size prefix; read expects worker_price and tracking_code
      // between the two lists.
      if (results.getSteps() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(results.getSteps().size());
        for (DetailOrder.Steps step : results.getSteps()) {
          DetailOrder$Steps$$Parcelable.write(step, parcel, flags, identityMap);
        }
      }
      parcel.writeString(results.getDo_time_from());
      parcel.writeString(results.getCancel_reason());
      DetailOrder$provider$$Parcelable.write(results.getProvider(), parcel, flags, identityMap);
      parcel.writeInt(results.getTransportation_price());
      parcel.writeInt(results.getId());
      parcel.writeInt(results.getPayable_amount());
      DetailOrder$Worker$$Parcelable.write(results.getWorker(), parcel, flags, identityMap);
      parcel.writeInt(results.getPlace_of_service());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DetailOrder.Results getParcel() {
    return results;
  }

  public static final Parcelable.Creator<DetailOrder$Results$$Parcelable> CREATOR = new Parcelable.Creator<DetailOrder$Results$$Parcelable>() {
    @Override
    public DetailOrder$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new DetailOrder$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DetailOrder$Results$$Parcelable[] newArray(int size) {
      return new DetailOrder$Results$$Parcelable[size];
    }
  };

  public static DetailOrder.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // The key is known but its object is still being filled, meaning the graph refers back to an
      // ancestor; the code stops instead of returning a half-read Results.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DetailOrder.Results) identityMap.get(identity));
    }
    int reservedKey = identityMap.reserve();
    DetailOrder.Results results;
    results = new DetailOrder.Results();
    // Registered under a reserved key before any field is read, so a nested reference back to this
    // Results is caught by the check above.
    identityMap.put(reservedKey, results);
    results.setStatus_title(parcel.readString());
    results.setDo_date(parcel.readString());
    results.setDo_time_to(parcel.readString());
    results.setStatus_code(parcel.readInt());
    DetailOrder.Address address = DetailOrder$Address$$Parcelable.read(parcel, identityMap);
    results.setAddress(address);
    results.setTotal_price(parcel.readInt());
    results.setService_place(parcel.readInt());
    Order.Service_category serviceCategory = Order$Service_category$$Parcelable.read(parcel, identityMap);
    results.setService_category(serviceCategory);
    results.setWorker_do_time(parcel.readInt());
    results.setDescription(parcel.readString());
    results.setCreated_at(parcel.readString());
    List<DetailOrder.Services> services;
    // A negative size marks a null list
    int servicesSize = parcel.readInt();
    if (servicesSize < 0) {
      services = null;
    } else {
      // Capacity is set to the size read; a size of 3 allocates room for three before the loop
      // reads three service blocks.
      services = new ArrayList<DetailOrder.Services>(servicesSize);
      for (int i = 0; i < servicesSize; i++) {
        services.add(DetailOrder$Services$$Parcelable.read(parcel, identityMap));
      }
    }
    results.setServices(services);
    results.setWorker_price(parcel.readInt());
    results.setTracking_code(parcel.readInt());
    List<DetailOrder.Steps> steps;
    int stepsSize = parcel.readInt();
    // A size of 0 gives an empty list, while -1 leaves steps null, matching what was written.
    if (stepsSize < 0) {
      steps = null;
    } else {
      steps = new ArrayList<DetailOrder.Steps>(stepsSize);
      for (int i = 0; i < stepsSize; i++) {
        steps.add(DetailOrder$Steps$$Parcelable.read(parcel, identityMap));
      }
    }
    results.setSteps(steps);
    results.setDo_time_from(parcel.readString());
    results.setCancel_reason(parcel.readString());
    DetailOrder.provider provider = DetailOrder$provider$$Parcelable.read(parcel, identityMap);
    results.setProvider(provider);
    results.setTransportation_price(parcel.readInt());
    results.setId(parcel.readInt());
    results.setPayable_amount(parcel.readInt());
    DetailOrder.Worker worker = DetailOrder$Worker$$Parcelable.read(parcel, identityMap);
    results.setWorker(worker);
    results.setPlace_of_service(parcel.readInt());
    // Stored under the key read from the parcel, so later occurrences of the same key return this
    // instance.
    identityMap.put(identity, results);
    return results;
  }
}
