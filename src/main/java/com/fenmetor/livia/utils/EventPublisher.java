/*
 * Holds one app-wide event bus. Any object passed to send reaches every subscriber of toObservable
 * at that moment, and nothing is replayed to later subscribers.
 */
package com.fenmetor.livia.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Publishes the ids of the notifications just posted (IdEvent).
 */
public final class EventPublisher {

    private static final EventPublisher INSTANCE = new EventPublisher();

    /**
     * Serialized, so send may be called from several threads without breaking the subject's
     * ordering rules.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private EventPublisher() {
    }

    public static EventPublisher getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
