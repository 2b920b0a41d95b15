/*
 * Moves an Estimates grade record through an Android Parcel. writeToParcel and CREATOR each create
 * a new IdentityCollection and hand it to the static write and read. Through that collection an
 * instance already handled is sent again only as its key. All seven fields are nullable Strings,
 * so no presence flags are needed. read must take them in the same order write puts them.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Estimates$$Parcelable implements Parcelable, ParcelWrapper<Estimates> {

  private Estimates estimates;

  public Estimates$$Parcelable(Estimates estimates) {
    this.estimates = estimates;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(estimates, parcel, flags, new IdentityCollection());
  }

  public static void write(Estimates estimates, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means the object has not been written yet in this collection; any other value is its key,
    // and nothing else follows it.
    int identity = identityCollection.getKey(estimates);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registers the object, writes its new key, then writes the seven strings in a fixed order.
      parcel.writeInt(identityCollection.put(estimates));
      parcel.writeString(estimates.mEstimateTypeName);
      parcel.writeString(estimates.mEstimateValueCode);
      parcel.writeString(estimates.mEstimateValueName);
      parcel.writeString(estimates.mEstimateTypeCode);
      parcel.writeString(estimates.mDate);
      parcel.writeString(estimates.mEstimateComment);
      parcel.writeString(estimates.mSubjectName);
    }
  }

  @Override
  public Estimates getParcel() {
    return estimates;
  }

  public static final Parcelable.Creator<Estimates$$Parcelable> CREATOR = new Parcelable.Creator<Estimates$$Parcelable>() {
    public Estimates$$Parcelable createFromParcel(Parcel parcel) {
      return new Estimates$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Estimates$$Parcelable[] newArray(int size) {
      return new Estimates$$Parcelable[size];
    }
  };

  /**
   * Returns the cached instance for a known key, or builds a new Estimates by reading the strings
   * in write's order.
   */
  public static Estimates read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A key that is still only reserved means the object refers to itself while being built, so
    // reading aborts with an exception.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Estimates) identityCollection.get(identity);
    }
    // The bare object is stored under a reserved key before its fields are read.
    int key = identityCollection.reserve();
    Estimates estimates = new Estimates();
    identityCollection.put(key, estimates);
    // Read order must match write field for field; swapping two lines would silently put values in
    // the wrong fields, since all are Strings.
    estimates.mEstimateTypeName = parcel.readString();
    estimates.mEstimateValueCode = parcel.readString();
    estimates.mEstimateValueName = parcel.readString();
    estimates.mEstimateTypeCode = parcel.readString();
    estimates.mDate = parcel.readString();
    estimates.mEstimateComment = parcel.readString();
    estimates.mSubjectName = parcel.readString();
    // Registers the finished object under the identity read from the parcel.
    identityCollection.put(identity, estimates);
    return estimates;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
