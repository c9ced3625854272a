/*
 * Minimal presenter that only keeps the attached view cast to SimpleView and returns it as its
 * base view. It extends BasePresenter rather than BaseDataPresenter, and its constructor is
 * package-private, so only code in this package can create it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SimpleView;

public class SimplePresenter extends BasePresenter {

    private SimpleView view;

    SimplePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (SimpleView) view;
    }
}
