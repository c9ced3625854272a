/*
 * Runs the FAQ screen's network work as a singleton: question search, the bookmarked list, posting
 * answers, share links and adding or removing bookmarks. Results go into result holders the caller
 * hands in. Each public action wraps its arguments in a ToggleListener passed to refreshToken, and
 * only when that listener gets true does it build a request and enqueue it through ApiClient with
 * a matching Retrofit callback. Callbacks parse the body with gson and set the result, parse the
 * error body into a FailureResponse, or route thrown exceptions to the same holder. The holders
 * and the loading observer are lateinit, so their setters must run before any action that reads
 * them.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.AddAnswerRequest
import com.fenmetor.livia.view.models.AnswerAddedResponse
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.FaqQuestionResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.SelectedFilters
import com.fenmetor.livia.view.models.ShareableLinkResponse
import com.fenmetor.livia.view.models.search.FeedData
import okhttp3.ResponseBody
import retrofit2.Call
import unnamed.QuestionsResponse
import unnamed.RequestBookmark
import unnamed.SearchResponse

object FaqSearchRepository: BaseRepo()  {
    /**
     * Shared target of both list callbacks, so search results and bookmarked pages arrive in the
     * same holder as SearchResponse.
     */
    private lateinit var listData: ResultLiveData<SearchResponse>
    /**
     * Picks the request in fetchQuestions: 1 sends the text search, any other value asks for the
     * bookmarked list with filters.
     */
    var mode = 1
    private lateinit var mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>
    private lateinit var mFaqBookMark: ResultLiveData<Questions>
    /**
     * Told true just before answer, list and share requests go out and false when they finish; the
     * bookmark add and remove paths never touch it.
     */
    private lateinit var loadingStateObserver: Observer<Boolean>

    fun setShareLiveData(mShareAbleLiveData: ResultLiveData<ShareableLinkResponse>) {
        this.mShareAbleLiveData = mShareAbleLiveData
    }

    fun setFaqBookmarkLiveData(mFaqBookmark: ResultLiveData<Questions>) {
        mFaqBookMark = mFaqBookmark
    }

    fun setListLiveData(listData: ResultLiveData<SearchResponse>) {
        this.listData = listData
    }

    fun setLoadingStateObserver(loadingStateObserver: Observer<Boolean>) {
        this.loadingStateObserver = loadingStateObserver
    }

    fun releaseLoadingStateObserver(observer: Observer<Boolean>) {
        // Swaps in a no-op observer only when the caller's own instance is still registered, so a
        // screen that registered later is not cleared by an older one leaving; the identity check
        // keeps that distinction.
        if (::loadingStateObserver.isInitialized && loadingStateObserver === observer) loadingStateObserver = Observer { }
    }

    fun setFaqFilterLiveData(mFaqFilterLiveData: ResultLiveData<CategoryListResponse>) {
    }

    fun submitAnswer(question: Questions, text: String?, position: Int) {
        // The answer is sent only if refreshToken calls the listener with true; on false nothing
        // is posted to any holder.
        refreshToken(AddAnswerCallback(question,text,position))
    }

    class AddAnswerCallback(private val questions: Questions,
                            private val text:String?,
                            private val position:Int): ToggleListener {
        override fun onToggled(confirmed: Boolean) {
            if(confirmed){
                sendAnswer(questions,text,position)
            }
        }

    }

    private fun sendAnswer(question: Questions, text: String?, position: Int) {
        // Reading this lateinit property before setLoadingStateObserver has run throws, so the
        // observer must be registered first.
        loadingStateObserver.onChanged(true)
        val addAnswerRequest = AddAnswerRequest()
        addAnswerRequest.questionId = question.questionId
        addAnswerRequest.text = text
        val api = ApiClient.apiService.addAnswer(addAnswerRequest)
        // A null Call means nothing is enqueued, and the loading state stays true until some later
        // call turns it off.
        api?.enqueue(AddAnswerResponseCallback(question, position))
    }

    class AddAnswerResponseCallback(private val questions: Questions,
                                    private val position:Int): retrofit2.Callback<ResponseBody>{
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            mFaqBookMark.postError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
            try{
                loadingStateObserver.onChanged(false)
                if(response.body()!=null){
                    // An OkHttp body can be read only once, so the text is kept in a local for
                    // logging and parsing.
                    val encryptResp = response.body()!!.string()
                    Log.d("encryptResp", encryptResp)
                    val answerResponse = gson!!.fromJson(encryptResp, AnswerAddedResponse::class.java)
                    questions.answerAdded = true
                    questions.position = position
                    // A null count stays null through the safe call; a count of 4 becomes 5.
                    questions.answerCount = questions.answerCount?.plus(1)
                    val answer = answerResponse.data
                    // The count and position are updated even when the response carries no answer
                    // object; only the list append is skipped.
                    if (answer != null) {
                        questions.answers.add(answer)
                    }
                    // The same Questions object the caller passed in is changed in place and
                    // handed back, so observers can match it by position.
                    mFaqBookMark.setValue(questions)
                }else if(response.errorBody()!=null){
                    val encryptResp = response.errorBody()!!.string()
                    Log.d("encryptResper", encryptResp)
                    val failureResponse = gson!!.fromJson(encryptResp, FailureResponse::class.java)
                    mFaqBookMark.postFailure(failureResponse)
                }
            }catch(e:Exception){
                loadingStateObserver.onChanged(false)
                mFaqBookMark.postError(e)
            }
        }
    }

    class QuestionListCallback: retrofit2.Callback<ResponseBody>{
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            listData.postError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
            try{
                loadingStateObserver.onChanged(false)
                if(response.body()!=null){
                    val encryptResp = response.body()!!.string()
                    Log.d("encryptResp", encryptResp)
                    val searchResponse = gson!!.fromJson(encryptResp, SearchResponse::class.java)
                    // Copies the page number from the feed level onto the question list, so the
                    // list itself says which page it holds.
                    searchResponse?.data?.question?.page = searchResponse?.data?.page
                    listData.setValue(searchResponse)
                }else if(response.errorBody()!=null){
                    val encryptResp = response.errorBody()!!.string()
                    Log.d("encryptResper", encryptResp)
                    // Repeats the false already sent at the top of onResponse; observers see false
                    // twice on this path.
                    loadingStateObserver.onChanged(false)
                    val failureResponse = gson!!.fromJson(encryptResp, FailureResponse::class.java)
                    listData.postFailure(failureResponse)
                }
            }catch(e:Exception){
                loadingStateObserver.onChanged(false)
                listData.postError(e)
            }
        }
    }

    class BookmarkListCallback: retrofit2.Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loadingStateObserver.onChanged(false)
            listData.postError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
            try {
                loadingStateObserver.onChanged(false)
                if (response.body() != null) {
                    val encryptResp = response.body()!!.string()
                    Log.d("encryptResp", encryptResp)
                    val faqQuestionResponse = gson!!.fromJson(encryptResp, FaqQuestionResponse::class.java)
                    // The bookmarked page goes to the list holder in the search response's shape.
                    val page = faqQuestionResponse.data
                    // With no page in the response, the question list still gets an empty result
                    // rather than null, while both page fields stay null.
                    listData.setValue(SearchResponse(faqQuestionResponse.isSuccess, faqQuestionResponse.message,
                        FeedData(page = page?.page, question = QuestionsResponse(nextPage = page?.nextPage,
                            page = page?.page, result = page?.questions ?: arrayListOf()))))
                } else if (response.errorBody() != null) {
                    val encryptResp = response.errorBody()!!.string()
                    Log.d("encryptResper", encryptResp)
                    loadingStateObserver.onChanged(false)
                    val failureResponse = gson!!.fromJson(encryptResp, FailureResponse::class.java)
                    listData.postFailure(failureResponse)
                }
            } catch (e: Exception) {
                loadingStateObserver.onChanged(false)
                listData.postError(e)
            }
        }
    }

    fun searchQuestions(searchString: String, page: Int, limit: String, objectOfFilter: SelectedFilters){
        refreshToken(SearchCallback(searchString,page,limit,objectOfFilter))
    }

    class SearchCallback(private val searchString: String,
                         private val page: Int,
                         private val limit: String,
                         private val objectOfFilter: SelectedFilters): ToggleListener {
        override fun onToggled(confirmed: Boolean) {
            if (confirmed) {
                fetchQuestions(searchString, page, limit, objectOfFilter)
            }
        }
    }

    private fun fetchQuestions(searchString: String, page: Int, limit: String, objectOfFilter: SelectedFilters) {
            loadingStateObserver.onChanged(true)
            // Null counts as false here, so only an explicit true selects the user-id filter.
            val myQuestions = objectOfFilter.myQuestion
            var api: Call<ResponseBody>? = null
            var filterValue :String? = null
            val filterType  =
                if(myQuestions == true){
                    // When Defaults.USER_ROLE equals 4 the filter type is PatientId, otherwise
                    // DoctorId. The value is the current user's id; with no stored user neither is
                    // sent.
                    val type = if(Defaults.USER_ROLE==4){
                        "PatientId"
                    }else{
                        "DoctorId"
                    }
                    filterValue = UserCityStorage.instance.getUser()?.id()?.toString()
                    // Returning null for the type when there is no user id keeps the type and
                    // value both null together.
                    if (filterValue != null) type else null
                } else if (objectOfFilter.categories.isNotEmpty()) {
                    // "All" with no categories to list sends no filter, as the pair needs a value.
                    var s = ""
                    // Joins category ids with commas: ids 3 and 7 give "3,7," and the substring
                    // below trims the last comma to "3,7".
                    for (c in objectOfFilter.categories) {
                        s += c.categoryId.toString() + ","
                    }
                    if (s.isNotEmpty()) {
                        filterValue = s.substring(0, s.length - 1)
                    }
                    "CategoryId"
                } else {
                    null
                }
            // Only the bookmarked-list request takes filterType and filterValue; the search
            // request sends the text, page and limit.
            if (mode == 1) {
                api = ApiClient.apiService.getQuestionListWithSearch(searchString, page, limit, 2)
                api?.enqueue(QuestionListCallback())
            } else {
                api =
                    ApiClient.apiService.getBookMarkedQuestionList(page, limit, filterType , filterValue)
                api?.enqueue(BookmarkListCallback())
            }

    }

    fun shareQuestion(questionId: Int?, pos: Int) {
        refreshToken(ShareCallback(questionId,pos))
    }

    class ShareCallback(private val questionId: Int?,
                        private val pos:Int): ToggleListener {
        override fun onToggled(confirmed: Boolean) {
            // A null questionId skips the request entirely, so the loading state is never set and
            // no result is posted.
            if (confirmed&&questionId!=null) {
                loadingStateObserver.onChanged(true)
                val api =
                    ApiClient.apiServiceForDeepLinking.getSharedAbleLink(2, questionId, null)
                api?.enqueue(ShareResponseCallback(pos))
            }
        }

        /**
         * Carries the list position through the request so the screen knows which row the link
         * belongs to.
         */
        class ShareResponseCallback(private val pos:Int): retrofit2.Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loadingStateObserver.onChanged(false)
                mShareAbleLiveData.postError(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                try {
                    loadingStateObserver.onChanged(false)
                    if (response.body() != null) {
                        val encryptResp = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        val searchResponse =
                            gson!!.fromJson(encryptResp, ShareableLinkResponse::class.java)
                        // Stamps the row position onto the parsed link response before publishing
                        // it.
                        searchResponse.pos = pos
                        mShareAbleLiveData.setValue(searchResponse)

                    } else if (response.errorBody() != null) {
                        val encryptResp = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptResp)
                        loadingStateObserver.onChanged(false)
                        val failureResponse = gson!!.fromJson(encryptResp, FailureResponse::class.java)
                        mShareAbleLiveData.postFailure(failureResponse)
                    }
                } catch (e: Exception) {
                    loadingStateObserver.onChanged(false)
                    mShareAbleLiveData.postError(e)
                }
            }
        }
    }

    fun addBookmark(value: Questions, position: Int) {
        // Only the question travels into the callback; the success path marks that same object as
        // bookmarked.
        refreshToken(AddBookmarkCallback(value))
    }

    class AddBookmarkCallback(private val questions: Questions): ToggleListener{
        override fun onToggled(confirmed: Boolean) {
            if (confirmed){
                val requestBody = RequestBookmark()
                requestBody.questionId=questions.questionId
                val api = ApiClient.apiService.addBookmark(requestBody)
                api?.enqueue(AddBookmarkResponseCallback(questions))
            }
        }

        class AddBookmarkResponseCallback(private val questions: Questions):retrofit2.Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mFaqBookMark.postError(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    if (response.body() != null) {
                        val encryptResp = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        // Success is taken from a non-null body alone; the body text is logged but
                        // not parsed.
                        questions.bookmarked = true
                        mFaqBookMark.setValue(questions)
                    } else if (response.errorBody() != null) {
                        val encryptResp = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptResp)
                        val failureResponse = gson!!.fromJson(encryptResp, FailureResponse::class.java)
                        mFaqBookMark.postFailure(failureResponse)
                    }
                } catch (e: Exception) {
                    mFaqBookMark.postError(e)
                }
            }
        }
    }

    fun removeBookmark(value: Questions, position: Int) {
        refreshToken(DeleteBookmarkCallback(value))
    }

    class DeleteBookmarkCallback(private val questions: Questions):ToggleListener{
        override fun onToggled(confirmed: Boolean) {
            if (confirmed){
                // Without a question id no delete request is sent and the holder gets no update.
                questions.questionId?.let {
                    val api = ApiClient.apiService.deleteBookmark(it)
                    api?.enqueue(DeleteBookmarkResponseCallback(questions))
                }
            }
        }

        class DeleteBookmarkResponseCallback(private val questions: Questions):retrofit2.Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mFaqBookMark.postError(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    if (response.body() != null) {
                        val encryptResp = response.body()!!.string()
                        Log.d("encryptResp", encryptResp)
                        // Clears the flag on the caller's object in place, mirroring the add path,
                        // before republishing it.
                        questions.bookmarked = false
                        mFaqBookMark.setValue(questions)
                    } else if (response.errorBody() != null) {
                        val encryptResp = response.errorBody()!!.string()
                        Log.d("encryptResper", encryptResp)
                        val failureResponse = gson!!.fromJson(encryptResp, FailureResponse::class.java)
                        mFaqBookMark.postFailure(failureResponse)
                    }
                } catch (e: Exception) {
                    mFaqBookMark.postError(e)
                }
            }
        }
    }


}
