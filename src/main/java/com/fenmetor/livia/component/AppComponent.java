/*
 * Declares the Dagger component that assembles the app's dependency graph from four modules.
 * Almost every method is a members-injection method: it takes an object built elsewhere and fills
 * the @Inject fields and methods of the parameter's declared type and its supertypes, using module
 * bindings or @Inject constructors. Two methods, provideLocationManager and provideGPSTracker,
 * instead return objects built from the graph. Dagger generates the implementation at compile time
 * and checks that every dependency is bound, so an object must call the entry for its own type
 * after construction and before reading its injected members.
 */
package com.fenmetor.livia.component;

import android.location.LocationManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.BaseCartPresenter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.GiveFeedBackPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.MyPatientsPresenter;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenter;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseCalendarDayPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDoctorEventPresenter;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.UserProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;
import com.fenmetor.livia.presenter.DateTimeRangePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.LabOrdersPresenter;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenter;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenter;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentDetailsPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;
import com.fenmetor.livia.presenter.claim_form.DetailClaimFormPresenter;
import com.fenmetor.livia.presenter.CityRegistrationPresenter;
import com.fenmetor.livia.presenter.PharmacyListPresenter;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenter;
import com.fenmetor.livia.presenter.delivery.RoutePresenter;
import com.fenmetor.livia.presenter.PharmacyPresenter;
import com.fenmetor.livia.presenter.PayoutBannerPresenter;
import com.fenmetor.livia.presenter.LabRequestPresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenter;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.presenter.NewPhonePresenter;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.LogOutPresenter;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.PharmacyMapPresenter;
import com.fenmetor.livia.presenter.order.AddPatientPresenter;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenter;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;
import com.fenmetor.livia.presenter.order.DoneOrderPresenter;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenter;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.PaymentHistoryPresenter;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.presenter.ChoosePharmacyPresenter;
import com.fenmetor.livia.presenter.RecipeBasketPresenter;
import com.fenmetor.livia.presenter.MyClinicsPresenter;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.AboutRatingPresenter;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;
import com.fenmetor.livia.presenter.PaymentDetailsPresenter;
import com.fenmetor.livia.presenter.SubcategoriesPresenter2;
import com.fenmetor.livia.presenter.ClinicSelectionPresenter;
import com.fenmetor.livia.presenter.DrugBasketPresenter;
import com.fenmetor.livia.presenter.ImagingDetailPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.presenter.RatingPresenter;
import com.fenmetor.livia.presenter.SimpleViewPresenter;
import com.fenmetor.livia.presenter.DoctorTimesPresenter;
import com.fenmetor.livia.presenter.PhoneContactsPresenter;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.DrugEditPresenter;
import com.fenmetor.livia.presenter.MissedCallPresenter;
import com.fenmetor.livia.presenter.DrugSearchPresenter;
import com.fenmetor.livia.presenter.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.InsurancePayoutPresenter;
import com.fenmetor.livia.presenter.CategoryPresenter;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.CreateNewDoctorEventPresenter;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.DoctorImagingListPresenter;
import com.fenmetor.livia.presenter.DrugPresenter;
import com.fenmetor.livia.presenter.SimpleDataPresenter;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorker;
import com.fenmetor.livia.presenter.rscheduler.RemindersWorker;
import com.fenmetor.livia.presenter.AddClinicPresenter;
import com.fenmetor.livia.presenter.CreateEventPresenter;
import com.fenmetor.livia.presenter.ReplyMessagePresenter;
import com.fenmetor.livia.presenter.InfoPresenter;
import com.fenmetor.livia.presenter.MapLocationPresenter;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.MyClinicsWithSpecialitiesPresenter;
import com.fenmetor.livia.presenter.OrderReviewPresenter;
import com.fenmetor.livia.presenter.ReminderPresenter;
import com.fenmetor.livia.presenter.OrderLocationPresenter;
import com.fenmetor.livia.presenter.DataScreenPresenter;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.presenter.LabDetailPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.RecipeTemplatePresenter;
import com.fenmetor.livia.presenter.DoctorEventsPresenter;
import com.fenmetor.livia.presenter.BookAppointmentPresenter;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.BaseViewPresenter;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.utils.GPSTracker;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.MyBroadcastAction;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.activity.AboutBlogActivity;
import com.fenmetor.livia.view.activity.AboutBlogMdActivity;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.MainActivityForManageBookAppointment;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.VideoCallHelperActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.CallSupportNumber;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog;
import com.fenmetor.livia.view.fragment.AboutBlogMdFragment;
import com.fenmetor.livia.view.fragment.AboutRatingFragment;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment;
import com.fenmetor.livia.view.fragment.BaseCartFragment;
import com.fenmetor.livia.view.fragment.BaseChooseTimeFromEmptysFragment;
import com.fenmetor.livia.view.fragment.CameraFragment;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.CatalogItemDetailsFragment;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragment;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;
import com.fenmetor.livia.view.fragment.ContactsFragment;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.CreatePatientFragment;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragment;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;
import com.fenmetor.livia.view.fragment.GiveFeedBackFragment;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragment;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;
import com.fenmetor.livia.view.fragment.LabReportListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.MissedCallFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragment;
import com.fenmetor.livia.view.fragment.MyClinicsWithCpecialitiesFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragment;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.fenmetor.livia.view.fragment.SearchForChangeDrugFragment;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragment;
import com.fenmetor.livia.view.fragment.SubcategoryFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.VdpsFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.ViewBoundPresenter;
import com.fenmetor.livia.view.fragment.SearchImagingTestPresenter;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.abstracts.MyClinicsSpinnerFragment;
import com.fenmetor.livia.view.fragment.abstracts.ClinicSearchFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment;
import com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayout;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.Component;
import com.fenmetor.livia.presenter.RateUsPresenter;
import com.fenmetor.livia.presenter.UploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.view.fragment.AboutBlogFragment;
import com.fenmetor.livia.view.fragment.CategoriesGridListFragment;
import com.fenmetor.livia.view.fragment.ClinicsListFragment;
import com.fenmetor.livia.view.fragment.DrugsGridFragment;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment;
import com.fenmetor.livia.view.fragment.FragmentFullPreviewImageViewPager;
import com.fenmetor.livia.view.fragment.ImageReportListCustomerFragment;
import com.fenmetor.livia.view.fragment.ImageRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageCustomerFragment;
import com.fenmetor.livia.view.fragment.LabListWebViewFragment;
import com.fenmetor.livia.view.fragment.MedicalReportFragment;
import com.fenmetor.livia.view.fragment.MedicalRequestFragment;
import com.fenmetor.livia.view.fragment.SearchOverTheCounterProductsFragment;
import com.fenmetor.livia.view.fragment.SubcategoriesListFragment;
import com.fenmetor.livia.view.fragment.UploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.ValidPrescriptionFragment;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocalityFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseWebFragment;
import com.fenmetor.livia.view.fragment.login.SocialNetworkFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;

