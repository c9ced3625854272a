/*
 * Converts a Gson-bound order response into the presenter's Order model through the static MAP
 * function. MAP first writes the order's coupon discount into each drug. It then zips the order
 * itself, its drugs converted by OrderItemDTO.MAP, and its claim form converted by
 * ClaimFormSmallDTO.MAP into one Order. During that mapping, several null or zero values are
 * replaced with defaults, relative image and PDF paths are prefixed with the admin host, and the
 * ICD-10 list is copied through createList.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrderDTO extends BaseOrderDTO {

    /**
     * Returns an Observable that emits one Order per OrderDTO, since every zipped source emits
     * exactly once, even when the drug list is empty. The discount pass below runs eagerly when
     * MAP is called, before the returned Observable is subscribed, so the drugs already carry the
     * discount when OrderItemDTO.MAP converts them later. It changes the OrderItemDTO objects in
     * place, so the DTO's own drug list shows the discount afterwards.
     */
    public static Func1<OrderDTO, Observable<Order>>  MAP = orderDTO -> {

            // applies the order's coupon discount to every drug
            Observable.from(orderDTO.drugs)
                    .map(drug -> {
                        // couponDiscount is the raw string from the discount key and is set
                        // unchanged on every drug, including null when the response has no
                        // discount key.
                        drug.setDiscount(orderDTO.couponDiscount);
                        // The same instance is returned because only the side effect matters; the
                        // collected list is discarded, and the argument-less subscribe() drives
                        // the chain synchronously, since no scheduler is involved.
                        return drug;
                    })
                    .toList()
                    .subscribe();

        // Defaults applied while building: a null status becomes OrderStatusType.UNKNOWN, a null
        // selfCollect becomes DELIVERY, a null editable becomes NOT_MY_AND_I_NOT_WORK_IN, a null
        // winner becomes 0, and a countPharm of 0 becomes 1. isPartlyWin and isDoctorOrder become
        // true for any non-zero value, so 2 gives true. A null claim form is swapped for an empty
        // ClaimFormSmallDTO so the map step has input. Its result is dropped to null when that
        // result is null or its id() is null, so an order without a claim form carries null rather
        // than an empty form.
        return Observable.zip(
                    Observable.just(orderDTO),
                    Observable.just(orderDTO.drugs)
                            .flatMap(Observable::from)
                            .map(OrderItemDTO.MAP)
                            .toList(),
                    Observable.just(orderDTO.claimFormSmallDTO == null ? new ClaimFormSmallDTO(): orderDTO.claimFormSmallDTO)
                            .map(ClaimFormSmallDTO.MAP),
                    (dto, items, claimFormSmall) -> Order.builder()
                            .setId(dto.orderId)
                            .setDate(dto.mDate)
                            .setStatus((dto.orderStatus == null) ? OrderStatusType.UNKNOWN : dto.orderStatus)
                            .setDoctorName(dto.doctorName)
                            .setHospitalName(dto.clinicName)
                            .setFromHospitalPortal(dto.from_hospital_portal)
                            .setImage(!StringUtils.isEmpty(dto.image) ?
                                    (ImageLoader.isValidUrl(dto.image) ?  dto.image : "https://admin.clinic-app.example" + dto.image)
                                    : null)
                            .setPaySystemType(dto.paySystemType)
                            .setPayTransactionStatus(dto.payTransactionStatus)
                            .setPayTransactionId(dto.payTransactionId)
                            .setTransactionData(dto.transactionData)
                            .setTotalPrice(dto.price)
                            .setMedicines(dto.medicines)
                            .setCanReorder(dto.canReorder)
                            .setOfficePhoneNumber(dto.officePhoneNumber)
                            .setPaiNumber(dto.paiNumber)
                            .setConvenienceFee(dto.convenienceFee)
                            .setPharmCommission(dto.pharmCommission)
                            .setPharmCommissionAfterCommission(dto.pharmCommissionAfterDiscount)
                            .setDeliveryCost(dto.deliveryCost)
                            .setTotalPriceDrugsAfterDiscount(dto.total_price_drugs_after_discount)
                            .setConfigDeliveryCost(dto.configDeliveryCost)
                            .setPrescriptionAmountCost(dto.prescriptionAmount)
                            .setTotalDrugsPriceWithoutDelivery(dto.totalDrugsPriceWithoutDelivery)
                            .setPriceWithSysPercent(dto.priceWithSysPercent)
                            .setOrderDescription(dto.orderDescription)
                            .setPriceDeliveryByInsurance(dto.priceDeliveryByInsurance)
                            .setConfigDeliveryByInsurance(dto.configDeliveryByInsurance)
                            .setIcd10CodeList(dto.icdCode10List != null ? createList(dto.icdCode10List) : null)
                            .setDrugs(items)
                            .setInsuranceAllowedToShowSavings(dto.insuranceAllowedToShowSavings)
                            .setComment(dto.comment)
                            .setAdress(dto.adress)
                            .setAdress2(dto.address2)
                            .setRatingNeeded(dto.isRatingNeeded)
                            .setLandmark(dto.landmark)
                            .setSavingPercentage(dto.savingPercentage)
                            .setListImages(dto.imagesList)
                            .setSelfCollect(dto.selfCollect == null ? SelfCollectType.DELIVERY : dto.selfCollect)
                            .setCountPharm(dto.countPharm == 0 ? 1 : dto.countPharm)
                            .setPharmacyConsultation(dto.pharmacyConsultation)
                            .setPartlyWin((dto.isPartlyWin != 0))
                            .setIsDoctorOrder((dto.isDoctorOrder != 0))
                            .setDeliveryItem(
                                    DeliveryMan
                                            .builder()
                                            .setId(dto.deliveryManId)
                                            .setFirstName(dto.deliveryManName)
                                            .build()
                            )
                            .setCustomer(
                                    Customer
                                            .builder()
                                            .setId(dto.customerId)
                                            .setPhone(dto.customerPhone)
                                            .setName(dto.customerName)
                                            .setPhotoUrl(ImageLoader.isValidUrl(dto.customerAvatar)? dto.customerAvatar : "https://admin.clinic-app.example" + dto.customerAvatar)
                                            .setLatitude(dto.customerLatitude)
                                            .setLongitude(dto.customerLongitude)
                                            .build()
                            )
                            .setClinicSmall(
                                    ClinicSmall
                                            .builder()
                                            .setClinicId(dto.clinicId)
                                            .setClinicName(dto.clinicName)
                                            .setAddress(dto.clinicPhysicalAddress)
                                            .setClinicPhoto(ImageLoader.isValidUrl(dto.clinicAvatar)? dto.clinicAvatar :"https://admin.clinic-app.example" + dto.clinicAvatar)
                                            .setClinicEditableType((dto.editable == null) ? ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN : dto.editable)
                                            .build()
                            )
                            .setDoctorSmall(
                                    DoctorSmall
                                            .builder()
                                            .setDoctorId(dto.doctorId)
                                            .setDoctorName(dto.doctorName)
                                            .setDoctorPhoto(ImageLoader.isValidUrl(dto.doctorAvatar)? dto.doctorAvatar :"https://admin.clinic-app.example" + dto.doctorAvatar)
                                            .setPhoneNumber(dto.doctorPhone)
                                            .build()
                            )
                            .setClaimFormSmall((claimFormSmall == null) ? null : ((claimFormSmall.id() == null) ? null : claimFormSmall ))
                            .setWinnerStatus((dto.winner != null) ? dto.winner : 0)
                            .setReasonToCancel(dto.mReasonTypeForCancel)
                            .setPdfUrl((!TextUtils.isEmpty(dto.pdfUrl)? (ImageLoader.isValidUrl(dto.pdfUrl) ? dto.pdfUrl : "https://admin.clinic-app.example/" + dto.pdfUrl) : null))
                            .setComment(dto.comment)
                            .setTotalPriceAfterDiscount(dto.price_after_discount)
                            .setCouponcodeUsed(dto.couponCode)
                            .setCouponDiscount(dto.couponDiscount)
                            .build()
                );


    };

    /**
     * Builds a new list holding one ICD10Code per DTO in the same order, copying only code and
     * description. An empty input gives an empty list, and a null list never reaches here because
     * MAP passes null through instead.
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> icd10CodeDTOList) {
        List<ICD10Code> li = new ArrayList<>();
        for (ICD10CodeDTO codeDTO : icd10CodeDTOList) {
            li.add(ICD10Code.builder().setCode(codeDTO.getCode()).setCodeDescription(codeDTO.getCodeDescription()).build());
        }
        return li;
    }

    public OrderDTO() {
    }

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("adress")
    private String adress;

    /**
     * Becomes the clinic photo by the same host-prefix rule as customerAvatar.
     */
    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("hospital_name")
    private String clinicName;

    @Expose
    @SerializedName("hospital_phone")
    private String clinicPhone;

    @Expose
    @SerializedName("hospital_physical_address")
    private String clinicPhysicalAddress;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("config_delivery_paid_by_insurance")
    private BigDecimal configDeliveryByInsurance;

    @Expose
    @SerializedName("config_delivery_cost")
    private BigDecimal configDeliveryCost;

    @Expose
    @SerializedName("system_fixed_fee")
    private BigDecimal convenienceFee;

    /**
     * Read as 1 by MAP when it is 0, which is also its value when the key is missing, since a
     * primitive int defaults to 0.
     */
    @Expose
    @SerializedName("count_pharm")
    private int countPharm;

    /**
     * Becomes the customer photo: the value is kept if ImageLoader.isValidUrl accepts it,
     * otherwise the admin host is prepended, so "/u/1.png" becomes the host followed by
     * "/u/1.png". Unlike image and pdfUrl, no empty check comes first.
     */
    @Expose
    @SerializedName("customer_avatar")
    private String customerAvatar;

    @Expose
    @SerializedName("customer_id")
    private Long customerId;

    @Expose
    @SerializedName("customer_latitude")
    private Double customerLatitude;

    @Expose
    @SerializedName("customer_longitude")
    private Double customerLongitude;

    @Expose
    @SerializedName("customer_phone")
    private String customerPhone;

    @Expose
    @SerializedName("delivery_cost")
    private BigDecimal deliveryCost;

    @Expose
    @SerializedName("delivery_men_id")
    private Long deliveryManId;

    @Expose
    @SerializedName("delivery_men_name")
    private String deliveryManName;

    /**
     * Becomes the doctor photo by the same host-prefix rule as customerAvatar.
     */
    @Expose
    @SerializedName("doctor_avatar")
    private String doctorAvatar;

    @Expose
    @SerializedName("doctor_id")
    private Long doctorId;

    @Expose
    @SerializedName("doctor_phone")
    private String doctorPhone;

    /**
     * MAP turns a null value into ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN.
     */
    @SerializedName("hospital_editable")
    private ClinicEditableType editable;

    @Expose
    @SerializedName("from_hospital_portal")
    private Integer from_hospital_portal;

    @Expose
    @SerializedName("images")
    private List<String> imagesList;

    /**
     * Any non-zero value maps to a doctor order of true; 0 or a missing key gives false.
     */
    @Expose
    @SerializedName("is_doctor_order")
    private int isDoctorOrder;

    @Expose
    @SerializedName("is_rating_needed")
    private Integer isRatingNeeded;

    @Expose
    @SerializedName("landmark")
    private String landmark;

    /**
     * Passed straight through as the order's reason to cancel, so it is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("reason_id")
    private ReasonsToCancelOrderType mReasonTypeForCancel;

    @Expose
    @SerializedName("office_phone_number")
    private String officePhoneNumber;

    @Expose
    @SerializedName("order_description")
    private String orderDescription;

    @Expose
    @SerializedName("pai_number")
    private String paiNumber;

    @Expose
    @SerializedName("pay_type_name")
    private PaySystemType paySystemType;

    @Expose
    @SerializedName("pay_transaction_id")
    private String payTransactionId;

    @Expose
    @SerializedName("pay_transaction_status")
    private String payTransactionStatus;

    /**
     * Null or empty gives no PDF URL. A value that isValidUrl rejects is joined to the host with
     * an added slash, so "files/o.pdf" becomes the host followed by "/files/o.pdf", whereas the
     * avatar fields are appended directly.
     */
    @Expose
    @SerializedName("order_pdf")
    private String pdfUrl;

    @Expose
    @SerializedName("pharm_commission")
    private BigDecimal pharmCommission;

    @Expose
    @SerializedName("pharm_commission_after_discount")
    private BigDecimal pharmCommissionAfterDiscount;

    @Expose
    @SerializedName("amount_prescription")
    private BigDecimal prescriptionAmount;

    @Expose
    @SerializedName("delivery_paid_by_insurance")
    private BigDecimal priceDeliveryByInsurance;

    @Expose
    @SerializedName("price_with_sys_percent")
    private BigDecimal priceWithSysPercent;

    /**
     * A primitive float, so a missing key yields 0.0 rather than null.
     */
    @Expose
    @SerializedName("saving_percentage")
    private float savingPercentage;

    @Expose
    @SerializedName("total_price_drugs")
    private BigDecimal totalDrugsPriceWithoutDelivery;

    @Expose
    @SerializedName("total_price_drugs_after_discount")
    private BigDecimal total_price_drugs_after_discount;

    /**
     * MAP turns null into a winner status of 0; other values pass through.
     */
    @Expose
    @SerializedName("winner")
    private Integer winner;

    @Expose
    @SerializedName("total_price")
    private BigDecimal price;

    /**
     * Each drug first receives couponDiscount and is then converted by OrderItemDTO.MAP, in list
     * order, into the order's drugs.
     */
    @Expose
    @SerializedName("drugs")
    private List<OrderItemDTO> drugs;

    /**
     * Null or empty leaves the order image null; otherwise a value that isValidUrl rejects is
     * treated as a path and prefixed with the host.
     */
    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Becomes the partly win flag: 0 gives false and any other value gives true.
     */
    @Expose
    @SerializedName("partly_win")
    private int isPartlyWin;

    @SerializedName("icd10_code")
    @Expose
    private String icd10Code;

    @SerializedName("icd10_code_description")
    @Expose
    private String icd10CodeDescription;

    /**
     * MAP passes null through as a null ICD-10 list and otherwise copies the list with createList.
     */
    @SerializedName("icd10_list")
    @Expose
    private List<ICD10CodeDTO> icdCode10List;

    @SerializedName("total_price_after_discount")
    @Expose
    private BigDecimal price_after_discount;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    /**
     * Package-private and typed as a String; MAP copies it onto every drug and onto the order as
     * its coupon discount.
     */
    @SerializedName("discount")
    @Expose
    String couponDiscount;


    /**
     * Returns the claim form DTO as bound, which may be null; MAP builds its empty substitute
     * without assigning it back here.
     */
    public ClaimFormSmallDTO getClaimFormSmallDTO() {
        return claimFormSmallDTO;
    }

    public String getImage() {
        return image;
    }

    public String getClinicAvatar() {
        return clinicAvatar;
    }

    /**
     * Returns the field's list itself, so discounts that MAP writes into the drugs are visible
     * through it afterwards.
     */
    public List<OrderItemDTO> getDrugs() {
        return drugs;
    }
}
