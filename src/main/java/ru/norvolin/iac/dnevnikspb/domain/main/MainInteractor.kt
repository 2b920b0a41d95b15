/*
 * Collects everything the main screen shows for the current child and folds it into one AllData
 * value. getAllData loads the current user, then builds six requests on the io scheduler: enter
 * and exit events, a week of homework and grades, accounts, periods, transactions and today's
 * lesson count. A source that still fails is replaced by an empty or zero value and sets a shared
 * flag, so zip can emit and AllData.showError reports the loss. On the computation scheduler the
 * zipped DataObject becomes a newest-first timeline, a status for today and the current period
 * name.
 */
package ru.norvolin.iac.dnevnikspb.domain.main

import io.reactivex.Observable
import com.example.delegateadapter.delegate.diff.IComparableItem
import io.reactivex.Maybe
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import ru.norvolin.iac.dnevnikspb.data.DateComparator
import ru.norvolin.iac.dnevnikspb.data.IRepository
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.Estimates
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs
import ru.norvolin.iac.dnevnikspb.presentation.main.events.EventItemViewModel
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridResultsViewModel
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridStatusViewModel
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import timber.log.Timber

/**
 * если запрос не вызвал исключение, то выводится то, что пришло. Если вызвал, то выводится то, что вернёт block
 */
inline fun <T> Observable<T>.handleError(crossinline block: () -> T): Observable<T> {
    // onErrorReturn runs block only after the upstream fails and emits its result as a last item
    // before completing, so a zip downstream still receives one item from this source.
    return onErrorReturn {
        block()
    }
}