@Component(modules = {ApplicationModule.class, ModelModule.class,PresenterModule.class,DbModule.class})
public interface AppComponent {
    // Keyed on the claim_form InsuranceCompanyPresenter. Dagger matches members injection to the
    // exact declared type, so this entry leaves InsuranceCompaniesPresenter and
    // MyInsuranceCompaniesPresenter alone unless one of them is a supertype here. Both have their
    // own named entries further down.
    void inject(InsuranceCompanyPresenter insuranceCompanyPresenter);

    // Dagger ignores method names: a void method with one parameter is a members-injection method
    // whatever it is called, so injectTreatmentTypeFragment behaves exactly like the inject
    // overloads. Callers must use this exact name. Passing a TreatmentTypeFragment to inject(...)
    // would compile only if some inject overload accepted one of its supertypes, and that overload
    // would skip the fragment's own fields.
    void injectTreatmentTypeFragment(TreatmentTypeFragment treatmentTypeFragment);

    // Fills only the members declared by BaseProfileFragment and its supertypes. Suppose a subtype
    // instance arrives here, for example through an inject call written inside
    // BaseProfileFragment, where this has the base static type. Then the subtype's own @Inject
    // fields stay null, so a subtype that adds fields needs an entry typed to itself.
    void injectBaseProfileFragment(BaseProfileFragment fragment);

    // Java picks among inject overloads at compile time by the argument's static type. A call
    // written inside BaseSelectLocationFragment passes this as BaseSelectLocationFragment and
    // lands here even for a subclass object. A reference typed SelectLocationFragment selects
    // inject(SelectLocationFragment), the more specific overload listed later.
    void inject(BaseSelectLocationFragment fragment);

    // DetailClaimFormPresenter is a distinct type from ClaimFormPresenter, so each needs its own entry.
    // Neither one covers the other.
    void inject(DetailClaimFormPresenter detailClaimFormPresenter);

    // Dagger cannot write private or static fields. An @Inject field added to
    // BaseCalendarWithRecyclerFragment, or to any class listed here, must be non-private and
    // non-static, or annotation processing fails for the whole component.
    void inject(BaseCalendarWithRecyclerFragment fragment);

    // The caller supplies an existing TokenManager, so its constructor has already finished before
    // this entry assigns its @Inject members. Logic in the constructor or in a field initializer
    // cannot use those members; only code that runs after the injection call can.
    void injectTokenManager(TokenManager tokenManager);

    void inject(ClinicSpecialitiesPresenter clinicSpecialitiesPresenter);

    void inject(ReplyMessagePresenter replyMessagePresenter);

    void inject(ChoosePharmacyMapFragment fragment);

    // ViewBoundPresenter, SearchLabTestPresenter and SearchImagingTestPresenter are imported from
    // the view.fragment package rather than the presenter packages. Each entry is bound to the
    // fully qualified type, so moving such a class means changing its import here, or the
    // component no longer compiles.
    void injectViewBoundPresenter(ViewBoundPresenter viewBoundPresenter);

    // ClinicDoctorSpecialitiesPresenter, ClinicSpecialitiesPresenter and
    // MyClinicsWithSpecialitiesPresenter are separate parameter types with separate entries.
    // Adding an @Inject field to one of them adds a dependency Dagger must resolve from the four
    // modules. A missing binding is reported at compile time against this component.
    void inject(ClinicDoctorSpecialitiesPresenter clinicDoctorSpecialitiesPresenter);

    void inject(PatientClaimFormFragment patientClaimFormFragment);

    // AddNotesActivity and AppNotesPresenter have separate entries because members injection does
    // not recurse into objects a class creates with new. Injecting the activity fills only its own
    // fields, and a presenter built by hand must call its own entry to get its dependencies.
    void inject(AddNotesActivity addNotesActivity);

    void inject(DataScreenPresenter dataScreenPresenter);

    // BaseCartPresenter is injected here, while BaseCartFragment and CartFragment have their own
    // entries. A presenter and its fragment each make their own call; nothing in this component
    // links one injection call to another.
    void inject(BaseCartPresenter baseCartPresenter);

    void injectSearchLabTest(SearchLabTestFragment labTestFragment);

    void inject(VerifyClaimPresenter verifyClaimPresenter);

