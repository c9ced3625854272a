package com.fenmetor.livia.utils.interfaces;

/**
 * The app-wide event bus, reached from this package.
 */
public final class RxBus {

    private RxBus() {
    }

    public static com.fenmetor.livia.utils.RxBus getInstance() {
        return com.fenmetor.livia.utils.RxBus.getInstance();
    }
}
