/*
 * Runs the treatment screens' network work: loading the category list, posting a recommendation,
 * and a video flow that gets a pre-signed URL, transcodes the chosen file with FFmpeg, uploads it
 * and then posts a recommendation naming the uploaded file. The request entry points hand a
 * ToggleListener to refreshToken, and each listener starts its request only when onToggled
 * receives true. Retrofit callbacks then report back through shared singleton state: a loading
 * Observer and two ResultLiveData holders that callers install first. The video flow also reports
 * progress as local broadcasts on the "treatment-video-upload" action, and successful
 * recommendations are broadcast on "treatment-update". enqueueVideoCompression instead hands the
 * same three inputs to a WorkManager job.
 */
package com.fenmetor.livia.view.repositories

import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.storage.TokenStore
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.CategoryListResponse
import com.fenmetor.livia.view.models.FailureResponse
import com.fenmetor.livia.view.models.QuestionRequest
import com.fenmetor.livia.view.models.ResultLiveData
import com.fenmetor.livia.view.models.UploadFileResponse
import com.fenmetor.livia.view.models.recomendedModels.RecommendedPost
import com.fenmetor.livia.view.service.TreatmentVideoCompressorWorker

import java.io.File

import kotlin.random.Random

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.FFmpegCallback
import unnamed.FFmpegExecutor

/**
 * As a Kotlin object, the holders below are shared by the whole process, so whichever screen set
 * them last receives every result, including results of requests started before it set them.
 */
object TreatmentRepository : BaseRepo(){

    /**
     * Holders are lateinit and set only through the setters below, so setListData,
     * setLoadingObserver and (for recommendations) setCreateRecommendationData must run before any
     * request, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var listData: ResultLiveData<CategoryListResponse>

    /**
     * Gets true when a request starts and false when its reply or failure arrives. During a video
     * upload it flips several times: true at start, false on the pre-signed URL reply, true before
     * transcoding, true again before the upload, and false on the upload reply.
     */
    private lateinit var loaderObserver: Observer<Boolean>

    /**
     * Receives only successful recommendation posts; their errors go to listData.
     */
    private lateinit var createRecommendationLiveData: ResultLiveData<RecommendedPost>


    /**
     * First stage of requestCategories. Once refreshToken toggles it on, it calls loadCategories,
     * which goes through refreshToken a second time before the request is sent.
     */
    class CategoryFetchTrigger : ToggleListener {
        override fun onToggled(enabled: Boolean) {
            if(enabled){
                loadCategories()
            }
        }
    }

    /**
     * Shows the loader and sends the category request when toggled on. A false toggle does
     * nothing, so the loader is never raised and listData gets no update.
     */
    class CategoryFetchListener : ToggleListener {
        override fun onToggled(enabled: Boolean){
            if(enabled) {
                loaderObserver.onChanged(true)
                ApiClient.apiService.getAllCategory()
                    ?.enqueue(CategoryResponseCallback())
            }
        }

