/*
 * Declares the HTTP endpoints the app calls through Retrofit: question and recommendation lists
 * and details, answers and actions, bookmarks, notifications, search and suggestions, share links,
 * token update, asset upload and payments. Each method returns an unexecuted Call<ResponseBody>,
 * so the caller decides between execute() and enqueue() and parses the raw body itself. Paths
 * without a leading slash resolve against the Retrofit base URL. The two payments paths start with
 * "/" and so resolve against the host root instead.
 */
package com.fenmetor.livia.view.api;

import com.fenmetor.livia.model.dto.request.UpdateTokenBody;
import com.fenmetor.livia.view.models.AddAnswerRequest;
import com.fenmetor.livia.view.models.ActionRequest;
import com.fenmetor.livia.view.models.CreateChargeRequest;
import com.fenmetor.livia.view.models.MakePaymentRequest;
import com.fenmetor.livia.view.models.NotificationReadRequest;
import com.fenmetor.livia.view.models.QuestionRequest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import unnamed.RequestBookmark;

public interface ApiService {

    /**
     * Page is an int, so it is sent on every call, while Limit and the two filters are Strings.
     * Retrofit leaves out a query parameter whose value is null, so passing null for a filter
     * drops it from the request.
     */
    @GET("blog/v1/question")
    Call<ResponseBody> getQuestionList(@Query("Page") int page,
                                       @Query("Limit") String limit,
                                       @Query("FilterByPatientId") String patientId,
                                       @Query("FilterByQuestionCategory") String category
                                      );


    @GET("blog/v1/admin/category")
    Call<ResponseBody> getAllCategory();

    /**
     * IsPreProcessing is a primitive boolean and so is always sent; the String filters may be null
     * to omit them.
     */
    @GET("blog/v1/recommendation")
    Call<ResponseBody> getRecommendationsList(@Query("IsPreProcessing") boolean isPreProcessing,
                                              @Query("Page") int page,
                                              @Query("Limit") String limit,
                                              @Query("FilterByDoctorId") String doctorId,
                                              @Query("FilterByRecommendationCategory") String category,
                                              @Query("RecommendationType") String recommendationType
                                              );


    /**
     * The id is put into the path segment, for example questionId 42 requests blog/v1/question/42.
     */
    @GET("blog/v1/question/{QuestionId}")
    Call<ResponseBody> getQuestionDetail(@Path("QuestionId") int questionId);

    @GET("blog/v1/recommendation/{RecommendationId}")
    Call<ResponseBody> getRecommendationsDetail(@Path("RecommendationId") int recommendationId);

    @POST("blog/v1/answer")
    Call<ResponseBody> addAnswer(@Body AddAnswerRequest answerRequest);

    @POST("blog/v1/answer/action")
    Call<ResponseBody> addActionOnAnswer(@Body ActionRequest actionRequest);

    /**
     * Uses the same ActionRequest body type as addActionOnAnswer; only the endpoint differs.
     */
    @POST("blog/v1/recommendation/action")
    Call<ResponseBody> addActionOnRecommedation(@Body ActionRequest actionRequest);

    @POST("blog/v1/question")
    Call<ResponseBody> postQuestion(@Body QuestionRequest questionRequest);

    /**
     * Sends the same QuestionRequest body type as postQuestion, but to the recommendation
     * endpoint.
     */
    @POST("blog/v1/recommendation")
    Call<ResponseBody> postRecommend(@Body QuestionRequest questionRequest);

    @PUT("auth/1")
    Call<ResponseBody> updateToken(@Body UpdateTokenBody updateTokenBody);

    /**
     * Removes the bookmark by question id in the path, while addBookmark sends a RequestBookmark
     * body instead.
     */
    @DELETE("blog/v1/question/bookmark/{QuestionId}")
    Call<ResponseBody> deleteBookmark (@Path("QuestionId")int questionId);// question id

    @POST("blog/v1/question/bookmark")
    Call<ResponseBody> addBookmark (@Body RequestBookmark requestBookmark);

    @GET("blog/v1/question/bookmark")
    Call<ResponseBody> getBookMarkedQuestionList (@Query("Page")int page,
                                                  @Query("Limit")String limit,
                                                  @Query("FilterBy")String filterBy,
                                                  @Query("FilterValue")String filterValue
                                                    );

    @GET("blog/v1/notification/count")
    Call<ResponseBody> getNotificationCount ();
    @GET("blog/v1/aws/pre-signed-url")
    Call<ResponseBody> getPreSignedUrl(@Query("ContentType")String contentType

    );
    @PUT()
    Call<ResponseBody> uploadAsset(@Url String uri,
                                   @Body RequestBody stringDto
    );

    /**
     * The leading slash makes Retrofit drop any path part of the base URL, so this posts to
     * /payments at the host root.
     */
    @POST("/payments")
    Call<ResponseBody> generateToken (@Body MakePaymentRequest makePaymentRequest);

    /**
     * paymentId is a String put into the path, so "abc" gives /payments/abc/charges at the host
     * root.
     */
    @POST("/payments/{payment_id}/charges")
    Call<ResponseBody> createCharge(
            @Path("payment_id") String paymentId,
            @Body CreateChargeRequest createChargeRequest
    );

    @PATCH("blog/v1/notification/read")
    Call<ResponseBody> updateNotificationRead (@Body NotificationReadRequest notificationReadRequest);

    @GET("deeplink/v1/blog/share")
    Call<ResponseBody> getSharedAbleLink (
            @Query("EntityType")int entityType,
            @Query("EntityId")int entityId,
            @Query("DoctorName")String doctorName
    );

    @GET("blog/v1/elastic/suggestion")
    Call<ResponseBody> getSuggestion (@Query("Text")String searchText );

    /**
     * Overloaded with the filtered variant below; this one sends no doctor or category filter.
     */
    @GET("blog/v1/elastic/search")
    Call<ResponseBody> getQuestionListWithSearch (

            @Query("Search")String searchText,
            @Query("Page")int pageNo,
            @Query("Limit")String itemLimit,
            @Query("Type")int type
            );

    /** The recommendation or treatment video search narrowed as getRecommendationsList is; a null filter is omitted from the query. */
    @GET("blog/v1/elastic/search")
    Call<ResponseBody> getQuestionListWithSearch (

            @Query("Search")String searchText,
            @Query("Page")int pageNo,
            @Query("Limit")String itemLimit,
            @Query("Type")int type,
            @Query("FilterByDoctorId")String doctorId,
            @Query("FilterByRecommendationCategory")String category
            );


}
