/*
 * Displays a static screen about ratings with a white window, a visible action bar with rounded
 * bottom corners and no shadow. getInstance reuses the fragment registered under this class's
 * simple name, the same string getFragmentTag returns, or creates a new one. The presenter is
 * injected in onCreate and attached in onViewCreated. The screen has no click handlers, so
 * ButterKnife.bind only creates the binding.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.MainScreenView;
import com.fenmetor.livia.presenter.AboutRatingPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class AboutRatingFragment extends BaseFragment implements MainScreenView {

    AboutRatingPresenter mPresenter;

    /**
     * Returns the existing fragment whether or not it is currently added. Callers decide how to
     * show it.
     */
    public static BaseFragment getInstance(FragmentManager fm) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(
                AboutRatingFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new AboutRatingFragment();
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "settings";
    }

    @Override
    public String getFragmentTag() {
        return AboutRatingFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        return R.string.about_rating;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_ratting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated calls mPresenter.attachView.
        BaseApplication.getAppComponent().injectAboutRatingFragment(this);
    }

    /**
     * Removes all views from the container before inflating the fragment view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViews();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called when the view previously created by onCreateView has
     * been detached from the fragment. The next time the fragment needs
     * to be displayed, a new view will be created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_white);
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        hideShadow();
        // The presenter is attached after the window and action bar are styled.
        mPresenter.attachView(this);
    }
}
