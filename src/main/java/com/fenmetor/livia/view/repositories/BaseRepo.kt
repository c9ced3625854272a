/*
 * Collects helpers that repositories inherit from one base. It builds transcode arguments, in
 * ffmpeg's command-line form, from a video's frame size and refreshes the access token one request
 * at a time. It also parses JSON with a single configured Gson, formats file sizes and sends an
 * upload-failed local broadcast. Token refresh is guarded by the synchronized processing flag:
 * callers that arrive while a refresh runs are posted again to the main looper instead of sending
 * a second request. The broadcast, outputDirectory and the refresh all read their context from
 * TokenStore, which must already hold one when they run.
 */
package com.fenmetor.livia.view.repositories

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenmetor.livia.auth.ToggleListener
import com.fenmetor.livia.contract.BaseView2
import com.fenmetor.livia.storage.TokenStore
import com.fenmetor.livia.storage.UserCityStorage
import com.fenmetor.livia.model.dto.TokenDTO
import com.fenmetor.livia.model.dto.request.UpdateTokenBody
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter
import com.fenmetor.livia.utils.AppInfo
import com.fenmetor.livia.utils.AutoValueAdapterFactory
import com.fenmetor.livia.utils.DeviceInfo
import com.fenmetor.livia.view.api.ApiClient
import java.io.File
import java.text.DecimalFormat
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repository base built on BaseErrorPresenter that holds shared helpers: transcode arguments,
 * token refresh, a shared Gson, file size formatting and the upload-failed broadcast.
 */
open class BaseRepo : BaseErrorPresenter() {
    /**
     * Written only through the synchronized setProcessing and read through isProcessing. It is
     * true from the moment a refresh request is built until that request's response or failure
     * arrives.
     */
    @Volatile
    private var processing = false
    /**
     * Source frame rate read by buildTranscodeArgs; callers may set it before building arguments,
     * and left at 25 it becomes 20 in the output.
     */
    var frameRate: Int = 25
    private val BYTES_PER_MB = 1024 * 1024L
    private val BYTES_PER_KB = 1024L
    /**
     * Up to two decimals with trailing zeros dropped, so 1.50 prints as 1.5 and 2.00 as 2.
     */
    private val SIZE_FORMAT = DecimalFormat("#.##")

    /** Ends an upload's "message" true broadcast on [action] with message=false, marked "failed". */
    fun sendUploadFailed(action: kotlin.String) {
        val intent = Intent(action)
        intent.putExtra("message", false)
        intent.putExtra("failed", true)
        // Delivered only inside this app through LocalBroadcastManager; the !! throws if
        // TokenStore has no context yet.
        LocalBroadcastManager.getInstance(TokenStore.instance.context!!).sendBroadcast(intent)
    }

    /**
     * Returns the arguments in ffmpeg's order: overwrite flag, input, size, rate, quality and
     * codec settings, with the output path last. A null width or height becomes the text null in
     * the size, for example nullx480.
     */
    fun buildTranscodeArgs(inputVideo: kotlin.String, width: Int?, height: Int?, outputVideo: kotlin.String): Array<kotlin.String> {
        val args = mutableListOf<kotlin.String>()

        args.add("-y")
        args.add("-i")
        args.add(inputVideo)
        args.add("-s")
        args.add(width.toString() + "x" + height.toString())
        args.add("-r")
        // frame rates of 10 and above are lowered by 5
        val fps = if (frameRate >= 10) frameRate - 5 else frameRate
        // With the default 25 this gives 20; 10 gives 5, while 9 passes through as 9.
        args.add(fps.toString())

        args.add("-crf")
        args.add("30")

        args.add("-vcodec")
        args.add("mpeg4")

        args.add("-b:v")
        args.add("150k")

        // The audio is set to a 48000 bit rate, two channels and a 22050 Hz sample rate.
        args.add("-b:a")
        args.add("48000")

        args.add("-ac")
        args.add("2")

        args.add("-ar")
        args.add("22050")
        args.add("-preset")
        args.add("ultrafast")
        args.add(outputVideo)

        return args.toTypedArray()
    }
    /**
     * Takes the size of the frame that MediaMetadataRetriever picks by default and passes it to
     * buildTranscodeArgs together with both paths. The finally block releases the retriever even
     * when setDataSource throws, and that exception still reaches the caller. When no frame can be
     * extracted, width and height are null.
     */
    fun buildTranscodeArgsForFiles(file: File, fileOutPut: File): Array<kotlin.String> {
        val mmr =  MediaMetadataRetriever()
        val bitmap = try {
            mmr.setDataSource(file.path)
            mmr.frameAtTime
        } finally {
            mmr.release()
        }
        val width = bitmap?.width
        val height = bitmap?.height

        return buildTranscodeArgs(file.path,width,height,fileOutPut.path)
    }
    /**
     * Returns null, because a repository has no view of its own.
     */
    override fun getBaseView(): BaseView2? {
        return null
    }



