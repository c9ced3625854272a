/*
 * Declares the Retrofit endpoints of a three-word address service; Retrofit generates the
 * implementation, and each call returns an RxJava Observable that emits the parsed response DTO
 * once it is subscribed to.
 */
package com.fenmetor.livia.model.api;

import com.fenmetor.livia.model.dto.words.Languages3WordsDTO;
import com.fenmetor.livia.model.dto.words.Suggestions3WordsDTO;
import com.fenmetor.livia.model.dto.words.Words3WordsDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface Api3WordsInterface {

    /**
     * Every request carries the API key as the key query parameter, and Retrofit leaves out any
     * query parameter whose argument is null.
     */
    @GET("languages")
    Observable<Languages3WordsDTO> getLanguages(@Query("key") String key);

    /**
     * All parameters, count included, are passed as strings and sent as query parameters.
     */
    @GET("autosuggest")
    Observable<Suggestions3WordsDTO> getPlaceByWords(@Query("key") String key,
                                            @Query("lang") String lang,
                                            @Query("format") String format,
                                            @Query("display") String display,
                                            @Query("focus") String focus,
                                            @Query("count") String count,
                                            @Query("addr") String addr

    );

    @GET("reverse")
    Observable<Words3WordsDTO> getWordsByLocation(@Query("key") String key,
                                         @Query("lang") String lang,
                                         @Query("format") String format,
                                         @Query("display") String display,
                                         @Query("coords") String coords);

}
