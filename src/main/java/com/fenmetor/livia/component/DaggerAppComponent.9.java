package com.fenmetor.livia.component;

import android.content.Context;

import com.fenmetor.livia.di.modules.CompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.LatLngSubjectFactory;
import com.fenmetor.livia.di.modules.LocationSubjectFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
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
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.presenter.AboutRatingPresenter;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.AppNotesPresenterInjector;
import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.presenter.CameraPresenterInjector;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.presenter.CreateNewClinicPresenterInjector;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;
import com.fenmetor.livia.presenter.DrugBasketPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenterInjector;
import com.fenmetor.livia.presenter.ImagePresenterInjector;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenter;
import com.fenmetor.livia.presenter.LabRequestPresenter;
import com.fenmetor.livia.presenter.PhoneContactsPresenter;
import com.fenmetor.livia.presenter.PhoneContactsPresenterFactory;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenterFactory;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenterInjector;
import com.fenmetor.livia.presenter.abstracts.ManagersPresenterInjector;
import com.fenmetor.livia.presenter.abstracts.ModelPresenterInjector;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenterFactory;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenterFactory;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenterFactory;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingServiceInjector;
import com.fenmetor.livia.presenter.login.CreateDoctorProfilePresenter;
import com.fenmetor.livia.presenter.login.CreateDoctorProfilePresenter_Factory;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenter;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.DoneOrderPresenter;
import com.fenmetor.livia.presenter.order.DoneOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenterFactory;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.LocationHelperInjector;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelpInjector;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.AddNotesActivityInjector;
import com.fenmetor.livia.view.dialogs.CallSupportNumber;
import com.fenmetor.livia.view.dialogs.CallSupportNumberInjector;
import com.fenmetor.livia.view.fragment.AboutRatingFragment;
import com.fenmetor.livia.view.fragment.AboutRatingFragmentInjector;
import com.fenmetor.livia.view.fragment.CameraFragment;
import com.fenmetor.livia.view.fragment.CameraFragmentInjector;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.CartFragmentInjector;
import com.fenmetor.livia.view.fragment.ContactsFragment;
import com.fenmetor.livia.view.fragment.ContactsFragmentInjector;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragment;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragmentInjector;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragmentInjector;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragmentInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.PhoneFormatFragmentInjector;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragmentInjector;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragmentInjector;
import com.fenmetor.livia.view.fragment.login.LoginStepFragment;
import com.fenmetor.livia.view.fragment.login.LoginStepFragmentInjector;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragmentInjector;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;

import dagger.internal.DaggerGenerated;

import rx.g;

