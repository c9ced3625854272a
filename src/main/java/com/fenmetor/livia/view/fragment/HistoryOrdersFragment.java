/*
 * Order history list screen wired to an injected presenter. getInstance reuses a fragment
 * registered under this class's simple name, or makes a new one with no arguments. onCreate
 * injects the presenter, and onViewBound attaches it to this view. The list behaviour itself is
 * inherited from BaseHistoryOrdersFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.OrderPaymentView;
import com.fenmetor.livia.presenter.BaseViewPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;

import javax.inject.Inject;

public class HistoryOrdersFragment extends BaseHistoryOrdersFragment implements OrderPaymentView {
    @Inject
    BaseViewPresenter mPresenter;


    public static BaseFragment getInstance(FragmentManager fragmentManager) {
        // Looked up by the class's simple name, so repeated calls return the same instance while
        // it stays registered.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(HistoryOrdersFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new HistoryOrdersFragment();

        }
        return fragment;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Relies on onCreate having already injected mPresenter before the view is bound.
        mPresenter.attachView(this);

    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This screen sets its own background, toolbar and bottom bar only when USER_ROLE is
        // 8. Otherwise it leaves them unchanged.
        if(Defaults.USER_ROLE == 8){
            setWindowBackgroundColor(R.color.color_background);
            restoreActionBarColor();
            showActionBar();
        }
    }

}
