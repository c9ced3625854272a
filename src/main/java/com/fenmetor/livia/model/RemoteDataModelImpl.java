/*
 * Serves as the app's server-backed data source, returning RxJava 1 Observables for clinics,
 * patients, drugs, insurance, lab and imaging requests, payments, ratings and sign-in. Most public
 * methods wait for ensureAuthorized() and then flatMap into a private fetch, send or search
 * helper, which turns the method's parameters into the arguments of one mApiInterface call,
 * sometimes with a small conversion such as sending a null insurance id as -1. A trailing
 * subscribeOn(mIOThread) moves the whole chain onto that scheduler. Sign-in through
 * getTokensAfterSocialNetworks runs saveTokens and then checkUserStatus, which write to
 * mTokenManager and mUserManager and may create the socket connection.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.CategoryDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.model.dto.InsuranceModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.MainListForRating;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.PatientDTO;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.PharmacySmallDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateSmallDTO;
import com.fenmetor.livia.model.dto.ReplyOrContactRequestModel;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.SubcategoryDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.AddClinicBody;
import com.fenmetor.livia.model.dto.request.AddSpecializationRequestModel;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneBody;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneWithNameBody;
import com.fenmetor.livia.model.dto.request.CategoryListBody;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CreateRecipeTemplateBody;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ImagingTestRequestModel;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.dto.request.RegistrationClinicBody;
import com.fenmetor.livia.model.dto.request.RequestAvailableNowModel;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.model.dto.request.UpdateMyClinicWithSpecialityBody;
import com.fenmetor.livia.model.dto.request.UpdateMyInsuranceCompanyBody;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.model.dto.response.ClinicWithDoctorSpecialityDTO;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.ClaimDetail;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.CreateNewUserInInsuranceFlow;
import com.fenmetor.livia.presenter.model.CreateUserResponse;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.presenter.model.RequestAddPreferredPharmacy;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Server-backed implementation of ExtendedModelService. Nearly every public method starts from
 * ensureAuthorized(), hands off to a private helper that makes exactly one mApiInterface call, and ends with
 * subscribeOn(mIOThread). The helpers return the call's result without changing it. The exceptions are
 * saveTokens, saveUserAndStatus and checkUserStatus, which also store state.
 */
public class RemoteDataModelImpl extends BaseModelImpl implements ExtendedModelService {

    /**
     * Both string flags go to getBannersList as given, so a null flag reaches the request as null;
     * the result list is typed as BannerList items by getBannersList below.
     */
    private Observable fetchBanners(String forHomepage, String forPayment, Boolean connected) {
        return mApiInterface.getBannersList(forHomepage, forPayment);
    }

    private Observable fetchPatientByPhone(AddUserByPhoneBody body, Boolean connected) {
        return mApiInterface.getPatientByPhone(body);
    }

    /**
     * The boxed insuranceCompanyId is forwarded as is, null included, unlike
     * fetchMyRecipeTemplates and fetchPharmaciesForMap, which replace a null id with -1.
     */
    private Observable searchLabTests(int offset, int limit, String query, Long insuranceCompanyId, Boolean connected) {
        return mApiInterface.searchLabTest(offset, limit, query, insuranceCompanyId);
    }

    /**
     * Takes limit before offset, the reverse of fetchClinics and the other paged helpers, and
     * hands them to getBenefites in that same order, so callers must not swap them when switching
     * between list methods.
     */
    private Observable fetchBenefits(int limit, int offset, String search, String userId, String type, String entityId, String insuranceCompanyId, String fromMd, boolean listForMdClaims, Boolean connected) {
        return mApiInterface.getBenefites(limit, offset, search, userId, type, entityId, insuranceCompanyId, fromMd, listForMdClaims);
    }

    /**
     * No arguments are sent; getPaymentData below is the only caller and resolves to a
     * PaymentsDataDTO.
     */
    private Observable fetchPaymentData(Boolean connected) {
        return mApiInterface.getPaymentData();
    }

    private Observable setAvailable(RequestAvailableNowModel request, Boolean connected) {
        return mApiInterface.setUserAvailable(request);
    }

    private Observable fetchCategories(ListBody list, Boolean connected) {
        return mApiInterface.getCategories(list);
    }

    /**
     * The category id travels as its own argument next to the ListBody that carries paging, so one
     * category can be paged through by changing only the body.
     */
    private Observable fetchSubcategories(long id, ListBody body, Boolean connected) {
        return mApiInterface.getSubcategories(id, body);
    }

    /**
     * Reached through the public submitClaimDetail rather than directly, so updateClaimDetail and
     * any outside caller of submitClaimDetail share this one request path.
     */
    private Observable sendClaimDetail(ClaimDetail claimDetail, Boolean connected) {
        return mApiInterface.updateClaimDetail(claimDetail);
    }

    private Observable fetchClaimDrafted(Long claimId, Boolean connected) {
        return mApiInterface.getClaimDrafted(claimId);
    }

    /**
     * listBody must not be null. Its start position and limit become the offset and limit
     * arguments of getTaxPayment, in that order, ahead of statuses, month and year.
     */
    private Observable fetchTaxPayments(ListBody body, String statuses, int month, String year, Boolean connected) {
        return mApiInterface.getTaxPayment(body.getStartPosition(), body.getLimit(), statuses, month, year);
    }

    /**
     * insuranceCompanyId is a primitive long here, so, unlike the Long ids of the search helpers,
     * it can never be sent as null.
     */
    private Observable fetchClinics(int offset, int limit, String query, int myHospitals, long insuranceCompanyId, Boolean connected) {
        return mApiInterface.getClinics(offset, limit, query, myHospitals, insuranceCompanyId);
    }

