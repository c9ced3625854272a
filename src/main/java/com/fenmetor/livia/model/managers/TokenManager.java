/*
 * Holds the current login token in memory and persists it as Gson JSON under one SharedPreferences
 * key. The constructor injects dependencies and loads any stored token, and getToken reloads from
 * storage whenever the cache is null. storeToken writes the cache and storage together, and
 * clearToken empties both.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.utils.DebugLog;

public class TokenManager {

    SharedPreferences mSharedPreferences;

    Gson mGson;

    private TokenData currentToken;

    public TokenManager() {
        // Injection must come first: loadToken reads mSharedPreferences and mGson, which are null
        // until the component fills them.
        BaseApplication.getAppComponent().injectTokenManager(this);
        currentToken = loadToken();
    }

    private TokenData loadToken() {
        String json = mSharedPreferences.getString("KEY_TOKEN_", null);
        // A missing or empty entry and unparsable JSON all yield null, the same as having no
        // token.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return mGson.fromJson(json, TokenData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean saveToken(TokenData token) {
        String json = mGson.toJson(token);
        DebugLog.logInfoForObject(this, "save token");
        // The cache is updated before the write. commit() writes synchronously, and if it returns
        // false the in-memory token is still the new one.
        currentToken = token;
        return mSharedPreferences.edit().putString("KEY_TOKEN_", json).commit();
    }

    synchronized public TokenData getToken() {
        if (currentToken == null) currentToken = loadToken();
        return currentToken;
    }

    synchronized public boolean hasToken() {
        TokenData token = getToken();
        return token != null
                && !TextUtils.isEmpty(token.getAccessToken());
    }

    // still counted as valid up to 90 minutes past the stored time
    synchronized public boolean isTokenValid() {
        // Example: expiresAt 1,000,000 stays valid while the clock reads at most 6,400,000
        // (1,000,000 + 5,400,000 ms). A missing access token or token id fails regardless of time.
        TokenData token = getToken();
        return token != null
                && !TextUtils.isEmpty(token.getAccessToken())
                && !TextUtils.isEmpty(token.getTokenId())
                && token.getExpiresAt() + 5400000L >= System.currentTimeMillis();
    }

    synchronized public void clearToken() {
        mSharedPreferences.edit().remove("KEY_TOKEN_").apply();
        currentToken = null;
    }

    /**
     * The argument order differs from the TokenData constructor, which takes expiresAt first.
     */
    synchronized public boolean storeToken(String accessToken, String refreshToken, long expiresAt, String tokenId) {
        return saveToken(new TokenData(expiresAt, accessToken, refreshToken, tokenId));
    }

    /**
     * Gson maps these field names to the stored JSON keys, so renaming a field makes tokens saved
     * earlier load without that value.
     */
    final public static class TokenData {
        private long expiresAt;
        private String accessToken;
        private String refreshToken;
        private String tokenId;

        public TokenData(long expiresAt, String accessToken, String refreshToken, String tokenId) {
            this.expiresAt = expiresAt;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.tokenId = tokenId;
        }

        public String getAccessToken() {
            return this.accessToken;
        }

        public long getExpiresAt() {
            return this.expiresAt;
        }

        public String getTokenId() {
            return this.tokenId;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
