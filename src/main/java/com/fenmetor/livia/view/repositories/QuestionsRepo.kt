/*
 * Uploads a recorded audio answer to a question and publishes the updated question through a bound
 * ResultLiveData. uploadAnswer runs a chain of nested callbacks: token refresh, a request for a
 * pre-signed URL, a raw file upload to that URL, then postAnswer, which registers the returned
 * file name as the answer. Each network step turns the bound loader observer on before its request
 * and off when the response arrives, and it sends failures or exceptions to listData. bindListData
 * and bindLoaderObserver must be called before any upload, since both fields are lateinit and the
 * object is shared by every caller.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import androidx.lifecycle.Observer
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.AddAnswerRequest
import com.fenmetor.livia.view.models.AnswerAddedResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.UploadFileResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * A single shared instance, so the bound listData and loader are whichever the last caller bound.
 */
object QuestionsRepo : BaseRepo() {

    /**
     * Sends the uploaded file name as the answer. On success it marks the question answered, adds
     * one to answerCount (a null count stays null) and appends the returned answer. It then
     * publishes the same Questions object through listData.value.
     */
    private fun postAnswer (
        questions: Questions,
        audioUrl: String
    )  {
        loaderObserver.onChanged(true)

        val request = AddAnswerRequest()
        request.questionId = questions.questionId
        request.audioUrl = audioUrl

        val call : Call<ResponseBody> ?= ApiClient.apiService.addAnswer(request)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    loaderObserver.onChanged(false)
                    if (response.body() != null) {
                        val enryptedResposne = response.body()!!.string()
                        Log.d("encryptResp", enryptedResposne)
                        // A body that doesn't match AnswerAddedResponse throws here, and the catch
                        // posts it as an error.
                        val list: AnswerAddedResponse = gson!!.fromJson(enryptedResposne, AnswerAddedResponse::class.java)
                        questions.answerAdded = true
                        questions.answerCount = questions.answerCount?.plus(1)
                        // answers!! throws when the list is null and data is present; the catch
                        // turns that into an error on listData.
                        list.data?.let { questions.answers!!.add(it) }
                        listData.value = questions
                    } else if (response.errorBody() != null) {
                        val enryptedResposne = response.errorBody()!!.string()
                        Log.d("encryptResper", enryptedResposne)
                        val failureResponse = gson!!.fromJson(enryptedResposne, FailureResponse::class.java)
                        listData.postFailure(failureResponse)
                    }
                } catch (e: Exception) {
                    loaderObserver.onChanged(false)
                    listData.postError(e)
                }
            }

            // Unlike the other steps, a network failure here is posted as a failure with a fixed
            // message rather than as an error.
            override fun onFailure(call: Call<ResponseBody>, e: Throwable) {
                loaderObserver.onChanged(false)
                val failureResponse = FailureResponse()
                failureResponse.message ="Something went wrong, Please try again later"
                listData.postFailure(failureResponse)
            }
        })

    }



    /**
     * Nothing happens until refreshToken reports true. filePath is read only after the pre-signed
     * URL response arrives, and the upload body streams from that file.
     */
    fun uploadAnswer(mDataQuestions: Questions, filePath: String?) {
        refreshToken(object : ToggleListener {
            override fun onToggled(success: Boolean) {
                if (success) {
                    loaderObserver.onChanged(true)

                    val call: Call<ResponseBody>? =
                        ApiClient.apiService.getPreSignedUrl("audio/mpeg")
                    call?.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            try {
                                loaderObserver.onChanged(false)
                                if (response.body() != null) {
                                    val enryptedResposne = response.body()!!.string()
                                    Log.d("encryptResp", enryptedResposne)
                                    val answerResponse: UploadFileResponse =
                                        gson!!.fromJson(
                                            enryptedResposne,
                                            UploadFileResponse::class.java
                                        )

                                    // A null filePath throws here. The catch below logs it and
                                    // posts the error, and the loader is already off.
                                    val file = File(filePath)
                                    // When data or preSignedUrl is null, the chain stops here with
                                    // the loader off and nothing posted to listData.
                                    answerResponse.data?.preSignedUrl?.let {
                                        loaderObserver.onChanged(true)
                                        val requestFile =
                                            file.asRequestBody("audio/mpeg".toMediaTypeOrNull())
                                        val uploadCall =
                                            ApiClient.apiServiceWithoutHeader
                                                .uploadAsset(it, requestFile)
                                        uploadCall!!.enqueue(object : Callback<ResponseBody> {
                                            override fun onResponse(
                                                call: Call<ResponseBody>,
                                                response: Response<ResponseBody>
                                            ) {
                                                try {
                                                    loaderObserver.onChanged(false)
                                                    // The upload response's content is only logged. The
                                                    // name passed to postAnswer comes from the
                                                    // pre-signed URL response's fileName, and a null
                                                    // fileName ends the chain without posting anything.
                                                    if (response.body() != null) {
                                                        val enryptedResposne = response.body()!!.string()
                                                        Log.d("encryptResp", enryptedResposne)
                                                        answerResponse.data?.fileName?.let {
                                                            postAnswer(
                                                                mDataQuestions,
                                                                it
                                                            )
                                                        }


                                                    } else if (response.errorBody() != null) {
                                                        val enryptedResposne =
                                                            response.errorBody()!!.string()
                                                        Log.d("encryptReaper", enryptedResposne)
                                                        // Error bodies in this chain are parsed with
                                                        // FaqRepository's Gson, not the inherited one.
                                                        val failureResponse = FaqRepository.gson!!.fromJson(
                                                            enryptedResposne,
                                                            FailureResponse::class.java
                                                        )
                                                        listData.postFailure(failureResponse)
                                                    }
                                                } catch (e: Exception) {
                                                    // An exception here hides the loader and
                                                    // reaches listData as an error.
                                                    loaderObserver.onChanged(false)
                                                    listData.postError(e)
                                                }
                                            }

                                            override fun onFailure(
                                                call: Call<ResponseBody>,
                                                t: Throwable
                                            ) {
                                                loaderObserver.onChanged(false)
                                                listData.postError(t)
                                            }
                                        })
                                    }
                                } else if (response.errorBody() != null) {
                                    val enryptedResposne = response.errorBody()!!.string()
                                    Log.d("encryptResper", enryptedResposne)
                                    val failureResponse = FaqRepository.gson!!.fromJson(
                                        enryptedResposne,
                                        FailureResponse::class.java
                                    )
                                    listData.postFailure(failureResponse)
                                }
                            } catch (e: Exception) {
                                // This catch posts the exception without touching the loader.
                                Log.d("ExceptionImage", e.toString())
                                listData.postError(e)
                            }
                        }

                        // A network failure in the first step reaches listData as an error.
                        // A network failure in the upload step also reaches listData as an error.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            loaderObserver.onChanged(false)
                            listData.postError(t)
                        }
                    })
                }
            }
        })
    }


    /**
     * Receives the updated Questions, the failures and the errors; it keeps the holder bound last
     * until bindListData is called again.
     */
    private lateinit var listData: ResultLiveData<Questions>

    private lateinit var loaderObserver: Observer<Boolean>

    fun bindListData(listData: ResultLiveData<Questions>) {
        this.listData = listData
    }

    /**
     * Replaces any observer bound earlier, so only one loader observer is served at a time.
     */
    fun bindLoaderObserver(loadingStateObserver: Observer<Boolean>) {
        loaderObserver = loadingStateObserver
    }

    /**
     * Swaps in a no-op only when the bound observer is this exact instance, so a newer binding is
     * left alone. Callbacks that finish later then reach the no-op instead of the released
     * observer.
     */
    fun releaseLoaderObserver(observer: Observer<Boolean>) {
        if (::loaderObserver.isInitialized && loaderObserver === observer) loaderObserver = Observer { }
    }

}
