/*
 * Maps notification type codes, received as JSON strings, onto constants that each carry the same
 * code as a string and a string resource for the notification's text. getType resolves a raw code
 * string the same way Gson resolves the JSON value, because every constant's stored code equals
 * its serialized name. hasStatusId tells which types come with a status id. The codes are not
 * declared in numeric order, and several types share one text resource.
 */
package com.fenmetor.livia.constants;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.antalika.doctor.R;

public enum NotificationType {

    /**
     * YOUR_REMINDER and INDEFINITE both use the app name as their text; INDEFINITE is also what
     * getType returns for any unmatched code.
     */
    @SerializedName("-1")
    YOUR_REMINDER("-1", R.string.app_name),
    @SerializedName("0")
    INDEFINITE("0", R.string.app_name),
    @SerializedName("1")
    NEW_ORDER("1", com.antalika.doctor.R.string.notification_new_order),
    @SerializedName("2")
    NEW_REMINDERS("2", com.antalika.doctor.R.string.notification_new_reminders),
    @SerializedName("3")
    NEW_STATUS("3", com.antalika.doctor.R.string.notification_new_status),
    @SerializedName("4")
    NEW_USER_STATUS("4", com.antalika.doctor.R.string.notification_new_user_status),
    @SerializedName("5")
    SPECIAL_APP_NOTIFICATION_TYPE("5", com.antalika.doctor.R.string.special_app_notification_status),
    @SerializedName("6")
    CHANGED_ONLINE_STATUS("6", com.antalika.doctor.R.string.changed_online_status),
    @SerializedName("7")
    EVENT("7", com.antalika.doctor.R.string.event_in_notification),
    @SerializedName("8")
    BOOK_APPOINTMENT("8", com.antalika.doctor.R.string.book_appontment_in_notification),
    @SerializedName("9")
    CHANGED_BOOK_APPOINTMENT_STATUS("9", com.antalika.doctor.R.string.book_appontment_changed_status_in_notification),
    @SerializedName("10")
    PRE_AUTHORISATION_ORDER("10", com.antalika.doctor.R.string.notification_pre_auth_order),
    @SerializedName("11")
    NEW_DOCTOR_FOR_SPECIALIZATION("11", com.antalika.doctor.R.string.notification_new_specialization),
    @SerializedName("12")
    UPDATE_INSURANCE("12", com.antalika.doctor.R.string.update_insurance),
    /**
     * DRAFT_CLAIM reuses the update-insurance text, so its message reads like UPDATE_INSURANCE's.
     * The same sharing holds for PREFERRED_PHARMACY with DOCUMENT_EXPIRE, CALL_BUSY_ME with
     * CALL_BUSY, CHRONIC_CONDITION with APPOINTMENT_RATING, and among the three delete types.
     */
    @SerializedName("13")
    DRAFT_CLAIM("13", com.antalika.doctor.R.string.update_insurance),
    @SerializedName("14")
    UPLOAD_IMAGE("14", com.antalika.doctor.R.string.upload_image_for_customer_claim),
    @SerializedName("15")
    CALL_REJECT("15", com.antalika.doctor.R.string.call_reject),
    @SerializedName("16")
    CALL_ACCEPT("16", com.antalika.doctor.R.string.call_accept),
    @SerializedName("17")
    VDPS_STATUS("17", com.antalika.doctor.R.string.vdps_status),
    @SerializedName("18")
    FAV_LISTED("18", com.antalika.doctor.R.string.favorite_doctors),
    /**
     * Code "987" sits among the low codes in the declaration, but lookup is by code, so its
     * position has no effect on getType or on Gson.
     */
    @SerializedName("987")
    DOC_DETAIL("987", com.antalika.doctor.R.string.chronic_condition_not),
    @SerializedName("19")
    REMINDER("19", com.antalika.doctor.R.string.reminder),
    @SerializedName("20")
    INVITE_PATIENT("20", com.antalika.doctor.R.string.invite_patient),
    @SerializedName("21")
    INVITE_PATIENT_REJECTED("21", com.antalika.doctor.R.string.invite_patient_rejected),
    @SerializedName("22")
    LAB_REQUEST("22", com.antalika.doctor.R.string.lab_request_status),
    /**
     * IMAGING_REQUEST is code "33", while code "23" belongs to COUPON_RECEIVED at the end; each
     * code appears once, so every lookup matches at most one constant.
     */
    @SerializedName("33")
    IMAGING_REQUEST("33", com.antalika.doctor.R.string.imaging_request_status),
    @SerializedName("24")
    DOCUMENT_EXPIRE("24", com.antalika.doctor.R.string.document_expire),
    @SerializedName("26")
    PREFERRED_PHARMACY("26", com.antalika.doctor.R.string.document_expire),
    @SerializedName("25")
    APPEAL_STATUS("25", com.antalika.doctor.R.string.appeal_status),
    @SerializedName("27")
    PREFERRED_ISSUE("27", com.antalika.doctor.R.string.preferred_pharmacy),
    @SerializedName("28")
    CALL_BUSY("28", com.antalika.doctor.R.string.call_busy),
    @SerializedName("29")
    CALL_BUSY_ME("29", com.antalika.doctor.R.string.call_busy),
    @SerializedName("30")
    REVIEW("30", com.antalika.doctor.R.string.review_notification),
    @SerializedName("31")
    DOCTOR_REPLY("31", com.antalika.doctor.R.string.doctor_reply),
    @SerializedName("32")
    APPOINTMENT_RATING("32", com.antalika.doctor.R.string.appointment_rating),
    @SerializedName("34")
    CHRONIC_CONDITION("34", com.antalika.doctor.R.string.appointment_rating),
    @SerializedName("101")
    BLOG_QUESTION("101", com.antalika.doctor.R.string.blog_question),
    @SerializedName("102")
    BLOG_QUESTION_ANSWER("102", com.antalika.doctor.R.string.blog_question_anser),
    @SerializedName("103")
    RECOMMENDATION("103", com.antalika.doctor.R.string.recommendation),
    @SerializedName("104")
    VLOG("104", com.antalika.doctor.R.string.vlog),
    @SerializedName("105")
    DELETE_QUESTION("105", com.antalika.doctor.R.string.delete_question),
    @SerializedName("106")
    DELETE_VLOG("106", com.antalika.doctor.R.string.delete_question),
    @SerializedName("107")
    DELETE_RECOMMEDATION("107", com.antalika.doctor.R.string.delete_question),
    @SerializedName("108")
    GENERAL_BLOG("108", com.antalika.doctor.R.string.general_blog),
    @SerializedName(value = "23")
    COUPON_RECEIVED("23", com.antalika.doctor.R.string.coupon_received);

