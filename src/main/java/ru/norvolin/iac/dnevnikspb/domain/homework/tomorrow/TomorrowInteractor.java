/*
 * Turns a pair of homework lists into a numbered list of tomorrow's lessons, ordered by start
 * time, for display. getHomeTomorrowHomework runs the whole pipeline on the computation scheduler.
 * findHomeWorkForTomorrow picks tomorrow's subjects, either from the pair's second list or by
 * matching the pseudo-tomorrow date in the first. getActualSubjects then keeps the first-list
 * entries for those subjects and copies tomorrow's lesson times onto them, and prepareModels wraps
 * each kept entry in a model with a 1-based index. Only the list is copied, so the caller's entry
 * objects are changed in place. findLatestSubjectsForTomorrow is the only writer of the two
 * SparseArray fields.
 */
package ru.norvolin.iac.dnevnikspb.domain.homework.tomorrow;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseLongArray;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.DateComparator;
import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkTomorrowModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

import timber.log.Timber;

public class TomorrowInteractor {

    private final IRepository mMRepository;
    private final ISharedPrefs mSharedPrefs;

    /**
     * Raw start datetimes keyed by subject id, rebuilt on each findLatestSubjectsForTomorrow call;
     * when a subject has several entries for the date, the later one overwrites the earlier.
     */
    private SparseArray<String> mRealDatesForSubjectFrom;
    private SparseArray<String> mRealDatesForSubjectTo;

    public TomorrowInteractor(IRepository repository, ISharedPrefs sharedPrefs) {
        this.mMRepository = repository;
        mSharedPrefs = sharedPrefs;
    }

    /**
     * Returns an empty list when both lists are empty or null, or when no subject matches
     * tomorrow; otherwise the result is ordered by custom start time.
     */
    private List<TableWeekHWDBModel> findHomeWorkForTomorrow(Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>> models) {

        List<TableWeekHWDBModel> tableWeekHWDBModels = new ArrayList<>(models.first);
        List<TableWeekHWDBModel> tomorrowSubjects = new ArrayList<>();

        List<TableWeekHWDBModel> subjectsOfTomorrow = null;

        // A non-empty second list is taken as tomorrow's schedule as given. In that case the first
        // list keeps its incoming order, and that order decides which entry per subject
        // getActualSubjects keeps first.
        if (ArrayUtils.isNotEmptyOrNull(models.second)) {
            subjectsOfTomorrow = models.second;
        } else if (ArrayUtils.isNotEmptyOrNull(models.first)) {
            // The list is sorted with DateComparator and then reversed, so getActualSubjects walks
            // it in the reverse of DateComparator's order.
            Collections.sort(tableWeekHWDBModels, new DateComparator());

            Collections.reverse(tableWeekHWDBModels);

            Date pseudoTomorrowDate = DateUtils.getPseudoTomorrowDay(DateUtils.getTodayDateOnly());
            subjectsOfTomorrow = findSubjectsForDate(tableWeekHWDBModels, pseudoTomorrowDate);
        }

        if (ArrayUtils.isNotEmptyOrNull(subjectsOfTomorrow)) {
            tomorrowSubjects = getActualSubjects(tableWeekHWDBModels, subjectsOfTomorrow);

            // Collections.sort is stable, so entries with equal parsed start times keep the order
            // that getActualSubjects produced.
            Collections.sort(tomorrowSubjects, new TomorrowDateComparator());
        }

        return tomorrowSubjects;
    }

