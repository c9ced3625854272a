/*
 * Collects prescription pictures into a list supplied by the caller. onAddPhotoClicked and
 * openGallery open the chooser only while fewer than five paths are held. onActivityResult turns
 * an OK result into a file path on io and passes it through PrescriptionManager.wrapString. The
 * emitted path is then appended and the view's list refreshed on the main thread. onNextClicked
 * needs at least one path, then goes to order review or login depending on the stored user.
 * setImagePaths must be called before the list is first read.
 */
package com.fenmetor.livia.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.LoginView;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadPrescriptionPresenter extends BaseDataPresenter {

    private LoginView view;

    @Inject
    ImageChooserHelper mImageChooserHelper;

    @Inject
    PrescriptionManager mPrescriptionManager;

    /**
     * Owned by the caller and changed in place by addImagePath, so the caller's list sees each new
     * path. The same list object is handed to setImageList.
     */
    private List<String> imagePaths;

    /**
     * Package-private; injection fills mImageChooserHelper and mPrescriptionManager before any
     * other method runs.
     */
    UploadPrescriptionPresenter() {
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
        this.view = (LoginView) view;
    }

    public void onNextClicked(boolean hasNetwork) {
        // An empty list shows the no-image error; otherwise the stored user decides between order
        // review and login, and a missing user manager means login.
        if (imagePaths.size() > 0) {
            if (mUserManager != null && mUserManager.hasUserWithId()) {
                view.proceedToOrderReview();
            } else {
                view.openLoginScreen();
            }
        } else {
            view.showNoImageError();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mImageChooserHelper.release();
    }

    public void onActivityResult(final int mRequestCode, int mResultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult");
        // Cancelled or other non-OK results are filtered out, so the chain completes without a
        // dialog or any handler call.
        addSubscription(Observable.just(mResultCode)
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer resultCode) {
                        return resultCode == Activity.RESULT_OK;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Runs on the main thread because of the first observeOn. The path lookup
                        // and wrapString below run on io after the second observeOn.
                        onImageUploadStarted(integer);
                    }
                })
                .observeOn(Schedulers.io())
                .map(integer -> pickImagePath(mRequestCode, mResultCode, data, integer))
                .doOnNext(imagePath -> {
                    // An empty path becomes an error, so onUploadFailed dismisses the dialog
                    // opened just before.
                    if (TextUtils.isEmpty(imagePath)) {
                        throw Exceptions.propagate(new Exception());
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String imagePath) {
                        return uploadImage(imagePath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String imagePath) {
                        // Appending and dismissing both run on the main thread after the upload
                        // emits.
                        addImagePath(imagePath);
                        view.dismissProgressDialog();
                    }
                }, e -> onUploadFailed(e)));
    }

    private void onImageUploadStarted(Integer integer) {
        view.showProgressDialog();
    }

    private String pickImagePath(int requestCode, int resultCode, Intent data, Integer integer) {
        return mImageChooserHelper.getImagePath(mContext,
                requestCode, resultCode, data, true);
    }


    private Observable<String> uploadImage(String imagePath) {
        return mPrescriptionManager.wrapString(imagePath);
    }

    private void onUploadFailed(Throwable e) {
        view.dismissProgressDialog();
        view.showErrorSnackbar(e.getMessage());
        e.printStackTrace();
    }

    private void addImagePath(String path) {
        imagePaths.add(path);
        view.setImageList(imagePaths);
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        DebugLog.logInfoForObject(this, "onRequestPermissionsResult");
        mImageChooserHelper.onRequestPermissionsResult(view.getFragment(), requestCode,
                permissions, grantResults);
    }

    public void onAddPhotoClicked() {
        // With 4 paths the chooser opens; with 5 or more, the max-image error is shown instead.
        if (imagePaths.size() < 5) {
            mImageChooserHelper.chooseImage(view.getFragment());
        } else {
            view.showMaxImageError();
        }
    }

    public void openGallery() {
        if (imagePaths.size() < 5) {
            mImageChooserHelper.chooseFromGallery(view.getFragment());
        } else {
            view.showMaxImageError();
        }
    }

    public void onImageChooserIntent(Intent intent) {
        mImageChooserHelper.handleChooserIntent(view.getFragment(), intent);
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }
}
