/*
 * Keeps the signed-in user as Gson JSON and the selected city as separate primitive fields in
 * default shared preferences. In-memory copies are loaded in init and read again lazily while they
 * are null. The getters and clearUser are synchronized on the object. Clearing the user also
 * removes the missed-call key and every city field, so both getters return null unless those keys
 * are set again.
 */
package com.fenmetor.livia.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenmetor.livia.presenter.model.BaseUser
import com.fenmetor.livia.presenter.model.City
import com.fenmetor.livia.utils.AutoValueAdapterFactory

class UserCityStorage {

    companion object {
        @JvmStatic
        lateinit var instance: UserCityStorage
    }

    /**
     * The most recently constructed object becomes instance. init must run before any getter,
     * because reads force-unwrap preferences.
     */
    init {
        instance = this
    }

    private val userKey = "KEY_USER_"
    private val missedCallKey = "KEY_MISSED_CALL"

    private val  cityIdKey      = "KEY_CITY_ID"
    private val  cityNameKey    = "KEY_CITY_NAME"
    private val  countryIdKey   = "KEY_COUNTRY_ID"
    private val  countryNameKey = "KEY_COUNTRY_NAME"
    private val  countryCodeKey = "KEY_COUNTRY_CODE"

    private var gson: Gson? = null

    private var preferences: SharedPreferences? = null
    private var user: BaseUser? = null
    private var city: City? = null

    fun init(context: Context?) {
        val builder = GsonBuilder()
        // The registered factory and the date pattern decide how readUser parses stored JSON;
        // stored dates must match year-month-day, T, hour:minute to parse.
        builder.registerTypeAdapterFactory(AutoValueAdapterFactory())
        builder.serializeNulls()
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm")
        gson = builder.create()
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        user = readUser()
        city = readCity()
    }

    @Synchronized
    fun hasCityWithId(): Boolean {
        Log.d("haveCityWithId","${getCity()}")
        // getCity can be called up to three times here; once the city is loaded, each call returns
        // the cached value.
        return getCity() != null && getCity()!!.id() != null
    }

    @Synchronized
    fun clearUser() {
        // Each key is removed by its own asynchronous apply, so the removals are not one atomic
        // write.
        preferences!!.edit().remove(userKey).apply()
        preferences!!.edit().remove(missedCallKey).apply()
        user = null
        clearCity()
    }

    @Synchronized
    fun getUser(): BaseUser? {
        if (this.user == null) {
            this.user = readUser()
        }
        return user
    }

    @Synchronized
    fun getCity(): City? {
        if (this.city == null) {
            this.city = readCity()
        }
        return city
    }

    private fun readCity(): City? {
        var city: City? = null
        // A stored city id above zero marks a city as present: an absent key reads as -1, and an
        // id of 0 also gives null. When only the city id is stored, the country id defaults to -1
        // and the names to null.
        if (preferences!!.getLong(cityIdKey, -1L) > 0L) {

            city = City.builder()
                    .setId(preferences!!.getLong(cityIdKey, -1L))
                    .setName(preferences!!.getString(cityNameKey, null))
                    .setCountryId(preferences!!.getLong(countryIdKey, -1L))
                    .setCountryName(preferences!!.getString(countryNameKey, null))
                    .setCountryCode(preferences!!.getString(countryCodeKey, null))
                    .build()
        }
        return city
    }


    private fun readUser(): BaseUser? {
        val user = preferences!!.getString(userKey, null)
        if (!TextUtils.isEmpty(user)) {
            try {
                // JSON that cannot be parsed is printed and treated as no user.
                return gson!!.fromJson(user, BaseUser::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * This method is not synchronized itself; in this class it is called only from clearUser,
     * which holds the lock.
     */
    private fun clearCity() {

        preferences!!.edit().remove(cityIdKey).apply()
        preferences!!.edit().remove(cityNameKey).apply()
        preferences!!.edit().remove(countryIdKey).apply()
        preferences!!.edit().remove(countryNameKey).apply()
        preferences!!.edit().remove(countryCodeKey).apply()
        city = null
    }



}