    // CreateNewDoctorEventTypeAppointmentFragment is one of several doctor-event fragments with
    // separate entries, alongside the Event, Reminder and AnyType variants and the plain
    // CreateNewDoctorEventFragment. Which set of @Inject fields gets filled depends only on which
    // overload the call site's static type selects.
    void inject(CreateNewDoctorEventTypeAppointmentFragment fragment);

    void injectAboutBlogMdFragment(AboutBlogMdFragment aboutBlogMdFragment);

    void injectPrescriptionPreview(PrescriptionPreviewFragment fragment);

    void inject(BaseDrawRoutePresenter baseDrawRoutePresenter);

    // ChoosePaymentMethodDialog has an entry apart from inject(BaseDialogFragment). Under Java's
    // most-specific-overload rule, a call with a ChoosePaymentMethodDialog-typed argument resolves
    // here. If the dialog extends BaseDialogFragment, Dagger fills the inherited fields first, so
    // one call covers both levels.
    void inject(ChoosePaymentMethodDialog choosePaymentMethodDialog);

    void inject(AppointmentPresenter appointmentPresenter);

    void injectHistoryPaymentOptionFragment(HistoryPaymentOptionFragment fragment);

    // HeaderInterceptor receives its dependencies through members injection instead of a
    // constructor, so its injected fields stay null until this entry runs on that instance. The
    // same holds for CacheRequestInterceptor, NetworkConnectionInterceptor and
    // HeaderInterceptorForPayment. Each has its own named entry, and injecting one interceptor
    // does not touch another.
    void injectHeaderInterceptor(HeaderInterceptor interceptor);

    void inject(MyClinicsWithSpecialitiesPresenter myClinicsWithSpecialitiesPresenter);

    void inject(DoctorEventReminderPresenter doctorEventReminderPresenter);

    void inject(InfoFragment infoFragment);

    void inject(DoctorWorkingHoursPresenter doctorWorkingHoursPresenter);

    void inject(ClinicSearchFragment fragment);

    void inject(SplashInfoScreenActivity activity);

    // NewDrugDetailsHeaderLayout, like every parameter type here, is constructed outside the
    // graph. Its @Inject fields are empty until this call, so any code that runs before the call,
    // including its constructor, must not read them.
    void inject(NewDrugDetailsHeaderLayout newDrugDetailsHeaderLayout);

    void inject(SubcategoriesPresenter2 subcategoriesPresenter2);

    void injectPhotoGuideline(PhotoGuidelineFragment fragment);

    void injectLabRequestListDoctor(LabRequestListDoctorFragment labRequestListDoctorFragment);

    void inject(ChoosePharmacyListFragment choosePharmacyListFragment);

    void inject(InsurancePayoutPresenter insurancePayoutPresenter);

    void inject(ContactsFragment fragment);

    void inject(AddClinicPresenter addClinicPresenter);

    void inject(PharmacyListPresenter pharmacyListPresenter);

    void inject(HistoryFragment historyFragment);

    void inject(ImagingDetailPresenter imagingDetailPresenter);

    // DoctorWorkingHoursFragment is separate from WorkingHoursFragment, which is covered by
    // injectWorkingHoursFragment at the end of the interface. The two entries do not stand in for
    // each other unless one type extends the other.
    void inject(DoctorWorkingHoursFragment fragment);


    void inject(ChangePhoneConfirmationFragment fragment);

    void inject(DrugIndexFragment fragment);

    void inject(ChooseClinicFromMyClinicsForEditFragment fragment);

    void inject(GiveFeedBackFragment fragment);

    // DoctorRemindersAlarmReceiver, RemindersWorker and RemindersNotificationWorker get their
    // dependencies through members injection, each from its own entry. Each injection call
    // resolves unscoped bindings anew. Two injected instances therefore share an object only if
    // the module binding is @Reusable or returns an object it holds.
    void inject(DoctorRemindersAlarmReceiver receiver);

    void injectBaseSearchFragment(BaseSearchFragment fragment);

    void inject(CreateProfileFragment fragment);

    void inject(DrugEditPresenter drugEditPresenter);

    void inject(MedicineDetailPresenter medicineDetailPresenter);

    void inject(ClinicInfoFragment clinicInfoFragment);

    // DetailClaimFormFragment uses a named entry, while its presenter counterpart uses an inject
    // overload. The two are separate calls, and neither injects objects the other holds.
    void injectDetailClaimFormFragment(DetailClaimFormFragment detailClaimFormFragment);

    void injectMyAccountFragment(MyAccountFragment fragment);

    void inject(ChooseDoctorEventTimeGridFragment fragment);

    // SplashPresenter is imported from presenter.abstracts, as are BasePresenter,
    // BaseDataPresenter and the other types from that package. Members injection works on a class
    // whether or not it is abstract. The call receives a concrete instance typed as that class,
    // and only the fields declared at that level and above are filled.
    void inject(SplashPresenter splashPresenter);

    void inject(CreateTreatmentDetailsPresenter createTreatmentDetailsPresenter);

    void injectMyBroadcastAction(MyBroadcastAction myBroadcastAction);

    void inject(RemindsManager remindsManager);

    void inject(ClinicPresenter clinicPresenter);

    void injectSearchImagingTest(SearchImagingTestFragment searchImagingTestFragment);

    void inject(LogOutPresenter logOutPresenter);


    void inject(MyClinicsSpinnerFragment fragment);

    void inject(DiagnosisHistoryForClaimFragment diagnosisHistoryForClaimFragment);

    void inject(SimpleViewPresenter simpleViewPresenter);

    void inject(DeliveryManLocationFragment fragment);

    void inject(SaveClaimPresenter saveClaimPresenter);

