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

import rx.d;

/**
 * Server-backed implementation of ExtendedModelService. Nearly every public method starts from
 * P2(), hands off to a private helper that makes exactly one mApiInterface call, and ends with
 * X(mIOThread). The helpers return the call's result without changing it. The exceptions are
 * saveTokens, saveUserAndStatus and checkUserStatus, which also store state.
 */
public class RemoteDataModelImpl extends BaseModelImpl implements ExtendedModelService {

    private d fetchBanners(String country, String language, Boolean connected) {
        return mApiInterface.getBannersList(country, language);
    }

    private d fetchPatientByPhone(AddUserByPhoneBody body, Boolean connected) {
        return mApiInterface.getPatientByPhone(body);
    }

    private d searchLabTests(int offset, int limit, String query, Long rate, Boolean connected) {
        return mApiInterface.searchLabTest(offset, limit, query, rate);
    }

    private d fetchBenefits(int offset, int limit, String insuranceCompanyId, String network, String period, String ordering, String type, String customerStatus, boolean notEFN, Boolean connected) {
        return mApiInterface.getBenefites(offset, limit, insuranceCompanyId, network, period, ordering, type, customerStatus, notEFN);
    }

    private d fetchPaymentData(Boolean connected) {
        return mApiInterface.getPaymentData();
    }

    private d setAvailable(RequestAvailableNowModel request, Boolean connected) {
        return mApiInterface.setUserAvailable(request);
    }

    private d fetchCategories(ListBody list, Boolean connected) {
        return mApiInterface.getCategories(list);
    }

    private d fetchSubcategories(long id, ListBody body, Boolean connected) {
        return mApiInterface.getSubcategories(id, body);
    }

    private d sendClaimDetail(ClaimDetail claimDetail, Boolean connected) {
        return mApiInterface.updateClaimDetail(claimDetail);
    }

    private d fetchClaimDrafted(Long claimId, Boolean connected) {
        return mApiInterface.getClaimDrafted(claimId);
    }

    /**
     * listBody must not be null. Its start position and limit become the offset and limit
     * arguments of getTaxPayment, in that order, ahead of status, clinicId and from.
     */
    private d fetchTaxPayments(ListBody body, String status, int clinicId, String from, Boolean connected) {
        return mApiInterface.getTaxPayment(body.getStartPosition(), body.getLimit(), status, clinicId, from);
    }

    private d fetchClinics(int offset, int limit, String query, int status, long categoryId, Boolean connected) {
        return mApiInterface.getClinics(offset, limit, query, status, categoryId);
    }

    private d fetchRecipeTemplate(long id, Boolean connected) {
        return mApiInterface.getDetailRecipeTemplate(id);
    }

    /**
     * Takes only the list, with no connected argument, so it fits the method reference
     * this::sendClinicsAndSpecializations at the end of the list-building chain.
     */
    private d sendClinicsAndSpecializations(List<UpdateMyClinicWithSpecialityBody> items) {
        return mApiInterface.updateClinicsAndSpecializations(items);
    }

    private d fetchDoctorSpecialities(Boolean connected) {
        return mApiInterface.getDoctorSpecialities();
    }

    private d sendCommentForUser(String id, UpdateCommentOnServer body, Boolean connected) {
        return mApiInterface.updateCommentForUser(id, body);
    }

    /**
     * Hands the access, refresh and JWT tokens to mTokenManager together with the current time in
     * epoch milliseconds. It returns the same instance so it can serve as a mapping step in a
     * chain. A null argument throws NullPointerException on the first getter.
     */
    private TokenDTO saveTokens(TokenDTO it) {
        mTokenManager.g(it.getAccessToken(), it.getRefreshToken(), System.currentTimeMillis(), it.getJwtToken());
        return it;
    }

    private d fetchDrugIndex(String query, Boolean connected) {
        return mApiInterface.getDrugIndex(query);
    }

    private d sendCommentForImaging(String id, UpdateCommentOnServer body, Boolean connected) {
        return mApiInterface.updateCommentForUserImaging(id, body);
    }

