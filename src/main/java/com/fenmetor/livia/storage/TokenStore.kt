/*
 * Keeps one token record in default shared preferences as Gson JSON, with an in-memory copy in
 * cachedToken that getToken loads on first read. init must run before any other call, because it
 * creates the preferences and the Gson instance that reads and writes depend on. saveCredentials
 * writes through saveToken, clearToken drops both the stored key and the cache, and both validity
 * checks read through getToken.
 */
package com.fenmetor.livia.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import com.fenmetor.livia.model.managers.TokenManager
import com.fenmetor.livia.utils.DebugLog
import com.fenmetor.livia.utils.DeviceInfo

class TokenStore {

    /**
     * This is the whole preferences key for the token JSON, not a prefix joined to anything.
     */
    private val keyPrefix = "KEY_TOKEN_"
    /**
     * isTokenValid adds this grace period to expiresAt: 90 minutes, or 5,400,000 ms.
     */
    private val tokenLifetimeMillis = (1000 * 60 * 90).toLong()// 1h 30min

    init {
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: TokenStore
    }

    var context: Context? = null
        get() = field
        private set

    var client: com.chuckerteam.chucker.api.ChuckerInterceptor? = null
        get() = field
        private set

    private var gson: Gson? = null
    private var preferences: SharedPreferences? = null
    private var cachedToken: TokenManager.TokenData? = null

    fun init(context: Context?) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        this.context = context
        // Throws when context is null, after preferences and context have already been assigned.
        client = com.chuckerteam.chucker.api.ChuckerInterceptor(context!!)
        DeviceInfo.init(context)
        gson = Gson()
    }

    @Synchronized
    fun hasToken(): Boolean {
        return getToken()?.let { !TextUtils.isEmpty(it.accessToken) } ?: false
    }

    @Synchronized
    fun isTokenValid(): Boolean {
        // Example: with expiresAt 1,000,000 the token passes until the clock passes 6,400,000 ms;
        // an empty access token fails regardless.
        return getToken()?.let { tokenData ->
            (!TextUtils.isEmpty(tokenData.accessToken))
                && tokenData.expiresAt + tokenLifetimeMillis >= System.currentTimeMillis()
        } ?: false
    }

    @Synchronized
    fun clearToken() {
        preferences!!.edit().remove(keyPrefix).apply()
        this@TokenStore.cachedToken = null
    }

    @Synchronized
    fun saveCredentials(accessToken: String, refreshToken: String, expiresAt: Long, userId: String): Boolean {
        return saveToken(TokenManager.TokenData(expiresAt, accessToken, refreshToken, userId))
    }

    @Synchronized
    fun getToken(): TokenManager.TokenData? {
        if (cachedToken == null) {
            cachedToken = readToken()
        }
        return cachedToken
    }

    private fun readToken(): TokenManager.TokenData? {
        val tokenData = preferences?.getString(keyPrefix, null)
        if (!TextUtils.isEmpty(tokenData)) {
            try {
                // Malformed JSON is printed and treated as no token; a null gson also gives null.
                return gson?.fromJson<TokenManager.TokenData>(tokenData, TokenManager.TokenData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun saveToken(tokenData: TokenManager.TokenData): Boolean {
        val save = gson?.toJson(tokenData)
        DebugLog.logInfoForObject(this, "save")
        // The cache is updated before the write, so getToken returns the new data even if commit
        // reports false.
        this@TokenStore.cachedToken = tokenData
        return preferences!!.edit().putString(keyPrefix, save).commit()
    }
}
