/*
 * Working-hours presenter that keeps the attached view as a WorkingDaysView and returns it, with
 * that narrower type, from getBaseView; its behaviour comes from PharmacyWorkingHoursPresenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.view.clinicmap.WorkingDaysView;
import com.fenmetor.livia.presenter.gt.PharmacyWorkingHoursPresenter;

public class SettingsViewPresenter extends PharmacyWorkingHoursPresenter   {
    private WorkingDaysView view;


    public SettingsViewPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public WorkingDaysView getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        // Set before super.attachView, so the parent already sees the new view.
        this.view = (WorkingDaysView) view;
        super.attachView(view);
    }
}