    void inject(SelectICD10CodePresenter selectICD10CodePresenter);

    // Injects the application object itself. Like every void entry here, it changes the passed
    // instance in place and returns nothing. Dagger also allows members-injection methods to
    // return their argument, a form this interface does not use.
    void injectBaseApplication(BaseApplication baseApplication);

    void inject(MainFragment mainFragment);

    void inject(InviteFriendsFragment fragment);

    void inject(SmsCodePresenter smsCodePresenter);

    void inject(MainPresenter mainPresenter);

    void inject(ChoosePaymentOptionForVdpsFragment fragment);

    // BasketManager, like RemindsManager, SaveClaimFormManager, SaveDataOnRegistrationManager,
    // SettingsManager and PrescriptionManager, is handed to the component after construction. If
    // the graph also created a manager through an @Inject constructor, that instance would already
    // be injected. Passing it here would then assign its fields a second time and replace the
    // objects it held.
    void inject(BasketManager basketManager);

    void injectMyClinicViewPagerFragment(MyClinicViewPagerFragment fragment);

    void inject(ClaimFormPresenter claimFormPresenter);

    void inject(ChooseSpecyalitiesFragment chooseSpecyalitiesFragment);

    void injectTreatmentsByClaimFragment(TreatmentsByClaimFragment treatmentsByClaimFragment);

    void inject(SelectICD10CodeFragment selectICD10CodeFragment);

    void inject(SelectLocationFragment fragment);

    void inject(ChooseMyClinicsFragment fragment);

    void inject(SearchLabTestPresenter searchLabTestPresenter);

    // Takes the DoctorProfilePresenter imported from presenter.abstracts. A second
    // injectDoctorProfilePresenter near the end takes presenter.DoctorProfilePresenter. That one
    // is written fully qualified because the simple name here already refers to the abstracts
    // type.
    void injectDoctorProfilePresenter(DoctorProfilePresenter doctorProfilePresenter);

    void inject(ImagingRequestListFragment imagingRequestListFragment);

    void inject(PaymentTaxPresenter paymentTaxPresenter);

    // AppFireBaseMessagingService uses an inject overload. Its injected members are usable only
    // once this entry returns, so work the service does before that call cannot depend on them.
    void inject(AppFireBaseMessagingService service);

    void inject(CustomerHistoryOrdersFragment historyOrdersFragment);

    void inject(FaqPresenter faqPresenter);

    void inject(CategoryPresenter categoryPresenter);

    void inject(DoctorTimesPresenter doctorTimesPresenter);


    void inject(OrderReviewFragment fragment);

    void inject(SettingsFragment settingsFragment);

    void inject(DoctorInfoFragment fragment);

    void inject(SocialNetworkRegistrationPresenter socialNetworkRegistrationPresenter);

    void inject(DeliveryManInfoFragment fragment);

    void inject(RatingPresenter ratingPresenter);

    void inject(BaseClinicListPresenter baseClinicListPresenter);

    void inject(BaseChooseTimeFromEmptysFragment fragment);

    void inject(DoctorEventCalendarPresenter doctorEventCalendarPresenter);

    void inject(SaveClaimFormManager manager);

    void injectAboutRatingFragment(AboutRatingFragment fragment);

    void inject(OrderUnknownStatusFragment fragment);

    void inject(ShowToEditDoctorEventAnyTypeFragment fragment);

    // BaseViewPresenter, BasePresenter, BaseDataPresenter, BaseErrorPresenter and
    // BaseCallPresenter each have an entry. If these form a class chain, a subclass entry already
    // fills every inherited @Inject field, supertypes first. Calling a base entry as well on the
    // same object only repeats those assignments.
    void inject(BaseViewPresenter baseViewPresenter);

    void inject(CustomerInfoFragment fragment);

    void inject(FavoriteAddedFragment fragment);

    void inject(LabRequestPresenter labRequestPresenter);

    void inject(BaseHistoryOrdersFragment fragment);

    void inject(DoctorWorkCalendarFragment fragment);

    // PagedListPresenter is reached only through injectPagedListPresenter; there is no inject
    // overload for it. An inject(this) call written inside PagedListPresenter resolves to the
    // overload for the nearest listed supertype, if any, and its own fields stay unset.
    void injectPagedListPresenter(PagedListPresenter pagedListPresenter);

    void injectAppointmentsHistoryWithCustomerFragment(AppointmentsHistoryWithCustomerFragment appointmentsHistoryWithCustomerFragment);

    void inject(BaseCallPresenter baseCallPresenter);

    void inject(DateTimeRangePresenter dateTimeRangePresenter);

    void injectPhotoFullScreen(PhotoFullScreenFragment fragment);

    void injectMyInsuranceCompaniesPresenter(MyInsuranceCompaniesPresenter myInsuranceCompaniesPresenter);

    void inject(MainActivityForManageBookAppointment mainActivityForManageBookAppointment);

    void inject(LabRequestListFragment labRequestListFragment);

    void injectProfileWithSmallMap(BaseProfileWithSmallMapFragment fragment);

    void inject(RecipeBasketPresenter recipeBasketPresenter);

    void injectShowToEditDoctorEventTypeEventFragment(ShowToEditDoctorEventTypeEventFragment fragment);

    // The order-status presenters each use a named method: InProcess here, then Done, Cancelled,
    // UnknownStatus and AmountPrescriptionError. Their fragments use inject overloads instead. A
    // presenter and a fragment for the same status are therefore reached by differently spelled
    // calls.
    void injectInProcessOrderPresenter(InProcessOrderPresenter inProcessOrderPresenter);

    void inject(InsuranceQuestionClaimFragment fragment);

