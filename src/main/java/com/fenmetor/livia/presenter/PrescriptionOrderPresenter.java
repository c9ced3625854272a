/*
 * Drives a doctor's order review screen. It checks the order fields, submits a drug basket or
 * photographed prescription through RxJava chains to the data repository, and then routes the
 * result to a claim form, a doctor event screen, a PDF view, a success dialog or an SMS.
 * orderReview, inherited from BaseOrderPresenter, is the shared state that every step reads and
 * writes. The attached OrderReviewView both supplies input (pay sum, description) and shows
 * output. sendOrder(SendOrderType) chooses the basket or image path: uploads and requests run on
 * mIOThread, request bodies are built from orderReview on mUIThread, and a final handler picks the
 * next screen by orderMode and claim id. attachView must run before anything that touches view,
 * and ICD-10 search runs on its own cancellable subscription.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.constants.SendOrderType;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugView2;
import com.fenmetor.livia.contract.OrderReviewView;
import com.fenmetor.livia.model.PrintOrder;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.model.dto.request.OrderDrugBody;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Image;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class PrescriptionOrderPresenter extends BaseOrderPresenter {

    /**
     * Codes that isCartValid requires to be non-empty and then writes into orderReview;
     * bindOrderDetails replaces it with the order's own list when that list is non-null.
     */
    public List<ICD10Code> icd10Codes = new ArrayList<>();
    /**
     * Cleared on every non-empty search and read in onStop.
     */
    private ICD10Code selectedIcd10Code;
    private OrderReviewView view;
    /**
     * Kept apart from addSubscription so that a new search or releaseSubscription can cancel only
     * the pending search.
     */
    private Subscription searchSubscription;
    /**
     * Deep link from the most recent order response that carried one; a response without a link
     * keeps the earlier value. It is passed to openOrderPdf and to the four-argument sendOrder so
     * an SMS can include it.
     */
    private String deepLinkUrl;

    /**
     * Injection runs in the constructor, so injected members are in place before setOrderReview or
     * attachView is called.
     */
    public PrescriptionOrderPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected boolean hasPharmacy() {
        // Which send type counts as having a pharmacy depends on Defaults.USER_ROLE:
        // SEND_TO_PREFERRED_PHARMACY when it is 8, SEND_TO_PHARMACY otherwise. A null orderReview
        // or a missing pharmacy always gives false.
        return (Defaults.USER_ROLE==8)?(orderReview == null
                || orderReview.getSendOrderTypeForDoctor() != SendOrderTypeForDoctor.SEND_TO_PREFERRED_PHARMACY
                || orderReview.getPharmacySmall() == null) ? false : true:
                (orderReview == null
                        || orderReview.getSendOrderTypeForDoctor() != SendOrderTypeForDoctor.SEND_TO_PHARMACY
                        || orderReview.getPharmacySmall() == null) ? false : true;
    }

    /**
     * Fetches the appointment for the order's event id, maps its DoctorEventDTO to a DoctorEvent
     * on the UI thread, and opens that event with pdfUrl stored through setIsPaymentSuccess. The
     * progress dialog is dismissed only on success; failures go to call(Throwable), which shows
     * the placeholder.
     */
    @Override
    protected void openNoClaimScreen(String pdfUrl) {
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository
                .getAppointmentDetail(orderReview.getEventId(), "0")
                .observeOn(mUIThread)
                .subscribe(new Action1<AppointmentDetailDto>() {
                    @Override
                    public void call(AppointmentDetailDto dto) {
                        // The inner chain is registered with addSubscription separately, so it can
                        // still be cancelled with the presenter's other subscriptions after the
                        // outer one has emitted.
                        addSubscription(Observable.just(dto.getDoctorEventDTO())
                                .map(DoctorEventDTO.MAP)
                                .observeOn(mUIThread)
                                .subscribe(new Action1<DoctorEvent>() {
                                    @Override
                                    public void call(DoctorEvent doctorEvent) {
                                        getBaseView().dismissProgressDialog();
                                        view.openDoctorEvent(doctorEvent.toBuilder()
                                                .setIsPaymentSuccess(pdfUrl).build());
                                    }
                                }));
                    }
                }, this));
    }

    /**
     * The claim path hands the PDF address straight to the view; the image-based flows pass an
     * empty string here.
     */
    @Override
    public void openClaimScreen(String pdfUrl) {
        view.openClaimForm(pdfUrl);
    }

    /**
     * Each non-empty query cancels the previous search, waits 100 ms, fetches up to 50 codes and
     * shows them. Typing "J" and then "J0" within 100 ms cancels the first search during its
     * delay, before any request is made.
     */
    public void searchIcd10(String query) {
        if (TextUtils.isEmpty(query)) {
            view.onPlaceholder();
            return;
        }
        // The selection is dropped because the text no longer matches a chosen code.
        view.onFocusGained();
        selectedIcd10Code = null;
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        // The delay sits ahead of the request so that a subscription cancelled inside the 100 ms
        // never reaches the repository.
        searchSubscription = Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(page -> searchIcd10Codes(query, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(dto -> dto != null && !TextUtils.isEmpty(dto.getCode()))
                .map(ICD10CodeDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(list -> showIcd10Results(query, list), this);
    }

    private Observable<BaseListDTO<ICD10CodeDTO>> searchIcd10Codes(String query, Integer page) {
        return mDataRepository.getICD10Codes(0, 50, query);
    }

    /**
     * A null or empty result shows the placeholder rather than an empty list.
     */
    private void showIcd10Results(String query, List<ICD10Code> list) {
        if (list != null && list.size() > 0)
            view.showIcd10Codes(list, query);
        else
            view.onPlaceholder();
    }

    /**
     * hasError works as a ready gate. A call proceeds only while it is true and sets it to false,
     * so a repeated call during a request does nothing. Validation failures and the success
     * handlers below set it back to true.
     */
    public void sendOrder(SendOrderType sendOrderType) {
        if (hasError) {
            hasError = false;
            if (orderReview.getIsBasket()) {
                Log.d("orderReviewDTO", "makeBasketOrder");
                sendBasketOrder(sendOrderType);
            } else {
                Log.d("orderReviewDTO", "makePrescriptionOrder");
                sendPrescriptionOrder(sendOrderType);
            }
        }
    }

    /**
     * All three branches take the basket's first drug list and store drugsText for a later SMS in
     * notifyOrderSent. They turn each drug into an OrderDrugBody, build the body on mUIThread from
     * orderReview, and send the request on mIOThread. Failures reach call(Throwable) through the
     * "this" error handler.
     */
    private void sendBasketOrder(final SendOrderType sendOrderType) {
        // validate order
        if (!isCartValid()) {
            hasError = true;
            return;
        }

        getBaseView().showProgressDialog();
        // Print only: sends to the print endpoint and leaves the basket untouched;
        // onPrintOrderReceived shows the PDF in mode 0.
        if (sendOrderType == SendOrderType.PRINT_ONLY) {
            addSubscription(mBasketManager
                    .getDrugs()
                    .first()
                    .filter(drugs -> drugs != null && drugs.size() > 0)
                    .doOnNext(drugs -> buildDrugsText(drugs))
                    .flatMap(Observable::from)
                    .map(OrderDrugBody::new)
                    .toList()
                    .observeOn(mUIThread)
                    .map(drugs -> buildPrintBody(drugs))
                    .observeOn(mIOThread)
                    .flatMap(body -> sendPrintOrderBody(body))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(order -> onPrintOrderReceived(order), this)
            );
        } else if (sendOrderType == SendOrderType.SEND_PRINT) {
            // Send and print: creates the order, stores its id and empties the basket before the
            // UI handler runs, so a failed request leaves the basket as it was.
            addSubscription(mBasketManager
                    .getDrugs()
                    .first()
                    .filter(drugs -> drugs != null && drugs.size() > 0)
                    .doOnNext(drugs -> buildDrugsText(drugs))
                    .flatMap(Observable::from)
                    .map(OrderDrugBody::new)
                    .toList()
                    .observeOn(mUIThread)
                    .map(drugs -> buildSendBody(drugs))
                    .observeOn(mIOThread)
                    .flatMap(body -> makeOrderForPrint(body))
                    .flatMap(BaseOrderDTO.MAP)
                    .doOnNext(order -> setOrderIdOnly(order))
                    .doOnNext(order -> clearBasket2(order))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<Order>() {
                        // Outside orderMode 1, the PDF opens in mode 1, the mode that
                        // notifyOrderSent treats as needing an SMS.
                        @Override
                        public void call(Order order) {
                            hasError = true;

                            // A response without a deep link keeps the previous deepLinkUrl.
                            if (order.deepLinkUrl() != null)
                                deepLinkUrl = order.deepLinkUrl();

                            getBaseView().onOrderCreated();
                            getBaseView().dismissProgressDialog();
                            if (orderMode != null && orderMode == 1) {
                                if (orderReview != null && orderReview.getClaimId() != null) {
                                    // A pdfUrl that ImageLoader does not accept as a full URL is
                                    // treated as a relative path and prefixed with the fixed admin
                                    // base, so "orders/12.pdf" becomes that base followed by
                                    // "orders/12.pdf".
                                    openClaimScreen(ImageLoader.isValidUrl(order.pdfUrl()) ? order.pdfUrl() : "https://admin.orders.example/" + order.pdfUrl());
                                } else {
                                    openNoClaimScreen(ImageLoader.isValidUrl(order.pdfUrl()) ? order.pdfUrl() : "https://admin.orders.example/" + order.pdfUrl());
                                }
                            } else {
                                showOrderPdf(ImageLoader.isValidUrl(order.pdfUrl()) ? order.pdfUrl() : "https://admin.orders.example/" + order.pdfUrl(), 1);
                            }
                        }
                    }, this)
            );
        } else {
            // Every other send type creates the order from the basket, stores the id, clears the
            // basket and ends in handleOrderSubmitted.
            addSubscription(mBasketManager
                    .getDrugs()
                    .first()
                    .filter(drugs -> drugs != null && drugs.size() > 0)
                    .doOnNext(drugs -> buildDrugsText(drugs))
                    .flatMap(Observable::from)
                    .map(OrderDrugBody::new)
                    .toList()
                    .observeOn(mUIThread)
                    .map(drugs -> buildBodyFromList(drugs))
                    .observeOn(mIOThread)
                    .flatMap(body -> makeOrderForBasket(body))
                    .flatMap(BaseOrderDTO.MAP)
                    .doOnNext(order -> setOrderIdForSend(order))
                    .doOnNext(order -> clearBasketAfterSend(order))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(order -> handleOrderSubmitted(order), this)
            );
        }
    }

    /**
     * This path has no PDF, so the claim screens receive an empty string and the remaining case
     * goes to the success dialog through the four-argument sendOrder with mode 0.
     */
    private void handleOrderSubmitted(Order order) {
        hasError = true;
        getBaseView().onOrderCreated();
        getBaseView().dismissProgressDialog();
        if (orderMode != null && orderMode == 1) {
            if (orderReview != null && orderReview.getClaimId() != null) {
                openClaimScreen("");
            } else {
                openNoClaimScreen("");
            }
        } else {
            sendOrder(SendOrderType.SEND_ONLY, "", deepLinkUrl, 0);
        }
    }

    /**
     * Claim orders from the matching role use two images. Otherwise, SEND_ONLY uploads one image
     * and uses the print endpoint, while the other types upload one image, create an order and
     * delete the local image before finishing.
     */
    private void sendPrescriptionOrder(final SendOrderType sendOrderType) {
        // validate order
        if (!isCartValid()) {
            hasError = true;
            return;
        }

        getBaseView().showProgressDialog();
        // Only claim orders with Defaults.USER_ROLE equal to 4 upload two images. Both uploads
        // must finish before the two results are combined into one body.
        if (orderReview.isOrderForClaim() && Defaults.USER_ROLE==4) {
            // The zip function returns an Observable<OrderBody>, so the following flatMap unwraps
            // it before makeOrderRequest. After the order is made, both local images are deleted
            // and onPrescriptionOrderSent runs.
            addSubscription(Observable.zip(
                    mPrescriptionManager.getPrescription()
                            .doOnNext(firstImage -> setPrescriptionImage(firstImage))
                            .map(image -> getImageEncoded(image))
                            .flatMap(encode -> uploadPrescriptionImage(encode)),

                    mPrescriptionManager.getFrontClaimForm()
                            .doOnNext(secondImage -> setQuaternaryPrescriptionImage(secondImage))
                            .map(image -> getQuaternaryImageEncoded(image))
                            .flatMap(encode -> uploadPrescriptionImageForSend(encode)),

                    (dto, otherDto) -> combinePrescriptions(dto, otherDto))
                    .flatMap(observable -> observable)
                    .flatMap(body -> makeOrderRequest(body))
                    .flatMap(BaseOrderDTO.MAP)
                    .doOnNext(order -> applyOrderResult2(order))
                    .flatMap(order -> uploadPrescriptionImages(order))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(response -> onPrescriptionOrderSent(response), this));
        } else {
            // The uploaded image reference is turned into a body on mUIThread, sent to printOrder
            // on mIOThread, and the resulting PrintOrder is routed by onPrintOrderReady.
            if (sendOrderType == SendOrderType.SEND_ONLY) {
                addSubscription(mPrescriptionManager
                        .getPrescription()
                        .doOnNext(firstImage -> setSecondaryPrescriptionImage(firstImage))
                        .map(image -> getSecondaryImageEncoded(image))
                        .flatMap(encode -> uploadOrderImage(encode))
                        .observeOn(mUIThread)
                        .map(image -> buildOrderFromImage(image))
                        .observeOn(mIOThread)
                        .flatMap(body -> sendOrderBody(body))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(order -> onPrintOrderReady(order), this));
            } else {
                // The order's id and deep link are stored before preparePrescriptionUpload deletes
                // the local image, so a failed order request leaves the picked image in place.
                addSubscription(mPrescriptionManager
                        .getPrescription()
                        .doOnNext(firstImage -> setTertiaryPrescriptionImage(firstImage))
                        .map(image -> getTertiaryImageEncoded(image))
                        .flatMap(encode -> uploadOrderImageForSend(encode))
                        .observeOn(mUIThread)
                        .map(image -> buildSendOrderFromImage(image))
                        .observeOn(mIOThread)
                        .flatMap(body -> makeOrderForSend(body))
                        .flatMap(BaseOrderDTO.MAP)
                        .doOnNext(order -> applyOrderResultForSend(order))
                        .flatMap(order -> preparePrescriptionUpload(order))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(integer -> onPrescriptionOrderCompleted(integer), this));
            }
        }
    }

    /**
     * The first upload becomes the main image and the second upload goes into the fourth argument,
     * with no drug list and false as the last flag.
     */
    private Observable<OrderBody> createCombinedOrder(ImageDTO dto, ImageDTO otherDto, Boolean ready) {
        return Observable
                .just(new OrderBody(
                        dto.getImage(),
                        null,
                        orderReview,
                        otherDto.getImage(),
                        false))
                .observeOn(mIOThread);
    }

    /**
     * Hops to mUIThread to build the body from orderReview, then returns to mIOThread inside
     * createCombinedOrder; the caller receives a nested Observable.
     */
    private Observable<OrderBody> combinePrescriptions(ImageDTO dto, ImageDTO otherDto) {
        return Observable
                .just(Boolean.TRUE)
                .observeOn(mUIThread)
                .flatMap(ready -> createCombinedOrder(dto, otherDto, ready));
    }

    /**
     * firstImage is the image that saveFirstImage later writes in uploadPrescriptionImages and
     * preparePrescriptionUpload.
     */
    private void setPrescriptionImage(Image image) {
        this.firstImage = image;
    }

    /**
     * Writes the same firstImage field as setPrescriptionImage; each image path sets it before its
     * encode step.
     */
    private void setSecondaryPrescriptionImage(Image image) {
        this.firstImage = image;
    }

    /**
     * Reads the picked file by its path and returns it as Base64 text for ImageBody.
     */
    private String getImageEncoded(Image pickedImage) {
        return ImageLoader.getBase64Image(mContext, pickedImage.path());
    }

    private String getSecondaryImageEncoded(Image pickedImage) {
        return ImageLoader.getBase64Image(mContext, pickedImage.path());
    }

    /**
     * The ImageDTO that comes back carries the server-side image reference that OrderBody takes as
     * its image.
     */
    private Observable<ImageDTO> uploadPrescriptionImage(String imageEncoded) {
        return mDataRepository.uploadImage(new ImageBody(imageEncoded, ImageType.ORDERS));
    }

    /**
     * Wraps the phone the user entered in an Observable so that it reaches the view on mUIThread.
     */
    private void loadCustomerPhone() {
        addSubscription(Observable.just(mUserManager.getEnteredPhone())
                .observeOn(mUIThread)
                .subscribe(phone -> showPhoneNumber(phone), throwable -> throwable.getMessage()));
    }

    /**
     * The cast means a view that is not an OrderReviewView throws here. view is set before the
     * bind steps because each of them calls it.
     */
    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (OrderReviewView) view;
        showPrices();
        bindOrderToView();
        loadCustomerPhone();
        updateBasketState();
    }

    /**
     * Nothing is bound while orderReview is null. The map shows only for a claim order sent to a
     * pharmacy with a location, and the order buttons hide in orderMode 1 or when a claim exists.
     */
    private void bindOrderToView() {
        if (orderReview != null) {
            view.setMapVisible(orderReview.getClaimId() != null && orderReview.getSendOrderTypeForDoctor() != null && orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PHARMACY && orderReview.getLatLng() != null);
            if (orderMode != null && orderMode == 1) {
                view.setOrderButtonsVisible(false);
            } else {
                view.setOrderButtonsVisible(orderReview.getClaimId() == null);
            }
            bindOrderDetails();
            view.showCustomerInfo(orderReview.getCustomer());
            view.showCustomerInsurance(orderReview.getCustomerInsurance());
            view.showClinicInfo(orderReview.getClinicSmall());
        }
    }

    /**
     * The update control is hidden once the order belongs to a claim.
     */
    private void bindOrderDetails() {
        if (orderReview.getIcd10CodeList() != null) {
            icd10Codes = orderReview.getIcd10CodeList();
            view.refreshIcd10Codes(icd10Codes);
        }
        if (!TextUtils.isEmpty(orderReview.getOrderDescription())) {
            view.setOrderDescription(orderReview.getOrderDescription());
        }
        view.setUpdateVisible(orderReview.getClaimId() == null);
    }

    /**
     * The print endpoint returns a PrintOrder whose getPdffile may be a full URL or a relative
     * path.
     */
    private Observable<PrintOrder> sendOrderBody(OrderBody body) {
        return mDataRepository.printOrder(body);
    }

    private Observable<ImageDTO> uploadOrderImage(String encoded) {
        return mDataRepository.uploadImage(new ImageBody(encoded, ImageType.ORDERS));
    }

    /**
     * Unlike buildSendOrderFromImage, this body passes false as its last flag.
     */
    private OrderBody buildOrderFromImage(ImageDTO image) {
        return new OrderBody(image.getImage(), null, orderReview, null, false);
    }

    /**
     * Uses the same routing as onPrintOrderReceived: orderMode 1 goes to the claim or no-claim
     * screen, and otherwise the PDF opens in mode 0.
     */
    private void onPrintOrderReady(PrintOrder printOrderDTO) {
        hasError = true;
        getBaseView().onOrderCreated();
        getBaseView().dismissProgressDialog();
        if (orderMode != null && orderMode == 1) {
            if (orderReview != null && orderReview.getClaimId() != null) {
                openClaimScreen(ImageLoader.isValidUrl(printOrderDTO.getPdffile()) ? printOrderDTO.getPdffile() : "https://admin.orders.example/" + printOrderDTO.getPdffile());
            } else {
                openNoClaimScreen(ImageLoader.isValidUrl(printOrderDTO.getPdffile()) ? printOrderDTO.getPdffile() : "https://admin.orders.example/" + printOrderDTO.getPdffile());
            }
        } else {
            showOrderPdf(ImageLoader.isValidUrl(printOrderDTO.getPdffile()) ? printOrderDTO.getPdffile() : "https://admin.orders.example/" + printOrderDTO.getPdffile(), 0);
        }
    }

    /**
     * Builds the success dialog from the current delivery text, payment marker and stored order
     * id, so it must run after the order id has been set.
     */
    public void showOrderSuccess(SendOrderType sendOrderType, String pdfUrl, String date, int status) {
        view.showOrderSentDialog(getDeliveryAddress(), getPaymentMethod(), orderReview.getOrderId(), sendOrderType, pdfUrl, date, status);
    }

    /**
     * For claim orders the claim form fragment's simple name serves as the payment marker;
     * otherwise null.
     */
    @Override
    protected String getPaymentMethod() {
        if (orderReview != null && orderReview.getClaimId() != null)
            return DetailClaimFormFragment.class.getSimpleName();

        return null;
    }

    /**
     * Calls isCartValid, which writes view values into orderReview and may show field errors on
     * the view. For SENT_TO_CUSTOMER with a name and phone, the result is the base message, a
     * space and the name, then the phone in brackets, then ".". When the pharmacy is missing, the
     * processing message replaces the base text before "." is added.
     */
    @Override
    protected String getDeliveryAddress() {

        String text = mContext.getString(R.string.fragment_order_submitted_message);
        if (isCartValid()) {
            if (orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SENT_TO_CUSTOMER) {
                if (!TextUtils.isEmpty(orderReview.getCustomer().name())) {
                    text += " " + orderReview.getCustomer().name();
                }
                if (!TextUtils.isEmpty(orderReview.getCustomer().phone())) {
                    text += " (" + mContext.getString(R.string.phone_code, orderReview.getCustomer().phone()) + ")";
                }
            } else if (orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PHARMACY
                    || orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PREFERRED_PHARMACY) {
                if (orderReview.getPharmacySmall() != null) {
                    if (!TextUtils.isEmpty(orderReview.getPharmacySmall().getTitle())) {
                        text += " " + orderReview.getPharmacySmall().getTitle();
                    }
                    if (!TextUtils.isEmpty(orderReview.getPharmacySmall().getSnippet())) {
                        text += " (" + orderReview.getPharmacySmall().getSnippet() + ")";
                    }
                } else {
                    text = mContext.getString(R.string.prescription_received_for_processing);
                }
            }
        }
        text = text + ".";
        return text;
    }

    /**
     * A null view fails the instanceof check, so nothing happens before attachView.
     */
    private void showOrderPdf(String pdfUrl, int mode) {
        if (getBaseView() instanceof OrderReviewView) {
            getBaseView().openOrderPdf(pdfUrl, mode, deepLinkUrl);
        }
    }

    private Observable<PrintOrder> sendPrintOrderBody(OrderBody body) {
        return mDataRepository.printOrder(body);
    }

    /**
     * Basket print body: drugs without an image and true as the last flag.
     */
    private OrderBody buildPrintBody(List<OrderDrugBody> drugContainer) {
        return new OrderBody(null, drugContainer, orderReview, null, true);
    }

    /**
     * Routes like onPrintOrderReady, after logging the returned PDF path.
     */
    private void onPrintOrderReceived(PrintOrder order) {
        hasError = true;
        Log.d("orderReviewDTO", "orderReviewDTO" + order.getPdffile());
        getBaseView().onOrderCreated();
        getBaseView().dismissProgressDialog();
        if (orderMode != null && orderMode == 1) {
            if (orderReview != null && orderReview.getClaimId() != null) {
                openClaimScreen(ImageLoader.isValidUrl(order.getPdffile()) ? order.getPdffile() : "https://admin.orders.example/" + order.getPdffile());
            } else {
                openNoClaimScreen(ImageLoader.isValidUrl(order.getPdffile()) ? order.getPdffile() : "https://admin.orders.example/" + order.getPdffile());
            }
        } else {
            showOrderPdf(ImageLoader.isValidUrl(order.getPdffile()) ? order.getPdffile() : "https://admin.orders.example/" + order.getPdffile(), 0);
        }
    }

    /**
     * In mode 0 the PDF is printed for SEND_PRINT and no SMS is sent. Other modes need a user and
     * an order, text the customer, and then either print (SEND_PRINT) or return to the main
     * fragment. Active customers get the template without links. Basket orders insert drugsText,
     * image orders insert the photo label, and a non-empty deepLink is appended after the link
     * label.
     */
    public void notifyOrderSent(SendOrderType sendOrderType, String pdfLink, int mode, String deepLink) {
        if (mode == 0) {
            if (sendOrderType.equals(SendOrderType.SEND_PRINT)) {
                if (getBaseView() instanceof OrderReviewView) {
                    getBaseView().printPdf(!ImageLoader.isValidUrl(pdfLink) ? "https://admin.orders.example/" + pdfLink : pdfLink);
                }
            }
        } else if (mUserManager != null && mUserManager.getUser() != null && orderReview != null) {
            String phone = orderReview.getCustomer() != null ? orderReview.getCustomer().phone() : null;
            int drStringId = orderReview.getCustomer() != null && orderReview.getCustomer().status() == UserStatus.ACTIVE ? R.string.dr_send_you_sms_without_links
                    : R.string.dr_send_you_sms_with_links;

            if (orderReview.getIsOrderWithAmountPrescription() != null && orderReview.getIsOrderWithAmountPrescription()) {
                String messageBody = mContext.getString(R.string.dr_send_you_prescription_with_amount_sms, mUserManager.getUser()
                        .getFullNameWithPrefix(mContext));
                String bodyForSend = !TextUtils.isEmpty(deepLink) ? (messageBody + " " + mContext.getString(R.string.open_link_to_order) + deepLink) : messageBody;
                sendSms(phone, bodyForSend);
                if (sendOrderType.equals(SendOrderType.SEND_PRINT)) {
                    if (getBaseView() instanceof OrderReviewView) {
                        getBaseView().printPdf(!ImageLoader.isValidUrl(pdfLink) ? "https://admin.orders.example/" + pdfLink : pdfLink);
                    }
                } else {
                    view.showMainFragment();
                }
            } else {
                String message;
                if (orderReview.getIsBasket()) {
                    message = mContext.getString(drStringId, mUserManager.getUser().getFullNameWithPrefix(mContext), drugsText);
                } else {
                    String photoPrescription = mContext.getString(R.string.photo_prescription);
                    message = mContext.getString(drStringId, mUserManager.getUser().getFullNameWithPrefix(mContext), photoPrescription);
                }
                String bodyForSend = !TextUtils.isEmpty(deepLink) ? (message + " " + mContext.getString(R.string.open_link_to_order) + deepLink) : message;
                sendSms(phone, bodyForSend);

                if (sendOrderType.equals(SendOrderType.SEND_PRINT)) {
                    if (getBaseView() instanceof OrderReviewView) {
                        getBaseView().printPdf(!ImageLoader.isValidUrl(pdfLink) ? "https://admin.orders.example/" + pdfLink : pdfLink);
                    }
                } else {
                    view.showMainFragment();
                }
            }
        }
    }

    private void showPhoneNumber(String phone) {
        view.showPhone(phone);
    }

    /**
     * Opens the SMS app addressed to the encoded phone with the body pre-filled.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
     */
    private void sendSms(String phone, String body) {
        DebugLog.logInfoForObject(this, "sendSMS phoneNumber = " + phone);

        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        smsIntent.putExtra("sms_body", body);
        mContext.startActivity(smsIntent);
    }

    private Observable<BaseOrderDTO> makeOrderRequest(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    /**
     * The stored id is what showOrderSuccess later shows; a missing deep link keeps the earlier
     * one.
     */
    private void applyOrderResult2(Order order) {
        orderReview.setOrderId(order.id());

        if (order.deepLinkUrl() != null)
            deepLinkUrl = order.deepLinkUrl();
    }

    /**
     * Deletes both picked local images and waits for both deletions through zip. It emits a nested
     * just(TRUE) that the subscriber receives as its response.
     */
    private Observable<Observable<Boolean>> uploadPrescriptionImages(Order order) {
        return Observable.zip(
                mPrescriptionManager.deletePrescription(mContext, firstImage),
                mPrescriptionManager.deleteFrontClaimForm(mContext, secondImage),
                (f, s) -> Observable.just(Boolean.TRUE));
    }

    /**
     * The next step is handed to the view by way of sendOrder with SEND_PRINT, an empty PDF and
     * mode 0.
     */
    private void onPrescriptionOrderSent(Observable response) {
        hasError = true;
        getBaseView().onOrderCreated();
        getBaseView().dismissProgressDialog();
        sendOrder(SendOrderType.SEND_PRINT, "", deepLinkUrl, 0);
    }

    /**
     * Flips the amount flag: false becomes true, true becomes false, and null becomes false.
     * Turning it on for a single-pharmacy order adds a hint on the view.
     */
    public void toggleAmountPrescription() {
        orderReview.setIsOrderWithAmountPrescription(orderReview.getIsOrderWithAmountPrescription() != null && !orderReview.getIsOrderWithAmountPrescription());
        view.setPaySumChecked(orderReview.getIsOrderWithAmountPrescription());
        if (orderReview.getIsOrderWithAmountPrescription() && orderReview != null && orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PHARMACY) {
            view.setPaySumHint(mContext.getString(R.string.amount_prescription_cant_be_send_to_one_pharmacy));
        }
    }

    /**
     * SEND_ONLY opens the success dialog here; every other type is passed to the view with the
     * deep link and mode.
     */
    @Override
    public void sendOrder(SendOrderType sendOrderType, String pdfLink, String deepLink, int mode) {
        if (sendOrderType == SendOrderType.SEND_ONLY) {
            showOrderSuccess(sendOrderType, pdfLink, deepLink, mode);
        } else {
            view.sendOrder(sendOrderType, pdfLink, deepLink, mode);
        }
    }

    /**
     * Tells the view that the screen stopped and cancels any pending ICD-10 search.
     */
    private void releaseSubscription() {
        getBaseView().onScreenStopped();
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
    }

    /**
     * Validation has side effects. It shows an amount or ICD error and stops early, and otherwise
     * writes pay sum, description and codes into orderReview before the structural check. Then a
     * customer id and clinic id are required. SENT_TO_CUSTOMER passes as is, SEND_TO_PHARMACY
     * needs a pharmacy id or a location, and SEND_TO_PREFERRED_PHARMACY needs a pharmacy id with
     * latitude and longitude. A null send type or a null amount flag fails.
     */
    @Override
    protected boolean isCartValid() {
        Boolean isAmountPrescriptionOrder = orderReview.getIsOrderWithAmountPrescription();
        if (isAmountPrescriptionOrder != null && orderReview.getIsOrderWithAmountPrescription() && FormatUtils.toBigDecimalOrNull(view.getPaySum()) == null) {
            view.showAmountPrescriptionError();
            return false;
        }
        // Null and empty lists both fail, so an order needs at least one ICD-10 code.
        if (icd10Codes == null || icd10Codes != null && icd10Codes.size() == 0) {
            view.showIcdError();
            return false;
        }
        orderReview.setAmountPrescription(FormatUtils.toBigDecimalOrZero(view.getPaySum()));
        orderReview.setOrderDescription(view.getOrderDescription());
        orderReview.setIcd10CodeList(icd10Codes);
        return (orderReview != null && orderReview.getCustomer() != null && orderReview.getCustomer().id() != null && orderReview.getClinicSmall() != null
                && orderReview.getClinicSmall().clinicId() != null
                && (orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SENT_TO_CUSTOMER ||
                (orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PHARMACY
                        && ((orderReview.getPharmacySmall() != null && orderReview.getPharmacySmall().id() != null)
                        || (orderReview.getLatLng() != null))) ||
                (orderReview.getSendOrderTypeForDoctor() == SendOrderTypeForDoctor.SEND_TO_PREFERRED_PHARMACY
                        && orderReview.getPharmacySmall() != null && orderReview.getPharmacySmall().id() != null
                        && orderReview.getPharmacySmall().getLat() != null && orderReview.getPharmacySmall().getLng() != null ))
                && (orderReview.getIsOrderWithAmountPrescription() != null
                && (!orderReview.getIsOrderWithAmountPrescription()
                || orderReview.getAmountPrescription() != null)))
                ;

    }

    /**
     * A non-empty description typed in the view is saved into orderReview, so bindOrderDetails can
     * restore it when a view is attached again.
     */
    @Override
    public void onStop() {
        super.onStop();
        releaseSubscription();

        if (orderReview != null) {
            if (selectedIcd10Code != null && !TextUtils.isEmpty(selectedIcd10Code.code())) {
            }
            if (!TextUtils.isEmpty(view.getOrderDescription())) {
                orderReview.setOrderDescription(view.getOrderDescription());
            }
        }
    }

    /**
     * Serves as the error handler for the subscriptions in this presenter; the view falls back to
     * its placeholder before the base handling runs.
     */
    @Override
    public void call(Throwable throwable) {
        view.onPlaceholder();
        super.call(throwable);
    }

    @Override
    protected void showPrices() {
    }

    /**
     * Returns the OrderReviewView set in attachView, typed as DrugView2; it is null before
     * attachView.
     */
    @Override
    public DrugView2 getBaseView() {
        return view;
    }

    /**
     * A null amount flag becomes false, so toggleAmountPrescription and the final clause of
     * isCartValid start from a non-null value.
     */
    @Override
    public void setOrderReview(OrderReviewDTO orderReview, Integer orderMode) {
        super.setOrderReview(orderReview, orderMode);
        this.orderMode = orderMode;
        if (this.orderReview != null && this.orderReview.getIsOrderWithAmountPrescription() == null) {
            this.orderReview.setIsOrderWithAmountPrescription(false);
        }
    }

    /**
     * Runs the full validation, including its writes to orderReview and any error shown on the
     * view.
     */
    public boolean isOrderReady() {
        return isCartValid();
    }

    /**
     * secondImage holds the front claim form; uploadPrescriptionImages deletes it after the order
     * is made.
     */
    private void setQuaternaryPrescriptionImage(Image image) {
        this.secondImage = image;
    }

    private String getQuaternaryImageEncoded(Image pickedImage) {
        return ImageLoader.getBase64Image(mContext, pickedImage.path());
    }

    private Observable<ImageDTO> uploadPrescriptionImageForSend(String imageEncoded) {
        return mDataRepository.uploadImage(new ImageBody(imageEncoded, ImageType.ORDERS));
    }

    private void setTertiaryPrescriptionImage(Image image) {
        this.firstImage = image;
    }

    private String getTertiaryImageEncoded(Image pickedImage) {
        return ImageLoader.getBase64Image(mContext, pickedImage.path());
    }

    private Observable<ImageDTO> uploadOrderImageForSend(String encode) {
        return mDataRepository.uploadImage(new ImageBody(encode, ImageType.ORDERS));
    }

    private Observable<BaseOrderDTO> makeOrderForSend(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    /**
     * Unlike buildOrderFromImage, this body passes true as its last flag.
     */
    private OrderBody buildSendOrderFromImage(ImageDTO image) {
        return new OrderBody(image.getImage(), null, orderReview, null, true);
    }

    private void applyOrderResultForSend(Order order) {
        orderReview.setOrderId(order.id());

        if (order.deepLinkUrl() != null)
            deepLinkUrl = order.deepLinkUrl();
    }

    /**
     * Deletes the local firstImage once the order exists; the emitted Integer is what
     * onPrescriptionOrderCompleted receives.
     */
    private Observable<Integer> preparePrescriptionUpload(Order order) {
        return mPrescriptionManager.deletePrescription(mContext, firstImage);
    }

    /**
     * Outside orderMode 1 this reaches the success dialog with 1 as the last argument, where
     * handleOrderSubmitted passes 0.
     */
    private void onPrescriptionOrderCompleted(Integer uploadedCount) {
        hasError = true;
        getBaseView().onOrderCreated();
        getBaseView().dismissProgressDialog();
        if (orderMode != null && orderMode == 1) {
            if (orderReview != null && orderReview.getClaimId() != null) {
                openClaimScreen("");
            } else {
                openNoClaimScreen("");
            }
        } else {
            sendOrder(SendOrderType.SEND_ONLY, "", deepLinkUrl, 1);
        }
    }

    /**
     * The pay sum field is shown for basket orders and hidden for image orders.
     */
    private void updateBasketState() {
        if (orderReview != null) {
            if (orderReview.getIsBasket())
                view.setPaySumVisible(true);
            else view.setPaySumVisible(false);
        }
    }

    /**
     * Builds the same shape as buildBodyFromList: drugs, no images, false as the last flag.
     */
    private OrderBody buildSendBody(List<OrderDrugBody> drugs) {
        return new OrderBody(null, drugs, orderReview, null, false);
    }

    private Observable<BaseOrderDTO> makeOrderForBasket(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    private void setOrderIdForSend(Order order) {
        orderReview.setOrderId(order.id());
    }

    private Observable<BaseOrderDTO> makeOrderForPrint(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    private void setOrderIdOnly(Order order) {
        orderReview.setOrderId(order.id());
    }

    /**
     * Runs on mIOThread after the order id is stored and before the UI handler, so the basket is
     * emptied only after a successful order request.
     */
    private void clearBasket2(Order order) {
        mBasketManager.clearBasket();
    }

    private OrderBody buildBodyFromList(List<OrderDrugBody> drugs) {
        return new OrderBody(null, drugs, orderReview, null, false);
    }

    private void clearBasketAfterSend(Order order) {
        mBasketManager.clearBasket();
    }

    /**
     * Identity step of ObservableCallFunction: the observable is handed on as it is.
     */
    static Observable prepareObservable(Observable observable) {
        return observable;
    }
}
