/*
 * Wraps a PeriodsResultsDBModel so Android can pass it through a Parcel. writeToParcel and CREATOR
 * each start a fresh Parceler IdentityCollection and hand off to the static write and read. Those
 * two methods must handle the five fields in the same order: year, period code, average, period
 * name, resulting mark. They are public so a caller can pass in a shared identity map instead.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PeriodsResultsDBModel$$Parcelable
    implements Parcelable, ParcelWrapper<PeriodsResultsDBModel> {

  private PeriodsResultsDBModel periodsResultsDBModel$$0;

  public PeriodsResultsDBModel$$Parcelable(PeriodsResultsDBModel periodsResultsDBModel$$2) {
    periodsResultsDBModel$$0 = periodsResultsDBModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    PeriodsResultsDBModel$$Parcelable.write(periodsResultsDBModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PeriodsResultsDBModel periodsResultsDBModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // If this identity map has already written the instance, only its key is written. The same
    // object is then not written twice, and it comes back as one object on read.
    int key$$0 = identityMap$$0.getKey(periodsResultsDBModel$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      // put registers the instance and returns a new key. The key goes first so read can tell a
      // fresh instance from a back-reference. The field order below must match read exactly, or
      // every later value is misaligned.
      parcel$$1.writeInt(identityMap$$0.put(periodsResultsDBModel$$1));
      parcel$$1.writeInt(periodsResultsDBModel$$1.mYear);
      parcel$$1.writeString(periodsResultsDBModel$$1.mEducationPeriodCode);
      parcel$$1.writeDouble(periodsResultsDBModel$$1.mAverage);
      parcel$$1.writeString(periodsResultsDBModel$$1.mEducationPeriodName);
      parcel$$1.writeInt(periodsResultsDBModel$$1.mResulting);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public static final Parcelable.Creator<PeriodsResultsDBModel$$Parcelable> CREATOR = new Parcelable.Creator<PeriodsResultsDBModel$$Parcelable>() {
    @Override
    public PeriodsResultsDBModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new PeriodsResultsDBModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PeriodsResultsDBModel$$Parcelable[] newArray(int size) {
      return new PeriodsResultsDBModel$$Parcelable[size];
    }
  };

  public static PeriodsResultsDBModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int key$$1 = parcel$$4.readInt();
    // A key that is already in the map is a back-reference. If its slot is still only reserved,
    // that instance is still being built, so the data refers back into itself and reading stops
    // with an exception.
    if (identityMap$$1.containsKey(key$$1)) {
      if (identityMap$$1.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PeriodsResultsDBModel) identityMap$$1.get(key$$1);
    }
    // A slot is reserved and the empty instance is placed in it before any field is read.
    int key2$$1 = identityMap$$1.reserve();
    PeriodsResultsDBModel periodsResultsDBModel$$2 = new PeriodsResultsDBModel();
    identityMap$$1.put(key2$$1, periodsResultsDBModel$$2);
    periodsResultsDBModel$$2.mYear = parcel$$4.readInt();
    periodsResultsDBModel$$2.mEducationPeriodCode = parcel$$4.readString();
    periodsResultsDBModel$$2.mAverage = parcel$$4.readDouble();
    periodsResultsDBModel$$2.mEducationPeriodName = parcel$$4.readString();
    periodsResultsDBModel$$2.mResulting = parcel$$4.readInt();
    // The finished instance is also stored under the key read from the parcel, so later
    // back-references with that key return this same object.
    identityMap$$1.put(key$$1, periodsResultsDBModel$$2);
    return periodsResultsDBModel$$2;
  }

  @Override
  public PeriodsResultsDBModel getParcel() {
    return periodsResultsDBModel$$0;
  }

}
