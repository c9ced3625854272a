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
import com.fenmetor.livia.utils.DeviceInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.d;
import rx.g;
import rx.m.f;
import rx.m.h;

/**
 * Base for the app's models. Calls that need a session go through ensureAuthorized first, so a due
 * token refresh always runs before the request itself. Settings, location, logout, auth-code,
 * social-network and treatment-availability calls skip that step and go straight to the API.
 */
public abstract class BaseModelImpl implements ModelService {
    Context mContext;
    ApiInterface mApiInterface;
    volatile TokenManager mTokenManager;
    protected volatile AppPreferences mUserManager;
    g mIOThread;
    g mUiThread;
    private volatile boolean refreshing = false;
    SocketConnection socketConnection;

    /**
     * Fields are filled by injection here, so none of them can be used before this constructor
     * returns.
     */
    public BaseModelImpl() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns the value just written, so the call can be used directly as the start of a chain.
     * ensureAuthorized relies on this to emit true when a refresh begins.
     */
    public synchronized boolean setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        return this.refreshing;
    }

    public synchronized boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Every field falls back to null when the preferences, the stored phone, the token manager or
     * its stored token is missing. This means a refresh body can always be built, even with no
     * saved session.
     */
    private static final h<AppPreferences, TokenManager, Context, UpdateTokenBody>
            tokenBodyBuilder = (preferences, manager, context) -> new UpdateTokenBody(
                    DeviceInfo.getDeviceId(context),
                    preferences != null && preferences.getUserPhone() != null
                            ? preferences.getUserPhone().phoneCode() : null,
                    preferences != null && preferences.getUserPhone() != null
                            ? preferences.getUserPhone().phoneNumber() : null,
                    manager != null && manager.getStoredToken() != null
                            ? manager.getStoredToken().getRefreshToken() : null,
                    AppInfo.getAppVersion(context)
            );

    /**
     * ready is the value returned by setRefreshing(true), which is always true. It is not read.
     */
    private d<TokenDTO> refreshAuthToken(Boolean ready) {
        // Up to two retries with a growing delay, then the error goes through
        return d.m0(
                d.z(mUserManager),
                d.z(mTokenManager),
                d.z(mContext),
                tokenBodyBuilder
        ).u(this::updateTokenForLogin).P(handler ->
            handler.o0(d.K(1, 4), (e, integer) -> integer)
                            .u(integer -> integer < 3 ?
                                    d.a0(integer, TimeUnit.SECONDS) :
                                    handler.u(d::r).u(o1 -> d.z(10))));
    }

    /**
     * The tick is ignored. This exists only so the delayed re-check can go back through
     * ensureAuthorized.
     */
    private d<Boolean> getSession(Long tick) {
        return ensureAuthorized();
    }

    // Refreshes the token first when needed; calls made during a refresh wait and check again
    d<Boolean> ensureAuthorized() {
        // No refresh is done when the token is still valid, or when there is no logged-in user to
        // refresh for. In both cases true is emitted at once.
        if (mTokenManager.isTokenValid() || mUserManager == null || !mUserManager.isLoggedIn()) {
            return d.z(Boolean.TRUE);
        }
        // Another call is already refreshing. This call checks again every 100 ms until the flag
        // clears, then either finds a valid token or starts its own refresh.
        if (isRefreshing()) {
            return d.b0(100, TimeUnit.MILLISECONDS, mIOThread)
                    .u(this::getSession);
        }
        // The flag is set before the request and cleared on success, on error and on completion.
        // Clearing it on every path keeps a failed refresh from leaving waiting calls polling
        // forever.
        return d.z(setRefreshing(true))
                .u(this::refreshAuthToken)
                .C(this::handleTokenResponse)
                .m(this::onRefreshError)
                .p(this::onRefreshComplete)
                .X(mIOThread);
    }

    /**
     * Returns true without a request when the token is already valid. In that case no tokens are
     * saved and the socket is not connected.
     */
    public d<Boolean> loginWithAuthCode(GetAuthCodeBody body) {
        if (mTokenManager.isTokenValid()) {
            return d.z(Boolean.TRUE);
        }
        // Unlike tokenBodyBuilder, this body builder reads the stored token without a null check,
        // so a stored token must exist before this call.
        return d.m0(
                d.z(body),
                d.z(mTokenManager),
                d.z(mContext),
                (h<GetAuthCodeBody, TokenManager, Context, UpdateTokenBody>) (authCodeBody, tokenManager, context) -> new UpdateTokenBody(
                        DeviceInfo.getDeviceId(context),
                        authCodeBody.getPhoneCode(),
                        authCodeBody.getPhoneNumber(),
                        tokenManager.getStoredToken().getRefreshToken(),
                        AppInfo.getAppVersion(mContext)
                )
        ).u(this::updateTokenForAuthCode).P(handler ->
                handler.o0(d.K(1, 4), (e, integer) -> integer)
                        .u(integer -> integer < 3 ?
                                d.a0(integer, TimeUnit.SECONDS) :
                                handler.u(d::r).u(o1 -> d.z(10))))
                .C(response -> {
                    // The save time is taken as the current clock. The result of saveTokens
                    // becomes the emitted value, so false means the tokens were not stored.
                    boolean saved = mTokenManager.saveTokens(
                            response.getAccessToken(),
                            response.getRefreshToken(),
                            System.currentTimeMillis(),
                            response.getJwtToken()
                    );
                    // The hook and the socket connection run only after the new tokens are stored.
                    onTokenReceived(response);
                    socketConnection.connect(true, 1);
                    return saved;
                })
                .X(mIOThread);
    }

    /**
     * This follows the same flow as loginWithAuthCode, but the phone code and number come from the
     * registration body. A valid token skips the request, and the result becomes true.
     */
    public d<Boolean> ensureRegistrationToken(RegistrationBody body) {
        if (mTokenManager.isTokenValid()) {
            return d.z(Boolean.TRUE);
        }
        return d.m0(
                d.z(body),
                d.z(mTokenManager),
                d.z(mContext),
                this::buildRegistrationTokenBody
        ).u(this::updateTokenForRegistration).P(handler ->
                handler.o0(d.K(1, 4), (e, integer) -> integer)
                        .u(integer -> integer < 3 ?
                                d.a0(integer, TimeUnit.SECONDS) :
                                handler.u(d::r).u(o1 -> d.z(10))))
                .C(response -> {
                    // Same save, hook and connect order as in loginWithAuthCode.
                    boolean saved = mTokenManager.saveTokens(
                            response.getAccessToken(),
                            response.getRefreshToken(),
                            System.currentTimeMillis(),
                            response.getJwtToken()
                    );
                    onTokenReceived(response);
                    socketConnection.connect(true, 1);
                    return saved;
                })
                .X(mIOThread);
    }

    /**
     * A stored token must exist, because its refresh token is read without a null check.
     */
    private UpdateTokenBody buildRegistrationTokenBody(RegistrationBody body, TokenManager tokenManager, Context context) {
        return new UpdateTokenBody(
                DeviceInfo.getDeviceId(context),
                body.getPhoneCode(),
                body.getPhoneNumber(),
                tokenManager.getStoredToken().getRefreshToken(),
                AppInfo.getAppVersion(mContext)
        );
    }

    /**
     * Stores the refreshed tokens, with the current time as the save time, before running the
     * hook.
     */
    private Boolean handleTokenResponse(TokenDTO response) {
        mTokenManager.saveTokens(
                response.getAccessToken(),
                response.getRefreshToken(),
                System.currentTimeMillis(),
                response.getJwtToken()
        );
        onTokenReceived(response);
        // The socket is connected again after a refresh only when Defaults.DEFAULT_LIMIT is not 3.
        if (Defaults.DEFAULT_LIMIT.intValue() != 3) {
            socketConnection.connect(true, 1);
        }
        // setRefreshing returns the value it wrote, so this clears the flag and always yields
        // true.
        return setRefreshing(false) == false;
    }

    /**
     * Clears the flag so that calls waiting in ensureAuthorized stop polling and can try again.
     */
    private void onRefreshError(Throwable throwable) {
        setRefreshing(false);
    }

    private void onRefreshComplete() {
        setRefreshing(false);
    }

    @Override
    public d<BaseListDTO<DoctorEventDTO>> getDoctorEvents(int limit, int pos, String name, GetDoctorTimesBody getDoctorTimesBody, final String regex) {
        return ensureAuthorized().u(ready -> loadActiveDoctorEvents(limit, pos, name, getDoctorTimesBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> cancelAppointment(long orderHandle) {
        // Despite the name, this sends a verification code for the order, tied to this device's
        // id.
        return ensureAuthorized().u(ready -> sendCodeForVerifying(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ClaimFormSmallDTO>> searchClaimForms(int pos, int limit, String claimId, Long userHandle, Long otherUserHandle, String search, String orderId) {
        // claimId goes out as the patient name and search as the doctor name. Null handles become
        // -1 further down.
        return ensureAuthorized().u(ready -> loadClaimsByPatientOrDoctor(pos, limit, claimId, userHandle, otherUserHandle, search, orderId, ready)).X(mIOThread);
    }

    @Override
    public d<UserDTO> loginByAuthCode(GetAuthCodeBody getAuthCodeBody) {
        // This goes through loginWithAuthCode, not ensureAuthorized. The user is loaded only after
        // the auth-code tokens are handled.
        return loginWithAuthCode(getAuthCodeBody).u(ready -> loadUserOnIoThread(ready));
    }

    @Override
    public d<LocationIpDTO> getLocationByIp() {
        return mApiInterface.getGeolocation("http://ip-api.com/json/").X(mIOThread);
    }

    @Override
    public d<ClaimFormFullDTO> getClaimFormByStatus(long claimId, ClaimStatus claimStatus) {
        return ensureAuthorized().u(ready -> editClaimStatusRequest(claimId, claimStatus, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> deleteEvent(long cityId) {
        // Despite the name, this updates the user's city to the given id.
        return ensureAuthorized().u(ready -> updateMyCityRequest(cityId, ready)).X(mIOThread);
    }

    @Override
    public d<SocialNetworkLinkDTO> getSocialNetworkLink(SocialNetworkType apiSocialNetworkType) {
        // No session is needed, but the device id is sent along with the network type.
        return mApiInterface.getSocialNetworkLink(new GetSocialNetworkLinkBody(DeviceInfo.getDeviceId(mContext), apiSocialNetworkType)).X(mIOThread);
    }

    @Override
    public d<PaymentTransactionDtoTop> getPaymentTransactions(ListBody listBody, String userId) {
        // Only a positive option uses the query that includes it. Zero or a negative option sends
        // none.
        if (listBody.getOption() > 0) {
            return ensureAuthorized().u(ready -> loadPaymentsWithOption(listBody, userId, ready)).X(mIOThread);
        }
        return ensureAuthorized().u(ready -> loadPayments(listBody, userId, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<CityDTO>> getCities(int i, int i1, String str, String area, String region) {
        // A null or empty area drops both area and region from the query, so region alone is never
        // sent. Both paths ask only for active cities.
        if (TextUtils.isEmpty(area)) {
            return ensureAuthorized().u(ready -> loadActiveCities(i, i1, str, ready)).X(mIOThread);
        }
        return ensureAuthorized().u(ready -> loadActiveCitiesInArea(i, i1, str, area, region, ready)).X(mIOThread);
    }

    @Override
    public d<SettingsDTO> getSettings() {
        return mApiInterface.getSettings().X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateCountForBanner(TrackBannerRequestModel trackBannerRequestModel) {
        return mApiInterface.updateCountForBanner(trackBannerRequestModel).X(mIOThread);
    }

    @Override
    public d<BaseDTO> logout(LogoutType logoutType, boolean isAllDevices) {
        // The all-devices choice is sent as 1 or 0.
        return mApiInterface.logout(logoutType.getTypeIndex(), isAllDevices ? 1 : 0).X(mIOThread);
    }


    @Override
    public d<UserStatusDTO> getAuthCode(GetAuthCodeBody getAuthCodeBody) {
        // The stored user is reset only once the server has answered the code request.
        return mApiInterface.getAuthCode(getAuthCodeBody).u(userStatusDTO -> handleUserStatus(userStatusDTO)).X(mIOThread);
    }

    private d<UserStatusDTO> handleUserStatus(UserStatusDTO response) {
        mUserManager.resetUser();
        return d.z(response);
    }

    @Override
    public d<TokenDTO> checkAuthCode(CheckAuthCodeBody checkAuthCodeBody) {
        return mApiInterface.checkAuthCode(checkAuthCodeBody).X(mIOThread);
    }

    @Override
    public d<UserDTO> getUser() {
        return ensureAuthorized().u(ready -> fetchUser(ready)).X(mIOThread);
    }

    @Override
    public d<UserDTO> registerUser(RegistrationBody registrationBody) {
        // Registration needs a token from the registration phone number, not from a logged-in
        // session, so it uses ensureRegistrationToken instead of ensureAuthorized.
        return ensureRegistrationToken(registrationBody).u(ready -> registerUserRequest(registrationBody, ready)).X(mIOThread);
    }

    @Override
    public d<UserDTO> editUser(RegistrationBody registrationBody) {
        return ensureAuthorized().u(ready -> editUserRequest(registrationBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> updatePushToken(PushTokenBody pushTokenBody) {
        return ensureAuthorized().u(ready -> updatePushTokenRequest(pushTokenBody, ready)).X(mIOThread);
    }

    @Override
    public d<ClaimFormFullDTO> getClaimForm(long orderHandle) {
        return ensureAuthorized().u(ready -> loadClaimForm(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseIdDTO> editClaimForm(CreateClaimFormBody createClaimFormBody, long orderHandle) {
        return ensureAuthorized().u(ready -> editClaimFormRequest(createClaimFormBody, orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<ClaimFormSmallDTO> createClaimForm(CreateClaimFormBody createClaimFormBody) {
        return ensureAuthorized().u(ready -> createClaimFormRequest(createClaimFormBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ImagingListModel>> getImagingList(int limit, int offset, Long userHandle) {
        return ensureAuthorized().u(ready -> loadImagingRequest(userHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> deleteClaim(long orderHandle) {
        return ensureAuthorized().u(ready -> deleteClaimRequest(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(GetClaimForPatientAndICD10CodeBody getClaimForPatientAndICD10CodeBody) {
        return ensureAuthorized().u(ready -> loadClaimFormFromHistory(getClaimForPatientAndICD10CodeBody, ready)).X(mIOThread);
    }

    @Override
    public d<ImageDTO> uploadImage(ImageBody imageBody) {
        return ensureAuthorized().u(ready -> sendImage(imageBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<LabListModel>> getLabList(int limit, int offset, Long userHandle) {
        return ensureAuthorized().u(ready -> loadLabListByClaim(userHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> verifyClaim(long orderHandle, VerifyClaimBody verifyClaimBody) {
        return ensureAuthorized().u(ready -> requestVerifyClaim(orderHandle, verifyClaimBody, ready)).X(mIOThread);
    }

    @Override
    public d<NewPhoneDTO> makeNewPhoneRequest(NewPhoneBody newPhoneBody) {
        return ensureAuthorized().u(ready -> requestNewPhone(newPhoneBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateDoctorEventStatus(long orderHandle, DoctorEventTypeStatus doctorEventTypeStatus) {
        return ensureAuthorized().u(ready -> changeEventStatusRequest(orderHandle, doctorEventTypeStatus, ready)).X(mIOThread);
    }

    @Override
    public d<CustomerDTO> getCustomer(long orderHandle, long userHandle, Long otherUserHandle) {
        return ensureAuthorized().u(ready -> loadCustomer(orderHandle, userHandle, otherUserHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<BaseOrderDTO>> getOrders(ListBody listBody, String orderId) {
        return ensureAuthorized().u(ready -> loadOrders(listBody, orderId, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateStatusOrderAppointentChargedPrescription(RequestModelFlutterWaveModel listBody) {
        return ensureAuthorized().u(ready -> updateOrderStatusRequest(listBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<BaseOrderDTO>> getOrdersPage(long orderHandle, int first, int second) {
        // The page values are passed in reverse order: second goes into loadCustomerOrders' first
        // slot and becomes ListBody's first value.
        return ensureAuthorized().u(ready -> loadCustomerOrders(orderHandle, second, first, ready)).X(mIOThread);
    }

    @Override
    public d<OrderDTO> getOrder(long orderHandle) {
        return ensureAuthorized().u(ready -> loadOrder(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<SearchDTO>> searchDrugIndex(SearchBody searchBody, SearchType searchType, Long orderHandle, String orderId, String query) {
        return ensureAuthorized().u(ready -> searchRequest(searchBody, searchType, orderHandle, orderId, query, ready)).X(mIOThread);
    }

    @Override
    public d<SocialNetworksProfileDTO> getSocialNetworkProfile(GetSocialNetworkProfileBody getSocialNetworkProfileBody) {
        return mApiInterface.getSocialNetworkProfile(getSocialNetworkProfileBody).X(mIOThread);
    }

    @Override
    public d<BaseDTO> checkAvailableTreatments(long orderHandle, long userHandle) {
        return mApiInterface.checkAvailableTreatments(orderHandle, userHandle).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(int offset, int limit, long orderHandle) {
        return ensureAuthorized().u(ready -> loadTreatmentsByClaim(offset, limit, orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<TreatmentDTO> getTreatment(long orderHandle) {
        return ensureAuthorized().u(ready -> loadTreatment(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseIdDTO> createTreatment(CreateTreatmentBody createTreatmentBody) {
        return ensureAuthorized().u(ready -> createTreatmentRequest(createTreatmentBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseIdDTO> editTreatment(CreateTreatmentBody createTreatmentBody, long orderHandle) {
        return ensureAuthorized().u(ready -> editTreatmentRequest(createTreatmentBody, orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> deleteTreatment(long orderHandle) {
        return ensureAuthorized().u(ready -> deleteTreatmentRequest(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<AppointmentDetailDto> getAppointmentDetail(Long eventId, String dataType) {
        // Unlike most calls here, the outer chain has no X(mIOThread). loadEventData applies it to
        // the inner request.
        return ensureAuthorized().u(ready -> loadEventData(eventId, dataType, ready));
    }

    @Override
    public d<BaseDTO> updateDoctorWorkingHours(long orderHandle, List<DoctorWorkingDayDTO> doctorWorkingDaysDTO) {
        return ensureAuthorized().u(ready -> updateDoctorWorkingHoursRequest(orderHandle, doctorWorkingDaysDTO, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> hitPayoutAPi(Feeses feeses) {
        // As with getAppointmentDetail, X(mIOThread) is applied only inside requestPayout.
        return ensureAuthorized().u(ready -> requestPayout(feeses, ready));
    }

    @Override
    public d<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(int limit, int offset, GetDoctorTimesBody getDoctorTimesBody) {
        return ensureAuthorized().u(ready -> loadFreeDoctorEvents(limit, offset, getDoctorTimesBody, ready)).X(mIOThread);
    }

    @Override
    public d<ResponseIcdCodeValidation> checkIsIcdValid(ValidateIcdCode validateIcdCode) {
        return ensureAuthorized().u(ready -> checkIcdValid(validateIcdCode, ready)).X(mIOThread);
    }


    @Override
    public d<BaseIdDTO> createEvent(CreateEventBody createEventBody) {
        return ensureAuthorized().u(ready -> createEventRequest(createEventBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> editEvent(long orderHandle, CreateEventBody createEventBody) {
        return ensureAuthorized().u(ready -> editEventRequest(orderHandle, createEventBody, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ProcedureDTO>> getProcedures(int i, int i1, String query, long id, int i2, int i3, int i4) {
        return ensureAuthorized().u(ready -> loadProcedures(i, i1, query, id, i2, i3, i4, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(int offset, int limit, String query, long insuranceCompanyId) {
        return ensureAuthorized().u(ready -> loadIcd10CodesForInsurance(offset, limit, query, insuranceCompanyId, ready)).X(mIOThread);
    }

    @Override
    public d<OrdersStatisticsDTO> getOrdersStatistics() {
        return ensureAuthorized().u(ready -> loadOrdersStatistics(ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialitiesByClinic(long orderHandle, long clinicId) {
        return ensureAuthorized().u(ready -> loadDoctorSpecialitiesByClinic(orderHandle, clinicId, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(int limit, int offset, String query, long orderHandle, boolean flag) {
        return ensureAuthorized().u(ready -> loadPatientInsuranceCompanies(limit, offset, query, orderHandle, flag, ready)).X(mIOThread);
    }

    @Override
    public d<AmountForWithdrawalDTO> getAmountForWithdrawal(int option, String userId) {
        return ensureAuthorized().u(ready -> loadAmountForWithdrawal(option, userId, ready)).X(mIOThread);
    }

    @Override
    public d<PayoutOptionResponseModel> getInsurancePayout() {
        return ensureAuthorized().u(ready -> loadInsurancePayout(ready)).X(mIOThread);
    }

    @Override
    public d<ClinicDTO> getClinic(long orderHandle, String name) {
        return ensureAuthorized().u(ready -> loadClinic(orderHandle, name, ready)).X(mIOThread);
    }

    @Override
    public d<DoctorDTO> getDoctor(long orderHandle, long otherUserHandle, String message) {
        return ensureAuthorized().u(ready -> loadDoctor(orderHandle, otherUserHandle, message, ready)).X(mIOThread);
    }

    @Override
    public d<DrugDTO> getDrugByType(long details, DrugType drugId) {
        return ensureAuthorized().u(ready -> loadDrug(details, drugId, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(long orderHandle) {
        return ensureAuthorized().u(ready -> loadPharmacyWorkingHours(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(long orderHandle) {
        return ensureAuthorized().u(ready -> loadDoctorWorkingHours(orderHandle, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<DoctorSpecialityDTO>> searchDoctorSpecialities(int offset, int limit, String query, String filter) {
        return ensureAuthorized().u(ready -> loadSpecialities(offset, limit, query, filter, ready)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<FaqDTO>> faq(ListBody listBody) {
        return ensureAuthorized().u(ready -> loadFaq(listBody, ready)).X(mIOThread);
    }

    @Override
    public d<DeliveryManDTO> getDeliveryMan(long orderHandle) {
        // ready is not read. The call only waits for ensureAuthorized to emit first.
        return ensureAuthorized().u(new f<Boolean, d<? extends DeliveryManDTO>>() {
            @Override
            public d<? extends DeliveryManDTO> call(Boolean ready) {
                return mApiInterface.getDeliveryMan(orderHandle);
            }
        }).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(int orderHandle, int orderId, long userHandle) {
        return ensureAuthorized().u(ready -> loadAllDoctorClinics(orderHandle, orderId, userHandle, ready)).X(mIOThread);
    }

    private d<BaseListDTO<FaqDTO>> loadFaq(ListBody listBody, Boolean ready) {
        return mApiInterface.faq(listBody);
    }

    private d<PaymentTransactionDtoTop> loadPayments(ListBody listBody, String userId, Boolean ready) {
        return mApiInterface.getPayments(listBody.getStartPosition(), listBody.getLimit(), userId);
    }

    private d<PaymentTransactionDtoTop> loadPaymentsWithOption(ListBody listBody, String userId, Boolean ready) {
        return mApiInterface.getPayments(listBody.getStartPosition(), listBody.getLimit(), listBody.getOption(), userId);
    }

    private d<NewPhoneDTO> requestNewPhone(NewPhoneBody newPhoneBody, Boolean ready) {
        return mApiInterface.makeNewPhoneRequest(newPhoneBody);
    }

    private d<BaseIdDTO> editTreatmentRequest(CreateTreatmentBody createTreatmentBody, long orderHandle, Boolean ready) {
        return mApiInterface.editTreatment(createTreatmentBody, orderHandle);
    }

    private d<BaseIdDTO> editClaimFormRequest(CreateClaimFormBody createClaimFormBody, long orderHandle, Boolean ready) {
        return mApiInterface.editClaimForm(createClaimFormBody, orderHandle);
    }

    private d<BaseDTO> editEventRequest(long orderHandle, CreateEventBody createEventBody, Boolean ready) {
        return mApiInterface.editEvent(orderHandle, createEventBody);
    }

    private d<BaseDTO> deleteTreatmentRequest(long orderHandle, Boolean ready) {
        return mApiInterface.deleteTreatment(orderHandle);
    }

    private d<BaseDTO> changeEventStatusRequest(long orderHandle, DoctorEventTypeStatus doctorEventTypeStatus, Boolean ready) {
        return mApiInterface.changeEventStatus(orderHandle, new ChangeEventStatusBody(doctorEventTypeStatus));
    }

    private d<BaseIdDTO> createTreatmentRequest(CreateTreatmentBody createTreatmentBody, Boolean ready) {
        return mApiInterface.createTreatment(createTreatmentBody);
    }

    private d<BaseListDTO<TreatmentDTO>> loadTreatmentsByClaim(int offset, int limit, long orderHandle, Boolean ready) {
        return mApiInterface.getTreatmentsByClaim(offset, limit, orderHandle);
    }

    private d<OrderDTO> loadOrder(long orderHandle, Boolean ready) {
        return mApiInterface.getOrder(orderHandle);
    }

    private d<BaseListDTO<BaseOrderDTO>> loadCustomerOrders(long orderHandle, int first, int second, Boolean ready) {
        // first and second go into ListBody in that order. See getOrdersPage for how callers map
        // them.
        return mApiInterface.getCustomerOrders(orderHandle, new ListBody(first, second));
    }

    private d<BaseListDTO<BaseOrderDTO>> loadOrders(ListBody listBody, String orderId, Boolean ready) {
        return mApiInterface.getOrders(listBody, orderId);
    }

    private d<BaseDTO> updateOrderStatusRequest(RequestModelFlutterWaveModel listBody, Boolean ready) {
        return mApiInterface.updateStatusOrderAppointentChargedPrescription(listBody);
    }

    private d<CustomerDTO> loadCustomer(long orderHandle, long userHandle, Long otherUserHandle, Boolean ready) {
        return mApiInterface.getCustomer(orderHandle, userHandle, otherUserHandle);
    }

    private d<BaseDTO> sendCodeForVerifying(long orderHandle, Boolean ready) {
        return mApiInterface.sendCodeForVerifying(orderHandle, new PhoneIdBody(DeviceInfo.getDeviceId(mContext)));
    }

    private d<AmountForWithdrawalDTO> loadAmountForWithdrawal(int option, String userId, Boolean ready) {
        return mApiInterface.getAmountForWithdrawal(option, userId);
    }

    private d<ClaimFormSmallDTO> createClaimFormRequest(CreateClaimFormBody createClaimFormBody, Boolean ready) {
        return mApiInterface.createClaimForm(createClaimFormBody);
    }

    private d<BaseDTO> deleteClaimRequest(long orderHandle, Boolean ready) {
        return mApiInterface.deleteClaim(orderHandle);
    }

    private d<BaseDTO> updateMyCityRequest(long cityId, Boolean ready) {
        return mApiInterface.updateMyCity(new UpdateMyCityBody(cityId));
    }

    private d<BaseDTO> requestVerifyClaim(long orderHandle, VerifyClaimBody verifyClaimBody, Boolean ready) {
        return mApiInterface.verifyClaim(orderHandle, verifyClaimBody);
    }

    private d<ImageDTO> sendImage(ImageBody imageBody, Boolean ready) {
        return mApiInterface.uploadImage(imageBody);
    }

    private d<ClaimFormFullDTO> loadClaimFormFromHistory(GetClaimForPatientAndICD10CodeBody getClaimForPatientAndICD10CodeBody, Boolean ready) {
        return mApiInterface.getClaimFormFromHistoryForPatientAndICD10(getClaimForPatientAndICD10CodeBody);
    }

    private d<BaseListDTO<ClaimFormSmallDTO>> loadClaimsByPatientOrDoctor(int offset, int limit, String patientName, Long userHandle, Long otherUserHandle, String doctorName, String orderId, Boolean ready) {
        // A null patient or doctor handle is sent as -1, and a null or empty doctor name is sent
        // as "". The server never gets null for these three values.
        return mApiInterface.getClaimsWithPatientOrDoctorAndICD10(offset, limit, patientName, userHandle == null ? -1 : userHandle,
                otherUserHandle == null ? -1 : otherUserHandle, TextUtils.isEmpty(doctorName) ? "" : doctorName, orderId);
    }

    private d<BaseListDTO<ImagingListModel>> loadImagingRequest(Long userHandle, Boolean ready) {
        return mApiInterface.getImagingRequest(userHandle);
    }

    private d<BaseListDTO<LabListModel>> loadLabListByClaim(Long userHandle, Boolean ready) {
        return mApiInterface.getLabListByClaim(userHandle);
    }

    private d<UserDTO> editUserRequest(RegistrationBody registrationBody, Boolean ready) {
        return mApiInterface.editUser(registrationBody);
    }

    private d<ClaimFormFullDTO> editClaimStatusRequest(long orderHandle, ClaimStatus claimStatus, Boolean ready) {
        // The claim status is sent as its numeric status id.
        return mApiInterface.editClaimStatus(orderHandle, claimStatus.getStatusId());
    }

    private d<BaseDTO> updatePushTokenRequest(PushTokenBody pushTokenBody, Boolean ready) {
        // This uses the same retry chain as the token requests, so a failed push-token update is
        // attempted again before the error is passed on.
        return mApiInterface.updatePushToken(pushTokenBody).P(handler ->
                handler.o0(d.K(1, 4), (e, integer) -> integer)
                        .u(integer -> integer < 3 ?
                                d.a0(integer, TimeUnit.SECONDS) :
                                handler.u(d::r).u(o1 -> d.z(10))));
    }

    private d<BaseDTO> updateDoctorWorkingHoursRequest(long orderHandle, List<DoctorWorkingDayDTO> doctorWorkingDaysDTO, Boolean ready) {
        return mApiInterface.updateDoctorWorkingHours(orderHandle, doctorWorkingDaysDTO);
    }

    private d<BaseDTO> requestPayout(Feeses feeses, Boolean ready) {
        return mApiInterface.hitPayoutAPi(feeses).X(mIOThread);
    }

    private d<BaseListDTO<DoctorEventDTO>> loadFreeDoctorEvents(int limit, int offset, GetDoctorTimesBody getDoctorTimesBody, Boolean ready) {
        return mApiInterface.getFreeDoctorEvents(limit, offset, getDoctorTimesBody);
    }

    private d<UserDTO> loadUserOnIoThread(Boolean ready) {
        return mApiInterface.getUser().X(mIOThread);
    }


    private d<ResponseIcdCodeValidation> checkIcdValid(ValidateIcdCode validateIcdCode, Boolean ready) {
        return mApiInterface.checkIsIcdValid(validateIcdCode);
    }

    private d<TokenDTO> updateTokenForRegistration(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    private d<TokenDTO> updateTokenForAuthCode(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    private d<TokenDTO> updateTokenForLogin(UpdateTokenBody updateTokenBody) {
        return mApiInterface.updateToken(updateTokenBody);
    }

    private d<UserDTO> fetchUser(Boolean ret) {
        return mApiInterface.getUser();
    }

    private d<BaseListDTO<ProcedureDTO>> loadProcedures(int i, int i1, String query, long id, int i2, int i3, int i4, Boolean ready) {
        return mApiInterface.getProcedures(i, i1, query, id, i2, i3, i4);
    }

    private d<BaseListDTO<ICD10CodeDTO>> loadIcd10CodesForInsurance(int offset, int limit, String query, long insuranceCompanyId, Boolean ready) {
        return mApiInterface.getICD10CodesForInsuranceCompany(offset, limit, query, insuranceCompanyId);
    }

    private d<OrdersStatisticsDTO> loadOrdersStatistics(Boolean ready) {
        return mApiInterface.getOrdersStatistics();
    }

    private d<DoctorDTO> loadDoctor(long orderHandle, long otherUserHandle, String message, Boolean ready) {
        return mApiInterface.getDoctor(orderHandle, otherUserHandle, message);
    }

    private d<ClinicDTO> loadClinic(long orderHandle, String name, Boolean ready) {
        return mApiInterface.getClinic(orderHandle, name);
    }

    private d<BaseListDTO<DoctorWorkingDayDTO>> loadDoctorWorkingHours(long orderHandle, Boolean ready) {
        return mApiInterface.getDoctorWorkingHours(orderHandle);
    }

    private d<BaseListDTO<WorkingDayDTO>> loadPharmacyWorkingHours(long orderHandle, Boolean ready) {
        return mApiInterface.getPharmacyWorkingHours(orderHandle);
    }

    private d<DrugDTO> loadDrug(long details, DrugType drugId, Boolean ready) {
        // The drug type is sent as its status code.
        return mApiInterface.getDrug(details, drugId.getStatusCode());
    }

    private d<BaseListDTO<ClinicSmallDTO>> loadAllDoctorClinics(int orderHandle, int orderId, long orderHandle1, Boolean ready) {
        return mApiInterface.getAllDoctorClinics(orderHandle, orderId, orderHandle1);
    }

    private d<BaseListDTO<DoctorSpecialityDTO>> loadDoctorSpecialitiesByClinic(long orderHandle, long details, Boolean ready) {
        return mApiInterface.getDoctorSpecialitiesByClinic(orderHandle, details);
    }

    private d<BaseListDTO<CustomerInsuranceDTO>> loadPatientInsuranceCompanies(int offset, int limit, String query, long orderHandle, boolean flag, Boolean ready) {
        return mApiInterface.getAllPatientInsuranceCompanies(offset, limit, query, orderHandle, flag);
    }

    private d<PayoutOptionResponseModel> loadInsurancePayout(Boolean ready) {
        return mApiInterface.getInsurancePayout();
    }

    private d<BaseListDTO<DoctorSpecialityDTO>> loadSpecialities(int offset, int limit, String query, String filter, Boolean ready) {
        // The first argument is always 0. Only offset, limit, query and filter come from the
        // caller.
        return mApiInterface.getSpecialities(0, offset, limit, query, filter);
    }

    private d<BaseListDTO<SearchDTO>> searchRequest(SearchBody searchBody, SearchType searchType, Long orderHandle, String orderId, String query, Boolean ready) {
        // A null order handle is sent as -1.
        return mApiInterface.search(searchBody, searchType.getSearchTypeName(), orderHandle != null ? orderHandle.longValue() : -1L, orderId, query);
    }

    private d<UserDTO> registerUserRequest(RegistrationBody registrationBody, Boolean ready) {
        return mApiInterface.registerUser(registrationBody);
    }

    private d<BaseListDTO<CityDTO>> loadActiveCities(int i, int i1, String str, Boolean ready) {
        // Cities are always filtered to the active status.
        return mApiInterface.getCities(CitiesStatus.ACTIVE.getStatusApiId(), i, i1, str);
    }

    private d<BaseListDTO<CityDTO>> loadActiveCitiesInArea(int i, int i1, String str, String area, String region, Boolean ready) {
        return mApiInterface.getCities(CitiesStatus.ACTIVE.getStatusApiId(), i, i1, str, area, region);
    }

    private d<BaseIdDTO> createEventRequest(CreateEventBody createEventBody, Boolean ready) {
        return mApiInterface.createEvent(createEventBody);
    }

    private d<TreatmentDTO> loadTreatment(long orderHandle, Boolean ready) {
        return mApiInterface.getTreatment(orderHandle);
    }

    private d<BaseListDTO<DoctorEventDTO>> loadActiveDoctorEvents(int limit, int pos, String name, GetDoctorTimesBody getDoctorTimesBody, Boolean ready) {
        return mApiInterface.getActiveDoctorEvents(limit, pos, name, getDoctorTimesBody);
    }

    private d<AppointmentDetailDto> loadEventData(Long eventId, String dataType, Boolean ready) {
        // The third value is "1" only when Defaults.DEFAULT_LIMIT is 8, and "0" otherwise.
        return mApiInterface.getEventData(eventId, dataType, Defaults.DEFAULT_LIMIT.intValue() == 8 ? "1" : "0").X(mIOThread);
    }

    private d<ClaimFormFullDTO> loadClaimForm(long orderHandle, Boolean ready) {
        return mApiInterface.getClaimForm(orderHandle);
    }

    /**
     * Empty hook called right after new tokens are saved on every token path: refresh, auth-code
     * login and registration. Subclasses override it to react to a new session.
     */
    public void onTokenReceived(TokenDTO dto) {}
}
