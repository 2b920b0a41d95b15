/*
 * Writes a TableWeekHWDBModel into an Android Parcel and rebuilds it, for Parceler. write emits an
 * identity key and then each field in a fixed order, and read must consume them in exactly that
 * order. An IdentityCollection shared across the nested Estimates and Tasks helpers ensures an
 * instance already written is sent again as its key alone. Lists are written as a count followed
 * by elements, with -1 standing for null. The two private custom-time fields are read and written
 * reflectively through InjectionUtil.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Helper class for TableWeekHWDBModel.
 */
public class TableWeekHWDBModel$$Parcelable implements Parcelable, ParcelWrapper<TableWeekHWDBModel>
{

  /**
   * Each createFromParcel starts a fresh IdentityCollection, so identity keys only resolve within
   * a single parcel.
   */
  public static final Parcelable.Creator<TableWeekHWDBModel$$Parcelable> CREATOR = new Parcelable.Creator<TableWeekHWDBModel$$Parcelable>()
  {
    public TableWeekHWDBModel$$Parcelable createFromParcel(Parcel p$$0)
    {
      return new TableWeekHWDBModel$$Parcelable(TableWeekHWDBModel$$Parcelable.read(p$$0, new IdentityCollection()));
    }

    public TableWeekHWDBModel$$Parcelable[] newArray(int sz$$0)
    {
      return new TableWeekHWDBModel$$Parcelable[sz$$0];
    }
  }
  ;
  private TableWeekHWDBModel tableWeekHWDBModel$$0;

  public TableWeekHWDBModel$$Parcelable(TableWeekHWDBModel tableWeekHWDBModel$$2)
  {
    tableWeekHWDBModel$$0 = tableWeekHWDBModel$$2;
  }

  public void writeToParcel(Parcel p$$1, int flags$$0)
  {
    // Starts a new identity map per top-level write, matching the fresh map that CREATOR uses on
    // the reading side.
    write(tableWeekHWDBModel$$0, p$$1, flags$$0, new IdentityCollection());
  }

  public static void write(TableWeekHWDBModel tableWeekHWDBModel$$3, Parcel p$$2, int flags$$1, IdentityCollection identityMap$$0)
  {
    // getKey returns -1 for an unseen instance. A seen one is written as its key only, which keeps
    // shared references shared and stops cycles from recursing.
    int identity$$0 = identityMap$$0 .getKey(tableWeekHWDBModel$$3 );
    if (identity$$0 !=  -1)
    {
      p$$2 .writeInt(identity$$0);
      return;
    }
    // Registers the instance before its fields are written, so nested objects that point back to
    // it are emitted as a key.
    identity$$0 = identityMap$$0 .put(tableWeekHWDBModel$$3 );
    p$$2 .writeInt(identity$$0);
    p$$2 .writeString(tableWeekHWDBModel$$3 .mDatetimeFrom);
    p$$2 .writeInt(tableWeekHWDBModel$$3 .mNumber);
    // -1 marks a null list so that read can tell it apart from an empty list, which is written as
    // size 0.
    if (tableWeekHWDBModel$$3 .mEstimates == null)
    {
      p$$2 .writeInt( -1);
    }
 else
    {
      p$$2 .writeInt(tableWeekHWDBModel$$3 .mEstimates.size());
      for (Estimates estimates$$1 : tableWeekHWDBModel$$3 .mEstimates)
      {
        // The nested helper receives the same identity map, so an estimate shared between lists is
        // written once.
        Estimates$$Parcelable.write(estimates$$1, p$$2, flags$$1, identityMap$$0);
      }

    }
    // mCustomTimeFromOnly is private, so its value is fetched by reflection rather than by field
    // access.
    p$$2 .writeString(InjectionUtil.getField(java.lang.String.class, TableWeekHWDBModel.class, tableWeekHWDBModel$$3 , "mCustomTimeFromOnly"));
    p$$2 .writeInt(tableWeekHWDBModel$$3 .mIdentityId);
    // The boolean is encoded as 1 or 0, and read treats exactly 1 as true.
    p$$2 .writeInt(tableWeekHWDBModel$$3 .isEmpty ? 1 : 0);
    p$$2 .writeString(tableWeekHWDBModel$$3 .mDatetimeTo);
    p$$2 .writeString(InjectionUtil.getField(java.lang.String.class, TableWeekHWDBModel.class, tableWeekHWDBModel$$3 , "mCustomTimeToOnly"));
    p$$2 .writeInt(tableWeekHWDBModel$$3 .mSubjectId);
    if (tableWeekHWDBModel$$3 .mTasks == null)
    {
      p$$2 .writeInt( -1);
    }
 else
    {
      p$$2 .writeInt(tableWeekHWDBModel$$3 .mTasks.size());
      for (Tasks tasks$$1 : tableWeekHWDBModel$$3 .mTasks)
      {
        Tasks$$Parcelable.write(tasks$$1, p$$2, flags$$1, identityMap$$0);
      }

    }
    p$$2 .writeString(tableWeekHWDBModel$$3 .mSubjectName);
    p$$2 .writeString(tableWeekHWDBModel$$3 .mContentName);
  }

