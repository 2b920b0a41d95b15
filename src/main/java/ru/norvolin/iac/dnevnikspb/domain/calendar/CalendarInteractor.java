/*
 * Builds a week timetable of lessons and homework for the current user, laid out as rows of lesson
 * slots across columns of days. getTableHomeWorkForWeek fetches the schedule and the homework list
 * in parallel, mergeSchedulesAndHM and getDayCountFor choose per date which entries to keep,
 * insertNullDays fills gaps in lesson numbers with EmptyTableWeek placeholders, and the last step
 * groups entries by date and transposes them into a grid. The padding step expects input ordered
 * by day and then by time, which the sorting and date-ordered merge before it provide. Lists are
 * sorted and schedule entries are modified in place, so the repository's lists change.
 */
package ru.norvolin.iac.dnevnikspb.domain.calendar;

import androidx.collection.LongSparseArray;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.norvolin.iac.dnevnikspb.App;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.WeekHomeWorkModel;
import ru.norvolin.iac.dnevnikspb.data.models.EmptyTableWeek;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

import timber.log.Timber;

public class CalendarInteractor {
    private final IRepository mMRepository;
    private UsersInteractor mUsersInteractor;

    public CalendarInteractor(IRepository repository, UsersInteractor mUsersInteractor) {
        mMRepository = repository;
        this.mUsersInteractor = mUsersInteractor;
    }


    /**
     * Homework is requested up to nextDayAfterEndWeek while the schedule stops at endWeek. The
     * Maybe stays empty when getCurrentUser completes without a user.
     */
    Maybe<WeekHomeWorkModel> getTableHomeWorkForWeek(String startWeek, String endWeek, String nextDayAfterEndWeek) {
        return mUsersInteractor.getCurrentUser()
                .flatMap(student ->
                        Maybe.zip(
                                mMRepository.getSchedule(
                                        student.getEducationIdAsList(),
                                        startWeek,
                                        endWeek).subscribeOn(Schedulers.io()),
                                mMRepository.getTableHomeWorkNew(
                                        student.getEducationIdAsList(),
                                        startWeek,
                                        nextDayAfterEndWeek).subscribeOn(Schedulers.io()),
                                (schedulers, tableWeekHWDBModels) -> {
                            List<TableWeekHWDBModel> result = new ArrayList<>();
                            // With no schedule, the homework list alone is used, sorted by start
                            // time; with neither, the list stays empty and the grid below ends up
                            // as one row with no cells.
                            if (ArrayUtils.isEmptyOrNull(schedulers)) {
                                if (ArrayUtils.isNotEmptyOrNull(tableWeekHWDBModels))
                                    result = sort(tableWeekHWDBModels);
                            } else {
                                    result = mergeSchedulesAndHM(schedulers, tableWeekHWDBModels);
                            }

                            return result;
                        }))
                .observeOn(Schedulers.computation())
                .map(schedulers -> insertNullDays(schedulers))

                .flatMap(tableWeekHWDBModels -> {
                    // Groups entries by calendar day; max_lessons ends as the largest number of
                    // entries on any one day, placeholders included.
                    Map<String, List<TableWeekHWDBModel>> grouppedDays = new HashMap<>();
                    int max_lessons = 0;
                    for (TableWeekHWDBModel schedule : tableWeekHWDBModels) {
                        String date = DateUtils.getDateFromDateTime(schedule.mDatetimeFrom);
                        List<TableWeekHWDBModel> day = grouppedDays.get(date);
                        if (day == null) {
                            day = new ArrayList<>();
                            grouppedDays.put(date, day);
                        }
                        day.add(schedule);
                        if (day.size() >= max_lessons)
                            max_lessons = day.size();
                    }

                    List<String> datesOfWeek = new ArrayList<>(grouppedDays.keySet());
                    // HashMap key order is arbitrary, so this sort is what fixes column order;
                    // KeyComparator orders the day keys chronologically.
                    Collections.sort(datesOfWeek, new KeyComparator());

                    List<List<TableWeekHWDBModel>> finalGrouppedDays = new ArrayList<>();
                    // Row i holds the i-th entry of each day in date order, or an EmptyTableWeek
                    // where a day is shorter. The bound is max_lessons + 1, so the last row is all
                    // placeholders; e.g. days of 3 and 5 entries give 6 rows, and row index 3 of
                    // the first day is a placeholder.
                    for (int i = 0; i < max_lessons + 1; i++) {
                        List<TableWeekHWDBModel> day = new ArrayList<>();
                        for (String s : datesOfWeek) {
                            List<TableWeekHWDBModel> s_day = grouppedDays.get(s);
                            if (s_day != null && i < s_day.size()) {
                                TableWeekHWDBModel model = s_day.get(i);
                                day.add(model);
                            } else {
                                day.add(new EmptyTableWeek());
                            }
                        }
                        finalGrouppedDays.add(day);
                    }

                    // The plural form is chosen by max_lessons, which is also the format argument.
                    String daysPlurals = App.pluralResources.getQuantityString(R.plurals.lessons_plurals, max_lessons, max_lessons);
                    return Maybe.just(new WeekHomeWorkModel(finalGrouppedDays, max_lessons, daysPlurals));
                });
    }

