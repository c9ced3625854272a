/*
 * Abstract base for locality-picking presenters: it holds two PlacesHelper fields and a
 * LocationHelper, and requests injection from the app component in its constructor.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;

public abstract class BaseSelectLocalityPresenter extends BaseDataPresenter {


    PlacesHelper mGooglePlacesHelper;

    PlacesHelper m3WordsPlacesHelper;

    LocationHelper mLocationHelper;

    public BaseSelectLocalityPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }
}