    /**
     * For each week-list entry whose subject appears tomorrow, copies the time-only start and end
     * of the first matching tomorrow entry into its custom time fields. The first entry met for a
     * subject is kept, and later ones only if their date-only start equals that first entry's.
     * Example: math Monday, math Monday, math Friday, in that order, keeps the two Monday entries.
     * An exception on one entry is logged and only that entry is skipped.
     */
    private List<TableWeekHWDBModel> getActualSubjects(List<TableWeekHWDBModel> tableWeekHWDBModels, List<TableWeekHWDBModel> subjectsOfTomorrow) {

        List<Integer> subjectsIsSet = new ArrayList<>();
        List<TableWeekHWDBModel> zonalTomorrowSubjects = new ArrayList<>();

        List<Integer> subjectsOfTomorrowIds = getSubjectID(subjectsOfTomorrow);

        for (TableWeekHWDBModel webHWDBModel : tableWeekHWDBModels) {
            try {
                if (subjectsOfTomorrowIds.indexOf(webHWDBModel.mSubjectId) >= 0) {
                    TableWeekHWDBModel subject = getBySubjectID(subjectsOfTomorrow, webHWDBModel.mSubjectId);

                    if (subject != null) {
                        // Custom times are set on every matching entry, including ones dropped
                        // below, because these objects are shared with the caller's list.
                        webHWDBModel.setCustomTimeFromSubject(subject.getTimeOnlyFrom());
                        webHWDBModel.setCustomTimeToSubject(subject.getTimeOnlyTo());
                    }


                    if (subjectsIsSet.indexOf(webHWDBModel.mSubjectId) < 0) {
                        subjectsIsSet.add(webHWDBModel.mSubjectId);

                        zonalTomorrowSubjects.add(webHWDBModel);
                    } else {
                        TableWeekHWDBModel tableWeekHWDBModel = getBySubjectID(zonalTomorrowSubjects, webHWDBModel.mSubjectId);

                        if (tableWeekHWDBModel != null && webHWDBModel.getDateOnlyTimestampFrom().equals(tableWeekHWDBModel.getDateOnlyTimestampFrom())) {
                            zonalTomorrowSubjects.add(webHWDBModel);
                        }
                    }
                }
            } catch (Exception e) {
                Timber.d(e);
            }
        }

        return zonalTomorrowSubjects;
    }

    /**
     * Keeps duplicates and list order; the caller only uses indexOf on the result to test whether
     * an id is present.
     */
    private List<Integer> getSubjectID(List<TableWeekHWDBModel> list) {
        List<Integer> subjectIds = new ArrayList<>();

        for (TableWeekHWDBModel tableWeekHWDBModel : list) {
            subjectIds.add(tableWeekHWDBModel.mSubjectId);
        }

        return subjectIds;
    }

    /**
     * Linear scan that returns the first entry with the given id, or null when none matches.
     */
    private TableWeekHWDBModel getBySubjectID(List<TableWeekHWDBModel> list, int id) {
        for (TableWeekHWDBModel tableWeekHWDBModel : list) {
            if (tableWeekHWDBModel.mSubjectId == id) {
                return tableWeekHWDBModel;
            }
        }

        return null;
    }


