/*
 * Shows the doctor-facing about-blog screen: the back icon closes it, and the OK button opens
 * LiviaBlogActivity and closes this screen. It registers itself with an injected ProfilePresenter
 * as the NotificationView. Of the contract callbacks, only showNotification does anything: it puts
 * the received text into the greeting line through the dear_doctor string resource.
 */
package com.fenmetor.livia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.NotificationView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.ProfilePresenter;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;

import javax.inject.Inject;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import java.util.List;

public class AboutBlogMdActivity extends AppCompatActivity implements NotificationView {
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Inject
    ProfilePresenter mPresenter;

    @OnClick(R.id.iv_back)
    public void onClickBackPressed() {
        finish();
    }

    @OnClick(R.id.tv_ok)
    public void onClickOk() {
        startActivity(new Intent(this, LiviaBlogActivity.class));
        // Finishing right after the start keeps this screen out of the back stack, so back from
        // the blog skips it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the back icon and the OK button are
        // required views in it.
        setContentView(R.layout.fragment_about_blog_md);
        ButterKnife.bind(this);
        BaseApplication.getAppComponent().inject(this);
        // This runs after inject, because mPresenter is null until the component fills it.
        mPresenter.attachView(this);
    }

    /**
     * Apart from showNotification, the contract callbacks here are empty, so the presenter's
     * progress, error and data events change nothing on screen.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void onDataSaved(BaseDTO dto) {

    }

    @Override
    public void onDataDeleted(BaseDTO dto) {

    }

    @Override
    public void showNotRegisteredDialog() {

    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataLoaded(BaseDTO dto) {

    }

    @Override
    public void onDataUpdated(BaseDTO dto) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void showErrorSnackbar(String message) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void dismissSnackbar() {

    }

    @Override
    public void openModeration(boolean visible) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onErrorMessage(String error) {

    }

    @Override
    public void goBack() {

    }

    @Override
    public void openSplash() {

    }

    @Override
    public void showSnackbarAction(String message, String buttonText, int duration, View.OnClickListener buttonHandler) {

    }

    @Override
    public void showCustomMessage(String error, int fill, int networkError) {

    }

    @Override
    public void showNotification(String message) {
        // Formats the message into the dear_doctor resource string; for example, a message "Smith"
        // is inserted at that string's placeholder. tvDocName is looked up as optional, so this
        // depends on the layout providing tv_doc_name.
        tvDocName.setText(getString(R.string.dear_doctor, message));
    }

    @Override
    public BaseFragment getFragment() {
        // Returns null because this activity hosts no BaseFragment that it could hand to the
        // presenter.
        return null;
    }

    @Override
    public void showAlert(String alertText) {
    }

    @Override
    public void openBooking(boolean isAbsolvMDEnabled, int clinicId, DoctorForBook doctorForBook, DoctorEvent event, Customer customer, String bookDate, Doctor doctor, Clinic clinic, List<String> symptoms) {
    }
}
