/*
 * A mutable JSON body for an ICD-10 code check, read and written by Gson under snake_case keys. It
 * extends BaseDTO and pairs each of its six fields with a getter and a setter, so it can be filled
 * in before serialization or read after decoding.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ValidateIcdCode extends BaseDTO {
    @Expose
    @SerializedName("entity_id")
    private String entityId;
    /**
     * Boxed Long, so an unset event id stays null. Under Gson's default settings a null field is
     * left out of the output.
     */
    @Expose
    @SerializedName("event_id")
    private Long eventId;
    /**
     * Stored as an Integer, not a boolean. No range is enforced on it here.
     */
    @Expose
    @SerializedName("from_md_portal")
    private Integer fromMdPortal;
    @Expose
    @SerializedName("icd10_code")
    private String icd10Code;
    /**
     * The key is orderby, with no underscore, unlike the other keys in this class.
     */
    @Expose
    @SerializedName("orderby")
    private String orderby;
    /**
     * Like entityId, the user id is a plain string and is passed through unchecked.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    public String getEntityId() {
        return entityId;
    }

    public Long getEventId() {
        return eventId;
    }

    public Integer getFromMdPortal() {
        return fromMdPortal;
    }

    public String getIcd10Code() {
        return icd10Code;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getUserId() {
        return userId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setFromMdPortal(Integer fromMdPortal) {
        this.fromMdPortal = fromMdPortal;
    }

    public void setIcd10Code(String icd10Code) {
        this.icd10Code = icd10Code;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
