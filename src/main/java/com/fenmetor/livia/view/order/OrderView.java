/*
 * Broad callback set through which an order presenter fills an order screen: status, prices and
 * fees, payment system and types, pharmacy list and item, collect type, customer and clinic
 * blocks, receipt, review and coupon. Most calls pass display-ready strings, so formatting stays
 * with the caller. Within this interface, the promo code is the only value read back from the
 * view.
 */
package com.fenmetor.livia.view.order;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;

import java.util.List;

public interface OrderView  extends BaseView2 {
    void showOrderStatus(String statusText);

    void setPaymentEnabled(boolean enabled);

    void showPaySystem(PaySystemType paySystem);

    void showContactInfo(String name, String email);

    void showOfficePhone(String officePhone);

    void showPrescriptionAmount(String prescriptionAmount);

    void showDiagnosisCodes(List<ICD10Code> models);

    void showAmountWithCommission(String amount);

    void openDoctorInfo(DoctorSmall doctor, Long orderId, boolean isSignUp);

    /**
     * savingPercent is a boxed Float and can be null. Unboxing a null throws NullPointerException.
     */
    void showSavingPercent(Float savingPercent, boolean visible);

    void showCurrency(String title);

    void showPaiNumber(String paiNumber);

    void showReview(OrderReviewDTO result);

    void showDateRange(String dateStart, String dateEnd);

    void showNotes(String notes);

    void setPharmaciesVisible(boolean visible);

    void setReceipt(boolean isFileAvailable, String receiptUrl);

    void showCollectType(SelfCollectType collectType, String clinicName);

    void showItems(List<String> names);

    void showCashLabel(int labelRes);

    /**
     * hasReceipt is a boxed Boolean and paymentId a boxed Long, so either may be null, and
     * unboxing one without a check throws NullPointerException.
     */
    void showPaymentOption(Boolean hasReceipt, Long paymentId);

    void showRoute(Long customerId, RoutePreviewDTO route);

    void showProgress();

    void showRetry();

    void openReceipt(String pdfUrl);

    void setVisible(boolean b);

    void showCollectStatus(OrderStatusType collectStatus);

    void openPrescriptionPhoto(String photoUrl);

    void showMessage(String msg);

    /**
     * The label and the count arrive separately, for example a text and 2, and the implementer
     * joins them.
     */
    void showQuantity(String text, int quantity);

    void showDescription(String desc);

    void showCashAmount(String amountText);

    /**
     * Passes three separate values, a status text plus refunded and paid flags, which the
     * implementer has to combine.
     */
    void showPaymentResult(String paymentStatus, boolean isRefunded, boolean paid);

    void setSaveEnabled(boolean b);

    /**
     * Pairs with getPromoCode: one writes a promo code into the view, the other reads back what
     * the view holds.
     */
    void setPromoCode(String promoCode);

    void showConvenienceFee(String convenienceFeeText);

    void showClaimForm(ClaimFormSmall form);

    void showDeliveryCost(String deliveryCostText);

    void showPharmacyName(String name);

    void showOrder(Order value);

    void setSubmitEnabled(boolean b);

    void setReorderVisible(boolean visible);

    void showPayTypes(List<PayType> payTypes);

    void showOrderComment(String comment);

    void showLiviaCommission(String commissionText);

    void showPharmacyItem(PharmacyItem pharmacyItem, RoutePreviewDTO routeModel);

    /**
     * Takes two independent flags, so the card area and the pay action can each be shown as
     * loading; for example, true, false marks only the card as loading.
     */
    void setLoadingState(boolean cardLoadingState, boolean payLoadingState);

    /**
     * Sends the customer id, courier flag, collect type and order status along with the items in a
     * single call.
     */
    void showPharmacyList(List<PharmacyListItem> items, Long customerId, boolean isCourier, SelfCollectType collectType, OrderStatusType orderStatusType);

    void showOrderCustomer(Customer customer, Long id, RoutePreviewDTO routePreviewDTO);

    void showEmptyCart();

    void showClinicOrder(ClinicSmall clinic, Long doctorId, Long customerId);

    void showPaymentDetails(String couponCode, String couponDiscount);

    /**
     * displayMode is a boxed Integer and may be null.
     */
    void setPharmacyDisplayMode(Integer displayMode);

    void setPriceDetailsVisible(boolean visible);

    void setPharmacyFilter(String filterText);

    void showInsuranceDeliveryCost(String deliveryCostText);

    void showOrderStatusAndDate(String statusText, String dateText);

    String getPromoCode();

    void showPrescriptionCost(String prescriptionCost);

    void showTotalPrice(String label);

    void showCouponDiscount(String couponCode, String discount);

    void showPaymentError(String error);

    /**
     * Counterpart of showProgress above.
     */
    void hideProgress();
}
