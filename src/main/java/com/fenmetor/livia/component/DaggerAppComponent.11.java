package com.fenmetor.livia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterModuleProvider;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.PrescriptionManagerMembersInjector;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.presenter.BookAppointmentPresenter;
import com.fenmetor.livia.presenter.CityRegistrationPresenter;
import com.fenmetor.livia.presenter.CreateEventPresenter;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenterFactory;
import com.fenmetor.livia.presenter.LogOutPresenter;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.presenter.MainPresenterMembersInjector;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenterMembersInjector;
import com.fenmetor.livia.presenter.NewPhonePresenter;
import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.presenter.PersonalInfoPresenterFactory;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenter;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenterFactory;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenterMembersInjector;
import com.fenmetor.livia.presenter.PresenterInstanceFactory;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenter;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenterFactory;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenterMembersInjector;
import com.fenmetor.livia.presenter.RecipeBasketPresenter;
import com.fenmetor.livia.presenter.ReminderPresenter;
import com.fenmetor.livia.presenter.ReminderPresenterFactory;
import com.fenmetor.livia.presenter.ReplyMessagePresenter;
import com.fenmetor.livia.presenter.StartupPresenter;
import com.fenmetor.livia.presenter.SubcategoriesPresenter2;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.booking.BookingPresenter;
import com.fenmetor.livia.presenter.booking.BookingPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter2;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenterFactory2;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenterFactory;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenter;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenterFactory;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivityMembersInjector;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragmentInjector;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragmentInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.FaqFragmentInjector;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragmentInjector;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPagerInjector;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragmentInjector;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragmentInjector;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragment;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragmentInjector;
import com.fenmetor.livia.view.fragment.SubcategoryFragment;
import com.fenmetor.livia.view.fragment.SubcategoryFragmentInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.MyClinicsSpinnerFragment;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

import rx.g;

