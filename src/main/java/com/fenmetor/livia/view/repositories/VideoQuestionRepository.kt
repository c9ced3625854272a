/*
 * Runs the question flows against the API: listing categories, creating a question and uploading a
 * video. It reports their progress to a loader observer and to result holders that callers attach
 * beforehand. Every public call first goes through refreshToken and does its work only when the
 * listener receives true. Responses come back through Retrofit callbacks, which parse the body or
 * the error body with Gson. The video path chains its steps: fetch a pre-signed URL, transcode the
 * recording with FFmpeg into a new file, upload that file to the URL, then create the question
 * from the returned file name, with progress also sent as local broadcasts.
 */
package com.fenmetor.livia.view.repositories

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.fenmetor.livia.storage.QuestionsJson
import com.fenmetor.livia.storage.TokenStore
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.utils.MediaUtils
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.CreateQuestionResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.QuestionRequest
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.UploadFileResponse
import com.fenmetor.livia.view.service.VideoCompressorWorker
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.FFmpegCallback
import unnamed.FFmpegExecutor

/**
 * Being an object, one instance holds the attached observers for the whole process. A second
 * caller that attaches its own holders replaces the first caller's, and callbacks still in flight
 * report to whatever is attached when they fire.
 */
object VideoQuestionRepository : BaseRepo() {
    /**
     * Switched on before each request and off when it answers. All three holders must be attached
     * before any request method runs, because reading a lateinit field before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loaderObserver: Observer<Boolean>
    /**
     * Receives the category list and also every failure from createQuestion and the upload chain,
     * so it must be attached even on screens that only create questions.
     */
    private lateinit var listData: ResultLiveData<CategoryListResponse>
    /**
     * Only successful create results are set here; failures of that request go to listData.
     */
    private lateinit var ObserverForCreateQuestion: ResultLiveData<CreateQuestionResponse>

