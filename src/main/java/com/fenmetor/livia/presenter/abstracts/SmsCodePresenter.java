/*
 * Runs the SMS-code step of sign-in. It requests a code, checks the code the user enters, stores
 * the returned tokens and, for some user statuses, logs the user in before opening the screen that
 * matches the status. init must run before requestAuthCode or either submit path, because country,
 * phone and flowType are read there, and attachView must run before anything that touches view.
 * Two countdowns, one for resend and one for "did not get the code", share one Handler. They are
 * rebuilt from the last send time on onStart and after each successful code request, and cancelled
 * on onStop.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.registration.DoctorRegistrationView;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.AppInfo;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.DeviceInfo;
import com.fenmetor.livia.utils.ErrorMapper;
import com.fenmetor.livia.utils.IntentUtils;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Abstract class which responsible for:
 * <ul>
 * <li>Requesting and checking the sms code</li>
 * <li>Resend countdown timers</li>
 * </ul>
 */
public abstract class SmsCodePresenter extends BaseDataPresenter {

    private static final String TAG = "SmsCodePresenter";
    /**
     * Length in milliseconds of the "did not get the code" countdown, measured from the last send
     * time.
     */
    private static final int COUNTDOWN_DELAY = 240_000;
    /**
     * Length in milliseconds of the resend countdown, measured from the same last send time.
     */
    private static final int RESEND_DELAY    = 45_000;
    /**
     * Milliseconds left on the resend countdown, lowered by 1000 per tick and shown to the view in
     * whole seconds.
     */
    private int resendValue;
    /**
     * Milliseconds left on the "did not get the code" countdown, handled the same way as
     * resendValue.
     */
    private int findValue;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * presenter, and both tick runnables run there.
     */
    private final Handler handler = new Handler();
    protected     Country country;
    protected     String  phone;
    protected     String  email;
    protected     Integer flowType;
    protected DoctorRegistrationView view;

    /**
     * Kept in fields so the same Runnable instances are posted and later removed. A fresh method
     * reference would not match in removeCallbacks, so ticks already posted would keep running.
     */
    private Runnable countDownTimer    = this::onTimerTick; // handler tick
    private Runnable countDownTimerFnd = this::onFindTimerTick; // handler tick