    /**
     * The user is handed to mUserManager first, so the status value is built only after that call
     * returns. The status comes from the token, not from the user. A null token throws
     * NullPointerException.
     */
    private d saveUserAndStatus(final TokenDTO it, BaseUser user) {
        mUserManager.z(user);
        return d.z(it.getUserStatus());
    }

    private d fetchDrugById(Long id, Boolean connected) {
        return mApiInterface.getDrugIndexById(id);
    }

    private d sendInsurancePayout(InsurancePayoutMethod insurancePayoutMethod, Boolean connected) {
        return mApiInterface.updateInsurancePsyout(insurancePayoutMethod);
    }

    private d checkUserStatus(final TokenDTO it) {
        // Only ACTIVE, IN_REGISTRATION_PROCESS and MODERATION lead to a profile request. Any other
        // status is passed on as it came in the token, with no further call.
        if(it.getUserStatus() == UserStatus.ACTIVE ||
                it.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS ||
                it.getUserStatus() == UserStatus.MODERATION){
            socketConnection.e(true, 1);
            // The fetched user is mapped with BaseUserDTO.MAP and stored by saveUserAndStatus. The
            // value passed on is still the status from the token, never one read from the user.
            return mApiInterface
                    .getUser()
                    .C(BaseUserDTO.MAP)
                    .u(user -> saveUserAndStatus(it, user));

        } else {
            return d.z(it.getUserStatus());
        }
    }

    private d sendAddClinic(AddClinicBody body, Boolean connected) {
        return mApiInterface.addClinic(body);
    }

    private d fetchDrugs(CategoryListBody body, Boolean connected) {
        return mApiInterface.getDrugs(body);
    }

    private d checkUserMakeCall(RequestModelForeCheckUserMakeCall r, Boolean connected) {
        return mApiInterface.isUserMakeCall(r);
    }

    private d sendAddSpecialization(AddSpecializationRequestModel r, Boolean connected) {
        return mApiInterface.addDoctorSpecialities(r);
    }

    private d fetchFeesForAppeal(Boolean connected) {
        return mApiInterface.getFeesForAppeal();
    }

    private d sendOrder(OrderBody o, Boolean connected) {
        return mApiInterface.makeOrder(o);
    }

    /**
     * Takes only the list, so it fits the method reference this::sendMyInsuranceCompanies at the
     * end of the list-building chain.
     */
    private d sendMyInsuranceCompanies(List<UpdateMyInsuranceCompanyBody> item) {
        return mApiInterface.updateMyInsuranceCompanies(item);
    }

    private d sendFeedback(RequestAddPreferredPharmacy request, Boolean connected) {
        return mApiInterface.addFeedBack(request);
    }

    private d fetchFeesForVdps(Boolean connected) {
        return mApiInterface.getFeesForVdps();
    }

    private d sendOrderForPrint(OrderBody o, Boolean connected) {
        return mApiInterface.makeOrderForOnlyPrint(o);
    }

    private d sendReplyOrContact(String id, ReplyOrContactRequestModel body, Boolean connected) {
        return mApiInterface.updateReplyOrContactSupport(id, body);
    }

    private d sendNewPatient(AddUserByPhoneWithNameBody body, Boolean connected) {
        return mApiInterface.addNewPatient(body);
    }

    private d fetchHistoryPayout(String status, String from, Boolean connected) {
        return mApiInterface.getHistoryPayout(status, from);
    }

    private d sendMarkTestRead(MarkReadTestDetail body, Boolean connected) {
        return mApiInterface.markTestRead(body);

    }

    private d sendUserEthicalRequest(UserEthicalRequestModel body, Boolean connected) {
        return mApiInterface.updateUserEthicalRequest(body);
    }

    private d sendSickNotes(AddSickNotes body, Boolean connected) {
        return mApiInterface.addSickNotes(body);
    }

    private d fetchIcd10Codes(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getICD10Codes(offset, limit, query);
    }

    private d sendMarkTestReadImaging(MarkReadTestDetail body, Boolean connected) {
        return mApiInterface.markTestReadImaging(body);

    }

