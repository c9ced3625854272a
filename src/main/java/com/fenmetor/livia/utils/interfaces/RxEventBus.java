/*
 * Reads the doctor events of call pushes from DoctorEventBus: observe returns that bus's stream,
 * so only events sent after subscribing arrive.
 */
package com.fenmetor.livia.utils.interfaces;

import rx.Observable;

/**
 * Read side of DoctorEventBus.
 */
public final class RxEventBus {

    private static final RxEventBus INSTANCE = new RxEventBus();

    private RxEventBus() {
    }

    public static RxEventBus instance() {
        return INSTANCE;
    }

    public Observable<Object> observe() {
        return DoctorEventBus.getInstance().toObservable();
    }
}
