/*
 * Declares the app's REST contract with its backend as a Retrofit service interface. Each
 * annotated method names an HTTP verb and a path relative to the Retrofit base URL, and says how
 * its arguments become path segments, query parameters or a serialized request body; Retrofit
 * generates the implementation at runtime. Every method returns an RxJava 1 Observable of the
 * decoded response type, so callers chain and subscribe rather than block. Several paths, such as
 * auth, event, claim, user and search, are reached by more than one method, and those methods
 * differ only in verb, body type or fixed query. The interface holds no state; the base URL,
 * converters, headers and call adapter all come from the Retrofit instance that creates it.
 */
package com.fenmetor.livia.model.api;

import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.PrintOrder;
import com.fenmetor.livia.model.ReplyMessageModel;
import com.fenmetor.livia.model.RequestCheckUserIsRegistered;
import com.fenmetor.livia.model.RequestModelFlutterWaveModel;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.CategoryDTO;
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
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.ImagingListModel;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.LocationIpDTO;
import com.fenmetor.livia.model.dto.MainListForRating;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.PatientDTO;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.PharmacySmallDTO;
import com.fenmetor.livia.model.dto.PreferredPharmacyListDto;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateDTO;
import com.fenmetor.livia.model.dto.RecipeTemplateSmallDTO;
import com.fenmetor.livia.model.dto.ReplyOrContactRequestModel;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.SubcategoryDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.TokenUpdateConfirmation;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.UserDTOWithTokens;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.AddClinicBody;
import com.fenmetor.livia.model.dto.request.AddSpecializationRequestModel;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneBody;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneWithNameBody;
import com.fenmetor.livia.model.dto.request.CategoryListBody;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.CreateRecipeTemplateBody;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkLinkBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ImagingTestRequestModel;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.model.dto.request.OrderStatusBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.dto.request.PhoneIdBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.RegistrationClinicBody;
import com.fenmetor.livia.model.dto.request.RegistrationPatientBody;
import com.fenmetor.livia.model.dto.request.RequestAvailableNowModel;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.model.dto.request.SaveDoctorSpecializationsByClinicBody;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.model.dto.request.UpdateMyCityBody;
import com.fenmetor.livia.model.dto.request.UpdateMyClinicWithSpecialityBody;
import com.fenmetor.livia.model.dto.request.UpdateMyInsuranceCompanyBody;
import com.fenmetor.livia.model.dto.request.UpdateTokenBody;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.model.dto.response.ClinicWithDoctorSpecialityDTO;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.presenter.model.CreateNewUserInInsuranceFlow;
import com.fenmetor.livia.presenter.model.CreateUserResponse;
import com.fenmetor.livia.presenter.model.DoctorAvailableModel;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.model.RequestAddPreferredPharmacy;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.presenter.model.ClaimDetail;
import com.fenmetor.livia.presenter.model.DeleteImageBody;

import java.util.Date;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Methods are grouped by resource under short line comments, and a method's place in the file has
 * no effect on its request. Paths here carry no leading slash, so each one is appended to the base
 * URL's path rather than replacing it. With the standard RxJava 1 call adapter each Observable is
 * cold: the HTTP call runs on subscription and runs again for every new subscriber.
 */
public interface ApiInterface {



    @GET
    Observable<LocationIpDTO> getGeolocation(@Url String url);

    //app update
    @POST("app-version")
    Observable<UpdaterDTO> getVersionInfo(@Body UpdaterBody updaterBody);

    //user
    @GET("user")
    Observable<UserDTO> getUser();

    /**
     * The fixed query in the path is kept, and any other parameters would be appended after it.
     * The same user resource as getUser is decoded here as a UserStatusDTO instead of a UserDTO.
     */
    @GET("user?method=user_status")
    Observable<UserStatusDTO> getUserStatus();


    //auth
    @PATCH("auth")
    Observable<UserDTO> registerUser(@Body RegistrationBody registrationBody);

    /**
     * POST, PUT and PATCH on the same auth path are three different calls. This POST returns a
     * status object, checkAuthCode's PUT returns tokens and registerUser's PATCH returns a user,
     * so changing a verb changes which of them is made.
     */
    @POST("auth")
    Observable<UserStatusDTO> getAuthCode(@Body GetAuthCodeBody getAuthCodeBody);

    /**
     * The reply is a TokenDTO, the same type that updateToken, updateTokenConfirmation and
     * getTokensAfterSocialNetworks return, so every token-issuing call hands back credentials in
     * one shape.
     */
    @PUT("auth")
    Observable<TokenDTO> checkAuthCode(@Body CheckAuthCodeBody checkAuthCodeBody);

    /**
     * Both flags are primitive ints and are always sent, for example full_logout=0&user_click=1.
     * This signature cannot omit either one.
     */
    @DELETE("auth")
    Observable<BaseDTO> logout(@Query("full_logout") int fullLogout ,@Query("user_click") int userClick);

    /**
     * updateToken and updateTokenConfirmation share verb and path, PUT auth/1, and differ only in
     * body type. The serialized body fields are the only thing telling the two requests apart.
     */
    @PUT("auth/1")
    Observable<TokenDTO> updateToken(@Body UpdateTokenBody updateTokenBody);

    @PUT("auth/1")
    Observable<TokenDTO> updateTokenConfirmation(@Body TokenUpdateConfirmation updateTokenConfirmation);

    /**
     * PATCH on the same auth/1 path carries a push token and expects only a BaseDTO back.
     */
    @PATCH("auth/1")
    Observable<BaseDTO> updatePushToken(@Body PushTokenBody pushTokenBody);

