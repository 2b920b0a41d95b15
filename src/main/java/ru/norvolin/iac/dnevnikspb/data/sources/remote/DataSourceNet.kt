/*
 * Wraps the calls of GlobalApi in RxJava Maybe pipelines that turn HTTP responses into the app's
 * database and domain models. Most methods use the same order: checkResponse turns a
 * non-successful response into a DataSourceNetException error, checkHeaderAndUpdate stores any
 * refreshed X-JWT-Token through the session manager, and a mapper converts the body. Paged
 * endpoints load a first page, request the pages from the current one up to the total, and merge
 * their items with reduce. Several calls replace errors with empty lists, defaults or false, and
 * enter/exit events are read through a Cacher keyed by registration id and period.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import com.google.gson.Gson

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.ISessionManager
import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.api.FoodApi
import ru.norvolin.iac.dnevnikspb.data.api.FoodTypeRequest
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi
import ru.norvolin.iac.dnevnikspb.data.api.SiluetApi
import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventConverter
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel
import ru.norvolin.iac.dnevnikspb.data.mapper.TableWeekHWConverter
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardBlockDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.models.PaymentInstructionsDomain
import ru.norvolin.iac.dnevnikspb.data.models.RatePlanDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.AllergenGroup
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel
import ru.norvolin.iac.dnevnikspb.data.models.db.FinalGradesModel
import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PortfolioDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SchoolModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectListDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AverageRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.EnterEventRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ErrorModel
import ru.norvolin.iac.dnevnikspb.data.models.response.MessagesRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel
import ru.norvolin.iac.dnevnikspb.data.sources.IDataSource
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils

import timber.log.Timber

/**
 * Data source backed by the network. mApi serves almost every request, mSessionManager receives
 * the token taken from response headers, and enterExitEventsCacher holds enter/exit event lists
 * between calls of getEnterExitEvents.
 */
