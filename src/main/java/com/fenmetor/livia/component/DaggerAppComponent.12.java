package com.fenmetor.livia.component;

import android.app.AlarmManager;
import android.database.sqlite.SQLiteOpenHelper;
import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.di.modules.CompositeSubscriptionModule;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.BaseCartPresenter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;
import com.fenmetor.livia.presenter.DateTimeRangePresenter;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.booking.BookingPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.route.RoutePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter2;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2;
import com.fenmetor.livia.presenter.PharmacyListPresenter;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;
import com.fenmetor.livia.presenter.LabRequestPresenter;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.LogOutPresenter;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;
import com.fenmetor.livia.presenter.PaymentDetailsPresenter;
import com.fenmetor.livia.presenter.SubcategoriesPresenter2;
import com.fenmetor.livia.presenter.ImagingDetailPresenter;
import com.fenmetor.livia.presenter.PaymentDetailsPresenterFactory;
import com.fenmetor.livia.presenter.login.UserProfilePresenter;
import com.fenmetor.livia.presenter.RatingPresenter;
import com.fenmetor.livia.presenter.SimpleViewPresenter;
import com.fenmetor.livia.presenter.DoctorTimesPresenter;
import com.fenmetor.livia.presenter.DrugEditPresenter;
import com.fenmetor.livia.presenter.InsurancePayoutPresenter;
import com.fenmetor.livia.presenter.CategoryPresenter;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.presenter.AddClinicPresenter;
import com.fenmetor.livia.presenter.ReplyMessagePresenter;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter2;
import com.fenmetor.livia.presenter.DataScreenPresenter;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.BaseViewPresenter;
import com.fenmetor.livia.utils.MyBroadcastAction;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.MainActivityForManageBookAppointment;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog;
import com.fenmetor.livia.view.fragment.AboutBlogMdFragment;
import com.fenmetor.livia.view.fragment.AboutRatingFragment;
import com.fenmetor.livia.view.fragment.BaseChooseTimeFromEmptysFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragment;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;
import com.fenmetor.livia.view.fragment.ContactsFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.GiveFeedBackFragment;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragment;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.ClinicSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.MyClinicsSpinnerFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragmentInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.ViewBoundPresenter;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenter;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragmentInjector;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayout;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the app's object graph. All the work is in the private nested AppComponentImpl,
 * which only code inside this class can instantiate.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements every AppComponent method by handing off to a private helper. Helper names often do
   * not match the target type, so follow the call rather than the name. None of these methods
   * constructs its target; each fills fields on an instance the caller already holds.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fixed for the component's lifetime. Every fragment injection below passes this same module
     * to CompositeSubscriptionModule.provide to get that fragment's composite subscription.
     */
    private final PresenterModule presenterModule;

    /**
     * Dependencies are held as javax.inject Providers rather than as instances. Whether a get()
     * call returns a new object or a shared one is not fixed by this field type.
     */
    private Provider<com.squareup.sqlbrite.c> sqlBrite;

    private Provider<SQLiteOpenHelper> sqliteOpenHelper;

    private Provider<BriteDatabase> briteDatabase;

    private Provider<SettingsManager> settingsManager;

    /**
     * Yields PopupCounter, whatever the field name suggests; wire by the type.
     */
    private Provider<PopupCounter> accountManager;

    private Provider<BasketManager> basketManager;

    private Provider<PrescriptionManager> prescriptionManager;

    private Provider<AlarmManager> alarmManager;

    private Provider<DoctorRemindersAlarmReceiver> doctorRemindersAlarmReceiver;

    private Provider<RemindsManager> remindsManager;

    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;

    private Provider<SaveClaimFormManager> saveClaimFormManager;

    private Provider<Retrofit> retrofit;

    private Provider<Api3WordsInterface> api3WordsApi;

    private Provider<PaymentApiHelp> paymentApiHelp;

    private Provider<ImageChooserHelper> imageChooserHelper;

    /**
     * Two providers share the PlacesHelper type, so the compiler cannot tell them apart. Swapping
     * them still compiles, but hands each consumer the other provider's helper.
     */
    private Provider<PlacesHelper> firstHelperProvider;

    private Provider<PlacesHelper> secondHelperProvider;

    private Provider<PresenterUtils> callbackProvider;

    /**
     * Order: the fragment's composite subscription is set first, then the presenter from
     * createPaymentDetailsPresenter. That presenter has already had its own members injected. The
     * same instance is returned so callers can chain.
     */
    private ProfilePaymentFragment injectProfilePaymentFragment2(ProfilePaymentFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionModule.provide(presenterModule));
      ProfilePaymentFragmentInjector.injectPresenter(instance, createPaymentDetailsPresenter());
      return instance;
    }

    /**
     * Same two steps as the payment fragment: subscription first, then the presenter from
     * createSubsituteListPresenter, stored through injectMPresnter.
     */
    private SubsituteListFragment injectSubsituteListFragment2(SubsituteListFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionModule.provide(presenterModule));
      SubsituteListFragmentInjector.injectMPresnter(instance, createSubsituteListPresenter());
      return instance;
    }

    /**
     * The factory result is members-injected before it is returned, so injection of the presenter
     * is finished before any fragment receives it.
     */
    private PaymentDetailsPresenter createPaymentDetailsPresenter() {
      PaymentDetailsPresenter presenter = PaymentDetailsPresenterFactory.create();
      injectPaymentDetailsPresenter(presenter);
      return presenter;
    }

    /**
     * The injectClaimFormTarget overloads are picked by Java at compile time from the argument's
     * declared type. An object held through a variable of another type reaches a different
     * overload, or none.
     */
    @Override
    public void injectClaimFormTarget(InsuranceCompanyPresenter target) {
      injectInsuranceCompanyPresenter(target);
    }

    @Override
    public void injectTreatmentTypeFragment(TreatmentTypeFragment instance) {
      injectTreatmentTypeFragment2(instance);
    }

    /**
     * Injects the members of BaseProfileFragment and its supertypes only. A subclass's own
     * injected fields are not reached through this base-type entry.
     */
    @Override
    public void injectBaseProfileFragment(BaseProfileFragment instance) {
      injectBaseProfileFragment2(instance);
    }

    @Override
    public void injectBaseSelectLocationFragment(BaseSelectLocationFragment instance) {
      injectBaseSelectLocationFragment2(instance);
    }

    @Override
    public void injectClaimFormTarget(ClaimFormPresenter2 target) {
      injectSecondClaimFormPresenter(target);
    }

    @Override
    public void injectBaseCalendarWithRecyclerFragment(BaseCalendarWithRecyclerFragment instance) {
      injectBaseCalendarFragment2(instance);
    }

    /**
     * The manager and interceptor entries (TokenManager, RemindsManager, BasketManager,
     * SaveClaimFormManager, HeaderInterceptor) fill an existing instance. Until the call runs,
     * that instance's injected fields keep their default values.
     */
    @Override
    public void injectTokenManager(TokenManager instance) {
      injectTokenManager2(instance);
    }

    /**
     * The injectPresenterTarget overloads resolve on the static type of the argument. A subclass
     * passed as its base type gets only the base type's members injected.
     */
    @Override
    public void injectPresenterTarget(ClinicSpecialitiesPresenter target) {
      injectClinicSpecialitiesPresenter(target);
    }

    @Override
    public void injectPresenterTarget(ReplyMessagePresenter target) {
      injectReplyMessagePresenter(target);
    }

    @Override
    public void injectChoosePharmacyMapFragment(ChoosePharmacyMapFragment instance) {
      injectChoosePharmacyMapFragment2(instance);
    }

    /**
     * injectFragmentTarget also accepts presenter types such as ViewBoundPresenter and
     * SearchLabTestPresenter; the overload chosen depends on the declared type, not on the method
     * name.
     */
    @Override
    public void injectFragmentTarget(ViewBoundPresenter target) {
      injectViewBoundPresenter(target);
    }

    @Override
    public void injectPresenterTarget(ClinicDoctorSpecialitiesPresenter target) {
      injectClinicDoctorSpecialitiesPresenter(target);
    }

    @Override
    public void injectPatientClaimFormFragment(PatientClaimFormFragment instance) {
      injectPatientClaimFormFragment2(instance);
    }

    @Override
    public void injectAddNotesActivity(AddNotesActivity instance) {
      injectAddNotesActivity2(instance);
    }

    /**
     * DataScreenPresenter is handled by injectInsurancePresenter.
     */
    @Override
    public void injectPresenterTarget(DataScreenPresenter target) {
      injectInsurancePresenter(target);
    }

    @Override
    public void injectBaseCartPresenter(BaseCartPresenter target) {
      // Base-type entry: subclasses of BaseCartPresenter passed here receive only the members
      // visible from BaseCartPresenter.
      injectBaseCartPresenter2(target);
    }

    @Override
    public void injectSearchLabTestFragment(SearchLabTestFragment instance) {
      injectIntoSearchLabTestFragment(instance);
    }

    /**
     * VerifyClaimPresenter goes to injectClaimFormPresenter, while ClaimFormPresenter itself uses
     * injectClaimFormPresenterMembers. Keep the two helpers apart when editing either.
     */
    @Override
    public void injectClaimFormTarget(VerifyClaimPresenter target) {
      injectClaimFormPresenter(target);
    }

    @Override
    public void injectCreateNewDoctorEventTypeAppointmentFragment(
        CreateNewDoctorEventTypeAppointmentFragment instance) {
      injectCreateNewDoctorEventTypeAppointmentFragment2(instance);
    }

    @Override
    public void injectAboutBlogMdFragment(AboutBlogMdFragment instance) {
      injectAboutBlogMdFragment2(instance);
    }

    @Override
    public void injectPrescriptionPreviewFragment(PrescriptionPreviewFragment instance) {
      injectPrescriptionPreviewFragment2(instance);
    }

    @Override
    public void injectBaseDrawRoutePresenter(BaseDrawRoutePresenter target) {
      injectBaseDrawRoutePresenter2(target);
    }

    @Override
    public void injectChoosePaymentMethodDialog(ChoosePaymentMethodDialog instance) {
      injectIntoChoosePaymentMethodDialog(instance);
    }

    @Override
    public void injectPresenterTarget(RoutePresenter target) {
      injectRoutePresenter(target);
    }

    @Override
    public void injectHistoryPaymentOptionFragment(HistoryPaymentOptionFragment instance) {
      injectHistoryPaymentOptionFragment2(instance);
    }

    @Override
    public void injectHeaderInterceptor(HeaderInterceptor instance) {
      injectHeaderInterceptor2(instance);
    }

    /**
     * ClinicSpecialitiesPresenter2 uses injectClinicsPresenter, not the helper used for
     * ClinicSpecialitiesPresenter.
     */
    @Override
    public void injectPresenterTarget(ClinicSpecialitiesPresenter2 target) {
      injectClinicsPresenter(target);
    }

    @Override
    public void injectPresenterTarget(DoctorEventReminderPresenter target) {
      injectDoctorEventReminderPresenter(target);
    }

    @Override
    public void injectInfoFragment(InfoFragment instance) {
      injectInfoFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(DoctorWorkingHoursPresenter target) {
      injectDoctorWorkingHoursPresenter(target);
    }

    /**
     * ClinicSearchFragment is routed to injectAbstractsFragment.
     */
    @Override
    public void injectFragmentTarget(ClinicSearchFragment target) {
      injectAbstractsFragment(target);
    }

    @Override
    public void injectSplashInfoScreenActivity(SplashInfoScreenActivity instance) {
      injectSplashInfoScreenActivity2(instance);
    }

    @Override
    public void injectNewDrugDetailsHeaderLayout(NewDrugDetailsHeaderLayout instance) {
      injectNewDrugDetailsHeaderLayout2(instance);
    }

    @Override
    public void injectPresenterTarget(SubcategoriesPresenter2 target) {
      injectSubcategoriesPresenter(target);
    }

    @Override
    public void injectPhotoGuidelineFragment(PhotoGuidelineFragment instance) {
      injectPhotoGuidelineFragment2(instance);
    }

    @Override
    public void injectLabRequestListDoctorFragment(LabRequestListDoctorFragment instance) {
      injectLabRequestListDoctorFragment2(instance);
    }

    @Override
    public void injectChoosePharmacyListFragment(ChoosePharmacyListFragment instance) {
      injectChoosePharmacyListFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(InsurancePayoutPresenter target) {
      injectInsurancePayoutPresenter(target);
    }

    @Override
    public void injectContactsFragment(ContactsFragment instance) {
      injectContactsFragment2(instance);
    }

    /**
     * AddClinicPresenter is wired through injectMapPresenter.
     */
    @Override
    public void injectPresenterTarget(AddClinicPresenter target) {
      injectMapPresenter(target);
    }

    @Override
    public void injectPresenterTarget(PharmacyListPresenter target) {
      injectPharmacyListPresenter(target);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment instance) {
      injectHistoryFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(ImagingDetailPresenter target) {
      injectImagingDetailPresenter(target);
    }

    @Override
    public void injectDoctorWorkingHoursFragment(DoctorWorkingHoursFragment instance) {
      injectDoctorWorkingHoursFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(DataPresenter target) {
      injectDataPresenter(target);
    }

    @Override
    public void injectChangePhoneConfirmationFragment(ChangePhoneConfirmationFragment instance) {
      injectChangePhoneConfirmationFragment2(instance);
    }

    @Override
    public void injectDrugIndexFragment(DrugIndexFragment instance) {
      injectDrugIndexFragment2(instance);
    }

    @Override
    public void injectChooseClinicFromMyClinicsForEditFragment(
        ChooseClinicFromMyClinicsForEditFragment instance) {
      // ChooseClinicFromMyClinicsForEditFragment uses injectClinicEditFragment.
      injectClinicEditFragment(instance);
    }

    @Override
    public void injectGiveFeedBackFragment(GiveFeedBackFragment instance) {
      injectGiveFeedBackFragment2(instance);
    }

    @Override
    public void injectDoctorRemindersAlarmReceiver(DoctorRemindersAlarmReceiver instance) {
      injectDoctorRemindersAlarmReceiver2(instance);
    }

    @Override
    public void injectBaseSearchFragment(BaseSearchFragment instance) {
      injectBaseSearchFragment2(instance);
    }

    @Override
    public void injectCreateProfileFragment(CreateProfileFragment instance) {
      injectCreateProfileFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(DrugEditPresenter target) {
      injectDrugEditPresenter(target);
    }

    @Override
    public void injectMedicineDetailPresenter(MedicineDetailPresenter instance) {
      injectMedicineDetailPresenter2(instance);
    }

    @Override
    public void injectClinicInfoFragment(ClinicInfoFragment instance) {
      injectClinicInfoFragment2(instance);
    }

    @Override
    public void injectDetailClaimFormFragment(DetailClaimFormFragment instance) {
      injectDetailClaimFormFragment2(instance);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment instance) {
      injectMyAccountFragment2(instance);
    }

    @Override
    public void injectChooseDoctorEventTimeGridFragment(ChooseDoctorEventTimeGridFragment instance) {
      // ChooseDoctorEventTimeGridFragment uses injectDoctorTimeGridFragment.
      injectDoctorTimeGridFragment(instance);
    }

    @Override
    public void injectPresenterTarget(SplashPresenter target) {
      injectSplashPresenter(target);
    }

    @Override
    public void injectClaimFormTarget(TreatmentPresenter2 target) {
      injectTreatmentPresenter(target);
    }

    @Override
    public void injectMyBroadcastAction(MyBroadcastAction instance) {
      injectMyBroadcastAction2(instance);
    }

    @Override
    public void injectRemindsManager(RemindsManager instance) {
      injectRemindsManager2(instance);
    }

    @Override
    public void injectPresenterTarget(ClinicPresenter target) {
      injectClinicPresenterMembers(target);
    }

    @Override
    public void injectSearchImagingTestFragment(SearchImagingTestFragment instance) {
      injectIntoSearchImagingTestFragment(instance);
    }

    @Override
    public void injectPresenterTarget(LogOutPresenter target) {
      injectLogOutPresenter(target);
    }

    /**
     * The only presenter entry with the 2 suffix. A BookingPresenter must be injected through this
     * name, since no injectPresenterTarget overload takes that type.
     */
    @Override
    public void injectPresenterTarget2(BookingPresenter target) {
      injectBookingPresenter(target);
    }

    @Override
    public void injectFragmentTarget(MyClinicsSpinnerFragment target) {
      injectMyClinicsSpinnerFragment(target);
    }

    @Override
    public void injectDiagnosisHistoryForClaimFragment(DiagnosisHistoryForClaimFragment instance) {
      injectDiagnosisHistoryForClaimFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(SimpleViewPresenter target) {
      injectSimpleViewPresenter(target);
    }

    @Override
    public void injectDeliveryManLocationFragment(DeliveryManLocationFragment instance) {
      injectIntoDeliveryManLocationFragment(instance);
    }

    @Override
    public void injectClaimFormTarget(SaveClaimPresenter target) {
      injectSaveClaimPresenter(target);
    }

    @Override
    public void injectSelectICD10CodePresenter(SelectICD10CodePresenter instance) {
      injectSelectICD10CodePresenter2(instance);
    }

    @Override
    public void injectMainFragment(MainFragment instance) {
      injectMainFragment2(instance);
    }

    @Override
    public void injectInviteFriendsFragment(InviteFriendsFragment instance) {
      injectInviteFriendsFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(SmsCodePresenter target) {
      injectSmsCodePresenter(target);
    }

    @Override
    public void injectMainPresenter(MainPresenter instance) {
      injectMainPresenter2(instance);
    }

    @Override
    public void injectChoosePaymentOptionForVdpsFragment(
        ChoosePaymentOptionForVdpsFragment instance) {
      injectChoosePaymentOptionForVdpsFragment2(instance);
    }

    @Override
    public void injectBasketManager(BasketManager instance) {
      injectBasketManager2(instance);
    }

    @Override
    public void injectMyClinicViewPagerFragment(MyClinicViewPagerFragment instance) {
      injectMyClinicViewPagerFragment2(instance);
    }

    @Override
    public void injectClaimFormTarget(ClaimFormPresenter target) {
      injectClaimFormPresenterMembers(target);
    }

    @Override
    public void injectChooseSpecyalitiesFragment(ChooseSpecyalitiesFragment instance) {
      // ChooseSpecyalitiesFragment uses injectChooseSpecialitiesFragment; the two spellings
      // differ.
      injectChooseSpecialitiesFragment(instance);
    }

    @Override
    public void injectTreatmentsByClaimFragment(TreatmentsByClaimFragment instance) {
      injectTreatmentsByClaimFragment2(instance);
    }

    @Override
    public void injectSelectICD10CodeFragment(SelectICD10CodeFragment instance) {
      injectSelectICD10CodeFragment2(instance);
    }

    @Override
    public void injectSelectLocationFragment(SelectLocationFragment instance) {
      injectSelectLocationFragment2(instance);
    }

    @Override
    public void injectChooseMyClinicsFragment(ChooseMyClinicsFragment instance) {
      injectChooseMyClinicsFragment2(instance);
    }

    @Override
    public void injectFragmentTarget(SearchLabTestPresenter target) {
      injectSearchLabTestPresenter(target);
    }

    @Override
    public void injectPresenterTarget(DoctorProfilePresenter target) {
      injectDoctorProfilePresenter(target);
    }

    @Override
    public void injectImagingRequestListFragment(ImagingRequestListFragment instance) {
      injectImagingRequestListFragment2(instance);
    }

    /**
     * PaymentTaxPresenter uses injectClinicPresenter. ClinicPresenter itself goes through
     * injectClinicPresenterMembers at its own override.
     */
    @Override
    public void injectPresenterTarget(PaymentTaxPresenter target) {
      injectClinicPresenter(target);
    }

    @Override
    public void injectAppFireBaseMessagingService(AppFireBaseMessagingService instance) {
      injectAppFireBaseMessagingService2(instance);
    }

    @Override
    public void injectCustomerHistoryOrdersFragment(CustomerHistoryOrdersFragment instance) {
      injectCustomerHistoryOrdersFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(FaqPresenter target) {
      injectFaqPresenter(target);
    }

    @Override
    public void injectPresenterTarget(CategoryPresenter target) {
      injectCategoryPresenter(target);
    }

    @Override
    public void injectPresenterTarget(DoctorTimesPresenter target) {
      injectDoctorTimesPresenter(target);
    }

    @Override
    public void injectPresenterTarget(ClinicRoutePresenter target) {
      injectClinicRoutePresenter(target);
    }

    @Override
    public void injectOrderReviewFragment(OrderReviewFragment instance) {
      injectOrderReviewFragment2(instance);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment instance) {
      injectSettingsFragment2(instance);
    }

    @Override
    public void injectDoctorInfoFragment(DoctorInfoFragment instance) {
      injectDoctorInfoFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(UserProfilePresenter target) {
      injectUserProfilePresenter(target);
    }

    @Override
    public void injectDeliveryManInfoFragment(DeliveryManInfoFragment instance) {
      injectIntoDeliveryManInfoFragment(instance);
    }

    @Override
    public void injectPresenterTarget(RatingPresenter target) {
      injectRatingPresenter(target);
    }

    @Override
    public void injectPresenterTarget(BaseClinicListPresenter target) {
      injectBaseClinicListPresenter(target);
    }

    /**
     * Base-type entry: a subclass of BaseChooseTimeFromEmptysFragment passed here gets only the
     * base fragment's members, through injectBaseChooseTimeFragment.
     */
    @Override
    public void injectBaseChooseTimeFromEmptysFragment(BaseChooseTimeFromEmptysFragment instance) {
      injectBaseChooseTimeFragment(instance);
    }

    @Override
    public void injectPresenterTarget(DoctorEventCalendarPresenter target) {
      injectDoctorEventCalendarPresenter(target);
    }

    @Override
    public void injectSaveClaimFormManager(SaveClaimFormManager instance) {
      injectSaveClaimFormManager2(instance);
    }

    @Override
    public void injectAboutRatingFragment(AboutRatingFragment instance) {
      injectAboutRatingFragment2(instance);
    }

    @Override
    public void injectOrderUnknownStatusFragment(OrderUnknownStatusFragment instance) {
      injectOrderUnknownStatusFragment2(instance);
    }

    @Override
    public void injectShowToEditDoctorEventAnyTypeFragment(
        ShowToEditDoctorEventAnyTypeFragment instance) {
      // ShowToEditDoctorEventAnyTypeFragment is handled by injectShowToEditDoctorEventFragment.
      injectShowToEditDoctorEventFragment(instance);
    }

    /**
     * BaseViewPresenter is routed to injectPaymentPresenter. Because this is a base type,
     * subclasses reached through this overload receive only BaseViewPresenter's members.
     */
    @Override
    public void injectPresenterTarget(BaseViewPresenter target) {
      injectPaymentPresenter(target);
    }

    @Override
    public void injectCustomerInfoFragment(CustomerInfoFragment instance) {
      injectCustomerInfoFragment2(instance);
    }

    @Override
    public void injectFavoriteAddedFragment(FavoriteAddedFragment instance) {
      injectFavoriteAddedFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(LabRequestPresenter target) {
      injectLabRequestPresenter(target);
    }

    @Override
    public void injectBaseHistoryOrdersFragment(BaseHistoryOrdersFragment instance) {
      injectBaseHistoryOrdersFragment2(instance);
    }

    @Override
    public void injectDoctorWorkCalendarFragment(DoctorWorkCalendarFragment instance) {
      injectDoctorWorkCalendarFragment2(instance);
    }

    @Override
    public void injectPresenterTarget(PagedListPresenter target) {
      injectPagedListPresenter(target);
    }

    @Override
    public void injectAppointmentsHistoryWithCustomerFragment(
        AppointmentsHistoryWithCustomerFragment instance) {
      // AppointmentsHistoryWithCustomerFragment uses injectAppointmentsHistoryFragment.
      injectAppointmentsHistoryFragment(instance);
    }

    @Override
    public void injectPresenterTarget(BaseCallPresenter target) {
      injectBaseCallPresenter(target);
    }

    @Override
    public void injectPresenterTarget(DateTimeRangePresenter target) {
      injectDateTimeRangePresenter(target);
    }

    @Override
    public void injectPhotoFullScreenFragment(PhotoFullScreenFragment instance) {
      injectPhotoFullScreenFragment2(instance);
    }

    /**
     * MyInsuranceCompaniesPresenter goes to injectHistoryPresenter.
     */
    @Override
    public void injectPresenterTarget(MyInsuranceCompaniesPresenter target) {
      injectHistoryPresenter(target);
    }

    @Override
    public void injectMainActivityForManageBookAppointment(
        MainActivityForManageBookAppointment instance) {
      injectMainActivityForManageBookAppointment2(instance);
    }

    @Override
    public void injectLabRequestListFragment(LabRequestListFragment instance) {
      injectLabRequestListFragment2(instance);
    }
  }
}
