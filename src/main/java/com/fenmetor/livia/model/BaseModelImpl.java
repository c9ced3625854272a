/*
 * Serves as the app's remote-data layer: each public call wraps one ApiInterface request in an
 * RxJava Observable, and most of them first pass through ensureAuthorized, which refreshes the
 * access token when it is no longer valid and a user with an id is stored. A single refreshing
 * flag, guarded by this object's monitor, lets one refresh run at a time while other callers poll
 * every 100 ms on mIOThread until it clears. New tokens come from three updateToken flows
 * (refresh, auth-code login and registration). Each one stores the token in mTokenManager with the
 * current time, calls the onTokenReceived hook and may reopen the socket. A few calls, such as
 * settings, logout and the auth-code requests, go straight to the API without the token check.
 */
package com.fenmetor.livia.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.CitiesStatus;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.constants.SearchType;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DeliveryManDTO;
import com.fenmetor.livia.model.dto.DoctorDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.FaqDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.ImagingListModel;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LocationIpDTO;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkLinkBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.model.dto.request.PhoneIdBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.UpdateMyCityBody;
import com.fenmetor.livia.model.dto.request.UpdateTokenBody;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.utils.AppInfo;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.DeviceInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * Abstract base whose fields are all filled by injection in the constructor; subclasses inherit
 * the request methods below and can override onTokenReceived.
 */
public abstract class BaseModelImpl implements ModelService {
    /**
     * Read only for the device id and app version that go into request bodies.
     */
    Context mContext;
    /**
     * Every network request in this class goes through this interface; the methods here add token
     * checks, retries, default values and threading around it.
     */
    ApiInterface mApiInterface;
    /**
     * Read by ensureAuthorized and the login flows on the calling thread, and written through
     * storeToken inside chains on mIOThread; volatile makes a reassigned reference visible across
     * threads but says nothing about the manager's own state.
     */
    volatile TokenManager mTokenManager;
    /**
     * Stored user profile: ensureAuthorized skips the refresh when this is null or holds no user
     * with an id, and getAuthCode clears it on success. It is protected so subclasses can reach
     * it.
     */
    protected volatile AppPreferences mUserManager;
    /**
     * Scheduler for network work; every subscribeOn in this class and the 100 ms polling timers in
     * ensureAuthorized use it.
     */
    Scheduler mIOThread;
    Scheduler mUiThread;
    /**
     * True while a token refresh is in flight. Every read and write goes through the synchronized
     * methods below, so the check-and-set in startRefreshing cannot interleave with a clear.
     */
    private volatile boolean refreshing = false;
    /**
     * Opened with createSocket(true, 1) each time a login or registration token is stored, and
     * after a refresh subject to the role check in handleTokenResponse.
     */
    SocketConnection socketConnection;

    /**
     * Asks the app component to fill this instance's fields. Every request depends on them, so
     * BaseApplication.getAppComponent() must already be set up when a model is constructed.
     */
    public BaseModelImpl() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns the value just written, so the call can be used directly as the start of a chain.
     */
    public synchronized boolean setRefreshing(boolean refreshing) {
        // Shares the monitor with startRefreshing, so a clear here cannot land between another
        // caller's check and set.
        this.refreshing = refreshing;
        return this.refreshing;
    }

