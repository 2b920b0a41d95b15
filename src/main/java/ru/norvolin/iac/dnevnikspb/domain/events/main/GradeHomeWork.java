/*
 * Holds the results of a homework-and-grades lookup: two maps keyed by string, one to task lists
 * and one to estimate lists, plus a list of week table rows. The constructor stores the given
 * references and the getters return them as they are, so changes made through any holder are
 * visible to all.
 */
package ru.norvolin.iac.dnevnikspb.domain.events.main;

import java.util.HashMap;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.Estimates;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;

public class GradeHomeWork {
    private final HashMap<String, List<Tasks>> mStatusTasks;
    private final HashMap<String, List<Estimates>> mStatusGrade;
    private List<TableWeekHWDBModel> mTableWeekList;

    public List<TableWeekHWDBModel> getTableWeekList() {
        return mTableWeekList;
    }

    public GradeHomeWork(HashMap<String, List<Tasks>> mStatusTasks, HashMap<String, List<Estimates>> mStatusGrade, List<TableWeekHWDBModel> mTableWeekList) {
        this.mStatusTasks = mStatusTasks;
        this.mStatusGrade = mStatusGrade;
        this.mTableWeekList = mTableWeekList;
    }

    public HashMap<String, List<Tasks>> getStatusTasks() {
        return mStatusTasks;
    }

    public HashMap<String, List<Estimates>> getStatusGrade() {
        return mStatusGrade;
    }
}
