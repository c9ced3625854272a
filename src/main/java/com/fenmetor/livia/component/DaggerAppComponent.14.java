package com.fenmetor.livia.component;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.GiveFeedBackPresenter;
import com.fenmetor.livia.presenter.MyPatientsPresenter;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseCalendarDayPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.account.AccountPresenter;
import com.fenmetor.livia.presenter.cart.CartPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.CityRegistrationPresenter;
import com.fenmetor.livia.presenter.PharmacyPresenter;
import com.fenmetor.livia.presenter.PayoutBannerPresenter;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.NewPhonePresenter;
import com.fenmetor.livia.presenter.PharmacyMapPresenter;
import com.fenmetor.livia.presenter.form.FormPresenter;
import com.fenmetor.livia.presenter.form.FormStepPresenter;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.presenter.PharmacyListPresenter2;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.MissedCallPresenter;
import com.fenmetor.livia.presenter.DrugSearchPresenter;
import com.fenmetor.livia.presenter.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.DoctorEventPresenter2;
import com.fenmetor.livia.presenter.ImagingListPresenter2;
import com.fenmetor.livia.presenter.SimpleDataPresenter;
import com.fenmetor.livia.presenter.MapLocationPresenter;
import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.presenter.LabDetailPresenter;
import com.fenmetor.livia.presenter.DoctorEventsPresenter;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorker;
import com.fenmetor.livia.utils.CustomAppGlideModule;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.activity.AboutBlogMdActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment;
import com.fenmetor.livia.view.fragment.BaseCartFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragment;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragment;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragment;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.MyClinicsWithCpecialitiesFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.SearchForChangeDrugFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragment;
import com.fenmetor.livia.view.fragment.SubcategoryFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