    //user
    @PATCH("user/1")
    Observable<RequestAvailableNowModel> setUserAvailable(@Body RequestAvailableNowModel requestAvailableNowModel);


    /**
     * The int is written into the path, so status 1 yields PUT user/1. That is the same path
     * setUserAvailable and updateUserEthicalRequest PATCH, and only the verb separates these
     * calls.
     */
    @PUT("user/{status}")
    Observable<BaseDTO> updateOnlineStatus(@Path("status") int status);

    /**
     * Reuses RegistrationBody from registerUser but targets user instead of auth, so one body type
     * feeds both calls.
     */
    @PATCH("user")
    Observable<UserDTO> editUser(@Body RegistrationBody registrationBody);

    /**
     * The request_type query is fixed in the path, which sets this PUT on user apart from the
     * other user calls; the reply is a NewPhoneDTO.
     */
    @PUT("user?request_type=change_phone")
    Observable<NewPhoneDTO> makeNewPhoneRequest(@Body NewPhoneBody newPhoneBody);

    //order
    @PUT("order/{id}")
    Observable<BaseDTO> submitOrder(@Path("id") long id);

    /**
     * submitOrder and getOrder share the order/{id} path and differ only by verb. The long id is
     * written with its decimal text, so 42 gives order/42.
     */
    @GET("order/{id}")
    Observable<OrderDTO> getOrder(@Path("id") long id);

    /**
     * Status changes use a separate order-status path keyed by order id, and the new status
     * travels in OrderStatusBody.
     */
    @PUT("order-status/{orderId}")
    Observable<BaseDTO> changeOrderStatus(@Path("orderId") long id, @Body OrderStatusBody body);

    /**
     * Listing uses PATCH so paging fields can travel in ListBody. The status filter goes in a
     * filter[statuses] query, and a null string drops that parameter.
     */
    @PATCH("order")
    Observable<BaseListDTO<BaseOrderDTO>> getOrders(@Body ListBody body, @Query("filter[statuses]") String filterStatus);
    /**
     * A GET on order is decoded as a list of pharmacies rather than orders. Both ids are primitive
     * longs and are always sent, so 0 reaches the server as 0 rather than being left out.
     */
    @GET("order")
    Observable<BaseListDTO<PharmacySmallDTO>> getAllPharmaciesForMap(@Query("hospital_id") long hospitalId ,@Query("insurance_company_id") long insurance_id);

    @GET("order-statistics")
    Observable<OrdersStatisticsDTO> getOrdersStatistics();

    //drug
    @POST("drug")
    Observable<BaseListDTO<DrugDTO>> getDrugs(@Body CategoryListBody body);

    /**
     * type is a primitive int and is always sent alongside the id, so every caller must choose a
     * value.
     */
    @GET("drug/{id}")
    Observable<DrugDTO> getDrug(@Path("id") long id, @Query("type") int type);

    //category
    @POST("category")
    Observable<BaseListDTO<CategoryDTO>> getCategories(@Body ListBody body);

    /**
     * PATCH on category/{id} returns subcategories with paging in ListBody, while POST on category
     * returns top-level categories.
     */
    @PATCH("category/{id}")
    Observable<BaseListDTO<SubcategoryDTO>> getSubcategories(@Path("id") long id, @Body ListBody body);


    //image
    @POST("image")
    Observable<ImageDTO> uploadImage(@Body ImageBody body);

    /**
     * Sends the same ImageBody as uploadImage but with PATCH, so the verb is the only thing
     * separating the two requests.
     */
    @PATCH("image")
    Observable<ImageDTO> uploadImageForDocuments(@Body ImageBody body);

    @HTTP(method = "DELETE", path = "image", hasBody = true)
    Observable<BaseDTO> deleteImage(@Body DeleteImageBody deleteImageBody);

    //payment
    @HTTP(method = "DELETE", path = "payment", hasBody = true)
    Observable<BaseDTO> deletePaymentDetails(@Body DeletePaymentDetailsBody deletePaymentDetailsBody);

    /**
     * Uses a fixed id 1 in the path and returns PaymentsDataDTO, whereas GET payment without an id
     * returns the transaction list.
     */
    @GET("payment/1")
    Observable<PaymentsDataDTO> getPaymentData();

    /**
     * savePaymentDetails and savePaymentDetailsOfBankAcc both PUT payment, so which details are
     * saved depends only on the body type serialized.
     */
    @PUT("payment")
    Observable<BaseDTO> savePaymentDetails(@Body PaymentTypeDetailsBody paymentTypeDetailsBody);

    @PUT("payment")
    Observable<BaseDTO> savePaymentDetailsOfBankAcc(@Body PaymentTypeBankAccBody paymentDetailsBody);

    /**
     * offset and limit are always sent, and filter[statuses] is dropped when null. This overload
     * has no option parameter, so no option key reaches the server at all.
     */
    @GET("payment")
    Observable<PaymentTransactionDtoTop> getPayments(@Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Query("filter[statuses]") String filterStatus);



    /**
     * Overload of the list above that also sends option as a primitive int, so option=0 is sent
     * rather than omitted. Retrofit builds each overload from its own Method, so both can coexist.
     */
    @GET("payment")
    Observable<PaymentTransactionDtoTop> getPayments(@Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Query("option") int option,
                                            @Query("filter[statuses]") String filterStatus);

