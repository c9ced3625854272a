package com.fenmetor.livia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterModuleHelper;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.BasketManagerMembersInjector;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter_MembersInjector;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenterFactory;
import com.fenmetor.livia.presenter.ClinicListPresenterFactory;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter2;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenterFactory;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.DateTimeRangePresenter;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenterMembersInjector;
import com.fenmetor.livia.presenter.LabDetailPresenter;
import com.fenmetor.livia.presenter.LabOrdersPresenter;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenterFactory;
import com.fenmetor.livia.presenter.MyPatientsPresenter;
import com.fenmetor.livia.presenter.MyPatientsPresenterFactory;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.PharmacyListPresenter2;
import com.fenmetor.livia.presenter.PharmacyMapPresenter;
import com.fenmetor.livia.presenter.PharmacyMapPresenterFactory;
import com.fenmetor.livia.presenter.PharmacyPresenter;
import com.fenmetor.livia.presenter.PharmacyPresenterFactory;
import com.fenmetor.livia.presenter.ProcessPresenterFactory;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.SimpleDataPresenter;
import com.fenmetor.livia.presenter.SimpleDataPresenterFactory;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenterFactory;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.doctor.DoctorEventPresenter;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.view.activity.AboutBlogActivity;
import com.fenmetor.livia.view.activity.AboutBlogActivityMembersInjector;
import com.fenmetor.livia.view.activity.AboutBlogMdActivity;
import com.fenmetor.livia.view.activity.AboutBlogMdActivityMembersInjector;
import com.fenmetor.livia.view.fragment.AboutBlogMdFragment;
import com.fenmetor.livia.view.fragment.AboutBlogMdFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragmentInjector;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragmentInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Outside code never reaches AppComponentImpl directly, because the class is private. It is used
 * only as an AppComponent.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Writes the injected members of presenters, fragments, activities and BasketManager in a fixed
   * order. Every inject method hands back the same object it was given, so a caller can use the
   * return value or ignore it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Final, and passed unchanged to PresenterModuleHelper on every injection. A composite
     * subscription is requested once per injected object and is never stored in a field here.
     */
    private final PresenterModule presenterModule;

    /**
     * The Provider fields are not final and are read with get() only inside the inject methods.
     * Each one must be assigned before the first injection, or that injection throws
     * NullPointerException. Whether get() returns one shared object or a new one on each call is
     * decided by the provider, not by this class.
     */
    private Provider<Scheduler> ioScheduler;

    private Provider<Scheduler> computationScheduler;

    private Provider<Scheduler> ioScheduler2;

    private Provider<Context> context;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<TokenManager> tokenManager;

    private Provider<SocketConnection> socketConnection;

    private Provider<SettingsManager> settingsManager;

    private Provider<PopupCounter> popupCounterProvider;

    /**
     * Every presenter receives this as its data repository through
     * BaseErrorPresenterMembersInjector, so changing its type touches all presenter inject methods
     * at once.
     */
    private Provider<ExtendedModelService> y5Helper;

    /**
     * Read in three roles: the error-layer user manager, the order-fragment user manager and
     * InviteFriendsPresenter's own user manager. Each role calls get() separately.
     */
    private Provider<AppPreferences> accountManager2;

    private Provider<BasketManager> basketManager;

    /**
     * Read only when injecting BasketManager.
     */
    private Provider<BriteDatabase> briteDatabase;

    private Provider<PrescriptionManager> prescriptionManager;

    private Provider<RemindsManager> remindsManager;

    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;

    private Provider<SaveClaimFormManager> saveClaimFormManager;

    /**
     * Read only for the routes-helper slot of ClinicRoutePresenter.
     */
    private Provider<PresenterUtils> callbackProvider;

    /**
     * Read only by injectBaseUserProfilePresenter2.
     */
    private Provider<ImageChooserHelper> imageChooserHelper;

    /**
     * InviteFriendsPresenter gets the base and error-layer members but none of the five data
     * managers. Its own user manager is written last, after the shared layers.
     */
    private InviteFriendsPresenter injectInviteFriendsPresenter2(
          InviteFriendsPresenter instance) {
      // The composite subscription comes first and the schedulers and context follow. Presenter
      // inject methods keep this same sequence, so a member added to the base layer belongs in
      // this block of every one of them.
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      // From here on come the error-layer members: data repository, socket, user, settings, token
      // and popup managers. They are written in this order in every presenter below.
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      // accountManager2.get() is read a second time here. If the provider returns a new object per
      // call, this slot and the error-layer user manager hold different objects.
      InviteFriendsPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      return instance;
    }

    /**
     * Writes the subscription, then the order-fragment user manager, then a presenter.
     * createUnknownStatusPresenter is called once per injection, so each fragment instance
     * triggers its own call.
     */
    private OrderUnknownStatusFragment injectOrderUnknownStatusFragment2(
          OrderUnknownStatusFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BaseAppOrderFragmentMembersInjector.injectUserManager(instance, accountManager2.get());
      OrderUnknownStatusFragmentMembersInjector.injectPresenter(instance, createUnknownStatusPresenter());
      return instance;
    }

    /**
     * Full presenter set: the base layer, the error layer, then the five data managers, ending
     * with the claim-form manager. Many methods below repeat this exact sequence. A member added
     * to BaseDataPresenterMembersInjector has to be added to each of them, or that presenter keeps
     * the field unset.
     */
    private DoctorEventPresenter injectDoctorEventPresenter(DoctorEventPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Builds the presenter with the factory and fills it before returning, so no caller ever holds
     * a SimpleDataPresenter with unset members.
     */
    private SimpleDataPresenter createSimpleDataPresenter() {
      SimpleDataPresenter simpleDataPresenter = SimpleDataPresenterFactory.create();
      injectSimpleDataPresenter(simpleDataPresenter);
      return simpleDataPresenter;
    }

    /**
     * Same create-then-inject order. The presenter is filled by
     * injectChoosePaymentMethodPresenter2 before anyone else can see it.
     */
    private ChoosePaymentMethodPresenter createChoosePaymentMethodPresenter2() {
      ChoosePaymentMethodPresenter choosePaymentMethodPresenter = ChoosePaymentMethodPresenterFactory.create();
      injectChoosePaymentMethodPresenter2(choosePaymentMethodPresenter);
      return choosePaymentMethodPresenter;
    }

    /**
     * The activity receives only its presenter. Unlike the fragments, it gets no composite
     * subscription from this class.
     */
    private AboutBlogActivity injectAboutBlogActivity2(AboutBlogActivity instance) {
      AboutBlogActivityMembersInjector.injectMPresenter(instance, createLocalePresenter());
      return instance;
    }

    /**
     * SplashPresenter gets the full data-presenter set, including basket and prescription
     * managers, even though it runs at start-up. Every provider it reads must already be assigned
     * by then.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * The fragment's subscription is written before its presenter. createClinicPresenter runs on
     * every injection, so a re-injected fragment gets the result of a fresh call.
     */
    private ClinicInfoFragment injectClinicInfoFragment2(ClinicInfoFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      ClinicInfoFragmentMembersInjector.injectMPresenter(instance, createClinicPresenter());
      return instance;
    }

    /**
     * Same fragment pattern: subscription first, then a DoctorEventCalendarPresenter from
     * createDoctorEventCalendarPresenter.
     */
    private DoctorWorkCalendarFragment injectDoctorWorkCalendarFragment2(
          DoctorWorkCalendarFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      DoctorWorkCalendarFragmentInjector.injectMPresenter(instance, createDoctorEventCalendarPresenter());
      return instance;
    }

    /**
     * LabDetailPresenter stops after the error layer. Basket, prescription, reminds, registration
     * and claim-form managers are not written here, so they stay unset unless set elsewhere.
     */
    private LabDetailPresenter injectLabDetailPresenter(LabDetailPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      return instance;
    }

    /**
     * PatientClaimFormFragment is paired with ClaimFormEditPresenter through
     * createClaimFormEditPresenter, called once per injection.
     */
    private PatientClaimFormFragment injectPatientClaimFormFragment2(
          PatientClaimFormFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      PatientClaimFormFragmentMembersInjector.injectPresenter(instance, createClaimFormEditPresenter());
      return instance;
    }

    /**
     * ShowToEditDoctorEventTypeAppointmentFragment receives a PaymentMethodPresenter. Changing
     * that pairing means changing the argument passed on the presenter line.
     */
    private ShowToEditDoctorEventTypeAppointmentFragment injectShowToEditAppointmentFragment(
          ShowToEditDoctorEventTypeAppointmentFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      ShowToEditDoctorEventTypeAppointmentFragmentInjector.injectMPresenter(instance, createPaymentMethodPresenter());
      return instance;
    }

    /**
     * ClinicSpecialitiesPresenterFactory produces ClinicSpecialitiesPresenter2, while the
     * unsuffixed ClinicSpecialitiesPresenter comes from ProcessPresenterFactory. Keep these
     * pairings intact when renaming either factory or presenter.
     */
    private ClinicSpecialitiesPresenter2 createClinicSpecialitiesPresenter2() {
      ClinicSpecialitiesPresenter2 clinicSpecialitiesPresenter2 = ClinicSpecialitiesPresenterFactory.create();
      injectClinicSpecialitiesPresenter2(clinicSpecialitiesPresenter2);
      return clinicSpecialitiesPresenter2;
    }

    /**
     * Create-then-inject, so the PharmacyPresenter is complete before it is returned.
     */
    private PharmacyPresenter createPharmacyPresenter() {
      PharmacyPresenter pharmacyPresenter = PharmacyPresenterFactory.create();
      injectPharmacyPresenter(pharmacyPresenter);
      return pharmacyPresenter;
    }

    /**
     * AboutBlogMdActivity and AboutBlogMdFragment both take their presenter from
     * createProfilePresenter. Each injection makes its own call.
     */
    private AboutBlogMdActivity injectAboutBlogMdActivity2(AboutBlogMdActivity instance) {
      AboutBlogMdActivityMembersInjector.injectMPresenter(instance, createProfilePresenter());
      return instance;
    }

    /**
     * Only the subscription is written. This class injects no presenter or image helper into
     * BaseUserProfileFragment.
     */
    private BaseUserProfileFragment injectBaseUserProfileFragment2(BaseUserProfileFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * ClinicPresenter gets the full base, error and data sequence and nothing of its own.
     */
    private ClinicPresenter injectClinicPresenter(ClinicPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Full presenter set with no type-specific members. The fragment injected by
     * injectDoctorWorkCalendarFragment2 receives an instance filled this way.
     */
    private DoctorEventCalendarPresenter injectDoctorEventCalendarPresenter(
          DoctorEventCalendarPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * The lab report detail fragment is paired with LabDetailPresenter, which carries only base
     * and error-layer members.
     */
    private LabReportDetailPageDoctorFragment injectLabReportDetailPageDoctorFragment2(
          LabReportDetailPageDoctorFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      LabReportDetailPageDoctorFragmentMembersInjector.injectPresenter(instance, createLabDetailPresenter());
      return instance;
    }

    /**
     * ClaimFormEditPresenter gets the full set, including the save-claim-form manager as the last
     * data member.
     */
    private ClaimFormEditPresenter injectClaimFormEditPresenter(
          ClaimFormEditPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * PaymentMethodPresenter gets the full set. ShowToEditDoctorEventTypeAppointmentFragment uses
     * it as its presenter.
     */
    private PaymentMethodPresenter injectPaymentMethodPresenter(PaymentMethodPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Create-then-inject: the factory result is filled by injectMyInsuranceCompaniesPresenter
     * before it is returned.
     */
    private MyInsuranceCompaniesPresenter createMyInsuranceCompaniesPresenter() {
      MyInsuranceCompaniesPresenter myInsuranceCompaniesPresenter = MyInsuranceCompaniesPresenterFactory.create();
      injectMyInsuranceCompaniesPresenter(myInsuranceCompaniesPresenter);
      return myInsuranceCompaniesPresenter;
    }

    /**
     * Same pattern for PharmacyMapPresenter. The factory object is never handed out unfilled.
     */
    private PharmacyMapPresenter createPharmacyMapPresenter() {
      PharmacyMapPresenter pharmacyMapPresenter = PharmacyMapPresenterFactory.create();
      injectPharmacyMapPresenter(pharmacyMapPresenter);
      return pharmacyMapPresenter;
    }

    /**
     * Uses the same createProfilePresenter as AboutBlogMdActivity. The fragment also gets a
     * subscription first, which the activity does not.
     */
    private AboutBlogMdFragment injectAboutBlogMdFragment2(AboutBlogMdFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      AboutBlogMdFragmentMembersInjector.injectPresenter(instance, createProfilePresenter());
      return instance;
    }

    /**
     * Full data-presenter set, then the image chooser helper written last. Only this presenter
     * type reads imageChooserHelper.
     */
    private BaseUserProfilePresenter injectBaseUserProfilePresenter2(
          BaseUserProfilePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(instance, imageChooserHelper.get());
      return instance;
    }

    /**
     * ClinicLocationFragment takes its presenter from createClinicRoutePresenter, so it depends on
     * callbackProvider being assigned as well.
     */
    private ClinicLocationFragment injectClinicLocationFragment2(
          ClinicLocationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      ClinicLocationFragmentMembersInjector.injectMPresenter(instance, createClinicRoutePresenter());
      return instance;
    }

    /**
     * Subscription first, then a DoctorWorkingHoursPresenter from
     * createDoctorWorkingHoursPresenter, called once per injection.
     */
    private DoctorWorkingHoursFragment injectDoctorWorkingHoursFragment2(
          DoctorWorkingHoursFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      DoctorWorkingHoursFragmentMembersInjector.injectMPresenter(instance, createDoctorWorkingHoursPresenter());
      return instance;
    }

    /**
     * LabRequestListCustomerFragment is paired with the presenter from createLabOrdersPresenter.
     */
    private LabRequestListCustomerFragment injectLabRequestListCustomerFragment2(
          LabRequestListCustomerFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      LabRequestListCustomerFragmentMembersInjector.injectPresenter(instance, createLabOrdersPresenter());
      return instance;
    }

    /**
     * Writes three members in order: the fragment subscription, the search-with-pagination text
     * watcher, then the presenter.
     */
    private PatientInsuranceClaimFormFragment injectPatientInsuranceClaimFormFragment2(
          PatientInsuranceClaimFormFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      // A new ListenerTextWatcher is constructed on every injection, so no two fragment instances
      // share a watcher created here.
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
      PatientInsuranceClaimFormFragmentMembersInjector.injectPresenter(instance, createClaimInsurancePresenter());
      return instance;
    }

    /**
     * ShowToEditDoctorEventTypeEventFragment is paired with DateTimeRangePresenter.
     */
    private ShowToEditDoctorEventTypeEventFragment injectShowToEditEventFragment(
          ShowToEditDoctorEventTypeEventFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      ShowToEditDoctorEventTypeEventFragmentInjector.injectMPresenter(instance, createDateTimeRangePresenter());
      return instance;
    }

    /**
     * Create-then-inject: the InsuranceCompanyPresenter is filled before it is returned.
     */
    private InsuranceCompanyPresenter createInsuranceCompanyPresenter() {
      InsuranceCompanyPresenter insuranceCompanyPresenter = InsuranceCompanyPresenterFactory.create();
      injectInsuranceCompanyPresenter(insuranceCompanyPresenter);
      return insuranceCompanyPresenter;
    }

    /**
     * ClinicListPresenterFactory is the source of PharmacyListPresenter2. The factory name and the
     * produced type differ, so rename both sides together.
     */
    private PharmacyListPresenter2 createPharmacyListPresenter2() {
      PharmacyListPresenter2 pharmacyListPresenter2 = ClinicListPresenterFactory.create();
      injectPharmacyListPresenter2(pharmacyListPresenter2);
      return pharmacyListPresenter2;
    }

    /**
     * ProfilePresenter gets the full set and nothing of its own. Both AboutBlogMd screens end up
     * with a presenter of this type.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * BasketManager receives only its database and shared preferences, database first. It gets no
     * presenter-layer members or subscription from this class.
     */
    private BasketManager injectBasketManager2(BasketManager instance) {
      BasketManagerMembersInjector.injectMDatabase(instance, briteDatabase.get());
      BasketManagerMembersInjector.injectMSharedPreferences(instance, sharedPreferences.get());
      return instance;
    }

    /**
     * Full data-presenter set, then the routes helper from callbackProvider written last, after
     * all shared members.
     */
    private ClinicRoutePresenter injectClinicRoutePresenter(ClinicRoutePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(instance, callbackProvider.get());
      return instance;
    }

    /**
     * DoctorWorkingHoursPresenter gets the full set with no type-specific members.
     */
    private DoctorWorkingHoursPresenter injectDoctorWorkingHoursPresenter(
          DoctorWorkingHoursPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * LabOrdersPresenter gets the full set. LabDetailPresenter, used by the detail fragment, gets
     * only the base and error layers.
     */
    private LabOrdersPresenter injectLabOrdersPresenter(LabOrdersPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * ClaimInsurancePresenter gets the full set. PatientInsuranceClaimFormFragment receives it
     * after its text watcher is written.
     */
    private ClaimInsurancePresenter injectClaimInsurancePresenter(
          ClaimInsurancePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * DateTimeRangePresenter gets the full set, including every data manager.
     */
    private DateTimeRangePresenter injectDateTimeRangePresenter(
          DateTimeRangePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Create-then-inject, with the injection step named injectIntoMyPatientsPresenter rather than
     * following the inject<Type> naming of the others.
     */
    private MyPatientsPresenter createMyPatientsPresenter() {
      MyPatientsPresenter myPatientsPresenter = MyPatientsPresenterFactory.create();
      injectIntoMyPatientsPresenter(myPatientsPresenter);
      return myPatientsPresenter;
    }

    /**
     * ProcessPresenterFactory supplies ClinicSpecialitiesPresenter. The suffixed variant comes
     * from ClinicSpecialitiesPresenterFactory instead.
     */
    private ClinicSpecialitiesPresenter createClinicSpecialitiesPresenter() {
      ClinicSpecialitiesPresenter clinicSpecialitiesPresenter = ProcessPresenterFactory.create();
      injectClinicSpecialitiesPresenter(clinicSpecialitiesPresenter);
      return clinicSpecialitiesPresenter;
    }

    /**
     * LocalePresenter gets the full set. AboutBlogActivity takes its presenter from
     * createLocalePresenter.
     */
    private LocalePresenter injectLocalePresenter(LocalePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * DataPresenter gets the same full sequence: base layer, error layer, then the five data
     * managers.
     */
    private DataPresenter injectDataPresenter(DataPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleHelper.provideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }
  }
}