    /**
     * A null list or null date gives an empty list; an entry whose date check throws is logged and
     * left out.
     */
    private List<TableWeekHWDBModel> findSubjectsForDate(List<TableWeekHWDBModel> tableWeekHWDBModels, Date pseudoTomorrowDay) {
        List<TableWeekHWDBModel> subjects = new ArrayList<>();

        if (tableWeekHWDBModels != null &&
                pseudoTomorrowDay != null) {
            for (TableWeekHWDBModel webHWDBModel : tableWeekHWDBModels) {
                try {
                    if (DateUtils.dateOnlyIsSame(webHWDBModel.getDateOnlyTimestampFrom(), pseudoTomorrowDay.getTime())) {
                        subjects.add(webHWDBModel);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }

        return subjects;
    }

    /**
     * Collects tomorrow's subject ids where the date-only start timestamp exactly equals the given
     * date's milliseconds. It then keeps each entry of those subjects whose date-only start equals
     * the first timestamp seen for that subject in list order. Example: subject 7 seen on Friday,
     * then tomorrow, then Friday keeps both Friday entries and drops the tomorrow one.
     */
    private List<TableWeekHWDBModel> findLatestSubjectsForTomorrow(Date pseudoTomorrowDay, List<TableWeekHWDBModel> tableWeekHWDBModels) {
        List<TableWeekHWDBModel> zonalTomorrowLessons = new ArrayList<>();
        List<Integer> zonalLessons = new ArrayList<>();

        mRealDatesForSubjectFrom = new SparseArray<>();
        mRealDatesForSubjectTo = new SparseArray<>();

        SparseLongArray sparseLongArray = new SparseLongArray();

        if (tableWeekHWDBModels != null &&
                pseudoTomorrowDay != null) {

            for (TableWeekHWDBModel webHWDBModel : tableWeekHWDBModels) {
                try {
                    // The dateOnlyIsSame check only logs; the selection below uses exact timestamp
                    // equality.
                    if (DateUtils.dateOnlyIsSame(webHWDBModel.getDateOnlyTimestampFrom(), pseudoTomorrowDay.getTime()))
                        Timber.d(webHWDBModel.toString());

                    if (webHWDBModel.getDateOnlyTimestampFrom() == pseudoTomorrowDay.getTime()) {
                        zonalLessons.add(webHWDBModel.mSubjectId);

                        mRealDatesForSubjectFrom.put(webHWDBModel.mSubjectId, webHWDBModel.mDatetimeFrom);
                        mRealDatesForSubjectTo.put(webHWDBModel.mSubjectId, webHWDBModel.mDatetimeTo);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }

            for (TableWeekHWDBModel webHWDBModel : tableWeekHWDBModels) {
                long date;

                // sparseLongArray holds the first date-only start seen for each subject id, which
                // every later entry of that subject is compared against.
                if (sparseLongArray.indexOfKey(webHWDBModel.mSubjectId) >= 0) {
                    date = sparseLongArray.get(webHWDBModel.mSubjectId);
                } else {
                    sparseLongArray.put(webHWDBModel.mSubjectId, webHWDBModel.getDateOnlyTimestampFrom());
                    date = webHWDBModel.getDateOnlyTimestampFrom();
                }

                if (DateUtils.dateOnlyIsSame(webHWDBModel.getDateOnlyTimestampFrom(), date))
                    Timber.d(webHWDBModel.toString());

                if (webHWDBModel.getDateOnlyTimestampFrom() == date && zonalLessons.contains(webHWDBModel.mSubjectId)) {
                    zonalTomorrowLessons.add(webHWDBModel);
                }
            }
        }

        return zonalTomorrowLessons;
    }

    /**
     * Emissions are moved to the computation scheduler before both mapping steps, so filtering and
     * sorting run there whatever thread the source emits on.
     */
    public Observable<List<HomeWorkTomorrowModel>> getHomeTomorrowHomework(Observable<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> listObservable) {
        return listObservable
                .observeOn(Schedulers.computation())
                .map(this::findHomeWorkForTomorrow)
                .map(this::prepareModels);
    }

    /**
     * The index starts at 1 and follows the sorted order, giving each lesson its position number.
     */
    private List<HomeWorkTomorrowModel> prepareModels(List<TableWeekHWDBModel> list) {
        List<HomeWorkTomorrowModel> homeWorkTomorrowModels = new ArrayList<>();

        int index = 1;

        for (TableWeekHWDBModel tableWeekHWDBModel : list) {
            homeWorkTomorrowModels.add(new HomeWorkTomorrowModel(index, tableWeekHWDBModel));
            index++;
        }

        return homeWorkTomorrowModels;
    }

    /**
     * Orders entries by custom start time parsed as "HH:mm:ss". If either entry lacks a time-only
     * start, both sides compare as Date(0) and count as equal. If only one parse fails, that side
     * compares as Date(0).
     */
    private class TomorrowDateComparator implements Comparator<TableWeekHWDBModel> {

        @Override
        public int compare(TableWeekHWDBModel o1, TableWeekHWDBModel o2) {

            Date firstDate = new Date(0);
            Date secondDate = new Date(0);

            if (o1.getTimeOnlyFrom() != null && o2.getTimeOnlyFrom() != null) {
                try {
                    firstDate = DateUtils.parseDate(o1.getCustomTimeFromOnly(), "HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    secondDate = DateUtils.parseDate(o2.getCustomTimeFromOnly(), "HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return firstDate.compareTo(secondDate);
        }
    }
}
