package com.fenmetor.livia.view.fragment.abstracts;

import rx.functions.Func2;

/**
 * Singleton that passes each route error and its retry count to BaseDrawRouteOnMapFragment, then
 * returns the count unchanged.
 */
public final class RouteErrorFunction implements Func2<Throwable, Integer, Integer> {


    public static final RouteErrorFunction INSTANCE = new RouteErrorFunction();

    private RouteErrorFunction() {}

    @Override
    public Integer call(Throwable throwable, Integer retryCount) {

        BaseDrawRouteOnMapFragment.handleRouteError( throwable, retryCount);
        return retryCount;
    }
}
