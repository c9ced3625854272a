package com.fenmetor.livia.component;

import android.content.Context;

import com.fenmetor.livia.di.modules.CompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptorMembersInjector;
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
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.BaseViewPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenterInjector;
import com.fenmetor.livia.presenter.CityRegistrationPresenter;
import com.fenmetor.livia.presenter.CityRegistrationPresenterFactory;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenterFactory;
import com.fenmetor.livia.presenter.ClinicSelectionPresenter;
import com.fenmetor.livia.presenter.ClinicSelectionPresenterFactory;
import com.fenmetor.livia.presenter.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.CustomerInsurancePresenterFactory;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.DoctorEventsPresenter;
import com.fenmetor.livia.presenter.DoctorFormPresenterFactory;
import com.fenmetor.livia.presenter.DoctorTimesPresenter;
import com.fenmetor.livia.presenter.DoctorTimesPresenterFactory;
import com.fenmetor.livia.presenter.DrugPresenter;
import com.fenmetor.livia.presenter.GiveFeedBackPresenter;
import com.fenmetor.livia.presenter.GiveFeedBackPresenterFactory;
import com.fenmetor.livia.presenter.ImagingDetailPresenter;
import com.fenmetor.livia.presenter.ImagingListPresenter2;
import com.fenmetor.livia.presenter.LabDetailPresenter;
import com.fenmetor.livia.presenter.LabDetailPresenterFactory;
import com.fenmetor.livia.presenter.LabOrdersPresenter;
import com.fenmetor.livia.presenter.LabOrdersPresenterFactory;
import com.fenmetor.livia.presenter.LabRequestPresenter;
import com.fenmetor.livia.presenter.LabRequestPresenterFactory;
import com.fenmetor.livia.presenter.MyClinicsPresenter;
import com.fenmetor.livia.presenter.MyClinicsPresenterFactory;
import com.fenmetor.livia.presenter.NewPhonePresenter;
import com.fenmetor.livia.presenter.NewPhonePresenterFactory;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.PaymentTaxPresenterFactory;
import com.fenmetor.livia.presenter.PayoutBannerPresenter;
import com.fenmetor.livia.presenter.PayoutBannerPresenterFactory;
import com.fenmetor.livia.presenter.PharmacyListPresenter;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.PhoneNumberPresenterFactory;
import com.fenmetor.livia.presenter.SickNotesPresenterFactory;
import com.fenmetor.livia.presenter.SimpleViewPresenter;
import com.fenmetor.livia.presenter.SimpleViewPresenterFactory;
import com.fenmetor.livia.presenter.SubcategoriesPresenter2;
import com.fenmetor.livia.presenter.SubcategoriesPresenterFactory;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenterFactory;
import com.fenmetor.livia.presenter.abstracts.AppOrderPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenterMembersInjector;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter_Factory;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenter;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.LocationHelperFactory;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragmentInjector;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragmentInjector;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragmentInjector;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ViewBoundPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragment;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayout;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayoutMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelperMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import rx.g;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each inject... method fills the members of the instance it is handed and returns that same
   * instance. Each create... method gets an instance from a factory and passes it straight through
   * the matching inject... method. Nothing in this class caches those results, so every call goes
   * back to the factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * There is one Provider per shared dependency, and get() is called at the moment of each
     * injection. Whether two injected objects end up sharing an instance depends on how each
     * Provider was built, not on anything in this class.
     */
    private Provider<Context> context;

    /**
     * accountManager holds AppPreferences and accountManager2 holds PopupCounter. The numbered
     * names say nothing about how the two relate, so check the type before passing either one.
     */
    private Provider<AppPreferences> accountManager;

    private Provider<TokenManager> tokenManager;

    private Provider<PopupCounter> accountManager2;

    /**
     * ioScheduler, computationScheduler and ioScheduler2 all have the type Provider<g>, so the
     * compiler cannot catch a mix-up between them. Only the injector calls below show which one
     * fills which role.
     */
    private Provider<g> ioScheduler;

    private Provider<g> computationScheduler;

    private Provider<g> ioScheduler2;

    private Provider<SocketConnection> socketConnection;

    private Provider<ExtendedModelService> extendedModelService;

    private Provider<BasketManager> basketManager;

    private Provider<PrescriptionManager> prescriptionManager;

    private Provider<RemindsManager> remindsManager;

    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;

    private Provider<SaveClaimFormManager> saveClaimFormManager;

    private Provider<PaymentApiInApp> paymentApiInApp;

    private Provider<PaymentApiHelp> paymentApiHelp;

    private Provider<SettingsManager> settingsManager;

    /**
     * The module is held directly rather than behind a Provider. It is passed as-is to
     * CompositeSubscriptionFactory.create on every injection.
     */
    private final PresenterModule presenterModule;

    private ImageChooserHelper injectImageChooserHelper2(ImageChooserHelper instance) {
      // Context is the only member this helper receives.
      ImageChooserHelperMembersInjector.injectContext(instance, context.get());
      return instance;
    }

    private NetworkConnectionInterceptor injectNetworkConnectionInterceptor2(
        NetworkConnectionInterceptor instance) {
      // Context is the only member this interceptor receives, set through its mContext injector.
      NetworkConnectionInterceptorMembersInjector.injectMContext(instance, context.get());
      return instance;
    }

    /**
     * This fills three layers in order. First come the BasePresenter members: subscription, the
     * three thread values and context. Then the BaseError members: repository, socket and
     * managers. Last come the BaseData members: basket, prescriptions, reminders, registration and
     * claim-form state. Superclass members go first, which is the order Dagger injects a hierarchy
     * in.
     */
    private DrugPresenter injectDrugPresenter(DrugPresenter instance) {
      // CompositeSubscriptionFactory.create runs once for every instance injected, not through a
      // stored Provider, so each presenter and fragment gets the result of its own call.
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // Presenters take their UI-thread value from ioScheduler and their IO-thread value from
      // ioScheduler2, two lines down, not the other way round. When editing, go by the injector
      // method each provider is passed to, not by the field name.
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      // The data repository slot takes extendedModelService.
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      // The pop-up manager comes from accountManager2, the PopupCounter. The user manager three
      // lines up comes from accountManager, the AppPreferences.
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private LabDetailPresenter createLabDetailPresenter() {
      return injectLabDetailPresenter(LabDetailPresenterFactory.create());
    }

    private SubcategoriesPresenter2 createSubcategoriesPresenter() {
      return injectSubcategoriesPresenter(SubcategoriesPresenterFactory.create());
    }

    private CityRegistrationPresenter createCityRegistrationPresenter() {
      return injectCityRegistrationPresenter(CityRegistrationPresenterFactory.create());
    }

    private GiveFeedBackPresenter createGiveFeedBackPresenter() {
      return injectGiveFeedBackPresenter2(GiveFeedBackPresenterFactory.create());
    }

    /**
     * Only the BasePresenter layer is filled here. BaseError or BaseData members of a subclass
     * stay unset when an instance is injected through this method.
     */
    private BasePresenter injectBasePresenter2(BasePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      return instance;
    }

    private ChoosePaymentMethodPresenter injectChoosePaymentMethodPresenter2(
        ChoosePaymentMethodPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      // The payment helper here comes from paymentApiHelp, typed PaymentApiHelp. It is not the
      // paymentApiInApp provider that the order presenters receive.
      ChoosePaymentMethodPresenterInjector.injectPaymentApiHelp(instance, paymentApiHelp.get());
      return instance;
    }

    /**
     * The order is the BaseFragment subscription, then two watchers, then a presenter from
     * createClaimFormPresenter.
     */
    private DetailClaimFormFragment injectDetailClaimFormFragment2(
        DetailClaimFormFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      DetailClaimFormFragmentMembersInjector.injectSpecialityInputTextWatcher(instance, new ListenerTextWatcher());
      // This is a second new ListenerTextWatcher, not the one above, so the speciality and ICD-10
      // inputs each hold their own watcher object.
      DetailClaimFormFragmentMembersInjector.injectICD10InputTextWatcher(instance, new ListenerTextWatcher());
      // The presenter is requested again on each injection. A fragment injected twice ends up with
      // whatever that call returns, not the presenter it held before.
      DetailClaimFormFragmentMembersInjector.injectPresenter(instance, createClaimFormPresenter());
      return instance;
    }

    /**
     * This stops after the BaseError layer. The BaseData managers (basket, prescription,
     * reminders, registration, claim form) are never set on this presenter.
     */
    private ImagingDetailPresenter injectImagingDetailPresenter(ImagingDetailPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      return instance;
    }

    private NewDrugDetailsHeaderLayout injectNewDrugDetailsHeaderLayout2(
        NewDrugDetailsHeaderLayout instance) {
      // This layout's account manager is the PopupCounter from accountManager2, not the
      // AppPreferences held in accountManager.
      NewDrugDetailsHeaderLayoutMembersInjector.injectAccountManager(instance, accountManager2.get());
      return instance;
    }

    /**
     * This fills all three presenter layers, the same set DrugPresenter receives.
     */
    private InsuranceCardPresenter injectInsuranceCardPresenter(InsuranceCardPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private LabOrdersPresenter createLabOrdersPresenter() {
      return injectLabOrdersPresenter(LabOrdersPresenterFactory.create());
    }

    private SimpleViewPresenter createSimpleViewPresenter() {
      return injectSimpleViewPresenter(SimpleViewPresenterFactory.create());
    }

    private NewPhonePresenter createNewPhonePresenter() {
      return injectNewPhonePresenter(NewPhonePresenterFactory.create());
    }

    private DoctorEventsPresenter createDoctorEventsPresenter() {
      // The instance comes from SickNotesPresenterFactory and is filled by
      // injectDoctorEventsPresenter. When tracing what a caller gets, follow these two calls
      // rather than the method name.
      return injectDoctorEventsPresenter(SickNotesPresenterFactory.create());
    }

    /**
     * A new PrefixedPhoneWatcher is made on each injection, so no two profile fragments share one
     * watcher object.
     */
    private BaseProfileFragment injectBaseProfileFragment2(BaseProfileFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseProfileFragmentMembersInjector.injectFullPhoneTextWatcher(instance, new PrefixedPhoneWatcher());
      return instance;
    }

    private ChoosePaymentOptionForVdpsFragment injectChoosePaymentOptionForVdpsFragment2(
        ChoosePaymentOptionForVdpsFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // A payment presenter is obtained for every injection of this fragment. Any state it holds
      // does not carry over to a later injection.
      ChoosePaymentOptionForVdpsFragmentMembersInjector.injectMPresenter(instance, createChoosePaymentMethodPresenter2());
      return instance;
    }

    /**
     * This also fills all three presenter layers. No payment helper or claim-form-specific member
     * is injected beyond the BaseData saveClaimFormManager.
     */
    private ClaimFormPresenter2 injectClaimFormPresenter(ClaimFormPresenter2 instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Like the BasePresenter injection, this sets only the subscription, the three thread values
     * and the context. No repository, socket or manager is injected.
     */
    private ViewBoundPresenter injectViewBoundPresenter(ViewBoundPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      return instance;
    }

    /**
     * Order fragments also get the BaseAppOrderFragment user manager (accountManager, the
     * AppPreferences). It is set between the BaseFragment subscription and their own presenter.
     */
    private OrderAmountPrescriptionErrorFragment injectOrderAmountPrescriptionErrorFragment2(
        OrderAmountPrescriptionErrorFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseAppOrderFragmentMembersInjector.injectUserManager(instance, accountManager.get());
      // The presenter this fragment receives goes through
      // injectAmountPrescriptionErrorOrderPresenter, so it carries the paymentApiInApp helper
      // along with all three presenter layers.
      OrderAmountPrescriptionErrorFragmentMembersInjector.injectPresenter(instance, createAmountPrescriptionErrorOrderPresenter());
      return instance;
    }

    private SelectICD10CodeFragment injectSelectICD10CodeFragment2(
        SelectICD10CodeFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // The presenter set here has only the BasePresenter layer plus its claim-form manager.
      SelectICD10CodeFragmentMembersInjector.injectPresenter(instance, createSelectIcd10CodePresenter());
      return instance;
    }

    private LabRequestPresenter createLabRequestPresenter() {
      return injectLabRequestPresenter(LabRequestPresenterFactory.create());
    }

    private CustomerInsurancePresenter createCustomerInsurancePresenter() {
      // This factory is reached through newInstance(), not create() as most of the others are.
      return injectCustomerInsurancePresenter(CustomerInsurancePresenterFactory.newInstance());
    }

    private PhoneNumberPresenter createPhoneNumberPresenter() {
      return injectPhoneNumberPresenter(PhoneNumberPresenterFactory.create());
    }

    private BaseViewPresenter createBaseViewPresenter() {
      // ClinicDoctorSpecialitiesPresenterFactory supplies this instance and injectPaymentPresenter
      // fills it. Trace by those calls, not by the name createBaseViewPresenter.
      return injectPaymentPresenter(ClinicDoctorSpecialitiesPresenterFactory.create());
    }

    /**
     * Only the subscription is set here. This fragment does not receive the PrefixedPhoneWatcher
     * that injectBaseProfileFragment2 sets.
     */
    private BaseProfileWithSmallMapFragment injectBaseProfileWithSmallMapFragment2(
        BaseProfileWithSmallMapFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      return instance;
    }

    private ChoosePharmacyFragment injectChoosePharmacyFragment2(ChoosePharmacyFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // The pharmacy presenter is requested anew on each injection, like the other fragment
      // presenters.
      ChoosePharmacyFragmentInjector.injectPresenter(instance, createChoosePharmacyPresenter());
      return instance;
    }

    private DetailsTreatmentFragment injectDetailsTreatmentFragment2(
        DetailsTreatmentFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // The procedure input gets its own new watcher before the presenter is set.
      DetailsTreatmentFragmentMembersInjector.injectProcedureInputTextWatcher(instance, new ListenerTextWatcher());
      DetailsTreatmentFragmentMembersInjector.injectPresenter(instance, createTreatmentPresenter());
      return instance;
    }

    private ImageRequestListDoctorFragment injectImageRequestListDoctorFragment2(
        ImageRequestListDoctorFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // Each injection of this fragment gets its own presenter from createImagingListPresenter.
      ImageRequestListDoctorFragmentInjector.injectPresenter(instance, createImagingListPresenter());
      return instance;
    }

    /**
     * This fills all three presenter layers and then the order layer. The payment helper comes
     * last because AppOrderPresenter is the most derived of these injectors.
     */
    private AmountPrescriptionErrorOrderPresenter injectAmountPrescriptionErrorOrderPresenter(
        AmountPrescriptionErrorOrderPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      // Order presenters get their payment helper from paymentApiInApp.
      // ChoosePaymentMethodPresenter instead takes the separate paymentApiHelp provider, so the
      // two flows do not draw on the same provider.
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(instance, paymentApiInApp.get());
      return instance;
    }

    /**
     * This takes the BasePresenter layer plus its own saveClaimFormManager. The BaseError and
     * BaseData injectors are not called, so the repository, socket and other managers stay unset.
     * The claim-form manager reaches it only through its own injector.
     */
    private SelectICD10CodePresenter injectSelectICD10CodePresenter2(
        SelectICD10CodePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      SelectICD10CodePresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private ClaimFormLabPresenter createClaimFormLabPresenter() {
      return injectLabClaimPresenter(ClaimFormLabPresenterFactory.create());
    }

    private TreatmentListPresenter createTreatmentListPresenter() {
      return injectTreatmentListPresenter(TreatmentListPresenterFactory.create());
    }

    private MyClinicsPresenter createMyClinicsPresenter() {
      return injectMyClinicsPresenter(MyClinicsPresenterFactory.create());
    }

    private PaymentTaxPresenter createPaymentTaxPresenter() {
      // The PaymentTaxPresenter is filled by injectClinicPresenter. Follow that method, not this
      // one's name, to see which members it gets.
      return injectClinicPresenter(PaymentTaxPresenterFactory.create());
    }

    /**
     * This fills all three presenter layers with nothing call-specific added. Anything
     * BaseCallPresenter needs beyond these layers is not injected here.
     */
    private BaseCallPresenter injectBaseCallPresenter(BaseCallPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * This also fills all three presenter layers and nothing beyond them.
     */
    private PharmacyListPresenter injectPharmacyListPresenter(PharmacyListPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * This also fills all three presenter layers and nothing beyond them.
     */
    private TreatmentPresenter injectTreatmentPresenter(TreatmentPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private LocationHelper createLocationHelper() {
      // The helper is passed through injectLocationHelper2 before it is returned.
      return injectLocationHelper2(LocationHelperFactory.create());
    }

    private UploadCustomerImageForClaimPresenter createUploadCustomerImagePresenter() {
      // This factory is also reached through newInstance(), not create().
      return injectUploadCustomerImagePresenter(UploadCustomerImageForClaimPresenterFactory.newInstance());
    }

    private ImagingReportDetailPageDoctorFragment injectImagingReportDetailPageDoctorFragment2(
        ImagingReportDetailPageDoctorFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // Each injection of this fragment gets its own presenter from createImagingDetailPresenter.
      // That presenter has no BaseData managers.
      ImagingReportDetailPageDoctorFragmentMembersInjector.injectPresenter(instance, createImagingDetailPresenter());
      return instance;
    }

    private OrderCancelledFragment injectOrderCancelledFragment2(OrderCancelledFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // As with the other order fragment, the user manager is the AppPreferences from
      // accountManager.
      BaseAppOrderFragmentMembersInjector.injectUserManager(instance, accountManager.get());
      OrderCancelledFragmentMembersInjector.injectPresenter(instance, createCancelledOrderPresenter());
      return instance;
    }

    private SelectInsuranceCardFragment injectSelectInsuranceCardFragment2(
        SelectInsuranceCardFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // The presenter comes through createInsuranceCardPresenter and is filled with all three
      // presenter layers.
      SelectInsuranceCardFragmentMembersInjector.injectPresenter(instance, createInsuranceCardPresenter());
      return instance;
    }

    private ClinicSelectionPresenter createClinicSelectionPresenter() {
      return injectClinicSelectionPresenter(ClinicSelectionPresenterFactory.create());
    }

    private PayoutBannerPresenter createPayoutBannerPresenter() {
      return injectPayoutBannerPresenter(PayoutBannerPresenterFactory.create());
    }

    /**
     * Each injection makes its own ListenerTextWatcher, so search fragments never share a watcher.
     */
    private BaseSearchFragment injectBaseSearchFragment2(BaseSearchFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSearchFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
      return instance;
    }

    private ChoosePharmacyListFragment injectChoosePharmacyListFragment2(
        ChoosePharmacyListFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // A list presenter is requested on every injection, so the list fragment never reuses one.
      ChoosePharmacyListFragmentInjector.injectPresenter(instance, createChoosePharmacyListPresenter());
      return instance;
    }

    private DiagnosisHistoryForClaimFragment injectDiagnosisHistoryForClaimFragment2(
        DiagnosisHistoryForClaimFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // The diagnosis-history presenter is requested on every injection of this fragment.
      DiagnosisHistoryForClaimFragmentMembersInjector.injectPresenter(instance, createDiagnosisHistoryPresenter());
      return instance;
    }

    /**
     * This also fills all three presenter layers and nothing beyond them.
     */
    private ImagingListPresenter2 injectImagingListPresenter(ImagingListPresenter2 instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * This wiring matches the amount-prescription-error order presenter: all three presenter
     * layers, then the payment helper from paymentApiInApp.
     */
    private CancelledOrderPresenter injectCancelledOrderPresenter(CancelledOrderPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, extendedModelService.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager2.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(instance, paymentApiInApp.get());
      return instance;
    }

    private SelectLocationFragment injectSelectLocationFragment2(SelectLocationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(instance, CompositeSubscriptionFactory.create(presenterModule));
      // The watcher is set through the BaseSelectLocationFragment injector, the superclass layer,
      // before this fragment's own presenter.
      BaseSelectLocationFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
      SelectLocationFragmentMembersInjector.injectPresenter(instance, createTrackingPresenter());
      return instance;
    }

    private LoginPresenter createLoginPresenter() {
      // This factory class name carries an underscore, LoginPresenter_Factory, unlike the other
      // factories here.
      return injectLoginPresenter(LoginPresenter_Factory.create());
    }

    private DataPresenter createDataPresenter() {
      // The DataPresenter returned here comes from DoctorFormPresenterFactory and is filled by
      // injectBaseDialogPresenter.
      return injectBaseDialogPresenter(DoctorFormPresenterFactory.create());
    }

    private DoctorTimesPresenter createDoctorTimesPresenter() {
      return injectDoctorTimesPresenter(DoctorTimesPresenterFactory.create());
    }
  }
}
