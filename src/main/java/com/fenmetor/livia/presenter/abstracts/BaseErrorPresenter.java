/*
 * Central error and logout handling for presenters. call(Throwable) is the shared Rx error
 * callback: it maps a failure through ErrorMapper to a ResponseStatus. The status routes it to a
 * view callback, an alert, a snackbar with a repeat action, the moderation screen, or a message
 * followed by logout. logout runs prepareLogout, which subclasses extend, then the server logout
 * request; whether that succeeds or fails, it wipes local session state and opens the splash
 * screen.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.storage.TokenStore;
import com.fenmetor.livia.storage.UserCityStorage;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.google_routes.GoogleRouteError;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.BadgeUtils;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ErrorMapper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public abstract class BaseErrorPresenter extends BasePresenter {


    // Helpers

    protected AppPreferences mUserManager;

    /**
     * Repository used for the logout request and for the settings refresh after insurance errors;
     * subclasses also use it for data loads.
     */
    protected ExtendedModelService mDataRepository;

    protected SettingsManager mSettingsManager;

    protected SocketConnection mSocketConnection;

    protected PopupCounter mPopUpManager;

    protected TokenManager mTokenManager;


    public BaseErrorPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Hook called by handleSettingsFallback after an insurance error's settings refresh; it does
     * nothing unless a subclass overrides it.
     */
    protected void onLogoutComplete() {
        // optional implementation
    }

    /**
     * Wipes local login state: the user and temporary insurances, one shared-preferences key, the
     * city and token singletons, the token manager, the socket connection and the launcher badge,
     * which is set to 0. Subclasses that extend it call super first.
     */
    protected void clearSession() {
        mUserManager.clearUser();
        mContext.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE)
                .edit()
                .remove("LIST_OF_VIEW_VLOG")
                .apply();
        // The static instances are null-checked because they may not exist yet.
        if (UserCityStorage.instance != null) {
            UserCityStorage.instance.clearUser();
        }
        if (TokenStore.instance != null) {
            TokenStore.instance.clearToken();
        }
        mUserManager.clearTempInsurances();
        mTokenManager.clearToken();
        mSocketConnection.disconnect();
        BadgeUtils.setBadgeCount(mContext, 0);
    }

    protected  Observable<Boolean> prepareLogout() {
        return Observable.just(true);
    }

    /**
     * Shows the progress dialog, then runs prepareLogout followed by the server logout, with the
     * result observed on the UI thread. Success and error both dismiss the dialog, clear the
     * session and open the splash screen, so a failed request still signs the user out locally.
     */
    public void logout(LogoutType logoutType, final boolean repeatRequest) {
        getBaseView().showProgressDialog();

        // repeatRequest is passed unchanged to the repository's logout call.
        addSubscription(prepareLogout()
                .flatMap(
                        aBoolean -> logoutRequest(
                                    logoutType,
                                    repeatRequest,
                                    aBoolean
                                )
                        )

                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getBaseView().dismissProgressDialog();
                        clearSession();
                        getBaseView().openSplash();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getBaseView().dismissProgressDialog();
                        clearSession();
                        clearSession();
                        getBaseView().openSplash();
                    }

                }));
    }

    private Observable<BaseDTO> logoutRequest(LogoutType logoutType,boolean repeatRequest,Boolean aBoolean) {
        return mDataRepository.logout(logoutType,repeatRequest);
    }

    /**
     * Reads the stored user's country code and emits the first saved Country whose code matches,
     * ignoring case. With no match, first() signals NoSuchElementException.
     */
    protected Observable<Country> fetchUserCountry() {
        return Observable.just(mUserManager.getUser())
                .map(aBaseUser -> aBaseUser.countryCode())
                .flatMap(s -> {
                    return findCountryByCode(s);
                }).subscribeOn(mIOThread)
                ;
    }

    /**
     * Uses the same lookup as fetchUserCountry and maps the result to the currency symbol. Only
     * the lookup moves to IO; getUser runs on the calling thread, because just() evaluates its
     * argument at once.
     */
    protected Observable<String> fetchUserCurrency() {
        return Observable.just(mUserManager.getUser())
                .map(aBaseUser -> aBaseUser.countryCode())
                .flatMap(s -> {
                    return findCountryForCurrency(s);
                })
                .map(country -> country.currencySymbol())
                .subscribeOn(mIOThread)
                ;
    }


    public void reconnectSocket() {
        final int socketServerVersion = 1;
        mSocketConnection.createSocket(true, socketServerVersion);
    }

    // ================
    // Error handling
    // ================
    @Override
    public void call(Throwable throwable) {
        // Overrides BasePresenter's plain snackbar handler. Subscriptions that pass this presenter
        // as their error callback end up here.
        throwable.printStackTrace();
        DebugLog.logInfoForObject(this,"BasePresenter onError() throwable = "+throwable.getMessage());
        // The failure becomes a ResponseStatus; for BAD_REQUEST, the error code inside the
        // response body picks the finer case.
        ResponseStatus statusCode = ErrorMapper.getResponseStatus(throwable);
        switch (statusCode) {
            case BAD_REQUEST: {
                DebugLog.logInfoForObject(this,"BasePresenter onError() BAD_REQUEST");
                BaseDTO dto = ErrorMapper.getBaseDto(throwable);
                int errorCode = ErrorMapper.getErrorCode(dto);
                DebugLog.logInfoForObject(this,"BasePresenter onError() BAD_REQUEST code = "+errorCode);
                ResponseStatus errorStatus = ResponseStatus.getStatusByCode(errorCode);
                // Four codes go with the DTO to the view's generic callbacks, so the screen
                // decides what to show. The pairing is fixed here: for example, DOCTOR_ON_CALL
                // goes to onDataLoaded.
                switch (errorStatus) {
                    case ADD_CONS_FEES:
                        getBaseView().onDataDeleted(dto);
                        break;
                    case SHOW_DIALOG_ADD_PAYOUT:
                        getBaseView().onDataSaved(dto);
                        break;
                    case DOCTOR_ON_CALL:
                        getBaseView().onDataLoaded(dto);
                        break;
                    case DOCTOR_NOT_IN_YOUR_CITY:
                        getBaseView().onDataUpdated(dto);
                        break;
                    case ALREADY_REGISTERED:
                    // Token and already-registered errors show the message and then log this
                    // device out.
                    case TOKEN_ERROR:
                        DebugLog.logInfoForObject(this,"BasePresenter BAD_REQUEST onError() TOKEN_ERROR ALREADY_REGISTERED");
                        showDtoErrorAsync(dto);
                        break;
                    // Insurance errors refresh the settings before showing the message.
                    case INSURANCE_ERROR:
                        DebugLog.logInfoForObject(this,"BasePresenter BAD_REQUEST onError() INSURANCE_ERROR");
                        handleInsuranceError(throwable);
                        break;
                    case MODERATION_ERROR:
                        DebugLog.logInfoForObject(this,"BasePresenter BAD_REQUEST onError() MODERATION_ERROR");
                        showModerationError();
                        break;
                    case SHOW_DIALOG_ERROR:
                        showDtoErrorDialog(dto);
                        break;
                    case SHOW_TEXT_ERROR:
                        showDtoOnScreen(dto);
                        break;
                    // Any other code shows the server message in a snackbar whose repeat action
                    // calls clearInput.
                    default:
                        DebugLog.logInfoForObject(this,"BasePresenter BAD_REQUEST onError() default");
                        showDtoText(dto);
                }
                break;
            }
            // Both statuses show the mapped message and log out. This outer subscription is not
            // added to the composite, so onStop does not cancel it; the inner one in
            // showThrowableAsync is added.
            case UNAUTHORIZED:
            case ACCESS_DENIED: {
                DebugLog.logInfoForObject(this,"BasePresenter onError() UNAUTHORIZED ACCESS_DENIED");
                Observable.just(throwable)
                        .subscribeOn(mUIThread)
                        .subscribe(
                                this::showThrowableAsync
                                ,Throwable::printStackTrace
                        );
                break;
            }
            // Route errors carry their own string resource. Anything else becomes a connection or
            // unknown-error message with a repeat action.
            default:
            if (throwable instanceof GoogleRouteError) {
                getBaseView().showErrorSnackbar(mContext.getString(((GoogleRouteError) throwable).getMessageResId()));
            } else {
                DebugLog.logInfoForObject(this,"BasePresenter onError() default");
                showRepeatSnackbar(getErrorMessage(throwable));
            }
        }
        // Runs after every branch: marks the error, hides progress and the keyboard.
        hasError = true;
        getBaseView().dismissProgressDialog();
        getBaseView().hideSoftKeyboard();
    }

    private void showDtoErrorDialog(BaseDTO dto) {
        getBaseView().showAlert(ErrorMapper.getDtoMessage(mContext, dto));
    }

    /**
     * Posts showDtoError to the UI scheduler, so the logout it triggers starts there.
     */
    private void showDtoErrorAsync(BaseDTO dto) {
           addSubscription(Observable.just(dto)
                .subscribeOn(mUIThread)
                .subscribe(
                        this::showDtoError
                        , Throwable::printStackTrace
                )
            );
    }
    private void showThrowableAsync(Throwable throwable) {
        addSubscription(Observable.just(throwable)
                .subscribeOn(mUIThread)
                .subscribe(
                        this::showThrowableMessage
                        , Throwable::printStackTrace
                )
        );
    }

    private void showModerationError() {
        getBaseView().openModeration(true);
    }

    private void showDtoText(BaseDTO dto) {
        showRepeatSnackbar(ErrorMapper.getDtoMessage(mContext, dto));
    }

    private void showThrowableText(Throwable throwable) {
        showRepeatSnackbar(ErrorMapper.getThrowableMessage(mContext, throwable));
    }

    private void showDtoError(BaseDTO dto) {
        showErrorAndLogout(ErrorMapper.getDtoMessage(mContext, dto));
    }

    private void showThrowableMessage(Throwable throwable) {
        showErrorAndLogout(ErrorMapper.getThrowableMessage(mContext, throwable));
    }

    private void showDtoOnScreen(BaseDTO dto) {
        getBaseView().onErrorMessage(ErrorMapper.getDtoMessage(mContext, dto));
    }

    /**
     * Shows the message, then logs out this device only, with repeatRequest false.
     */
    protected void showErrorAndLogout(String message) {
        getBaseView().showErrorSnackbar(message);
        logout(LogoutType.THIS_DEVICE, false);
    }

    /**
     * Unknown host, timeout, refused connection or any other IOException gives the connection
     * message. Only the remaining errors are sent to Analytics and shown as unknown.
     */
    private String getErrorMessage(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            return mContext.getString(R.string.error_internet_connection);
        } else if (throwable instanceof IOException) {
            return mContext.getString(R.string.error_internet_connection);
        }
        Analytics.logError(mContext, throwable.getMessage());
        return mContext.getString(R.string.unknown_error);
    }

    /**
     * Fetches settings and saves their countries and currencies before the fallback runs; a
     * failure at any step goes back into call(Throwable).
     */
    private void handleInsuranceError(Throwable throwable) {
        addSubscription(
                mDataRepository.getSettings()
                        .flatMap(
                                (settingsDTO) -> zipSettings(settingsDTO)
                        )
                        .subscribe(
                                settingsDTO -> handleSettingsFallback(throwable, settingsDTO)
                                , this
                        )
        );
    }

    /**
     * combineLatest emits only after both saves have emitted at least once.
     */
    private Observable<SettingsDTO> zipSettings(SettingsDTO settingsDTO) {
        return Observable.combineLatest(
                mSettingsManager.saveCountries(settingsDTO.listOfCountries),
                mSettingsManager.saveCurrencies(settingsDTO.listOfCurrency),
                new SettingsCombiner(settingsDTO)

        );
    }

    private void handleSettingsFallback(Throwable throwable, SettingsDTO settingsDTO) {
        onLogoutComplete();
        showThrowableText(throwable);
    }

    protected void showRepeatSnackbar(String message) {
        // -2: indefinite snackbar duration
        getBaseView().showSnackbarAction(message, mContext.getString(R.string.repeat), Snackbar.LENGTH_INDEFINITE, this::onRepeatClick);
    }

    /**
     * The repeat button reruns the screen's load through clearInput; with BasePresenter's default,
     * that call does nothing.
     */
    private void onRepeatClick(View v) {
        clearInput();
    }

    /**
     * Shows the city-and-country label at the end side, with the caller's gravity. It is skipped
     * when the view, user manager or city is missing, or the label is empty.
     */
    protected void showUserBadge(int gravity) {
        if (getBaseView() != null && mUserManager != null
                && mUserManager.getCity() != null
                && !TextUtils.isEmpty(mUserManager.getCity().getNameWithCountry())) {
            getBaseView().showCustomMessage(mUserManager.getCity().getNameWithCountry(), Gravity.END, gravity);
        }
    }

    /**
     * Streams the saved countries one by one and takes the first whose code matches, ignoring
     * case; an empty result errors with NoSuchElementException.
     */
    private Observable<Country> findCountryForCurrency(String countryCode) {
        return mSettingsManager.getCountries()
                .flatMap(Observable::from)
                .filter(country -> country.countryCode().equalsIgnoreCase(countryCode))
                .first();
    }

    private Observable<Country> findCountryByCode(String countryCode) {
        return mSettingsManager.getCountries()
                .flatMap(Observable::from)
                .filter(country -> country.countryCode().equalsIgnoreCase(countryCode))
                .first();
    }

    /**
     * Combiner step of SettingsCombiner: both saves have finished and the settings go on as they
     * are.
     */
    static SettingsDTO combineSettings(SettingsDTO settings, Boolean countriesSaved, List currencies) {
        return settings;
    }
}
