package com.fenmetor.livia;

import android.app.Activity;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.FacebookSdk;
import com.fenmetor.livia.component.DaggerAppComponent;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.storage.TokenStore;
import com.fenmetor.livia.storage.UserCityStorage;
import com.fenmetor.livia.view.api.ApiClient;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * The application. Base URLs come from system properties (livia.server.url, livia.api.url,
 * livia.routes.url, livia.payment.url, livia.words.url, livia.socket.url for SocketConnection and,
 * for the blog client, livia.blog.url, livia.deeplink.url, livia.blog.payment.url,
 * livia.token.url); without them the constants below and in ApiClient are used.
 */
public class App extends BaseApplication {

    private static final String SERVER_URL = "https://admin.app.example/";
    private static final String API_URL = "https://admin.app.example/api/";
    private static final String ROUTES_URL = "https://maps.googleapis.com/maps/api/";
    private static final String PAYMENT_URL = "https://api.example/";
    private static final String WORDS_URL = "https://api.what3words.com/v3/";

    /** Video cache shared by the blog players. */
    public static SimpleCache simpleCache;

    private Activity currentActivity;

    /**
     * The graph is built here, not in onCreate: manifest receivers are created before onCreate and
     * inject themselves in their constructors.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApiClient.BASE_URL = setting("livia.blog.url", ApiClient.BASE_URL);
        ApiClient.BASE_URL_FOR_DEEPLINKING = setting("livia.deeplink.url", ApiClient.BASE_URL_FOR_DEEPLINKING);
        ApiClient.BASE_URL_FOR_PAYMENTS = setting("livia.blog.payment.url", ApiClient.BASE_URL_FOR_PAYMENTS);
        ApiClient.BASE_URL_FOR_TOKEN = setting("livia.token.url", ApiClient.BASE_URL_FOR_TOKEN);

        setAppComponent(DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .modelModule(new ModelModule(setting("livia.server.url", SERVER_URL),
                        setting("livia.api.url", API_URL),
                        setting("livia.routes.url", ROUTES_URL),
                        true,
                        setting("livia.payment.url", PAYMENT_URL),
                        setting("livia.words.url", WORDS_URL)))
                .build());
        getAppComponent().injectBaseApplication(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
        new TokenStore().init(this);
        new UserCityStorage().init(this);
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
        // Starts only when the google-services values are among the resources.
        FirebaseApp.initializeApp(this);

        if (simpleCache != null) {
            simpleCache.release();
        }
        simpleCache = new SimpleCache(new File(getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024), new StandaloneDatabaseProvider(this));

    }

    private static String setting(String key, String fallback) {
        return System.getProperty(key, fallback);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
