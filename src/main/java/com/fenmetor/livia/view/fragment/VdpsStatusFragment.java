/*
 * Displays an HTML page bundled with the app in a WebView; VdpsFragment opens this screen when
 * status 2 arrives. getOrCreate reuses the instance registered under the class-name tag, onCreate
 * injects the DataScreenPresenter, and onViewCreated attaches the presenter and loads the page.
 * The ButterKnife Unbinder from onViewBound is kept and released in onDestroyView.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DataView;
import com.fenmetor.livia.presenter.DataScreenPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class VdpsStatusFragment extends BaseFragment implements DataView {

    @BindView(R.id.webview) WebView mWebView;

    private Unbinder mUnbinder;

    @Inject
    DataScreenPresenter mPresenter;

    /**
     * No arguments are needed, so a missing instance is simply created. The cast assumes that
     * anything registered under this tag is a BaseFragment.
     */
    public static BaseFragment getOrCreate(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(VdpsStatusFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new VdpsStatusFragment();
        }

        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return VdpsStatusFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The Unbinder is kept so onDestroyView can clear mWebView; a later bind replaces it.
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectVdpsStatusFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is null when the view was never bound or was already released. Nulling it
        // after unbind means a second destroy does not unbind twice, which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the presenter injected in onCreate, which the fragment lifecycle runs before
        // onViewCreated.
        mPresenter.attachView(this);
        showHomeButton();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // The path points to a page packaged in the app's assets, so no network request is made.
        mWebView.loadUrl("file:///android_asset/vdps_confirmation.html");
    }

    @Override
    public String getEntityName() {
        return "profile_payment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vdps_status;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_vdps;
    }

}
