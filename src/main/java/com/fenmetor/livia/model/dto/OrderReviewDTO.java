/*
 * Holds an order that is still being built. It is a mutable bean whose setters are called step by
 * step, and it is handed between screens as a Parcelable. When a claim is set, it supplies
 * defaults: the claim id, event id and insurance come only from it, and getCustomer and
 * getClinicSmall return the claim's patient and clinic while their own fields are null.
 * writeToParcel and the Parcel constructor list the fields in one fixed order. Reference types go
 * as Serializable, LatLng goes as a Parcelable, and primitive booleans go as ints.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The order being put together and passed from screen to screen: the claim it belongs to (if
 * any), patient, clinic, pharmacy, how it is sent, where it goes and what it holds. Claim,
 * event and insurance values are read from the claim; patient and clinic fall back to the
 * claim's when not set here.
 */
public class OrderReviewDTO implements Parcelable {

    /**
     * Null means the order is not tied to a claim; isOrderForClaim and every getter derived from
     * the claim test exactly this.
     */
    private ClaimFormSmall claimFormSmall;
    private Customer customer;
    private ClinicSmall clinicSmall;
    private PharmacySmall pharmacySmall;
    private List<ICD10Code> icd10CodeList;
    private SendOrderTypeForDoctor sendOrderTypeForDoctor;
    private LatLng latLng;
    private String address;
    private String entityId;
    private String orderDescription;
    private BigDecimal amountPrescription;
    private Boolean isOrderWithAmountPrescription;
    private boolean isBasket;
    private boolean imageAddedFromPrescription;
    private int isEthical;
    private int isForPharmacyCons;
    private Long orderId;
    private List<String> mListImages;

    public OrderReviewDTO() {
    }

    /**
     * The ICD-10 list cast is unchecked because readSerializable returns an Object. It holds
     * because writeToParcel stores that list as an ArrayList.
     */
    @SuppressWarnings("unchecked")
    protected OrderReviewDTO(Parcel in) {
        claimFormSmall = (ClaimFormSmall) in.readSerializable();
        customer = (Customer) in.readSerializable();
        clinicSmall = (ClinicSmall) in.readSerializable();
        pharmacySmall = (PharmacySmall) in.readSerializable();
        icd10CodeList = (List<ICD10Code>) in.readSerializable();
        sendOrderTypeForDoctor = (SendOrderTypeForDoctor) in.readSerializable();
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        address = in.readString();
        entityId = in.readString();
        orderDescription = in.readString();
        amountPrescription = (BigDecimal) in.readSerializable();
        isOrderWithAmountPrescription = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Booleans were written as 1 or 0, so any value other than 1 reads back as false.
        isBasket = in.readInt() == 1;
        imageAddedFromPrescription = in.readInt() == 1;
        isEthical = in.readInt();
        isForPharmacyCons = in.readInt();
        // readValue brings a null order id back as null instead of 0.
        orderId = (Long) in.readValue(Long.class.getClassLoader());
        // Returns null when a null list was written, so no list and an empty list stay distinct
        // after unparceling.
        mListImages = in.createStringArrayList();
    }

    public void setClaimFormSmall(ClaimFormSmall claimFormSmall) {
        this.claimFormSmall = claimFormSmall;
    }

    public boolean isOrderForClaim() {
        return claimFormSmall != null;
    }

    public Long getClaimId() {
        return claimFormSmall != null ? claimFormSmall.id() : null;
    }

    public Long getEventId() {
        return claimFormSmall != null ? claimFormSmall.eventId() : null;
    }

    public CustomerInsurance getCustomerInsurance() {
        return claimFormSmall != null ? claimFormSmall.customerInsurance() : null;
    }

    /**
     * This and getInsuranceId both give the id of the claim's CustomerInsurance. Either is null
     * when there is no claim or the claim carries no insurance.
     */
    public Long getInsuranceCompanyId() {
        CustomerInsurance insurance = getCustomerInsurance();
        return insurance != null ? insurance.id() : null;
    }

    public Long getInsuranceId() {
        return getInsuranceCompanyId();
    }