  public int describeContents()
  {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  public TableWeekHWDBModel getParcel()
  {
    return tableWeekHWDBModel$$0;
  }

  public static TableWeekHWDBModel read(Parcel p$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = p$$3 .readInt();
    // A key that is already known refers to an instance rebuilt earlier in this parcel, and that
    // same object is returned. A reserved key means the instance is still being built, which the
    // code treats as a loop it cannot resolve.
    if (identityMap$$1 .containsKey(identity$$1))
    {
      if (identityMap$$1 .isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TableWeekHWDBModel) identityMap$$1 .get(identity$$1);
    }
    // The new instance is placed in the map before any field is read, so the nested reads that
    // follow run against a map that already holds it.
    int reservation$$0 = identityMap$$1 .reserve();
    TableWeekHWDBModel tableWeekHWDBModel$$1;
    tableWeekHWDBModel$$1 = new TableWeekHWDBModel();
    identityMap$$1 .put(reservation$$0, tableWeekHWDBModel$$1);
    // Fields are read in the same order write emitted them, and any reordering on either side
    // corrupts every later field.
    tableWeekHWDBModel$$1 .mDatetimeFrom = p$$3 .readString();
    tableWeekHWDBModel$$1 .mNumber = p$$3 .readInt();
    int size$$1 = p$$3 .readInt();
    java.util.List<Estimates> list$$0;
    // A negative count restores null, mirroring the -1 that write uses for a null list.
    if (size$$1 < 0)
    {
      list$$0 = null;
    }
 else
    {
      list$$0 = new java.util.ArrayList<Estimates>(size$$1);
      int i$$0 = 0;
    
      for (; i$$0 < size$$1; i$$0++)
      {
        list$$0 .add(Estimates$$Parcelable.read(p$$3, identityMap$$1));
      }
    }
    tableWeekHWDBModel$$1 .mEstimates = list$$0;
    // Sets the private field by reflection, in its write position between the estimates and
    // mIdentityId.
    InjectionUtil.setField(TableWeekHWDBModel.class, tableWeekHWDBModel$$1, "mCustomTimeFromOnly", p$$3 .readString());
    tableWeekHWDBModel$$1 .mIdentityId = p$$3 .readInt();
    tableWeekHWDBModel$$1 .isEmpty = p$$3 .readInt() == 1;
    tableWeekHWDBModel$$1 .mDatetimeTo = p$$3 .readString();
    InjectionUtil.setField(TableWeekHWDBModel.class, tableWeekHWDBModel$$1, "mCustomTimeToOnly", p$$3 .readString());
    tableWeekHWDBModel$$1 .mSubjectId = p$$3 .readInt();
    int size$$2 = p$$3 .readInt();
    java.util.List<Tasks> list$$1;
    if (size$$2 < 0)
    {
      list$$1 = null;
    }
 else
    {
      list$$1 = new java.util.ArrayList<Tasks>(size$$2);
      int i$$1 = 0;
    
      for (; i$$1 < size$$2; i$$1++)
      {
        list$$1 .add(Tasks$$Parcelable.read(p$$3, identityMap$$1));
      }
    }
    tableWeekHWDBModel$$1 .mTasks = list$$1;
    tableWeekHWDBModel$$1 .mSubjectName = p$$3 .readString();
    tableWeekHWDBModel$$1 .mContentName = p$$3 .readString();
    // Also stores the finished object under the key read from the parcel, so later back-references
    // to that key return it.
    identityMap$$1 .put(identity$$1, tableWeekHWDBModel$$1);
    return tableWeekHWDBModel$$1;
  }

}