    /**
     * Used by ensureAuthorized as a quick check at call time; the decision that counts is made by
     * startRefreshing when the chain is subscribed.
     */
    public synchronized boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Atomic test-and-set on the object's monitor. Of several subscribers racing here while the
     * flag is clear, only the first sets it and gets true, so it runs the refresh; the rest get
     * false and fall back to polling.
     */
    private synchronized boolean startRefreshing() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        return true;
    }

    /**
     * Builds the refresh request body from stored state: device id, the stored user's phone code
     * and number, the stored refresh token, and the app version. Preferences, user, manager and
     * token may each be null; the matching field is then sent as null instead of throwing.
     */
    private static final Func3<AppPreferences, TokenManager, Context, UpdateTokenBody>
            tokenBodyBuilder = (preferences, manager, context) -> new UpdateTokenBody(
                    DeviceInfo.getDeviceId(context),
                    preferences != null && preferences.getUser() != null
                            ? preferences.getUser().phoneCode() : null,
                    preferences != null && preferences.getUser() != null
                            ? preferences.getUser().phoneNumber() : null,
                    manager != null && manager.getToken() != null
                            ? manager.getToken().getRefreshToken() : null,
                    AppInfo.getAppVersion(context)
            );

    /**
     * ready is always true. It is not read.
     */
    private Observable<TokenDTO> refreshAuthToken(Boolean ready) {
        // Up to two retries with a growing delay, then the error goes through
        return Observable.zip(
                Observable.just(mUserManager),
                Observable.just(mTokenManager),
                Observable.just(mContext),
                tokenBodyBuilder
        ).flatMap(this::updateTokenForLogin).retryWhen(handler ->
            handler.zipWith(Observable.range(1, 4), (e, integer) -> integer)
                            .flatMap(integer -> integer < 3 ?
                                    Observable.timer(integer, TimeUnit.SECONDS) :
                                    handler.flatMap(Observable::error).flatMap(o1 -> Observable.just(10))));
    }

    /**
     * Logs an error met by a retried request, with the attempt it happened on.
     */
    static void logRetryError(Throwable e, Integer attempt) {
        // String concatenation uses the Throwable's toString, so attempt 2 with a
        // SocketTimeoutException whose message is "timeout" logs "attempt 2:
        // java.net.SocketTimeoutException: timeout".
        DebugLog.logError("BaseModelImpl", "attempt " + attempt + ": " + e);
    }

    /**
     * The Long is the timer's tick and is not read; this only re-enters ensureAuthorized after the
     * wait so the token state is checked afresh.
     */
    private Observable<Boolean> getSession(Long tick) {
        return ensureAuthorized();
    }

    // Refreshes the token first when needed; calls made during a refresh wait and check again
    Observable<Boolean> ensureAuthorized() {
        // These checks run when ensureAuthorized is called, not when its result is subscribed. A
        // valid token, a missing preferences object or no stored user with an id lets the request
        // go ahead at once with no refresh.
        if (mTokenManager.isTokenValid() || mUserManager == null || !mUserManager.hasUserWithId()) {
            return Observable.just(Boolean.TRUE);
        }
        // Quick path while a refresh is already running: wait 100 ms on mIOThread and start over
        // through getSession. Because this read and the startRefreshing call below are separate
        // steps, the deferred startRefreshing makes the real choice at subscribe time, and a
        // caller that loses that race polls the same way.
        if (isRefreshing()) {
            // Each round re-runs every check. Once a refresh has cleared the flag and the token is
            // valid, the next round emits TRUE. If the refresh failed and the token is still
            // invalid, the next round finds no refresh running and starts a new one itself.
            return Observable.timer(100, TimeUnit.MILLISECONDS, mIOThread)
                    .flatMap(this::getSession);
        }
        // The flag is set before the request and cleared on success, on error, on completion and
        // on unsubscribe. Clearing it on every path keeps a failed or dropped refresh from leaving
        // waiting calls polling forever.
        return Observable.defer(() -> startRefreshing()
                ? Observable.just(Boolean.TRUE)
                .flatMap(this::refreshAuthToken)
                .map(this::handleTokenResponse)
                .doOnError(this::onRefreshError)
                .doOnTerminate(this::onRefreshComplete)
                .doOnUnsubscribe(this::onRefreshComplete)
                : Observable.timer(100, TimeUnit.MILLISECONDS, mIOThread).flatMap(this::getSession))
                .subscribeOn(mIOThread);
    }

    /**
     * Trades the phone from an auth-code body for a token through updateToken. When a valid token
     * is already held, it emits TRUE with no request and no socket call. It never touches the
     * refreshing flag, so it can overlap a refresh started by ensureAuthorized.
     */
    public Observable<Boolean> loginWithAuthCode(GetAuthCodeBody body) {
        if (mTokenManager.isTokenValid()) {
            return Observable.just(Boolean.TRUE);
        }
        // The zip of three single values emits once, so one body is built per subscription.
        // retryWhen resubscribes to the whole zip, which rebuilds the body and reads the held
        // refresh token again, after waits of 1 s and then 2 s for the first two errors.
        return Observable.zip(
                Observable.just(body),
                Observable.just(mTokenManager),
                Observable.just(mContext),
                (Func3<GetAuthCodeBody, TokenManager, Context, UpdateTokenBody>) (authCodeBody, tokenManager, context) -> new UpdateTokenBody(
                        DeviceInfo.getDeviceId(context),
                        authCodeBody.getPhoneCode(),
                        authCodeBody.getPhoneNumber(),
                        tokenManager.getToken().getRefreshToken(),
                        AppInfo.getAppVersion(mContext)
                )
        ).flatMap(this::updateTokenForAuthCode).retryWhen(handler ->
                handler.zipWith(Observable.range(1, 4), (e, integer) -> integer)
                        .flatMap(integer -> integer < 3 ?
                                Observable.timer(integer, TimeUnit.SECONDS) :
                                handler.flatMap(Observable::error).flatMap(o1 -> Observable.just(10))))
                .map(response -> {
                    // Stores access, refresh and JWT tokens stamped with the current time in
                    // milliseconds. This chain emits storeToken's Boolean result rather than a
                    // fixed TRUE.
                    boolean saved = mTokenManager.storeToken(
                            response.getAccessToken(),
                            response.getRefreshToken(),
                            System.currentTimeMillis(),
                            response.getJwtToken()
                    );
                    // The hook runs after storeToken and before the socket call, on the thread
                    // that delivers the token response.
                    onTokenReceived(response);
                    // Unlike the refresh flow, this opens the socket whatever Defaults.USER_ROLE
                    // holds.
                    socketConnection.createSocket(true, 1);
                    return saved;
                })
                .subscribeOn(mIOThread);
    }

    /**
     * Same flow as loginWithAuthCode, but the phone code and number come from the registration
     * body; registerUser calls it before sending the registration itself.
     */
    public Observable<Boolean> ensureRegistrationToken(RegistrationBody body) {
        if (mTokenManager.isTokenValid()) {
            return Observable.just(Boolean.TRUE);
        }
        // The body comes from buildRegistrationTokenBody, and retries follow the same 1 s, then 2
        // s schedule as the other token requests.
        return Observable.zip(
                Observable.just(body),
                Observable.just(mTokenManager),
                Observable.just(mContext),
                this::buildRegistrationTokenBody
        ).flatMap(this::updateTokenForRegistration).retryWhen(handler ->
                handler.zipWith(Observable.range(1, 4), (e, integer) -> integer)
                        .flatMap(integer -> integer < 3 ?
                                Observable.timer(integer, TimeUnit.SECONDS) :
                                handler.flatMap(Observable::error).flatMap(o1 -> Observable.just(10))))
                .map(response -> {
                    // As in loginWithAuthCode, the storeToken result is emitted, the hook runs,
                    // and then the socket opens with no role check.
                    boolean saved = mTokenManager.storeToken(
                            response.getAccessToken(),
                            response.getRefreshToken(),
                            System.currentTimeMillis(),
                            response.getJwtToken()
                    );
                    onTokenReceived(response);
                    socketConnection.createSocket(true, 1);
                    return saved;
                })
                .subscribeOn(mIOThread);
    }

    /**
     * mContext and context are the same object here, since the zip passes mContext in, so the
     * device id and app version come from one context.
     */
    private UpdateTokenBody buildRegistrationTokenBody(RegistrationBody body, TokenManager tokenManager, Context context) {
        return new UpdateTokenBody(
                DeviceInfo.getDeviceId(context),
                body.getPhoneCode(),
                body.getPhoneNumber(),
                tokenManager.getToken().getRefreshToken(),
                AppInfo.getAppVersion(mContext)
        );
    }

    /**
     * Handles the refresh chain's success value. Unlike the login flows, storeToken's result is
     * ignored and TRUE is always emitted: setRefreshing(false) returns false, and false == false
     * is true.
     */
    private Boolean handleTokenResponse(TokenDTO response) {
        mTokenManager.storeToken(
                response.getAccessToken(),
                response.getRefreshToken(),
                System.currentTimeMillis(),
                response.getJwtToken()
        );
        onTokenReceived(response);
        // The socket is connected again after a refresh only when Defaults.USER_ROLE is not 3.
        if (Defaults.USER_ROLE.intValue() != 3) {
            socketConnection.createSocket(true, 1);
        }
        // Clearing the flag here, before TRUE reaches the subscriber, lets polling callers pass on
        // their next 100 ms round. The later clears from doOnTerminate and doOnUnsubscribe only
        // set false again.
        return setRefreshing(false) == false;
    }

    /**
     * doOnError does not swallow the error. It still reaches the subscriber that started the
     * refresh, so that subscriber's API call is never sent; only the polling callers go on to try
     * their own refresh.
     */
    private void onRefreshError(Throwable throwable) {
        setRefreshing(false);
    }

    /**
     * Each clear just sets false, so running this after handleTokenResponse or onRefreshError has
     * already cleared the flag changes nothing.
     */
    private void onRefreshComplete() {
        setRefreshing(false);
    }

    /**
     * Pattern shared by most calls below. ensureAuthorized emits TRUE or an error, flatMap then
     * sends the request, and subscribeOn(mIOThread) moves the subscription off the caller's
     * thread, though ensureAuthorized's first checks have already run on it. If the token step
     * fails, the error reaches the subscriber and no request is sent. Here the list comes from
     * getActiveDoctorEvents.
     */
    @Override
    public Observable<BaseListDTO<DoctorEventDTO>> getDoctorEvents(int offset, int limit, String statuses, GetDoctorTimesBody getDoctorTimesBody, final String regex) {
        return ensureAuthorized().flatMap(ready -> loadActiveDoctorEvents(offset, limit, statuses, getDoctorTimesBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> sendClaimVerificationCode(long claimFormId) {
        // The code is tied to this device's id.
        return ensureAuthorized().flatMap(ready -> sendCodeForVerifying(claimFormId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ClaimFormSmallDTO>> searchClaimForms(int offset, int limit, String search, Long patientId, Long doctorId, String icd10Codes, String statuses) {
        // Null ids become -1 further down.
        return ensureAuthorized().flatMap(ready -> loadClaimsByPatientOrDoctor(offset, limit, search, patientId, doctorId, icd10Codes, statuses, ready)).subscribeOn(mIOThread);
    }

    /**
     * The Boolean from loginWithAuthCode is not read, so the user is fetched whether storeToken
     * returned TRUE or FALSE, or when a valid token was already held. An error in the token
     * exchange ends the chain before getUser.
     */
    @Override
    public Observable<UserDTO> loginByAuthCode(GetAuthCodeBody getAuthCodeBody) {
        return loginWithAuthCode(getAuthCodeBody).flatMap(ready -> loadUserOnIoThread(ready));
    }

    /**
     * No token check: a fixed absolute URL is handed to getGeolocation, so this call does not
     * depend on a stored login.
     */
    @Override
    public Observable<LocationIpDTO> getLocationByIp() {
        return mApiInterface.getGeolocation("http://ip-api.com/json/").subscribeOn(mIOThread);
    }

    /**
     * Sends claimStatus.getStatusId() through editClaimStatus and emits the full claim form that
     * comes back.
     */
    @Override
    public Observable<ClaimFormFullDTO> getClaimFormByStatus(long claimId, ClaimStatus claimStatus) {
        return ensureAuthorized().flatMap(ready -> editClaimStatusRequest(claimId, claimStatus, ready)).subscribeOn(mIOThread);
    }

    /**
     * The city id is wrapped in an UpdateMyCityBody before it is sent.
     */
    @Override
    public Observable<BaseDTO> updateMyCity(long cityId) {
        return ensureAuthorized().flatMap(ready -> updateMyCityRequest(cityId, ready)).subscribeOn(mIOThread);
    }

    /**
     * No token check; the body pairs this device's id with the chosen network type.
     */
    @Override
    public Observable<SocialNetworkLinkDTO> getSocialNetworkLink(SocialNetworkType apiSocialNetworkType) {
        return mApiInterface.getSocialNetworkLink(new GetSocialNetworkLinkBody(DeviceInfo.getDeviceId(mContext), apiSocialNetworkType)).subscribeOn(mIOThread);
    }

    /**
     * A positive option picks the four-argument getPayments. For example, option 2 sends (start,
     * limit, 2, statuses), while an option of 0 or below sends (start, limit, statuses) and leaves
     * the option out.
     */
    @Override
    public Observable<PaymentTransactionDtoTop> getPaymentTransactions(ListBody listBody, String statuses) {
        if (listBody.getOption() > 0) {
            return ensureAuthorized().flatMap(ready -> loadPaymentsWithOption(listBody, statuses, ready)).subscribeOn(mIOThread);
        }
        return ensureAuthorized().flatMap(ready -> loadPayments(listBody, statuses, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<CityDTO>> getCities(int offset, int limit, String search, String countryCode, String countryId) {
        // A null or empty country code drops both country code and id from the query, so the id
        // alone is never sent. Both paths ask only for active cities.
        if (TextUtils.isEmpty(countryCode)) {
            return ensureAuthorized().flatMap(ready -> loadActiveCities(offset, limit, search, ready)).subscribeOn(mIOThread);
        }
        return ensureAuthorized().flatMap(ready -> loadActiveCitiesInArea(offset, limit, search, countryCode, countryId, ready)).subscribeOn(mIOThread);
    }

    /**
     * getSettings, updateCountForBanner and logout skip ensureAuthorized and go straight to the
     * API.
     */
    @Override
    public Observable<SettingsDTO> getSettings() {
        return mApiInterface.getSettings().subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateCountForBanner(TrackBannerRequestModel trackBannerRequestModel) {
        return mApiInterface.updateCountForBanner(trackBannerRequestModel).subscribeOn(mIOThread);
    }

    /**
     * The logout type is sent as its index and isAllDevices as 1 or 0, so an all-devices logout
     * sends (typeIndex, 1).
     */
    @Override
    public Observable<BaseDTO> logout(LogoutType logoutType, boolean isAllDevices) {
        return mApiInterface.logout(logoutType.getTypeIndex(), isAllDevices ? 1 : 0).subscribeOn(mIOThread);
    }


    /**
     * The stored user is cleared only when the request emits a status. An error from getAuthCode
     * skips handleUserStatus and leaves the stored user untouched.
     */
    @Override
    public Observable<UserStatusDTO> getAuthCode(GetAuthCodeBody getAuthCodeBody) {
        return mApiInterface.getAuthCode(getAuthCodeBody).flatMap(userStatusDTO -> handleUserStatus(userStatusDTO)).subscribeOn(mIOThread);
    }

    /**
     * Side effect inside flatMap: clearUser runs as the response passes through, and the response
     * itself is passed on unchanged.
     */
    private Observable<UserStatusDTO> handleUserStatus(UserStatusDTO response) {
        mUserManager.clearUser();
        return Observable.just(response);
    }

    /**
     * The TokenDTO is emitted as received; nothing here stores it in mTokenManager, calls
     * onTokenReceived or opens the socket.
     */
    @Override
    public Observable<TokenDTO> checkAuthCode(CheckAuthCodeBody checkAuthCodeBody) {
        return mApiInterface.checkAuthCode(checkAuthCodeBody).subscribeOn(mIOThread);
    }

    @Override
    public Observable<UserDTO> getUser() {
        return ensureAuthorized().flatMap(ready -> fetchUser(ready)).subscribeOn(mIOThread);
    }

    /**
     * Uses ensureRegistrationToken instead of ensureAuthorized, so with no valid token it first
     * gets one for the phone in the registration body. Its Boolean is not read.
     */
    @Override
    public Observable<UserDTO> registerUser(RegistrationBody registrationBody) {
        return ensureRegistrationToken(registrationBody).flatMap(ready -> registerUserRequest(registrationBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<UserDTO> editUser(RegistrationBody registrationBody) {
        return ensureAuthorized().flatMap(ready -> editUserRequest(registrationBody, ready)).subscribeOn(mIOThread);
    }

    /**
     * The inner request carries its own retryWhen, so a failed push-token upload is retried
     * without repeating the token check.
     */
    @Override
    public Observable<BaseDTO> updatePushToken(PushTokenBody pushTokenBody) {
        return ensureAuthorized().flatMap(ready -> updatePushTokenRequest(pushTokenBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<ClaimFormFullDTO> getClaimForm(long claimId) {
        return ensureAuthorized().flatMap(ready -> loadClaimForm(claimId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> editClaimForm(CreateClaimFormBody createClaimFormBody, long claimId) {
        return ensureAuthorized().flatMap(ready -> editClaimFormRequest(createClaimFormBody, claimId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<ClaimFormSmallDTO> createClaimForm(CreateClaimFormBody createClaimFormBody) {
        return ensureAuthorized().flatMap(ready -> createClaimFormRequest(createClaimFormBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ImagingListModel>> getImagingList(int limit, int offset, Long claimId) {
        return ensureAuthorized().flatMap(ready -> loadImagingRequest(claimId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> deleteClaim(long claimId) {
        return ensureAuthorized().flatMap(ready -> deleteClaimRequest(claimId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(GetClaimForPatientAndICD10CodeBody getClaimForPatientAndICD10CodeBody) {
        return ensureAuthorized().flatMap(ready -> loadClaimFormFromHistory(getClaimForPatientAndICD10CodeBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<ImageDTO> uploadImage(ImageBody imageBody) {
        return ensureAuthorized().flatMap(ready -> sendImage(imageBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<LabListModel>> getLabList(int limit, int offset, Long claimId) {
        return ensureAuthorized().flatMap(ready -> loadLabListByClaim(claimId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> verifyClaim(long claimFormId, VerifyClaimBody verifyClaimBody) {
        return ensureAuthorized().flatMap(ready -> requestVerifyClaim(claimFormId, verifyClaimBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<NewPhoneDTO> makeNewPhoneRequest(NewPhoneBody newPhoneBody) {
        return ensureAuthorized().flatMap(ready -> requestNewPhone(newPhoneBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateDoctorEventStatus(long doctorEventId, DoctorEventTypeStatus doctorEventTypeStatus) {
        return ensureAuthorized().flatMap(ready -> changeEventStatusRequest(doctorEventId, doctorEventTypeStatus, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<CustomerDTO> getCustomer(long customerId, long orderId, Long eventId) {
        return ensureAuthorized().flatMap(ready -> loadCustomer(customerId, orderId, eventId, ready)).subscribeOn(mIOThread);
    }

    /**
     * The ListBody and statuses go to getOrders unchanged.
     */
    @Override
    public Observable<BaseListDTO<BaseOrderDTO>> getOrders(ListBody listBody, String statuses) {
        return ensureAuthorized().flatMap(ready -> loadOrders(listBody, statuses, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateStatusOrderAppointentChargedPrescription(RequestModelFlutterWaveModel listBody) {
        return ensureAuthorized().flatMap(ready -> updateOrderStatusRequest(listBody, ready)).subscribeOn(mIOThread);
    }

    /**
     * The two ints reach loadCustomerOrders in swapped positions: getOrdersPage(7, 0, 20) calls
     * loadCustomerOrders(7, 20, 0), which builds new ListBody(20, 0).
     */
    @Override
    public Observable<BaseListDTO<BaseOrderDTO>> getOrdersPage(long userId, int first, int second) {
        return ensureAuthorized().flatMap(ready -> loadCustomerOrders(userId, second, first, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<OrderDTO> getOrder(long orderId) {
        return ensureAuthorized().flatMap(ready -> loadOrder(orderId, ready)).subscribeOn(mIOThread);
    }

    /**
     * The search type is sent as its getSearchTypeName() string; icd10Codes and entityId pass
     * through unchanged.
     */
    @Override
    public Observable<BaseListDTO<SearchDTO>> searchDrugIndex(SearchBody searchBody, SearchType searchType, Long insuranceId, String icd10Codes, String entityId) {
        return ensureAuthorized().flatMap(ready -> searchRequest(searchBody, searchType, insuranceId, icd10Codes, entityId, ready)).subscribeOn(mIOThread);
    }

    /**
     * Like checkAvailableTreatments below, this has no token check and sends the request straight
     * away.
     */
    @Override
    public Observable<SocialNetworksProfileDTO> getSocialNetworkProfile(GetSocialNetworkProfileBody getSocialNetworkProfileBody) {
        return mApiInterface.getSocialNetworkProfile(getSocialNetworkProfileBody).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> checkAvailableTreatments(long insuranceId, long patientId) {
        return mApiInterface.checkAvailableTreatments(insuranceId, patientId).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(int offset, int limit, long claimId) {
        return ensureAuthorized().flatMap(ready -> loadTreatmentsByClaim(offset, limit, claimId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<TreatmentDTO> getTreatment(long treatmentId) {
        return ensureAuthorized().flatMap(ready -> loadTreatment(treatmentId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> createTreatment(CreateTreatmentBody createTreatmentBody) {
        return ensureAuthorized().flatMap(ready -> createTreatmentRequest(createTreatmentBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> editTreatment(CreateTreatmentBody createTreatmentBody, long treatmentId) {
        return ensureAuthorized().flatMap(ready -> editTreatmentRequest(createTreatmentBody, treatmentId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> deleteTreatment(long treatmentId) {
        return ensureAuthorized().flatMap(ready -> deleteTreatmentRequest(treatmentId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<AppointmentDetailDto> getAppointmentDetail(Long eventId, String fromList) {
        // Unlike most calls here, the outer chain has no subscribeOn(mIOThread). loadEventData applies it to
        // the inner request.
        return ensureAuthorized().flatMap(ready -> loadEventData(eventId, fromList, ready));
    }

    @Override
    public Observable<BaseDTO> updateDoctorWorkingHours(long clinicId, List<DoctorWorkingDayDTO> doctorWorkingDaysDTO) {
        return ensureAuthorized().flatMap(ready -> updateDoctorWorkingHoursRequest(clinicId, doctorWorkingDaysDTO, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> hitPayoutAPi(Feeses feeses) {
        // As with getAppointmentDetail, subscribeOn(mIOThread) is applied only inside requestPayout.
        return ensureAuthorized().flatMap(ready -> requestPayout(feeses, ready));
    }

    @Override
    public Observable<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(int offset, int limit, GetDoctorTimesBody getDoctorTimesBody) {
        return ensureAuthorized().flatMap(ready -> loadFreeDoctorEvents(offset, limit, getDoctorTimesBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<ResponseIcdCodeValidation> checkIsIcdValid(ValidateIcdCode validateIcdCode) {
        return ensureAuthorized().flatMap(ready -> checkIcdValid(validateIcdCode, ready)).subscribeOn(mIOThread);
    }


    @Override
    public Observable<BaseIdDTO> createEvent(CreateEventBody createEventBody) {
        return ensureAuthorized().flatMap(ready -> createEventRequest(createEventBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> editEvent(long eventId, CreateEventBody createEventBody) {
        return ensureAuthorized().flatMap(ready -> editEventRequest(eventId, createEventBody, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ProcedureDTO>> getProcedures(int offset, int limit, String query, long insuranceId, int consultation, int forMdDoctor, int isOnline) {
        return ensureAuthorized().flatMap(ready -> loadProcedures(offset, limit, query, insuranceId, consultation, forMdDoctor, isOnline, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(int offset, int limit, String query, long insuranceCompanyId) {
        return ensureAuthorized().flatMap(ready -> loadIcd10CodesForInsurance(offset, limit, query, insuranceCompanyId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<OrdersStatisticsDTO> getOrdersStatistics() {
        return ensureAuthorized().flatMap(ready -> loadOrdersStatistics(ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialitiesByClinic(long doctorId, long clinicId) {
        return ensureAuthorized().flatMap(ready -> loadDoctorSpecialitiesByClinic(doctorId, clinicId, ready)).subscribeOn(mIOThread);
    }

    /**
     * limit and offset reach loadPatientInsuranceCompanies in that order, where its parameters are
     * named offset and limit. With limit 20 and offset 40, the API call gets 20 and then 40 as its
     * first two arguments.
     */
    @Override
    public Observable<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(int limit, int offset, String query, long patientId, boolean showAll) {
        return ensureAuthorized().flatMap(ready -> loadPatientInsuranceCompanies(limit, offset, query, patientId, showAll, ready)).subscribeOn(mIOThread);
    }

    /**
     * option and statuses are forwarded as given to getAmountForWithdrawal.
     */
    @Override
    public Observable<AmountForWithdrawalDTO> getAmountForWithdrawal(int option, String statuses) {
        return ensureAuthorized().flatMap(ready -> loadAmountForWithdrawal(option, statuses, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<PayoutOptionResponseModel> getInsurancePayout() {
        return ensureAuthorized().flatMap(ready -> loadInsurancePayout(ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<ClinicDTO> getClinic(long clinicId, String isOnline) {
        return ensureAuthorized().flatMap(ready -> loadClinic(clinicId, isOnline, ready)).subscribeOn(mIOThread);
    }

    /**
     * isOnline travels as a String here and in getClinic, unlike the int isOnline that
     * getProcedures sends.
     */
    @Override
    public Observable<DoctorDTO> getDoctor(long doctorId, long clinicId, String isOnline) {
        return ensureAuthorized().flatMap(ready -> loadDoctor(doctorId, clinicId, isOnline, ready)).subscribeOn(mIOThread);
    }

    /**
     * The drug type is sent as drugType.getStatusCode().
     */
    @Override
    public Observable<DrugDTO> getDrugByType(long drugId, DrugType drugType) {
        return ensureAuthorized().flatMap(ready -> loadDrug(drugId, drugType, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(long pharmacyId) {
        return ensureAuthorized().flatMap(ready -> loadPharmacyWorkingHours(pharmacyId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(long clinicId) {
        return ensureAuthorized().flatMap(ready -> loadDoctorWorkingHours(clinicId, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<DoctorSpecialityDTO>> searchDoctorSpecialities(int offset, int limit, String query, String isOnline) {
        return ensureAuthorized().flatMap(ready -> loadSpecialities(offset, limit, query, isOnline, ready)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<FaqDTO>> faq(ListBody listBody) {
        return ensureAuthorized().flatMap(ready -> loadFaq(listBody, ready)).subscribeOn(mIOThread);
    }

    /**
     * Written as an anonymous Func1 but works like the lambdas around it: ready is ignored and the
     * handle goes straight to getDeliveryMan.
     */
    @Override
    public Observable<DeliveryManDTO> getDeliveryMan(long orderHandle) {
        return ensureAuthorized().flatMap(new Func1<Boolean, Observable<? extends DeliveryManDTO>>() {
            @Override
            public Observable<? extends DeliveryManDTO> call(Boolean ready) {
                return mApiInterface.getDeliveryMan(orderHandle);
            }
        }).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(int offset, int limit, long doctorId) {
        return ensureAuthorized().flatMap(ready -> loadAllDoctorClinics(offset, limit, doctorId, ready)).subscribeOn(mIOThread);
    }

    /**
     * Most helpers below take the ensureAuthorized Boolean as their last parameter without reading
     * it, and return the ApiInterface observable as is. Threading is left to the public caller's
     * subscribeOn, except in the few that add their own.
     */
    private Observable<BaseListDTO<FaqDTO>> loadFaq(ListBody listBody, Boolean ready) {
        return mApiInterface.faq(listBody);
    }

    private Observable<PaymentTransactionDtoTop> loadPayments(ListBody listBody, String statuses, Boolean ready) {
        return mApiInterface.getPayments(listBody.getStartPosition(), listBody.getLimit(), statuses);
    }

    /**
     * Same endpoint as loadPayments, with listBody.getOption() sent between limit and statuses.
     */
    private Observable<PaymentTransactionDtoTop> loadPaymentsWithOption(ListBody listBody, String statuses, Boolean ready) {
        return mApiInterface.getPayments(listBody.getStartPosition(), listBody.getLimit(), listBody.getOption(), statuses);
    }

    private Observable<NewPhoneDTO> requestNewPhone(NewPhoneBody newPhoneBody, Boolean ready) {
        return mApiInterface.makeNewPhoneRequest(newPhoneBody);
    }

    private Observable<BaseIdDTO> editTreatmentRequest(CreateTreatmentBody createTreatmentBody, long treatmentId, Boolean ready) {
        return mApiInterface.editTreatment(createTreatmentBody, treatmentId);
    }

    private Observable<BaseIdDTO> editClaimFormRequest(CreateClaimFormBody createClaimFormBody, long claimId, Boolean ready) {
        return mApiInterface.editClaimForm(createClaimFormBody, claimId);
    }

    private Observable<BaseDTO> editEventRequest(long eventId, CreateEventBody createEventBody, Boolean ready) {
        return mApiInterface.editEvent(eventId, createEventBody);
    }

    private Observable<BaseDTO> deleteTreatmentRequest(long treatmentId, Boolean ready) {
        return mApiInterface.deleteTreatment(treatmentId);
    }

    /**
     * The status enum is wrapped in a ChangeEventStatusBody before it is sent.
     */
    private Observable<BaseDTO> changeEventStatusRequest(long doctorEventId, DoctorEventTypeStatus doctorEventTypeStatus, Boolean ready) {
        return mApiInterface.changeEventStatus(doctorEventId, new ChangeEventStatusBody(doctorEventTypeStatus));
    }

    private Observable<BaseIdDTO> createTreatmentRequest(CreateTreatmentBody createTreatmentBody, Boolean ready) {
        return mApiInterface.createTreatment(createTreatmentBody);
    }

    private Observable<BaseListDTO<TreatmentDTO>> loadTreatmentsByClaim(int offset, int limit, long claimId, Boolean ready) {
        return mApiInterface.getTreatmentsByClaim(offset, limit, claimId);
    }

    private Observable<OrderDTO> loadOrder(long orderId, Boolean ready) {
        return mApiInterface.getOrder(orderId);
    }

    /**
     * Builds ListBody from its own first and second, which getOrdersPage supplies as its second
     * and first.
     */
    private Observable<BaseListDTO<BaseOrderDTO>> loadCustomerOrders(long userId, int first, int second, Boolean ready) {
        return mApiInterface.getCustomerOrders(userId, new ListBody(first, second));
    }

    private Observable<BaseListDTO<BaseOrderDTO>> loadOrders(ListBody listBody, String statuses, Boolean ready) {
        return mApiInterface.getOrders(listBody, statuses);
    }

    private Observable<BaseDTO> updateOrderStatusRequest(RequestModelFlutterWaveModel listBody, Boolean ready) {
        return mApiInterface.updateStatusOrderAppointentChargedPrescription(listBody);
    }

    /**
     * eventId is a boxed Long and is handed on as given.
     */
    private Observable<CustomerDTO> loadCustomer(long customerId, long orderId, Long eventId, Boolean ready) {
        return mApiInterface.getCustomer(customerId, orderId, eventId);
    }

    private Observable<BaseDTO> sendCodeForVerifying(long claimFormId, Boolean ready) {
        return mApiInterface.sendCodeForVerifying(claimFormId, new PhoneIdBody(DeviceInfo.getDeviceId(mContext)));
    }

    private Observable<AmountForWithdrawalDTO> loadAmountForWithdrawal(int option, String statuses, Boolean ready) {
        return mApiInterface.getAmountForWithdrawal(option, statuses);
    }

    private Observable<ClaimFormSmallDTO> createClaimFormRequest(CreateClaimFormBody createClaimFormBody, Boolean ready) {
        return mApiInterface.createClaimForm(createClaimFormBody);
    }

    private Observable<BaseDTO> deleteClaimRequest(long claimId, Boolean ready) {
        return mApiInterface.deleteClaim(claimId);
    }

    private Observable<BaseDTO> updateMyCityRequest(long cityId, Boolean ready) {
        return mApiInterface.updateMyCity(new UpdateMyCityBody(cityId));
    }

    private Observable<BaseDTO> requestVerifyClaim(long claimFormId, VerifyClaimBody verifyClaimBody, Boolean ready) {
        return mApiInterface.verifyClaim(claimFormId, verifyClaimBody);
    }

    private Observable<ImageDTO> sendImage(ImageBody imageBody, Boolean ready) {
        return mApiInterface.uploadImage(imageBody);
    }

    private Observable<ClaimFormFullDTO> loadClaimFormFromHistory(GetClaimForPatientAndICD10CodeBody getClaimForPatientAndICD10CodeBody, Boolean ready) {
        return mApiInterface.getClaimFormFromHistoryForPatientAndICD10(getClaimForPatientAndICD10CodeBody);
    }

    private Observable<BaseListDTO<ClaimFormSmallDTO>> loadClaimsByPatientOrDoctor(int offset, int limit, String search, Long patientId, Long doctorId, String icd10Codes, String statuses, Boolean ready) {
        // A null patient or doctor id is sent as -1, and null or empty ICD-10 codes are sent
        // as "". The server never gets null for these three values.
        return mApiInterface.getClaimsWithPatientOrDoctorAndICD10(offset, limit, search, patientId == null ? -1 : patientId,
                doctorId == null ? -1 : doctorId, TextUtils.isEmpty(icd10Codes) ? "" : icd10Codes, statuses);
    }

    private Observable<BaseListDTO<ImagingListModel>> loadImagingRequest(Long claimId, Boolean ready) {
        return mApiInterface.getImagingRequest(claimId);
    }

    private Observable<BaseListDTO<LabListModel>> loadLabListByClaim(Long claimId, Boolean ready) {
        return mApiInterface.getLabListByClaim(claimId);
    }

    private Observable<UserDTO> editUserRequest(RegistrationBody registrationBody, Boolean ready) {
        return mApiInterface.editUser(registrationBody);
    }

    private Observable<ClaimFormFullDTO> editClaimStatusRequest(long claimId, ClaimStatus claimStatus, Boolean ready) {
        // The claim status goes over the wire as getStatusId().
        return mApiInterface.editClaimStatus(claimId, claimStatus.getStatusId());
    }

    /**
     * Same retry schedule as the token requests. The first two errors resubscribe after 1 s and 2
     * s on the timer's default scheduler, and range(1, 4) stops the attempt count at four.
     */
    private Observable<BaseDTO> updatePushTokenRequest(PushTokenBody pushTokenBody, Boolean ready) {
        return mApiInterface.updatePushToken(pushTokenBody).retryWhen(handler ->
                handler.zipWith(Observable.range(1, 4), (e, integer) -> integer)
                        .flatMap(integer -> integer < 3 ?
                                Observable.timer(integer, TimeUnit.SECONDS) :
                                handler.flatMap(Observable::error).flatMap(o1 -> Observable.just(10))));
    }

    private Observable<BaseDTO> updateDoctorWorkingHoursRequest(long clinicId, List<DoctorWorkingDayDTO> doctorWorkingDaysDTO, Boolean ready) {
        return mApiInterface.updateDoctorWorkingHours(clinicId, doctorWorkingDaysDTO);
    }

    /**
     * Sets mIOThread on the payout request itself, since hitPayoutAPi adds no subscribeOn after
     * its flatMap.
     */
    private Observable<BaseDTO> requestPayout(Feeses feeses, Boolean ready) {
        return mApiInterface.hitPayoutAPi(feeses).subscribeOn(mIOThread);
    }

    private Observable<BaseListDTO<DoctorEventDTO>> loadFreeDoctorEvents(int offset, int limit, GetDoctorTimesBody getDoctorTimesBody, Boolean ready) {
        return mApiInterface.getFreeDoctorEvents(offset, limit, getDoctorTimesBody);
    }

    /**
     * Same request as fetchUser. loginByAuthCode adds no subscribeOn after its flatMap, so this
     * helper sets mIOThread for the getUser request itself.
     */
    private Observable<UserDTO> loadUserOnIoThread(Boolean ready) {
        return mApiInterface.getUser().subscribeOn(mIOThread);
    }


    private Observable<ResponseIcdCodeValidation> checkIcdValid(ValidateIcdCode validateIcdCode, Boolean ready) {
        return mApiInterface.checkIsIcdValid(validateIcdCode);
    }

    /**
     * The three updateToken helpers send the same request and differ only in which flow calls
     * them.
     */
    private Observable<TokenDTO> updateTokenForRegistration(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    private Observable<TokenDTO> updateTokenForAuthCode(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    private Observable<TokenDTO> updateTokenForLogin(UpdateTokenBody updateTokenBody) {
        return mApiInterface.updateToken(updateTokenBody);
    }

    /**
     * ret is not read; getUser's outer subscribeOn sets the thread.
     */
    private Observable<UserDTO> fetchUser(Boolean ret) {
        return mApiInterface.getUser();
    }

    /**
     * consultation, forMdDoctor and isOnline are forwarded as ints with no checks.
     */
    private Observable<BaseListDTO<ProcedureDTO>> loadProcedures(int offset, int limit, String query, long insuranceId, int consultation, int forMdDoctor, int isOnline, Boolean ready) {
        return mApiInterface.getProcedures(offset, limit, query, insuranceId, consultation, forMdDoctor, isOnline);
    }

    private Observable<BaseListDTO<ICD10CodeDTO>> loadIcd10CodesForInsurance(int offset, int limit, String query, long insuranceCompanyId, Boolean ready) {
        return mApiInterface.getICD10CodesForInsuranceCompany(offset, limit, query, insuranceCompanyId);
    }

    private Observable<OrdersStatisticsDTO> loadOrdersStatistics(Boolean ready) {
        return mApiInterface.getOrdersStatistics();
    }

    private Observable<DoctorDTO> loadDoctor(long doctorId, long clinicId, String isOnline, Boolean ready) {
        return mApiInterface.getDoctor(doctorId, clinicId, isOnline);
    }

    private Observable<ClinicDTO> loadClinic(long clinicId, String isOnline, Boolean ready) {
        return mApiInterface.getClinic(clinicId, isOnline);
    }

    private Observable<BaseListDTO<DoctorWorkingDayDTO>> loadDoctorWorkingHours(long clinicId, Boolean ready) {
        return mApiInterface.getDoctorWorkingHours(clinicId);
    }

    private Observable<BaseListDTO<WorkingDayDTO>> loadPharmacyWorkingHours(long pharmacyId, Boolean ready) {
        return mApiInterface.getPharmacyWorkingHours(pharmacyId);
    }

    private Observable<DrugDTO> loadDrug(long drugId, DrugType drugType, Boolean ready) {
        return mApiInterface.getDrug(drugId, drugType.getStatusCode());
    }

    private Observable<BaseListDTO<ClinicSmallDTO>> loadAllDoctorClinics(int offset, int limit, long doctorId, Boolean ready) {
        return mApiInterface.getAllDoctorClinics(offset, limit, doctorId);
    }

    private Observable<BaseListDTO<DoctorSpecialityDTO>> loadDoctorSpecialitiesByClinic(long doctorId, long clinicId, Boolean ready) {
        return mApiInterface.getDoctorSpecialitiesByClinic(doctorId, clinicId);
    }

    /**
     * The first two parameters receive the caller's limit and offset in that order, and they go to
     * the API in the same positions.
     */
    private Observable<BaseListDTO<CustomerInsuranceDTO>> loadPatientInsuranceCompanies(int offset, int limit, String query, long patientId, boolean showAll, Boolean ready) {
        return mApiInterface.getAllPatientInsuranceCompanies(offset, limit, query, patientId, showAll);
    }

    private Observable<PayoutOptionResponseModel> loadInsurancePayout(Boolean ready) {
        return mApiInterface.getInsurancePayout();
    }

    private Observable<BaseListDTO<DoctorSpecialityDTO>> loadSpecialities(int offset, int limit, String query, String isOnline, Boolean ready) {
        // The first argument is always 0. Only offset, limit, query and isOnline come from the
        // caller.
        return mApiInterface.getSpecialities(0, offset, limit, query, isOnline);
    }

    private Observable<BaseListDTO<SearchDTO>> searchRequest(SearchBody searchBody, SearchType searchType, Long insuranceId, String icd10Codes, String entityId, Boolean ready) {
        // A null insurance id is sent as -1.
        return mApiInterface.search(searchBody, searchType.getSearchTypeName(), insuranceId != null ? insuranceId.longValue() : -1L, icd10Codes, entityId);
    }

    /**
     * Runs only after ensureRegistrationToken has emitted, and sends the same body that supplied
     * the phone for the token request.
     */
    private Observable<UserDTO> registerUserRequest(RegistrationBody registrationBody, Boolean ready) {
        return mApiInterface.registerUser(registrationBody);
    }

    private Observable<BaseListDTO<CityDTO>> loadActiveCities(int offset, int limit, String search, Boolean ready) {
        return mApiInterface.getCities(CitiesStatus.ACTIVE.getStatusApiId(), offset, limit, search);
    }

    private Observable<BaseListDTO<CityDTO>> loadActiveCitiesInArea(int offset, int limit, String search, String countryCode, String countryId, Boolean ready) {
        return mApiInterface.getCities(CitiesStatus.ACTIVE.getStatusApiId(), offset, limit, search, countryCode, countryId);
    }

    private Observable<BaseIdDTO> createEventRequest(CreateEventBody createEventBody, Boolean ready) {
        return mApiInterface.createEvent(createEventBody);
    }

    private Observable<TreatmentDTO> loadTreatment(long treatmentId, Boolean ready) {
        return mApiInterface.getTreatment(treatmentId);
    }

    /**
     * statuses is forwarded as one string, with no parsing here.
     */
    private Observable<BaseListDTO<DoctorEventDTO>> loadActiveDoctorEvents(int offset, int limit, String statuses, GetDoctorTimesBody getDoctorTimesBody, Boolean ready) {
        return mApiInterface.getActiveDoctorEvents(offset, limit, statuses, getDoctorTimesBody);
    }

    private Observable<AppointmentDetailDto> loadEventData(Long eventId, String fromList, Boolean ready) {
        // The third value is "1" only when Defaults.USER_ROLE is 8, and "0" otherwise.
        return mApiInterface.getEventData(eventId, fromList, Defaults.USER_ROLE.intValue() == 8 ? "1" : "0").subscribeOn(mIOThread);
    }

    /**
     * Plain load by id with no defaults; the claim id goes to getClaimForm as given.
     */
    private Observable<ClaimFormFullDTO> loadClaimForm(long claimId, Boolean ready) {
        return mApiInterface.getClaimForm(claimId);
    }

    /**
     * Empty hook a subclass can override. loginWithAuthCode, ensureRegistrationToken and
     * handleTokenResponse each call it right after storeToken and before any socket call.
     */
    public void onTokenReceived(TokenDTO dto) {}
}
