/*
 * Declares the data-access contract the app's screens call for login and passwords, children and
 * their grades, schedules and homework, messages, push subscriptions, and canteen accounts, cards
 * and food settings. Nearly every call returns an RxJava Maybe, which emits at most one value,
 * completes empty or fails, so callers must handle all three outcomes. updatePushToggle and
 * clearDataAndExit return nothing, and getFileFromAsset returns its value directly, so none of
 * these three hands back a stream to observe. Several names are overloaded and differ only in
 * whether date bounds are Strings or Long values.
 */
package ru.norvolin.iac.dnevnikspb.data

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import java.util.SortedMap

import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.api.FoodTypeRequest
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
import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.PortfolioDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.data.sources.remote.LimitBuffetDomain
import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl

interface IRepository {

    fun loadToggleData(): Maybe<Boolean>

    fun updatePushToggle(isChecked: Boolean)

    fun userLogin(login: String, pass: String): Maybe<String>

    fun sendEmail(email: String): Maybe<String>

    fun getAllergens(regID: String): Maybe<List<AllergenGroup>>

    fun saveAllergens(regID: String, allergenid: Int, isChecked: Int): Maybe<String>

    fun resetPassword(email: String, code: String, password: String): Maybe<String>

    fun clearDataAndExit()

    fun getChildList(): Maybe<List<ChildsDBModel>>

    fun updateChildList(): Maybe<List<ChildsDBModel>>

    fun getCurrentUser(): Maybe<ChildsDBModel>

    /**
     * Emits Array<Int>, the exact type that subscribePushes, unSubscribePushes and
     * subscribeUnsubscribePushes accept, so its value can be passed straight to them.
     */
    fun getChildEducationsArray(): Maybe<Array<Int>>

    fun getClassroomTeachers(groupId: Int): Maybe<ClassRoomTeacherModel>

    fun getSales(regId: String, dateFrom: String, dateTo: String): Maybe<MutableList<SalesDBModel>>

    fun getSubjectPeriodList(educationId: Int, subjectId: Int): Maybe<List<PeriodsResultsDBModel>>

    fun getSubjectsResults(educationId: Int, groupId: Int): Maybe<List<SubjectResultsDBModel>>

    fun getSubjectsResultsNew(educationId: Int, groupId: Int): Maybe<List<SubjectResultsDBModel>>

    /**
     * Results arrive as a SortedMap keyed by String, so iteration runs in key order: by the map's
     * comparator, or otherwise by natural String order, where "10" sorts before "9".
     */
    fun getSubjectsResultsNew2(educationId: Int, groupId: Int): Maybe<SortedMap<String, SubjectResultModelNew>>

    fun getPeriods(groupId: Int): Maybe<List<PeriodsDBModel>>

    fun getSchedule(listEducationId: List<String>, fromDate: Long, toDate: Long): Maybe<List<TableWeekHWDBModel>>

    /**
     * This String overload is deprecated with an empty message, so callers get a warning with no
     * hint; the Long overload above is the non-deprecated form.
     */
    @Deprecated("")
    fun getSchedule(listEducationId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>>

    /**
     * Only this variant returns MutableList; the New and Paged variants return read-only List, so
     * only this result can be changed through its declared type.
     */
    fun getTableHomeWork(listEducationId: List<String>, dateFrom: String, dateTo: String): Maybe<MutableList<TableWeekHWDBModel>>

    fun getTableHomeWorkNew(listEducationId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>>

    fun getTableHomeWorkPaged(listEducationId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>>

    fun getTablePaged(educationIdAsList: List<String>, fromDate: String, toDate: String): Maybe<List<TableDBModel>>

    fun getMessagesInfo(educationId: Int): Maybe<MessagesModel>

    fun getEsiaUrl(): Maybe<String>

    fun loginEsia(code: String, state: String): Maybe<String>

    fun getPortfolio(educationId: Int): Maybe<List<PortfolioDBModel>>

    fun getTeachers(userId: Int): Maybe<List<TeachersDBModel>>

    fun getAccount(regID: String): Maybe<MutableList<AccountsDBModel>>

    /**
     * Of the three overloads, String bounds and the regId-only form give MutableList and Long
     * bounds give read-only List; the compiler picks among them by argument types.
     */
    fun getTransactions(regID: String, dateFrom: String, dateTo: String): Maybe<MutableList<TransactionDBModel>>

    fun getTransactions(regID: String, dateFromL: Long, dateToL: Long): Maybe<List<TransactionDBModel>>

    fun getTransactions(regId: String): Maybe<MutableList<TransactionDBModel>>

    fun getAccountsAndAverage(regID: String, dateFrom: String)

            : Maybe<List<AccountsDBModel>>

    fun getRequisites(regId: String): Maybe<RequisitesModel>

    fun getEnterExitEvents(contractId: String, ogrn: String, dateFrom: Long, dateTo: Long): Maybe<List<EnterEventDBModel>>

    fun getSubjectCountForToday(listEducationId: List<String>, dateFrom: Long, dateTo: Long): Maybe<Int>

    /**
     * The Class<T> token gives the implementation the runtime type that erasure would otherwise
     * hide; the value is returned directly, not wrapped in Maybe.
     */
    fun <T> getFileFromAsset(file: Class<T>, fileName: String): T

    fun subscribePushes(arrEducationId: Array<Int>): Maybe<Boolean>

    fun unSubscribePushes(arrEducationId: Array<Int>): Maybe<Boolean>

    /**
     * Returns MaybeSource, the interface Maybe implements, so it fits straight into flatMap but
     * offers only subscribe unless wrapped with Maybe.wrap.
     */
    fun subscribeUnsubscribePushes(arrEducationId: Array<Int>): MaybeSource<Boolean>

    fun sendToken(token: String, comment: String): Maybe<Boolean>

    fun getPaymentUrl(): Maybe<PaymentUrl>

    /**
     * This call and the account-scoped calls after it take both regId and an AccountNumber.
     */
    fun getPaymentInstructions(regId: String, accountNumber: AccountNumber): Maybe<List<PaymentInstructionsDomain>>

    fun getUserRatePlans(regId: String, accountNumber: AccountNumber): Maybe<List<RatePlanDomain>>

    /**
     * Where EnumConverterFactory converts the status, BLOCKED is sent as "1" and ACTIVE as "0".
     */
    fun blockCard(regId: String, cardId: String, active: CardBlockStatus): Maybe<CardBlockDomain>

    fun getCards(regId: String): Maybe<List<CardDomain>>

    fun getAgreements(regId: String, accountNumber: AccountNumber): Maybe<AgreementDomain>

    fun getSettings(regId: String, accountNumber: AccountNumber): Maybe<FoodSettingsDomain>
    /**
     * sum is a Double, while setLimitBuffet takes an Int amount and setSettings takes minimum
     * balances as Strings, so each call carries money in its own form.
     */
    fun transfer(regId: String, transferFrom: FoodTypeRequest, transferTo: FoodTypeRequest, sum: Double, accountNumber: AccountNumber): Maybe<Boolean>
    fun setAgreement(regId: String, accountNumber: AccountNumber, isChecked: Boolean): Maybe<AgreementDomain>

    fun getLimitBuffet(regId: String): Maybe<LimitBuffetDomain>
    fun setLimitBuffet(regId: String, amount: Int): Maybe<LimitBuffetDomain>

    /**
     * status is ALLOW or DENNY; through Gson or EnumConverterFactory these become "1" and "2".
     */
    fun setSettings(regId: String, accountNumber: AccountNumber, minBuffetBallance: String, minHotBallance: String, status: AutoTransferStatus): Maybe<FoodSettingsDomain>

}
