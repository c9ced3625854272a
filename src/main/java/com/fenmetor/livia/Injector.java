package com.fenmetor.livia;

import com.fenmetor.livia.component.AppComponent;

/**
 * Short way to the application's object graph.
 */
public final class Injector {

    private Injector() {
    }

    public static AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }
}
