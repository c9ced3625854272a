package com.fenmetor.livia.presenter.abstracts;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.GetUpdatedStatusForPayment;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.UpdatedPaymentStatusRespons;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.FeatureToggle;
import com.fenmetor.livia.utils.RxBus;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.events.OrderEvent;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.order.OrderView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

/**
 * Order details screen logic. Subclasses supply the current status and order-specific rendering.
 * Which sections appear depends on Defaults.USER_ROLE and the order's status, collect type and
 * insurance claim form.
 */
public abstract class BaseAppOrderPresenter extends BaseDataPresenter {


    /**
     * Prescription image reference. It is taken from the order when the order has no image list,
     * and openPrescription replaces it.
     */
    private  String image;
    /**
     * Id of the order this screen loads. setOrderId sets it, turning null into 0, and it must be
     * set before onStart calls loadOrder.
     */
    protected long orderId;
    /**
     * Count of delayed payment status polls. It is never reset, so over the presenter's life
     * checkPaymentStatus schedules at most four retries.
     */
    private int retryCount = 0;

    /**
     * Collect type of the last loaded order, copied in applyOrderDetails. It decides the route end
     * points and whether selecting a pharmacy opens a route or a call.
     */
    protected SelfCollectType selfCollectType;
    private DeliveryMan deliveryMan;
    private Customer customer;
    private ClinicSmall clinicSmall;
    /**
     * Claim form of the last loaded order. A non-null value marks the order as insured, which
     * hides savings in the pharmacy list unless the order allows them.
     */
    protected ClaimFormSmall claimFormSmall;
    private DoctorSmall doctorSmall;
    private PharmacyItem pharmacyItem;

    /**
     * One route preview shared by every open...Route method. Each call overwrites only the end
     * points it has data for, so the other points keep values from earlier calls or earlier
     * orders.
     */
    private RoutePreviewDTO routePreview = new RoutePreviewDTO(true);

    /**
     * Currency symbol cache, filled by the first successful country lookup in
     * buildCurrencyObservable. Null or empty means no lookup has finished yet.
     */
    private String currencySymbol = null;
    /**
     * Maps any order to the currency symbol observable. The order itself is not read, so every
     * flatMap over it yields the same symbol.
     */
    private Func1<Order, rx.Observable<String>> currencySymbolFunc = order -> buildCurrencyObservable(order);

    /**
     * Same object as the base view, kept under its OrderView type by attachView so order-specific
     * calls need no cast.
     */
    protected OrderView view;
    private String pdfUrl;
    /**
     * Last loaded order. onOrderLoaded sets it first because isSavingsVisible, showOrderDate and
     * checkPaymentStatus read this field rather than a parameter.
     */
    private Order order;
    PaymentApiInApp paymentApiHelpInApp;
    /**
     * Pay type chosen for payout details. It is null until setPaymentType runs, and both submit
     * methods refuse to send while it is null.
     */
    private PayType payType;

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // Throws ClassCastException if the attached view is not an OrderView. Every order-specific
        // view call in this class goes through this typed field.
        this.view = (OrderView) view;
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void loadReorderItems(final Order order) {
        // The dialog is dismissed only on a successful response; errors are passed to this
        // presenter as the error action.
        getBaseView().showProgressDialog();

        // Fetches the order again by id instead of using the passed object, so the basket gets the
        // server's current items and alternatives.
        addSubscription(mDataRepository.getOrder(order.id())
                .flatMap(OrderDTO.MAP)
                .observeOn(mUIThread)
                .subscribe(new rx.functions.Action1<Order>() {
                    @Override
                    public void call(Order orderres) {
                        getBaseView().dismissProgressDialog();

                        if (orderres != null&&orderres.drugs()!=null) {


                            // Items without an alternative are treated as originals. Items that
                            // have one are replacements that may stand in for an original.
                            List<OrderItem> originalItemsList = new ArrayList<>();
                            List<OrderItem> replacedItemsList = new ArrayList<>();

                            for (int i = 0; i < orderres.drugs().size(); i++) {
                                if (!orderres.drugs().get(i).hasAlternative()) {
                                    originalItemsList.add(orderres.drugs().get(i));
                                }else {
                                    replacedItemsList.add(orderres.drugs().get(i));
                                }
                            }

                            // An original is swapped for a replacement when the original's
                            // alternativeToItemId equals the replacement's itemId and the
                            // replacement's active flag is true; null counts as false. E.g.
                            // original A with alternativeToItemId 7 and an active replacement B
                            // with itemId 7 give [B], while an inactive B leaves [A]. Replacements
                            // get in only through such a swap, so unmatched or inactive ones never
                            // reach the basket.
                            for (int index=0;index<replacedItemsList.size();index++){
                                OrderItem replacedItem =replacedItemsList.get(index);
                                for (int i = 0; i < originalItemsList.size(); i++) {

                                    if ((replacedItem.itemId().equals(originalItemsList.get(i).alternativeToItemId()))&&replacedItem.active()!=null&&replacedItem.active()) {
                                        originalItemsList.set(i, replacedItem);
                                    }
                                }
                            }
                            // Saves each item to the basket in its own subscription; an empty list
                            // saves nothing and never opens the review.
                            addItemsToBasket(originalItemsList);

                        }
                    }
                }, this));
    }

    /**
     * Status this screen stands for. handleStatusChange compares the loaded status with it by
     * identity to decide whether the view should switch to another order screen.
     */
    protected abstract OrderStatusType getCurrentStatus();

    /**
     * Subclass rendering of the loaded order. It runs after the shared defaults are set and before
     * applyOrderDetails caches the order's related entities.
     */
    protected abstract void applyOrder(Order order);

    /**
     * Hook with no default behaviour; subclasses may override it.
     */
    public void onViewReady() {
    }

    /**
     * Offers every type from PayType.getTypes, with no filtering by order or role.
     */
    public void loadPaymentTypes() {
        view.showPayTypes(PayType.getTypes());
    }

