/*
 * Displays a static notice screen with a white window, a visible action bar with rounded bottom
 * corners and no shadow. Its OK button reports success to the target fragment, but only when that
 * target is a MainFragment. It does so by calling the target's onActivityResult directly with the
 * target request code, RESULT_OK and an empty Intent. The presenter is injected in onCreate and
 * attached to this view in onViewCreated, and showNotification ignores what it receives.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.NotificationView;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class AboutBlogFragment extends BaseFragment implements NotificationView {

    /**
     * Filled by the injection in onCreate. It must be set by the time onViewCreated attaches it.
     */
    LocalePresenter mPresenter;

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
        return AboutBlogFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        return R.string.please_read_this;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Creates the generated binding, which wires tv_ok clicks to onClickOk.
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_blog;
    }

    @OnClick(R.id.tv_ok)
    public void onClickOk() {
        // When the target is missing or of another type, the click does nothing.
        if(getTargetFragment() instanceof MainFragment){
            Intent data = new Intent();
            ((MainFragment) getTargetFragment()).onActivityResult(
                    getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls mPresenter.attachView.
        BaseApplication.getAppComponent().injectAboutBlogFragment(this);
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
        // The presenter is attached last, after the window and action bar styling.
        mPresenter.attachView(this);
    }

    @Override
    public void showNotification(String notification) {
    }
}
