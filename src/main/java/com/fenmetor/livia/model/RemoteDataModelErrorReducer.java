package com.fenmetor.livia.model;

import rx.functions.Func2;

// Hands the error to RemoteDataModelImpl and passes the attempt number through unchanged.
public final class RemoteDataModelErrorReducer implements Func2<Throwable, Integer, Integer> {
    /**
     * Stateless and shared. The private constructor keeps this the only instance.
     */
    public static final RemoteDataModelErrorReducer INSTANCE = new RemoteDataModelErrorReducer();

    private RemoteDataModelErrorReducer() {
    }

    /**
     * The error goes to the model's handler, and the incoming count is returned untouched.
     */
    @Override
    public final Integer call(Throwable e, Integer integer) {
        BaseModelImpl.logRetryError(e, integer);
        return integer;
    }
}
