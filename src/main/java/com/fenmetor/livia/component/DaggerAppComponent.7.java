package com.fenmetor.livia.component;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.fenmetor.livia.App;
import com.fenmetor.livia.di.modules.AlarmManagerFactory;
import com.fenmetor.livia.di.modules.Api3WordsFactory;
import com.fenmetor.livia.di.modules.ApiInterfaceFactory;
import com.fenmetor.livia.di.modules.ApiSettingsManagerFactory;
import com.fenmetor.livia.di.modules.ApplicationContextFactory;
import com.fenmetor.livia.di.modules.ApplicationFactory;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.BriteDatabaseFactory;
import com.fenmetor.livia.di.modules.CacheFactory;
import com.fenmetor.livia.di.modules.CompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.ComputationSchedulerFactory;
import com.fenmetor.livia.di.modules.ConnectionSpecListFactory;
import com.fenmetor.livia.di.modules.ContextHelperFactory;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.GoogleRoutesApiFactory;
import com.fenmetor.livia.di.modules.GsonConverterFactoryFactory;
import com.fenmetor.livia.di.modules.GsonFactory;
import com.fenmetor.livia.di.modules.HttpLoggingInterceptorFactory;
import com.fenmetor.livia.di.modules.IoSchedulerFactory;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.ModelRetrofitFactory;
import com.fenmetor.livia.di.modules.NamedRetrofitFactory;
import com.fenmetor.livia.di.modules.OkHttpClientFactory;
import com.fenmetor.livia.di.modules.PaymentApiFactory;
import com.fenmetor.livia.di.modules.PaymentApiHelpFactory;
import com.fenmetor.livia.di.modules.PaymentApiInAppFactory;
import com.fenmetor.livia.di.modules.PaymentRetrofitFactory;
import com.fenmetor.livia.di.modules.PlacesHelperFactory;
import com.fenmetor.livia.di.modules.PopupCounterFactory;
import com.fenmetor.livia.di.modules.PresenterModelFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.PresenterUtilsFactory;
import com.fenmetor.livia.di.modules.RetrofitFactory;
import com.fenmetor.livia.di.modules.RxJavaCallAdapterFactoryFactory;
import com.fenmetor.livia.di.modules.RxRetrofitFactory;
import com.fenmetor.livia.di.modules.SecondaryPlacesHelperFactory;
import com.fenmetor.livia.di.modules.SharedPreferencesFactory;
import com.fenmetor.livia.di.modules.SocketConnectionFactory;
import com.fenmetor.livia.di.modules.SqlBriteFactory;
import com.fenmetor.livia.di.modules.SqliteOpenHelperFactory;
import com.fenmetor.livia.di.modules.UiSchedulerFactory;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptor;
import com.fenmetor.livia.model.interceptor.CashRequestInterceptorFactory;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorFactory;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPaymentFactory;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptorFactory;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.BasketManagerFactory;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.PrescriptionManagerFactory;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.RemindsManagerFactory;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManagerFactory;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManagerFactory;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SettingsManagerFactory;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.TokenManagerFactory;
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.CategoryPresenter;
import com.fenmetor.livia.presenter.CategoryPresenterFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.ChoosePaymentMethodFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenterFactory;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.OrderReviewPresenter;
import com.fenmetor.livia.presenter.OrderReviewPresenterFactory;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.presenter.SelectionPresenter;
import com.fenmetor.livia.presenter.SelectionPresenterFactory;
import com.fenmetor.livia.presenter.abstracts.AppOrderPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;
import com.fenmetor.livia.presenter.doctor.BaseCallPresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenter;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiverFactory;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiverMembersInjector;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.utils.interfaces.PresenterUtils;
import com.fenmetor.livia.view.fragment.ChooseSpecialtiesFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;
import com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragment;
import com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;
import com.fenmetor.livia.view.fragment.InviteFriendsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelperFactory;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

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
 * Holds the application object graph. Scoped objects live as long as the AppComponentImpl that
 * holds them.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Every Provider field is assigned once, in initialize, and wrapped in DoubleCheck. Each one
   * builds its object lazily on the first get() and returns that same instance for the life of
   * this component, even when two threads call get() at once. Presenters and fragments are never
   * cached here.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<SqlBrite> provideSqlBriteProvider;

    private Provider<SQLiteOpenHelper> provideSqliteOpenHelperProvider;

    private Provider<BriteDatabase> provideBriteDatabaseProvider;

    /**
     * The SettingsManager is built on BriteDatabase. It is not the AppPreferences held in
     * provideAccountManagerProvider2, although both are injected into presenters.
     */
    private Provider<SettingsManager> provideAppSettingsManagerProvider;

    /**
     * Despite the name, this provider holds a PopupCounter, and it is injected as the pop-up
     * manager. Go by the generic type, not the field name.
     */
    private Provider<PopupCounter> provideAccountManagerProvider;

    /**
     * This holds the BasketManager. providerManagerProvider2 holds the TokenManager, so the suffix
     * is the only thing telling the two apart.
     */
    private Provider<BasketManager> providerManagerProvider;

    private Provider<PrescriptionManager> providePrescriptionManagerProvider;

    private Provider<AlarmManager> provideAlarmManagerProvider;

    /**
     * This single cached receiver is handed to RemindsManager.
     */
    private Provider<DoctorRemindersAlarmReceiver> doctorRemindersAlarmReceiverProvider;

    private Provider<RemindsManager> provideRemindsManagerProvider;

    private Provider<SaveDataOnRegistrationManager> providerSaveDataOnRegistrationManagerProvider;

    private Provider<SaveClaimFormManager> provideSaveClaimFormManagerProvider;

    /**
     * This is one of four Retrofit providers built from the same OkHttpClient, converter and call
     * adapter. Only the factory differs. This one backs Api3WordsInterface.
     */
    private Provider<Retrofit> provideApiRetrofitProvider;

    private Provider<Api3WordsInterface> provideApi3WordsInterfaceProvider;

    private Provider<PaymentApiHelp> providePaymentApiHelperProvider;

    private Provider<ImageChooserHelper> provideImageChooserHelperProvider;

    private Provider<PlacesHelper> providePlacesHelperProvider;

    /**
     * There are two PlacesHelper singletons from different factories. They are separate instances
     * of the same type, so choose by provider, not by type.
     */
    private Provider<PlacesHelper> providesPlacesHelperProvider;

    private Provider<PresenterUtils> providePresenterUtilsProvider;

    /**
     * This Retrofit backs IGoogleRoutesApi, and its OkHttpClient is shared with the other three.
     */
    private Provider<Retrofit> provideGoogleRoutesRetrofitProvider;

    private Provider<IGoogleRoutesApi> provideGoogleRoutesApiProvider;

    /**
     * Built from the same TokenManager and AppPreferences as headerInterceptorProvider.
     */
    private Provider<HeaderInterceptorForPayment> headerInterceptorForPaymentProvider;

    /**
     * The payment Retrofit is assembled from individual interceptors, not from
     * provideOkHttpClientProvider. Changes to the main client's inputs do not reach it. As wired
     * here, it never receives cashRequestInterceptorProvider or headerInterceptorProvider.
     */
    private Provider<Retrofit> providePaymentRetrofitProvider;

    private Provider<PaymentApi> providePaymentApiProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<CashRequestInterceptor> cashRequestInterceptorProvider;

    private Provider<App> provideApplicationProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Holds the TokenManager.
     */
    private Provider<TokenManager> providerManagerProvider2;

    /**
     * Holds AppPreferences, which presenters receive through injectUserManager.
     */
    private Provider<AppPreferences> provideAccountManagerProvider2;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<NetworkConnectionInterceptor> connectionInterceptorProvider;

    private Provider<y.c.a.a.a> provideCookieJarProvider;

    private Provider<List<ConnectionSpec>> provideConnectionSpecsProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

    /**
     * This Retrofit backs ApiInterface.
     */
    private Provider<Retrofit> namedRetrofitProvider;

    private Provider<ApiInterface> provideRestServiceProvider;

    private Provider<Scheduler> providesUiSchedulerProvider;

    private Provider<Scheduler> providesIoSchedulerProvider;

    private Provider<SocketConnection> provideSocketConnectionProvider;

    /**
     * This Retrofit backs PaymentApiInApp.
     */
    private Provider<Retrofit> retrofit;

    private Provider<PaymentApiInApp> providePaymentApiInAppProvider;

    private Provider<ExtendedModelService> provideDataRepositoryProvider;

    private Provider<Scheduler> providesComputationSchedulerProvider;

    /**
     * Every inject method reads this field to create a composite subscription. initialize receives
     * the module as a parameter instead.
     */
    private final PresenterModule presenterModule;

    /**
     * Each call builds and injects a new presenter. Fields are set after construction, so they are
     * not available to the constructor.
     */
    private OrderReviewPresenter getOrderReviewPresenter() {
      OrderReviewPresenter presenter = OrderReviewPresenterFactory.create();
      injectOrderReviewPresenter(presenter);
      return presenter;
    }

    private ImagingTreatmentListPresenter getImagingTreatmentListPresenter() {
      ImagingTreatmentListPresenter presenter = ImagingTreatmentListPresenterFactory.create();
      injectImagingTreatmentListPresenter(presenter);
      return presenter;
    }

    /**
     * This is the common presenter member set, grouped by base injector. The subscription comes
     * from an uncached factory call. Every other value is a component singleton, so all presenters
     * share the same schedulers, repository and managers.
     */
    private BaseCallPresenter injectBaseCallPresenter(BaseCallPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      // The first get() on any DoubleCheck provider builds that object and its whole dependency
      // chain on the calling thread.
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      // The first get() here also opens the SqlBrite, SQLiteOpenHelper and BriteDatabase chain.
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      // RemindsManager carries the cached alarm receiver from
      // doctorRemindersAlarmReceiverProvider.
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Each fragment gets its own new ListenerTextWatcher, so watchers are never shared between
     * fragments.
     */
    private ChooseSpecyalitiesFragment injectChooseSpecialitiesFragment(
        ChooseSpecyalitiesFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      // A fresh presenter is built for each fragment injection.
      ChooseSpecialtiesFragmentInjector.injectPresenter(instance, getChooseSpecialitiesPresenter());
      return instance;
    }

    /**
     * Fills an existing receiver. That receiver is a different object from the one
     * doctorRemindersAlarmReceiverProvider caches for RemindsManager, but both get the same
     * context, AlarmManager and Gson singletons.
     */
    private DoctorRemindersAlarmReceiver injectDoctorRemindersAlarmReceiver(
        DoctorRemindersAlarmReceiver instance) {
      DoctorRemindersAlarmReceiverMembersInjector.injectContext(
          instance, provideApplicationContextProvider.get());
      DoctorRemindersAlarmReceiverMembersInjector.injectAlarmMgr(
          instance, provideAlarmManagerProvider.get());
      DoctorRemindersAlarmReceiverMembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * This is the same member set as injectBaseCallPresenter. When a base field is added, every
     * copy of this list needs the same line.
     */
    private SaveClaimPresenter injectSaveClaimPresenter(SaveClaimPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private PrescriptionOrderPresenter injectPrescriptionOrderPresenter(
        PrescriptionOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private ContactUsPresenter injectContactUsPresenter(ContactUsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Not cached: each call runs the factory and the injection again.
     */
    private CategoryPresenter getCategoryPresenter() {
      CategoryPresenter presenter = CategoryPresenterFactory.create();
      injectCategoryPresenter(presenter);
      return presenter;
    }

    /**
     * Not cached: each call builds a new ChoosePaymentMethod.
     */
    private ChoosePaymentMethod getChoosePaymentMethodPresenter() {
      ChoosePaymentMethod method = ChoosePaymentMethodFactory.create();
      injectIntoChoosePaymentMethod(method);
      return method;
    }

    private SelectionPresenter getSelectionPresenter() {
      SelectionPresenter presenter = SelectionPresenterFactory.create();
      injectSelectionPresenter(presenter);
      return presenter;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private SmsCodePresenter injectSmsCodePresenter(SmsCodePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Like the specialities fragment, this gets its own text watcher. Its presenter is a new
     * ClaimHistoryPresenter.
     */
    private ChoseClaimsWithPatientFragment injectChoseClaimsWithPatientFragment(
        ChoseClaimsWithPatientFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChoseClaimsWithPatientFragmentMembersInjector.injectPresenter(instance, getClaimHistoryPresenter());
      return instance;
    }

    /**
     * Unlike the search fragments, this one gets no text watcher, only a subscription and a new
     * presenter.
     */
    private DoctorSpecializationsGridFragment injectDoctorSpecializationsGridFragment(
        DoctorSpecializationsGridFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      DoctorSpecializationsGridFragmentMembersInjector.injectPresenter(
          instance, getClinicDoctorSpecialitiesPresenter());
      return instance;
    }

    private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      InviteFriendsFragmentMembersInjector.injectPresenter(instance, getInviteFriendsPresenter());
      return instance;
    }

    /**
     * This is the base presenter set plus one order-specific member.
     */
    private UnknownStatusOrderPresenter injectUnknownStatusOrderPresenter(
        UnknownStatusOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      // The payment helper here is the PaymentApiInApp built on the Retrofit in the retrofit
      // field. It is not the PaymentApiHelp from providePaymentApiHelperProvider, even though the
      // injector method is named after a helper.
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(
          instance, providePaymentApiInAppProvider.get());
      return instance;
    }

    /**
     * Receives only the subscription; no presenter or other member is set here.
     */
    private ShowToEditDoctorEventAnyTypeFragment injectShowToEditDoctorEventFragment(
        ShowToEditDoctorEventAnyTypeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      return instance;
    }

    private ClaimFormDraftPresenter getClaimFormDraftPresenter() {
      ClaimFormDraftPresenter presenter = ClaimFormDraftPresenterFactory.create();
      injectClaimFormDraftPresenter(presenter);
      return presenter;
    }

    private ChoosePaymentMethodForAppealPresenter getChoosePaymentMethodForAppealPresenter() {
      ChoosePaymentMethodForAppealPresenter presenter =
          ChoosePaymentMethodForAppealPresenterFactory.create();
      injectIntoChoosePaymentMethodForAppealPresenter(presenter);
      return presenter;
    }

    // Creates the scoped providers, each after the providers it depends on.
    private void initialize(
        final ApplicationModule applicationModule,
        final ModelModule modelModule,
        final PresenterModule presenterModuleParam,
        final DbModule dbModule) {
      // Comes first because logging, the request cache interceptor, the OkHttp cache, the cookie
      // jar, the SQLite helper, the alarm manager and several managers all take it. A Provider
      // field read before it is assigned is still null, and the factory keeps that null, failing
      // only later on get().
      this.provideApplicationContextProvider =
          DoubleCheck.provider(ApplicationContextFactory.create(applicationModule));
      this.loggingInterceptorProvider =
          DoubleCheck.provider(
              HttpLoggingInterceptorFactory.create(
                  modelModule, provideApplicationContextProvider));
      this.cashRequestInterceptorProvider =
          DoubleCheck.provider(CashRequestInterceptorFactory.create(provideApplicationContextProvider));
      // Must be assigned before SharedPreferences, which is built from it.
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModule));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              SharedPreferencesFactory.create(applicationModule, provideApplicationProvider));
      // Gson must exist before the TokenManager, AppPreferences, the converter factory, the alarm
      // receiver and both save managers.
      this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(presenterModuleParam));
      this.providerManagerProvider2 =
          DoubleCheck.provider(
              TokenManagerFactory.create(provideSharedPreferencesProvider, provideGsonProvider));
      this.provideAccountManagerProvider2 =
          DoubleCheck.provider(
              ApiSettingsManagerFactory.create(
                  presenterModuleParam, provideGsonProvider, provideSharedPreferencesProvider));
      // Needs the TokenManager and AppPreferences assigned just above.
      this.headerInterceptorProvider =
          DoubleCheck.provider(
              HeaderInterceptorFactory.create(providerManagerProvider2, provideAccountManagerProvider2));
      this.provideOkHttpCacheProvider =
          DoubleCheck.provider(
              CacheFactory.create(modelModule, provideApplicationContextProvider));
      this.connectionInterceptorProvider =
          DoubleCheck.provider(
              NetworkConnectionInterceptorFactory.create(provideApplicationContextProvider));
      this.provideCookieJarProvider =
          DoubleCheck.provider(
              ContextHelperFactory.create(modelModule, provideApplicationContextProvider));
      this.provideConnectionSpecsProvider =
          DoubleCheck.provider(ConnectionSpecListFactory.create(modelModule));
      // All seven network parts must be assigned before this line. The client is then shared by
      // every Retrofit except the payment one.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              OkHttpClientFactory.create(
                  modelModule,
                  loggingInterceptorProvider,
                  cashRequestInterceptorProvider,
                  headerInterceptorProvider,
                  provideOkHttpCacheProvider,
                  connectionInterceptorProvider,
                  provideCookieJarProvider,
                  provideConnectionSpecsProvider));
      this.provideGsonConverterFactoryProvider =
          DoubleCheck.provider(GsonConverterFactoryFactory.create(modelModule, provideGsonProvider));
      this.provideRxJavaCallAdapterFactoryProvider =
          DoubleCheck.provider(RxJavaCallAdapterFactoryFactory.create(modelModule));
      // The client, converter and adapter must all be assigned before any Retrofit provider that
      // takes them.
      this.namedRetrofitProvider =
          DoubleCheck.provider(
              NamedRetrofitFactory.create(
                  modelModule,
                  provideOkHttpClientProvider,
                  provideGsonConverterFactoryProvider,
                  provideRxJavaCallAdapterFactoryProvider));
      this.provideRestServiceProvider =
          DoubleCheck.provider(ApiInterfaceFactory.create(modelModule, namedRetrofitProvider));
      this.providesUiSchedulerProvider =
          DoubleCheck.provider(UiSchedulerFactory.create(modelModule));
      this.providesIoSchedulerProvider =
          DoubleCheck.provider(IoSchedulerFactory.create(modelModule));
      // Built from the presenter module alone, with no context or network dependency.
      this.provideSocketConnectionProvider =
          DoubleCheck.provider(SocketConnectionFactory.create(presenterModuleParam));
      this.retrofit =
          DoubleCheck.provider(
              RetrofitFactory.create(
                  modelModule,
                  provideOkHttpClientProvider,
                  provideGsonConverterFactoryProvider,
                  provideRxJavaCallAdapterFactoryProvider));
      this.providePaymentApiInAppProvider =
          DoubleCheck.provider(PaymentApiInAppFactory.create(modelModule, retrofit));
      // The data repository also comes only from the presenter module.
      this.provideDataRepositoryProvider =
          DoubleCheck.provider(PresenterModelFactory.create(presenterModuleParam));
      this.providesComputationSchedulerProvider =
          DoubleCheck.provider(ComputationSchedulerFactory.create(modelModule));
      // SqlBrite and the open helper must precede BriteDatabase. BriteDatabase must in turn
      // precede the settings, basket, prescription and reminds managers.
      this.provideSqlBriteProvider =
          DoubleCheck.provider(SqlBriteFactory.create(dbModule));
      this.provideSqliteOpenHelperProvider =
          DoubleCheck.provider(
              SqliteOpenHelperFactory.create(dbModule, provideApplicationContextProvider));
      this.provideBriteDatabaseProvider =
          DoubleCheck.provider(
              BriteDatabaseFactory.create(
                  dbModule, provideSqlBriteProvider, provideSqliteOpenHelperProvider));
      this.provideAppSettingsManagerProvider =
          DoubleCheck.provider(SettingsManagerFactory.create(provideBriteDatabaseProvider));
      this.provideAccountManagerProvider =
          DoubleCheck.provider(
              PopupCounterFactory.create(presenterModuleParam, provideSharedPreferencesProvider));
      this.providerManagerProvider =
          DoubleCheck.provider(
              BasketManagerFactory.create(
                  provideBriteDatabaseProvider, provideSharedPreferencesProvider));
      this.providePrescriptionManagerProvider =
          DoubleCheck.provider(
              PrescriptionManagerFactory.create(
                  provideBriteDatabaseProvider, provideApplicationContextProvider));
      // The AlarmManager precedes the receiver, and the receiver precedes RemindsManager.
      this.provideAlarmManagerProvider =
          DoubleCheck.provider(
              AlarmManagerFactory.create(modelModule, provideApplicationContextProvider));
      this.doctorRemindersAlarmReceiverProvider =
          DoubleCheck.provider(
              DoctorRemindersAlarmReceiverFactory.create(
                  provideApplicationContextProvider,
                  provideAlarmManagerProvider,
                  provideGsonProvider));
      this.provideRemindsManagerProvider =
          DoubleCheck.provider(
              RemindsManagerFactory.create(
                  provideBriteDatabaseProvider,
                  provideApplicationContextProvider,
                  doctorRemindersAlarmReceiverProvider));
      this.providerSaveDataOnRegistrationManagerProvider =
          DoubleCheck.provider(
              SaveDataOnRegistrationManagerFactory.create(
                  provideSharedPreferencesProvider, provideGsonProvider));
      this.provideSaveClaimFormManagerProvider =
          DoubleCheck.provider(
              SaveClaimFormManagerFactory.create(
                  provideSharedPreferencesProvider, provideGsonProvider));
      // Reuses the same client, converter and adapter as namedRetrofitProvider, so it shares their
      // interceptors and cache.
      this.provideApiRetrofitProvider =
          DoubleCheck.provider(
              ModelRetrofitFactory.create(
                  modelModule,
                  provideOkHttpClientProvider,
                  provideGsonConverterFactoryProvider,
                  provideRxJavaCallAdapterFactoryProvider));
      this.provideApi3WordsInterfaceProvider =
          DoubleCheck.provider(Api3WordsFactory.create(modelModule, provideApiRetrofitProvider));
      this.providePaymentApiHelperProvider =
          DoubleCheck.provider(PaymentApiHelpFactory.create(presenterModuleParam));
      this.provideImageChooserHelperProvider =
          DoubleCheck.provider(
              ImageChooserHelperFactory.create(provideApplicationContextProvider));
      this.providePlacesHelperProvider =
          DoubleCheck.provider(PlacesHelperFactory.create(presenterModuleParam));
      this.providesPlacesHelperProvider =
          DoubleCheck.provider(SecondaryPlacesHelperFactory.create(presenterModuleParam));
      this.providePresenterUtilsProvider =
          DoubleCheck.provider(PresenterUtilsFactory.create(presenterModuleParam));
      this.provideGoogleRoutesRetrofitProvider =
          DoubleCheck.provider(
              RxRetrofitFactory.create(
                  modelModule,
                  provideOkHttpClientProvider,
                  provideGsonConverterFactoryProvider,
                  provideRxJavaCallAdapterFactoryProvider));
      this.provideGoogleRoutesApiProvider =
          DoubleCheck.provider(
              GoogleRoutesApiFactory.create(modelModule, provideGoogleRoutesRetrofitProvider));
      // Must be assigned before the payment Retrofit that reads it.
      this.headerInterceptorForPaymentProvider =
          DoubleCheck.provider(
              HeaderInterceptorForPaymentFactory.create(
                  providerManagerProvider2, provideAccountManagerProvider2));
      // The payment Retrofit shares the logging interceptor, OkHttp cache, connection interceptor,
      // cookie jar and connection specs with the main client. It uses the payment header
      // interceptor in place of the main one.
      this.providePaymentRetrofitProvider =
          DoubleCheck.provider(
              PaymentRetrofitFactory.create(
                  modelModule,
                  provideGsonConverterFactoryProvider,
                  provideRxJavaCallAdapterFactoryProvider,
                  loggingInterceptorProvider,
                  headerInterceptorForPaymentProvider,
                  provideOkHttpCacheProvider,
                  connectionInterceptorProvider,
                  provideCookieJarProvider,
                  provideConnectionSpecsProvider));
      this.providePaymentApiProvider =
          DoubleCheck.provider(PaymentApiFactory.create(modelModule, providePaymentRetrofitProvider));
    }

    /**
     * A new splash presenter is injected for each fragment.
     */
    private BaseSplashFragment injectBaseSplashFragment(BaseSplashFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BaseSplashFragmentMembersInjector.injectSplashPresenter(instance, getSplashPresenter());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private ClaimHistoryPresenter injectClaimHistoryPresenter(ClaimHistoryPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private ClinicDoctorSpecialitiesPresenter injectClinicDoctorSpecialitiesPresenter(
        ClinicDoctorSpecialitiesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.create(presenterModule));
      BasePresenterMembersInjector.injectUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseErrorPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseDataPresenterMembersInjector.injectBasketManager(instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDataPresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }
  }
}
