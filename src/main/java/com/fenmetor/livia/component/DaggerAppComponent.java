package com.fenmetor.livia.component;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.LocationManager;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.fenmetor.livia.App;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.di.modules.AlarmManagerFactory;
import com.fenmetor.livia.di.modules.Api3WordsInterfaceFactory;
import com.fenmetor.livia.di.modules.ApiInterfaceFactory;
import com.fenmetor.livia.di.modules.ApiSettingsManagerFactory;
import com.fenmetor.livia.di.modules.AppFactory;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.BriteDatabaseFactory;
import com.fenmetor.livia.di.modules.CacheFactory;
import com.fenmetor.livia.di.modules.CompositeSubscriptionFactory;
import com.fenmetor.livia.di.modules.ConnectionSpecListFactory;
import com.fenmetor.livia.di.modules.ContextFactory;
import com.fenmetor.livia.di.modules.ContextHelperFactory;
import com.fenmetor.livia.di.modules.DbModule;
import com.fenmetor.livia.di.modules.GooglePlacesHelperFactory;
import com.fenmetor.livia.di.modules.GoogleRoutesApiFactory;
import com.fenmetor.livia.di.modules.GsonConverterFactoryFactory;
import com.fenmetor.livia.di.modules.GsonFactory;
import com.fenmetor.livia.di.modules.HandlerFactory;
import com.fenmetor.livia.di.modules.HttpLoggingInterceptorFactory;
import com.fenmetor.livia.di.modules.IoSchedulerFactory;
import com.fenmetor.livia.di.modules.LatLngSubjectFactory;
import com.fenmetor.livia.di.modules.LocationManagerFactory;
import com.fenmetor.livia.di.modules.LocationSubjectFactory;
import com.fenmetor.livia.di.modules.MainSchedulerFactory;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.di.modules.ModelRetrofitFactory;
import com.fenmetor.livia.di.modules.NamedRetrofitFactory;
import com.fenmetor.livia.di.modules.OkHttpClientFactory;
import com.fenmetor.livia.di.modules.PaymentApiFactory;
import com.fenmetor.livia.di.modules.PaymentApiHelpFactory;
import com.fenmetor.livia.di.modules.PaymentApiInAppFactory;
import com.fenmetor.livia.di.modules.PaymentRetrofitFactory;
import com.fenmetor.livia.di.modules.PresenterModelFactory;
import com.fenmetor.livia.di.modules.PresenterModule;
import com.fenmetor.livia.di.modules.GoogleRoutesHelperFactory;
import com.fenmetor.livia.di.modules.RetrofitFactory;
import com.fenmetor.livia.di.modules.RxJavaCallAdapterFactoryFactory;
import com.fenmetor.livia.di.modules.RxRetrofitFactory;
import com.fenmetor.livia.di.modules.SQLiteOpenHelperFactory;
import com.fenmetor.livia.di.modules.SchedulerFactory;
import com.fenmetor.livia.di.modules.SharedPreferencesFactory;
import com.fenmetor.livia.di.modules.SocketConnectionFactory;
import com.fenmetor.livia.di.modules.SqlBriteFactory;
import com.fenmetor.livia.di.modules.WordsPlacesHelperFactory;
import com.fenmetor.livia.model.BaseModelImpl;
import com.fenmetor.livia.model.BaseModelMembersInjector;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptorFactory;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptorMembersInjector;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorFactory;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPayment;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPaymentFactory;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorForPaymentMembersInjector;
import com.fenmetor.livia.model.interceptor.HeaderInterceptorMembersInjector;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptorFactory;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptorMembersInjector;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.BasketManagerFactory;
import com.fenmetor.livia.model.managers.BasketManagerMembersInjector;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.PrescriptionManagerFactory;
import com.fenmetor.livia.model.managers.PrescriptionManagerMembersInjector;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.RemindsManagerFactory;
import com.fenmetor.livia.model.managers.RemindsManagerMembersInjector;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManagerFactory;
import com.fenmetor.livia.model.managers.SaveClaimFormManagerMembersInjector;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManagerFactory;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManagerMembersInjector;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SettingsManagerFactory;
import com.fenmetor.livia.model.managers.SettingsManagerMembersInjector;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.SocketConnectionMembersInjector;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.TokenManagerFactory;
import com.fenmetor.livia.model.managers.TokenManagerMembersInjector;
import com.fenmetor.livia.model.payment_api.PaymentApi;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.presenter.AddClinicPresenter;
import com.fenmetor.livia.presenter.AddClinicPresenterFactory;
import com.fenmetor.livia.presenter.AppNotesPresenter;
import com.fenmetor.livia.presenter.AppNotesPresenterFactory;
import com.fenmetor.livia.presenter.AppNotesPresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseCartPresenter;
import com.fenmetor.livia.presenter.BaseCartPresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter_MembersInjector;
import com.fenmetor.livia.presenter.BaseViewPresenter;
import com.fenmetor.livia.presenter.BookAppointmentPresenter;
import com.fenmetor.livia.presenter.CallSupportNumberPresenter;
import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.presenter.CameraPresenterFactory;
import com.fenmetor.livia.presenter.CameraPresenterMembersInjector;
import com.fenmetor.livia.presenter.CategoriesPresenter;
import com.fenmetor.livia.presenter.CategoryPresenter;
import com.fenmetor.livia.presenter.CategoryPresenterFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethod;
import com.fenmetor.livia.presenter.ChoosePaymentMethodFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenterFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethodForAppealPresenterMembersInjector;
import com.fenmetor.livia.presenter.ChoosePaymentMethodMembersInjector;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenter;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenterFactory;
import com.fenmetor.livia.presenter.ChoosePaymentMethodPresenterInjector;
import com.fenmetor.livia.presenter.CityRegistrationPresenter;
import com.fenmetor.livia.presenter.CityRegistrationPresenterFactory;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenter;
import com.fenmetor.livia.presenter.BaseViewPresenterFactory;
import com.fenmetor.livia.presenter.ClinicDoctorSpecialitiesPresenterFactory;
import com.fenmetor.livia.presenter.MapLocationPresenterFactory;
import com.fenmetor.livia.presenter.ClinicListPresenter;
import com.fenmetor.livia.presenter.ChoosePharmacyPresenterFactory;
import com.fenmetor.livia.presenter.ClinicSelectionPresenter;
import com.fenmetor.livia.presenter.ClinicSelectionPresenterFactory;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenter;
import com.fenmetor.livia.presenter.MyClinicsWithSpecialitiesPresenter;
import com.fenmetor.livia.presenter.MyClinicsWithSpecialitiesPresenterFactory;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.CreateEventPresenter;
import com.fenmetor.livia.presenter.CreateEventPresenterFactory;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.presenter.CreateNewClinicPresenterFactory;
import com.fenmetor.livia.presenter.CreateNewClinicPresenter_MembersInjector;
import com.fenmetor.livia.presenter.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.CustomerInsurancePresenterFactory;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenterFactory;
import com.fenmetor.livia.presenter.DataScreenPresenter;
import com.fenmetor.livia.presenter.DataScreenPresenterFactory;
import com.fenmetor.livia.presenter.DateTimeRangePresenter;
import com.fenmetor.livia.presenter.DateTimeRangePresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventPresenter;
import com.fenmetor.livia.presenter.CreateNewDoctorEventPresenter;
import com.fenmetor.livia.presenter.CreateNewDoctorEventPresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventPresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenterFactory;
import com.fenmetor.livia.presenter.DoctorEventsPresenter;
import com.fenmetor.livia.presenter.DataPresenterFactory;
import com.fenmetor.livia.presenter.RecipeTemplatePresenterFactory;
import com.fenmetor.livia.presenter.DoctorTimesPresenter;
import com.fenmetor.livia.presenter.DoctorTimesPresenterFactory;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenterFactory;
import com.fenmetor.livia.presenter.DrugBasketPresenter;
import com.fenmetor.livia.presenter.DrugBasketPresenterFactory;
import com.fenmetor.livia.presenter.LocalePresenterFactory;
import com.fenmetor.livia.presenter.DrugEditPresenter;
import com.fenmetor.livia.presenter.DrugEditPresenterFactory;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.DrugIndexPresenterFactory;
import com.fenmetor.livia.presenter.DrugIndexPresenterMembersInjector;
import com.fenmetor.livia.presenter.DrugListPresenter;
import com.fenmetor.livia.presenter.SearchOverTheCounterProductsPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.DrugOrderPresenterFactory;
import com.fenmetor.livia.presenter.DrugPresenter;
import com.fenmetor.livia.presenter.DrugPresenterFactory;
import com.fenmetor.livia.presenter.DrugSearchPresenter;
import com.fenmetor.livia.presenter.DrugSearchPresenterFactory;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenterFactory;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.FaqPresenterFactory;
import com.fenmetor.livia.presenter.GiveFeedBackPresenter;
import com.fenmetor.livia.presenter.GiveFeedBackPresenterFactory;
import com.fenmetor.livia.presenter.GiveFeedBackPresenterMembersInjector;
import com.fenmetor.livia.presenter.ImagingDetailPresenter;
import com.fenmetor.livia.presenter.CustomerImagingDetailPresenter;
import com.fenmetor.livia.presenter.CustomerImagingDetailPresenterFactory;
import com.fenmetor.livia.presenter.ImagingDetailPresenterFactory;
import com.fenmetor.livia.presenter.ImagingListPresenter;
import com.fenmetor.livia.presenter.DoctorImagingListPresenter;
import com.fenmetor.livia.presenter.DoctorImagingListPresenterFactory;
import com.fenmetor.livia.presenter.ImagingPresenter;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenterFactory;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.InsuranceImagePresenterFactory;
import com.fenmetor.livia.presenter.InsurancePayoutPresenter;
import com.fenmetor.livia.presenter.InsurancePayoutPresenterFactory;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenter;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenterFactory;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.InviteFriendsPresenterFactory;
import com.fenmetor.livia.presenter.InviteFriendsPresenterMembersInjector;
import com.fenmetor.livia.presenter.LabDetailPresenter;
import com.fenmetor.livia.presenter.LabDetailPresenterFactory;
import com.fenmetor.livia.presenter.LabOrdersPresenter;
import com.fenmetor.livia.presenter.LabOrdersPresenterFactory;
import com.fenmetor.livia.presenter.LabRequestPresenter;
import com.fenmetor.livia.presenter.LabRequestPresenterFactory;
import com.fenmetor.livia.presenter.LabResultsPresenter;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenterFactory;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.presenter.LogOutPresenter;
import com.fenmetor.livia.presenter.LogOutPresenterFactory;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.presenter.MainPresenterFactory;
import com.fenmetor.livia.presenter.MainPresenterMembersInjector;
import com.fenmetor.livia.presenter.MapLocationPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.MedicineDetailPresenterFactory;
import com.fenmetor.livia.presenter.MedicineDetailPresenterMembersInjector;
import com.fenmetor.livia.presenter.MissedCallPresenter;
import com.fenmetor.livia.presenter.MissedCallPresenterFactory;
import com.fenmetor.livia.presenter.MyClinicsPresenter;
import com.fenmetor.livia.presenter.MyClinicsPresenterFactory;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenterFactory;
import com.fenmetor.livia.presenter.MyPatientsPresenter;
import com.fenmetor.livia.presenter.MyPatientsPresenterFactory;
import com.fenmetor.livia.presenter.MyPatientsPresenterMembersInjector;
import com.fenmetor.livia.presenter.NewPhonePresenter;
import com.fenmetor.livia.presenter.NewPhonePresenterFactory;
import com.fenmetor.livia.presenter.OrderLocationPresenter;
import com.fenmetor.livia.presenter.OrderLocationPresenterFactory;
import com.fenmetor.livia.presenter.OrderReviewPresenter;
import com.fenmetor.livia.presenter.OrderReviewPresenterFactory;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenterFactory;
import com.fenmetor.livia.presenter.ContactUsPresenterFactory;
import com.fenmetor.livia.presenter.PaymentDetailsPresenter;
import com.fenmetor.livia.presenter.PaymentDetailsPresenterFactory;
import com.fenmetor.livia.presenter.PaymentHistoryPresenter;
import com.fenmetor.livia.presenter.PaymentHistoryPresenterFactory;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.PaymentTaxPresenterFactory;
import com.fenmetor.livia.presenter.PayoutBannerPresenter;
import com.fenmetor.livia.presenter.PayoutBannerPresenterFactory;
import com.fenmetor.livia.presenter.PersonalInfoPresenter;
import com.fenmetor.livia.presenter.PersonalInfoPresenterFactory;
import com.fenmetor.livia.presenter.PharmacyListPresenter;
import com.fenmetor.livia.presenter.ChoosePharmacyPresenter;
import com.fenmetor.livia.presenter.PharmacyMapPresenter;
import com.fenmetor.livia.presenter.PharmacyMapPresenterFactory;
import com.fenmetor.livia.presenter.PharmacyPresenter;
import com.fenmetor.livia.presenter.PharmacyPresenterFactory;
import com.fenmetor.livia.presenter.PhoneContactsPresenter;
import com.fenmetor.livia.presenter.PhoneContactsPresenterFactory;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenter;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenterFactory;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenterMembersInjector;
import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenter;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenterFactory;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenterMembersInjector;
import com.fenmetor.livia.presenter.StartupPresenterFactory;
import com.fenmetor.livia.presenter.AboutRatingPresenterFactory;
import com.fenmetor.livia.presenter.PhoneNumberPresenterFactory;
import com.fenmetor.livia.presenter.SimplePresenterFactory;
import com.fenmetor.livia.presenter.BookAppointmentPresenterFactory;
import com.fenmetor.livia.presenter.ClinicSpecialitiesPresenterFactory;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.ProfilePresenterFactory;
import com.fenmetor.livia.presenter.RateUsPresenter;
import com.fenmetor.livia.presenter.RateUsPresenterMembersInjector;
import com.fenmetor.livia.presenter.RatingPresenter;
import com.fenmetor.livia.presenter.RatingPresenterFactory;
import com.fenmetor.livia.presenter.RecipeBasketPresenter;
import com.fenmetor.livia.presenter.RecipeBasketPresenterFactory;
import com.fenmetor.livia.presenter.RecipeTemplatePresenter;
import com.fenmetor.livia.presenter.ReminderPresenter;
import com.fenmetor.livia.presenter.ReminderPresenterFactory;
import com.fenmetor.livia.presenter.ReplyMessagePresenter;
import com.fenmetor.livia.presenter.ReplyMessagePresenterFactory;
import com.fenmetor.livia.presenter.ReportsStatusPresenter;
import com.fenmetor.livia.presenter.RequestsStatusPresenter;
import com.fenmetor.livia.presenter.PaymentMethodPresenterFactory;
import com.fenmetor.livia.presenter.SettingsViewPresenter;
import com.fenmetor.livia.presenter.DoctorEventsPresenterFactory;
import com.fenmetor.livia.presenter.SimpleDataPresenter;
import com.fenmetor.livia.presenter.SimpleDataPresenterFactory;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.AboutRatingPresenter;
import com.fenmetor.livia.presenter.InfoPresenter;
import com.fenmetor.livia.presenter.InfoPresenterFactory;
import com.fenmetor.livia.presenter.SimpleViewPresenter;
import com.fenmetor.livia.presenter.SimpleViewPresenterFactory;
import com.fenmetor.livia.presenter.StartupPresenter;
import com.fenmetor.livia.presenter.SubcategoriesPresenter;
import com.fenmetor.livia.presenter.SubcategoriesPresenter2;
import com.fenmetor.livia.presenter.SubcategoriesPresenterFactory;
import com.fenmetor.livia.presenter.ThirdPartyDataPresenter;
import com.fenmetor.livia.presenter.ThirdPartyDataPresenterFactory;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenterFactory;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter_MembersInjector;
import com.fenmetor.livia.presenter.UploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.UploadPrescriptionPresenterFactory;
import com.fenmetor.livia.presenter.UploadPrescriptionPresenterMembersInjector;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenterFactory;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenterMembersInjector;
import com.fenmetor.livia.presenter.ViewDataPresenter;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;
import com.fenmetor.livia.presenter.abstracts.AppOrderPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseCalendarDayPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseDoctorEventPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenterMembersInjector;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;
import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.abstracts.UserProfilePresenter;
import com.fenmetor.livia.presenter.booking.BookingPresenter;
import com.fenmetor.livia.presenter.booking.BookingPresenterFactory;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.booking.CustomerPresenterFactory;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenter;
import com.fenmetor.livia.presenter.booking.CustomerRoutePresenterFactory;
import com.fenmetor.livia.presenter.booking.OrderListPresenter;
import com.fenmetor.livia.presenter.booking.OrderListPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormEditPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.DetailClaimFormPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.DetailClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenterFactory;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.Icd10CodePresenterFactory;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceUserPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenterFactory;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenterMembersInjector;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentDetailsPresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentDetailsPresenterFactory;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenterFactory;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenterFactory;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicRoutePresenterFactory;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenter;
import com.fenmetor.livia.presenter.delivery.DeliveryManPresenterFactory;
import com.fenmetor.livia.presenter.delivery.RoutePresenter;
import com.fenmetor.livia.presenter.delivery.RoutePresenterFactory;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenter;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenterFactory;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenterFactory;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.firebase.FirebaseServiceMembersInjector;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenterFactory;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenter;
import com.fenmetor.livia.presenter.gt.RoutePreviewPresenterFactory;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.login.BaseRegistrationAfterSocialNetworksPresenter_MembersInjector;
import com.fenmetor.livia.presenter.login.CreateDoctorProfilePresenter;
import com.fenmetor.livia.presenter.login.CreateDoctorProfilePresenter_Factory;
import com.fenmetor.livia.presenter.login.EnterSmsCodePresenter;
import com.fenmetor.livia.presenter.login.EnterSmsCodePresenterFactory;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenterMembersInjector;
import com.fenmetor.livia.presenter.login.LoginPresenter_Factory;
import com.fenmetor.livia.presenter.login.SocialNetworkLoginPresenter;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter;
import com.fenmetor.livia.presenter.login.SocialNetworkRegistrationPresenter_Factory;
import com.fenmetor.livia.presenter.login.UserProfilePresenter_Factory;
import com.fenmetor.livia.presenter.order.AddPatientPresenter;
import com.fenmetor.livia.presenter.order.AddPatientPresenterFactory;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenter;
import com.fenmetor.livia.presenter.order.AmountPrescriptionErrorOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenter;
import com.fenmetor.livia.presenter.order.CancelledOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.DoneOrderPresenter;
import com.fenmetor.livia.presenter.order.DoneOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenter;
import com.fenmetor.livia.presenter.order.InProcessOrderPresenterFactory;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusOrderPresenterFactory;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiverFactory;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiverMembersInjector;
import com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorker;
import com.fenmetor.livia.presenter.rscheduler.RemindersNotificationWorkerMembersInjector;
import com.fenmetor.livia.presenter.rscheduler.RemindersWorker;
import com.fenmetor.livia.presenter.rscheduler.RemindersWorkerMembersInjector;
import com.fenmetor.livia.utils.GPSTracker;
import com.fenmetor.livia.utils.GPSTrackerMembersInjector;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GooglePlacesHelperMembersInjector;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelperMembersInjector;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.LocationHelperInjector;
import com.fenmetor.livia.utils.MyBroadcastAction;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.utils.WordsPlacesHelperMembersInjector;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelpInjector;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.utils.interfaces.RoutesHelper;
import com.fenmetor.livia.view.activity.AboutBlogActivity;
import com.fenmetor.livia.view.activity.AboutBlogActivityMembersInjector;
import com.fenmetor.livia.view.activity.AboutBlogMdActivity;
import com.fenmetor.livia.view.activity.AboutBlogMdActivityMembersInjector;
import com.fenmetor.livia.view.activity.AddNotesActivity;
import com.fenmetor.livia.view.activity.AddNotesActivityMembersInjector;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.MainActivityForManageBookAppointment;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.SplashActivityMembersInjector;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.VideoCallActivityMembersInjector;
import com.fenmetor.livia.view.activity.VideoCallHelperActivity;
import com.fenmetor.livia.view.activity.VideoCallHelperActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivityMembersInjector;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivityMembersInjector;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.BaseDialogFragmentPhoneWatcherInjector;
import com.fenmetor.livia.view.dialogs.CallSupportNumber;
import com.fenmetor.livia.view.dialogs.CallSupportNumberPresenterInjector;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog;
import com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialogPresenterInjector;
import com.fenmetor.livia.view.fragment.AboutBlogFragment;
import com.fenmetor.livia.view.fragment.AboutBlogMdFragment;
import com.fenmetor.livia.view.fragment.AboutBlogMdFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.AboutRatingFragment;
import com.fenmetor.livia.view.fragment.AboutRatingFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragment;
import com.fenmetor.livia.view.fragment.AttachPatientToOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.BaseCartFragment;
import com.fenmetor.livia.view.fragment.BaseChooseTimeFromEmptysFragment;
import com.fenmetor.livia.view.fragment.CameraFragment;
import com.fenmetor.livia.view.fragment.CameraFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.CartFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CatalogItemDetailsFragment;
import com.fenmetor.livia.view.fragment.CatalogItemDetailsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CategoriesGridListFragment;
import com.fenmetor.livia.view.fragment.CategoriesGridListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragmentInjector;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragmentInjector;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.ChooseInsuranceCompaniesFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethodInjector;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppealMembersInjector;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragmentInjector;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragmentInjector;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyMapFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseSpecialtiesFragmentInjector;
import com.fenmetor.livia.view.fragment.ChooseSpecyalitiesFragment;
import com.fenmetor.livia.view.fragment.ClinicsListFragment;
import com.fenmetor.livia.view.fragment.ClinicsListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ContactsFragment;
import com.fenmetor.livia.view.fragment.ContactsFragmentInjector;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragmentInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CreatePatientFragment;
import com.fenmetor.livia.view.fragment.CreatePatientFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragment;
import com.fenmetor.livia.view.fragment.CustomerForDoctorInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragment;
import com.fenmetor.livia.view.fragment.DoctorSpecializationsGridFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragment;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragmentInjector;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.DrugsExtraInfoInjector;
import com.fenmetor.livia.view.fragment.DrugsGridFragment;
import com.fenmetor.livia.view.fragment.DrugsGridFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragmentInjector;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.FaqFragmentInjector;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragmentInjector;
import com.fenmetor.livia.view.fragment.FragmentFullPreviewImageViewPager;
import com.fenmetor.livia.view.fragment.FragmentFullPreviewImageViewPagerMembersInjector;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPager;
import com.fenmetor.livia.view.fragment.FragmentImageForViewPagerInjector;
import com.fenmetor.livia.view.fragment.GiveFeedBackFragment;
import com.fenmetor.livia.view.fragment.GiveFeedBackFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragment;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.HistoryOrdersFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentTaxFragmentInjector;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragmentInjector;
import com.fenmetor.livia.view.fragment.ImageReportListCustomerFragment;
import com.fenmetor.livia.view.fragment.ImageReportListCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabReportListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabReportListCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ImageRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.ImageRequestListCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragmentInjector;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageCustomerFragment;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.fenmetor.livia.view.fragment.InfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.InviteFriendsFragment;
import com.fenmetor.livia.view.fragment.InviteFriendsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabListWebViewFragment;
import com.fenmetor.livia.view.fragment.LabListWebViewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment;
import com.fenmetor.livia.view.fragment.LabRequestListCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MainFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MedicalReportFragment;
import com.fenmetor.livia.view.fragment.MedicalReportFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MedicalRequestFragment;
import com.fenmetor.livia.view.fragment.MedicalRequestFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragmentInjector;
import com.fenmetor.livia.view.fragment.MissedCallFragment;
import com.fenmetor.livia.view.fragment.MissedCallFragmentInjector;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragmentInjector;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragment;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragmentInjector;
import com.fenmetor.livia.view.fragment.MyClinicsWithCpecialitiesFragment;
import com.fenmetor.livia.view.fragment.MyClinicsWithSpecialitiesFragmentInjector;
import com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceCompaniesFragmentInjector;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragmentInjector;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragmentInjector;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PersonalInfoFragment;
import com.fenmetor.livia.view.fragment.PersonalInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragment;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragmentInjector;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragmentInjector;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragmentInjector;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMdInjector;
import com.fenmetor.livia.view.fragment.SearchForChangeDrugFragment;
import com.fenmetor.livia.view.fragment.SearchForChangeDrugFragmentInjector;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.fragment.SearchFragmentInjector;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragment;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SearchImagingTestPresenter;
import com.fenmetor.livia.view.fragment.SearchImagingTestPresenterFactory;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenter;
import com.fenmetor.livia.view.fragment.SearchLabTestPresenterFactory;
import com.fenmetor.livia.view.fragment.SearchOverTheCounterProductsFragment;
import com.fenmetor.livia.view.fragment.SearchOverTheCounterProductsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragment;
import com.fenmetor.livia.view.fragment.SelectPatientLocationForPrescriptionFragmentInjector;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.SettingsFragmentInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragmentInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragmentInjector;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragmentInjector;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragment;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragmentInjector;
import com.fenmetor.livia.view.fragment.SubcategoriesListFragment;
import com.fenmetor.livia.view.fragment.SubcategoriesListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.SubcategoryFragment;
import com.fenmetor.livia.view.fragment.SubcategoryFragmentInjector;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragmentInjector;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragmentInjector;
import com.fenmetor.livia.view.fragment.UploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.UploadPrescriptionFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ValidPrescriptionFragment;
import com.fenmetor.livia.view.fragment.ValidPrescriptionFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.VdpsFragment;
import com.fenmetor.livia.view.fragment.VdpsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.ViewBoundPresenter;
import com.fenmetor.livia.view.fragment.ViewBoundPresenterFactory;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseCalendarWithRecyclerFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocalityFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.BaseUserProfileFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseWebFragment;
import com.fenmetor.livia.view.fragment.abstracts.ClinicSearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.abstracts.MyClinicsSpinnerFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragment;
import com.fenmetor.livia.view.fragment.claim_form.CreateTreatmentDetailsFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentTypeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragment;
import com.fenmetor.livia.view.fragment.customer.AppointmentsHistoryWithCustomerFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerHistoryOrdersFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoInjector;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationInjector;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragment;
import com.fenmetor.livia.view.fragment.login.RegistrationAfterSocialNetworkFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.fenmetor.livia.view.fragment.login.SocialNetworkFragment;
import com.fenmetor.livia.view.fragment.login.SocialNetworkFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragment;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragmentMembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment_MembersInjector;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragmentMembersInjector;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayout;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayoutMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelperFactory;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelperMembersInjector;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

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

    private Provider<RoutesHelper> provideRoutesHelperProvider;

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
     * here, it never receives cacheRequestInterceptorProvider or headerInterceptorProvider.
     */
    private Provider<Retrofit> providePaymentRetrofitProvider;

    private Provider<PaymentApi> providePaymentApiProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<CacheRequestInterceptor> cacheRequestInterceptorProvider;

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

    private Provider<ChuckerInterceptor> provideCookieJarProvider;

    private Provider<List<ConnectionSpec>> provideConnectionSpecsProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

    /**
     * The "default" Retrofit, on the server URL.
     */
    private Provider<Retrofit> namedRetrofitProvider;

    private Provider<ApiInterface> provideRestServiceProvider;

    private Provider<Scheduler> providesUiSchedulerProvider;

    private Provider<Scheduler> providesIoSchedulerProvider;

    private Provider<SocketConnection> provideSocketConnectionProvider;

    /**
     * This Retrofit backs ApiInterface.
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
     * All four arguments are non-null when they arrive from Builder.build. The first two are
     * checked there, and the last two are filled with defaults when missing.
     */
    private AppComponentImpl(
        ApplicationModule applicationModuleParam,
        ModelModule modelModuleParam,
        PresenterModule presenterModuleParam,
        DbModule dbModuleParam) {
      // This assignment has to stay ahead of initialize. Moved below it, anything initialize
      // reaches through this field would see null.
      this.presenterModule = presenterModuleParam;
      initialize(applicationModuleParam, modelModuleParam, presenterModuleParam, dbModuleParam);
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
          DoubleCheck.provider(ContextFactory.create(applicationModule));
      this.loggingInterceptorProvider =
          DoubleCheck.provider(
              HttpLoggingInterceptorFactory.create(
                  modelModule, provideApplicationContextProvider));
      this.cacheRequestInterceptorProvider =
          DoubleCheck.provider(CacheRequestInterceptorFactory.create(provideApplicationContextProvider));
      // Must be assigned before SharedPreferences, which is built from it.
      this.provideApplicationProvider = DoubleCheck.provider(AppFactory.create(applicationModule));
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
                  cacheRequestInterceptorProvider,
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
      this.providesUiSchedulerProvider =
          DoubleCheck.provider(MainSchedulerFactory.create(modelModule));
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
      this.provideRestServiceProvider =
          DoubleCheck.provider(ApiInterfaceFactory.create(modelModule, retrofit));
      // The data repository also comes only from the presenter module.
      this.provideDataRepositoryProvider =
          DoubleCheck.provider(PresenterModelFactory.create(presenterModuleParam));
      this.providesComputationSchedulerProvider =
          DoubleCheck.provider(SchedulerFactory.create(modelModule));
      // SqlBrite and the open helper must precede BriteDatabase. BriteDatabase must in turn
      // precede the settings, basket, prescription and reminds managers.
      this.provideSqlBriteProvider =
          DoubleCheck.provider(SqlBriteFactory.create(dbModule));
      this.provideSqliteOpenHelperProvider =
          DoubleCheck.provider(
              SQLiteOpenHelperFactory.create(dbModule, provideApplicationContextProvider));
      this.provideBriteDatabaseProvider =
          DoubleCheck.provider(
              BriteDatabaseFactory.create(
                  dbModule, provideSqlBriteProvider, provideSqliteOpenHelperProvider));
      this.provideAppSettingsManagerProvider =
          DoubleCheck.provider(SettingsManagerFactory.create(provideBriteDatabaseProvider));
      this.provideAccountManagerProvider =
          DoubleCheck.provider(
              com.fenmetor.livia.di.modules.SettingsManagerFactory.create(presenterModuleParam, provideSharedPreferencesProvider));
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
          DoubleCheck.provider(Api3WordsInterfaceFactory.create(modelModule, provideApiRetrofitProvider));
      this.providePaymentApiHelperProvider =
          DoubleCheck.provider(PaymentApiHelpFactory.create(presenterModuleParam));
      this.provideImageChooserHelperProvider =
          DoubleCheck.provider(
              ImageChooserHelperFactory.create(provideApplicationContextProvider));
      this.providePlacesHelperProvider =
          DoubleCheck.provider(GooglePlacesHelperFactory.create(presenterModuleParam));
      this.providesPlacesHelperProvider =
          DoubleCheck.provider(WordsPlacesHelperFactory.create(presenterModuleParam));
      this.provideRoutesHelperProvider =
          DoubleCheck.provider(GoogleRoutesHelperFactory.create(presenterModuleParam));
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
      this.providePaymentApiInAppProvider =
          DoubleCheck.provider(PaymentApiInAppFactory.create(modelModule, providePaymentRetrofitProvider));
    }

    /**
     * The inject overloads are picked by Java at compile time from the argument's
     * declared type. An object held through a variable of another type reaches a different
     * overload, or none.
     */
    @Override
    public void inject(InsuranceCompanyPresenter instance) {
      injectInsuranceCompanyPresenter(instance);
    }

    @Override
    public void injectTreatmentTypeFragment(TreatmentTypeFragment instance) {
      injectTreatmentTypeFragment2(instance);
    }

    /**
     * Injects the members of BaseProfileFragment and its supertypes only. A subclass's own
     * injected fields are not reached through this base-type entry.
     */
    @Override
    public void injectBaseProfileFragment(BaseProfileFragment instance) {
      injectBaseProfileFragment2(instance);
    }

    @Override
    public void inject(BaseSelectLocationFragment instance) {
      injectBaseSelectLocationFragment(instance);
    }

    @Override
    public void inject(DetailClaimFormPresenter instance) {
      injectDetailClaimFormPresenter(instance);
    }

    @Override
    public void inject(BaseCalendarWithRecyclerFragment instance) {
      injectBaseCalendarWithRecyclerFragment(instance);
    }

    /**
     * The manager and interceptor entries (TokenManager, RemindsManager, BasketManager,
     * SaveClaimFormManager, HeaderInterceptor) fill an existing instance. Until the call runs,
     * that instance's injected fields keep their default values.
     */
    @Override
    public void injectTokenManager(TokenManager instance) {
      injectTokenManager2(instance);
    }

    /**
     * The inject overloads resolve on the static type of the argument. A subclass
     * passed as its base type gets only the base type's members injected.
     */
    @Override
    public void inject(ClinicSpecialitiesPresenter instance) {
      injectClinicSpecialitiesPresenter(instance);
    }

    @Override
    public void inject(ReplyMessagePresenter instance) {
      injectReplyMessagePresenter(instance);
    }

    @Override
    public void inject(ChoosePharmacyMapFragment instance) {
      injectChoosePharmacyMapFragment(instance);
    }

    /**
     * inject also accepts presenter types such as ViewBoundPresenter and
     * SearchLabTestPresenter; the overload chosen depends on the declared type, not on the method
     * name.
     */
    @Override
    public void injectViewBoundPresenter(ViewBoundPresenter instance) {
      injectViewBoundPresenter2(instance);
    }

    @Override
    public void inject(ClinicDoctorSpecialitiesPresenter instance) {
      injectClinicDoctorSpecialitiesPresenter(instance);
    }

    @Override
    public void inject(PatientClaimFormFragment instance) {
      injectPatientClaimFormFragment(instance);
    }

    @Override
    public void inject(AddNotesActivity instance) {
      injectAddNotesActivity(instance);
    }

    /**
     * DataScreenPresenter is handled by injectInsurancePresenter.
     */
    @Override
    public void inject(DataScreenPresenter instance) {
      injectDataScreenPresenter(instance);
    }

    @Override
    public void inject(BaseCartPresenter instance) {
      injectBaseCartPresenter(instance);
    }

    @Override
    public void injectSearchLabTest(SearchLabTestFragment instance) {
      injectSearchLabTestFragment(instance);
    }

    /**
     * VerifyClaimPresenter goes to injectClaimFormPresenter, while ClaimFormPresenter itself uses
     * injectClaimFormPresenterMembers. Keep the two helpers apart when editing either.
     */
    @Override
    public void inject(VerifyClaimPresenter instance) {
      injectVerifyClaimPresenter(instance);
    }

    @Override
    public void inject(CreateNewDoctorEventTypeAppointmentFragment instance) {
      injectCreateNewDoctorEventTypeAppointmentFragment(instance);
    }

    @Override
    public void injectAboutBlogMdFragment(AboutBlogMdFragment instance) {
      injectAboutBlogMdFragment2(instance);
    }

    @Override
    public void injectPrescriptionPreview(PrescriptionPreviewFragment instance) {
      injectPrescriptionPreviewFragment(instance);
    }

    @Override
    public void inject(BaseDrawRoutePresenter instance) {
      injectBaseDrawRoutePresenter(instance);
    }

    @Override
    public void inject(ChoosePaymentMethodDialog instance) {
      injectChoosePaymentMethodDialog(instance);
    }

    @Override
    public void inject(AppointmentPresenter instance) {
      injectAppointmentPresenter(instance);
    }

    @Override
    public void injectHistoryPaymentOptionFragment(HistoryPaymentOptionFragment instance) {
      injectHistoryPaymentOptionFragment2(instance);
    }

    @Override
    public void injectHeaderInterceptor(HeaderInterceptor instance) {
      injectHeaderInterceptor2(instance);
    }

    /**
     * MyClinicsWithSpecialitiesPresenter uses injectClinicsPresenter, not the helper used for
     * ClinicSpecialitiesPresenter.
     */
    @Override
    public void inject(MyClinicsWithSpecialitiesPresenter instance) {
      injectMyClinicsWithSpecialitiesPresenter(instance);
    }

    @Override
    public void inject(DoctorEventReminderPresenter instance) {
      injectDoctorEventReminderPresenter(instance);
    }

    @Override
    public void inject(InfoFragment instance) {
      injectInfoFragment(instance);
    }

    @Override
    public void inject(DoctorWorkingHoursPresenter instance) {
      injectDoctorWorkingHoursPresenter(instance);
    }

    /**
     * ClinicSearchFragment is routed to injectAbstractsFragment.
     */
    @Override
    public void inject(ClinicSearchFragment instance) {
      injectClinicSearchFragment(instance);
    }

    @Override
    public void inject(SplashInfoScreenActivity instance) {
      injectSplashInfoScreenActivity(instance);
    }

    @Override
    public void inject(NewDrugDetailsHeaderLayout instance) {
      injectNewDrugDetailsHeaderLayout(instance);
    }

    @Override
    public void inject(SubcategoriesPresenter2 instance) {
      injectSubcategoriesPresenter2(instance);
    }

    @Override
    public void injectPhotoGuideline(PhotoGuidelineFragment instance) {
      injectPhotoGuidelineFragment(instance);
    }

    @Override
    public void injectLabRequestListDoctor(LabRequestListDoctorFragment instance) {
      injectLabRequestListDoctorFragment(instance);
    }

    @Override
    public void inject(ChoosePharmacyListFragment instance) {
      injectChoosePharmacyListFragment(instance);
    }

    @Override
    public void inject(InsurancePayoutPresenter instance) {
      injectInsurancePayoutPresenter(instance);
    }

    @Override
    public void inject(ContactsFragment instance) {
      injectContactsFragment(instance);
    }

    /**
     * AddClinicPresenter is wired through injectMapPresenter.
     */
    @Override
    public void inject(AddClinicPresenter instance) {
      injectAddClinicPresenter(instance);
    }

    @Override
    public void inject(PharmacyListPresenter instance) {
      injectPharmacyListPresenter(instance);
    }

    @Override
    public void inject(HistoryFragment instance) {
      injectHistoryFragment(instance);
    }

    @Override
    public void inject(ImagingDetailPresenter instance) {
      injectImagingDetailPresenter(instance);
    }

    @Override
    public void inject(DoctorWorkingHoursFragment instance) {
      injectDoctorWorkingHoursFragment(instance);
    }

    @Override
    public void inject(ChangePhoneConfirmationFragment instance) {
      injectChangePhoneConfirmationFragment(instance);
    }

    @Override
    public void inject(DrugIndexFragment instance) {
      injectDrugIndexFragment(instance);
    }

    @Override
    public void inject(ChooseClinicFromMyClinicsForEditFragment instance) {
      injectChooseClinicFromMyClinicsForEditFragment(instance);
    }

    @Override
    public void inject(GiveFeedBackFragment instance) {
      injectGiveFeedBackFragment(instance);
    }

    @Override
    public void inject(DoctorRemindersAlarmReceiver instance) {
      injectDoctorRemindersAlarmReceiver(instance);
    }

    @Override
    public void injectBaseSearchFragment(BaseSearchFragment instance) {
      injectBaseSearchFragment2(instance);
    }

    @Override
    public void inject(CreateProfileFragment instance) {
      injectCreateProfileFragment(instance);
    }

    @Override
    public void inject(DrugEditPresenter instance) {
      injectDrugEditPresenter(instance);
    }

    @Override
    public void inject(MedicineDetailPresenter instance) {
      injectMedicineDetailPresenter(instance);
    }

    @Override
    public void inject(ClinicInfoFragment instance) {
      injectClinicInfoFragment(instance);
    }

    @Override
    public void injectDetailClaimFormFragment(DetailClaimFormFragment instance) {
      injectDetailClaimFormFragment2(instance);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment instance) {
      injectMyAccountFragment2(instance);
    }

    @Override
    public void inject(ChooseDoctorEventTimeGridFragment instance) {
      injectChooseDoctorEventTimeGridFragment(instance);
    }

    @Override
    public void inject(SplashPresenter instance) {
      injectSplashPresenter(instance);
    }

    @Override
    public void inject(CreateTreatmentDetailsPresenter instance) {
      injectCreateTreatmentDetailsPresenter(instance);
    }

    @Override
    public void injectMyBroadcastAction(MyBroadcastAction instance) {
      injectMyBroadcastAction2(instance);
    }

    @Override
    public void inject(RemindsManager instance) {
      injectRemindsManager(instance);
    }

    @Override
    public void inject(ClinicPresenter instance) {
      injectClinicPresenter(instance);
    }

    @Override
    public void injectSearchImagingTest(SearchImagingTestFragment instance) {
      injectSearchImagingTestFragment(instance);
    }

    @Override
    public void inject(LogOutPresenter instance) {
      injectLogOutPresenter(instance);
    }

    @Override
    public void inject(MyClinicsSpinnerFragment instance) {
      injectMyClinicsSpinnerFragment(instance);
    }

    @Override
    public void inject(DiagnosisHistoryForClaimFragment instance) {
      injectDiagnosisHistoryForClaimFragment(instance);
    }

    @Override
    public void inject(SimpleViewPresenter instance) {
      injectSimpleViewPresenter(instance);
    }

    @Override
    public void inject(DeliveryManLocationFragment instance) {
      injectDeliveryManLocationFragment(instance);
    }

    @Override
    public void inject(SaveClaimPresenter instance) {
      injectSaveClaimPresenter(instance);
    }

    @Override
    public void inject(SelectICD10CodePresenter instance) {
      injectSelectICD10CodePresenter(instance);
    }

    /**
     * The body is empty, so this call sets nothing on the application. No field of BaseApplication
     * gets a value from it.
     */
    @Override
    public void injectBaseApplication(BaseApplication instance) {
      injectBaseApplication2(instance);
    }

    @Override
    public void inject(MainFragment instance) {
      injectMainFragment(instance);
    }

    @Override
    public void inject(InviteFriendsFragment instance) {
      injectInviteFriendsFragment(instance);
    }

    @Override
    public void inject(SmsCodePresenter instance) {
      injectSmsCodePresenter(instance);
    }

    @Override
    public void inject(MainPresenter instance) {
      injectMainPresenter(instance);
    }

    @Override
    public void inject(ChoosePaymentOptionForVdpsFragment instance) {
      injectChoosePaymentOptionForVdpsFragment(instance);
    }

    @Override
    public void inject(BasketManager instance) {
      injectBasketManager(instance);
    }

    @Override
    public void injectMyClinicViewPagerFragment(MyClinicViewPagerFragment instance) {
      injectMyClinicViewPagerFragment2(instance);
    }

    @Override
    public void inject(ClaimFormPresenter instance) {
      injectClaimFormPresenter(instance);
    }

    @Override
    public void inject(ChooseSpecyalitiesFragment instance) {
      injectChooseSpecyalitiesFragment(instance);
    }

    @Override
    public void injectTreatmentsByClaimFragment(TreatmentsByClaimFragment instance) {
      injectTreatmentsByClaimFragment2(instance);
    }

    @Override
    public void inject(SelectICD10CodeFragment instance) {
      injectSelectICD10CodeFragment(instance);
    }

    @Override
    public void inject(SelectLocationFragment instance) {
      injectSelectLocationFragment(instance);
    }

    @Override
    public void inject(ChooseMyClinicsFragment instance) {
      injectChooseMyClinicsFragment(instance);
    }

    @Override
    public void inject(SearchLabTestPresenter instance) {
      injectSearchLabTestPresenter(instance);
    }

    @Override
    public void injectDoctorProfilePresenter(DoctorProfilePresenter instance) {
      injectDoctorProfilePresenter2(instance);
    }

    @Override
    public void inject(ImagingRequestListFragment instance) {
      injectImagingRequestListFragment(instance);
    }

    /**
     * PaymentTaxPresenter uses injectClinicPresenter. ClinicPresenter itself goes through
     * injectClinicPresenterMembers at its own override.
     */
    @Override
    public void inject(PaymentTaxPresenter instance) {
      injectPaymentTaxPresenter(instance);
    }

    @Override
    public void inject(AppFireBaseMessagingService instance) {
      injectAppFireBaseMessagingService(instance);
    }

    @Override
    public void inject(CustomerHistoryOrdersFragment instance) {
      injectCustomerHistoryOrdersFragment(instance);
    }

    @Override
    public void inject(FaqPresenter instance) {
      injectFaqPresenter(instance);
    }

    @Override
    public void inject(CategoryPresenter instance) {
      injectCategoryPresenter(instance);
    }

    @Override
    public void inject(DoctorTimesPresenter instance) {
      injectDoctorTimesPresenter(instance);
    }

    @Override
    public void inject(OrderReviewFragment instance) {
      injectOrderReviewFragment(instance);
    }

    @Override
    public void inject(SettingsFragment instance) {
      injectSettingsFragment(instance);
    }

    @Override
    public void inject(DoctorInfoFragment instance) {
      injectDoctorInfoFragment(instance);
    }

    /**
     * SocialNetworkRegistrationPresenter goes to injectLoginPresenter, not to the helper
     * LoginPresenter uses.
     */
    @Override
    public void inject(SocialNetworkRegistrationPresenter instance) {
      injectSocialNetworkRegistrationPresenter(instance);
    }

    @Override
    public void inject(DeliveryManInfoFragment instance) {
      injectDeliveryManInfoFragment(instance);
    }

    @Override
    public void inject(RatingPresenter instance) {
      injectRatingPresenter(instance);
    }

    @Override
    public void inject(BaseClinicListPresenter instance) {
      injectBaseClinicListPresenter(instance);
    }

    /**
     * Base-type entry: a subclass of BaseChooseTimeFromEmptysFragment passed here gets only the
     * base fragment's members, through injectBaseChooseTimeFragment.
     */
    @Override
    public void inject(BaseChooseTimeFromEmptysFragment instance) {
      injectBaseChooseTimeFromEmptysFragment(instance);
    }

    @Override
    public void inject(DoctorEventCalendarPresenter instance) {
      injectDoctorEventCalendarPresenter(instance);
    }

    @Override
    public void inject(SaveClaimFormManager instance) {
      injectSaveClaimFormManager(instance);
    }

    @Override
    public void injectAboutRatingFragment(AboutRatingFragment instance) {
      injectAboutRatingFragment2(instance);
    }

    @Override
    public void inject(OrderUnknownStatusFragment instance) {
      injectOrderUnknownStatusFragment(instance);
    }

    @Override
    public void inject(ShowToEditDoctorEventAnyTypeFragment instance) {
      injectShowToEditDoctorEventAnyTypeFragment(instance);
    }

    /**
     * BaseViewPresenter is routed to injectPaymentPresenter. Because this is a base type,
     * subclasses reached through this overload receive only BaseViewPresenter's members.
     */
    @Override
    public void inject(BaseViewPresenter instance) {
      injectBaseViewPresenter(instance);
    }

    @Override
    public void inject(CustomerInfoFragment instance) {
      injectCustomerInfoFragment(instance);
    }

    @Override
    public void inject(FavoriteAddedFragment instance) {
      injectFavoriteAddedFragment(instance);
    }

    @Override
    public void inject(LabRequestPresenter instance) {
      injectLabRequestPresenter(instance);
    }

    @Override
    public void inject(BaseHistoryOrdersFragment instance) {
      injectBaseHistoryOrdersFragment(instance);
    }

    @Override
    public void inject(DoctorWorkCalendarFragment instance) {
      injectDoctorWorkCalendarFragment(instance);
    }

    @Override
    public void injectPagedListPresenter(PagedListPresenter instance) {
      injectPagedListPresenter2(instance);
    }

    @Override
    public void injectAppointmentsHistoryWithCustomerFragment(AppointmentsHistoryWithCustomerFragment instance) {
      injectAppointmentsHistoryWithCustomerFragment2(instance);
    }

    @Override
    public void inject(BaseCallPresenter instance) {
      injectBaseCallPresenter(instance);
    }

    @Override
    public void inject(DateTimeRangePresenter instance) {
      injectDateTimeRangePresenter(instance);
    }

    @Override
    public void injectPhotoFullScreen(PhotoFullScreenFragment instance) {
      injectPhotoFullScreenFragment(instance);
    }

    /**
     * MyInsuranceCompaniesPresenter goes to injectHistoryPresenter.
     */
    @Override
    public void injectMyInsuranceCompaniesPresenter(MyInsuranceCompaniesPresenter instance) {
      injectMyInsuranceCompaniesPresenter2(instance);
    }

    @Override
    public void inject(MainActivityForManageBookAppointment instance) {
      injectMainActivityForManageBookAppointment(instance);
    }

    @Override
    public void inject(LabRequestListFragment instance) {
      injectLabRequestListFragment(instance);
    }

    @Override
    public void injectProfileWithSmallMap(BaseProfileWithSmallMapFragment instance) {
      injectBaseProfileWithSmallMapFragment(instance);
    }

    @Override
    public void inject(RecipeBasketPresenter instance) {
      injectRecipeBasketPresenter(instance);
    }

    @Override
    public void injectShowToEditDoctorEventTypeEventFragment(ShowToEditDoctorEventTypeEventFragment instance) {
      injectShowToEditDoctorEventTypeEventFragment2(instance);
    }

    @Override
    public void injectInProcessOrderPresenter(InProcessOrderPresenter instance) {
      injectInProcessOrderPresenter2(instance);
    }

    @Override
    public void inject(InsuranceQuestionClaimFragment instance) {
      injectInsuranceQuestionClaimFragment(instance);
    }

    /**
     * Claim form presenters go through the inject overloads rather than
     * inject. Calling the wrong name with one of these types would bind to
     * whatever overload accepts a supertype, or fail to compile.
     */
    @Override
    public void inject(Icd10CodePresenter instance) {
      injectIcd10CodePresenter(instance);
    }

    /**
     * This is a separate interface method from inject(UserProfilePresenter)
     * further down. The two base types each have their own helper.
     */
    @Override
    public void inject(BaseUserProfilePresenter instance) {
      injectBaseUserProfilePresenter(instance);
    }

    @Override
    public void inject(ChoseClaimsWithPatientFragment instance) {
      injectChoseClaimsWithPatientFragment(instance);
    }

    @Override
    public void injectMyInsuranceCompaniesFragment(MyInsuranceCompaniesFragment instance) {
      injectMyInsuranceCompaniesFragment2(instance);
    }

    @Override
    public void injectUploadCustomerImageForClaimFragment(UploadCustomerImageForClaimFragment instance) {
      injectUploadCustomerImageForClaimFragment2(instance);
    }

    @Override
    public void inject(SelectInsuranceCardFragment instance) {
      injectSelectInsuranceCardFragment(instance);
    }

    @Override
    public void inject(ImageRequestListDoctorFragment instance) {
      injectImageRequestListDoctorFragment(instance);
    }

    /**
     * DataPresenter is routed to injectBaseDialogPresenter. The helper name does not follow
     * the target type, so trace it by parameter type, not by name.
     */
    @Override
    public void inject(DataPresenter instance) {
      injectDataPresenter(instance);
    }

    /**
     * OrderListPresenter is routed to injectClinicSearchPresenter. As above, the helper name
     * is not a guide to the argument type.
     */
    @Override
    public void inject(OrderListPresenter instance) {
      injectOrderListPresenter(instance);
    }

    @Override
    public void inject(ChangeMyLocationFragment instance) {
      injectChangeMyLocationFragment(instance);
    }

    /**
     * InsuranceCompaniesPresenter is routed to injectErrorPresenter. Keep this pairing when
     * renaming either side.
     */
    @Override
    public void injectInsuranceCompaniesPresenter(InsuranceCompaniesPresenter instance) {
      injectInsuranceCompaniesPresenter2(instance);
    }

    /**
     * LoginPresenter uses injectIntoLoginPresenter. The similarly named injectLoginPresenter
     * is a different helper and receives SocialNetworkRegistrationPresenter instead. Do not
     * swap them.
     */
    @Override
    public void inject(LoginPresenter instance) {
      injectLoginPresenter(instance);
    }

    @Override
    public void inject(ProfilePaymentFragment instance) {
      injectProfilePaymentFragment(instance);
    }

    /**
     * CustomerPresenter goes to injectClinicRoutePresenter, while CustomerRoutePresenter below
     * goes to injectCustomerRoutePresenter through inject.
     */
    @Override
    public void inject(CustomerPresenter instance) {
      injectCustomerPresenter(instance);
    }

    @Override
    public void inject(CustomerLocationFragment instance) {
      injectCustomerLocationFragment(instance);
    }

    @Override
    public void inject(MakeOrderFragment instance) {
      injectMakeOrderFragment(instance);
    }

    @Override
    public void inject(DrugBasketPresenter instance) {
      injectDrugBasketPresenter(instance);
    }

    @Override
    public void inject(FaqFragment instance) {
      injectFaqFragment(instance);
    }

    @Override
    public void inject(OrderDoneFragment instance) {
      injectOrderDoneFragment(instance);
    }

    @Override
    public void inject(DrugPresenter instance) {
      injectDrugPresenter(instance);
    }

    @Override
    public void inject(ReminderPresenter instance) {
      injectReminderPresenter(instance);
    }

    @Override
    public void inject(OrderInProcessFragment instance) {
      injectOrderInProcessFragment(instance);
    }

    @Override
    public void inject(ProfilePresenter instance) {
      injectProfilePresenter(instance);
    }

    @Override
    public void inject(CameraPresenter instance) {
      injectCameraPresenter(instance);
    }

    @Override
    public void injectMedicineDetailFragment(MedicineDetailFragment instance) {
      injectMedicineDetailFragment2(instance);
    }

    @Override
    public void inject(InsuranceCardPresenter instance) {
      injectInsuranceCardPresenter(instance);
    }

    @Override
    public void inject(UploadCustomerImageForClaimPresenter instance) {
      injectUploadCustomerImageForClaimPresenter(instance);
    }

    @Override
    public void inject(PharmacyInfoPresenter instance) {
      injectPharmacyInfoPresenter(instance);
    }

    @Override
    public void inject(RoutePresenter instance) {
      injectRoutePresenter(instance);
    }

    @Override
    public void inject(RegistrationAfterSocialNetworkFragment instance) {
      injectRegistrationAfterSocialNetworkFragment(instance);
    }

    /**
     * Network interceptors are injected through the same component as screens, so they see the
     * same bindings.
     */
    @Override
    public void injectCacheRequestInterceptor(CacheRequestInterceptor instance) {
      injectCacheRequestInterceptor2(instance);
    }

    @Override
    public void injectAddPatientPresenter(AddPatientPresenter instance) {
      injectAddPatientPresenter2(instance);
    }

    @Override
    public void inject(CreateNewClinicPresenter instance) {
      injectCreateNewClinicPresenter(instance);
    }

    @Override
    public void inject(PersonalInfoFragment instance) {
      injectPersonalInfoFragment(instance);
    }

    @Override
    public void injectSubsituteListFragment(SubsituteListFragment instance) {
      injectSubsituteListFragment2(instance);
    }

    @Override
    public void inject(ChoosePaymentMethodForAppeal instance) {
      injectChoosePaymentMethodForAppeal(instance);
    }

    @Override
    public void injectSicknessOrAccidentClaimFragment(SicknessOrAccidentClaimFragment instance) {
      injectSicknessOrAccidentClaimFragment2(instance);
    }

    @Override
    public void injectContactUsPresenter(ContactUsPresenter instance) {
      injectContactUsPresenter2(instance);
    }

    /**
     * If a caller holds a subtype of BaseDoctorEventPresenter in a variable of this base type,
     * this overload runs, not the one for the subtype.
     */
    @Override
    public void inject(BaseDoctorEventPresenter instance) {
      injectBaseDoctorEventPresenter(instance);
    }

    @Override
    public void inject(ChoosePaymentMethod instance) {
      injectChoosePaymentMethod(instance);
    }

    @Override
    public void inject(DetailsTreatmentFragment instance) {
      injectDetailsTreatmentFragment(instance);
    }

    @Override
    public LocationManager provideLocationManager() {
      return LocationManagerFactory.provideLocationManager(presenterModule, provideApplicationContextProvider.get());
    }

    @Override
    public void injectVdpsFragment(VdpsFragment instance) {
      injectVdpsFragment2(instance);
    }

    /**
     * This shares injectGpsTracker with provideGPSTracker. A tracker built by the component
     * and one injected by hand therefore end up with the same members.
     */
    @Override
    public void injectGPSTracker(GPSTracker instance) {
      injectGPSTracker2(instance);
    }

    @Override
    public void inject(ModerationFragment instance) {
      injectModerationFragment(instance);
    }

    @Override
    public void inject(BookAppointmentPresenter instance) {
      injectBookAppointmentPresenter(instance);
    }

    @Override
    public void inject(ClaimInsurancePresenter instance) {
      injectClaimInsurancePresenter(instance);
    }

    @Override
    public void inject(HistoryPaymentsFragment instance) {
      injectHistoryPaymentsFragment(instance);
    }

    @Override
    public void inject(LabOrdersPresenter instance) {
      injectLabOrdersPresenter(instance);
    }

    @Override
    public void inject(BasePhoneCodePresenter instance) {
      injectBasePhoneCodePresenter(instance);
    }

    @Override
    public void inject(CustomerForDoctorInfoFragment instance) {
      injectCustomerForDoctorInfoFragment(instance);
    }

    @Override
    public void inject(ClaimFormDraftPresenter instance) {
      injectClaimFormDraftPresenter(instance);
    }

    @Override
    public void injectCameraFragment(CameraFragment instance) {
      injectCameraFragment2(instance);
    }

    /**
     * The model base class is injected through the component as well, so model code depends on
     * the same bindings as the presenters.
     */
    @Override
    public void inject(BaseModelImpl instance) {
      injectBaseModelImpl(instance);
    }

    @Override
    public void inject(SelectPatientLocationForPrescriptionFragment instance) {
      injectSelectPatientLocationForPrescriptionFragment(instance);
    }

    @Override
    public void inject(HistoryActualEventsFragment instance) {
      injectHistoryActualEventsFragment(instance);
    }

    @Override
    public void injectSocketConnection(SocketConnection instance) {
      injectSocketConnection2(instance);
    }

    @Override
    public void inject(DoctorLocationFragment instance) {
      injectDoctorLocationFragment(instance);
    }

    /**
     * RattingListFragmentForMd is routed to injectRattingListFragment, whose name drops the
     * suffix.
     */
    @Override
    public void inject(RattingListFragmentForMd instance) {
      injectRattingListFragmentForMd(instance);
    }

    @Override
    public void injectMissedCallFragment(MissedCallFragment instance) {
      injectMissedCallFragment2(instance);
    }

    @Override
    public void inject(CreateNewDoctorEventTypeEventFragment instance) {
      injectCreateNewDoctorEventTypeEventFragment(instance);
    }

    @Override
    public void inject(ClaimHistoryPresenter instance) {
      injectClaimHistoryPresenter(instance);
    }

    @Override
    public void inject(BaseAppointmentPresenter instance) {
      injectBaseAppointmentPresenter(instance);
    }

    @Override
    public void inject(BaseClinicPresenter instance) {
      injectBaseClinicPresenter(instance);
    }

    @Override
    public void injectSearchInsuranceDetailFragment(SearchInsuranceDetailFragment instance) {
      injectSearchInsuranceDetailFragment2(instance);
    }

    @Override
    public void inject(CatalogItemDetailsFragment instance) {
      injectCatalogItemDetailsFragment(instance);
    }

    /**
     * BaseOrderPresenter and AbstractOrdersPresenter each have their own overload. A subtype
     * of either gets the one matching the declared type at the call site.
     */
    @Override
    public void inject(BaseOrderPresenter instance) {
      injectBaseOrderPresenter(instance);
    }

    @Override
    public void inject(InsuranceUserPresenter instance) {
      injectInsuranceUserPresenter(instance);
    }

    @Override
    public void inject(TreatmentPresenter instance) {
      injectTreatmentPresenter(instance);
    }

    /**
     * The reminder worker is injected through the component too, so it receives the same
     * bindings as the screens.
     */
    @Override
    public void inject(RemindersWorker instance) {
      injectRemindersWorker(instance);
    }

    @Override
    public void inject(InviteFriendsPresenter instance) {
      injectInviteFriendsPresenter(instance);
    }

    @Override
    public void inject(ChooseInsuranceCompaniesFragment instance) {
      injectChooseInsuranceCompaniesFragment(instance);
    }

    @Override
    public void injectDoneOrderPresenter(DoneOrderPresenter instance) {
      injectDoneOrderPresenter2(instance);
    }

    @Override
    public void injectCancelledOrderPresenter(CancelledOrderPresenter instance) {
      injectCancelledOrderPresenter2(instance);
    }

    /**
     * SmsCodeFragment enters through inject and is routed to
     * injectLoginFragment.
     */
    @Override
    public void inject(SmsCodeFragment instance) {
      injectSmsCodeFragment(instance);
    }

    @Override
    public void inject(AbstractOrdersPresenter instance) {
      injectAbstractOrdersPresenter(instance);
    }

    @Override
    public void injectHistoryPaymentTaxFragment(HistoryPaymentTaxFragment instance) {
      injectHistoryPaymentTaxFragment2(instance);
    }

    @Override
    public void inject(OrderLocationPresenter instance) {
      injectOrderLocationPresenter(instance);
    }

    @Override
    public void inject(PaymentHistoryPresenter instance) {
      injectPaymentHistoryPresenter(instance);
    }

    /**
     * AboutRatingPresenter and InfoPresenter have distinct helpers, and neither shares one with
     * other presenters.
     */
    @Override
    public void inject(AboutRatingPresenter instance) {
      injectAboutRatingPresenter(instance);
    }

    @Override
    public void inject(BaseSelectLocationPresenter instance) {
      injectBaseSelectLocationPresenter(instance);
    }

    @Override
    public void inject(OrderCancelledFragment instance) {
      injectOrderCancelledFragment(instance);
    }

    @Override
    public void injectNetworkConnectionInterceptor(NetworkConnectionInterceptor instance) {
      injectNetworkConnectionInterceptor2(instance);
    }

    @Override
    public void inject(MyClinicsPresenter instance) {
      injectMyClinicsPresenter(instance);
    }

    @Override
    public void inject(OrderReviewPresenter instance) {
      injectOrderReviewPresenter(instance);
    }

    @Override
    public GPSTracker provideGPSTracker() {
      GPSTracker result = new GPSTracker();
      injectGPSTracker2(result);
      return result;
    }

    @Override
    public void inject(PhoneContactsPresenter instance) {
      injectPhoneContactsPresenter(instance);
    }

    @Override
    public void inject(InfoPresenter instance) {
      injectInfoPresenter(instance);
    }

    @Override
    public void injectPharmacyLocationFragment(PharmacyLocationFragment instance) {
      injectPharmacyLocationFragment2(instance);
    }

    @Override
    public void injectImageChooserHelper(ImageChooserHelper instance) {
      injectImageChooserHelper2(instance);
    }

    @Override
    public void inject(HistoryOrdersFragment instance) {
      injectHistoryOrdersFragment(instance);
    }

    /**
     * The appointment variant uses injectShowToEditAppointmentFragment, and the event variant
     * above uses injectShowToEditEventFragment. The two differ only in the middle word, so
     * check which one a change targets.
     */
    @Override
    public void injectShowToEditDoctorEventTypeAppointmentFragment(ShowToEditDoctorEventTypeAppointmentFragment instance) {
      injectShowToEditDoctorEventTypeAppointmentFragment2(instance);
    }

    @Override
    public void inject(CreatePatientFragment instance) {
      injectCreatePatientFragment(instance);
    }

    @Override
    public void inject(AppNotesPresenter instance) {
      injectAppNotesPresenter(instance);
    }

    @Override
    public void inject(PrescriptionPreviewPresenter instance) {
      injectPrescriptionPreviewPresenter(instance);
    }

    @Override
    public void injectRecipeTemplatePresenter(RecipeTemplatePresenter instance) {
      injectRecipeTemplatePresenter2(instance);
    }

    @Override
    public void inject(TreatmentListPresenter instance) {
      injectTreatmentListPresenter(instance);
    }

    @Override
    public void inject(CreateEventPresenter instance) {
      injectCreateEventPresenter(instance);
    }

    @Override
    public void injectWordsPlacesHelper(WordsPlacesHelper instance) {
      injectWordsPlacesHelper2(instance);
    }

    @Override
    public void inject(AboutBlogActivity instance) {
      injectAboutBlogActivity(instance);
    }

    @Override
    public void inject(ClinicSelectionPresenter instance) {
      injectClinicSelectionPresenter(instance);
    }

    @Override
    public void inject(ImagingTreatmentListPresenter instance) {
      injectImagingTreatmentListPresenter(instance);
    }

    @Override
    public void inject(CallSupportNumber instance) {
      injectCallSupportNumber(instance);
    }

    @Override
    public void inject(InsuranceImagePresenter instance) {
      injectInsuranceImagePresenter(instance);
    }

    @Override
    public void inject(SearchFragment instance) {
      injectSearchFragment(instance);
    }

    @Override
    public void injectSplashFragment(BaseSplashFragment instance) {
      injectBaseSplashFragment(instance);
    }

    @Override
    public void injectCartFragment(CartFragment instance) {
      injectCartFragment2(instance);
    }

    @Override
    public void inject(PaymentDetailsPresenter instance) {
      injectPaymentDetailsPresenter(instance);
    }

    @Override
    public void inject(EditDrugUsageForTreatmentFragment instance) {
      injectEditDrugUsageForTreatmentFragment(instance);
    }

    /**
     * UserProfilePresenter uses the shared inject name, while
     * BaseUserProfilePresenter has its own dedicated interface method.
     */
    @Override
    public void inject(UserProfilePresenter instance) {
      injectUserProfilePresenter(instance);
    }

    @Override
    public void inject(LabReportDetailPageDoctorFragment instance) {
      injectLabReportDetailPageDoctorFragment(instance);
    }

    @Override
    public void inject(CreateNewDoctorEventPresenter instance) {
      injectCreateNewDoctorEventPresenter(instance);
    }

    @Override
    public void inject(MissedCallPresenter instance) {
      injectMissedCallPresenter(instance);
    }

    @Override
    public void inject(MapLocationPresenter instance) {
      injectMapLocationPresenter(instance);
    }

    @Override
    public void injectCreateNewClinicFragment(CreateNewClinicFragment instance) {
      injectCreateNewClinicFragment2(instance);
    }

    @Override
    public void injectMyClinicsWithCpecialitiesFragment(MyClinicsWithCpecialitiesFragment instance) {
      injectMyClinicsWithCpecialitiesFragment2(instance);
    }

    @Override
    public void inject(PharmacyMapPresenter instance) {
      injectPharmacyMapPresenter(instance);
    }

    @Override
    public void inject(ChoosePaymentMethodForAppealPresenter instance) {
      injectChoosePaymentMethodForAppealPresenter(instance);
    }

    @Override
    public void inject(DoctorImagingListPresenter instance) {
      injectDoctorImagingListPresenter(instance);
    }

    @Override
    public void inject(SaveDataOnRegistrationManager instance) {
      injectSaveDataOnRegistrationManager(instance);
    }

    @Override
    public void injectHeaderInterceptorForPayment(HeaderInterceptorForPayment instance) {
      injectHeaderInterceptorForPayment2(instance);
    }

    @Override
    public void injectGoogleRoutesHelper(GoogleRoutesHelper instance) {
      injectGoogleRoutesHelper2(instance);
    }

    @Override
    public void injectMyInsuranceListFragment(MyInsuranceListFragment instance) {
      injectMyInsuranceListFragment2(instance);
    }

    @Override
    public void inject(RemindersNotificationWorker instance) {
      injectRemindersNotificationWorker(instance);
    }

    @Override
    public void injectUnknownStatusOrderPresenter(UnknownStatusOrderPresenter instance) {
      injectUnknownStatusOrderPresenter2(instance);
    }

    @Override
    public void inject(PharmacyPresenter instance) {
      injectPharmacyPresenter(instance);
    }

    @Override
    public void injectShowToEditDoctorEventTypeReminderFragment(ShowToEditDoctorEventTypeReminderFragment instance) {
      injectShowToEditDoctorEventTypeReminderFragment2(instance);
    }

    @Override
    public void inject(PayoutBannerPresenter instance) {
      injectPayoutBannerPresenter(instance);
    }

    @Override
    public void inject(BaseDataPresenter instance) {
      injectBaseDataPresenter(instance);
    }

    @Override
    public void inject(PhotoGuidelinePresenter instance) {
      injectPhotoGuidelinePresenter(instance);
    }

    @Override
    public void injectPaymentApiHelp(PaymentApiHelp instance) {
      injectPaymentApiHelp2(instance);
    }

    @Override
    public void injectCustomerAccountFragment(CustomerAccountFragment instance) {
      injectCustomerAccountFragment2(instance);
    }

    @Override
    public void inject(OrderAmountPrescriptionErrorFragment instance) {
      injectOrderAmountPrescriptionErrorFragment(instance);
    }

    @Override
    public void inject(ClaimFormLabPresenter instance) {
      injectClaimFormLabPresenter(instance);
    }

    @Override
    public void inject(MyPatientsPresenter instance) {
      injectMyPatientsPresenter(instance);
    }

    @Override
    public void inject(ChooseOrderSendTypeFragment instance) {
      injectChooseOrderSendTypeFragment(instance);
    }

    @Override
    public void inject(SubcategoryFragment instance) {
      injectSubcategoryFragment(instance);
    }

    @Override
    public void inject(DoctorSpecializationsGridFragment instance) {
      injectDoctorSpecializationsGridFragment(instance);
    }

    @Override
    public void inject(DrugOrderPresenter instance) {
      injectDrugOrderPresenter(instance);
    }

    /**
     * Dagger injects members by the declared parameter type. A subclass instance passed here gets
     * only the members known to BaseActivity and its supertypes. The same holds for every other
     * Base* entry point in this class.
     */
    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * DoctorEventPresenter and CreateNewDoctorEventPresenter are distinct types, and each has its own
     * entry point and helper. Injecting one never fills the other.
     */
    @Override
    public void inject(DoctorEventPresenter instance) {
      injectDoctorEventPresenter(instance);
    }

    @Override
    public void injectPharmacyInfoFragment(PharmacyInfoFragment instance) {
      injectPharmacyInfoFragment2(instance);
    }

    @Override
    public void inject(ChooseInsurancePayoutMethod instance) {
      injectChooseInsurancePayoutMethod(instance);
    }

    @Override
    public void inject(LocalePresenter instance) {
      injectLocalePresenter(instance);
    }

    @Override
    public void injectGooglePlacesHelper(GooglePlacesHelper instance) {
      injectGooglePlacesHelper2(instance);
    }

    @Override
    public void inject(OrdersStatisticsPresenter instance) {
      injectOrdersStatisticsPresenter(instance);
    }

    @Override
    public void inject(MyPatientsFragment instance) {
      injectMyPatientsFragment(instance);
    }

    @Override
    public void inject(ClaimFormEditPresenter instance) {
      injectClaimFormEditPresenter(instance);
    }

    @Override
    public void inject(VerifyClaimFragment instance) {
      injectVerifyClaimFragment(instance);
    }

    @Override
    public void inject(CustomerInsurancePresenter instance) {
      injectCustomerInsurancePresenter(instance);
    }

    @Override
    public void inject(DrugItemDetailsFragment instance) {
      injectDrugItemDetailsFragment(instance);
    }

    @Override
    public void injectPersonalInfoPresenter(PersonalInfoPresenter instance) {
      injectPersonalInfoPresenter2(instance);
    }

    @Override
    public void inject(CreateNewDoctorEventAnyTypeFragment instance) {
      injectCreateNewDoctorEventAnyTypeFragment(instance);
    }

    @Override
    public void inject(GiveFeedBackPresenter instance) {
      injectGiveFeedBackPresenter(instance);
    }

    @Override
    public void inject(SettingsManager instance) {
      injectSettingsManager(instance);
    }

    @Override
    public void inject(ClaimFormDiagnosisPresenter instance) {
      injectClaimFormDiagnosisPresenter(instance);
    }

    @Override
    public void inject(DrugIndexPresenter instance) {
      injectDrugIndexPresenter(instance);
    }

    @Override
    public void inject(DrugsExtraInfo instance) {
      injectDrugsExtraInfo(instance);
    }

    @Override
    public void inject(BasePresenter instance) {
      injectBasePresenter(instance);
    }

    @Override
    public void inject(PatientInsuranceClaimFormFragment instance) {
      injectPatientInsuranceClaimFormFragment(instance);
    }

    @Override
    public void inject(DrugSearchPresenter instance) {
      injectDrugSearchPresenter(instance);
    }

    @Override
    public void injectAmountPrescriptionErrorOrderPresenter(AmountPrescriptionErrorOrderPresenter instance) {
      injectAmountPrescriptionErrorOrderPresenter2(instance);
    }

    @Override
    public void inject(ClinicRoutePresenter instance) {
      injectClinicRoutePresenter(instance);
    }

    @Override
    public void inject(SplashInfoScreensFragment instance) {
      injectSplashInfoScreensFragment(instance);
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    @Override
    public void inject(PrescriptionManager instance) {
      injectPrescriptionManager(instance);
    }

    @Override
    public void inject(CreateNewDoctorEventTypeReminderFragment instance) {
      injectCreateNewDoctorEventTypeReminderFragment(instance);
    }

    @Override
    public void inject(SimplePresenter instance) {
      injectSimplePresenter(instance);
    }

    @Override
    public void inject(ChoosePharmacyFragment instance) {
      injectChoosePharmacyFragment(instance);
    }

    @Override
    public void inject(BaseAttachUserToOrderByPhoneFragment instance) {
      injectBaseAttachUserToOrderByPhoneFragment(instance);
    }

    @Override
    public void inject(AboutBlogMdActivity instance) {
      injectAboutBlogMdActivity(instance);
    }

    @Override
    public void inject(ChangePhoneFragment instance) {
      injectChangePhoneFragment(instance);
    }

    @Override
    public void inject(PrescriptionOrderPresenter instance) {
      injectPrescriptionOrderPresenter(instance);
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }

    @Override
    public void injectLabDetailPresenter(LabDetailPresenter instance) {
      injectLabDetailPresenter2(instance);
    }

    @Override
    public void injectClinicLocationFragment(ClinicLocationFragment instance) {
      injectClinicLocationFragment2(instance);
    }

    @Override
    public void inject(ImagingReportDetailPageDoctorFragment instance) {
      injectImagingReportDetailPageDoctorFragment(instance);
    }

    @Override
    public void inject(CreateNewDoctorEventFragment instance) {
      injectCreateNewDoctorEventFragment(instance);
    }

    @Override
    public void inject(ChoosePharmacyPresenter instance) {
      injectChoosePharmacyPresenter(instance);
    }

    @Override
    public void inject(SimpleDataPresenter instance) {
      injectSimpleDataPresenter(instance);
    }

    @Override
    public void inject(FragmentImageForViewPager instance) {
      injectFragmentImageForViewPager(instance);
    }

    @Override
    public void inject(MyClaimsListFragment instance) {
      injectMyClaimsListFragment(instance);
    }

    @Override
    public void inject(InsuranceRegistrationPresenter instance) {
      injectInsuranceRegistrationPresenter(instance);
    }

    @Override
    public void inject(VideoCallDoctorPresenter instance) {
      injectVideoCallDoctorPresenter(instance);
    }

    @Override
    public void inject(ChooseIcd10CodeFragment instance) {
      injectChooseIcd10CodeFragment(instance);
    }

    @Override
    public void inject(CityRegistrationPresenter instance) {
      injectCityRegistrationPresenter(instance);
    }

    @Override
    public void inject(BaseCalendarDayPresenter instance) {
      injectBaseCalendarDayPresenter(instance);
    }

    @Override
    public void inject(BaseFragment instance) {
      injectBaseFragment(instance);
    }

    @Override
    public void injectUserProfileFragment(BaseUserProfileFragment instance) {
      injectBaseUserProfileFragment(instance);
    }

    @Override
    public void inject(BaseErrorPresenter instance) {
      injectBaseErrorPresenter(instance);
    }

    @Override
    public void injectLabRequestListCustomer(LabRequestListCustomerFragment instance) {
      injectLabRequestListCustomerFragment(instance);
    }

    @Override
    public void inject(SearchImagingTestPresenter instance) {
      injectSearchImagingTestPresenter(instance);
    }

    @Override
    public void inject(BaseCartFragment instance) {
      injectBaseCartFragment(instance);
    }

    @Override
    public void inject(EditDrugUsageDataFragment instance) {
      injectEditDrugUsageDataFragment(instance);
    }

    @Override
    public void injectBaseSearchWithPaginationFragment(BaseSearchWithPaginationFragment instance) {
      injectBaseSearchWithPaginationFragment2(instance);
    }

    @Override
    public void injectDoctorEventsPresenter(DoctorEventsPresenter instance) {
      injectDoctorEventsPresenter2(instance);
    }

    @Override
    public void inject(ChoosePaymentMethodPresenter instance) {
      injectChoosePaymentMethodPresenter(instance);
    }

    @Override
    public void injectOrderReview(BaseOrderReviewFragment instance) {
      injectBaseOrderReviewFragment(instance);
    }

    @Override
    public void inject(PaymentMethodPresenter instance) {
      injectPaymentMethodPresenter(instance);
    }

    @Override
    public void inject(BaseDialogFragment instance) {
      injectBaseDialogFragment(instance);
    }

    @Override
    public void inject(CreateTreatmentPresenter instance) {
      injectCreateTreatmentPresenter(instance);
    }

    @Override
    public void inject(PhoneNumberPresenter instance) {
      injectPhoneNumberPresenter(instance);
    }

    @Override
    public void inject(CreateTreatmentDetailsFragment instance) {
      injectCreateTreatmentDetailsFragment(instance);
    }

    @Override
    public void inject(DeliveryManPresenter instance) {
      injectDeliveryManPresenter(instance);
    }

    @Override
    public void inject(SearchForChangeDrugFragment instance) {
      injectSearchForChangeDrugFragment(instance);
    }

    @Override
    public void injectVdpsStatusFragment(VdpsStatusFragment instance) {
      injectVdpsStatusFragment2(instance);
    }

    @Override
    public void inject(AttachPatientToOrderFragment instance) {
      injectAttachPatientToOrderFragment(instance);
    }

    @Override
    public void inject(NewPhonePresenter instance) {
      injectNewPhonePresenter(instance);
    }

    @Override
    public void inject(VideoCallActivity instance) {
      injectVideoCallActivity(instance);
    }

    @Override
    public void inject(VideoCallHelperActivity instance) {
      injectVideoCallHelperActivity(instance);
    }

    @Override
    public void injectLocationHelper(LocationHelper instance) {
      injectLocationHelper2(instance);
    }

    @Override
    public void inject(ChooseClinicFromMyClinicsFragment instance) {
      injectChooseClinicFromMyClinicsFragment(instance);
    }

    @Override
    public void inject(BaseShowToEditAppointmentFragment instance) {
      injectBaseShowToEditAppointmentFragment(instance);
    }

    @Override
    public void inject(UploadPrescriptionPresenter instance) {
      injectUploadPrescriptionPresenter(instance);
    }

    @Override
    public void inject(RateUsPresenter instance) {
      injectRateUsPresenter(instance);
    }

    @Override
    public void inject(BaseLoginPresenter instance) {
      injectBaseLoginPresenter(instance);
    }

    @Override
    public void inject(EthicalSubstitutionFragment instance) {
      injectEthicalSubstitutionFragment(instance);
    }

    @Override
    public void inject(DrugsGridFragment instance) {
      injectDrugsGridFragment(instance);
    }

    @Override
    public void inject(UploadPrescriptionFragment instance) {
      injectUploadPrescriptionFragment(instance);
    }

    @Override
    public void inject(ClinicsListFragment instance) {
      injectClinicsListFragment(instance);
    }

    @Override
    public void inject(MedicalRequestFragment instance) {
      injectMedicalRequestFragment(instance);
    }

    @Override
    public void inject(CategoriesGridListFragment instance) {
      injectCategoriesGridListFragment(instance);
    }

    @Override
    public void inject(ImageReportListCustomerFragment instance) {
      injectImageReportListCustomerFragment(instance);
    }

    @Override
    public void inject(LabReportListCustomerFragment instance) {
      injectLabReportListCustomerFragment(instance);
    }

    @Override
    public void inject(ImagingReportDetailPageCustomerFragment instance) {
      injectImagingReportDetailPageCustomerFragment(instance);
    }

    @Override
    public void inject(ImageRequestListCustomerFragment instance) {
      injectImageRequestListCustomerFragment(instance);
    }

    @Override
    public void inject(SubcategoriesListFragment instance) {
      injectSubcategoriesListFragment(instance);
    }

    @Override
    public void inject(ValidPrescriptionFragment instance) {
      injectValidPrescriptionFragment(instance);
    }

    @Override
    public void inject(FragmentFullPreviewImageViewPager instance) {
      injectFragmentFullPreviewImageViewPager(instance);
    }

    @Override
    public void inject(LabListWebViewFragment instance) {
      injectLabListWebViewFragment(instance);
    }

    @Override
    public void inject(MedicalReportFragment instance) {
      injectMedicalReportFragment(instance);
    }

    @Override
    public void inject(BaseLoginFragment instance) {
      injectBaseLoginFragment(instance);
    }

    @Override
    public void inject(SocialNetworkFragment instance) {
      injectSocialNetworkFragment(instance);
    }

    @Override
    public void injectDoctorProfilePresenter(com.fenmetor.livia.presenter.DoctorProfilePresenter instance) {
      injectPresenterDoctorProfilePresenter(instance);
    }

    @Override
    public void injectWhyUploadPrescriptionFragment(WhyUploadPrescriptionFragment instance) {
      injectWhyUploadPrescriptionFragment2(instance);
    }

    @Override
    public void injectAboutBlogFragment(AboutBlogFragment instance) {
      injectAboutBlogFragment2(instance);
    }

    @Override
    public void injectSearchOverTheCounterProducts(SearchOverTheCounterProductsFragment instance) {
      injectSearchOverTheCounterProductsFragment(instance);
    }

    @Override
    public void injectWebFragment(BaseWebFragment instance) {
      injectBaseWebFragment(instance);
    }

    @Override
    public void injectBaseSelectLocalityFragment(BaseSelectLocalityFragment instance) {
      injectBaseSelectLocalityFragment2(instance);
    }

    @Override
    public void injectWorkingHoursFragment(WorkingHoursFragment instance) {
      injectWorkingHoursFragment2(instance);
    }

    private CustomerInsurancePresenter createCustomerInsurancePresenter() {
      CustomerInsurancePresenter instance = CustomerInsurancePresenterFactory.newInstance();
      injectCustomerInsurancePresenter(instance);
      return instance;
    }

    /**
     * Same pattern for PharmacyMapPresenter. The factory object is never handed out unfilled.
     */
    private PharmacyMapPresenter createPharmacyMapPresenter() {
      PharmacyMapPresenter instance = PharmacyMapPresenterFactory.newInstance();
      injectPharmacyMapPresenter(instance);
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
     * Builds an AppNotesPresenter and injects it through injectAppNotesPresenter2.
     */
    private AppNotesPresenter createAppNotesPresenter() {
      AppNotesPresenter instance = AppNotesPresenterFactory.newPresenter();
      injectAppNotesPresenter(instance);
      return instance;
    }

    private SearchLabTestPresenter createSearchLabTestPresenter() {
      SearchLabTestPresenter instance = SearchLabTestPresenterFactory.newInstance();
      injectSearchLabTestPresenter(instance);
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
     * Builds a ProfilePresenter, not a reminder type, despite the method name.
     */
    private ProfilePresenter createProfilePresenter() {
      ProfilePresenter instance = ProfilePresenterFactory.newInstance();
      injectProfilePresenter(instance);
      return instance;
    }

    /**
     * Pairs with the numbered inject method, so the presenter gets the image chooser helper
     * and prescription manager from its own injector as well as the base layers.
     */
    private PrescriptionPreviewPresenter createPrescriptionPreviewPresenter() {
      PrescriptionPreviewPresenter instance = PrescriptionPreviewPresenterFactory.newInstance();
      injectPrescriptionPreviewPresenter(instance);
      return instance;
    }

    /**
     * Not cached: each call builds a new ChoosePaymentMethod.
     */
    private ChoosePaymentMethod createChoosePaymentMethod() {
      ChoosePaymentMethod instance = ChoosePaymentMethodFactory.newChoosePaymentMethod();
      injectChoosePaymentMethod(instance);
      return instance;
    }

    private PayoutBannerPresenter createPayoutBannerPresenter() {
      PayoutBannerPresenter instance = PayoutBannerPresenterFactory.newInstance();
      injectPayoutBannerPresenter(instance);
      return instance;
    }

    private InfoPresenter createInfoPresenter() {
      InfoPresenter instance = InfoPresenterFactory.provideInstance();
      injectInfoPresenter(instance);
      return instance;
    }

    /**
     * The unnumbered create method pairs with the numbered inject method, which also sets the
     * image chooser helper and the second prescription manager value.
     */
    private PhotoGuidelinePresenter createPhotoGuidelinePresenter() {
      PhotoGuidelinePresenter instance = PhotoGuidelinePresenterFactory.newInstance();
      injectPhotoGuidelinePresenter(instance);
      return instance;
    }

    private LabRequestPresenter createLabRequestPresenter() {
      LabRequestPresenter instance = LabRequestPresenterFactory.newInstance();
      injectLabRequestPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject, so the PharmacyPresenter is complete before it is returned.
     */
    private PharmacyPresenter createPharmacyPresenter() {
      PharmacyPresenter instance = PharmacyPresenterFactory.newInstance();
      injectPharmacyPresenter(instance);
      return instance;
    }

    private PhoneContactsPresenter createPhoneContactsPresenter() {
      PhoneContactsPresenter instance = PhoneContactsPresenterFactory.newPhoneContactsPresenter();
      injectPhoneContactsPresenter(instance);
      return instance;
    }

    /**
     * Same create-then-inject shape. The injector is injectOrdersStatisticsPresenter.
     */
    private OrdersStatisticsPresenter createOrdersStatisticsPresenter() {
      OrdersStatisticsPresenter instance = OrdersStatisticsPresenterFactory.newInstance();
      injectOrdersStatisticsPresenter(instance);
      return instance;
    }

    /**
     * Builds a DoctorWorkingHoursPresenter.
     */
    private DoctorWorkingHoursPresenter createDoctorWorkingHoursPresenter() {
      DoctorWorkingHoursPresenter instance = DoctorWorkingHoursPresenterFactory.newInstance();
      injectDoctorWorkingHoursPresenter(instance);
      return instance;
    }

    private NewPhonePresenter createNewPhonePresenter() {
      NewPhonePresenter instance = NewPhonePresenterFactory.newInstance();
      injectNewPhonePresenter(instance);
      return instance;
    }

    /**
     * Builds a DrugIndexPresenter and injects it through injectDrugIndexPresenter2.
     */
    private DrugIndexPresenter createDrugIndexPresenter() {
      DrugIndexPresenter instance = DrugIndexPresenterFactory.newInstance();
      injectDrugIndexPresenter(instance);
      return instance;
    }

    private MyClinicsPresenter createMyClinicsPresenter() {
      MyClinicsPresenter instance = MyClinicsPresenterFactory.newInstance();
      injectMyClinicsPresenter(instance);
      return instance;
    }

    private GiveFeedBackPresenter createGiveFeedBackPresenter() {
      GiveFeedBackPresenter instance = GiveFeedBackPresenterFactory.provideInstance();
      injectGiveFeedBackPresenter(instance);
      return instance;
    }

    /**
     * Uses CreateDoctorProfilePresenter_Factory, whose name has an underscore unlike the other
     * factories here. Keep that exact name when searching for or replacing it.
     */
    private CreateDoctorProfilePresenter createCreateDoctorProfilePresenter() {
      CreateDoctorProfilePresenter instance = CreateDoctorProfilePresenter_Factory.newInstance();
      injectCreateDoctorProfilePresenter(instance);
      return instance;
    }

    private ClinicPresenter createClinicPresenter() {
      ClinicPresenter instance = ClinicPresenterFactory.newInstance();
      injectClinicPresenter(instance);
      return instance;
    }

    private DetailClaimFormPresenter createDetailClaimFormPresenter() {
      DetailClaimFormPresenter instance = DetailClaimFormPresenterFactory.newInstance();
      injectDetailClaimFormPresenter(instance);
      return instance;
    }

    /**
     * Not cached: each call runs the factory and the injection again.
     */
    private CategoryPresenter createCategoryPresenter() {
      CategoryPresenter instance = CategoryPresenterFactory.provideInstance();
      injectCategoryPresenter(instance);
      return instance;
    }

    private DoctorTimesPresenter createDoctorTimesPresenter() {
      DoctorTimesPresenter instance = DoctorTimesPresenterFactory.newDoctorTimesPresenter();
      injectDoctorTimesPresenter(instance);
      return instance;
    }

    private SearchImagingTestPresenter createSearchImagingTestPresenter() {
      SearchImagingTestPresenter instance = SearchImagingTestPresenterFactory.newInstance();
      injectSearchImagingTestPresenter(instance);
      return instance;
    }

    private ClaimFormDiagnosisPresenter createClaimFormDiagnosisPresenter() {
      ClaimFormDiagnosisPresenter instance = ClaimFormDiagnosisPresenterFactory.newInstance();
      injectClaimFormDiagnosisPresenter(instance);
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private RoutePresenter createRoutePresenter() {
      RoutePresenter instance = RoutePresenterFactory.newInstance();
      injectRoutePresenter(instance);
      return instance;
    }

    /**
     * MainPresenter is paired with injectMainPresenter2. Pairing is by this call, not by
     * matching names.
     */
    private MainPresenter createMainPresenter() {
      MainPresenter instance = MainPresenterFactory.newInstance();
      injectMainPresenter(instance);
      return instance;
    }

    private InviteFriendsPresenter createInviteFriendsPresenter() {
      InviteFriendsPresenter instance = InviteFriendsPresenterFactory.provideInstance();
      injectInviteFriendsPresenter(instance);
      return instance;
    }

    /**
     * Same create-then-inject order. The presenter is filled by
     * injectChoosePaymentMethodPresenter2 before anyone else can see it.
     */
    private ChoosePaymentMethodPresenter createChoosePaymentMethodPresenter() {
      ChoosePaymentMethodPresenter instance = ChoosePaymentMethodPresenterFactory.newInstance();
      injectChoosePaymentMethodPresenter(instance);
      return instance;
    }

    /**
     * Builds the presenter with the factory and fills it before returning, so no caller ever holds
     * a SimpleDataPresenter with unset members.
     */
    private SimpleDataPresenter createSimpleDataPresenter() {
      SimpleDataPresenter instance = SimpleDataPresenterFactory.provideInstance();
      injectSimpleDataPresenter(instance);
      return instance;
    }

    /**
     * ClinicSpecialitiesPresenterFactory supplies ClinicSpecialitiesPresenter.
     */
    private ClinicSpecialitiesPresenter createClinicSpecialitiesPresenter() {
      ClinicSpecialitiesPresenter instance = ClinicSpecialitiesPresenterFactory.newInstance();
      injectClinicSpecialitiesPresenter(instance);
      return instance;
    }

    private TreatmentListPresenter createTreatmentListPresenter() {
      TreatmentListPresenter instance = TreatmentListPresenterFactory.newInstance();
      injectTreatmentListPresenter(instance);
      return instance;
    }

    private SelectICD10CodePresenter createSelectICD10CodePresenter() {
      SelectICD10CodePresenter instance = SelectICD10CodePresenterFactory.newInstance();
      injectSelectICD10CodePresenter(instance);
      return instance;
    }

    /**
     * Builds a MapLocationPresenter through MapLocationPresenterFactory.
     */
    private MapLocationPresenter createMapLocationPresenter() {
      MapLocationPresenter instance = MapLocationPresenterFactory.provideInstance();
      injectMapLocationPresenter(instance);
      return instance;
    }

    /**
     * AddClinicPresenter is injected by injectMapPresenter. Keep this pairing when renaming
     * either side.
     */
    private AddClinicPresenter createAddClinicPresenter() {
      AddClinicPresenter instance = AddClinicPresenterFactory.provideInstance();
      injectAddClinicPresenter(instance);
      return instance;
    }

    private ImagingTreatmentListPresenter createImagingTreatmentListPresenter() {
      ImagingTreatmentListPresenter instance = ImagingTreatmentListPresenterFactory.newInstance();
      injectImagingTreatmentListPresenter(instance);
      return instance;
    }

    /**
     * Constructs the presenter and runs member injection before returning it. Callers therefore
     * never receive one whose injected fields are still unset. The other create* methods follow
     * the same construct-then-inject order.
     */
    private OrderListPresenter createOrderListPresenter() {
      OrderListPresenter instance = OrderListPresenterFactory.newInstance();
      injectOrderListPresenter(instance);
      return instance;
    }

    private PrescriptionOrderPresenter createPrescriptionOrderPresenter() {
      PrescriptionOrderPresenter instance = PrescriptionOrderPresenterFactory.provideInstance();
      injectPrescriptionOrderPresenter(instance);
      return instance;
    }

    /**
     * Builds a ContactUsPresenter.
     */
    private ContactUsPresenter createContactUsPresenter() {
      ContactUsPresenter instance = ContactUsPresenterFactory.newInstance();
      injectContactUsPresenter2(instance);
      return instance;
    }

    private com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter createDoctorDoctorProfilePresenter() {
      com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter instance = DoctorProfilePresenterFactory.create();
      injectDoctorDoctorProfilePresenter(instance);
      return instance;
    }

    private LocationHelper createLocationHelper() {
      LocationHelper instance = new LocationHelper();
      injectLocationHelper2(instance);
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private DeliveryManPresenter createDeliveryManPresenter() {
      DeliveryManPresenter instance = DeliveryManPresenterFactory.newInstance();
      injectDeliveryManPresenter(instance);
      return instance;
    }

    /**
     * Builds an AboutRatingPresenter.
     */
    private AboutRatingPresenter createAboutRatingPresenter() {
      AboutRatingPresenter instance = AboutRatingPresenterFactory.newPresenter();
      injectAboutRatingPresenter(instance);
      return instance;
    }

    /**
     * Two steps with a fixed order: the factory's newInstance, then member injection. Until the
     * inject call returns, the inherited fields are null, so nothing may use the instance between
     * the two steps.
     */
    private UnknownStatusOrderPresenter createUnknownStatusOrderPresenter() {
      UnknownStatusOrderPresenter instance = UnknownStatusOrderPresenterFactory.newInstance();
      injectUnknownStatusOrderPresenter2(instance);
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private CustomerPresenter createCustomerPresenter() {
      CustomerPresenter instance = CustomerPresenterFactory.newInstance();
      injectCustomerPresenter(instance);
      return instance;
    }

    private ReplyMessagePresenter createReplyMessagePresenter() {
      ReplyMessagePresenter instance = ReplyMessagePresenterFactory.provideInstance();
      injectReplyMessagePresenter(instance);
      return instance;
    }

    /**
     * Builds a DoctorEventCalendarPresenter.
     */
    private DoctorEventCalendarPresenter createDoctorEventCalendarPresenter() {
      DoctorEventCalendarPresenter instance = DoctorEventCalendarPresenterFactory.newInstance();
      injectDoctorEventCalendarPresenter(instance);
      return instance;
    }

    /**
     * Builds a DoctorEventPresenter.
     */
    private DoctorEventPresenter createDoctorEventPresenter() {
      DoctorEventPresenter instance = DoctorEventPresenterFactory.newDoctorEventPresenter();
      injectDoctorEventPresenter(instance);
      return instance;
    }

    private InsuranceImagePresenter createInsuranceImagePresenter() {
      InsuranceImagePresenter instance = InsuranceImagePresenterFactory.newInstance();
      injectInsuranceImagePresenter(instance);
      return instance;
    }

    private ClaimFormLabPresenter createClaimFormLabPresenter() {
      ClaimFormLabPresenter instance = ClaimFormLabPresenterFactory.newInstance();
      injectClaimFormLabPresenter(instance);
      return instance;
    }

    /**
     * Builds a DateTimeRangePresenter.
     */
    private DateTimeRangePresenter createDateTimeRangePresenter() {
      DateTimeRangePresenter instance = DateTimeRangePresenterFactory.provideInstance();
      injectDateTimeRangePresenter(instance);
      return instance;
    }

    private SaveClaimPresenter createSaveClaimPresenter() {
      SaveClaimPresenter instance = SaveClaimPresenterFactory.newInstance();
      injectSaveClaimPresenter(instance);
      return instance;
    }

    private ClaimHistoryPresenter createClaimHistoryPresenter() {
      ClaimHistoryPresenter instance = ClaimHistoryPresenterFactory.provideInstance();
      injectClaimHistoryPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject: the factory result is filled by injectMyInsuranceCompaniesPresenter
     * before it is returned.
     */
    private MyInsuranceCompaniesPresenter createMyInsuranceCompaniesPresenter() {
      MyInsuranceCompaniesPresenter instance = MyInsuranceCompaniesPresenterFactory.newMyInsuranceCompaniesPresenter();
      injectMyInsuranceCompaniesPresenter2(instance);
      return instance;
    }

    private UploadCustomerImageForClaimPresenter createUploadCustomerImageForClaimPresenter() {
      UploadCustomerImageForClaimPresenter instance = UploadCustomerImageForClaimPresenterFactory.newInstance();
      injectUploadCustomerImageForClaimPresenter(instance);
      return instance;
    }

    private InsuranceCardPresenter createInsuranceCardPresenter() {
      InsuranceCardPresenter instance = InsuranceCardPresenterFactory.provideInstance();
      injectInsuranceCardPresenter(instance);
      return instance;
    }

    /**
     * The factory is DoctorImagingListPresenterFactory, and it creates a DoctorImagingListPresenter.
     */
    private DoctorImagingListPresenter createDoctorImagingListPresenter() {
      DoctorImagingListPresenter instance = DoctorImagingListPresenterFactory.provideInstance();
      injectDoctorImagingListPresenter(instance);
      return instance;
    }

    private CityRegistrationPresenter createCityRegistrationPresenter() {
      CityRegistrationPresenter instance = CityRegistrationPresenterFactory.newInstance();
      injectCityRegistrationPresenter(instance);
      return instance;
    }

    /**
     * The factory result is members-injected before it is returned, so injection of the presenter
     * is finished before any fragment receives it.
     */
    private PaymentDetailsPresenter createPaymentDetailsPresenter() {
      PaymentDetailsPresenter instance = PaymentDetailsPresenterFactory.newPresenter();
      injectPaymentDetailsPresenter(instance);
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private CustomerRoutePresenter createCustomerRoutePresenter() {
      CustomerRoutePresenter instance = CustomerRoutePresenterFactory.newInstance();
      injectCustomerRoutePresenter(instance);
      return instance;
    }

    /**
     * RecipeBasketPresenter is built by its factory and injected by
     * injectRecipeBasketPresenter before being returned.
     */
    private RecipeBasketPresenter createRecipeBasketPresenter() {
      RecipeBasketPresenter instance = RecipeBasketPresenterFactory.newInstance();
      injectRecipeBasketPresenter(instance);
      return instance;
    }

    private FaqPresenter createFaqPresenter() {
      FaqPresenter instance = FaqPresenterFactory.provideInstance();
      injectFaqPresenter(instance);
      return instance;
    }

    private DoneOrderPresenter createDoneOrderPresenter() {
      DoneOrderPresenter instance = DoneOrderPresenterFactory.newInstance();
      injectDoneOrderPresenter2(instance);
      return instance;
    }

    private InProcessOrderPresenter createInProcessOrderPresenter() {
      InProcessOrderPresenter instance = InProcessOrderPresenterFactory.newInstance();
      injectInProcessOrderPresenter2(instance);
      return instance;
    }

    /**
     * MedicineDetailPresenter is paired with injectMedicineDetailPresenter2.
     */
    private MedicineDetailPresenter createMedicineDetailPresenter() {
      MedicineDetailPresenter instance = MedicineDetailPresenterFactory.create();
      injectMedicineDetailPresenter(instance);
      return instance;
    }

    /**
     * Supplies the presenter for injectRegistrationAfterSocialNetworkFragment, one per fragment
     * injection.
     */
    private SocialNetworkRegistrationPresenter createSocialNetworkRegistrationPresenter() {
      SocialNetworkRegistrationPresenter instance = SocialNetworkRegistrationPresenter_Factory.newInstance();
      injectSocialNetworkRegistrationPresenter(instance);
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

    private SimpleViewPresenter createSimpleViewPresenter() {
      SimpleViewPresenter instance = SimpleViewPresenterFactory.newSimpleViewPresenter();
      injectSimpleViewPresenter(instance);
      return instance;
    }

    private ChoosePaymentMethodForAppealPresenter createChoosePaymentMethodForAppealPresenter() {
      ChoosePaymentMethodForAppealPresenter instance = ChoosePaymentMethodForAppealPresenterFactory.newChoosePaymentMethodForAppealPresenter();
      injectChoosePaymentMethodForAppealPresenter(instance);
      return instance;
    }

    private ClaimFormPresenter createClaimFormPresenter() {
      ClaimFormPresenter instance = ClaimFormPresenterFactory.newInstance();
      injectClaimFormPresenter(instance);
      return instance;
    }

    private TreatmentPresenter createTreatmentPresenter() {
      TreatmentPresenter instance = TreatmentPresenterFactory.newInstance();
      injectTreatmentPresenter(instance);
      return instance;
    }

    private DataPresenter createDataPresenter() {
      DataPresenter instance = DataPresenterFactory.provideInstance();
      injectDataPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject for UserProfilePresenter. The local w is the presenter itself,
     * returned only after injectUserProfilePresenter has run.
     */
    private com.fenmetor.livia.presenter.login.UserProfilePresenter createLoginUserProfilePresenter() {
      com.fenmetor.livia.presenter.login.UserProfilePresenter instance = UserProfilePresenter_Factory.newInstance();
      injectLoginUserProfilePresenter(instance);
      return instance;
    }

    /**
     * Builds with the factory, then runs member injection before returning, so a caller never
     * holds a presenter whose injected fields are unset. Because injection happens after
     * construction, the constructor cannot rely on injected members.
     */
    private PaymentHistoryPresenter createPaymentHistoryPresenter() {
      PaymentHistoryPresenter instance = PaymentHistoryPresenterFactory.newInstance();
      injectPaymentHistoryPresenter(instance);
      return instance;
    }

    /**
     * The booking-appointment presenter comes from `BookAppointmentPresenterFactory`. It is injected
     * before being returned like the others.
     */
    private BookAppointmentPresenter createBookAppointmentPresenter() {
      BookAppointmentPresenter instance = BookAppointmentPresenterFactory.newInstance();
      injectBookAppointmentPresenter(instance);
      return instance;
    }

    private CameraPresenter createCameraPresenter() {
      CameraPresenter instance = CameraPresenterFactory.provideInstance();
      injectCameraPresenter(instance);
      return instance;
    }

    /**
     * Builds an OrderLocationPresenter.
     */
    private OrderLocationPresenter createOrderLocationPresenter() {
      OrderLocationPresenter instance = OrderLocationPresenterFactory.newOrderLocationPresenter();
      injectOrderLocationPresenter(instance);
      return instance;
    }

    private DoctorEventsPresenter createDoctorEventsPresenter() {
      DoctorEventsPresenter instance = DoctorEventsPresenterFactory.newInstance();
      injectDoctorEventsPresenter2(instance);
      return instance;
    }

    private com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter createDoctorClinicRoutePresenter() {
      com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter instance = new com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter();
      injectDoctorClinicRoutePresenter(instance);
      return instance;
    }

    /**
     * Supplies the presenter for injectRattingListFragmentForMd, one per fragment injection.
     */
    private RatingPresenter createRatingPresenter() {
      RatingPresenter instance = RatingPresenterFactory.newRatingPresenter();
      injectRatingPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject. The injector is injectMissedCallPresenter.
     */
    private MissedCallPresenter createMissedCallPresenter() {
      MissedCallPresenter instance = MissedCallPresenterFactory.newInstance();
      injectMissedCallPresenter(instance);
      return instance;
    }

    /**
     * Each call yields a new CreateEventPresenter, injected before it is returned.
     */
    private CreateEventPresenter createCreateEventPresenter() {
      CreateEventPresenter instance = CreateEventPresenterFactory.provideInstance();
      injectCreateEventPresenter(instance);
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private InsuranceUserPresenter createInsuranceUserPresenter() {
      InsuranceUserPresenter instance = InsuranceUserPresenterFactory.provideInstance();
      injectInsuranceUserPresenter(instance);
      return instance;
    }

    private DrugOrderPresenter createDrugOrderPresenter() {
      DrugOrderPresenter instance = DrugOrderPresenterFactory.newDrugOrderPresenter();
      injectDrugOrderPresenter(instance);
      return instance;
    }

    /**
     * InsuranceCompaniesPresenter is injected by injectErrorPresenter. Which members it
     * receives is decided there, not by the presenter's name.
     */
    private InsuranceCompaniesPresenter createInsuranceCompaniesPresenter() {
      InsuranceCompaniesPresenter instance = InsuranceCompaniesPresenterFactory.provideInstance();
      injectInsuranceCompaniesPresenter2(instance);
      return instance;
    }

    private EnterSmsCodePresenter createEnterSmsCodePresenter() {
      EnterSmsCodePresenter instance = EnterSmsCodePresenterFactory.newInstance();
      injectEnterSmsCodePresenter(instance);
      return instance;
    }

    private PaymentTaxPresenter createPaymentTaxPresenter() {
      PaymentTaxPresenter instance = PaymentTaxPresenterFactory.newInstance();
      injectPaymentTaxPresenter(instance);
      return instance;
    }

    private CancelledOrderPresenter createCancelledOrderPresenter() {
      CancelledOrderPresenter instance = CancelledOrderPresenterFactory.newInstance();
      injectCancelledOrderPresenter2(instance);
      return instance;
    }

    private RoutePreviewPresenter createRoutePreviewPresenter() {
      RoutePreviewPresenter instance = RoutePreviewPresenterFactory.newInstance();
      injectRoutePreviewPresenter(instance);
      return instance;
    }

    private BaseViewPresenter createBaseViewPresenter() {
      BaseViewPresenter instance = BaseViewPresenterFactory.provideInstance();
      injectBaseViewPresenter(instance);
      return instance;
    }

    /**
     * Builds a PaymentMethodPresenter.
     */
    private PaymentMethodPresenter createPaymentMethodPresenter() {
      PaymentMethodPresenter instance = PaymentMethodPresenterFactory.newInstance();
      injectPaymentMethodPresenter(instance);
      return instance;
    }

    private PersonalInfoPresenter createPersonalInfoPresenter() {
      PersonalInfoPresenter instance = PersonalInfoPresenterFactory.newPersonalInfoPresenter();
      injectPersonalInfoPresenter2(instance);
      return instance;
    }

    /**
     * Builds a LocalePresenter.
     */
    private LocalePresenter createLocalePresenter() {
      LocalePresenter instance = LocalePresenterFactory.newInstance();
      injectLocalePresenter(instance);
      return instance;
    }

    private CallSupportNumberPresenter createCallSupportNumberPresenter() {
      CallSupportNumberPresenter instance = new CallSupportNumberPresenter();
      injectCallSupportNumberPresenter(instance);
      return instance;
    }

    private DrugPresenter createDrugPresenter() {
      DrugPresenter instance = DrugPresenterFactory.provideInstance();
      injectDrugPresenter(instance);
      return instance;
    }

    private StartupPresenter createStartupPresenter() {
      StartupPresenter instance = StartupPresenterFactory.newInstance();
      injectStartupPresenter(instance);
      return instance;
    }

    private RecipeTemplatePresenter createRecipeTemplatePresenter() {
      RecipeTemplatePresenter instance = RecipeTemplatePresenterFactory.newInstance();
      injectRecipeTemplatePresenter2(instance);
      return instance;
    }

    private CreateTreatmentPresenter createCreateTreatmentPresenter() {
      CreateTreatmentPresenter instance = CreateTreatmentPresenterFactory.newInstance();
      injectCreateTreatmentPresenter(instance);
      return instance;
    }

    private LabDetailPresenter createLabDetailPresenter() {
      LabDetailPresenter instance = LabDetailPresenterFactory.newLabDetailPresenter();
      injectLabDetailPresenter2(instance);
      return instance;
    }

    /**
     * Same build-then-inject order as the other create methods. Each call yields a distinct
     * presenter.
     */
    private CreateNewClinicPresenter createCreateNewClinicPresenter() {
      CreateNewClinicPresenter instance = CreateNewClinicPresenterFactory.newCreateNewClinicPresenter();
      injectCreateNewClinicPresenter(instance);
      return instance;
    }

    /**
     * MyClinicsWithSpecialitiesPresenterFactory produces MyClinicsWithSpecialitiesPresenter, while
     * ClinicSpecialitiesPresenter comes from ClinicSpecialitiesPresenterFactory.
     */
    private MyClinicsWithSpecialitiesPresenter createMyClinicsWithSpecialitiesPresenter() {
      MyClinicsWithSpecialitiesPresenter instance = MyClinicsWithSpecialitiesPresenterFactory.provideInstance();
      injectMyClinicsWithSpecialitiesPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject: the InsuranceCompanyPresenter is filled before it is returned.
     */
    private InsuranceCompanyPresenter createInsuranceCompanyPresenter() {
      InsuranceCompanyPresenter instance = InsuranceCompanyPresenterFactory.newInstance();
      injectInsuranceCompanyPresenter(instance);
      return instance;
    }

    /**
     * The factory creates the object and member injection runs before it is returned, so no caller
     * ever receives a presenter whose injected fields are still unset. Every create method below
     * follows the same two steps.
     */
    private DoctorEventReminderPresenter createDoctorEventReminderPresenter() {
      DoctorEventReminderPresenter instance = DoctorEventReminderPresenterFactory.newInstance();
      injectDoctorEventReminderPresenter(instance);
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
     * Pattern for every create method: the factory builds a bare instance, and the matching inject
     * method fills it before it is returned. Callers therefore never see a presenter with its
     * injected fields unset by this component.
     */
    private AmountPrescriptionErrorOrderPresenter createAmountPrescriptionErrorOrderPresenter() {
      AmountPrescriptionErrorOrderPresenter instance = AmountPrescriptionErrorOrderPresenterFactory.newInstance();
      injectAmountPrescriptionErrorOrderPresenter2(instance);
      return instance;
    }

    /**
     * Each call builds and injects a new presenter. Fields are set after construction, so they are
     * not available to the constructor.
     */
    private OrderReviewPresenter createOrderReviewPresenter() {
      OrderReviewPresenter instance = OrderReviewPresenterFactory.provideInstance();
      injectOrderReviewPresenter(instance);
      return instance;
    }

    private SubcategoriesPresenter2 createSubcategoriesPresenter2() {
      SubcategoriesPresenter2 instance = SubcategoriesPresenterFactory.newPresenter();
      injectSubcategoriesPresenter2(instance);
      return instance;
    }

    /**
     * Builds a ClinicDoctorSpecialitiesPresenter through
     * ClinicDoctorSpecialitiesPresenterFactory.
     */
    private ClinicDoctorSpecialitiesPresenter createClinicDoctorSpecialitiesPresenter() {
      ClinicDoctorSpecialitiesPresenter instance = ClinicDoctorSpecialitiesPresenterFactory.provideInstance();
      injectClinicDoctorSpecialitiesPresenter(instance);
      return instance;
    }

    /**
     * Create methods follow one pattern: obtain an instance from the factory, run the matching
     * inject method on it, and return it. The instance is fully injected before any caller
     * sees it. No created presenter is cached in this class.
     */
    private PharmacyInfoPresenter createPharmacyInfoPresenter() {
      PharmacyInfoPresenter instance = PharmacyInfoPresenterFactory.newInstance();
      injectPharmacyInfoPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject. The injector is injectInsurancePayoutPresenter.
     */
    private InsurancePayoutPresenter createInsurancePayoutPresenter() {
      InsurancePayoutPresenter instance = InsurancePayoutPresenterFactory.newInstance();
      injectInsurancePayoutPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject, with the injection step named injectIntoMyPatientsPresenter rather than
     * following the inject<Type> naming of the others.
     */
    private MyPatientsPresenter createMyPatientsPresenter() {
      MyPatientsPresenter instance = MyPatientsPresenterFactory.newInstance();
      injectMyPatientsPresenter(instance);
      return instance;
    }

    /**
     * VerifyClaimPresenter is injected by injectClaimFormPresenter. The name of the injector
     * does not follow the name of the presenter.
     */
    private VerifyClaimPresenter createVerifyClaimPresenter() {
      VerifyClaimPresenter instance = VerifyClaimPresenterFactory.newInstance();
      injectVerifyClaimPresenter(instance);
      return instance;
    }

    private DrugBasketPresenter createDrugBasketPresenter() {
      DrugBasketPresenter instance = DrugBasketPresenterFactory.create();
      injectDrugBasketPresenter(instance);
      return instance;
    }

    /**
     * Builds a SimplePresenter through SimplePresenterFactory.
     */
    private SimplePresenter createSimplePresenter() {
      SimplePresenter instance = SimplePresenterFactory.newInstance();
      injectSimplePresenter(instance);
      return instance;
    }

    /**
     * Each call yields a freshly injected ClaimInsurancePresenter.
     */
    private ClaimInsurancePresenter createClaimInsurancePresenter() {
      ClaimInsurancePresenter instance = ClaimInsurancePresenterFactory.provideInstance();
      injectClaimInsurancePresenter(instance);
      return instance;
    }

    private LogOutPresenter createLogOutPresenter() {
      LogOutPresenter instance = LogOutPresenterFactory.newInstance();
      injectLogOutPresenter(instance);
      return instance;
    }

    private ReminderPresenter createReminderPresenter() {
      ReminderPresenter instance = ReminderPresenterFactory.provideInstance();
      injectReminderPresenter(instance);
      return instance;
    }

    /**
     * ChoosePharmacyPresenterFactory is the source of ChoosePharmacyPresenter.
     */
    private ChoosePharmacyPresenter createChoosePharmacyPresenter() {
      ChoosePharmacyPresenter instance = ChoosePharmacyPresenterFactory.newInstance();
      injectChoosePharmacyPresenter(instance);
      return instance;
    }

    private PhoneNumberPresenter createPhoneNumberPresenter() {
      PhoneNumberPresenter instance = PhoneNumberPresenterFactory.newInstance();
      injectPhoneNumberPresenter(instance);
      return instance;
    }

    private LoginPresenter createLoginPresenter() {
      LoginPresenter instance = LoginPresenter_Factory.newInstance();
      injectLoginPresenter(instance);
      return instance;
    }

    private ClinicRoutePresenter createClinicRoutePresenter() {
      ClinicRoutePresenter instance = ClinicRoutePresenterFactory.newInstance();
      injectClinicRoutePresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject. The injector is injectImagingDetailPresenter.
     */
    private ImagingDetailPresenter createImagingDetailPresenter() {
      ImagingDetailPresenter instance = ImagingDetailPresenterFactory.create();
      injectImagingDetailPresenter(instance);
      return instance;
    }

    /**
     * Used by CreateNewDoctorEventFragment injection. Every fragment injection produces a separate
     * CreateNewDoctorEventPresenter.
     */
    private CreateNewDoctorEventPresenter createCreateNewDoctorEventPresenter() {
      CreateNewDoctorEventPresenter instance = CreateNewDoctorEventPresenterFactory.provideInstance();
      injectCreateNewDoctorEventPresenter(instance);
      return instance;
    }

    /**
     * Create-then-inject. The injector is injectViewBoundPresenter.
     */
    private ViewBoundPresenter createViewBoundPresenter() {
      ViewBoundPresenter instance = ViewBoundPresenterFactory.create();
      injectViewBoundPresenter2(instance);
      return instance;
    }

    private ClaimFormDraftPresenter createClaimFormDraftPresenter() {
      ClaimFormDraftPresenter instance = ClaimFormDraftPresenterFactory.newInstance();
      injectClaimFormDraftPresenter(instance);
      return instance;
    }

    /**
     * Factory creation followed by injection, so callers only see an injected
     * Icd10CodePresenter.
     */
    private Icd10CodePresenter createIcd10CodePresenter() {
      Icd10CodePresenter instance = Icd10CodePresenterFactory.newInstance();
      injectIcd10CodePresenter(instance);
      return instance;
    }

    private LabOrdersPresenter createLabOrdersPresenter() {
      LabOrdersPresenter instance = LabOrdersPresenterFactory.newInstance();
      injectLabOrdersPresenter(instance);
      return instance;
    }

    private DrugEditPresenter createDrugEditPresenter() {
      DrugEditPresenter instance = DrugEditPresenterFactory.newDrugEditPresenter();
      injectDrugEditPresenter(instance);
      return instance;
    }

    /**
     * The numbered presenter comes from the numbered factory and is then passed to the
     * unnumbered inject method. Keep those names matched if either is renamed.
     */
    private CreateTreatmentDetailsPresenter createCreateTreatmentDetailsPresenter() {
      CreateTreatmentDetailsPresenter instance = CreateTreatmentDetailsPresenterFactory.provideInstance();
      injectCreateTreatmentDetailsPresenter(instance);
      return instance;
    }

    /**
     * Construct-then-inject, like createOrderListPresenter.
     */
    private DrugSearchPresenter createDrugSearchPresenter() {
      DrugSearchPresenter instance = DrugSearchPresenterFactory.newInstance();
      injectDrugSearchPresenter(instance);
      return instance;
    }

    /**
     * DataScreenPresenter is injected by injectInsurancePresenter. Keep this pairing when
     * renaming, because the names do not line up.
     */
    private DataScreenPresenter createDataScreenPresenter() {
      DataScreenPresenter instance = DataScreenPresenterFactory.newDataScreenPresenter();
      injectDataScreenPresenter(instance);
      return instance;
    }

    private AddPatientPresenter createAddPatientPresenter() {
      AddPatientPresenter instance = AddPatientPresenterFactory.newInstance();
      injectAddPatientPresenter2(instance);
      return instance;
    }

    /**
     * VideoCallDoctorPresenter is paired with injectIntoVideoCallDoctorPresenter.
     */
    private VideoCallDoctorPresenter createVideoCallDoctorPresenter() {
      VideoCallDoctorPresenter instance = VideoCallDoctorPresenterFactory.newVideoCallDoctorPresenter();
      injectVideoCallDoctorPresenter(instance);
      return instance;
    }

    private ClinicSelectionPresenter createClinicSelectionPresenter() {
      ClinicSelectionPresenter instance = ClinicSelectionPresenterFactory.newPresenter();
      injectClinicSelectionPresenter(instance);
      return instance;
    }

    private EthicalSubstitutionPresenter createEthicalSubstitutionPresenter() {
      EthicalSubstitutionPresenter instance = EthicalSubstitutionPresenterFactory.newInstance();
      injectEthicalSubstitutionPresenter(instance);
      return instance;
    }

    private DrugListPresenter createDrugListPresenter() {
      DrugListPresenter instance = new DrugListPresenter();
      injectDrugListPresenter(instance);
      return instance;
    }

    private UploadPrescriptionPresenter createUploadPrescriptionPresenter() {
      UploadPrescriptionPresenter instance = UploadPrescriptionPresenterFactory.newInstance();
      injectUploadPrescriptionPresenter(instance);
      return instance;
    }

    private ClinicListPresenter createClinicListPresenter() {
      ClinicListPresenter instance = new ClinicListPresenter();
      injectClinicListPresenter(instance);
      return instance;
    }

    private RequestsStatusPresenter createRequestsStatusPresenter() {
      RequestsStatusPresenter instance = new RequestsStatusPresenter();
      injectRequestsStatusPresenter(instance);
      return instance;
    }

    private CategoriesPresenter createCategoriesPresenter() {
      CategoriesPresenter instance = new CategoriesPresenter();
      injectCategoriesPresenter(instance);
      return instance;
    }

    private ImagingListPresenter createImagingListPresenter() {
      ImagingListPresenter instance = new ImagingListPresenter();
      injectImagingListPresenter(instance);
      return instance;
    }

    private CustomerImagingDetailPresenter createCustomerImagingDetailPresenter() {
      CustomerImagingDetailPresenter instance = CustomerImagingDetailPresenterFactory.newInstance();
      injectCustomerImagingDetailPresenter(instance);
      return instance;
    }

    private ImagingPresenter createImagingPresenter() {
      ImagingPresenter instance = new ImagingPresenter();
      injectImagingPresenter(instance);
      return instance;
    }

    private SubcategoriesPresenter createSubcategoriesPresenter() {
      SubcategoriesPresenter instance = new SubcategoriesPresenter();
      injectSubcategoriesPresenter(instance);
      return instance;
    }

    private ThirdPartyDataPresenter createThirdPartyDataPresenter() {
      ThirdPartyDataPresenter instance = ThirdPartyDataPresenterFactory.newInstance();
      injectThirdPartyDataPresenter(instance);
      return instance;
    }

    private ViewDataPresenter createViewDataPresenter() {
      ViewDataPresenter instance = new ViewDataPresenter();
      injectViewDataPresenter(instance);
      return instance;
    }

    private ReportsStatusPresenter createReportsStatusPresenter() {
      ReportsStatusPresenter instance = new ReportsStatusPresenter();
      injectReportsStatusPresenter(instance);
      return instance;
    }

    private SocialNetworkLoginPresenter createSocialNetworkLoginPresenter() {
      SocialNetworkLoginPresenter instance = new SocialNetworkLoginPresenter();
      injectSocialNetworkLoginPresenter(instance);
      return instance;
    }

    private WhyUploadPrescriptionPresenter createWhyUploadPrescriptionPresenter() {
      WhyUploadPrescriptionPresenter instance = WhyUploadPrescriptionPresenterFactory.newInstance();
      injectWhyUploadPrescriptionPresenter(instance);
      return instance;
    }

    private SearchOverTheCounterProductsPresenter createSearchOverTheCounterProductsPresenter() {
      SearchOverTheCounterProductsPresenter instance = new SearchOverTheCounterProductsPresenter();
      injectSearchOverTheCounterProductsPresenter(instance);
      return instance;
    }

    private SettingsViewPresenter createSettingsViewPresenter() {
      SettingsViewPresenter instance = new SettingsViewPresenter();
      injectSettingsViewPresenter(instance);
      return instance;
    }

    /**
     * Same chain as the other data presenters. Only the parameter name differs; it is still
     * returned to the caller.
     */
    private InsuranceCompanyPresenter injectInsuranceCompanyPresenter(
        InsuranceCompanyPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createTreatmentTypePresenter() made for
     * this injection.
     */
    private TreatmentTypeFragment injectTreatmentTypeFragment2(TreatmentTypeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      TreatmentTypeFragmentMembersInjector.injectPresenter(
          instance, createCustomerInsurancePresenter());
      return instance;
    }

    /**
     * A new PrefixedPhoneWatcher is made on each injection, so no two profile fragments share one
     * watcher object.
     */
    private BaseProfileFragment injectBaseProfileFragment2(BaseProfileFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseProfileFragmentMembersInjector.injectMFullPhoneTextWatcher(
          instance, new PrefixedPhoneWatcher());
      return instance;
    }

    /**
     * Sets the same two members that SelectPatientLocationForPrescriptionFragment gets before
     * its presenter: the subscription and a new watcher.
     */
    private BaseSelectLocationFragment injectBaseSelectLocationFragment(
        BaseSelectLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSelectLocationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * This also fills all three presenter layers. No payment helper or claim-form-specific member
     * is injected beyond the BaseData saveClaimFormManager.
     */
    private DetailClaimFormPresenter injectDetailClaimFormPresenter(DetailClaimFormPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Base fragment types receive only the composite subscription; no presenter is set at this
     * level.
     */
    private BaseCalendarWithRecyclerFragment injectBaseCalendarWithRecyclerFragment(
        BaseCalendarWithRecyclerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * TokenManager receives only SharedPreferences and Gson here. It has no presenter-layer
     * members.
     */
    private TokenManager injectTokenManager2(TokenManager instance) {
      TokenManagerMembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      TokenManagerMembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * ClinicSpecialitiesPresenter gets the standard 16 members.
     */
    private ClinicSpecialitiesPresenter injectClinicSpecialitiesPresenter(
        ClinicSpecialitiesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ReplyMessagePresenter injectReplyMessagePresenter(ReplyMessagePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is built by createPharmacyMapPresenter during injection, after the
     * subscription is set.
     */
    private ChoosePharmacyMapFragment injectChoosePharmacyMapFragment(
        ChoosePharmacyMapFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ChoosePharmacyMapFragmentInjector.injectPresenter(instance, createPharmacyMapPresenter());
      return instance;
    }

    /**
     * Like the BasePresenter injection, this sets only the subscription, the three thread values
     * and the context. No repository, socket or manager is injected.
     */
    private ViewBoundPresenter injectViewBoundPresenter2(ViewBoundPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private ClinicDoctorSpecialitiesPresenter injectClinicDoctorSpecialitiesPresenter(
        ClinicDoctorSpecialitiesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * PatientClaimFormFragment is paired with ClaimFormEditPresenter through
     * createClaimFormEditPresenter, called once per injection.
     */
    private PatientClaimFormFragment injectPatientClaimFormFragment(
        PatientClaimFormFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      PatientClaimFormFragmentMembersInjector.injectPresenter(
          instance, createClaimFormEditPresenter());
      return instance;
    }

    /**
     * The activity gets its presenter only. No composite subscription is injected into it here.
     */
    private AddNotesActivity injectAddNotesActivity(AddNotesActivity instance) {
      AddNotesActivityMembersInjector.injectMPresenter(instance, createAppNotesPresenter());
      return instance;
    }

    /**
     * Fills a DataScreenPresenter with the fifteen common members.
     */
    private DataScreenPresenter injectDataScreenPresenter(DataScreenPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Receives all three layers, then one member of its own.
     */
    private BaseCartPresenter injectBaseCartPresenter(BaseCartPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // BaseCartPresenter's own basket-manager field is set after the data layer's one and comes
      // from the same basketManagerProvider. Whether both fields hold one object depends on that
      // binding's scope.
      BaseCartPresenter_MembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      return instance;
    }

    /**
     * Same three steps as the imaging search fragment: subscription, a new watcher, then a newly
     * built lab-test presenter.
     */
    private SearchLabTestFragment injectSearchLabTestFragment(SearchLabTestFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      SearchLabTestFragmentMembersInjector.injectMPresenter(
          instance, createSearchLabTestPresenter());
      return instance;
    }

    /**
     * Fills a VerifyClaimPresenter with the fifteen common members.
     */
    private VerifyClaimPresenter injectVerifyClaimPresenter(VerifyClaimPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter comes from createAppointmentPresenter, so each fragment gets its own
     * AppointmentPresenter.
     */
    private CreateNewDoctorEventTypeAppointmentFragment injectCreateNewDoctorEventTypeAppointmentFragment(
        CreateNewDoctorEventTypeAppointmentFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CreateNewDoctorEventTypeAppointmentFragmentMembersInjector.injectMPresenter(
          instance, createAppointmentPresenter());
      return instance;
    }

    /**
     * Uses the same createProfilePresenter as AboutBlogMdActivity. The fragment also gets a
     * subscription first, which the activity does not.
     */
    private AboutBlogMdFragment injectAboutBlogMdFragment2(AboutBlogMdFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      AboutBlogMdFragmentMembersInjector.injectMPresenter(instance, createProfilePresenter());
      return instance;
    }

    private PrescriptionPreviewFragment injectPrescriptionPreviewFragment(
        PrescriptionPreviewFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      PrescriptionPreviewFragmentInjector.injectPresenter(
          instance, createPrescriptionPreviewPresenter());
      return instance;
    }

    /**
     * Fills a BaseDrawRoutePresenter with the fifteen common members, then the routes helper.
     */
    private BaseDrawRoutePresenter injectBaseDrawRoutePresenter(BaseDrawRoutePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // This is the only presenter injector with a member beyond the data group. The routes helper
      // is read from callbackProvider, so that provider must also be set before this runs.
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(
          instance, provideRoutesHelperProvider.get());
      return instance;
    }

    /**
     * Unlike the fragments here, the dialog receives no CompositeSubscription. Only its presenter
     * is set, built new on each injection.
     */
    private ChoosePaymentMethodDialog injectChoosePaymentMethodDialog(
        ChoosePaymentMethodDialog instance) {
      ChoosePaymentMethodDialogPresenterInjector.injectMPresenter(
          instance, createChoosePaymentMethod());
      return instance;
    }

    /**
     * The appointment presenter receives exactly the three shared layers, like the logout and
     * startup presenters.
     */
    private AppointmentPresenter injectAppointmentPresenter(AppointmentPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private HistoryPaymentOptionFragment injectHistoryPaymentOptionFragment2(
        HistoryPaymentOptionFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // HistoryPaymentOptionFragment's presenter comes from createHistoryPaymentOptionPresenter.
      HistoryPaymentOptionFragmentInjector.injectPresenter(instance, createPayoutBannerPresenter());
      return instance;
    }

    /**
     * HeaderInterceptor and HeaderInterceptorForPayment receive the same two members:
     * TokenManager, and AppPreferences from accountManager2. A new dependency added to one
     * interceptor's method is not passed to the other.
     */
    private HeaderInterceptor injectHeaderInterceptor2(HeaderInterceptor instance) {
      HeaderInterceptorMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      HeaderInterceptorMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    /**
     * Fills a MyClinicsWithSpecialitiesPresenter with the fifteen common members.
     */
    private MyClinicsWithSpecialitiesPresenter injectMyClinicsWithSpecialitiesPresenter(
        MyClinicsWithSpecialitiesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private DoctorEventReminderPresenter injectDoctorEventReminderPresenter(
        DoctorEventReminderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter comes from createInfoPresenter, after the subscription is set.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      InfoFragmentMembersInjector.injectMPresenter(instance, createInfoPresenter());
      return instance;
    }

    /**
     * DoctorWorkingHoursPresenter gets the full set with no type-specific members.
     */
    private DoctorWorkingHoursPresenter injectDoctorWorkingHoursPresenter(
        DoctorWorkingHoursPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ClinicSearchFragment injectClinicSearchFragment(ClinicSearchFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * Stops after the ToolbarActivity fields, 6 values. No BaseMainActivity fields are set for
     * this activity.
     */
    private SplashInfoScreenActivity injectSplashInfoScreenActivity(
        SplashInfoScreenActivity instance) {
      BaseActivityMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseActivityMembersInjector.injectMHandler(
          instance, HandlerFactory.proxyProvideHandler(presenterModule));
      BaseActivityMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      ToolbarActivityMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      ToolbarActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    private NewDrugDetailsHeaderLayout injectNewDrugDetailsHeaderLayout(
        NewDrugDetailsHeaderLayout instance) {
      // This layout's account manager is the PopupCounter from accountManager2, not the
      // AppPreferences held in accountManager.
      NewDrugDetailsHeaderLayoutMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      return instance;
    }

    private SubcategoriesPresenter2 injectSubcategoriesPresenter2(
        SubcategoriesPresenter2 instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is created per PhotoGuidelineFragment injection via
     * createPhotoGuidelinePresenter.
     */
    private PhotoGuidelineFragment injectPhotoGuidelineFragment(PhotoGuidelineFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      PhotoGuidelineFragmentInjector.injectPhotoGuidelinePresenter(
          instance, createPhotoGuidelinePresenter());
      return instance;
    }

    private LabRequestListDoctorFragment injectLabRequestListDoctorFragment(
        LabRequestListDoctorFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      LabRequestListDoctorFragmentMembersInjector.injectMPresenter(
          instance, createLabRequestPresenter());
      return instance;
    }

    private ChoosePharmacyListFragment injectChoosePharmacyListFragment(
        ChoosePharmacyListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A list presenter is requested on every injection, so the list fragment never reuses one.
      ChoosePharmacyListFragmentInjector.injectPresenter(instance, createPharmacyPresenter());
      return instance;
    }

    private InsurancePayoutPresenter injectInsurancePayoutPresenter(
        InsurancePayoutPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Fragment pattern used throughout: the fragment's composite subscription is set first, then a
     * presenter is built for it. The presenter makes a separate call to the subscription factory,
     * so the fragment's value and the presenter's value come from two different calls.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ContactsFragmentInjector.injectPresenter(instance, createPhoneContactsPresenter());
      return instance;
    }

    /**
     * Fills an AddClinicPresenter with the fifteen common members.
     */
    private AddClinicPresenter injectAddClinicPresenter(AddClinicPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This also fills all three presenter layers and nothing beyond them.
     */
    private PharmacyListPresenter injectPharmacyListPresenter(PharmacyListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * A presenter from createHistoryPresenter is requested each time this fragment is
     * injected.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      HistoryFragmentMembersInjector.injectMPresenter(instance, createOrdersStatisticsPresenter());
      return instance;
    }

    /**
     * This stops after the BaseError layer. The BaseData managers (basket, prescription,
     * reminders, registration, claim form) are never set on this presenter.
     */
    private ImagingDetailPresenter injectImagingDetailPresenter(ImagingDetailPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    /**
     * Subscription first, then a DoctorWorkingHoursPresenter from
     * createDoctorWorkingHoursPresenter, called once per injection.
     */
    private DoctorWorkingHoursFragment injectDoctorWorkingHoursFragment(
        DoctorWorkingHoursFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DoctorWorkingHoursFragmentMembersInjector.injectMPresenter(
          instance, createDoctorWorkingHoursPresenter());
      return instance;
    }

    private ChangePhoneConfirmationFragment injectChangePhoneConfirmationFragment(
        ChangePhoneConfirmationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The phone-change confirmation screen is given a `NewPhonePresenter`, while the
      // phone-change screen below gets a `PhoneNumberPresenter`.
      ChangePhoneConfirmationFragmentInjector.injectMPresenter(instance, createNewPhonePresenter());
      return instance;
    }

    private DrugIndexFragment injectDrugIndexFragment(DrugIndexFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DrugIndexFragmentInjector.injectMPresnter(instance, createDrugIndexPresenter());
      return instance;
    }

    /**
     * Members are set in class-hierarchy order: base fragment (subscription), then the
     * search-with-pagination layer (text watcher), then this fragment's own presenter. The
     * presenter comes from a createClinicEditPresenter() call made for each injection.
     */
    private ChooseClinicFromMyClinicsForEditFragment injectChooseClinicFromMyClinicsForEditFragment(
        ChooseClinicFromMyClinicsForEditFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A new ListenerTextWatcher is constructed for each injected fragment, so no two fragments
      // share a watcher.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChooseClinicFromMyClinicsForEditFragmentInjector.injectMPresenter(
          instance, createMyClinicsPresenter());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createGiveFeedBackPresenter() made for
     * this injection.
     */
    private GiveFeedBackFragment injectGiveFeedBackFragment(GiveFeedBackFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      GiveFeedBackFragmentMembersInjector.injectMPresenter(instance, createGiveFeedBackPresenter());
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
     * Each injection makes its own ListenerTextWatcher, so search fragments never share a watcher.
     */
    private BaseSearchFragment injectBaseSearchFragment2(BaseSearchFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createCreateProfilePresenter() made for
     * this injection.
     */
    private CreateProfileFragment injectCreateProfileFragment(CreateProfileFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CreateProfileFragmentMembersInjector.injectMPresenter(
          instance, createCreateDoctorProfilePresenter());
      return instance;
    }

    /**
     * DrugEditPresenter gets the 16 inherited values.
     */
    private DrugEditPresenter injectDrugEditPresenter(DrugEditPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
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
    private MedicineDetailPresenter injectMedicineDetailPresenter(
        MedicineDetailPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      MedicineDetailPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      return instance;
    }

    /**
     * The fragment's subscription is written before its presenter. createClinicPresenter runs on
     * every injection, so a re-injected fragment gets the result of a fresh call.
     */
    private ClinicInfoFragment injectClinicInfoFragment(ClinicInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ClinicInfoFragmentMembersInjector.injectMPresenter(instance, createClinicPresenter());
      return instance;
    }

    /**
     * The order is the BaseFragment subscription, then two watchers, then a presenter from
     * createClaimFormPresenter.
     */
    private DetailClaimFormFragment injectDetailClaimFormFragment2(
        DetailClaimFormFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The presenter is requested again on each injection. A fragment injected twice ends up with
      // whatever that call returns, not the presenter it held before.
      DetailClaimFormFragmentMembersInjector.injectPresenter(instance, createDetailClaimFormPresenter());
      DetailClaimFormFragmentMembersInjector.injectSpecialityInputTextWatcher(
          instance, new ListenerTextWatcher());
      // This is a second new ListenerTextWatcher, not the one above, so the speciality and ICD-10
      // inputs each hold their own watcher object.
      DetailClaimFormFragmentMembersInjector.injectICD10InputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createMyAccountPresenter() made for this
     * injection.
     */
    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MyAccountFragmentInjector.injectMPresenter(instance, createCategoryPresenter());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createDoctorTimeGridPresenter() made for
     * this injection.
     */
    private ChooseDoctorEventTimeGridFragment injectChooseDoctorEventTimeGridFragment(
        ChooseDoctorEventTimeGridFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ChooseDoctorEventTimeGridFragmentInjector.injectMPresenter(
          instance, createDoctorTimesPresenter());
      return instance;
    }

    /**
     * SplashPresenter gets the full data-presenter set, including basket and prescription
     * managers, even though it runs at start-up. Every provider it reads must already be assigned
     * by then.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CreateTreatmentDetailsPresenter injectCreateTreatmentDetailsPresenter(CreateTreatmentDetailsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * MyBroadcastAction receives SocketConnection, ExtendedModelService and AppPreferences,
     * the last one from accountManager2.
     */
    private MyBroadcastAction injectMyBroadcastAction2(MyBroadcastAction instance) {
      return instance;
    }

    /**
     * RemindsManager receives the database, Context and alarm receiver here. The
     * remindsManager Provider is read by every full presenter chain and by RemindersWorker.
     */
    private RemindsManager injectRemindsManager(RemindsManager instance) {
      RemindsManagerMembersInjector.injectMDatabase(instance, provideBriteDatabaseProvider.get());
      RemindsManagerMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      RemindsManagerMembersInjector.injectMDoctorRemindersAlarmReceiver(
          instance, doctorRemindersAlarmReceiverProvider.get());
      return instance;
    }

    /**
     * ClinicPresenter gets the full base, error and data sequence and nothing of its own.
     */
    private ClinicPresenter injectClinicPresenter(ClinicPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Order matters for subclasses: base fragment members, then the search-fragment watcher, then
     * the screen's own presenter.
     */
    private SearchImagingTestFragment injectSearchImagingTestFragment(
        SearchImagingTestFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The new expression gives each injected fragment its own watcher, so no two fragments share
      // one.
      BaseSearchFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      SearchImagingTestFragmentMembersInjector.injectMPresenter(
          instance, createSearchImagingTestPresenter());
      return instance;
    }

    /**
     * Same three layers as the other plain presenters. No subclass-specific members are set.
     */
    private LogOutPresenter injectLogOutPresenter(LogOutPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This fragment receives only the base subscription. No presenter is set for it here.
     */
    private MyClinicsSpinnerFragment injectMyClinicsSpinnerFragment(
        MyClinicsSpinnerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    private DiagnosisHistoryForClaimFragment injectDiagnosisHistoryForClaimFragment(
        DiagnosisHistoryForClaimFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The diagnosis-history presenter is requested on every injection of this fragment.
      DiagnosisHistoryForClaimFragmentMembersInjector.injectPresenter(
          instance, createClaimFormDiagnosisPresenter());
      return instance;
    }

    /**
     * SimpleViewPresenter receives the base layer only. No error-layer or data-layer members are
     * set here.
     */
    private SimpleViewPresenter injectSimpleViewPresenter(SimpleViewPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * The presenter comes from the route-presenter create method, one per fragment instance.
     */
    private DeliveryManLocationFragment injectDeliveryManLocationFragment(
        DeliveryManLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DeliveryManLocationInjector.injectPresenter(instance, createRoutePresenter());
      return instance;
    }

    /**
     * This is the same member set as injectBaseCallPresenter. When a base field is added, every
     * copy of this list needs the same line.
     */
    private SaveClaimPresenter injectSaveClaimPresenter(SaveClaimPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This takes the BasePresenter layer plus its own saveClaimFormManager. The BaseError and
     * BaseData injectors are not called, so the repository, socket and other managers stay unset.
     * The claim-form manager reaches it only through its own injector.
     */
    private SelectICD10CodePresenter injectSelectICD10CodePresenter(
        SelectICD10CodePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      SelectICD10CodePresenterMembersInjector.injectSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      return instance;
    }

    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      return instance;
    }

    /**
     * The presenter is created per MainFragment injection via createMainPresenter.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MainFragmentMembersInjector.injectMPresenter(instance, createMainPresenter());
      return instance;
    }

    private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      InviteFriendsFragmentMembersInjector.injectMPresenter(
          instance, createInviteFriendsPresenter());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private SmsCodePresenter injectSmsCodePresenter(SmsCodePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * MainPresenter gets a socket connection twice: first through the error-presenter layer,
     * then through its own injector. Both values come from the same `socketConnection`
     * provider but from two separate `get()` calls. If both setters write the same field, the
     * later `MainPresenterMembersInjector` call decides the final value. Keep the subclass
     * line after the base lines.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      MainPresenterMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      MainPresenterMembersInjector.injectPaymentApiHelp(
          instance, providePaymentApiHelperProvider.get());
      return instance;
    }

    private ChoosePaymentOptionForVdpsFragment injectChoosePaymentOptionForVdpsFragment(
        ChoosePaymentOptionForVdpsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A payment presenter is obtained for every injection of this fragment. Any state it holds
      // does not carry over to a later injection.
      ChoosePaymentOptionForVdpsFragmentMembersInjector.injectMPresenter(
          instance, createChoosePaymentMethodPresenter());
      return instance;
    }

    /**
     * BasketManager receives only its database and shared preferences, database first. It gets no
     * presenter-layer members or subscription from this class.
     */
    private BasketManager injectBasketManager(BasketManager instance) {
      BasketManagerMembersInjector.injectMDatabase(instance, provideBriteDatabaseProvider.get());
      BasketManagerMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The presenter comes from createMyClinicPresenter and is set through
     * MyClinicViewPagerFragmentInjector.
     */
    private MyClinicViewPagerFragment injectMyClinicViewPagerFragment2(
        MyClinicViewPagerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MyClinicViewPagerFragmentInjector.injectMPresenter(instance, createSimpleDataPresenter());
      return instance;
    }

    private ClaimFormPresenter injectClaimFormPresenter(ClaimFormPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Each fragment gets its own new ListenerTextWatcher, so watchers are never shared between
     * fragments.
     */
    private ChooseSpecyalitiesFragment injectChooseSpecyalitiesFragment(
        ChooseSpecyalitiesFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      // A fresh presenter is built for each fragment injection.
      ChooseSpecialtiesFragmentInjector.injectPresenter(
          instance, createClinicSpecialitiesPresenter());
      return instance;
    }

    private TreatmentsByClaimFragment injectTreatmentsByClaimFragment2(
        TreatmentsByClaimFragment instance) {
      // The composite subscription is set first and the presenter second. A presenter is
      // requested through createTreatmentListPresenter on every injection, and no field here
      // caches it.
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      TreatmentsByClaimFragmentMembersInjector.injectPresenter(
          instance, createTreatmentListPresenter());
      return instance;
    }

    private SelectICD10CodeFragment injectSelectICD10CodeFragment(
        SelectICD10CodeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The presenter set here has only the BasePresenter layer plus its claim-form manager.
      SelectICD10CodeFragmentMembersInjector.injectPresenter(
          instance, createSelectICD10CodePresenter());
      return instance;
    }

    private SelectLocationFragment injectSelectLocationFragment(SelectLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The watcher is set through the BaseSelectLocationFragment injector, the superclass layer,
      // before this fragment's own presenter.
      BaseSelectLocationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      SelectLocationFragmentMembersInjector.injectMPresenter(
          instance, createMapLocationPresenter());
      return instance;
    }

    private ChooseMyClinicsFragment injectChooseMyClinicsFragment(
        ChooseMyClinicsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // This fragment receives its watcher through the paginated-search injector, not the plain
      // search one used by SearchFragment and SearchForChangeDrugFragment.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      // ChooseMyClinicsFragment's presenter comes from createAddClinicPresenter.
      ChooseMyClinicsFragmentMembersInjector.injectMPresenter(instance, createAddClinicPresenter());
      return instance;
    }

    /**
     * Same members and order as the imaging search presenter. Nothing is injected at the lab-test
     * subclass level.
     */
    private SearchLabTestPresenter injectSearchLabTestPresenter(SearchLabTestPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private DoctorProfilePresenter injectDoctorProfilePresenter2(DoctorProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * The composite subscription is set before the presenter. The presenter is produced by
     * createImagingTreatmentListPresenter at the moment of injection, not read from a provider
     * field.
     */
    private ImagingRequestListFragment injectImagingRequestListFragment(
        ImagingRequestListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ImagingRequestListFragmentMembersInjector.injectMPresenter(
          instance, createImagingTreatmentListPresenter());
      return instance;
    }

    /**
     * Fills a PaymentTaxPresenter with the fifteen common members.
     */
    private PaymentTaxPresenter injectPaymentTaxPresenter(PaymentTaxPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The messaging service gets only AppPreferences and the model service. This component gives
     * it no schedulers, context or composite subscription.
     */
    private AppFireBaseMessagingService injectAppFireBaseMessagingService(
        AppFireBaseMessagingService instance) {
      FirebaseServiceMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      FirebaseServiceMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    private CustomerHistoryOrdersFragment injectCustomerHistoryOrdersFragment(
        CustomerHistoryOrdersFragment instance) {
      // Every fragment injector sets the composite subscription first and only then builds and
      // injects its presenter.
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The presenter is built at injection time, so each call to this method builds one for the
      // fragment passed in.
      CustomerHistoryOrdersFragmentMembersInjector.injectPresenter(
          instance, createOrderListPresenter());
      return instance;
    }

    private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private DoctorTimesPresenter injectDoctorTimesPresenter(DoctorTimesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Four members in order: subscription, user manager from accountManager2, the presenter
     * from createOrderReviewPresenter, then a new ListenerTextWatcher created per call.
     */
    private OrderReviewFragment injectOrderReviewFragment(OrderReviewFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseOrderReviewFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      OrderReviewFragmentMembersInjector.injectMPresenter(
          instance, createPrescriptionOrderPresenter());
      OrderReviewFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * The presenter is built by createProfileEditPresenter, after the subscription is set.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SettingsFragmentInjector.injectMPresenter(instance, createContactUsPresenter());
      return instance;
    }

    /**
     * The presenter is built by createDoctorProfilePresenter during injection, after the
     * subscription is set.
     */
    private DoctorInfoFragment injectDoctorInfoFragment(DoctorInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DoctorInfoFragmentMembersInjector.injectMPresenter(
          instance, createDoctorDoctorProfilePresenter());
      return instance;
    }

    /**
     * This method runs the full sixteen-call chain, then adds two extra members. The
     * ImageChooserHelper arrives through BaseUserProfilePresenter_MembersInjector, and a
     * location helper arrives through the registration injector.
     */
    private SocialNetworkRegistrationPresenter injectSocialNetworkRegistrationPresenter(
        SocialNetworkRegistrationPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      // createLocationHelper runs once per injection. No field in this class holds its
      // result.
      BaseRegistrationAfterSocialNetworksPresenter_MembersInjector.injectMLocationHelper(
          instance, createLocationHelper());
      return instance;
    }

    /**
     * One delivery presenter per fragment instance, built after the subscription holder is set.
     */
    private DeliveryManInfoFragment injectDeliveryManInfoFragment(
        DeliveryManInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DeliveryManInfoInjector.injectPresenter(instance, createDeliveryManPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter. It is reached through
     * createRatingPresenter().
     */
    private RatingPresenter injectRatingPresenter(RatingPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This is a full presenter chain: five BasePresenter members, then six BaseErrorPresenter
     * members, then five BaseDataPresenter members, sixteen calls in all. The same sixteen
     * calls appear in this order in every full chain. If one of the base injectors gains a
     * member, it has to be added by hand to each of these methods. Any presenter that is
     * skipped keeps that member unset.
     */
    private BaseClinicListPresenter injectBaseClinicListPresenter(
        BaseClinicListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private BaseChooseTimeFromEmptysFragment injectBaseChooseTimeFromEmptysFragment(
        BaseChooseTimeFromEmptysFragment instance) {
      // This fragment receives only its composite subscription. Nothing else, including any
      // presenter, is supplied here.
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Full presenter set with no type-specific members. The fragment injected by
     * injectDoctorWorkCalendarFragment2 receives an instance filled this way.
     */
    private DoctorEventCalendarPresenter injectDoctorEventCalendarPresenter(
        DoctorEventCalendarPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * SaveClaimFormManager and SaveDataOnRegistrationManager both receive SharedPreferences
     * and Gson from the same two Providers.
     */
    private SaveClaimFormManager injectSaveClaimFormManager(SaveClaimFormManager instance) {
      SaveClaimFormManagerMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      SaveClaimFormManagerMembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }

    private AboutRatingFragment injectAboutRatingFragment2(AboutRatingFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      AboutRatingFragmentMembersInjector.injectMPresenter(instance, createAboutRatingPresenter());
      return instance;
    }

    /**
     * Writes the subscription, then the order-fragment user manager, then a presenter.
     * createUnknownStatusPresenter is called once per injection, so each fragment instance
     * triggers its own call.
     */
    private OrderUnknownStatusFragment injectOrderUnknownStatusFragment(
        OrderUnknownStatusFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseAppOrderFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      OrderUnknownStatusFragmentMembersInjector.injectMPresenter(
          instance, createUnknownStatusOrderPresenter());
      return instance;
    }

    /**
     * Receives only the subscription; no presenter or other member is set here.
     */
    private ShowToEditDoctorEventAnyTypeFragment injectShowToEditDoctorEventAnyTypeFragment(
        ShowToEditDoctorEventAnyTypeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Fills a BaseViewPresenter with the fifteen common members.
     */
    private BaseViewPresenter injectBaseViewPresenter(BaseViewPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CustomerInfoFragment injectCustomerInfoFragment(CustomerInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // CustomerInfoFragment's presenter comes from createCustomerPresenter.
      CustomerInfoFragmentMembersInjector.injectPresenter(instance, createCustomerPresenter());
      return instance;
    }

    private FavoriteAddedFragment injectFavoriteAddedFragment(FavoriteAddedFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      FavoriteAddedFragmentInjector.injectMPresnter(instance, createReplyMessagePresenter());
      return instance;
    }

    /**
     * Full layering: base fields, then the model layer, then the five manager setters. A presenter
     * that needs one more helper gets one more injector call after the managers, as in the camera,
     * image and clinic variants.
     */
    private LabRequestPresenter injectLabRequestPresenter(LabRequestPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private BaseHistoryOrdersFragment injectBaseHistoryOrdersFragment(
        BaseHistoryOrdersFragment instance) {
      // Like a bare BaseFragment, this gets only the composite subscription and no presenter.
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Same fragment pattern: subscription first, then a DoctorEventCalendarPresenter from
     * createDoctorEventCalendarPresenter.
     */
    private DoctorWorkCalendarFragment injectDoctorWorkCalendarFragment(
        DoctorWorkCalendarFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DoctorWorkCalendarFragmentInjector.injectMPresenter(
          instance, createDoctorEventCalendarPresenter());
      return instance;
    }

    /**
     * PagedListPresenter gets the standard 16 members and nothing paging-specific. Any paging
     * state has to be set outside this injector.
     */
    private PagedListPresenter injectPagedListPresenter2(PagedListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter comes from createAppStatePresenter at injection time, after the base
     * subscription is set.
     */
    private AppointmentsHistoryWithCustomerFragment injectAppointmentsHistoryWithCustomerFragment2(
        AppointmentsHistoryWithCustomerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      AppointmentsHistoryWithCustomerFragmentMembersInjector.injectPresenter(
          instance, createDoctorEventPresenter());
      return instance;
    }

    /**
     * This fills all three presenter layers with nothing call-specific added. Anything
     * BaseCallPresenter needs beyond these layers is not injected here.
     */
    private BaseCallPresenter injectBaseCallPresenter(BaseCallPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * DateTimeRangePresenter gets the full set, including every data manager.
     */
    private DateTimeRangePresenter injectDateTimeRangePresenter(DateTimeRangePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The fragment receives an InsuranceImagePresenter built at injection time.
     */
    private PhotoFullScreenFragment injectPhotoFullScreenFragment(
        PhotoFullScreenFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      PhotoFullScreenFragmentMembersInjector.injectMPresenter(
          instance, createInsuranceImagePresenter());
      return instance;
    }

    /**
     * Fills a MyInsuranceCompaniesPresenter with the fifteen common members.
     */
    private MyInsuranceCompaniesPresenter injectMyInsuranceCompaniesPresenter2(
        MyInsuranceCompaniesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Same nine assignments as MainActivity: base, toolbar and main-activity fields, with the
     * toolbar/main-activity trio duplicated.
     */
    private MainActivityForManageBookAppointment injectMainActivityForManageBookAppointment(
        MainActivityForManageBookAppointment instance) {
      BaseActivityMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseActivityMembersInjector.injectMHandler(
          instance, HandlerFactory.proxyProvideHandler(presenterModule));
      BaseActivityMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      ToolbarActivityMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      ToolbarActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseMainActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseMainActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseMainActivityMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    private LabRequestListFragment injectLabRequestListFragment(LabRequestListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      LabRequestListFragmentMembersInjector.injectPresenter(
          instance, createClaimFormLabPresenter());
      return instance;
    }

    /**
     * Only the subscription is set here. This fragment does not receive the PrefixedPhoneWatcher
     * that injectBaseProfileFragment2 sets.
     */
    private BaseProfileWithSmallMapFragment injectBaseProfileWithSmallMapFragment(
        BaseProfileWithSmallMapFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    private RecipeBasketPresenter injectRecipeBasketPresenter(RecipeBasketPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * ShowToEditDoctorEventTypeEventFragment is paired with DateTimeRangePresenter.
     */
    private ShowToEditDoctorEventTypeEventFragment injectShowToEditDoctorEventTypeEventFragment2(
        ShowToEditDoctorEventTypeEventFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ShowToEditDoctorEventTypeEventFragmentInjector.injectMPresenter(
          instance, createDateTimeRangePresenter());
      return instance;
    }

    /**
     * InProcessOrderPresenter receives the same 17 members as DoneOrderPresenter, including
     * the payment helper after the BaseDataPresenter layer.
     */
    private InProcessOrderPresenter injectInProcessOrderPresenter2(
        InProcessOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(
          instance, providePaymentApiInAppProvider.get());
      return instance;
    }

    /**
     * The presenter is built by createClaimFormPresenter, after the subscription is set.
     */
    private InsuranceQuestionClaimFragment injectInsuranceQuestionClaimFragment(
        InsuranceQuestionClaimFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      InsuranceQuestionClaimFragmentMembersInjector.injectPresenter(
          instance, createSaveClaimPresenter());
      return instance;
    }

    private Icd10CodePresenter injectIcd10CodePresenter(Icd10CodePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Full data-presenter set, then the image chooser helper written last. Only this presenter
     * type reads imageChooserHelper.
     */
    private BaseUserProfilePresenter injectBaseUserProfilePresenter(
        BaseUserProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * Like the specialities fragment, this gets its own text watcher. Its presenter is a new
     * ClaimHistoryPresenter.
     */
    private ChoseClaimsWithPatientFragment injectChoseClaimsWithPatientFragment(
        ChoseClaimsWithPatientFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChoseClaimsWithPatientFragmentMembersInjector.injectPresenter(
          instance, createClaimHistoryPresenter());
      return instance;
    }

    private MyInsuranceCompaniesFragment injectMyInsuranceCompaniesFragment2(
        MyInsuranceCompaniesFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // MyInsuranceCompaniesFragment's presenter comes from createMyInsuranceCompaniesPresenter.
      MyInsuranceCompaniesFragmentInjector.injectMPresenter(
          instance, createMyInsuranceCompaniesPresenter());
      return instance;
    }

    private UploadCustomerImageForClaimFragment injectUploadCustomerImageForClaimFragment2(
        UploadCustomerImageForClaimFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The presenter comes from createUploadCustomerImagePresenter, and the fragment's
      // member is set through UploadCustomerImageForClaimFragmentInjector.
      UploadCustomerImageForClaimFragmentInjector.injectMPresenter(
          instance, createUploadCustomerImageForClaimPresenter());
      return instance;
    }

    private SelectInsuranceCardFragment injectSelectInsuranceCardFragment(
        SelectInsuranceCardFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The presenter comes through createInsuranceCardPresenter and is filled with all three
      // presenter layers.
      SelectInsuranceCardFragmentMembersInjector.injectPresenter(
          instance, createInsuranceCardPresenter());
      return instance;
    }

    private ImageRequestListDoctorFragment injectImageRequestListDoctorFragment(
        ImageRequestListDoctorFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Each injection of this fragment gets its own presenter from createImagingListPresenter.
      ImageRequestListDoctorFragmentInjector.injectPresenter(
          instance, createDoctorImagingListPresenter());
      return instance;
    }

    /**
     * Fills a DataPresenter in three groups, always in this order: the base members (subscription,
     * three schedulers, context), then the error-handling members, then the data managers. Every
     * full presenter injector below makes these same fifteen calls in this order.
     */
    private DataPresenter injectDataPresenter(DataPresenter instance) {
      // The composite subscription comes straight from the module on each injection, not through a
      // Provider. This class caches none, so each injected object gets the result of its own module
      // call.
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      // The UI-thread slot is filled from ioScheduler and the IO-thread slot from ioScheduler2. All
      // three scheduler fields share one type, so the compiler will not flag a swap. Every presenter
      // injector in this class uses this same pairing, and the injectors should stay identical to
      // one another.
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      // The user-manager slot is filled from accountManager2.
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Fills an OrderListPresenter with the fifteen common members.
     */
    private OrderListPresenter injectOrderListPresenter(OrderListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Base subscription, then the search-with-pagination text watcher, then the presenter.
     */
    private ChangeMyLocationFragment injectChangeMyLocationFragment(
        ChangeMyLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A new ListenerTextWatcher for each fragment instance. It is never shared between
      // fragments.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChangeMyLocationFragmentInjector.injectMPresenter(
          instance, createCityRegistrationPresenter());
      return instance;
    }

    /**
     * Fills an InsuranceCompaniesPresenter with the same fifteen members, in the same order, as
     * injectBaseDialogPresenter.
     */
    private InsuranceCompaniesPresenter injectInsuranceCompaniesPresenter2(
        InsuranceCompaniesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * LoginPresenter gets the 16-value base set plus a location helper, 17 values.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // Set last, after all inherited fields. The helper comes from a fresh createLocationHelper
      // call on every injection.
      LoginPresenterMembersInjector.injectLocationHelper(instance, createLocationHelper());
      return instance;
    }

    /**
     * Order: the fragment's composite subscription is set first, then the presenter from
     * createPaymentDetailsPresenter. That presenter has already had its own members injected. The
     * same instance is returned so callers can chain.
     */
    private ProfilePaymentFragment injectProfilePaymentFragment(ProfilePaymentFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ProfilePaymentFragmentInjector.injectPresenter(instance, createPaymentDetailsPresenter());
      return instance;
    }

    /**
     * Fills a CustomerPresenter with the fifteen common members.
     */
    private CustomerPresenter injectCustomerPresenter(CustomerPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CustomerLocationFragment injectCustomerLocationFragment(
        CustomerLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // CustomerLocationFragment's presenter comes from createCustomerRoutePresenter.
      CustomerLocationFragmentMembersInjector.injectPresenter(
          instance, createCustomerRoutePresenter());
      return instance;
    }

    private MakeOrderFragment injectMakeOrderFragment(MakeOrderFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The order fragment is given the recipe basket presenter.
      MakeOrderFragmentMembersInjector.injectMPresenter(instance, createRecipeBasketPresenter());
      return instance;
    }

    private DrugBasketPresenter injectDrugBasketPresenter(DrugBasketPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      FaqFragmentInjector.injectMPresenter(instance, createFaqPresenter());
      return instance;
    }

    /**
     * Three members in order: subscription, the order-fragment user manager from
     * accountManager2 (AppPreferences), then the presenter built by createDoneOrderPresenter.
     */
    private OrderDoneFragment injectOrderDoneFragment(OrderDoneFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseAppOrderFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      OrderDoneFragmentMembersInjector.injectMPresenter(instance, createDoneOrderPresenter());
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
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      // Presenters take their UI-thread value from ioScheduler and their IO-thread value from
      // ioScheduler2, two lines down, not the other way round. When editing, go by the injector
      // method each provider is passed to, not by the field name.
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // The data repository slot takes extendedModelService.
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      // The pop-up manager comes from accountManager2, the PopupCounter. The user manager three
      // lines up comes from accountManager, the AppPreferences.
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ReminderPresenter injectReminderPresenter(ReminderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors injectOrderDoneFragment2: subscription, then the user manager from
     * accountManager2, then the presenter, here from createInProcessOrderPresenter.
     */
    private OrderInProcessFragment injectOrderInProcessFragment(OrderInProcessFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseAppOrderFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      OrderInProcessFragmentMembersInjector.injectMPresenter(
          instance, createInProcessOrderPresenter());
      return instance;
    }

    /**
     * ProfilePresenter gets the full set and nothing of its own. Both AboutBlogMd screens end up
     * with a presenter of this type.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The image chooser helper is set through CameraPresenterInjector, not ImagePresenterInjector,
     * even though the value comes from the same imageChooserHelper binding.
     */
    private CameraPresenter injectCameraPresenter(CameraPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      CameraPresenterMembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    private MedicineDetailFragment injectMedicineDetailFragment2(MedicineDetailFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MedicineDetailFragmentInjector.injectMPresnter(instance, createMedicineDetailPresenter());
      return instance;
    }

    /**
     * This fills all three presenter layers, the same set DrugPresenter receives.
     */
    private InsuranceCardPresenter injectInsuranceCardPresenter(InsuranceCardPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private UploadCustomerImageForClaimPresenter injectUploadCustomerImageForClaimPresenter(
        UploadCustomerImageForClaimPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // After the full chain, the ImageChooserHelper is set through this presenter's own
      // injector rather than through BaseUserProfilePresenter_MembersInjector.
      UploadCustomerImageForClaimPresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    private PharmacyInfoPresenter injectPharmacyInfoPresenter(PharmacyInfoPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Same shape as the customer-route presenter: full data-presenter chain, then RoutesHelper
     * from callbackProvider.
     */
    private RoutePresenter injectRoutePresenter(RoutePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // Must stay after the BaseDataPresenter steps to keep the supertype-first order used
      // throughout this class.
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(
          instance, provideRoutesHelperProvider.get());
      return instance;
    }

    /**
     * Members are set in hierarchy order: subscription, then the profile layer's input helper,
     * then this fragment's two phone watchers and its presenter.
     */
    private RegistrationAfterSocialNetworkFragment injectRegistrationAfterSocialNetworkFragment(
        RegistrationAfterSocialNetworkFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A new ProfileInputHelper is constructed for each injected fragment.
      BaseProfileFragmentMembersInjector.injectMFullPhoneTextWatcher(
          instance, new PrefixedPhoneWatcher());
      // Each phone field gets its own LimitedPhoneFormatWatcher instance. The next line builds a
      // second, separate one, so the two fields never share a watcher.
      RegistrationAfterSocialNetworkFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      RegistrationAfterSocialNetworkFragmentMembersInjector.injectMPhoneTextWatcherConfirm(
          instance, new LimitedPhoneFormatWatcher());
      RegistrationAfterSocialNetworkFragmentMembersInjector.injectMPresenter(
          instance, createSocialNetworkRegistrationPresenter());
      return instance;
    }

    /**
     * The interceptor receives only a Context. No token manager or scheduler is injected into it
     * here.
     */
    private CacheRequestInterceptor injectCacheRequestInterceptor2(CacheRequestInterceptor instance) {
      CacheRequestInterceptorMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * AddPatientPresenter gets the 16 inherited values.
     */
    private AddPatientPresenter injectAddPatientPresenter2(AddPatientPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Full manager chain plus the image chooser helper, set through
     * CreateNewClinicPresenterInjector after the managers.
     */
    private CreateNewClinicPresenter injectCreateNewClinicPresenter(
        CreateNewClinicPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      CreateNewClinicPresenter_MembersInjector.injectMImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * Two phone watchers are set. One is declared on the phone-format base fragment and the other,
     * prefixed one, on this fragment. Both are created with new here, so no other fragment holds
     * them. The presenter is set last.
     */
    private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseProfileFragmentMembersInjector.injectMFullPhoneTextWatcher(
          instance, new PrefixedPhoneWatcher());
      PersonalInfoFragmentMembersInjector.injectMPresenter(
          instance, createInsuranceRegistrationPresenter());
      PersonalInfoFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    /**
     * Same two steps as the payment fragment: subscription first, then the presenter from
     * createSubsituteListPresenter, stored through injectMPresnter.
     */
    private SubsituteListFragment injectSubsituteListFragment2(SubsituteListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SubsituteListFragmentInjector.injectMPresnter(instance, createSimpleViewPresenter());
      return instance;
    }

    /**
     * The presenter is built at injection time and injected through this fragment's mPresenter
     * injector.
     */
    private ChoosePaymentMethodForAppeal injectChoosePaymentMethodForAppeal(
        ChoosePaymentMethodForAppeal instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ChoosePaymentMethodForAppealMembersInjector.injectMPresenter(
          instance, createChoosePaymentMethodForAppealPresenter());
      return instance;
    }

    /**
     * A new ListenerTextWatcher is built for each fragment and set before the presenter.
     */
    private SicknessOrAccidentClaimFragment injectSicknessOrAccidentClaimFragment2(
        SicknessOrAccidentClaimFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SicknessOrAccidentClaimFragmentMembersInjector.injectPresenter(
          instance, createClaimFormPresenter());
      SicknessOrAccidentClaimFragmentMembersInjector.injectSpecialityInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private ContactUsPresenter injectContactUsPresenter2(ContactUsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * BaseDoctorEventPresenter gets the full chain, identical in content and order to
     * injectDoctorEventsPresenter.
     */
    private BaseDoctorEventPresenter injectBaseDoctorEventPresenter(
        BaseDoctorEventPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Like the video-call presenter, only the repository and user manager are set beyond the
     * BasePresenter members. No socket, token, settings or data managers are injected here.
     */
    private ChoosePaymentMethod injectChoosePaymentMethod(ChoosePaymentMethod instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      ChoosePaymentMethodMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      ChoosePaymentMethodMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    private DetailsTreatmentFragment injectDetailsTreatmentFragment(
        DetailsTreatmentFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DetailsTreatmentFragmentMembersInjector.injectPresenter(instance, createTreatmentPresenter());
      // The procedure input gets its own new watcher before the presenter is set.
      DetailsTreatmentFragmentMembersInjector.injectProcedureInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    /**
     * The presenter comes from createVdpsPresenter and is set as the fragment's presenter
     * member through VdpsFragmentMembersInjector.
     */
    private VdpsFragment injectVdpsFragment2(VdpsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      VdpsFragmentMembersInjector.injectMPresenter(instance, createDataPresenter());
      return instance;
    }

    /**
     * GPSTracker receives only its location subject, taken straight from the module.
     */
    private GPSTracker injectGPSTracker2(GPSTracker instance) {
      GPSTrackerMembersInjector.injectLocationSubject(
          instance, LocationSubjectFactory.provideLocationSubject(presenterModule));
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createModerationPresenter() made for this
     * injection.
     */
    private ModerationFragment injectModerationFragment(ModerationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ModerationFragmentMembersInjector.injectMPresenter(
          instance, createLoginUserProfilePresenter());
      return instance;
    }

    /**
     * BookAppointmentPresenter gets the full chain. CustomerForDoctorInfoFragment receives it
     * through createBookAppointmentPresenter.
     */
    private BookAppointmentPresenter injectBookAppointmentPresenter(
        BookAppointmentPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * ClaimInsurancePresenter gets the full set. PatientInsuranceClaimFormFragment receives it
     * after its text watcher is written.
     */
    private ClaimInsurancePresenter injectClaimInsurancePresenter(
        ClaimInsurancePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Fragment level: only the subscription holder and the presenter. The presenter is created
     * fresh on every injection, not shared between fragment instances.
     */
    private HistoryPaymentsFragment injectHistoryPaymentsFragment(
        HistoryPaymentsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      HistoryPaymentsFragmentInjector.injectPresenter(instance, createPaymentHistoryPresenter());
      return instance;
    }

    /**
     * LabOrdersPresenter gets the full set. LabDetailPresenter, used by the detail fragment, gets
     * only the base and error layers.
     */
    private LabOrdersPresenter injectLabOrdersPresenter(LabOrdersPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Injection for an abstract base type applies the same three layers as the concrete
     * presenters and stops there. It sets nothing that belongs to a subclass.
     */
    private BasePhoneCodePresenter injectBasePhoneCodePresenter(BasePhoneCodePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CustomerForDoctorInfoFragment injectCustomerForDoctorInfoFragment(
        CustomerForDoctorInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Two presenters are built for this one fragment on every injection, in this order.
      // First, the result of createCustomerPresenter goes through
      // CustomerInfoFragmentMembersInjector. Then the BookAppointmentPresenter goes through
      // CustomerForDoctorInfoFragmentMembersInjector.
      CustomerInfoFragmentMembersInjector.injectPresenter(instance, createCustomerPresenter());
      CustomerForDoctorInfoFragmentMembersInjector.injectMPresenter(
          instance, createBookAppointmentPresenter());
      return instance;
    }

    private ClaimFormDraftPresenter injectClaimFormDraftPresenter(
        ClaimFormDraftPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The camera fragment and its presenter each call get() on imageChooserHelper separately.
     * Whether they end up with one instance depends on that binding, not on this method.
     */
    private CameraFragment injectCameraFragment2(CameraFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CameraFragmentMembersInjector.injectMPresenter(instance, createCameraPresenter());
      CameraFragmentMembersInjector.injectMImageHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * Model-level injection: API interface, schedulers, token, socket and user manager. It gets no
     * computation scheduler and no CompositeSubscription.
     */
    private BaseModelImpl injectBaseModelImpl(BaseModelImpl instance) {
      BaseModelMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BaseModelMembersInjector.injectMUiThread(instance, providesUiSchedulerProvider.get());
      BaseModelMembersInjector.injectMApiInterface(instance, provideRestServiceProvider.get());
      BaseModelMembersInjector.injectMUserManager(instance, provideAccountManagerProvider2.get());
      BaseModelMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseModelMembersInjector.injectMTokenManager(instance, providerManagerProvider2.get());
      BaseModelMembersInjector.injectMContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * The watcher goes in through the BaseSelectLocationFragment injector, the same one
     * injectBaseSelectLocationFragment2 uses. The presenter from createPrescriptionPresenter
     * is then set through the fragment's own injector. A new ListenerTextWatcher is created
     * per call.
     */
    private SelectPatientLocationForPrescriptionFragment injectSelectPatientLocationForPrescriptionFragment(
        SelectPatientLocationForPrescriptionFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSelectLocationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      SelectPatientLocationForPrescriptionFragmentInjector.injectMPresenter(
          instance, createOrderLocationPresenter());
      return instance;
    }

    private HistoryActualEventsFragment injectHistoryActualEventsFragment(
        HistoryActualEventsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A DoctorEventsPresenter is requested on every injection, and no field here caches
      // it.
      HistoryActualEventsFragmentMembersInjector.injectMPresenter(
          instance, createDoctorEventsPresenter());
      return instance;
    }

    /**
     * SocketConnection receives only a TokenManager, so tokenManagerProvider must already be
     * assigned when this runs.
     */
    private SocketConnection injectSocketConnection2(SocketConnection instance) {
      SocketConnectionMembersInjector.injectTokenManager(instance, providerManagerProvider2.get());
      return instance;
    }

    /**
     * The presenter is built by createClinicRoutePresenter, after the subscription is set.
     */
    private DoctorLocationFragment injectDoctorLocationFragment(DoctorLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DoctorLocationFragmentMembersInjector.injectMPresenter(
          instance, createDoctorClinicRoutePresenter());
      return instance;
    }

    /**
     * Members are set in hierarchy order: subscription, then a new text watcher, then a presenter
     * built by createRatingPresenter().
     */
    private RattingListFragmentForMd injectRattingListFragmentForMd(
        RattingListFragmentForMd instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      RattingListFragmentForMdInjector.injectPresenter(instance, createRatingPresenter());
      return instance;
    }

    /**
     * Base-fragment subscription first, then a presenter from createMissedCallPresenter() made for
     * this injection.
     */
    private MissedCallFragment injectMissedCallFragment2(MissedCallFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MissedCallFragmentInjector.injectMPresenter(instance, createMissedCallPresenter());
      return instance;
    }

    private CreateNewDoctorEventTypeEventFragment injectCreateNewDoctorEventTypeEventFragment(
        CreateNewDoctorEventTypeEventFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The event fragment gets a `CreateEventPresenter`, and the reminder fragment gets a
      // `ReminderPresenter` from its own factory.
      CreateNewDoctorEventTypeEventFragmentMembersInjector.injectMPresenter(
          instance, createCreateEventPresenter());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private ClaimHistoryPresenter injectClaimHistoryPresenter(ClaimHistoryPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Only the inherited base set is filled, 16 values. No members declared by
     * BaseAppointmentPresenter itself are set in this method.
     */
    private BaseAppointmentPresenter injectBaseAppointmentPresenter(
        BaseAppointmentPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Same three-layer injection as the other presenters, with nothing beyond the
     * data-presenter managers.
     */
    private BaseClinicPresenter injectBaseClinicPresenter(BaseClinicPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Subscription first, then a presenter created for this fragment alone.
     */
    private SearchInsuranceDetailFragment injectSearchInsuranceDetailFragment2(
        SearchInsuranceDetailFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SearchInsuranceDetailFragmentMembersInjector.injectPresenter(
          instance, createInsuranceUserPresenter());
      return instance;
    }

    /**
     * The fragment's presenter is a new DrugOrderPresenter from createDrugOrderPresenter.
     */
    private CatalogItemDetailsFragment injectCatalogItemDetailsFragment(
        CatalogItemDetailsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CatalogItemDetailsFragmentMembersInjector.injectMPresenter(
          instance, createDrugOrderPresenter());
      return instance;
    }

    /**
     * Same chain as the other data presenters. No order-specific member is injected here.
     */
    private BaseOrderPresenter injectBaseOrderPresenter(BaseOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Fills an InsuranceUserPresenter with the fifteen common members.
     */
    private InsuranceUserPresenter injectInsuranceUserPresenter(InsuranceUserPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This also fills all three presenter layers and nothing beyond them.
     */
    private TreatmentPresenter injectTreatmentPresenter(TreatmentPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * RemindersWorker reads the remindsManager Provider, whose RemindsManager is itself
     * injected by injectRemindsManager2.
     */
    private RemindersWorker injectRemindersWorker(RemindersWorker instance) {
      RemindersWorkerMembersInjector.injectMDoctorRemindersAlarmReceiver(
          instance, doctorRemindersAlarmReceiverProvider.get());
      RemindersWorkerMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      return instance;
    }

    /**
     * InviteFriendsPresenter gets the base and error-layer members but none of the five data
     * managers. Its own user manager is written last, after the shared layers.
     */
    private InviteFriendsPresenter injectInviteFriendsPresenter(InviteFriendsPresenter instance) {
      // The composite subscription comes first and the schedulers and context follow. Presenter
      // inject methods keep this same sequence, so a member added to the base layer belongs in
      // this block of every one of them.
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // From here on come the error-layer members: data repository, socket, user, settings, token
      // and popup managers. They are written in this order in every presenter below.
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      // accountManager2.get() is read a second time here. If the provider returns a new object per
      // call, this slot and the error-layer user manager hold different objects.
      InviteFriendsPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    private ChooseInsuranceCompaniesFragment injectChooseInsuranceCompaniesFragment(
        ChooseInsuranceCompaniesFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // This is the third fragment that receives a freshly built ListenerTextWatcher.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChooseInsuranceCompaniesFragmentInjector.injectMPresenter(
          instance, createInsuranceCompaniesPresenter());
      return instance;
    }

    /**
     * DoneOrderPresenter receives 17 members: the standard 16, then the AppOrderPresenter
     * layer with a single payment helper. That layer comes after BaseDataPresenter.
     */
    private DoneOrderPresenter injectDoneOrderPresenter2(DoneOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // The payment helper is read from paymentApiInApp. Only the two order presenters in
      // this class receive it.
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(
          instance, providePaymentApiInAppProvider.get());
      return instance;
    }

    /**
     * This wiring matches the amount-prescription-error order presenter: all three presenter
     * layers, then the payment helper from paymentApiInApp.
     */
    private CancelledOrderPresenter injectCancelledOrderPresenter2(
        CancelledOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(
          instance, providePaymentApiInAppProvider.get());
      return instance;
    }

    private SmsCodeFragment injectSmsCodeFragment(SmsCodeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSmsCodeFragmentMembersInjector.injectMPresenter(instance, createEnterSmsCodePresenter());
      return instance;
    }

    /**
     * Same chain as the other data presenters. Only the BasePresenter, BaseErrorPresenter and
     * BaseDataPresenter members are set; nothing specific to the orders classes is injected here.
     */
    private AbstractOrdersPresenter injectAbstractOrdersPresenter(
        AbstractOrdersPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private HistoryPaymentTaxFragment injectHistoryPaymentTaxFragment2(
        HistoryPaymentTaxFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // HistoryPaymentTaxFragment's presenter comes from createPaymentTaxPresenter.
      HistoryPaymentTaxFragmentInjector.injectPresenter(instance, createPaymentTaxPresenter());
      return instance;
    }

    /**
     * OrderLocationPresenter receives the same 19 members as MapLocationPresenter and
     * BaseSelectLocationPresenter. The three injectors repeat each other line for line and
     * have to be changed together.
     */
    private OrderLocationPresenter injectOrderLocationPresenter(OrderLocationPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseSelectLocationPresenterMembersInjector.injectMLocationHelper(
          instance, createLocationHelper());
      BaseSelectLocationPresenterMembersInjector.injectMGooglePlacesHelper(
          instance, providePlacesHelperProvider.get());
      BaseSelectLocationPresenterMembersInjector.inject3WordsPlacesHelper(
          instance, providesPlacesHelperProvider.get());
      return instance;
    }

    private PaymentHistoryPresenter injectPaymentHistoryPresenter(
        PaymentHistoryPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private AboutRatingPresenter injectAboutRatingPresenter(AboutRatingPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The 19-member select-location injection: 16 standard members, then the two PlacesHelper
     * members and a location helper from createLocationHelper.
     */
    private BaseSelectLocationPresenter injectBaseSelectLocationPresenter(
        BaseSelectLocationPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseSelectLocationPresenterMembersInjector.injectMLocationHelper(
          instance, createLocationHelper());
      BaseSelectLocationPresenterMembersInjector.injectMGooglePlacesHelper(
          instance, providePlacesHelperProvider.get());
      BaseSelectLocationPresenterMembersInjector.inject3WordsPlacesHelper(
          instance, providesPlacesHelperProvider.get());
      return instance;
    }

    private OrderCancelledFragment injectOrderCancelledFragment(OrderCancelledFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // As with the other order fragment, the user manager is the AppPreferences from
      // accountManager.
      BaseAppOrderFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      OrderCancelledFragmentMembersInjector.injectMPresenter(
          instance, createCancelledOrderPresenter());
      return instance;
    }

    private NetworkConnectionInterceptor injectNetworkConnectionInterceptor2(
        NetworkConnectionInterceptor instance) {
      // Context is the only member this interceptor receives, set through its mContext injector.
      NetworkConnectionInterceptorMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private MyClinicsPresenter injectMyClinicsPresenter(MyClinicsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the four BasePresenter-level members. The error and data managers (repository,
     * socket, user, settings, token, pop-up, basket and the rest) stay unset by this method.
     */
    private OrderReviewPresenter injectOrderReviewPresenter(OrderReviewPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Model-level presenter: the base fields are set first, then the six model setters. It gets no
     * managers, because ManagersPresenterInjector is not called for it.
     */
    private PhoneContactsPresenter injectPhoneContactsPresenter(PhoneContactsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // The six model setters always appear together. AppPreferences comes from accountManager2
      // and PopupCounter from accountManager, so keep those pairings when copying this block.
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    /**
     * InfoPresenter gets the standard 16 members. This is the presenter InfoFragment
     * receives.
     */
    private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is built fresh through createRoutePreviewPresenter when the fragment is
     * injected.
     */
    private PharmacyLocationFragment injectPharmacyLocationFragment2(
        PharmacyLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      PharmacyLocationFragment_MembersInjector.injectPresenter(
          instance, createRoutePreviewPresenter());
      return instance;
    }

    private ImageChooserHelper injectImageChooserHelper2(ImageChooserHelper instance) {
      // Context is the only member this helper receives.
      ImageChooserHelperMembersInjector.injectContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    private HistoryOrdersFragment injectHistoryOrdersFragment(HistoryOrdersFragment instance) {
      // HistoryOrdersFragment is given a BaseViewPresenter from createBaseViewPresenter.
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      HistoryOrdersFragmentMembersInjector.injectMPresenter(instance, createBaseViewPresenter());
      return instance;
    }

    /**
     * ShowToEditDoctorEventTypeAppointmentFragment receives a PaymentMethodPresenter. Changing
     * that pairing means changing the argument passed on the presenter line.
     */
    private ShowToEditDoctorEventTypeAppointmentFragment injectShowToEditDoctorEventTypeAppointmentFragment2(
        ShowToEditDoctorEventTypeAppointmentFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ShowToEditDoctorEventTypeAppointmentFragmentInjector.injectMPresenter(
          instance, createPaymentMethodPresenter());
      return instance;
    }

    /**
     * The presenter is set before the phone watcher. Both come from calls made for this injection
     * alone.
     */
    private CreatePatientFragment injectCreatePatientFragment(CreatePatientFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CreatePatientFragmentMembersInjector.injectMPresenter(
          instance, createPersonalInfoPresenter());
      // A new LimitedPhoneFormatWatcher is constructed for each injected fragment.
      CreatePatientFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    /**
     * Gets the base fields plus the model service through its own injector. No preferences, socket
     * connection, token, popup counter or managers are set on it here.
     */
    private AppNotesPresenter injectAppNotesPresenter(AppNotesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      AppNotesPresenter_MembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      return instance;
    }

    /**
     * Same double injection of the prescription manager as the photo guideline presenter: base
     * layer first, then the subclass injector, each with its own `prescriptionManager.get()`.
     * The image chooser helper is only set by the subclass injector.
     */
    private PrescriptionPreviewPresenter injectPrescriptionPreviewPresenter(
        PrescriptionPreviewPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      PrescriptionPreviewPresenterMembersInjector.injectMImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      PrescriptionPreviewPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      return instance;
    }

    /**
     * RecipeTemplatePresenter gets the full 16-value base set plus one BaseCartPresenter field, 17
     * in total.
     */
    private RecipeTemplatePresenter injectRecipeTemplatePresenter2(
        RecipeTemplatePresenter instance) {
      // A separate factory call for each injected object. No presenter, fragment or activity reads
      // its CompositeSubscription from a shared provider.
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // BaseCartPresenter declares its own BasketManager field besides the one in
      // BaseDataPresenter, so the manager is set twice through two get() calls. The two fields
      // hold one object only if that binding is scoped.
      BaseCartPresenter_MembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      return instance;
    }

    private TreatmentListPresenter injectTreatmentListPresenter(TreatmentListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CreateEventPresenter injectCreateEventPresenter(CreateEventPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Not a presenter, so none of the BasePresenter chain runs and no CompositeSubscription is
     * set. It receives ioScheduler2, the same provider passed as the IO thread to presenters.
     */
    private WordsPlacesHelper injectWordsPlacesHelper2(WordsPlacesHelper instance) {
      WordsPlacesHelperMembersInjector.injectMApi3Words(
          instance, provideApi3WordsInterfaceProvider.get());
      WordsPlacesHelperMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      WordsPlacesHelperMembersInjector.injectMIoScheduler(
          instance, providesIoSchedulerProvider.get());
      return instance;
    }

    /**
     * The activity receives only its presenter. Unlike the fragments, it gets no composite
     * subscription from this class.
     */
    private AboutBlogActivity injectAboutBlogActivity(AboutBlogActivity instance) {
      AboutBlogActivityMembersInjector.injectMPresenter(instance, createLocalePresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private ClinicSelectionPresenter injectClinicSelectionPresenter(
        ClinicSelectionPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * ImagingTreatmentListPresenter gets the standard 16 members.
     * createImagingTreatmentListPresenter is what ImagingRequestListFragment relies on for its
     * presenter.
     */
    private ImagingTreatmentListPresenter injectImagingTreatmentListPresenter(
        ImagingTreatmentListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The dialog gets only its presenter. Unlike the fragments, it is not given a composite
     * subscription here.
     */
    private CallSupportNumber injectCallSupportNumber(CallSupportNumber instance) {
      CallSupportNumberPresenterInjector.injectMPresenter(
          instance, createCallSupportNumberPresenter());
      return instance;
    }

    /**
     * InsuranceImagePresenter gets the 16 inherited values.
     */
    private InsuranceImagePresenter injectInsuranceImagePresenter(
        InsuranceImagePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      // SearchFragment's presenter comes from createClaimsRequestModel.
      SearchFragmentInjector.injectPresenter(instance, createDrugPresenter());
      return instance;
    }

    /**
     * A new splash presenter is injected for each fragment.
     */
    private BaseSplashFragment injectBaseSplashFragment(BaseSplashFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSplashFragmentMembersInjector.injectMSplashPresenter(instance, createStartupPresenter());
      return instance;
    }

    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CartFragmentMembersInjector.injectMPresenter(instance, createRecipeTemplatePresenter());
      return instance;
    }

    /**
     * Presenter members are injected in three layers, base class first. The base layer gets the
     * subscription, the three schedulers and the context. The error layer gets the data
     * repository, socket connection and the user, settings, token and popup managers. The data
     * layer gets the basket, prescription, reminds, registration-data and claim-form managers.
     */
    private PaymentDetailsPresenter injectPaymentDetailsPresenter(
        PaymentDetailsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // The error layer's injector names do not match the types provided. injectDataRepository
      // receives ExtendedModelService, injectUserManager receives AppPreferences and
      // injectPopUpManager receives PopupCounter.
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      // The data-layer managers are set only after the whole error layer, matching the hierarchy
      // order.
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * EditDrugUsageForTreatmentFragment is paired with a CreateTreatmentPresenter built at
     * injection time.
     */
    private EditDrugUsageForTreatmentFragment injectEditDrugUsageForTreatmentFragment(
        EditDrugUsageForTreatmentFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      EditDrugUsageForTreatmentFragmentMembersInjector.injectPresenter(
          instance, createCreateTreatmentPresenter());
      return instance;
    }

    private UserProfilePresenter injectUserProfilePresenter(UserProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The lab report detail fragment is paired with LabDetailPresenter, which carries only base
     * and error-layer members.
     */
    private LabReportDetailPageDoctorFragment injectLabReportDetailPageDoctorFragment(
        LabReportDetailPageDoctorFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      LabReportDetailPageDoctorFragmentMembersInjector.injectMPresenter(
          instance, createLabDetailPresenter());
      return instance;
    }

    /**
     * CreateNewDoctorEventPresenter gets only the 16 inherited values. It has no extra members beyond
     * DoctorEventPresenter's set.
     */
    private CreateNewDoctorEventPresenter injectCreateNewDoctorEventPresenter(CreateNewDoctorEventPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private MissedCallPresenter injectMissedCallPresenter(MissedCallPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * MapLocationPresenter receives 19 members: the standard 16 plus three
     * BaseSelectLocationPresenter members. The location helper comes from createLocationHelper
     * on each injection rather than from a provider field.
     */
    private MapLocationPresenter injectMapLocationPresenter(MapLocationPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseSelectLocationPresenterMembersInjector.injectMLocationHelper(
          instance, createLocationHelper());
      BaseSelectLocationPresenterMembersInjector.injectMGooglePlacesHelper(
          instance, providePlacesHelperProvider.get());
      // The order of these two lines follows the firstHelperProvider/secondHelperProvider
      // pairing described at the field declarations.
      BaseSelectLocationPresenterMembersInjector.inject3WordsPlacesHelper(
          instance, providesPlacesHelperProvider.get());
      return instance;
    }

    /**
     * Here the presenter is set before the text and phone watchers, the reverse of the personal
     * info fragment. Each watcher is created with new for this fragment alone.
     */
    private CreateNewClinicFragment injectCreateNewClinicFragment2(
        CreateNewClinicFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CreateNewClinicFragmentInjector.injectPresenter(instance, createCreateNewClinicPresenter());
      CreateNewClinicFragmentInjector.injectInputTextWatcher(instance, new ListenerTextWatcher());
      CreateNewClinicFragmentInjector.injectFullPhoneTextWatcher(
          instance, new PrefixedPhoneWatcher());
      return instance;
    }

    private MyClinicsWithCpecialitiesFragment injectMyClinicsWithCpecialitiesFragment2(
        MyClinicsWithCpecialitiesFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // MyClinicsWithCpecialitiesFragment's presenter comes from createMyClinicsWithSpecialitiesPresenter.
      MyClinicsWithSpecialitiesFragmentInjector.injectMPresenter(
          instance, createMyClinicsWithSpecialitiesPresenter());
      return instance;
    }

    /**
     * PharmacyMapPresenter gets the standard 16 members only. It receives none of the location
     * helpers that the select-location presenters get.
     */
    private PharmacyMapPresenter injectPharmacyMapPresenter(PharmacyMapPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Full data-presenter chain, then the payment helper as the final, subclass-level step.
     */
    private ChoosePaymentMethodForAppealPresenter injectChoosePaymentMethodForAppealPresenter(
        ChoosePaymentMethodForAppealPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // paymentApiHelp is read only here, so this is the only presenter in this class that
      // receives it.
      ChoosePaymentMethodForAppealPresenterMembersInjector.injectPaymentApiHelp(
          instance, providePaymentApiHelperProvider.get());
      return instance;
    }

    /**
     * This also fills all three presenter layers and nothing beyond them.
     */
    private DoctorImagingListPresenter injectDoctorImagingListPresenter(DoctorImagingListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This is the same two-member injection as injectSaveClaimFormManager2, through a
     * different injector.
     */
    private SaveDataOnRegistrationManager injectSaveDataOnRegistrationManager(
        SaveDataOnRegistrationManager instance) {
      SaveDataOnRegistrationManagerMembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      SaveDataOnRegistrationManagerMembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * This sets the same pair as injectHeaderInterceptor2, through the payment interceptor's
     * own injector.
     */
    private HeaderInterceptorForPayment injectHeaderInterceptorForPayment2(
        HeaderInterceptorForPayment instance) {
      HeaderInterceptorForPaymentMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      HeaderInterceptorForPaymentMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    /**
     * Receives the routes API, the context and the IO scheduler. The scheduler comes from
     * sIOThreadProvider, the same provider that fills the presenters' IO slot.
     */
    private GoogleRoutesHelper injectGoogleRoutesHelper2(GoogleRoutesHelper instance) {
      GoogleRoutesHelperMembersInjector.injectMGoogleRoutesApi(
          instance, provideGoogleRoutesApiProvider.get());
      GoogleRoutesHelperMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      GoogleRoutesHelperMembersInjector.injectMIOThread(
          instance, providesIoSchedulerProvider.get());
      return instance;
    }

    private MyInsuranceListFragment injectMyInsuranceListFragment2(
        MyInsuranceListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The injector names the field mPresenter. The presenter is built at injection time, one per
      // fragment instance.
      MyInsuranceListFragmentInjector.injectMPresenter(instance, createInsuranceCompanyPresenter());
      return instance;
    }

    /**
     * Both reminder workers take the DoctorRemindersAlarmReceiver from the same Provider. This
     * one also takes Gson, while RemindersWorker takes RemindsManager instead.
     */
    private RemindersNotificationWorker injectRemindersNotificationWorker(
        RemindersNotificationWorker instance) {
      RemindersNotificationWorkerMembersInjector.injectMGson(instance, provideGsonProvider.get());
      RemindersNotificationWorkerMembersInjector.injectMDoctorRemindersAlarmReceiver(
          instance, doctorRemindersAlarmReceiverProvider.get());
      return instance;
    }

    /**
     * This is the base presenter set plus one order-specific member.
     */
    private UnknownStatusOrderPresenter injectUnknownStatusOrderPresenter2(
        UnknownStatusOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // The payment helper here is the PaymentApiInApp built on the Retrofit in the retrofit
      // field. It is not the PaymentApiHelp from providePaymentApiHelperProvider, even though the
      // injector method is named after a helper.
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(
          instance, providePaymentApiInAppProvider.get());
      return instance;
    }

    /**
     * PharmacyPresenter receives the standard set of 16 members: 1 subscription, 4 from the
     * remaining BasePresenter members (three schedulers and context), 6 from
     * BaseErrorPresenter and 5 from BaseDataPresenter. It returns the same instance it was
     * given.
     */
    private PharmacyPresenter injectPharmacyPresenter(PharmacyPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // The BaseErrorPresenter layer begins here. Its six members come from six different
      // providers, two of them named against their types (see accountManager and
      // accountManager2).
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      // The BaseDataPresenter layer is injected last among the shared layers. Its five
      // managers are all read from providers at this moment.
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ShowToEditDoctorEventTypeReminderFragment injectShowToEditDoctorEventTypeReminderFragment2(
        ShowToEditDoctorEventTypeReminderFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ShowToEditDoctorEventTypeReminderFragmentInjector.injectMPresenter(
          instance, createDoctorEventReminderPresenter());
      return instance;
    }

    private PayoutBannerPresenter injectPayoutBannerPresenter(PayoutBannerPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * BaseDataPresenter gets the full sixteen-call chain. Its five data members come last,
     * after the base and error members.
     */
    private BaseDataPresenter injectBaseDataPresenter(BaseDataPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The prescription manager is injected twice: once through the data-presenter layer and
     * once through `PhotoGuidelinePresenterMembersInjector`. Both calls read the same
     * provider. The subclass call comes last, so it sets the final value if both write one
     * field.
     */
    private PhotoGuidelinePresenter injectPhotoGuidelinePresenter(
        PhotoGuidelinePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      PhotoGuidelinePresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      PhotoGuidelinePresenterMembersInjector.injectMImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * Not a presenter, so it gets no composite subscription. It receives the payment API, the
     * context and ioScheduler2 only.
     */
    private PaymentApiHelp injectPaymentApiHelp2(PaymentApiHelp instance) {
      PaymentApiHelpInjector.injectPaymentApi(instance, providePaymentApiProvider.get());
      PaymentApiHelpInjector.injectScheduler(instance, providesIoSchedulerProvider.get());
      return instance;
    }

    private CustomerAccountFragment injectCustomerAccountFragment2(
        CustomerAccountFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Each injection requests a new BookingPresenter through createBookingPresenter, so
      // this fragment carries the reduced five-member presenter.
      CustomerAccountFragmentMembersInjector.injectPresenter(instance, createBookingPresenter());
      return instance;
    }

    /**
     * Order fragments also get the BaseAppOrderFragment user manager (accountManager, the
     * AppPreferences). It is set between the BaseFragment subscription and their own presenter.
     */
    private OrderAmountPrescriptionErrorFragment injectOrderAmountPrescriptionErrorFragment(
        OrderAmountPrescriptionErrorFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseAppOrderFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      // The presenter this fragment receives goes through
      // injectAmountPrescriptionErrorOrderPresenter, so it carries the paymentApiInApp helper
      // along with all three presenter layers.
      OrderAmountPrescriptionErrorFragmentMembersInjector.injectMPresenter(
          instance, createAmountPrescriptionErrorOrderPresenter());
      return instance;
    }

    /**
     * Manager-level chain with no extra helper. ClaimFormPresenter, DrugBasketPresenter,
     * PharmacyInfoPresenter and DoctorEventReminderPresenter are filled the same way.
     */
    private ClaimFormLabPresenter injectClaimFormLabPresenter(ClaimFormLabPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Full data-presenter chain, then one member of MyPatientsPresenter's own.
     */
    private MyPatientsPresenter injectMyPatientsPresenter(MyPatientsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // The pop-up manager is set a second time, from the same accountManager provider, through
      // this class's own injector after the BaseErrorPresenter one. Both calls to get() happen on
      // every injection.
      MyPatientsPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      return instance;
    }

    private ChooseOrderSendTypeFragment injectChooseOrderSendTypeFragment(
        ChooseOrderSendTypeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // ChooseOrderSendTypeFragment's presenter comes from createOrderSendTypePresenter.
      ChooseOrderSendTypeFragmentMembersInjector.injectMPresenter(
          instance, createOrderReviewPresenter());
      return instance;
    }

    private SubcategoryFragment injectSubcategoryFragment(SubcategoryFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SubcategoryFragmentInjector.injectMPresenter(instance, createSubcategoriesPresenter2());
      return instance;
    }

    /**
     * Unlike the search fragments, this one gets no text watcher, only a subscription and a new
     * presenter.
     */
    private DoctorSpecializationsGridFragment injectDoctorSpecializationsGridFragment(
        DoctorSpecializationsGridFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DoctorSpecializationsGridFragmentMembersInjector.injectMPresenter(
          instance, createClinicDoctorSpecialitiesPresenter());
      return instance;
    }

    /**
     * DrugOrderPresenter gets only the 16 inherited values.
     */
    private DrugOrderPresenter injectDrugOrderPresenter(DrugOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Activities get only three members: a subscription, a handler and shared preferences. No
     * presenter and no managers are injected at this level.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivityMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The handler comes from `HandlerProvider` using the same presenter module as the
      // subscriptions, not from one of the provider fields.
      BaseActivityMembersInjector.injectMHandler(
          instance, HandlerFactory.proxyProvideHandler(presenterModule));
      // Shared preferences come from the provider field, unlike the subscription and handler
      // above, which are asked of the module on each call.
      BaseActivityMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Activity chain order: BaseActivity, then ToolbarActivity, then BaseMainActivity.
     * ModelService, AppPreferences and SocketConnection are each set twice because ToolbarActivity
     * and BaseMainActivity declare their own fields. Both sets come from the same providers,
     * through separate get() calls.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // HandlerFactory is called once per activity injection, not read from a provider.
      BaseActivityMembersInjector.injectMHandler(
          instance, HandlerFactory.proxyProvideHandler(presenterModule));
      BaseActivityMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      ToolbarActivityMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      ToolbarActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseMainActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseMainActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseMainActivityMembersInjector.injectSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    /**
     * DoctorEventPresenter gets only the 16 inherited values.
     */
    private DoctorEventPresenter injectDoctorEventPresenter(DoctorEventPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private PharmacyInfoFragment injectPharmacyInfoFragment2(PharmacyInfoFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      PharmacyInfoFragment_MembersInjector.injectPresenter(instance, createPharmacyInfoPresenter());
      return instance;
    }

    private ChooseInsurancePayoutMethod injectChooseInsurancePayoutMethod(
        ChooseInsurancePayoutMethod instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // ChooseInsurancePayoutMethod's presenter comes from createPayoutMethodPresenter.
      ChooseInsurancePayoutMethodInjector.injectMPresenter(
          instance, createInsurancePayoutPresenter());
      return instance;
    }

    /**
     * LocalePresenter gets the full set. AboutBlogActivity takes its presenter from
     * createLocalePresenter.
     */
    private LocalePresenter injectLocalePresenter(LocalePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This helper receives only the context, AppPreferences and SettingsManager. It is not part of
     * the presenter layers.
     */
    private GooglePlacesHelper injectGooglePlacesHelper2(GooglePlacesHelper instance) {
      GooglePlacesHelperMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    private OrdersStatisticsPresenter injectOrdersStatisticsPresenter(
        OrdersStatisticsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The watcher is injected through the pagination base injector, not the plain search-fragment
     * one used by the lab and imaging screens. It is still a new ListenerTextWatcher per fragment.
     */
    private MyPatientsFragment injectMyPatientsFragment(MyPatientsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      // Runs after the watcher, following supertype-first order. The presenter is built through
      // this component, so it carries the full data-presenter chain.
      MyPatientsFragmentInjector.injectMPresenter(instance, createMyPatientsPresenter());
      return instance;
    }

    /**
     * ClaimFormEditPresenter gets the full set, including the save-claim-form manager as the last
     * data member.
     */
    private ClaimFormEditPresenter injectClaimFormEditPresenter(ClaimFormEditPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private VerifyClaimFragment injectVerifyClaimFragment(VerifyClaimFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // VerifyClaimFragment's presenter comes from createVerifyClaimPresenter.
      VerifyClaimFragmentMembersInjector.injectPresenter(instance, createVerifyClaimPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private CustomerInsurancePresenter injectCustomerInsurancePresenter(
        CustomerInsurancePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private DrugItemDetailsFragment injectDrugItemDetailsFragment(
        DrugItemDetailsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DrugItemDetailsFragmentInjector.injectMPresenter(instance, createDrugBasketPresenter());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private PersonalInfoPresenter injectPersonalInfoPresenter2(PersonalInfoPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Only the base-fragment subscription is set. This fragment receives no presenter from the
     * component.
     */
    private CreateNewDoctorEventAnyTypeFragment injectCreateNewDoctorEventAnyTypeFragment(
        CreateNewDoctorEventAnyTypeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Receives the base and error layers only, with no data-layer managers. It then receives its
     * own data repository.
     */
    private GiveFeedBackPresenter injectGiveFeedBackPresenter(GiveFeedBackPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      // This is a separate field from the error layer's data repository. Both are filled from
      // extendedModelServiceProvider, and this one is set last.
      GiveFeedBackPresenterMembersInjector.injectDataRepository(
          instance, provideDataRepositoryProvider.get());
      return instance;
    }

    /**
     * SettingsManager has a single injected member: the database read from briteDatabase at
     * the moment of injection.
     */
    private SettingsManager injectSettingsManager(SettingsManager instance) {
      SettingsManagerMembersInjector.injectMDatabase(instance, provideBriteDatabaseProvider.get());
      return instance;
    }

    /**
     * ClaimFormDiagnosisPresenter gets the standard 16 members and no claim-form layer of its
     * own. The claim form manager reaches it only through the BaseDataPresenter layer.
     */
    private ClaimFormDiagnosisPresenter injectClaimFormDiagnosisPresenter(
        ClaimFormDiagnosisPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This presenter skips ModelPresenterInjector. Its own injector gives it only the model
     * service and AppPreferences. The socket connection, token, settings and popup counter are
     * never set on it by this component.
     */
    private DrugIndexPresenter injectDrugIndexPresenter(DrugIndexPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      DrugIndexPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      DrugIndexPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    /**
     * Base subscription first, then the fragment's presenter. The presenter is created at
     * injection time, so each injected fragment gets whatever createSearchPresenter returns on
     * that call.
     */
    private DrugsExtraInfo injectDrugsExtraInfo(DrugsExtraInfo instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DrugsExtraInfoInjector.injectMPresnter(instance, createSimplePresenter());
      return instance;
    }

    /**
     * Only the BasePresenter layer is filled here. BaseError or BaseData members of a subclass
     * stay unset when an instance is injected through this method.
     */
    private BasePresenter injectBasePresenter(BasePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Writes three members in order: the fragment subscription, the search-with-pagination text
     * watcher, then the presenter.
     */
    private PatientInsuranceClaimFormFragment injectPatientInsuranceClaimFormFragment(
        PatientInsuranceClaimFormFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A new ListenerTextWatcher is constructed on every injection, so no two fragment instances
      // share a watcher created here.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      PatientInsuranceClaimFormFragmentMembersInjector.injectPresenter(
          instance, createClaimInsurancePresenter());
      return instance;
    }

    /**
     * Fills a DrugSearchPresenter with the fifteen common members.
     */
    private DrugSearchPresenter injectDrugSearchPresenter(DrugSearchPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * This fills all three presenter layers and then the order layer. The payment helper comes
     * last because AppOrderPresenter is the most derived of these injectors.
     */
    private AmountPrescriptionErrorOrderPresenter injectAmountPrescriptionErrorOrderPresenter2(
        AmountPrescriptionErrorOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // Order presenters get their payment helper from paymentApiInApp.
      // ChoosePaymentMethodPresenter instead takes the separate paymentApiHelp provider, so the
      // two flows do not draw on the same provider.
      AppOrderPresenterMembersInjector.injectPaymentApiHelper(
          instance, providePaymentApiInAppProvider.get());
      return instance;
    }

    /**
     * Full data-presenter set, then the routes helper from callbackProvider written last, after
     * all shared members.
     */
    private ClinicRoutePresenter injectClinicRoutePresenter(ClinicRoutePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(
          instance, provideRoutesHelperProvider.get());
      return instance;
    }

    /**
     * Fragment injection sets the base fragment subscription first, then the screen's
     * presenter. The presenter is built fresh by a `create…` call at this point, so each
     * injection of a fragment asks for a new presenter rather than reusing one stored in the
     * component.
     */
    private SplashInfoScreensFragment injectSplashInfoScreensFragment(
        SplashInfoScreensFragment instance) {
      // The subscription is requested from the module on every injection rather than kept in
      // a field here. So each fragment, activity and presenter injected by this class makes
      // its own request. Whether two requests return one shared object is up to
      // `PresenterModuleProvider`.
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SplashInfoScreensFragmentInjector.injectMPresenter(instance, createLogOutPresenter());
      return instance;
    }

    /**
     * SplashActivity gets the base and toolbar chain plus its own AppPreferences field, 7 values
     * in total.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivityMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseActivityMembersInjector.injectMHandler(
          instance, HandlerFactory.proxyProvideHandler(presenterModule));
      BaseActivityMembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      ToolbarActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      ToolbarActivityMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      ToolbarActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      // A second AppPreferences assignment, into the field SplashActivity declares itself. It is
      // separate from the ToolbarActivity field set just above.
      SplashActivityMembersInjector.injectManager(instance, provideAccountManagerProvider2.get());
      return instance;
    }

    /**
     * The prescription manager itself is injected with only the database and context. It takes
     * no presenter-layer members, so it can be built without the thread providers.
     */
    private PrescriptionManager injectPrescriptionManager(PrescriptionManager instance) {
      // The database provider is used only here, so only the prescription manager depends on
      // it.
      PrescriptionManagerMembersInjector.injectMDatabase(
          instance, provideBriteDatabaseProvider.get());
      PrescriptionManagerMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    private CreateNewDoctorEventTypeReminderFragment injectCreateNewDoctorEventTypeReminderFragment(
        CreateNewDoctorEventTypeReminderFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Presenter built by the reminder factory and then injected with the three shared
      // layers.
      CreateNewDoctorEventTypeReminderFragmentMembersInjector.injectMPresenter(
          instance, createReminderPresenter());
      return instance;
    }

    /**
     * Base layer only: a composite subscription, the three schedulers and the context. Nothing in
     * this component sets a model service, managers or preferences on a SimplePresenter.
     */
    private SimplePresenter injectSimplePresenter(SimplePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Scheduler slots are filled in the same order in every presenter: ioScheduler, then
      // computationScheduler, then ioScheduler2. A new presenter injector should keep that order
      // so the matching is easy to check.
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    private ChoosePharmacyFragment injectChoosePharmacyFragment(ChoosePharmacyFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The pharmacy presenter is requested anew on each injection, like the other fragment
      // presenters.
      ChoosePharmacyFragmentInjector.injectPresenter(instance, createChoosePharmacyPresenter());
      return instance;
    }

    /**
     * Each injection gets a new `LimitedPhoneFormatWatcher` via `new`, so no two fragment
     * instances share a watcher.
     */
    private BaseAttachUserToOrderByPhoneFragment injectBaseAttachUserToOrderByPhoneFragment(
        BaseAttachUserToOrderByPhoneFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseAttachUserToOrderByPhoneFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    /**
     * AboutBlogMdActivity and AboutBlogMdFragment both take their presenter from
     * createProfilePresenter. Each injection makes its own call.
     */
    private AboutBlogMdActivity injectAboutBlogMdActivity(AboutBlogMdActivity instance) {
      AboutBlogMdActivityMembersInjector.injectMPresenter(instance, createProfilePresenter());
      return instance;
    }

    /**
     * The two phone text watchers are built with separate `new` calls, so the two fields never
     * share one watcher object. Reusing a single instance for both would let typing in one
     * field affect whatever state the watcher holds for the other. The presenter is injected
     * before the watchers, but each setter only stores its own value.
     */
    private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ChangePhoneFragmentInjector.injectMPresenter(instance, createPhoneNumberPresenter());
      ChangePhoneFragmentInjector.injectMPhoneNewTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      ChangePhoneFragmentInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    /**
     * Same member set as injectBaseCallPresenter.
     */
    private PrescriptionOrderPresenter injectPrescriptionOrderPresenter(
        PrescriptionOrderPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * LoginFragment gets three values: subscription, phone watcher and presenter.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Built with new at injection, so each fragment instance has its own watcher. Two
      // LoginFragments never share one here.
      BaseLoginFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      LoginFragmentMembersInjector.injectMPresenter(instance, createLoginPresenter());
      return instance;
    }

    /**
     * LabDetailPresenter stops after the error layer. Basket, prescription, reminds, registration
     * and claim-form managers are not written here, so they stay unset unless set elsewhere.
     */
    private LabDetailPresenter injectLabDetailPresenter2(LabDetailPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    /**
     * ClinicLocationFragment takes its presenter from createClinicRoutePresenter, so it depends on
     * callbackProvider being assigned as well.
     */
    private ClinicLocationFragment injectClinicLocationFragment2(ClinicLocationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ClinicLocationFragmentMembersInjector.injectMPresenter(
          instance, createClinicRoutePresenter());
      return instance;
    }

    private ImagingReportDetailPageDoctorFragment injectImagingReportDetailPageDoctorFragment(
        ImagingReportDetailPageDoctorFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Each injection of this fragment gets its own presenter from createImagingDetailPresenter.
      // That presenter has no BaseData managers.
      ImagingReportDetailPageDoctorFragmentMembersInjector.injectMPresenter(
          instance, createImagingDetailPresenter());
      return instance;
    }

    private CreateNewDoctorEventFragment injectCreateNewDoctorEventFragment(
        CreateNewDoctorEventFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A presenter is built for each fragment injection. It is not shared with other
      // CreateNewDoctorEventFragment instances.
      CreateNewDoctorEventFragmentMembersInjector.injectMPresenter(
          instance, createCreateNewDoctorEventPresenter());
      return instance;
    }

    /**
     * ChoosePharmacyPresenter gets the standard 16 members.
     */
    private ChoosePharmacyPresenter injectChoosePharmacyPresenter(ChoosePharmacyPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Fills a SimpleDataPresenter with the same fifteen members as injectBaseDialogPresenter.
     */
    private SimpleDataPresenter injectSimpleDataPresenter(SimpleDataPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private FragmentImageForViewPager injectFragmentImageForViewPager(
        FragmentImageForViewPager instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      FragmentImageForViewPagerInjector.injectMPresenter(instance, createViewBoundPresenter());
      return instance;
    }

    private MyClaimsListFragment injectMyClaimsListFragment(MyClaimsListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // This fragment also gets its own ListenerTextWatcher, created at this call.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      MyClaimsListFragmentMembersInjector.injectPresenter(
          instance, createClaimFormDraftPresenter());
      return instance;
    }

    /**
     * Same chain as the doctor profile presenter: full manager layering plus the image chooser
     * helper through ImagePresenterInjector.
     */
    private InsuranceRegistrationPresenter injectInsuranceRegistrationPresenter(
        InsuranceRegistrationPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * After the BasePresenter members, this class uses its own injector for the repository, socket
     * connection and user manager. The settings, token, pop-up and basket managers are not set by
     * this method.
     */
    private VideoCallDoctorPresenter injectVideoCallDoctorPresenter(
        VideoCallDoctorPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      VideoCallDoctorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      // The same providers feed the matching BaseErrorPresenter members elsewhere, so this
      // presenter sees the same instances those presenters see, as far as each provider's scoping
      // allows.
      VideoCallDoctorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      VideoCallDoctorPresenterMembersInjector.injectSetmSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    private ChooseIcd10CodeFragment injectChooseIcd10CodeFragment(
        ChooseIcd10CodeFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // A new ListenerTextWatcher is built for each fragment injection. Two fragments
      // therefore never share one watcher, and any state it holds stays with its own
      // fragment.
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChooseIcd10CodeFragmentMembersInjector.injectPresenter(instance, createIcd10CodePresenter());
      return instance;
    }

    /**
     * Full presenter injection runs in three layers, always in this order. First the base
     * presenter members (subscription, UI, computation and IO threads, context). Then the
     * error-presenter members (data repository, sockets, user, settings, token and popup
     * managers). Then the data-presenter managers. Each `get()` may build its object on first
     * use, so this order is also the order in which such objects are first built.
     */
    private CityRegistrationPresenter injectCityRegistrationPresenter(
        CityRegistrationPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // The data-repository slot receives `modelService`, the extended model service. Every
      // full presenter injection in this class uses the same source for it.
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      // The user-manager slot is filled from `appPreferences`. Renaming either side does not
      // change which object the presenter receives.
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      // The popup-manager slot is filled from `popupCounter`.
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The calendar-day base presenter receives all three layers, in the same order as
     * injectPaymentDetailsPresenter.
     */
    private BaseCalendarDayPresenter injectBaseCalendarDayPresenter(
        BaseCalendarDayPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * A bare BaseFragment gets only the composite subscription and no presenter.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Only the subscription is written. This class injects no presenter or image helper into
     * BaseUserProfileFragment.
     */
    private BaseUserProfileFragment injectBaseUserProfileFragment(
        BaseUserProfileFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Stops after the error-handling group. A BaseErrorPresenter receives no basket, prescription,
     * reminds, registration-data or claim-form manager.
     */
    private BaseErrorPresenter injectBaseErrorPresenter(BaseErrorPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    /**
     * LabRequestListCustomerFragment is paired with the presenter from createLabOrdersPresenter.
     */
    private LabRequestListCustomerFragment injectLabRequestListCustomerFragment(
        LabRequestListCustomerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      LabRequestListCustomerFragmentMembersInjector.injectMPresenter(
          instance, createLabOrdersPresenter());
      return instance;
    }

    /**
     * Full presenter chain, in Dagger's supertype-first order: BasePresenter members, then
     * BaseErrorPresenter, then BaseDataPresenter. A subclass injector runs last, so it can
     * overwrite a base-class member of the same name.
     */
    private SearchImagingTestPresenter injectSearchImagingTestPresenter(
        SearchImagingTestPresenter instance) {
      // Runs first, so the subscription holder is set before any other member of the presenter.
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      // From here the BaseErrorPresenter members are set. All six must be present for a presenter
      // built on that base; skipping one leaves its field null with no error at injection time.
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      // The BaseDataPresenter managers come after the error-presenter members, because this base
      // sits lower in the hierarchy.
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Like injectBaseCalendarWithRecyclerFragment, only the subscription is set.
     */
    private BaseCartFragment injectBaseCartFragment(BaseCartFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * The presenter is created per fragment injection via createDrugEditPresenter.
     */
    private EditDrugUsageDataFragment injectEditDrugUsageDataFragment(
        EditDrugUsageDataFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      EditDrugUsageDataFragmentInjector.injectMPresenter(instance, createDrugEditPresenter());
      return instance;
    }

    /**
     * The subscription is set first, then a new ListenerTextWatcher for this instance.
     */
    private BaseSearchWithPaginationFragment injectBaseSearchWithPaginationFragment2(
        BaseSearchWithPaginationFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      return instance;
    }

    private DoctorEventsPresenter injectDoctorEventsPresenter2(DoctorEventsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ChoosePaymentMethodPresenter injectChoosePaymentMethodPresenter(
        ChoosePaymentMethodPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // The payment helper here comes from paymentApiHelp, typed PaymentApiHelp. It is not the
      // paymentApiInApp provider that the order presenters receive.
      ChoosePaymentMethodPresenterInjector.injectPaymentApiHelp(
          instance, providePaymentApiHelperProvider.get());
      return instance;
    }

    /**
     * Only the subscription holder and the user manager, read from accountManager2, are set. There
     * is no presenter injection at this level.
     */
    private BaseOrderReviewFragment injectBaseOrderReviewFragment(
        BaseOrderReviewFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseOrderReviewFragmentMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    /**
     * PaymentMethodPresenter gets the full set. ShowToEditDoctorEventTypeAppointmentFragment uses
     * it as its presenter.
     */
    private PaymentMethodPresenter injectPaymentMethodPresenter(PaymentMethodPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the phone text watcher. A dialog gets no composite subscription or presenter here.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      // A new LimitedPhoneFormatWatcher is made for each dialog, so no two dialogs share a watcher
      // instance.
      BaseDialogFragmentPhoneWatcherInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private CreateTreatmentPresenter injectCreateTreatmentPresenter(
        CreateTreatmentPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private PhoneNumberPresenter injectPhoneNumberPresenter(PhoneNumberPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Base-fragment subscription, then a presenter from createTreatmentDetailsPresenter() made for
     * this injection.
     */
    private CreateTreatmentDetailsFragment injectCreateTreatmentDetailsFragment(
        CreateTreatmentDetailsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CreateTreatmentDetailsFragmentMembersInjector.injectPresenter(
          instance, createCreateTreatmentDetailsPresenter());
      return instance;
    }

    private DeliveryManPresenter injectDeliveryManPresenter(DeliveryManPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private SearchForChangeDrugFragment injectSearchForChangeDrugFragment(
        SearchForChangeDrugFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // Each search fragment gets its own ListenerTextWatcher. It is never shared between fragments.
      BaseSearchFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      // SearchForChangeDrugFragment is given a DrugSearchPresenter.
      SearchForChangeDrugFragmentInjector.injectPresenter(instance, createDrugSearchPresenter());
      return instance;
    }

    private VdpsStatusFragment injectVdpsStatusFragment2(VdpsStatusFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // VdpsStatusFragment is given a DataScreenPresenter.
      VdpsStatusFragmentMembersInjector.injectMPresenter(instance, createDataScreenPresenter());
      return instance;
    }

    /**
     * AttachPatientToOrderFragment gets the base subscription, its own phone watcher and a new
     * AddPatientPresenter.
     */
    private AttachPatientToOrderFragment injectAttachPatientToOrderFragment(
        AttachPatientToOrderFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The watcher goes into the BaseAttachUserToOrderByPhoneFragment field. It is constructed
      // here per fragment, like the one in LoginFragment.
      BaseAttachUserToOrderByPhoneFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      AttachPatientToOrderFragmentMembersInjector.injectMPresenter(
          instance, createAddPatientPresenter());
      return instance;
    }

    private NewPhonePresenter injectNewPhonePresenter(NewPhonePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * The activity gets its own CompositeSubscription through its own injector, separate from the
     * one its presenter receives. The two are obtained by separate module calls.
     */
    private VideoCallActivity injectVideoCallActivity(VideoCallActivity instance) {
      VideoCallActivityMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      // The presenter is built here at injection time, not taken from a provider field. Injecting
      // the same activity twice replaces the presenter with a new one.
      VideoCallActivityMembersInjector.injectMPresenter(instance, createVideoCallDoctorPresenter());
      return instance;
    }

    private VideoCallHelperActivity injectVideoCallHelperActivity(VideoCallHelperActivity instance) {
      VideoCallHelperActivityMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      VideoCallHelperActivityMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      VideoCallHelperActivityMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    /**
     * Both subjects are requested from presenterModule on each injection. The helper then gets
     * ioScheduler2, its own composite subscription call and the model service.
     */
    private LocationHelper injectLocationHelper2(LocationHelper instance) {
      LocationHelperInjector.injectLocationSubject(
          instance, LocationSubjectFactory.provideLocationSubject(presenterModule));
      LocationHelperInjector.injectLatLngSubject(
          instance, LatLngSubjectFactory.provideLatLngSubject(presenterModule));
      LocationHelperInjector.injectCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    /**
     * Same order as the edit variant above, but the presenter comes from
     * createClinicListPresenter().
     */
    private ChooseClinicFromMyClinicsFragment injectChooseClinicFromMyClinicsFragment(
        ChooseClinicFromMyClinicsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      ChooseClinicFromMyClinicsFragmentInjector.injectMPresenter(
          instance, createClinicSelectionPresenter());
      return instance;
    }

    /**
     * Sets only the composite subscription. No presenter or watcher is set at this level.
     */
    private BaseShowToEditAppointmentFragment injectBaseShowToEditAppointmentFragment(
        BaseShowToEditAppointmentFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    private UploadPrescriptionPresenter injectUploadPrescriptionPresenter(
        UploadPrescriptionPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      UploadPrescriptionPresenterMembersInjector.injectMImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      UploadPrescriptionPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      return instance;
    }

    private RateUsPresenter injectRateUsPresenter(RateUsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      RateUsPresenterMembersInjector.injectUserManager(
          instance, provideAccountManagerProvider2.get());
      return instance;
    }

    private BaseLoginPresenter injectBaseLoginPresenter(BaseLoginPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      LoginPresenterMembersInjector.injectLocationHelper(instance, createLocationHelper());
      return instance;
    }

    private EthicalSubstitutionFragment injectEthicalSubstitutionFragment(
        EthicalSubstitutionFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      EthicalSubstitutionFragmentMembersInjector.injectMPresnter(
          instance, createEthicalSubstitutionPresenter());
      return instance;
    }

    private DrugsGridFragment injectDrugsGridFragment(DrugsGridFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      DrugsGridFragmentMembersInjector.injectMPresenter(instance, createDrugListPresenter());
      return instance;
    }

    private UploadPrescriptionFragment injectUploadPrescriptionFragment(
        UploadPrescriptionFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      UploadPrescriptionFragmentMembersInjector.injectMUploadPrescriptionPresenter(
          instance, createUploadPrescriptionPresenter());
      return instance;
    }

    private ClinicsListFragment injectClinicsListFragment(ClinicsListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ClinicsListFragmentMembersInjector.injectMPresenter(instance, createClinicListPresenter());
      return instance;
    }

    private MedicalRequestFragment injectMedicalRequestFragment(MedicalRequestFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MedicalRequestFragmentMembersInjector.injectMPresenter(
          instance, createRequestsStatusPresenter());
      return instance;
    }

    private CategoriesGridListFragment injectCategoriesGridListFragment(
        CategoriesGridListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      CategoriesGridListFragmentMembersInjector.injectMPresenter(
          instance, createCategoriesPresenter());
      return instance;
    }

    private ImageReportListCustomerFragment injectImageReportListCustomerFragment(
        ImageReportListCustomerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ImageReportListCustomerFragmentMembersInjector.injectMPresenter(
          instance, createImagingListPresenter());
      return instance;
    }

    private LabReportListCustomerFragment injectLabReportListCustomerFragment(
        LabReportListCustomerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      LabReportListCustomerFragmentMembersInjector.injectMPresenter(
          instance, new LabResultsPresenter());
      return instance;
    }

    private ImagingReportDetailPageCustomerFragment injectImagingReportDetailPageCustomerFragment(
        ImagingReportDetailPageCustomerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ImagingReportDetailPageCustomerFragmentMembersInjector.injectMPresnter(
          instance, createCustomerImagingDetailPresenter());
      return instance;
    }

    private ImageRequestListCustomerFragment injectImageRequestListCustomerFragment(
        ImageRequestListCustomerFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ImageRequestListCustomerFragmentMembersInjector.injectMPresenter(
          instance, createImagingPresenter());
      return instance;
    }

    private SubcategoriesListFragment injectSubcategoriesListFragment(
        SubcategoriesListFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SubcategoriesListFragmentMembersInjector.injectMPresenter(
          instance, createSubcategoriesPresenter());
      return instance;
    }

    private ValidPrescriptionFragment injectValidPrescriptionFragment(
        ValidPrescriptionFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      ValidPrescriptionFragmentMembersInjector.injectMPresenter(
          instance, createThirdPartyDataPresenter());
      return instance;
    }

    private FragmentFullPreviewImageViewPager injectFragmentFullPreviewImageViewPager(
        FragmentFullPreviewImageViewPager instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      FragmentFullPreviewImageViewPagerMembersInjector.injectMPresenter(
          instance, createViewBoundPresenter());
      return instance;
    }

    private LabListWebViewFragment injectLabListWebViewFragment(LabListWebViewFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      LabListWebViewFragmentMembersInjector.injectMPresenter(instance, createViewDataPresenter());
      return instance;
    }

    private MedicalReportFragment injectMedicalReportFragment(MedicalReportFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      MedicalReportFragmentMembersInjector.injectMPresenter(
          instance, createReportsStatusPresenter());
      return instance;
    }

    private BaseLoginFragment injectBaseLoginFragment(BaseLoginFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseLoginFragmentMembersInjector.injectMPhoneTextWatcher(
          instance, new LimitedPhoneFormatWatcher());
      return instance;
    }

    private SocialNetworkFragment injectSocialNetworkFragment(SocialNetworkFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      SocialNetworkFragmentMembersInjector.injectMPresenter(
          instance, createSocialNetworkLoginPresenter());
      return instance;
    }

    private com.fenmetor.livia.presenter.DoctorProfilePresenter injectPresenterDoctorProfilePresenter(
        com.fenmetor.livia.presenter.DoctorProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    private WhyUploadPrescriptionFragment injectWhyUploadPrescriptionFragment2(
        WhyUploadPrescriptionFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      WhyUploadPrescriptionFragmentMembersInjector.injectMPresenter(
          instance, createWhyUploadPrescriptionPresenter());
      return instance;
    }

    private AboutBlogFragment injectAboutBlogFragment2(AboutBlogFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    private SearchOverTheCounterProductsFragment injectSearchOverTheCounterProductsFragment(
        SearchOverTheCounterProductsFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BaseSearchWithPaginationFragmentMembersInjector.injectMInputTextWatcher(
          instance, new ListenerTextWatcher());
      SearchOverTheCounterProductsFragmentMembersInjector.injectMPresenter(
          instance, createSearchOverTheCounterProductsPresenter());
      return instance;
    }

    private BaseWebFragment injectBaseWebFragment(BaseWebFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    private BaseSelectLocalityFragment injectBaseSelectLocalityFragment2(
        BaseSelectLocalityFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      return instance;
    }

    private WorkingHoursFragment injectWorkingHoursFragment2(WorkingHoursFragment instance) {
      BaseFragmentMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      WorkingHoursFragmentMembersInjector.injectMPresenter(instance, createSettingsViewPresenter());
      return instance;
    }

    /**
     * Same chain as the manager-level presenters. ImagePresenterInjector then adds the image
     * chooser helper after the shared layers are set.
     */
    private CreateDoctorProfilePresenter injectCreateDoctorProfilePresenter(
        CreateDoctorProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      BaseUserProfilePresenter_MembersInjector.injectImageChooserHelper(
          instance, provideImageChooserHelperProvider.get());
      return instance;
    }

    /**
     * DoctorProfilePresenter gets the standard 16 members. It is the presenter that
     * DoctorInfoFragment receives.
     */
    private com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter injectDoctorDoctorProfilePresenter(
        com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Full data-presenter chain plus one extra step from the draw-route injector.
     */
    private CustomerRoutePresenter injectCustomerRoutePresenter(CustomerRoutePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // Runs after the BaseDataPresenter steps, keeping the supertype-first order. RoutesHelper
      // comes from callbackProvider, the only Provider<RoutesHelper> in this class.
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(
          instance, provideRoutesHelperProvider.get());
      return instance;
    }

    /**
     * Same three layers and order as injectPaymentDetailsPresenter; no members of its own.
     */
    private com.fenmetor.livia.presenter.login.UserProfilePresenter injectLoginUserProfilePresenter(
        com.fenmetor.livia.presenter.login.UserProfilePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * ClinicRoutePresenter receives 17 members: the standard 16 plus a route helper from the
     * BaseDrawRoutePresenter layer, injected last.
     */
    private com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter injectDoctorClinicRoutePresenter(
        com.fenmetor.livia.presenter.doctor.ClinicRoutePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // The route helper is read from callbackProvider (type RoutesHelper).
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(
          instance, provideRoutesHelperProvider.get());
      return instance;
    }

    /**
     * EnterSmsCodePresenter gets exactly the 16-value base set and nothing of its own.
     */
    private EnterSmsCodePresenter injectEnterSmsCodePresenter(EnterSmsCodePresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * RoutePreviewPresenter gets the base set plus the BaseDrawRoutePresenter callback, 17 values.
     */
    private RoutePreviewPresenter injectRoutePreviewPresenter(RoutePreviewPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      // The callback is a RoutesHelper from callbackProvider, read at injection time.
      BaseDrawRoutePresenter_MembersInjector.injectGoogleRoutesHelper(
          instance, provideRoutesHelperProvider.get());
      return instance;
    }

    private CallSupportNumberPresenter injectCallSupportNumberPresenter(
        CallSupportNumberPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Same three-layer injection. The order of calls matches the other presenters, so diffs
     * between them stay easy to read.
     */
    private StartupPresenter injectStartupPresenter(StartupPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Only the five BasePresenter members are set here. BookingPresenter receives none of the
     * error-layer or data-layer members that the other presenters get. CustomerAccountFragment
     * obtains its presenter through createBookingPresenter.
     */
    private BookingPresenter injectBookingPresenter(BookingPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      return instance;
    }

    private EthicalSubstitutionPresenter injectEthicalSubstitutionPresenter(
        EthicalSubstitutionPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private DrugListPresenter injectDrugListPresenter(DrugListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ClinicListPresenter injectClinicListPresenter(ClinicListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private RequestsStatusPresenter injectRequestsStatusPresenter(
        RequestsStatusPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ImagingListPresenter injectImagingListPresenter(ImagingListPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private CustomerImagingDetailPresenter injectCustomerImagingDetailPresenter(
        CustomerImagingDetailPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      return instance;
    }

    private ImagingPresenter injectImagingPresenter(ImagingPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private SubcategoriesPresenter injectSubcategoriesPresenter(SubcategoriesPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ThirdPartyDataPresenter injectThirdPartyDataPresenter(
        ThirdPartyDataPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ViewDataPresenter injectViewDataPresenter(ViewDataPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private ReportsStatusPresenter injectReportsStatusPresenter(ReportsStatusPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private SocialNetworkLoginPresenter injectSocialNetworkLoginPresenter(
        SocialNetworkLoginPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private WhyUploadPrescriptionPresenter injectWhyUploadPrescriptionPresenter(WhyUploadPrescriptionPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private SearchOverTheCounterProductsPresenter injectSearchOverTheCounterProductsPresenter(SearchOverTheCounterProductsPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }

    private SettingsViewPresenter injectSettingsViewPresenter(SettingsViewPresenter instance) {
      BasePresenterMembersInjector.injectMCompositeSubscription(
          instance, CompositeSubscriptionFactory.proxyProvideCompositeSubscription(presenterModule));
      BasePresenterMembersInjector.injectMComputationThread(
          instance, providesComputationSchedulerProvider.get());
      BasePresenterMembersInjector.injectMIOThread(instance, providesIoSchedulerProvider.get());
      BasePresenterMembersInjector.injectMUIThread(instance, providesUiSchedulerProvider.get());
      BasePresenterMembersInjector.injectMContext(
          instance, provideApplicationContextProvider.get());
      BaseErrorPresenterMembersInjector.injectMDataRepository(
          instance, provideDataRepositoryProvider.get());
      BaseErrorPresenterMembersInjector.injectMSettingsManager(
          instance, provideAppSettingsManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMUserManager(
          instance, provideAccountManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMTokenManager(
          instance, providerManagerProvider2.get());
      BaseErrorPresenterMembersInjector.injectMPopUpManager(
          instance, provideAccountManagerProvider.get());
      BaseErrorPresenterMembersInjector.injectMSocketConnection(
          instance, provideSocketConnectionProvider.get());
      BaseDataPresenterMembersInjector.injectMPrescriptionManager(
          instance, providePrescriptionManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMRemindsManager(
          instance, provideRemindsManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMBasketManager(
          instance, providerManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveClaimFormManager(
          instance, provideSaveClaimFormManagerProvider.get());
      BaseDataPresenterMembersInjector.injectMSaveDataOnRegistrationManager(
          instance, providerSaveDataOnRegistrationManagerProvider.get());
      return instance;
    }
  }


  /**
   * Collects the modules for one component. applicationModule and modelModule must be supplied
   * before build. presenterModule and dbModule are optional and get default instances when absent.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ModelModule modelModule;

    private PresenterModule presenterModule;

    private DbModule dbModule;

    /**
     * The constructor is private, so a Builder can only be created from code inside
     * DaggerAppComponent.
     */
    private Builder() {
    }

    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set. A
      // missing applicationModule or modelModule therefore fails here at build time, not later
      // during an injection.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(modelModule, ModelModule.class);
      // The defaults are written back into the builder's fields, not just into local variables. A
      // second build on the same Builder reuses these PresenterModule and DbModule objects, while
      // still creating a new component.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // Nothing is cached between calls. Each build returns a fresh AppComponentImpl, and
      // injections done through one instance use that instance's providers, not another's.
      return new AppComponentImpl(applicationModule, modelModule, presenterModule, dbModule);
    }

    /**
     * Returns this, so setters can be chained before build. Calling it again replaces the earlier
     * module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once for a null argument. The field therefore
      // stays either unset or non-null, and the missing-module check in build stays meaningful.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder modelModule(ModelModule modelModule) {
      // Same rule as for applicationModule: null is rejected here rather than in build, and a
      // later call overwrites the stored module.
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }
  }
}