class DataSourceNet (private val mDataBase: MainDataBase
                     , internal val mApi: GlobalApi
                     , private val mSessionManager: ISessionManager
                     , @Deprecated("") private val mFoodApi: FoodApi
                     , private val mSiluetApi: SiluetApi
                     , private val enterExitEventsCacher: Cacher<List<EnterEventDBModel>>

) : IDataSource {

    /**
     * Sends the redirect key, validates the response and maps it with EsiaUrlMapper. Headers are
     * not checked, so no token is saved here.
     */
    override fun getEsiaUrl(): Maybe<String> {
        return mApi.getEsiaUrl(GlobalApi.ESIA_REDIRECT_KEY)
                .flatMap(
                        { checkResponse(it) }
                )
                .map ( { EsiaUrlMapper.apply(it) } )
    }

    override fun userLogin(email: String, pass: String): Maybe<String> {
        // ApiUtils builds the login payload from the credentials. The token is produced by
        // UserLoginTokenMapper and is not taken from the response header.
        val data = ApiUtils.getLoginData(email, pass)
        return mApi.loginUser(data)
                .flatMap(
                        {checkResponse(it)}
                )
                .flatMap({ UserLoginTokenMapper(it) })
    }

    /**
     * An error from the request or from checkResponse is replaced by a successful Response built
     * around getMockResp. That method logs the error and returns null when a throwable is given,
     * so RequisitesMapper receives a success response with no body instead of the error.
     */
    override fun getRequisites(id: String): Maybe<RequisitesModel> {
        return mApi.getRequisites(id)
                .flatMap(
                        {checkResponse(it)}
                )
                .onErrorReturn(
                        {  Response.success(getMockResp(it, RequisitesModel::class.java))  }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { RequisitesMapper.apply(it) }
                )
    }

    // Mock data is only returned when no error is passed in
    private fun <T> getMockResp(throwable: Throwable?, classToMock : Class<T>): T {
        // Used only by the branches that build their mock model from JSON literals.
        val gson = Gson()

        // The class is compared exactly, and an unsupported class throws IllegalArgumentException
        // before the throwable check below. The error path therefore also throws for such classes.
        var clazzModel: Any? = when{
            classToMock ==  RequisitesModel::class.java ->  {
                val r = RequisitesModel()
                r.mNotes = RequisitesModel.Notes()
                r.mNotes.mCustomerName = "АО \"Пример\""
                r.mNotes.mCustomerInn = "0000000000"
                r.mNotes.mAccountNumber = "000000000000"
                r
            }
            classToMock ==  ClassRoomTeacherModel::class.java ->    {
                val r = ClassRoomTeacherModel()
                r.mFirstname = "Иванова Татьяна Ивановна"
                r
            }
            classToMock ==  MessagesRespModel::class.java ->    {
                val r = MessagesRespModel()
                r.mData = MessagesRespModel.Data()
                r.mData!!.mItems = ArrayList()
                // The parsed Data replaces the Data assigned two lines above, empty item list
                // included.
                r.mData = gson.fromJson("{\"items\":[{\"title\":\"День знаний\",\"descr\":\"1 сентября всех будем рады видеть в школе\"}]}", MessagesRespModel.Data::class.java)
                r
            }
            classToMock ==  EnterEventRespModel::class.java ->    {
                // The whole response model, including the error fields and the event list, comes
                // from this JSON literal.
                gson.fromJson(
                        "{\"errorCode\":\"0\",\"errorMessage\":\"OK\",\"serverTimestamp\":\"2019-08-03T20:15:30\",\"enterEvents\":[{\"evtDateTime\":\"2019-04-25T08:08:54\",\"direction\":\"0\",\"name\":\"Вход в здание\",\"address\":\"109457, г. Москва, ул. Шумилова, д. 9\",\"shortNameInfoService\":\"ГБОУ СОШ №1208\"},{\"evtDateTime\":\"2019-04-25T18:08:54\",\"direction\":\"1\",\"name\":\"Выход из здания\",\"address\":\"109457, г. Москва, ул. Шумилова, д. 9\",\"shortNameInfoService\":\"ГБОУ СОШ №1208\"}]}"
                        , EnterEventRespModel::class.java )
            }
            else ->  throw IllegalArgumentException("Unknown  class: " + classToMock)
        }

        // When an error is passed in, the model built above is discarded and the cast below
        // returns null.
        if (throwable != null) {
            Timber.e(throwable, "!!! CAN'T use mock classes in this section !!!" + classToMock)
            clazzModel = null
        }
        // Logged only when the mock model is actually returned.
        if (clazzModel != null) Timber.d("Warning!!! using mocks data with " + classToMock)
        @Suppress("UNCHECKED_CAST")
        return clazzModel as T
    }

    /**
     * doOnEvent runs on both success and error. checkHeaderAndUpdate saves the header token only
     * on an error-free successful response and otherwise logs the throwable.
     */
    override fun getChildList(): Maybe<List<ChildsDBModel>> {
        return mApi.getChildList()
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { DataSourceNetGetChildListConvert(it) }
                )
    }

    override fun getClassroomTeacher(groupId: Int): Maybe<ClassRoomTeacherModel> {
        return mApi.getClassroomTeacher(groupId)
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { DataSourceNetGetClassroomTeacherConvert(it) }
                )
    }

    /**
     * Loads only page 1, with up to LIMIT (100) items. Any error is logged by ScheduleErrorLogger
     * and replaced by an empty list, so callers cannot tell a failure from an empty schedule.
     */
    override fun getSchedule(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>> {
        return mApi.getSchedule(listId, LIMIT, dateFrom, dateTo, 1)
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { ScheduleMapper.apply(it) }
                )
                .doOnError {ScheduleErrorLogger.apply(it)}
                .onErrorReturnItem(arrayListOf())
    }

    override fun getSchedule(listId: List<String>, dateFrom: Long, dateTo: Long): Maybe<List<TableWeekHWDBModel>> {
        // Epoch milliseconds are formatted with SERVER_FORMAT, for example as "2020-09-01", before
        // the String overload is called.
        val dateFromString = DateUtils.formatDate(Date(dateFrom), SERVER_FORMAT)
        val dateToString = DateUtils.formatDate(Date(dateTo), SERVER_FORMAT)
        return getSchedule(listId, dateFromString, dateToString)
    }

    /**
     * Returns the raw Response so callers can read paging data. Errors are replaced by what
     * TableHomeWorkErrorResponse builds from the throwable, so this Maybe emits a value instead of
     * failing.
     */
    internal fun  getTableHomeWork(listId: List<String>, limit: Int, dateFrom: String, dateTo: String, currentPage: Int)
            : Maybe<Response<TableWeekHWRespModel>> {
        return mApi.getTableHomeWork(listId, limit, dateFrom, dateTo, currentPage)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .onErrorReturn ({ TableHomeWorkErrorResponse(it)}  )
    }

    /**
     * Maps only the first page, with at most LIMIT items. No schedule fallback is used here.
     */
    override fun getTableHomeWorkNew(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>> {
        return getTableHomeWork(listId, LIMIT, dateFrom, dateTo, 1)
                .flatMap { TableHomeWorkNewMapper(it) }
    }

    override fun getTableHomeWork(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>> {
        return getTableHomeWork(listId, LIMIT, dateFrom, dateTo, 1)
                .flatMap { response ->
                    if (response != null && response.body() != null &&
                            response.body()!!.mData != null &&
                            ArrayUtils.isNotEmptyOrNull(response.body()!!.mData.mItems)) {
                        // Reached only when the body, its data and a non-empty item list are all
                        // present. TableWeekHWConverter converts the whole body.
                        return@flatMap Maybe.just(TableWeekHWConverter().convert(response.body()))
                    } else {
                        // Falls back to the schedule when there is no homework data
                        return@flatMap getSchedule(listId, dateFrom, dateTo)
                                .doOnError({TableHomeWorkErrorLogger(it)} )
                                .onErrorReturnItem(arrayListOf())
                    }
                }

    }

    override fun getTableHomeWorkPaged(listId: List<String>, dateFrom: String, dateTo: String, page : Int)
            : Maybe<List<TableWeekHWDBModel>> {
        // Starts from the page the caller asks for. The response's own current and total page
        // numbers decide how many more requests follow.
        return getTableHomeWork(listId, LIMIT, dateFrom, dateTo, page)
                .toObservable()
                .flatMap { response ->
                    val tableWHW = response!!.body()!!.mData
                    val obs =
                            if( tableWHW.mCurrent < tableWHW.mTotalPages)
                                // Example: current 2 and total 5 give range(2, 4), which emits 2,
                                // 3, 4 and 5. The current page is requested again, and the
                                // response already in hand is not emitted on this branch. flatMap
                                // merges results in arrival order, so the page order is not
                                // guaranteed.
                                Observable.range(tableWHW.mCurrent, tableWHW.mTotalPages - tableWHW.mCurrent + 1)
                                        .flatMap { currentPage -> TableHomeWorkPageRequest(this, listId, dateFrom, dateTo)(currentPage) }
                            else {
                                // The page is the last one, or beyond the last, so the response
                                // already loaded is the only one.
                                Observable.just(response)
                            }
                    obs
                }
                .reduce { resp1, resp2 ->
                    resp1!!.body()!!.mData.mItems.addAll( resp2!!.body()!!.mData.mItems )
                    // reduce keeps the first response to arrive and appends every later page's
                    // items to its mutable list. The merged list therefore lives in that
                    // response's body.
                    resp1
                }
                .flatMap { TableHomeWorkJust(it) }
    }

    override fun getTablePaged(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableDBModel>> {
        // Always starts from page 1 with LIMIT items per page.
        return mApi.getTablePaged(listId, LIMIT, dateFrom, dateTo, 1)
                .flatMap { checkResponse(it) }
                .toObservable()
                .doOnNext { checkHeaderAndUpdate(it) }
                .flatMap { response ->
                    val tableWHW = response!!.body()!!.mData
                    val obs =
                            if( tableWHW.mCurrent < tableWHW.mTotalPages)
                                // Same range rule as in getTableHomeWorkPaged: every page from the
                                // current one up to the total is requested through
                                // TablePageRequest.
                                Observable.range(tableWHW.mCurrent, tableWHW.mTotalPages - tableWHW.mCurrent + 1)
                                        .flatMap { currentPage -> TablePageRequest(this, listId, dateFrom, dateTo)(currentPage) }
                            else {
                                Observable.just(response)
                            }
                    obs
                }
                .reduce { resp1, resp2 ->
                    resp1!!.body()!!.mData.mItems.addAll( resp2!!.body()!!.mData.mItems )
                    // Items of all pages are gathered into the first response to arrive, and
                    // TablePageMapper then converts that response.
                    resp1
                }
                .flatMap { TablePageMapper(it) }

    }

    override fun getAccounts(regId: String): Maybe<AccountsRespModel> {
        // The map step extracts the body with DataSourceNetGetAccountsBody, so the result is the
        // response model itself.
        return mApi.getAccounts(regId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .map(
                        {  DataSourceNetGetAccountsBody(it)   }
                )
    }

    override fun getAverage(regId: String, dateFrom: String): Maybe<AverageRespModel> {
        // A dd.MM.yyyy date such as "01.09.2020" becomes "2020-09-01". An unparsable string is
        // sent unchanged.
        val date = convertDateFormat(dateFrom)
        // RANGE_COUNT (160) is passed with the converted start date. Any failure yields
        // getEmptyModel instead of an error.
        return mApi.getAverage(regId, date, RANGE_COUNT)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .map(
                        { DataSourceNetGetAverageBody(it)   }
                )
                .onErrorReturnItem(getEmptyModel())
    }

    /**
     * Fallback for getAverage, with an empty, non-null average list so callers can iterate it
     * safely.
     */
    private fun getEmptyModel(): AverageRespModel {
        val r = AverageRespModel()
        r.mAverage = emptyList()
        return r
    }

    override fun getAllergens(regId: String): Maybe<List<AllergenGroup>> {
        return mApi.getAllergens(regId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { DataSourceNetGetAllergensConvert(it)  }
                )
    }

    override fun getTransactions(regId: String, dateFrom: Long, dateTo: Long): Maybe<List<TransactionDBModel>> {
        // Both epoch bounds are formatted with SERVER_FORMAT. The two other getTransactions
        // overloads share the same mapper and differ only in how they build the request.
        val dateFromS = DateUtils.formatDate(Date(dateFrom), SERVER_FORMAT)
        val dateToS = DateUtils.formatDate(Date(dateTo), SERVER_FORMAT)
        return mApi.getTransactionsForPeriod(regId, dateFromS, dateToS)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { TransactionsMapper(it) }
                )
    }

    override fun sendToken(token: String, comment: String): Maybe<Boolean> {
        // The comment argument is not sent; only the token goes to the API. The result comes from
        // simpleRequest.
        return mApi.sendToken(token).compose { simpleRequest(it) }
    }

    /**
     * checkResponse is not applied, so SimpleRequestMapper alone judges the Response. Any error,
     * including an exception thrown by the mapper, becomes false.
     */
    private fun simpleRequest(responseMaybe: Maybe<Response<Any>>): MaybeSource<Boolean> {
        return responseMaybe
                .map {  SimpleRequestMapper(it)  }
                .onErrorReturnItem(false)
    }

    /**
     * Subscribes the given education ids to pushes. The result is true or false from
     * simpleRequest, never an error.
     */
    override fun subscribePushes(arrEducationId: Array<Int>): Maybe<Boolean> {
        return mApi.subscribePushes(arrEducationId).compose { simpleRequest(it) }
    }

    /**
     * Unsubscribes the given education ids from pushes, with the same boolean result rules as
     * subscribePushes.
     */
    override fun unSubscribePushes(arrEducationId: Array<Int>): Maybe<Boolean> {
        return mApi.unSubscribePushes(arrEducationId).compose { simpleRequest(it) }
    }

    override fun getTransactions(regId: String, dateFromIn: String, dateToIn: String): Maybe<List<TransactionDBModel>> {
        // Both bounds go through convertDateFormat, so a string that is not dd.MM.yyyy is passed
        // to the server as it is.
        val dateFromS = convertDateFormat(dateFromIn)
        val dateToS = convertDateFormat(dateToIn)
        return mApi.getTransactionsForPeriod(regId, dateFromS, dateToS)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { TransactionsMapper(it) }
                )
    }

    override fun getTransactions(regId: String): Maybe<List<TransactionDBModel>> {
        // Requests the latest TRANSACTION_COUNT (50) transactions, without a date range.
        return mApi.getTransactionsByCount(regId, TRANSACTION_COUNT)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { TransactionsMapper(it) }
                )
    }

    override fun getSales(regId: String, dateFromIn: String, dateToIn: String): Maybe<List<SalesDBModel>> {
        // Dates are converted from dd.MM.yyyy the same way as in the String getTransactions
        // overload.
        val dateFromS = convertDateFormat(dateFromIn)
        val dateToS = convertDateFormat(dateToIn)
        return mApi.getSales(regId, dateFromS, dateToS)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { SalesMapper.apply(it) }
                )
    }

    override fun saveAllergens(regID: String, allergenid: Int, isChecked: Int): Maybe<String> {
        // The response body is ignored. On success the given regID is emitted, so callers can
        // chain more work for the same account.
        return mApi.createAllergen(regID, allergenid, isChecked)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .map{ regID }
    }

    override fun getTeachers(userId: Int): Maybe<List<TeachersDBModel>> {
        // Teachers come from TeachersMapper after the usual response check and header update.
        return mApi.getTeachers(userId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { TeachersMapper(it) }
                )
    }

    override fun getAllSubjects(educationsId: Int): Maybe<List<SubjectListDBModel>> {
        // Three map steps take the body, then its items, then a list built by
        // DataSourceNetGetAllSubjectsToList for this educationsId. A null result in any of them
        // makes the Maybe fail.
        return mApi.getAllSubjects(educationsId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .map(
                        { DataSourceNetGetAllSubjectsBody(it) }
                )
                .map(
                        { DataSourceNetGetAllSubjectsItems(it) }
                )
                .map(
                        { DataSourceNetGetAllSubjectsToList(educationsId)(it) }
                )
   }


    override fun getSubjectsResults(educationsId: Int, groupId: Int): Maybe<List<SubjectResultsDBModel>> {
        // Both Maybe requests are only built here. They run when the zipped chain below is
        // subscribed.
        val allSubjects = getAllSubjects( educationsId )
        val periods = getPeriods( groupId )

        // zipWith waits for both lists. If either source completes empty, the zip completes empty,
        // and the later toList then emits an empty list.
        return allSubjects.zipWith(periods)
                { subjectList, periodList ->
                    SubjectListsMerger(subjectList, periodList)
                }
                .toObservable()
                .flatMapIterable {
                    // Turns the merged result into one item per subject. Each item carries the
                    // period id arrays used in the request below.
                    SubjectListsToIterable(it)
                }
                .flatMap ({ subjectListModel ->
                    Observable.zip(
                            Observable.just(subjectListModel.getSubjectListDBModel()),
                            getSubjectPeriodListNew(
                                    subjectListModel.getSubjectListDBModel().getEducationsId(),
                                    subjectListModel.getSubjectListDBModel().getSubjectId(),
                                    subjectListModel.averagePeriodsArrayId,
                                    subjectListModel.resultsPeriodsArrayId
                            ).subscribeOn(Schedulers.io()).toObservable()
                    ) { subject: SubjectListDBModel, periodResults: List<PeriodsResultsDBModel> ->
                        SubjectResultsFactory(subject, periodResults)
                    }
                })
                .toList()
                .toMaybe()


    }

    override fun getPeriods(groupId: Int): Maybe<List<PeriodsDBModel>> {
        // Loads the periods for one group. getSubjectsResults uses them to build each subject's
        // period id arrays.
        return mApi.getPeriods(groupId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { PeriodsMapper.apply(it) }
                )
    }

    override fun getSubjectPeriodListNew(educationId: Int, subjectId: Int,
                                          averageIds: Array<Int>, resultIds: Array<Int>): Maybe<List<PeriodsResultsDBModel>> {

        // Unlike getSubjectPeriodList, the average and result period ids come from the caller.
        return mApi.getSubjectPeriodList(educationId, subjectId, averageIds, resultIds)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { SubjectPeriodListNewMapper.apply(it) }
                )
    }

    override fun getSubjectPeriodList(educationId: Int, subjectId: Int): Maybe<List<PeriodsResultsDBModel>> {
        // Uses the fixed period and estimate type sets from GlobalApi instead of ids from the
        // caller.
        return mApi.getSubjectPeriodList(educationId, subjectId,
                GlobalApi.AVERAGE_PERIODS, GlobalApi.RESULTING_PERIODS, GlobalApi.AVERAGE_ESTIMATE_TYPES, GlobalApi.RESULTING_ESTIMATE_TYPES)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { SubjectPeriodListMapper.apply(it) }
                )
    }


    override fun getYearFinalGrades(educationId: Int): Maybe<List<FinalGradesModel>> {
        // A single request of up to MAX_PER_REQUEST (1000) items, with no paging.
        return mApi.getFinalGrades(educationId, GlobalApi.RESULT_ESTIMATE_TYPES, MAX_PER_REQUEST)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { YearFinalGradesMapper(it) }
                )
    }

    override fun getEstimateTable(educationId: Int, dateFrom: String, dateTo: String): Maybe<List<FinalGradesModel>> {
        // Starts at page 1 and pages the same way as getTablePaged. EstimateTableFetcher loads
        // each further page, and the merged items go to FinalGradesMapper.
        return mApi.getEstimateTable(educationId, GlobalApi.RESULTING_ESTIMATE_TYPES_NEW, dateFrom, dateTo, 1)
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .toObservable()
                .flatMap { response ->
                    val tableWHW = response!!.body()!!.mData
                    val obs =
                            if( tableWHW.mCurrent < tableWHW.mTotalPages)
                                Observable.range(tableWHW.mCurrent, tableWHW.mTotalPages - tableWHW.mCurrent + 1)
                                        .flatMap ({ currentPage -> EstimateTableFetcher(this, educationId, dateFrom, dateTo).apply(currentPage) })
                            else {
                                Observable.just(response)
                            }
                    obs
                }
                .reduce { resp1, resp2 ->
                    resp1!!.body()!!.mData.mItems.addAll( resp2!!.body()!!.mData.mItems )
                    resp1
                }
                .flatMap(
                        {FinalGradesMapper.apply(it)}
                )
    }

    override fun getAllPeriodsFinalGrades(educationId: Int): Maybe<List<FinalGradesModel>> {
        // Same request as getYearFinalGrades, but with the estimate types that also include period
        // grades.
        return mApi.getFinalGrades(educationId, GlobalApi.RESULT_AND_PERIODS_ESTIMATE_TYPES, MAX_PER_REQUEST)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { DataSourceNetGetAllPeriodsFinalGradesConvert(it) }
                )
    }

    override fun getEnterExitEvents(regId: String, ogrn: String,
                                             dateFrom: Long, dateTo: Long): Maybe<List<EnterEventDBModel>> {
        // The formatted strings are sent to the server. The raw epoch values are used for the
        // cache key.
        val dateFromS = DateUtils.formatDate(Date(dateFrom), SERVER_FORMAT)
        val dateToS = DateUtils.formatDate(Date(dateTo), SERVER_FORMAT)

        // The hasher of the shared cacher is replaced on every call, so cacheGet and cache use the
        // key of this regId and period.
        enterExitEventsCacher.setHasher { DataSourceNetGetEnterExitEventsKey(regId, dateFrom, dateTo)() }
        // An empty cached list is treated like a miss below, so such a period is requested again.
        val list = enterExitEventsCacher.cacheGet()

        // Only requests the server when nothing is cached for this period
        return if (list == null || list.isEmpty()) {
            mApi.getEnterEvent(regId, dateFromS, dateToS, ogrn)
                    .doOnError  { enterExitEventsCacher.cache(emptyList(), regId, dateFrom, dateTo) }
                    .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e -> checkHeaderAndUpdate(response, e) }
                .doOnEvent { response, e -> cashRequest(response, e) }
                .map(
                        { DataSourceNetGetEnterExitEventsBody(it) }
                )
                .map { enterEvents: EnterEventRespModel ->
                    val listE = EnterEventConverter().convert(enterEvents)
                    // Only a successfully converted list is stored, under the same regId and
                    // period as the request.
                    enterExitEventsCacher.cache(listE, regId, dateFrom, dateTo)
                    return@map listE
                }
                .onErrorReturn {  DataSourceNetGetEnterExitEventsEmptyOnError(it)  }
        }
        else
             Maybe.just(list)
    }

    /**
     * Only logs the response and the throwable. Caching itself is done by enterExitEventsCacher in
     * getEnterExitEvents.
     */
    internal fun cashRequest(enterEventRespModelResponse: Response<EnterEventRespModel>?, throwable: Throwable? = null) {
        Timber.d("cashRequest() called with: enterEventRespModelResponse = [$enterEventRespModelResponse], throwable = [$throwable]")
    }

    override fun getPortfolio(educationId: Int): Maybe<List<PortfolioDBModel>> {
        // Portfolio items come from PortfolioMapper after the usual response check and header
        // update.
        return mApi.getPortfolio(educationId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { PortfolioMapper.apply(it) }
                )
    }

    override fun getMessagesInfo(educationId: Int): Maybe<MessagesModel> {
        // Uses the same error fallback as getRequisites. Because getMockResp gets the throwable, a
        // failed request reaches MessagesMapper as a success response with a null body.
        return mApi.getMessagesInfo(educationId)
                .flatMap(
                        {checkResponse(it)}
                )
                .onErrorReturn(
                        { Response.success(getMockResp(it, MessagesRespModel::class.java)) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { MessagesMapper.apply(it) }
                )

    }

    override fun getSchoolInfo(institutionId: Int): Maybe<SchoolModel.School> {
        // The school model comes from SchoolInfoMapper after the usual check and header update.
        return mApi.getInstitutionInfo(institutionId)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { SchoolInfoMapper.apply(it)  }
                )
    }


    override fun loginEsia(code: String, state: String): Maybe<String> {
        // Form parameters are the type "esia" plus the code and state given to the caller. The
        // session token comes from LoginEsiaTokenMapper, not from headers.
        val params = HashMap<String, String>()
        params[PARAMS_TYPE] = "esia"
        params[PARAMS_CODE] = code
        params[PARAMS_STATE] = state
        return mApi.loginEsia(params)
                .flatMap(
                        { checkResponse(it) }
                )
                .flatMap(
                        { LoginEsiaTokenMapper(it) }
                )
    }

    override fun sendEmail(email: String): Maybe<String> {
        // Requests a code by email, with type "email" and the email as login. SendEmailEmptyMapper
        // produces the emitted string.
        val params = HashMap<String, String>()
        params[PARAMS_TYPE] = "email"
        params["login"] = email
        return mApi.sendEmail(params)
                .flatMap(
                        { checkResponse(it) }
                )
                .flatMap(
                        { SendEmailEmptyMapper(it) }
                )
    }

    override fun resetPassword(email: String, code: String, password: String): Maybe<String> {
        // The reset request sends the login, activation code and new password.
        // ResetPasswordTokenMapper maps the successful response with map, so a null result fails
        // the Maybe.
        val params = HashMap<String, String>()
        params[PARAMS_TYPE] = "email"
        params["login"] = email
        params["activation_code"] = code
        params["password"] = password
        return mApi.resetPassword(params)
                .flatMap(
                        { checkResponse(it) }
                )
                .map(
                        {ResetPasswordTokenMapper(it)}
                )
    }

    override fun getCards(regId: String): Maybe<List<CardDomain>> {
        // Cards are converted to domain models by DataSourceNetGetCardsToDomain.
        return mApi.getCards(regId)
                .flatMap({ checkResponse(it) } )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        {DataSourceNetGetCardsToDomain(it)}
                )
    }

    override fun blockCard(regId: String, cardId: String, status: CardBlockStatus): Maybe<CardBlockDomain> {
        // The new block status is sent for one card. The reply is mapped to a CardBlockDomain.
        return mApi.blockCard(regId, cardId, status)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { DataSourceNetBlockCardToDomain(it) }
                )
    }

    override fun getAgreements(regId: String, accountNumber: String): Maybe<AgreementDomain> {
        // Reads the agreement for one account number of the registration.
        return mApi.getAgreement_3ONV7TQ(regId, accountNumber)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { DataSourceNetGetAgreementsToDomain(it) }
                )
    }

    override fun setAgreement(regId: String, accountNumber: String, isChecked: Boolean): Maybe<AgreementDomain> {
        // Only regId and accountNumber are sent with this request. The reply is mapped by
        // SetAgreementMapper.
        return mApi.setAgreement_3ONV7TQ(regId, accountNumber)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { SetAgreementMapper(it) }
                )
    }

    override fun getPaymentUrl(): Maybe<PaymentUrl> {
        // Built locally without any request, so this Maybe always emits one value.
        return Maybe.just(PaymentUrl())
    }

    override fun getPaymentInstructions(regId: String, accountNumber: String): Maybe<List<PaymentInstructionsDomain>> {
        // Instructions for one account are mapped to domain models.
        return mApi.getPaymentInstructions_3ONV7TQ(regId, accountNumber)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { PaymentInstructionsMapper.apply(it) }
                )
    }

    override fun getUserRatePlans(regId: String, accountNumber: String): Maybe<List<RatePlanDomain>> {
        // Rate plans of the account are converted by RatePlanResponseToDomain.
        return mApi.getUserRatePlans_3ONV7TQ(regId, accountNumber)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { RatePlanResponseToDomain(it) }
                )
    }

    override fun transfer(regId: String, transferFrom: FoodTypeRequest, transferTo: FoodTypeRequest
                                                  , sum: Double, accountNumber: String): Maybe<Boolean> {
        // The sum and both food types are sent as given. TransferMapper turns the reply into the
        // emitted Boolean.
        return mApi.transfer_yZV6ZFA(regId, transferFrom, transferTo, sum, accountNumber)
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { TransferMapper(it) }
                )
    }

    override fun getLimitBuffet(regId: String): Maybe<LimitBuffetDomain> {
        // Reads the buffet limit of the registration.
        return mApi.getLimitBuffet(regId)
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { LimitBuffetMapper.apply(it) }
                )
    }

    override fun setLimitBuffet(regId: String, amount: Int): Maybe<LimitBuffetDomain> {
        // The reply is mapped to the updated limit by SetLimitBuffetMapper.
        return mApi.setLimitBuffet(regId, amount, 0)
                .flatMap(
                        {checkResponse(it)}
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        {SetLimitBuffetMapper(it)}
                )
    }

    override fun getSettings(regId: String, accountNumber: String): Maybe<FoodSettingsDomain> {
        // Reads the food settings of one account.
        return mApi.getSettings_3ONV7TQ(regId, accountNumber)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        { SettingsMapper.apply(it) }
                )
    }

    override fun setSettings(regId: String, accountNumber: String,
                                     minBuffetBallance: String, minHotBallance: String,
                                     status: AutoTransferStatus): Maybe<FoodSettingsDomain> {
        // Both minimum balances are sent as strings, together with the auto-transfer status.
        return mApi.setSettings_XHCpR_Y(regId, accountNumber, minBuffetBallance, minHotBallance, status)
                .flatMap(
                        { checkResponse(it) }
                )
                .doOnEvent { response, e ->
                    checkHeaderAndUpdate(response, e)
                }
                .flatMap(
                        {it.body()!!.toFoodSettings().customErrorForEmptyData()}
                )
    }

    /**
     * A non-null receiver is emitted as is. A null one becomes a Maybe error carrying the message
     * shown to the user.
     */
    private fun <T: Any> T?.customErrorForEmptyData(): Maybe<T> {
        return this?.let { Maybe.just(it) } ?: Maybe.error(CustomError("Ошибка сохранения данных"))
    }


    /**
     * Replaces any upstream error with the given value, so the Maybe then succeeds.
     */
    private fun <T> Maybe<T>.mockError(mock:T): Maybe<T> {
        return onErrorReturn( {mock} )
    }


    /**
     * Without a throwable, the response must be non-null, and a header is read only when the
     * response is successful. With a throwable, only logging happens.
     */
    internal fun checkHeaderAndUpdate(response: Response<*>?, throwable: Throwable? = null) {
        if (throwable == null && response!!.isSuccessful) updateHeader(response)
        if (throwable != null) Timber.e(throwable)
    }

    private fun updateHeader(response: Response<*>?) {
        // A response without headers is skipped. Otherwise only a non-empty X-JWT-Token value
        // replaces the saved session token.
        if (response != null && response.headers().size > 0) {
            val header = response.headers().get("X-JWT-Token")
            if (header != null && header.isNotEmpty()) {
                mSessionManager.saveToken(header)
            }
        }
    }

    private fun convertDateFormat(dateFrom: String): String {
        // Reformats from LOCAL_FORMAT to SERVER_FORMAT, for example "25.04.2019" becomes
        // "2019-04-25".
        val date = DateUtils
                .convertDateFormat(dateFrom, LOCAL_FORMAT, SERVER_FORMAT)
        // When parsing fails, the error is logged and the original string is returned, so the
        // request is still sent.
        return if (date == null) {
            Timber.e(Throwable("error format date with string >> " +
                    dateFrom + " and format[" + LOCAL_FORMAT + " -> " + SERVER_FORMAT + "]"))
            dateFrom
        } else {
            date
        }
    }

    /**
     * Each response is logged through DebugUtils first. A successful one passes unchanged; a
     * failed one becomes an error Maybe built from the HTTP code and status message.
     */
    internal fun <T> checkResponse(response: Response<T>?): MaybeSource<Response<T>> {
        response?.run { DebugUtils.addLog(this.toString())  }

        if (response!!.isSuccessful) {
            return Maybe.just(response)
        } else {
            DebugUtils.requestError(response.toString())
            var message = response.message()
            // Reads the first validation message from the error body. A missing body, empty
            // validations or malformed JSON are caught and ignored, leaving the status message.
            try {
                val gson = Gson()
                val error = gson.fromJson(response.errorBody()!!.string(), ErrorModel::class.java)
                message = error.mValidations[0].mMessage
            } catch (e: Exception) {
            }


            return Maybe.error(getNewResponseError(response))
        }
    }

    /**
     * DataSourceNetException carries the HTTP status code and the status message of the response.
     */
    private fun <T> getNewResponseError(response: Response<T>): Throwable {
        return DataSourceNetException(response.code(), response.message())
    }

    private fun getNewResponseError(message: String): Throwable {
        return Exception(message)

    }

    /**
     * Paging, count and date format constants shared by the request methods.
     */
    companion object {
        private const val REG_ID = "regid"
        /**
         * Page size for the schedule, homework, table and estimate requests.
         */
        private const val LIMIT = 100
        private const val SUCCESS_TRANSACTION_CODE = "0"
        /**
         * Item limit of the single final grade requests.
         */
        private const val MAX_PER_REQUEST = 1000
        private const val TRANSACTION_COUNT = 50
        /**
         * Count sent with the average request.
         */
        private const val RANGE_COUNT = 160
        private const val PARAMS_TOKEN = "token"
        private const val PARAMS_TYPE = "type"
        private const val PARAMS_COMMENT = "comment"
        private const val PARAMS_CODE = "code"
        private const val PARAMS_STATE = "state"
        /**
         * Format of dates received from callers in the String date overloads.
         */
        private const val LOCAL_FORMAT = "dd.MM.yyyy"
        /**
         * Format of dates sent to the server, both for converted strings and for formatted epoch
         * values.
         */
        private const val SERVER_FORMAT = "yyyy-MM-dd"
    }

}
