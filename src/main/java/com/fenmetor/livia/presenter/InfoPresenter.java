/*
 * Thin BaseDataPresenter that injects itself on construction and keeps the attached view, typed as
 * PlainView, for getBaseView.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PlainView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class InfoPresenter extends BaseDataPresenter {

    private PlainView view;

    public InfoPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast throws ClassCastException if the attached view is not a PlainView.
        this.view = (PlainView) view ;
    }
}
