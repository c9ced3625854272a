/*
 * Shows a single prescription photo and lets the user replace or delete it. Attaching a view
 * starts a load from PrescriptionManager that keeps the whole Image and shows its path. A picture
 * returned by the image chooser is either added as a new prescription or saved into the kept Image
 * with the new path. A successful write reloads the image, so the photo shown always comes from
 * the manager. submitPrescription hands the kept Image to deletePrescription. onNextClicked routes
 * to checkout or splash depending on the user state. Repository work runs on the io scheduler, and
 * callbacks run on the Android main thread.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.MessageView;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Image;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrescriptionPreviewPresenter extends BaseDataPresenter {

    /**
     * Set in attachView before initialize starts the first load, so the load's callbacks always
     * find a view.
     */
    private MessageView mView;

    @Inject
    PrescriptionManager mPrescriptionManager;

    @Inject
    ImageChooserHelper mImageChooserHelper;

    /**
     * Last prescription emitted by getPrescription, or null until a load emits. onActivityResult
     * uses it to choose between add and save, and submitPrescription passes it to the delete.
     */
    private Image mPrescriptionImage;

    public PrescriptionPreviewPresenter() {
        super();
        // Fills the @Inject fields from the app component; they stay null until this returns.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return mView;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The attached view must be a MessageView, otherwise this cast throws ClassCastException.
        mView = (MessageView) view;
        initialize();
    }

    private void initialize() {
       loadPrescriptionImage();
    }

    private void loadPrescriptionImage() {
        // doOnNext keeps the full Image before map reduces it to a path, so a later save can reuse
        // the record. Each emission overwrites the kept one.
        addSubscription(mPrescriptionManager.getPrescription()
                .doOnNext(image -> storeImage(image))
                .map(Image::path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> onImagePathLoaded(path), error -> onImageLoadError(error)));
    }

    private void storeImage(Image image) {
        mPrescriptionImage = image;
    }

    private void onImagePathLoaded(String path) {
        DebugLog.logInfoForObject(this, "initPrescriptionPreview subscribe path = " + path);
        mView.showPhoto(path);
    }

    private void onImageLoadError(Throwable error) {
        mView.showErrorSnackbar(error.getMessage());
    }

    public void onNextClicked() {
        // A missing user manager is treated like a user without an id and opens the splash screen.
        if (mUserManager != null && mUserManager.hasUserWithId()) {
            mView.proceedToCheckout();
        } else {
            mView.openSplash();
        }
    }

    /**
     * Reloads rather than showing the picked path, so both mPrescriptionImage and the photo
     * reflect what the manager now holds.
     */
    private void onPrescriptionUploaded(Long prescriptionId) {
        loadPrescriptionImage();
        mView.dismissProgressDialog();
    }

    private void onUploadError(Throwable error) {
        mView.onActionCompleted();
        mView.showErrorSnackbar(error.getMessage());
        error.printStackTrace();
    }

    /**
     * mPrescriptionImage is still null here if no load has emitted yet. Success ends with
     * onActionCompleted, and failure dismisses the dialog and shows the message.
     */
    public void submitPrescription() {
        mView.showProgressDialog();
        addSubscription(mPrescriptionManager.deletePrescription(mContext, mPrescriptionImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deletedRows -> onSaveSuccess(deletedRows),
                        error -> onSaveError(error)));
    }

    private void onSaveSuccess(Integer deletedRows) {
        mView.onActionCompleted();
    }

    private void onSaveError(Throwable error) {
        mView.dismissProgressDialog();
        mView.showErrorSnackbar(error.getMessage());
    }

    @Override
    public void onStop() {
        super.onStop();
        mImageChooserHelper.release();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult");
        // An empty or null path from the helper means nothing is uploaded and no progress dialog
        // is shown.
        String imagePath = mImageChooserHelper.getImagePath(mContext,
                requestCode, resultCode, data, true);
        if (!TextUtils.isEmpty(imagePath)) {
            DebugLog.logInfoForObject(this, "onActivityResult imagePath = " + imagePath);
            mView.showProgressDialog();

            // With no stored image (none yet, or its load failed) the pick is added as a new one.
            addSubscription((mPrescriptionImage == null ? mPrescriptionManager.addPrescription(imagePath)
                    : mPrescriptionManager.savePrescription(mPrescriptionImage.withPath(imagePath)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prescriptionId -> onPrescriptionUploaded(prescriptionId),
                            error -> onUploadError(error)));
        }
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        DebugLog.logInfoForObject(this, "onRequestPermissionsResult");
        // Forwards permission results to the chooser helper together with the view's fragment.
        mImageChooserHelper.onRequestPermissionsResult(mView.getFragment(), requestCode,
                permissions, grantResults);
    }

    public void openImageChooser() {
        mImageChooserHelper.showImageChooser(mView.getFragment(), false);
    }

    public void onImageChooserIntent(Intent intent) {
        mImageChooserHelper.handleChooserIntent(mView.getFragment(), intent);
    }
}