    void inject(Icd10CodePresenter icd10CodePresenter);

    void inject(BaseUserProfilePresenter baseUserProfilePresenter);

    void inject(ChoseClaimsWithPatientFragment choseClaimsWithPatientFragment);

    void injectMyInsuranceCompaniesFragment(MyInsuranceCompaniesFragment fragment);

    void injectUploadCustomerImageForClaimFragment(UploadCustomerImageForClaimFragment uploadCustomerImageForClaimFragment);

    void inject(SelectInsuranceCardFragment fragment);

    void inject(ImageRequestListDoctorFragment imageRequestListDoctorFragment);

    void inject(DataPresenter dataPresenter);

    void inject(OrderListPresenter orderListPresenter);

    void inject(ChangeMyLocationFragment fragment);

    void injectInsuranceCompaniesPresenter(InsuranceCompaniesPresenter insuranceCompaniesPresenter);

    void inject(LoginPresenter loginPresenter);

    void inject(ProfilePaymentFragment fragment);

    void inject(CustomerPresenter customerPresenter);

    void inject(CustomerLocationFragment fragment);

    void inject(MakeOrderFragment makeOrderFragment);

    void inject(DrugBasketPresenter drugBasketPresenter);

    void inject(FaqFragment faqFragment);

    void inject(OrderDoneFragment fragment);

    void inject(DrugPresenter drugPresenter);

    void inject(ReminderPresenter reminderPresenter);

    void inject(OrderInProcessFragment fragment);

    void inject(ProfilePresenter profilePresenter);


    void inject(CameraPresenter cameraPresenter);

    void injectMedicineDetailFragment(MedicineDetailFragment fragment);

    void inject(InsuranceCardPresenter insuranceCardPresenter);

    void inject(UploadCustomerImageForClaimPresenter uploadCustomerImageForClaimPresenter);

    void inject(PharmacyInfoPresenter pharmacyInfoPresenter);

    void inject(RoutePresenter routePresenter);

    void inject(RegistrationAfterSocialNetworkFragment fragment);

    void injectCacheRequestInterceptor(CacheRequestInterceptor interceptor);

    void injectAddPatientPresenter(AddPatientPresenter addPatientPresenter);

    void inject(CreateNewClinicPresenter createNewClinicPresenter);

    void inject(PersonalInfoFragment fragment);

    void injectSubsituteListFragment(SubsituteListFragment fragment);

    // ChoosePaymentMethodForAppeal is imported from view.fragment, while ChoosePaymentMethod comes
    // from presenter. Both parameters, like the one on the appeal presenter entry, are named
    // choosePaymentMethod, which Dagger ignores. The parameter types alone decide which entry Java
    // selects.
    void inject(ChoosePaymentMethodForAppeal choosePaymentMethod);

    void injectSicknessOrAccidentClaimFragment(SicknessOrAccidentClaimFragment fragment);

    void injectContactUsPresenter(ContactUsPresenter contactUsPresenter);

    void inject(BaseDoctorEventPresenter baseDoctorEventPresenter);

    void inject(ChoosePaymentMethod choosePaymentMethod);

    void inject(DetailsTreatmentFragment fragment);

    // Provision method: returns the LocationManager binding from the graph. A platform class such
    // as LocationManager has no @Inject constructor, so the value must come from a provider method
    // in one of the four modules. Removing that provider breaks compilation here.
    LocationManager provideLocationManager();

    void injectVdpsFragment(VdpsFragment fragment);

    // GPSTracker appears both here and in the provision method provideGPSTracker below. This entry
    // fills the fields of a tracker constructed elsewhere. If the graph builds GPSTracker through
    // an @Inject constructor, the provided instance arrives already injected, and passing it here
    // again reassigns those fields.
    void injectGPSTracker(GPSTracker gpsTracker);

    void inject(ModerationFragment fragment);

    void inject(BookAppointmentPresenter bookAppointmentPresenter);

    void inject(ClaimInsurancePresenter claimInsurancePresenter);

    void inject(HistoryPaymentsFragment fragment);

    void inject(LabOrdersPresenter labOrdersPresenter);

    void inject(BasePhoneCodePresenter basePhoneCodePresenter);

    void inject(CustomerForDoctorInfoFragment customerForDoctorInfoFragment);

    void inject(ClaimFormDraftPresenter claimFormDraftPresenter);

    void injectCameraFragment(CameraFragment cameraFragment);

    // BaseModelImpl is injected after construction, like the presenters. A model subclass that
    // declares its own @Inject fields gets nothing extra from this entry, since Dagger fills only
    // the fields of the declared parameter type and its supertypes.
    void inject(BaseModelImpl model);

    void inject(SelectPatientLocationForPrescriptionFragment fragment);

    void inject(HistoryActualEventsFragment fragment);

    // Dagger assigns all @Inject fields before calling any @Inject methods, and superclass members
    // before subclass members. An @Inject method in SocketConnection can therefore read the
    // class's injected fields.
    void injectSocketConnection(SocketConnection socketConnection);

    void inject(DoctorLocationFragment fragment);

    void inject(RattingListFragmentForMd rattingListFragmentForMd);

    void injectMissedCallFragment(MissedCallFragment missedCallFragment);

    void inject(CreateNewDoctorEventTypeEventFragment fragment);

    void inject(ClaimHistoryPresenter claimHistoryPresenter);

    void inject(BaseAppointmentPresenter baseAppointmentPresenter);

    void inject(BaseClinicPresenter baseClinicPresenter);

    void injectSearchInsuranceDetailFragment(SearchInsuranceDetailFragment fragment);

    void inject(CatalogItemDetailsFragment fragment);

    void inject(BaseOrderPresenter baseOrderPresenter);


