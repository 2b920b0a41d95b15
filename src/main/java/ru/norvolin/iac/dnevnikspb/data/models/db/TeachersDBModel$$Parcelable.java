/*
 * Flattens a TeachersDBModel into an Android Parcel and rebuilds it, following Parceler's wrapper
 * contract. writeToParcel hands the model to write, and CREATOR.createFromParcel calls read. Both
 * use an IdentityCollection that maps each instance to an integer key, so an instance met again in
 * the same pass is stored only as its key. read must consume values in exactly the order write
 * produced them, because a Parcel carries no field names. Null lists and null elements are marked
 * by a -1 count or flag.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TeachersDBModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel>
{

    /**
     * Model carried by this wrapper; getParcel returns it and writeToParcel flattens it.
     */
    private ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel teachersDBModel$$0;
    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper from a Parcel.
     */
    public static final android.os.Parcelable.Creator<ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel$$Parcelable> CREATOR = new Creator<TeachersDBModel$$Parcelable>() {


        @Override
        public ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // A fresh IdentityCollection per top-level read means back-references resolve only
            // inside this one parcel.
            return new ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel$$Parcelable[] newArray(int size) {
            return new ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel$$Parcelable[size] ;
        }

    };

    public TeachersDBModel$$Parcelable(ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel teachersDBModel$$2) {
        teachersDBModel$$0 = teachersDBModel$$2;
    }

    /**
     * Reads the identity key first. A key already in the collection means this instance was
     * rebuilt earlier in the same parcel, so it is returned. A key that is still only reserved
     * means its construction is unfinished, which read cannot resolve, so it throws.
     */
    public static ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identity$$0) {
        int shared$$0 = parcel$$0 .readInt();
        if (identity$$0 .containsKey(shared$$0)) {
            if (identity$$0 .isReserved(shared$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel) identity$$0 .get(shared$$0));
        }
        // Registers the new, still-empty instance before its fields are read, so the reserved slot
        // is filled right away.
        int id$$1 = identity$$0 .reserve();
        ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel teachersDBModel$$1 = new ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel();
        identity$$0 .put(id$$1, teachersDBModel$$1);
        // Fields are read as middle name, position name, surname, subjects, identity, first name,
        // subject ids, matching write exactly; swapping two reads would shift every later value.
        teachersDBModel$$1 .mMiddlename = parcel$$0 .readString();
        teachersDBModel$$1 .mPositionName = parcel$$0 .readString();
        teachersDBModel$$1 .mSurname = parcel$$0 .readString();
        int count$$0 = parcel$$0 .readInt();
        List<SparseArray<String>> list$$0;
        // A negative count is the -1 that write emits for a null list, while 0 yields an empty,
        // non-null list. For example, one SparseArray holding key 5 mapped to "x" arrives as 1, 1,
        // 5, "x".
        if (count$$0 >= 0) {
            list$$0 = new ArrayList<SparseArray<String>>(count$$0);
            for(int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                int count$$1 = parcel$$0 .readInt();
                SparseArray<String> sparseArray$$0;
                // A null inner SparseArray is still added, so the list keeps the written size and
                // positions.
                if (count$$1 < 0) {
                    sparseArray$$0 = null;
                } else {
                    sparseArray$$0 = new SparseArray<String>(count$$1);
                    for(int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                        // Pairs arrive in keyAt order, which is ascending, so append adds each at
                        // the end.
                        sparseArray$$0 .append(parcel$$0 .readInt(), parcel$$0 .readString());
                    }
                }
                list$$0 .add(sparseArray$$0);
            }
        } else {
            list$$0 = null;
        }
        teachersDBModel$$1 .mSubjects = list$$0;
        // Primitive int written with no null marker.
        teachersDBModel$$1 .mIdentity = parcel$$0 .readInt();
        teachersDBModel$$1 .mFirstname = parcel$$0 .readString();
        int count$$2 = parcel$$0 .readInt();
        java.util.ArrayList<java.lang.Integer> list$$1;
        if (count$$2 >= 0) {
            list$$1 = new ArrayList<java.lang.Integer>(count$$2);
            for(int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                java.lang.Integer integer$$0;
                // Each element is preceded by a flag that read only tests for sign. For example,
                // [7, null] arrives after its count 2 as 1, 7, -1 and comes back as [7, null].
                if (parcel$$0 .readInt() < 0) {
                    integer$$0 = null;
                } else {
                    integer$$0 = parcel$$0 .readInt();
                }
                list$$1 .add(integer$$0);
            }
        } else {
            list$$1 = null;
        }
        teachersDBModel$$1 .mSubjectsId = list$$1;
        ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel teachersDBModel$$2 = teachersDBModel$$1;
        // Stores the finished instance under the key read from the parcel, so later references
        // carrying that key in this read return it.
        identity$$0 .put(shared$$0, teachersDBModel$$2);
        return teachersDBModel$$2;
    }

    @Override
    public int describeContents() {
        // The flattened data holds no file descriptors, so no content flags are set.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags$$0) {
        // Each call starts its own IdentityCollection, so sharing is detected only within one
        // write.
        write(teachersDBModel$$0, parcel$$2, flags$$0, new IdentityCollection());
    }

    public static void write(ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel teachersDBModel$$4, android.os.Parcel parcel$$5, int flags$$1, org.parceler.IdentityCollection identity$$3) {
        // getKey yields -1 for an instance not yet written in this pass.
        int shared$$1 = identity$$3 .getKey(teachersDBModel$$4);
        if (shared$$1 != -1) {
            // A repeat writes only its key; read resolves it through its own collection.
            parcel$$5 .writeInt(shared$$1);
        } else {
            // put assigns and returns the new key, which is written ahead of the fields in the
            // order read expects.
            parcel$$5 .writeInt(identity$$3 .put(teachersDBModel$$4));
            parcel$$5 .writeString(teachersDBModel$$4 .mMiddlename);
            parcel$$5 .writeString(teachersDBModel$$4 .mPositionName);
            parcel$$5 .writeString(teachersDBModel$$4 .mSurname);
            if (teachersDBModel$$4 .mSubjects == null) {
                // -1 marks a null list; an empty list writes 0 and is read back as empty.
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(teachersDBModel$$4 .mSubjects.size());
                for(android.util.SparseArray<java.lang.String> sparseArray$$1 : teachersDBModel$$4 .mSubjects) {
                    if (sparseArray$$1 == null) {
                        parcel$$5 .writeInt(-1);
                    } else {
                        parcel$$5 .writeInt(sparseArray$$1 .size());
                        java.lang.String item$$0;
                        for(int i$$3 = 0; i$$3 < sparseArray$$1 .size(); i$$3++) {
                            parcel$$5 .writeInt(sparseArray$$1 .keyAt(i$$3));
                            item$$0 = sparseArray$$1 .valueAt(i$$3);
                            parcel$$5 .writeString(item$$0);
                        }
                    }
                }
            }
            parcel$$5 .writeInt(teachersDBModel$$4 .mIdentity);
            parcel$$5 .writeString(teachersDBModel$$4 .mFirstname);
            if (teachersDBModel$$4 .mSubjectsId == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(teachersDBModel$$4 .mSubjectsId.size());
                for(java.lang.Integer integer$$1 : teachersDBModel$$4 .mSubjectsId) {
                    if (integer$$1 == null) {
                        parcel$$5 .writeInt(-1);
                    } else {
                        // 1 marks a present value followed by the value itself; -1 marks null.
                        parcel$$5 .writeInt(1);
                        parcel$$5 .writeInt(integer$$1);
                    }
                }
            }
        }
    }

    /**
     * ParcelWrapper accessor that returns the model passed to the constructor or rebuilt by
     * createFromParcel.
     */
    @Override
    public ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel getParcel() {
        return teachersDBModel$$0;
    }

}
