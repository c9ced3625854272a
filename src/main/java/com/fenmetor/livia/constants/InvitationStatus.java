/*
 * Maps the JSON codes "1" to "3" for a dependent's invitation onto states, each with a title
 * string resource and a text colour resource that the getters return.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

public enum InvitationStatus {

    @SerializedName("1")
    WAS_NOT_SENT(R.string.dependent_status_no_sent, 0),
    @SerializedName("2")
    INVITATION_PENDING(R.string.dependent_status_pending,  R.color.color_orange),
    @SerializedName("3")
    SYNCED(R.string.dependent_status_synced, R.color.color_green);

    private int statusTitle;
    private int colorTitle;

    InvitationStatus(int statusTitle, int colorTitle) {
        this.statusTitle = statusTitle;
        this.colorTitle = colorTitle;
    }

    public final int getColorTitle() {
        return colorTitle;
    }

    public final int getStatusTitle() {
        return statusTitle;
    }

    /**
     * Enum constants are single shared instances, so these setters change the title or colour for
     * every user of that constant in the process until it is set again.
     */
    public final void setColorTitle(int colorTitle) {
        this.colorTitle = colorTitle;
    }

    public final void setStatusTitle(int statusTitle) {
        this.statusTitle = statusTitle;
    }
}