    private List<TableWeekHWDBModel> sort(List<TableWeekHWDBModel> tableWeekHWDBModels) {
        // Sorts in place by start timestamp and returns the same list instance.
        Collections.sort(tableWeekHWDBModels, (o1, o2) -> o1.getTimestampFrom().compareTo(o2.getTimestampFrom()));
        return tableWeekHWDBModels;
    }

    /**
     * Walks the time-ordered entries and, per day, fills missing lesson numbers: from slot 1 up to
     * the first lesson of a day, and between consecutive lessons of the same day. Null or empty
     * input gives an empty list.
     */
    private List<TableWeekHWDBModel> insertNullDays(List<TableWeekHWDBModel> schedulers) {
        List<TableWeekHWDBModel> newUpSchedules = new ArrayList<>();
        /* вставка окон */
        if (ArrayUtils.isNotEmptyOrNull(schedulers)) {
            TableWeekHWDBModel prev;

            for (int i = 0, schedulersSize = schedulers.size(); i < schedulersSize; i++) {
                TableWeekHWDBModel current = schedulers.get(i);
                prev = getPrevModel(schedulers, i);

                // A different date, or an unknown date on prev, is treated like the first entry,
                // so padding restarts from slot 1 on each day.
                if (ifNewDate(prev, current)) prev = null;  //начался новый день

                if (prev == null) {
                    newUpSchedules.addAll(insertBefore(current));
                } else {
                    newUpSchedules.addAll(insertBetween(prev, current));
                }
            }
        }
        return newUpSchedules;
    }

    private TableWeekHWDBModel getPrevModel(List<TableWeekHWDBModel> schedulers, int i) {
        TableWeekHWDBModel prev = null;
        if (i > 0) {
            prev = schedulers.get(i - 1);
        }
        return prev;
    }

    private List<TableWeekHWDBModel> insertBefore(TableWeekHWDBModel current) {
        // Example: a day starting at lesson 3 gives countSlot 2 and placeholders numbered 1 and 2
        // (3 - 2 + 0, 3 - 2 + 1) with third arguments 2 and 1. A first lesson numbered 1 or lower
        // adds nothing.
        int countSlot = current.mNumber - 1;
        String dateTime = current.mDatetimeFrom;

        List<TableWeekHWDBModel> newUpSchedules = new ArrayList<>();

        for (int i = 0; i < countSlot; i++) {
            // Placeholders reuse current's mDatetimeFrom, so the later grouping by date puts them
            // in current's day column, just ahead of it.
            TableWeekHWDBModel emptyScheduleModel = new EmptyTableWeek(
                    current.mNumber - countSlot + i,
                    dateTime,
                    countSlot - i);
            newUpSchedules.add(emptyScheduleModel);
        }

        newUpSchedules.add(current);
        return newUpSchedules;
    }

    private boolean ifNewDate(TableWeekHWDBModel prev, TableWeekHWDBModel current) {
        // True when there is no prev, prev has no date, or the two dates differ.
        return prev == null ||
                prev.getDateOnlyTimestampFrom() == null ||
                !prev.getDateOnlyTimestampFrom().equals(current.getDateOnlyTimestampFrom());
    }

