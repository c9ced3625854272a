package com.fenmetor.livia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.NotificationView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.LocalePresenter;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;

import javax.inject.Inject;

/**
 * Introduces the blog. OK opens LiviaBlogActivity and closes this screen. Every NotificationView
 * callback here does nothing.
 */
public class AboutBlogActivity extends AppCompatActivity implements NotificationView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Inject
    LocalePresenter mPresenter;

    @OnClick(R.id.iv_back)
    public void onClickBackPressed() {
        finish();
    }

    @OnClick(R.id.tv_ok)
    public void onClickOk() {
        startActivity(new Intent(this, LiviaBlogActivity.class));
        // Finishing after startActivity keeps this screen off the back stack, so going back from
        // the blog does not land here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about_blog);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        BaseApplication.getAppComponent().inject(this);
        // inject must run first, or mPresenter is still null here.
        mPresenter.attachView(this);
    }

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void onRequestFailed(BaseDTO dto) {

    }

    @Override
    public void onResponseReceived(BaseDTO dto) {

    }

    @Override
    public void hideNoConnection() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showNoConnection() {

    }

    @Override
    public void onDataLoaded(BaseDTO dto) {

    }

    @Override
    public void onDataUpdated(BaseDTO dto) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showNotification(String message) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void showSnackbar(String message, String buttonText, int duration, View.OnClickListener buttonHandler) {

    }

    @Override
    public void showErrorDialog(String error, int fill, int networkError) {

    }
}