    void inject(InsuranceUserPresenter insuranceUserPresenter);

    void inject(TreatmentPresenter treatmentPresenter);

    void inject(RemindersWorker worker);

    void inject(InviteFriendsPresenter presenter);

    void inject(ChooseInsuranceCompaniesFragment fragment);

    void injectDoneOrderPresenter(DoneOrderPresenter doneOrderPresenter);


    void injectCancelledOrderPresenter(CancelledOrderPresenter cancelledOrderPresenter);

    void inject(SmsCodeFragment fragment);

    void inject(AbstractOrdersPresenter abstractOrdersPresenter);

    void injectHistoryPaymentTaxFragment(HistoryPaymentTaxFragment fragment);

    void inject(OrderLocationPresenter orderLocationPresenter);

    void inject(PaymentHistoryPresenter paymentHistoryPresenter);

    void inject(AboutRatingPresenter aboutRatingPresenter);

    void inject(BaseSelectLocationPresenter basePresenter);

    void inject(OrderCancelledFragment fragment);

    void injectNetworkConnectionInterceptor(NetworkConnectionInterceptor interceptor);

    void inject(MyClinicsPresenter myClinicsPresenter);

    void inject(OrderReviewPresenter orderReviewPresenter);

    // Returns a GPSTracker from the graph rather than filling an existing one. Because the
    // component has no scope of its own, each call yields a new tracker unless the binding is
    // @Reusable or its provider hands back an object it holds.
    GPSTracker provideGPSTracker();

    void inject(PhoneContactsPresenter phoneContactsPresenter);

    void inject(InfoPresenter infoPresenter);

    void injectPharmacyLocationFragment(PharmacyLocationFragment fragment);

    // ImageChooserHelper gets a named entry. Injection state belongs to each object, not to its
    // class, so every new helper instance needs this call before its injected members are read.
    void injectImageChooserHelper(ImageChooserHelper imageChooserHelper);

    void inject(HistoryOrdersFragment fragment);

    void injectShowToEditDoctorEventTypeAppointmentFragment(ShowToEditDoctorEventTypeAppointmentFragment fragment);

    void inject(CreatePatientFragment fragment);

    void inject(AppNotesPresenter appNotesPresenter);

    void inject(PrescriptionPreviewPresenter prescriptionPreviewPresenter);

    void injectRecipeTemplatePresenter(RecipeTemplatePresenter recipeTemplatePresenter);

    void inject(TreatmentListPresenter treatmentListPresenter);

    void inject(CreateEventPresenter createEventPresenter);

    // WordsPlacesHelper, GoogleRoutesHelper, GooglePlacesHelper and LocationHelper each have a
    // named entry. Each must be called on the helper instance before use, because the component
    // keeps no record of which objects it has already injected.
    void injectWordsPlacesHelper(WordsPlacesHelper wordsPlacesHelper);

    void inject(AboutBlogActivity aboutBlogActivity);

    void inject(ClinicSelectionPresenter clinicSelectionPresenter);

    void inject(ImagingTreatmentListPresenter imagingTreatmentListPresenter);

    void inject(CallSupportNumber callSupportNumber);

    void inject(InsuranceImagePresenter insuranceImagePresenter);


    void inject(SearchFragment searchFragment);

    // BaseSplashFragment uses injectSplashFragment, while SplashInfoScreensFragment has its own
    // inject overload. A splash subtype that adds @Inject fields must call the entry typed to
    // itself, since this one stops at BaseSplashFragment's members.
    void injectSplashFragment(BaseSplashFragment baseSplashFragment);

    // If CartFragment extends BaseCartFragment, injectCartFragment alone covers both levels,
    // because Dagger injects superclass members first and then the subclass's. Calling
    // inject(BaseCartFragment) on the same instance as well would assign the base fields twice,
    // swapping in fresh objects for unscoped bindings.
    void injectCartFragment(CartFragment cartFragment);

    void inject(PaymentDetailsPresenter paymentDetailsPresenter);

    void inject(EditDrugUsageForTreatmentFragment editDrugUsageForTreatmentFragment);

    void inject(UserProfilePresenter userProfilePresenter);

    void inject(LabReportDetailPageDoctorFragment labReportDetailPageDoctorFragment);

    // CreateNewDoctorEventPresenter and DoctorEventPresenter are separate types with separate entries.
    // Renaming or merging one of these classes means updating its entry, or it loses injection.
    void inject(CreateNewDoctorEventPresenter createNewDoctorEventPresenter);

    void inject(MissedCallPresenter missedCallPresenter);

    void inject(MapLocationPresenter mapLocationPresenter);

    void injectCreateNewClinicFragment(CreateNewClinicFragment fragment);

    void injectMyClinicsWithCpecialitiesFragment(MyClinicsWithCpecialitiesFragment fragment);

    void inject(PharmacyMapPresenter pharmacyMapPresenter);

    void inject(ChoosePaymentMethodForAppealPresenter choosePaymentMethod);

    void inject(DoctorImagingListPresenter doctorImagingListPresenter);

    void inject(SaveDataOnRegistrationManager manager);

    void injectHeaderInterceptorForPayment(HeaderInterceptorForPayment interceptor);

    void injectGoogleRoutesHelper(GoogleRoutesHelper googleRoutesHelper);

    void injectMyInsuranceListFragment(MyInsuranceListFragment fragment);

    void inject(RemindersNotificationWorker worker);

    void injectUnknownStatusOrderPresenter(UnknownStatusOrderPresenter unknownStatusOrderPresenter);

    void inject(PharmacyPresenter pharmacyPresenter);

