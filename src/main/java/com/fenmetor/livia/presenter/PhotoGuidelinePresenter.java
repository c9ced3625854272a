/*
 * Lets a SplashView pick a prescription photo and upload it. onActivityResult continues only on
 * RESULT_OK and shows a progress dialog on the main thread. It resolves the image path and uploads
 * it on the IO thread, then on success closes the dialog and proceeds to checkout. An empty path
 * or any failure goes to onUploadError. Gallery, chooser, permission and multi-select calls go to
 * the image chooser helper with the view's fragment, and the helper is released on stop.
 */
package com.fenmetor.livia.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SplashView;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhotoGuidelinePresenter extends BaseDataPresenter {

	ImageChooserHelper mImageChooserHelper;
	PrescriptionManager mPrescriptionManager;

	private SplashView view;

	PhotoGuidelinePresenter(){
		BaseApplication.getAppComponent().inject(this);
	}


	private void onImageResultReceived(Integer imageResult) {
		view.showProgressDialog();
	}

	/**
	 * The path comes from the helper with requestCode, resultCode, data and the flag true.
	 */
	private String processChosenImage(int requestCode, int resultCode, Intent data, Integer imageResult) {
		return mImageChooserHelper.getImagePath(mContext, requestCode, resultCode, data, true);
	}


	private Observable<Long> uploadPrescription(String imageUrl) {
		return mPrescriptionManager.addPrescription(imageUrl);
	}

	private void onUploadSuccess(Long id) {
		view.dismissProgressDialog();
		view.proceedToCheckout();
	}

	/**
	 * Closes the dialog opened in onImageResultReceived before showing the error message.
	 */
	private void onUploadError(Throwable throwable) {
		view.dismissProgressDialog();
		view.showErrorSnackbar(throwable.getMessage());
		throwable.printStackTrace();
	}


	@Override
	public BaseView2 getBaseView() {
		return view;
	}

	@Override public void attachView(BaseView2 baseView) {
		super.attachView(baseView);
		this.view = (SplashView) baseView;
	}

	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		DebugLog.logInfoForObject(this, "onActivityResult");

		// A result other than RESULT_OK completes the chain without emitting, so no dialog appears
		// and neither handler runs.
		addSubscription(Observable.just(resultCode).filter(result -> result == Activity.RESULT_OK)
		.observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Integer>() {
			@Override public void call(Integer result) {
					onImageResultReceived(result);
			}
		})
		.observeOn(Schedulers.io()).map(result -> processChosenImage(requestCode, resultCode, data, result))
		.doOnNext(new Action1<String>() {
			@Override public void call(String url) {
				// An empty path is turned into an error, so no upload starts and onUploadError
				// closes the dialog.
				if(TextUtils.isEmpty(url)) {
					throw rx.exceptions.Exceptions.propagate(new Exception());
				}
			}
		})
		.flatMap(url -> uploadPrescription(url))
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Action1<Long>() {
			@Override public void call(Long id) {
				onUploadSuccess(id);
			}
		}, new Action1<Throwable>() {
			@Override public void call(Throwable throwable) {
				onUploadError(throwable);
			}
		}));
	}

	@Override public void onStop() {
		super.onStop();
		mImageChooserHelper.release();
	}

	public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		DebugLog.logInfoForObject(this, "onRequestPermissionsResult");
		// The fragment comes from the view, so the view must already be attached.
		mImageChooserHelper.onRequestPermissionsResult(view.getFragment(), requestCode, permissions, grantResults);
	}

	public void openGallery() {
		view.showGallery();
	}

	public void openCamera() {
		// The camera opens only when a user manager exists and holds a user with an id; otherwise
		// a login prompt is shown.
		if(mUserManager!=null && mUserManager.hasUserWithId()){
			view.openCameraScreen();
		}else{
			view.showLoginRequired();
		}

	}

	public void handleChooserResult(Intent data) {
		mImageChooserHelper.handleIntent(view.getFragment(), data);
	}


	public void setMultipleSelection(boolean isMulti) {
		mImageChooserHelper.setMultipleSelection(view.getFragment(), isMulti);
	}
}
