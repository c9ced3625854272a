/*
 * Declares the base model-layer API that ExtendedModelService extends. The calls cover profile,
 * auth, orders, doctors, treatments, events, claim forms, ICD-10 codes, social networks, drugs,
 * cities and procedures. Some choices are typed by enums from the constants package, such as
 * LogoutType, ClaimStatus, DrugType, SearchType, SocialNetworkType and DoctorEventTypeStatus, so
 * the compiler limits them. Other filters are plain String or int values with no such check. Many
 * calls take an id before a body, but a few take the body first.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.constants.SearchType;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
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
import com.fenmetor.livia.model.dto.PaymentTaxDto;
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
import com.fenmetor.livia.model.dto.request.AddSpecializationRequestModel;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;

import java.util.List;

import rx.Observable;

/**
 * Every method returns an Observable parameterized by its response type, and list calls wrap their items in
 * BaseListDTO. Paging comes as (size, position), (position, size) or a single page depending on
 * the method; all are int, so a swapped pair still compiles.
 */
public interface ModelService {

    //profile
    Observable<UserDTO> getUser();
    /**
     * Takes the same RegistrationBody as registerUser, and both return UserDTO.
     */
    Observable<UserDTO> editUser(RegistrationBody body);
    Observable<BaseDTO> updateMyCity(long cityId);
    /**
     * eventId is a boxed Long, so a caller may pass null for it, which the primitive customerId
     * and orderId cannot take.
     */
    Observable<CustomerDTO> getCustomer(long customerId, long orderId, Long eventId);
    /**
     * The ListBody parameter type also appears in getPaymentTaxes, getOrders and
     * getPaymentTransactions.
     */
    Observable<BaseListDTO<FaqDTO>> faq(ListBody listBody);
    Observable<ImageDTO> uploadImage(ImageBody imageBody);
    /**
     * month is an int while year is a String, so the two are passed differently.
     */
    Observable<BaseListDTO<PaymentTaxDto>> getPaymentTaxes(ListBody listBody, String statuses, int month, String year);
    Observable<BaseDTO> updatePushToken(PushTokenBody pushTokenBody);

    Observable<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(long pharmacyId);
    /**
     * The new status is a DoctorEventTypeStatus enum, so only its constants can be passed.
     */
    Observable<BaseDTO> updateDoctorEventStatus(long doctorEventId, DoctorEventTypeStatus doctorEventTypeStatus);
    Observable<LocationIpDTO> getLocationByIp();
    Observable<BaseDTO> hitPayoutAPi(Feeses feeses);
    Observable<BaseDTO> updateCountForBanner(TrackBannerRequestModel trackBannerRequestModel);
    Observable<CheckUserCanMakeCall> isUserMakeCall(RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall);

    //auth
    Observable<UserStatusDTO> getAuthCode(GetAuthCodeBody getAuthCodeBody);
    /**
     * Takes the same CheckAuthCodeBody as verifyAuthCodeStatus but returns TokenDTO instead of
     * UserStatusDTO.
     */
    Observable<TokenDTO> checkAuthCode(CheckAuthCodeBody checkAuthCodeBody);
    Observable<UserStatusDTO> verifyAuthCodeStatus(CheckAuthCodeBody checkAuthCodeBody);

    /**
     * The removePushToken flag travels with the LogoutType enum.
     */
    Observable<BaseDTO> logout(LogoutType logoutType, boolean removePushToken);
    Observable<SettingsDTO> getSettings();
    /**
     * Pages by a single page index, and type is an int rather than an enum.
     */
    Observable<BaseListDTO<BaseOrderDTO>> getOrdersPage(long userId, int type, int page);
    Observable<BaseDTO> deleteOrder(DeleteOrder deleteOrder);
    Observable<DeliveryManDTO> getDeliveryMan(long orderId);
    Observable<OrderDTO> getOrder(long orderId);

    //sign
    Observable<UserDTO> loginByAuthCode(GetAuthCodeBody getAuthCodeBody);
    Observable<UserDTO> registerUser(RegistrationBody registrationBody);

    Observable<BaseListDTO<SearchDTO>> getDrugIndex(String query);

    /**
     * isOnline is a String, not a boolean, as in getClinic and searchDoctorSpecialities.
     */
    Observable<DoctorDTO> getDoctor(long doctorId, long clinicId, String isOnline);
    Observable<ClinicDTO> getClinic(long clinicId, String isOnline);
    /**
     * doctorId and clinicId are both long, so their order is not checked. getDoctor uses the same
     * order.
     */
    Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialitiesByClinic(long doctorId, long clinicId);
    Observable<BaseDTO> checkAvailableTreatments(long insuranceId, long patientId);
    /**
     * Takes offset before limit, as getDoctorEvents below does.
     */
    Observable<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(int offset, int limit, GetDoctorTimesBody getDoctorTimesBody);
    /**
     * Takes offset before limit, as getFreeDoctorEvents above does.
     */
    Observable<BaseListDTO<DoctorEventDTO>> getDoctorEvents(int offset, int limit, String statuses,
                                                              GetDoctorTimesBody getDoctorTimesBody, String lang);
    Observable<TreatmentDTO> getTreatment(long treatmentId);
    Observable<BaseIdDTO> createTreatment(CreateTreatmentBody createTreatmentBody);
    /**
     * Takes the body before the id, while editEvent takes the id first.
     */
    Observable<BaseIdDTO> editTreatment(CreateTreatmentBody createTreatmentBody, long treatmentId);
    Observable<BaseDTO> deleteTreatment(long treatmentId);
    /**
     * createEvent returns a BaseIdDTO, while editEvent returns only a BaseDTO.
     */
    Observable<BaseIdDTO> createEvent(CreateEventBody createEventBody);
    Observable<BaseDTO> editEvent(long eventId, CreateEventBody createEventBody);
    Observable<BaseListDTO<BaseOrderDTO>> getOrders(ListBody listBody, String statuses);
    Observable<OrdersStatisticsDTO> getOrdersStatistics();
    /**
     * Takes the same parameters as getOrders but returns a different response type.
     */
    Observable<PaymentTransactionDtoTop> getPaymentTransactions(ListBody listBody, String statuses);
    Observable<AmountForWithdrawalDTO> getAmountForWithdrawal(int option, String statuses);
    /**
     * Pages by position before size, the reverse of getTreatmentsByClaim.
     */
    Observable<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(int position, int size, long doctorId);
    Observable<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(long clinicId);
    /**
     * Takes a List of the type that getDoctorWorkingHours emits.
     */
    Observable<BaseDTO> updateDoctorWorkingHours(long clinicId, List<DoctorWorkingDayDTO> workingDays);
    Observable<BaseDTO> sendClaimVerificationCode(long claimFormId);
    Observable<BaseDTO> updateStatusOrderAppointentChargedPrescription(RequestModelFlutterWaveModel requestModelFlutterWaveModel);
    /**
     * eventId is a boxed Long, and fromList is a String.
     */
    Observable<AppointmentDetailDto> getAppointmentDetail(Long eventId, String fromList);

