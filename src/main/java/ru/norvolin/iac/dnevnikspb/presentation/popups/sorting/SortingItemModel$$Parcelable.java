/*
 * Writes a SortingItemModel into an Android Parcel and rebuilds it from one. Every object gets an
 * identity key in an IdentityCollection, so an instance met twice in one parcel is written only
 * once and read back as the same object. write and read must keep the same field order: key, id,
 * header, descr, then checked.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Generated implementation of {@link SortingItemModel}'s parcel wrapper.
 */
public class SortingItemModel$$Parcelable implements Parcelable, ParcelWrapper<SortingItemModel> {
    public static final Creator<SortingItemModel$$Parcelable> CREATOR = new Creator<SortingItemModel$$Parcelable>() {
        @Override
        public SortingItemModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty identity map, so keys refer only to objects
            // within that one parcel.
            return new SortingItemModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SortingItemModel$$Parcelable[] newArray(int size) {
            return new SortingItemModel$$Parcelable[size];
        }
    };
    private SortingItemModel item;

    public SortingItemModel$$Parcelable(SortingItemModel item) {
        this.item = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(item, parcel, flags, new IdentityCollection());
    }

    public static void write(SortingItemModel item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Example: writing one model twice puts its key and four fields down the first time and
        // only the key the second time, and read maps that key back to the first instance.
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(item);
            parcel.writeInt(key);
            {
                // id is private and final, so it is read by reflection using its field name;
                // renaming the field breaks this line.
                parcel.writeInt(InjectionUtil.getField(int.class, SortingItemModel.class, item, "id"));
            }
            {
                parcel.writeString(item.header);
            }
            {
                parcel.writeString(item.descr);
            }
            {
                // The boolean is stored as an int, and read treats only 1 as true.
                parcel.writeInt(item.checked ? 1 : 0);
            }
        }
    }

    @Override
    public SortingItemModel getParcel() {
        return item;
    }

    public static SortingItemModel read(Parcel parcel, IdentityCollection identityMap) {
        int identityKey = parcel.readInt();
        if (identityMap.containsKey(identityKey)) {
            // A reserved key belongs to an object still under construction, so a reference back to
            // it cannot be resolved.
            if (identityMap.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SortingItemModel) identityMap.get(identityKey);
        }
        int key1 = identityMap.reserve();
        SortingItemModel sortingItemModel;
        int id = parcel.readInt();
        java.lang.String header = parcel.readString();
        java.lang.String descr = parcel.readString();
        // The constructor takes only id, header and descr, so checked is set afterwards, still in
        // the written order.
        sortingItemModel = new SortingItemModel(id, header, descr);
        identityMap.put(key1, sortingItemModel);
        {
            boolean checked;
            checked = parcel.readInt() == 1;
            sortingItemModel.checked = checked;
        }
        identityMap.put(identityKey, sortingItemModel);
        return sortingItemModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