class MainInteractor(
    private val mMRepository: IRepository,
    private val mSharedPrefs: ISharedPrefs
) {

    /**
     * Holds the six zipped results in the order Function6 passes them; a 0 in mScheduleTodayCount
     * is later replaced by the number of today's lessons.
     */
    inner class DataObject(
        val mEnterEventDBModels: List<EnterEventDBModel>,
        val mGradeHomeWork: GradeHomeWork,
        val mAccounts: List<AccountsDBModel>?,
        val mPeriodsDBModels: List<PeriodsDBModel>?,
        val mTtransactionDBModelList: List<TransactionDBModel>,
        val mScheduleTodayCount: Int
    )

    interface IDate {
        val date: Long?
    }

    fun getCurrentUser(): Maybe<ChildsDBModel> {
        return mMRepository.getCurrentUser()
    }

    fun getChildList(): Maybe<List<ChildsDBModel>> {
        return mMRepository.getChildList()
    }

    fun getEnterExitEvents(
        user: ChildsDBModel, dateFrom: Long, dateTo: Long
    ): Maybe<List<EnterEventDBModel>> {
        // Enter and exit events are fetched only when hasFood() is true and the school is known.
        // Otherwise, or on error, the result is an empty list rather than an error.
        return if (user.hasFood() && user.mSchool != null) {
            // Because a repository error becomes an empty list here, the handleError fallback in
            // getAllData does not set the error flag for such failures.
            mMRepository.getEnterExitEvents(user.regID, user.mSchool.ogrn, dateFrom, dateTo)
                .onErrorResumeNext(
                    Maybe.just(
                        ArrayList()
                    )
                )
        } else {
            Maybe.fromCallable { ArrayList<EnterEventDBModel>() }
        }
    }




    fun logout() {
        mMRepository.clearDataAndExit()
    }

    fun getAccounts(user: ChildsDBModel, dateFrom: String): Maybe<List<AccountsDBModel>> {
        // defer postpones getAccountsAndAverage until subscription, so an exception thrown while
        // creating the Maybe also becomes an error and is replaced by an empty list.
        return Maybe.defer { mMRepository.getAccountsAndAverage(user.regID, dateFrom) }
            .onErrorResumeNext(Maybe.just(ArrayList()))
    }

    /**
     * The range runs from one week ago to today, as dd.MM.yyyy strings computed when this method
     * is called; GradeHomeWork gets the same list both maps were built from, left sorted.
     */
    fun homeWorkFor1Weeks(): Maybe<GradeHomeWork> {
        val dateTo = DateUtils.getDayPeriodFromDate(DateUtils.getTodayDateOnly(), "dd.MM.yyyy")
        val dateFrom = DateUtils.get1WeekAgoPeriod(DateUtils.getTodayDateOnly(), "dd.MM.yyyy")

        return mMRepository.getCurrentUser()
            .onErrorResumeNext { _: Throwable -> Maybe.error(Exception("Не выбран пользователь")) }
            .filter { filtr -> filtr != null }
            .flatMap { user ->
                mMRepository.getTableHomeWork(
                    user.getEducationIdAsList(),
                    dateFrom,
                    dateTo
                )
            }
            .observeOn(Schedulers.computation())
            .flatMap { tableWeekHWListModel ->
                val mapHomeWork = findStatusHomeWork(tableWeekHWListModel)
                val mapGrade = findStatusGrade(tableWeekHWListModel)

                val gradeHomeWork =
                    GradeHomeWork(mapHomeWork, mapGrade, tableWeekHWListModel)

                return@flatMap Maybe.just(gradeHomeWork)
            }


    }

    /**
     * Sorts the caller's list in place with DateComparator before grouping, so the order of grades
     * within each subject follows that comparator.
     */
    private fun findStatusGrade(tableWeekHWListModel: MutableList<TableWeekHWDBModel>): HashMap<String, List<Estimates>> {
        Collections.sort(tableWeekHWListModel, DateComparator())
        return collectLastGrade(tableWeekHWListModel)
    }

    /**
     * Groups every qualifying grade, not only the last: each lesson with estimates that is not
     * absent and isGrade appends its estimates under mSubjectName. Example: Math with [5] then [4]
     * gives Math -> [5, 4].
     */
    private fun collectLastGrade(tableWeekHWListModel: MutableList<TableWeekHWDBModel>): HashMap<String, List<Estimates>> {
        val map = HashMap<String, List<Estimates>>()
        for (lesson in tableWeekHWListModel) {
            if (ArrayUtils.isNotEmptyOrNull(lesson.mEstimates) && !lesson.isAbsent() && lesson.isGrade()) {
                if (map.containsKey(lesson.mSubjectName)) {
                    val listEst = map[lesson.mSubjectName]
                    if (listEst != null) {
                        map[lesson.mSubjectName] = listEst + lesson.mEstimates
                    } else {
                        map[lesson.mSubjectName] = lesson.mEstimates
                    }
                } else {
                    map[lesson.mSubjectName] = lesson.mEstimates
                }
            }
        }
        return map
    }

    private fun findStatusHomeWork(tableWeekHWListModel: MutableList<TableWeekHWDBModel>): HashMap<String, List<Tasks>> {

        Collections.sort(tableWeekHWListModel, DateComparator())
        return collectLastHomeWork(tableWeekHWListModel)
    }

    /**
     * Per subject, keeps only the tasks of the last day met in sorted order: same-day tasks are
     * appended, another day replaces them. Example: Math on Monday [a], Wednesday [b], Wednesday
     * [c] ends as Math -> [b, c].
     */
    private fun collectLastHomeWork(tableWeekHWListModel: MutableList<TableWeekHWDBModel>): HashMap<String, List<Tasks>> {
        val map = HashMap<String, List<Tasks>>()
        for (lesson in tableWeekHWListModel) {
            if (ArrayUtils.isNotEmptyOrNull(lesson.mTasks)) {

                if (map.containsKey(lesson.mSubjectName)) {
                    val listTasks = map[lesson.mSubjectName]!!

                    if (ifTheSameDaySubject(lesson, listTasks)) map[lesson.mSubjectName] = listTasks + lesson.mTasks
                    else map[lesson.mSubjectName] = lesson.mTasks

                } else {
                    map[lesson.mSubjectName] = lesson.mTasks
                }
            }
        }
        return map
    }

    /**
     * Compares the date part of the first task's mDateFrom on each side; the locals start unequal,
     * so null arguments or a failure in the try give false and the caller replaces instead of
     * appending.
     */
    private fun ifTheSameDaySubject(lesson: TableWeekHWDBModel?, listTasks: List<Tasks>?): Boolean {
        var tabLessonFrom = "not"
        var listTasksFrom = "equals"
        if (lesson != null && listTasks != null) {
            try {
                // An empty task list throws here on index 0; the catch only logs, leaving the
                // unequal defaults.
                tabLessonFrom = DateUtils.getDateFromDateTime(listTasks[0].mDateFrom)
                listTasksFrom = DateUtils.getDateFromDateTime(lesson.mTasks[0].mDateFrom)
            } catch (e: Exception) {
                Timber.d(e)
            }

        }
        return (tabLessonFrom == listTasksFrom)
    }


    /**
     * These date values are fixed when getAllData is called, not when the returned Observable is
     * subscribed.
     */
    fun getAllData(): Observable<AllData> {
        val dateToLong = DateUtils.getDayPeriodFromDateL(DateUtils.getTodayDateOnly())
        val todayTime = DateUtils.getTodayDateOnly().time
        val weekAgo = DateUtils.getWeekBackPeriodFromDate(Date(dateToLong))
        val todayDate = DateUtils.getTodayDateOnly()
        val todayDateString = DateUtils.formatDate(todayDate, "dd.MM.yyyy")
        // Atomic because the fallbacks may run on different io threads; it is read only after zip
        // has emitted, once every fallback that ran has set it.
        var showSpecialError = AtomicBoolean(false)
        // map only builds the zipped Observable; nothing below is subscribed until
        // flatMapObservable. If no current user is returned, the result completes without
        // emitting.
        return getCurrentUser()
            .map { user ->
                val enterExitEvents = getEnterExitEvents(user, weekAgo, dateToLong)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .handleError {
                        showSpecialError.set(true)
                        emptyList()
                    }
                val homeWork = homeWorkFor1Weeks()
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .handleError {
                        showSpecialError.set(true)
                        GradeHomeWork(HashMap<String, List<Tasks>>(), HashMap<String, List<Estimates>>(), emptyList())
                    }
                val account = getAccounts(user, todayDateString)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .handleError {
                        showSpecialError.set(true)
                        emptyList()
                    }
                val periods = mMRepository.getPeriods(user.mGroupId)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .handleError {
                        showSpecialError.set(true)
                        emptyList()
                    }
                // defer calls getTransactions only on subscription on io, so an exception thrown
                // by that call reaches handleError as an error.
                val transactions = Maybe.defer { mMRepository
                    .getTransactions(user.regID, weekAgo, dateToLong) }
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .handleError {
                        showSpecialError.set(true)
                        emptyList()
                    }
                // Both bounds are todayTime; the fallback 0 makes the status below count today's
                // lessons from the homework table instead.
                val scheduleTodayTableCount = mMRepository.getSubjectCountForToday(
                    user.getEducationIdAsList(),
                    todayTime,
                    todayTime
                )
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .handleError {
                        showSpecialError.set(true)
                        0
                    }
                // zip emits once all six have emitted, and each emits at most one item, so at most
                // one DataObject results. A source that completes empty ends the stream with no
                // AllData.
                Observable.zip(
                    enterExitEvents,
                    homeWork,
                    account,
                    periods,
                    transactions,
                    scheduleTodayTableCount,
                    Function6<List<EnterEventDBModel>, GradeHomeWork, List<AccountsDBModel>, List<PeriodsDBModel>, List<TransactionDBModel>, Int, DataObject> { t1, t2, t3, t4, t5, t6 ->
                        return@Function6 DataObject(t1, t2, t3, t4, t5, t6)
                    }
                )
            }
            .observeOn(Schedulers.computation())
            .flatMapObservable { it }
            .flatMap {
                val todaySubjects = findSubjectForToday(it.mGradeHomeWork.tableWeekList)
                // Takes the last event in the order the repository returned, or null for an empty
                // list.
                val lastEnterEvent = if (ArrayUtils.isNotEmptyOrNull(it.mEnterEventDBModels))
                    it.mEnterEventDBModels[it.mEnterEventDBModels.size - 1]
                else
                    null
                // A count of 0 falls back to today's lessons: count 0 with 5 lessons today in the
                // table gives 5, count 6 gives 6.
                val todayGridStatus = ItemGridStatusViewModel(
                    lastEnterEvent,
                    findCurrentSubjectByTime(todaySubjects),
                    if (it.mScheduleTodayCount == 0) todaySubjects.size else it.mScheduleTodayCount
                )
                val timeLineEventList = ArrayList<IComparableItem>()
                it.mEnterEventDBModels.forEach {
                    // If parseDate returns null for mLastUpdateDate, the !! throws, and since no
                    // handler follows, the whole Observable fails; mTimestamp below has the same
                    // rule.
                    timeLineEventList.add(
                        EventItemViewModel(
                            EventItemViewModel.TYPES.ENTER_EVENT,
                            it.mDirectionName,
                            DateUtils.parseDate(
                                it.mLastUpdateDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )!!.time
                        )
                    )
                }

                // Only estimates passing isGrade become events, labelled subject - grades; the
                // date is the lesson start and may be null, unlike the other two kinds.
                it.mGradeHomeWork.tableWeekList.forEach { m ->
                    if (ArrayUtils.isNotEmptyOrNull(m.mEstimates)) m.mEstimates.forEach { est ->
                        if (est.isGrade()) timeLineEventList.add(
                            EventItemViewModel(
                                EventItemViewModel.TYPES.GRADES,
                                "%s - %s".format(est.mSubjectName, est.getAllGrades()),
                                DateUtils.parseDate(m.mDatetimeFrom, "dd.MM.yyyy HH:mm:ss")?.time,
                                est.mSubjectName,
                                m
                            )
                        )
                    }
                }
                it.mTtransactionDBModelList.forEach {
                    timeLineEventList.add(
                        EventItemViewModel(
                            EventItemViewModel.TYPES.TRANSACTIONS,
                            it.mTransactiontag,
                            DateUtils.parseDate(
                                it.mTimestamp,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )!!.time,
                            it
                        )
                    )
                }
                // Ascending by date, then reversed below to put the newest first; an item with a
                // null date compares equal to everything, so its place is not fixed.
                timeLineEventList.sortWith(Comparator<IComparableItem> { t1, t2 ->
                    val item1 = t1 as EventItemViewModel?
                    val item2 = t2 as EventItemViewModel?

                    if (item1?.date != null && item2?.date != null)
                        item1.date!!.compareTo(item2.date!!)
                    else 0
                })
                timeLineEventList.reverse()
                // Ids follow the final order: index 0 is the newest event, so ids shift whenever
                // new data reorders the timeline.
                timeLineEventList.forEachIndexed { index, any ->
                    run {
                        (any as EventItemViewModel).setId(index)
                    }
                }

                val data = AllData(
                    timeLineEventList,
                    it.mGradeHomeWork,
                    todayGridStatus,
                    it.mAccounts,
                    getCurrentPeriod(it.mPeriodsDBModels),
                    showError = showSpecialError.get()
                )
                return@flatMap Observable.just(data)
            }

    }

    /**
     * Starts from a default label and takes the name of each period that is current and has a
     * parent, so if several match, the last in the list wins; none leaves the default.
     */
    private fun getCurrentPeriod(periodsDBModels: List<PeriodsDBModel>?): ItemGridResultsViewModel {
        var itemGridResultsViewModel = ItemGridResultsViewModel("Конец года")

        if (ArrayUtils.isNotEmptyOrNull(periodsDBModels)) periodsDBModels!!.forEach {
            if (it.currentPeriod() && it.mParent != null) {
                itemGridResultsViewModel = ItemGridResultsViewModel(it.mName)
            }
        }
        return itemGridResultsViewModel
    }

    /**
     * Sorts and reverses the given list in place, so todaySubjects in getAllData is left
     * latest-first; its size, used for the lesson count, does not change. Returns null for an
     * empty list.
     */
    private fun findCurrentSubjectByTime(todaySubjects: List<TableWeekHWDBModel>): TableWeekHWDBModel? {
        if (ArrayUtils.isNotEmptyOrNull(todaySubjects)) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            calendar.timeInMillis = System.currentTimeMillis()
            Collections.sort(todaySubjects, Comparator { s1, s2 -> s1.getTimestampFrom().compareTo(s2.getTimestampFrom()) })
            Collections.reverse(todaySubjects)
            // Latest lesson that has started by now; if none, the earliest lesson of the day
            var currentLesson: TableWeekHWDBModel? = null
            for (lesson in todaySubjects) {
                currentLesson = lesson
                // Lessons are sorted by start time, latest first, so the loop stops at the first
                // lesson that starts at or before calendar.timeInMillis. If none does, the last one
                // visited, the earliest of the day, is returned. A null timestampFrom throws here.
                if (lesson.timestampFrom!! <= calendar.timeInMillis) break
            }
            return currentLesson
        }
        return null
    }

    /**
     * Compares dateOnlyFrom as a string with today in dd.MM.yyyy, so a lesson counts as today's
     * only if dateOnlyFrom uses exactly that format.
     */
    private fun findSubjectForToday(tableWeekList: List<TableWeekHWDBModel>): List<TableWeekHWDBModel> {
        val todayDate = DateUtils.formatDate(DateUtils.getTodayDateOnly(), "dd.MM.yyyy")
        val filteredTask: MutableList<TableWeekHWDBModel> = ArrayList()
        if (ArrayUtils.isNotEmptyOrNull(tableWeekList)) for (lesson in tableWeekList) {
            if (lesson.dateOnlyFrom == todayDate) {
                filteredTask.add(lesson)
            }
        }
        return filteredTask
    }


    /**
     * Sends the token, loads the child education list and passes it to subscribeUnsubscribePushes;
     * true means every step emitted. Any error gives false, while a step that completes empty
     * leaves the Maybe empty.
     */
    fun senToken(token: String, comment: String): Maybe<Boolean> {
        return mMRepository.sendToken(token, comment)
            .flatMap {
                mMRepository.getChildEducationsArray()
            }
            .flatMap {
                mMRepository.subscribeUnsubscribePushes(it)

            }
            .map {
                true
            }
            .onErrorReturnItem(false)
    }

    /**
     * Reads the flag before calling showMainErrorWarnPopup(), so the value returned is the one
     * stored before that call; both happen when this method is called, not on subscription.
     */
    fun checkShowErrorPopup(): Maybe<Boolean?> {
        val show = mSharedPrefs.showMainErrorWarnPopup
        mSharedPrefs.showMainErrorWarnPopup()
        return Maybe.just(show)
    }

}
