/*
 * Lets a ScheduleDBModel, with its lists of Estimates and Tasks, cross a Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityCollection. The static write and read pass that same map down
 * to Estimates$$Parcelable and Tasks$$Parcelable. An item that appears more than once in the graph
 * is then written once and read back as one shared instance. write and read must keep the same
 * order: from-time, number, estimates, identity id, to-time, subject id, tasks, subject name,
 * content name.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleDBModel$$Parcelable
    implements Parcelable, ParcelWrapper<ScheduleDBModel> {

  private ScheduleDBModel scheduleDBModel$$0;

  public ScheduleDBModel$$Parcelable(ScheduleDBModel scheduleDBModel$$2) {
    scheduleDBModel$$0 = scheduleDBModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ScheduleDBModel$$Parcelable.write(scheduleDBModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ScheduleDBModel scheduleDBModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // If this identity map has already written the instance, only its key is written.
    int key$$0 = identityMap$$0.getKey(scheduleDBModel$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      // The new key goes first so read can tell a fresh instance from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(scheduleDBModel$$1));
      parcel$$1.writeString(scheduleDBModel$$1.mDatetimeFrom);
      parcel$$1.writeInt(scheduleDBModel$$1.mNumber);
      // A list is written as -1 for null, or as its size followed by each element. An empty list
      // writes 0 and comes back as an empty list, not null.
      if (scheduleDBModel$$1.mEstimates == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(scheduleDBModel$$1.mEstimates.size());
        for (Estimates estimates$$1 : scheduleDBModel$$1.mEstimates) {
          // Passing the shared identity map on turns a repeated element into a key-only
          // back-reference.
          Estimates$$Parcelable.write(estimates$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeInt(scheduleDBModel$$1.mIdentityId);
      parcel$$1.writeString(scheduleDBModel$$1.mDatetimeTo);
      parcel$$1.writeInt(scheduleDBModel$$1.mSubjectId);
      if (scheduleDBModel$$1.mTasks == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(scheduleDBModel$$1.mTasks.size());
        for (Tasks tasks$$1 : scheduleDBModel$$1.mTasks) {
          Tasks$$Parcelable.write(tasks$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeString(scheduleDBModel$$1.mSubjectName);
      parcel$$1.writeString(scheduleDBModel$$1.mContentName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ScheduleDBModel$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleDBModel$$Parcelable>() {
    @Override
    public ScheduleDBModel$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Each top-level read gets its own map, so keys from one parcel never resolve against
      // another.
      return new ScheduleDBModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public ScheduleDBModel$$Parcelable[] newArray(int size) {
      return new ScheduleDBModel$$Parcelable[size];
    }
  };

  public static ScheduleDBModel read(Parcel parcel$$6, IdentityCollection identityMap$$1) {
    int key$$1 = parcel$$6.readInt();
    // A key already in the map is a back-reference. A slot that is still only reserved means the
    // data refers back into itself, so reading stops with an exception.
    if (identityMap$$1.containsKey(key$$1)) {
      if (identityMap$$1.isReserved(key$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ScheduleDBModel) identityMap$$1.get(key$$1);
    }
    // The empty schedule is reserved a slot before its fields and nested items are read.
    int key2$$1 = identityMap$$1.reserve();
    ScheduleDBModel scheduleDBModel$$2 = new ScheduleDBModel();
    identityMap$$1.put(key2$$1, scheduleDBModel$$2);
    scheduleDBModel$$2.mDatetimeFrom = parcel$$6.readString();
    scheduleDBModel$$2.mNumber = parcel$$6.readInt();
    // The size read here decides the result: negative gives null, 0 gives an empty ArrayList, and
    // n reads n Estimates in order.
    int int$$0 = parcel$$6.readInt();
    List<Estimates> list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<Estimates>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        Estimates estimates$$2;
        // The shared map lets an estimate written earlier as a key come back as the same object.
        estimates$$2 = Estimates$$Parcelable.read(parcel$$6, identityMap$$1);
        list$$0.add(estimates$$2);
      }
    }
    scheduleDBModel$$2.mEstimates = list$$0;
    scheduleDBModel$$2.mIdentityId = parcel$$6.readInt();
    scheduleDBModel$$2.mDatetimeTo = parcel$$6.readString();
    scheduleDBModel$$2.mSubjectId = parcel$$6.readInt();
    // Tasks follow the same size rule and must come after the subject id, as in write.
    int int$$2 = parcel$$6.readInt();
    List<Tasks> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<Tasks>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        Tasks tasks$$2;
        tasks$$2 = Tasks$$Parcelable.read(parcel$$6, identityMap$$1);
        list$$1.add(tasks$$2);
      }
    }
    scheduleDBModel$$2.mTasks = list$$1;
    scheduleDBModel$$2.mSubjectName = parcel$$6.readString();
    scheduleDBModel$$2.mContentName = parcel$$6.readString();
    // Stored under the parcel's key so later back-references with that key return this schedule.
    identityMap$$1.put(key$$1, scheduleDBModel$$2);
    return scheduleDBModel$$2;
  }

  @Override
  public ScheduleDBModel getParcel() {
    return scheduleDBModel$$0;
  }

}