    /**
     * Calls valueCallBack with true at once while the stored token is valid. If another refresh is
     * running, it checks again after 10 seconds on the main looper, so the callback can arrive
     * later on the main thread. Otherwise it sets processing, requests a new token and, for a
     * response with a body, stores it in mTokenManager when present and in TokenStore before
     * reporting true. A failure or an empty body clears processing without calling valueCallBack.
     */
    protected fun refreshToken(valueCallBack: ToggleListener) {


        if (TokenStore.instance.isTokenValid()) {
            valueCallBack.onToggled(true)
        } else if (isProcessing()) {
            // a refresh is already running, try again later
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).postDelayed( fun() {
                refreshToken(valueCallBack)
            }, 10 * 1000)
        } else {
            setProcessing(true)
            val callTokenRequest: Call<ResponseBody>? = ApiClient.apiServiceForToken.updateToken(
                UpdateTokenBody(
                    DeviceInfo.getDeviceId(TokenStore.instance.context),
                    UserCityStorage.instance.getUser()?.phoneCode(), UserCityStorage.instance.getUser()?.phoneNumber(),
                    TokenStore.instance.getToken()?.refreshToken, AppInfo.getAppVersion(TokenStore.instance.context)
                )
            )
            if (callTokenRequest != null) {
                callTokenRequest.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Cleared before parsing, so a body that fails to parse still leaves later
                        // refreshes free to start.
                        setProcessing(false)
                        if (response.body() != null) {
                            val enryptedResposne = response.body()!!.string()
                            val tokenObject: TokenDTO = gson!!.fromJson(enryptedResposne, TokenDTO::class.java)
                            mTokenManager?.storeToken(
                                tokenObject.accessToken,
                                tokenObject.refreshToken,
                                System.currentTimeMillis(),
                                tokenObject.jwtToken
                            )
                            TokenStore.Companion.instance!!.saveCredentials(
                                tokenObject.accessToken,
                                tokenObject.refreshToken,
                                System.currentTimeMillis(),
                                tokenObject.jwtToken
                            )

                            valueCallBack.onToggled(true)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        setProcessing(false)
                    }
                })
            }
        }
    }


    /**
     * Computed on first access from TokenStore's context and then kept; reading it before that
     * context is set throws.
     */
    val outputDirectory: String by lazy {
        TokenStore.instance.context?.filesDir!!.path
    }



    /**
     * One Gson shared by every subclass. AutoValue types go through AutoValueAdapterFactory, null
     * fields are written out, and dates use minute precision with no seconds or zone.
     */
    var gson: Gson? = GsonBuilder()
        .registerTypeAdapterFactory(AutoValueAdapterFactory())
        .serializeNulls()
        .setDateFormat("yyyy-MM-dd'T'HH:mm")
        .create()
        private set

    @Synchronized
    fun isProcessing(): Boolean {
        return processing
    }

    @Synchronized
    fun setProcessing(processing: Boolean) : Boolean {
        this.processing = processing
        // Returns the value it just stored.
        return this.processing
    }
    /**
     * Throws IllegalArgumentException for a directory or a missing path. The thresholds are
     * strict: 1024 bytes prints as 1024 B, 1536 bytes as 1.5 KB and 2621440 bytes as 2.5 MB.
     */
    fun formatFileSize(file: File): String {
        if (!file.isFile)
            throw IllegalArgumentException("Expected a file")
        val length = file.length().toDouble()
        if (length > BYTES_PER_MB) {
            return SIZE_FORMAT.format(length / BYTES_PER_MB).toString() + " MB"
        } else if (length > BYTES_PER_KB)
            return SIZE_FORMAT.format(length / BYTES_PER_KB).toString() + " KB"
        else
            return SIZE_FORMAT.format(length).toString() + " B"
    }
}