/*
 * Generated component: the implementation that injects the app's targets and
 * the builder that creates it. The injection helpers called below, among them
 *
 * private BaseCalendarDayPresenter injectIntoBaseCalendarDayPresenter(BaseCalendarDayPresenter presenter)
 * private PersonalInfoPresenter injectIntoPersonalInfoPresenter(PersonalInfoPresenter presenter)
 * private MissedCallPresenter injectIntoMissedCallPresenter(MissedCallPresenter presenter)
 * private BaseCartFragment injectBaseCartFragment2(BaseCartFragment fragment)
 * private ChooseClinicFromMyClinicsFragment injectClinicListFragment(ChooseClinicFromMyClinicsFragment fragment)
 * private GiveFeedBackPresenter injectGiveFeedBackPresenter2(GiveFeedBackPresenter presenter)
 * private DoctorProfilePresenter injectIntoDoctorProfilePresenter(DoctorProfilePresenter presenter)
 *
 * are declared with the rest of the component.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Implementation created only by Builder.build, and each build call makes a separate instance
   * with its own providers. Every inject method below fills the given object in place and returns
   * nothing, by passing it to a private helper that accepts that type. Helper names do not always
   * follow the target's name, so trace a helper by its argument type, not by its name.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The constructor itself never assigns these Provider fields, so they must be set before any
     * inject method reads them. ioScheduler2 and computationScheduler have the same type,
     * Provider<Scheduler>, so swapping one for the other still compiles but hands the wrong
     * scheduler to whatever uses it.
     */
    private Provider<Scheduler> ioScheduler2;

    private Provider<SocketConnection> socketConnection;

    private Provider<Retrofit> inAppRetrofit;

    private Provider<PaymentApiInApp> paymentApiInApp;

    private Provider<ExtendedModelService> extendedModelService;

    private Provider<Scheduler> computationScheduler;

    /**
     * presenterModule is the only module stored as a final field here. The constructor sets it
     * before initialize runs, so it is already non-null during that call.
     */
    private final PresenterModule presenterModule;

    /**
     * All four arguments are non-null when they arrive from Builder.build. The first two are
     * checked there, and the last two are filled with defaults when missing.
     */
    private AppComponentImpl(
        ApplicationModule applicationModuleParam,
        ModelModule modelModuleParam,
        PresenterModule presenterModuleParam,
        DbModule dbModuleParam) {
      // This assignment has to stay ahead of initialize. Moved below it, anything initialize
      // reaches through this field would see null.
      this.presenterModule = presenterModuleParam;
      initialize(applicationModuleParam, modelModuleParam, presenterModuleParam, dbModuleParam);
    }

    @Override
    public void injectLabReportDetailPageDoctorFragment(
        LabReportDetailPageDoctorFragment labReportDetailPageDoctorFragment) {
      injectLabReportDetailPageDoctorFragment2(labReportDetailPageDoctorFragment);
    }

    @Override
    public void injectDoctorEventPresenter2(DoctorEventPresenter2 presenter) {
      injectIntoDoctorEventPresenter2(presenter);
    }

    @Override
    public void injectMissedCallPresenter(MissedCallPresenter presenter) {
      injectIntoMissedCallPresenter(presenter);
    }

    @Override
    public void injectMapLocationPresenter(MapLocationPresenter presenter) {
      injectIntoMapLocationPresenter(presenter);
    }

    @Override
    public void injectCreateNewClinicFragment(CreateNewClinicFragment createNewClinicFragment) {
      injectCreateNewClinicFragment2(createNewClinicFragment);
    }

    @Override
    public void injectMyClinicsWithCpecialitiesFragment(
        MyClinicsWithCpecialitiesFragment myClinicsWithCpecialitiesFragment) {
      // The interface method and the type keep the Cpecialities spelling, but the helper is
      // spelled Specialities. A rename has to cover both spellings.
      injectMyClinicsWithSpecialitiesFragment(myClinicsWithCpecialitiesFragment);
    }

    @Override
    public void injectPharmacyMapPresenter(PharmacyMapPresenter presenter) {
      injectIntoPharmacyMapPresenter(presenter);
    }

    @Override
    public void injectChoosePaymentMethodForAppealPresenter(
        ChoosePaymentMethodForAppealPresenter presenter) {
      injectIntoChoosePaymentMethodForAppealPresenter(presenter);
    }

    @Override
    public void injectImagingListPresenter2(ImagingListPresenter2 presenter) {
      injectIntoImagingListPresenter2(presenter);
    }

    @Override
    public void injectSaveDataOnRegistrationManager(
        SaveDataOnRegistrationManager saveDataOnRegistrationManager) {
      injectSaveDataOnRegistrationManager2(saveDataOnRegistrationManager);
    }

    @Override
    public void injectHeaderInterceptorForPayment(
        HeaderInterceptorForPayment headerInterceptorForPayment) {
      injectHeaderInterceptorForPayment2(headerInterceptorForPayment);
    }

    @Override
    public void injectGoogleRoutesHelper(GoogleRoutesHelper googleRoutesHelper) {
      injectGoogleRoutesHelper2(googleRoutesHelper);
    }

    @Override
    public void injectMyInsuranceListFragment(MyInsuranceListFragment myInsuranceListFragment) {
      injectIntoMyInsuranceListFragment(myInsuranceListFragment);
    }

    @Override
    public void injectRemindersNotificationWorker(
        RemindersNotificationWorker remindersNotificationWorker) {
      injectRemindersNotificationWorker2(remindersNotificationWorker);
    }

    @Override
    public void injectFormStepPresenter(FormStepPresenter presenter) {
      injectIntoFormStepPresenter(presenter);
    }

    @Override
    public void injectPharmacyPresenter(PharmacyPresenter presenter) {
      injectIntoPharmacyPresenter(presenter);
    }

    @Override
    public void injectShowToEditDoctorEventTypeReminderFragment(
        ShowToEditDoctorEventTypeReminderFragment showToEditDoctorEventTypeReminderFragment) {
      injectShowToEditDoctorEventTypeReminderFragment2(showToEditDoctorEventTypeReminderFragment);
    }

    @Override
    public void injectPayoutBannerPresenter(PayoutBannerPresenter presenter) {
      injectIntoPayoutBannerPresenter(presenter);
    }

    @Override
    public void injectBaseDataPresenter(BaseDataPresenter baseDataPresenter) {
      injectBaseDataPresenter2(baseDataPresenter);
    }

    @Override
    public void injectPhotoGuidelinePresenter(PhotoGuidelinePresenter photoGuidelinePresenter) {
      injectPhotoGuidelinePresenter2(photoGuidelinePresenter);
    }

    @Override
    public void injectPaymentApiHelp(PaymentApiHelp paymentApiHelp) {
      injectPaymentApiHelp2(paymentApiHelp);
    }

    @Override
    public void injectCustomerAccountFragment(CustomerAccountFragment customerAccountFragment) {
      injectCustomerAccountFragment2(customerAccountFragment);
    }

    @Override
    public void injectOrderAmountPrescriptionErrorFragment(
        OrderAmountPrescriptionErrorFragment orderAmountPrescriptionErrorFragment) {
      injectOrderAmountPrescriptionErrorFragment2(orderAmountPrescriptionErrorFragment);
    }

    @Override
    public void injectClaimFormLabPresenter(ClaimFormLabPresenter presenter) {
      // The helper named injectLabClaimPresenter is the one that receives the
      // ClaimFormLabPresenter here.
      injectLabClaimPresenter(presenter);
    }

    @Override
    public void injectMyPatientsPresenter(MyPatientsPresenter myPatientsPresenter) {
      injectIntoMyPatientsPresenter(myPatientsPresenter);
    }

    @Override
    public void injectChooseOrderSendTypeFragment(
        ChooseOrderSendTypeFragment chooseOrderSendTypeFragment) {
      injectChooseOrderSendTypeFragment2(chooseOrderSendTypeFragment);
    }

    @Override
    public void injectSubcategoryFragment(SubcategoryFragment subcategoryFragment) {
      injectSubcategoryFragment2(subcategoryFragment);
    }

    @Override
    public void injectCustomAppGlideModule(CustomAppGlideModule customAppGlideModule) {
      injectCustomAppGlideModule2(customAppGlideModule);
    }

    @Override
    public void injectDoctorSpecializationsGridFragment(
        DoctorSpecializationsGridFragment doctorSpecializationsGridFragment) {
      injectDoctorSpecializationsGridFragment2(doctorSpecializationsGridFragment);
    }

    @Override
    public void injectDrugOrderPresenter(DrugOrderPresenter presenter) {
      injectIntoDrugOrderPresenter(presenter);
    }

    /**
     * Dagger injects members by the declared parameter type. A subclass instance passed here gets
     * only the members known to BaseActivity and its supertypes. The same holds for every other
     * Base* entry point in this class.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * DoctorEventPresenter and DoctorEventPresenter2 are distinct types, and each has its own
     * entry point and helper. Injecting one never fills the other.
     */
    @Override
    public void injectDoctorEventPresenter(DoctorEventPresenter presenter) {
      injectIntoDoctorEventPresenter(presenter);
    }

    @Override
    public void injectDoctorProfilePresenter(DoctorProfilePresenter doctorProfilePresenter) {
      injectIntoDoctorProfilePresenter(doctorProfilePresenter);
    }

    @Override
    public void injectPharmacyInfoFragment(PharmacyInfoFragment pharmacyInfoFragment) {
      injectPharmacyInfoFragment2(pharmacyInfoFragment);
    }

    @Override
    public void injectChooseInsurancePayoutMethod(
        ChooseInsurancePayoutMethod chooseInsurancePayoutMethod) {
      // The target type is ChooseInsurancePayoutMethod, but the helper used is
      // injectChoosePayoutMethod.
      injectChoosePayoutMethod(chooseInsurancePayoutMethod);
    }

    @Override
    public void injectLocalePresenter(LocalePresenter presenter) {
      injectIntoLocalePresenter(presenter);
    }

    @Override
    public void injectGooglePlacesHelper(GooglePlacesHelper googlePlacesHelper) {
      injectGooglePlacesHelper2(googlePlacesHelper);
    }

    @Override
    public void injectOrdersStatisticsPresenter(OrdersStatisticsPresenter presenter) {
      injectIntoOrdersStatisticsPresenter(presenter);
    }

    @Override
    public void injectAppointmentPresenter(AppointmentPresenter appointmentPresenter) {
      injectIntoAppointmentPresenter(appointmentPresenter);
    }

    @Override
    public void injectMyPatientsFragment(MyPatientsFragment myPatientsFragment) {
      injectIntoMyPatientsFragment(myPatientsFragment);
    }

    @Override
    public void injectClaimInsurancePresenter(ClaimInsurancePresenter presenter) {
      injectIntoClaimInsurancePresenter(presenter);
    }

    @Override
    public void injectVerifyClaimFragment(VerifyClaimFragment verifyClaimFragment) {
      injectVerifyClaimFragment2(verifyClaimFragment);
    }

    @Override
    public void injectCustomerInsurancePresenter(CustomerInsurancePresenter presenter) {
      injectIntoCustomerInsurancePresenter(presenter);
    }

    @Override
    public void injectDrugItemDetailsFragment(DrugItemDetailsFragment drugItemDetailsFragment) {
      injectDrugItemDetailsFragment2(drugItemDetailsFragment);
    }

    @Override
    public void injectPersonalInfoPresenter(PersonalInfoPresenter presenter) {
      injectIntoPersonalInfoPresenter(presenter);
    }

    @Override
    public void injectCreateNewDoctorEventAnyTypeFragment(
        CreateNewDoctorEventAnyTypeFragment createNewDoctorEventAnyTypeFragment) {
      injectCreateNewDoctorEventAnyTypeFragment2(createNewDoctorEventAnyTypeFragment);
    }

    @Override
    public void injectGiveFeedBackPresenter(GiveFeedBackPresenter giveFeedBackPresenter) {
      injectGiveFeedBackPresenter2(giveFeedBackPresenter);
    }

    @Override
    public void injectSettingsManager(SettingsManager settingsManager) {
      injectSettingsManager2(settingsManager);
    }

    @Override
    public void injectClaimFormDiagnosisPresenter(ClaimFormDiagnosisPresenter presenter) {
      injectIntoClaimFormDiagnosisPresenter(presenter);
    }

    @Override
    public void injectDrugIndexPresenter(DrugIndexPresenter drugIndexPresenter) {
      injectDrugIndexPresenter2(drugIndexPresenter);
    }

    @Override
    public void injectDrugsExtraInfo(DrugsExtraInfo drugsExtraInfo) {
      injectDrugsExtraInfo2(drugsExtraInfo);
    }

    @Override
    public void injectBasePresenter(BasePresenter basePresenter) {
      // Only members declared for BasePresenter and its supertypes are set here, whatever subclass
      // is passed in.
      injectBasePresenter2(basePresenter);
    }

    @Override
    public void injectPatientInsuranceClaimFormFragment(
        PatientInsuranceClaimFormFragment patientInsuranceClaimFormFragment) {
      injectPatientInsuranceClaimFormFragment2(patientInsuranceClaimFormFragment);
    }

    @Override
    public void injectDrugSearchPresenter(DrugSearchPresenter presenter) {
      // A DrugSearchPresenter goes to the helper named injectProfilePresenter. That helper must
      // accept a DrugSearchPresenter for this call to compile.
      injectProfilePresenter(presenter);
    }

    @Override
    public void injectFormPresenter(FormPresenter presenter) {
      injectIntoFormPresenter(presenter);
    }

    @Override
    public void injectAccountPresenter(AccountPresenter presenter) {
      injectIntoAccountPresenter(presenter);
    }

    @Override
    public void injectSplashInfoScreensFragment(
        SplashInfoScreensFragment splashInfoScreensFragment) {
      injectSplashInfoScreensFragment2(splashInfoScreensFragment);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectPrescriptionManager(PrescriptionManager prescriptionManager) {
      injectPrescriptionManager2(prescriptionManager);
    }

    @Override
    public void injectCreateNewDoctorEventTypeReminderFragment(
        CreateNewDoctorEventTypeReminderFragment createNewDoctorEventTypeReminderFragment) {
      injectCreateNewDoctorEventTypeReminderFragment2(createNewDoctorEventTypeReminderFragment);
    }

    @Override
    public void injectSimplePresenter(SimplePresenter presenter) {
      injectIntoSimplePresenter(presenter);
    }

    @Override
    public void injectChoosePharmacyFragment(ChoosePharmacyFragment choosePharmacyFragment) {
      injectChoosePharmacyFragment2(choosePharmacyFragment);
    }

    @Override
    public void injectBaseAttachUserToOrderByPhoneFragment(
        BaseAttachUserToOrderByPhoneFragment baseAttachUserToOrderByPhoneFragment) {
      injectBaseAttachUserToOrderByPhoneFragment2(baseAttachUserToOrderByPhoneFragment);
    }

    @Override
    public void injectAboutBlogMdActivity(AboutBlogMdActivity aboutBlogMdActivity) {
      injectAboutBlogMdActivity2(aboutBlogMdActivity);
    }

    @Override
    public void injectChangePhoneFragment(ChangePhoneFragment changePhoneFragment) {
      injectChangePhoneFragment2(changePhoneFragment);
    }

    @Override
    public void injectPrescriptionOrderPresenter(PrescriptionOrderPresenter presenter) {
      injectIntoPrescriptionOrderPresenter(presenter);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLabDetailPresenter(LabDetailPresenter presenter) {
      injectIntoLabDetailPresenter(presenter);
    }

    @Override
    public void injectClinicLocationFragment(ClinicLocationFragment clinicLocationFragment) {
      injectClinicLocationFragment2(clinicLocationFragment);
    }

    @Override
    public void injectImagingReportDetailPageDoctorFragment(
        ImagingReportDetailPageDoctorFragment imagingReportDetailPageDoctorFragment) {
      injectImagingReportDetailPageDoctorFragment2(imagingReportDetailPageDoctorFragment);
    }

    @Override
    public void injectCreateNewDoctorEventFragment(
        CreateNewDoctorEventFragment createNewDoctorEventFragment) {
      injectCreateNewDoctorEventFragment2(createNewDoctorEventFragment);
    }

    @Override
    public void injectPharmacyListPresenter2(PharmacyListPresenter2 presenter) {
      injectIntoPharmacyListPresenter2(presenter);
    }

    @Override
    public void injectSimpleDataPresenter(SimpleDataPresenter presenter) {
      // A SimpleDataPresenter goes to the helper named injectSettingsPresenter, not to one named
      // after its own type.
      injectSettingsPresenter(presenter);
    }

    @Override
    public void injectFragmentImageForViewPager(
        FragmentImageForViewPager fragmentImageForViewPager) {
      injectFragmentImageForViewPager2(fragmentImageForViewPager);
    }

    @Override
    public void injectMyClaimsListFragment(MyClaimsListFragment myClaimsListFragment) {
      injectMyClaimsListFragment2(myClaimsListFragment);
    }

    @Override
    public void injectOrderListPresenter(OrderListPresenter presenter) {
      injectIntoOrderListPresenter(presenter);
    }

    @Override
    public void injectVideoCallDoctorPresenter(VideoCallDoctorPresenter videoCallDoctorPresenter) {
      injectIntoVideoCallDoctorPresenter(videoCallDoctorPresenter);
    }

    @Override
    public void injectChooseIcd10CodeFragment(ChooseIcd10CodeFragment chooseIcd10CodeFragment) {
      injectChooseIcd10CodeFragment2(chooseIcd10CodeFragment);
    }

    @Override
    public void injectCityRegistrationPresenter(CityRegistrationPresenter presenter) {
      injectIntoCityRegistrationPresenter(presenter);
    }

    @Override
    public void injectBaseCalendarDayPresenter(BaseCalendarDayPresenter presenter) {
      injectIntoBaseCalendarDayPresenter(presenter);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectBaseUserProfileFragment(BaseUserProfileFragment baseUserProfileFragment) {
      injectBaseUserProfileFragment2(baseUserProfileFragment);
    }

    @Override
    public void injectBaseErrorPresenter(BaseErrorPresenter baseErrorPresenter) {
      injectBaseErrorPresenter2(baseErrorPresenter);
    }

    @Override
    public void injectLabRequestListCustomerFragment(
        LabRequestListCustomerFragment labRequestListCustomerFragment) {
      injectLabRequestListCustomerFragment2(labRequestListCustomerFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment fragment) {
      injectIntoInfoFragment(fragment);
    }

    @Override
    public void injectBaseCartFragment(BaseCartFragment baseCartFragment) {
      injectBaseCartFragment2(baseCartFragment);
    }

    @Override
    public void injectEditDrugUsageDataFragment(
        EditDrugUsageDataFragment editDrugUsageDataFragment) {
      injectEditDrugUsageDataFragment2(editDrugUsageDataFragment);
    }

    @Override
    public void injectBaseSearchWithPaginationFragment(
        BaseSearchWithPaginationFragment baseSearchWithPaginationFragment) {
      injectBaseSearchWithPaginationFragment2(baseSearchWithPaginationFragment);
    }

    @Override
    public void injectDoctorEventsPresenter(DoctorEventsPresenter presenter) {
      injectIntoDoctorEventsPresenter(presenter);
    }

    @Override
    public void injectChoosePaymentMethodPresenter(ChoosePaymentMethodPresenter presenter) {
      injectChoosePaymentMethodPresenter2(presenter);
    }

    @Override
    public void injectBaseOrderReviewFragment(BaseOrderReviewFragment baseOrderReviewFragment) {
      injectIntoBaseOrderReviewFragment(baseOrderReviewFragment);
    }

    @Override
    public void injectPaymentMethodPresenter(PaymentMethodPresenter presenter) {
      injectIntoPaymentMethodPresenter(presenter);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectClaimFormDraftPresenter(ClaimFormDraftPresenter presenter) {
      injectIntoClaimFormDraftPresenter(presenter);
    }

    @Override
    public void injectPhoneNumberPresenter(PhoneNumberPresenter presenter) {
      injectIntoPhoneNumberPresenter(presenter);
    }

    @Override
    public void injectCreateTreatmentDetailsFragment(
        CreateTreatmentDetailsFragment createTreatmentDetailsFragment) {
      injectCreateTreatmentDetailsFragment2(createTreatmentDetailsFragment);
    }

    @Override
    public void injectCartPresenter(CartPresenter presenter) {
      injectIntoCartPresenter(presenter);
    }

    @Override
    public void injectSearchForChangeDrugFragment(
        SearchForChangeDrugFragment searchForChangeDrugFragment) {
      injectSearchForChangeDrugFragment2(searchForChangeDrugFragment);
    }

    @Override
    public void injectVdpsStatusFragment(VdpsStatusFragment vdpsStatusFragment) {
      injectVdpsStatusFragment2(vdpsStatusFragment);
    }

    @Override
    public void injectAttachPatientToOrderFragment(
        AttachPatientToOrderFragment attachPatientToOrderFragment) {
      injectAttachPatientToOrderFragment2(attachPatientToOrderFragment);
    }

    @Override
    public void injectNewPhonePresenter(NewPhonePresenter presenter) {
      injectIntoNewPhonePresenter(presenter);
    }

    @Override
    public void injectVideoCallActivity(VideoCallActivity videoCallActivity) {
      injectIntoVideoCallActivity(videoCallActivity);
    }

    @Override
    public void injectLocationHelper(LocationHelper locationHelper) {
      injectLocationHelper2(locationHelper);
    }

    @Override
    public void injectChooseClinicFromMyClinicsFragment(
        ChooseClinicFromMyClinicsFragment chooseClinicFromMyClinicsFragment) {
      // This delegates to injectClinicListFragment, the helper whose parameter is
      // ChooseClinicFromMyClinicsFragment.
      injectClinicListFragment(chooseClinicFromMyClinicsFragment);
    }

    @Override
    public void injectBaseShowToEditAppointmentFragment(
        BaseShowToEditAppointmentFragment baseShowToEditAppointmentFragment) {
      injectBaseShowToEditAppointmentFragment2(baseShowToEditAppointmentFragment);
    }

    /**
     * The body is empty, so this call sets nothing on the application. No field of BaseApplication
     * gets a value from it.
     */
    @Override
    public void injectAppTarget(BaseApplication app) {
    }
  }

  /**
   * Collects the modules for one component. applicationModule and modelModule must be supplied
   * before build. presenterModule and dbModule are optional and get default instances when absent.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ModelModule modelModule;

    private PresenterModule presenterModule;

    private DbModule dbModule;

    /**
     * The constructor is private, so a Builder can only be created from code inside
     * DaggerAppComponent.
     */
    private Builder() {
    }

    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set. A
      // missing applicationModule or modelModule therefore fails here at build time, not later
      // during an injection.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(modelModule, ModelModule.class);
      // The defaults are written back into the builder's fields, not just into local variables. A
      // second build on the same Builder reuses these PresenterModule and DbModule objects, while
      // still creating a new component.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // Nothing is cached between calls. Each build returns a fresh AppComponentImpl, and
      // injections done through one instance use that instance's providers, not another's.
      return new AppComponentImpl(applicationModule, modelModule, presenterModule, dbModule);
    }

    /**
     * Returns this, so setters can be chained before build. Calling it again replaces the earlier
     * module.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once for a null argument. The field therefore
      // stays either unset or non-null, and the missing-module check in build stays meaningful.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder setModelModule(ModelModule modelModule) {
      // Same rule as for applicationModule: null is rejected here rather than in build, and a
      // later call overwrites the stored module.
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }
  }
}
