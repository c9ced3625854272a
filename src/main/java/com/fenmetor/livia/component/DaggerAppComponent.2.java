package com.fenmetor.livia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterModuleCompositeSubscriptionFactory;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPaymentMembersInjector;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorMembersInjector;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.RemindsManagerMembersInjector;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManagerMembersInjector;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManagerMembersInjector;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.BookAppointmentPresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter_MembersInjector;
import com.fenmetor.livia.presenter.CategoryPresenter;
import com.fenmetor.livia.presenter.DoctorEventsPresenter;
import com.fenmetor.livia.presenter.DoctorTimesPresenter;
import com.fenmetor.livia.presenter.DrugPresenter;
import com.fenmetor.livia.presenter.DrugPresenterFactory;
import com.fenmetor.livia.presenter.InsurancePayoutPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter_MembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseDoctorEventPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseUserProfileDataPresenter;
import com.fenmetor.livia.presenter.booking.BookingPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormHelperFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenterFactory;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenterFactory;
import com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.doctor.ClinicRoutePresenterFactory;
import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenterFactory;
import com.fenmetor.livia.presenter.login.BaseRegistrationAfterSocialNetworksPresenter_MembersInjector;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorker;
import com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorkerMembersInjector;
import com.fenmetor.livia.presenter.rscheduler.RemindersWorker;
import com.fenmetor.livia.presenter.rscheduler.RemindersWorkerMembersInjector;
import com.fenmetor.livia.utils.CustomAppGlideModule;
import com.fenmetor.livia.utils.CustomAppGlideModuleMembersInjector;
import com.fenmetor.livia.utils.MyBroadcastAction;
import com.fenmetor.livia.utils.MyBroadcastActionMembersInjector;
import com.fenmetor.livia.view.fragment.BaseChooseTimeFromEmptysFragment;
import com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragmentInjector;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragment;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragment;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragment;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragmentInjector;
import com.fenmetor.livia.view.fragment.SearchImagingTestPresenter;
import com.fenmetor.livia.view.fragment.SearchImagingTestPresenterFactory;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenter;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenterFactory;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragmentInjector;
import com.fenmetor.livia.view.fragment.VdpsFragment;
import com.fenmetor.livia.view.fragment.VdpsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import rx.Scheduler;

