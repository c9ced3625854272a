package com.fenmetor.livia;

import android.app.Application;

import com.fenmetor.livia.component.AppComponent;

/**
 * Holds the object graph for the whole process. The concrete application builds it in onCreate,
 * so every static accessor below returns null before that.
 */
public abstract class BaseApplication extends Application {

    private static AppComponent appComponent;

    protected static void setAppComponent(AppComponent component) {
        appComponent = component;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static AppComponent getComponent() {
        return appComponent;
    }

    public static AppComponent get() {
        return appComponent;
    }
}