    private d uploadImage2(ImageBody body, Boolean connected) {
        return mApiInterface.uploadImageForDocuments(body);
    }

    private d sendSickNotesForClaim(AddSickNotes body, Boolean connected) {
        return mApiInterface.addSickNotesForClaim(body);
    }

    private d fetchImagingDetail(String id, Boolean connected) {
        return mApiInterface.getImagingDetailPage(id);
    }

    private d sendRegisterClinic(RegistrationClinicBody body, Boolean connected) {
        return mApiInterface.registerNewClinic(body);
    }

    private d sendVdpsSubscribe(VdpsSubRequestModel request, Boolean connected) {
        return mApiInterface.vdpsSubscribe(request);
    }

    private d sendAppealRequest(VdpsSubRequestModel request, Boolean connected) {
        return mApiInterface.requestAppeal(request);
    }

    private d fetchImagingForCustomer(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getImagingRequestForCustomer(offset, limit, query);
    }

    private d sendRemoveClinic(long id, Boolean connected) {
        return mApiInterface.removeClinicFromMyClinics(id);
    }

    private d checkUserRegistered(RequestCheckUserIsRegistered request, Boolean connected) {
        return mApiInterface.checkUserRegisteredOrNot(request);
    }

    private d fetchImagingForDoctor(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getImagingtForDoctor(offset, limit, query);
    }

    private d sendRemovePatient(Long patientId, Boolean connected) {
        return mApiInterface.removeMyPatient(patientId);
    }

    private d sendCreateUser(CreateNewUserInInsuranceFlow request, Boolean connected) {
        return mApiInterface.createNewUser(request);
    }

    private d fetchInsuranceDetail(ListOfInsuranceUser body, Boolean connected) {
        return mApiInterface.getInsuranceDetail(body);
    }

    private d sendReplyMessage(ReplyMessageModel request, Boolean connected) {
        return mApiInterface.replyMessage(request);
    }

    private d sendCreateRecipeTemplate(CreateRecipeTemplateBody body, Boolean connected) {
        return mApiInterface.createRecipeTemplate(body);
    }

    private d fetchLabDetail(String id, Boolean connected) {
        return mApiInterface.getLabDetailPage(id);
    }

    private d sendSaveSpecialities(SaveDoctorSpecializationsByClinicBody body, Boolean connected) {
        return mApiInterface.saveDoctorSpecialities(body);
    }

    private d sendDeletePaymentDetails(DeletePaymentDetailsBody body, Boolean connected) {
        return mApiInterface.deletePaymentDetails(body);
    }

    private d fetchLabRequestForCustomer(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getLabRequestForCustomer(offset, limit, query);
    }

    private d sendSaveSpecialitiesByClinic(long id, SaveDoctorSpecializationsByClinicBody body, Boolean connected) {
        return mApiInterface.saveDoctorSpecialitiesByClinic(id, body);
    }

    private d sendDeleteRecipeTemplate(long id, Boolean connected) {
        return mApiInterface.deleteRecipeTemplate(id);
    }

    private d fetchLabRequestForDoctor(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getLabRequestForDoctor(offset, limit, query);
    }

    private d sendImagingRequest(ImagingTestRequestModel body, Boolean connected) {
        return mApiInterface.saveImagingRequest(body);
    }

    private d sendEditClinic(long id, RegistrationClinicBody body, Boolean connected) {
        return mApiInterface.editMyClinic(id, body);
    }

    private d fetchMyClinicsWithSpecialities(Boolean connected) {
        return mApiInterface.getMyClinicsWithSpecialities();
    }

    private d sendLabRequest(LabTestRequestModel body, Boolean connected) {
        return mApiInterface.saveLabRequest(body);
    }

    private d sendEditRecipeTemplate(long id, CreateRecipeTemplateBody body, Boolean connected) {
        return mApiInterface.editRecipeTemplate(id, body);
    }

    private d fetchMyInsuranceCompanies(Boolean connected) {
        return mApiInterface.getMyInsuranceCompanies();
    }

