package com.fenmetor.livia.view.fragment.abstracts;

import rx.functions.Func2;

/**
 * Stateless singleton. It hands each error and count to
 * BaseProfileWithSmallMapFragment.access$5100 and returns the count unchanged.
 */
public final class ErrorCountReducer implements Func2<Throwable, Integer, Integer> {
    public static final com.fenmetor.livia.view.fragment.abstracts.ErrorCountReducer INSTANCE = new com.fenmetor.livia.view.fragment.abstracts.ErrorCountReducer();

    private ErrorCountReducer() {
    }

    @Override
    public final Integer call( Throwable e, Integer integer ) {
        BaseProfileWithSmallMapFragment.access$5100( e, integer );
        return integer;
    }
}
