/*
 * Lets a SalesDBModel cross a Parcel through Parceler's IdentityCollection. writeToParcel and
 * CREATOR start a fresh map and call the static write and read. Those two must stay in step field
 * by field: five strings, then discount, sum, product name and quantity. The boxed discount, sum
 * and quantity each get a marker first, -1 for null or 1 for a value, so null survives the round
 * trip.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesDBModel$$Parcelable
    implements Parcelable, ParcelWrapper<SalesDBModel> {

  private SalesDBModel salesDBModel$$0;

  public SalesDBModel$$Parcelable(SalesDBModel salesDBModel$$2) {
    salesDBModel$$0 = salesDBModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    SalesDBModel$$Parcelable.write(salesDBModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SalesDBModel salesDBModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0.getKey(salesDBModel$$1);
    // If the instance is already in this identity map, only its key is written, and the fields are
    // not written again.
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      // The new key goes first so read can tell a fresh instance from a back-reference. Field
      // order from here on must match read.
      parcel$$1.writeInt(identityMap$$0.put(salesDBModel$$1));
      parcel$$1.writeString(salesDBModel$$1.mAccountName);
      parcel$$1.writeString(salesDBModel$$1.mAccountType);
      parcel$$1.writeString(salesDBModel$$1.mProductid);
      parcel$$1.writeString(salesDBModel$$1.mTransactionid);
      parcel$$1.writeString(salesDBModel$$1.mTimestamp);
      // For example, a null discount and a sum of 150.0 write -1, then 1 followed by 150.0.
      if (salesDBModel$$1.discount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(salesDBModel$$1.discount);
      }
      if (salesDBModel$$1.mSum == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(salesDBModel$$1.mSum);
      }
      parcel$$1.writeString(salesDBModel$$1.mProductname);
      if (salesDBModel$$1.mQuantity == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(salesDBModel$$1.mQuantity);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SalesDBModel$$Parcelable> CREATOR = new Parcelable.Creator<SalesDBModel$$Parcelable>() {
    @Override
    public SalesDBModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new SalesDBModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SalesDBModel$$Parcelable[] newArray(int size) {
      return new SalesDBModel$$Parcelable[size];
    }
  };

  public static SalesDBModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int key$$1 = parcel$$4.readInt();
    // A key already in the map is a back-reference. A slot that is still only reserved means the
    // data refers back into itself, so reading stops with an exception.
    if (identityMap$$1.containsKey(key$$1)) {
      if (identityMap$$1.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalesDBModel) identityMap$$1.get(key$$1);
    }
    // A slot is reserved for the empty instance before its fields are read.
    int key2$$1 = identityMap$$1.reserve();
    SalesDBModel salesDBModel$$2 = new SalesDBModel();
    identityMap$$1.put(key2$$1, salesDBModel$$2);
    salesDBModel$$2.mAccountName = parcel$$4.readString();
    salesDBModel$$2.mAccountType = parcel$$4.readString();
    salesDBModel$$2.mProductid = parcel$$4.readString();
    salesDBModel$$2.mTransactionid = parcel$$4.readString();
    salesDBModel$$2.mTimestamp = parcel$$4.readString();
    // Each boxed field reads its marker first, and reads the value only when the marker is not
    // negative, matching write.
    salesDBModel$$2.discount = (parcel$$4.readInt() < 0
        ? null : parcel$$4.readDouble());
    salesDBModel$$2.mSum = (parcel$$4.readInt() < 0
        ? null : parcel$$4.readDouble());
    salesDBModel$$2.mProductname = parcel$$4.readString();
    salesDBModel$$2.mQuantity = (parcel$$4.readInt() < 0
        ? null : parcel$$4.readInt());
    // Stored under the parcel's key so later back-references with that key return this object.
    identityMap$$1.put(key$$1, salesDBModel$$2);
    return salesDBModel$$2;
  }

  @Override
  public SalesDBModel getParcel() {
    return salesDBModel$$0;
  }

}
