package com.fenmetor.livia.model;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.CategoryDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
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
import com.fenmetor.livia.model.dto.PharmacySmallDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateSmallDTO;
import com.fenmetor.livia.model.dto.ReplyOrContactRequestModel;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SubcategoryDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.AddClinicBody;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneBody;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneWithNameBody;
import com.fenmetor.livia.model.dto.request.CategoryListBody;
import com.fenmetor.livia.model.dto.request.CreateRecipeTemplateBody;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ImagingTestRequestModel;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.dto.request.RegistrationClinicBody;
import com.fenmetor.livia.model.dto.request.RequestAvailableNowModel;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.model.dto.response.ClinicWithDoctorSpecialityDTO;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.BannerList;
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

import rx.d;

/**
 * Extends ModelService, so an implementation must provide every method of both interfaces. Methods
 * here also return a d parameterized by the response type.
 */
public interface ExtendedModelService extends ModelService {
    d<BaseListDTO<ListOfInsuranceUser>> getInsuranceDetail(ListOfInsuranceUser insuranceUser);
    d<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered checkUserIsRegisted);
    /**
     * Yields a plain List rather than a BaseListDTO, unlike the other insurance list calls.
     */
    d<List<MyInsuranceCompany>> getMyInsuranceCompanyList();
    d<CreateUserResponse> createNewUser(CreateNewUserInInsuranceFlow createNewUserInInsuranceFlow);
    d<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel userEthicalRequestModel);
    /**
     * Takes a size but no position, so there is no offset argument. insuranceCompanyId is an int,
     * while other ids here are long.
     */
    d<BaseListDTO<ListOfInsuranceUser>> searchInsuranceUsers(Long patientId, String insuranceType,
                                                int insuranceCompanyId,
                                                String insurerName,String ssnPersonalNumber,
                                                int size);
    d<BaseListDTO<InsuranceModel>> getFilteredInsurance(RequrestFiterInsurance requrestFiterInsuranceCompany);
    d<BaseListDTO<ClinicWithDoctorSpecialityDTO>> getMyClinicsWithSpecialities();
    d<BaseListDTO<BannerList>> getBannersList(String platformType,String
            preferredLan);
    d<BaseListDTO<SubcategoryDTO>> getSubcategories(long id, ListBody listBody);
    d<BaseListDTO<CategoryDTO>> getCategories(ListBody listBody);
    /**
     * doctorId is boxed and may be passed as null.
     */
    d<BaseListDTO<RecipeTemplateSmallDTO>> getRecipeTemplates(Long doctorId);
    d<RecipeTemplateDTO> getDetailRecipeTemplate(long templateId);
    /**
     * Paged by (pageNumber, pageSize) in that order, unlike the (size, position) calls in this
     * interface. doctorId is primitive, so it cannot be null.
     */
    d<BaseListDTO<ClinicSmallDTO>> getClinics(int pageNumber, int pageSize, String searchString,
                                                         int nearestParam, long doctorId);
    d<BaseDTO> sendReply(String id, ReplyOrContactRequestModel replyOrContactRequestModel);
    //Imaging
    d<ImagingResponseModel> getImagingDetailPage(String id);
    d<BaseListDTO<ImagingResponseModel>> getImagingtForDoctor(int pageNumber, int pageSize,
                                                            String searchString);
    /**
     * Imaging counterpart of markTestRead below. Both take the same MarkReadTestDetail body, so
     * the method name alone selects the test kind.
     */
    d<BaseDTO> markTestReadImaging
            (MarkReadTestDetail markReadTestDetail);

    //LabRequest
    d<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int pageNumber,
                                                                       int pageSize, String searchString);
    /**
     * The id is a String here and in getImagingDetailPage and sendReply, while most ids in these
     * interfaces are long.
     */
    d<LabResponseModel> getLabDetailPage(String id);
    d<BaseDTO> markTestRead
            (MarkReadTestDetail markReadTestDetail);

    // Vdps payment related API
    d<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel
                                                                       vdpsSubRequestModel);
    d<VdpsSubscribeResponseModel>
    requestVdpsSubscription(VdpsSubRequestModel requestModel);
    d<VdpsFeesResponseModel> getFeesForVdps();
    d<AppealFeesResponseModel> getAppealFees();

    d<BaseListDTO<DrugDTO>> getDrugs(CategoryListBody categoryListBody);

    // insurance company
    d<BaseListDTO<InsuranceCompanyDTO>> getAllInsuranceCompanies(int size, int position, String searchString);
    d<BaseListDTO<InsuranceCompanyDTO>> getMyInsuranceCompanies();
    /**
     * Takes the same MyInsuranceCompany element type that getMyInsuranceCompanyList yields.
     */
    d<BaseDTO> updateMyInsuranceCompanies(List<MyInsuranceCompany> myInsuranceCompanyList);
    /**
     * Paging is (size, position), as in getAllInsuranceCompanies and the lab and imaging test
     * searches.
     */
    d<BaseListDTO<ICD10CodeDTO>> getICD10Codes(int size, int position,
                                                                     String searchString);


    //search lab and imaging test
    d<BaseListDTO<SearchDTO>> searchLabTest(int size, int position, String searchString,
                                                       Long doctorId);
    d<BaseListDTO<SearchDTO>> searchImagingTest(int size, int position, String searchString,
                                                           Long doctorId);
    // patient related api
    d<BaseListDTO<CustomerDTO>> getMyPatients(int size,int position,String searchString,String lang);
    d<BaseListDTO<CustomerDTO>> getMyTopPatients();
    d<PatientDTO> getPatientByPhone(AddUserByPhoneBody body);
    d<CustomerDTO> addPatientByPhone(AddUserByPhoneWithNameBody body);

    //Lab test
    d<BaseDTO> saveLabRequest(LabTestRequestModel labTestRequestModel);
    /**
     * Takes an ImagingTestRequestModel, whatever the parameter name says.
     */
    d<BaseDTO> saveImagingRequest(ImagingTestRequestModel labTestRequestModel);
    d<BaseDTO> updateCommentForUser(String id,
                                    UpdateCommentOnServer updateCommentOnServer);
    /**
     * Imaging counterpart of updateCommentForUser; the same body type serves both.
     */
    d<BaseDTO> updateCommentForUserImaging(String id, UpdateCommentOnServer
            updateCommentOnServer);
    /**
     * Paging is (size, position), followed by a separate int filterType that would also accept a
     * swapped paging value.
     */
    d<BaseListDTO<LabResponseModel>> getLabRequests(int size,int position,String searchString,int filterType);

    d<BaseListDTO<ImagingResponseModel>> getImagingRequests(int size,int position,String searchString,int filterType);

    d<ImageDTO> uploadImageForDocuments(ImageBody imageBody);

    d<UpdaterDTO> getVersionInfo(UpdaterBody updaterBody);

    d<BaseDTO> updateClaimDetail(ClaimDetail claimDetail);
    d<ClaimDraftedResponse> getDraftedClaim(Long claimDetailId);
    d<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod payoutMethod);

    d<BaseDTO> saveRating(SaveRatingDto insuranceUser);
    /**
     * Takes position before size, the reverse of most list calls here. patientId is boxed and may
     * be null.
     */
    d<MainListForRating> getAllRatingList(int position, int size, int type, Long patientId);
    /**
     * Seven String arguments sit in a row after two ints. The compiler cannot catch a swap among
     * them, so callers must keep this exact order.
     */
    d<BaseListDTO<ListOfInsuranceUser>> getInsuranceUsers(int status,
                                             int insuranceCompId,
                                             String diagnose,
                                             String searchString,
                                             String clinicLoc,
                                             String insuranceRef,
                                             String lang,
                                             String country, boolean showPaidUsers);
    d<BaseDTO> addClinic(AddClinicBody addClinicBody);
    d<BaseDTO> removeClinicFromMyClinics(long id);
    d<BaseDTO> replyMessage(ReplyMessageModel replyMessageModel);
    // add preferred pharmacy
    d<BaseDTO> addFeedBack(RequestAddPreferredPharmacy requestAddPreferredPharmacy);
    d<BaseDTO> addSickNotes(AddSickNotes addSickNotes);
    d<BaseDTO> addSickNotesForClaim(AddSickNotes addSickNotes);

    //pharmnaylist
    d<BaseListDTO<PharmacySmallDTO>> getPharmaciesForOrder(OrderReviewDTO orderReviewDTO);

    //order
    d<BaseOrderDTO> makeOrder(OrderBody orderReviewDTO);

    //print test Order
    d<PrintOrder> printOrder(OrderBody orderReviewDTO);


    //Clinic
    d<ClinicSmallDTO> registerNewClinic(RegistrationClinicBody createNewClinicProfileModel);
    /**
     * The id comes before the body, the same order as editRecipeTemplate.
     */
    d<ClinicSmallDTO> editMyClinic(long clinicId, RegistrationClinicBody editClinicProfileModel);


    d<BaseDTO> updateClinicsAndSpecializations(List<ClinicWithSpeciality> clinicWithSpecialities);
    d<BaseDTO> saveDoctorSpecialities(SaveDoctorSpecializationsByClinicBody body);
    d<BaseDTO> saveDoctorSpecialitiesByClinic(long clinicId,
                                                     SaveDoctorSpecializationsByClinicBody body);


    d<BaseDTO> addFavourite(RequestFavModel requestFavModel);
    /**
     * Takes a boxed Long, while removeClinicFromMyClinics takes a primitive long, so only this one
     * can receive null.
     */
    d<BaseDTO> removeFavourite(Long id);
    d<RequestAvailableNowModel> setUserAvailable(RequestAvailableNowModel requestAvailableNowModel);

    //recipe flow
    d<BaseIdDTO> createRecipeTemplate(CreateRecipeTemplateBody createRecipeTemplateBody);
    d<BaseIdDTO> editRecipeTemplate(long templateId, CreateRecipeTemplateBody createRecipeTemplateBody);
    d<BaseDTO> deleteRecipeTemplate(long templateId);

    //payment data
    d<PaymentsDataDTO> getPaymentData();
    <T extends PaymentTypeDetailsBody> d<BaseDTO> savePaymentDetails(T paymentDetails);
    d<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody deletePaymentDetailsBody);
    d<HistoryPayoutDTO> getHistoryPayout(String country,String cityName);

    //filter-insurance USer
    d<BaseListDTO<CustomerInsuranceDTO>> getInsuranceCustomers(String country, String insuranceCompanyName);
}