    private List<TableWeekHWDBModel> insertBetween(TableWeekHWDBModel prev, TableWeekHWDBModel current) {
        // Example: prev 2 and current 5 give countSlot 2 and placeholders 3 and 4. A gap of more
        // than five slots is left unfilled, and equal or descending numbers give zero or less, so
        // nothing is inserted.
        int countSlot = current.mNumber - prev.mNumber - 1;
        if (countSlot > 5) {
            countSlot = 0;              //слишком большую перемену убираем
        }

        String dateTime = current.mDatetimeFrom;

        List<TableWeekHWDBModel> newUpSchedules = new ArrayList<>();

        for (int i = 0; i < countSlot; i++) {
            TableWeekHWDBModel emptyScheduleModel = new EmptyTableWeek(
                    current.mNumber - countSlot + i,
                    dateTime, countSlot - i);
            newUpSchedules.add(emptyScheduleModel);
        }

        newUpSchedules.add(current);
        return newUpSchedules;
    }

    /**
     * допол. информация и оценки аккуратно добавляю в расписание согласно времени
     */
    private List<TableWeekHWDBModel> mergeSchedulesAndHM(List<TableWeekHWDBModel> schedules, List<TableWeekHWDBModel> homeworks) {
        // Both lists are sorted in place so entries later pulled per date by getAllForDate stay in
        // time order.
        Collections.sort(schedules, (o1, o2) -> o1.getTimestampFrom().compareTo(o2.getTimestampFrom()));
        Collections.sort(homeworks, (o1, o2) -> o1.getTimestampFrom().compareTo(o2.getTimestampFrom()));

        return getDayCountFor(schedules, homeworks);
    }

    /**
     * Gathers every non-zero date key from either list, counts entries per date for each list,
     * then decides per date: with homework, dates DateUtils reports as today or later get homework
     * and schedule merged, earlier ones homework only; without homework, today or later keeps the
     * schedule entries and earlier dates are dropped. LongSparseArray keeps keys ascending, so
     * output is grouped by date chronologically.
     */
    private List<TableWeekHWDBModel> getDayCountFor(List<TableWeekHWDBModel> schedules, List<TableWeekHWDBModel> homeworks) {
        List<TableWeekHWDBModel> result = new ArrayList<>();

        LongSparseArray<String> dates = new LongSparseArray<>();
        LongSparseArray<Integer> scheduleCountByDate = new LongSparseArray<>();
        LongSparseArray<Integer> homeworkCountByDate = new LongSparseArray<>();

        for (TableWeekHWDBModel schedule : schedules) {
            // Null entries are skipped, and entries whose date key is 0 never enter dates, so they
            // are left out of the result.
            if (schedule == null) continue;

            int count = 0;
            if (schedule.getDateOnlyTimestampFrom() != 0) {
                if (scheduleCountByDate.containsKey(schedule.getDateOnlyTimestampFrom())) {
                    count = scheduleCountByDate.get(schedule.getDateOnlyTimestampFrom());
                }
                // putIfAbsent keeps the first datetime string per date; only the keys are read
                // afterwards.
                dates.putIfAbsent(schedule.getDateOnlyTimestampFrom(), schedule.mDatetimeFrom);
                scheduleCountByDate.put(schedule.getDateOnlyTimestampFrom(), count + 1);
            }
        }
        for (TableWeekHWDBModel tableWeekHWDBModel : homeworks) {
            if (tableWeekHWDBModel == null) continue;

            int count = 0;
            if (tableWeekHWDBModel.getDateOnlyTimestampFrom() != 0) {
                if (homeworkCountByDate.containsKey(tableWeekHWDBModel.getDateOnlyTimestampFrom())) {
                    count = homeworkCountByDate.get(tableWeekHWDBModel.getDateOnlyTimestampFrom());
                }

                dates.putIfAbsent(tableWeekHWDBModel.getDateOnlyTimestampFrom(), tableWeekHWDBModel.mDatetimeFrom);
                homeworkCountByDate.put(tableWeekHWDBModel.getDateOnlyTimestampFrom(), count + 1);
            }
        }

        for (int i = 0, datesSize = dates.size(); i < datesSize; i++) {
            long dateKey = dates.keyAt(i);
            String date = DateUtils.formatDate(dateKey, "dd.MM.yyyy");
            // If processing a date throws, it is logged and that date adds nothing to result,
            // while the remaining dates still run.
            try {
                int scheduleCount = 0, homeworkCount = 0;
                if (scheduleCountByDate.get(dateKey) != null) {
                    scheduleCount = scheduleCountByDate.get(dateKey);
                }
                if (homeworkCountByDate.get(dateKey) != null) {
                    homeworkCount = homeworkCountByDate.get(dateKey);
                }

                if (homeworkCount > 0) {
                    if (DateUtils.dateIsToday(dateKey) ||
                            dateKey > DateUtils.getTodayDateOnly().getTime()) {
                        result.addAll(mergeAccordingTimeDates(getAllForDate(dateKey, homeworks), getAllForDate(dateKey, schedules)));
                    } else {
                        result.addAll(getAllForDate(dateKey, homeworks));
                    }
                } else if (DateUtils.compareDateOnly(dateKey, DateUtils.getTodayDateOnly().getTime()) >= 0) {
                    // Each schedule entry for the date goes through copyDataFromHWList, which
                    // copies homework fields from entries with the same start time.
                    result.addAll(copyDataFromHWList(getAllForDate(dateKey, schedules), getAllForDate(dateKey, homeworks)));
                }
            } catch (Throwable ignored) {
                Timber.d("getDayCountFor() called with: schedulers = [" + schedules + "], tableWeekHWDBModels = [" + homeworks + "]");
            }
        }
        return result;
    }

