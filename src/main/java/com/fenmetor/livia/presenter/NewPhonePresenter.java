/*
 * Confirms a phone-number change with an SMS code. setPhoneData stores the new number and its
 * code. submitPhoneChange checks the four-character code typed into the view, sends it with the
 * device id, copies the new code and number onto the stored user, and closes the screen.
 * resendCode sends the same request without the typed code and reports that a code was sent.
 * Failures in both chains go to this presenter as the error handler, and repeat-error snackbars go
 * to the view.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.TextProvider;
import com.fenmetor.livia.utils.DeviceInfo;

import rx.Observable;

public class NewPhonePresenter extends BaseDataPresenter {

    private TextProvider view;

    private String phoneNumber;
    private String phoneCode;

    public NewPhonePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showRepeatSnackbar(String errorText) {
        view.showSnackbar(errorText);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void submitPhoneChange() {
        int errorId = validateSmsCode();

        // validateSmsCode returns a string resource id, where 0 means the code is acceptable.
        if (0 == errorId) {
            requestPhoneChange(phoneCode, phoneNumber);
        } else {
            view.showSnackbar(mContext.getString(errorId));
        }
    }

    private void requestPhoneChange(String code, String number) {
        view.showProgressDialog();

        // The request runs on the IO thread and its response is discarded. The stored user is then
        // read, updated with the code and number, and saved while still on the IO thread. Only
        // onPhoneChanged runs on the UI thread.
        addSubscription(Observable.just(
                new NewPhoneBody(DeviceInfo.getDeviceId(mContext), code, number, view.getDefaultText()))
                .observeOn(mIOThread)
                .flatMap(this::newPhoneRequest)
                .map(this::currentUser)
                .map(u -> u.withPhoneCode(code))
                .map(u -> u.withPhoneNumber(number))
                .doOnNext(this::saveUser)
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(this::onPhoneChanged, this));
    }

    private int validateSmsCode() {
        // Only the length is checked: "1234" passes, while "123" and "12345" are rejected.
        if (TextUtils.isEmpty(view.getDefaultText()) || view.getDefaultText().length() != 4) {
            return R.string.error_sms_code;
        }

        return 0;
    }

    private Observable<NewPhoneDTO> newPhoneRequest(NewPhoneBody body) {
        return mDataRepository.makeNewPhoneRequest(body);
    }

    /**
     * The response is ignored, and the user always comes from the user manager.
     */
    private BaseUser currentUser(NewPhoneDTO result) {
        return mUserManager.getUser();
    }

    private void saveUser(BaseUser user) {
        mUserManager.setUser(user);
    }

    private void onPhoneChanged(BaseUser user) {
        view.dismissProgressDialog();
        view.goBack();
    }

    public void setPhoneData(String number, String code) {
        this.phoneNumber = number;
        this.phoneCode = code;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (TextProvider) view;
    }

    public void resendCode() {
        view.showProgressDialog();

        // This body leaves out the typed SMS code, so it asks the server for a new code rather
        // than confirming one.
        addSubscription(Observable.just(new NewPhoneBody(DeviceInfo.getDeviceId(mContext), phoneCode, phoneNumber))
                .observeOn(mIOThread)
                .flatMap(this::newPhoneRequestWithoutCode)
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(this::onCodeResent, this));

    }

    private Observable<NewPhoneDTO> newPhoneRequestWithoutCode(NewPhoneBody body) {
        return mDataRepository.makeNewPhoneRequest(body);
    }

    private void onCodeResent(NewPhoneDTO result) {
        // The dialog opened in resendCode is dismissed here, before the confirmation snackbar
        // appears.
        view.dismissProgressDialog();
        view.showSnackbar(mContext.getString(R.string.code_has_been_send));
    }
}
