/*
 * Mutable holder for the data a treatment-entry screen needs (claim and insurer ids, procedure,
 * drug, quantity, amount, ICD-10 codes, claim totals, an entity id, date and time), passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order. The two carry only claimId, insuranceCompanyId, procedure,
 * drug, quantity, amount, date and timeInMinutes, so icd10CodeList, totalAmount and entityId come
 * back null after a round trip.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TreatmentHelperDTO implements Parcelable {

    private Long claimId;

    private Long insuranceCompanyId;

    private Procedure procedure;

    private Drug drug;

    /**
     * Primitive float, so an instance never given a quantity parcels and reads back as 0.
     */
    private float quantity;

    private BigDecimal amount;

    private List<ICD10Code> icd10CodeList;

    private ClaimFormSmall totalAmount;

    private String entityId;

    private Date date;

    /**
     * Boxed Integer, so it can be null; it is parcelled with writeValue to keep that null.
     */
    private Integer timeInMinutes;

    public TreatmentHelperDTO() {

    }

    public Long  getClaimId() {
        return claimId;
    }

    public Long  getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public Procedure getProcedure() {
        return procedure;
    }

    public Drug getDrug() {
        return drug;
    }

    public float getQuantity() {
        return quantity;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setInsuranceCompanyId(Long insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }

    public void setProcedure(Procedure procedure) {
        this.procedure = procedure;
    }

    public void setDrug(Drug drug) {
        this.drug = drug;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public ClaimFormSmall getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(ClaimFormSmall totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ICD10Code> getIcd10CodeList() {
        return icd10CodeList;
    }

    public void setIcd10CodeList(List<ICD10Code> icd10CodeList) {
        this.icd10CodeList = icd10CodeList;
    }

    public Date getDate() {
        return date;
    }

    public Integer getTimeInMinutes() {
        return timeInMinutes;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTimeInMinutes(Integer timeInMinutes) {
        this.timeInMinutes = timeInMinutes;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long ids so a null id survives the round trip, which
        // writeLong could not do.
        dest.writeValue(this.claimId);
        dest.writeValue(this.insuranceCompanyId);
        // writeSerializable takes a Serializable, so Procedure and Drug must stay Serializable for
        // this to compile and for readSerializable to restore them.
        dest.writeSerializable(this.procedure);
        dest.writeSerializable(this.drug);
        dest.writeFloat(this.quantity);
        dest.writeSerializable(this.amount);
        // -1 stands for a null date; a Date whose getTime() is exactly -1 would also read back as
        // null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeValue(this.timeInMinutes);
    }

    /**
     * Reads in the write order: claimId, insuranceCompanyId, procedure, drug, quantity, amount,
     * date, timeInMinutes; any change in one method must be mirrored in the other.
     */
    protected TreatmentHelperDTO(Parcel in) {
        this.claimId = (Long) in.readValue(Long.class.getClassLoader());
        this.insuranceCompanyId = (Long) in.readValue(Long.class.getClassLoader());
        this.procedure = (Procedure) in.readSerializable();
        this.drug = (Drug) in.readSerializable();
        this.quantity = in.readFloat();
        this.amount = (BigDecimal) in.readSerializable();
        long tmpDate = in.readLong();
        // Turns the -1 sentinel back into null; any other value becomes a Date with those epoch
        // milliseconds.
        this.date = (tmpDate == -1) ? null : new Date(tmpDate);
        this.timeInMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Android framework uses createFromParcel to rebuild instances and newArray to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<TreatmentHelperDTO> CREATOR = new Parcelable.Creator<TreatmentHelperDTO>() {
        @Override
        public TreatmentHelperDTO createFromParcel(Parcel source) {
            return new TreatmentHelperDTO(source);
        }

        @Override
        public TreatmentHelperDTO[] newArray(int size) {
            return new TreatmentHelperDTO[size];
        }
    };
}
