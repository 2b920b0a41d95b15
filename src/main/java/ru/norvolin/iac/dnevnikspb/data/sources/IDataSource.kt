/*
 * Declares the data operations the app reads and writes, each returning an RxJava Maybe, which
 * emits at most one value, completes empty, or signals an error. The methods form two groups. The
 * school diary group is keyed mostly by education, group and subject ids. The family account group
 * is keyed mostly by a regId string and often an account number. Several queries come in overloads
 * that take date bounds either as strings or as Long values, and the existing comment on
 * getSchedule marks the Long form as milliseconds.
 */
package ru.norvolin.iac.dnevnikspb.data.sources

import io.reactivex.Maybe

import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.api.FoodTypeRequest
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel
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
import ru.norvolin.iac.dnevnikspb.data.sources.remote.LimitBuffetDomain
import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl

interface IDataSource {
    /**
     * ДНЕВНИК
     */

    // Возвращаем список родительского профиля
    fun getChildList(): Maybe<List<ChildsDBModel>>

    // возвращаем классного руководителя
    fun getClassroomTeacher(groupId: Int): Maybe<ClassRoomTeacherModel>

    // Информация о сообщениях
    fun getMessagesInfo(educationId: Int): Maybe<MessagesModel>

    // Все предметы
    fun getAllSubjects(educationsId: Int): Maybe<List<SubjectListDBModel>>

