/*
 * Shows a paged list of cities for a country, saves the city the user picks, and moves on to the
 * next screen. attachView loads the first page at once, so setFlags and loadSavedData must run
 * before it if the first request is to carry the country code and id. loadItems waits 100 ms,
 * fetches cities, drops incomplete records and maps the rest to City. It then updates the paging
 * flags and passes the page to the view. onCitySelected saves the city on the server and locally,
 * then proceedAfterCitySaved picks the next step from fromRegistration and countryName.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.LocationView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.UserBodyForSave;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.utils.DeviceInfo;
import com.fenmetor.livia.utils.Analytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CityRegistrationPresenter extends PagedListPresenter
{

    /**
     * Set only in attachView, so every method that touches the view needs the view attached first.
     */
    private LocationView view;

    /**
     * When non-empty, a save outside registration opens the city filter for this country instead
     * of the next screen.
     */
    private String countryName;

    /**
     * Chooses the branch in proceedAfterCitySaved. It also stops saveCity from writing the city
     * into the stored user during registration.
     */
    private boolean fromRegistration;

    /**
     * Source of the country code and id sent with every city request; while it is null, both are
     * sent as "".
     */
    private UserBodyForSave savedData;

    public CityRegistrationPresenter()
    {
        // Injection must run in the constructor, because every request below uses the injected
        // repository and user manager.
        BaseApplication.getAppComponent().inject( this );
    }

    /**
     * Nothing to clear, because loaded cities go straight to the view and are not kept in the
     * presenter.
     */
    @Override
    protected void clearItems()
    {

    }

    /**
     * Runs only when shouldSendSmsLogin allows another SMS for the stored phone number; otherwise
     * a wait message is shown. The auth-code response itself is discarded: flatMap swaps it for
     * the user's country, which is shown with the stored phone number and country code.
     */
    private void requestAuthCode()
    {
        if( mUserManager.shouldSendSmsLogin( mUserManager.getUser().phoneNumber() ) )
        {
            mUserManager.setEnteredPhone( mUserManager.getUser().phoneNumber() );
            Analytics.logEvent( mContext, "termsScreenStepReg_register_request " );

            GetAuthCodeBody body = new GetAuthCodeBody( DeviceInfo.getDeviceId( mContext ),
                                                        mUserManager.getUser().phoneCode(),
                                                        mUserManager.getUser().phoneNumber() );
            // Errors from either request, or from fetchUserCountry, go to the presenter itself as
            // the error handler.
            addSubscription( mDataRepository.getAuthCode( body )
                                            .flatMap( userStatus -> fetchUserCountry() )
                                            .subscribeOn( mIOThread )
                                            .observeOn( mUIThread )
                                            .subscribe( country -> {
                                                Analytics.logEvent( mContext,
                                                        "termsScreenStepReg_register_ok_response " );
                                                view.showCountry( country,
                                                                  mUserManager.getUser()
                                                                              .phoneNumber(),
                                                                  mUserManager.getUser()
                                                                              .countryCode(),
                                                                  "" );
                                            }, this ) );
        }
        else
        {
            Analytics.logEvent( mContext, "enterPhoneScreen__wait_2_mins " );
            getBaseView().showSnackbar( mContext.getString( R.string.you_must_wait ) );
        }
    }

    /**
     * A null city, or one without an id, is ignored. Logged-in users first save it as their city (PUT city).
     * Others get an empty BaseDTO, so the same save-then-proceed steps run.
     */
    public void onCitySelected( City city )
    {

        // Returns before the progress dialog is shown, so rejected input leaves no dialog open.
        if( mUserManager == null ||
            city == null ||
            city.id() == null )
        {
            return;
        }
        view.showProgressDialog();
        // observeOn is placed before doOnNext, so saveCity and proceedAfterCitySaved both run on
        // the UI thread, in that order.
        addSubscription((mUserManager.hasUserWithId()?
                mDataRepository.updateMyCity(city.id().longValue()):
                Observable.just(new BaseDTO())
        )
                        .observeOn( mUIThread )
                 .doOnNext( baseDto -> saveCity( city, baseDto ) )
                 .subscribe( baseDto -> proceedAfterCitySaved( baseDto ), this ) );
    }


    /**
     * Reads the inherited offset and filterText fields, plus the country code and id from
     * savedData.
     */
    private Observable<BaseListDTO<CityDTO>> fetchCities(int limit, Integer integer)
    {
        return mDataRepository.getCities( offset, limit, filterText, getCountryCode(), getCountryId() );
    }

    /**
     * hasMore counts cities after filtering. If every item of a page was dropped, hasMore is false
     * and paging stops. Clearing loading allows the next page to be requested.
     */
    private void onCitiesLoaded( List<City> cities )
    {
        view.onLoadFinished();
        hasMore = cities.size() > 0;
        loading = false;
    }

    /**
     * The progress dialog is dismissed only after the page reaches the view.
     */
    private void showCities(List<City> cities)
    {
        view.showCities(cities);
        view.dismissProgressDialog();
    }

    @Override
    protected void loadItems( int offset, int limit )
    {
        // Runs the base paging logic before the request is built.
        super.loadItems( offset, limit );
        // RxJava's delay runs on the computation scheduler by default, so the fetch starts off the
        // calling thread. Cities missing an id, country id or country code are filtered out before
        // toList, so a raw page of 20 with 3 such items reaches the view as 17.
        loadSubscription = Observable.just( 1 )
                                     .delay( 100L, TimeUnit.MILLISECONDS )
                                     .flatMap( integer -> fetchCities( limit, integer ) )
                                     .map( response -> response.getItems() )
                                     .flatMap( list -> Observable.from( list ) )
                                     .filter( city -> city != null && city.getId() != null &&
                                                      city.getCountryId() != null &&
                                                      city.getCountryCode() != null )
                                     .map( CityDTO.MAP )
                                     .toList()
                                     .observeOn( mUIThread )
                                     .doOnNext( cities -> onCitiesLoaded( cities ) )
                                     .subscribe( cities -> showCities( cities ), this );
    }

    @Override
    public BaseView getBaseView()
    {
        return view;
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view = (LocationView) baseView2;
        // The first page starts at offset 0 with 20 items, as soon as a view attaches.
        loadItems( 0, 20 );
    }

    /**
     * The city is always stored in the user manager. The stored user is rebuilt with the city only
     * outside registration, and only when a user exists.
     */
    private void saveCity(City city, BaseDTO baseDTO) {
        if(mUserManager!=null){
            mUserManager.setCity(city);
            if(!fromRegistration && mUserManager.getUser() != null){
                mUserManager.setUser( mUserManager.getUser().withCity(city) );
            }
        }
    }
    /**
     * The view is told the city was saved, and the dialog is closed, before any branch runs.
     */
    private void proceedAfterCitySaved(BaseDTO baseDTO)
    {

        view.onCitySaved();
        view.dismissProgressDialog();

        // In registration the next step depends on Defaults.USER_ROLE: 4 requests an auth
        // code, 3 shows the city by user id, and any other value does nothing.
        if(fromRegistration){
            if(Defaults.USER_ROLE==4){
                requestAuthCode();
            }else if(Defaults.USER_ROLE==3){
                view.showCityById(mUserManager.getUser().id());
            }
        }else{
            if(!TextUtils.isEmpty( countryName )){
                view.showCityFilter(countryName);
            }else{
                view.showNextScreen();
            }

        }

    }


    /**
     * Returns "" when loadSavedData has not run or dropped the saved data.
     */
    public String getCountryCode() {
        if(savedData!=null){
            return savedData.getCountryCode();
        }
        return "";
    }
    public String getCountryId() {
        if(savedData!=null){
            return savedData.getCountryId();
        }
        return "";
    }

    public void loadSavedData(){

        // With USER_ROLE equal to 3, saved data is dropped, so the country code and id sent
        // with city requests are "".
        if(Defaults.USER_ROLE == 3){
            savedData = null;
        }else{
            savedData = mSaveDataOnRegistrationManager.getUserBody();
        }

        Log.d("getData","getData");

    }

    /**
     * A null flag counts as false, so the city save follows the non-registration path.
     */
    public void setFlags(Boolean from,String name){


        fromRegistration = from!=null ? from : false;
        countryName = name;
    }
}
