package com.fenmetor.livia.model;

import rx.functions.Func2;

// Hands the error to BaseModelImpl and passes the attempt number through unchanged.
public final class BaseModelRetryReducer implements Func2<Throwable, Integer, Integer> {
    /**
     * Stateless and shared. The private constructor keeps this the only instance.
     */
    public static final BaseModelRetryReducer INSTANCE = new BaseModelRetryReducer();

    private BaseModelRetryReducer() {
    }

    /**
     * The result depends only on the second argument, whatever the error.
     */
    @Override
    public final Integer call(Throwable e, Integer integer) {
        BaseModelImpl.logRetryError(e, integer);
        return integer;
    }
}
