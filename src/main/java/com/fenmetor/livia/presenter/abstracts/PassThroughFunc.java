package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.request.OrderBody;

import rx.Observable;
import rx.functions.Func1;

// Returns the nested observable as is, so that flatMap flattens it
public final class PassThroughFunc implements Func1<Observable<OrderBody>, Observable<OrderBody>> {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final PassThroughFunc INSTANCE = new PassThroughFunc();

    private PassThroughFunc() {

    }

    @Override
    public Observable<OrderBody> call(Observable<OrderBody> observable) {
        return observable;
    }
}
