package com.fenmetor.livia.component;

import android.content.Context;

import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterModule_ProvideCompositeSubscriptionFactory;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.AddClinicPresenter;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.AppNotesPresenterFactory;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseViewPresenter;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenterFactory2;
import com.fenmetor.livia.presenter.ClinicFormPresenterFactory;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter2;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenterFactory;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.DataScreenPresenter;
import com.fenmetor.livia.presenter.DateTimeRangePresenter;
import com.fenmetor.livia.presenter.DateTimeRangePresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.DoctorEventPresenterFactory;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenterFactory;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenterFactory;
import com.fenmetor.livia.presenter.DrugSearchPresenter;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.presenter.LocalePresenterFactory;
import com.fenmetor.livia.presenter.MapLocationPresenter;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.OrderLocationPresenter;
import com.fenmetor.livia.presenter.OrderLocationPresenterFactory;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.PaymentMethodPresenterFactory;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.PresenterFactoryTwo;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.ProfilePresenterFactory;
import com.fenmetor.livia.presenter.SimpleDataPresenter;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.SimplePresenter2;
import com.fenmetor.livia.presenter.SimplePresenter2Factory;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.BaseDialogFragmentPhoneWatcherInjector;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethodInjector;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragmentInjector;
import com.fenmetor.livia.view.fragment.MyClinicsWithCpecialitiesFragment;
import com.fenmetor.livia.view.fragment.MyClinicsWithSpecialitiesFragmentInjector;
import com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragmentInjector;
import com.fenmetor.livia.view.fragment.SearchForChangeDrugFragment;
import com.fenmetor.livia.view.fragment.SearchForChangeDrugFragmentInjector;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.fragment.SearchFragmentInjector;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import rx.Scheduler;

