/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * request, and Retrofit builds the URL, query string or form body from the annotations and
 * arguments. Every call returns a lazy Maybe, so nothing is sent until something subscribes.
 * Wrapping the model in Response keeps the status code and headers, so with the RxJava call
 * adapter a non-2xx reply arrives as a value rather than an error. Form endpoints share the key
 * names held in the companion object, whose constants also build some paths and supply the fixed
 * period and estimate-type lists passed to the journal estimate queries.
 */
package ru.norvolin.iac.dnevnikspb.data.api

import com.google.gson.JsonObject

import io.reactivex.Maybe

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ActivatePassModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AgreementResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.AllergensRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.AverageRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.BuffetLimitsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.CardBlockResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.CardsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.ChildListRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ClassRoomTeacherRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.EnterEventRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.FinalGradeRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.FoodSettingsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.LoginRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.MessagesRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.OAuthLoginRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.OAuthRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PaymentInstructionsResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.PaymentUrlResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.PeriodsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PeriodsResultsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PorfolioRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.RatePlanResponse
import ru.norvolin.iac.dnevnikspb.data.models.response.SalesRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ScheduleRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.SchoolRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.SendMailModel
import ru.norvolin.iac.dnevnikspb.data.models.response.SubjectsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TableRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TeachersRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TransactionsRespModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TransferResponse

/**
 * All paths are relative with no leading slash, so Retrofit resolves them under the path of the
 * base URL it was built with; a leading slash would discard that base path.
 */
interface GlobalApi {
    /**
     * Form-encoded: the wire key is the constant's value RegId, not the parameter name, so the
     * body reads RegId=<regID>.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/getlimitbuffet/")
    fun getLimitBuffet(@Field(REG_ID_PARAM) regID: String): Maybe<Response<BuffetLimitsResponse>>

    /**
     * sum and resetlimit go as decimal text beside RegId, e.g. sum 500 and resetlimit 0 add
     * sum=500 and resetlimit=0 to the form body.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/setlimitbuffet/")
    fun setLimitBuffet(
        @Field(REG_ID_PARAM) regID: String,
        @Field("sum") sum: Int,
        @Field("resetlimit") resetlimit: Int
    ): Maybe<Response<BuffetLimitsResponse>>

    /**
     * Array parameters repeat their key once per element: average [1, 2] and result [13] send
     * p_average_periods[] twice and p_resulting_periods[] once. An empty array adds no pair at
     * all.
     */
    @GET("api/journal/estimate/subject-period-list")
    fun getSubjectPeriodList(
            @Query("p_educations[]") educationId: Int,
            @Query("p_subject") idSubject: Int,
            @Query("p_average_periods[]") average: Array<Int>,
            @Query("p_resulting_periods[]") result: Array<Int>
    ): Maybe<Response<PeriodsResultsRespModel>>

    /**
     * An overload on the same path. It takes a single resulting period, which matches the Int
     * RESULTING_PERIODS below, and adds the two estimate-type filters, whose IntArray elements
     * repeat per key just like the period arrays. Kotlin tells the overloads apart by their
     * parameter lists, so passing six arguments selects this one.
     */
    @GET("api/journal/estimate/subject-period-list")
    fun getSubjectPeriodList(
            @Query("p_educations[]") educationId: Int,
            @Query("p_subject") idSubject: Int,
            @Query("p_average_periods[]") average_periods: Array<Int>,
            @Query("p_resulting_periods[]") resulting_periods: Int,
            @Query("p_average_estimate_types[]") average_estimate_type: IntArray,
            @Query("p_resulting_estimate_types[]") resulting_estimate_type: IntArray
    ): Maybe<Response<PeriodsResultsRespModel>>

    /**
     * All four values go as form fields under the shared constant keys. The date strings are
     * passed through unchanged, so the caller sets their format.
     */
    @FormUrlEncoded
    @POST("acs/api/netrika/mobile/v1/enterEvents/")
    fun getEnterEvent(@Field(REG_ID_PARAM) regID: String,
                      @Field(DATE_FROM_PARAM) dateFrom: String,
                      @Field(DATE_TO_PARAM) dateTo: String,
                      @Field(OGRN_PARAM) ogrn: String): Maybe<Response<EnterEventRespModel>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/cards/")
    fun getCards(@Field(REG_ID_PARAM) regID: String): Maybe<Response<CardsResponse>>

