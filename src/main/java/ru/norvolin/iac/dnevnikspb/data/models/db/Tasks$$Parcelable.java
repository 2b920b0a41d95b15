/*
 * Writes a Tasks object and its attached files into an Android Parcel and rebuilds it, for
 * Parceler. It is called on its own through CREATOR and writeToParcel, and from
 * TableWeekHWDBModel$$Parcelable with a shared IdentityCollection. write emits an identity key and
 * then the fields in a fixed order, with the files list in the middle as a count followed by
 * TaskFile entries. read mirrors that order exactly, so changing either side alone breaks every
 * field after the change.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Helper class for Tasks.
 */
public class Tasks$$Parcelable implements Parcelable, ParcelWrapper<Tasks>
{

  /**
   * Each createFromParcel begins with an empty IdentityCollection, so back-references resolve only
   * inside one parcel.
   */
  public static final Parcelable.Creator<Tasks$$Parcelable> CREATOR = new Parcelable.Creator<Tasks$$Parcelable>()
  {
    public Tasks$$Parcelable createFromParcel(Parcel p$$0)
    {
      return new Tasks$$Parcelable(Tasks$$Parcelable.read(p$$0, new IdentityCollection()));
    }

    public Tasks$$Parcelable[] newArray(int sz$$0)
    {
      return new Tasks$$Parcelable[sz$$0];
    }
  }
  ;
  private Tasks tasks$$0;

  public Tasks$$Parcelable(Tasks tasks$$2)
  {
    tasks$$0 = tasks$$2;
  }

  public void writeToParcel(Parcel p$$1, int flags$$0)
  {
    write(tasks$$0, p$$1, flags$$0, new IdentityCollection());
  }

  public static void write(Tasks tasks$$3, Parcel p$$2, int flags$$1, IdentityCollection identityMap$$0)
  {
    // A task already written under this map is sent as its key only, so a task shared between
    // lessons appears once.
    int identity$$0 = identityMap$$0 .getKey(tasks$$3 );
    if (identity$$0 !=  -1)
    {
      p$$2 .writeInt(identity$$0);
      return;
    }
    identity$$0 = identityMap$$0 .put(tasks$$3 );
    p$$2 .writeInt(identity$$0);
    p$$2 .writeString(tasks$$3 .mTaskKindCode);
    p$$2 .writeString(tasks$$3 .mTaskKindName);
    p$$2 .writeString(tasks$$3 .mTaskName);
    p$$2 .writeString(tasks$$3 .mDateFrom);
    p$$2 .writeInt(tasks$$3 .mId);
    // Writes -1 for a null files list and the size for any other list, so an empty list
    // round-trips as empty rather than null.
    if (tasks$$3 .files == null)
    {
      p$$2 .writeInt( -1);
    }
 else
    {
      p$$2 .writeInt(tasks$$3 .files.size());
      for (TaskFile taskfile$$1 : tasks$$3 .files)
      {
        // Passes the same identity map down, so a file attached to several tasks is encoded once.
        TaskFile$$Parcelable.write(taskfile$$1, p$$2, flags$$1, identityMap$$0);
      }

    }
    p$$2 .writeString(tasks$$3 .mDateTo);
    p$$2 .writeString(tasks$$3 .mTaskCode);
    p$$2 .writeString(tasks$$3 .mSubjectName);
    p$$2 .writeString(tasks$$3 .mContentName);
  }

  public int describeContents()
  {
    return 0;
  }

  public Tasks getParcel()
  {
    return tasks$$0;
  }

  public static Tasks read(Parcel p$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = p$$3 .readInt();
    // A known key returns the instance already rebuilt. A still-reserved key means the object is
    // mid-construction, and read throws.
    if (identityMap$$1 .containsKey(identity$$1))
    {
      if (identityMap$$1 .isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Tasks) identityMap$$1 .get(identity$$1);
    }
    // The task is registered before its fields and files are read, so nested reads run with it
    // already in the map.
    int reservation$$0 = identityMap$$1 .reserve();
    Tasks tasks$$1;
    tasks$$1 = new Tasks();
    identityMap$$1 .put(reservation$$0, tasks$$1);
    tasks$$1 .mTaskKindCode = p$$3 .readString();
    tasks$$1 .mTaskKindName = p$$3 .readString();
    tasks$$1 .mTaskName = p$$3 .readString();
    tasks$$1 .mDateFrom = p$$3 .readString();
    tasks$$1 .mId = p$$3 .readInt();
    int size$$1 = p$$3 .readInt();
    java.util.List<TaskFile> list$$0;
    // A negative count restores a null files list, which matches the -1 that write emits.
    if (size$$1 < 0)
    {
      list$$0 = null;
    }
 else
    {
      list$$0 = new java.util.ArrayList<TaskFile>(size$$1);
      int i$$0 = 0;
    
      for (; i$$0 < size$$1; i$$0++)
      {
        list$$0 .add(TaskFile$$Parcelable.read(p$$3, identityMap$$1));
      }
    }
    tasks$$1 .files = list$$0;
    tasks$$1 .mDateTo = p$$3 .readString();
    tasks$$1 .mTaskCode = p$$3 .readString();
    tasks$$1 .mSubjectName = p$$3 .readString();
    tasks$$1 .mContentName = p$$3 .readString();
    // Stores the finished task under the key read from the parcel, so later references to that key
    // return this same object.
    identityMap$$1 .put(identity$$1, tasks$$1);
    return tasks$$1;
  }

}
