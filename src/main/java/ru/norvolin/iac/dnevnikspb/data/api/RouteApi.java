/*
 * Retrofit calls to the Google Maps Directions JSON service, resolved against the URL base. Each
 * call passes the origin, destination, API key and travel mode as query parameters, and one call
 * also adds waypoints.
 */
package ru.norvolin.iac.dnevnikspb.data.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RouteApi {
    String URL = "https://maps.googleapis.com/maps/api/directions/";
    @GET("json?")
    Call<?> getRouteBetweenCoordinates(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key, @Query("mode") String mode);
    @GET("json?")
    Call<?> getRouteWithWayPoints(@Query("origin") String origin, @Query("destination") String destination, @Query("waypoints") String waypoints, @Query("key") String key, @Query("mode") String mode);
}
