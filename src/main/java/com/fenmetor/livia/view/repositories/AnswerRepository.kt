/*
 * Uploads a recorded answer video for a question and then registers it as an answer. It reports
 * progress and results through an attached loader observer, a ResultLiveData and local broadcasts.
 * The direct path is a chain of asynchronous callbacks: a token refresh gate, a pre-signed URL
 * request, an FFmpeg transcode into a new file, an upload of that file to the pre-signed URL, and
 * finally the add-answer call. Each stage builds the next callback and passes along the question
 * and the upload response, while every stage writes to the shared loaderObserver and listData.
 * Both are lateinit and must be attached before a request starts. enqueueVideoUpload instead hands
 * the question and path to a WorkManager worker.
 */
package com.fenmetor.livia.view.repositories

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.TokenStore
import com.fenmetor.livia.storage.QuestionsJson
import com.fenmetor.livia.utils.CommandStatistics
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.AddAnswerRequest
import com.fenmetor.livia.view.models.AnswerAddedResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.Questions
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.UploadFileResponse
import com.fenmetor.livia.view.service.AnswerVideoCompressorWorker
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.FFmpegCallback
import unnamed.FFmpegExecutor
import unnamed.FFmpegStatistics

object AnswerRepository :
    BaseRepo() {
    /**
     * Shared by every callback below. releaseLoaderObserver swaps in a no-op here, so callbacks
     * that finish after a release still have an observer to call.
     */
    private lateinit var loaderObserver: Observer<Boolean>

    /**
     * Final step of the direct path. urls is the file name taken from the pre-signed URL response,
     * not the URL itself, and it is sent as videoUrl along with the question's id. The loader is
     * shown here and AnswerCallback hides it.
     */
    private fun postAnswer(mDataQuestions: Questions, urls: String) {

        loaderObserver.onChanged(true)

        val request = AddAnswerRequest()
        request.questionId = mDataQuestions.questionId
        request.videoUrl = urls

        val call: Call<ResponseBody>? = ApiClient.apiService.addAnswer(request)
        call?.enqueue(
            AnswerCallback(mDataQuestions)
        )
    }

    /**
     * Every failure path and the missing-URL path call this. It passes sendUploadFailed the same
     * action name that onToggled and UploadCallback broadcast with.
     */
    private fun sendUploadFinished() = sendUploadFailed("answer-video-upload")


    /**
     * Entry point for the in-process upload. Nothing is requested until refreshToken reports back
     * through VideoUploadPermissionCallback.onToggled.
     */
    fun requestVideoUpload(mDataQuestions: Questions, filePath: String?) {
        refreshToken(VideoUploadPermissionCallback(filePath, mDataQuestions))
    }

    /**
     * Hands the upload to AnswerVideoCompressorWorker instead of running it here. The question is
     * serialised with QuestionsJson because Data holds only primitives and strings, and a null
     * filePath is stored as is.
     */
    fun enqueueVideoUpload(mDataQuestions: Questions, filePath: String?) {

        Log.d("hello", "hello")

        val workManager = WorkManager.getInstance()

        val inputData = Data.Builder()
        inputData.putString("mDataQuestions", QuestionsJson.toJson(mDataQuestions))
        inputData.putString("filePath", filePath)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // Require an active internet connection
            .build()

        val uploadWorkRequest = OneTimeWorkRequestBuilder<AnswerVideoCompressorWorker>()
            .setInputData(inputData.build())
            .setConstraints(constraints)
            .addTag("videoUpload")
            .build()

        // APPEND under one unique name chains each new request after any that are still pending.
        // Uploads therefore run one after another in request order rather than replacing each
        // other.
        workManager.enqueueUniqueWork(
            "answerVideoUpload",
            ExistingWorkPolicy.APPEND,
            uploadWorkRequest
        )

    }

    class VideoUploadPermissionCallback(
        private val filePath: String?,
        private val mDataQuestions: Questions
    ) :
        ToggleListener {
        override fun onToggled(allow: Boolean) {

            // When allow is false nothing happens: there is no broadcast, no loader change and no
            // sendUploadFinished.
            if (allow) {

                val intent = Intent("answer-video-upload")
                // message true on answer-video-upload marks the start, and UploadCallback sends
                // false on the same action after a successful upload.
                intent.putExtra("message", true)

                LocalBroadcastManager.getInstance(TokenStore.instance.context!!)
                    .sendBroadcast(intent)

                loaderObserver.onChanged(true)

                val call: Call<ResponseBody>? =
                    ApiClient.apiService.getPreSignedUrl("video/mp4")
                call?.enqueue(PreSignedUrlCallback(filePath, mDataQuestions))
            }
        }

        class PreSignedUrlCallback(
            private val filePath: String?,
            private val mDataQuestions: Questions
        ) :
            Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // At this point no output file exists yet, so only the loader, the error and the
                // finished signal need handling.
                loaderObserver.onChanged(false)
                listData.postError(t)
                sendUploadFinished()
            }


            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    // The loader is hidden first and shown again only when there is a body to
                    // process, so the error branch leaves it hidden.
                    loaderObserver.onChanged(false)
                    val body = response.body()
                    if (body != null) {
                        loaderObserver.onChanged(true)
                        val responseEnc = body.string()
                        Log.d("encryptResp", responseEnc)
                        // gson!! throws if gson is unset, and the exception is caught below like
                        // any parsing failure.
                        val uploadResponse =
                            gson!!.fromJson(responseEnc, UploadFileResponse::class.java)

                        // Holder for the source video, shared with the compression callback
                        val file = Ref.ObjectRef<File>()
                        file.element = File(filePath)
                        // The output is named after the current time in milliseconds. For example,
                        // a call at 5000 ms writes outputDirectory/5000.mp4.
                        var compressedFile =
                            File(
                                outputDirectory + "/" + System.currentTimeMillis() + ".mp4"
                            )

                        // Created empty before FFmpeg runs. CompressionCallback or UploadCallback
                        // deletes it once the result is known.
                        compressedFile.createNewFile()

                        Log.d("fileSizeBefore", "" + file.element.length())

                        val commands = buildTranscodeArgsForFiles(
                            file.element,
                            compressedFile
                        )

                        Log.d("commands", commands.toString())

                        val executor = FFmpegExecutor()

                        // CompressionCallback receives both the output file and the holder of the
                        // source file, together with the upload response and the question for the
                        // later steps.
                        executor.executeAndWait(
                            commands,
                            CompressionCallback(
                                compressedFile,
                                file,
                                uploadResponse,
                                mDataQuestions
                            )
                        )
                    } else {
                        // For a non-success response, the finished signal goes out first and then
                        // any error body is parsed as FailureResponse. When there is no error
                        // body, nothing is posted to listData.
                        sendUploadFinished()
                        val responseEnc = response.errorBody()?.string()
                        if (responseEnc != null) {
                            Log.d("encryptResper", responseEnc)
                            val failure =
                                QuestionRepository.gson!!.fromJson(responseEnc, FailureResponse::class.java)

                            listData.postFailure(failure)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("ExceptionImage", e.toString())
                    loaderObserver.onChanged(false)
                    listData.postError(e)
                    sendUploadFinished()
                }

            }

            /**
             * file is the transcoded output that gets uploaded and later deleted. ref still points
             * at the source video and is read only for its size in the logs.
             */
            class CompressionCallback(
                private val file: File,
                private val ref: Ref.ObjectRef<File>,
                private val uploadResponse: UploadFileResponse,
                private val mDataQuestions: Questions
            ) :
                FFmpegCallback {
                /**
                 * Hides the loader and posts a failure to listData.
                 */
                override fun onError() {
                    super.onError()
                    loaderObserver.onChanged(false)
                    // Removes the partial output before reporting, and ends with the finished
                    // signal like the other failure paths.
                    file.delete()
                    val failureResponse = FailureResponse()
                    failureResponse.message = "Something went wrong, Please try again later"
                    listData.postFailure(failureResponse)
                    sendUploadFinished()
                }

                override fun onLog(l: CommandStatistics) {
                    super.onLog(l)
                }

                override fun onSuccess() {

                    loaderObserver.onChanged(false)

                    Log.d("fileSizeAfter", formatFileSize(file))
                    Log.d("fileSizeAfter", "" + ref.element.length())


                    loaderObserver.onChanged(false)
                    Log.d("fileSizeAfter", "" + ref.element.length())
                    // Without a pre-signed URL there is nothing to upload to, so the output is
                    // deleted and the upload is reported finished. No failure reaches listData in
                    // that case.
                    uploadResponse.data?.preSignedUrl?.let { preSignedUrl ->
                        loaderObserver.onChanged(true)
                        val body = file.asRequestBody("video/mp4".toMediaTypeOrNull())

                        val call: Call<ResponseBody> =
                            ApiClient.apiServiceWithoutHeader.uploadAsset(
                                preSignedUrl,
                                body
                            )!!
                        // compressedFile is set before enqueue, so both outcomes of UploadCallback
                        // can delete the output.
                        call.enqueue(UploadCallback(uploadResponse, mDataQuestions).also { it.compressedFile = file })
                    } ?: run {
                        file.delete()
                        sendUploadFinished()
                    }
                    Log.d("fileSizeAfter", "" + ref.element.length())
                }

                override fun cancel() {
                    super.cancel()
                }

                override fun onStatistics(s: FFmpegStatistics) {
                    super.onStatistics(s)
                }

                /**
                 * Handles the upload to the pre-signed URL. On success it moves on to postAnswer,
                 * using the file name from the earlier UploadFileResponse.
                 */
                class UploadCallback(
                    private val uploadResponse: UploadFileResponse,
                    private val mDataQuestions: Questions
                ) :
                    Callback<ResponseBody> {
                    var compressedFile: File? = null

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        loaderObserver.onChanged(false)
                        compressedFile?.delete()
                        sendUploadFinished()
                        val failureResponse = FailureResponse()
                        failureResponse.message = "Something went wrong, Please try again later"
                        listData.postFailure(failureResponse)
                    }


                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {

                        try {
                            loaderObserver.onChanged(false)
                            // The output is deleted as soon as any response arrives, successful or
                            // not.
                            compressedFile?.delete()
                            val body = response.body()
                            if (body != null) {
                                val responseEnc = body.string()
                                Log.d("encryptResp", responseEnc)
                                // If the upload response has no fileName, the answer is never
                                // posted, but the completion broadcast below is still sent.
                                uploadResponse.data?.fileName?.let {
                                    postAnswer(mDataQuestions, it)
                                }

                                val intent = Intent("answer-video-upload")
                                // message false on answer-video-upload reports that the upload
                                // part is done. The answer itself is reported later by
                                // AnswerCallback on answer-video-response.
                                intent.putExtra("message", false)

                                LocalBroadcastManager.getInstance(
                                    TokenStore.instance.context!!
                                )
                                    .sendBroadcast(intent)

                            } else {
                                sendUploadFinished()
                                val responseEnc = response.errorBody()?.string()
                                if (responseEnc != null) {
                                    Log.d("encryptResper", responseEnc)
                                    val failure =
                                        QuestionRepository.gson!!.fromJson(responseEnc, FailureResponse::class.java)

                                    listData.postFailure(failure)
                                }
                            }
                        } catch (e: Exception) {
                            loaderObserver.onChanged(false)
                            sendUploadFinished()
                            val failureResponse = FailureResponse()
                            failureResponse.message =
                                "Something went wrong, Please try again later"
                            listData.postFailure(failureResponse)
                        }

                    }
                }
            }
        }
    }

    /**
     * Receives answer results and failures. Reading it before attachListData throws
     * UninitializedPropertyAccessException, including from inside the callbacks.
     */
    private lateinit var listData: ResultLiveData<Questions>

    fun attachListData(listData: ResultLiveData<Questions>) {
        this.listData = listData
    }

    fun attachLoaderObserver(loadingStateObserver: Observer<Boolean>) {
        loaderObserver = loadingStateObserver
    }

    fun releaseLoaderObserver(observer: Observer<Boolean>) {
        // Clears the observer only if the caller still owns it, so a late release cannot remove an
        // observer attached afterwards by another caller. The no-op replacement keeps the lateinit
        // property initialised for callbacks still in flight.
        if (::loaderObserver.isInitialized && loaderObserver === observer) loaderObserver = Observer { }
    }


    /**
     * Handles the result of postAnswer. On success it updates the shared Questions object in place
     * and republishes it.
     */
    class AnswerCallback(private val mDataQuestions: Questions) :
        Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            loaderObserver.onChanged(false)
            listData.postError(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {
                loaderObserver.onChanged(false)

                val body = response.body()
                if (body != null) {
                    val responseEnc = body.string()
                    Log.d("encryptResp", responseEnc)
                    val questionResponse =
                        gson!!.fromJson(responseEnc, AnswerAddedResponse::class.java)
                    mDataQuestions.answerAdded = true
                    // A count of 3 becomes 4, and a null count stays null.
                    mDataQuestions.answerCount = mDataQuestions.answerCount?.plus(1)
                    questionResponse.data?.let { mDataQuestions.answers.add(it) }

                    val answerData = questionResponse.data
                    val gson = Gson()
                    // The added answer is broadcast as JSON on answer-video-response. If data is
                    // null, Gson writes the JSON literal null.
                    val jsonString = gson.toJson(answerData)

                    val intent = Intent("answer-video-response")
                    intent.putExtra("response", jsonString)

                    LocalBroadcastManager.getInstance(TokenStore.instance.context!!)
                        .sendBroadcast(intent)

                    // Assigned with value rather than posted, so this depends on the callback
                    // running on the main thread, which Retrofit does on Android by default.
                    listData.value = mDataQuestions
                } else {
                    // Unlike the upload callbacks, this failure path sends no finished signal.
                    val responseEnc = response.errorBody()?.string()
                    if (responseEnc != null) {
                        Log.d("encryptResper", responseEnc)
                        val failure =
                            gson!!.fromJson(responseEnc, FailureResponse::class.java)

                        listData.postFailure(failure)
                    }

                }
            } catch (e: Exception) {
                loaderObserver.onChanged(false)
                listData.postError(e)
            }
        }
    }

}
