package com.fenmetor.livia.model.google_routes;

import com.antalika.doctor.R;

/**
 * A directions answer whose status is not "OK". The message is a string resource.
 */
public class GoogleRouteError extends Exception {

    private final int messageResId;

    public GoogleRouteError(String status) {
        super(status);
        messageResId = "ZERO_RESULTS".equals(status) || "NOT_FOUND".equals(status)
                ? R.string.route_not_found : R.string.unknown_error;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