    /**
     * The cast holds only because savePaymentDetails calls this after its instanceof check. Any
     * other PaymentTypeDetailsBody passed here throws ClassCastException.
     */
    private d sendBankAccountDetails(PaymentTypeDetailsBody body, Boolean connected) {
        return mApiInterface.savePaymentDetailsOfBankAcc((PaymentTypeBankAccBody) body);
    }

    private d fetchAllInsuranceCompanies(int offset, int limit, String query, Boolean connected) {
        return mApiInterface.getAllInsuranceCompanies(offset, limit, query);
    }

    private d fetchMyPatients(int offset, int limit, String query, String filterBy, Boolean connected) {
        return mApiInterface.getMyPatients(offset, limit, query, filterBy);
    }

    private d sendPaymentDetails(PaymentTypeDetailsBody body, Boolean connected) {
        return mApiInterface.savePaymentDetails(body);
    }

    /**
     * getClinicSmall() must not be null, or this throws NullPointerException while the call is
     * being built. A missing insurance company id is sent as -1 rather than as null.
     */
    private d fetchPharmaciesForMap(OrderReviewDTO orderReviewDTO, Boolean connected) {
        return mApiInterface.getAllPharmaciesForMap(orderReviewDTO.getClinicSmall()
                        .clinicId(),
                orderReviewDTO.getInsuranceCompanyId() != null ? orderReviewDTO.getInsuranceCompanyId() : -1);
    }

    /**
     * The conditional unboxes to a primitive long, so a null customerId is sent as -1 and never
     * reaches the call as null.
     */
    private d fetchMyRecipeTemplates(Long customerId, Boolean connected) {
        return mApiInterface.getMyRecipeTemplatesList(customerId != null ? customerId : -1);
    }

    private d searchImagingTests(int offset, int limit, String query,
                                 Long rate, Boolean connected) {
        return mApiInterface.searchImagingTest(offset, limit, query, rate);
    }

    private d fetchAllRatings(int offset, int limit, int status, Long speciality, Boolean connected) {
        return mApiInterface.getAllRatingList(offset, limit, status, speciality);
    }

    private d fetchMyTopPatients(Boolean connected) {
        return mApiInterface.getMyTopPatients();
    }

    private d searchInsuranceList(
            Long insuranceCompanyId,
            String query,
            int offset,
            int limit,
            Boolean connected) {
        return mApiInterface.searchInsurance(
                insuranceCompanyId,
                query,
                offset,
                limit);
    }