    /**
     * month is an int but year is a String, so a null year drops the year parameter while month is
     * always present.
     */
    @GET("withholding-tax")
    Observable<BaseListDTO<PaymentTaxDto>> getTaxPayment(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("filter[statuses]") String filterStatus,
            @Query("month")int month,
            @Query("year") String year);

    /**
     * The fixed get_amount query in the path sets this GET payment apart from the transaction
     * lists above and decodes into AmountForWithdrawalDTO. option is always sent, and the status
     * filter only when non-null.
     */
    @GET("payment?get_amount=amountForWithdrawal")
    Observable<AmountForWithdrawalDTO> getAmountForWithdrawal(@Query("option") int option,
                                                     @Query("filter[statuses]") String filterStatus);



    //search
    @POST("search")
    Observable<BaseListDTO<SearchDTO>> search(@Body SearchBody searchBody,
                                     @Query("search_type") String searchType,
                                     @Query("insurance_id")  long insurancecomanyId,
                                     @Query("icd10_codes")  String icd10_codes,
                                     @Query("entity_id")  String entityType);





    /**
     * A GET on search-index takes only a name and returns SearchDTO entries; getDrugIndexById then
     * reads one DrugDTO by its long id.
     */
    @GET("search-index")
    Observable<BaseListDTO<SearchDTO>> getDrugIndex(@Query("name") String name);

    @GET("drug-index/{drugId}")
    Observable<DrugDTO> getDrugIndexById(@Path("drugId") long drugId);


    /**
     * offset and limit are primitives and are always sent. search and is_online are Strings, so
     * passing null leaves them out of the URL.
     */
    @GET("specialization")
    Observable<BaseListDTO<DoctorSpecialityDTO>> getSpecialities(@Query("has_\u0441hild") int hasСhild ,@Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("search") String search,
                                                        @Query("is_online") String is_online);




    /**
     * getDoctor and getDoctorActual hit the same user-doctor/{doctor_id} path, and only the extra
     * actual_online query separates them. orderId is a primitive long and is always sent.
     */
    @GET("user-doctor/{doctor_id}")
    Observable<DoctorDTO> getDoctor(@Path("doctor_id") long id, @Query("order_id") long orderId, @Query("is_online") String isOnline);

    @GET("user-doctor/{doctor_id}")
    Observable<DoctorDTO> getDoctorActual(@Path("doctor_id") long id, @Query("order_id") long orderId, @Query("is_online") String isOnline,@Query("actual_online") String actualOnline);


    //patient

    @GET("user/{customer_id}")
    Observable<CustomerDTO> getCustomer(@Path("customer_id") long id, @Query("order_id") long orderId, @Query("event_id") long event_id);

    /**
     * The fixed param=get-name query sets this POST on user apart. addNewPatient,
     * registerNewPatient and createNewUser POST to user without it and differ only in body and
     * response type.
     */
    @POST("user?param=get-name")
    Observable<PatientDTO> getPatientByPhone(@Body AddUserByPhoneBody phoneBody);

    @POST("user")
    Observable<CustomerDTO> addNewPatient(@Body AddUserByPhoneWithNameBody phoneBody);

    /**
     * Sends the same PATCH order request as getOrders, scoped by a user_id query. Retrofit binds
     * arguments by annotation, so putting the query before the body changes nothing.
     */
    @PATCH("order")
    Observable<BaseListDTO<BaseOrderDTO>> getCustomerOrders(@Query("user_id") long userId, @Body ListBody listBody);

    @POST("user")
    Observable<BaseDTO> registerNewPatient(@Body RegistrationPatientBody registrationPatientBody);

    //faq
    @PATCH("faq")
    Observable<BaseListDTO<FaqDTO>> faq(@Body ListBody listBody);

    //deliveryman
    @GET("delivery-men/{id}")
    Observable<DeliveryManDTO> getDeliveryMan(@Path("id") long id);

    /**
     * Unlike most lists here, paging goes in the query string of a GET rather than in a ListBody,
     * and userId is always sent.
     */
    @GET("delivery-men")
    Observable<BaseListDTO<BaseOrderDTO>> getDeliverymanOrders(@Query("user_id") long userId, @Query("offset") int offset, @Query("limit") int limit);

    @PATCH("delivery-men")
    Observable<BaseListDTO<DeliveryManDTO>> getDeliveryMen(@Body ListBody listBody);

    //working day section
    @GET("working-hours/{hospital_id}")
    Observable<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(@Path("hospital_id") long id);

    /**
     * The week's schedule goes out as a JSON list in the body, written by the Retrofit instance's
     * converter, with the hospital in the query. updatePharmacyWorkingHours posts to the same path
     * without hospital_id.
     */
    @POST("working-hours")
    Observable<BaseDTO> updateDoctorWorkingHours(@Query("hospital_id") long hospitalId,
                                        @Body List<DoctorWorkingDayDTO> doctorWorkingDayDTOList);

    //pharmacy working hours
    @GET("working-hours/{pharmacy_id}")
    Observable<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(@Path("pharmacy_id") long id);

    /**
     * Matches the doctor variant's POST working-hours but with WorkingDayDTO elements and no
     * hospital_id. The query parameter and body shape are all that distinguish the two requests.
     */
    @POST("working-hours")
    Observable<BaseDTO> updatePharmacyWorkingHours(@Body List<WorkingDayDTO> workingdayList);

    @GET("doctor-specialization")
    Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialities();

    /**
     * The type=specialization query is fixed in the path, and both ids are primitive longs that
     * are always present.
     */
    @GET("specialization?type=specialization")
    Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialitiesByClinic(@Query("doctor_id") long doctor_id
            ,@Query("hospital_id") long hospital_id);

