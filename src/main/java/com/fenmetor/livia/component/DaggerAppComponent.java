package com.fenmetor.livia.component;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.fenmetor.livia.App;
import com.fenmetor.livia.di.modules.CompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.LocationSubjectFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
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
import com.fenmetor.livia.model.managers.TokenManagerMembersInjector;
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.BaseCartPresenter;
import com.fenmetor.livia.presenter.BaseCartPresenter_MembersInjector;
import com.fenmetor.livia.presenter.ClinicSelectionPresenter;
import com.fenmetor.livia.presenter.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.DrugSearchPresenter;
import com.fenmetor.livia.presenter.DrugSearchPresenterFactory;
import com.fenmetor.livia.presenter.GiveFeedBackPresenter;
import com.fenmetor.livia.presenter.GiveFeedBackPresenterMembersInjector;
import com.fenmetor.livia.presenter.MissedCallPresenter;
import com.fenmetor.livia.presenter.MyClinicsPresenter;
import com.fenmetor.livia.presenter.PaymentDetailsPresenter;
import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.presenter.RatingPresenter;
import com.fenmetor.livia.presenter.RatingPresenterFactory;
import com.fenmetor.livia.presenter.SimpleViewPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseCalendarDayPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.booking.CustomerPresenterFactory;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenter;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenterFactory;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.presenter.booking.OrderListPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenterFactory;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenter;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenterFactory;
import com.fenmetor.livia.presenter.delivery.RoutePresenter;
import com.fenmetor.livia.presenter.delivery.RoutePresenterFactory;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter_Factory;
import com.fenmetor.livia.presenter.login.UserProfilePresenter;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.utils.GPSTracker;
import com.fenmetor.livia.utils.GPSTrackerMembersInjector;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GooglePlacesHelperMembersInjector;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelperMembersInjector;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PlaceDetailsErrorCallbackInterface;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.view.fragment.BaseCartFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragmentInjector;
import com.fenmetor.livia.view.fragment.CreatePatientFragment;
import com.fenmetor.livia.view.fragment.CreatePatientFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.GiveFeedBackFragment;
import com.fenmetor.livia.view.fragment.GiveFeedBackFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MissedCallFragment;
import com.fenmetor.livia.view.fragment.MissedCallFragmentInjector;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragmentInjector;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMdInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragment;
import com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragmentInjector;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragmentInjector;
import com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment;
import com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragmentInjector;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.ProfileInputHelper;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;

