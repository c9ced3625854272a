/*
 * One app-wide stream for claim push ids: send pushes into it, and toObservable hands the same
 * stream to listeners.
 */
package com.fenmetor.livia.utils.interfaces;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Bus for the ids of claim pushes; the claims list listens.
 */
public final class ClaimEventBus {

    private static final ClaimEventBus INSTANCE = new ClaimEventBus();

    /**
     * Sends from several threads are serialized, and a listener gets nothing sent before it
     * subscribed.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private ClaimEventBus() {
    }

    public static ClaimEventBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