    /**
     * count goes as decimal text beside RegId.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/transactions/")
    fun getTransactionsByCount(@Field(REG_ID_PARAM) regID: String,
                               @Field("count") count: Int): Maybe<Response<TransactionsRespModel>>


    /**
     * The argument named dateFrom is sent under the key date, not dateFrom, and range goes beside
     * it as a plain integer.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/average/")
    fun getAverage(@Field(REG_ID_PARAM) regID: String,
                   @Field("date") dateFrom: String,
                   @Field("range") range: Int): Maybe<Response<AverageRespModel>>


    /**
     * Same RegId, dateFrom and dateTo form as getSales below; only the path and the parsed model
     * differ.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/transactionsbydate/")
    fun getTransactionsForPeriod(@Field(REG_ID_PARAM) regID: String,
                                 @Field(DATE_FROM_PARAM) dateFrom: String,
                                 @Field(DATE_TO_PARAM) dateTo: String): Maybe<Response<TransactionsRespModel>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/allergens/")
    fun getAllergens(@Field(REG_ID_PARAM) regID: String): Maybe<Response<AllergensRespModel>>

    @Deprecated("not support on server^ do not used!!!")
    @GET("fps/api/netrika/mobile/v1/getpaymenturl")
    fun getPaymentUrl(): Maybe<Response<PaymentUrlResponse>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/sales/")
    fun getSales(@Field(REG_ID_PARAM) regID: String,
                 @Field(DATE_FROM_PARAM) dateFrom: String,
                 @Field(DATE_TO_PARAM) dateTo: String): Maybe<Response<SalesRespModel>>

    /**
     * Response<Any> leaves the body model open, so a caller that only needs the outcome checks the
     * Response status code.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/allergens/create/")
    fun createAllergen(@Field(REG_ID_PARAM) regID: String,
                       @Field("allergenId") allergenId: Int,
                       @Field("active") active: Int): Maybe<Response<Any>>


    /**
     * The path is concatenated from constants at compile time: "fps/api/" + "netrika/mobile/v1/" +
     * "cards/block/" yields the same prefix that the literal paths use. Annotation arguments must
     * be compile-time constants, which is why the companion values used here are const val. The
     * active field takes the enum through Retrofit's string conversion.
     */
    @FormUrlEncoded
    @POST(API_FPS_PREFIX + NETRIKA_API_URL + "cards/block/")
    fun blockCard(@Field(REG_ID_PARAM) regID: String,
                  @Field(CARD_ID_PARAM) cardID: String,
                  @Field("active") active: CardBlockStatus): Maybe<Response<CardBlockResponse>>

    /**
     * Composes to fps/api/netrika/mobile/v1/customerbyplaceuid with no trailing slash, while most
     * neighbouring literal paths end in one. The string is used exactly as formed.
     */
    @FormUrlEncoded
    @POST(API_FPS_PREFIX + "netrika/mobile/v1/customerbyplaceuid")
    fun getRequisites(@Field(REG_ID_PARAM) regID: String): Maybe<Response<RequisitesModel>>

    /**
     * This method and the agreement, rate-plan and payment-instruction calls below all send the
     * same two fields, RegId and paymentKey. The parameter name accountNumber never reaches the
     * wire.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/getsettings")
    fun getSettings_3ONV7TQ(@Field(REG_ID_PARAM) regID: String, @Field(ULS_ID_PARAM) accountNumber: String): Maybe<Response<FoodSettingsResponse>>

    /**
     * The two minimum sums are Strings sent unchanged, so the caller owns their number formatting.
     * status goes through Retrofit's string conversion of AutoTransferStatus.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/setsettings")
    fun setSettings_XHCpR_Y(@Field(REG_ID_PARAM) regID: String,
                            @Field(ULS_ID_PARAM) accountNumber: String,
                            @Field("minEmmiterAccountSum") minEmmiter: String,
                            @Field("minRecipientAccountSum") minReceiptAccoun: String,
                            @Field("status") status: AutoTransferStatus
    ): Maybe<Response<FoodSettingsResponse>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/getagreement")
    fun getAgreement_3ONV7TQ(@Field(REG_ID_PARAM) regID: String, @Field(ULS_ID_PARAM) accountNumber: String): Maybe<Response<AgreementResponse>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/setagreement")
    fun setAgreement_3ONV7TQ(@Field(REG_ID_PARAM) regID: String, @Field(ULS_ID_PARAM) accountNumber: String): Maybe<Response<AgreementResponse>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/getuserrateplans/")
    fun getUserRatePlans_3ONV7TQ(@Field(REG_ID_PARAM) regID: String, @Field(ULS_ID_PARAM) accountNumber: String): Maybe<Response<RatePlanResponse>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/getpaymentinstructions/")
    fun getPaymentInstructions_3ONV7TQ(@Field(REG_ID_PARAM) regID: String, @Field(ULS_ID_PARAM) accountNumber: String): Maybe<Response<PaymentInstructionsResponse>>

    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/accounts/")
    fun getAccounts(@Field(REG_ID_PARAM) regid: String): Maybe<Response<AccountsRespModel>>

    /**
     * transferFrom, transferTo and the Double sum are converted to text by Retrofit, and uls
     * travels under the paymentKey key.
     */
    @FormUrlEncoded
    @POST("fps/api/netrika/mobile/v1/accounts/transfer")
    fun transfer_yZV6ZFA(@Field(REG_ID_PARAM) regid: String,
                         @Field("transferFrom") transferFrom: FoodTypeRequest,
                         @Field("transferTo") transferTo: FoodTypeRequest,
                         @Field("sum") sum: Double,
                         @Field(ULS_ID_PARAM) uls: String): Maybe<Response<TransferResponse>>

