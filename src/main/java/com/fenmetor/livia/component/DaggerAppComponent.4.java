package com.fenmetor.livia.component;

import android.content.Context;

import com.fenmetor.livia.di.modules.CompositeSubscriptionProvider;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.BaseModelMembersInjector;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.managers.AccountManager;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserManager;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter_MembersInjector;
import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.presenter.CameraPresenterFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenterMembersInjector;
import com.fenmetor.livia.presenter.ChoosePaymentMethodMembersInjector;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.DataPresenterFactory;
import com.fenmetor.livia.presenter.DetailsPresenter;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenterFactory;
import com.fenmetor.livia.presenter.DrugBasketPresenter;
import com.fenmetor.livia.presenter.DrugBasketPresenterFactory;
import com.fenmetor.livia.presenter.DrugEditPresenter;
import com.fenmetor.livia.presenter.DrugEditPresenterFactory;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenterFactory;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.FaqPresenterFactory;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenterFactory;
import com.fenmetor.livia.presenter.LogOutPresenter;
import com.fenmetor.livia.presenter.LogOutPresenterFactory;
import com.fenmetor.livia.presenter.MyPatientsPresenter;
import com.fenmetor.livia.presenter.MyPatientsPresenterMembersInjector;
import com.fenmetor.livia.presenter.OrderReviewPresenter;
import com.fenmetor.livia.presenter.PaymentHistoryPresenter;
import com.fenmetor.livia.presenter.PayoutBannerPresenter;
import com.fenmetor.livia.presenter.RecipeTemplatePresenter;
import com.fenmetor.livia.presenter.RecipeTemplatePresenterFactory;
import com.fenmetor.livia.presenter.ReplyMessagePresenter;
import com.fenmetor.livia.presenter.ReplyMessagePresenterFactory;
import com.fenmetor.livia.presenter.StartupPresenter;
import com.fenmetor.livia.presenter.StartupPresenterFactory;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.UserProfilePresenter;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenterFactory;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenter;
import com.fenmetor.livia.presenter.delivery.RoutePresenter;
import com.fenmetor.livia.presenter.login.EnterSmsCodePresenter;
import com.fenmetor.livia.presenter.login.EnterSmsCodePresenterFactory;
import com.fenmetor.livia.presenter.order.AddPatientPresenter;
import com.fenmetor.livia.presenter.order.AddPatientPresenterFactory;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.utils.WordsPlacesHelperMembersInjector;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.VideoCallActivityMembersInjector;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialogPresenterInjector;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppealMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragmentInjector;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragmentInjector;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragmentInjector;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragment;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SearchImagingTestPresenter;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoInjector;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationInjector;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import rx.Scheduler;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding. Every injectInto method reads from these fields, so a binding
   * added to one presenter base class has to be added to every method that injects a subclass of
   * it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each inject call calls get() again. Whether repeated calls return the same object depends on
     * how each binding is scoped, not on anything in this class.
     */
    private Provider<SettingsManager> settingsManager;

    private Provider<AccountManager> accountManager;

    private Provider<BasketManager> basketManager;

    private Provider<PrescriptionManager> prescriptionManager;

    private Provider<RemindsManager> remindsManager;

    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;

    private Provider<SaveClaimFormManager> saveClaimFormManager;

    private Provider<Api3WordsInterface> api3WordsApi;

    private Provider<PaymentApiHelp> paymentApiHelp;

    private Provider<PresenterUtils> callbackProvider;

    private Provider<Context> context;

    private Provider<TokenManager> tokenManager;

    private Provider<UserManager> accountManager2;

    private Provider<ApiInterface> apiInterface;

    private Provider<Scheduler> ioScheduler;

    private Provider<Scheduler> ioScheduler2;

    private Provider<SocketConnection> socketConnection;

    private Provider<ExtendedModelService> y5Helper;

    private Provider<Scheduler> computationScheduler;

    /**
     * In this class the module serves only the CompositeSubscription call. That call is made once
     * per injected instance and never cached in a field, so any sharing of subscriptions between
     * screens comes only from what that module method returns.
     */
    private final PresenterModule presenterModule;

    /**
     * Full presenter chain, in Dagger's supertype-first order: BasePresenter members, then
     * BaseErrorPresenter, then BaseDataPresenter. A subclass injector runs last, so it can
     * overwrite a base-class member of the same name.
     */
    private SearchImagingTestPresenter injectIntoSearchImagingTestPresenter(
        SearchImagingTestPresenter instance) {
      // Runs first, so the subscription holder is set before any other member of the presenter.
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      // From here the BaseErrorPresenter members are set. All six must be present for a presenter
      // built on that base; skipping one leaves its field null with no error at injection time.
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      // The BaseDataPresenter managers come after the error-presenter members, because this base
      // sits lower in the hierarchy.
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * The activity gets its own CompositeSubscription through its own injector, separate from the
     * one its presenter receives. The two are obtained by separate module calls.
     */
    private VideoCallActivity injectIntoVideoCallActivity(VideoCallActivity instance) {
      VideoCallActivityMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      // The presenter is built here at injection time, not taken from a provider field. Injecting
      // the same activity twice replaces the presenter with a new one.
      VideoCallActivityMembersInjector.injectPresenter(
          instance, createVideoCallDoctorPresenter());
      return instance;
    }

    /**
     * The factory creates the object and member injection runs before it is returned, so no caller
     * ever receives a presenter whose injected fields are still unset. Every create method below
     * follows the same two steps.
     */
    private DoctorEventReminderPresenter createDoctorEventReminderPresenter() {
      DoctorEventReminderPresenter instance = DoctorEventReminderPresenterFactory.create();
      injectDoctorEventReminderPresenter(instance);
      return instance;
    }

    private AddPatientPresenter createAddPatientPresenter() {
      AddPatientPresenter instance = AddPatientPresenterFactory.create();
      injectAddPatientPresenter(instance);
      return instance;
    }

    private DrugBasketPresenter createDrugBasketPresenter() {
      DrugBasketPresenter instance = DrugBasketPresenterFactory.create();
      injectDrugBasketPresenter(instance);
      return instance;
    }

    /**
     * Same chain as the other data presenters. Only the BasePresenter, BaseErrorPresenter and
     * BaseDataPresenter members are set; nothing specific to the orders classes is injected here.
     */
    private AbstractOrdersPresenter injectIntoAbstractOrdersPresenter(
        AbstractOrdersPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Sets only the four BasePresenter-level members. The error and data managers (repository,
     * socket, user, settings, token, pop-up, basket and the rest) stay unset by this method.
     */
    private OrderReviewPresenter injectIntoOrderReviewPresenter(OrderReviewPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      return instance;
    }

    /**
     * Full data-presenter chain plus one extra step from the draw-route injector.
     */
    private CustomerRoutePresenter injectIntoCustomerRoutePresenter(
        CustomerRoutePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      // Runs after the BaseDataPresenter steps, keeping the supertype-first order. PresenterUtils
      // comes from callbackProvider, the only Provider<PresenterUtils> in this class.
      BaseDrawRoutePresenter_MembersInjector.injectPresenterUtils(instance, callbackProvider.get());
      return instance;
    }

    /**
     * Fragment level: only the subscription holder and the presenter. The presenter is created
     * fresh on every injection, not shared between fragment instances.
     */
    private HistoryPaymentsFragment injectIntoHistoryPaymentsFragment(
        HistoryPaymentsFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      HistoryPaymentsFragmentInjector.injectPresenter(instance, createPaymentHistoryPresenter());
      return instance;
    }

    /**
     * Same chain as the other data presenters. Only the parameter name differs; it is still
     * returned to the caller.
     */
    private InsuranceCompanyPresenter injectIntoInsuranceCompanyPresenter(
        InsuranceCompanyPresenter presenter) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          presenter,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          presenter, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(presenter, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(presenter, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(presenter, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(presenter, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(presenter, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(presenter, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(presenter, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(presenter, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(presenter, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    /**
     * Order matters for subclasses: base fragment members, then the search-fragment watcher, then
     * the screen's own presenter.
     */
    private SearchImagingTestFragment injectIntoSearchImagingTestFragment(
        SearchImagingTestFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      // The new expression gives each injected fragment its own watcher, so no two fragments share
      // one.
      BaseSearchFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      SearchImagingTestFragmentMembersInjector.injectPresenter(
          instance, createSearchImagingTestPresenter());
      return instance;
    }

    /**
     * After the BasePresenter members, this class uses its own injector for the repository, socket
     * connection and user manager. The settings, token, pop-up and basket managers are not set by
     * this method.
     */
    private VideoCallDoctorPresenter injectIntoVideoCallDoctorPresenter(VideoCallDoctorPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      // The same providers feed the matching BaseErrorPresenter members elsewhere, so this
      // presenter sees the same instances those presenters see, as far as each provider's scoping
      // allows.
      VideoCallDoctorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      VideoCallDoctorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      VideoCallDoctorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      return instance;
    }

    private ClaimFormPresenter createClaimFormPresenter() {
      ClaimFormPresenter instance = ClaimFormPresenterFactory.create();
      injectClaimFormPresenter(instance);
      return instance;
    }

    private DataPresenter createDataPresenter() {
      DataPresenter instance = DataPresenterFactory.create();
      injectDataPresenter(instance);
      return instance;
    }

    private CreateTreatmentPresenter createCreateTreatmentPresenter() {
      CreateTreatmentPresenter instance = CreateTreatmentPresenterFactory.create();
      injectCreateTreatmentPresenter(instance);
      return instance;
    }

    private UserProfilePresenter injectIntoUserProfilePresenter(UserProfilePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Like the video-call presenter, only the repository and user manager are set beyond the
     * BasePresenter members. No socket, token, settings or data managers are injected here.
     */
    private ChoosePaymentMethod injectIntoChoosePaymentMethod(ChoosePaymentMethod instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      ChoosePaymentMethodMembersInjector.injectDataRepository(instance, y5Helper.get());
      ChoosePaymentMethodMembersInjector.injectUserManager(instance, accountManager2.get());
      return instance;
    }

    /**
     * One delivery presenter per fragment instance, built after the subscription holder is set.
     */
    private DeliveryManInfoFragment injectIntoDeliveryManInfoFragment(
        DeliveryManInfoFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      DeliveryManInfoInjector.injectPresenter(instance, createDeliveryManPresenter());
      return instance;
    }

    private PayoutBannerPresenter injectIntoPayoutBannerPresenter(PayoutBannerPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private MyInsuranceListFragment injectIntoMyInsuranceListFragment(
        MyInsuranceListFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      // The injector names the field mPresenter. The presenter is built at injection time, one per
      // fragment instance.
      MyInsuranceListFragmentInjector.injectMPresenter(instance, createInsuranceCompanyPresenter());
      return instance;
    }

    /**
     * Subscription first, then a presenter created for this fragment alone.
     */
    private SearchInsuranceDetailFragment injectIntoSearchInsuranceDetailFragment(
        SearchInsuranceDetailFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      SearchInsuranceDetailFragmentMembersInjector.injectPresenter(
          instance, createSearchInsuranceDetailPresenter());
      return instance;
    }

    /**
     * Not a presenter, so none of the BasePresenter chain runs and no CompositeSubscription is
     * set. It receives ioScheduler2, the same provider passed as the IO thread to presenters.
     */
    private WordsPlacesHelper injectIntoWordsPlacesHelper(WordsPlacesHelper instance) {
      WordsPlacesHelperMembersInjector.injectApi3WordsApi(instance, api3WordsApi.get());
      WordsPlacesHelperMembersInjector.injectContext(instance, context.get());
      WordsPlacesHelperMembersInjector.injectIoScheduler(instance, ioScheduler2.get());
      return instance;
    }

    private EnterSmsCodePresenter createEnterSmsCodePresenter() {
      EnterSmsCodePresenter instance = EnterSmsCodePresenterFactory.create();
      injectEnterSmsCodePresenter(instance);
      return instance;
    }

    private CameraPresenter createCameraPresenter() {
      CameraPresenter instance = CameraPresenterFactory.create();
      injectCameraPresenter(instance);
      return instance;
    }

    private DrugEditPresenter createDrugEditPresenter() {
      DrugEditPresenter instance = DrugEditPresenterFactory.create();
      injectDrugEditPresenter(instance);
      return instance;
    }

    /**
     * Model-level injection: API interface, schedulers, token, socket and user manager. It gets no
     * computation scheduler and no CompositeSubscription.
     */
    private BaseModelImpl injectIntoBaseModelImpl(BaseModelImpl instance) {
      BaseModelMembersInjector.injectApiInterface(instance, apiInterface.get());
      BaseModelMembersInjector.injectUIThread(instance, ioScheduler.get());
      BaseModelMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BaseModelMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseModelMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseModelMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseModelMembersInjector.injectContext(instance, context.get());
      return instance;
    }

    /**
     * Unlike the fragments here, the dialog receives no CompositeSubscription. Only its presenter
     * is set, built new on each injection.
     */
    private ChoosePaymentMethodDialog injectIntoChoosePaymentMethodDialog(
        ChoosePaymentMethodDialog instance) {
      ChoosePaymentMethodDialogPresenterInjector.injectPresenter(
          instance, createChoosePaymentMethodPresenter());
      return instance;
    }

    private DeliveryManPresenter injectIntoDeliveryManPresenter(DeliveryManPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private PaymentHistoryPresenter injectIntoPaymentHistoryPresenter(PaymentHistoryPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * The watcher is injected through the pagination base injector, not the plain search-fragment
     * one used by the lab and imaging screens. It is still a new ListenerTextWatcher per fragment.
     */
    private MyPatientsFragment injectIntoMyPatientsFragment(MyPatientsFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      // Runs after the watcher, following supertype-first order. The presenter is built through
      // this component, so it carries the full data-presenter chain.
      MyPatientsFragmentInjector.injectMPresenter(instance, createMyPatientsPresenter());
      return instance;
    }

    /**
     * Same members and order as the imaging search presenter. Nothing is injected at the lab-test
     * subclass level.
     */
    private SearchLabTestPresenter injectIntoSearchLabTestPresenter(
        SearchLabTestPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    private SaveClaimPresenter createSaveClaimPresenter() {
      SaveClaimPresenter instance = SaveClaimPresenterFactory.create();
      injectSaveClaimPresenter(instance);
      return instance;
    }

    private LogOutPresenter createLogOutPresenter() {
      LogOutPresenter instance = LogOutPresenterFactory.create();
      injectLogOutPresenter(instance);
      return instance;
    }

    private RecipeTemplatePresenter createRecipeTemplatePresenter() {
      RecipeTemplatePresenter instance = RecipeTemplatePresenterFactory.create();
      injectRecipeTemplatePresenter(instance);
      return instance;
    }

    private FaqPresenter createFaqPresenter() {
      FaqPresenter instance = FaqPresenterFactory.create();
      injectFaqPresenter(instance);
      return instance;
    }

    /**
     * Only the subscription holder and the user manager, read from accountManager2, are set. There
     * is no presenter injection at this level.
     */
    private BaseOrderReviewFragment injectIntoBaseOrderReviewFragment(
        BaseOrderReviewFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BaseOrderReviewFragmentMembersInjector.injectUserManager(instance, accountManager2.get());
      return instance;
    }

    /**
     * The presenter is built at injection time and injected through this fragment's mPresenter
     * injector.
     */
    private ChoosePaymentMethodForAppeal injectIntoChoosePaymentMethodForAppeal(ChoosePaymentMethodForAppeal instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      ChoosePaymentMethodForAppealMembersInjector.injectMPresenter(
          instance, createChoosePaymentMethodForAppealPresenter());
      return instance;
    }

    /**
     * The presenter comes from the route-presenter create method, one per fragment instance.
     */
    private DeliveryManLocationFragment injectIntoDeliveryManLocationFragment(
        DeliveryManLocationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      DeliveryManLocationInjector.injectPresenter(instance, createRoutePresenter());
      return instance;
    }

    private DetailsPresenter injectIntoDetailsPresenter(DetailsPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Full data-presenter chain, then one member of MyPatientsPresenter's own.
     */
    private MyPatientsPresenter injectIntoMyPatientsPresenter(MyPatientsPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      // The pop-up manager is set a second time, from the same accountManager provider, through
      // this class's own injector after the BaseErrorPresenter one. Both calls to get() happen on
      // every injection.
      MyPatientsPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      return instance;
    }

    /**
     * Same three steps as the imaging search fragment: subscription, a new watcher, then a newly
     * built lab-test presenter.
     */
    private SearchLabTestFragment injectIntoSearchLabTestFragment(SearchLabTestFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BaseSearchFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      SearchLabTestFragmentMembersInjector.injectPresenter(
          instance, createSearchLabTestPresenter());
      return instance;
    }

    private InviteFriendsPresenter createInviteFriendsPresenter() {
      InviteFriendsPresenter instance = InviteFriendsPresenterFactory.create();
      injectInviteFriendsPresenter(instance);
      return instance;
    }

    private StartupPresenter createStartupPresenter() {
      StartupPresenter instance = StartupPresenterFactory.create();
      injectStartupPresenter(instance);
      return instance;
    }

    private DrugOrderPresenter createDrugOrderPresenter() {
      DrugOrderPresenter instance = DrugOrderPresenterFactory.create();
      injectDrugOrderPresenter(instance);
      return instance;
    }

    private ReplyMessagePresenter createReplyMessagePresenter() {
      ReplyMessagePresenter instance = ReplyMessagePresenterFactory.create();
      injectReplyMessagePresenter(instance);
      return instance;
    }

    /**
     * Same chain as the other data presenters. No order-specific member is injected here.
     */
    private BaseOrderPresenter injectIntoBaseOrderPresenter(BaseOrderPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      return instance;
    }

    /**
     * Full data-presenter chain, then the payment helper as the final, subclass-level step.
     */
    private ChoosePaymentMethodForAppealPresenter injectIntoChoosePaymentMethodForAppealPresenter(
        ChoosePaymentMethodForAppealPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      // paymentApiHelp is read only here, so this is the only presenter in this class that
      // receives it.
      ChoosePaymentMethodForAppealPresenterMembersInjector.injectPaymentApiHelp(
          instance, paymentApiHelp.get());
      return instance;
    }

    /**
     * Same shape as the customer-route presenter: full data-presenter chain, then PresenterUtils
     * from callbackProvider.
     */
    private RoutePresenter injectIntoRoutePresenter(RoutePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance,
          CompositeSubscriptionProvider.provideCompositeSubscription(
              AppComponentImpl.this.presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioScheduler.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationScheduler.get());
      BasePresenterMembersInjector.injectIOThread(instance, ioScheduler2.get());
      BasePresenterMembersInjector.injectContext(instance, context.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(instance, y5Helper.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, accountManager2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, accountManager.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
      // Must stay after the BaseDataPresenter steps to keep the supertype-first order used
      // throughout this class.
      BaseDrawRoutePresenter_MembersInjector.injectPresenterUtils(instance, callbackProvider.get());
      return instance;
    }
  }
}
