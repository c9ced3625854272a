package com.fenmetor.livia.constants;

/**
 * The HTTP statuses the backend answers with, and the error codes it puts in the "code" field of
 * a BAD_REQUEST body to ask for a particular reaction. Any other code is UNKNOWN.
 */
public enum ResponseStatus {
    SUCCESS(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    ACCESS_DENIED(403),

    TOKEN_ERROR(1001),
    ALREADY_REGISTERED(1002),
    MODERATION_ERROR(1003),
    INSURANCE_ERROR(1004),
    SHOW_DIALOG_ERROR(1005),
    SHOW_TEXT_ERROR(1006),
    ADD_CONS_FEES(1007),
    SHOW_DIALOG_ADD_PAYOUT(1008),
    DOCTOR_ON_CALL(1009),
    DOCTOR_NOT_IN_YOUR_CITY(1010),

    UNKNOWN(-1);

    private final int statusCode;

    ResponseStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Never null, so callers may switch on the result. */
    public static ResponseStatus getStatusByCode(int code) {
        for (ResponseStatus status : values()) {
            if (status.statusCode == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