    /**
     * PUT doctor saves specialities with no clinic id in the path, whereas
     * saveDoctorSpecialitiesByClinic sends the same body type to hospital/{hospital_id}.
     */
    @PUT("doctor")
    Observable<BaseDTO> saveDoctorSpecialities(
            @Body SaveDoctorSpecializationsByClinicBody body);

    /**
     * The hospital/{hospital_id} path is also PUT by saveDoctorSpecialitiesByClinic and PATCHed by
     * editMyClinic, so the verb alone selects this DELETE.
     */
    @DELETE("hospital/{hospital_id}")
    Observable<BaseDTO> removeClinicFromMyClinics(@Path("hospital_id") long id);

    @DELETE("delivery-men/{id}")
    Observable<BaseDTO> removeDeliveryMan(@Path("id") long id);

    @PUT("hospital/{hospital_id}")
    Observable<BaseDTO> saveDoctorSpecialitiesByClinic(@Path("hospital_id") long clinicId ,
            @Body SaveDoctorSpecializationsByClinicBody body);

    /**
     * DELETE on user-doctor/{user_id} shares its path prefix with the GETs in getDoctor and
     * getDoctorActual.
     */
    @DELETE("user-doctor/{user_id}")
    Observable<BaseDTO> removeMyPatient(@Path("user_id") long id);

    /**
     * Short overload of getCities that sends no country filter at all.
     */
    @GET("city")
    Observable<BaseListDTO<CityDTO>> getCities(
            @Query("active") int isActive,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search
    );

    /**
     * Adds country_code and country_id as Strings, so either can be omitted by passing null;
     * active, offset and limit are always sent.
     */
    @GET("city")
    Observable<BaseListDTO<CityDTO>> getCities(
            @Query("active") int isActive,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("country_code") String country_code,
            @Query("country_id") String countryId
    );

    @PUT("city")
    Observable<BaseDTO> updateMyCity(@Body UpdateMyCityBody city);

    @GET("settings")
    Observable<SettingsDTO> getSettings();

    /**
     * eventId is placed in the path. fromList and needBenefits are String flags, sent only when
     * non-null.
     */
    @GET("event/{eventId}")
    Observable<AppointmentDetailDto> getEventData(
            @Path("eventId") long eventId,
            @Query("from_list") String fromList,
            @Query("needBenefits") String needBenefits
    );

    /**
     * Sick notes go to event by PATCH, while addSickNotesForClaim PUTs the same AddSickNotes body
     * to claim. isUserMakeCall also PATCHes event, with a different body type.
     */
    @PATCH("event")
    Observable<BaseDTO> addSickNotes(@Body AddSickNotes notes);

    @PUT("claim")
    Observable<BaseDTO> addSickNotesForClaim(@Body AddSickNotes notes);

    @POST("userRating")
    Observable<BaseDTO> saveRating(
            @Body SaveRatingDto saveRatingDto

    );

    /**
     * Another POST on user, with its reply decoded as CreateUserResponse, so the server's answer
     * to this body must fit that shape.
     */
    @POST("user")
    Observable<CreateUserResponse> createNewUser(@Body CreateNewUserInInsuranceFlow createNewUserInInsuranceFlow);

    /**
     * PATCH claim is shared with checkIsIcdValid. This method sends a
     * GetClaimForPatientAndICD10CodeBody and decodes a full claim form.
     */
    @PATCH("claim")
    Observable<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(
            @Body GetClaimForPatientAndICD10CodeBody claimBody
    );

    @GET("claim/{claimFormId}")
    Observable<ClaimFormFullDTO> getClaimForm(
            @Path("claimFormId") long claimFormId
    );

    /**
     * The new status goes in a query rather than a body, so the PUT claim/{id}?status=... request
     * carries no body; the updated full claim comes back.
     */
    @PUT("claim/{claimFormId}")
    Observable<ClaimFormFullDTO> editClaimStatus(
            @Path("claimFormId") long claimFormId,
            @Query("status") int status
    );

    /**
     * Creating a claim returns a ClaimFormSmallDTO, while editClaimForm returns only a BaseIdDTO
     * for the same body type.
     */
    @POST("claim")
    Observable<ClaimFormSmallDTO> createClaimForm(
            @Body CreateClaimFormBody claimBody
    );

    /**
     * The body parameter is declared before the path parameter. Retrofit binds by annotation, so
     * this order has no effect on the URL.
     */
    @PATCH("claim/{claimFormId}")
    Observable<BaseIdDTO> editClaimForm(
            @Body CreateClaimFormBody claimBody,
            @Path("claimFormId") long claimFormId
    );

    /**
     * userId and doctorId are primitive longs and are always sent, so filtering by only one side
     * still sends the other, for example doctor_id=0. search, icd10_code and statuses are dropped
     * when null.
     */
    @GET("claim")
    Observable<BaseListDTO<ClaimFormSmallDTO>> getClaimsWithPatientOrDoctorAndICD10(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("user_id") long userId,
            @Query("doctor_id") long doctorId,
            @Query("icd10_code") String icd10Code,
            @Query("filter[statuses]") String statuses
    );

    /**
     * consultation, for_md_doctor and is_online are int flags that are always sent, alongside the
     * insurance company id.
     */
    @GET("claim-procedure-code")
    Observable<BaseListDTO<ProcedureDTO>> getProcedures(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("insurance_company_id") long insuranceId,
            @Query("consultation") int consultation,
            @Query("for_md_doctor") int isfromMD,
            @Query("is_online") int is_online
    );

