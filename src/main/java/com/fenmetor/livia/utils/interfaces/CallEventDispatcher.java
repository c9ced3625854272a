/*
 * Holds one app-wide stream of call events: send pushes any object into it, and toObservable hands
 * out that same stream. instance, dispatch and getEventObservable are aliases that reach the same
 * bus.
 */
package com.fenmetor.livia.utils.interfaces;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Bus for call events (a call pushed, accepted or ended); screens with a start-call control listen.
 */
public final class CallEventDispatcher {

    private static final CallEventDispatcher INSTANCE = new CallEventDispatcher();

    /**
     * SerializedSubject lets send be called from several threads. As a PublishSubject, it gives
     * each subscriber only the events sent after it subscribed.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private CallEventDispatcher() {
    }

    public static CallEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }

    public static CallEventDispatcher instance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
        send(event);
    }

    public Observable<Object> getEventObservable() {
        return toObservable();
    }
}