/**
 * This class holds the component implementation, AppComponentImpl, which does all of the member
 * wiring.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * AppComponentImpl implements AppComponent by setting each object's members from the Provider
     * fields below and from presenterModule. Every inject method takes an instance that already
     * exists, sets its members one call at a time and returns that same instance. Every create
     * method builds an instance through a factory and injects it before handing it back.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * None of these Provider fields is final, and none is assigned in the methods here. Each
         * must be set before any inject or create method runs, or its get() call throws
         * NullPointerException. Every get() happens at injection time, so an instance receives
         * whatever the Provider hands out at that moment, not a value fixed when the component was
         * built.
         */
        private Provider<BriteDatabase> briteDatabase;
        private Provider<SettingsManager> settingsManager;
        /**
         * This field holds the Provider of PopupCounter, and every injectPopupCounter call reads
         * from it. Match calls to fields by type, not by field name.
         */
        private Provider<PopupCounter> accountManager;
        private Provider<BasketManager> basketManager;
        private Provider<PrescriptionManager> prescriptionManager;
        private Provider<DoctorRemindersAlarmReceiver> doctorRemindersAlarmReceiver;
        private Provider<RemindsManager> remindsManager;
        private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;
        private Provider<SaveClaimFormManager> saveClaimFormManager;
        private Provider<ImageChooserHelper> imageChooserHelper;
        private Provider<Context> context;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<Gson> gson;
        private Provider<TokenManager> tokenManager;
        /**
         * This field holds the Provider of AppPreferences. The presenter chains pass it to
         * injectUserManager, and the interceptors and MyBroadcastAction pass it to
         * injectAppPreferences.
         */
        private Provider<AppPreferences> accountManager2;
        private Provider<OkHttpClient> okHttpClient;
        /**
         * ioScheduler, ioScheduler2 and computationScheduler all have the type
         * Provider<Scheduler>, so the compiler cannot tell them apart. If two of them are swapped
         * in an inject call, the code still builds but the instance gets the wrong scheduler. Each
         * one must go to the injector method with the matching name: injectIoScheduler,
         * injectIoScheduler2 or injectComputationScheduler.
         */
        private Provider<Scheduler> ioScheduler;
        private Provider<Scheduler> ioScheduler2;
        private Provider<SocketConnection> socketConnection;
        private Provider<ExtendedModelService> extendedModelService;
        private Provider<Scheduler> computationScheduler;
        /**
         * presenterModule is the only final field and the only dependency not wrapped in a
         * Provider. Each composite subscription comes from passing it to
         * PresenterModuleCompositeSubscriptionFactory at the moment of injection. This class keeps
         * no copy of the result, so whether two instances share one depends only on what the
         * module returns.
         */
        private final PresenterModule presenterModule;

        /**
         * This method runs the full sixteen-call chain, then adds two extra members. The
         * ImageChooserHelper arrives through BaseUserProfilePresenter_MembersInjector, and a
         * location helper arrives through the registration injector.
         */
        private SocialNetworkRegistrationPresenter injectLoginPresenter(SocialNetworkRegistrationPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(instance, this.imageChooserHelper.get());
            // createLocationHelper runs once per injection. No field in this class holds its
            // result.
            BaseRegistrationAfterSocialNetworksPresenter_MembersInjector.injectLocationHelper(instance, createLocationHelper());
            return instance;
        }

        private TreatmentsByClaimFragment injectTreatmentsByClaimFragment2(TreatmentsByClaimFragment instance) {
            // The composite subscription is set first and the presenter second. A presenter is
            // requested through createTreatmentListPresenter on every injection, and no field here
            // caches it.
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            TreatmentsByClaimFragmentMembersInjector.injectPresenter(instance, createTreatmentListPresenter());
            return instance;
        }

        private SearchImagingTestPresenter createSearchImagingTestPresenter() {
            // The factory builds the instance and the injection follows straight away. A caller
            // therefore never sees this presenter with its members still unset. Every create
            // method below follows the same build-then-inject order.
            SearchImagingTestPresenter instance = SearchImagingTestPresenterFactory.newInstance();
            injectSearchImagingTestPresenter(instance);
            return instance;
        }

        private ClaimFormPresenter2 createClaimFormPresenter() {
            // ClaimFormPresenter2 is built by ClaimFormHelperFactory, not by a factory named after
            // the presenter. Construction changes belong there.
            ClaimFormPresenter2 instance = ClaimFormHelperFactory.create();
            injectClaimFormPresenter(instance);
            return instance;
        }

        /**
         * This is a full presenter chain: five BasePresenter members, then six BaseErrorPresenter
         * members, then five BaseDataPresenter members, sixteen calls in all. The same sixteen
         * calls appear in this order in every full chain. If one of the base injectors gains a
         * member, it has to be added by hand to each of these methods. Any presenter that is
         * skipped keeps that member unset.
         */
        private BaseClinicListPresenter injectBaseClinicListPresenter(BaseClinicListPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        private DoctorTimesPresenter injectDoctorTimesPresenter(DoctorTimesPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        /**
         * The only member set on this module is the OkHttpClient, read from the component's
         * okHttpClient Provider.
         */
        private CustomAppGlideModule injectCustomAppGlideModule2(CustomAppGlideModule instance) {
            CustomAppGlideModuleMembersInjector.injectOkHttpClient(instance, this.okHttpClient.get());
            return instance;
        }

        /**
         * HeaderInterceptor and HeaderInterceptorForPayment receive the same two members:
         * TokenManager, and AppPreferences from accountManager2. A new dependency added to one
         * interceptor's method is not passed to the other.
         */
        private HeaderInterceptor injectHeaderInterceptor2(HeaderInterceptor instance) {
            HeaderInterceptorMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            HeaderInterceptorMembersInjector.injectAppPreferences(instance, this.accountManager2.get());
            return instance;
        }

        private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        /**
         * Both reminder workers take the DoctorRemindersAlarmReceiver from the same Provider. This
         * one also takes Gson, while RemindersWorker takes RemindsManager instead.
         */
        private RemindersNotificationWorker injectRemindersNotificationWorker2(RemindersNotificationWorker instance) {
            RemindersNotificationWorkerMembersInjector.injectDoctorRemindersAlarmReceiver(instance, this.doctorRemindersAlarmReceiver.get());
            RemindersNotificationWorkerMembersInjector.injectGson(instance, this.gson.get());
            return instance;
        }

        private TreatmentListPresenter injectTreatmentListPresenter(TreatmentListPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        private SearchLabTestPresenter createSearchLabTestPresenter() {
            SearchLabTestPresenter instance = SearchLabTestPresenterFactory.newInstance();
            injectSearchLabTestPresenter(instance);
            return instance;
        }

        private TreatmentPresenter createTreatmentPresenter() {
            TreatmentPresenter instance = TreatmentPresenterFactory.create();
            injectTreatmentPresenter(instance);
            return instance;
        }

        private BaseChooseTimeFromEmptysFragment injectBaseChooseTimeFragment(BaseChooseTimeFromEmptysFragment instance) {
            // This fragment receives only its composite subscription. Nothing else, including any
            // presenter, is supplied here.
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            return instance;
        }

        private ChooseIcd10CodeFragment injectChooseIcd10CodeFragment2(ChooseIcd10CodeFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // A new ListenerTextWatcher is built for each fragment injection. Two fragments
            // therefore never share one watcher, and any state it holds stays with its own
            // fragment.
            BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
            ChooseIcd10CodeFragmentMembersInjector.injectPresenter(instance, createIcd10CodePresenter());
            return instance;
        }

        private CustomerAccountFragment injectCustomerAccountFragment2(CustomerAccountFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // Each injection requests a new BookingPresenter through createBookingPresenter, so
            // this fragment carries the reduced five-member presenter.
            CustomerAccountFragmentMembersInjector.injectPresenter(instance, createBookingPresenter());
            return instance;
        }

        /**
         * This sets the same pair as injectHeaderInterceptor2, through the payment interceptor's
         * own injector.
         */
        private HeaderInterceptorForPayment injectHeaderInterceptorForPayment2(HeaderInterceptorForPayment instance) {
            HeaderInterceptorForPaymentMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            HeaderInterceptorForPaymentMembersInjector.injectAppPreferences(instance, this.accountManager2.get());
            return instance;
        }

        /**
         * MyBroadcastAction receives SocketConnection, ExtendedModelService and AppPreferences,
         * the last one from accountManager2.
         */
        private MyBroadcastAction injectMyBroadcastAction2(MyBroadcastAction instance) {
            MyBroadcastActionMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            MyBroadcastActionMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            MyBroadcastActionMembersInjector.injectAppPreferences(instance, this.accountManager2.get());
            return instance;
        }

        /**
         * RemindersWorker reads the remindsManager Provider, whose RemindsManager is itself
         * injected by injectRemindsManager2.
         */
        private RemindersWorker injectRemindersWorker2(RemindersWorker instance) {
            RemindersWorkerMembersInjector.injectDoctorRemindersAlarmReceiver(instance, this.doctorRemindersAlarmReceiver.get());
            RemindersWorkerMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            return instance;
        }

        private UploadCustomerImageForClaimFragment injectUploadCustomerImageFragment(UploadCustomerImageForClaimFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // The presenter comes from createUploadCustomerImagePresenter, and the fragment's
            // member is set through UploadCustomerImageForClaimFragmentInjector.
            UploadCustomerImageForClaimFragmentInjector.injectMPresenter(instance, createUploadCustomerImagePresenter());
            return instance;
        }

        private DrugPresenter createDrugPresenter() {
            DrugPresenter instance = DrugPresenterFactory.create();
            injectDrugPresenter(instance);
            return instance;
        }

        private ClaimFormDiagnosisPresenter createClaimFormDiagnosisPresenter() {
            ClaimFormDiagnosisPresenter instance = ClaimFormDiagnosisPresenterFactory.create();
            injectClaimFormDiagnosisPresenter(instance);
            return instance;
        }

        /**
         * BaseDoctorEventPresenter gets the full chain, identical in content and order to
         * injectDoctorEventsPresenter.
         */
        private BaseDoctorEventPresenter injectBaseDoctorEventPresenter(BaseDoctorEventPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        private Icd10CodePresenter injectIcd10CodePresenter(Icd10CodePresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        /**
         * Only the five BasePresenter members are set here. BookingPresenter receives none of the
         * error-layer or data-layer members that the other presenters get. CustomerAccountFragment
         * obtains its presenter through createBookingPresenter.
         */
        private BookingPresenter injectBookingPresenter(BookingPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            return instance;
        }

        private HistoryActualEventsFragment injectHistoryActualEventsFragment2(HistoryActualEventsFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // A DoctorEventsPresenter is requested on every injection, and no field here caches
            // it.
            HistoryActualEventsFragmentMembersInjector.injectMPresenter(instance, createDoctorEventsPresenter());
            return instance;
        }

        private MyClaimsListFragment injectMyClaimsListFragment2(MyClaimsListFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // This fragment also gets its own ListenerTextWatcher, created at this call.
            BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
            MyClaimsListFragmentMembersInjector.injectPresenter(instance, createClaimFormDraftPresenter());
            return instance;
        }

        /**
         * RemindsManager receives the database, Context and alarm receiver here. The
         * remindsManager Provider is read by every full presenter chain and by RemindersWorker.
         */
        private RemindsManager injectRemindsManager2(RemindsManager instance) {
            RemindsManagerMembersInjector.injectBriteDatabase(instance, this.briteDatabase.get());
            RemindsManagerMembersInjector.injectContext(instance, this.context.get());
            RemindsManagerMembersInjector.injectDoctorRemindersAlarmReceiver(instance, this.doctorRemindersAlarmReceiver.get());
            return instance;
        }

        private UploadCustomerImageForClaimPresenter injectUploadCustomerImagePresenter(UploadCustomerImageForClaimPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            // After the full chain, the ImageChooserHelper is set through this presenter's own
            // injector rather than through BaseUserProfilePresenter_MembersInjector.
            UploadCustomerImageForClaimPresenter_MembersInjector.injectImageChooserHelper(instance, this.imageChooserHelper.get());
            return instance;
        }

        private InsuranceCardPresenter createInsuranceCardPresenter() {
            InsuranceCardPresenter instance = InsuranceCardPresenterFactory.create();
            injectInsuranceCardPresenter(instance);
            return instance;
        }

        private DoctorProfilePresenter createDoctorProfilePresenter() {
            DoctorProfilePresenter instance = DoctorProfilePresenterFactory.create();
            injectDoctorProfilePresenter(instance);
            return instance;
        }

        private BaseUserProfileDataPresenter injectBaseUserProfileDataPresenter(BaseUserProfileDataPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            // This is the full chain plus the ImageChooserHelper through
            // BaseUserProfilePresenter_MembersInjector, the same extra member that
            // injectLoginPresenter sets.
            BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(instance, this.imageChooserHelper.get());
            return instance;
        }

        private InsurancePayoutPresenter injectInsurancePayoutPresenter(InsurancePayoutPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        private CustomerForDoctorInfoFragment injectCustomerForDoctorInfoFragment2(CustomerForDoctorInfoFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // Two presenters are built for this one fragment on every injection, in this order.
            // First, the result of createCustomerPresenter goes through
            // CustomerInfoFragmentMembersInjector. Then the BookAppointmentPresenter goes through
            // CustomerForDoctorInfoFragmentMembersInjector.
            CustomerInfoFragmentMembersInjector.injectPresenter(instance, createCustomerPresenter());
            CustomerForDoctorInfoFragmentMembersInjector.injectPresenter(instance, createBookAppointmentPresenter());
            return instance;
        }

        private DoctorEventsPresenter injectDoctorEventsPresenter(DoctorEventsPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        private ClaimFormDraftPresenter injectClaimFormDraftPresenter(ClaimFormDraftPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        /**
         * SaveClaimFormManager and SaveDataOnRegistrationManager both receive SharedPreferences
         * and Gson from the same two Providers.
         */
        private SaveClaimFormManager injectSaveClaimFormManager2(SaveClaimFormManager instance) {
            SaveClaimFormManagerMembersInjector.injectSharedPreferences(instance, this.sharedPreferences.get());
            SaveClaimFormManagerMembersInjector.injectGson(instance, this.gson.get());
            return instance;
        }

        /**
         * The presenter comes from createVdpsPresenter and is set as the fragment's presenter
         * member through VdpsFragmentMembersInjector.
         */
        private VdpsFragment injectVdpsFragment2(VdpsFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            VdpsFragmentMembersInjector.injectMPresenter(instance, createVdpsPresenter());
            return instance;
        }

        private SelectICD10CodePresenter createSelectIcd10CodePresenter() {
            SelectICD10CodePresenter instance = SelectICD10CodePresenterFactory.create();
            // The inject method used here is injectSelectICD10CodePresenter2. Keep the create and
            // inject names paired when renaming either one.
            injectSelectICD10CodePresenter2(instance);
            return instance;
        }

        private ClinicRoutePresenter createClinicRoutePresenter() {
            ClinicRoutePresenter instance = ClinicRoutePresenterFactory.create();
            injectClinicRoutePresenter(instance);
            return instance;
        }

        /**
         * BaseDataPresenter gets the full sixteen-call chain. Its five data members come last,
         * after the base and error members.
         */
        private BaseDataPresenter injectBaseDataPresenter2(BaseDataPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        private ChooseInsuranceCompaniesFragment injectChooseInsuranceCompaniesFragment2(ChooseInsuranceCompaniesFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            // This is the third fragment that receives a freshly built ListenerTextWatcher.
            BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
            ChooseInsuranceCompaniesFragmentInjector.injectMPresenter(instance, createChooseInsuranceCompaniesPresenter());
            return instance;
        }

        /**
         * BookAppointmentPresenter gets the full chain. CustomerForDoctorInfoFragment receives it
         * through createBookAppointmentPresenter.
         */
        private BookAppointmentPresenter injectBookAppointmentPresenter(BookAppointmentPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            BasePresenterMembersInjector.injectIoScheduler(instance, this.ioScheduler.get());
            BasePresenterMembersInjector.injectComputationScheduler(instance, this.computationScheduler.get());
            BasePresenterMembersInjector.injectIoScheduler2(instance, this.ioScheduler2.get());
            BasePresenterMembersInjector.injectContext(instance, this.context.get());
            BaseErrorPresenterMembersInjector.injectExtendedModelService(instance, this.extendedModelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, this.socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, this.accountManager2.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, this.settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, this.tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopupCounter(instance, this.accountManager.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, this.basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, this.prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, this.remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, this.saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, this.saveClaimFormManager.get());
            return instance;
        }

        /**
         * A presenter from createHistoryPresenter is requested each time this fragment is
         * injected.
         */
        private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            HistoryFragmentMembersInjector.injectMPresenter(instance, createHistoryPresenter());
            return instance;
        }

        /**
         * The presenter comes from createMyClinicPresenter and is set through
         * MyClinicViewPagerFragmentInjector.
         */
        private MyClinicViewPagerFragment injectMyClinicViewPagerFragment2(MyClinicViewPagerFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleCompositeSubscriptionFactory.provideCompositeSubscription(this.presenterModule));
            MyClinicViewPagerFragmentInjector.injectMPresenter(instance, createMyClinicPresenter());
            return instance;
        }

        /**
         * This is the same two-member injection as injectSaveClaimFormManager2, through a
         * different injector.
         */
        private SaveDataOnRegistrationManager injectSaveDataOnRegistrationManager2(SaveDataOnRegistrationManager instance) {
            SaveDataOnRegistrationManagerMembersInjector.injectSharedPreferences(instance, this.sharedPreferences.get());
            SaveDataOnRegistrationManagerMembersInjector.injectGson(instance, this.gson.get());
            return instance;
        }

    }
}
