/*
 * Dagger module that hands out the App given to its constructor as both App and Context, and
 * builds the default SharedPreferences from it. @Singleton makes the component reuse one instance
 * per binding.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenmetor.livia.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @Singleton
    @Provides App provideApp() {
        return app;
    }

    @Singleton
    @Provides Context provideContext() {
        // A Context injected through this binding is the application, not an Activity.
        return app;
    }

    // The default preferences: the Kotlin TokenStore reads the same token entry from them.
    @Singleton
    @Provides SharedPreferences provideSharedPreferences(App app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
