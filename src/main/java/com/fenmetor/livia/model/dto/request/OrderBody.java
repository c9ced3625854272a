/*
 * Builds the JSON body for an order after passing the currency, drug list and review to the parent
 * constructor. It copies clinic, patient, ICD-10 codes, description, event and claim ids out of
 * the OrderReviewDTO, turning missing nested values into null fields. It also sets the inherited
 * manual field from the send-order type, which together with the claim id decides whether location
 * is sent.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.math.BigDecimal;
import java.util.List;

public class OrderBody extends BaseOrderBody {

    @SerializedName("amount_prescription")
    @Expose
    private BigDecimal amountPrescription;

    @SerializedName("hospital_id")
    @Expose
    private Long clinicId;

    @SerializedName("user_id")
    @Expose
    private Long patientId;


    @Expose
    @SerializedName("icd10_code")
    private String icdCode;

    @Expose
    @SerializedName("order_description")
    private String orderDescription;

    @Expose
    @SerializedName("event_id")
    private Long eventID;


    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("latitude")
    private Double latitude;


    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("front_photo_claim")
    private String claimFront;

    @Expose
    @SerializedName("printpdf")
    private String isOnlyPrintPdf;

    public OrderBody(String currencyCode, List<OrderDrugBody> drugSelected, OrderReviewDTO orderReviewDTO, String claimFront,
                     boolean isOnlyPrintPdf) {
        super(currencyCode, drugSelected, orderReviewDTO);

        clinicId = orderReviewDTO != null &&orderReviewDTO.getClinicSmall() != null
                &&  orderReviewDTO.getClinicSmall().clinicId() != null
                ? orderReviewDTO.getClinicSmall().clinicId() : null;

        patientId = orderReviewDTO!= null && orderReviewDTO.getCustomer() != null
                && orderReviewDTO.getCustomer().id() != null
                ? orderReviewDTO.getCustomer().id() : null;

        // A null code list gives null, but an empty list gives an empty string.
        icdCode= orderReviewDTO != null&&orderReviewDTO.getIcd10CodeList()!=null
                ?convertListToString( orderReviewDTO.getIcd10CodeList()):null;

        orderDescription= orderReviewDTO!=null?orderReviewDTO.getOrderDescription():null;

        // The review and its send-order type are used without a null check here and in the next
        // statement, so both must be non-null.
        manual = orderReviewDTO.getSendOrderTypeForDoctor().getTypeIndex();

        // Only a Boolean.TRUE flag copies the amount; null or false leaves it null.
        amountPrescription= orderReviewDTO.getIsOrderWithAmountPrescription()!=null &&orderReviewDTO.getIsOrderWithAmountPrescription()
                ?orderReviewDTO.getAmountPrescription()
                :null;

        if (orderReviewDTO!=null &&orderReviewDTO.getEventId()!=null) eventID =orderReviewDTO.getEventId();

        claimId = orderReviewDTO!=null?orderReviewDTO.getClaimId():null;

        // Coordinates and address are filled only for a claim sent to the pharmacy; otherwise all
        // three stay null. A missing LatLng nulls both coordinates but still copies the address.
        if (claimId!=null && manual==SendOrderTypeForDoctor.SEND_TO_PHARMACY.getTypeIndex()){
            latitude = orderReviewDTO.getLatLng() != null ? orderReviewDTO.getLatLng().latitude : null;
            longitude = orderReviewDTO.getLatLng() != null ? orderReviewDTO.getLatLng().longitude : null;
            address = orderReviewDTO.getAddress();
        }


        this.claimFront = claimFront;
        // Sent as the string true or false, not as a JSON boolean.
        this.isOnlyPrintPdf = isOnlyPrintPdf ? "true" : "false";
    }


    /**
     * Joins codes with commas and no spaces: A01 and B02 give A01,B02.
     */
    private String convertListToString(List<ICD10Code> listICDCode){
        String icdCode ="";
        for (int i=0;i<listICDCode.size();i++){
            if (i==0){
                icdCode = listICDCode.get(i).code();
            }else icdCode = icdCode + "," + listICDCode.get(i).code();
        }
        return icdCode;
    }

}
