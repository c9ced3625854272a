package com.fenmetor.livia;

/**
 * The app flavour the code branches on: 8 is the doctor app (this build), 4 the customer app and
 * 3 the pharmacy app.
 */
public final class Defaults {

    public static final Integer USER_ROLE = 8;

    private Defaults() {
    }
}
