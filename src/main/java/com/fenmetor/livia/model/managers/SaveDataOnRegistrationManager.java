/*
 * Keeps one UserBodyForSave as JSON under KEY_DATA_ON_REG in SharedPreferences, with an in-memory
 * copy. The constructor loads it, saving sets the copy and commits the JSON, getting reloads only
 * while the copy is null, and clearing removes both.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.request.UserBodyForSave;

import javax.inject.Inject;

public class SaveDataOnRegistrationManager {

    private UserBodyForSave cachedUserBody = null;
    public SaveDataOnRegistrationManager() {
        // Injection must come first, because loadUserBody reads mSharedPreferences and mGson.
        BaseApplication.getAppComponent().inject(this);
        cachedUserBody = loadUserBody();
    }

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Gson mGson;

    /**
     * Returns null for a missing or empty value, or for JSON that Gson cannot parse; the parse
     * error is only printed.
     */
    private UserBodyForSave loadUserBody() {
        String userBodyJson = mSharedPreferences.getString(KEY_DATA_ON_REG, null);
        if (TextUtils.isEmpty(userBodyJson)) {
            return null;
        } else {

            try {
                return mGson.fromJson(userBodyJson, UserBodyForSave.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public synchronized boolean saveUserBody(UserBodyForSave userBody) {
        String userBodyJson = mGson.toJson(userBody);
        // The cache is set before commit(), so it holds the new body even if commit() returns
        // false. commit() writes synchronously and its result is returned.
        cachedUserBody = userBody;
        return mSharedPreferences.edit().putString(KEY_DATA_ON_REG, userBodyJson).commit();
    }
    public synchronized UserBodyForSave getUserBody() {
        // While nothing is stored, the cache stays null, so every call reads preferences again.
        if (cachedUserBody == null){
            cachedUserBody = loadUserBody();
        }
        return cachedUserBody;
    }

    private final String KEY_DATA_ON_REG = "KEY_DATA_ON_REG";

    public synchronized void clearUserBody() {
        // apply() updates the in-memory preferences at once, so a following getUserBody finds
        // nothing and returns null.
        mSharedPreferences.edit().remove(KEY_DATA_ON_REG).apply();
        cachedUserBody = null;
    }
}