    void injectShowToEditDoctorEventTypeReminderFragment(ShowToEditDoctorEventTypeReminderFragment fragment);

    void inject(PayoutBannerPresenter payoutBannerPresenter);

    void inject(BaseDataPresenter basePresenter);

    void inject(PhotoGuidelinePresenter photoGuidelinePresenter);

    // PaymentApiHelp comes from utils.interfaces, and its parameter is named support. Members
    // injection fills only the @Inject members that the declared type or its supertypes declare.
    // Members added by an implementing class are not reached through this entry.
    void injectPaymentApiHelp(PaymentApiHelp support);

    void injectCustomerAccountFragment(CustomerAccountFragment customerAccountFragment);

    void inject(OrderAmountPrescriptionErrorFragment fragment);

    void inject(ClaimFormLabPresenter claimFormLabPresenter);

    void inject(MyPatientsPresenter myPatientsPresenter);

    void inject(ChooseOrderSendTypeFragment fragment);

    void inject(SubcategoryFragment subcategoryFragment);

    void inject(DoctorSpecializationsGridFragment fragment);

    void inject(DrugOrderPresenter drugOrderPresenter);

    // BaseActivity and MainActivity have separate entries. A call written in BaseActivity with
    // this as the argument binds to inject(BaseActivity) and leaves fields that only MainActivity
    // declares empty. A MainActivity-typed reference picks inject(MainActivity), which also covers
    // inherited fields if MainActivity extends BaseActivity.
    void inject(BaseActivity baseActivity);

    void inject(MainActivity mainActivity);

    void inject(DoctorEventPresenter doctorEventPresenter);


    void injectPharmacyInfoFragment(PharmacyInfoFragment fragment);

    void inject(ChooseInsurancePayoutMethod chooseInsurancePayoutMethod);

    void inject(LocalePresenter localePresenter);

    void injectGooglePlacesHelper(GooglePlacesHelper googlePlacesHelper);

    void inject(OrdersStatisticsPresenter ordersStatisticsPresenter);


    void inject(MyPatientsFragment fragment);

    void inject(ClaimFormEditPresenter claimFormEditPresenter);

    void inject(VerifyClaimFragment verifyClaimFragment);

    void inject(CustomerInsurancePresenter customerInsurancePresenter);

    void inject(DrugItemDetailsFragment fragment);

    void injectPersonalInfoPresenter(PersonalInfoPresenter personalInfoPresenter);

    void inject(CreateNewDoctorEventAnyTypeFragment fragment);

    void inject(GiveFeedBackPresenter presenter);

    void inject(SettingsManager manager);

    void inject(ClaimFormDiagnosisPresenter claimFormDiagnosisPresenter);

    void inject(DrugIndexPresenter drugIndexPresenter);

    void inject(DrugsExtraInfo drugsExtraInfo);

    // BasePresenter is the widest presenter entry here. An inject(this) call from a presenter
    // class with no overload of its own resolves to an overload for a listed supertype such as
    // this one. It compiles without error but leaves that presenter's own @Inject fields unset.
    void inject(BasePresenter basePresenter);

    void inject(PatientInsuranceClaimFormFragment patientInsuranceClaimFormFragment);

    void inject(DrugSearchPresenter drugSearchPresenter);

    void injectAmountPrescriptionErrorOrderPresenter(AmountPrescriptionErrorOrderPresenter amountPrescriptionErrorOrderPresenter);

    void inject(ClinicRoutePresenter clinicRoutePresenter);

    void inject(SplashInfoScreensFragment splashInfoScreensFragment);

    void inject(SplashActivity splashActivity);

    void inject(PrescriptionManager prescriptionManager);

    void inject(CreateNewDoctorEventTypeReminderFragment fragment);

    void inject(SimplePresenter simplePresenter);

    void inject(ChoosePharmacyFragment fragment);

    void inject(BaseAttachUserToOrderByPhoneFragment fragment);

    void inject(AboutBlogMdActivity aboutBlogMdActivity);

    void inject(ChangePhoneFragment fragment);

    void inject(PrescriptionOrderPresenter prescriptionOrderPresenter);

    void inject(LoginFragment loginFragment);

    void injectLabDetailPresenter(LabDetailPresenter labDetailPresenter);

    void injectClinicLocationFragment(ClinicLocationFragment fragment);

    void inject(ImagingReportDetailPageDoctorFragment imagingReportDetailPageDoctorFragment);

    void inject(CreateNewDoctorEventFragment fragment);

    void inject(ChoosePharmacyPresenter choosePharmacyPresenter);

    void inject(SimpleDataPresenter simpleDataPresenter);

    void inject(FragmentImageForViewPager fragment);

    void inject(MyClaimsListFragment myClaimsListFragment);

    void inject(InsuranceRegistrationPresenter insuranceRegistrationPresenter);

    // VideoCallDoctorPresenter, VideoCallActivity, VideoCallHelperActivity and BaseCallPresenter
    // each have separate entries. A call flow spanning them gets independent instances of unscoped
    // dependencies at each injection.
    void inject(VideoCallDoctorPresenter videoCallDoctorPresenter);

    void inject(ChooseIcd10CodeFragment chooseIcd10CodeFragment);

    void inject(CityRegistrationPresenter cityRegistrationPresenter);

    void inject(BaseCalendarDayPresenter baseCalendarDayPresenter);

    // BaseFragment is the fallback fragment entry. Worked case: fragment class F declares one
    // @Inject field, and its superclass BaseFragment declares two. inject((BaseFragment) f)
    // assigns the two base fields, while an overload typed F would assign all three, base ones
    // first.
    void inject(BaseFragment baseFragment);

    void injectUserProfileFragment(BaseUserProfileFragment fragment);

