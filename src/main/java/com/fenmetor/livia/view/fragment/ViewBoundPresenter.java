/*
 * Presenter that keeps the attached view, cast to FragmentView, and returns it from getBaseView.
 * Its constructor asks the app component to inject its members. attachView calls the base class
 * before storing the view, and a view that is not a FragmentView throws ClassCastException.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.FragmentView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

import javax.inject.Inject;

public class ViewBoundPresenter extends BasePresenter {
    private FragmentView view;

    @Inject
    public ViewBoundPresenter() {
        BaseApplication.getAppComponent().injectViewBoundPresenter(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);

        this.view = (FragmentView) view;
    }
}
