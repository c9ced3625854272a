/*
 * Fetches the category list and posts new recommendation questions over the network, and delivers
 * the results to LiveData holders that the caller supplies. Each public entry point hands a
 * ToggleListener task to refreshToken, and the task starts its request only when it is toggled
 * with true. The task turns the shared loading observer on and enqueues a Retrofit call. The
 * matching callback turns the observer off and uses gson to parse the raw body into the target
 * holder as a value, a failure or an error. All state lives in singleton fields, so the most
 * recent setter calls decide which screen receives the results.
 */
package com.fenmetor.livia.view.repositories

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.QuestionRequest
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton whose lateinit targets must be set through the three setters before requestCategories
 * or createRecommendation, or an UninitializedPropertyAccessException is thrown.
 */
object CategoryRepository : BaseRepo() {
    /**
     * Receives the category list, and also the failure bodies and errors from both callbacks.
     */
    private lateinit var listData: ResultLiveData<CategoryListResponse>
    private lateinit var createRecommendationLiveData: ResultLiveData<RecommendedPost>
    /**
     * Shared by both request paths: set to true when a call is enqueued and set to false on every
     * callback path.
     */
    private lateinit var loaderObserver: Observer<Boolean>

    fun setListData(listData: ResultLiveData<CategoryListResponse>) {
        this.listData = listData
    }

    fun setCreateRecommendationLiveData(liveData: ResultLiveData<RecommendedPost>) {
        createRecommendationLiveData = liveData
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        loaderObserver = loadingStateObserver
    }

    /**
     * Replaces the observer with a no-op only if the caller still owns it, so a screen releasing
     * late cannot drop an observer that a newer screen has set.
     */
    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        if (::loaderObserver.isInitialized && loaderObserver === observer) loaderObserver = Observer { }
    }


    /**
     * Reads the raw body as a string and parses it itself, rather than relying on a converter, so
     * it can log the text and route success and error bodies to different setters on listData.
     */
    internal class CategoryListCallback : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            var result: CategoryListResponse
            var jsonResponse: String
            try {
                loaderObserver.onChanged(false)
                // If both the body and the error body are null, nothing is posted to listData and
                // only the loader is cleared.
                if (response.body() != null) {
                    jsonResponse = response.body()!!.string()
                    Log.d("encryptResp", jsonResponse)
                    result = gson!!.fromJson(jsonResponse, CategoryListResponse::class.java)
                    listData.setValue(result)
                } else if (response.errorBody() != null) {
                    jsonResponse = response.errorBody()!!.string()
                    Log.d("encryptResper", jsonResponse)
                    listData.setFailure(gson!!.fromJson(jsonResponse, FailureResponse::class.java))
                }
            } catch (e: Exception) {
                // Reached when reading the body fails, when gson parsing fails, or when gson is
                // null and the !! throws, so observers get an error instead of a crash.
                loaderObserver.onChanged(false)
                listData.setError(e)
            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loaderObserver.onChanged(false)
            listData.setError(t)
        }
    }

    fun requestCategories() {
        refreshToken(LoadCategoriesTask())
    }

    /**
     * Successful posts go to createRecommendationLiveData. Failure bodies, exceptions and network
     * errors are reported through listData, so observers of the category list also receive them.
     */
    internal class CreateQuestionCallback : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loaderObserver.onChanged(false)
            listData.setError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            var result: RecommendedPost
            var jsonResponse: String
            try {
                loaderObserver.onChanged(false)
                if (response.body() != null) {
                    jsonResponse = response.body()!!.string()
                    Log.d("encryptResp", jsonResponse)
                    result = gson!!.fromJson(jsonResponse, RecommendedPost::class.java)
                    createRecommendationLiveData.setValue(result)
                } else if (response.errorBody() != null) {
                    jsonResponse = response.errorBody()!!.string()
                    Log.d("encryptResper", jsonResponse)
                    listData.setFailure(gson!!.fromJson(jsonResponse, FailureResponse::class.java))
                }
            } catch (e: Exception) {
                loaderObserver.onChanged(false)
                listData.setError(e)
            }

        }

    }

    /**
     * Holds the arguments of createRecommendation until the token refresh toggles the task.
     */
    private class CreateRecommendationTask(
        private val categoryId: Int,
        private val description: String
    ) :
        ToggleListener {
        override fun onToggled(toggled: Boolean) {
            if (toggled) {
                loaderObserver.onChanged(true)
                val request = QuestionRequest()
                request.categoryId = categoryId
                // An empty description leaves request.description unset, so "" is not sent as a
                // value.
                if (!TextUtils.isEmpty(description)) request.description = description
                val call = ApiClient.apiService.postRecommend(request)
                // The call is nullable; with null, no request is sent and no callback runs.
                call?.enqueue(CreateQuestionCallback())
            }
        }
    }

    fun createRecommendation(categoryId: Int, des: String) {
        refreshToken(CreateRecommendationTask(categoryId, des))
    }

    /**
     * Runs loadCategories only when toggled with true; a false toggle sends no request and does
     * not change the loader.
     */
    private class LoadCategoriesTask : ToggleListener {
        override fun onToggled(toggled: Boolean) {
            if (toggled) loadCategories()
        }
    }


    private class EmptyAuthTask : ToggleListener {
        override fun onToggled(toggled: Boolean) {}
    }

    /**
     * Passes refreshToken a listener that ignores its toggle, then turns the loader on and
     * enqueues the category request directly.
     */
    private fun loadCategories() {
        refreshToken(EmptyAuthTask())
        loaderObserver.onChanged(true)
        val calls = ApiClient.apiService.getAllCategory()
        calls?.enqueue(CategoryListCallback())
    }

}
