/*
 * Lets a PortfolioDBModel cross a Parcel. writeToParcel and CREATOR open a fresh Parceler
 * IdentityCollection and hand off to the static write and read. Those two must handle result,
 * timestamp, name and date-time in that same order. The nullable Long timestamp is sent as a -1
 * marker for null, or as 1 followed by the long.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PortfolioDBModel$$Parcelable
    implements Parcelable, ParcelWrapper<PortfolioDBModel> {

  private PortfolioDBModel portfolioDBModel$$0;

  public PortfolioDBModel$$Parcelable(PortfolioDBModel portfolioDBModel$$2) {
    portfolioDBModel$$0 = portfolioDBModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    PortfolioDBModel$$Parcelable.write(portfolioDBModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PortfolioDBModel portfolioDBModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // If this identity map has already written the instance, only its key is written, so a shared
    // reference stays shared when read back.
    int key$$0 = identityMap$$0.getKey(portfolioDBModel$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      // The new key comes before the fields so read can tell a fresh instance from a
      // back-reference.
      parcel$$1.writeInt(identityMap$$0.put(portfolioDBModel$$1));
      parcel$$1.writeString(portfolioDBModel$$1.mResult);
      // -1 marks null and no value follows. read checks only whether the marker is negative.
      if (portfolioDBModel$$1.mTimeStamp == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(portfolioDBModel$$1.mTimeStamp);
      }
      parcel$$1.writeString(portfolioDBModel$$1.mName);
      parcel$$1.writeString(portfolioDBModel$$1.mDatetime);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PortfolioDBModel$$Parcelable> CREATOR = new Parcelable.Creator<PortfolioDBModel$$Parcelable>() {
    @Override
    public PortfolioDBModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new PortfolioDBModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PortfolioDBModel$$Parcelable[] newArray(int size) {
      return new PortfolioDBModel$$Parcelable[size];
    }
  };

  public static PortfolioDBModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int key$$1 = parcel$$4.readInt();
    // A key already in the map is a back-reference. A slot that is still only reserved means the
    // instance refers back into itself, so reading stops with an exception.
    if (identityMap$$1.containsKey(key$$1)) {
      if (identityMap$$1.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PortfolioDBModel) identityMap$$1.get(key$$1);
    }
    // The empty instance is reserved a slot before its fields are read.
    int key2$$1 = identityMap$$1.reserve();
    PortfolioDBModel portfolioDBModel$$2 = new PortfolioDBModel();
    identityMap$$1.put(key2$$1, portfolioDBModel$$2);
    portfolioDBModel$$2.mResult = parcel$$4.readString();
    // The marker is read first. When it is negative no long was written, so none may be read.
    portfolioDBModel$$2.mTimeStamp = (parcel$$4.readInt() < 0
        ? null : parcel$$4.readLong());
    portfolioDBModel$$2.mName = parcel$$4.readString();
    portfolioDBModel$$2.mDatetime = parcel$$4.readString();
    // Storing the instance under the parcel's key lets later back-references with that key return
    // this object.
    identityMap$$1.put(key$$1, portfolioDBModel$$2);
    return portfolioDBModel$$2;
  }

  @Override
  public PortfolioDBModel getParcel() {
    return portfolioDBModel$$0;
  }

}