    /**
     * Registers the device token under the form key install_id. The reply body is left untyped as
     * Any.
     */
    @FormUrlEncoded
    @POST("api/journal/mobile/register-installation")
    fun sendToken(@Field("install_id") deviceToken: String): Maybe<Response<Any>>

    /**
     * Field arrays repeat like query arrays: [5, 7] puts educations[] in the form body twice, once
     * per value. unSubscribePushes below has the same shape.
     */
    @FormUrlEncoded
    @POST("api/journal/mobile/push/subscribe")
    fun subscribePushes(@Field("educations[]") arrEducationId: Array<Int>): Maybe<Response<Any>>

    @FormUrlEncoded
    @POST("api/journal/mobile/push/unsubscribe")
    fun unSubscribePushes(@Field("educations[]") arrEducationId: Array<Int>): Maybe<Response<Any>>

    /**
     * {inst_id} is replaced with the integer's text, e.g. 42 gives
     * api/institution/institution/get/42.
     */
    @GET("api/institution/institution/get/{inst_id}")
    fun getInstitutionInfo(@Path("inst_id") instId: Int): Maybe<Response<SchoolRespModel>>

    @Deprecated("")
    @GET("api/journal/subject/list-studied")
    fun getAllSubjects(@Query("p_educations[]") educationId: Int): Maybe<Response<SubjectsRespModel>>

    /**
     * getTablePaged, getEstimateTable and getFinalGrades share one path. They differ only in their
     * query keys and in the model the body is parsed into. dateFrom and dateTo fill p_date_from and
     * p_date_to, and paging is driven by p_page together with p_limit.
     */
    @GET("api/journal/estimate/table")
    fun getTablePaged(
            @Query("p_educations[]") educationId: List<String>,
            @Query("p_limit") limit: Int,
            @Query("p_date_from") dateFrom: String,
            @Query("p_date_to") dateTo: String,
            @Query("p_page") page: Int
    ): Maybe<Response<TableRespModel>>


    /**
     * Unlike the estimate table, the homework and schedule queries use p_datetime_from and
     * p_datetime_to. Each String in educationId becomes its own p_educations[] pair.
     */
    @GET("api/journal/lesson/list-by-education")
    fun getTableHomeWork(
            @Query("p_educations[]") educationId: List<String>,
            @Query("p_limit") limit: Int,
            @Query("p_datetime_from") dateFrom: String,
            @Query("p_datetime_to") dateTo: String,
            @Query("p_page") page: Int
    ): Maybe<Response<TableWeekHWRespModel>>

    /**
     * Despite the parameter name groupId, the value is sent as a single p_persons[] entry;
     * getPortfolio below does the same.
     */
    @GET("api/journal/messages/list")
    fun getMessagesInfo(@Query("p_persons[]") groupId: Int): Maybe<Response<MessagesRespModel>>

    @GET("api/journal/person/related-child-list")
    fun getChildList(): Maybe<Response<ChildListRespModel>>

    @GET("api/user/o-auth/url/esia")
    fun getEsiaUrl(@Query("redirect_uri") redirect: String): Maybe<Response<OAuthRespModel>>

    @POST("api/user/o-auth/login")
    fun loginEsia(@Body esiaLoginRequest: HashMap<String, String>): Maybe<Response<OAuthLoginRespModel>>

    @POST("api/user/auth/login")
    fun loginUser(@Body loginRequestJson: JsonObject): Maybe<Response<LoginRespModel>>

    @POST("api/user/auth/recovery")
    fun sendEmail(@Body send_message: HashMap<String, String>): Maybe<Response<SendMailModel>>

    @POST("api/user/auth/activate")
    fun resetPassword(@Body new_password: HashMap<String, String>): Maybe<Response<ActivatePassModel>>

    @GET("api/group/group/get-list-period")
    fun getPeriods(@Query("p_group_ids[]") groupId: Int): Maybe<Response<PeriodsRespModel>>

