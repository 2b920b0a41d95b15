/*
 * Holds week homework rows grouped into lists, a maximum size and a total-count title, all set at
 * construction.
 */
package ru.norvolin.iac.dnevnikspb.data;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;

public class WeekHomeWorkModel {
    private String mAllCountTitle;

    public String getAllCountTitle() {
        return this.mAllCountTitle;
    }

    private final List<List<TableWeekHWDBModel>> mArrToAdd;
    private final int mMaxSize;

    public WeekHomeWorkModel(List<List<TableWeekHWDBModel>> arrToAdd, int maxSize, String allCount) {
        // The caller's list itself is stored, so later changes to it show through getArrToAdd.
        this.mArrToAdd = arrToAdd;
        this.mMaxSize = maxSize;
        this.mAllCountTitle = allCount;
    }

    public List<List<TableWeekHWDBModel>> getArrToAdd() {
        return this.mArrToAdd;
    }

    public int getMaxSize() {
        return this.mMaxSize;
    }
}