    /**
     * Runs its own refreshToken check even when reached from loadCategories, so the request goes
     * out only after both checks pass. A response body is parsed into CategoryListResponse and set
     * on listData; otherwise the error body is parsed as FailureResponse. When neither exists,
     * only the loader is switched off.
     */
    private fun fetchCategories() {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    // This call sits outside the callback's try, so an unattached observer throws
                    // here before any request is sent.
                    loaderObserver.onChanged(true)
                    ApiClient.apiService.allCategory?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            loaderObserver.onChanged(false)
                            listData.postError(t)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            // Malformed JSON or a null gson land in the catch below and are
                            // reported with postError rather than postFailure.
                            try {
                                loaderObserver.onChanged(false)
                                if (response.body() != null) {
                                    // string() reads and closes the body, so it can be read only
                                    // once; the text is kept in a local for both logging and
                                    // parsing.
                                    val encryptResp = response.body()!!.string()
                                    Log.d("encryptResp", encryptResp)
                                    val resp = gson!!.fromJson(encryptResp, CategoryListResponse::class.java)
                                    listData.setValue(resp)
                                } else if (response.errorBody() != null) {
                                    // Retrofit fills errorBody for non-2xx responses, and its JSON
                                    // is expected to match FailureResponse.
                                    val encryptResper = response.errorBody()!!.string()
                                    Log.d("encryptResper", encryptResper)
                                    val mOrder = gson!!.fromJson(encryptResper, FailureResponse::class.java)
                                    listData.postFailure(mOrder)
                                }
                            } catch (e: Exception) {
                                loaderObserver.onChanged(false)
                                listData.postError(e)
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Public entry for the category list; the request itself is sent by fetchCategories after a
     * second token check.
     */
    fun loadCategories() {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    fetchCategories()
                }
            }
        })
    }

    /**
     * uploadVideo also calls this, passing the uploaded file name as title. Failures of this
     * request, from onFailure, from error bodies and from the catch, are all posted to listData.
     */
    fun createQuestion(categoryId: Int, title: String, des: String, questionAsked: Boolean) {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    loaderObserver.onChanged(true)
                    val questionRequest = QuestionRequest()
                    questionRequest.categoryId = categoryId
                    questionRequest.anonymous = questionAsked
                    questionRequest.title = title
                    // An empty des leaves description at its QuestionRequest default instead of
                    // sending an empty string.
                    if (!TextUtils.isEmpty(des)) {
                        questionRequest.description = des
                    }

                    ApiClient.apiService.postQuestion(questionRequest)?.enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            loaderObserver.onChanged(false)
                            listData.postError(t)
                        }
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            try {
                                loaderObserver.onChanged(false)
                                if (response.body() != null) {
                                    val encryptResp = response.body()!!.string()
                                    Log.d("encryptResp", encryptResp)
                                    val resp = gson!!.fromJson(encryptResp, CreateQuestionResponse::class.java)
                                    Log.d("newItem", resp.question.toString())

                                    // The new question is serialized with QuestionsJson and
                                    // broadcast under action "custom" with extra "response" before
                                    // the create holder is updated, so broadcast receivers see it
                                    // first.
                                    val question = resp.question
                                    val data: String = QuestionsJson.toJson(question)
                                    val intent = Intent("custom")
                                    intent.putExtra("response", data)
                                    // TokenStore must already hold a context. A null context
                                    // throws inside the try and is reported to listData as an
                                    // error, after the response was already parsed.
                                    LocalBroadcastManager.getInstance(TokenStore.instance.context!!).sendBroadcast(intent)

                                    ObserverForCreateQuestion.setValue(resp)
                                } else if (response.errorBody() != null) {
                                    val encryptResper = response.errorBody()!!.string()
                                    Log.d("encryptResper", encryptResper)
                                    val mOrder = gson!!.fromJson(encryptResper, FailureResponse::class.java)
                                    listData.postFailure(mOrder)
                                }
                            } catch (e: Exception) {
                                loaderObserver.onChanged(false)
                                listData.postError(e)
                            }
                        }

                    })
                }
            }
        })
    }

    /**
     * Must be called before loadCategories, createQuestion or uploadVideo, since all of them
     * report failures here.
     */
    fun attachListData(listData: ResultLiveData<CategoryListResponse>) {
        this.listData = listData
    }

    /**
     * Needed before a create request succeeds. If it is still unset, the success branch throws
     * after the broadcast has gone out, and the catch reports that as an error on listData.
     */
    fun attachCreateQuestionObserver(mLiveDataForCreateQuestion: ResultLiveData<CreateQuestionResponse>) {
        ObserverForCreateQuestion = mLiveDataForCreateQuestion
    }

    /**
     * Replaces any observer attached earlier, so requests still pending drive this one from then
     * on.
     */
    fun attachLoaderObserver(loadingStateObserver: Observer<Boolean>) {
        loaderObserver = loadingStateObserver
    }

    /**
     * Swaps in a no-op only when the given observer is still the attached one, so a screen that
     * leaves does not detach a newer screen's observer. Keeping the field initialized also lets
     * callbacks still in flight call onChanged without throwing.
     */
    fun releaseLoaderObserver(observer: Observer<Boolean>) {
        if (::loaderObserver.isInitialized && loaderObserver === observer) loaderObserver = Observer { }
    }

    /**
     * Closes the "custom-event-name" pair when the upload flow stops on a failure.
     */
    private fun sendUploadFinished() = sendUploadFailed("custom-event-name")

    /**
     * On a full success run the loader goes true at start, false when the URL answers, true again
     * for transcoding, false after it, true for the upload, and false when the upload answers.
     * createQuestion then toggles it once more. des and questionAsked pass through unchanged to
     * createQuestion.
     */
    fun uploadVideo(categoryId: Int, mOutputFilePath: String, des: String, questionAsked: Boolean) {
        refreshToken(object : ToggleListener {
            override fun onToggled(toggled: Boolean) {
                if (toggled) {
                    Log.d("hello2", "hello")
                    // Receivers get message=true when the upload flow starts. The matching
                    // message=false is sent after the file upload returns a body, or with
                    // failed=true when the flow stops on a failure.
                    val intent = Intent("custom-event-name")
                    intent.putExtra("message", true)
                    LocalBroadcastManager.getInstance(TokenStore.instance.context!!).sendBroadcast(intent)
                    loaderObserver.onChanged(true)
                    // The content type requested for the URL matches the media type given to the
                    // upload body further down.
                    ApiClient.apiService.getPreSignedUrl("video/mp4")
                        ?.enqueue(object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                loaderObserver.onChanged(false)
                                listData.postError(t)
                                sendUploadFinished()
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                try {
                                    loaderObserver.onChanged(false)
                                    if (response.body() != null) {
                                        val encryptResp = response.body()!!.string()
                                        Log.d("encryptResp", encryptResp)
                                        val resp = gson!!.fromJson(
                                            encryptResp,
                                            UploadFileResponse::class.java
                                        )

                                        loaderObserver.onChanged(true)

                                        Log.d("tagtag", "videoisCompressing")

                                        val file = File(mOutputFilePath)
                                        // The output name is the current time in milliseconds plus
                                        // the source file's extension, e.g. a source ending in
                                        // .mp4 gives outputDirectory/<millis>.mp4. Runs started in
                                        // different milliseconds therefore write to different
                                        // files.
                                        val newFile = File(outputDirectory + "/" + System.currentTimeMillis() + "." +
                                                    MediaUtils.getFileExtension(
                                                        TokenStore.instance.context,
                                                        Uri.fromFile(file)
                                                    ))

                                        // createNewFile can throw IOException, which the outer
                                        // catch reports as an error along with the failed
                                        // broadcast.
                                        newFile.createNewFile()
                                        Log.d("fileSizeBefore", formatFileSize(file))
                                        // The argument list reads the recorded file and writes
                                        // into newFile, which is the file uploaded later.
                                        val commands = buildTranscodeArgsForFiles(file, newFile)
                                        Log.d("commands", commands.toString())
                                        val executor = FFmpegExecutor()

                                        // Compress the video first, then upload the result to the pre-signed URL
                                        executor.executeAndWait(commands, object : FFmpegCallback {

                                            // A failed transcode deletes the output file and posts
                                            // a generic FailureResponse; no FFmpeg detail reaches
                                            // listData.
                                            override fun onError() {
                                                super.onError()
                                                loaderObserver.onChanged(false)
                                                newFile.delete()
                                                val error = FailureResponse()
                                                error.message =
                                                    "Something went wrong, Please try again later"
                                                listData.postFailure(error)
                                                sendUploadFinished()
                                            }

                                            override fun onSuccess() {

                                                loaderObserver.onChanged(false)
                                                Log.d("fileSizeAfter", formatFileSize(newFile))
                                                // With no pre-signed URL in the response, the run
                                                // block deletes the output and sends the failed
                                                // broadcast, without posting anything to listData.
                                                resp.data?.preSignedUrl?.let { preSignedUrl ->
                                                    loaderObserver.onChanged(true)

                                                    // The transcoded file, not the original recording,
                                                    // is the upload body.
                                                    val requestFile = newFile.asRequestBody("video/mp4".toMediaTypeOrNull())
                                                    // The full pre-signed URL is passed as the request
                                                    // target, through apiServiceWithoutHeader.
                                                    ApiClient.apiServiceWithoutHeader.uploadAsset(
                                                        preSignedUrl,
                                                        requestFile
                                                    )!!.enqueue(object : Callback<ResponseBody> {
                                                        override fun onFailure(
                                                            call: Call<ResponseBody>,
                                                            t: Throwable
                                                        ) {
                                                            loaderObserver.onChanged(false)
                                                            newFile.delete()
                                                            val error = FailureResponse()
                                                            error.message =
                                                                "Something went wrong, Please try again later"
                                                            listData.postFailure(error)
                                                            sendUploadFinished()
                                                        }

                                                        override fun onResponse(
                                                            call: Call<ResponseBody>,
                                                            response: Response<ResponseBody>
                                                        ) {

                                                            // Every answered upload, success or error, first
                                                            // broadcasts action "test" with no extras.
                                                            try {
                                                                LocalBroadcastManager.getInstance(
                                                                    TokenStore.instance.context!!
                                                                ).sendBroadcast(
                                                                    Intent("test")
                                                                )
                                                                loaderObserver.onChanged(false)
                                                                // Deleted once the upload has answered, so the
                                                                // transcoded copy never outlives an answered
                                                                // request. This method never deletes the original
                                                                // recording at mOutputFilePath.
                                                                newFile.delete()
                                                                if (response.body() != null) {
                                                                    // The upload body is read only to log it; the
                                                                    // question is built from fileName in the earlier
                                                                    // pre-signed URL response.
                                                                    Log.d(
                                                                        "encryptResp",
                                                                        response.body()!!.string()
                                                                    )

                                                                    // The stored file name becomes the question title.
                                                                    // When it is null no question is created, but the
                                                                    // finished broadcast below still goes out.
                                                                    resp.data?.fileName?.let { fileName ->
                                                                        createQuestion(
                                                                            categoryId,
                                                                            fileName,
                                                                            des,
                                                                            questionAsked
                                                                        )
                                                                    }
                                                                    // message=false closes the pair opened at the start.
                                                                    // It is sent right after createQuestion is called,
                                                                    // so it does not wait for the create request's
                                                                    // answer.
                                                                    val finishedIntent = Intent("custom-event-name")
                                                                    finishedIntent.putExtra("message", false)
                                                                    LocalBroadcastManager.getInstance(
                                                                        TokenStore.instance.context!!
                                                                    ).sendBroadcast(finishedIntent)
                                                                } else if (response.errorBody() != null) {
                                                                    val encryptResper =
                                                                        response.errorBody()!!
                                                                            .string()
                                                                    Log.d(
                                                                        "encryptResper",
                                                                        encryptResper
                                                                    )
                                                                    // Parsed with QuestionRepository's gson rather than
                                                                    // the one used elsewhere in this object.
                                                                    val failureResponseKotlin = QuestionRepository.gson!!.fromJson(
                                                                            encryptResper,
                                                                            FailureResponse::class.java
                                                                        )
                                                                    listData.postFailure(failureResponseKotlin)
                                                                    sendUploadFinished()
                                                                }
                                                            } catch (e: Exception) {
                                                                // Catches parse errors and a missing context. The
                                                                // failure posted carries the generic message, not
                                                                // the exception.
                                                                loaderObserver.onChanged(false)
                                                                val error = FailureResponse()
                                                                error.message =
                                                                    "Something went wrong, Please try again later"
                                                                listData.postFailure(error)
                                                                sendUploadFinished()
                                                            }

                                                        }

                                                    })
                                                } ?: run {
                                                    newFile.delete()
                                                    sendUploadFinished()
                                                }
                                                Log.d("fileSizeAfter", "file.length().toString()+")
                                            }
                                        })

                                    } else if (response.errorBody() != null) {
                                        // A URL request rejected by the server ends the flow
                                        // before any output file has been created, so there is
                                        // nothing to delete.
                                        val encryptResper = response.errorBody()!!.string()
                                        Log.d("encryptResper", encryptResper)
                                        val mOrder = QuestionRepository.gson!!.fromJson(encryptResper, FailureResponse::class.java)
                                        listData.postFailure(mOrder)
                                        sendUploadFinished()
                                    }
                                } catch (e: Exception) {
                                    // Covers failures from parsing the URL response up to handing
                                    // the command to FFmpeg, createNewFile among them; each one
                                    // also sends the failed broadcast.
                                    Log.d("ExceptionImage", e.toString())
                                    loaderObserver.onChanged(false)
                                    listData.postError(e)
                                    sendUploadFinished()
                                }
                            }

                        })
                }
            }
        })
    }

    // Schedules the upload as unique background work that runs once a network is available
    fun enqueueVideoUpload(categoryId: Int, mOutputFilePath: String, des: String, questionAsked: Boolean) {
        Log.d("hello", "hello")
        val workManager = WorkManager.getInstance()
        // The worker receives the inputs under these keys: questionAsked travels as "checked" and
        // the path as "filePath". A key renamed here must also be renamed where
        // VideoCompressorWorker reads its input data.
        val inputData = Data.Builder()
        inputData.putInt("categoryId", categoryId)
        inputData.putBoolean("checked", questionAsked)
        inputData.putString("filePath", mOutputFilePath)
        inputData.putString("des", des)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The tag "videoUpload" lets callers observe or cancel these requests as a group.
        val uploadRequest = OneTimeWorkRequestBuilder<VideoCompressorWorker>()
            .setInputData(inputData.build())
            .setConstraints(constraints)
            .addTag("videoUpload")
            .build()
        // APPEND queues this request after any unfinished work under the same unique name, so
        // uploads run one after another. If an earlier one fails or is cancelled, the appended
        // ones end the same way.
        workManager.enqueueUniqueWork("questionVideoUpload", ExistingWorkPolicy.APPEND, uploadRequest)
    }
}
