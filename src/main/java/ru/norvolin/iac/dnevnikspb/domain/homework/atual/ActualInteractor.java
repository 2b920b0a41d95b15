/*
 * Filters a homework list down to the current tasks and turns them into display models.
 * getActualHomeWork maps each incoming pair on the computation scheduler. The homework list, the
 * pair's first element, is copied, put in reverse DateComparator order, reduced to one date per
 * subject among entries with non-empty tasks, then numbered and sorted by subject name.
 */
package ru.norvolin.iac.dnevnikspb.domain.homework.atual;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.DateComparator;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkActualModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

import timber.log.Timber;

public class ActualInteractor {


    //если список содержит ДЗ на разные даты, то следует отбросить более ранние
    //в полученном списке отбрасываем все ДЗ где нет текста в задании (mTasks)

    //список сортируется по дате от поздних к ранним
    //для каждого предмета (mSubjectId) оставляем первое ДЗ и ДЗ с той же датой, более ранние отбрасываем


    private List<TableWeekHWDBModel> getHomeActualHomework(Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>> modelList) {
        // Copying keeps the caller's list unchanged by the sort and reverse; the pair's second
        // list is not used here.
        List<TableWeekHWDBModel> newList = new ArrayList<>(modelList.first);

        Collections.sort(newList, new DateComparator());
        Collections.reverse(newList);

        return getActualSubjects(newList);

    }

    private List<TableWeekHWDBModel> getActualSubjects(List<TableWeekHWDBModel> newList) {
        List<Integer> listSubID = new ArrayList<>();
        List<TableWeekHWDBModel> resultList = new ArrayList<>();

        // The first entry seen for a subject fixes its date, so list order decides which date
        // wins: entries for subject 7 dated the 10th, the 10th and the 3rd keep both 10th entries
        // and drop the 3rd. An exception on an entry is logged and only that entry is skipped.
        for (TableWeekHWDBModel model : newList) {
            try {
                if (ArrayUtils.isNotEmptyOrNull(model.mTasks)) {
                    if (listSubID.indexOf(model.mSubjectId) < 0) {
                        listSubID.add(model.mSubjectId);
                        resultList.add(model);
                    } else {
                        TableWeekHWDBModel actualSubjByID = getBySubjectID(resultList, model.mSubjectId);
                        if (actualSubjByID != null)
                            if (model.getDateOnlyTimestampFrom().equals(actualSubjByID.getDateOnlyTimestampFrom())) {
                                resultList.add(model);
                            }
                    }
                }

            } catch (Exception pE) {
                Timber.d(pE);
            }

        }

        return resultList;
    }

    private TableWeekHWDBModel getBySubjectID(List<TableWeekHWDBModel> pResultList, int pMModel) {
        for (TableWeekHWDBModel thwdbm : pResultList) {
            if (thwdbm.mSubjectId == pMModel) {
                return thwdbm;
            }
        }
        return null;
    }


    public Observable<List<HomeWorkActualModel>> getActualHomeWork(Observable<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> pair) {
        return pair
                .observeOn(Schedulers.computation())
                .map(this::getHomeActualHomework)
                .map(this::prepareModels);
    }

    private List<HomeWorkActualModel> prepareModels(List<TableWeekHWDBModel> tomorrowSubjects) {
        int n = 1;
        List<HomeWorkActualModel> actualModels = new ArrayList<>();
        for (TableWeekHWDBModel model : tomorrowSubjects) {
            // Numbers start at 1 and follow the filtered date order, so after the name sort below
            // they need not be consecutive on screen.
            actualModels.add(new HomeWorkActualModel(n, model));
            n++;
        }

        // Collections.sort is stable, so entries of the same subject keep their date order.
        Collections.sort(actualModels, (o1, o2) -> o1.getSubjectName().compareTo(o2.getSubjectName()));

        return actualModels;
    }
}