    public SmsCodePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showRepeatSnackbar(final String error) {
        view.showSnackbar(error);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * validateSmsCode returns 0 for a valid code or a string resource id, which is turned into the
     * snackbar text.
     */
    public void onSubmitClick() {
        final int error = validateSmsCode();
        if (error == 0) {
            submitSmsCode();
        } else {
            view.showSnackbar(mContext.getString(error));
        }
    }

    /**
     * Shows a progress dialog that onCodeVerified dismisses. Tokens are stored before the status
     * is resolved, and the legacy resolver picks whether a login call follows. Errors go to the
     * presenter itself as the error handler.
     */
    private void submitSmsCode() {
        view.dismissSnackbar();
        view.showProgressDialog();
        Analytics.logEvent(mContext, "enterSmsScreen_send_sms_code");
        CheckAuthCodeBody authCode = new CheckAuthCodeBody(
            DeviceInfo.getDeviceId(mContext),
            country.phoneCountryCode(),
            phone,
            view.getSmsCode(), AppInfo.getAppVersion(mContext));
        addSubscription(mDataRepository.checkAuthCode(authCode)
            .doOnNext(this::storeTokensOnCheck)
            .flatMap(this::resolveTokenStatusLegacy)
            .observeOn(mUIThread)
            .subscribe(this::onCodeVerified, this));
    }

    /**
     * A socket reconnect and a user fetch happen only for ACTIVE, MODERATION, and
     * IN_REGISTRATION_PROCESS when Defaults.USER_ROLE is 8. Any other status, including null,
     * passes through unchanged.
     */
    private Observable<TokenDTO> resolveUserStatus(TokenDTO tokenDtoStatus) {
        if (tokenDtoStatus.getUserStatus() == UserStatus.ACTIVE ||
            tokenDtoStatus.getUserStatus() == UserStatus.MODERATION ||
            (Defaults.USER_ROLE == 8 && tokenDtoStatus.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS)) {
            reconnectSocket();
            return mDataRepository
                .loginByAuthCode(new GetAuthCodeBody(
                    DeviceInfo.getDeviceId(mContext),
                    country.phoneCountryCode(),
                    phone))
                .doOnNext(baseUserDTO -> baseUserDTO.setPhoneCode(country.phoneCountryCode()))
                .doOnNext(baseUserDTO -> baseUserDTO.setPhoneNumber(phone))
                .map(BaseUserDTO.MAP)
                .doOnNext(mUserManager::setUser)
                .flatMap(baseUser -> emptyIds())
                .flatMap(longs -> Observable.just(tokenDtoStatus));
        }
        return Observable.just(tokenDtoStatus);
    }

    /**
     * Wraps the token in a one-item Observable so resolveUserStatus can be flatMapped in, and
     * emits whatever it returns.
     */
    private Observable<TokenDTO> resolveTokenStatus(TokenDTO tokenDtoStatus) {
        return Observable.just(tokenDtoStatus)
            .flatMap(this::resolveUserStatus);
    }

    /**
     * Only the length is checked, so any 4-character text passes. For example, "1234" gives 0,
     * "12" gives error_sms_code, and an empty or null code gives please_enter_otp.
     */
    private int validateSmsCode() {
        if (!TextUtils.isEmpty(view.getSmsCode()) && view.getSmsCode().length() == 4) {
            return 0;
        } else {
            return !TextUtils.isEmpty(view.getSmsCode()) ?
                R.string.error_sms_code :
                R.string.please_enter_otp;
        }
    }

    /**
     * Stamps the tokens with the current wall-clock time when they are saved.
     */
    private void storeTokensOnCheck(TokenDTO tokenDto) {
        mTokenManager.storeToken(tokenDto.getAccessToken(), tokenDto.getRefreshToken(), System.currentTimeMillis(),
            tokenDto.getJwtToken());
    }

    /**
     * Ends the submitSmsCode flow. The progress dialog shown there is dismissed here, and then the
     * screen is chosen by status.
     */
    private void onCodeVerified(final TokenDTO tokenDtoStatus) {
        view.dismissProgressDialog();
        Analytics.logEvent(mContext, "enterSmsScreen_code_is_ok");
        openScreenForStatus(tokenDtoStatus.getUserStatus());
    }

    /**
     * Ends the submitCode flow. It dismisses the progress dialog even though submitCode itself
     * does not show one.
     */
    private void onCodeChecked(final TokenDTO tokenDtoStatus) {
        view.dismissProgressDialog();
        Analytics.logEvent(mContext, "enterSmsScreen_code_is_ok");
        openScreenForStatus(tokenDtoStatus.getUserStatus());
    }

    /**
     * flowType is stored boxed, so requestAuthCode unboxes it. If init was never called, that
     * unboxing throws on null.
     */
    public void init(final Country country, String phone, String email, final int flowType) {
        this.country = country;
        this.phone = phone;
        this.email = email;
        this.flowType = flowType;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast means the attached view must be a DoctorRegistrationView, or a
        // ClassCastException is thrown here.
        this.view = (DoctorRegistrationView) view;
    }

    public void onNoSmsCodeClick() {
        Analytics.logEvent(mContext, "enterSmsScreen_did_not_get_sms_code");
        IntentUtils.openSmsApp(view.getFragment().getActivity());
    }

    /**
     * flowType 2 asks verifyAuthCodeStatus with an empty code and the country code. Every other
     * value calls getAuthCode. In both chains observeOn comes before doOnNext, so restoreTimers
     * runs on the UI thread before the success callback.
     */
    public void requestAuthCode() {
        view.hideSoftKeyboard();

        Analytics.logEvent(mContext, "enterSmsScreen_get_sms_code");

        view.dismissSnackbar();
        view.showProgressDialog();

        GetAuthCodeBody request = new GetAuthCodeBody(DeviceInfo.getDeviceId(mContext),
            country.phoneCountryCode(),
            phone);

        if (flowType == 2) {
            CheckAuthCodeBody requestCode = new CheckAuthCodeBody(DeviceInfo.getDeviceId(mContext),
                country.phoneCountryCode(),
                phone,
                "", AppInfo.getAppVersion(mContext));
            requestCode.setCountryCode(country.countryCode());

            addSubscription(mDataRepository.verifyAuthCodeStatus(requestCode)
                .observeOn(mUIThread)
                .doOnNext(this::onRegistrationCodeRequested)
                .subscribe(this::onRegistrationCodeSent, this::showCheckCodeError));
        } else {

            addSubscription(mDataRepository.getAuthCode(request)
                .observeOn(mUIThread)
                .doOnNext(this::onUserStatusLoaded)
                .subscribe(this::onAuthCodeReceived, this::showAuthCodeError));
        }
    }

    /**
     * Dismisses the progress dialog that requestAuthCode showed and confirms that the code was
     * sent.
     */
    private void onAuthCodeReceived(final UserStatusDTO userStatusDto) {
        StringUtils.showAuthCode(userStatusDto.getAuthCode());
        view.dismissProgressDialog();
        view.showSnackbar(mContext.getString(R.string.code_has_been_send));
    }

    /**
     * The countdowns restart from the last send time only after the server answers. A failed
     * request leaves them as they were.
     */
    private void onRegistrationCodeRequested(final UserStatusDTO userStatusDto) {
        restoreTimers();
    }

    private void onRegistrationCodeSent(final UserStatusDTO userStatusDto) {
        view.dismissSnackbar();
        view.showProgressDialog();
        StringUtils.showAuthCode(userStatusDto.getAuthCode());
        view.dismissProgressDialog();
        view.showSnackbar(mContext.getString(R.string.code_has_been_send));
    }

    private void onUserStatusLoaded(final UserStatusDTO userStatusDto) {
        restoreTimers();
    }

    /**
     * Shows an indefinite snackbar whose repeat action calls requestAuthCode again, which picks
     * its branch from flowType again.
     */
    private void showAuthCodeError(final Throwable throwable) {
        DebugLog.logInfoForObject(this, TAG + " makeUserStatusRequest onError() " +
            "throwable = " + throwable.getMessage());
        view.dismissProgressDialog();
        view.showSnackbarAction(ErrorMapper.mapError(mContext, throwable), mContext.getString(R.string.repeat),
            Snackbar.LENGTH_INDEFINITE, this::onRepeatErrorClick);
    }

    private void showCheckCodeError(final Throwable throwable) {
        DebugLog.logInfoForObject(this, TAG + " makeUserStatusRequest onError() " +
            "throwable = " + throwable.getMessage());
        view.dismissProgressDialog();
        view.showSnackbarAction(ErrorMapper.mapError(mContext, throwable), mContext.getString(R.string.repeat),
            Snackbar.LENGTH_INDEFINITE, this::onRepeatClick);
    }

    private void onRepeatErrorClick(final View view) {
        requestAuthCode();
    }

    private void onRepeatClick(final View view) {
        requestAuthCode();
    }

    /**
     * Reschedules itself only while time remains. For example, resendValue 2500 shows 1, then 0 at
     * 500, then 0 at -500 (the int division truncates toward zero), and then it stops.
     */
    private void onTimerTick() {
        if (resendValue > 0) {
            resendValue -= 1000;
            scheduleTimers(true, false);
        }
        view.setResendCodeTime((int) (resendValue / 1000));
    }

    /**
     * Works the same way as onTimerTick, but for findValue and the "did not get the code" display.
     */
    private void onFindTimerTick() {
        if (findValue > 0) {
            findValue -= 1000;
            scheduleTimers(false, true);
        }
        view.setDidNotGetCodeTime((int) (findValue / 1000));
    }

    /**
     * A null status returns with no navigation, as does any status without a case below. For
     * ACTIVE, the booking context the view holds is passed on to openBooking.
     */
    protected void openScreenForStatus(final UserStatus userStatus) {
        if (userStatus == null) {
            return;
        }

        switch (userStatus) {
            case ACTIVE:
                Analytics.logEvent(mContext, "enterSmsScreen_active");
                view.openBooking(true, view.getFromWhere(), view.getDoctorForBook(),
                    view.getEvent(),
                    view.getCustomer(), view.getCost(), view.getDoctor(), view.getClinic(),
                    view.getPrescriptionImages());
                break;

            case IN_REGISTRATION_PROCESS:
                Analytics.logEvent(mContext, "enterSmsScreen_registr");
                view.openRegistration(country, phone, email, flowType);
                break;

            case MODERATION:
                Analytics.logEvent(mContext, "enterSmsScreen_moder");
                view.openModeration(true);
                break;

        }

    }

    /**
     * Each list this emits makes the resolvers re-emit the token once. The default emits one empty
     * list, so the token passes through once.
     */
    protected Observable<List<Long>> emptyIds() {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public void onStart() {
        super.onStart();
        restoreTimers();
    }

    @Override
    public void onStop() {
        // Pending ticks are removed so no countdown updates the view while the presenter is
        // stopped.
        cancelTimers();
        super.onStop();
    }

    private void cancelTimers() {
        handler.removeCallbacks(countDownTimer);
        handler.removeCallbacks(countDownTimerFnd);
    }

    /**
     * Each tick is posted one second from now. Callers choose which chain to continue.
     */
    private void scheduleTimers(boolean resendTickNeeded, boolean findTickNeeded) {
        if (resendTickNeeded) {
            handler.postDelayed(countDownTimer, 1000);
        }
        if (findTickNeeded) {
            handler.postDelayed(countDownTimerFnd, 1000);
        }
    }

    /**
     * For example, 10,000 ms after the last send, resendValue is 35,000 and findValue is 230,000.
     * After more than 45,000 ms, resendValue is 0, and after more than 240,000 ms, findValue is 0.
     */
    private void restoreTimers() {
        // The same last send time feeds both countdowns. Each value is the time left in its
        // window, or 0 once the window has passed.
        long lastTimeClick = mUserManager.getLastTimeToSendSmsLogin();
        if (System.currentTimeMillis() - lastTimeClick > RESEND_DELAY) {
            resendValue = 0;
        } else {
            resendValue = (int) (RESEND_DELAY - (System.currentTimeMillis() - lastTimeClick));
        }

        if (System.currentTimeMillis() - lastTimeClick > COUNTDOWN_DELAY) {
            findValue = 0;
        } else {
            findValue = (int) (COUNTDOWN_DELAY - (System.currentTimeMillis() - lastTimeClick));
        }
        // Pending ticks are removed before both are posted again. Otherwise a second chain of the
        // same Runnable would lower the value by 2000 ms per second. Both ticks are posted even
        // when a value is 0, so the view shows 0 on the first tick.
        cancelTimers();
        scheduleTimers(true, true);
    }

    /**
     * Unlike onSubmitClick, this takes the code directly, does not validate it and shows no
     * progress dialog. It uses resolveTokenStatus, which reconnects the socket for every matching
     * status.
     */
    public void submitCode(final String code) {

        view.dismissSnackbar();
        Analytics.logEvent(mContext, "enterSmsScreen_send_sms_code");
        CheckAuthCodeBody authCode = new CheckAuthCodeBody(
            DeviceInfo.getDeviceId(mContext),
            country.phoneCountryCode(),
            phone,
            code, AppInfo.getAppVersion(mContext));
        addSubscription(mDataRepository.checkAuthCode(authCode)
            .doOnNext(this::storeTokens)
            .flatMap(this::resolveTokenStatus)
            .observeOn(mUIThread)
            .subscribe(this::onCodeChecked, this));
    }

    private void storeTokens(TokenDTO tokenDto) {
        mTokenManager.storeToken(tokenDto.getAccessToken(), tokenDto.getRefreshToken(), System.currentTimeMillis(),
            tokenDto.getJwtToken());

    }

    private Observable<TokenDTO> resolveUserStatusLegacy(TokenDTO tokenDtoStatus) {
        if (tokenDtoStatus.getUserStatus() == UserStatus.ACTIVE ||
            tokenDtoStatus.getUserStatus() == UserStatus.MODERATION ||
            (Defaults.USER_ROLE == 8 && tokenDtoStatus.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS)) {
            // This matches resolveUserStatus, except that the socket is not reconnected when
            // Defaults.USER_ROLE is 3.
            if (Defaults.USER_ROLE != 3) {
                reconnectSocket();
            }
            return mDataRepository
                .loginByAuthCode(new GetAuthCodeBody(
                    DeviceInfo.getDeviceId(mContext),
                    country.phoneCountryCode(),
                    phone))
                .doOnNext(baseUserDTO -> baseUserDTO.setPhoneCode(country.phoneCountryCode()))
                .doOnNext(baseUserDTO -> baseUserDTO.setPhoneNumber(phone))
                .map(BaseUserDTO.MAP)
                .doOnNext(mUserManager::setUser)
                .flatMap(baseUser -> emptyIds())
                .flatMap(longs -> Observable.just(tokenDtoStatus));
        }
        return Observable.just(tokenDtoStatus);
    }

    /**
     * Works the same way as resolveTokenStatus, but routes through resolveUserStatusLegacy.
     */
    private Observable<TokenDTO> resolveTokenStatusLegacy(TokenDTO tokenDtoStatus) {
        return Observable.just(tokenDtoStatus)
            .flatMap(this::resolveUserStatusLegacy);
    }
}
