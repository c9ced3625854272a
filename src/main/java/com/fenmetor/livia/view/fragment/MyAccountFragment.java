/*
 * Hosts the account screen: a ViewPager of account pages with a TabLayout whose tabs get custom
 * views that can show a red indicator, plus a Done button in the action bar for the personal-info
 * page. createInstance reuses a registered instance and writes the requested tab and tag into both
 * its fields and its arguments, and onViewCreated reads them back from the arguments.
 * onViewCreated then attaches the Done button and sets up the pager, the tab views and the page
 * listener in that order, since each step uses what the one before it built. Done calls
 * closeScreen on a PersonalInfoFragment page, and a dismissed dialog either navigates back in that
 * page or pops to MainFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.DialogView;
import com.fenmetor.livia.contract.FragmentHostScreen;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.CategoryPresenter;
import com.fenmetor.livia.view.adapter.MyAccountPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.TextViewWithRedIndicator;

public class MyAccountFragment extends BaseFragment
        implements FragmentHostScreen,
        DialogView {
    @Inject
    CategoryPresenter mPresenter;
    @BindView(R.id.tl_menu)
    TabLayout mTabLayout;
    @BindView(R.id.vp_root)
    ViewPager mViewPager;

    /**
     * Custom tab views, null until createTabIndicators runs; the set...Visible methods do nothing
     * before that.
     */
    private TextViewWithRedIndicator profileTabIndicator;
    private TextViewWithRedIndicator clinicsTabIndicator;
    private TextViewWithRedIndicator paymentsTabIndicator;

    /**
     * Created once and reused on later view creations; it receives the doneButton that is current
     * when it is created.
     */
    private MyAccountPagerAdapter tabAdapter;
    private TextView doneButton;

    /**
     * Public so createInstance can write it on a reused instance; onViewCreated then overwrites it
     * from the SELECTED_TAB argument, or with 0 if that is absent.
     */
    public int selectedTab = 0;
    public String fragmentTag = "";

    private void setupViewPager() {
        if (tabAdapter == null) {
            tabAdapter = new MyAccountPagerAdapter(getContext(), getChildFragmentManager(), doneButton);
        }
        if (mViewPager != null) {
            // Keeps up to two pages on each side of the current one alive instead of destroying
            // them.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(tabAdapter);

            // Set after the adapter, because a pager without an adapter has no page to select.
            mViewPager.setCurrentItem(selectedTab);

            if (mTabLayout != null) {
                // Creates the tabs from the adapter's page titles; updateTabIndicators relies on
                // these tabs existing.
                mTabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    private void setupPageListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {

                // Done shows only on page 0, and only when the adapter's item there is a
                // PersonalInfoFragment; every other page hides it.
                if (i == 0) {
                    doneButton.setVisibility(tabAdapter != null && tabAdapter.getItem(i) != null
                    && tabAdapter.getItem(i) instanceof PersonalInfoFragment ?  View.VISIBLE : View.GONE);
                } else {
                    doneButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Three separate inflations are needed, since one view can be the custom view of only one tab;
     * each is inflated without a parent.
     */
    private void createTabIndicators() {

        clinicsTabIndicator = (TextViewWithRedIndicator) LayoutInflater.from(getContext())
                .inflate(R.layout.item_tv_for_tab, null, false);
        profileTabIndicator = (TextViewWithRedIndicator) LayoutInflater.from(getContext())
                .inflate(R.layout.item_tv_for_tab, null, false);
        paymentsTabIndicator = (TextViewWithRedIndicator) LayoutInflater.from(getContext())
                .inflate(R.layout.item_tv_for_tab, null, false);

    }

    private void onDoneClicked(View view) {
        if (tabAdapter != null && mViewPager != null && tabAdapter.getItem(mViewPager.getCurrentItem()) != null) {
            if (tabAdapter.getItem(mViewPager.getCurrentItem()) instanceof PersonalInfoFragment) {
                ((PersonalInfoFragment) tabAdapter.getItem(mViewPager.getCurrentItem())).closeScreen();
            }
        }
    }

    /**
     * Looks up a registered instance by class simple name. A new one gets SELECTED_TAB and
     * fragment_tag in a two-entry bundle. A reused one gets both values written to its fields and,
     * when present, to its arguments, because onViewCreated reads the arguments and would
     * otherwise restore the old tab. For example, reusing with selectedTab 2 opens page 2 at the
     * next onViewCreated.
     */
    public static BaseFragment createInstance(FragmentManager fragmentManager, int selectedTab, String fragmentTag) {
        BaseFragment fragment =
                (BaseFragment) fragmentManager.findFragmentByTag(MyAccountFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new MyAccountFragment();
            Bundle bundle = new Bundle(2);
            bundle.putInt("SELECTED_TAB", selectedTab);
            bundle.putString("fragment_tag", fragmentTag);
            fragment.setArguments(bundle);
        }else{
            ((MyAccountFragment) fragment).selectedTab = selectedTab;
            ((MyAccountFragment) fragment).fragmentTag = fragmentTag;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                arguments.putInt("SELECTED_TAB", selectedTab);
                arguments.putString("fragment_tag", fragmentTag);
            }
        }

        return fragment;
    }

    /**
     * getTabAt returns null for a missing tab, which skips it; each present tab shows the
     * adapter's page title for the same index on its indicator.
     */
    private void updateTabIndicators() {
        if (mTabLayout.getTabAt(1) != null && clinicsTabIndicator != null) {
            clinicsTabIndicator.setText(tabAdapter.getPageTitle(1));
            mTabLayout.getTabAt(1).setCustomView(clinicsTabIndicator);
        }

        if (mTabLayout.getTabAt(2) != null && paymentsTabIndicator != null) {
            paymentsTabIndicator.setText(tabAdapter.getPageTitle(2));
            mTabLayout.getTabAt(2).setCustomView(paymentsTabIndicator);
        }

        if (mTabLayout.getTabAt(0) != null && profileTabIndicator != null) {
            profileTabIndicator.setText(tabAdapter.getPageTitle(0));
            mTabLayout.getTabAt(0).setCustomView(profileTabIndicator);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(@NonNull View mainVeiw) {
        super.onViewBound(mainVeiw);
        ButterKnife.bind(this, mainVeiw);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectMyAccountFragment(this);
        // Applies to the whole activity window: the keyboard is requested visible and the layout
        // resizes around it.
        getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Acts only when attached to an activity and when the pager is on page 0. Removing first keeps
     * a single button from this fragment in the action bar; exceptions while attaching are caught,
     * so callers never see them.
     */
    public synchronized void showDoneButton() {
        Log.d("initDoneButton", "initDoneButton");
        if(mViewPager != null && mViewPager.getCurrentItem() == 0) {
            if (getActivity() != null) {
                updateToolbar();
                removeDoneButton();

                doneButton = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.button_done, null, false);
                doneButton.setOnClickListener(view -> onDoneClicked(view));
                try {
                    attachActionButton(doneButton);
                } catch (Exception e) {
                }
            }
        }
    }
    public synchronized void removeDoneButton() {
        if (getActivity() != null) {
            if (doneButton != null) {
                detachActionButton(doneButton);
                doneButton = null;
            }
        }
    }
    /**
     * When Defaults.USER_ROLE equals 8, the first page navigates back if it is a
     * PersonalInfoFragment; any other role pops the back stack to MainFragment with the flag true.
     */
    @Override
    public void onDialogDismissed() {
        if(Defaults.USER_ROLE.intValue() == 8){
            Fragment fragment = tabAdapter.getItem(0);
            if(fragment instanceof PersonalInfoFragment){
                ((PersonalInfoFragment) fragment).navigateBack();
            }
        }else{
            popBackStackTo(MainFragment.class.getSimpleName(), true);
        }
    }

    @Override
    public String getFragmentTag() {
        return MyAccountFragment.class.getSimpleName();
    }

    /**
     * Does nothing until createTabIndicators has created the indicator.
     */
    public void setPaymentsTabIndicatorVisible(boolean status){
        if(paymentsTabIndicator != null){
            paymentsTabIndicator.setIndicatorVisibility(status);
        }
    }

    public void setProfileTabIndicatorVisible(boolean status){
        Log.d("showProfileRedDot", "" + status);

        if(profileTabIndicator != null){
            profileTabIndicator.setIndicatorVisibility(status);
        }
    }

    public void setClinicsTabIndicatorVisible(boolean status){
        if(clinicsTabIndicator != null){
            clinicsTabIndicator.setIndicatorVisibility(status);
        }
    }

    @Override
    public void onDestroyView() {
        // The button is detached before super, while the activity is still available to remove it
        // from.
        removeDoneButton();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-attaches the button; showDoneButton removes the previous one first, so
        // buttons do not pile up.
        showDoneButton();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        // The arguments win over the fields written by createInstance; missing keys reset to tab 0
        // and an empty tag.
        if (getArguments() != null && getArguments().containsKey("SELECTED_TAB")) {
            selectedTab = getArguments().getInt("SELECTED_TAB");
        } else {
            selectedTab = 0;
        }

        if (getArguments() != null && getArguments().containsKey("fragment_tag")) {
            fragmentTag = getArguments().getString("fragment_tag");
        } else {
            fragmentTag = "";
        }

        showActionBar();
        // Runs before setupViewPager so that a newly created adapter receives this button.
        showDoneButton();
        setupViewPager();
        createTabIndicators();
        updateTabIndicators();
        setupPageListener();
        mPresenter.attachView(this);

    }

    @Override
    public String getEntityName() {
        return "account";
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_with_tabs;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_my_account_title;
    }
}