    private Observable fetchRecipeTemplate(long id, Boolean connected) {
        return mApiInterface.getDetailRecipeTemplate(id);
    }

    /**
     * Receives the whole list that updateClinicsAndSpecializations collected with toList(), so
     * every clinic and its speciality ids go to the server in a single request rather than one
     * request per clinic.
     */
    private Observable sendClinicsAndSpecializations(List<UpdateMyClinicWithSpecialityBody> items) {
        return mApiInterface.updateClinicsAndSpecializations(items);
    }

    private Observable fetchDoctorSpecialities(Boolean connected) {
        return mApiInterface.getDoctorSpecialities();
    }

    private Observable sendCommentForUser(String id, UpdateCommentOnServer body, Boolean connected) {
        return mApiInterface.updateCommentForUser(id, body);
    }

    /**
     * Stores the access, refresh and JWT tokens together with the current time in milliseconds,
     * which marks when this set was saved; returning the same instance lets it sit inside map() so
     * the token keeps flowing to checkUserStatus.
     */
    private TokenDTO saveTokens(TokenDTO it) {
        mTokenManager.storeToken(it.getAccessToken(), it.getRefreshToken(), System.currentTimeMillis(), it.getJwtToken());
        return it;
    }

    private Observable fetchDrugIndex(String query, Boolean connected) {
        return mApiInterface.getDrugIndex(query);
    }

    private Observable sendCommentForImaging(String id, UpdateCommentOnServer body, Boolean connected) {
        return mApiInterface.updateCommentForUserImaging(id, body);
    }

    /**
     * The user is written to mUserManager before anything is emitted, so a subscriber that sees
     * the status can already read the stored user; the emitted value is the status from the token,
     * not from the fetched user.
     */
    private Observable saveUserAndStatus(final TokenDTO it, BaseUser user) {
        mUserManager.setUser(user);
        return Observable.just(it.getUserStatus());
    }

    private Observable fetchDrugById(Long id, Boolean connected) {
        return mApiInterface.getDrugIndexById(id);
    }

    private Observable sendInsurancePayout(InsurancePayoutMethod insurancePayoutMethod, Boolean connected) {
        return mApiInterface.updateInsurancePsyout(insurancePayoutMethod);
    }

    /**
     * Splits on the token's status: ACTIVE, IN_REGISTRATION_PROCESS and MODERATION open the socket
     * and load the user before the status is emitted, while any other status, or a null one, is
     * emitted at once with no socket and no user fetch.
     */
    private Observable checkUserStatus(final TokenDTO it) {
        if(it.getUserStatus() == UserStatus.ACTIVE ||
                it.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS ||
                it.getUserStatus() == UserStatus.MODERATION){
            // Runs synchronously when flatMap reaches this method, before getUser() is subscribed,
            // so the socket is created even if the user request later fails.
            socketConnection.createSocket(true, 1);
            // The response is turned into a BaseUser through BaseUserDTO.MAP and handed to
            // saveUserAndStatus, so downstream subscribers receive only the UserStatus, never the
            // user.
            return mApiInterface
                    .getUser()
                    .map(BaseUserDTO.MAP)
                    .flatMap(user -> saveUserAndStatus(it, user));

        } else {
            // For example, a status outside the three above skips the socket and leaves
            // mUserManager unchanged, and the caller still gets exactly one status value.
            return Observable.just(it.getUserStatus());
        }
    }

    private Observable sendAddClinic(AddClinicBody body, Boolean connected) {
        return mApiInterface.addClinic(body);
    }

    private Observable fetchDrugs(CategoryListBody body, Boolean connected) {
        return mApiInterface.getDrugs(body);
    }

    /**
     * Forwards the request model to isUserMakeCall; the public isUserMakeCall below is its only
     * caller and expects a CheckUserCanMakeCall result.
     */
    private Observable checkUserMakeCall(RequestModelForeCheckUserMakeCall r, Boolean connected) {
        return mApiInterface.isUserMakeCall(r);
    }

    private Observable sendAddSpecialization(AddSpecializationRequestModel r, Boolean connected) {
        return mApiInterface.addDoctorSpecialities(r);
    }

    private Observable fetchFeesForAppeal(Boolean connected) {
        return mApiInterface.getFeesForAppeal();
    }

    /**
     * makeOrder and makeOrderForOnlyPrint take the same OrderBody; sendOrderForPrint below uses
     * the second, and the public printOrder expects a PrintOrder instead of a BaseOrderDTO.
     */
    private Observable sendOrder(OrderBody o, Boolean connected) {
        return mApiInterface.makeOrder(o);
    }

    /**
     * Like sendClinicsAndSpecializations, it receives a list built by toList(), so all selected
     * companies are saved in one request.
     */
    private Observable sendMyInsuranceCompanies(List<UpdateMyInsuranceCompanyBody> item) {
        return mApiInterface.updateMyInsuranceCompanies(item);
    }

    private Observable sendFeedback(RequestAddPreferredPharmacy request, Boolean connected) {
        return mApiInterface.addFeedBack(request);
    }

    private Observable fetchFeesForVdps(Boolean connected) {
        return mApiInterface.getFeesForVdps();
    }

    private Observable sendOrderForPrint(OrderBody o, Boolean connected) {
        return mApiInterface.makeOrderForOnlyPrint(o);
    }

    private Observable sendReplyOrContact(String id, ReplyOrContactRequestModel body, Boolean connected) {
        return mApiInterface.updateReplyOrContactSupport(id, body);
    }

