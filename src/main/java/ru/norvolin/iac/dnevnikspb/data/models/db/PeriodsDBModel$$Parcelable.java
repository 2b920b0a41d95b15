/*
 * Moves a PeriodsDBModel through an Android Parcel. writeToParcel and CREATOR each start a new
 * IdentityCollection that the static write and read share, so a repeated instance is sent as its
 * key only. The nullable mParent Integer is sent as a flag int followed by the value when present.
 * The remaining ints and Strings are written directly. read depends on write's exact order.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PeriodsDBModel$$Parcelable implements Parcelable, ParcelWrapper<PeriodsDBModel> {

  private PeriodsDBModel periodsDBModel;

  public PeriodsDBModel$$Parcelable(PeriodsDBModel periodsDBModel) {
    this.periodsDBModel = periodsDBModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(periodsDBModel, parcel, flags, new IdentityCollection());
  }

  public static void write(PeriodsDBModel periodsDBModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means this instance is not yet in the collection; otherwise only its existing key is
    // written.
    int identity = identityCollection.getKey(periodsDBModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new key, which is written ahead of the fields so read can register the
      // instance first.
      parcel.writeInt(identityCollection.put(periodsDBModel));
      // For null, -1 is written alone; otherwise 1 then the value. For example, parent 7 goes out
      // as 1, 7.
      if (periodsDBModel.mParent == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(periodsDBModel.mParent);
      }
      // These plain ints are always written, so a missing value arrives as 0 rather than null.
      parcel.writeInt(periodsDBModel.mEducationPeriodId);
      parcel.writeInt(periodsDBModel.mEducationPeriodCode);
      parcel.writeString(periodsDBModel.mDateFrom);
      parcel.writeInt(periodsDBModel.index);
      parcel.writeString(periodsDBModel.mDateTo);
      parcel.writeString(periodsDBModel.mName);
    }
  }

  @Override
  public PeriodsDBModel getParcel() {
    return periodsDBModel;
  }

  public static final Parcelable.Creator<PeriodsDBModel$$Parcelable> CREATOR = new Parcelable.Creator<PeriodsDBModel$$Parcelable>() {
    public PeriodsDBModel$$Parcelable createFromParcel(Parcel parcel) {
      return new PeriodsDBModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public PeriodsDBModel$$Parcelable[] newArray(int size) {
      return new PeriodsDBModel$$Parcelable[size];
    }
  };

  /**
   * Returns the earlier instance for a key already seen, or reads a new period field by field in
   * write's order.
   */
  public static PeriodsDBModel read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A key that is still reserved means the object points back to itself while being built, and
    // reading stops with an exception.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PeriodsDBModel) identityCollection.get(identity);
    }
    // Reserves a key and stores the empty object before its fields are read.
    int key = identityCollection.reserve();
    PeriodsDBModel periodsDBModel = new PeriodsDBModel();
    identityCollection.put(key, periodsDBModel);
    // A negative flag means null and no int follows; any other flag means the next int is the
    // parent.
    if (parcel.readInt() < 0) {
      periodsDBModel.mParent = null;
    } else {
      periodsDBModel.mParent = parcel.readInt();
    }
    // Ints and strings must stay in write's order; reading them out of step would misassign values
    // or desynchronise the stream.
    periodsDBModel.mEducationPeriodId = parcel.readInt();
    periodsDBModel.mEducationPeriodCode = parcel.readInt();
    periodsDBModel.mDateFrom = parcel.readString();
    periodsDBModel.index = parcel.readInt();
    periodsDBModel.mDateTo = parcel.readString();
    periodsDBModel.mName = parcel.readString();
    // Registers the finished period under the identity read from the parcel.
    identityCollection.put(identity, periodsDBModel);
    return periodsDBModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
