/*
 * Base for the app's dialog fragments that implements the BaseView2 callbacks a presenter calls,
 * mostly as empty defaults, and forwards navigation and loader requests to the hosting activity.
 * onAttach stores the activity as host only when it implements FragmentHostView, and every
 * host-based helper checks for null, so in any other activity they do nothing. Subclasses supply
 * their presenter through getPresenter, which onStop notifies, and a null presenter is allowed.
 * Snackbars are shown one at a time through the snackbar field, and the handler's pending work is
 * dropped together with the view.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.google.android.material.snackbar.Snackbar;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.FragmentHostView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.SnackbarHelper;

public abstract class BaseDialogFragment extends LifecycleLoggingDialogFragment implements BaseView2 {
    /**
     * A process-wide flag shared by every dialog and set or read through the synchronized
     * accessors; volatile also lets a direct read see the latest write.
     */
    private static volatile boolean busy = false;
    public static synchronized boolean isBusy() {
        return busy;
    }
    public static synchronized void setBusy(boolean busy) {
        BaseDialogFragment.busy = busy;
    }

    /**
     * True while the fragment's activity is recreated (e.g. rotated): its dialog is dismissed and then
     * restored, so a static listener that the restored dialog still calls must be kept.
     */
    protected static boolean isRecreating(Fragment fragment) {
        return fragment.getActivity() != null && fragment.getActivity().isChangingConfigurations();
    }

    /**
     * The snackbar last shown, kept so that a new message can dismiss it first.
     */
    protected Snackbar snackbar;


    protected FragmentHostView host;
    /**
     * Bound to the looper of the thread that constructs the fragment; everything posted to it is
     * removed in onDestroyView.
     */
    protected Handler handler = new Handler();

    LimitedPhoneFormatWatcher mPhoneTextWatcher;

    protected abstract AddContactView getPresenter();

    protected void popBackStackTo(String name, boolean popAllIfMissing) {
        if (host != null){
            host.popBackStackTo(name, popAllIfMissing);
        }
    }

    @Override
    public void showSnackbar(String text) {

        // An already visible snackbar is dismissed first, so the new text replaces it at once
        // instead of waiting behind it; the new one is anchored to this fragment's view.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        snackbar = SnackbarHelper.showSnackbar(getView(), getContext(), text, null, null, Snackbar.LENGTH_SHORT);
    }

    void addFragment(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction) {
        if (host != null){
            host.showFragment(fragment, addToBackstack, isAddTransaction);
        }
    }

    protected void replaceFragment(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction) {
        if (host != null){
            host.replaceFragment(fragment, addToBackstack, isAddTransaction, null, null);
        }
    }


    @Override
    public void showProgressDialog() {
        // Only forwards to the host's showToolbarBottomTitle and does nothing when there is no
        // host.
        if (host != null) host.showToolbarBottomTitle();
    }

    @Override
    public void hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void openSplash() {
        SplashActivity.restart(getActivity());
    }

    @Override
    public void dismissProgressDialog() {
        if (host != null) host.hideLoader();
    }

    @Override
    public void goBack() {
        Activity activity = getActivity();
        // Routes back navigation through the activity so its own back handling applies; this is
        // skipped once the fragment is detached.
        if (activity != null) activity.onBackPressed();
    }

    @Override
    public void onDataLoaded(BaseDTO dto) {}

    @Override
    public void onDataSaved(BaseDTO dto) {}

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onDataDeleted(BaseDTO dto) {
    }

    @Override
    public void onDataUpdated(BaseDTO dto) {
    }

    @Override
    public void showNotRegisteredDialog() {
    }

    @Override
    public void onRetry() {

    }
    @Override
    public void showAlert(String message) {
    }

    @Override
    public void showCustomMessage(String formattedMessage, int resourceId, int dtoId) {
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void openModeration(boolean loading) {

    }

    @Override
    public void dismissSnackbar() {
    }

    @Override
    public void showErrorSnackbar(String message) {
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void openBooking(boolean isAbsolvMDEnabled, int clinicId, DoctorForBook doctorForBook, DoctorEvent event,
                            Customer customer, String bookDate, Doctor doctor, Clinic clinic, List<String> symptoms) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // host stays null for any other context, which makes popBackStackTo, addFragment,
        // replaceFragment, showProgressDialog and dismissProgressDialog do nothing.
        if (context instanceof FragmentHostView) {
            host = (FragmentHostView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fields are injected here, before the dialog and its view are built later in the
        // lifecycle.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Hides the keyboard before pausing, so it doesn't stay open once the dialog leaves the
        // foreground.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is told to stop after the fragment itself has stopped; a subclass that
        // returns null skips this.
        if (getPresenter() != null) getPresenter().onStop();
    }

    @Override
    public void showSnackbarAction(String message, String action, int duration, View.OnClickListener listener) {

        // Follows the same replace-then-show rule as showSnackbar, with a caller-chosen action
        // label, listener and duration.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        snackbar = SnackbarHelper.showSnackbar(getView(), getContext(), message, action, listener, duration);
    }
}
