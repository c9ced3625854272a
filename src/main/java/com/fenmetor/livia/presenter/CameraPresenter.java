/*
 * Presenter for a file-upload screen that processes captured images off the UI thread. It writes
 * raw image bytes to a new file, rotates that file into a destination file and removes the
 * temporary one, and prepares bitmaps for display. It also turns a camera result's output file
 * into a prescription or claim-form upload, chosen by the view's selected position. Each chain
 * shows the progress dialog first and delivers results on the UI thread. attachView must be called
 * before any of these, since mView is set only there.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.FileUploadView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class CameraPresenter extends BaseDataPresenter{
    
    private FileUploadView mView;

    ImageChooserHelper mImageChooserHelper;

    public CameraPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return mView;
    }

    /**
     * Uses the helper passed in, not the injected one. A write failure ends the chain with an
     * error; close failures are only printed.
     */
    public void saveImageBytes(byte[] imageBytes, ImageChooserHelper imageChooserHelper) {
        mView.showProgressDialog();
        addSubscription(Observable.just(true)
                .map(aBoolean -> imageChooserHelper.createImageFile(1))
                .doOnNext(file -> {
                    FileOutputStream fos = null;
                    try {
                        // Exceptions.propagate wraps the IOException so it leaves the lambda as an
                        // unchecked error and reaches the presenter's error handler.
                        fos = new FileOutputStream(file);
                        fos.write(imageBytes);
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }  finally {
                        // fos is still null when the stream could not be opened, so there is
                        // nothing to close.
                        if (null != fos) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .map(file -> moveImageFile(file))
                .subscribeOn(mIOThread).observeOn(mUIThread)
                .subscribe(file -> onImageSaved(file), this));
    }

    private File moveImageFile(File file) {
        // rotatePhoto produces the destination file; the source path is then deleted if it still
        // exists, so only the rotated copy remains.
        File destFile = ImageLoader.rotatePhoto(mContext, file);

        File file1 = new File(file.getPath());
        if (file1.exists()) {
            file1.delete();
        }
        return destFile;
    }

    private void onImageSaved(File file) {
        mView.dismissProgressDialog();
        mView.showFilePreview(file);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        mView = (FileUploadView) view;
    }

    public void processBitmap(final ImageView imageView, final Bitmap bitmap) {
        mView.showProgressDialog();
        // Bitmap preparation runs on the computation scheduler, and the ImageView is updated on
        // the UI thread.
        addSubscription(Observable.just(true)
                .map(isSaved -> ImageLoader.prepareBitmap(bitmap))
                .subscribeOn(mComputationThread).observeOn(mUIThread)
                .subscribe(bm -> showBitmap(imageView, bm), this));
    }

    private void showBitmap(ImageView imageView, Bitmap bm) {
        imageView.setImageBitmap(bm);
        mView.dismissProgressDialog();
    }

    public void onCameraResult(ImageView imageView, Intent data) {
        // just emits on mIOThread. The first observeOn moves onStartProcessing to the main thread
        // to show the dialog, and the second moves file extraction and the upload back to an IO
        // thread.
        addSubscription(Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean -> onStartProcessing(aBoolean))
                .observeOn(Schedulers.io())
                .map(aBoolean -> (File) data.getExtras().get(MediaStore.EXTRA_OUTPUT))

                .map(File::getAbsolutePath)
                .doOnNext(result -> {
                    // An empty path becomes an error, so no upload is attempted.
                    if (TextUtils.isEmpty(result)) {
                        throw Exceptions.propagate(new Exception());
                    }
                })
                .flatMap(result -> getPrescriptionObservable(result))
                .subscribeOn(mIOThread).observeOn(mUIThread)
                .subscribe(prescriptionId -> onPrescriptionLoaded(prescriptionId), e -> onPrescriptionError(e)));
    }

    /**
     * The emitted flag is not used; this only shows the dialog.
     */
    private void onStartProcessing(Boolean aBoolean) {
        mView.showProgressDialog();
    }

    private Observable<Long> getPrescriptionObservable(String imagePath) {
        // Position 1 uploads a front claim form; 0, 2 and any other value upload a prescription.
        int type = mView.getSelectedPosition();

        switch (type) {
            case 0:
            case 2:
            default: {
                return mPrescriptionManager.addPrescription(imagePath);
            }
            case 1: {
                return mPrescriptionManager.addFrontClaimForm(imagePath);
            }
        }
    }

    private void onPrescriptionLoaded(Long prescriptionId) {
        mView.dismissProgressDialog();
        // After a claim-form upload the file chooser opens; other positions report upload progress
        // using the position value.
        if (mView.getSelectedPosition() == 1) {
            mView.showFileChooser();
        } else {
            mView.setUploadProgress(mView.getSelectedPosition());
        }
    }

    private void onPrescriptionError(Throwable e) {
        mView.dismissProgressDialog();
        mView.showErrorSnackbar(e.getMessage());

        e.printStackTrace();
    }
}