    /**
     * Returns true for exactly fourteen types, such as NEW_ORDER or BLOG_QUESTION, and false for
     * every other type, including null, since null equals none of the listed constants.
     */
    public static boolean hasStatusId(NotificationType type) {
        return type == NEW_ORDER ||
            type == NEW_STATUS ||
            type == REMINDER ||
            type == SPECIAL_APP_NOTIFICATION_TYPE ||
            type == BOOK_APPOINTMENT ||
            type == CHANGED_BOOK_APPOINTMENT_STATUS ||
            type == RECOMMENDATION ||
            type == VLOG ||
            type == DELETE_QUESTION ||
            type == BLOG_QUESTION ||
            type == BLOG_QUESTION_ANSWER ||
            type == DELETE_RECOMMEDATION ||
            type == DELETE_VLOG ||
            type == NEW_DOCTOR_FOR_SPECIALIZATION;
    }

    /**
     * Holds the code as a string matching the serialized name, so "-1" and "987" are compared as
     * text, not as numbers.
     */
    private String mTypeIndex;
    private int mNotificationTextResId;

    NotificationType(String typeIndex, int notificationTextResId) {
        mTypeIndex = typeIndex;
        mNotificationTextResId = notificationTextResId;
    }

    /**
     * Compares codes as text with TextUtils.equals, which accepts null, so getType(null) and
     * getType("999") return INDEFINITE while getType("7") returns EVENT. Leading zeros or spaces
     * do not match, so "07" also gives INDEFINITE.
     */
    public static NotificationType getType(String typeIndex) {
        for (NotificationType type :
            NotificationType.values()) {
            if (TextUtils.equals(type.mTypeIndex, typeIndex)) {
                return type;
            }
        }
        return INDEFINITE;
    }

    public int getNotificationTextResId() {
        return mNotificationTextResId;
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }
}
