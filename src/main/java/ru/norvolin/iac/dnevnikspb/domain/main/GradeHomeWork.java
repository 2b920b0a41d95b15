/*
 * Bundles the data behind the main screen's grade and homework tiles: grade lists and task lists,
 * each kept in a map under a string key, plus a list of week table rows. The getters return the
 * same map and list references the constructor received, so any change to them is seen by every
 * holder.
 */
package ru.norvolin.iac.dnevnikspb.domain.main;

import java.util.HashMap;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.Estimates;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;

public class GradeHomeWork {
    private final HashMap<String, List<Tasks>> mStatusTasks;
    private final HashMap<String, List<Estimates>> mStatusGrade;

    /**
     * Not final, but in this class only the constructor assigns it.
     */
    private List<TableWeekHWDBModel> mTableWeekList;

    public List<TableWeekHWDBModel> getTableWeekList() {
        return mTableWeekList;
    }

    public GradeHomeWork(HashMap<String, List<Tasks>> statusTasks, HashMap<String, List<Estimates>> statusGrade, List<TableWeekHWDBModel> tableWeekList) {

        mStatusTasks = statusTasks;
        mStatusGrade = statusGrade;
        mTableWeekList = tableWeekList;
    }

    public HashMap<String, List<Tasks>> getStatusTasks() {
        return mStatusTasks;
    }

    public HashMap<String, List<Estimates>> getStatusGrade() {
        return mStatusGrade;
    }
}
