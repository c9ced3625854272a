/*
 * Loads the category list and posts new questions, then sends each result into whichever
 * ResultLiveData targets and loading observer the setters stored most recently. Each public call
 * wraps its work in a ToggleListener and hands it to refreshToken. Only when onToggled receives
 * true does the action turn the loader on and enqueue a Retrofit call. The callbacks turn the
 * loader off and parse the body, or the error body, with gson. They then send the parsed response,
 * a FailureResponse or the thrown error to the matching target. The setters must run before any
 * call, because the lateinit fields are read without checks.
 */
package com.fenmetor.livia.view.repositories

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.CreateQuestionResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.QuestionRequest
import com.fenmetor.livia.view.models.ResultLiveData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The object keeps observer and LiveData references in static fields, which this lint warning
 * concerns. They live until the setters replace them; the loader is released when its view model
 * is cleared.
 */
@SuppressLint("StaticFieldLeak")
object CategoryRepo : BaseRepo() {
    /**
     * Gets true when a request is enqueued and false when it ends; the category and question flows
     * share this one field.
     */
    private lateinit var loaderObserver: Observer<Boolean>
    /**
     * The callback reads this at response time, so the target set most recently gets the list,
     * even if a different target was set when the request started.
     */
    private lateinit var listData: ResultLiveData<CategoryListResponse>
    private lateinit var ObserverForCreateQuestion : ResultLiveData<CreateQuestionResponse>

    /**
     * Handles the category list call; the loader is turned off first on both the failure path and
     * the response path.
     */
    class CategoryCallback : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loaderObserver.onChanged(false)
            listData.postError(t)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {
                loaderObserver.onChanged(false)
                // A present body is parsed as CategoryListResponse; otherwise the error body is
                // parsed as FailureResponse. When both are null, only the loader is turned off and
                // the target gets nothing.
                if (response.body() != null){
                val encryptResp = response.body()!!.string()
                Log.d("encryptResp", encryptResp)
                val resp = gson!!.fromJson(encryptResp, CategoryListResponse::class.java)
                listData.setValue(resp)
            } else if (response.errorBody() != null) {
                val encryptResper = response.errorBody()!!.string()
                Log.d("encryptResper", encryptResper)
                val failResp = gson!!.fromJson(encryptResper, FailureResponse::class.java)
                listData.postFailure(failResp)
            }
            }
            catch (e : Exception){
                // Reading or parsing errors land here; the loader is sent false again because the
                // throw may have come from the first onChanged call itself.
                loaderObserver.onChanged(false)
                listData.postError(e)
            }

        }
    }

    /**
     * Follows the same flow as CategoryCallback, but parses CreateQuestionResponse and writes to
     * the question target instead of the list.
     */
    class CreateQuestionCallback : Callback<ResponseBody>{
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loaderObserver.onChanged(false)
            ObserverForCreateQuestion.postError(t)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            try {
                loaderObserver.onChanged(false)
                if (response.body() != null){
                    val encryptResp = response.body()!!.string()
                    Log.d("encryptResp", encryptResp)
                    val resp = gson!!.fromJson(encryptResp, CreateQuestionResponse::class.java)
                    ObserverForCreateQuestion.setValue(resp)
                } else if (response.errorBody() != null) {
                    val encryptResper = response.errorBody()!!.string()
                    Log.d("encryptResper", encryptResper)
                    val failResp = gson!!.fromJson(encryptResper, FailureResponse::class.java)
                    ObserverForCreateQuestion.postFailure(failResp)
                }
            }
            catch (e : Exception){
                loaderObserver.onChanged(false)
                ObserverForCreateQuestion.postError(e)
            }
        }

    }


    /**
     * Sends the actual category request once the login flag is true; a false flag leaves the
     * loader and targets untouched.
     */
    class CategoryFetch : ToggleListener {

        override fun onToggled(isLogin: Boolean) {
            if (isLogin) {
                loaderObserver.onChanged(true)
                val res = ApiClient.apiService.getAllCategory()
                // Nothing is enqueued when the service returns null.
                res?.enqueue(CategoryCallback())
            }
        }
    }

    /**
     * Entry action for loadCategories: on true it calls fetchCategories, which passes a
     * CategoryFetch through refreshToken a second time before the request goes out.
     */
    class CategoryLoad : ToggleListener {

        override fun onToggled(isLogin: Boolean) {
            if (isLogin) {
                fetchCategories()
            }
        }
    }

    /**
     * Keeps the question fields from the createQuestion call until refreshToken invokes onToggled.
     */
    class CreateQuestionAction(private val categoryId: Int, private val isAnonymous: Boolean,
                               private val title : String, private val des :String) : ToggleListener{
        override fun onToggled(isLogin: Boolean) {
            if (isLogin) {
                loaderObserver.onChanged(true)
                var request = QuestionRequest()
                request.categoryId = categoryId
                request.anonymous = isAnonymous
                request.title = title
                // The description is set only when the text is non-empty, so des = "" leaves it at
                // the QuestionRequest default.
                if (!TextUtils.isEmpty(des)) {
                    request.description = des
                }
                val call = ApiClient.apiService.postQuestion(request)
                call?.enqueue(CreateQuestionCallback())
            }
        }
    }

    internal fun setListData(listData: ResultLiveData<CategoryListResponse>) {
        CategoryRepo.listData = listData
    }

    internal fun setCreateQuestionLiveData(mLiveDataForCreateQuestion: ResultLiveData<CreateQuestionResponse>){
        CategoryRepo.ObserverForCreateQuestion = mLiveDataForCreateQuestion
    }

    internal fun setLoadingObserver(loadingStateObserver: Observer<Boolean>) {
        CategoryRepo.loaderObserver = loadingStateObserver
    }

    /**
     * Replaces the observer with a no-op only if the given one is still the current one, so an
     * observer set later by another view model is kept. The isInitialized check avoids reading the
     * field before any setter has run.
     */
    internal fun releaseLoadingObserver(loadingStateObserver: Observer<Boolean>) {
        if (::loaderObserver.isInitialized && loaderObserver === loadingStateObserver) loaderObserver = Observer { }
    }

    private fun fetchCategories() {
        refreshToken(CategoryFetch())

    }

    fun loadCategories() {
        refreshToken(CategoryLoad())
    }

    fun createQuestion(categoryId: Int, title: String, des: String, isAnonymous: Boolean){
        // The argument order differs from the constructor: isAnonymous moves from last place here
        // to second place there.
        refreshToken(CreateQuestionAction(categoryId, isAnonymous, title, des ))
    }
}
