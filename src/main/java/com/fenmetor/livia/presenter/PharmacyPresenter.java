/*
 * Concrete pharmacy presenter: it binds a PharmacyListView on attach, and the inherited
 * setPharmacies and updateView show the list in it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PharmacyListView;

public class PharmacyPresenter extends PharmacyListPresenter
{

    private PharmacyListView view;

    public PharmacyPresenter()
    {
        BaseApplication.getAppComponent().inject( this );
    }

    @Override
    public PharmacyListView getBaseView()
    {
        return view;
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view = (PharmacyListView) baseView2;
    }
}
