/*
 * Appointment statuses, each with two text ids, a color id and a numeric id matching its Gson JSON
 * string. Static helpers decide which statuses appear in lists and which action buttons, counters
 * and decline status apply. Most helpers branch on the shared static Defaults.USER_ROLE: they
 * handle only roles 4 and 8 and give false or null for any other role. The filtered lists all
 * start from getTypes, a fresh copy of values(), and remove entries from it.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DoctorEventTypeStatus {
    /**
     * NEED_TO_RESCHEDULE is the only status with a negative id (-1), and every filtered list below
     * removes it.
     */
    @SerializedName("-1")
    NEED_TO_RESCHEDULE(R.string.button_reschedule, R.string.button_reschedule, R.color.color_primary_text, -1),
    @SerializedName("1")
    WAITING_FROM_DOCTOR(R.string.waiting_from_doctor, R.string.waiting_from_doctor, R.color.color_orange, 1),
    @SerializedName("2")
    APPROVED(R.string.approved, R.string.approved, R.color.color_primary, 2),
    @SerializedName("3")
    DECLINED_BY_DOCTOR(R.string.declined_by_doctor, R.string.declined_by_doctor, R.color.color_red, 3),
    @SerializedName("4")
    ENDED(R.string.finished, R.string.finished, R.color.color_gray_light, 4),
    @SerializedName("5")
    DECLINED_BY_CUSTOMER(R.string.declined_by_customer, R.string.declined_by_customer, R.color.color_red, 5),
    /**
     * For FREE and BLOCKED the second text differs from the status name; every other constant
     * passes the same id twice.
     */
    @SerializedName("6")
    FREE(R.string.available2, R.string.add_appointment, R.color.color_accent, 6),
    @SerializedName("7")
    BLOCKED(R.string.blocked, R.string.time_not_planned, R.color.color_gray_light, 7),
    @SerializedName("8")
    WAITING_FROM_CUSTOMER(R.string.waiting_from_customer, R.string.waiting_from_customer, R.color.color_orange, 8),
    @SerializedName("9")
    WAITING_FROM_PAYMENT_APPROVEL(R.string.waiting_for_payment_approval, R.string.waiting_for_payment_approval, R.color.color_primary, 9),
    @SerializedName("10")
    PAYMENT_UNSUCCEFUL(R.string.payment_unscccesfull, R.string.payment_unscccesfull, R.color.color_red, 10),
    @SerializedName("11")
    REFUND_PROVIDED(R.string.refund_provided, R.string.refund_provided, R.color.color_red, 11),
    @SerializedName("12")
    REPORTED(R.string.reported, R.string.reported, R.color.color_red, 12);

    private int mStatusNameResId;
    private int mSecondTextResId;
    private int mColorResId;
    /**
     * The id equals the number in each constant's SerializedName, so getTypeByStatusId and Gson
     * map the same number to the same constant.
     */
    private int mStatusId;

    DoctorEventTypeStatus(int statusNameResId, int secondTextId, int colorResId, int statusId) {
        mStatusNameResId = statusNameResId;
        mSecondTextResId = secondTextId;
        mColorResId = colorResId;
        mStatusId = statusId;
    }

    /**
     * Returns null for any Defaults.USER_ROLE other than 4 or 8. Callers must handle that
     * null.
     */
    public static DoctorEventTypeStatus getDeclinedStatus() {
        // Role 4 maps to DECLINED_BY_CUSTOMER and role 8 to DECLINED_BY_DOCTOR;
        // isStatusDecrementing checks the opposite constant for each role.
        switch (Defaults.USER_ROLE) {
            case 4:

                return DoctorEventTypeStatus.DECLINED_BY_CUSTOMER;

            case 8:

                return DoctorEventTypeStatus.DECLINED_BY_DOCTOR;
        }

        return null;
    }

    /**
     * Removes only NEED_TO_RESCHEDULE, leaving the other twelve statuses in declaration order.
     */
    public static List<DoctorEventTypeStatus> getRealActiveStatuses() {
        List<DoctorEventTypeStatus> list = getTypes();
        list.remove(NEED_TO_RESCHEDULE);
        return list;
    }

    /**
     * Drops five statuses and leaves eight; unlike the detail variant below, it keeps
     * WAITING_FROM_PAYMENT_APPROVEL and PAYMENT_UNSUCCEFUL.
     */
    public static List<DoctorEventTypeStatus> getRealActiveStatusesForDocAppForCustomer() {
        List<DoctorEventTypeStatus> list = getTypes();
        list.remove(NEED_TO_RESCHEDULE);
        list.remove(REFUND_PROVIDED);
        list.remove(FREE);
        list.remove(BLOCKED);
        list.remove(DoctorEventTypeStatus.REPORTED);
        return list;
    }


    /**
     * Applies the same filter as the customer list plus the two payment statuses, leaving six:
     * WAITING_FROM_DOCTOR, APPROVED, DECLINED_BY_DOCTOR, ENDED, DECLINED_BY_CUSTOMER and
     * WAITING_FROM_CUSTOMER.
     */
    public static List<DoctorEventTypeStatus> getRealActiveStatusesForDocAppForCustomerDetail() {
        List<DoctorEventTypeStatus> list = getTypes();
        list.remove(NEED_TO_RESCHEDULE);
        list.remove(REFUND_PROVIDED);
        list.remove(FREE);
        list.remove(BLOCKED);
        list.remove(WAITING_FROM_PAYMENT_APPROVEL);
        list.remove(PAYMENT_UNSUCCEFUL);
        list.remove(DoctorEventTypeStatus.REPORTED);


        return list;
    }

    /**
     * Linear scan; any id with no constant, such as 0 or 13, returns FREE instead of null.
     */
    public static DoctorEventTypeStatus getTypeByStatusId(int statusId) {
        for (DoctorEventTypeStatus eventType : DoctorEventTypeStatus.getTypes()) {
            if (eventType.getStatusId() == statusId) {
                return eventType;
            }
        }
        return DoctorEventTypeStatus.FREE;
    }

    public static List<DoctorEventTypeStatus> getTypes() {
        List<DoctorEventTypeStatus> eventTypes = new ArrayList<>();
        Collections.addAll(eventTypes, DoctorEventTypeStatus.values());
        return eventTypes;
    }

    /**
     * Role 4 gives true only for DECLINED_BY_DOCTOR and role 8 only for DECLINED_BY_CUSTOMER, the
     * decline status that getDeclinedStatus does not return for that role; null or any other role
     * gives false.
     */
    public static boolean isStatusDecrementing(DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        switch (Defaults.USER_ROLE) {
            case 4:

                return doctorEventTypeStatus == DoctorEventTypeStatus.DECLINED_BY_DOCTOR;

            case 8:

                return doctorEventTypeStatus == DoctorEventTypeStatus.DECLINED_BY_CUSTOMER;
        }
        return false;
    }

    /**
     * Does not depend on the role; null matches none of the three statuses and gives false.
     */
    public static boolean isStatusEndedOrCanceled(DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == ENDED || doctorEventTypeStatus == DECLINED_BY_CUSTOMER || doctorEventTypeStatus == DECLINED_BY_DOCTOR) {
            return true;
        }
        return false;
    }

    /**
     * Role 4 gives true only for WAITING_FROM_CUSTOMER and role 8 only for WAITING_FROM_DOCTOR,
     * exactly the pairs that needApproveButton uses.
     */
    public static boolean isStatusIncrementing(DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        switch (Defaults.USER_ROLE) {
            case 4:
                switch (doctorEventTypeStatus) {


                    case WAITING_FROM_CUSTOMER:

                        return true;
                    default:
                        return false;
                }
            case 8:

                return doctorEventTypeStatus == DoctorEventTypeStatus.WAITING_FROM_DOCTOR;
        }
        return false;
    }

    /**
     * Both handled roles follow one rule in which only four statuses show buttons; for example,
     * DECLINED_BY_DOCTOR gives false even for role 8.
     */
    public static boolean isStatusWithButtons(DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        // Cases 4 and 8 share the inner switch through fall-through; any other role skips to the
        // final return false.
        switch (Defaults.USER_ROLE) {
            case 4:
            case 8:
                switch (doctorEventTypeStatus) {


                    case WAITING_FROM_CUSTOMER:
                    case APPROVED:
                    case ENDED:
                    case WAITING_FROM_DOCTOR:

                        return true;

                    default:
                        return false;
                }
        }
        return false;
    }

    /**
     * Uses the same role-to-status pairing as isStatusIncrementing.
     */
    public static boolean needApproveButton(DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        switch (Defaults.USER_ROLE) {
            case 4:
                switch (doctorEventTypeStatus) {
                    case WAITING_FROM_CUSTOMER:

                        return true;

                    default:
                        return false;
                }
            case 8:
                return doctorEventTypeStatus == DoctorEventTypeStatus.WAITING_FROM_DOCTOR;
        }
        return false;
    }

    /**
     * ENDED is absent here although isStatusWithButtons includes it, so an ended event can show
     * buttons but no decline button.
     */
    public static boolean needDeclineButton(DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        switch (Defaults.USER_ROLE) {
            case 4:
            case 8:
                switch (doctorEventTypeStatus) {
                    case WAITING_FROM_CUSTOMER:
                    case APPROVED:
                    case WAITING_FROM_DOCTOR:

                        return true;

                    default:
                        return false;
                }

        }
        return false;
    }

    /**
     * The doctorEvent argument is accepted but never read, so the result depends only on the role
     * and the status.
     */
    public static boolean needReconnectButton(DoctorEvent doctorEvent, DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        // Only role 4 has a case, so role 8 falls through to return false; for role 4 only ENDED
        // gives true.
        switch (Defaults.USER_ROLE) {
            case 4:
                switch (doctorEventTypeStatus) {
                    case ENDED:

                        return true;

                    default:
                        return false;
                }

        }
        return false;
    }

    /**
     * When the user role is 4, only WAITING_FROM_CUSTOMER allows rescheduling. When it is 8,
     * WAITING_FROM_DOCTOR and WAITING_FROM_CUSTOMER allow it, and APPROVED only for an online
     * event whose rescheduling is allowed.
     */
    public static boolean needRescheduleButton(DoctorEvent doctorEvent, DoctorEventTypeStatus doctorEventTypeStatus) {
        if (doctorEventTypeStatus == null) {
            return false;
        }
        // For role 4 the doctorEvent argument is never read; it matters only for role 8 with
        // APPROVED.
        switch (Defaults.USER_ROLE) {
            case 4:
                switch (doctorEventTypeStatus) {
                    case WAITING_FROM_CUSTOMER:

                        return true;

                    default:
                        return false;
                }
            case 8:
                switch (doctorEventTypeStatus) {
                    case WAITING_FROM_DOCTOR:

                        return true;
                    case WAITING_FROM_CUSTOMER:

                        return true;

                    // The default branch covers every status other than the two waiting ones, but
                    // only APPROVED can pass the condition below.
                    default:
                        // Each boxed value is null-checked before it is compared with 1, because
                        // unboxing a null would throw NullPointerException. For example, role 8,
                        // APPROVED, isOnline 1 and reschduleAllowed 0 gives false.
                        if (doctorEventTypeStatus == APPROVED && doctorEvent != null && doctorEvent.isOnline() != null && doctorEvent.isOnline() == 1 && doctorEvent.reschduleAllowed() != null && doctorEvent.reschduleAllowed() == 1) {
                            return true;
                        } else {
                            return false;
                        }
                }
        }

        return false;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getSecondTexResId() {
        return mSecondTextResId;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }
}
