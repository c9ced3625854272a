/*
 * Tells the backend that a set of notifications has been read and, when the response succeeds,
 * sets the home screen's live data to true. markNotificationsRead builds and sends the request,
 * and NotificationReadCallback handles the reply. mHomeLiveData must be attached first because the
 * callback writes to it.
 */
package com.fenmetor.livia.view.repositories

import android.util.Log
import com.fenmetor.livia.view.api.ApiClient
import com.fenmetor.livia.view.models.NotificationReadRequest
import com.fenmetor.livia.view.models.ResultLiveData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NotificationRepository {
    private lateinit var mHomeLiveData: ResultLiveData<Boolean>

    fun attachHomeLiveData(mHomeLiveData: ResultLiveData<Boolean>) {
        this.mHomeLiveData = mHomeLiveData
    }

    fun markNotificationsRead(myList:java.util.ArrayList<String>) {

        // Each id string is parsed with toInt, so a non-numeric entry throws NumberFormatException
        // before any request is made. An empty list sends an empty id list.
        val notificationIds = ArrayList<Int>()
        for (item in myList) {
            notificationIds.add(item.toInt())
        }

        val request = NotificationReadRequest(4, notificationIds)

        val call: Call<ResponseBody>? = ApiClient.apiService.updateNotificationRead(request)
        call?.enqueue(NotificationReadCallback())
    }

    /**
     * Error responses, exceptions and network failures are all ignored, so mHomeLiveData is only
     * ever set to true.
     */
    class NotificationReadCallback : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {

                val body = response.body()
                if (body != null) {
                    val responseEnc = body.string()
                    Log.d("encryptResp", responseEnc)

                    mHomeLiveData.value = true

                } else {
                    response.errorBody()
                }
            } catch (e: Exception) {
                return
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            return
        }
    }

}