    private Observable sendNewPatient(AddUserByPhoneWithNameBody body, Boolean connected) {
        return mApiInterface.addNewPatient(body);
    }

    private Observable fetchHistoryPayout(String forHomepage, String forPayment, Boolean connected) {
        return mApiInterface.getHistoryPayout(forHomepage, forPayment);
    }

    /**
     * Lab and imaging results share the MarkReadTestDetail body but go to different endpoints, so
     * the caller picks markTestRead or markTestReadImaging by the kind of test.
     */
    private Observable sendMarkTestRead(MarkReadTestDetail body, Boolean connected) {
        return mApiInterface.markTestRead(body);

    }

    private Observable sendUserEthicalRequest(UserEthicalRequestModel body, Boolean connected) {
        return mApiInterface.updateUserEthicalRequest(body);
    }

    /**
     * addSickNotes and addSickNotesForClaim take the same AddSickNotes body; the endpoint, not the
     * body, decides whether the note is attached to a claim.
     */
    private Observable sendSickNotes(AddSickNotes body, Boolean connected) {
        return mApiInterface.addSickNotes(body);
    }

    private Observable fetchIcd10Codes(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getICD10Codes(offset, limit, query);
    }

    private Observable sendMarkTestReadImaging(MarkReadTestDetail body, Boolean connected) {
        return mApiInterface.markTestReadImaging(body);

    }

    private Observable sendImageForDocuments(ImageBody body, Boolean connected) {
        return mApiInterface.uploadImageForDocuments(body);
    }

    private Observable sendSickNotesForClaim(AddSickNotes body, Boolean connected) {
        return mApiInterface.addSickNotesForClaim(body);
    }

    private Observable fetchImagingDetail(String id, Boolean connected) {
        return mApiInterface.getImagingDetailPage(id);
    }

    private Observable sendRegisterClinic(RegistrationClinicBody body, Boolean connected) {
        return mApiInterface.registerNewClinic(body);
    }

    /**
     * vdpsSubscribe and requestAppeal share the VdpsSubRequestModel type and both resolve to
     * VdpsSubscribeResponseModel at the public level; only the endpoint tells a subscription from
     * an appeal.
     */
    private Observable sendVdpsSubscribe(VdpsSubRequestModel request, Boolean connected) {
        return mApiInterface.vdpsSubscribe(request);
    }

    private Observable sendAppealRequest(VdpsSubRequestModel request, Boolean connected) {
        return mApiInterface.requestAppeal(request);
    }

    private Observable fetchImagingForCustomer(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getImagingRequestForCustomer(offset, limit, query);
    }

    /**
     * Takes a primitive long, so removeClinicFromMyClinics can never send a null clinic id, while
     * sendRemovePatient below takes a boxed Long that may be null.
     */
    private Observable sendRemoveClinic(long id, Boolean connected) {
        return mApiInterface.removeClinicFromMyClinics(id);
    }

    private Observable checkUserRegistered(RequestCheckUserIsRegistered request, Boolean connected) {
        return mApiInterface.checkUserRegisteredOrNot(request);
    }

    private Observable fetchImagingForDoctor(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getImagingtForDoctor(offset, limit, query);
    }

    private Observable sendRemovePatient(Long patientId, Boolean connected) {
        return mApiInterface.removeMyPatient(patientId);
    }

    private Observable sendCreateUser(CreateNewUserInInsuranceFlow request, Boolean connected) {
        return mApiInterface.createNewUser(request);
    }

    private Observable fetchInsuranceDetail(ListOfInsuranceUser body, Boolean connected) {
        return mApiInterface.getInsuranceDetail(body);
    }

    private Observable sendReplyMessage(ReplyMessageModel request, Boolean connected) {
        return mApiInterface.replyMessage(request);
    }

    private Observable sendCreateRecipeTemplate(CreateRecipeTemplateBody body, Boolean connected) {
        return mApiInterface.createRecipeTemplate(body);
    }

    private Observable fetchLabDetail(String id, Boolean connected) {
        return mApiInterface.getLabDetailPage(id);
    }

    /**
     * saveDoctorSpecialities sends the body alone, while sendSaveSpecialitiesByClinic below adds a
     * clinic id as a separate argument with the same body type.
     */
    private Observable sendSaveSpecialities(SaveDoctorSpecializationsByClinicBody body, Boolean connected) {
        return mApiInterface.saveDoctorSpecialities(body);
    }

    private Observable sendDeletePaymentDetails(DeletePaymentDetailsBody body, Boolean connected) {
        return mApiInterface.deletePaymentDetails(body);
    }

    private Observable fetchLabRequestForCustomer(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getLabRequestForCustomer(offset, limit, query);
    }

    private Observable sendSaveSpecialitiesByClinic(long id, SaveDoctorSpecializationsByClinicBody body, Boolean connected) {
        return mApiInterface.saveDoctorSpecialitiesByClinic(id, body);
    }

    private Observable sendDeleteRecipeTemplate(long id, Boolean connected) {
        return mApiInterface.deleteRecipeTemplate(id);
    }

    private Observable fetchLabRequestForDoctor(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getLabRequestForDoctor(offset, limit, query);
    }

    private Observable sendImagingRequest(ImagingTestRequestModel body, Boolean connected) {
        return mApiInterface.saveImagingRequest(body);
    }

    /**
     * Reuses RegistrationClinicBody from clinic registration; the id argument picks which existing
     * clinic the body updates, and the result is a ClinicSmallDTO like registerNewClinic's.
     */
    private Observable sendEditClinic(long id, RegistrationClinicBody body, Boolean connected) {
        return mApiInterface.editMyClinic(id, body);
    }

