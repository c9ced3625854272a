/*
 * Declares the second half of the model-layer API, where every call hands back an rx.Observable of
 * a DTO. Requests come in two shapes: single body objects from the dto.request and presenter.model
 * packages, or loose primitives and Strings. Paging parameters appear as (pageNumber, pageSize),
 * (size, position), (offset, limit) or (limit, offset), and all of them are ints. Boxed Long
 * parameters can take null, while primitive long ids cannot. savePaymentDetails is generic with an
 * upper bound of PaymentTypeDetailsBody, so any subtype of that body can be passed to it.
 */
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

import rx.Observable;

/**
 * Extends ModelService, so an implementation must provide every method of both interfaces. Methods
 * here also return an Observable parameterized by the response type.
 */
public interface ExtendedModelService extends ModelService {
    /**
     * The same ListOfInsuranceUser type serves as the request argument and as the item type of the
     * returned list.
     */
    Observable<BaseListDTO<ListOfInsuranceUser>> getInsuranceDetail(ListOfInsuranceUser insuranceUser);
    Observable<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered checkUserIsRegisted);
    /**
     * Returns a plain List instead of a BaseListDTO. updateMyInsuranceCompanies takes a List of
     * this same MyInsuranceCompany type.
     */
    Observable<List<MyInsuranceCompany>> getMyInsuranceCompanyList();
    Observable<CreateUserResponse> createNewUser(CreateNewUserInInsuranceFlow createNewUserInInsuranceFlow);
    Observable<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel userEthicalRequestModel);
    /**
     * firstName and lastName are not sent; the id, the query and the two int flags are.
     */
    Observable<BaseListDTO<ListOfInsuranceUser>> searchInsuranceUsers(Long insuranceCompanyId, String query,
                                                int isSearchBySmartcard,
                                                String firstName,String lastName,
                                                int fromMdPortal);
    Observable<BaseListDTO<InsuranceModel>> getFilteredInsurance(RequrestFiterInsurance requrestFiterInsuranceCompany);
    Observable<BaseListDTO<ClinicWithDoctorSpecialityDTO>> getMyClinicsWithSpecialities();
    /**
     * Both flags are adjacent Strings, so the compiler will not catch them in swapped order.
     * getHistoryPayout takes the same pair of parameter names.
     */
    Observable<BaseListDTO<BannerList>> getBannersList(String forHomepage,String
            forPayment);
    /**
     * The id is a primitive long, so it must always be supplied, and the ListBody travels
     * alongside it.
     */
    Observable<BaseListDTO<SubcategoryDTO>> getSubcategories(long id, ListBody listBody);
    Observable<BaseListDTO<CategoryDTO>> getCategories(ListBody listBody);
    /**
     * insuranceId is boxed and may be passed as null.
     */
    Observable<BaseListDTO<RecipeTemplateSmallDTO>> getRecipeTemplates(Long insuranceId);
    /**
     * Returns the full RecipeTemplateDTO for an id, whereas getRecipeTemplates lists the smaller
     * RecipeTemplateSmallDTO.
     */
    Observable<RecipeTemplateDTO> getDetailRecipeTemplate(long templateId);
    /**
     * Paged by (offset, limit) in that order, unlike the (size, position) calls in this
     * interface. insuranceCompanyId is primitive, so it cannot be null.
     */
    Observable<BaseListDTO<ClinicSmallDTO>> getClinics(int offset, int limit, String search,
                                                         int myHospitals, long insuranceCompanyId);
    /**
     * The id here is a String rather than the long used by most ids in this interface.
     */
    Observable<BaseDTO> sendReply(String id, ReplyOrContactRequestModel replyOrContactRequestModel);
    //Imaging
    Observable<ImagingResponseModel> getImagingDetailPage(String id);
    /**
     * Pages by page number and page size rather than by offset. getLabRequestForDoctor follows the
     * same order.
     */
    Observable<BaseListDTO<ImagingResponseModel>> getImagingtForDoctor(int pageNumber, int pageSize,
                                                            String searchString);
    /**
     * Takes the same MarkReadTestDetail body as markTestRead, so only the chosen method separates
     * the imaging case from the lab case.
     */
    Observable<BaseDTO> markTestReadImaging
            (MarkReadTestDetail markReadTestDetail);

    //LabRequest
    Observable<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int pageNumber,
                                                                       int pageSize, String searchString);
    /**
     * The id is a String, as in getImagingDetailPage.
     */
    Observable<LabResponseModel> getLabDetailPage(String id);
    Observable<BaseDTO> markTestRead
            (MarkReadTestDetail markReadTestDetail);

    // Vdps payment related API
    Observable<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel
                                                                       vdpsSubRequestModel);
    /**
     * Shares both its request and response types with vdpsSubscribe, so calling the wrong one of
     * the two still compiles.
     */
    Observable<VdpsSubscribeResponseModel>
    requestAppeal(VdpsSubRequestModel requestModel);
    Observable<VdpsFeesResponseModel> getFeesForVdps();
    /**
     * Takes no arguments, like getFeesForVdps, but returns a different response type.
     */
    Observable<AppealFeesResponseModel> getAppealFees();

    Observable<BaseListDTO<DrugDTO>> getDrugs(CategoryListBody categoryListBody);

    // insurance company
    Observable<BaseListDTO<InsuranceCompanyDTO>> getAllInsuranceCompanies(int size, int position, String searchString);
    /**
     * Returns InsuranceCompanyDTO items wrapped in BaseListDTO, while getMyInsuranceCompanyList
     * returns a plain List of MyInsuranceCompany. The two results are not interchangeable.
     */
    Observable<BaseListDTO<InsuranceCompanyDTO>> getMyInsuranceCompanies();
    /**
     * Takes a List of the type that getMyInsuranceCompanyList emits.
     */
    Observable<BaseDTO> updateMyInsuranceCompanies(List<MyInsuranceCompany> myInsuranceCompanyList);
    /**
     * Paged by (size, position). ModelService.getICD10CodesForInsuranceCompany uses the same order
     * and adds lang and insuranceCompanyId.
     */
    Observable<BaseListDTO<ICD10CodeDTO>> getICD10Codes(int size, int position,
                                                                     String searchString);


    //search lab and imaging test
    Observable<BaseListDTO<SearchDTO>> searchLabTest(int size, int position, String searchString,
                                                       Long insuranceCompanyId);
    /**
     * Has the same signature as searchLabTest. In both, insuranceCompanyId is a boxed Long and may
     * be null.
     */
    Observable<BaseListDTO<SearchDTO>> searchImagingTest(int size, int position, String searchString,
                                                           Long insuranceCompanyId);
    // patient related api
    Observable<BaseListDTO<CustomerDTO>> getMyPatients(int size,int position,String searchString,String lang);
    Observable<BaseListDTO<CustomerDTO>> getMyTopPatients();
    /**
     * Returns a PatientDTO, while addPatientByPhone takes the body with a name and returns a
     * CustomerDTO. The two calls yield different types.
     */
    Observable<PatientDTO> getPatientByPhone(AddUserByPhoneBody body);
    Observable<CustomerDTO> addPatientByPhone(AddUserByPhoneWithNameBody body);

    //Lab test
    Observable<BaseDTO> saveLabRequest(LabTestRequestModel labTestRequestModel);
    /**
     * The request body type is ImagingTestRequestModel, which separates this call from
     * saveLabRequest.
     */
    Observable<BaseDTO> saveImagingRequest(ImagingTestRequestModel labTestRequestModel);
    /**
     * The id is a String. updateCommentForUserImaging takes the same UpdateCommentOnServer body.
     */
    Observable<BaseDTO> updateCommentForUser(String id,
                                    UpdateCommentOnServer updateCommentOnServer);
    Observable<BaseDTO> updateCommentForUserImaging(String id, UpdateCommentOnServer
            updateCommentOnServer);
    /**
     * filterType is a plain int rather than an enum, so the type does not limit which values are
     * accepted.
     */
    Observable<BaseListDTO<LabResponseModel>> getLabRequests(int size,int position,String searchString,int filterType);

    /**
     * Uses the same parameter order as getLabRequests: size, position, search text, filterType.
     */
    Observable<BaseListDTO<ImagingResponseModel>> getImagingRequests(int size,int position,String searchString,int filterType);

    /**
     * Takes ImageBody and returns ImageDTO, just like ModelService.uploadImage.
     */
    Observable<ImageDTO> uploadImageForDocuments(ImageBody imageBody);

    Observable<UpdaterDTO> getVersionInfo(UpdaterBody updaterBody);

    Observable<BaseDTO> updateClaimDetail(ClaimDetail claimDetail);
    /**
     * claimDetailId is a boxed Long and may be passed as null.
     */
    Observable<ClaimDraftedResponse> getDraftedClaim(Long claimDetailId);
    /**
     * Takes and returns the same InsurancePayoutMethod type.
     */
    Observable<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod payoutMethod);

    Observable<BaseDTO> saveRating(SaveRatingDto insuranceUser);
    /**
     * Takes excludeRecent and limit before offset, unlike most list calls here. doctorId is boxed
     * and may be null.
     */
    Observable<MainListForRating> getAllRatingList(int excludeRecent, int limit, int offset, Long doctorId);
    /**
     * Pages by limit before offset. Seven adjacent String parameters follow, ids among them, so a
     * misordered argument compiles without error. The boolean comes last.
     */
    Observable<BaseListDTO<ListOfInsuranceUser>> getInsuranceUsers(int limit,
                                             int offset,
                                             String search,
                                             String userId,
                                             String type,
                                             String entityId,
                                             String insuranceCompanyId,
                                             String fromMd, boolean listForMdClaims);
    Observable<BaseDTO> addClinic(AddClinicBody addClinicBody);
    Observable<BaseDTO> removeClinicFromMyClinics(long id);
    Observable<BaseDTO> replyMessage(ReplyMessageModel replyMessageModel);
    // add preferred pharmacy
    Observable<BaseDTO> addFeedBack(RequestAddPreferredPharmacy requestAddPreferredPharmacy);
    /**
     * addSickNotesForClaim takes the same AddSickNotes body, so only the method chosen differs
     * between the two.
     */
    Observable<BaseDTO> addSickNotes(AddSickNotes addSickNotes);
    Observable<BaseDTO> addSickNotesForClaim(AddSickNotes addSickNotes);

    //pharmnaylist
    Observable<BaseListDTO<PharmacySmallDTO>> getPharmaciesForOrder(OrderReviewDTO orderReviewDTO);

    //order
    Observable<BaseOrderDTO> makeOrder(OrderBody orderReviewDTO);

    //print test Order
    Observable<PrintOrder> printOrder(OrderBody orderReviewDTO);


    //Clinic
    Observable<ClinicSmallDTO> registerNewClinic(RegistrationClinicBody createNewClinicProfileModel);
    /**
     * Reuses the RegistrationClinicBody of registerNewClinic and adds a primitive clinicId. Both
     * calls return ClinicSmallDTO.
     */
    Observable<ClinicSmallDTO> editMyClinic(long clinicId, RegistrationClinicBody editClinicProfileModel);


    Observable<BaseDTO> updateClinicsAndSpecializations(List<ClinicWithSpeciality> clinicWithSpecialities);
    Observable<BaseDTO> saveDoctorSpecialities(SaveDoctorSpecializationsByClinicBody body);
    /**
     * Takes the same body as saveDoctorSpecialities plus a primitive clinicId.
     */
    Observable<BaseDTO> saveDoctorSpecialitiesByClinic(long clinicId,
                                                     SaveDoctorSpecializationsByClinicBody body);


    Observable<BaseDTO> addFavourite(RequestFavModel requestFavModel);
    /**
     * patientId is a boxed Long and may be null.
     */
    Observable<BaseDTO> removeMyPatient(Long patientId);
    /**
     * Takes and returns the same RequestAvailableNowModel type.
     */
    Observable<RequestAvailableNowModel> setUserAvailable(RequestAvailableNowModel requestAvailableNowModel);

    //recipe flow
    Observable<BaseIdDTO> createRecipeTemplate(CreateRecipeTemplateBody createRecipeTemplateBody);
    /**
     * Reuses the create body with a primitive templateId. Both calls return BaseIdDTO.
     */
    Observable<BaseIdDTO> editRecipeTemplate(long templateId, CreateRecipeTemplateBody createRecipeTemplateBody);
    Observable<BaseDTO> deleteRecipeTemplate(long templateId);

    //payment data
    Observable<PaymentsDataDTO> getPaymentData();
    <T extends PaymentTypeDetailsBody> Observable<BaseDTO> savePaymentDetails(T paymentDetails);
    /**
     * Removes payment details through its own body type rather than through the generic
     * PaymentTypeDetailsBody.
     */
    Observable<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody deletePaymentDetailsBody);
    /**
     * Takes the same String pair as getBannersList, again with the order unchecked by the
     * compiler.
     */
    Observable<HistoryPayoutDTO> getHistoryPayout(String forHomepage,String forPayment);

    //filter-insurance USer
    Observable<BaseListDTO<CustomerInsuranceDTO>> getInsuranceCustomers(String country, String insuranceCompanyName);
}
