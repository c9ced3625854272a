/*
 * Handles a claim's document pictures. loadClaimDraft fetches the drafted claim for an event,
 * shows it and keeps it in claimDetail, and updateClaimDetail sends an edited claim back.
 * onActivityResult checks RESULT_OK, resolves the picked file path on io and passes it through
 * wrapString to uploadImage. uploadImage base64-encodes the file, feeds it to UploadImageCallback
 * and shows the returned image path in the slot chosen by setImageType. Repository errors reach
 * this presenter as the subscriber's error handler, while chooser-chain failures go to
 * onUploadFailed.
 */
package com.fenmetor.livia.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ProfileEditView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimDetail;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadCustomerImageForClaimPresenter extends BaseDataPresenter   {

    /**
     * Set only from a non-null drafted claim body in onClaimDrafted. Stays null until then, and
     * buildUploadObservable reads it.
     */
    private ClaimDetail claimDetail;
    /**
     * Read only when an upload completes, so changing it while an upload runs changes where that
     * result appears. Values other than 1 to 4 show nothing.
     */
    private int imageType;
    private ProfileEditView view;

    @Inject
    ImageChooserHelper mImageChooserHelper;

    public UploadCustomerImageForClaimPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ProfileEditView) view;
    }

    private void uploadImage(String uri) {
        // Dismissed in onImageUploaded once the image path is shown.
        getBaseView().showProgressDialog();
        // subscribeOn moves just and the base64 map off the thread that calls uploadImage.
        addSubscription(Observable.just(uri)
                .subscribeOn(Schedulers.io())
                .map((path) -> {
                    // Runs on io, so reading and encoding the file stays off the caller's thread.
                    return ImageLoader.getBase64Image(mContext, path);
                })
                .flatMap(new UploadImageCallback(this))
                .map((DTO) -> {
                    // Takes the image path from the DTO that UploadImageCallback, built with this
                    // presenter, emits for each base64 string.
                    return DTO.getImage();
                })
                .observeOn(mUIThread)
                .subscribe(path -> onImageUploaded(path), this));
    }

    // Keeps the drafted claim; the uploads below need it.
    private void processClaimDetail(ClaimDetail claimDetail) {
        claimDetail.getClaimType();
        this.claimDetail = claimDetail;
    }


    /**
     * Returns the repository's upload Observable without subscribing; the caller owns the
     * subscription and its schedulers.
     */
    public Observable<ImageDTO> uploadImageToClaim(String clientPath){
        return buildUploadObservable(clientPath);
    }

    /**
     * Uploads the base64 picture as a user image. A drafted claim must have been loaded first.
     */
    private Observable<ImageDTO> buildUploadObservable(String clientPath){
        // The image type is fixed to USERS for every claim picture, whichever slot it is shown in.
        ImageType type = ImageType.USERS;
        claimDetail.getRequestType();
        return mDataRepository.uploadImage(new ImageBody(clientPath, type));
    }

    /**
     * Picks the slot (1 front, 2 rear, 3 self, 4 passport) the next uploaded picture is shown in.
     */
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }



    private void onImageUploaded(String path) {
        showImageForType(path);
        getBaseView().dismissProgressDialog();
    }

    private void showImageForType(String path) {
        // For example, imageType 3 sends the path to showSelfImage. Both boolean flags are passed
        // as true for every slot.
        switch (imageType) {

            case 1: {
                view.showFrontImage(path, true, true);
                break;
            }
            case 2: {
                view.showRearImage(path, true, true);
                break;
            }
            case 3: {
                view.showSelfImage(path, true, true);
                break;
            }
            case 4: {
                view.showPassportImage(path, true, true);
                break;
            }
        }
    }


    public void loadClaimDraft(Long eventId) {

        getBaseView().showProgressDialog();
        getBaseView().showProgressDialog();
        // No subscribeOn is applied, so the repository Observable decides where the request runs;
        // results are observed on mUIThread.
        addSubscription(mDataRepository.getDraftedClaim(eventId)
                .observeOn(mUIThread)
                .subscribe(response -> onClaimDrafted(response), this));


    }

    private void onClaimDrafted(ClaimDraftedResponse claimDraftedResponse) {

        // A null response or body leaves claimDetail as it was, so later uploads still use any
        // earlier draft.
        if (claimDraftedResponse != null && claimDraftedResponse.getBody() != null) {
            view.showClaimDetail(claimDraftedResponse.getBody());
            claimDraftedResponse.getBody();
            processClaimDetail(claimDraftedResponse.getBody());
        }
    }

    /**
     * Shows no dialog itself. onClaimUpdated notifies the view first and then dismisses whatever
     * dialog is showing.
     */
    public void updateClaimDetail(ClaimDetail claimDetailRequest) {
        addSubscription(mDataRepository.updateClaimDetail(claimDetailRequest)
                .observeOn(mUIThread)
                .subscribe(response -> onClaimUpdated(response), this));
    }

    private void onClaimUpdated(BaseDTO response) {
        view.onClaimDetailUpdated();
        getBaseView().dismissProgressDialog();
    }



    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        DebugLog.logInfoForObject(this, "onRequestPermissionsResult");
        mImageChooserHelper.onRequestPermissionsResult(view.getFragment(), requestCode,
                permissions, grantResults);
    }

    public void onImageChooserIntent(Intent intent) {
        mImageChooserHelper.handleChooserIntent(view.getFragment(), intent);
    }

    public void onActivityResult(int mRequestCode, int mResultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult");

         // The filter tests the captured mResultCode, which equals the emitted value. A non-OK
         // result completes the chain empty, so no dialog opens and nothing uploads.
         addSubscription(Observable.just(mResultCode)
                 .filter(resultCode -> mResultCode == Activity.RESULT_OK)
                 .observeOn(AndroidSchedulers.mainThread()).doOnNext(integer -> {onUploadStarted(integer);})
                 .observeOn(Schedulers.io())
                 .map(integer -> {return pickImagePath(mRequestCode, mResultCode, data, integer);})

                 .doOnNext(imagePathVer -> {
                     // An empty path becomes an error. It reaches onUploadFailed, which dismisses
                     // the dialog that onUploadStarted opened.
                     if (TextUtils.isEmpty(imagePathVer)) {
                         throw Exceptions.propagate(new Exception());
                     }
                 })
                 .flatMap(new Func1<String, Observable<?>>() {
                     @Override
                     public Observable<?> call(String imagePath) {
                         // The value emitted by wrapString is turned back into a String with
                         // String.valueOf before uploadImage runs.
                         return mPrescriptionManager.wrapString(imagePath);
                     }
                 })
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Action1<Object>() {
                     @Override
                     public void call(Object path) {
                         uploadImage(String.valueOf(path));
                         view.dismissProgressDialog();
                     }
                 }, e -> onUploadFailed(e)));


    }

    /**
     * Only the request code, result code and intent reach the helper; the emitted integer is
     * ignored, and true is passed through unchanged.
     */
    private String pickImagePath(int mRequestCode, int mResultCode, Intent data, Integer integer) {
        return mImageChooserHelper.getImagePath(mContext,
                mRequestCode, mResultCode, data, true);
    }

    private void onUploadStarted(Integer integer) {
        view.showProgressDialog();
    }

    private void onUploadFailed(Throwable e) {
        view.dismissProgressDialog();
        view.showErrorSnackbar(e.getMessage());
        e.printStackTrace();
    }
}