/**
 * The outer class only holds the component implementation.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * This holds the provider fields and the methods that build and fill each presenter, fragment,
     * activity and manager. The class is private and final, so only the enclosing class can create
     * it and no subclass can change how members are filled. Every inject method returns the
     * instance it was given, so create methods can chain it.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * None of these provider fields is final, and Java leaves them null until assigned. Every
         * inject and create method below calls `get()` on them without a check. They must all be
         * set before the first injection, or the call throws `NullPointerException`.
         */
        private Provider<BriteDatabase> briteDatabase;
        private Provider<SettingsManager> settingsManager;
        private Provider<PopupCounter> popupCounter;
        private Provider<BasketManager> basketManager;
        private Provider<PrescriptionManager> prescriptionManager;
        private Provider<RemindsManager> remindsManager;
        private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManager;
        private Provider<SaveClaimFormManager> saveClaimFormManager;
        private Provider<PaymentApiHelp> paymentApiHelp;
        private Provider<ImageChooserHelper> imageChooserHelper;
        private Provider<Context> context;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<TokenManager> tokenManager;
        private Provider<AppPreferences> appPreferences;
        /**
         * The UI, IO and computation providers share one element type. The compiler cannot catch
         * the three being swapped at an injection site; only the field names keep them apart. Keep
         * each name matched to the matching `injectUIThread`, `injectIOThread` or
         * `injectComputationThread` call.
         */
        private Provider<g> uiScheduler;
        private Provider<g> ioScheduler;
        private Provider<SocketConnection> socketConnection;
        private Provider<ExtendedModelService> modelService;
        private Provider<g> computationScheduler;
        /**
         * The only final field. It is read on every injection to supply the composite subscription
         * and the handler, so it must be non-null once the component exists.
         */
        private final PresenterModule presenterModule;
        /**
         * Fragment injection sets the base fragment subscription first, then the screen's
         * presenter. The presenter is built fresh by a `create…` call at this point, so each
         * injection of a fragment asks for a new presenter rather than reusing one stored in the
         * component.
         */
        private SplashInfoScreensFragment injectSplashInfoScreensFragment2(SplashInfoScreensFragment instance) {
            // The subscription is requested from the module on every injection rather than kept in
            // a field here. So each fragment, activity and presenter injected by this class makes
            // its own request. Whether two requests return one shared object is up to
            // `PresenterModuleProvider`.
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            SplashInfoScreensFragmentInjector.injectMPresenter(instance, createLogOutPresenter());
            return instance;
        }
        /**
         * Create methods follow one pattern: obtain an instance from the factory, run the matching
         * inject method on it, and return it. The instance is fully injected before any caller
         * sees it. No created presenter is cached in this class.
         */
        private PharmacyInfoPresenter createPharmacyInfoPresenter() {
            PharmacyInfoPresenter instance = PharmacyInfoPresenterFactory.create();
            injectPharmacyInfoPresenter(instance);
            return instance;
        }
        private ReminderPresenter createReminderPresenter() {
            ReminderPresenter instance = ReminderPresenterFactory.create();
            injectReminderPresenter(instance);
            return instance;
        }
        /**
         * Activities get only three members: a subscription, a handler and shared preferences. No
         * presenter and no managers are injected at this level.
         */
        private BaseActivity injectBaseActivity2(BaseActivity instance) {
            BaseActivityMembersInjector.setCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            // The handler comes from `HandlerProvider` using the same presenter module as the
            // subscriptions, not from one of the provider fields.
            BaseActivityMembersInjector.setHandler(instance, com.fenmetor.livia.di.modules.HandlerProvider.provideHandler(presenterModule));
            // Shared preferences come from the provider field, unlike the subscription and handler
            // above, which are asked of the module on each call.
            BaseActivityMembersInjector.setSharedPreferences(instance, sharedPreferences.get());
            return instance;
        }
        /**
         * Full presenter injection runs in three layers, always in this order. First the base
         * presenter members (subscription, UI, computation and IO threads, context). Then the
         * error-presenter members (data repository, sockets, user, settings, token and popup
         * managers). Then the data-presenter managers. Each `get()` may build its object on first
         * use, so this order is also the order in which such objects are first built.
         */
        private CityRegistrationPresenter injectCityRegistrationPresenter(CityRegistrationPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            // The data-repository slot receives `modelService`, the extended model service. Every
            // full presenter injection in this class uses the same source for it.
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            // The user-manager slot is filled from `appPreferences`. Renaming either side does not
            // change which object the presenter receives.
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
            // The popup-manager slot is filled from `popupCounter`.
            BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
            return instance;
        }
        /**
         * The appointment presenter receives exactly the three shared layers, like the logout and
         * startup presenters.
         */
        private com.fenmetor.livia.presenter.doctor.AppointmentPresenter injectAppointmentPresenter(com.fenmetor.livia.presenter.doctor.AppointmentPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private FaqFragment injectFaqFragment2(FaqFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            FaqFragmentInjector.injectMPresenter(instance, createFaqPresenter());
            return instance;
        }
        /**
         * MainPresenter gets a socket connection twice: first through the error-presenter layer,
         * then through its own injector. Both values come from the same `socketConnection`
         * provider but from two separate `get()` calls. If both setters write the same field, the
         * later `MainPresenterMembersInjector` call decides the final value. Keep the subclass
         * line after the base lines.
         */
        private MainPresenter injectMainPresenter2(MainPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
            MainPresenterMembersInjector.injectPaymentApiHelp(instance, paymentApiHelp.get());
            MainPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            return instance;
        }
        /**
         * The prescription manager is injected twice: once through the data-presenter layer and
         * once through `PhotoGuidelinePresenterMembersInjector`. Both calls read the same
         * provider. The subclass call comes last, so it sets the final value if both write one
         * field.
         */
        private PhotoGuidelinePresenter injectPhotoGuidelinePresenter2(PhotoGuidelinePresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
            PhotoGuidelinePresenterMembersInjector.injectImageChooserHelper(instance, imageChooserHelper.get());
            PhotoGuidelinePresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
            return instance;
        }
        /**
         * Same three layers as the other plain presenters. No subclass-specific members are set.
         */
        private LogOutPresenter injectLogOutPresenter(LogOutPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private RoutePreviewPresenter createRoutePreviewPresenter() {
            RoutePreviewPresenter instance = RoutePreviewPresenterFactory.create();
            injectRoutePreviewPresenter(instance);
            return instance;
        }
        private PersonalInfoPresenter createPersonalInfoPresenter() {
            PersonalInfoPresenter instance = PersonalInfoPresenterFactory.create();
            injectPersonalInfoPresenter(instance);
            return instance;
        }
        /**
         * Injection for an abstract base type applies the same three layers as the concrete
         * presenters and stops there. It sets nothing that belongs to a subclass.
         */
        private BasePhoneCodePresenter injectBasePhoneCodePresenter(BasePhoneCodePresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private ChangePhoneConfirmationFragment injectChangePhoneConfirmationFragment2(ChangePhoneConfirmationFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            // The phone-change confirmation screen is given a `NewPhonePresenter`, while the
            // phone-change screen below gets a `PhoneNumberPresenter`.
            ChangePhoneConfirmationFragmentInjector.injectMPresenter(instance, createNewPhonePresenter());
            return instance;
        }
        private CreateNewDoctorEventTypeEventFragment injectCreateNewDoctorEventTypeEventFragment2(CreateNewDoctorEventTypeEventFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            // The event fragment gets a `CreateEventPresenter`, and the reminder fragment gets a
            // `ReminderPresenter` from its own factory.
            CreateNewDoctorEventTypeEventFragmentMembersInjector.injectPresenter(instance, createCreateEventPresenter());
            return instance;
        }
        private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private MakeOrderFragment injectMakeOrderFragment2(MakeOrderFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            // The order fragment is given the recipe basket presenter.
            MakeOrderFragmentMembersInjector.injectPresenter(instance, createRecipeBasketPresenter());
            return instance;
        }
        /**
         * The prescription manager itself is injected with only the database and context. It takes
         * no presenter-layer members, so it can be built without the thread providers.
         */
        private PrescriptionManager injectPrescriptionManager2(PrescriptionManager instance) {
            // The database provider is used only here, so only the prescription manager depends on
            // it.
            PrescriptionManagerMembersInjector.injectMDatabase(instance, briteDatabase.get());
            PrescriptionManagerMembersInjector.injectMContext(instance, context.get());
            return instance;
        }
        /**
         * Same three-layer injection. The order of calls matches the other presenters, so diffs
         * between them stay easy to read.
         */
        private StartupPresenter injectStartupPresenter(StartupPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private InsuranceImagePresenter createInsuranceImagePresenter() {
            InsuranceImagePresenter instance = InsuranceImagePresenterFactory.create();
            injectInsuranceImagePresenter(instance);
            return instance;
        }
        /**
         * The numbered presenter comes from the numbered factory and is then passed to the
         * unnumbered inject method. Keep those names matched if either is renamed.
         */
        private TreatmentPresenter2 createTreatmentPresenter() {
            TreatmentPresenter2 instance = TreatmentPresenterFactory2.create();
            injectTreatmentPresenter(instance);
            return instance;
        }
        /**
         * Each injection gets a new `LimitedPhoneFormatWatcher` via `new`, so no two fragment
         * instances share a watcher.
         */
        private BaseAttachUserToOrderByPhoneFragment injectBaseAttachUserToOrderByPhoneFragment2(BaseAttachUserToOrderByPhoneFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BaseAttachUserToOrderByPhoneFragmentMembersInjector.injectPhoneTextWatcher(instance, new LimitedPhoneFormatWatcher());
            return instance;
        }
        private NewPhonePresenter injectNewPhonePresenter(NewPhonePresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private CreateEventPresenter injectCreateEventPresenter(CreateEventPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private ReplyMessagePresenter injectReplyMessagePresenter(ReplyMessagePresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private RecipeBasketPresenter injectRecipeBasketPresenter(RecipeBasketPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private PrescriptionPreviewFragment injectPrescriptionPreviewFragment2(PrescriptionPreviewFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            PrescriptionPreviewFragmentInjector.injectPresenter(instance, createPrescriptionPreviewPresenter());
            return instance;
        }
        private SubcategoryFragment injectSubcategoryFragment2(SubcategoryFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            SubcategoryFragmentInjector.injectMPresenter(instance, createSubcategoriesPresenter());
            return instance;
        }
        /**
         * The unnumbered create method pairs with the numbered inject method, which also sets the
         * image chooser helper and the second prescription manager value.
         */
        private PhotoGuidelinePresenter createPhotoGuidelinePresenter() {
            PhotoGuidelinePresenter instance = PhotoGuidelinePresenterFactory.create();
            injectPhotoGuidelinePresenter2(instance);
            return instance;
        }
        /**
         * This factory is called through `newInstance` rather than `create`. The instance is still
         * injected before it is returned.
         */
        private BookingPresenter createBookingPresenter() {
            BookingPresenter instance = BookingPresenterFactory.newInstance();
            injectBookingPresenter(instance);
            return instance;
        }
        /**
         * This fragment receives only the base subscription. No presenter is set for it here.
         */
        private MyClinicsSpinnerFragment injectMyClinicsSpinnerFragment(MyClinicsSpinnerFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            return instance;
        }
        /**
         * The two phone text watchers are built with separate `new` calls, so the two fields never
         * share one watcher object. Reusing a single instance for both would let typing in one
         * field affect whatever state the watcher holds for the other. The presenter is injected
         * before the watchers, but each setter only stores its own value.
         */
        private ChangePhoneFragment injectChangePhoneFragment2(ChangePhoneFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            ChangePhoneFragmentInjector.injectMPresenter(instance, createPhoneNumberPresenter());
            ChangePhoneFragmentInjector.injectMPhoneTextWatcher(instance, new LimitedPhoneFormatWatcher());
            ChangePhoneFragmentInjector.injectMPhoneNewTextWatcher(instance, new LimitedPhoneFormatWatcher());
            return instance;
        }
        private CreateNewDoctorEventTypeReminderFragment injectCreateNewDoctorEventTypeReminderFragment2(CreateNewDoctorEventTypeReminderFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            // Presenter built by the reminder factory and then injected with the three shared
            // layers.
            CreateNewDoctorEventTypeReminderFragmentMembersInjector.injectPresenter(instance, createReminderPresenter());
            return instance;
        }
        private FavoriteAddedFragment injectFavoriteAddedFragment2(FavoriteAddedFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            FavoriteAddedFragmentInjector.injectMPresnter(instance, createReplyMessagePresenter());
            return instance;
        }
        private MedicineDetailFragment injectMedicineDetailFragment2(MedicineDetailFragment instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            MedicineDetailFragmentInjector.injectMPresnter(instance, createMedicineDetailPresenter());
            return instance;
        }
        /**
         * Same double injection of the prescription manager as the photo guideline presenter: base
         * layer first, then the subclass injector, each with its own `prescriptionManager.get()`.
         * The image chooser helper is only set by the subclass injector.
         */
        private PrescriptionPreviewPresenter injectPrescriptionPreviewPresenter2(PrescriptionPreviewPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
            BaseErrorPresenterMembersInjector.injectSettingsManager(instance, settingsManager.get());
            BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManager.get());
            BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounter.get());
            BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManager.get());
            BaseDataPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
            BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManager.get());
            BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(instance, saveDataOnRegistrationManager.get());
            BaseDataPresenterMembersInjector.injectSaveClaimFormManager(instance, saveClaimFormManager.get());
            PrescriptionPreviewPresenterMembersInjector.injectImageChooserHelper(instance, imageChooserHelper.get());
            PrescriptionPreviewPresenterMembersInjector.injectPrescriptionManager(instance, prescriptionManager.get());
            return instance;
        }
        private SubcategoriesPresenter2 injectSubcategoriesPresenter(SubcategoriesPresenter2 instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
         * Pairs with the numbered inject method, so the presenter gets the image chooser helper
         * and prescription manager from its own injector as well as the base layers.
         */
        private PrescriptionPreviewPresenter createPrescriptionPreviewPresenter() {
            PrescriptionPreviewPresenter instance = PrescriptionPreviewPresenterFactory.create();
            injectPrescriptionPreviewPresenter2(instance);
            return instance;
        }
        /**
         * The booking-appointment presenter comes from `PresenterInstanceFactory`, not a factory
         * named after it. It is injected before being returned like the others.
         */
        private BookAppointmentPresenter createBookAppointmentPresenter() {
            BookAppointmentPresenter instance = PresenterInstanceFactory.create();
            injectBookAppointmentPresenter(instance);
            return instance;
        }
        /**
         * Same three-layer injection as the other presenters, with nothing beyond the
         * data-presenter managers.
         */
        private BaseClinicPresenter injectBaseClinicPresenter(BaseClinicPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private PhoneNumberPresenter injectPhoneNumberPresenter(PhoneNumberPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private ReminderPresenter injectReminderPresenter(ReminderPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            BaseErrorPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            BaseErrorPresenterMembersInjector.injectSocketConnection(instance, socketConnection.get());
            BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferences.get());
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
        private FragmentImageForViewPager injectFragmentImageForViewPager2(FragmentImageForViewPager instance) {
            BaseFragmentMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            FragmentImageForViewPagerInjector.injectMPresenter(instance, createFragmentImagePresenter());
            return instance;
        }
        /**
         * Only the base presenter layer and a data repository are set here. Unlike the other
         * presenters in this class, no error-presenter or data-presenter managers are injected
         * (socket, token, settings, basket, prescription and so on). The repository goes through
         * `MedicineDetailPresenterMembersInjector`, not the error-presenter injector. Any code in
         * this presenter that reads the skipped managers sees whatever the class itself assigns,
         * not values from this component.
         */
        private MedicineDetailPresenter injectMedicineDetailPresenter2(MedicineDetailPresenter instance) {
            BasePresenterMembersInjector.injectCompositeSubscription(instance, PresenterModuleProvider.provideCompositeSubscription(presenterModule));
            BasePresenterMembersInjector.injectUIThread(instance, uiScheduler.get());
            BasePresenterMembersInjector.injectComputationThread(instance, computationScheduler.get());
            BasePresenterMembersInjector.injectIOThread(instance, ioScheduler.get());
            BasePresenterMembersInjector.injectContext(instance, context.get());
            MedicineDetailPresenterMembersInjector.injectDataRepository(instance, modelService.get());
            return instance;
        }
    }
}