/*
 * Private helpers of the component implementation: they create presenters and
 * inject dependencies into presenters, dialogs and fragments.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Creates and fills presenters, dialogs and fragments. The create methods build a presenter
   * through its factory and inject its members before returning it, so callers never receive a
   * presenter with members left unset. The inject methods fill an object they are given and return
   * that same object, so a call can be chained.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every inject and create method calls get() on these providers when it runs. All of them must
     * be assigned before the first such call, or that get() throws a NullPointerException. Three
     * of them are typed Provider<Scheduler>, so only the field name tells them apart.
     */
    private Provider<Context> context;

    private Provider<AppPreferences> accountManager2;

    private Provider<Scheduler> ioScheduler2;

    private Provider<TokenManager> tokenManager;

    private Provider<Scheduler> computationScheduler;

    private Provider<SettingsManager> settingsManager;

    private Provider<SocketConnection> socketConnection;

    private Provider<PopupCounter> popupCounter;

    private Provider<BasketManager> basketManager;

    private Provider<ExtendedModelService> extendedModelService;

    private Provider<PrescriptionManager> prescriptionManager;

    private Provider<Scheduler> ioScheduler;

    private Provider<RemindsManager> remindsManager;

    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;

    private Provider<SaveClaimFormManager> saveClaimFormManager;

    private Provider<PresenterUtils> callbackProvider;

    /**
     * The module is the only source of composite subscriptions in this class. It is final and is
     * used directly, not through a Provider.
     */
    private final PresenterModule presenterModule;

   /**
    * Fills a DataPresenter in three groups, always in this order: the base members (subscription,
    * three schedulers, context), then the error-handling members, then the data managers. Every
    * full presenter injector below makes these same fifteen calls in this order.
    */
   private DataPresenter injectBaseDialogPresenter(DataPresenter instance) {
    // The composite subscription comes straight from the module on each injection, not through a
    // Provider. This class caches none, so each injected object gets the result of its own module
    // call.
    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    // The UI-thread slot is filled from ioScheduler and the IO-thread slot from ioScheduler2. All
    // three scheduler fields share one type, so the compiler will not flag a swap. Every presenter
    // injector in this class uses this same pairing, and the injectors should stay identical to
    // one another.
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    // The user-manager slot is filled from accountManager2.
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

    /**
     * Builds a MapLocationPresenter through ClinicFormPresenterFactory. The method name does not
     * match the type it returns.
     */
    private MapLocationPresenter createTrackingPresenter() {
    MapLocationPresenter presenter = ClinicFormPresenterFactory.newInstance();
    injectMapLocationPresenter(presenter);
    return presenter;
  }

    /**
     * Builds a ProfilePresenter, not a reminder type, despite the method name.
     */
    private ProfilePresenter createReminderPresenter() {
    ProfilePresenter presenter = ProfilePresenterFactory.newInstance();
    injectProfilePresenterMembers(presenter);
    return presenter;
  }

    /**
     * Builds a ClinicDoctorSpecialitiesPresenter through
     * ClinicDoctorSpecialitiesPresenterFactory2.
     */
    private ClinicDoctorSpecialitiesPresenter createPaymentPresenterBase() {
    ClinicDoctorSpecialitiesPresenter presenter = ClinicDoctorSpecialitiesPresenterFactory2.newInstance();
    injectClinicDoctorSpecialitiesPresenter(presenter);
    return presenter;
  }

   /**
    * Sets only the phone text watcher. A dialog gets no composite subscription or presenter here.
    */
   private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
    // A new LimitedPhoneFormatWatcher is made for each dialog, so no two dialogs share a watcher
    // instance.
    BaseDialogFragmentPhoneWatcherInjector.injectMPhoneTextWatcher(instance, new LimitedPhoneFormatWatcher());
    return instance;
  }

   /**
    * Fills an InsuranceCompaniesPresenter with the same fifteen members, in the same order, as
    * injectBaseDialogPresenter.
    */
   private InsuranceCompaniesPresenter injectErrorPresenter(InsuranceCompaniesPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   private CustomerHistoryOrdersFragment injectCustomerHistoryOrdersFragment2(CustomerHistoryOrdersFragment instance) {
    // Every fragment injector sets the composite subscription first and only then builds and
    // injects its presenter.
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // The presenter is built at injection time, so each call to this method builds one for the
    // fragment passed in.
    CustomerHistoryOrdersFragmentMembersInjector.injectPresenter(instance, createOrderListPresenter());
    return instance;
  }

   private HistoryOrdersFragment injectHistoryOrdersFragment2(HistoryOrdersFragment instance) {
    // HistoryOrdersFragment is given a BaseViewPresenter from createBaseViewPresenter.
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    HistoryOrdersFragmentMembersInjector.injectMPresenter(instance, createBaseViewPresenter());
    return instance;
  }

   /**
    * Fills a SimpleDataPresenter with the same fifteen members as injectBaseDialogPresenter.
    */
   private SimpleDataPresenter injectSettingsPresenter(SimpleDataPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   private SearchForChangeDrugFragment injectSearchForChangeDrugFragment2(SearchForChangeDrugFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // Each search fragment gets its own ListenerTextWatcher. It is never shared between fragments.
    BaseSearchFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
    // SearchForChangeDrugFragment is given a DrugSearchPresenter.
    SearchForChangeDrugFragmentInjector.injectPresenter(instance, createDrugSearchPresenter());
    return instance;
  }

   private VdpsStatusFragment injectVdpsStatusFragment2(VdpsStatusFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // VdpsStatusFragment is given a DataScreenPresenter.
    VdpsStatusFragmentMembersInjector.injectMPresenter(instance, createDataScreenPresenter());
    return instance;
  }

    /**
     * Builds an OrderLocationPresenter.
     */
    private OrderLocationPresenter createPrescriptionPresenter() {
    OrderLocationPresenter presenter = OrderLocationPresenterFactory.newInstance();
    injectOrderLocationPresenter(presenter);
    return presenter;
  }

    /**
     * Builds a LocalePresenter.
     */
    private LocalePresenter createRemindsPresenter() {
    LocalePresenter presenter = LocalePresenterFactory.newInstance();
    injectLocalePresenter(presenter);
    return presenter;
  }

    /**
     * Builds a DoctorEventCalendarPresenter.
     */
    private DoctorEventCalendarPresenter createOrderPresenter() {
    DoctorEventCalendarPresenter presenter = DoctorEventCalendarPresenterFactory.newInstance();
    injectDoctorEventCalendarPresenter(presenter);
    return presenter;
  }

   /**
    * Fills a BaseDrawRoutePresenter with the fifteen common members, then the routes helper.
    */
   private BaseDrawRoutePresenter injectBaseDrawRoutePresenter2(BaseDrawRoutePresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    // This is the only presenter injector with a member beyond the data group. The routes helper
    // is read from callbackProvider, so that provider must also be set before this runs.
    BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(instance, callbackProvider.get());
    return instance;
  }

   private ChooseInsurancePayoutMethod injectChoosePayoutMethod(ChooseInsurancePayoutMethod instance) {

    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // ChooseInsurancePayoutMethod's presenter comes from createPayoutMethodPresenter.
    ChooseInsurancePayoutMethodInjector.injectMPresenter(instance, createPayoutMethodPresenter());
    return instance;
  }

   /**
    * Fills an OrderListPresenter with the fifteen common members.
    */
   private OrderListPresenter injectClinicSearchPresenter(OrderListPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   /**
    * Fills a BaseViewPresenter with the fifteen common members.
    */
   private BaseViewPresenter injectPaymentPresenter(BaseViewPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   private MyClinicsWithCpecialitiesFragment injectMyClinicsWithSpecialitiesFragment(MyClinicsWithCpecialitiesFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    // MyClinicsWithCpecialitiesFragment's presenter comes from createClinicSpecialitiesPresenter2.
    MyClinicsWithSpecialitiesFragmentInjector.injectMPresenter(instance, createClinicSpecialitiesPresenter2());
    return instance;
  }

   /**
    * Fills a DrugSearchPresenter with the fifteen common members.
    */
   private DrugSearchPresenter injectProfilePresenter(DrugSearchPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   /**
    * Fills a DataScreenPresenter with the fifteen common members.
    */
   private DataScreenPresenter injectInsurancePresenter(DataScreenPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

    /**
     * Builds a ContactUsPresenter.
     */
    private ContactUsPresenter createProfileEditPresenter() {
    ContactUsPresenter presenter = ContactUsPresenterFactory.newInstance();
    injectContactUsPresenter(presenter);
    return presenter;
  }

    /**
     * Builds a SimplePresenter2.
     */
    private SimplePresenter2 createNotesPresenter() {
    SimplePresenter2 presenter = SimplePresenter2Factory.newInstance();
    injectSimplePresenter2(presenter);
    return presenter;
  }

    /**
     * Builds a DoctorWorkingHoursPresenter.
     */
    private DoctorWorkingHoursPresenter createAmountPresenter() {
    DoctorWorkingHoursPresenter presenter = DoctorWorkingHoursPresenterFactory.newInstance();
    injectDoctorWorkingHoursPresenter(presenter);
    return presenter;
  }

   /**
    * Stops after the error-handling group. A BaseErrorPresenter receives no basket, prescription,
    * reminds, registration-data or claim-form manager.
    */
   private BaseErrorPresenter injectBaseErrorPresenter2(BaseErrorPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    return instance;
  }

   private ChooseMyClinicsFragment injectChooseMyClinicsFragment2(ChooseMyClinicsFragment instance) {

    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // This fragment receives its watcher through the paginated-search injector, not the plain
    // search one used by SearchFragment and SearchForChangeDrugFragment.
    BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
    // ChooseMyClinicsFragment's presenter comes from createAddClinicPresenter.
    ChooseMyClinicsFragmentMembersInjector.injectMPresenter(instance, createAddClinicPresenter());
    return instance;
  }

   private CustomerInfoFragment injectCustomerInfoFragment2(CustomerInfoFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // CustomerInfoFragment's presenter comes from createCustomerPresenter.
    CustomerInfoFragmentMembersInjector.injectPresenter(instance, createCustomerPresenter());
    return instance;
  }

   private HistoryPaymentOptionFragment injectHistoryPaymentOptionFragment2(HistoryPaymentOptionFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // HistoryPaymentOptionFragment's presenter comes from createHistoryPaymentOptionPresenter.
    HistoryPaymentOptionFragmentInjector.injectPresenter(instance, createHistoryPaymentOptionPresenter());
    return instance;
  }

   /**
    * Fills a ClinicSpecialitiesPresenter2 with the fifteen common members.
    */
   private ClinicSpecialitiesPresenter2 injectClinicsPresenter(ClinicSpecialitiesPresenter2 instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   private SearchFragment injectSearchFragment2(SearchFragment instance) {

    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    BaseSearchFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
    // SearchFragment's presenter comes from createClaimsRequestModel.
    SearchFragmentInjector.injectPresenter(instance, createClaimsRequestModel());
    return instance;
  }

   private VerifyClaimFragment injectVerifyClaimFragment2(VerifyClaimFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // VerifyClaimFragment's presenter comes from createVerifyClaimPresenter.
    VerifyClaimFragmentMembersInjector.injectPresenter(instance, createVerifyClaimPresenter());
    return instance;
  }

    /**
     * Builds a PaymentMethodPresenter.
     */
    private PaymentMethodPresenter createReportPresenter() {
    PaymentMethodPresenter presenter = PaymentMethodPresenterFactory.newInstance();
    injectPaymentMethodPresenter(presenter);
    return presenter;
  }

    /**
     * Builds an AppNotesPresenter and injects it through injectAppNotesPresenter2.
     */
    private AppNotesPresenter createAppNotesPresenter() {
    AppNotesPresenter presenter = AppNotesPresenterFactory.newInstance();
    injectAppNotesPresenter2(presenter);
    return presenter;
  }

    /**
     * Builds a SimplePresenter through PresenterFactoryTwo.
     */
    private SimplePresenter createSearchPresenter() {
    SimplePresenter presenter = PresenterFactoryTwo.newInstance();
    injectSimplePresenter(presenter);
    return presenter;
  }

   /**
    * A bare BaseFragment gets only the composite subscription and no presenter.
    */
   private BaseFragment injectBaseFragment2(BaseFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    return instance;
  }

    /**
     * Fills an AddClinicPresenter with the fifteen common members.
     */
    private AddClinicPresenter injectMapPresenter(AddClinicPresenter instance) {
    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

    /**
     * Fills a CustomerPresenter with the fifteen common members.
     */
    private CustomerPresenter injectCustomerPresenter(CustomerPresenter instance) {
    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   private HistoryPaymentTaxFragment injectHistoryPaymentTaxFragment2(HistoryPaymentTaxFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // HistoryPaymentTaxFragment's presenter comes from createPaymentTaxPresenter.
    HistoryPaymentTaxFragmentInjector.injectPresenter(instance, createPaymentTaxPresenter());
    return instance;
  }

   private MyInsuranceCompaniesFragment injectMyInsuranceCompaniesFragment2(MyInsuranceCompaniesFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // MyInsuranceCompaniesFragment's presenter comes from createMyInsuranceCompaniesPresenter.
    MyInsuranceCompaniesFragmentInjector.injectMPresenter(instance, createMyInsuranceCompaniesPresenter());
    return instance;
  }

   /**
    * Fills an InsuranceUserPresenter with the fifteen common members.
    */
   private InsuranceUserPresenter injectClaimFormStepPresenter(InsuranceUserPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   /**
    * Fills a VerifyClaimPresenter with the fifteen common members.
    */
   private VerifyClaimPresenter injectClaimFormPresenter(VerifyClaimPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

    /**
     * Builds a DateTimeRangePresenter.
     */
    private DateTimeRangePresenter createDeliveryPresenter() {
    DateTimeRangePresenter presenter = DateTimeRangePresenterFactory.newInstance();
    injectDateTimeRangePresenter(presenter);
    return presenter;
  }

    /**
     * Builds a DoctorEventPresenter.
     */
    private DoctorEventPresenter createAppStatePresenter() {
    DoctorEventPresenter presenter = DoctorEventPresenterFactory.newInstance();
    injectDoctorEventPresenter(presenter);
    return presenter;
  }

    /**
     * Builds a DrugIndexPresenter and injects it through injectDrugIndexPresenter2.
     */
    private DrugIndexPresenter createDrugIndexPresenter() {
    DrugIndexPresenter presenter = DrugIndexPresenterFactory.newInstance();
    injectDrugIndexPresenter2(presenter);
    return presenter;
  }

   private BaseHistoryOrdersFragment injectBaseHistoryOrdersFragment2(BaseHistoryOrdersFragment instance) {
    // Like a bare BaseFragment, this gets only the composite subscription and no presenter.
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    return instance;
  }

   private ChooseOrderSendTypeFragment injectChooseOrderSendTypeFragment2(ChooseOrderSendTypeFragment instance) {

    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // ChooseOrderSendTypeFragment's presenter comes from createOrderSendTypePresenter.
    ChooseOrderSendTypeFragmentMembersInjector.injectMPresenter(instance, createOrderSendTypePresenter());
    return instance;
  }

   private CustomerLocationFragment injectCustomerLocationFragment2(CustomerLocationFragment instance) {
    BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));

    // CustomerLocationFragment's presenter comes from createCustomerRoutePresenter.
    CustomerLocationFragmentMembersInjector.injectPresenter(instance, createCustomerRoutePresenter());
    return instance;
  }

   /**
    * Fills a PaymentTaxPresenter with the fifteen common members.
    */
   private PaymentTaxPresenter injectClinicPresenter(PaymentTaxPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }

   /**
    * Fills a MyInsuranceCompaniesPresenter with the fifteen common members.
    */
   private MyInsuranceCompaniesPresenter injectHistoryPresenter(MyInsuranceCompaniesPresenter instance) {

    BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
    BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
    BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
    BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
    BasePresenterMembersInjector.injectContext(instance, context.get());
    BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
    BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
    BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
    BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
    BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
    BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
    BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
    BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
    BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
    BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
    BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
    return instance;
  }
  }
}