    //ClaimForm
    Observable<BaseListDTO<ClaimFormSmallDTO>> searchClaimForms(int offset, int limit, String search, Long patientId,
                                                        Long doctorId, String icd10Codes,String statuses);
    Observable<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(GetClaimForPatientAndICD10CodeBody
                                                                               getClaimForPatientAndICD10CodeBody);
    /**
     * createClaimForm returns ClaimFormSmallDTO, while editClaimForm returns BaseIdDTO and takes
     * the body before the id.
     */
    Observable<ClaimFormSmallDTO> createClaimForm(CreateClaimFormBody body);
    Observable<BaseIdDTO> editClaimForm(CreateClaimFormBody body, long claimId);
    Observable<BaseDTO> deleteClaim(long claimId);
    /**
     * Takes the id before the body, the opposite of editClaimForm.
     */
    Observable<BaseDTO> verifyClaim(long claimId, VerifyClaimBody verifyClaimBody);
    Observable<ClaimFormFullDTO> getClaimForm(long claimId);
    /**
     * Same as getClaimForm but adds a ClaimStatus enum argument.
     */
    Observable<ClaimFormFullDTO> getClaimFormByStatus(long claimId, ClaimStatus cancelledByAdmin);
    Observable<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(int size, int position, String lang,
                                                                                  long insuranceCompanyId);

    Observable<SocialNetworkLinkDTO> getSocialNetworkLink(SocialNetworkType socialNetworkType);
    Observable<SocialNetworksProfileDTO> getSocialNetworkProfile(GetSocialNetworkProfileBody getSocialNetworkProfileBody);
    /**
     * Takes the SocialNetworksProfileDTO type that getSocialNetworkProfile emits, and returns the
     * UserStatus enum type rather than a DTO.
     */
    Observable<UserStatus> getTokensAfterSocialNetworks(SocialNetworksProfileDTO socialNetworksProfileDTO);

    // Validate ICD CODE for claim flow
    Observable<ResponseIcdCodeValidation> checkIsIcdValid(ValidateIcdCode validateIcdCode);

    //  Treatment  Flow
    Observable<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(int size, int position, long claimId);


    //  Drug search for different type
    Observable<BaseListDTO<SearchDTO>> searchDrugIndex(SearchBody searchBody, SearchType searchType,
                                                         Long insuranceId, String icd10Codes, String entityId);
    Observable<PayoutOptionResponseModel> getInsurancePayout();
    Observable<AddSpecializationResponseModel>
    addDoctorSpecialities(AddSpecializationRequestModel specializeList);
    /**
     * Pages by offset then limit, with isOnline passed as a String.
     */
    Observable<BaseListDTO<DoctorSpecialityDTO>> searchDoctorSpecialities(int offset, int limit, String search, String isOnline);
    /**
     * Takes no arguments and no paging, unlike searchDoctorSpecialities.
     */
    Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialities();
    /**
     * The id is a boxed Long, while getDrugByType takes a primitive long together with a DrugType.
     */
    Observable<DrugDTO> getDrug(Long id);
    Observable<DrugDTO> getDrugByType(long id, DrugType type);
    /**
     * Paging is (size, position); claimId is boxed and may be passed as null.
     */
    Observable<BaseListDTO<ImagingListModel>> getImagingList(int size,int position,Long claimId);
    /**
     * Has the same signature as getImagingList.
     */
    Observable<BaseListDTO<LabListModel>> getLabList(int size,int position,Long claimId);
    Observable<NewPhoneDTO> makeNewPhoneRequest(NewPhoneBody newPhoneBody);
    /**
     * search, countryCode and countryId are adjacent Strings, so the compiler does not check their
     * order.
     */
    Observable<BaseListDTO<CityDTO>> getCities(int offset,int limit,String search,String countryCode,String countryId);
    /**
     * Pages by (size, position), with a primitive patientId and a showAll flag.
     */
    Observable<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(int size, int position, String searchString,
                                                                        long patientId, boolean showAll);
    /**
     * filterType, sortType and orderType are adjacent ints, so the compiler cannot catch them in
     * swapped order.
     */
    Observable<BaseListDTO<ProcedureDTO>> getProcedures(int size, int position, String searchString, long clinicId,
                                               int filterType, int sortType, int orderType);
}
