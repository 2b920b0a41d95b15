/*
 * Acts as the single data gateway between the app and its sources: a network data source, a local
 * cache, shared preferences, the session store, the PIN-code manager and an asset reader. Most
 * methods check connectivity when called and either pass the request to the network source or
 * return a failed Maybe carrying an offline message. The child list is read from the cache first;
 * on a miss it is fetched from the network, enriched with avatars and per-child school info, and
 * written back to the cache. Logins save tokens to the session, and a login with changed
 * credentials first wipes all stored data. Several methods join two network results with zip
 * before returning them.
 */
package ru.norvolin.iac.dnevnikspb.data

import android.text.TextUtils
import android.util.Pair
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.SortedMap
import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.api.FoodTypeRequest
import ru.norvolin.iac.dnevnikspb.data.mapper.AccountAverageConverter
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardBlockDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.models.PaymentInstructionsDomain
import ru.norvolin.iac.dnevnikspb.data.models.RatePlanDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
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
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AverageRespModel
import ru.norvolin.iac.dnevnikspb.data.sources.IDataSource
import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader
import ru.norvolin.iac.dnevnikspb.data.sources.local.ILocalDataProvider
import ru.norvolin.iac.dnevnikspb.data.sources.remote.LimitBuffetDomain
import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs
import ru.norvolin.iac.dnevnikspb.domain.pincode.ISecurityManager
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils
import ru.norvolin.iac.dnevnikspb.utils.IConnectivityManager
import ru.norvolin.iac.dnevnikspb.utils.StringUtils
import timber.log.Timber

 /**
  * Implements IRepository over the injected sources; it holds no state of its own beyond the
  * lazily read school list.
  */
 class Repository(
    private val mNetDataSource: IDataSource,
    private val mConnectivityManager: IConnectivityManager,
    private val mISesseionManager: ISessionManager,
    private val mLocalDataProvider: ILocalDataProvider,
    private val mSharedPrefs: ISharedPrefs,
    private val mSecurityManager: ISecurityManager,
    private val mAssetReader: IAssetReader
) : IRepository {

    /**
     * Stays null until getSchool first needs it, then holds the parsed schools.json for the life
     * of this repository, so the asset is read once.
     */
    private var mSchools: SchoolModel? = null

    /**
     * Delegates to the asset reader and asserts the result with !!, so a null result surfaces as a
     * NullPointerException in the caller.
     */
    override fun <T> getFileFromAsset(file: Class<T>, fileName: String): T = mAssetReader.getFile(file,fileName)!!

    /**
     * The credential check and wipe run synchronously when this method is called, before any
     * subscription and even when offline. For example, stored login "a" with pass "x" and a call
     * with "a"/"y" differs in pass, so all prefs, cache, PIN and session are cleared first.
     */
    override fun userLogin(login: String, pass: String): Maybe<String> {
        if (isNewUserLogin(login, pass)) {
            clearDataAndExit()
        }
        return if (isOnline()) {
            mNetDataSource.userLogin(login, pass)
                .doOnSuccess { token ->
                    if (token.isNotEmpty()) {
                        mISesseionManager.saveToken(token)
                        mISesseionManager.saveLoginPass(login, pass)
                        logUserData(login)
                    }
                }
        } else {
            generateOfflineException<String>()
        }

    }

    /**
     * Passes the login string to the debug utilities as both the user email and the user
     * identifier.
     */
    private fun logUserData(login: String) {
        DebugUtils.setUserEmail(login)
        DebugUtils.setUserIdentifier(login)
    }

    override fun getEsiaUrl(): Maybe<String> =
         if (isOnline()) mNetDataSource.getEsiaUrl()
         else generateOfflineException<String>()


    /**
     * Clears preferences, the local cache, the PIN code and then the session; userLogin relies on
     * this to drop every trace of the previous account before a different one signs in.
     */
    override fun clearDataAndExit() {
        mSharedPrefs.clearAllData()
        mLocalDataProvider.removeCache()
        mSecurityManager.clearPinCode()
        mISesseionManager.clearSession()
    }

    /**
     * True when either stored value differs from the given one; this includes a stored null value,
     * which never equals a non-null string.
     */
    private fun isNewUserLogin(login: String, pass: String) = mISesseionManager.pass != pass || mISesseionManager.login != login

    /**
     * Сначала из БД (кэш), если данных нет - загружаем из сети
     */

    override fun getChildList(): Maybe<List<ChildsDBModel>> {
        // If the cache Maybe completes empty, flatMap is not invoked, so the network is not tried
        // in that case; only an emitted null or empty list leads to getChildListFromNet.
        return mLocalDataProvider.getChildList().flatMap { list ->
            if (ArrayUtils.isNotEmptyOrNull(list)) {
                Maybe.just(list)
            } else {
                getChildListFromNet()
            }
        }
    }

    /**
     * Avatars are attached first, then each child is emitted separately and its school is
     * requested on the io scheduler. Because flatMap merges these concurrent requests, the
     * collected list may not keep the network order. Offline it fails with the offline error
     * without touching the cache.
     */
    private fun getChildListFromNet(): Maybe<List<ChildsDBModel>> {
        if (isOnline()) {
            return mNetDataSource.getChildList()
                .doOnSuccess{
                    // Mutates the child models in place before they are split into separate
                    // emissions, so every emitted child already carries its avatar.
                    matchAvatarsToModels(it)}
                .toObservable()
                    //для каждого school id , делаем запрос
                    .flatMapIterable { it -> it }
                    .flatMap { it ->
                        Observable.zip(
                            mNetDataSource.getSchoolInfo(it!!.mInstitutionId)
                                .subscribeOn(Schedulers.io())
                                .toObservable()
                                .onErrorResumeNext { t: Throwable ->
                                    Timber.e(t)
                                    // Swallowing the error turns this side into an empty
                                    // Observable; zip then completes without emitting, and
                                    // defaultIfEmpty below still emits the child.
                                    DebugUtils.logException(t)
                                    Observable.empty() },
                            Observable.just(it),
                            BiFunction{ school, model ->
                                it.mSchool = school
                                // The zip function writes the school onto the outer child object
                                // and returns it; if the school lookup failed, defaultIfEmpty
                                // emits the same child with mSchool left unset.
                                it}).defaultIfEmpty(it)
                    }.toList()
                .map {
                    // Clearing before saving makes the cache hold exactly this result. A network
                    // list with no children leaves an empty cache; a child whose school lookup
                    // failed is kept without a school.
                    mLocalDataProvider.removeCache()
                    mLocalDataProvider.saveChilds(it)
                    it
                }.toMaybe()
        }else{
            return generateOfflineException()
        }



    }

    /**
     * For each child, resolves a school from the bundled asset by its institution name and stores
     * it, or null when nothing matches; a null child throws through !!.
     */
    private fun findSchoolInfo(childsDBModels: List<ChildsDBModel>) {
        childsDBModels.forEach { childsDBModel ->
            val intuitionName = childsDBModel!!.mInstitutionName
            childsDBModel.setSchooldInfo(getSchool(intuitionName))
        }
    }

    /**
     * Returns the first school, in asset order, whose name contains the institution name as a
     * case-sensitive substring. For example, "School 5" would match "School 50" if that entry came
     * first. A null or empty name, or an empty asset list, logs at debug level and returns null.
     */
    private fun getSchool(institutionName: String?): SchoolModel.School? {
        if (mSchools == null) {
            mSchools = getFileFromAsset(SchoolModel::class.java,"schools.json")
        }
        if (mSchools != null && ArrayUtils.isNotEmptyOrNull(mSchools!!.mData)) {
            if (institutionName != null && !TextUtils.isEmpty(institutionName)) {
                mSchools!!.mData.forEach { school ->
                    val schoolName = school!!.mName
                    if (schoolName.contains(institutionName)) {
                        return school
                    }
                }
            }
        }
        Timber.d("getSchool() not found for = [$institutionName]")
        return null
    }




    /**
     * Looks up the saved avatar URI for each child by its userId; children without a saved URI
     * keep whatever picture they had, and a null list is ignored.
     */
    private fun matchAvatarsToModels(childsDBModels: List<ChildsDBModel>?) {
        if(childsDBModels != null) {
            childsDBModels.forEach { childsDBModel ->
                val userId = childsDBModel!!.userId
                val avatarUri = mSharedPrefs.getAvatarUriForCurrentUser(userId)
                avatarUri?.let { childsDBModel.setAvatarPicture(it) }
            }
        }
    }


    /**
     * Network errors are logged and replaced by an empty list, so subscribers see an empty
     * schedule rather than an error; only the offline case still fails.
     */
    override fun getTableHomeWork(
        listEducationId: List<String>,
        dateFrom: String,
        dateTo: String
    )
            : Maybe<MutableList<TableWeekHWDBModel>> {
        return if (isOnline())
            mNetDataSource.getTableHomeWork(listEducationId, dateFrom, dateTo)
                .onErrorReturn { t ->
                    Timber.e(t)
                    emptyList()
                }
                .map { it.toMutableList() }
        else generateOfflineException()
    }

    /**
     * Unlike getTableHomeWork, errors from the source pass through unchanged.
     */
    override fun getTableHomeWorkNew(
        listEducationId: List<String>,
        dateFrom: String,
        dateTo: String
    ): Maybe<List<TableWeekHWDBModel>> {
        return if (isOnline()) {
            mNetDataSource.getTableHomeWorkNew(listEducationId, dateFrom, dateTo)
        } else generateOfflineException()
    }

    /**
     * Counts the entries returned by the schedule for the range; a null or empty result counts as
     * 0.
     */
    override fun getSubjectCountForToday(
        listEducationId: List<String>,
        dateFrom: Long,
        dateTo: Long
    ): Maybe<Int> {
        return if (isOnline()) {
            mNetDataSource.getSchedule(listEducationId,dateFrom,dateTo)
                .map { if (ArrayUtils.isNotEmptyOrNull(it)) it.size else 0 }
        } else generateOfflineException()
    }


    /**
     * String-dated overload; the Long overload below passes the range as numbers to the source's
     * matching overload.
     */
    override fun getSchedule(
        listEducationId: List<String>,
        dateFrom: String,
        dateTo: String): Maybe<List<TableWeekHWDBModel>> {
        return if (isOnline()) {
            mNetDataSource.getSchedule(listEducationId, dateFrom, dateTo)
        } else generateOfflineException()
    }

    override fun getSchedule(
        listEducationId: List<String>,
        fromDate: Long,
        toDate: Long): Maybe<List<TableWeekHWDBModel>> {
        return if (isOnline()){
            mNetDataSource.getSchedule(listEducationId, fromDate, toDate)
        }else generateOfflineException()
    }

    /**
     * Always asks the source for page 1, so only the first page is returned.
     */
    override fun getTableHomeWorkPaged(
        listEducationId: List<String>,
        dateFrom: String,
        dateTo: String): Maybe<List<TableWeekHWDBModel>> {
        return if (isOnline()){
            mNetDataSource.getTableHomeWorkPaged(listEducationId, dateFrom, dateTo, 1)
        }else generateOfflineException()
    }


    /**
     * The return type is inferred from the offline branch's explicit type argument.
     */
    override fun getTablePaged(
        listEducationId: List<String>,
        dateFrom: String,
        dateTo: String) =
        if (isOnline()) mNetDataSource.getTablePaged(listEducationId, dateFrom, dateTo)
        else generateOfflineException<List<TableDBModel>>()

    /**
     * Both network requests must succeed for the zip to emit; an error from either fails the whole
     * result. Each converted account takes its date, range, average sum, sum and day count from
     * the average entry with the same account type id. For example, an account with type id "2"
     * copies those five fields from the entry whose account type id is "2"; accounts without a
     * match keep the converter's values.
     */
    override fun getAccountsAndAverage(
        regID: String,
        dateFrom: String
    ) : Maybe<List<AccountsDBModel>> {
        return if (isOnline()) {
            mNetDataSource.getAccounts(regID)
                .zipWith(mNetDataSource.getAverage(regID,dateFrom),
                    BiFunction<AccountsRespModel, AverageRespModel,List<AccountsDBModel>>{
                            accounts, average ->
                        val list = AccountAverageConverter().convert(accounts)
                        list.forEach {
                            val avrg = getForId(it.mAccountTypeid,average)
                            if(avrg != null){
                                it.mDate = avrg!!.mDate
                                it.mRange = avrg!!.mRange
                                it.mAverageSum = avrg!!.mAveragesum
                                it.mSum = avrg!!.mSum
                                it.mDaycount = avrg!!.mDaycount
                            }
                        }
                        list
                    })
        } else generateOfflineException()
    }

    /**
     * Same account conversion as getAccountsAndAverage but without the average request.
     */
    override fun getAccount(regID: String)
    :Maybe<MutableList<AccountsDBModel>> {
        return if (isOnline()) {
            mNetDataSource.getAccounts(regID).map {
                AccountAverageConverter().convert(it)
            }
        } else generateOfflineException()
    }

    /**
     * Returns the first average entry whose non-empty account type id equals the given id exactly;
     * a null or empty id, or a missing response or list, gives null.
     */
    private fun getForId(id:String?, item: AverageRespModel?)
            : AverageRespModel.Average? {
        if(id == null || id.isEmpty() || item == null || item.mAverage == null)
            return null
        item.mAverage.forEach {
            if(StringUtils.isNotEmpty(it.mAccounttypeid) && it.mAccounttypeid.equals(id)) return it
        }
        return null
    }



    /**
     * Copies the network list into a mutable list to match the declared return type.
     */
    override fun getSales(regId: String, dateFrom: String, dateTo: String) =
        if (isOnline())
            mNetDataSource.getSales(regId, dateFrom, dateTo).map { it.toMutableList() }
        else
            generateOfflineException()

    override fun getAllergens(regID: String) =
        if (isOnline())
            mNetDataSource.getAllergens(regID)
        else
            generateOfflineException<List<AllergenGroup>>()

    override fun getTransactions(regId: String, dateFrom: Long, dateTo: Long) =
        if (isOnline())
            mNetDataSource.getTransactions(regId, dateFrom, dateTo)
        else
            generateOfflineException()

    /**
     * Subscribe and unsubscribe take the same education id array; the server side decides which
     * pushes those ids map to.
     */
    override fun subscribePushes(arrEducationId: Array<Int>) =
        if (isOnline()) {
            mNetDataSource.subscribePushes(arrEducationId)
        } else {
            generateOfflineException<Boolean>()
        }

    override fun unSubscribePushes(arrEducationId: Array<Int>) =
        if (isOnline()) {
            mNetDataSource.unSubscribePushes(arrEducationId)
        } else {
            generateOfflineException<Boolean>()
        }

    /**
     * Goes through getChildList, so the ids come from the cache when it has children.
     * requireNoNulls turns a null education id into an IllegalArgumentException, which map
     * delivers as an error.
     */
    override fun getChildEducationsArray(): Maybe<Array<Int>> =
        getChildList().map { list ->
            getEducationsIdArray(list).requireNoNulls()
        }

    /**
     * Reads the stored push toggle at call time: on subscribes, off unsubscribes the same ids.
     */
    override fun subscribeUnsubscribePushes(arrEducationId: Array<Int>): MaybeSource<Boolean> =
        if (mSharedPrefs.pushToggle) {
            subscribePushes(arrEducationId)
        } else {
            unSubscribePushes(arrEducationId)
        }

    /**
     * The wrappers from here on route through safeCall instead of repeating the online check
     * inline.
     */
    override fun getCards(regId: String): Maybe<List<CardDomain>> =
        safeCall(mNetDataSource.getCards(regId))

    /**
     * Only the number inside AccountNumber is passed on to the source.
     */
    override fun getAgreements(regId: String, accountNumber: AccountNumber): Maybe<AgreementDomain> =
        safeCall(mNetDataSource.getAgreements(regId, accountNumber.number))

    override fun setAgreement(
        regId: String,
        accountNumber: AccountNumber,
        isChecked: Boolean
    ): Maybe<AgreementDomain> = safeCall(mNetDataSource.setAgreement(regId, accountNumber.number, isChecked))


    override fun getPaymentUrl(): Maybe<PaymentUrl> = safeCall(mNetDataSource.getPaymentUrl())

    override fun transfer(
        regId: String,
        transferFrom: FoodTypeRequest,
        transferTo: FoodTypeRequest,
        sum: Double,
        accountNumber: AccountNumber
    ): Maybe<Boolean> =
            safeCall(mNetDataSource.transfer(regId, transferFrom, transferTo, sum, accountNumber.number))


    override fun getSettings(regId: String, accountNumber: AccountNumber): Maybe<FoodSettingsDomain> =
        safeCall(mNetDataSource.getSettings(regId, accountNumber.number))

    override fun getPaymentInstructions(regId: String, accountNumber: AccountNumber):
            Maybe<List<PaymentInstructionsDomain>> =
            safeCall(mNetDataSource.getPaymentInstructions(regId, accountNumber.number))

    override fun getUserRatePlans(regId: String, accountNumber: AccountNumber):
            Maybe<List<RatePlanDomain>> =
            safeCall(mNetDataSource.getUserRatePlans(regId, accountNumber.number))

    override fun setSettings(regId: String, accountNumber: AccountNumber, minBuffetBallance: String, minHotBallance: String, status: AutoTransferStatus): Maybe<FoodSettingsDomain> =
            safeCall(mNetDataSource.setSettings(regId, accountNumber.number, minBuffetBallance, minHotBallance, status))

    override fun setLimitBuffet(regId: String, amount: Int): Maybe<LimitBuffetDomain> =
            safeCall(mNetDataSource.setLimitBuffet(regId, amount))

    override fun blockCard(regId: String, cardId: String, status: CardBlockStatus): Maybe<CardBlockDomain> =
            safeCall(mNetDataSource.blockCard(regId, cardId, status))

    override fun getLimitBuffet(regId: String): Maybe<LimitBuffetDomain> =
            safeCall(mNetDataSource.getLimitBuffet(regId))

    /**
     * The source's Maybe is created before this check because Kotlin evaluates the argument first;
     * when offline it is simply never subscribed and the offline error is returned instead.
     */
    private fun <T> safeCall(maybe: Maybe<T>): Maybe<T> = if (!isOnline()) {
        generateOfflineException()
    } else {
        maybe
    }

    /**
     * Keeps the order of the input: children with education ids 10 and 20 give [10, 20]. An empty
     * list gives an empty array, and a null child throws through !!.
     */
    private fun getEducationsIdArray(childsDBModels: List<ChildsDBModel?>): Array<Int?> {
        var idList:Array<Int?> = emptyArray()
        if (childsDBModels.isNotEmpty()) {
            idList = arrayOfNulls(childsDBModels.size)
            for (i in childsDBModels.indices) {
                val childsDBModel = childsDBModels[i]
                idList[i] = childsDBModel!!.mEducationId
            }
        }
        return idList
    }


    /**
     * Mutable copies for the string-dated and undated overloads; the Long overload above returns
     * the source result as is.
     */
    override fun getTransactions(regId: String, dateFrom: String, dateTo: String) =
        if (isOnline())
            mNetDataSource.getTransactions(regId, dateFrom, dateTo).map { it.toMutableList() }
        else
            generateOfflineException()


    override fun getTransactions(regId: String) =
        if (isOnline())
            mNetDataSource.getTransactions(regId).map { it.toMutableList() }
        else
            generateOfflineException()

    /**
     * Reads only the local cache, with no online check, using the current user id stored in
     * preferences.
     */
    override fun getCurrentUser():
            Maybe<ChildsDBModel> = mLocalDataProvider.getChildById(mSharedPrefs.currentUserId)


    override fun saveAllergens(regID: String, allergenid: Int, isChecked: Int): Maybe<String> =
        if (isOnline())
            mNetDataSource.saveAllergens(regID, allergenid, isChecked)
        else
            generateOfflineException()


    override fun getTeachers(userId: Int): Maybe<List<TeachersDBModel>> =
        if (isOnline())
            mNetDataSource.getTeachers(userId)
        else
            generateOfflineException()

    override fun getPeriods(groupId: Int): Maybe<List<PeriodsDBModel>> =
        if (isOnline())
            mNetDataSource.getPeriods(groupId)
        else
            generateOfflineException()

    override fun getSubjectPeriodList(educationId: Int, subjectId: Int): Maybe<List<PeriodsResultsDBModel>> =
        if (isOnline())
            mNetDataSource.getSubjectPeriodList(educationId, subjectId)
        else
            generateOfflineException()

    /**
     * Both the subject results and the deduplicated year final grades are requested and must
     * succeed for zip to emit; each subject then gets the first grade with the same subject id.
     */
    override fun getSubjectsResults(educationId: Int, groupId: Int): Maybe<List<SubjectResultsDBModel>> {
        return if (isOnline()) {
            val subjectsResults = mNetDataSource.getSubjectsResults(educationId, groupId)

            val gradesFuse = getLatestYearFinalGrade(educationId)


            Maybe.zip(subjectsResults,gradesFuse,
                BiFunction<List<SubjectResultsDBModel>, List<FinalGradesModel?>, List<SubjectResultsDBModel>> { subjectResults, grades ->
                    subjectResults.forEach {  subjectResult ->

                        val grade = getGradeForSubject(grades,subjectResult.subjectId)
                        // apply returns its non-null receiver, so the debug log after ?: runs only
                        // when no grade was found.
                        grade?.apply {
                            subjectResult.setFinalGrade(this)
                        } ?: Timber.d("cant find grade for %s [%s]",subjectResult.subjectName,subjectResult.subjectId)
                    }
                    subjectResults
                }
            )
        } else {
            generateOfflineException()
        }
    }

    // не реализовано, всегда бросает исключение
    override fun getSubjectsResultsNew(educationId: Int, groupId: Int): Maybe<List<SubjectResultsDBModel>> {
        return null!!
    }

    /**
     * Builds subject results from the group's periods. With no periods, the converter gets an
     * empty grade list and no second request is made. Otherwise the estimate table is requested
     * for the range from the first period's start to the last period's end, and both lists are
     * converted together.
     */
    override fun getSubjectsResultsNew2(educationId: Int, groupId: Int): Maybe<SortedMap<String, SubjectResultModelNew>> {
        return if (isOnline()) {
             mNetDataSource.getPeriods(groupId)
                 .map { it }
                 .map{ listPeriod ->
                     convertToDate(listPeriod)

                 }.flatMap { pair: Pair<List<PeriodsDBModel>, Pair<String, String>?> ->

                     if (pair.second == null) Maybe.just(SubjectResultConverter.convert(
                         Pair<List<PeriodsDBModel>,List<FinalGradesModel>>(pair.first, emptyList())))
                     else Maybe.zip(Maybe.just(pair.first),
                         mNetDataSource.getEstimateTable(educationId,pair.second!!.first!!,pair.second!!.second!!),
                         BiFunction<List<PeriodsDBModel>, List<FinalGradesModel>, Pair<List<PeriodsDBModel>,List<FinalGradesModel>>>
                         {periodList,resultList -> Pair<List<PeriodsDBModel>,List<FinalGradesModel>>(periodList,resultList) }
                     ).map {
                         SubjectResultConverter.convert(it)
                     }
                 }
        } else {
            generateOfflineException()
        }
    }

    /**
     * Pairs the input list with a range made of the first element's mDateFrom and the last
     * element's mDateTo, so it follows list order rather than searching for the earliest and
     * latest dates. A null or empty list gives a null range.
     */
    private fun convertToDate(periodsDBModelList: List<PeriodsDBModel>?):
    Pair<List<PeriodsDBModel>,Pair<String,String>?> {

        var startAndEndDate :Pair<String,String>? = null
        if (ArrayUtils.isNotEmptyOrNull(periodsDBModelList)) {
            val startDate : String= periodsDBModelList!!.get(0).mDateFrom
            val endDate : String = periodsDBModelList!!.get(periodsDBModelList!!.size- 1).mDateTo
            startAndEndDate = Pair.create(startDate,endDate)
        }
        return Pair.create(periodsDBModelList,startAndEndDate)
    }

    /**
     * Collects each subject id once, in first-seen order: grades for subjects 3, 3 and 5 give [3,
     * 5].
     */
    private fun getLatestFinalSubjectsIds(educationId: Int) : Maybe<List<Int>>{

        return  getLatestYearFinalGrade(educationId).toObservable()
                .flatMapIterable {  list -> list }
                .distinct { it.subjectId }
                .map { it.subjectId }
                .toList().toMaybe()

    }
    /**
     * Deduplicates on the estimate type name concatenated with the subject id, keeping the first
     * occurrence. For example, type "Year" for subject 12 gives the key "Year12", so a second
     * "Year" grade for subject 12 is dropped.
     */
    private fun getLatestYearFinalGrade(educationId: Int) : Maybe<List<FinalGradesModel?>> {
        return mNetDataSource.getYearFinalGrades(educationId)
                .toObservable()
                .flatMapIterable { list -> list }
                .distinct { it.estimateTypeName.plus(it.subjectId) }
                .toList().toMaybe()
    }

    /**
     * Returns the estimate value of the first grade in list order with the given subject id,
     * skipping null entries; it returns null when none match.
     */
    private fun getGradeForSubject(finalGradesModels: List<FinalGradesModel?>, subjectId: Int): String? {
        var grade :String? = null
        finalGradesModels.forEach { finalGrade ->
            if(finalGrade?.subjectId == subjectId) {
                grade = finalGrade.estimateValueName
                return grade
            }
        }
        return grade
    }

    /**
     * Has no online check; offline behaviour is whatever the network source does.
     */
    override fun getEnterExitEvents(
        contractId: String,
        ogrn: String,
        dateFrom: Long,
        dateTo: Long
    ): Maybe<List<EnterEventDBModel>> {
        return mNetDataSource.getEnterExitEvents(contractId,ogrn,dateFrom,dateTo)
    }

    override fun getPortfolio(educationId: Int): Maybe<List<PortfolioDBModel>> =
        if (isOnline())
            mNetDataSource.getPortfolio(educationId)
        else
            generateOfflineException()

    override fun getMessagesInfo(educationId: Int): Maybe<MessagesModel> =
        if (isOnline())
            mNetDataSource.getMessagesInfo(educationId)
        else
            generateOfflineException()

    /**
     * Stores the token both as the ESIA token and as the session token, but only when it is
     * non-empty. Unlike userLogin, it neither wipes data nor stores credentials.
     */
    override fun loginEsia(code: String, state: String):
            Maybe<String> = if (isOnline())
        mNetDataSource.loginEsia(code, state)
            .doOnSuccess { token ->
                if (token.isNotEmpty()) {
                    mISesseionManager.saveEsiaToken(token)
                    mISesseionManager.saveToken(token)
                }
            }
    else
        generateOfflineException()



    /**
     * Bypasses the cache lookup; on success the cache is cleared and replaced with the freshly
     * fetched children.
     */
    override fun updateChildList(): Maybe<List<ChildsDBModel>> = getChildListFromNet()

    /**
     * Sent without an online check.
     */
    override fun sendToken(token: String, comment: String) =
        mNetDataSource.sendToken(token, comment)

    override fun sendEmail(email: String) =
        if (isOnline())
            mNetDataSource.sendEmail(email)
        else
            generateOfflineException()


    /**
     * A non-empty token from the reset is saved as the session token; the new password is not
     * written to the session.
     */
    override fun resetPassword(email: String, code: String, password: String) =
        if (isOnline())
            mNetDataSource.resetPassword(email, code, password).doOnSuccess { token ->
                if (token.isNotEmpty()) {
                    mISesseionManager.saveToken(token)
                }

            }
        else
            generateOfflineException()

    override fun getRequisites(regId: String)
            : Maybe<RequisitesModel> =
            if (isOnline())
                mNetDataSource.getRequisites(regId) else generateOfflineException()

    override fun getClassroomTeachers(groupId: Int):
            Maybe<ClassRoomTeacherModel> = if (isOnline())
        mNetDataSource.getClassroomTeacher(groupId)
    else
        generateOfflineException()

    override fun updatePushToggle(isChecked: Boolean) {
        mSharedPrefs.updatePushToggle(isChecked)
    }

    /**
     * The toggle is read when this method is called, not when the Maybe is subscribed.
     */
    override fun loadToggleData(): Maybe<Boolean> =
        Maybe.just(mSharedPrefs.pushToggle)

    /**
     * Builds the error every offline branch returns, with the message from ERROR_NETWORK_STATE.
     */
    private fun <T> generateOfflineException():
            Maybe<T> = Maybe.error(Exception(ERROR_NETWORK_STATE))

    /**
     * Callers invoke this while building their Maybe, so connectivity is judged at call time and
     * not re-checked at subscription.
     */
    private fun isOnline(): Boolean {
        return mConnectivityManager.isOnline()
    }

    companion object {
        /**
         * The message text shown with every offline failure built by generateOfflineException.
         */
        private const val ERROR_NETWORK_STATE = "Отсутствует соединение с интернетом"
        private const val ERROR_REQUEST = "Невозможно выполнить запрос"
    }
}
