/*
 * Keeps one ClaimFormDTO as JSON under KEY_CLAIM in SharedPreferences, with an in-memory copy. The
 * constructor loads it, saving sets the copy and commits the JSON, getting reloads only while the
 * copy is null, and clearing removes both.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.ClaimFormDTO;

import javax.inject.Inject;

public class SaveClaimFormManager {

    private ClaimFormDTO cachedClaimForm = null;
    public SaveClaimFormManager() {
        // Injection must come first, because loadClaimForm reads mSharedPreferences and mGson.
        BaseApplication.getAppComponent().inject(this);
        cachedClaimForm = loadClaimForm();
    }

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Gson mGson;

    /**
     * Returns null for a missing or empty value, or for JSON that Gson cannot parse; the parse
     * error is only printed.
     */
    private ClaimFormDTO loadClaimForm() {
        String userBodyJson = mSharedPreferences.getString(KEY_CLAIM, null);
        if (TextUtils.isEmpty(userBodyJson)) {
            return null;
        } else {

            try {
                return mGson.fromJson(userBodyJson, ClaimFormDTO.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public synchronized boolean saveClaimForm(ClaimFormDTO userBody) {
        String userBodyJson = mGson.toJson(userBody);
        // The cache is set before commit(), so it holds the new form even if commit() returns
        // false. commit() writes synchronously and its result is returned.
        cachedClaimForm = userBody;
        return mSharedPreferences.edit().putString(KEY_CLAIM, userBodyJson).commit();
    }
    public synchronized ClaimFormDTO getClaimForm() {
        // While nothing is stored, the cache stays null, so every call reads preferences again.
        if (cachedClaimForm == null){
            cachedClaimForm = loadClaimForm();
        }
        return cachedClaimForm;
    }

    private final String KEY_CLAIM = "KEY_CLAIM";

    public synchronized void clearClaimForm() {
        // apply() updates the in-memory preferences at once, so a following getClaimForm finds
        // nothing and returns null.
        mSharedPreferences.edit().remove(KEY_CLAIM).apply();
        cachedClaimForm = null;
    }
}
