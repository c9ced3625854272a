package com.fenmetor.livia.view.fragment.abstracts;

import rx.functions.Func2;

/**
 * Stateless singleton. It returns the count unchanged (the zip function of the marker retry in
 * BaseProfileWithSmallMapFragment).
 */
public final class ErrorCountReducer implements Func2<Throwable, Integer, Integer> {
    public static final com.fenmetor.livia.view.fragment.abstracts.ErrorCountReducer INSTANCE = new com.fenmetor.livia.view.fragment.abstracts.ErrorCountReducer();

    private ErrorCountReducer() {
    }

    @Override
    public final Integer call( Throwable e, Integer integer ) {
        return integer;
    }
}