    /**
     * Returns TableDBModel rows for the listed ids between the two string dates.
     */
    fun getTablePaged(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableDBModel>>

    // Таблица домашней работы
    fun getTableHomeWork(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>>

    // Таблица домашней работы постранично
    fun getTableHomeWorkPaged(listId: List<String>, dateFrom: String, dateTo: String, page: Int): Maybe<List<TableWeekHWDBModel>>

    // Таблица списка ДЗ
    fun getTableHomeWorkNew(listId: List<String>, dateFrom: String, dateTo: String): Maybe<List<TableWeekHWDBModel>>

    // Таблица расписания
    fun getSchedule(
        listId: List<String>,
        dateFrom: String,
        dateTo: String
    ): Maybe<List<TableWeekHWDBModel>>

    // Расписание, даты в миллисекундах
    fun getSchedule(
        listId: List<String>,
        dateFrom: Long,
        dateTo: Long
    ): Maybe<List<TableWeekHWDBModel>>

    // Таблица портфолио
    fun getPortfolio(educationId: Int): Maybe<List<PortfolioDBModel>>

    // Таблица успеваемости за предмет
    fun getSubjectsResults(educationsId: Int, groupId: Int): Maybe<List<SubjectResultsDBModel>>

    // Таблица успеваемости за период
    fun getSubjectPeriodList(educationId: Int, subjectId: Int): Maybe<List<PeriodsResultsDBModel>>

    /**
     * Variant of getSubjectPeriodList that also receives two Int arrays, periods and
     * resultePeriodsArrayId, besides the education and subject ids.
     */
    fun getSubjectPeriodListNew(
        educationId: Int,
        subjectId: Int,
        periods: Array<Int>,
        resultePeriodsArrayId: Array<Int>
    ): Maybe<List<PeriodsResultsDBModel>>

    // Таблица успеваемости год
    fun getYearFinalGrades(educationId: Int): Maybe<List<FinalGradesModel>>

    // Таблица успеваемости за все периоды
    fun getAllPeriodsFinalGrades(educationId: Int): Maybe<List<FinalGradesModel>>

    // Таблица все периоды
    fun getPeriods(groupId: Int): Maybe<List<PeriodsDBModel>>

    // Список учителей
    fun getTeachers(userId: Int): Maybe<List<TeachersDBModel>>

    /**
     * Returns grades for one education id between two string dates, typed as FinalGradesModel rows
     * like the year and all-period queries.
     */
    fun getEstimateTable(educationId: Int, dateFrom: String, dateTo: String): Maybe<List<FinalGradesModel>>

    /**
     * Emits the nested SchoolModel.School type, not the outer SchoolModel.
     */
    fun getSchoolInfo(educationId: Int): Maybe<SchoolModel.School>

    /**
     * ЛИЧНЫЙ КАБИНЕТ СЕМЬИ
     */

    fun getAccounts(regId: String): Maybe<AccountsRespModel>

    /**
     * Reads the buffet limit for regId; setLimitBuffet below emits the same LimitBuffetDomain
     * type.
     */
    fun getLimitBuffet(regId: String): Maybe<LimitBuffetDomain>

    /**
     * Writes amount as the buffet limit, passed as a whole Int.
     */
    fun setLimitBuffet(regId: String, amount: Int): Maybe<LimitBuffetDomain>

    /**
     * Requisites are looked up by a plain id string rather than by a regId parameter.
     */
    fun getRequisites(id: String): Maybe<RequisitesModel>

    /**
     * Lists the CardDomain entries for regId.
     */
    fun getCards(regId: String): Maybe<List<CardDomain>>

    /**
     * Applies the given CardBlockStatus to one card of regId and emits the outcome as a
     * CardBlockDomain.
     */
    fun blockCard(
        regId: String,
        cardId: String,
        status: CardBlockStatus): Maybe<CardBlockDomain>

    /**
     * Transactions between two string dates; the next overload takes Long bounds, and the one
     * after it takes no range at all.
     */
    fun getTransactions(regId: String,
                        dateFrom: String,
                        dateTo: String
    ): Maybe<List<TransactionDBModel>>

    fun getTransactions(regId: String,
                        dateFrom: Long,
                        dateTo: Long
    ): Maybe<List<TransactionDBModel>>

    fun getTransactions(regId: String): Maybe<List<TransactionDBModel>>

    /**
     * Entry and exit events need an ogrn string besides regId, and take Long date bounds.
     */
    fun getEnterExitEvents(
        regId: String,
        ogrn: String,
        dateFrom: Long,
        dateTo: Long
    ): Maybe<List<EnterEventDBModel>>

    /**
     * Subscribes pushes for every education id in the array and reports the result as a Boolean;
     * unSubscribePushes below has the same shape.
     */
    fun subscribePushes(arrEducationId: Array<Int>): Maybe<Boolean>
    fun unSubscribePushes(arrEducationId: Array<Int>): Maybe<Boolean>

    /**
     * Moves sum from one FoodTypeRequest kind to another on accountNumber; sum is a Double, so it
     * can carry fractional amounts.
     */
    fun transfer(regId: String,
                 transferFrom: FoodTypeRequest,
                 transferTo: FoodTypeRequest,
                 sum: Double,
                 accountNumber: String
    ): Maybe<Boolean>

    /**
     * Reads the FoodSettingsDomain of one account, the same type that setSettings emits.
     */
    fun getSettings(regId: String,
                    accountNumber: String
    ): Maybe<FoodSettingsDomain>

    /**
     * Both minimum balances are passed as strings, not numbers, together with the
     * AutoTransferStatus.
     */
    fun setSettings(
        regId: String,
        accountNumber: String,
        minBuffetBallance: String,
        minHotBallance: String,
        status: AutoTransferStatus
    ): Maybe<FoodSettingsDomain>

    /**
     * Sales for regId between two string dates.
     */
    fun getSales(
        regId: String,
        dateFrom: String,
        dateTo: String
    ): Maybe<List<SalesDBModel>>

    /**
     * Allergens come back grouped as AllergenGroup entries.
     */
    fun getAllergens(
        regId: String
    ): Maybe<List<AllergenGroup>>

    /**
     * isChecked is an Int here, unlike the Boolean flag of setAgreement, and the result is a
     * String.
     */
    fun saveAllergens(
        regID: String,
        allergenid: Int,
        isChecked: Int
    ): Maybe<String>

    /**
     * Takes only a start date string, with no end date.
     */
    fun getAverage(regId: String, dateFrom: String): Maybe<AverageRespModel>

    /**
     * Sends a token with a free comment string and reports the result as a Boolean.
     */
    fun sendToken(token: String, comment: String): Maybe<Boolean>

    // Ссылка ЕСИА
    fun getEsiaUrl(): Maybe<String>

    // Авторизиция через ЕСИА
    fun loginEsia(code: String, state: String): Maybe<String>

    /**
     * Takes only an email; resetPassword below takes the same email plus a code and the new
     * password.
     */
    fun sendEmail(email: String): Maybe<String>

    fun resetPassword(email: String, code: String, password: String): Maybe<String>

    /**
     * Signs in with email and password and emits a String, the same result type as loginEsia.
     */
    fun userLogin(
        email: String,
        pass: String
    ): Maybe<String>

    /**
     * Takes no arguments and emits a PaymentUrl.
     */
    fun getPaymentUrl(): Maybe<PaymentUrl>

    /**
     * Rate plans for one account of regId.
     */
    fun getUserRatePlans(regId: String, accountNumber: String): Maybe<List<RatePlanDomain>>

    /**
     * Sets the agreement flag for one account as a Boolean and emits an AgreementDomain, the type
     * getAgreements also reads.
     */
    fun setAgreement(regId: String, accountNumber: String, isChecked: Boolean): Maybe<AgreementDomain>

    fun getAgreements(regId: String, accountNumber: String): Maybe<AgreementDomain>

    /**
     * Payment instructions for one account, as a list.
     */
    fun getPaymentInstructions(regId: String, accountNumber:String): Maybe<List<PaymentInstructionsDomain>>

}
