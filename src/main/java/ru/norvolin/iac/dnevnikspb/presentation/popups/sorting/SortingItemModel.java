/*
 * Holds one sorting choice: a fixed integer id, a display header and description, and a checked
 * flag that starts false; Parceler rebuilds it through the annotated constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class SortingItemModel {
    private final int id;
    public String header;
    public String descr;
    public boolean checked = false;

    @ParcelConstructor
    public SortingItemModel(int id, String header, String descr) {
        this.id = id;
        this.header = header;
        this.descr = descr;
    }

    public int getId() {
        return id;
    }
}
