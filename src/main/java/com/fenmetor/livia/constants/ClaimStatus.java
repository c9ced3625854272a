/*
 * Claim statuses that Gson maps to JSON number strings. Each carries an int id from R, a numeric
 * status id equal to its serialised value, and four permission flags. getStatuses lists all
 * thirteen constants. getActualStatuses filters that list by Defaults.USER_ROLE, and isSubmitting
 * also reads USER_ROLE, so both answers depend on that shared static value at the moment of the
 * call.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ClaimStatus {
    /**
     * Only NOT_SENT and TEMPLATE set all four flags to true. The three TEMPLATE_WITH_ variants
     * allow editing treatments and sending to insurance but not editing or deleting, and every
     * other status allows none of the four.
     */
    @SerializedName("-1")
    NOT_SENT(R.string.claim_not_sent_status, -1, true, true, true, true),
    @SerializedName("1")
    TEMPLATE(R.string.claim_template_status, 1, true, true, true, true),
    @SerializedName("2")
    PRE_AUTHORISATION(R.string.claim_pre_authorisation, 2, false, false, false, false),
    @SerializedName("3")
    SENT_TO_INSURANCE(R.string.sent_to_insurance, 3, false, false, false, false),
    @SerializedName("4")
    DECLINED(R.string.claim_declined, 4, false, false, false, false),
    @SerializedName("5")
    TEMPLATE_WITH_PRESCRIPTION(R.string.claim_template_with_prescription_status, 5, false, false, true, true),
    @SerializedName("6")
    IN_PROCESS(R.string.claim_in_process, 6, false, false, false, false),
    @SerializedName("7")
    LOADED(R.string.loaded, 7, false, false, false, false),
    @SerializedName("8")
    PAYMENT_READY(R.string.payment_ready_txt, 8, false, false, false, false),
    @SerializedName("9")
    SETTLED(R.string.settled_txt, 9, false, false, false, false),
    /**
     * The constants are not in ascending id order here, so values() and getStatuses return
     * CLAIMS_UNDER_APPEAL (11) before TEMPLATE_WITH_LAB_REQUEST (10).
     */
    @SerializedName("11")
    CLAIMS_UNDER_APPEAL(R.string.claim_under_appeal, 11, false, false, false, false),
    @SerializedName("10")
    TEMPLATE_WITH_LAB_REQUEST(R.string.claim_template_with_lab_request_status, 10, false, false, true, true),
    @SerializedName("12")
    TEMPLATE_WITH_IMAGING_REQUEST(R.string.claim_template_with_imaging_request_status, 12, false, false, true, true)
    ;


    private int mStatusNameResId;
    private int mStatusId;
    private boolean mEditable;
    private boolean mDeletable;
    private boolean mCanEditTreatments;
    private boolean mCanSendToInsurance;

    /**
     * The flag order is editable, deletable, can edit treatments, can send to insurance; swapping
     * two arguments in a constant silently changes its permissions.
     */
    ClaimStatus(int mStatusNameResId, int mStatusId, boolean mEditable, boolean mDeletable, boolean mCanEditTreatments, boolean mCanSendToInsurance) {
        this.mStatusNameResId = mStatusNameResId;
        this.mStatusId = mStatusId;
        this.mEditable = mEditable;
        this.mDeletable = mDeletable;
        this.mCanEditTreatments = mCanEditTreatments;
        this.mCanSendToInsurance = mCanSendToInsurance;
    }

    /**
     * Returns a new ArrayList on each call, which getActualStatuses relies on when it removes
     * entries from the list.
     */
    public static List<ClaimStatus> getStatuses() {
        List<ClaimStatus> statuses = new ArrayList<>();
        Collections.addAll(statuses, ClaimStatus.values());
        return statuses;
    }

    /**
     * NOT_SENT is always dropped. When Defaults.USER_ROLE is 4, four more statuses are removed
     * as well, so eight of the thirteen remain.
     */
    public static List<ClaimStatus> getActualStatuses() {
        // Working on a fresh copy means the removals below never change values() or another
        // caller's list.
        List<ClaimStatus> statuses = getStatuses();
        if (Defaults.USER_ROLE == 4) {
            statuses.remove(TEMPLATE_WITH_IMAGING_REQUEST);
            statuses.remove(TEMPLATE_WITH_LAB_REQUEST);
            statuses.remove(CLAIMS_UNDER_APPEAL);
            statuses.remove(PRE_AUTHORISATION);
        }
        statuses.remove(NOT_SENT);
        return statuses;
    }

    /**
     * True only for TEMPLATE or TEMPLATE_WITH_PRESCRIPTION, and only when Defaults.USER_ROLE
     * is 8. A null status gives false.
     */
    public static boolean isSubmitting(ClaimStatus claimStatus) {
        return claimStatus != null && (claimStatus == TEMPLATE || claimStatus == TEMPLATE_WITH_PRESCRIPTION) && Defaults.USER_ROLE == 8;
    }

    public boolean canEditTreatments() {
        return mCanEditTreatments;
    }

    public boolean canSendToInsurance() {
        return mCanSendToInsurance;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }

    public boolean isDeletable() {
        return mDeletable;
    }

    public boolean isEditable() {
        return mEditable;
    }

}