    /**
     * my_hospitals is always sent as an int. getAllDoctorClinics fixes it to 2 in the path and
     * adds a doctor_id.
     */
    @GET("hospital")
    Observable<BaseListDTO<ClinicSmallDTO>> getClinics(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("my_hospitals") int myHospitals,
            @Query("insurance_company_id") long insuranceCompanyId
    );

    @GET("hospital/{hospitalId}")
    Observable<ClinicDTO> getClinic(
            @Path("hospitalId") long id,
            @Query("is_online") String is_online
    );

    /**
     * PUT hospital sends AddClinicBody, while POST hospital registers from RegistrationClinicBody
     * and returns a ClinicSmallDTO.
     */
    @PUT("hospital")
    Observable<BaseDTO> addClinic(@Body AddClinicBody clinic);

    /**
     * Edits with the same RegistrationClinicBody as registerNewClinic and returns the updated
     * small clinic record.
     */
    @PATCH("hospital/{hospital_id}")
    Observable<ClinicSmallDTO> editMyClinic(@Path("hospital_id") long clinicId, @Body RegistrationClinicBody clinic);

    @POST("hospital")
    Observable<ClinicSmallDTO> registerNewClinic(@Body RegistrationClinicBody clinic);

    @PATCH("hospital-profile/1")
    Observable<BaseDTO> updateCountHospitialView(@Body RequrestFiterInsurance body);

    /**
     * Sends the whole list of clinic-with-speciality entries as one JSON array in a single PUT.
     */
    @PUT("specialization")
    Observable<BaseDTO> updateClinicsAndSpecializations(@Body List<UpdateMyClinicWithSpecialityBody> clinicWithSpecialityBodyList);

    /**
     * The fixed type=user_specialization query sets this apart from getDoctorSpecialitiesByClinic
     * on the same specialization path.
     */
    @GET("specialization?type=user_specialization")
    Observable<BaseListDTO<ClinicWithDoctorSpecialityDTO>> getMyClinicsWithSpecialities();

    /**
     * id is sent as insurance_id in the query, and as a primitive long it is always present.
     */
    @GET("recipe-template")
    Observable<BaseListDTO<RecipeTemplateSmallDTO>> getMyRecipeTemplatesList(
            @Query("insurance_id") long id
    );

    @DELETE("claim/{claimId}")
    Observable<BaseDTO> deleteClaim(
            @Path("claimId") long claimId
    );

    @GET("recipe-template/{templateId}")
    Observable<RecipeTemplateDTO> getDetailRecipeTemplate(
            @Path("templateId") long templateId
    );

    @DELETE("recipe-template/{templateId}")
    Observable<BaseDTO> deleteRecipeTemplate(
            @Path("templateId") long templateId
    );

    /**
     * Create (POST) and edit (PUT with id) share CreateRecipeTemplateBody and both return only a
     * BaseIdDTO, so the full template has to be read separately with getDetailRecipeTemplate.
     */
    @POST("recipe-template")
    Observable<BaseIdDTO> createRecipeTemplate(
            @Body CreateRecipeTemplateBody templateBody
    );

    @PUT("recipe-template/{templateId}")
    Observable<BaseIdDTO> editRecipeTemplate(
            @Path("templateId") long templateId,
            @Body CreateRecipeTemplateBody templateBody
    );

    /**
     * The fixed type query picks which insurance-company list comes back; three methods use
     * different type values on this path.
     */
    @GET("insurance-company?type=user_insurance_company")
    Observable<BaseListDTO<InsuranceCompanyDTO>> getMyInsuranceCompanies();

