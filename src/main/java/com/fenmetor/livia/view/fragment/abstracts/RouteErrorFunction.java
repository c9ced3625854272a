package com.fenmetor.livia.view.fragment.abstracts;

import rx.functions.Func2;

/**
 * Singleton that returns the retry count of a route error unchanged (the zip function of the
 * marker retry in BaseDrawRouteOnMapFragment).
 */
public final class RouteErrorFunction implements Func2<Throwable, Integer, Integer> {


    public static final RouteErrorFunction INSTANCE = new RouteErrorFunction();

    private RouteErrorFunction() {}

    @Override
    public Integer call(Throwable throwable, Integer retryCount) {

        return retryCount;
    }
}
