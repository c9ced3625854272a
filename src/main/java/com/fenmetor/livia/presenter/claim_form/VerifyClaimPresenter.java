/*
 * Runs the claim verification step: it asks the server to send a code for the claim, then sends
 * the code the user typed together with the device id. setClaimForm must be called first, since
 * both actions do nothing while the form or its id is missing. A successful verify returns to the
 * previous screen. Errors from either request go to the presenter itself as the error callback.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimNumberView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.utils.DeviceInfo;

import rx.Observable;

public class VerifyClaimPresenter extends BaseDataPresenter {
    private ClaimNumberView verifyView;
    private ClaimFormSmall claimForm;

    public VerifyClaimPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return verifyView;
    }

    public void setClaimForm(ClaimFormSmall claimForm) {
        this.claimForm = claimForm;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        verifyView = (ClaimNumberView) view;
    }

    /**
     * Shows progress until the send returns; the response body is not read.
     */
    public void sendVerificationCode() {
        if (claimForm != null && claimForm.id() != null) {
            getBaseView().showProgressDialog();
            addSubscription(mDataRepository.sendClaimVerificationCode(claimForm.id())
                    .observeOn(mUIThread)
                    .subscribe(e->onVerificationCodeSent(e), this));
        }
    }

    /**
     * An empty code shows an error and sends nothing. Otherwise the keyboard is hidden and the
     * body is built inside the stream with the device id read through mContext.
     */
    public void verifyClaim() {
        if (claimForm != null && claimForm.id() != null) {
            String code = verifyView.getClaimNumber();
            if (!TextUtils.isEmpty(code)) {
                getBaseView().showProgressDialog();
                getBaseView().hideSoftKeyboard();
                addSubscription(Observable.just(new VerifyClaimBody(DeviceInfo.getDeviceId(mContext), code))
                        .flatMap(this::verifyRequest)
                        .observeOn(mUIThread)
                        .subscribe(this::onClaimVerified, this));
            } else {
                getBaseView().showErrorSnackbar(mContext.getString(R.string.error_code));
            }
        }
    }

    /**
     * Reads claimForm.id() when the stream runs, so the id used is the one the form holds at that
     * moment.
     */
    private Observable<BaseDTO> verifyRequest(VerifyClaimBody body) {
        return mDataRepository.verifyClaim(claimForm.id(), body);
    }

    /**
     * Goes back on any successful response, without reading its status.
     */
    private void onClaimVerified(BaseDTO baseDTO) {
        getBaseView().goBack();
    }

    private void onVerificationCodeSent(BaseDTO baseDTO) {
        getBaseView().dismissProgressDialog();
    }
}
