/*
 * Abstract base that holds a list of pharmacies and pushes it to the view a subclass provides.
 * setPharmacies replaces the contents of the same list, treats null as empty, and then refreshes
 * the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PharmacyListView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.util.ArrayList;
import java.util.List;

public abstract class PharmacyListPresenter extends BaseDataPresenter
{

    protected List<PharmacySmall> pharmacies = new ArrayList<>();

    public PharmacyListPresenter()
    {
        BaseApplication.getAppComponent().inject( this );
    }

    @Override
    public abstract PharmacyListView getBaseView();

    public void updateView()
    {
        getBaseView().showPharmacies( pharmacies );
    }

    /**
     * Clears first, so null input shows an empty list; for example, a list of 3 replaced by null
     * shows 0.
     */
    public void setPharmacies(List<PharmacySmall> pharmacies)
    {
        this.pharmacies.clear();
        if( pharmacies != null )
        {
            this.pharmacies.addAll( pharmacies );
        }
        updateView();
    }
}
