/*
 * Retrofit calls to the mobile food endpoints under API_URL. Every method is a POST that sends its
 * arguments as URL query parameters and identifies the account by the RegId value. Each returns a
 * Maybe of the raw Response, so callers can check the HTTP status before reading the typed body.
 */
package ru.norvolin.iac.dnevnikspb.data.api;

import io.reactivex.Maybe;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.AllergensRespModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.AverageRespModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.SalesRespModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.TransactionsRespModel;

@Deprecated
public interface FoodApi {
    String API_URL = "netrika/mobile/v1/";
    String REG_ID_PARAM = "RegId";
    String HEADER = "Content-Type:application/x-www-form-urlencoded";

    /**
     * Unlike the other endpoints, this one declares no form Content-Type header, and its body is
     * read as a plain Object.
     */
    @POST(API_URL + "allergens/create/")
    io.reactivex.Maybe<Response<Object>> createAllergen(@Query(REG_ID_PARAM) String regId, @Query("AllergenId") int allergenId, @Query("Active") int active);

    @Headers(HEADER)
    @POST(API_URL + "accounts/")
    io.reactivex.Maybe<Response<AccountsRespModel>> getAccounts(@Query(REG_ID_PARAM) String regId);

    @Headers(HEADER)
    @POST(API_URL + "allergens/")
    io.reactivex.Maybe<Response<AllergensRespModel>> getAllergens(@Query(REG_ID_PARAM) String regId);

    /**
     * Date travels as a preformatted String and Range as an int, both in the query string rather
     * than in a request body.
     */
    @Headers(HEADER)
    @POST(API_URL + "average/")
    io.reactivex.Maybe<Response<AverageRespModel>> getAverage(@Query(REG_ID_PARAM) String regId, @Query("Date") String date, @Query("Range") int range);

    @Headers(HEADER)
    @POST(API_URL + "sales/")
    io.reactivex.Maybe<Response<SalesRespModel>> getSales(@Query(REG_ID_PARAM) String regId, @Query("DateFrom") String dateFrom, @Query("DateTo") String dateTo);

    /**
     * Selects transactions by Count, while the next call selects them by a DateFrom/DateTo window;
     * both parse into TransactionsRespModel.
     */
    @Headers(HEADER)
    @POST(API_URL + "transactions/")
    io.reactivex.Maybe<Response<TransactionsRespModel>> getTransactionsByCount(@Query(REG_ID_PARAM) String regId, @Query("Count") int count);

    @Headers(HEADER)
    @POST(API_URL + "transactionsbydate/")
    io.reactivex.Maybe<Response<TransactionsRespModel>> getTransactionsForPeriod(@Query(REG_ID_PARAM) String regId, @Query("DateFrom") String dateFrom, @Query("DateTo") String dateTo);
}