        class CategoryResponseCallback : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    loaderObserver.onChanged(false)
                    // A successful body is parsed straight into CategoryListResponse. If neither
                    // body nor errorBody is present, only the loader is cleared and listData is
                    // left unchanged.
                    response.body()?.let { body ->
                        val res = body.string()
                        Log.d("encryptResp", res)
                        val categoryListResponse = gson!!.fromJson(res, CategoryListResponse::class.java)
                        listData.setValue(categoryListResponse)
                        return
                    }
                    response.errorBody()?.let { body ->
                        val res = body.string()
                        Log.d("encryptResper", res)
                        val mOrder = gson!!.fromJson(res, FailureResponse::class.java)
                        listData.setFailure(mOrder)
                        return
                    }
                }catch(e:Exception){
                    // Catches failures to read the body or to parse it with gson, reported through
                    // setError rather than setFailure.
                    loaderObserver.onChanged(false)
                    listData.setError(e)
                }
            }

            /**
             * Call-level failures, such as no connection, never reach onResponse and are reported
             * as errors, not as FailureResponse.
             */
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loaderObserver.onChanged(false)
                listData.setError(t)
            }
        }
    }

    private fun loadCategories() {
        refreshToken(CategoryFetchListener())
   }

    fun requestCategories(){
        refreshToken(CategoryFetchTrigger())
    }

    /**
     * The title goes into QuestionRequest unchanged. In the video flow it is the uploaded file's
     * name.
     */
    fun createRecommendation(categoryId:Int, title:String, des:String){
        refreshToken(RecommendPostListener(categoryId, title, des))
    }

    class RecommendPostListener(private val categoryId:Int, private val title:String, private val des:String) : ToggleListener {
        override fun onToggled(enabled: Boolean) {
            if(enabled) {
                loaderObserver.onChanged(true)
                val request = QuestionRequest()
                    request.categoryId = categoryId
                    request.title = title
                     // TextUtils.isEmpty is true for both null and "", so an empty description
                     // leaves request.description at QuestionRequest's own default.
                     if(!TextUtils.isEmpty(des)){
                        request.description = des
                    }
                ApiClient.apiService.postRecommend(request)
                    ?.enqueue(RecommendResponseCallback())
            }
        }

        class RecommendResponseCallback : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    loaderObserver.onChanged(false)
                    response.body()?.let { body ->
                        val res = body.string()
                        Log.d("encryptResp", res)
                        val recommendedPost = gson!!.fromJson(res, RecommendedPost::class.java)
                        // The raw JSON is broadcast before the LiveData update, so receivers hear
                        // of the new post first. A null context from TokenStore throws at the !!
                        // below, so setValue is skipped and the exception goes to listData through
                        // the catch.
                        val intent = Intent("treatment-update")
                        intent.putExtra("response", res)
                        val mContext = TokenStore.instance.context
                        val newMContext = mContext!!
                        LocalBroadcastManager.getInstance(newMContext).sendBroadcast(intent)
                        createRecommendationLiveData.setValue(recommendedPost)
                        return

                    }
                    response.errorBody()?.let { body ->
                        val res = body.string()
                        Log.d("encryptResper", res)
                        val mOrder = gson!!.fromJson(res, FailureResponse::class.java)
                        // Failures of a recommendation post are reported on listData, not on
                        // createRecommendationLiveData, so a screen using only the latter never sees
                        // them.
                        listData.setFailure(mOrder)
                        return
                    }
                }catch(e:Exception){
                    loaderObserver.onChanged(false)
                    listData.setError(e)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loaderObserver.onChanged(false)
                listData.setError(t)
            }

        }
    }

    /**
     * Holder for category results and for failures from every request here, recommendation and
     * video upload included.
     */
    fun setListData(listData: ResultLiveData<CategoryListResponse>) {
        this.listData = listData
    }

    fun setCreateRecommendationData(liveData: ResultLiveData<RecommendedPost>) {
        this.createRecommendationLiveData = liveData
    }

    /**
     * Requests call this observer directly through onChanged rather than through a LiveData, so it
     * gets every loader change at once.
     */
    fun setLoadingObserver(loadingStateObserver: Observer<Boolean>){
        this.loaderObserver = loadingStateObserver
    }

    fun releaseLoadingObserver(observer: Observer<Boolean>) {
        // The identity check means a screen releasing its own observer cannot clear one a newer
        // screen has already installed. The isInitialized guard lets release run before any set.
        // The no-op replacement gives later callbacks an observer to call, so they do not throw.
        if (::loaderObserver.isInitialized && loaderObserver === observer) loaderObserver = Observer { }
    }

    /** Ends the upload's "message" true broadcast when the upload fails. */
    private fun sendUploadFinished() = sendUploadFailed("treatment-video-upload")

    /**
     * Shared end of the video flow when transcoding fails, the pre-signed URL is missing, or the
     * upload call fails. It clears the loader, posts a generic message to listData and sends the
     * failed broadcast.
     */
    private fun reportUploadFailure() {
        loaderObserver.onChanged(false)
        val failureResponse = FailureResponse()
        failureResponse.setMessage("Something went wrong, Please try again later")
        listData.setFailure(failureResponse)
        sendUploadFinished()
    }

    /**
     * The listener takes the path first and the category second, unlike this method's parameter
     * order.
     */
    fun startVideoUpload(categoryId: Int, mOutputFilePath:String, des:String) {
        refreshToken(VideoUploadListener(mOutputFilePath, categoryId, des))
    }

    // Requests a pre-signed URL, compresses the video and uploads it there
    class VideoUploadListener(
        private val filePath: String,
        private val categoryId: Int,
        private val des: String
    ) : ToggleListener {
        override fun onToggled(enabled: Boolean) {
            if (enabled) {
                loaderObserver.onChanged(true)
                // Extra "message" is true when the upload flow starts and is set to false when
                // the asset upload returns a body, or with "failed" true when a step fails.
                val intent = Intent("treatment-video-upload")
                intent.putExtra("message", true)
                val mContext = TokenStore.instance.context!!
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                // The content type requested here matches the "video/mp4" media type used later
                // for the upload body.
                ApiClient.apiService.getPreSignedUrl("video/mp4")
                    ?.enqueue(PreSignedUrlCallback(filePath, categoryId, des))
            }
        }

        class PreSignedUrlCallback(
            private val filePath: String,
            private val categoryId: Int,
            private val des: String
        ) : Callback<ResponseBody> {


            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    // The loader is cleared on any reply and raised again once a body is parsed,
                    // because transcoding and the upload follow.
                    loaderObserver.onChanged(false)
                    response.body()?.let { body ->
                        val res = body.string()
                        Log.d("encryptResp", res)
                        val uploadResponse = gson!!.fromJson(res, UploadFileResponse::class.java)
                        loaderObserver.onChanged(true)
                        val sourceFile = File(filePath)
                        // The output is named by System.currentTimeMillis() under outputDirectory.
                        // createNewFile leaves an empty file in place for the transcoder to write
                        // into.
                        val targetFile = File(outputDirectory + "/" + System.currentTimeMillis() + ".mp4")
                        targetFile.createNewFile()
                        Log.d("fileSizeBefore", sourceFile.length().toString() + "")
                        val command = buildTranscodeArgsForFiles(sourceFile, targetFile)
                        Log.d("commands", command.toString() + "")

                        val ffmpeg = FFmpegExecutor()

                        //Using callback
                        ffmpeg.executeAndWait(command, object : FFmpegCallback {
                            override fun onError() {
                                super.onError()
                                targetFile.delete()
                                reportUploadFailure()
                            }

                            override fun onSuccess() {
                                Log.d("fileSizeAfter", targetFile.length().toString() + "")
                                // With no pre-signed URL in the response, the compressed file is
                                // not uploaded and the upload is reported failed.
                                uploadResponse.data?.preSignedUrl?.let { preSignedUrl ->
                                    loaderObserver.onChanged(true)
                                    val requestBody = targetFile.asRequestBody(
                                        "video/mp4".toMediaTypeOrNull()
                                    )
                                    val observable = ApiClient.apiServiceWithoutHeader.uploadAsset(
                                        preSignedUrl,
                                        requestBody
                                    )
                                    // The upload goes through apiServiceWithoutHeader, unlike the
                                    // other calls here, which use apiService.
                                    observable!!.enqueue(object : Callback<ResponseBody> {
                                        override fun onResponse(
                                            call: Call<ResponseBody>,
                                            response: Response<ResponseBody>
                                        ) {
                                            try {
                                                loaderObserver.onChanged(false)
                                                // The transcoded temporary file is deleted on every
                                                // upload reply, success or error. It is also deleted
                                                // on call failure below and on transcode error
                                                // above.
                                                targetFile.delete()
                                                response.body()?.let { body ->
                                                    val startResponse = body.string()
                                                    Log.d("encryptResp", startResponse)
                                                    // Starts a second request through refreshToken with
                                                    // the file name as title. The broadcast with message
                                                    // false is sent even when fileName is absent, in
                                                    // which case no recommendation is posted.
                                                    uploadResponse.data?.fileName?.let {
                                                        createRecommendation(categoryId, it, des)
                                                    }
                                                    val intentUpload =
                                                        Intent("treatment-video-upload")
                                                    intentUpload.putExtra("message", false)
                                                    val newMContext = TokenStore.instance
                                                        .context!!
                                                    LocalBroadcastManager.getInstance(newMContext).sendBroadcast(intentUpload)
                                                    return
                                                }
                                                response.errorBody()?.let { body ->
                                                    val res = body.string()
                                                    Log.d("encryptResper", res)
                                                    // Upload errors are parsed with FaqRepository's
                                                    // gson, not this object's.
                                                    val mOrder = FaqRepository.gson!!
                                                        .fromJson(res, FailureResponse::class.java)
                                                    listData.setFailure(mOrder)
                                                    sendUploadFinished()
                                                    return
                                                }
                                            } catch (e: Exception) {
                                                // Any exception here, including one from
                                                // createRecommendation or the broadcast, is reported
                                                // as the generic failure message rather than through
                                                // setError.
                                                val failureResponse = FailureResponse()
                                                failureResponse.setMessage("Something went wrong, Please try again later")
                                                listData.setFailure(failureResponse)
                                                loaderObserver.onChanged(false)
                                                sendUploadFinished()
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<ResponseBody>,
                                            t: Throwable
                                        ) {
                                            targetFile.delete()
                                            reportUploadFailure()
                                        }
                                    })
                                } ?: run {
                                    targetFile.delete()
                                    reportUploadFailure()
                                }
                            }
                        }
                        )
                        // Returns once executeAndWait has been called, so the errorBody branch
                        // below runs only when there was no body.
                        return
                    }
                    response.errorBody()?.let { body ->
                        val res = body.string()
                        Log.d("encryptResper", res)
                        val mOrder = FaqRepository.gson!!
                            .fromJson(res, FailureResponse::class.java)
                        listData.setFailure(mOrder)
                        sendUploadFinished()
                        return
                    }
                }catch (e:Exception){
                    // Covers parse failures, file creation failures and anything thrown while
                    // building or starting the transcode.
                    Log.d("ExceptionImage", e.toString())
                    loaderObserver.onChanged(false)
                    listData.setError(e)
                    sendUploadFinished()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loaderObserver.onChanged(false)
                listData.setError(t)
                // A failed pre-signed URL request also ends the upload broadcast, so listeners
                // that got message true are not left waiting.
                sendUploadFinished()
            }
        }
    }

    /**
     * Defers the work to TreatmentVideoCompressorWorker. The input keys categoryId, filePath and
     * des must match the keys that worker reads.
     */
    fun enqueueVideoCompression(categoryId: Int, mOutputFilePath:String, des:String){
        Log.d("hello", "hello")
        val instance = WorkManager.getInstance()
        val workData = Data.Builder()
        workData.putInt("categoryId", categoryId)
        workData.putString("filePath", mOutputFilePath)
        workData.putString("des",des)
        // The job runs only while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val compressionWork = OneTimeWorkRequest.Builder(
            TreatmentVideoCompressorWorker::class.java
        ).setInputData(workData.build())
            .setConstraints(constraints)
            .addTag("videoUpload")
            .build()
        // Random.nextInt() gives a new unique name on nearly every call, and it may be negative,
        // for example treatmentVideoUpload-57. So KEEP matters only if two names collide, repeated
        // calls queue separate jobs, and the shared "videoUpload" tag groups them all.
        instance.enqueueUniqueWork("treatmentVideoUpload" + Random.nextInt(),  ExistingWorkPolicy.KEEP, compressionWork)
    }
}
