package com.fenmetor.livia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmetor.livia.di.modules.CompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.HandlerFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptor;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptorMembersInjector;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.SocketConnectionMembersInjector;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.BaseCartPresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter_MembersInjector;
import com.fenmetor.livia.presenter.CreateEventPresenter;
import com.fenmetor.livia.presenter.CreateEventPresenterFactory;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.presenter.CreateNewClinicPresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.DoctorEventPresenter2;
import com.fenmetor.livia.presenter.DoctorEventPresenter2Factory;
import com.fenmetor.livia.presenter.DrugEditPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenter;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenterFactory;
import com.fenmetor.livia.presenter.RecipeTemplatePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenterFactory;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenter;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenterFactory;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.presenter.login.EnterSmsCodePresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenterMembersInjector;
import com.fenmetor.livia.presenter.order.AddPatientPresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenterFactory;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenter;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.MainActivityForManageBookAppointment;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.SplashActivityMembersInjector;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivityMembersInjector;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CatalogItemDetailsFragment;
import com.fenmetor.livia.view.fragment.CatalogItemDetailsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragmentInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.DrugsExtraInfoInjector;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragmentInjector;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MainFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragment;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragment;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment_MembersInjector;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Entry point for the app's object graph. All wiring lives in the private nested class below, so
 * callers reach it only through the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  // Component implementation: creates presenters and injects their dependencies, and wires
  // fragments, activities and managers to them.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The provider fields are not final, so every one must be assigned before any inject or create
     * method runs. A field that is still null makes the first .get() throw a NullPointerException.
     * Values are read at call time, so whether two objects share an instance depends on each
     * binding's scope, not on this class.
     */
    private Provider<SettingsManager> settingsManagerProvider;
    /**
     * Despite its name, this provider yields PopupCounter. It feeds only injectPopupCounter. Do
     * not confuse it with accountManagerProvider2, which yields AppPreferences.
     */
    private Provider<PopupCounter> accountManagerProvider;
    private Provider<BasketManager> basketManagerProvider;
    private Provider<PrescriptionManager> prescriptionManagerProvider;
    private Provider<RemindsManager> remindsManagerProvider;
    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManagerProvider;
    private Provider<SaveClaimFormManager> saveClaimFormManagerProvider;
    /**
     * Yields PresenterUtils. In the methods here it reaches only RoutePreviewPresenter, as the
     * BaseDrawRoutePresenter callback.
     */
    private Provider<PresenterUtils> callbackProvider;
    private Provider<Context> contextProvider;
    /**
     * SharedPreferences is handed only to activities, through BaseActivity. No presenter or
     * fragment method here reads it.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<TokenManager> tokenManagerProvider;
    /**
     * Yields AppPreferences. It feeds every injectAppPreferences call, both in the presenter chain
     * and in the activity chain.
     */
    private Provider<AppPreferences> accountManagerProvider2;
    /**
     * Two Scheduler providers share the same type. This one feeds injectIoScheduler, and
     * ioSchedulerProvider2 feeds injectSecondIoScheduler. Swapping them still compiles, so the
     * compiler will not catch a mix-up.
     */
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider2;
    private Provider<SocketConnection> socketConnectionProvider;
    private Provider<ExtendedModelService> extendedModelServiceProvider;
    private Provider<Scheduler> computationSchedulerProvider;
    /**
     * Used directly rather than through a provider. Each CompositeSubscriptionFactory or
     * HandlerFactory call passes it in, so those values are produced once per injected object and
     * are not cached here.
     */
    private final PresenterModule presenterModule;

    /**
     * RecipeTemplatePresenter gets the full 16-value base set plus one BaseCartPresenter field, 17
     * in total.
     */
    private RecipeTemplatePresenter injectRecipeTemplatePresenter(RecipeTemplatePresenter instance) {
      // A separate factory call for each injected object. No presenter, fragment or activity reads
      // its CompositeSubscription from a shared provider.
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      // BaseCartPresenter declares its own BasketManager field besides the one in
      // BaseDataPresenter, so the manager is set twice through two get() calls. The two fields
      // hold one object only if that binding is scoped.
      BaseCartPresenter_MembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      return instance;
    }

    /**
     * Only the base-fragment subscription is set. This fragment receives no presenter from the
     * component.
     */
    private CreateNewDoctorEventAnyTypeFragment injectCreateNewDoctorEventAnyTypeFragment2(CreateNewDoctorEventAnyTypeFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Base subscription first, then the fragment's presenter. The presenter is created at
     * injection time, so each injected fragment gets whatever createSearchPresenter returns on
     * that call.
     */
    private DrugsExtraInfo injectDrugsExtraInfo2(DrugsExtraInfo instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      DrugsExtraInfoInjector.injectPresenter(instance, createSearchPresenter());
      return instance;
    }

    /**
     * LoginFragment gets three values: subscription, phone watcher and presenter.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      // Built with new at injection, so each fragment instance has its own watcher. Two
      // LoginFragments never share one here.
      BaseLoginFragmentMembersInjector.injectPhoneFormatWatcher(instance, new LimitedPhoneFormatWatcher());
      LoginFragmentMembersInjector.injectPresenter(instance, createLoginPresenter());
      return instance;
    }

    /**
     * The presenter is built fresh through createRoutePreviewPresenter when the fragment is
     * injected.
     */
    private PharmacyLocationFragment injectPharmacyLocationFragment2(PharmacyLocationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      PharmacyLocationFragment_MembersInjector.injectPresenter(instance, createRoutePreviewPresenter());
      return instance;
    }

    /**
     * EnterSmsCodePresenter gets exactly the 16-value base set and nothing of its own.
     */
    private EnterSmsCodePresenter injectEnterSmsCodePresenter(EnterSmsCodePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Two steps with a fixed order: the factory's newInstance, then member injection. Until the
     * inject call returns, the inherited fields are null, so nothing may use the instance between
     * the two steps.
     */
    private UnknownStatusOrderPresenter createUnknownStatusOrderPresenter() {
      UnknownStatusOrderPresenter instance = UnknownStatusOrderPresenterFactory.newInstance();
      // The return value of the inject call is ignored because it returns the same object already
      // held in instance.
      injectUnknownStatusOrderPresenter(instance);
      return instance;
    }

    /**
     * Same build-then-inject order as the other create methods. Each call yields a distinct
     * presenter.
     */
    private CreateNewClinicPresenter createCreateNewClinicPresenter() {
      CreateNewClinicPresenter instance = CreateNewClinicPresenterFactory.newInstance();
      injectCreateNewClinicPresenter2(instance);
      return instance;
    }

    /**
     * The presenter comes from createAppStatePresenter at injection time, after the base
     * subscription is set.
     */
    private AppointmentsHistoryWithCustomerFragment injectAppointmentsHistoryFragment(AppointmentsHistoryWithCustomerFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      AppointmentsHistoryWithCustomerFragmentMembersInjector.injectPresenter(instance, createAppStatePresenter());
      return instance;
    }

    /**
     * The interceptor receives only a Context. No token manager or scheduler is injected into it
     * here.
     */
    private CashRequestInterceptor injectCashRequestInterceptor(CashRequestInterceptor instance) {
      CashRequestInterceptorMembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * Only the inherited base set is filled, 16 values. No members declared by
     * BaseAppointmentPresenter itself are set in this method.
     */
    private BaseAppointmentPresenter injectBaseAppointmentPresenter(BaseAppointmentPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is created per fragment injection via createDrugEditPresenter.
     */
    private EditDrugUsageDataFragment injectEditDrugUsageDataFragment2(EditDrugUsageDataFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      EditDrugUsageDataFragmentInjector.injectPresenter(instance, createDrugEditPresenter());
      return instance;
    }

    /**
     * LoginPresenter gets the 16-value base set plus a location helper, 17 values.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      // Set last, after all inherited fields. The helper comes from a fresh createLocationHelper
      // call on every injection.
      LoginPresenterMembersInjector.injectLocationHelper(instance, createLocationHelper());
      return instance;
    }

    /**
     * RoutePreviewPresenter gets the base set plus the BaseDrawRoutePresenter callback, 17 values.
     */
    private RoutePreviewPresenter injectRoutePreviewPresenter(RoutePreviewPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      // The callback is a PresenterUtils from callbackProvider, read at injection time.
      BaseDrawRoutePresenter_MembersInjector.injectCallback(instance, callbackProvider.get());
      return instance;
    }

    /**
     * SocketConnection receives only a TokenManager, so tokenManagerProvider must already be
     * assigned when this runs.
     */
    private SocketConnection injectSocketConnection(SocketConnection instance) {
      SocketConnectionMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      return instance;
    }

    /**
     * Builds and injects a new ClaimFormEditPresenter on every call. Nothing here caches it.
     */
    private ClaimFormEditPresenter createClaimFormEditPresenter() {
      ClaimFormEditPresenter instance = ClaimFormEditPresenterFactory.newInstance();
      injectClaimFormEditPresenter(instance);
      return instance;
    }

    /**
     * Used by CreateNewDoctorEventFragment injection. Every fragment injection produces a separate
     * DoctorEventPresenter2.
     */
    private DoctorEventPresenter2 createDoctorEventPresenter2() {
      DoctorEventPresenter2 instance = DoctorEventPresenter2Factory.newInstance();
      injectDoctorEventPresenter2(instance);
      return instance;
    }

    /**
     * DoctorEventPresenter gets only the 16 inherited values.
     */
    private DoctorEventPresenter injectDoctorEventPresenter(DoctorEventPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * The fragment's presenter is a new DrugOrderPresenter from createDrugOrderPresenter.
     */
    private CatalogItemDetailsFragment injectCatalogItemDetailsFragment2(CatalogItemDetailsFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      CatalogItemDetailsFragmentMembersInjector.injectPresenter(instance, createDrugOrderPresenter());
      return instance;
    }

    private CreateNewDoctorEventFragment injectCreateNewDoctorEventFragment2(CreateNewDoctorEventFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      // A presenter is built for each fragment injection. It is not shared with other
      // CreateNewDoctorEventFragment instances.
      CreateNewDoctorEventFragmentMembersInjector.injectPresenter(instance, createDoctorEventPresenter2());
      return instance;
    }

    /**
     * EditDrugUsageForTreatmentFragment is paired with a CreateTreatmentPresenter built at
     * injection time.
     */
    private EditDrugUsageForTreatmentFragment injectEditDrugUsageForTreatmentFragment2(EditDrugUsageForTreatmentFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      EditDrugUsageForTreatmentFragmentMembersInjector.injectPresenter(instance, createCreateTreatmentPresenter());
      return instance;
    }

    /**
     * Activity chain order: BaseActivity, then ToolbarActivity, then BaseMainActivity.
     * ModelService, AppPreferences and SocketConnection are each set twice because ToolbarActivity
     * and BaseMainActivity declare their own fields. Both sets come from the same providers,
     * through separate get() calls.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      // HandlerFactory is called once per activity injection, not read from a provider.
      BaseActivityMembersInjector.injectHandler(instance, HandlerFactory.newHandler(presenterModule));
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      ToolbarActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      ToolbarActivityMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseMainActivityMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseMainActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseMainActivityMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      return instance;
    }

    /**
     * The fragment receives an InsuranceImagePresenter built at injection time.
     */
    private PhotoFullScreenFragment injectPhotoFullScreenFragment2(PhotoFullScreenFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      PhotoFullScreenFragmentMembersInjector.injectPresenter(instance, createInsuranceImagePresenter());
      return instance;
    }

    /**
     * SplashActivity gets the base and toolbar chain plus its own AppPreferences field, 7 values
     * in total.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivityMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BaseActivityMembersInjector.injectHandler(instance, HandlerFactory.newHandler(presenterModule));
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      ToolbarActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      ToolbarActivityMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      // A second AppPreferences assignment, into the field SplashActivity declares itself. It is
      // separate from the ToolbarActivity field set just above.
      SplashActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      return instance;
    }

    /**
     * Each call yields a freshly injected ClaimInsurancePresenter.
     */
    private ClaimInsurancePresenter createClaimInsurancePresenter() {
      ClaimInsurancePresenter instance = ClaimInsurancePresenterFactory.newInstance();
      injectClaimInsurancePresenter(instance);
      return instance;
    }

    /**
     * Used by CreateNewDoctorEventTypeAppointmentFragment. A new AppointmentPresenter is produced
     * per call.
     */
    private AppointmentPresenter createAppointmentPresenter() {
      AppointmentPresenter instance = AppointmentPresenterFactory.newInstance();
      injectAppointmentPresenter(instance);
      return instance;
    }

    /**
     * AttachPatientToOrderFragment gets the base subscription, its own phone watcher and a new
     * AddPatientPresenter.
     */
    private AttachPatientToOrderFragment injectAttachPatientToOrderFragment2(AttachPatientToOrderFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      // The watcher goes into the BaseAttachUserToOrderByPhoneFragment field. It is constructed
      // here per fragment, like the one in LoginFragment.
      BaseAttachUserToOrderByPhoneFragmentMembersInjector.injectPhoneFormatWatcher(instance, new LimitedPhoneFormatWatcher());
      AttachPatientToOrderFragmentMembersInjector.injectPresenter(instance, createAddPatientPresenter());
      return instance;
    }

    /**
     * DrugOrderPresenter gets only the 16 inherited values.
     */
    private DrugOrderPresenter injectDrugOrderPresenter(DrugOrderPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * DoctorEventPresenter2 gets only the 16 inherited values. It has no extra members beyond
     * DoctorEventPresenter's set.
     */
    private DoctorEventPresenter2 injectDoctorEventPresenter2(DoctorEventPresenter2 instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * CreateTreatmentPresenter gets the 16 inherited values.
     */
    private CreateTreatmentPresenter injectCreateTreatmentPresenter(CreateTreatmentPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Same nine assignments as MainActivity: base, toolbar and main-activity fields, with the
     * toolbar/main-activity trio duplicated.
     */
    private MainActivityForManageBookAppointment injectMainActivityForManageBookAppointment2(MainActivityForManageBookAppointment instance) {
      BaseActivityMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BaseActivityMembersInjector.injectHandler(instance, HandlerFactory.newHandler(presenterModule));
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      ToolbarActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      ToolbarActivityMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseMainActivityMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseMainActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseMainActivityMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      return instance;
    }

    /**
     * InsuranceImagePresenter gets the 16 inherited values.
     */
    private InsuranceImagePresenter injectInsuranceImagePresenter(InsuranceImagePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Stops after the ToolbarActivity fields, 6 values. No BaseMainActivity fields are set for
     * this activity.
     */
    private SplashInfoScreenActivity injectSplashInfoScreenActivity2(SplashInfoScreenActivity instance) {
      BaseActivityMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BaseActivityMembersInjector.injectHandler(instance, HandlerFactory.newHandler(presenterModule));
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      ToolbarActivityMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      ToolbarActivityMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      return instance;
    }

    /**
     * Each call yields a new InsuranceRegistrationPresenter, injected before it is returned.
     */
    private InsuranceRegistrationPresenter createInsuranceRegistrationPresenter() {
      InsuranceRegistrationPresenter instance = InsuranceRegistrationPresenterFactory.newInstance();
      injectInsuranceRegistrationPresenter(instance);
      return instance;
    }

    /**
     * Each call yields a new CreateEventPresenter, injected before it is returned.
     */
    private CreateEventPresenter createCreateEventPresenter() {
      CreateEventPresenter instance = CreateEventPresenterFactory.newInstance();
      injectCreateEventPresenter(instance);
      return instance;
    }

    /**
     * AddPatientPresenter gets the 16 inherited values.
     */
    private AddPatientPresenter injectAddPatientPresenter(AddPatientPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Base subscription, then the search-with-pagination text watcher, then the presenter.
     */
    private ChangeMyLocationFragment injectChangeMyLocationFragment2(ChangeMyLocationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      // A new ListenerTextWatcher for each fragment instance. It is never shared between
      // fragments.
      BaseSearchWithPaginationFragmentMembersInjector.injectTextWatcher(instance, new ListenerTextWatcher());
      ChangeMyLocationFragmentInjector.injectPresenter(instance, createChangeMyLocationPresenter());
      return instance;
    }

    /**
     * The presenter comes from createAppointmentPresenter, so each fragment gets its own
     * AppointmentPresenter.
     */
    private CreateNewDoctorEventTypeAppointmentFragment injectCreateNewDoctorEventTypeAppointmentFragment2(CreateNewDoctorEventTypeAppointmentFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      CreateNewDoctorEventTypeAppointmentFragmentMembersInjector.injectPresenter(instance, createAppointmentPresenter());
      return instance;
    }

    /**
     * DrugEditPresenter gets the 16 inherited values.
     */
    private DrugEditPresenter injectDrugEditPresenter(DrugEditPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationScheduler(instance, computationSchedulerProvider.get());
      BasePresenterMembersInjector.injectSecondIoScheduler(instance, ioSchedulerProvider2.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectModelService(instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectAppPreferences(instance, accountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopupCounter(instance, accountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is created per MainFragment injection via createMainPresenter.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      MainFragmentMembersInjector.injectPresenter(instance, createMainPresenter());
      return instance;
    }

    /**
     * The presenter is created per PhotoGuidelineFragment injection via
     * createPhotoGuidelinePresenter.
     */
    private PhotoGuidelineFragment injectPhotoGuidelineFragment2(PhotoGuidelineFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.newCompositeSubscription(presenterModule));
      PhotoGuidelineFragmentInjector.injectPresenter(instance, createPhotoGuidelinePresenter());
      return instance;
    }
  }
}