    /**
     * list_for_md_claims is a primitive boolean and is always sent as true or false, and patientId
     * is likewise always present.
     */
    @GET("insurance-company?type=patient_insurance_company")
    Observable<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("user_id") long patientId,
            @Query("list_for_md_claims") boolean list_for_md_claims
    );

    @GET("insurance-company?type=doctor_insurance_company_for_md")
    Observable<BaseListDTO<InsuranceCompanyDTO>> getInsuranceCompaniesForDoctorRole();

    /**
     * Carries no type query; the list is paged by offset and limit and filtered by search when
     * non-null.
     */
    @GET("insurance-company")
    Observable<BaseListDTO<InsuranceCompanyDTO>> getAllInsuranceCompanies(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search);

    /**
     * Like updateClinicsAndSpecializations, sends the full selection as one JSON array body.
     */
    @PUT("insurance-company")
    Observable<BaseDTO> updateMyInsuranceCompanies(@Body List<UpdateMyInsuranceCompanyBody> insuranceCompanyBodyList);

    /**
     * doctor/3 and doctor/2 are fixed paths that separate these two PUTs from each other and from
     * PUT doctor in saveDoctorSpecialities.
     */
    @PUT("doctor/3")
    Observable<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(@Body RequestCheckUserIsRegistered checkUserIsRegistered);

    @PUT("doctor/2")
    Observable<BaseDTO> replyMessage(@Body ReplyMessageModel replyMessageModel);

    /**
     * PATCH event with this body decodes a CheckUserCanMakeCall rather than a BaseDTO, unlike
     * addSickNotes on the same verb and path.
     */
    @PATCH("event")
    Observable<CheckUserCanMakeCall> isUserMakeCall(@Body RequestModelForeCheckUserMakeCall userMakeCall);

    /**
     * Date query values are turned into text by the Retrofit instance's string converter, or
     * Date.toString() when none is registered, so the server must accept that format. A null date
     * drops the parameter.
     */
    @GET("calendar")
    Observable<BaseListDTO<Date>> getActiveDates(
            @Query("from_date") Date from_date,
            @Query("to_date") Date to_date);

    /**
     * filter_option is left out when null. getMyTopPatients uses a fixed is_recent=1 on the same
     * path with no paging.
     */
    @GET("user-doctor?type=doctor_user_list")
    Observable<BaseListDTO<CustomerDTO>> getMyPatients(@Query("offset") int offset,
                                              @Query("limit") int limit,
                                              @Query("search") String search,
                                              @Query("filter_option") String filter_option);


    @GET("user-doctor?is_recent=1")
    Observable<BaseListDTO<CustomerDTO>> getMyTopPatients();

    /**
     * insurance_company_id is a boxed Long, so null omits it, unlike most ids in this interface,
     * which are primitive and always sent.
     */
    @GET("lab-test")
    Observable<BaseListDTO<SearchDTO>> searchLabTest(@Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Query("search") String search,
                                            @Query("insurance_company_id") Long insurance_company_id);

    /**
     * PUT upload-user-photo carries a ClaimDetail, and getClaimDrafted reads the same path by
     * claim_id.
     */
    @PUT("upload-user-photo")
    Observable<BaseDTO> updateClaimDetail(@Body ClaimDetail body);


    @GET("lab-request/{parent_claim_id}")
    Observable<BaseListDTO<LabListModel>> getLabListByClaim(@Path("parent_claim_id") long claimId);


    @GET("upload-user-photo")
    Observable<ClaimDraftedResponse> getClaimDrafted(@Query("claim_id") long claimId);

    @POST("lab-request")
    Observable<BaseDTO> saveLabRequest(@Body LabTestRequestModel body);

    /**
     * markTestRead PATCHes the lab-report collection, while updateCommentForUser PATCHes one
     * request id under it.
     */
    @PATCH("lab-report")
    Observable<BaseDTO> markTestRead(@Body MarkReadTestDetail body);

    /**
     * request_id is a String path segment that Retrofit percent-encodes, so a value containing a
     * slash does not split the path.
     */
    @PATCH("lab-report/{request_id}")
    Observable<BaseDTO> updateCommentForUser(
            @Path("request_id") String request_id,
            @Body UpdateCommentOnServer body);

    /**
     * Takes the claim id as a String in the path, while getLabListByClaim takes a long.
     */
    @GET("lab-report/{claim_id}")
    Observable<LabResponseModel> getLabDetailPage(@Path("claim_id") String claim_id);

    @GET("lab-report")
    Observable<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(@Query("offset") int offset,
                                                            @Query("limit") int limit,
                                                            @Query("search") String search);

    /**
     * Doctor and customer lab lists live on different paths, lab-report and user-lab-test, but
     * decode into the same LabResponseModel.
     */
    @GET("user-lab-test")
    Observable<BaseListDTO<LabResponseModel>> getLabRequestForCustomer(@Query("offset") int offset,
                                                              @Query("limit") int limit,
                                                              @Query("search") String search);

    /**
     * Imaging methods from here repeat the lab-test set with imaging- paths and imaging response
     * types; the boxed Long again lets null leave out the insurance filter.
     */
    @GET("imaging-test")
    Observable<BaseListDTO<SearchDTO>> searchImagingTest(@Query("offset") int offset,
                                                @Query("limit") int limit,
                                                @Query("search") String search,
                                                @Query("insurance_company_id") Long insurance_company_id);

    @GET("imaging-request/{parent_claim_id}")
    Observable<BaseListDTO<ImagingListModel>> getImagingRequest(@Path("parent_claim_id") long claimId);

    /**
     * for_homepage and for_payment are Strings and are sent only when non-null.
     */
    @GET("banner")
    Observable<BaseListDTO<BannerList>> getBannersList(@Query("for_homepage") String for_homepage,@Query("for_payment")  String for_payment);

    /**
     * Sends the same GET banner request as getBannersList but decodes it as HistoryPayoutDTO, so
     * the type the caller gets depends on which method is called, not on the URL.
     */
    @GET("banner")
    Observable<HistoryPayoutDTO> getHistoryPayout(@Query("for_homepage") String for_homepage,@Query("for_payment")  String for_payment);

    @POST("imaging-request")
    Observable<BaseDTO> saveImagingRequest(@Body ImagingTestRequestModel body);

    @PATCH("imaging-report")
    Observable<BaseDTO> markTestReadImaging(@Body MarkReadTestDetail body);

    @PATCH("imaging-report/{request_id}")
    Observable<BaseDTO> updateCommentForUserImaging(
            @Path("request_id") String request_id,
            @Body UpdateCommentOnServer body);

    @GET("imaging-report/{claim_id}")
    Observable<ImagingResponseModel> getImagingDetailPage(@Path("claim_id") String claim_id);

    @GET("imaging-report")
    Observable<BaseListDTO<ImagingResponseModel>> getImagingtForDoctor(@Query("offset") int offset,
                                                              @Query("limit") int limit,
                                                              @Query("search") String search);

    @GET("user-imaging-test")
    Observable<BaseListDTO<ImagingResponseModel>> getImagingRequestForCustomer(@Query("offset") int offset,
                                                                      @Query("limit") int limit,
                                                                      @Query("search") String search);


    /**
     * PATCH on banner sends a TrackBannerRequestModel. POST banner and GET banner/1 belong to
     * vdpsSubscribe and getFeesForVdps.
     */
    @PATCH("banner")
    Observable<BaseDTO> updateCountForBanner(@Body TrackBannerRequestModel body);

    /**
     * The three social-network verbs chain by type: POST returns a link, PATCH returns a
     * SocialNetworksProfileDTO, and that exact type is the body getTokensAfterSocialNetworks PUTs
     * to obtain tokens.
     */
    @POST("social-network")
    Observable<SocialNetworkLinkDTO> getSocialNetworkLink(@Body GetSocialNetworkLinkBody body);

    @PATCH("social-network")
    Observable<SocialNetworksProfileDTO> getSocialNetworkProfile(@Body GetSocialNetworkProfileBody body);

    @PUT("social-network")
    Observable<TokenDTO> getTokensAfterSocialNetworks(@Body SocialNetworksProfileDTO body);

    @POST("user-feedback")
    Observable<BaseDTO> addFeedBack(@Body RequestAddPreferredPharmacy body);

    @POST("user-pharmacy")
    Observable<BaseDTO> addPreferredPharmacy(@Body RequestAddPreferredPharmacy body);

    @GET("user-pharmacy")
    Observable<BaseListDTO<PreferredPharmacyListDto>> getMyPreferredPharmacy();


    /**
     * POST, DELETE-with-body, PATCH and PATCH on user-pharmacy/1 all send a
     * RequestAddPreferredPharmacy, so each call's path and verb must be kept exact.
     */
    @HTTP(method = "DELETE", path = "user-pharmacy", hasBody = true)
    Observable<BaseDTO> deletePreferredPharmacy(@Body RequestAddPreferredPharmacy body);

    @PATCH("user-pharmacy")
    Observable<BaseDTO> updateStatusForDialog(@Body RequestAddPreferredPharmacy body);
    /**
     * Declaring the response as Object leaves decoding open, and the caller gets whatever generic
     * structure the converter builds.
     */
    @PATCH("user-pharmacy/1")
    Observable<Object> checkIsValidLink(@Body RequestAddPreferredPharmacy body);

    @POST("specialization")
    Observable<AddSpecializationResponseModel> addDoctorSpecialities(@Body AddSpecializationRequestModel body);

    /**
     * Third PATCH on claim: a ValidateIcdCode body is sent and the reply is decoded as
     * ResponseIcdCodeValidation.
     */
    @PATCH("claim")
    Observable<ResponseIcdCodeValidation> checkIsIcdValid(@Body ValidateIcdCode body);

    /**
     * GET search with a code query returns ICD10CodeDTO entries, separate from the POST search
     * used by search().
     */
    @GET("search")
    Observable<BaseListDTO<ICD10CodeDTO>> getICD10Codes(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("code") String code);

    /**
     * Same as getICD10Codes plus an insurance_company_id, always sent as a primitive long.
     */
    @GET("search")
    Observable<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("code") String code,
            @Query("insurance_company_id") long insuranceCompanyId);

    /**
     * Fees are read from fixed-id GETs: banner/1 here and appeal/1 in getFeesForAppeal.
     */
    @GET("banner/1")
    Observable<VdpsFeesResponseModel> getFeesForVdps();

    @GET("appeal/1")
    Observable<AppealFeesResponseModel> getFeesForAppeal();

    /**
     * requestAppeal and vdpsSubscribe send the same body type and decode the same response type;
     * only the path, appeal or banner, differs.
     */
    @POST("appeal")
    Observable<VdpsSubscribeResponseModel> requestAppeal(@Body VdpsSubRequestModel body);

    @POST("banner")
    Observable<VdpsSubscribeResponseModel> vdpsSubscribe(@Body VdpsSubRequestModel body);

    /**
     * Another PATCH on user/1 beside setUserAvailable; only the body type differs between the two
     * requests.
     */
    @PATCH("user/1")
    Observable<BaseDTO> updateUserEthicalRequest(@Body UserEthicalRequestModel body);
    @GET("insurance-payment-option")
    Observable<PayoutOptionResponseModel> getInsurancePayout();

    /**
     * Posts an InsurancePayoutMethod and receives the same type back, while getInsurancePayout
     * reads a PayoutOptionResponseModel.
     */
    @POST("insurance-payment-option")
    Observable<InsurancePayoutMethod> updateInsurancePsyout(@Body InsurancePayoutMethod body);

    /**
     * PATCH event/{event_id} is used here, editEvent PUTs event/{event_id} and createEvent PUTs
     * event, so verb and id presence together pick the call.
     */
    @PATCH("event/{event_id}")
    Observable<BaseDTO> changeEventStatus(@Path("event_id") long event_id, @Body ChangeEventStatusBody startCallRequestModel);

    @GET("claim-treatment/{treatmentId}")
    Observable<TreatmentDTO> getTreatment(@Path("treatmentId") long treatmentId);

    @DELETE("claim-treatment/{treatmentId}")
    Observable<BaseDTO> deleteTreatment(@Path("treatmentId") long treatmentId);

    /**
     * createTreatment and editTreatment share CreateTreatmentBody and both return only an id;
     * getTreatment reads the full record.
     */
    @POST("claim-treatment")
    Observable<BaseIdDTO> createTreatment(@Body CreateTreatmentBody treatmentBody);

    @PATCH("claim-treatment/{treatmentId}")
    Observable<BaseIdDTO> editTreatment(
            @Body CreateTreatmentBody treatmentBody,
            @Path("treatmentId") long treatmentId);

    /**
     * claimId, offset and limit are primitives, so all three are always present in the query.
     */
    @GET("claim-treatment")
    Observable<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("claim_id") long claimId);

    /**
     * Claim verification is two calls on one path: PUT with a PhoneIdBody and PATCH with a
     * VerifyClaimBody, told apart only by verb and body.
     */
    @PUT("claim-user-verification/{claimFormId}")
    Observable<BaseDTO> sendCodeForVerifying(
            @Path("claimFormId") long claimFormId,
            @Body PhoneIdBody phoneIdBody);

    @PATCH("claim-user-verification/{claimFormId}")
    Observable<BaseDTO> verifyClaim(
            @Path("claimFormId") long claimFormId,
            @Body VerifyClaimBody pinCodeBody);

    /**
     * A GET on a single insurance company is decoded only as BaseDTO, and user_id is always sent.
     */
    @GET("insurance-company/{insurance_company_id}")
    Observable<BaseDTO> checkAvailableTreatments(
            @Path("insurance_company_id") long insuranceId,
            @Query("user_id") long patientId);

    /**
     * insurance_company_id is a boxed Long and can be omitted with null. The two int flags are
     * always sent, for example is_search_by_smartcard=0.
     */
    @GET("search-insured-member")
    Observable<BaseListDTO<ListOfInsuranceUser>> searchInsurance(@Query("insurance_company_id") Long insurance_company_id,
                                                        @Query("search") String search,
                                                        @Query("is_search_by_smartcard") int isSearchBySmartcard,
                                                        @Query("from_md_portal") int from_md);

    /**
     * POST on the same path takes a ListOfInsuranceUser body and returns a list of that same type.
     */
    @POST("search-insured-member")
    Observable<BaseListDTO<ListOfInsuranceUser>> getInsuranceDetail(@Body ListOfInsuranceUser body);


    /**
     * Both ids are Strings here, so null omits them, whereas other methods take hospital and
     * doctor ids as longs.
     */
    @GET("event")
    Observable<DoctorAvailableModel> checkDocAvilable(@Query("doctor_id") String doctorId,
                                             @Query("hospital_id") String hospitalId);

    /**
     * Every parameter is a String or boxed Boolean, so any of them can be dropped by passing null.
     * Retrofit appends query parameters in declaration order, so limit precedes offset in the URL.
     */
    @GET("insurance-company")
    Observable<BaseListDTO<ListOfInsuranceUser>> getBenefites(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("search") String search,
            @Query("user_id") String userId,
            @Query("type") String type,
            @Query("entity_id") String entity_id,
            @Query("insurance_company_id") String insurance_company_id,
            @Query("from_md") String from_md,
            @Query("list_for_md_claims")Boolean list_for_md_claims

    );

    /**
     * Posts the payment result body to app-payment-call-back and expects only a BaseDTO.
     */
    @POST("app-payment-call-back")
    Observable<BaseDTO> updateStatusOrderAppointentChargedPrescription(@Body RequestModelFlutterWaveModel body);

    /**
     * doctor_id is a boxed Long, so null omits it, while exclude_recent is an int flag that is
     * always sent.
     */
    @GET("user-event-rating")
    Observable<MainListForRating> getAllRatingList(
            @Query("exclude_recent") int exclude_recent,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("doctor_id") Long doctor_id);

    /**
     * makeOrder and makeOrderForOnlyPrint send identical requests and decode the reply into
     * different types, BaseOrderDTO or PrintOrder.
     */
    @POST("doctor-order")
    Observable<BaseOrderDTO> makeOrder(@Body OrderBody body);

    @POST("doctor-order")
    Observable<PrintOrder> makeOrderForOnlyPrint(@Body OrderBody body);

    @PUT("event/{event_id}")
    Observable<BaseDTO> editEvent(@Path("event_id") long eventId, @Body CreateEventBody event);

    /**
     * id is a String path segment and is percent-encoded by Retrofit.
     */
    @PATCH("user-event-rating/{id}")
    Observable<BaseDTO> updateReplyOrContactSupport(@Path("id") String id, @Body ReplyOrContactRequestModel replyOrContactRequestModel);


    /**
     * Sends paging in the query and criteria in the body; getActiveDoctorEvents sends the same
     * body to event and adds a status filter.
     */
    @POST("calendar")
    Observable<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Body GetDoctorTimesBody requestModel
    );

    @POST("event")
    Observable<BaseListDTO<DoctorEventDTO>> getActiveDoctorEvents(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("filter[statuses]") String statuses,
            @Body GetDoctorTimesBody requestModel
    );

    /**
     * Returns only the new event's id as a BaseIdDTO.
     */
    @PUT("event")
    Observable<BaseIdDTO> createEvent(@Body CreateEventBody event);



    /**
     * PATCH auth/2 differs from registerUser's PATCH auth by the fixed id and decodes
     * UserDTOWithTokens, so user and tokens arrive in one response.
     */
    @PATCH("auth/2")
    Observable<UserDTOWithTokens> registerAbsolutelyNewNewUserWithoutTokens(@Body RegistrationBody registerNewUser);

    /**
     * my_hospitals=2 is fixed in the path and the rest are appended, giving for example
     * hospital?my_hospitals=2&offset=0&limit=20&doctor_id=7.
     */
    @GET("hospital?my_hospitals=2")
    Observable<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("doctor_id") long doctor_id
    );

    /**
     * Posts the Feeses body to withdrawal and expects only a BaseDTO back.
     */
    @POST("withdrawal")
    Observable<BaseDTO> hitPayoutAPi(@Body Feeses feeses);


}
