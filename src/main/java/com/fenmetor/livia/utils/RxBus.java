/*
 * A single instance for the whole process wraps one subject. send() pushes an event to every
 * current subscriber. A new subscriber gets only the events sent after it subscribes, because a
 * PublishSubject replays nothing.
 */
package com.fenmetor.livia.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: what is sent reaches every current subscriber of toObservable().
 */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * SerializedSubject lets send() be called from several threads at once without breaking the
     * observable contract.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }

    public Observable<Object> events() {
        return toObservable();
    }
}
