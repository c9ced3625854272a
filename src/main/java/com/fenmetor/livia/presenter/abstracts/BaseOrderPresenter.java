/*
 * Abstract presenter behind an order review screen. Each start shows the pharmacy, the prices and
 * either the basket's drugs or the prescription image, and the send methods run one of several Rx
 * chains. A basket order turns the basket's drugs into OrderDrugBody items inside one OrderBody. A
 * prescription order first uploads one, two or a list of base64 images and puts the returned image
 * references into the OrderBody. hasError acts as a send gate: resumeOrder and
 * setEthicalSubstitution clear it before sending, and the completion and shown error handlers set
 * it again.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.constants.SendOrderType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugView2;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.model.dto.request.OrderDrugBody;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Image;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public abstract class BaseOrderPresenter extends BaseDataPresenter {

    /**
     * Numbered text built by buildDrugsText, one drug per line, with no trailing newline.
     */
    protected String drugsText;
    /**
     * Set by setOrderReview. Most methods dereference it without a null check, so it must be set
     * before onStart or any send.
     */
    protected OrderReviewDTO orderReview;
    /**
     * Only the value 1 changes behaviour: with USER_ROLE 8 it sends completion to the claim or
     * no-claim screen instead of the sent screen.
     */
    public Integer orderMode;
    /**
     * Images read from the prescription manager inside the send chains. Once the order is made,
     * loadFirstImage and uploadPrescriptionImages pass them to the delete calls.
     */
    protected Image firstImage;
    protected Image secondImage;
    /**
     * Last non-null deep link from an order response. It keeps an earlier order's value if a later
     * response has none.
     */
    private String deepLinkUrl;
    /**
     * References returned by the one-by-one uploads. Its size is the index of the next path to
     * upload, and it is cleared whenever the order call ends.
     */
    List<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Paths for the one-by-one upload route, replaced on each emission of getImagePaths.
     */
    private List<String> prescriptionImageUrls;

    {
        BaseApplication.getAppComponent().inject(this);
    }

    public void openOrderScreen() {
        getBaseView().openOrderScreen();
    }


    @Override
    protected void showRepeatSnackbar(String tag) {
        getBaseView().showErrorSnackbar(tag);
    }


    @Override
    public abstract DrugView2 getBaseView();

    protected abstract boolean hasPharmacy();

    protected abstract void showPrices();

    protected abstract void openClaimScreen(String text);

    protected abstract void openNoClaimScreen(String text);

    protected abstract boolean isCartValid();

    protected abstract String getPaymentMethod();

    protected abstract String getDeliveryAddress();

    /**
     * The list must not be empty, because the final substring removes one character. Example:
     * drugs A and B give "1. A, <usage>\n2. B, <usage>". sendBasketOrder's filter drops empty
     * lists before this runs.
     */
    protected void buildDrugsText(List<Drug> drugsList) {
        drugsText = "";
        for (int i = 0; i < drugsList.size(); i++) {
            drugsText = drugsText + (i + 1) + ". "
                    + drugsList.get(i).brandName() + ", "
                    + drugsList.get(i).getDrugUsage(mContext) + "\n";
        }
        drugsText = drugsText.substring(0, drugsText.length() - 1);
    }

    @Override
    public void attachView(BaseView2 baseView2) {
        super.attachView(baseView2);
        // Arms the send gate, so the first resumeOrder or setEthicalSubstitution call after
        // attaching can send.
        hasError = true;
    }

    /**
     * Each start of the review screen shows the pharmacy, the prices and the drugs or the photos.
     */
    @Override
    public void onStart() {
        super.onStart();
        showOrderReview();
    }

    public void setOrderReview(OrderReviewDTO review, Integer orderMode) {
        this.orderReview = review;
        this.orderMode = orderMode;
    }

    public void sendOrder(SendOrderType sendOrderType, String deepLinkUrl, String attachmentPath, int clearBasket) {
        // A claim order clears the basket's insurance company, and only when USER_ROLE is 4.
        // The local copy lets the null check and the call see the same reference.
        if (Defaults.USER_ROLE == 4 && orderReview.isOrderForClaim()) {
            BasketManager basketManager = mBasketManager;
            if (basketManager != null) {
                basketManager.clearInsuranceCompany();
            }
        }
        // Shows the sent screen with the subclass's address and payment text and the order id that
        // a completion handler stored on orderReview.
        getBaseView().showOrderSent(getDeliveryAddress(), getPaymentMethod(), orderReview.getOrderId());
    }

    protected void showOrderReview() {
        showPharmacy();
        showPrices();
        // The review decides the source: a basket shows its stored drugs, otherwise prescription
        // names or the stored image are shown.
        if (orderReview.getIsBasket()) {
            loadBasketDrugs();
        } else {
            loadPrescriptionImages();
        }
    }

    private void loadBasketDrugs() {
        // Takes only the first list emitted. A null or empty list is dropped, which leaves the
        // view unchanged, and errors are only printed.
        addSubscription(mBasketManager
                .getDrugs()
                .first()
                .filter(drugs -> drugs != null && drugs.size() > 0)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::showBasketDrugs, Throwable::printStackTrace));
    }

    private void showBasketDrugs(List<Drug> imageList) {
        getBaseView().showDrugs(imageList);
    }

    private void showPharmacy() {
        // hasPharmacy() is evaluated again for the second argument, so it must return the same
        // value both times.
        if (hasPharmacy()) {
            getBaseView().setPharmacyChecked(orderReview.getPharmacySmall(), hasPharmacy());
        } else {
            getBaseView().setPharmacyChecked(null, hasPharmacy());
        }
    }

    private void loadPrescriptionImages() {
        // Images picked from a prescription are shown by name from the review's list. Otherwise
        // the stored image is kept as firstImage and its path is passed to showPharmacyName on the
        // UI thread.
        if (orderReview.isImageAddedFromPrescription()) {
            getBaseView().showDrugNames(orderReview.getmListImages());
        } else {
            addSubscription(mPrescriptionManager.getPrescription()
                    .doOnNext(this::setFirstImageFromUpload)
                    .map(Image::path)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::showLastImage, Throwable::printStackTrace));
        }

    }


    protected void sendBasketOrder() {
        // An invalid cart re-arms hasError and sends nothing, so a later resumeOrder can try
        // again.
        if (!isCartValid()) {
            this.hasError = true;
            return;
        }
        getBaseView().showProgressDialog();
        // When USER_ROLE is 4, the order carries 1 only if the user's ethical-substitution
        // value is exactly 1. Null or any other value gives 0.
        if (Defaults.USER_ROLE  == 4) {
            if (mUserManager.getUser().isEthicalSubstitution() != null  && mUserManager.getUser().isEthicalSubstitution() == 1) {
                orderReview.setIsEthical(1);
            } else {
                orderReview.setIsEthical(0);
            }
        }
        // Steps: take the basket once, drop an empty one, build drugsText, map each Drug to an
        // OrderDrugBody, collect them, build the body on the UI thread, send it on the IO thread,
        // map the DTO to an Order, store the id and deep link, clear the basket, then finish on
        // the UI thread. Errors go to this presenter's own error handler.
        addSubscription(mBasketManager
                .getDrugs()
                .first()
                .filter(drugs1 -> drugs1 != null && drugs1.size() > 0)
                .doOnNext(this::buildDrugsText)
                .flatMap(Observable::from)
                .map(OrderDrugBody::new)
                .toList()
                .observeOn(mUIThread)
                .map(this::toBasketOrderBody)
                .observeOn(mIOThread)
                .flatMap(this::sendOrderRequest)
                .flatMap(BaseOrderDTO.MAP)
                .doOnNext(this::applyOrderDeepLink)
                .doOnNext(this::clearBasket)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onBasketOrderCompleted, this));

    }

    /**
     * Three routes. A claim order with USER_ROLE 4 sends two images. Prescription-sourced
     * images are uploaded one by one. Otherwise a single first image is sent.
     */
    protected void sendPrescriptionOrder() {
        if (!isCartValid()) {
            this.hasError = true;
            return;
        }
        if (Defaults.USER_ROLE == 4) {
            if (mUserManager.getUser().isEthicalSubstitution() != null  && mUserManager.getUser().isEthicalSubstitution() == 1) {
                orderReview.setIsEthical(1);
            } else {
                orderReview.setIsEthical(0);
            }
        }
        getBaseView().showProgressDialog();
        // The ethical value above is set before this branch, so all three routes send it.
        if (orderReview.isOrderForClaim() && Defaults.USER_ROLE == 4) {
            Log.d("orderReviewDTO", orderReview.isOrderForClaim() + "");
            // zip pairs the first upload result from each source. makeOrderFromImages returns an
            // Observable of the body, which PassThroughFunc hands to flatMap to flatten. After the
            // order, both stored images are deleted and the nested result reaches onOrderSent.
            addSubscription(Observable.zip(
                    mPrescriptionManager.getPrescription().doOnNext(this::setFirstImageFromPrescriptionList)
                            .map(this::getFirstImagePath)
                            .flatMap(this::uploadFirstImage),
                    mPrescriptionManager.getFrontClaimForm().doOnNext(this::setFirstImageFromSecondary)
                            .map(this::getSecondImagePath)
                            .flatMap(this::uploadSecondImage),
                    this::makeOrderFromImages)
                    .flatMap(PassThroughFunc.INSTANCE)
                    .flatMap(this::submitOrder)
                    .flatMap(BaseOrderDTO.MAP)
                    .doOnNext(this::applyOrderId)
                    .flatMap(this::uploadPrescriptionImages)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onOrderSent, this));
        } else {
            Log.d("orderReviewDTO", orderReview.isOrderForClaim() + "");
            // Uploading starts at index uploadedImageUrls.size(). A failed upload does not clear
            // the list, so a retry continues from the first image not yet uploaded, while an ended
            // order call clears it and starts again at 0.
            if (orderReview.isImageAddedFromPrescription()) {
                addSubscription(mPrescriptionManager
                        .getImagePaths(orderReview)
                        .subscribe(new Subscriber<List<String>>() {

                            @Override
                            public void onCompleted() {
                                Log.d("mListImageDto", uploadedImageUrls.size() + "");
                            }

                            @Override
                            public void onError(Throwable e) {
                                getBaseView().dismissProgressDialog();
                                hasError = true;
                            }

                            @Override
                            public void onNext(List<String> image) {
                                prescriptionImageUrls = image;
                                String imagePath = prescriptionImageUrls.get(uploadedImageUrls.size());
                                uploadNextImage(imagePath);
                            }
                        }));
            } else {
                // Single-image route: read the stored image, encode it to base64, upload it, build
                // the body on the UI thread, make the order, store the id and deep link, delete
                // the stored image, and finish in onOrderCompleted.
                addSubscription(mPrescriptionManager.getPrescription()
                        .doOnNext(this::setFirstImage)
                        .map(this::getImagePath)
                        .flatMap(this::uploadImage)
                        .observeOn(mUIThread)
                        .map(this::toOrderBody)
                        .observeOn(mIOThread)
                        .flatMap(this::createOrderRequest)
                        .flatMap(BaseOrderDTO.MAP)
                        .doOnNext(this::applyOrderResult)
                        .flatMap(this::loadFirstImage)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(this::onOrderCompleted, this));
            }
        }

    }

    /**
     * Uploads recursively. Each upload's onNext appends the returned reference, and onCompleted
     * either uploads the path at the new size index or makes one order once the two sizes match.
     * Example: with three paths, indexes 0, 1 and 2 are uploaded, and after the third both sizes
     * are 3, so the body gets "r0,r1,r2".
     */
    private void uploadNextImage(String imagePath) {
        mDataRepository
                .uploadImage(new ImageBody(ImageLoader.getBase64Image(mContext, imagePath), ImageType.ORDERS))
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Subscriber<ImageDTO>() {
                    @Override
                    public void onCompleted() {
                        if (prescriptionImageUrls.size() == uploadedImageUrls.size()) {
                            // All references go in one comma-joined string, with no drug bodies
                            // and no second image.
                            OrderBody orderBody = new OrderBody(TextUtils.join(",", uploadedImageUrls),
                                    null,
                                    orderReview,
                                    null,
                                    false);
                            mDataRepository.makeOrder(orderBody)
                                    .subscribeOn(mIOThread)
                                    .observeOn(mUIThread)
                                    .subscribe(new Subscriber<BaseOrderDTO>() {
                                        @Override
                                        public void onCompleted() {
                                            // Success and failure both clear the list and re-arm
                                            // hasError, so a later send starts again from the
                                            // first path.
                                            hasError = true;
                                            uploadedImageUrls.clear();
                                            getBaseView().dismissProgressDialog();
                                            getBaseView().dismissProgressDialog();
                                            // When USER_ROLE is 8 and orderMode is 1, the next
                                            // screen depends on whether the review has a claimId.
                                            // All other cases show the sent screen.
                                            if (Defaults.USER_ROLE == 8) {
                                                if (orderMode != null && orderMode == 1) {
                                                    if (orderReview != null && orderReview.getClaimId() != null) {
                                                        openClaimScreen("");
                                                    } else {
                                                        openNoClaimScreen("");
                                                    }
                                                } else {
                                                    sendOrder(SendOrderType.SEND_ONLY, "", deepLinkUrl, 0);
                                                }
                                            } else {
                                                sendOrder(SendOrderType.SEND_ONLY, "", deepLinkUrl, 0);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            hasError = true;
                                            uploadedImageUrls.clear();
                                            getBaseView().dismissProgressDialog();
                                            Log.d("onError", String.valueOf(e));
                                        }

                                        @Override
                                        public void onNext(BaseOrderDTO orderDTO) {
                                            // Runs before onCompleted, so the routing there sees
                                            // the new order id and any new deep link.
                                            orderReview.setOrderId(orderDTO.orderId);
                                            String deepLink = orderDTO.deeplink_url;
                                            if (deepLink != null) {
                                                deepLinkUrl = deepLink;
                                            }
                                        }
                                    });
                        } else {
                            String prescriptionImage = prescriptionImageUrls.get(uploadedImageUrls.size());
                            uploadNextImage(prescriptionImage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list is left as it is here, so already uploaded references are kept
                        // for a retry.
                        hasError = true;
                        getBaseView().dismissProgressDialog();
                        Log.d("onError", String.valueOf(e));

                    }

                    @Override
                    public void onNext(ImageDTO imageDto) {
                        uploadedImageUrls.add(imageDto.getImage());
                        Log.d("mListImageDto", uploadedImageUrls.size() + "onNext");
                    }
                });
    }

    public void resumeOrder() {
        // Sends only while hasError is true and clears it first, so a second call before the send
        // ends does nothing.
        if (Defaults.USER_ROLE == 4) {
            if (hasError) {
                hasError = false;
                if (orderReview.getIsBasket()) {
                    sendBasketOrder();
                } else {
                    // When USER_ROLE is 4, a prescription order needs ethical substitution set
                    // to 1. Otherwise the user is asked first.
                    if (mUserManager.getUser().isEthicalSubstitution() != null  && mUserManager.getUser().isEthicalSubstitution() == 1) {
                        sendPrescriptionOrder();
                    } else {
                        // Re-arms the gate, so the dialog's answer, arriving through
                        // setEthicalSubstitution, can send the order.
                        hasError = true;
                        getBaseView().showEthicalSubstitutionDialog();
                    }
                }
            }
        } else {
            if (hasError) {
                hasError = false;
                if (orderReview.getIsBasket()) {
                    sendBasketOrder();
                } else {
                    sendPrescriptionOrder();
                }
            }
        }
    }

    public void setEthicalSubstitution(int ethicalSubstitution) {
        // The choice is saved on the user before sending, so the send methods read the new value
        // when they set isEthical.
        BaseUser user = mUserManager.getUser().withEthicalSubstitution(ethicalSubstitution);
        mUserManager.setUser(user);
        if (hasError) {
            hasError = false;
            if (orderReview.getIsBasket()) {
                sendBasketOrder();
            } else {
                sendPrescriptionOrder();
            }
        }
    }


    private Observable<BaseOrderDTO> submitOrder(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    /**
     * The Boolean only triggers the build. The body is built on the UI thread and emitted again on
     * the IO thread for the order call.
     */
    private Observable<OrderBody> makeOrderFromImages(ImageDTO firstImageDTO,
                                           ImageDTO secondImageDTO) {
        return Observable.just(true)
                .observeOn(mUIThread)
                .flatMap((aBoolean) -> buildOrderWithImages(firstImageDTO, secondImageDTO, aBoolean));
    }

    private void onOrderSent(Observable observable) {
        // Unlike the other completion handlers, this one passes an empty string where they pass
        // deepLinkUrl.
        hasError = true;
        getBaseView().dismissProgressDialog();
        getBaseView().dismissProgressDialog();
        sendOrder(SendOrderType.SEND_ONLY, "", "", 0);
    }

    /**
     * Deletes the stored first and second images once the order exists. zip emits one nested true
     * after both delete calls emit.
     */
    private Observable<Observable<Boolean>> uploadPrescriptionImages(Order order) {
        return Observable.zip(mPrescriptionManager.deletePrescription(mContext, firstImage),
                mPrescriptionManager.deleteFrontClaimForm(mContext, secondImage),
                (o, o2) -> Observable.just(true));
    }

    private Observable<OrderBody> buildOrderWithImages(ImageDTO firstImageDTO, ImageDTO secondImageDTO, Boolean aBoolean) {
        return Observable.just(new OrderBody(firstImageDTO.getImage(),
                null,
                orderReview,
                secondImageDTO.getImage(),
                false)).
                observeOn(mIOThread);

    }

    private void onBasketOrderCompleted(Order order) {
        // Re-arms hasError, then routes the same way as the one-by-one upload's completion.
        hasError = true;
        getBaseView().dismissProgressDialog();
        getBaseView().dismissProgressDialog();
        if (Defaults.USER_ROLE == 8) {
            if (this.orderMode != null && this.orderMode == 1) {
                if (orderReview != null && orderReview.getClaimId() != null) {
                    openClaimScreen("");
                } else {
                    openNoClaimScreen("");
                }
            } else {
                sendOrder(SendOrderType.SEND_ONLY, "", deepLinkUrl, 0);
            }
        } else {
            sendOrder(SendOrderType.SEND_ONLY, "", deepLinkUrl, 0);
        }
    }

    private void clearBasket(Order order) {
        // Runs only after the response maps to an Order, so a failed order leaves the basket
        // intact.
        mBasketManager.clearBasket();
    }

    private void showLastImage(String mLastImage) {
        DebugLog.logInfoForObject(this, "mLastImage = " + mLastImage);
        // The image path is what reaches showPharmacyName.
        getBaseView().showPharmacyName(mLastImage);
    }

    private void applyOrderDeepLink(Order order) {
        if (order.deepLinkUrl() != null) {
            deepLinkUrl = order.deepLinkUrl();
        }
        orderReview.setOrderId(order.id());
    }

    private Observable<BaseOrderDTO> sendOrderRequest(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    private OrderBody toBasketOrderBody(List<OrderDrugBody> orderDrugDBodies) {
        return new OrderBody(null, orderDrugDBodies, orderReview, null, false);
    }

    /**
     * Unlike the basket and claim handlers, this one passes 1 as the last argument to sendOrder.
     */
    private void onOrderCompleted(Integer integer) {
        hasError = true;
        getBaseView().dismissProgressDialog();
        getBaseView().dismissProgressDialog();
        if (Defaults.USER_ROLE == 8) {
            if (this.orderMode != null && this.orderMode == 1) {
                if (orderReview != null && orderReview.getClaimId() != null) {
                    openClaimScreen("");
                } else {
                    openNoClaimScreen("");
                }
            } else {
                sendOrder(SendOrderType.SEND_ONLY,
                        "",
                        deepLinkUrl,
                        1);
            }
        } else {
            sendOrder(SendOrderType.SEND_ONLY,
                    "",
                    deepLinkUrl,
                    1);
        }

    }

    /**
     * Deletes the stored prescription image. Its Integer result is the value onOrderCompleted
     * receives.
     */
    private Observable<Integer> loadFirstImage(Order order) {
        return mPrescriptionManager.deletePrescription(mContext, firstImage);
    }

    private Observable<BaseOrderDTO> createOrderRequest(OrderBody body) {
        return mDataRepository.makeOrder(body);
    }

    private void applyOrderResult(Order order) {
        orderReview.setOrderId(order.id());
        if (order.deepLinkUrl() != null) {
            deepLinkUrl = order.deepLinkUrl();
        }
    }

    private OrderBody toOrderBody(ImageDTO imageDTO) {
        return new OrderBody(imageDTO.getImage(), null, orderReview, null, false);
    }

    /**
     * The argument is already base64 text from getImagePath, not a file path.
     */
    private Observable<ImageDTO> uploadImage(String realImagePath) {
        return mDataRepository
                .uploadImage(new ImageBody(realImagePath, ImageType.ORDERS));
    }

    private void setFirstImage(Image image) {
        this.firstImage = image;
    }

    private String getImagePath(Image image) {
        return ImageLoader.getBase64Image(mContext, image.path());
    }

    private Observable<ImageDTO> uploadSecondImage(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.ORDERS));
    }

    /**
     * Stores the claim form image as secondImage, which uploadPrescriptionImages later deletes.
     */
    private void setFirstImageFromSecondary(Image image) {
        this.secondImage = image;
    }

    private String getSecondImagePath(Image image) {
        return ImageLoader.getBase64Image(mContext, image.path());
    }

    private Observable<ImageDTO> uploadFirstImage(String image) {
        return mDataRepository.uploadImage(new ImageBody(image, ImageType.ORDERS));
    }

    private void setFirstImageFromPrescriptionList(Image image) {
        this.firstImage = image;
    }

    private String getFirstImagePath(Image image) {
        return ImageLoader.getBase64Image(mContext, image.path());
    }

    private void applyOrderId(Order order) {
        orderReview.setOrderId(order.id());
    }

    private void setFirstImageFromUpload(Image image) {
        this.firstImage = image;
    }
}