    public void submitPaymentNumber(String number,String details) {
        DebugLog.logInfoForObject(this, "submitNumber mSelectedPayType = " + payType + "; number = " + number);
        // A pay type must have been chosen through setPaymentType and the number must be
        // non-empty. Otherwise only the empty-number error is shown, even when the real cause is
        // the missing pay type.
        if (payType != null && !StringUtils.isEmpty(number)) {

            if (payType == PayType.PHONE_NUMBER) {
                // Phone numbers must be exactly nine characters long. Only the length is checked,
                // not the characters, so a nine-letter string also passes.
                if (number.length() != 9) {
                    getBaseView().showErrorSnackbar(mContext.getString(R.string.pleas_enter_valid_phone_number));
                } else {
                    getBaseView().showProgressDialog();
                    // Zipping two single-item observables emits exactly one body, built from the
                    // pay system api name, the pay type api name, the number and the free-text
                    // details.
                    addSubscription(Observable.zip(
                            Observable.just(payType),
                            Observable.just(number),
                            (t1, t2) -> new PaymentTypeDetailsBody(t1.getPaySystemType().getApiName(), t1.getApiName(), t2,details)
                    )
                            .flatMap(type -> savePhoneDetails(type))
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(dto -> onPhoneDetailsSaved(dto), this));
                }
            } else {
                // Every pay type other than PHONE_NUMBER takes this path, with no length check. It
                // calls the same repository method as the phone path and differs only in its
                // success handler.
                getBaseView().showProgressDialog();
                addSubscription(Observable.zip(
                        Observable.just(payType),
                        Observable.just(number),
                        (t1, t2) -> new PaymentTypeDetailsBody(t1.getPaySystemType().getApiName(), t1.getApiName(), t2,details)
                )
                        .flatMap(type -> saveWalletDetails(type))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(dto -> onDetailsSaved(dto), this));
            }
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_empty_number));
        }
    }

    public void submitBankAccount(String bankName,String branch,String accountNumber,String city,String buisnessNo,String reference,String payment) {
        DebugLog.logInfoForObject(this, "submitNumber mSelectedPayType = " + payType + "; bankName = " + bankName + "; branch = " + branch + "; number = " + accountNumber + "; city = " + city + "; bankPaybill = " + buisnessNo + "; code = " + reference);
        // Bank name, account number, city and business number must be non-empty. Branch, reference
        // and payment are sent as given, even when empty.
        if (payType != null && !StringUtils.isEmpty(bankName) && !StringUtils.isEmpty(accountNumber) && !StringUtils.isEmpty(city) && !StringUtils.isEmpty(buisnessNo)) {
            getBaseView().showProgressDialog();
            // The seven zipped single values produce exactly one PaymentTypeBankAccBody. The
            // payment value is not zipped; the lambda captures it directly.
            addSubscription(Observable.zip(
                    Observable.just(payType),
                    Observable.just(bankName),
                    Observable.just(branch),
                    Observable.just(accountNumber),
                    Observable.just(city),
                    Observable.just(buisnessNo),
                    Observable.just(reference),
                    (t1, t2, t3, t4, t5, t6, t7) -> new PaymentTypeBankAccBody(t1.getPaySystemType().getApiName(), t1.getApiName(), t2, t3, t4, t5, t6, t7, payment)
            )
                    .flatMap(type -> saveBankAccountDetails(type))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(dto -> onBankDetailsSaved(dto), this));
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_wrong_attributes));
        }
    }


    /**
     * The phone, wallet and bank saves all post to savePaymentDetails. They differ only in the
     * body type passed and in which success handler follows.
     */
    private Observable<BaseDTO> savePhoneDetails(final PaymentTypeDetailsBody details) {
        return mDataRepository.savePaymentDetails(details);
    }

    private Observable<BaseDTO> saveWalletDetails(final PaymentTypeDetailsBody details) {
        return mDataRepository.savePaymentDetails(details);
    }
    private Observable<BaseDTO> saveBankAccountDetails(PaymentTypeBankAccBody details) {
        return mDataRepository.savePaymentDetails(details);
    }

    /**
     * Each success handler only dismisses the progress dialog; the returned DTO is not inspected.
     */
    private void onPhoneDetailsSaved(BaseDTO dto) {
        getBaseView().dismissProgressDialog();
    }

    private void onDetailsSaved(BaseDTO dto) {
        getBaseView().dismissProgressDialog();
    }

    private void onBankDetailsSaved(BaseDTO dto) {
        getBaseView().dismissProgressDialog();
    }
    public void setPaymentType(final PayType payType) {
        this.payType = payType;

        // A null pay type makes this switch throw NullPointerException, so callers must pass a
        // value. The quantity flag is 1 only for PHONE_NUMBER and 0 for PAY_BILL and TILL_NUMBERS.
        // BANK_ACCOUNT only hides progress, and types without a case just update the field.
        switch (payType) {
            case PHONE_NUMBER:
                view.showQuantity(mContext.getString(payType.getNameResId()), 1);
                break;
            case PAY_BILL:
            case TILL_NUMBERS:
                view.showQuantity(mContext.getString(payType.getNameResId()), 0);
                break;

            case BANK_ACCOUNT:

                view.hideProgress();
                break;
        }
    }

    /**
     * Renders a freshly loaded order. Shared steps run first, then a block chosen by
     * Defaults.USER_ROLE (4, 8 or 3; any other value adds nothing), then the sections every role
     * gets. Most apply methods subscribe asynchronously, so the view receives their output after
     * this method returns.
     */
    protected void onOrderLoaded(final Order order) {

        // Stored before anything else, because checkPaymentStatus, isSavingsVisible and
        // showOrderDate read the field.
        this.order = order;

        if (order.status()!=null && ((order.paySystemType()==PaySystemType.FLUTTER_WAVE || order.paySystemType()==PaySystemType.PAYU)
                && view.getPromoCode()!=null && view.getPromoCode().equalsIgnoreCase("1")&&order.status().getStatusId()==10||order.status().getStatusId()==11)) {
            checkPaymentStatus();
        }

        checkSelfCollect(order);
        // May ask the view to show a different order screen when the status no longer matches this
        // one. The rendering below still runs either way.
        handleStatusChange(order);

        // set defaults
        view.setPriceDetailsVisible(false);
        view.showCollectStatus(order.status());
            // Kept for openPdf, which opens the receipt url of the last loaded order.
            pdfUrl = order.pdfUrl();

        if (!TextUtils.isEmpty(order.comment()))
            view.showOrderComment(order.comment());

        // Subclass rendering runs before applyOrderDetails. While it runs, the cached customer,
        // pharmacy and collect type still belong to the previous load.
        applyOrder(order);
        applyOrderDetails(order);
        updatePdfVisibility(order);
        showOrderDate();
        // Role 4 gets images, optional sections, fees, delivery, cash, totals, reorder, savings,
        // rating and coupon views. Role 8 gets images, the pdf and optional sections. Role 3 gets
        // commission, net amount, cash to collect, office phone and optional sections.
        switch (Defaults.USER_ROLE) {
            case 4:
                applyImages(order);
                applyOptionalSections(order);
                applyConvenienceFee(order);
                applyDeliveryOptions(order);
                applyCashPaid(order);
                applyTotalPrice(order);
                applyDeliveryCostVisibility(order);

                // Reorder shows only when canReorder equals "1", ignoring case. A null value or
                // any other text hides it.
                if (order.canReorder() != null && order.canReorder().equalsIgnoreCase("1")) {
                    view.setReorderVisible(true);
                } else {
                    view.setReorderVisible(false);
                }

                // The second flag is true only when transactionData exists and its
                // enableInitiatePayment is 1; the first flag is always false for role 4.
                view.setLoadingState(false, order.transactionData()!=null && order.transactionData().getEnableInitiatePayment()!=null && order.transactionData().getEnableInitiatePayment().intValue() ==1);

                // Savings show only for a positive percentage, when isSavingsVisible allows them,
                // and when the status id is not 9. Otherwise the view is told to hide them with a
                // null value. The status must be non-null here.
                if (order.savingPercentage() != null && order.savingPercentage() > 0 && isSavingsVisible() && order.status().getStatusId() != 9)
                    view.showSavingPercent(order.savingPercentage(), true);
                else {
                    view.showSavingPercent(null, false);
                }
                // Any positive rating-needed count shows the payment option for this order id.
                if (order.isRatingNeeded() != null && order.isRatingNeeded() > 0) {
                    view.showPaymentOption(true, order.id());
                }

                // The coupon line appends a percent sign to the discount text; e.g. "10" becomes
                // "10%". The payment details that follow need both the code and the discount.
                if(order.couponcodeUsed()!=null) {
                    view.showCouponDiscount(order.couponcodeUsed(),order.couponDiscount()+"%");
                }

                if(order.couponcodeUsed()!=null&&order.couponDiscount()!=null) {
                    view.showPaymentDetails(order.couponcodeUsed(),order.couponDiscount());
                }

                // Saving is allowed only while the status is exactly TAKE_ORDER.
                view.setSaveEnabled(order.status() == OrderStatusType.TAKE_ORDER);
                break;
            case 8:
                applyImages(order);
                updatePdfVisibility(order);
                applyOptionalSections(order);

                // Unlike role 4, role 8 passes true as the first flag whenever transactionData
                // exists. Without transactionData both flags are false.
                if(order.transactionData()!=null) {
                    view.setLoadingState(true, order.transactionData().getEnableInitiatePayment()!=null && order.transactionData().getEnableInitiatePayment().intValue()==1);
                } else {
                    view.setLoadingState(false, false);
                }

                break;

            case 3:
                applyPharmCommission(order);
                applyNetAmount(order);
                applyCashPayment(order);
                applyOfficePhoneVisibility(order);
                applyOptionalSections(order);
                // The pharmacy display mode follows the order's pharmacyConsultation value.
                view.setPharmacyDisplayMode(order.pharmacyConsultation());

                // Same loading-state rule as role 8: true plus the payment flag when
                // transactionData exists, otherwise false and false.
                if(order.transactionData()!=null){
                    view.setLoadingState(true, order.transactionData()!=null && order.transactionData().getEnableInitiatePayment()!=null && order.transactionData().getEnableInitiatePayment().intValue()==1);
                }else {
                    view.setLoadingState(false,false);
                }
                
                if (order.couponcodeUsed()!=null&&order.couponDiscount()!=null) {
                    view.showPaymentDetails(order.couponcodeUsed(), order.couponDiscount());
                }

                break;

        }

        // These sections run for every role, but each one applies its own filters, so some of them
        // stay hidden.
        applyPaiNumber(order);
        applySelfCollectStatus(order);
        applyDrugsTotal(order);
        applyPaySystemType(order);
        applyPayTransactionStatus(order);
        applyWebPayTransaction(order);
        applyPrescriptionCost(order);
        showDiagnosis(order.orderDescription(), order.icd10CodeList());
        applyClaimForm(order);
    }



    /**
     * Status ids 14 and 17 to 20 are non-editable, but only when USER_ROLE is 4; other limits
     * never treat a status as non-editable.
     */
    private boolean isNonEditableStatus(Order order) {
        // Callers must pass an order that has a status, since its id is read here without a null
        // check.
        return Defaults.USER_ROLE == 4 && (
                (order.status().getStatusId() == 14)
                        || (order.status().getStatusId() == 17) || (order.status().getStatusId() == 18) || (order.status().getStatusId() == 19) || (order.status().getStatusId() == 20));
    }

    private void applyImages(final Order order) {
        // With an image list, the list is shown and submit still depends on the single image
        // field. Without a list, that field is cached and shown as the order status image when it
        // is non-empty.
        if (order.listImages() != null && order.listImages().size() > 0) {
            Log.d("imageurl",String.valueOf(order.image()));

            view.setSubmitEnabled(!StringUtils.isEmpty(order.image()));

            view.showItems(order.listImages());
        } else {
            image = order.image();
            view.setSubmitEnabled(!StringUtils.isEmpty(order.image()));
            if (!StringUtils.isEmpty(image)) {
                view.showOrderStatus(image);
            }
        }
    }

    public void openPrescription(String prescription) {
        DebugLog.logInfoForObject(this, "openPrescription");

        image = prescription;
        view.openPrescriptionPhoto(prescription);
    }

    /**
     * pdfUrl stays null until an order has loaded, so the view gets null before then.
     */
    public void openPdf() {
        view.openReceipt(pdfUrl);
    }


    private void applySelfCollectStatus(final Order order) {
        // Payment is enabled when hasOrderAmount finds a positive total, a positive delivery cost
        // or any collect type.
        view.setPaymentEnabled(hasOrderAmount(order));

        // The collect type is hidden for orders without a status and for the statuses
        // isNonEditableStatus blocks. Its label comes from the type's resource id, or is null when
        // no type is set.
        if (order.status() != null && !isNonEditableStatus(order))
            view.showCollectType(order.selfCollect(), order.selfCollect() != null ? mContext.getString(order.selfCollect().getNameResId()) : null);
    }

    private boolean hasOrderAmount(final Order order) {
        // Example: total 0 with delivery cost 50 gives true. Total 0 with no delivery cost and no
        // collect type gives false.
        return (order.totalPrice() != null && !StringUtils.isEmpty(order.totalPrice().toString()) && order.totalPrice().floatValue() > 0f)
                || (order.deliveryCost() != null && !StringUtils.isEmpty(order.deliveryCost().toString()) && order.deliveryCost().floatValue() > 0f)
                || order.selfCollect() != null;
    }

    private void applyDeliveryOptions(final Order order) {
        // Only orders with a delivery cost show the self-collect and delivery choices, and only
        // after the currency lookup emits.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.deliveryCost() != null)
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showDeliveryOptions(text), Throwable::printStackTrace));
    }

    private void applyDeliveryCostVisibility(final Order order) {
        // The delivery cost shows only for DELIVERY orders with a positive cost and a status id
        // other than 1.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.selfCollect() == SelfCollectType.DELIVERY)
                        .filter(order1 -> order1.deliveryCost() != null && order.deliveryCost().floatValue() > 0f)
                        .filter(order1 -> order1.status() != null && order1.status().getStatusId() != 1)
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showDeliveryCost(order, text), Throwable::printStackTrace));
    }

    private void showDeliveryCost(Order order, String currency) {
        // Insured orders show two figures: the insurance share from priceDeliveryByInsurance,
        // which must then be non-null, and the patient share from getPatientDeliveryCost.
        // Uninsured orders show the full delivery cost.
        if(order.claimFormSmall()!=null) {

            view.showInsuranceDeliveryCost(mContext.getString(R.string.order_item_total_cost, order.priceDeliveryByInsurance().toString(), currency));
            view.showMessage(mContext.getString(R.string.order_item_total_cost, getPatientDeliveryCost(order).toString(), currency));

        }else {
            view.showDeliveryCost(mContext.getString(R.string.order_item_total_cost,
                    order.deliveryCost().toString(), currency));

        }
    }

    /**
     * Patient share of delivery. E.g. a delivery cost of 300 with an insurance share of 200 gives
     * 100; without a claim form the whole cost is returned.
     */
    private BigDecimal getPatientDeliveryCost(final Order order) {
        final BigDecimal deliveryTotal = order.deliveryCost();
        return order.claimFormSmall() != null ? deliveryTotal.subtract(order.priceDeliveryByInsurance()) : deliveryTotal;
    }

    private void applyPrescriptionCost(final Order order) {
        // A positive prescription cost goes through showPrescriptionText, which subclasses may
        // override.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.prescriptionAmountCost() != null && order.prescriptionAmountCost().floatValue() > 0f)
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showPrescriptionCost(order, text), Throwable::printStackTrace));
    }

    private void applyDrugsTotal(final Order order) {
        // Needs a collect type and a positive drug total; showDrugsTotal then picks plain or
        // discounted display.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.selfCollect() != null)
                        .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order.totalDrugsPriceWithoutDelivery().floatValue() > 0f)
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showDrugsTotal(order, text), Throwable::printStackTrace));
    }

    private void applyPaiNumber(final Order order) {
        // Only orders with a non-empty paiNumber pass; showPaiNumberIfAllowed then applies the
        // role check.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.paiNumber() != null && !TextUtils.isEmpty(order1.paiNumber()))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(order1 -> showPaiNumberIfAllowed(order, order1), Throwable::printStackTrace));
    }

    private void applyOfficePhoneVisibility(final Order order) {
        // The office phone shows only at status id 16 with a non-empty number; onOrderLoaded calls
        // this for role 3 only.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.status() != null && order1.status().getStatusId() == 16)
                        .filter(order1 -> order1.officePhoneNumber() != null && !TextUtils.isEmpty(order1.officePhoneNumber()))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(order1 -> showOfficePhone(order, order1), Throwable::printStackTrace));
    }

    private void applyCashPaid(final Order order) {
        // Role 4 sees the cash line only for CASH orders that have a status and a
        // priceWithSysPercent.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.status() != null)
                        .filter(order1 -> order1.priceWithSysPercent() != null)
                        .filter(order1 -> order1.paySystemType() != null)
                        .filter(order1 -> order1.paySystemType() == PaySystemType.CASH)
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showCashPaid(order, text), Throwable::printStackTrace));
    }

    private void applyCashPayment(final Order order) {
        // Role 3 variant of the cash line. It also needs a positive drug total, and
        // showCashToCollect may show the net amount instead of priceWithSysPercent.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order1.totalDrugsPriceWithoutDelivery().floatValue() > 0f)
                        .filter(order1 -> order1.paySystemType() != null)
                        .filter(order1 -> order1.paySystemType() == PaySystemType.CASH)
                        .filter(order1 -> order1.priceWithSysPercent() != null)
                        .filter(order1 -> order1.status() != null)
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showCashToCollect(order, text), Throwable::printStackTrace));
    }

    private void applyTotalPrice(final Order currentOrder) {
        // Status ids 1 and 2 never show a total. The status must be non-null, since its id is read
        // directly.
        addSubscription(
                Observable.just(currentOrder)
                        .filter(order -> order != null)
                        .filter(order -> order.status().getStatusId() != 2 && order.status().getStatusId() != 1)
                        .filter(new Func1<Order, Boolean>() {

                            @Override
                            public Boolean call(Order order) {
                                // Passes for any non-null total price, zero included and negatives
                                // excluded, or for a positive prescription cost. E.g. a total of 0
                                // with no prescription cost still shows.
                                return (order.totalPrice() != null && currentOrder.totalPrice().floatValue() >=0f)||(order.prescriptionAmountCost()!=null&& order.prescriptionAmountCost().floatValue()>0f);
                            }
                        })
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showTotalCost(currentOrder, text), Throwable::printStackTrace));
    }




    private void applyPaySystemType(final Order order) {
        // The same order is passed twice; showPaySystem reads the claim form from the first and
        // the collect type and status from the second.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.paySystemType() != null)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(order1 -> showPaySystem(order, order1), Throwable::printStackTrace));
    }


    private void applyWebPayTransaction(final Order order) {
        // The transaction id shows only for WEB_PAY orders with a non-empty id and no claim form.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.paySystemType() == PaySystemType.WEB_PAY && !TextUtils.isEmpty(order1.payTransactionId()))
                        .filter(order1 -> order1.claimFormSmall() == null)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(order1 -> showPayTransactionId(order1), Throwable::printStackTrace));
    }

    private void applyPayTransactionStatus(final Order order) {
        // A non-empty transaction status shows for any pay system, but only for uninsured orders.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> !TextUtils.isEmpty(order1.payTransactionStatus()))
                        .filter(order1 -> order1.claimFormSmall() == null)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(order1 -> showPayTransactionStatus(order1), Throwable::printStackTrace));
    }

    private void applyClaimForm(final Order order) {
        // The claim form shows only while FeatureToggle.isEnabled returns true; it is checked
        // again on each load.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.claimFormSmall() != null)
                        .filter(order1 -> FeatureToggle.isEnabled())
                        .map(Order::claimFormSmall)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(small -> showClaimForm(small), Throwable::printStackTrace));
    }

    private void showClaimForm(ClaimFormSmall small) {
        view.showClaimForm(small);
    }

    protected void updatePdfVisibility(Order order) {
        // Roles 8 and 3 get the receipt only when isDoctorOrder is present, whatever its value,
        // and the pdf url is non-empty. Role 4 and every other role hide it but still pass the
        // url, so the order must be non-null on that path.
        switch (Defaults.USER_ROLE) {
            case 8:
            case 3:
                if (order != null && order.isDoctorOrder()!=null&&!TextUtils.isEmpty(order.pdfUrl())) {
                    view.setReceipt(true,order.pdfUrl());
                } else view.setReceipt(false,"");
                break;
            case 4:
            default:
                view.setReceipt(false,order.pdfUrl());
                break;
        }
    }

    public void onPharmacySelected(final PharmacyItem item) {
        this.pharmacyItem = item;
        // Uses the collect type of the last loaded order; null or DELIVERY leads to the call path
        // instead of a route.
        if (selfCollectType == SelfCollectType.SELF_COLLECT) {
            openSelectedPharmacyRoute();
        } else {
            callPharmacy();
        }
    }

    /**
     * Hook for extra sections, empty by default. onOrderLoaded calls it for roles 4, 8 and 3 only.
     */
    protected void applyOptionalSections(Order order) {

    }

    /**
     * Subclasses may override this; the default passes the text to the view's
     * showPrescriptionCost.
     */
    protected void showPrescriptionText(String text) {
        view.showPrescriptionCost(text);
    }

    /**
     * Receives the formatted total from showTotalCost. flag is true for insured orders, and
     * walletsEligible is true only on the prescription-cost branch.
     */
    protected void showTotalAmount(String text, boolean flag, boolean walletsEligible) {
        view.showPaymentResult(text,flag,walletsEligible);
    }



    public void openCustomerRoute(PharmacyItem item) {
        // The pharmacy is stored before updateRouteType runs, because that method reads it to set
        // the other end of the route.
        this.pharmacyItem = item;
        if (customer != null && customer.id() != null) {
            updateRouteType();
            view.showOrderCustomer(customer, orderId, routePreview);
        }
    }

    private void openSelectedPharmacyRoute() {
        // Needs a pharmacy with an id; otherwise the selection is ignored and the route is not
        // touched.
        if (pharmacyItem != null && pharmacyItem.pharmacyId() != null) {
            updateRouteType();
            view.showPharmacyItem(pharmacyItem, routePreview);
        }
    }

    private void callPharmacy() {
        if (pharmacyItem != null && pharmacyItem.pharmacyId() != null) {
            updateRouteType();
            // The shared route is refreshed here as well, though only the pharmacy's phone number
            // is passed to the view.
            view.showCurrency(pharmacyItem.phoneNumber());
        }
    }

    public void openDeliveryManRoute() {
        // Needs a delivery man with an id. The route end points come from updateRouteType and the
        // cached customer and pharmacy, not from the delivery man.
        if (deliveryMan != null && deliveryMan.id() != null) {
            updateRouteType();
            view.showRoute(deliveryMan.id(), routePreview);
        }
    }

    /**
     * The user id is passed only under USER_ROLE 8 with a known user; otherwise it is null.
     */
    public void openClinicRoute() {
        if (clinicSmall != null && clinicSmall.clinicId() != null) {
            // The clinic's coordinates become the delivery point directly, without
            // updateRouteType, so the collect type and self-collect point keep their earlier
            // values.
            routePreview.setDeliveryLatLng(clinicSmall.latitude(), clinicSmall.longitude());
            if (Defaults.USER_ROLE == 8 && mUserManager != null && mUserManager.hasUserWithId()) {
                view.showClinicOrder(clinicSmall, orderId, mUserManager.getUser().id());
            } else view.showClinicOrder(clinicSmall, orderId, null);
        }
    }

    public void openDoctorRoute() {
        if (doctorSmall != null && doctorSmall.doctorId() != null && customer !=null) {
            // Needs a customer as well as a doctor id, and changes only the self-collect point.
            // The last argument is true only for role 4.
            routePreview.setSelfCollectLatLng(customer.latitude(), customer.longitude());
            view.openDoctorInfo(doctorSmall, orderId, Defaults.USER_ROLE == 4 );
        }
    }

    /**
     * Sets the route type and the route end points from the customer and pharmacy.
     */
    private void updateRouteType() {
        if (selfCollectType != null) {
            routePreview.setCollectType(selfCollectType);
            // DELIVERY puts the customer at the delivery point and the pharmacy at the
            // self-collect point; SELF_COLLECT swaps them. Other types only set the collect type,
            // and a missing customer or pharmacy leaves its point unchanged.
            switch (selfCollectType) {
                case DELIVERY:
                    if (customer != null) {
                        routePreview.setDeliveryLatLng(customer.latitude(), customer.longitude());
                    }

                    if (pharmacyItem != null) {
                        routePreview.setSelfCollectLatLng(pharmacyItem.latitude(), pharmacyItem.longitude());
                    }
                    break;
                case SELF_COLLECT:
                    if (customer != null) {
                        routePreview.setSelfCollectLatLng(customer.latitude(), customer.longitude());
                    }

                    if (pharmacyItem != null) {
                        routePreview.setDeliveryLatLng(pharmacyItem.latitude(), pharmacyItem.longitude());
                    }
                    break;
            }
        }
    }

    private void applyConvenienceFee(final Order currentOrder) {
            // Role 4 shows the fee only for uninsured orders with a positive drug total, a
            // positive fee and an editable status. Each condition is its own filter, so the first
            // false one drops the order.
            addSubscription(
                    Observable.just(currentOrder)
                            .filter(new Func1<Order, Boolean>() {
                                @Override
                                public Boolean call(Order order) {
                                    return order != null;
                                }
                            })
                            .filter(new Func1<Order, Boolean>() {
                                @Override
                                public Boolean call(Order order) {
                                    return order.claimFormSmall()==null;
                                }
                            })
                            .filter(new Func1<Order, Boolean>() {
                                @Override
                                public Boolean call(Order order) {
                                    return order.totalDrugsPriceWithoutDelivery() != null && order.totalDrugsPriceWithoutDelivery().floatValue() > 0f;
                                }
                            })
                            .filter(new Func1<Order, Boolean>() {
                                @Override
                                public Boolean call(Order order) {
                                    return order.convenienceFee()!=null&&order.convenienceFee().floatValue()>0f;
                                }
                            })
                            .filter(new Func1<Order, Boolean>() {
                                @Override
                                public Boolean call(Order order) {
                                    return !isNonEditableStatus(order);
                                }
                            })

                            .flatMap(currencySymbolFunc)
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(new rx.functions.Action1<String>() {
                                @Override
                                public void call(String currency) {
                                    // The fee comes from the order captured by the method and is
                                    // formatted with the resolved currency symbol.
                                    view.showConvenienceFee(mContext.getString(R.string.order_item_convenience_fee, currentOrder.convenienceFee(), currency));
                                }
                            }, Throwable::printStackTrace));
        }

    private void showConvenienceFee(Order order, String currency) {
        // Used by applyPharmCommission for role 3. It prefers the after-commission figure and
        // falls back to the plain commission, the same choice getNetAmountDue makes.
        BigDecimal convenienceFee = null;
        if (order.pharmCommissionAfterCommission() != null) {
            convenienceFee = order.pharmCommissionAfterCommission();
        } else {
            convenienceFee = order.pharmCommission();
        }
        view.showLiviaCommission(mContext.getString(R.string.order_item_convenience_fee, convenienceFee, currency));
    }

    public void removeOrder(final Long orderId) {
        getBaseView().showLoadingDialog();
        // The request lists just this one id. On success the view shows an empty cart; errors are
        // passed to this presenter as the error action.
        addSubscription(
                mDataRepository.deleteOrder(buildDeleteRequest(orderId))
                        .observeOn(mUIThread)
                        .subscribe(dto -> onOrderRemoved(dto), this));
    }

    @Override
    protected void showRepeatSnackbar(String text) {
        super.showRepeatSnackbar(text);
        view.showProgress();
    }

    @Override
    public void clearInput() {
        super.clearInput();
        // Clearing input reloads the current order, so the view is rebuilt from server data.
        loadOrder();
    }

    private DeleteOrder buildDeleteRequest(Long orderId) {
        final DeleteOrder result = new DeleteOrder();
        final List<Long> ids = new ArrayList<Long>();
        ids.add(orderId);
        result.setListOrderId(ids);
        return result;
    }

    private void onOrderRemoved(BaseDTO dto) {
        Log.d("removeOrderFromServer", "removeOrderFromServer");
        view.showEmptyCart();
    }

    private void subscribeToEvents() {
        // Every OrderEvent for this order id triggers a full reload; other ids and other event
        // types are ignored. onStart adds this subscription each time it runs.
        addSubscription(
                RxBus.getInstance()
                        .toObservable()
                        .filter(event -> event instanceof OrderEvent)
                        .filter(event -> isCurrentOrderEvent(event))
                        .subscribe(event -> onEventReceived(event), Throwable::printStackTrace));
    }

    private Boolean isCurrentOrderEvent(Object event) {
        final OrderEvent orderEvent = (OrderEvent) event;
        // Compares with Long.equals against the boxed orderId; an event without an id never
        // matches.
        return orderEvent.orderId() != null && orderEvent.orderId().equals(orderId);
    }

    public String getUserName() {
        return mUserManager.getAmount();
    }

    private void onEventReceived(Object event) {
        loadOrder();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are subscribed before the first load, so an event arriving while that load runs
        // triggers another reload.
        subscribeToEvents();
        loadOrder();
    }

    private void loadOrder() {
        // The title text and the order load run as separate subscriptions, so neither waits for
        // the other.
        loadTitle();


        // Results move to mUIThread, and the route selection is updated before onOrderLoaded
        // receives the order.
        addSubscription(
                mDataRepository.getOrder(orderId)
                        .flatMap(OrderDTO.MAP)
                        .observeOn(mUIThread)
                        .doOnNext(order -> {
                            updateSelfCollectVisibility(order);

                        })
                        .subscribe(this::onOrderLoaded, this));
    }

    private void handleStatusChange(Order order) {
        if(order!=null&&order.status() != null&& order.id()!=null){
            // Enum identity comparison. When the loaded status differs from the status this screen
            // stands for, the view is asked to show that order.
            if(order.status() != getCurrentStatus()) {
                if (Defaults.USER_ROLE == 4) {
                    // With USER_ROLE 4, no new order screen is shown if the current status id
                    // is 3 or 17, or the loaded status id is 11 or 19. Other limits show it on any
                    // status difference.
                    if (!(getCurrentStatus().getStatusId() == 3) && order.status().getStatusId() != 11&&!(getCurrentStatus().getStatusId() == 17) && order.status().getStatusId() != 19)
                        view.showOrder(order);
                } else view.showOrder(order);
            }

        }

        else
        {
            // An order without a status or id is treated as gone and shows the empty cart.
            view.showEmptyCart();
        }
    }

    private void addItemsToBasket(List<OrderItem> originalList) {
        // Each item gets its own save. pos is copied into a final local so the callback knows
        // which index finished.
        for (int i = 0; i < originalList.size(); i++) {
            final Drug drug = Drug.fromOrderItemForReOrder(originalList.get(i));
            final int pos = i;
            // Items that convert to a null Drug are skipped. Save errors show a snackbar with the
            // error's message.
            addSubscription(Observable.just(drug)
                    .filter(drug1 -> drug1 != null)
                    .flatMap(new Func1<Drug, Observable<? extends Long>>() {
                        @Override
                        public Observable<? extends Long> call(Drug drug2) {
                           return  mBasketManager.saveDrug(drug);
                        }
                    })
                    .observeOn(mUIThread)
                    .subscribeOn(mIOThread)
                    .subscribe(id -> onReorderItemAdded(pos, originalList, id), this::showError));
        }
    }

    private void onReorderItemAdded(int index, List<OrderItem> originalItemsList, Long id) {
        // The review opens when the item at the last index finishes saving. Saves run
        // independently, so other items may still be pending at that moment.
        if (index == (originalItemsList.size() - 1)) {
            view.showReview(new OrderReviewDTO());
        }
    }

    /**
     * Self-collect selection is marked only under USER_ROLE 4; every other case clears it.
     */
    private void updateSelfCollectVisibility(final Order order) {
        if (Defaults.USER_ROLE == 4 && order != null && order.selfCollect() != null && order.selfCollect() == SelfCollectType.SELF_COLLECT) {
            routePreview.setSelected(true);
        } else if(routePreview !=null) routePreview.setSelected(false);
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Polls the payment status and reloads the order once the payment is confirmed.
     */
    private void checkPaymentStatus() {
        GetUpdatedStatusForPayment getUpdatedStatusForPayment = new GetUpdatedStatusForPayment();
        // Request type "1", with the order id sent as a decimal string; e.g. 42 becomes "42".
        getUpdatedStatusForPayment.setType("1");
        getUpdatedStatusForPayment.setId(order.id() +"");

        addSubscription(paymentApiHelpInApp.updateStatus(getUpdatedStatusForPayment)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new rx.functions.Action1<UpdatedPaymentStatusRespons>() {
                    @Override
                    public void call(UpdatedPaymentStatusRespons updatePaymentResponse) {
                        // Status 3 ends polling: the view's promo code becomes "0" and the order
                        // reloads. Any other reply schedules another poll while retryCount is
                        // below 4.
                        if (updatePaymentResponse != null && updatePaymentResponse.getData().getStatus().equals(3)) {
                            view.setPromoCode("0");
                            loadOrder();
                        } else {
                            // retryCount is never reset, so over the presenter's life there are at
                            // most four delayed retries, each 5000 ms after a reply that does not
                            // confirm payment.
                            if(retryCount<4) {
                                retryCount++;
                                // The Handler binds to the Looper of the thread delivering the
                                // result, which here is mUIThread, so that thread must have one.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        checkPaymentStatus();
                                    }
                                }, 5000);
                            }

                        }

                    }

                }, new rx.functions.Action1<Throwable>() {
                    // Errors are swallowed and do not schedule a retry.
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    public String getUserToken() {
        return mUserManager.getPercent();
    }

    public void submitPayout(List<Feeses> userinputlist)
    {
        String ids= "";
        // Joins the transaction ids with commas and no trailing comma; e.g. 11, 12 and 13 give
        // "11,12,13". An empty list sends an empty string.
        for(int i=0;i<userinputlist.size();i++){
            if(i==userinputlist.size()-1)
                ids=ids+userinputlist.get(i).getmTransactionId();
            else  ids=ids+userinputlist.get(i).getmTransactionId()+",";

        }
        Feeses feeses= new Feeses();
        feeses.setTransactionsList(ids);

        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.hitPayoutAPi(feeses)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new rx.functions.Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        // On success the dialog closes, the view shows its retry state and the
                        // order reloads so the new payout state appears.
                        getBaseView().dismissProgressDialog();
                        view.showRetry();
                        loadOrder();

                    }
                }, this));

    }

    private void applyOrderDetails(final Order order) {
        // Caches the related entities that the route and call methods read later.
        selfCollectType = order.selfCollect();
        this.deliveryMan = order.deliveryItem();
        this.customer = order.customer();
        this.clinicSmall = order.clinicSmall();
        this.doctorSmall = order.doctorSmall();
        claimFormSmall = order.claimFormSmall();

        // With exactly one pharmacy, the first drug's pharmacy becomes the selected one and a
        // single card holds every drug; the drug list must then be non-null. Any other count
        // clears the selection and builds one card per pharmacy.
        if (order.countPharm() != null && order.countPharm() == 1) {
            this.pharmacyItem = order.drugs().size() > 0 ? order.drugs().get(0).pharmaItem() : null;
            addSubscription(
                    Observable.just(order)
                            .map(new Func1<Order, List<PharmacyListItem>>() {
                                @Override
                                public List<PharmacyListItem> call(Order order) {
                                    return buildSinglePharmacyItems(order);
                                }
                            })
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(list -> showPharmacyItems(order, list), error -> showPharmacyItemsError(order, error)));
        } else {
            pharmacyItem = null;
            addSubscription(
                    Observable.just(order)
                            .map(new Func1<Order, List<PharmacyListItem>>() {
                                @Override
                                public List<PharmacyListItem> call(Order order) {
                                    return buildPharmacyItems(order);
                                }
                            })
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(list -> showOrderItemsForPharmacies(order, list), error -> showOrderItemsError(order, error)));
        }

        // The section shows when there is at least one drug or any related entity with an id. The
        // pharmacy checked here is the one chosen just above.
        final boolean showInfo = (order.drugs() != null && order.drugs().size() > 0)
                || (pharmacyItem != null && pharmacyItem.pharmacyId() != null)
                || (deliveryMan != null && deliveryMan.id() != null)
                || (customer != null && customer.id() != null)
                || (doctorSmall != null && doctorSmall.doctorId() != null)
                || (clinicSmall != null && clinicSmall.clinicId() != null);

        view.setPharmaciesVisible(showInfo);
    }

    private List<PharmacyListItem> buildSinglePharmacyItems(final Order order) {
        final List<PharmacyListItem> result = new ArrayList<>();
        final PharmacyListItem.PharmacyListItemBuilder builder = PharmacyListItem.builder();
        builder.setPharmacyItem(order.drugs().size() > 0 ? order.drugs().get(0).pharmaItem() : null);
        builder.setDeliveryMan(order.deliveryItem());
        builder.setCustomer(order.customer());
        builder.setClinic(order.clinicSmall());
        builder.setDoctor(order.doctorSmall());
        // Available means IN_STOCK or INCLUDED, and unavailable means NOT_AVAILABLE. Items with
        // any other or a null status appear in neither list.
        builder.setAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.IN_STOCK, OrderItemStatus.INCLUDED));
        builder.setNotAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.NOT_AVAILABLE));
        result.add(builder.build());

        return result;
    }

    private void loadTitle() {
        // Text from fetchUserCurrency is passed to the view's setPharmacyFilter; errors are only
        // printed.
        addSubscription(
                fetchUserCurrency().observeOn(mUIThread)
                        .subscribe(text -> showTitle(text), Throwable::printStackTrace));
    }

    /**
     * Called on mUIThread after fetchUserCurrency emits.
     */
    private void showTitle(String title) {
        view.setPharmacyFilter(title);
    }

    private void showOfficePhone(Order order, Order aOrder) {
        view.showOfficePhone(aOrder.officePhoneNumber());
    }

    private void showPaiNumberIfAllowed(Order order, Order order1) {
        // Shown whenever USER_ROLE is not 3. Once that holds, the bracketed part is always
        // true, so winnerStatus never changes the result.
        if (Defaults.USER_ROLE != 3 && (Defaults.USER_ROLE != 3 || order1.winnerStatus() == null || order1.winnerStatus() != 0)) {
            view.showPaiNumber(order.paiNumber());
        }
    }

    private void showPharmacyItems(Order order, List<PharmacyListItem> pharmacyListItems) {
        // The third argument hides savings when the status id is 9, or when the order is insured
        // and insuranceAllowedToShowSavings is not 1. E.g. a claim form with the flag null gives
        // true, and the flag 1 gives false unless the status is 9. A logged-in user is required
        // for the id.
        view.showPharmacyList(pharmacyListItems, mUserManager.getUser().id(), order.status().getStatusId() == 9 || (((order.insuranceAllowedToShowSavings() == null || order.insuranceAllowedToShowSavings() !=1) && claimFormSmall != null)), selfCollectType, order.status());
    }

    private void showPharmacyItemsError(Order order, Throwable throwable) {
        throwable.printStackTrace();
        // On a build error the list is null, but the same flags are still passed so the view can
        // render an empty list.
        view.showPharmacyList(null, mUserManager.getUser().id(), order.status().getStatusId() == 9 || (((order.insuranceAllowedToShowSavings() == null || order.insuranceAllowedToShowSavings() !=1) && claimFormSmall != null)), selfCollectType, order.status());
    }

    private void showOrderItemsForPharmacies(Order order, List<PharmacyListItem> pharmacyListItems) {
        view.showPharmacyList(pharmacyListItems, mUserManager.getUser().id(), order.status().getStatusId() == 9 || (((order.insuranceAllowedToShowSavings() == null || order.insuranceAllowedToShowSavings() !=1) && claimFormSmall != null)), selfCollectType, order.status());
    }

    private void showOrderItemsError(Order order, Throwable throwable) {
        throwable.printStackTrace();
        view.showPharmacyList(null, mUserManager.getUser().id(), order.status().getStatusId() == 9 || (((order.insuranceAllowedToShowSavings() == null || order.insuranceAllowedToShowSavings() !=1) && claimFormSmall != null)), selfCollectType, order.status());
    }

    private boolean isSavingsVisible() {
        // Uninsured orders always allow savings; insured ones only when
        // insuranceAllowedToShowSavings is 1. This reads the stored order field, not a parameter.
        if(order.claimFormSmall()!=null&&order.insuranceAllowedToShowSavings() != null && order.insuranceAllowedToShowSavings() ==1) {
            return true;
        }else {
            return order.claimFormSmall() == null;
        }
    }

    private List<PharmacyListItem> buildPharmacyItems(final Order order) {
        final List<PharmacyListItem> result = new ArrayList<>();
        // One card per distinct pharmacy, each holding only that pharmacy's drugs split by stock
        // status.
        final List<PharmacyItem> pharmacyItems = getUniquePharmacies(order.drugs());

        for (PharmacyItem pharmacyItem : pharmacyItems) {
            final PharmacyListItem.PharmacyListItemBuilder builder = PharmacyListItem.builder();
            builder.setPharmacyItem(pharmacyItem);
            builder.setDeliveryMan(order.deliveryItem());
            builder.setCustomer(order.customer());
            builder.setClinic(order.clinicSmall());
            builder.setDoctor(order.doctorSmall());
            builder.setAvailableDrugs(filterByPharmacy(filterByStatus(order.drugs(), OrderItemStatus.IN_STOCK, OrderItemStatus.INCLUDED), pharmacyItem.pharmacyId()));
            builder.setNotAvailableDrugs(filterByPharmacy(filterByStatus(order.drugs(), OrderItemStatus.NOT_AVAILABLE), pharmacyItem.pharmacyId()));

            result.add(builder.build());
        }

        // If no drug names a pharmacy, one card with a null pharmacy holds all the drugs. If at
        // least one pharmacy is known, drugs without one appear on no card.
        if (pharmacyItems.size() == 0 && order.drugs().size() > 0) {
            final PharmacyListItem.PharmacyListItemBuilder builder = PharmacyListItem.builder();
            builder.setPharmacyItem(null);
            builder.setDeliveryMan(order.deliveryItem());
            builder.setCustomer(order.customer());
            builder.setClinic(order.clinicSmall());
            builder.setDoctor(order.doctorSmall());
            builder.setAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.IN_STOCK, OrderItemStatus.INCLUDED));
            builder.setNotAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.NOT_AVAILABLE));

            result.add(builder.build());
        }

        return result;
    }

    private List<PharmacyItem> getUniquePharmacies(final List<OrderItem> orderItems) {
        final List<PharmacyItem> result = new ArrayList<>();

        for (OrderItem item : orderItems) {
            // Distinctness relies on PharmacyItem.equals through List.contains. First-seen order
            // is kept, and drugs without a pharmacy or a pharmacy id are skipped.
            if (item.pharmaItem() != null && item.pharmaItem().pharmacyId() != null && !result.contains(item.pharmaItem())) {
                result.add(item.pharmaItem());
            }
        }
        return result;
    }

    private List<OrderItem> filterByPharmacy(List<OrderItem> allItems, Long pharmacyId) {
        final List<OrderItem> result = new ArrayList<>();

        if (allItems != null) {
            for (OrderItem pharmacyListItem : allItems) {
                // Matches pharmacy ids with Long.equals; a null target id yields an empty list.
                if (pharmacyListItem.pharmaItem() != null && pharmacyListItem.pharmaItem().pharmacyId() != null && pharmacyId != null && pharmacyListItem.pharmaItem().pharmacyId().equals(pharmacyId))
                    result.add(pharmacyListItem);
            }
        }

        return result;
    }

    private List<OrderItem> filterByStatus(List<OrderItem> allOrderItems, OrderItemStatus... withStatuses) {
        final List<OrderItem> result = new ArrayList<>();

        if (allOrderItems != null) {
            for (OrderItem orderItem : allOrderItems) {
                // Keeps the input order. An item is added once per matching status argument, so
                // passing the same status twice would add it twice.
                for (OrderItemStatus status : withStatuses) {
                    if (orderItem.orderItemStatus() != null && orderItem.orderItemStatus() == status)
                        result.add(orderItem);
                }
            }
        }

        return result;
    }

    private void checkSelfCollect(Order order) {
        if (order != null&&order.isDoctorOrder()!=null) {
            if (!order.isDoctorOrder()) {
                order.selfCollect();
            }
        }
    }

    private void showTotalCost(Order order, String currencySymbol) {
        final BigDecimal totalCost = order.prescriptionAmountCost();
        // Picks the first available figure: a positive prescription cost with wallets eligible,
        // else the price after discount, else the plain total. The insured flag is passed in every
        // case. E.g. a prescription cost of 0 and an after-discount price of 80 show 80 with
        // wallets not eligible. The filter in applyTotalPrice ensures the plain total is non-null
        // when the last branch runs.
        if (totalCost != null && order.prescriptionAmountCost().floatValue() > 0f) {
            showTotalAmount(mContext.getString(R.string.order_item_total_cost, order.prescriptionAmountCost().toString(), currencySymbol),
                    (order.claimFormSmall() != null), true);
        } else if (order.totalPriceAfterDiscount() != null) {
            showTotalAmount(mContext.getString(R.string.order_item_total_cost, order.totalPriceAfterDiscount().toString(), currencySymbol),
                    (order.claimFormSmall() != null), false);
        } else {
            showTotalAmount(mContext.getString(R.string.order_item_total_cost, order.totalPrice().toString(), currencySymbol),
                    (order.claimFormSmall() != null),false);
        }
    }





    private void showDiagnosis(String description, List<ICD10Code> diagnosisCodes) {
        // The description is passed to showPharmacyName. The section is visible when the
        // description is non-empty or the code list is non-null, even if that list is empty.
        view.showPharmacyName(description);

        view.showDiagnosisCodes(diagnosisCodes != null ? diagnosisCodes : null);
        view.setVisible(!TextUtils.isEmpty(description) || diagnosisCodes != null);
    }

    /**
     * The pay system is hidden only for insured delivery orders past status 1 under USER_ROLE
     * 4.
     */
    private void showPaySystem(Order oldOrder, Order newOrder) {
        if (!(Defaults.USER_ROLE == 4 && oldOrder.claimFormSmall() != null && newOrder.selfCollect() == SelfCollectType.DELIVERY && newOrder.status().getStatusId() != 1)) {
            view.showPaySystem(newOrder.paySystemType());
        }
    }

    private void showPayTransactionId(Order order) {
        view.showDescription(order.payTransactionId());
    }

    /**
     * The transaction status text is passed to showPaymentError as is.
     */
    private void showPayTransactionStatus(Order order) {
        view.showPaymentError(order.payTransactionStatus());
    }

    private void showCashToCollect(Order order, String currency) {
        // The label reads collected for status id 7, or for DELIVERY orders at status id 5; any
        // other case reads to collect.
        view.showCashLabel(( order.status().getStatusId() == 7 ||
                (order.selfCollect() == SelfCollectType.DELIVERY && order.status().getStatusId() == 5)) ? R.string.cash_collected_label : R.string.cash_to_collect_label);

        // Delivery orders show the net amount due, which is drug cost minus commission; other
        // orders show priceWithSysPercent.
        view.showCashAmount((order.selfCollect() == SelfCollectType.DELIVERY) ? mContext.getString(R.string.total_amount, getNetAmountDue(order), currency) :
                mContext.getString(R.string.total_amount, order.priceWithSysPercent().toString(), currency));
    }

    private Boolean hasPositiveNetAmount(Order order) {
        // A missing cost or commission gives 0, which does not count as positive.
        final BigDecimal netAmountDue = getNetAmountDue(order);
        return netAmountDue.floatValue()>0;
    }

    private void showCashPaid(Order order, String currency) {
        // Status id 7 shows the paid label and any other status the to-pay label; the amount is
        // always priceWithSysPercent.
        view.showCashLabel((order.status().getStatusId() == 7) ? R.string.cash_paid_label : R.string.cash_to_pay_label);
        view.showCashAmount(mContext.getString(R.string.total_amount, order.priceWithSysPercent().toString(), currency));
    }
    private void showTotalDrugCost(Order order, String currency) {
        // Shows the same net amount due that showCashToCollect uses for delivery orders, formatted
        // as a total cost.
        view.showAmountWithCommission(mContext.getString(R.string.order_item_total_cost, getNetAmountDue(order).toString(), currency));
    }

    private void showDeliveryOptions(String currency) {
        view.showContactInfo(mContext.getString(R.string.self_collect), mContext.getString(R.string.delivery));
    }

    private void showPrescriptionCost(Order order, String currency) {
        showPrescriptionText(mContext.getString(R.string.order_item_total_cost, order.prescriptionAmountCost().toString(), currency));
    }

    private void showDrugsTotal(Order order, String currency) {
        // Insured delivery orders under USER_ROLE 4 show the plain drug total, with no coupon
        // pair.
        if (Defaults.USER_ROLE == 4 && order.claimFormSmall() != null && order.selfCollect() == SelfCollectType.DELIVERY) {
            view.showNotes(mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().toString(), currency));
        } else if(order.couponDiscount() != null&&!order.couponDiscount().isEmpty()) {
            // A non-empty coupon discount shows the undiscounted and discounted drug totals as a
            // pair.
            if(Defaults.USER_ROLE==4) {
            // With USER_ROLE 4, the server's discounted price is preferred when present;
            // otherwise it is computed from the coupon percentage.
            if((order.totalDrugsPriceWithoutDelivery().compareTo(BigDecimal.ZERO)>0)&&order.total_price_drugs_after_discount()!=null&&order.couponDiscount()!=null&&order.couponcodeUsed()!=null) {
                view.showDateRange(mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().toString(), currency),
                        mContext.getString(R.string.order_item_total_cost, order.total_price_drugs_after_discount().toString(), currency));
            }else {
                // The discounted price is total × (1 − discount / 100); e.g. a total of 200 with
                // discount "15" gives 200 × 0.85 = 170.00. Dividing by 100 always terminates, but
                // a non-numeric discount string makes the BigDecimal constructor throw
                // NumberFormatException.
                view.showDateRange(mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().toString(), currency),
                        mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().multiply(new BigDecimal(1).subtract(new BigDecimal((order.couponDiscount())).divide(new BigDecimal(100)))).toString(), currency));
            }
            }
            else {
            // Roles other than 4 always compute the discounted price from the percentage and
            // ignore any discounted price from the server.
            view.showDateRange(mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().toString(), currency),
                    mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().multiply(new BigDecimal(1).subtract(new BigDecimal((order.couponDiscount())).divide(new BigDecimal(100)))).toString(), currency));
            }

        } else
        view.showTotalPrice(mContext.getString(R.string.order_item_total_cost, order.totalDrugsPriceWithoutDelivery().toString(), currency));
    }

    private void setCurrencySymbol(String currency) {
        currencySymbol = currency;
    }

    private rx.Observable<String> buildCurrencyObservable(Order order) {
        rx.Observable<String> result = null;
        // A cached symbol is reused directly. Otherwise the countries list is searched for the
        // user's country code, ignoring case, and the first match's symbol is cached.
        if (!TextUtils.isEmpty(currencySymbol)) {
            result = Observable.just(currencySymbol);
        } else {
                    // first() errors with NoSuchElementException when no country matches, so
                    // sections that need a currency stay hidden and the error is only printed.
                    // Lookups started before the cache fills each query the countries again.
                    result = mSettingsManager.getCountries()
                            .flatMap(Observable::from)
                            .filter(country-> isSameCountry(country))
                            .first()
                            .map(Country::currencySymbol)
                            .doOnNext(text -> setCurrencySymbol(text));
        }

        return result;
    }

    private Boolean isSameCountry(Country country) {
        // Needs a logged-in user with a country code to compare against.
        return country.countryCode().equalsIgnoreCase(mUserManager.getUser().countryCode());
    }

    private void showError(Throwable error) {
        view.showErrorSnackbar(error.getMessage());
    }

    private BigDecimal getNetAmountDue(final Order order) {
        // Prefers the discounted total and the after-commission figure, falling back to the plain
        // values. E.g. 450 after discount with a commission of 50 gives 400. If either side is
        // still null, the result is 0.
        final BigDecimal totalDrugCost = order.totalPriceAfterDiscount() != null?order.totalPriceAfterDiscount():order.totalDrugsPriceWithoutDelivery();
        final BigDecimal pharmCommission = order.pharmCommissionAfterCommission() != null?order.pharmCommissionAfterCommission():order.pharmCommission();

        if (totalDrugCost != null && pharmCommission != null) {
            Log.d("getNetAmountDue","drugCost"+totalDrugCost+"  pharmCommission"+pharmCommission);
           return totalDrugCost.subtract(pharmCommission);
        }
        else {
            return new BigDecimal(0);
        }
    }


    private void applyPharmCommission(final Order order) {
        // Needs a positive drug total and a positive plain commission, even though the display may
        // use pharmCommissionAfterCommission instead.
        addSubscription(Observable.just(order)
                .filter(order1 -> order1 != null)
                .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order1.totalDrugsPriceWithoutDelivery().floatValue() > 0f)
                .filter(order1 -> order1.pharmCommission() != null && order1.pharmCommission().floatValue() > 0f)
                .flatMap(currencySymbolFunc)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(text -> showConvenienceFee(order, text), Throwable::printStackTrace));
    }

    private void applyNetAmount(final Order order) {
        // For role 3, the net amount shows when the status id is not 1, the commission is positive
        // and getNetAmountDue is above zero.
        addSubscription(
                Observable.just(order)
                        .filter(order1 -> order1 != null)
                        .filter(order1 -> order1.status() != null && order1.status().getStatusId() != 1)
                        .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order1.pharmCommission() != null && order1.pharmCommission().floatValue() > 0f)
                        .filter(order1 ->hasPositiveNetAmount(order1) )
                        .flatMap(currencySymbolFunc)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(text -> showTotalDrugCost(order, text), Throwable::printStackTrace));
    }

    public void showOrderDate() {
        // Formats the stored order's date with the pattern from resources and the device locale.
        // Insured orders use a different header text, and a missing collect type or short index
        // leaves an empty suffix.
        if (order != null && order.date() != null) {
        final SimpleDateFormat format = new SimpleDateFormat(mContext.getString(R.string.date_pattern), Locale.getDefault());
            if (order.selfCollect()!=null&&order.selfCollect().getShortIndex() != null) {
                    view.showOrderStatusAndDate((order.claimFormSmall() != null ? mContext.getString(R.string.order_date_status_insured,order.id(), order.selfCollect().getShortIndex()) : mContext.getString(R.string.order_date_status, order.id(), order.selfCollect().getShortIndex())), format.format(order.date()));
            } else view.showOrderStatusAndDate((order.claimFormSmall() != null ? mContext.getString(R.string.order_date_status_insured,order.id(), "") : mContext.getString(R.string.order_date_status, order.id(), "")), format.format(order.date()));
        }
    }

    public void setOrderId(Long newOrderId) {
        // Null becomes 0, so loadOrder always has a primitive id to request.
        orderId = newOrderId != null ? newOrderId : 0L;
    }
}