/**
 * Callers reach the graph through builder(); the implementation class below is private and is seen
 * only through the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each call returns a new Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Component implementation: holds the providers and injects presenters, fragments and helpers.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each Provider hands out its binding through get(). Whether repeated get() calls return one
     * shared instance depends on how that binding is scoped, so the code below calls get() at
     * every use rather than keeping the result.
     */
    private Provider<SqlBrite> sqlBriteProvider;

    private Provider<SQLiteOpenHelper> openHelperProvider;

    private Provider<BriteDatabase> briteDatabaseProvider;

    private Provider<SettingsManager> settingsManagerProvider;

    private Provider<PopupCounter> popupCounterProvider;

    private Provider<BasketManager> basketManagerProvider;

    private Provider<PrescriptionManager> prescriptionManagerProvider;

    private Provider<AlarmManager> providesAlarmManagerProvider;

    private Provider<DoctorRemindersAlarmReceiver> doctorRemindersAlarmReceiverProvider;

    private Provider<RemindsManager> remindsManagerProvider;

    private Provider<SaveDataOnRegistrationManager> saveDataOnRegistrationManagerProvider;

    private Provider<SaveClaimFormManager> saveClaimFormManagerProvider;

    /**
     * There are five Provider<Retrofit> fields: this one,
     * provideGoogleDirectionsApiPullRequestProvider, paymentRetrofitProvider,
     * provideRetrofitProvider and inAppRetrofitProvider. They share one type, so only the field
     * tells them apart, and passing the wrong one would wire an API to a different Retrofit
     * binding.
     */
    private Provider<Retrofit> Retrofit3StringsProvider;

    private Provider<Api3WordsInterface> provideWordsInterfaceProvider;

    private Provider<PaymentApiHelp> providePayTokenInterfaceProvider;

    private Provider<ImageChooserHelper> imageChooserHelperProvider;

    /**
     * Two providers here share the PlacesHelper type. googlePlacesHelperProvider2, despite its
     * name, is typed as PlaceDetailsErrorCallbackInterface, not PlacesHelper.
     */
    private Provider<PlacesHelper> googlePlacesHelperProvider;

    private Provider<PlacesHelper> providePlacesHelperProvider;

    private Provider<PlaceDetailsErrorCallbackInterface> googlePlacesHelperProvider2;

    private Provider<Retrofit> provideGoogleDirectionsApiPullRequestProvider;

    private Provider<IGoogleRoutesApi> provideGoogleRoutesApiProvider;

    private Provider<HeaderInterceptorForPayment> headerInterceptorForPaymentProvider;

    private Provider<Retrofit> paymentRetrofitProvider;

    private Provider<PaymentApi> providePaymentApiProvider;

    private Provider<Context> contextProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<CashRequestInterceptor> cashRequestInterceptorProvider;

    private Provider<App> appProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<TokenManager> tokenManagerProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    private Provider<y.c.a.a.a> provideCookieJarProvider;

    private Provider<List<ConnectionSpec>> provideSpecsProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiInterface> provideApiInterfaceProvider;

    /**
     * Three Scheduler providers share one type. Every presenter injector below fills the UI-thread
     * slot from ioThreadProvider, the computation slot from computationThreadProvider and the IO
     * slot from sIOThreadProvider. A new injector should keep the same mapping so it matches the
     * rest.
     */
    private Provider<Scheduler> ioThreadProvider;

    private Provider<Scheduler> sIOThreadProvider;

    private Provider<SocketConnection> provideSocketConnectionProvider;

    private Provider<Retrofit> inAppRetrofitProvider;

    private Provider<PaymentApiInApp> provideInAppPayProvider;

    private Provider<ExtendedModelService> extendedModelServiceProvider;

    private Provider<Scheduler> computationThreadProvider;

    /**
     * The module is called directly, not through a provider field, each time a composite
     * subscription or location subject is needed. So every injection site asks it again instead of
     * reading a stored provider.
     */
    private final PresenterModule presenterModule;

    /**
     * Constructs the presenter and runs member injection before returning it. Callers therefore
     * never receive one whose injected fields are still unset. The other create* methods follow
     * the same construct-then-inject order.
     */
    private OrderListPresenter createOrderListPresenter() {
      OrderListPresenter presenter = OrderListPresenterFactory.newInstance();
      injectOrderListPresenter(presenter);
      return presenter;
    }

    /**
     * Base fragment types receive only the composite subscription; no presenter is set at this
     * level.
     */
    private BaseCalendarWithRecyclerFragment injectBaseCalendarWithRecyclerFragment(
        BaseCalendarWithRecyclerFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      return instance;
    }

    /**
     * Members are set in class-hierarchy order: base fragment (subscription), then the
     * search-with-pagination layer (text watcher), then this fragment's own presenter. The
     * presenter comes from a createClinicEditPresenter() call made for each injection.
     */
    private ChooseClinicFromMyClinicsForEditFragment injectChooseClinicFromMyClinicsForEditFragment(
        ChooseClinicFromMyClinicsForEditFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      // A new ListenerTextWatcher is constructed for each injected fragment, so no two fragments
      // share a watcher.
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChooseClinicFromMyClinicsForEditFragmentInjector.injectMPresenter(
          instance, createClinicEditPresenter());
      return instance;
    }

    /**
     * The presenter is set before the phone watcher. Both come from calls made for this injection
     * alone.
     */
    private CreatePatientFragment injectCreatePatientFragment(CreatePatientFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      CreatePatientFragmentMembersInjector.injectPresenter(instance, createCreatePatientPresenter());
      // A new LimitedPhoneFormatWatcher is constructed for each injected fragment.
      CreatePatientFragmentMembersInjector.injectPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    /**
     * GPSTracker receives only its location subject, taken straight from the module.
     */
    private GPSTracker injectGpsTracker(GPSTracker instance) {
      GPSTrackerMembersInjector.injectLocationSubject(
          instance, LocationSubjectFactory.create(presenterModule));
      return instance;
    }

    /**
     * Base-fragment subscription first, then a presenter from createMissedCallPresenter() made for
     * this injection.
     */
    private MissedCallFragment injectMissedCallFragment(MissedCallFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      MissedCallFragmentInjector.injectMPresenter(instance, createMissedCallPresenter());
      return instance;
    }

    /**
     * Presenter members are injected in three layers, base class first. The base layer gets the
     * subscription, the three schedulers and the context. The error layer gets the data
     * repository, socket connection and the user, settings, token and popup managers. The data
     * layer gets the basket, prescription, reminds, registration-data and claim-form managers.
     */
    private PaymentDetailsPresenter injectPaymentDetailsPresenter(PaymentDetailsPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      // The error layer's injector names do not match the types provided. injectDataRepository
      // receives ExtendedModelService, injectUserManager receives AppPreferences and
      // injectPopUpManager receives PopupCounter.
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      // The data-layer managers are set only after the whole error layer, matching the hierarchy
      // order.
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * SimpleViewPresenter receives the base layer only. No error-layer or data-layer members are
     * set here.
     */
    private SimpleViewPresenter injectSimpleViewPresenter(SimpleViewPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * Supplies the presenter for injectRattingListFragmentForMd, one per fragment injection.
     */
    private RatingPresenter createRatingPresenter() {
      RatingPresenter presenter = RatingPresenterFactory.create();
      injectRatingPresenter(presenter);
      return presenter;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private CustomerPresenter createCustomerPresenter() {
      CustomerPresenter presenter = CustomerPresenterFactory.newInstance();
      injectCustomerPresenter(presenter);
      return presenter;
    }

    /**
     * The calendar-day base presenter receives all three layers, in the same order as
     * injectPaymentDetailsPresenter.
     */
    private BaseCalendarDayPresenter injectBaseCalendarDayPresenter(
        BaseCalendarDayPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private MyClinicsPresenter injectMyClinicsPresenter(MyClinicsPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private PersonalInfoPresenter injectPersonalInfoPresenter(PersonalInfoPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createGiveFeedBackPresenter() made for
     * this injection.
     */
    private GiveFeedBackFragment injectGiveFeedBackFragment(GiveFeedBackFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      GiveFeedBackFragmentMembersInjector.injectMPresenter(instance, createGiveFeedBackPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private MissedCallPresenter injectMissedCallPresenter(MissedCallPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Members are set in hierarchy order: subscription, then a new text watcher, then a presenter
     * built by createRatingPresenter().
     */
    private RattingListFragmentForMd injectRattingListFragmentForMd(
        RattingListFragmentForMd instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      RattingListFragmentForMdInjector.injectPresenter(instance, createRatingPresenter());
      return instance;
    }

    /**
     * TokenManager receives only SharedPreferences and Gson here. It has no presenter-layer
     * members.
     */
    private TokenManager injectTokenManager(TokenManager instance) {
      TokenManagerMembersInjector.injectSharedPreferences(
          instance, providesSharedPreferencesProvider.get());
      TokenManagerMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Supplies the presenter for injectRegistrationAfterSocialNetworkFragment, one per fragment
     * injection.
     */
    private SocialNetworkRegistrationPresenter createSocialNetworkRegistrationPresenter() {
      SocialNetworkRegistrationPresenter presenter =
          SocialNetworkRegistrationPresenter_Factory.create();
      injectSocialNetworkRegistrationPresenter(presenter);
      return presenter;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private CustomerRoutePresenter createCustomerRoutePresenter() {
      CustomerRoutePresenter presenter = CustomerRoutePresenterFactory.newInstance();
      injectCustomerRoutePresenter(presenter);
      return presenter;
    }

    /**
     * Like injectBaseCalendarWithRecyclerFragment, only the subscription is set.
     */
    private BaseCartFragment injectBaseCartFragment(BaseCartFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      return instance;
    }

    /**
     * Same order as the edit variant above, but the presenter comes from
     * createClinicListPresenter().
     */
    private ChooseClinicFromMyClinicsFragment injectChooseClinicFromMyClinicsFragment(
        ChooseClinicFromMyClinicsFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChooseClinicFromMyClinicsFragmentInjector.injectPresenter(
          instance, createClinicListPresenter());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createCreateProfilePresenter() made for
     * this injection.
     */
    private CreateProfileFragment injectCreateProfileFragment(CreateProfileFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      CreateProfileFragmentInjector.injectPresenter(instance, createCreateProfilePresenter());
      return instance;
    }

    /**
     * Receives the base and error layers only, with no data-layer managers. It then receives its
     * own data repository.
     */
    private GiveFeedBackPresenter injectGiveFeedBackPresenter(GiveFeedBackPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      // This is a separate field from the error layer's data repository. Both are filled from
      // extendedModelServiceProvider, and this one is set last.
      GiveFeedBackPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createModerationPresenter() made for this
     * injection.
     */
    private ModerationFragment injectModerationFragment(ModerationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      ModerationFragmentInjector.injectPresenter(instance, createModerationPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter. It is reached through
     * createRatingPresenter().
     */
    private RatingPresenter injectRatingPresenter(RatingPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createTreatmentTypePresenter() made for
     * this injection.
     */
    private TreatmentTypeFragment injectTreatmentTypeFragment(TreatmentTypeFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      TreatmentTypeFragmentMembersInjector.injectPresenter(
          instance, createTreatmentTypePresenter());
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private DrugSearchPresenter createDrugSearchPresenter() {
      DrugSearchPresenter presenter = DrugSearchPresenterFactory.newInstance();
      injectDrugSearchPresenter(presenter);
      return presenter;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private DeliveryManPresenter createDeliveryManPresenter() {
      DeliveryManPresenter presenter = DeliveryManPresenterFactory.newInstance();
      injectDeliveryManPresenter(presenter);
      return presenter;
    }

    /**
     * Receives all three layers, then one member of its own.
     */
    private BaseCartPresenter injectBaseCartPresenter(BaseCartPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      // BaseCartPresenter's own basket-manager field is set after the data layer's one and comes
      // from the same basketManagerProvider. Whether both fields hold one object depends on that
      // binding's scope.
      BaseCartPresenter_MembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private ClinicSelectionPresenter injectClinicSelectionPresenter(
        ClinicSelectionPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createTreatmentDetailsPresenter() made for
     * this injection.
     */
    private CreateTreatmentDetailsFragment injectCreateTreatmentDetailsFragment(
        CreateTreatmentDetailsFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      CreateTreatmentDetailsFragmentMembersInjector.injectPresenter(
          instance, createTreatmentDetailsPresenter());
      return instance;
    }

    /**
     * This helper receives only the context, AppPreferences and SettingsManager. It is not part of
     * the presenter layers.
     */
    private GooglePlacesHelper injectGooglePlacesHelper(GooglePlacesHelper instance) {
      GooglePlacesHelperMembersInjector.injectContext(instance, contextProvider.get());
      GooglePlacesHelperMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      GooglePlacesHelperMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private UserProfilePresenter injectUserProfilePresenter(UserProfilePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Members are set in hierarchy order: subscription, then the profile layer's input helper,
     * then this fragment's two phone watchers and its presenter.
     */
    private RegistrationAfterSocialNetworkFragment injectRegistrationAfterSocialNetworkFragment(
        RegistrationAfterSocialNetworkFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      // A new ProfileInputHelper is constructed for each injected fragment.
      BaseProfileFragmentMembersInjector.injectInputHelper(instance, new ProfileInputHelper());
      // Each phone field gets its own LimitedPhoneFormatWatcher instance. The next line builds a
      // second, separate one, so the two fields never share a watcher.
      RegistrationAfterSocialNetworkFragmentInjector.injectPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      RegistrationAfterSocialNetworkFragmentInjector.injectSecondPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      RegistrationAfterSocialNetworkFragmentInjector.injectPresenter(
          instance, createSocialNetworkRegistrationPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private CustomerInsurancePresenter injectCustomerInsurancePresenter(
        CustomerInsurancePresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private InsuranceUserPresenter createInsuranceUserPresenter() {
      InsuranceUserPresenter presenter = InsuranceUserPresenterFactory.newInstance();
      injectInsuranceUserPresenter(presenter);
      return presenter;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private RoutePresenter createRoutePresenter() {
      RoutePresenter presenter = RoutePresenterFactory.newInstance();
      injectRoutePresenter(presenter);
      return presenter;
    }

    /**
     * The subscription is set first, then a new ListenerTextWatcher for this instance.
     */
    private BaseSearchWithPaginationFragment injectBaseSearchWithPaginationFragment(
        BaseSearchWithPaginationFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createDoctorTimeGridPresenter() made for
     * this injection.
     */
    private ChooseDoctorEventTimeGridFragment injectChooseDoctorEventTimeGridFragment(
        ChooseDoctorEventTimeGridFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      ChooseDoctorEventTimeGridFragmentInjector.injectPresenter(
          instance, createDoctorTimeGridPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private CreateTreatmentPresenter injectCreateTreatmentPresenter(
        CreateTreatmentPresenter instance) {
      BasePresenterMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, ioThreadProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, computationThreadProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      BasePresenterMembersInjector.injectContext(instance, contextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, extendedModelServiceProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(instance, appPreferencesProvider.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, settingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(instance, popupCounterProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, basketManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, prescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(instance, remindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, saveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, saveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Receives the routes API, the context and the IO scheduler. The scheduler comes from
     * sIOThreadProvider, the same provider that fills the presenters' IO slot.
     */
    private GoogleRoutesHelper injectGoogleRoutesHelper(GoogleRoutesHelper instance) {
      GoogleRoutesHelperMembersInjector.injectGoogleRoutesApi(
          instance, provideGoogleRoutesApiProvider.get());
      GoogleRoutesHelperMembersInjector.injectContext(instance, contextProvider.get());
      GoogleRoutesHelperMembersInjector.injectIOThread(instance, sIOThreadProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createMyAccountPresenter() made for this
     * injection.
     */
    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      BaseFragmentMembersInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      MyAccountFragmentInjector.injectPresenter(instance, createMyAccountPresenter());
      return instance;
    }
  }
}
