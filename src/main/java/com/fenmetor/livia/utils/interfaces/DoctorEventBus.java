package com.fenmetor.livia.utils.interfaces;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Bus for the doctor events of call pushes (busy, unavailable); the call screen listens through RxEventBus.
 */
public final class DoctorEventBus {

    private static final DoctorEventBus INSTANCE = new DoctorEventBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private DoctorEventBus() {
    }

    public static DoctorEventBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