    /**
     * Same path as getTablePaged, but with one Int education, repeated p_estimate_types[] entries
     * and no p_limit. Paging uses p_page alone, and the body parses into FinalGradeRespModel.
     */
    @GET("api/journal/estimate/table")
    fun getEstimateTable(
            @Query("p_educations[]") educationId: Int,
            @Query("p_estimate_types[]") estimateTypes: IntArray,
            @Query("p_date_from") dateFrom: String,
            @Query("p_date_to") dateTo: String,
            @Query("p_page") page: Int
    ): Maybe<Response<FinalGradeRespModel>>


    /**
     * Sends neither a date range nor p_page; only the estimate types and p_limit shape this query.
     */
    @GET("api/journal/estimate/table")
    fun getFinalGrades(
            @Query("p_educations[]") educationId: Int,
            @Query("p_estimate_types[]") estimateTypes: IntArray,
            @Query("p_limit") limit: Int
    ): Maybe<Response<FinalGradeRespModel>>

    @GET("api/journal/person/get-classroom-teacher/{group_id}")
    fun getClassroomTeacher(@Path("group_id") groupId: Int): Maybe<Response<ClassRoomTeacherRespModel>>

    @GET("api/journal/portfolio/list")
    fun getPortfolio(@Query("p_persons[]") groupId: Int): Maybe<Response<PorfolioRespModel>>

    @GET("api/journal/teacher/list")
    fun getTeachers(@Query("p_educations[]") educationId: Int): Maybe<Response<TeachersRespModel>>

    @GET("api/journal/schedule/list-by-education?")
    fun getSchedule(
            @Query("p_educations[]") educationId: List<String>,
            @Query("p_limit") limit: Int,
            @Query("p_datetime_from") dateFrom: String,
            @Query("p_datetime_to") dateTo: String,
            @Query("p_page") page: Int
    ): Maybe<Response<ScheduleRespModel>>

    /**
     * Keys and path pieces are const val so they can appear inside annotations. The IntArray and
     * Array values cannot be annotation arguments, so they are passed in as call parameters
     * instead.
     */
    companion object {
        // Written in the Name:value form that Retrofit's @Headers entries expect.
        const val HEADER = "Content-Type:application/x-www-form-urlencoded"

        const val RECOVER_PASS = "email"
        // These are shared form keys: changing a value here changes the wire key for every method
        // that uses it, so the spelling and case must match what the server reads.
        const val REG_ID_PARAM = "RegId"
        const val CARD_ID_PARAM = "cardId"
        const val ULS_ID_PARAM = "paymentKey"
        const val OGRN_PARAM = "OGRN"
        const val DATE_FROM_PARAM = "dateFrom"
        const val DATE_TO_PARAM = "dateTo"
        // Each path piece ends in a slash so pieces can be joined by plain concatenation, as
        // blockCard and getRequisites do.
        const val API_PREFIX = "api/"
        const val NETRIKA_API_URL = "netrika/mobile/v1/"
        const val API_FPS_PREFIX = "fps/api/"
        const val ACS_FPS_PREFIX = "acs/api/"
        // Relative, with the same fps/api/netrika/mobile/v1/ prefix as the service paths.
        const val DOCUMENTS_LICENSE_URL = "fps/api/netrika/mobile/v1/documents/license.pdf"
        // Ends with an open url= query parameter so a document address can follow it.
        const val PDF_PREVIEW_HOST = "http://docs.google.com/viewer?url="

        const val ESIA_TYPE = "esia"
        const val ESIA_REDIRECT_KEY = "https://petersburgedu.ru/user/esia/redirect"


        // The estimate-type and period lists are plain vals because arrays cannot be const. They
        // stay mutable, so writing to an element changes it for every later request that passes
        // the same array.
        val RESULT_AND_PERIODS_ESTIMATE_TYPES = intArrayOf(23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34)
        val RESULT_ESTIMATE_TYPES = intArrayOf(32, 33, 34)

        // AVERAGE_PERIODS is Array<Int> to fit the Array<Int> parameter of getSubjectPeriodList,
        // while the estimate types are IntArray to fit the IntArray parameters. Retrofit sends
        // each element as its own pair.
        val AVERAGE_ESTIMATE_TYPES = intArrayOf(24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 1, 2, 3, 4, 5, 6, 7, 8, 1, 13, 22, 2, 12, 20)
        val AVERAGE_PERIODS = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21)
        val RESULTING_ESTIMATE_TYPES = intArrayOf(23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 35)
        val RESULTING_ESTIMATE_TYPES_NEW = intArrayOf(23, 24, 25, 26, 27, 28, 29, 30, 31, 32)
        // A single Int matching the resulting_periods parameter of the second getSubjectPeriodList
        // overload, which therefore sends exactly one p_resulting_periods[] value.
        const val RESULTING_PERIODS = 13
    }
}