    private Observable fetchMyClinicsWithSpecialities(Boolean connected) {
        return mApiInterface.getMyClinicsWithSpecialities();
    }

    private Observable sendLabRequest(LabTestRequestModel body, Boolean connected) {
        return mApiInterface.saveLabRequest(body);
    }

    /**
     * Shares CreateRecipeTemplateBody with sendCreateRecipeTemplate; the id picks the template to
     * edit, and both public methods resolve to a BaseIdDTO.
     */
    private Observable sendEditRecipeTemplate(long id, CreateRecipeTemplateBody body, Boolean connected) {
        return mApiInterface.editRecipeTemplate(id, body);
    }

    private Observable fetchMyInsuranceCompanies(Boolean connected) {
        return mApiInterface.getMyInsuranceCompanies();
    }

    /**
     * The cast to PaymentTypeBankAccBody holds only because savePaymentDetails calls this helper
     * after an instanceof check; called with any other PaymentTypeDetailsBody subtype it would
     * throw ClassCastException.
     */
    private Observable sendBankAccountDetails(PaymentTypeDetailsBody body, Boolean connected) {
        return mApiInterface.savePaymentDetailsOfBankAcc((PaymentTypeBankAccBody) body);
    }

    private Observable fetchAllInsuranceCompanies(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getAllInsuranceCompanies(offset, limit, query);
    }

    private Observable fetchMyPatients(int offset, int limit, String query, String filterBy, Boolean connected) {
        return mApiInterface.getMyPatients(offset, limit, query, filterBy);
    }

    private Observable sendPaymentDetails(PaymentTypeDetailsBody body, Boolean connected) {
        return mApiInterface.savePaymentDetails(body);
    }

    /**
     * orderReviewDTO and its getClinicSmall() must be non-null, since the clinic id is read from
     * them before the call; a null insurance company id is sent as -1, so an order for clinic 12
     * with no insurance becomes getAllPharmaciesForMap(12, -1).
     */
    private Observable fetchPharmaciesForMap(OrderReviewDTO orderReviewDTO, Boolean connected) {
        return mApiInterface.getAllPharmaciesForMap(orderReviewDTO.getClinicSmall()
                        .clinicId(),
                orderReviewDTO.getInsuranceCompanyId() != null ? orderReviewDTO.getInsuranceCompanyId() : -1);
    }

    /**
     * The conditional unboxes to a primitive long, so a null insuranceId is sent as -1 and never
     * reaches the call as null.
     */
    private Observable fetchMyRecipeTemplates(Long insuranceId, Boolean connected) {
        return mApiInterface.getMyRecipeTemplatesList(insuranceId != null ? insuranceId : -1);
    }

    private Observable searchImagingTests(int offset, int limit, String query,
                                 Long insuranceCompanyId, Boolean connected) {
        return mApiInterface.searchImagingTest(offset, limit, query, insuranceCompanyId);
    }

    /**
     * Arguments reach getAllRatingList in the order excludeRecent, limit, offset, doctorId, with
     * limit ahead of offset as in fetchBenefits.
     */
    private Observable fetchAllRatings(int excludeRecent, int limit, int offset, Long doctorId, Boolean connected) {
        return mApiInterface.getAllRatingList(excludeRecent, limit, offset, doctorId);
    }

    private Observable fetchMyTopPatients(Boolean connected) {
        return mApiInterface.getMyTopPatients();
    }

    /**
     * The two int flags, isSearchBySmartcard and fromMdPortal, are sent as they are, so the caller
     * decides their values; insuranceCompanyId may be null and is not replaced.
     */
    private Observable searchInsuranceList(
            Long insuranceCompanyId,
            String query,
            int isSearchBySmartcard,
            int fromMdPortal,
            Boolean connected) {
        return mApiInterface.searchInsurance(
                insuranceCompanyId,
                query,
                isSearchBySmartcard,
                fromMdPortal);
    }


