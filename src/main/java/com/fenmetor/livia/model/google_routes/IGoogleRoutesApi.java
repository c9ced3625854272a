/*
 * Retrofit builds the implementation; getRoute sends one GET with origin, destination, mode and
 * key as query parameters and emits the parsed GoogleRoutesResponse.
 */
package com.fenmetor.livia.model.google_routes;

import com.fenmetor.livia.model.google_routes.models.GoogleRoutesResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Directions endpoint, relative to the routes base URL of the "motions" Retrofit.
 */
public interface IGoogleRoutesApi {

    /**
     * A null argument drops its query parameter from the URL.
     */
    @GET("directions/json")
    Observable<GoogleRoutesResponse> getRoute(@Query("origin") String origin,
                                              @Query("destination") String destination,
                                              @Query("mode") String mode,
                                              @Query("key") String key);
}