    private List<TableWeekHWDBModel> mergeAccordingTimeDates(List<TableWeekHWDBModel> hws, List<TableWeekHWDBModel> schedules) {
        // Combines the day's homework and schedule through CalendExtKt.mergeScheduleLists, then
        // re-sorts by start time so the day stays in time order for insertNullDays.
        List<TableWeekHWDBModel> result = CalendExtKt.mergeScheduleLists(hws, schedules);
        Collections.sort(result, (o1, o2) -> o1.getTimestampFrom().compareTo(o2.getTimestampFrom()));
        return result;
    }

    private List<TableWeekHWDBModel> copyDataFromHWList(List<TableWeekHWDBModel> sourceAllForDate, List<TableWeekHWDBModel> hwAllForDate) {
        List<TableWeekHWDBModel> result = new ArrayList<>();
        // One output per input entry, in the input's order.
        for (TableWeekHWDBModel schedule : sourceAllForDate) {
            result.add(copyDataFromHW(schedule, hwAllForDate));
        }
        return result;
    }

    /**
     * Keeps entries whose date key equals matchesToDate exactly, in list order; null entries and
     * entries without a date are skipped.
     */
    private List<TableWeekHWDBModel> getAllForDate(long matchesToDate, List<TableWeekHWDBModel> allScheduleForDate) {
        List<TableWeekHWDBModel> result = new ArrayList<>();
        for (TableWeekHWDBModel schedule : allScheduleForDate) {
            if (schedule == null) continue;
            if (schedule.getDateOnlyTimestampFrom() == null) continue;
            if (schedule.getDateOnlyTimestampFrom().equals(matchesToDate))
                result.add(schedule);
        }
        return result;
    }

    /**
     * Mutates and returns the given schedule entry: the first homework entry with an identical
     * mDatetimeFrom string supplies tasks, estimates, content, subject name and id; with no match
     * it comes back unchanged.
     */
    private TableWeekHWDBModel copyDataFromHW(TableWeekHWDBModel scheduleModel, List<TableWeekHWDBModel> tableWeekHWDBModels) {

        for (TableWeekHWDBModel hwModel : tableWeekHWDBModels) {
            if (scheduleModel.mDatetimeFrom.equals(hwModel.mDatetimeFrom)) {
                scheduleModel.mTasks = hwModel.mTasks;
                scheduleModel.mEstimates = hwModel.mEstimates;
                scheduleModel.mContentName = hwModel.mContentName;
                scheduleModel.mSubjectName = hwModel.mSubjectName;
                scheduleModel.mSubjectId = hwModel.mSubjectId;
                break;
            }
        }

        return scheduleModel;
    }

    /**
     * сортирует даты формата dd.MM.yyyy по возрастанию
     */
    private class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            int result;
            // A parse failure prints the stack trace and returns 0, so unparseable keys compare as
            // equal.
            try {
                result = DateUtils.parseDate(o1, "dd.MM.yyyy").compareTo(DateUtils.parseDate(o2, "dd.MM.yyyy"));
            } catch (Exception e) {
                e.printStackTrace();
                result = 0;
            }
            return result;
        }
    }

}