    public Customer getCustomer() {
        // The fallback is worked out on each call and never stored. The field stays null, so
        // writeToParcel writes null, and the claim's patient is found again after unparceling
        // because the claim itself is parceled.
        if (customer == null && claimFormSmall != null) {
            return claimFormSmall.patient();
        }
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public ClinicSmall getClinicSmall() {
        if (clinicSmall == null && claimFormSmall != null) {
            return claimFormSmall.clinicSmall();
        }
        return clinicSmall;
    }

    public void setClinicSmall(ClinicSmall clinicSmall) {
        this.clinicSmall = clinicSmall;
    }

    /**
     * Pharmacies are listed around the order's clinic, so they can be loaded once it is known.
     */
    public boolean canLoadPharmacies() {
        // Goes through getClinicSmall, so a clinic that comes only from the claim also counts.
        // Example: no clinic set here and a claim clinic with an id gives true; a claim clinic
        // with a null id gives false.
        return getClinicSmall() != null && getClinicSmall().clinicId() != null;
    }

    public PharmacySmall getPharmacySmall() {
        return pharmacySmall;
    }

    public void setPharmacySmall(PharmacySmall pharmacySmall) {
        this.pharmacySmall = pharmacySmall;
    }

    public List<ICD10Code> getIcd10CodeList() {
        return icd10CodeList;
    }

    public void setIcd10CodeList(List<ICD10Code> icd10CodeList) {
        this.icd10CodeList = icd10CodeList;
    }

    public SendOrderTypeForDoctor getSendOrderTypeForDoctor() {
        return sendOrderTypeForDoctor;
    }

    public void setSendOrderTypeForDoctor(SendOrderTypeForDoctor sendOrderTypeForDoctor) {
        this.sendOrderTypeForDoctor = sendOrderTypeForDoctor;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public BigDecimal getAmountPrescription() {
        return amountPrescription;
    }

    public void setAmountPrescription(BigDecimal amountPrescription) {
        this.amountPrescription = amountPrescription;
    }

    public Boolean getIsOrderWithAmountPrescription() {
        return isOrderWithAmountPrescription;
    }

    public void setIsOrderWithAmountPrescription(Boolean isOrderWithAmountPrescription) {
        this.isOrderWithAmountPrescription = isOrderWithAmountPrescription;
    }

    public boolean getIsBasket() {
        return isBasket;
    }

    public void setIsBasket(boolean isBasket) {
        this.isBasket = isBasket;
    }

    public boolean isImageAddedFromPrescription() {
        return imageAddedFromPrescription;
    }

    public void setImageAddedFromPrescription(boolean imageAddedFromPrescription) {
        this.imageAddedFromPrescription = imageAddedFromPrescription;
    }

    public void setIsEthical(int isEthical) {
        this.isEthical = isEthical;
    }

    public int getIsForPharmacyCons() {
        return isForPharmacyCons;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public List<String> getmListImages() {
        return mListImages;
    }

    public void setmListImages(List<String> mListImages) {
        this.mListImages = mListImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(claimFormSmall);
        dest.writeSerializable(customer);
        dest.writeSerializable(clinicSmall);
        dest.writeSerializable(pharmacySmall);
        // writeSerializable needs a Serializable, and the List interface is not one, so the list
        // is copied into an ArrayList. Its ICD10Code elements must be serializable too, or writing
        // fails.
        dest.writeSerializable(icd10CodeList != null ? new ArrayList<>(icd10CodeList) : null);
        dest.writeSerializable(sendOrderTypeForDoctor);
        dest.writeParcelable(latLng, flags);
        dest.writeString(address);
        dest.writeString(entityId);
        dest.writeString(orderDescription);
        dest.writeSerializable(amountPrescription);
        dest.writeValue(isOrderWithAmountPrescription);
        // Written as 1 or 0, and read back in this same position by the Parcel constructor.
        dest.writeInt(isBasket ? 1 : 0);
        dest.writeInt(imageAddedFromPrescription ? 1 : 0);
        dest.writeInt(isEthical);
        dest.writeInt(isForPharmacyCons);
        dest.writeValue(orderId);
        // writeStringList accepts null, and createStringArrayList on the reading side then returns
        // null.
        dest.writeStringList(mListImages);
    }

    public static final Creator<OrderReviewDTO> CREATOR = new Creator<OrderReviewDTO>() {
        @Override
        public OrderReviewDTO createFromParcel(Parcel in) {
            return new OrderReviewDTO(in);
        }

        @Override
        public OrderReviewDTO[] newArray(int size) {
            return new OrderReviewDTO[size];
        }
    };
}
