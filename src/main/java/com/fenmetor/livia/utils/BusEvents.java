package com.fenmetor.livia.utils;

/**
 * Events sent on RxBus.
 */
public final class BusEvents {

    private BusEvents() {
    }

    /** The order lists reload from the first page. */
    public static final class RefreshOrdersEvent {
    }
}
