/*
 * Displays a notice screen addressed to a doctor. It works like the plain blog notice, but
 * showNotification puts the received text into a greeting line. The presenter, of profile type, is
 * injected in onCreate and attached in onViewCreated, after which it can call showNotification.
 * The OK button calls the target MainFragment's onActivityResult directly with RESULT_OK when the
 * target is of that type. Unlike the other notice screens, onCreateView leaves the container's
 * existing views in place.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.NotificationView;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class AboutBlogMdFragment extends BaseFragment implements NotificationView {

    ProfilePresenter mPresenter;

    /**
     * Bound optionally, so it is null when the layout has no tv_doc_name.
     */
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;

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
        return AboutBlogMdFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        return R.string.please_read_this;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_blog_md;
    }

    @Override
    public void showNotification(String notification) {
        // The received text fills the format argument of the dear_doctor string.
        tvDocName.setText(getString(R.string.dear_doctor, notification));
    }

    @OnClick(R.id.tv_ok)
    public void onClickOk() {
        // When the target is missing or is not a MainFragment, the click does nothing.
        if(getTargetFragment() instanceof MainFragment){
            Intent data = new Intent();
            ((MainFragment) getTargetFragment()).onActivityResult(
                    getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated uses mPresenter.
        BaseApplication.getAppComponent().injectAboutBlogMdFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // Attaching is done last, once the view is styled, since the presenter may write into
        // tvDocName.
        mPresenter.attachView(this);
    }
}
