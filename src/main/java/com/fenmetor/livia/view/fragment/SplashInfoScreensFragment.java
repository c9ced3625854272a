/*
 * First-run info carousel: a pager of pages from SplashInfoPagerAdapter with a dots indicator, and
 * a single button that advances one page at a time and, on the last page, asks the injected
 * LogOutPresenter to log out. The presenter is injected in onCreate and attached in onViewCreated,
 * where the pager is also built, so the button only works once the view exists. As the ResetView,
 * the fragment answers resetView by opening the login screen.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ResetView;
import com.fenmetor.livia.presenter.LogOutPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.adapter.SplashInfoPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class SplashInfoScreensFragment extends BaseFragment implements ResetView {

    @BindView(R.id.dots_indicator_profile)
    SpringDotsIndicator dotsIndicatorProfile;

    @BindView(R.id.iv_arrow_next)
    TextView nextButton;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    LogOutPresenter mPresenter;

    private SplashInfoPagerAdapter pagerAdapter;

    /**
     * Reuses a fragment already registered under the class's simple name, the same tag
     * getFragmentTag returns, so repeated calls with one manager don't create copies; otherwise it
     * creates a fresh, unattached one.
     */
    public static BaseFragment getInstance(FragmentManager fragmentManager) {
        String tag = SplashInfoScreensFragment.class.getSimpleName();
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new SplashInfoScreensFragment();
        }
        return fragment;
    }

    @Override protected void onViewBound(View view) {
        super.onViewBound(view);

        ButterKnife.bind(this, view);
    }

    @Override protected AddContactView getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_arrow_next)
    public void next() {
        // With three pages, taps on positions 0 and 1 animate forward to 1 and 2; a tap on
        // position 2, the last, logs out instead of advancing.
        if(mViewPager.getCurrentItem() == pagerAdapter.getCount() - 1){
            mPresenter.logOut();
        } else {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        hideActionBar();
        hideShadow();
        // Attached before the pager is set up, so a logout answer can reach this view as soon as
        // the button is usable.
        mPresenter.attachView(this);
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new SplashInfoPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        dotsIndicatorProfile.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the button label in step with next(): the last page shows the done text,
                // and every other page shows the next text.
                nextButton.setText(position == pagerAdapter.getCount()  - 1 ? R.string.done : R.string.button_next);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    public String getFragmentTag() {
        return SplashInfoScreensFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash_info_screens;
    }

    @Override
    public String getEntityName() {
        return "splash";
    }

    @Override
    public void resetView() {
        LoginActivity.launch(getActivity(), true, 0, null, null, null, null, null, 0);
    }
}