    void inject(BaseErrorPresenter baseErrorPresenter);

    void injectLabRequestListCustomer(LabRequestListCustomerFragment fragment);

    void inject(SearchImagingTestPresenter searchImagingTestPresenter);

    void inject(BaseCartFragment fragment);

    void inject(EditDrugUsageDataFragment fragment);

    void injectBaseSearchWithPaginationFragment(BaseSearchWithPaginationFragment fragment);

    void injectDoctorEventsPresenter(DoctorEventsPresenter doctorEventsPresenter);

    void inject(ChoosePaymentMethodPresenter choosePaymentMethodPresenter);

    void injectOrderReview(BaseOrderReviewFragment fragment);

    void inject(PaymentMethodPresenter paymentMethodPresenter);

    // BaseDialogFragment is the widest dialog entry. CallSupportNumber and
    // ChoosePaymentMethodDialog, also from view.dialogs, have their own overloads. A call from
    // inside one of them, typed as itself, picks its own overload over this one.
    void inject(BaseDialogFragment baseDialogFragment);

    void inject(CreateTreatmentPresenter createTreatmentPresenter);

    void inject(PhoneNumberPresenter phoneNumberPresenter);

    void inject(CreateTreatmentDetailsFragment createTreatmentDetailsFragment);

    void inject(DeliveryManPresenter deliveryManPresenter);

    void inject(SearchForChangeDrugFragment fragment);

    void injectVdpsStatusFragment(VdpsStatusFragment fragment);

    void inject(AttachPatientToOrderFragment attachPatientToOrderFragment);

    void inject(NewPhonePresenter newPhonePresenter);

    void inject(VideoCallActivity videoCallActivity);

    void inject(VideoCallHelperActivity videoCallHelperActivity);

    void injectLocationHelper(LocationHelper locationHelper);

    void inject(ChooseClinicFromMyClinicsFragment fragment);

    // BaseShowToEditAppointmentFragment, from the doctor package, has its own entry beside the
    // three ShowToEditDoctorEventType fragments and ShowToEditDoctorEventAnyTypeFragment. Each is
    // matched only by a call whose static type is that class or whose most specific matching
    // overload is this one.
    void inject(BaseShowToEditAppointmentFragment fragment);
    void inject(UploadPrescriptionPresenter uploadPrescriptionPresenter);
    void inject(RateUsPresenter rateUsPresenter);
    // BaseLoginPresenter, LoginPresenter and SocialNetworkRegistrationPresenter all have entries.
    // Which one runs depends on the argument's static type at the call site, not on the runtime
    // class of the object.
    void inject(BaseLoginPresenter baseLoginPresenter);
    void inject(EthicalSubstitutionFragment ethicalSubstitutionFragment);
    void inject(DrugsGridFragment drugsGridFragment);
    void inject(UploadPrescriptionFragment uploadPrescriptionFragment);
    void inject(ClinicsListFragment clinicsListFragment);
    void inject(MedicalRequestFragment medicalRequestFragment);
    void inject(CategoriesGridListFragment categoriesGridListFragment);
    void inject(ImageReportListCustomerFragment imageReportListCustomerFragment);
    void inject(LabReportListCustomerFragment labReportListCustomerFragment);
    void inject(ImagingReportDetailPageCustomerFragment imagingReportDetailPageCustomerFragment);
    void inject(ImageRequestListCustomerFragment imageRequestListCustomerFragment);
    void inject(SubcategoriesListFragment subcategoriesListFragment);
    void inject(ValidPrescriptionFragment validPrescriptionFragment);
    void inject(FragmentFullPreviewImageViewPager fragmentFullPreviewImageViewPager);
    void inject(LabListWebViewFragment labListWebViewFragment);
    void inject(MedicalReportFragment medicalReportFragment);
    // BaseLoginFragment has an entry next to LoginFragment, SocialNetworkFragment and
    // RegistrationAfterSocialNetworkFragment. Calling both a base entry and a subtype entry on one
    // fragment repeats the inherited assignments, leaving the second set of unscoped instances in
    // those fields.
    void inject(BaseLoginFragment baseLoginFragment);
    void inject(SocialNetworkFragment socialNetworkFragment);
    // Second injectDoctorProfilePresenter, overloaded on presenter.DoctorProfilePresenter; the
    // fully qualified name keeps it distinct from the abstracts type imported above. Java chooses
    // between the two by the argument's static type. If that type is a subtype of both and neither
    // parameter type extends the other, the call is ambiguous and fails to compile.
    void injectDoctorProfilePresenter(com.fenmetor.livia.presenter.DoctorProfilePresenter doctorProfilePresenter);
    void injectWhyUploadPrescriptionFragment(WhyUploadPrescriptionFragment whyUploadPrescriptionFragment);
    void injectAboutBlogFragment(AboutBlogFragment aboutBlogFragment);
    void injectSearchOverTheCounterProducts(SearchOverTheCounterProductsFragment searchOverTheCounterProductsFragment);
    // BaseWebFragment gets the named entry injectWebFragment, separate from
    // LabListWebViewFragment's inject overload. A web fragment subtype must call the entry for its
    // own type to receive the fields it declares itself.
    void injectWebFragment(BaseWebFragment baseWebFragment);
    void injectBaseSelectLocalityFragment(BaseSelectLocalityFragment baseSelectLocalityFragment);
    // Last entry, for the pharmacy-package WorkingHoursFragment. Each entry needs a parameter type
    // of its own: two inject overloads with the same parameter type would clash as duplicate
    // method signatures in Java.
    void injectWorkingHoursFragment(WorkingHoursFragment workingHoursFragment);
}