    /**
     * All nine arguments reach getBenefites in their original order through fetchBenefits, and the
     * request is made only after ensureAuthorized() emits.
     */
    @Override
    public Observable<BaseListDTO<ListOfInsuranceUser>> getInsuranceUsers(int limit, int offset, String search, String userId, String type, String entityId, String insuranceCompanyId, String fromMd, boolean listForMdClaims) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchBenefits(limit, offset, search, userId, type, entityId, insuranceCompanyId, fromMd, listForMdClaims, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Sends the reply or contact-support message for the given id through
     * updateReplyOrContactSupport; the result is a BaseDTO.
     */
    @Override
    public Observable<BaseDTO> sendReply(String id, ReplyOrContactRequestModel body) {
        return  ensureAuthorized()
                .flatMap(connected ->sendReplyOrContact(id, body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> saveRating(SaveRatingDto ratingDto) {
        return null;
    }

    /**
     * Fetches the customer-side imaging list through getImagingRequestForCustomer;
     * getImagingtForDoctor below is the doctor-side list with the same paging arguments.
     */
    @Override
    public Observable<BaseListDTO<ImagingResponseModel>> getImagingRequests(int offset, int limit, String query, int tab) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchImagingForCustomer(offset, limit, query, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Passes insuranceId, null included, to fetchMyRecipeTemplates, where the null case is handled
     * before the request.
     */
    @Override
    public Observable<BaseListDTO<RecipeTemplateSmallDTO>> getRecipeTemplates(Long insuranceId) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchMyRecipeTemplates(insuranceId, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The drug card id reaches getDrugIndexById unchanged, so a null id is sent as null.
     */
    @Override
    public Observable<DrugDTO> getDrug(Long drugCardId) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchDrugById(drugCardId, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The pharmacies depend on the order's clinic and insurance company, both read inside
     * fetchPharmaciesForMap, so the OrderReviewDTO must already carry its clinic.
     */
    @Override
    public Observable<BaseListDTO<PharmacySmallDTO>> getPharmaciesForOrder(OrderReviewDTO orderReviewDTO) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchPharmaciesForMap(orderReviewDTO, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> addClinic(AddClinicBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendAddClinic(body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Unlike most methods here, it resolves to a dedicated AddSpecializationResponseModel rather
     * than a plain BaseDTO.
     */
    @Override
    public Observable<AddSpecializationResponseModel> addDoctorSpecialities(AddSpecializationRequestModel request) {
        return  ensureAuthorized()
                .flatMap(connected -> sendAddSpecialization(request, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> addFavourite(RequestFavModel requestFavModel) {
        return null;
    }

    @Override
    public Observable<BaseDTO> addFeedBack(RequestAddPreferredPharmacy pharmacy) {
        return  ensureAuthorized()
                .flatMap(connected -> sendFeedback(pharmacy, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> addSickNotes(AddSickNotes body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendSickNotes(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> addSickNotesForClaim(AddSickNotes body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendSickNotesForClaim(body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * For example, a ListBody with start position 20 and limit 10 becomes getTaxPayment(20, 10,
     * statuses, month, year) once ensureAuthorized() emits.
     */
    @Override
    public Observable<BaseListDTO<PaymentTaxDto>> getPaymentTaxes(ListBody listBody, String statuses, int month, String year) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchTaxPayments(listBody, statuses, month, year, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Sent only after ensureAuthorized(), so the registration check runs under the same
     * authorization step as the other calls.
     */
    @Override
    public Observable<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered requestCheckUserIsRegistered) {
        return  ensureAuthorized()
                .flatMap(connected -> checkUserRegistered(requestCheckUserIsRegistered, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Resolves to a CreateUserResponse produced by createNewUser, which is used in the insurance
     * flow rather than in patient registration.
     */
    @Override
    public Observable<CreateUserResponse> createNewUser(CreateNewUserInInsuranceFlow r) {
        return  ensureAuthorized()
                .flatMap(connected -> sendCreateUser(r, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> createRecipeTemplate(CreateRecipeTemplateBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendCreateRecipeTemplate(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> deleteOrder(DeleteOrder deleteOrder) {
        return null;
    }

    @Override
    public Observable<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendDeletePaymentDetails(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> deleteRecipeTemplate(long id) {
        return  ensureAuthorized()
                .flatMap(connected -> sendDeleteRecipeTemplate(id, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * getAppealFees and getFeesForVdps take no arguments and go to separate endpoints, each with
     * its own response model.
     */
    @Override
    public Observable<AppealFeesResponseModel> getAppealFees() {
        return ensureAuthorized()
                .flatMap(connected -> fetchFeesForAppeal(connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<ClinicSmallDTO> editMyClinic(long id, RegistrationClinicBody registrationClinicBody) {
        return  ensureAuthorized()
                .flatMap(connected -> sendEditClinic(id, registrationClinicBody, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> editRecipeTemplate(long id, CreateRecipeTemplateBody body) {
        return ensureAuthorized()
                .flatMap(connected -> sendEditRecipeTemplate(id, body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Fetches the customer-side lab list through getLabRequestForCustomer; getLabRequestForDoctor
     * below is the doctor-side counterpart with the same paging arguments.
     */
    @Override
    public Observable<BaseListDTO<LabResponseModel>> getLabRequests(int offset, int limit, String query, int tab) {
        return ensureAuthorized()
                .flatMap(connected -> fetchLabRequestForCustomer(offset, limit, query, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Lists every insurance company with paging and a text query, while getMyInsuranceCompanies
     * returns only the user's own set without paging.
     */
    @Override
    public Observable<BaseListDTO<InsuranceCompanyDTO>> getAllInsuranceCompanies(int offset, int limit, String query) {
        return ensureAuthorized()
                .flatMap(connected -> fetchAllInsuranceCompanies(offset, limit, query, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * doctorId is a boxed Long and is forwarded as is, so a null id reaches getAllRatingList as
     * null.
     */
    @Override
    public Observable<MainListForRating> getAllRatingList(int excludeRecent, int limit, int offset, Long doctorId) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchAllRatings(excludeRecent, limit, offset, doctorId, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<BannerList>> getBannersList(String forHomepage, String forPayment) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchBanners(forHomepage, forPayment, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<CategoryDTO>> getCategories(ListBody listBody) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchCategories(listBody, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The search argument becomes the query parameter of getClinics; myHospitals and
     * insuranceCompanyId pass through fetchClinics unchanged.
     */
    @Override
    public Observable<BaseListDTO<ClinicSmallDTO>> getClinics(int offset, int limit, String search, int myHospitals, long insuranceCompanyId) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchClinics(offset, limit, search, myHospitals, insuranceCompanyId, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<RecipeTemplateDTO> getDetailRecipeTemplate(long id) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchRecipeTemplate(id, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Takes no arguments and returns the full speciality list in a BaseListDTO.
     */
    @Override
    public Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialities() {
        return  ensureAuthorized()
                .flatMap(connected -> fetchDoctorSpecialities(connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The query string goes to getDrugIndex as given, with no trimming or empty check, so an empty
     * query is still sent.
     */
    @Override
    public Observable<BaseListDTO<SearchDTO>> getDrugIndex(String query) {
        return ensureAuthorized().flatMap(connected -> fetchDrugIndex(query, connected)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<DrugDTO>> getDrugs(CategoryListBody subcats) {
        // The CategoryListBody selects which subcategories' drugs are listed and passes through
        // fetchDrugs unchanged.
        return ensureAuthorized().flatMap(connected -> fetchDrugs(subcats, connected)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<VdpsFeesResponseModel> getFeesForVdps() {
        return ensureAuthorized().flatMap(connected -> fetchFeesForVdps(connected)).subscribeOn(mIOThread);
    }
    @Override
    public Observable<HistoryPayoutDTO> getHistoryPayout(String forHomepage, String forPayment) {
        // Both flags are passed to getHistoryPayout in the same order as getBannersList passes
        // them.
        return ensureAuthorized().flatMap(connected -> fetchHistoryPayout(forHomepage, forPayment, connected)).subscribeOn(mIOThread);
    }


    @Override
    public Observable<BaseListDTO<ICD10CodeDTO>> getICD10Codes(int offset, int limit, String query) {
        return ensureAuthorized()
                .flatMap(connected -> fetchIcd10Codes(offset, limit, query, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Detail pages for imaging and lab requests are keyed by a String id, unlike the long ids used
     * for clinics and recipe templates.
     */
    @Override
    public Observable<ImagingResponseModel> getImagingDetailPage(String id) {
        return ensureAuthorized().flatMap(connected -> fetchImagingDetail(id, connected)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ImagingResponseModel>> getImagingtForDoctor(int offset, int limit, String query) {
        return ensureAuthorized()
                .flatMap(connected -> fetchImagingForDoctor(offset, limit, query, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The same ListOfInsuranceUser type serves as the request body and as the item type of the
     * returned list.
     */
    @Override
    public Observable<BaseListDTO<ListOfInsuranceUser>> getInsuranceDetail(ListOfInsuranceUser body) {
        return ensureAuthorized()
                .flatMap(connected -> fetchInsuranceDetail(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<LabResponseModel> getLabDetailPage(String id) {
        return ensureAuthorized().flatMap(connected -> fetchLabDetail(id, connected)).subscribeOn(mIOThread);

    }

    @Override
    public Observable<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int offset, int limit, String query) {
        return ensureAuthorized()
                .flatMap(connected -> fetchLabRequestForDoctor(offset, limit, query, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Returns each clinic with its doctor specialities, the data that
     * updateClinicsAndSpecializations later sends back in changed form.
     */
    @Override
    public Observable<BaseListDTO<ClinicWithDoctorSpecialityDTO>> getMyClinicsWithSpecialities() {
        return ensureAuthorized().flatMap(connected -> fetchMyClinicsWithSpecialities(connected)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<InsuranceCompanyDTO>> getMyInsuranceCompanies() {
        return ensureAuthorized()
                .flatMap(connected -> fetchMyInsuranceCompanies(connected))
                .subscribeOn(mIOThread);
    }

    /**
     * filterBy is a String forwarded to getMyPatients unchanged, after offset, limit and query.
     */
    @Override
    public Observable<BaseListDTO<CustomerDTO>> getMyPatients(int offset, int limit, String query, String filterBy) {
        return ensureAuthorized()
                .flatMap(connected -> fetchMyPatients(offset, limit, query, filterBy, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<CustomerDTO>> getMyTopPatients() {
        return ensureAuthorized().flatMap(connected -> fetchMyTopPatients(connected)).subscribeOn(mIOThread);
    }

    /**
     * Looks up a patient with the phone in AddUserByPhoneBody, while addPatientByPhone below
     * creates one from AddUserByPhoneWithNameBody.
     */
    @Override
    public Observable<PatientDTO> getPatientByPhone(AddUserByPhoneBody body) {
        return ensureAuthorized()
                .flatMap(connected -> fetchPatientByPhone(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<PaymentsDataDTO> getPaymentData() {
        // fetchPaymentData sends no arguments, so the result depends only on the authorized
        // session.
        return ensureAuthorized()
                .flatMap(connected -> fetchPaymentData(connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<SubcategoryDTO>> getSubcategories(long categoryId, ListBody listBody) {
        return  ensureAuthorized()
                .flatMap(connected -> fetchSubcategories(categoryId, listBody, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Signs in with a social network profile and resolves to the account's UserStatus. Unlike most
     * methods here, it calls mApiInterface directly instead of starting from ensureAuthorized().
     */
    @Override
    public Observable<UserStatus> getTokensAfterSocialNetworks(SocialNetworksProfileDTO socialNetworksProfileDTO) {
        // On failure, retryWhen zips each error with a counter from Observable.range(1, 4); counts
        // 1 and 2 wait 1 and then 2 seconds through Observable.timer before the request is
        // resubscribed. Only a successful response reaches map(saveTokens), and the tokens are
        // stored before checkUserStatus runs, so they stay stored even if the user fetch that may
        // follow fails.
        return  mApiInterface
                .getTokensAfterSocialNetworks(socialNetworksProfileDTO)
                // Retry with a growing delay, then pass the error on
                .retryWhen(errors -> errors
                        .zipWith(Observable.range(1, 4), (error, retryCount) -> retryCount)
                        .flatMap(retryCount -> retryCount < 3 ? Observable.timer(retryCount, TimeUnit.SECONDS) : errors.flatMap(Observable::error).flatMap(__ -> Observable.just(10)))
                )
                .map(this::saveTokens)
                .flatMap(this::checkUserStatus)
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<UpdaterDTO> getVersionInfo(UpdaterBody body) {
        // Goes straight to mApiInterface without the ensureAuthorized() step that most methods in this class
        // use.
        return mApiInterface.getVersionInfo(body).subscribeOn(mIOThread);
    }

    /**
     * Skips ensureAuthorized(); each item of the response is converted with
     * InsuranceCompanyDTO.MAP and collected by toList() into one List, so a response with no items
     * yields an empty list rather than no emission.
     */
    @Override
    public Observable<List<MyInsuranceCompany>> getMyInsuranceCompanyList() {
        return mApiInterface.getInsuranceCompaniesForDoctorRole()
                .flatMap(r -> Observable.from(r.getItems()).map(InsuranceCompanyDTO.MAP).toList())
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<UserStatusDTO> verifyAuthCodeStatus(CheckAuthCodeBody requestBody) {
        return null;
    }

    @Override
    public Observable<BaseListDTO<InsuranceModel>> getFilteredInsurance(RequrestFiterInsurance requestFiterInsurance) {
        return null;
    }

    @Override
    public Observable<BaseListDTO<CustomerInsuranceDTO>> getInsuranceCustomers(String query, String filter) {
        return null;
    }

    /**
     * Public entry to saveTokens for tokens obtained outside getTokensAfterSocialNetworks; it
     * stores them and returns the same instance.
     */
    public TokenDTO storeTokens(final TokenDTO it) {
        saveTokens(it);
        return it;
    }

    /**
     * Public and outside ExtendedModelService; it calls sendClaimDetail directly without
     * ensureAuthorized() or subscribeOn, so callers other than updateClaimDetail handle
     * authorization and scheduling themselves.
     */
    public Observable submitClaimDetail(ClaimDetail claimDetail, Boolean connected) {
        return sendClaimDetail(claimDetail, connected);
    }

    @Override
    public Observable<CheckUserCanMakeCall> isUserMakeCall(RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall) {
        return ensureAuthorized()
                .flatMap(connected -> checkUserMakeCall(requestModelForeCheckUserMakeCall, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Uses makeOrderForOnlyPrint, so the same OrderBody as makeOrder yields a PrintOrder through a
     * separate endpoint.
     */
    @Override
    public Observable<PrintOrder> printOrder(OrderBody orderBody) {
        return  ensureAuthorized()
                .flatMap(connected -> sendOrderForPrint(orderBody, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The drafted claim is fetched by its boxed Long id through getClaimDrafted.
     */
    @Override
    public Observable<ClaimDraftedResponse> getDraftedClaim(Long id) {
        return ensureAuthorized().flatMap(connected -> fetchClaimDrafted(id, connected)).subscribeOn(mIOThread);
    }

    /**
     * Places the order through makeOrder and resolves to the BaseOrderDTO the server returns.
     */
    @Override
    public Observable<BaseOrderDTO> makeOrder(OrderBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendOrder(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> markTestRead(MarkReadTestDetail body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendMarkTestRead(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> markTestReadImaging(MarkReadTestDetail body) {
        return ensureAuthorized()
                .flatMap(connected -> sendMarkTestReadImaging(body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Sends the appeal through requestAppeal, not vdpsSubscribe, even though both take the same
     * request type.
     */
    @Override
    public Observable<VdpsSubscribeResponseModel> requestAppeal(VdpsSubRequestModel request) {
        return  ensureAuthorized()
                .flatMap(connected -> sendAppealRequest(request, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * insuranceCompanyId, query, isSearchBySmartcard and fromMdPortal reach searchInsurance in
     * that order through searchInsuranceList.
     */
    @Override
    public Observable<BaseListDTO<ListOfInsuranceUser>> searchInsuranceUsers(
            Long insuranceCompanyId,
            String query,
            int isSearchBySmartcard,
            String firstName,
            String lastName,
            int fromMdPortal) {
        return  ensureAuthorized()
                .flatMap(connected -> searchInsuranceList(
                        insuranceCompanyId,
                        query,
                        isSearchBySmartcard,
                        fromMdPortal,
                        connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Registration and editMyClinic share RegistrationClinicBody; this method sends it without an
     * id, so the server creates a new clinic.
     */
    @Override
    public Observable<ClinicSmallDTO> registerNewClinic(RegistrationClinicBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendRegisterClinic(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> removeClinicFromMyClinics(long clinicId) {
        return ensureAuthorized().flatMap(connected -> sendRemoveClinic(clinicId, connected)).subscribeOn(mIOThread);
    }

    /**
     * patientId is a boxed Long passed through unchanged, so a null id reaches removeMyPatient as
     * null.
     */
    @Override
    public Observable<BaseDTO> removeMyPatient(Long patientId) {
        return ensureAuthorized().flatMap(connected -> sendRemovePatient(patientId, connected)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> replyMessage(ReplyMessageModel replyMessageModel) {
        return  ensureAuthorized()
                .flatMap(connected -> sendReplyMessage(replyMessageModel, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Saves specialities without naming a clinic; saveDoctorSpecialitiesByClinic below sends the
     * same body for one clinic id.
     */
    @Override
    public Observable<BaseDTO> saveDoctorSpecialities(SaveDoctorSpecializationsByClinicBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendSaveSpecialities(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> saveDoctorSpecialitiesByClinic(long clinicId, SaveDoctorSpecializationsByClinicBody body) {
        return ensureAuthorized()
                .flatMap(connected -> sendSaveSpecialitiesByClinic(clinicId, body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> saveImagingRequest(ImagingTestRequestModel body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendImagingRequest(body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> saveLabRequest(LabTestRequestModel body) {
        return ensureAuthorized()
                .flatMap(connected -> sendLabRequest(body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The request goes to one of two endpoints by the body's runtime type, so adding a new
     * PaymentTypeDetailsBody subtype sends it to savePaymentDetails unless another branch is
     * added.
     */
    @Override
    public <T extends PaymentTypeDetailsBody> Observable<BaseDTO> savePaymentDetails(T body) {
        // A PaymentTypeBankAccBody goes to savePaymentDetailsOfBankAcc, and this check is what
        // allows the cast inside sendBankAccountDetails.
        if(body instanceof PaymentTypeBankAccBody){
            return  ensureAuthorized()
                    .flatMap(connected -> sendBankAccountDetails(body, connected))
                    .subscribeOn(mIOThread);
        } else {
            return  ensureAuthorized()
                    .flatMap(connected -> sendPaymentDetails(body, connected))
                    .subscribeOn(mIOThread);
        }
    }

    /**
     * searchImagingTest and searchLabTest take the same four arguments; the boxed
     * insuranceCompanyId may be null and is forwarded without the -1 replacement used elsewhere.
     */
    @Override
    public Observable<BaseListDTO<SearchDTO>> searchImagingTest(int offset, int limit, String query, Long insuranceCompanyId) {
        return  ensureAuthorized()
                .flatMap(connected -> searchImagingTests(offset, limit, query, insuranceCompanyId, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<SearchDTO>> searchLabTest(int offset, int limit, String query, Long insuranceCompanyId) {
        return  ensureAuthorized()
                .flatMap(connected -> searchLabTests(offset, limit, query, insuranceCompanyId, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * The RequestAvailableNowModel is both the request and the response type, so the caller gets
     * back the availability the server stored.
     */
    @Override
    public Observable<RequestAvailableNowModel> setUserAvailable(RequestAvailableNowModel request) {
        return ensureAuthorized().flatMap(connected -> setAvailable(request, connected)).subscribeOn(mIOThread);
    }

    /**
     * Creates a patient from phone and name through addNewPatient and resolves to the new
     * CustomerDTO.
     */
    @Override
    public Observable<CustomerDTO> addPatientByPhone(AddUserByPhoneWithNameBody body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendNewPatient(body,connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Goes through the public submitClaimDetail, so authorization and the IO scheduler come from
     * this method and not from the helper.
     */
    @Override
    public Observable<BaseDTO> updateClaimDetail(ClaimDetail claimDetail) {
        return ensureAuthorized().flatMap(connected -> submitClaimDetail(claimDetail, connected)).subscribeOn(mIOThread);
    }

    /**
     * Items that are null, whose clinic id is null, or whose doctor specialities are null are
     * dropped; each remaining item becomes an UpdateMyClinicWithSpecialityBody, and toList()
     * gathers them into one list for a single request. For example, three items where one has no
     * clinic id send a list of two bodies.
     */
    @Override
    public Observable<BaseDTO> updateClinicsAndSpecializations(List<ClinicWithSpeciality> items) {
        // The connected value is not needed past this point; from here each element flows through
        // filter and map until toList() emits after ensureAuthorized() completes, and an empty
        // input still sends an empty list.
        return ensureAuthorized().flatMap(connected -> Observable.from(items))
                .filter(item -> item != null
                        && item.getClinicSmall().clinicId() != null
                        && item.getDoctorSpecialities() != null)
                .map(item -> new UpdateMyClinicWithSpecialityBody(item.getSpecIds(), item.getClinicSmall().clinicId()))
                .toList()
                .flatMap(this::sendClinicsAndSpecializations)
                .subscribeOn(mIOThread);
    }

    /**
     * Lab comments go to updateCommentForUser and imaging comments to updateCommentForUserImaging,
     * both with an id and an UpdateCommentOnServer body.
     */
    @Override
    public Observable<BaseDTO> updateCommentForUser(String id, UpdateCommentOnServer body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendCommentForUser(id, body, connected))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateCommentForUserImaging(String id, UpdateCommentOnServer body) {
        return ensureAuthorized()
                .flatMap(connected ->sendCommentForImaging(id, body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Resolves to the InsurancePayoutMethod that the server returns, not to a BaseDTO.
     */
    @Override
    public Observable<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod body) {
        return  ensureAuthorized()
                .flatMap(connected -> sendInsurancePayout(body, connected))
                .subscribeOn(mIOThread);
    }

    /**
     * Null entries are dropped and each remaining company is reduced to its id in an
     * UpdateMyInsuranceCompanyBody; toList() then sends all ids in one request, so a list of four
     * companies with one null sends three ids.
     */
    @Override
    public Observable<BaseDTO> updateMyInsuranceCompanies(List<MyInsuranceCompany> items) {
        return ensureAuthorized()
                .flatMap(connected -> Observable.from(items))
                .filter(item -> item != null)
                .map(item -> new UpdateMyInsuranceCompanyBody(item.id()))
                .toList()
                .flatMap(this::sendMyInsuranceCompanies)
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel body) {
        return ensureAuthorized().flatMap(connected -> sendUserEthicalRequest(body, connected)).subscribeOn(mIOThread);
    }

    /**
     * Uploads the document image through uploadImageForDocuments and resolves to the ImageDTO the
     * server returns.
     */
    @Override
    public Observable<ImageDTO> uploadImageForDocuments(ImageBody body) {
        return ensureAuthorized()
                .flatMap(connected -> sendImageForDocuments(body, connected))
                .subscribeOn(mIOThread);

    }

    /**
     * Subscribes through vdpsSubscribe; requestAppeal above sends the same request type to the
     * appeal endpoint.
     */
    @Override
    public Observable<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel request) {
        return  ensureAuthorized()
                .flatMap(connected -> sendVdpsSubscribe(request, connected))
                .subscribeOn(mIOThread);
    }
}
