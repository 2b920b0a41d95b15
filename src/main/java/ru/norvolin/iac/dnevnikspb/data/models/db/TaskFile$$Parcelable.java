/*
 * Writes a TaskFile into an Android Parcel and rebuilds it, for Parceler and as part of
 * Tasks$$Parcelable. write sends an identity key and then the file name, id, uuid and file type,
 * and read consumes them in the same order. The IdentityCollection passed in by the caller lets a
 * file shared by several tasks be written once and then referred to by its key.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Helper class for TaskFile.
 */
public class TaskFile$$Parcelable implements Parcelable, ParcelWrapper<TaskFile>
{

  /**
   * Each createFromParcel starts a fresh IdentityCollection, so keys resolve only within one
   * parcel.
   */
  public static final Parcelable.Creator<TaskFile$$Parcelable> CREATOR = new Parcelable.Creator<TaskFile$$Parcelable>()
  {
    public TaskFile$$Parcelable createFromParcel(Parcel p$$0)
    {
      return new TaskFile$$Parcelable(TaskFile$$Parcelable.read(p$$0, new IdentityCollection()));
    }

    public TaskFile$$Parcelable[] newArray(int sz$$0)
    {
      return new TaskFile$$Parcelable[sz$$0];
    }
  }
  ;
  private TaskFile taskFile$$0;

  public TaskFile$$Parcelable(TaskFile taskFile$$2)
  {
    taskFile$$0 = taskFile$$2;
  }

  public void writeToParcel(Parcel p$$1, int flags$$0)
  {
    write(taskFile$$0, p$$1, flags$$0, new IdentityCollection());
  }

  public static void write(TaskFile taskFile$$3, Parcel p$$2, int flags$$1, IdentityCollection identityMap$$0)
  {
    // A file already in the map is written as its key alone, and getKey returns -1 for one not yet
    // seen.
    int identity$$0 = identityMap$$0 .getKey(taskFile$$3 );
    if (identity$$0 !=  -1)
    {
      p$$2 .writeInt(identity$$0);
      return;
    }
    // put assigns the key that read will see first. The four fields follow in the exact order that
    // read expects.
    identity$$0 = identityMap$$0 .put(taskFile$$3 );
    p$$2 .writeInt(identity$$0);
    p$$2 .writeString(taskFile$$3 .fileName);
    p$$2 .writeInt(taskFile$$3 .id);
    p$$2 .writeString(taskFile$$3 .uuid);
    p$$2 .writeString(taskFile$$3 .fileType);
  }

  public int describeContents()
  {
    return 0;
  }

  public TaskFile getParcel()
  {
    return taskFile$$0;
  }

  public static TaskFile read(Parcel p$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = p$$3 .readInt();
    // A known key returns the instance already rebuilt. A key that is still reserved is treated as
    // a loop, and read throws.
    if (identityMap$$1 .containsKey(identity$$1))
    {
      if (identityMap$$1 .isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TaskFile) identityMap$$1 .get(identity$$1);
    }
    // The new object is registered before its fields are read, then stored again under the
    // parcel's own key so later references to that key find it.
    int reservation$$0 = identityMap$$1 .reserve();
    TaskFile taskFile$$1;
    taskFile$$1 = new TaskFile();
    identityMap$$1 .put(reservation$$0, taskFile$$1);
    taskFile$$1 .fileName = p$$3 .readString();
    taskFile$$1 .id = p$$3 .readInt();
    taskFile$$1 .uuid = p$$3 .readString();
    taskFile$$1 .fileType = p$$3 .readString();
    identityMap$$1 .put(identity$$1, taskFile$$1);
    return taskFile$$1;
  }

}
