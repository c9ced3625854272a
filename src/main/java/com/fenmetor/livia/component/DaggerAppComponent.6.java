package com.fenmetor.livia.component;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterModuleProviders;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SettingsManagerMembersInjector;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.AddClinicPresenter;
import com.fenmetor.livia.presenter.AddClinicPresenterFactory;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter_MembersInjector;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;
import com.fenmetor.livia.presenter.DataScreenPresenter;
import com.fenmetor.livia.presenter.DataScreenPresenterFactory;
import com.fenmetor.livia.presenter.ImagingDetailPresenter;
import com.fenmetor.livia.presenter.ImagingDetailPresenterFactory;
import com.fenmetor.livia.presenter.ImagingListPresenter2;
import com.fenmetor.livia.presenter.ImagingListPresenterFactory;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenterFactory;
import com.fenmetor.livia.presenter.InsurancePayoutPresenter;
import com.fenmetor.livia.presenter.InsurancePayoutPresenterFactory;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.presenter.MainPresenterFactory;
import com.fenmetor.livia.presenter.MapLocationPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenterFactory;
import com.fenmetor.livia.presenter.MissedCallPresenter;
import com.fenmetor.livia.presenter.MissedCallPresenterFactory;
import com.fenmetor.livia.presenter.OrderLocationPresenter;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenterFactory;
import com.fenmetor.livia.presenter.PaymentHistoryPresenter;
import com.fenmetor.livia.presenter.PaymentHistoryPresenterFactory;
import com.fenmetor.livia.presenter.PharmacyListPresenter2;
import com.fenmetor.livia.presenter.PharmacyMapPresenter;
import com.fenmetor.livia.presenter.PharmacyPresenter;
import com.fenmetor.livia.presenter.RecipeBasketPresenter;
import com.fenmetor.livia.presenter.RecipeBasketPresenterFactory;
import com.fenmetor.livia.presenter.SimplePresenter3;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenterFactory;
import com.fenmetor.livia.presenter.abstracts.AppOrderPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenterFactory;
import com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.login.UserProfilePresenter;
import com.fenmetor.livia.presenter.login.UserProfilePresenter_Factory;
import com.fenmetor.livia.presenter.order.DoneOrderPresenter;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragmentInjector;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.InfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragment;
import com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragmentInjector;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.SettingsFragmentInjector;
import com.fenmetor.livia.view.fragment.ViewBoundPresenter;
import com.fenmetor.livia.view.fragment.ViewBoundPresenterFactory;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * DaggerAppComponent declares nothing but the nested implementation below, so all wiring between
 * managers, presenters and fragments lives in AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * AppComponentImpl reads every dependency through a Provider field at injection time, calling
     * get() once per member. Whatever scoping each provider applies decides whether two presenters
     * end up sharing an instance. Presenter injectors always run in the same layer order:
     * BasePresenter members, then BaseErrorPresenter, then BaseDataPresenter, then any subclass
     * layer. Fragment injectors always set the composite subscription first.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Only consumer in this class is injectSettingsManager2, which reads it when a
         * SettingsManager is injected.
         */
        private Provider<BriteDatabase> briteDatabase;
        private Provider<SettingsManager> settingsManager;
        /**
         * Despite its name, this provider supplies PopupCounter. Every presenter receives it
         * through injectPopUpManager.
         */
        private Provider<PopupCounter> accountManager;
        private Provider<BasketManager> basketManager;
        private Provider<PrescriptionManager> prescriptionManager;
        private Provider<RemindsManager> remindsManager;
        private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;
        private Provider<SaveClaimFormManager> saveClaimFormManager;
        /**
         * firstHelperProvider and secondHelperProvider share the type PlacesHelper, so swapping
         * them still compiles. Every location presenter passes the first to
         * injectM3WordsPlacesHelper and the second to injectGooglePlacesHelper, and new injectors
         * must keep that pairing.
         */
        private Provider<PlacesHelper> firstHelperProvider;
        private Provider<PlacesHelper> secondHelperProvider;
        /**
         * Its only consumer here is injectGoogleRoutesHelper for ClinicRoutePresenter.
         */
        private Provider<PresenterUtils> callbackProvider;
        private Provider<Context> context;
        private Provider<TokenManager> tokenManager;
        /**
         * Despite its name, this provider supplies AppPreferences. It is what presenters and order
         * fragments receive through injectUserManager.
         */
        private Provider<AppPreferences> accountManager2;
        /**
         * The three Scheduler providers share one type, so the compiler cannot catch a mix-up.
         * Each presenter injector passes ioScheduler to injectUIThread, computationScheduler to
         * injectComputationThread and ioScheduler2 to injectIOThread. A new injector has to repeat
         * exactly this mapping.
         */
        private Provider<Scheduler> ioScheduler;
        private Provider<Scheduler> ioScheduler2;
        private Provider<SocketConnection> socketConnection;
        private Provider<PaymentApiInApp> paymentApiInApp;
        /**
         * Supplied to presenters as their data repository through injectDataRepository.
         */
        private Provider<ExtendedModelService> extendedModelService;
        private Provider<Scheduler> computationScheduler;
        /**
         * Its only use in this class is as the argument to provideCompositeSubscription. That call
         * is made anew for every presenter and fragment injected.
         */
        private final PresenterModule presenterModule;

        /**
         * Builds with the factory, then runs member injection before returning, so a caller never
         * holds a presenter whose injected fields are unset. Because injection happens after
         * construction, the constructor cannot rely on injected members.
         */
        private PaymentHistoryPresenter createPaymentHistoryPresenter() {
            PaymentHistoryPresenter presenter = PaymentHistoryPresenterFactory.create();
            injectPaymentHistoryPresenter(presenter);
            return presenter;
        }

        /**
         * Sets two members: the composite subscription and a watcher. The watcher is created with
         * new on every call, so no two fragments share one ListenerTextWatcher. No presenter is
         * set at this level.
         */
        private BaseSearchWithPaginationFragment injectBaseSearchWithPaginationFragment2(BaseSearchWithPaginationFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(fragment, new ListenerTextWatcher());
            return fragment;
        }

        /**
         * PharmacyPresenter receives the standard set of 16 members: 1 subscription, 4 from the
         * remaining BasePresenter members (three schedulers and context), 6 from
         * BaseErrorPresenter and 5 from BaseDataPresenter. It returns the same instance it was
         * given.
         */
        private PharmacyPresenter injectPharmacyPresenter(PharmacyPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            // The BaseErrorPresenter layer begins here. Its six members come from six different
            // providers, two of them named against their types (see accountManager and
            // accountManager2).
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(presenter, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(presenter, accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(presenter, settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(presenter, tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopUpManager(presenter, accountManager.get());
            // The BaseDataPresenter layer is injected last among the shared layers. Its five
            // managers are all read from providers at this moment.
            BaseDataPresenterMembersInjector.injectBasketManager(presenter, basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(presenter, prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(presenter, remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(presenter, saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(presenter, saveClaimFormManager.get());
            return presenter;
        }

        /**
         * ClaimFormDiagnosisPresenter gets the standard 16 members and no claim-form layer of its
         * own. The claim form manager reaches it only through the BaseDataPresenter layer.
         */
        private ClaimFormDiagnosisPresenter injectClaimFormDiagnosisPresenter(ClaimFormDiagnosisPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * The composite subscription is set before the presenter. The presenter is produced by
         * createImagingTreatmentListPresenter at the moment of injection, not read from a provider
         * field.
         */
        private ImagingRequestListFragment injectImagingRequestListFragment2(ImagingRequestListFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            ImagingRequestListFragmentMembersInjector.injectPresenter(fragment, createImagingTreatmentListPresenter());
            return fragment;
        }

        /**
         * Three members in order: subscription, the order-fragment user manager from
         * accountManager2 (AppPreferences), then the presenter built by createDoneOrderPresenter.
         */
        private OrderDoneFragment injectOrderDoneFragment2(OrderDoneFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BaseAppOrderFragmentMembersInjector.injectUserManager(fragment, accountManager2.get());
            OrderDoneFragmentMembersInjector.injectPresenter(fragment, createDoneOrderPresenter());
            return fragment;
        }

        /**
         * MapLocationPresenter receives 19 members: the standard 16 plus three
         * BaseSelectLocationPresenter members. The location helper comes from createLocationHelper
         * on each injection rather than from a provider field.
         */
        private MapLocationPresenter injectMapLocationPresenter(MapLocationPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
            // The order of these two lines follows the firstHelperProvider/secondHelperProvider
            // pairing described at the field declarations.
            BaseSelectLocationPresenterMembersInjector.injectM3WordsPlacesHelper(presenter, firstHelperProvider.get());
            BaseSelectLocationPresenterMembersInjector.injectGooglePlacesHelper(presenter, secondHelperProvider.get());
            BaseSelectLocationPresenterMembersInjector.injectLocationHelper(presenter, createLocationHelper());
            return presenter;
        }

        /**
         * MainPresenter is paired with injectMainPresenter2. Pairing is by this call, not by
         * matching names.
         */
        private MainPresenter createMainPresenter() {
            MainPresenter presenter = MainPresenterFactory.create();
            injectMainPresenter2(presenter);
            return presenter;
        }

        /**
         * DataScreenPresenter is injected by injectInsurancePresenter. Keep this pairing when
         * renaming, because the names do not line up.
         */
        private DataScreenPresenter createDataScreenPresenter() {
            DataScreenPresenter presenter = DataScreenPresenterFactory.create();
            injectInsurancePresenter(presenter);
            return presenter;
        }

        /**
         * Factory creation followed by injection, so callers only see an injected
         * Icd10CodePresenter.
         */
        private Icd10CodePresenter createIcd10CodePresenter() {
            Icd10CodePresenter presenter = Icd10CodePresenterFactory.create();
            injectIcd10CodePresenter(presenter);
            return presenter;
        }

        /**
         * Same create-then-inject shape. The injector is injectOrdersStatisticsPresenter.
         */
        private OrdersStatisticsPresenter createOrdersStatisticsPresenter() {
            OrdersStatisticsPresenter presenter = OrdersStatisticsPresenterFactory.create();
            injectOrdersStatisticsPresenter(presenter);
            return presenter;
        }

        /**
         * PagedListPresenter gets the standard 16 members and nothing paging-specific. Any paging
         * state has to be set outside this injector.
         */
        private PagedListPresenter injectPagedListPresenter(PagedListPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * The presenter is built by createPharmacyMapPresenter during injection, after the
         * subscription is set.
         */
        private ChoosePharmacyMapFragment injectChoosePharmacyMapFragment2(ChoosePharmacyMapFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            ChoosePharmacyMapFragmentInjector.injectPresenter(fragment, createPharmacyMapPresenter());
            return fragment;
        }

        /**
         * The presenter is built by createDoctorProfilePresenter during injection, after the
         * subscription is set.
         */
        private DoctorInfoFragment injectDoctorInfoFragment2(DoctorInfoFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            DoctorInfoFragmentMembersInjector.injectPresenter(fragment, createDoctorProfilePresenter());
            return fragment;
        }

        /**
         * ImagingTreatmentListPresenter gets the standard 16 members.
         * createImagingTreatmentListPresenter is what ImagingRequestListFragment relies on for its
         * presenter.
         */
        private ImagingTreatmentListPresenter injectImagingTreatmentListPresenter(ImagingTreatmentListPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * DoneOrderPresenter receives 17 members: the standard 16, then the AppOrderPresenter
         * layer with a single payment helper. That layer comes after BaseDataPresenter.
         */
        private DoneOrderPresenter injectDoneOrderPresenter(DoneOrderPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
            // The payment helper is read from paymentApiInApp. Only the two order presenters in
            // this class receive it.
            AppOrderPresenterMembersInjector.injectPaymentApiHelper(presenter, paymentApiInApp.get());
            return presenter;
        }

        /**
         * The watcher goes in through the BaseSelectLocationFragment injector, the same one
         * injectBaseSelectLocationFragment2 uses. The presenter from createPrescriptionPresenter
         * is then set through the fragment's own injector. A new ListenerTextWatcher is created
         * per call.
         */
        private SelectPatientLocationForPrescriptionFragment injectSelectPatientLocationForPrescriptionFragment2(SelectPatientLocationForPrescriptionFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BaseSelectLocationFragmentMembersInjector.injectInputTextWatcher(fragment, new ListenerTextWatcher());
            SelectPatientLocationForPrescriptionFragmentInjector.injectMPresenter(fragment, createPrescriptionPresenter());
            return fragment;
        }

        /**
         * RecipeBasketPresenter is built by its factory and injected by
         * injectRecipeBasketPresenter before being returned.
         */
        private RecipeBasketPresenter createRecipeBasketPresenter() {
            RecipeBasketPresenter presenter = RecipeBasketPresenterFactory.create();
            injectRecipeBasketPresenter(presenter);
            return presenter;
        }

        /**
         * VerifyClaimPresenter is injected by injectClaimFormPresenter. The name of the injector
         * does not follow the name of the presenter.
         */
        private VerifyClaimPresenter createVerifyClaimPresenter() {
            VerifyClaimPresenter presenter = VerifyClaimPresenterFactory.create();
            injectClaimFormPresenter(presenter);
            return presenter;
        }

        /**
         * Create-then-inject. The injector is injectInsurancePayoutPresenter.
         */
        private InsurancePayoutPresenter createInsurancePayoutPresenter() {
            InsurancePayoutPresenter presenter = InsurancePayoutPresenterFactory.create();
            injectInsurancePayoutPresenter(presenter);
            return presenter;
        }

        /**
         * Create-then-inject. The injector is injectImagingDetailPresenter.
         */
        private ImagingDetailPresenter createImagingDetailPresenter() {
            ImagingDetailPresenter presenter = ImagingDetailPresenterFactory.create();
            injectImagingDetailPresenter(presenter);
            return presenter;
        }

        /**
         * Sets the same two members that SelectPatientLocationForPrescriptionFragment gets before
         * its presenter: the subscription and a new watcher.
         */
        private BaseSelectLocationFragment injectBaseSelectLocationFragment2(BaseSelectLocationFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BaseSelectLocationFragmentMembersInjector.injectInputTextWatcher(fragment, new ListenerTextWatcher());
            return fragment;
        }

        /**
         * PharmacyMapPresenter gets the standard 16 members only. It receives none of the location
         * helpers that the select-location presenters get.
         */
        private PharmacyMapPresenter injectPharmacyMapPresenter(PharmacyMapPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * DoctorProfilePresenter gets the standard 16 members. It is the presenter that
         * DoctorInfoFragment receives.
         */
        private DoctorProfilePresenter injectDoctorProfilePresenter(DoctorProfilePresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * The presenter comes from createSimplePresenter3, after the subscription is set.
         */
        private InfoFragment injectInfoFragment2(InfoFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            InfoFragmentMembersInjector.injectPresenter(fragment, createSimplePresenter3());
            return fragment;
        }

        /**
         * Mirrors injectOrderDoneFragment2: subscription, then the user manager from
         * accountManager2, then the presenter, here from createInProcessOrderPresenter.
         */
        private OrderInProcessFragment injectOrderInProcessFragment2(OrderInProcessFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BaseAppOrderFragmentMembersInjector.injectUserManager(fragment, accountManager2.get());
            OrderInProcessFragmentMembersInjector.injectPresenter(fragment, createInProcessOrderPresenter());
            return fragment;
        }

        /**
         * OrderLocationPresenter receives the same 19 members as MapLocationPresenter and
         * BaseSelectLocationPresenter. The three injectors repeat each other line for line and
         * have to be changed together.
         */
        private OrderLocationPresenter injectOrderLocationPresenter(OrderLocationPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
            BaseSelectLocationPresenterMembersInjector.injectM3WordsPlacesHelper(presenter, firstHelperProvider.get());
            BaseSelectLocationPresenterMembersInjector.injectGooglePlacesHelper(presenter, secondHelperProvider.get());
            BaseSelectLocationPresenterMembersInjector.injectLocationHelper(presenter, createLocationHelper());
            return presenter;
        }

        /**
         * MedicineDetailPresenter is paired with injectMedicineDetailPresenter2.
         */
        private MedicineDetailPresenter createMedicineDetailPresenter() {
            MedicineDetailPresenter presenter = MedicineDetailPresenterFactory.create();
            injectMedicineDetailPresenter2(presenter);
            return presenter;
        }

        /**
         * VideoCallDoctorPresenter is paired with injectIntoVideoCallDoctorPresenter.
         */
        private VideoCallDoctorPresenter createVideoCallDoctorPresenter() {
            VideoCallDoctorPresenter presenter = VideoCallDoctorPresenterFactory.create();
            injectIntoVideoCallDoctorPresenter(presenter);
            return presenter;
        }

        /**
         * InsuranceCompaniesPresenter is injected by injectErrorPresenter. Which members it
         * receives is decided there, not by the presenter's name.
         */
        private InsuranceCompaniesPresenter createInsuranceCompaniesPresenter() {
            InsuranceCompaniesPresenter presenter = InsuranceCompaniesPresenterFactory.create();
            injectErrorPresenter(presenter);
            return presenter;
        }

        /**
         * Create-then-inject. The injector is injectViewBoundPresenter.
         */
        private ViewBoundPresenter createViewBoundPresenter() {
            ViewBoundPresenter presenter = ViewBoundPresenterFactory.create();
            injectViewBoundPresenter(presenter);
            return presenter;
        }

        /**
         * The 19-member select-location injection: 16 standard members, then the two PlacesHelper
         * members and a location helper from createLocationHelper.
         */
        private BaseSelectLocationPresenter injectBaseSelectLocationPresenter2(BaseSelectLocationPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
            BaseSelectLocationPresenterMembersInjector.injectM3WordsPlacesHelper(presenter, firstHelperProvider.get());
            BaseSelectLocationPresenterMembersInjector.injectGooglePlacesHelper(presenter, secondHelperProvider.get());
            BaseSelectLocationPresenterMembersInjector.injectLocationHelper(presenter, createLocationHelper());
            return presenter;
        }

        /**
         * PharmacyListPresenter2 gets the standard 16 members.
         */
        private PharmacyListPresenter2 injectPharmacyListPresenter2(PharmacyListPresenter2 presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * The presenter is built by createClinicRoutePresenter, after the subscription is set.
         */
        private DoctorLocationFragment injectDoctorLocationFragment2(DoctorLocationFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            DoctorLocationFragmentMembersInjector.injectMPresenter(fragment, createClinicRoutePresenter());
            return fragment;
        }

        /**
         * SimplePresenter3 gets the standard 16 members. This is the presenter InfoFragment
         * receives.
         */
        private SimplePresenter3 injectSimplePresenter3(SimplePresenter3 presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * InProcessOrderPresenter receives the same 17 members as DoneOrderPresenter, including
         * the payment helper after the BaseDataPresenter layer.
         */
        private InProcessOrderPresenter injectInProcessOrderPresenter(InProcessOrderPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
            AppOrderPresenterMembersInjector.injectPaymentApiHelper(presenter, paymentApiInApp.get());
            return presenter;
        }

        /**
         * The presenter is built by createProfileEditPresenter, after the subscription is set.
         */
        private SettingsFragment injectSettingsFragment2(SettingsFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            SettingsFragmentInjector.injectMPresenter(fragment, createProfileEditPresenter());
            return fragment;
        }

        /**
         * Create-then-inject. The injector is injectMissedCallPresenter.
         */
        private MissedCallPresenter createMissedCallPresenter() {
            MissedCallPresenter presenter = MissedCallPresenterFactory.create();
            injectMissedCallPresenter(presenter);
            return presenter;
        }

        /**
         * AddClinicPresenter is injected by injectMapPresenter. Keep this pairing when renaming
         * either side.
         */
        private AddClinicPresenter createAddClinicPresenter() {
            AddClinicPresenter presenter = AddClinicPresenterFactory.create();
            injectMapPresenter(presenter);
            return presenter;
        }

        /**
         * The factory is ImagingListPresenterFactory, and it creates an ImagingListPresenter2.
         */
        private ImagingListPresenter2 createImagingListPresenter2() {
            ImagingListPresenter2 presenter = ImagingListPresenterFactory.create();
            injectImagingListPresenter2(presenter);
            return presenter;
        }

        /**
         * Sets only the composite subscription. No presenter or watcher is set at this level.
         */
        private BaseShowToEditAppointmentFragment injectBaseShowToEditAppointmentFragment2(BaseShowToEditAppointmentFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            return fragment;
        }

        /**
         * ClinicSpecialitiesPresenter gets the standard 16 members.
         */
        private ClinicSpecialitiesPresenter injectClinicSpecialitiesPresenter(ClinicSpecialitiesPresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
         * ClinicRoutePresenter receives 17 members: the standard 16 plus a route helper from the
         * BaseDrawRoutePresenter layer, injected last.
         */
        private ClinicRoutePresenter injectClinicRoutePresenter(ClinicRoutePresenter presenter) {
            BasePresenterMembersInjector.injectCompositeSubscription(presenter, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(presenter, ioScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(presenter, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(presenter, ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(presenter, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(presenter, extendedModelService.get());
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
            // The route helper is read from callbackProvider (type PresenterUtils).
            BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(presenter, callbackProvider.get());
            return presenter;
        }

        /**
         * The presenter is built by createClaimFormPresenter, after the subscription is set.
         */
        private InsuranceQuestionClaimFragment injectInsuranceQuestionClaimFragment2(InsuranceQuestionClaimFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            InsuranceQuestionClaimFragmentMembersInjector.injectPresenter(fragment, createClaimFormPresenter());
            return fragment;
        }

        /**
         * Four members in order: subscription, user manager from accountManager2, the presenter
         * from createOrderReviewPresenter, then a new ListenerTextWatcher created per call.
         */
        private OrderReviewFragment injectOrderReviewFragment2(OrderReviewFragment fragment) {
            BaseFragmentMembersInjector.injectCompositeSubscription(fragment, PresenterModuleProviders.provideCompositeSubscription(presenterModule));
            BaseOrderReviewFragmentMembersInjector.injectUserManager(fragment, accountManager2.get());
            OrderReviewFragmentMembersInjector.injectMPresenter(fragment, createOrderReviewPresenter());
            OrderReviewFragmentMembersInjector.injectMInputTextWatcher(fragment, new ListenerTextWatcher());
            return fragment;
        }

        /**
         * SettingsManager has a single injected member: the database read from briteDatabase at
         * the moment of injection.
         */
        private SettingsManager injectSettingsManager2(SettingsManager manager) {
            SettingsManagerMembersInjector.injectDatabase(manager, briteDatabase.get());
            return manager;
        }

        /**
         * Create-then-inject for UserProfilePresenter. The local w is the presenter itself,
         * returned only after injectUserProfilePresenter has run.
         */
        private UserProfilePresenter createUserProfilePresenter() {
            UserProfilePresenter w = UserProfilePresenter_Factory.create();
            injectUserProfilePresenter(w);
            return w;
        }
    }
}
