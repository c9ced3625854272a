/*
 * Supplies presenter-side helpers: place and route helpers, JSON handling, preference managers, a
 * socket connection, Rx subjects and subscriptions, and a Handler. Singleton bindings are built
 * once per component and shared, while unscoped ones, such as CompositeSubscription, the
 * PublishSubjects, Handler and RoutesHelper, give each injection site its own new object. Two
 * PlacesHelper bindings coexist and are told apart only by the google and words names.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.RemoteDataModelImpl;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.utils.AutoValueAdapterFactory;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.utils.interfaces.RoutesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@Module
public class PresenterModule {
    @Singleton
    @Named("google")
    @Provides PlacesHelper provideGooglePlacesHelper(){
        return new GooglePlacesHelper();
    }

    @Singleton
    @Named("words")
    @Provides PlacesHelper provideWordsPlacesHelper(){
        return new WordsPlacesHelper();
    }

    /**
     * Unscoped: every injection gets a new GoogleRoutesHelper.
     */
    @Provides
    RoutesHelper provideGoogleRoutesHelper(){
        return new GoogleRoutesHelper();
    }

    /**
     * Unscoped, so each injection asks the Context for the location service again.
     */
    @Provides LocationManager provideLocationManager(Context context){
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE );
    }

    @Singleton
    @Provides Gson provideGson(){
        GsonBuilder gsonBuilder=new GsonBuilder();
        // Factories registered here are consulted before Gson's built-in adapters, so
        // AutoValueAdapterFactory gets first pick of each type.
        gsonBuilder.registerTypeAdapterFactory(new AutoValueAdapterFactory());
        // Lenient mode accepts malformed JSON, such as unquoted names or single-quoted strings,
        // instead of throwing.
        gsonBuilder.setLenient();
        // Date values are written as year-month-day, a literal T, then hours and minutes, so
        // seconds and time zone are dropped when serializing.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm");
        return gsonBuilder.create();
    }

    @Provides
    CompositeSubscription provideCompositeSubscription(){
        return new CompositeSubscription();
    }

    @Singleton @Provides
    PopupCounter providePreferencesManager(SharedPreferences sharedPreferences){
        return new PopupCounter(sharedPreferences);
    }
    /**
     * Receives the same singleton Gson as the Retrofit converter, along with the one
     * SharedPreferences binding that PopupCounter also uses.
     */
    @Singleton @Provides
    AppPreferences provideSettingsManager(Gson gson,SharedPreferences preferences){
        return new AppPreferences(gson,preferences);
    }

    @Singleton @Provides
    SocketConnection provideSocketConnection(){
        return new SocketConnection();
    }

    /**
     * Unscoped: each injection site gets its own subject, so a publisher and a subscriber injected
     * separately do not share events; the Location subject below behaves the same way.
     */
    @Provides PublishSubject<LatLng>provideLatLngSubject(){
        return PublishSubject.create();
    }

    @Provides PublishSubject<Location>provideLocationSubject(){
        return PublishSubject.create();
    }

    @Provides PaymentApiHelp providePaymentApiHelper() {
        return new PaymentApiHelp();
    }

    /**
     * Bound to the ExtendedModelService type but backed by a RemoteDataModelImpl created once per
     * component.
     */
    @Singleton
    @Provides ExtendedModelService provideLocationStorage(){
        return new RemoteDataModelImpl();
    }

    /**
     * The no-argument constructor ties the Handler to the calling thread's Looper and throws if
     * that thread has none.
     */
    @Provides Handler provideHandler(){
        return new Handler();
    }
}