    @Override
    public d<BaseListDTO<ListOfInsuranceUser>> getInsuranceUsers(int offset, int limit, String insuranceCompanyId, String network, String period, String ordering, String type, String customerStatus, boolean notEFN) {
        return  P2()
                .u(connected -> fetchBenefits(offset, limit, insuranceCompanyId, network, period, ordering, type, customerStatus, notEFN, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> sendReply(String id, ReplyOrContactRequestModel body) {
        return  P2()
                .u(connected ->sendReplyOrContact(id, body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> saveRating(SaveRatingDto ratingDto) {
        return null;
    }

    @Override
    public d<BaseListDTO<ImagingResponseModel>> getImagingRequests(int offset, int limit, String query, int tab) {
        return  P2()
                .u(connected -> fetchImagingForCustomer(offset, limit, query, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<RecipeTemplateSmallDTO>> getRecipeTemplates(Long customerId) {
        return  P2()
                .u(connected -> fetchMyRecipeTemplates(customerId, connected))
                .X(mIOThread);
    }

    @Override
    public d<DrugDTO> getDrug(Long drugCardId) {
        return  P2()
                .u(connected -> fetchDrugById(drugCardId, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<PharmacySmallDTO>> getPharmaciesForOrder(OrderReviewDTO orderReviewDTO) {
        return  P2()
                .u(connected -> fetchPharmaciesForMap(orderReviewDTO, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> addClinic(AddClinicBody body) {
        return  P2()
                .u(connected -> sendAddClinic(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<AddSpecializationResponseModel> addDoctorSpecialities(AddSpecializationRequestModel request) {
        return  P2()
                .u(connected -> sendAddSpecialization(request, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> addFavourite(RequestFavModel requestFavModel) {
        return null;
    }

    @Override
    public d<BaseDTO> addFeedBack(RequestAddPreferredPharmacy pharmacy) {
        return  P2()
                .u(connected -> sendFeedback(pharmacy, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> addSickNotes(AddSickNotes body) {
        return  P2()
                .u(connected -> sendSickNotes(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> addSickNotesForClaim(AddSickNotes body) {
        return  P2()
                .u(connected -> sendSickNotesForClaim(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<PaymentTaxDto>> getPaymentTaxes(ListBody listBody, String status, int clinicId, String from) {
        return  P2()
                .u(connected -> fetchTaxPayments(listBody, status, clinicId, from, connected))
                .X(mIOThread);
    }

    @Override
    public d<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered requestCheckUserIsRegistered) {
        return  P2()
                .u(connected -> checkUserRegistered(requestCheckUserIsRegistered, connected))
                .X(mIOThread);
    }

    @Override
    public d<CreateUserResponse> createNewUser(CreateNewUserInInsuranceFlow r) {
        return  P2()
                .u(connected -> sendCreateUser(r, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseIdDTO> createRecipeTemplate(CreateRecipeTemplateBody body) {
        return  P2()
                .u(connected -> sendCreateRecipeTemplate(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> deleteOrder(DeleteOrder deleteOrder) {
        return null;
    }

    @Override
    public d<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody body) {
        return  P2()
                .u(connected -> sendDeletePaymentDetails(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> deleteRecipeTemplate(long id) {
        return  P2()
                .u(connected -> sendDeleteRecipeTemplate(id, connected))
                .X(mIOThread);
    }

    @Override
    public d<AppealFeesResponseModel> getAppealFees() {
        return P2()
                .u(connected -> fetchFeesForAppeal(connected))
                .X(mIOThread);
    }

    @Override
    public d<ClinicSmallDTO> editMyClinic(long id, RegistrationClinicBody registrationClinicBody) {
        return  P2()
                .u(connected -> sendEditClinic(id, registrationClinicBody, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseIdDTO> editRecipeTemplate(long id, CreateRecipeTemplateBody body) {
        return P2()
                .u(connected -> sendEditRecipeTemplate(id, body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<LabResponseModel>> getLabRequests(int offset, int limit, String query, int tab) {
        return P2()
                .u(connected -> fetchLabRequestForCustomer(offset, limit, query, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<InsuranceCompanyDTO>> getAllInsuranceCompanies(int offset, int limit, String query) {
        return P2()
                .u(connected -> fetchAllInsuranceCompanies(offset, limit, query, connected))
                .X(mIOThread);
    }

    @Override
    public d<MainListForRating> getAllRatingList(int offset, int limit, int status, Long specialityId) {
        return  P2()
                .u(connected -> fetchAllRatings(offset, limit, status, specialityId, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<BannerList>> getBannersList(String country, String language) {
        return  P2()
                .u(connected -> fetchBanners(country, language, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<CategoryDTO>> getCategories(ListBody listBody) {
        return  P2()
                .u(connected -> fetchCategories(listBody, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ClinicSmallDTO>> getClinics(int offset, int limit, String type, int categoryId, long autocompleteId) {
        return  P2()
                .u(connected -> fetchClinics(offset, limit, type, categoryId, autocompleteId, connected))
                .X(mIOThread);
    }

    @Override
    public d<RecipeTemplateDTO> getDetailRecipeTemplate(long id) {
        return  P2()
                .u(connected -> fetchRecipeTemplate(id, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialities() {
        return  P2()
                .u(connected -> fetchDoctorSpecialities(connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<SearchDTO>> getDrugIndex(String query) {
        return P2().u(connected -> fetchDrugIndex(query, connected)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<DrugDTO>> getDrugs(CategoryListBody subcats) {
        return P2().u(connected -> fetchDrugs(subcats, connected)).X(mIOThread);
    }

    @Override
    public d<VdpsFeesResponseModel> getFeesForVdps() {
        return P2().u(connected -> fetchFeesForVdps(connected)).X(mIOThread);
    }
    @Override
    public d<HistoryPayoutDTO> getHistoryPayout(String status, String from) {
        return P2().u(connected -> fetchHistoryPayout(status, from, connected)).X(mIOThread);
    }


    @Override
    public d<BaseListDTO<ICD10CodeDTO>> getICD10Codes(int offset, int limit, String query) {
        return P2()
                .u(connected -> fetchIcd10Codes(offset, limit, query, connected))
                .X(mIOThread);
    }

    @Override
    public d<ImagingResponseModel> getImagingDetailPage(String id) {
        return P2().u(connected -> fetchImagingDetail(id, connected)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ImagingResponseModel>> getImagingtForDoctor(int offset, int limit, String query) {
        return P2()
                .u(connected -> fetchImagingForDoctor(offset, limit, query, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ListOfInsuranceUser>> getInsuranceDetail(ListOfInsuranceUser body) {
        return P2()
                .u(connected -> fetchInsuranceDetail(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<LabResponseModel> getLabDetailPage(String id) {
        return P2().u(connected -> fetchLabDetail(id, connected)).X(mIOThread);

    }

    @Override
    public d<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int offset, int limit, String query) {
        return P2()
                .u(connected -> fetchLabRequestForDoctor(offset, limit, query, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ClinicWithDoctorSpecialityDTO>> getMyClinicsWithSpecialities() {
        return P2().u(connected -> fetchMyClinicsWithSpecialities(connected)).X(mIOThread);
    }

    @Override
    public d<BaseListDTO<InsuranceCompanyDTO>> getMyInsuranceCompanies() {
        return P2()
                .u(connected -> fetchMyInsuranceCompanies(connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<CustomerDTO>> getMyPatients(int offset, int limit, String query, String filterBy) {
        return P2()
                .u(connected -> fetchMyPatients(offset, limit, query, filterBy, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<CustomerDTO>> getMyTopPatients() {
        return P2().u(connected -> fetchMyTopPatients(connected)).X(mIOThread);
    }

    @Override
    public d<PatientDTO> getPatientByPhone(AddUserByPhoneBody body) {
        return P2()
                .u(connected -> fetchPatientByPhone(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<PaymentsDataDTO> getPaymentData() {
        return P2()
                .u(connected -> fetchPaymentData(connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<SubcategoryDTO>> getSubcategories(long categoryId, ListBody c) {
        return  P2()
                .u(connected -> fetchSubcategories(categoryId, c, connected))
                .X(mIOThread);
    }

    /**
     * Signs in with a social network profile and resolves to the account's UserStatus. Unlike most
     * methods here, it calls mApiInterface directly instead of starting from P2().
     */
    @Override
    public d<UserStatus> getTokensAfterSocialNetworks(SocialNetworksProfileDTO socialNetworksProfileDTO) {
        // The retry count is passed with TimeUnit.SECONDS, so the first retry waits one second and
        // the second waits two. A count of 3 or more takes the other branch and does not delay.
        // The tokens are then stored by saveTokens before checkUserStatus decides what else to
        // request.
        return  mApiInterface
                .getTokensAfterSocialNetworks(socialNetworksProfileDTO)
                // Retry with a growing delay, then pass the error on
                .P(errors -> errors
                        .o0(d.K(1, 4), (error, retryCount) -> retryCount)
                        .u(retryCount -> retryCount < 3 ? d.a0(retryCount, TimeUnit.SECONDS) : errors.u(d::r).u(__ -> d.z(10)))
                )
                .C(this::saveTokens)
                .u(this::checkUserStatus)
                .X(mIOThread);
    }

    @Override
    public d<UpdaterDTO> getVersionInfo(UpdaterBody body) {
        // Goes straight to mApiInterface without the P2() step that most methods in this class
        // use.
        return mApiInterface.getVersionInfo(body).X(mIOThread);
    }

    @Override
    public d<List<MyInsuranceCompany>> getMyInsuranceCompanyList() {
        // Each entry of the response's getItems() is converted with InsuranceCompanyDTO.MAP to
        // build the returned list of MyInsuranceCompany.
        return mApiInterface.getInsuranceCompaniesForDoctorRole()
                .u(r -> d.v(r.getItems()).C(InsuranceCompanyDTO.MAP).e0())
                .X(mIOThread);
    }

    @Override
    public d<UserStatusDTO> verifyAuthCodeStatus(CheckAuthCodeBody requestBody) {
        return null;
    }

    @Override
    public d<BaseListDTO<InsuranceModel>> getFilteredInsurance(RequrestFiterInsurance requestFiterInsurance) {
        return null;
    }

    @Override
    public d<BaseListDTO<CustomerInsuranceDTO>> getCustomerInsurances(String query, String filter) {
        return null;
    }

    /**
     * Public entry to saveTokens. It returns the same TokenDTO it was given, so it can replace
     * saveTokens in a mapping step.
     */
    public TokenDTO storeTokens(final TokenDTO it) {
        saveTokens(it);
        return it;
    }

    /**
     * Public wrapper over sendClaimDetail. updateClaimDetail reaches the claim endpoint through
     * this method.
     */
    public d submitClaimDetail(ClaimDetail claimDetail, Boolean connected) {
        return sendClaimDetail(claimDetail, connected);
    }

    @Override
    public d<CheckUserCanMakeCall> isUserMakeCall(RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall) {
        return P2()
                .u(connected -> checkUserMakeCall(requestModelForeCheckUserMakeCall, connected))
                .X(mIOThread);
    }

    @Override
    public d<PrintOrder> printOrder(OrderBody orderBody) {
        return  P2()
                .u(connected -> sendOrderForPrint(orderBody, connected))
                .X(mIOThread);
    }

    @Override
    public d<ClaimDraftedResponse> getDraftedClaim(Long id) {
        return P2().u(connected -> fetchClaimDrafted(id, connected)).X(mIOThread);
    }

    @Override
    public d<BaseOrderDTO> makeOrder(OrderBody body) {
        return  P2()
                .u(connected -> sendOrder(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> markTestRead(MarkReadTestDetail body) {
        return  P2()
                .u(connected -> sendMarkTestRead(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> markTestReadImaging(MarkReadTestDetail body) {
        return P2()
                .u(connected -> sendMarkTestReadImaging(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<VdpsSubscribeResponseModel> requestVdpsSubscription(VdpsSubRequestModel request) {
        return  P2()
                .u(connected -> sendAppealRequest(request, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<ListOfInsuranceUser>> searchInsuranceUsers(
            Long insuranceCompanyId,
            String query,
            int offset,
            String firstName,
            String lastName,
            int limit) {
        return  P2()
                .u(connected -> searchInsuranceList(
                        insuranceCompanyId,
                        query,
                        offset,
                        limit,
                        connected))
                .X(mIOThread);
    }

    @Override
    public d<ClinicSmallDTO> registerNewClinic(RegistrationClinicBody body) {
        return  P2()
                .u(connected -> sendRegisterClinic(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> removeClinicFromMyClinics(long clinicId) {
        return P2().u(connected -> sendRemoveClinic(clinicId, connected)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> removeFavourite(Long patientId) {
        return P2().u(connected -> sendRemovePatient(patientId, connected)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> replyMessage(ReplyMessageModel replyMessageModel) {
        return  P2()
                .u(connected -> sendReplyMessage(replyMessageModel, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> saveDoctorSpecialities(SaveDoctorSpecializationsByClinicBody body) {
        return  P2()
                .u(connected -> sendSaveSpecialities(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> saveDoctorSpecialitiesByClinic(long clinicId, SaveDoctorSpecializationsByClinicBody body) {
        return P2()
                .u(connected -> sendSaveSpecialitiesByClinic(clinicId, body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> saveImagingRequest(ImagingTestRequestModel body) {
        return  P2()
                .u(connected -> sendImagingRequest(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> saveLabRequest(LabTestRequestModel body) {
        return P2()
                .u(connected -> sendLabRequest(body, connected))
                .X(mIOThread);
    }

    /**
     * The endpoint is chosen by the body's runtime type. PaymentTypeBankAccBody and its subclasses
     * go to the bank-account endpoint, and every other body goes to the general one. A null body
     * fails the instanceof test and takes the general path.
     */
    @Override
    public <T extends PaymentTypeDetailsBody> d<BaseDTO> savePaymentDetails(T body) {
        // The check uses the generic body as passed, so a subtype declared as T still takes the
        // bank-account branch when its runtime class matches.
        if(body instanceof PaymentTypeBankAccBody){
            return  P2()
                    .u(connected -> sendBankAccountDetails(body, connected))
                    .X(mIOThread);
        } else {
            return  P2()
                    .u(connected -> sendPaymentDetails(body, connected))
                    .X(mIOThread);
        }
    }

    @Override
    public d<BaseListDTO<SearchDTO>> searchImagingTest(int offset, int limit, String query, Long objService) {
        return  P2()
                .u(connected -> searchImagingTests(offset, limit, query, objService, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseListDTO<SearchDTO>> searchLabTest(int offset, int limit, String query, Long objService) {
        return  P2()
                .u(connected -> searchLabTests(offset, limit, query, objService, connected))
                .X(mIOThread);
    }

    @Override
    public d<RequestAvailableNowModel> setUserAvailable(RequestAvailableNowModel request) {
        return P2().u(connected -> setAvailable(request, connected)).X(mIOThread);
    }

    @Override
    public d<CustomerDTO> addPatientByPhone(AddUserByPhoneWithNameBody body) {
        return  P2()
                .u(connected -> sendNewPatient(body,connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateClaimDetail(ClaimDetail claimDetail) {
        // The claim goes through submitClaimDetail, so any change there also applies here.
        return P2().u(connected -> submitClaimDetail(claimDetail, connected)).X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateClinicsAndSpecializations(List<ClinicWithSpeciality> items) {
        // An entry is dropped when it is null, when its clinic id is null, or when
        // getDoctorSpecialities() is null. Every remaining entry becomes one
        // UpdateMyClinicWithSpecialityBody built from its spec ids and clinic id, and these are
        // handed to sendClinicsAndSpecializations as one list. An entry whose getClinicSmall() is
        // null throws NullPointerException inside the filter instead of being skipped. Example:
        // three entries, one null and one without a clinic id, produce a list with one body.
        return P2().u(connected -> d.v(items))
                .s(item -> item != null
                        && item.getClinicSmall().clinicId() != null
                        && item.getDoctorSpecialities() != null)
                .C(item -> new UpdateMyClinicWithSpecialityBody(item.getSpecIds(), item.getClinicSmall().clinicId()))
                .e0()
                .u(this::sendClinicsAndSpecializations)
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateCommentForUser(String id, UpdateCommentOnServer body) {
        return  P2()
                .u(connected -> sendCommentForUser(id, body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateCommentForUserImaging(String id, UpdateCommentOnServer body) {
        return P2()
                .u(connected ->sendCommentForImaging(id, body, connected))
                .X(mIOThread);
    }

    @Override
    public d<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod body) {
        return  P2()
                .u(connected -> sendInsurancePayout(body, connected))
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateMyInsuranceCompanies(List<MyInsuranceCompany> items) {
        // Null entries are skipped, and each remaining company contributes only its id(). The
        // resulting bodies are handed to sendMyInsuranceCompanies together as one list. Example:
        // [a, null, b] sends the bodies for a and b.
        return P2()
                .u(connected -> d.v(items))
                .s(item -> item != null)
                .C(item -> new UpdateMyInsuranceCompanyBody(item.id()))
                .e0()
                .u(this::sendMyInsuranceCompanies)
                .X(mIOThread);
    }

    @Override
    public d<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel body) {
        return P2().u(connected -> sendUserEthicalRequest(body, connected)).X(mIOThread);
    }

    @Override
    public d<ImageDTO> uploadImageForDocuments(ImageBody body) {
        return P2()
                .u(connected -> uploadImage2(body, connected))
                .X(mIOThread);

    }

    @Override
    public d<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel request) {
        return  P2()
                .u(connected -> sendVdpsSubscribe(request, connected))
                .X(mIOThread);
    }
}
