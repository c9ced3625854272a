package com.fenmetor.livia.component;

import android.content.Context;
import android.location.LocationManager;

import com.fenmetor.livia.di.modules.LocationManagerFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDoctorEventPresenter;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.UserProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.LabOrdersPresenter;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;
import com.fenmetor.livia.presenter.delivery.RoutePresenter;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorEventPresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.order.AddPatientPresenter;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;
import com.fenmetor.livia.presenter.order.DoneOrderPresenter;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenter;
import com.fenmetor.livia.presenter.PaymentHistoryPresenter;
import com.fenmetor.livia.presenter.RecipeBasketPresenter;
import com.fenmetor.livia.presenter.MyClinicsPresenter;
import com.fenmetor.livia.presenter.SimplePresenter2;
import com.fenmetor.livia.presenter.PaymentDetailsPresenter;
import com.fenmetor.livia.presenter.ClinicSelectionPresenter;
import com.fenmetor.livia.presenter.DrugBasketPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.presenter.PhoneContactsPresenter;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.DrugPresenter;
import com.fenmetor.livia.presenter.rscheduler.RemindersWorker;
import com.fenmetor.livia.presenter.CreateEventPresenter;
import com.fenmetor.livia.presenter.SimplePresenter3;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.OrderReviewPresenter;
import com.fenmetor.livia.presenter.ReminderPresenter;
import com.fenmetor.livia.presenter.OrderLocationPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.RecipeTemplatePresenter;
import com.fenmetor.livia.presenter.BookAppointmentPresenter;
import com.fenmetor.livia.utils.GPSTracker;
import com.fenmetor.livia.utils.GPSTrackerFactory;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.view.activity.AboutBlogActivity;
import com.fenmetor.livia.view.dialogs.CallSupportNumber;
import com.fenmetor.livia.view.fragment.CameraFragment;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.CatalogItemDetailsFragment;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.CreatePatientFragment;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragment;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragment;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.MissedCallFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.VdpsFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The outer class is final and declares nothing besides the nested implementation, so all
 * behaviour lives in AppComponentImpl, and only code inside this class can construct it.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Each AppComponent method forwards to a private helper, and no override injects inline. To
     * change what a target receives, change the helper it calls, not the override. Many interface
     * methods share a name and differ only by parameter type. Java picks among them at compile
     * time from the declared type of the argument, not the runtime class.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Both Retrofit providers have the same type, so only the field name tells them apart.
         * Swapping their assignments would still compile and would only show up at runtime.
         */
        private Provider<Retrofit> googleRoutesRetrofit;
        private Provider<IGoogleRoutesApi> googleRoutesApi;
        private Provider<HeaderInterceptorForPayment> paymentHeaderInterceptor;
        private Provider<Retrofit> paymentRetrofit;
        private Provider<PaymentApi> paymentApi;
        /**
         * The context is fetched through get() on every provideLocationManager call rather than
         * captured once.
         */
        private Provider<Context> context;
        /**
         * This is the only final field. The providers above are not final, so each must be
         * assigned before any method calls get() on it, or that call throws NullPointerException.
         */
        private final PresenterModule presenterModule;

        @Override
        public void injectBaseProfileWithSmallMapFragment(BaseProfileWithSmallMapFragment fragment) {
            injectBaseProfileWithSmallMapFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(RecipeBasketPresenter presenter) {
            injectRecipeBasketPresenter(presenter);
        }

        @Override
        public void injectShowToEditDoctorEventTypeEventFragment(ShowToEditDoctorEventTypeEventFragment fragment) {
            injectShowToEditEventFragment(fragment);
        }

        @Override
        public void injectPresenterTarget(InProcessOrderPresenter presenter) {
            injectInProcessOrderPresenter(presenter);
        }

        @Override
        public void injectInsuranceQuestionClaimFragment(InsuranceQuestionClaimFragment fragment) {
            injectInsuranceQuestionClaimFragment2(fragment);
        }

        /**
         * Claim form presenters go through the injectClaimFormTarget overloads rather than
         * injectPresenterTarget. Calling the wrong name with one of these types would bind to
         * whatever overload accepts a supertype, or fail to compile.
         */
        @Override
        public void injectClaimFormTarget(Icd10CodePresenter presenter) {
            injectIcd10CodePresenter(presenter);
        }

        /**
         * This is a separate interface method from injectPresenterTarget(UserProfilePresenter)
         * further down. The two base types each have their own helper.
         */
        @Override
        public void injectBaseUserProfilePresenter(BaseUserProfilePresenter presenter) {
            injectBaseUserProfilePresenter2(presenter);
        }

        @Override
        public void injectChoseClaimsWithPatientFragment(ChoseClaimsWithPatientFragment fragment) {
            injectChoseClaimsWithPatientFragment2(fragment);
        }

        @Override
        public void injectMyInsuranceCompaniesFragment(MyInsuranceCompaniesFragment fragment) {
            injectMyInsuranceCompaniesFragment2(fragment);
        }

        @Override
        public void injectUploadCustomerImageForClaimFragment(UploadCustomerImageForClaimFragment fragment) {
            // The fragment and the presenter for customer image upload use different helpers:
            // injectUploadCustomerImageFragment here and injectUploadCustomerImagePresenter for
            // the presenter.
            injectUploadCustomerImageFragment(fragment);
        }

        @Override
        public void injectSelectInsuranceCardFragment(SelectInsuranceCardFragment fragment) {
            injectSelectInsuranceCardFragment2(fragment);
        }

        @Override
        public void injectImageRequestListDoctorFragment(ImageRequestListDoctorFragment fragment) {
            injectImageRequestListDoctorFragment2(fragment);
        }

        /**
         * DataPresenter is routed to injectBaseDialogPresenter. The helper name does not follow
         * the target type, so trace it by parameter type, not by name.
         */
        @Override
        public void injectPresenterTarget(DataPresenter presenter) {
            injectBaseDialogPresenter(presenter);
        }

        /**
         * OrderListPresenter is routed to injectClinicSearchPresenter. As above, the helper name
         * is not a guide to the argument type.
         */
        @Override
        public void injectPresenterTarget(OrderListPresenter presenter) {
            injectClinicSearchPresenter(presenter);
        }

        @Override
        public void injectChangeMyLocationFragment(ChangeMyLocationFragment fragment) {
            injectChangeMyLocationFragment2(fragment);
        }

        /**
         * InsuranceCompaniesPresenter is routed to injectErrorPresenter. Keep this pairing when
         * renaming either side.
         */
        @Override
        public void injectPresenterTarget(InsuranceCompaniesPresenter presenter) {
            injectErrorPresenter(presenter);
        }

        /**
         * LoginPresenter uses injectIntoLoginPresenter. The similarly named injectLoginPresenter
         * is a different helper and receives SocialNetworkRegistrationPresenter instead. Do not
         * swap them.
         */
        @Override
        public void injectPresenterTarget(LoginPresenter presenter) {
            injectIntoLoginPresenter(presenter);
        }

        @Override
        public void injectProfilePaymentFragment(ProfilePaymentFragment fragment) {
            injectProfilePaymentFragment2(fragment);
        }

        /**
         * CustomerPresenter goes to injectClinicRoutePresenter, while CustomerRoutePresenter below
         * goes to injectCustomerRoutePresenter through injectPresenterTarget2.
         */
        @Override
        public void injectPresenterTarget(CustomerPresenter presenter) {
            injectClinicRoutePresenter(presenter);
        }

        @Override
        public void injectCustomerLocationFragment(CustomerLocationFragment fragment) {
            injectCustomerLocationFragment2(fragment);
        }

        @Override
        public void injectMakeOrderFragment(MakeOrderFragment fragment) {
            injectMakeOrderFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(DrugBasketPresenter presenter) {
            injectDrugBasketPresenter(presenter);
        }

        @Override
        public void injectFaqFragment(FaqFragment fragment) {
            injectFaqFragment2(fragment);
        }

        @Override
        public void injectOrderDoneFragment(OrderDoneFragment fragment) {
            injectOrderDoneFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(DrugPresenter presenter) {
            injectDrugPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(ReminderPresenter presenter) {
            injectReminderPresenter(presenter);
        }

        @Override
        public void injectOrderInProcessFragment(OrderInProcessFragment fragment) {
            injectOrderInProcessFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(ProfilePresenter presenter) {
            injectProfilePresenter(presenter);
        }

        /**
         * This is reachable only through the name injectPresenterTarget2. Passing a
         * CustomerRoutePresenter to injectPresenterTarget instead would resolve to an overload for
         * one of its supertypes if such an overload exists, which would run a different helper, or
         * otherwise fail to compile.
         */
        @Override
        public void injectPresenterTarget2(CustomerRoutePresenter presenter) {
            injectCustomerRoutePresenter(presenter);
        }

        @Override
        public void injectCameraPresenter(CameraPresenter presenter) {
            injectCameraPresenter2(presenter);
        }

        @Override
        public void injectMedicineDetailFragment(MedicineDetailFragment fragment) {
            injectMedicineDetailFragment2(fragment);
        }

        @Override
        public void injectClaimFormTarget(InsuranceCardPresenter presenter) {
            injectInsuranceCardPresenter(presenter);
        }

        @Override
        public void injectUploadCustomerImageForClaimPresenter(UploadCustomerImageForClaimPresenter presenter) {
            injectUploadCustomerImagePresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(PharmacyInfoPresenter presenter) {
            injectPharmacyInfoPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(RoutePresenter presenter) {
            injectRoutePresenter(presenter);
        }

        @Override
        public void injectRegistrationAfterSocialNetworkFragment(RegistrationAfterSocialNetworkFragment fragment) {
            injectRegistrationFragment(fragment);
        }

        /**
         * Network interceptors are injected through the same component as screens, so they see the
         * same bindings.
         */
        @Override
        public void injectCashRequestInterceptor(CashRequestInterceptor interceptor) {
            injectCashRequestInterceptor2(interceptor);
        }

        @Override
        public void injectPresenterTarget(AddPatientPresenter presenter) {
            injectAddPatientPresenter(presenter);
        }

        @Override
        public void injectCreateNewClinicPresenter(CreateNewClinicPresenter presenter) {
            injectCreateNewClinicPresenter2(presenter);
        }

        @Override
        public void injectPersonalInfoFragment(PersonalInfoFragment fragment) {
            injectPersonalInfoFragment2(fragment);
        }

        @Override
        public void injectSubsituteListFragment(SubsituteListFragment fragment) {
            injectSubsituteListFragment2(fragment);
        }

        @Override
        public void injectChoosePaymentMethodForAppeal(ChoosePaymentMethodForAppeal fragment) {
            injectIntoChoosePaymentMethodForAppeal(fragment);
        }

        @Override
        public void injectSicknessOrAccidentClaimFragment(SicknessOrAccidentClaimFragment fragment) {
            injectSicknessOrAccidentClaimFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(ContactUsPresenter presenter) {
            injectContactUsPresenter(presenter);
        }

        /**
         * If a caller holds a subtype of BaseDoctorEventPresenter in a variable of this base type,
         * this overload runs, not the one for the subtype.
         */
        @Override
        public void injectPresenterTarget(BaseDoctorEventPresenter presenter) {
            injectBaseDoctorEventPresenter(presenter);
        }

        @Override
        public void injectChoosePaymentMethod(ChoosePaymentMethod presenter) {
            injectIntoChoosePaymentMethod(presenter);
        }

        @Override
        public void injectDetailsTreatmentFragment(DetailsTreatmentFragment fragment) {
            injectDetailsTreatmentFragment2(fragment);
        }

        /**
         * Nothing is cached here. Every call goes back to LocationManagerFactory with the module
         * and a freshly fetched context.
         */
        @Override
        public LocationManager provideLocationManager() {
            return LocationManagerFactory.create(presenterModule, context.get());
        }

        @Override
        public void injectVdpsFragment(VdpsFragment fragment) {
            injectVdpsFragment2(fragment);
        }

        /**
         * This shares injectGpsTracker with provideGPSTracker. A tracker built by the component
         * and one injected by hand therefore end up with the same members.
         */
        @Override
        public void injectGPSTracker(GPSTracker tracker) {
            injectGpsTracker(tracker);
        }

        @Override
        public void injectModerationFragment(ModerationFragment fragment) {
            injectModerationFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(BookAppointmentPresenter presenter) {
            injectBookAppointmentPresenter(presenter);
        }

        @Override
        public void injectClaimFormTarget(ClaimInsurancePresenter presenter) {
            injectClaimInsurancePresenter(presenter);
        }

        @Override
        public void injectHistoryPaymentsFragment(HistoryPaymentsFragment fragment) {
            injectIntoHistoryPaymentsFragment(fragment);
        }

        @Override
        public void injectPresenterTarget(LabOrdersPresenter presenter) {
            injectLabOrdersPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(BasePhoneCodePresenter presenter) {
            injectBasePhoneCodePresenter(presenter);
        }

        @Override
        public void injectCustomerForDoctorInfoFragment(CustomerForDoctorInfoFragment fragment) {
            injectCustomerForDoctorInfoFragment2(fragment);
        }

        @Override
        public void injectClaimFormTarget(ClaimFormDraftPresenter presenter) {
            injectClaimFormDraftPresenter(presenter);
        }

        @Override
        public void injectCameraFragment(CameraFragment fragment) {
            injectCameraFragment2(fragment);
        }

        /**
         * The model base class is injected through the component as well, so model code depends on
         * the same bindings as the presenters.
         */
        @Override
        public void injectBaseModelImpl(BaseModelImpl model) {
            injectIntoBaseModelImpl(model);
        }

        @Override
        public void injectSelectPatientLocationForPrescriptionFragment(SelectPatientLocationForPrescriptionFragment fragment) {
            injectSelectPatientLocationForPrescriptionFragment2(fragment);
        }

        @Override
        public void injectHistoryActualEventsFragment(HistoryActualEventsFragment fragment) {
            injectHistoryActualEventsFragment2(fragment);
        }

        @Override
        public void injectSocketConnection(SocketConnection connection) {
            injectSocketConnection2(connection);
        }

        @Override
        public void injectDoctorLocationFragment(DoctorLocationFragment fragment) {
            injectDoctorLocationFragment2(fragment);
        }

        /**
         * RattingListFragmentForMd is routed to injectRattingListFragment, whose name drops the
         * suffix.
         */
        @Override
        public void injectRattingListFragmentForMd(RattingListFragmentForMd fragment) {
            injectRattingListFragment(fragment);
        }

        @Override
        public void injectMissedCallFragment(MissedCallFragment fragment) {
            injectMissedCallFragment2(fragment);
        }

        @Override
        public void injectCreateNewDoctorEventTypeEventFragment(CreateNewDoctorEventTypeEventFragment fragment) {
            injectCreateNewDoctorEventTypeEventFragment2(fragment);
        }

        @Override
        public void injectClaimFormTarget(ClaimHistoryPresenter presenter) {
            injectClaimHistoryPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(BaseAppointmentPresenter presenter) {
            injectBaseAppointmentPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(BaseClinicPresenter presenter) {
            injectBaseClinicPresenter(presenter);
        }

        @Override
        public void injectSearchInsuranceDetailFragment(SearchInsuranceDetailFragment fragment) {
            injectIntoSearchInsuranceDetailFragment(fragment);
        }

        @Override
        public void injectCatalogItemDetailsFragment(CatalogItemDetailsFragment fragment) {
            injectCatalogItemDetailsFragment2(fragment);
        }

        /**
         * BaseOrderPresenter and AbstractOrdersPresenter each have their own overload. A subtype
         * of either gets the one matching the declared type at the call site.
         */
        @Override
        public void injectPresenterTarget(BaseOrderPresenter presenter) {
            injectBaseOrderPresenter(presenter);
        }

        /**
         * SocialNetworkRegistrationPresenter goes to injectLoginPresenter, not to the helper
         * LoginPresenter uses.
         */
        @Override
        public void injectPresenterTarget(SocialNetworkRegistrationPresenter presenter) {
            injectLoginPresenter(presenter);
        }

        @Override
        public void injectClaimFormTarget(InsuranceUserPresenter presenter) {
            injectInsuranceUserPresenter(presenter);
        }

        @Override
        public void injectClaimFormTarget(TreatmentPresenter presenter) {
            injectTreatmentPresenter(presenter);
        }

        /**
         * The reminder worker is injected through the component too, so it receives the same
         * bindings as the screens.
         */
        @Override
        public void injectRemindersWorker(RemindersWorker worker) {
            injectRemindersWorker2(worker);
        }

        @Override
        public void injectInviteFriendsPresenter(InviteFriendsPresenter presenter) {
            injectInviteFriendsPresenter2(presenter);
        }

        @Override
        public void injectChooseInsuranceCompaniesFragment(ChooseInsuranceCompaniesFragment fragment) {
            injectChooseInsuranceCompaniesFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(DoneOrderPresenter presenter) {
            injectDoneOrderPresenter(presenter);
        }

        /**
         * RoutePreviewPresenter is reachable only via injectPresenterTarget2, in the same way as
         * CustomerRoutePresenter above.
         */
        @Override
        public void injectPresenterTarget2(RoutePreviewPresenter presenter) {
            injectRoutePreviewPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(CancelledOrderPresenter presenter) {
            injectCancelledOrderPresenter(presenter);
        }

        /**
         * SmsCodeFragment enters through injectFragmentTarget and is routed to
         * injectLoginFragment.
         */
        @Override
        public void injectFragmentTarget(SmsCodeFragment fragment) {
            injectLoginFragment(fragment);
        }

        @Override
        public void injectPresenterTarget(AbstractOrdersPresenter presenter) {
            injectAbstractOrdersPresenter(presenter);
        }

        @Override
        public void injectHistoryPaymentTaxFragment(HistoryPaymentTaxFragment fragment) {
            injectHistoryPaymentTaxFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(OrderLocationPresenter presenter) {
            injectOrderLocationPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(PaymentHistoryPresenter presenter) {
            injectPaymentHistoryPresenter(presenter);
        }

        /**
         * SimplePresenter2 and SimplePresenter3 have distinct helpers, and neither shares one with
         * other presenters.
         */
        @Override
        public void injectPresenterTarget(SimplePresenter2 presenter) {
            injectSimplePresenter2(presenter);
        }

        @Override
        public void injectBaseSelectLocationPresenter(BaseSelectLocationPresenter presenter) {
            injectBaseSelectLocationPresenter2(presenter);
        }

        @Override
        public void injectOrderCancelledFragment(OrderCancelledFragment fragment) {
            injectOrderCancelledFragment2(fragment);
        }

        @Override
        public void injectNetworkConnectionInterceptor(NetworkConnectionInterceptor interceptor) {
            injectNetworkConnectionInterceptor2(interceptor);
        }

        @Override
        public void injectPresenterTarget(MyClinicsPresenter presenter) {
            injectMyClinicsPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(OrderReviewPresenter presenter) {
            injectOrderReviewPresenter(presenter);
        }

        /**
         * This builds the tracker and then injects it before returning, so a caller never gets a
         * tracker with members still unset. Returning before the inject call would hand out such
         * an instance.
         */
        @Override
        public GPSTracker provideGPSTracker() {
            // The factory creates the instance without arguments. Any dependencies arrive only
            // through the injection step that follows.
            GPSTracker result = GPSTrackerFactory.newInstance();
            injectGpsTracker(result);
            return result;
        }

        @Override
        public void injectPresenterTarget(PhoneContactsPresenter presenter) {
            injectPhoneContactsPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(SimplePresenter3 presenter) {
            injectSimplePresenter3(presenter);
        }

        @Override
        public void injectPharmacyLocationFragment(PharmacyLocationFragment fragment) {
            injectPharmacyLocationFragment2(fragment);
        }

        @Override
        public void injectImageChooserHelper(ImageChooserHelper helper) {
            injectImageChooserHelper2(helper);
        }

        @Override
        public void injectHistoryOrdersFragment(HistoryOrdersFragment fragment) {
            injectHistoryOrdersFragment2(fragment);
        }

        /**
         * The appointment variant uses injectShowToEditAppointmentFragment, and the event variant
         * above uses injectShowToEditEventFragment. The two differ only in the middle word, so
         * check which one a change targets.
         */
        @Override
        public void injectShowToEditDoctorEventTypeAppointmentFragment(ShowToEditDoctorEventTypeAppointmentFragment fragment) {
            injectShowToEditAppointmentFragment(fragment);
        }

        @Override
        public void injectCreatePatientFragment(CreatePatientFragment fragment) {
            injectCreatePatientFragment2(fragment);
        }

        @Override
        public void injectAppNotesPresenter(AppNotesPresenter presenter) {
            injectAppNotesPresenter2(presenter);
        }

        @Override
        public void injectPrescriptionPreviewPresenter(PrescriptionPreviewPresenter presenter) {
            injectPrescriptionPreviewPresenter2(presenter);
        }

        @Override
        public void injectPresenterTarget(RecipeTemplatePresenter presenter) {
            injectRecipeTemplatePresenter(presenter);
        }

        @Override
        public void injectClaimFormTarget(TreatmentListPresenter presenter) {
            injectTreatmentListPresenter(presenter);
        }

        @Override
        public void injectPresenterTarget(CreateEventPresenter presenter) {
            injectCreateEventPresenter(presenter);
        }

        @Override
        public void injectWordsPlacesHelper(WordsPlacesHelper helper) {
            injectIntoWordsPlacesHelper(helper);
        }

        @Override
        public void injectAboutBlogActivity(AboutBlogActivity activity) {
            injectAboutBlogActivity2(activity);
        }

        @Override
        public void injectPresenterTarget(ClinicSelectionPresenter presenter) {
            injectClinicSelectionPresenter(presenter);
        }

        @Override
        public void injectClaimFormTarget(ImagingTreatmentListPresenter presenter) {
            injectImagingTreatmentListPresenter(presenter);
        }

        @Override
        public void injectCallSupportNumber(CallSupportNumber dialog) {
            injectCallSupportNumber2(dialog);
        }

        @Override
        public void injectPresenterTarget(InsuranceImagePresenter presenter) {
            injectInsuranceImagePresenter(presenter);
        }

        /**
         * DoctorEventPresenter is reachable only through injectPresenterTarget2. Calling
         * injectPresenterTarget with it resolves to the overload for a supertype, such as
         * BaseDoctorEventPresenter if that is one, and so to a different helper, or otherwise
         * fails to compile.
         */
        @Override
        public void injectPresenterTarget2(DoctorEventPresenter presenter) {
            injectDoctorEventPresenter(presenter);
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            injectSearchFragment2(fragment);
        }

        @Override
        public void injectBaseSplashFragment(BaseSplashFragment fragment) {
            injectBaseSplashFragment2(fragment);
        }

        @Override
        public void injectCartFragment(CartFragment fragment) {
            injectCartFragment2(fragment);
        }

        @Override
        public void injectPresenterTarget(PaymentDetailsPresenter presenter) {
            injectPaymentDetailsPresenter(presenter);
        }

        @Override
        public void injectEditDrugUsageForTreatmentFragment(EditDrugUsageForTreatmentFragment fragment) {
            injectEditDrugUsageForTreatmentFragment2(fragment);
        }

        /**
         * UserProfilePresenter uses the shared injectPresenterTarget name, while
         * BaseUserProfilePresenter has its own dedicated interface method.
         */
        @Override
        public void injectPresenterTarget(UserProfilePresenter presenter) {
            injectUserProfilePresenter(presenter);
        }
    }
}