// Generated component: injects members into views, dialogs and presenters and builds
// presenters on request.
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Fills AppComponent targets through the static injector helpers. Every inject method sets
   * fields on the object it is given and returns that same object. Every create method shown here
   * builds a new presenter, so no presenter is held or reused by this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each binding is read with get() inside the inject methods, not when this class is set up.
     * Every injected target makes its own get() call for each field it needs.
     */
    private a0.a.a<SettingsManager> settingsManager;

    /**
     * Despite its name, this field holds the PopupCounter and feeds injectPopupCounter. The
     * AppPreferences binding is accountManager2. Their type parameters differ, so the compiler
     * rejects swapping them.
     */
    private a0.a.a<PopupCounter> accountManager;

    private a0.a.a<BasketManager> basketManager;

    private a0.a.a<PrescriptionManager> prescriptionManager;

    private a0.a.a<RemindsManager> remindsManager;

    private a0.a.a<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;

    private a0.a.a<SaveClaimFormManager> saveClaimFormManager;

    private a0.a.a<ImageChooserHelper> imageChooserHelper;

    private a0.a.a<PaymentApi> paymentApi;

    private a0.a.a<Context> context;

    private a0.a.a<TokenManager> tokenManager;

    private a0.a.a<AppPreferences> accountManager2;

    /**
     * ioScheduler, ioScheduler2 and computationScheduler all share the type g, so the compiler
     * cannot catch a mix-up between them. Base presenters get all three in separate slots.
     * PaymentApiHelp and LocationHelper get only ioScheduler2.
     */
    private a0.a.a<g> ioScheduler;

    private a0.a.a<g> ioScheduler2;

    private a0.a.a<SocketConnection> socketConnection;

    /**
     * Every target that takes a model service reads it from this field. That includes the drug
     * index, notes, messaging and location targets, which use their own injectors.
     */
    private a0.a.a<ExtendedModelService> y5Helper;

    private a0.a.a<g> computationScheduler;

    /**
     * Passed to CompositeSubscriptionFactory, LocationSubjectFactory and LatLngSubjectFactory on
     * every injection. Their results are not kept, so each target makes its own provider call.
     */
    private final PresenterModule presenterModule;

    /**
     * Fragment pattern used throughout: the fragment's composite subscription is set first, then a
     * presenter is built for it. The presenter makes a separate call to the subscription factory,
     * so the fragment's value and the presenter's value come from two different calls.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      ContactsFragmentInjector.injectPresenter(fragment, createPhoneContactsPresenter());
      return fragment;
    }

    /**
     * Base layer only: a composite subscription, the three schedulers and the context. Nothing in
     * this component sets a model service, managers or preferences on a SimplePresenter.
     */
    private SimplePresenter injectSimplePresenter(SimplePresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      // Scheduler slots are filled in the same order in every presenter: ioScheduler, then
      // computationScheduler, then ioScheduler2. A new presenter injector should keep that order
      // so the matching is easy to check.
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      return presenter;
    }

    private LabRequestListDoctorFragment injectLabRequestListDoctorFragment(LabRequestListDoctorFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      LabRequestListDoctorFragmentInjector.injectPresenter(fragment, createLabRequestPresenter());
      return fragment;
    }

    /**
     * Not a presenter, so it gets no composite subscription. It receives the payment API, the
     * context and ioScheduler2 only.
     */
    private PaymentApiHelp injectPaymentApiHelp(PaymentApiHelp help) {
      PaymentApiHelpInjector.injectPaymentApi(help, paymentApi.get());
      PaymentApiHelpInjector.injectContext(help, context.get());
      PaymentApiHelpInjector.injectScheduler(help, ioScheduler2.get());
      return help;
    }

    private ShowToEditDoctorEventTypeReminderFragment injectShowToEditDoctorEventTypeReminderFragment(ShowToEditDoctorEventTypeReminderFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      ShowToEditDoctorEventTypeReminderFragmentInjector.injectPresenter(fragment, createDoctorEventReminderPresenter());
      return fragment;
    }

    /**
     * Pattern for every create method: the factory builds a bare instance, and the matching inject
     * method fills it before it is returned. Callers therefore never see a presenter with its
     * injected fields unset by this component.
     */
    private AmountPrescriptionErrorOrderPresenter createAmountPrescriptionErrorOrderPresenter() {
      AmountPrescriptionErrorOrderPresenter presenter = AmountPrescriptionErrorOrderPresenterFactory.newInstance();
      injectAmountPrescriptionErrorOrderPresenter(presenter);
      return presenter;
    }

    private ClaimHistoryPresenter createClaimHistoryPresenter() {
      ClaimHistoryPresenter presenter = ClaimHistoryPresenterFactory.newInstance();
      injectClaimHistoryPresenter(presenter);
      return presenter;
    }

    private AboutRatingFragment injectAboutRatingFragment(AboutRatingFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      AboutRatingFragmentInjector.injectPresenter(fragment, createAboutRatingPresenter());
      return fragment;
    }

    /**
     * The dialog gets only its presenter. Unlike the fragments, it is not given a composite
     * subscription here.
     */
    private CallSupportNumber injectCallSupportNumber(CallSupportNumber number) {
      CallSupportNumberInjector.injectPresenter(number, createCallSupportPresenter());
      return number;
    }

    /**
     * Model-level presenter: the base fields are set first, then the six model setters. It gets no
     * managers, because ManagersPresenterInjector is not called for it.
     */
    private PhoneContactsPresenter injectPhoneContactsPresenter(PhoneContactsPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      // The six model setters always appear together. AppPreferences comes from accountManager2
      // and PopupCounter from accountManager, so keep those pairings when copying this block.
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      return presenter;
    }

    private DrugIndexFragment injectDrugIndexFragment(DrugIndexFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      DrugIndexFragmentInjector.injectPresenter(fragment, createDrugIndexPresenter());
      return fragment;
    }

    /**
     * Full layering: base fields, then the model layer, then the five manager setters. A presenter
     * that needs one more helper gets one more injector call after the managers, as in the camera,
     * image and clinic variants.
     */
    private LabRequestPresenter injectLabRequestPresenter(LabRequestPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    /**
     * Two phone watchers are set. One is declared on the phone-format base fragment and the other,
     * prefixed one, on this fragment. Both are created with new here, so no other fragment holds
     * them. The presenter is set last.
     */
    private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      PhoneFormatFragmentInjector.injectPhoneFormatWatcher(fragment, new LimitedPhoneFormatWatcher());
      PersonalInfoFragmentInjector.injectPhoneWatcher(fragment, new PrefixedPhoneWatcher());
      PersonalInfoFragmentInjector.injectPresenter(fragment, createInsuranceRegistrationPresenter());
      return fragment;
    }

    private DoctorEventReminderPresenter injectDoctorEventReminderPresenter(DoctorEventReminderPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    private CancelledOrderPresenter createCancelledOrderPresenter() {
      CancelledOrderPresenter presenter = CancelledOrderPresenterFactory.newInstance();
      injectCancelledOrderPresenter(presenter);
      return presenter;
    }

    private ClinicPresenter createClinicPresenter() {
      ClinicPresenter presenter = ClinicPresenterFactory.newInstance();
      injectClinicPresenter(presenter);
      return presenter;
    }

    private AboutRatingPresenter injectAboutRatingPresenter(AboutRatingPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    /**
     * The camera fragment and its presenter each call get() on imageChooserHelper separately.
     * Whether they end up with one instance depends on that binding, not on this method.
     */
    private CameraFragment injectCameraFragment(CameraFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      CameraFragmentInjector.injectPresenter(fragment, createCameraPresenter());
      CameraFragmentInjector.injectImageChooserHelper(fragment, imageChooserHelper.get());
      return fragment;
    }

    /**
     * Same chain as the manager-level presenters. ImagePresenterInjector then adds the image
     * chooser helper after the shared layers are set.
     */
    private CreateDoctorProfilePresenter injectCreateDoctorProfilePresenter(CreateDoctorProfilePresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      ImagePresenterInjector.injectImageChooserHelper(presenter, imageChooserHelper.get());
      return presenter;
    }

    /**
     * This presenter skips ModelPresenterInjector. Its own injector gives it only the model
     * service and AppPreferences. The socket connection, token, settings and popup counter are
     * never set on it by this component.
     */
    private DrugIndexPresenter injectDrugIndexPresenter(DrugIndexPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      DrugIndexPresenterInjector.injectModelService(presenter, y5Helper.get());
      DrugIndexPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      return presenter;
    }

    private LabRequestListFragment injectLabRequestListFragment(LabRequestListFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      LabRequestListFragmentInjector.injectPresenter(fragment, createClaimFormLabPresenter());
      return fragment;
    }

    /**
     * Same chain as the doctor profile presenter: full manager layering plus the image chooser
     * helper through ImagePresenterInjector.
     */
    private InsuranceRegistrationPresenter injectInsuranceRegistrationPresenter(InsuranceRegistrationPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      ImagePresenterInjector.injectImageChooserHelper(presenter, imageChooserHelper.get());
      return presenter;
    }

    /**
     * A new ListenerTextWatcher is built for each fragment and set before the presenter.
     */
    private SicknessOrAccidentClaimFragment injectSicknessOrAccidentClaimFragment(SicknessOrAccidentClaimFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      SicknessOrAccidentClaimFragmentInjector.injectTextWatcher(fragment, new ListenerTextWatcher());
      SicknessOrAccidentClaimFragmentInjector.injectPresenter(fragment, createClaimFormPresenter());
      return fragment;
    }

    private DoneOrderPresenter createDoneOrderPresenter() {
      DoneOrderPresenter presenter = DoneOrderPresenterFactory.newInstance();
      injectDoneOrderPresenter(presenter);
      return presenter;
    }

    private ClinicRoutePresenter createClinicRoutePresenter() {
      ClinicRoutePresenter presenter = ClinicRoutePresenterFactory.newInstance();
      injectClinicRoutePresenter(presenter);
      return presenter;
    }

    /**
     * The activity gets its presenter only. No composite subscription is injected into it here.
     */
    private AddNotesActivity injectAddNotesActivity(AddNotesActivity activity) {
      AddNotesActivityInjector.injectPresenter(activity, createAppNotesPresenter());
      return activity;
    }

    /**
     * The image chooser helper is set through CameraPresenterInjector, not ImagePresenterInjector,
     * even though the value comes from the same imageChooserHelper binding.
     */
    private CameraPresenter injectCameraPresenter(CameraPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      CameraPresenterInjector.injectImageChooserHelper(presenter, imageChooserHelper.get());
      return presenter;
    }

    /**
     * Here the presenter is set before the text and phone watchers, the reverse of the personal
     * info fragment. Each watcher is created with new for this fragment alone.
     */
    private CreateNewClinicFragment injectCreateNewClinicFragment(CreateNewClinicFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      CreateNewClinicFragmentInjector.injectPresenter(fragment, createCreateNewClinicPresenter());
      CreateNewClinicFragmentInjector.injectTextWatcher(fragment, new ListenerTextWatcher());
      CreateNewClinicFragmentInjector.injectPhoneFormatWatcher(fragment, new LimitedPhoneFormatWatcher());
      return fragment;
    }

    private DrugItemDetailsFragment injectDrugItemDetailsFragment(DrugItemDetailsFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      DrugItemDetailsFragmentInjector.injectPresenter(fragment, createDrugBasketPresenter());
      return fragment;
    }

    /**
     * Manager-level chain with no extra helper. ClaimFormPresenter, DrugBasketPresenter,
     * PharmacyInfoPresenter and DoctorEventReminderPresenter are filled the same way.
     */
    private ClaimFormLabPresenter injectClaimFormLabPresenter(ClaimFormLabPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    private PharmacyInfoFragment injectPharmacyInfoFragment(PharmacyInfoFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      PharmacyInfoFragmentInjector.injectPresenter(fragment, createPharmacyInfoPresenter());
      return fragment;
    }

    private ClaimFormPresenter injectClaimFormPresenter(ClaimFormPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    private InProcessOrderPresenter createInProcessOrderPresenter() {
      InProcessOrderPresenter presenter = InProcessOrderPresenterFactory.newInstance();
      injectInProcessOrderPresenter(presenter);
      return presenter;
    }

    private PhoneContactsPresenter createPhoneContactsPresenter() {
      PhoneContactsPresenter presenter = PhoneContactsPresenterFactory.newInstance();
      injectPhoneContactsPresenter(presenter);
      return presenter;
    }

    /**
     * The messaging service gets only AppPreferences and the model service. This component gives
     * it no schedulers, context or composite subscription.
     */
    private AppFireBaseMessagingService injectAppFireBaseMessagingService(AppFireBaseMessagingService service) {
      AppFireBaseMessagingServiceInjector.injectAppPreferences(service, accountManager2.get());
      AppFireBaseMessagingServiceInjector.injectModelService(service, y5Helper.get());
      return service;
    }

    private CartFragment injectCartFragment(CartFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      CartFragmentInjector.injectPresenter(fragment, createCartPresenter());
      return fragment;
    }

    /**
     * Full manager chain plus the image chooser helper, set through
     * CreateNewClinicPresenterInjector after the managers.
     */
    private CreateNewClinicPresenter injectCreateNewClinicPresenter(CreateNewClinicPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      CreateNewClinicPresenterInjector.injectImageChooserHelper(presenter, imageChooserHelper.get());
      return presenter;
    }

    private DrugBasketPresenter injectDrugBasketPresenter(DrugBasketPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    /**
     * Both subjects are requested from presenterModule on each injection. The helper then gets
     * ioScheduler2, its own composite subscription call and the model service.
     */
    private LocationHelper injectLocationHelper(LocationHelper helper) {
      LocationHelperInjector.injectLocationSubject(helper, LocationSubjectFactory.provideLocationSubject(presenterModule));
      LocationHelperInjector.injectLatLngSubject(helper, LatLngSubjectFactory.provideLatLngSubject(presenterModule));
      LocationHelperInjector.injectScheduler(helper, ioScheduler2.get());
      LocationHelperInjector.injectCompositeSubscription(helper, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      LocationHelperInjector.injectModelService(helper, y5Helper.get());
      return helper;
    }

    private PharmacyInfoPresenter injectPharmacyInfoPresenter(PharmacyInfoPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      ModelPresenterInjector.injectModelService(presenter, y5Helper.get());
      ModelPresenterInjector.injectSocketConnection(presenter, socketConnection.get());
      ModelPresenterInjector.injectAppPreferences(presenter, accountManager2.get());
      ModelPresenterInjector.injectSettingsManager(presenter, settingsManager.get());
      ModelPresenterInjector.injectTokenManager(presenter, tokenManager.get());
      ModelPresenterInjector.injectPopupCounter(presenter, accountManager.get());
      ManagersPresenterInjector.injectBasketManager(presenter, basketManager.get());
      ManagersPresenterInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
      ManagersPresenterInjector.injectRemindsManager(presenter, remindsManager.get());
      ManagersPresenterInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
      ManagersPresenterInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
      return presenter;
    }

    private LoginStepFragment injectLoginStepFragment(LoginStepFragment fragment) {
      BaseFragmentInjector.injectCompositeSubscription(fragment, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      LoginStepFragmentInjector.injectPresenter(fragment, createLoginStepPresenter());
      return fragment;
    }

    private PrescriptionOrderPresenter createPrescriptionOrderPresenter() {
      PrescriptionOrderPresenter presenter = PrescriptionOrderPresenterFactory.newInstance();
      injectPrescriptionOrderPresenter(presenter);
      return presenter;
    }

    /**
     * Uses CreateDoctorProfilePresenter_Factory, whose name has an underscore unlike the other
     * factories here. Keep that exact name when searching for or replacing it.
     */
    private CreateDoctorProfilePresenter createCreateDoctorProfilePresenter() {
      CreateDoctorProfilePresenter presenter = CreateDoctorProfilePresenter_Factory.newInstance();
      injectCreateDoctorProfilePresenter(presenter);
      return presenter;
    }

    /**
     * Gets the base fields plus the model service through its own injector. No preferences, socket
     * connection, token, popup counter or managers are set on it here.
     */
    private AppNotesPresenter injectAppNotesPresenter(AppNotesPresenter presenter) {
      BasePresenterInjector.injectCompositeSubscription(presenter, CompositeSubscriptionFactory.provideCompositeSubscription(presenterModule));
      BasePresenterInjector.injectIoScheduler(presenter, ioScheduler.get());
      BasePresenterInjector.injectComputationScheduler(presenter, computationScheduler.get());
      BasePresenterInjector.injectIoScheduler2(presenter, ioScheduler2.get());
      BasePresenterInjector.injectContext(presenter, context.get());
      AppNotesPresenterInjector.injectModelService(presenter, y5Helper.get());
      return presenter;
    }
  }
}
