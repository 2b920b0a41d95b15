/*
 * Moves AccountsDBModel through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. That shared collection lets an
 * object seen twice go out once and later travel only as its key. read must consume values in
 * exactly the order write emits them. Each nullable Double travels as a flag int, with the double
 * following only when a value is present.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountsDBModel$$Parcelable implements Parcelable, ParcelWrapper<AccountsDBModel> {

  private AccountsDBModel accountsDBModel;

  public AccountsDBModel$$Parcelable(AccountsDBModel accountsDBModel) {
    this.accountsDBModel = accountsDBModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(accountsDBModel, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes a leading identity int and then, for a first-seen object, every field in a fixed order
   * that read depends on.
   */
  public static void write(AccountsDBModel accountsDBModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an object not yet written. Otherwise only its existing key is written,
    // and read returns the instance it already built for that key.
    int identity = identityCollection.getKey(accountsDBModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new key. The key is written before the fields so
      // read can index the instance ahead of its contents.
      parcel.writeInt(identityCollection.put(accountsDBModel));
      parcel.writeString(accountsDBModel.mRange);
      parcel.writeString(accountsDBModel.mDaycount);
      parcel.writeString(accountsDBModel.mAccountTypeName);
      // Null marker: -1 alone means null; otherwise 1 is written, followed by the double. For
      // example, mAverageSum 12.5 goes out as 1 then 12.5.
      if (accountsDBModel.mAverageSum == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(accountsDBModel.mAverageSum);
      }
      if (accountsDBModel.mTotalSumm == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(accountsDBModel.mTotalSumm);
      }
      // These four strings come after the two summed Doubles, and read takes them in the same
      // position. Moving a line on one side only would shift every later value.
      parcel.writeString(accountsDBModel.mId);
      parcel.writeString(accountsDBModel.mAccountTypeid);
      parcel.writeString(accountsDBModel.mCustomerName);
      parcel.writeString(accountsDBModel.mDate);
      if (accountsDBModel.mSum == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(accountsDBModel.mSum);
      }
    }
  }

  @Override
  public AccountsDBModel getParcel() {
    return accountsDBModel;
  }

  public static final Parcelable.Creator<AccountsDBModel$$Parcelable> CREATOR = new Parcelable.Creator<AccountsDBModel$$Parcelable>() {
    public AccountsDBModel$$Parcelable createFromParcel(Parcel parcel) {
      return new AccountsDBModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public AccountsDBModel$$Parcelable[] newArray(int size) {
      return new AccountsDBModel$$Parcelable[size];
    }
  };

  /**
   * Rebuilds an AccountsDBModel, or returns one already rebuilt when the parcel carries only a key
   * seen earlier in this collection.
   */
  public static AccountsDBModel read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known key either points to a finished instance, which is returned as is, or to one still
    // reserved. A reserved key means the object refers back to itself while being built, so
    // reading stops with an exception.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountsDBModel) identityCollection.get(identity);
    }
    // A key is reserved and the bare object stored under it before any field is read.
    int key = identityCollection.reserve();
    AccountsDBModel accountsDBModel = new AccountsDBModel();
    identityCollection.put(key, accountsDBModel);
    accountsDBModel.mRange = parcel.readString();
    accountsDBModel.mDaycount = parcel.readString();
    accountsDBModel.mAccountTypeName = parcel.readString();
    // Matches the flag written for mAverageSum: any negative value means null and no double
    // follows.
    if (parcel.readInt() < 0) {
      accountsDBModel.mAverageSum = null;
    } else {
      accountsDBModel.mAverageSum = parcel.readDouble();
    }
    if (parcel.readInt() < 0) {
      accountsDBModel.mTotalSumm = null;
    } else {
      accountsDBModel.mTotalSumm = parcel.readDouble();
    }
    accountsDBModel.mId = parcel.readString();
    accountsDBModel.mAccountTypeid = parcel.readString();
    accountsDBModel.mCustomerName = parcel.readString();
    accountsDBModel.mDate = parcel.readString();
    if (parcel.readInt() < 0) {
      accountsDBModel.mSum = null;
    } else {
      accountsDBModel.mSum = parcel.readDouble();
    }
    // Stores the finished object under the identity read from the parcel, which later references
    // to it will carry.
    identityCollection.put(identity, accountsDBModel);
    return accountsDBModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
