/*
 * Common base for the app's activities. onCreate runs app initialization, injects a
 * CompositeSubscription, SharedPreferences and a Handler, and inflates the subclass layout.
 * Subclasses supply the layout id, the fragment container id and whether they take back presses
 * themselves. Fragment navigation goes through performTransaction and performMainTransaction,
 * which pop the back stack as asked, then add or replace in the container and commit while
 * allowing state loss. The class holds at most one loader dialog and one snackbar, routes back
 * presses by fragment type, and releases subscriptions in onStop and handler callbacks in
 * onDestroy.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.antalika.doctor.R;
import com.google.android.material.snackbar.Snackbar;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.ConfirmView;
import com.fenmetor.livia.contract.DialogView;
import com.fenmetor.livia.contract.FragmentHostView;
import com.fenmetor.livia.utils.AppInitializer;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.activity.DummyActivity;
import com.fenmetor.livia.view.dialogs.ProgressDialogHelper;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ValidPrescriptionFragment;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryFragment;
import com.fenmetor.livia.view.widgets.helpers.SnackbarHelper;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostView, ConfirmView {


    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    SharedPreferences mSharedPreferences;

    @Inject
    Handler mHandler;

    /**
     * Static, so one value is shared by every activity and survives from one activity to the next.
     * onBackPressed resets it to false when it finishes on a DoctorInfoFragment or
     * ShowToEditDoctorEventTypeAppointmentFragment.
     */
    public static boolean finishOnBack = false;

    /**
     * Only the latest snackbar is kept, so showSnackbar can dismiss it before showing the next.
     */
    private Snackbar snackbar;


    /**
     * Starts as the fragment container found in onCreate; showSnackbar falls back to the window's
     * decor view when it is null.
     */
    private View contentView;

    /**
     * Get id of the content of the view
     *
     * @return content view id
     */
    protected abstract int getLayoutId();

    /**
     * Returning true makes onBackPressed do nothing beyond logging and hiding the keyboard, so the
     * press is swallowed.
     */
    protected abstract boolean shouldHandleBackPressed();

    protected abstract int getFragmentContainerId();

    /**
     * Valid only after onCreate has injected mCompositeSubscription. Subscriptions added here are
     * unsubscribed the next time the activity stops.
     */
    protected void addSubscription(Subscription subs) {
        this.mCompositeSubscription.add(subs);
    }

    @Override
    public abstract void setViewIntoToolbar(View view);

    @Override
    public abstract void removeViewFromToolbar(View view);

    @Override
    public abstract void setActionButton(View view);

    @Override
    public abstract void addAppBarView(View view);

    @Override
    public abstract void removeAppBarView(View view);

    @Override
    public abstract void addFloatingButton(View view);

    @Override
    public abstract void removeFloatingButton(View view);

    @Override
    public abstract void removeActionButton(View view);

    /**
     * Runs in a fixed order. First it pops the top entry if clearBackstack is set. Then it pops
     * the whole stack if isAddTransaction is set. Only after that does it build the transaction. A
     * null fragment does nothing.
     */
    protected void performTransaction(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction, boolean clearBackstack, TransOperation operation, FrAnimation animation, View sharedElement, String transitionName) {
        if (fragment != null) {

            if(clearBackstack)
                getSupportFragmentManager().popBackStackImmediate();

            // isAddTransaction does not choose between add and replace; operation does. This flag
            // only triggers popBackStackImmediate with a null name and the inclusive flag.
            if(isAddTransaction)
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // A shared element is attached only when both the view and a non-empty transition name
            // are given.
            if (sharedElement != null && !TextUtils.isEmpty(transitionName)) {
                transaction.addSharedElement(sharedElement, transitionName);
            }

            switch (operation) {
                case ADD:
                    // An already resumed fragment is detached and attached again in one commit,
                    // which rebuilds its view. The method returns early, so no add happens and no
                    // back-stack entry is made, whatever addToBackstack says.
                    if (fragment.isResumed()) {
                        transaction.detach(fragment);
                        transaction.attach(fragment);
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    // The fragment's tag is used both to find it by tag and, further down, as its
                    // back-stack name, which is what popBackStackTo matches.
                    transaction.add(getFragmentContainerId(), fragment, fragment.getFragmentTag());
                    break;
                case REPLACE:
                    if (fragment.isResumed()) {
                        transaction.detach(fragment);
                        transaction.attach(fragment);
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    transaction.replace(getFragmentContainerId(), fragment, fragment.getFragmentTag());
                    break;
                // For any other operation nothing is placed in the container, yet the transaction
                // is still committed, with a back-stack entry if asked.
                default:
                    break;
            }
            if (addToBackstack) {
                transaction.addToBackStack(fragment.getFragmentTag());
            }

            // Allowing state loss lets the commit go through even after the activity state has
            // been saved, at the cost of the change being lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Works like performTransaction, except that it ignores addToBackstack and always records the
     * entry under MainFragment's simple name. popBackStackTo with that name therefore finds these
     * entries.
     */
    protected void performMainTransaction(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction, boolean clearBackstack, TransOperation operation, FrAnimation animation, View sharedElement, String transitionName) {
        if (fragment != null) {

            if(clearBackstack)
                getSupportFragmentManager().popBackStackImmediate();

            if(isAddTransaction)
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (sharedElement != null && !TextUtils.isEmpty(transitionName)) {
                transaction.addSharedElement(sharedElement, transitionName);
            }

            switch (operation) {
                case ADD:
                    if (fragment.isResumed()) {
                        transaction.detach(fragment);
                        transaction.attach(fragment);
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    transaction.add(getFragmentContainerId(), fragment, fragment.getFragmentTag());
                    break;
                case REPLACE:
                    if (fragment.isResumed()) {
                        transaction.detach(fragment);
                        transaction.attach(fragment);
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    transaction.replace(getFragmentContainerId(), fragment, fragment.getFragmentTag());
                    break;
                default:
                    break;
            }
                transaction.addToBackStack(MainFragment.class.getSimpleName());


            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Dismisses the previous snackbar first, so at most one stays on screen.
     */
    public void showSnackbar(String message) {
        if (snackbar != null) {
            snackbar.dismiss();
        }

        if (contentView == null) {
            contentView = getWindow().getDecorView();
        }

        snackbar = SnackbarHelper.showSnackbar(
                contentView,
                this,
                message,
                null,
                null,
                Snackbar.LENGTH_SHORT);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private AlertDialog progressDialog;
    @Override
    public AlertDialog showLoader() {
        hideLoader();
        progressDialog = ProgressDialogHelper.createProgressDialog(this, R.string.dialog_progress_title, 0);
        return progressDialog;
    }
    @Override
    public void hideLoader() {
        // Dismisses the dialog but keeps the reference, so later calls dismiss the same dialog
        // again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onConfirmed() {
        if(getSupportFragmentManager() != null) {
            if (getSupportFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
                if (getSupportFragmentManager().findFragmentById(getFragmentContainerId()) instanceof ConfirmView) {
                    ((ConfirmView) getSupportFragmentManager().findFragmentById(getFragmentContainerId())).onConfirmed();
                }
            }
        }
    }

    @Override
    public void addFragmentWithAnimation(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction, boolean clearBackstack, TransOperation operation, FrAnimation animation) {
        // The only entry point that passes clearBackstack through to performTransaction.
        performTransaction(fragment, addToBackstack, isAddTransaction, clearBackstack, operation, animation, null, null);
    }

    @Override
    public void addFragment(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction, TransOperation operation, FrAnimation animation) {
        performTransaction(fragment, addToBackstack, isAddTransaction, false, operation, animation, null, null);
    }

    @Override
    public void replaceFragment(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction, TransOperation operation, FrAnimation animation) {
        // Ignores the operation and animation it is given: it always replaces through
        // performMainTransaction, which always adds a back-stack entry under MainFragment's name.
        performMainTransaction(fragment, addToBackstack, isAddTransaction, false, TransOperation.REPLACE, FrAnimation.NONE, null, null);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction) {
        // Always replaces, and the back-stack entry, if any, is named by the fragment's tag.
        performTransaction(fragment, addToBackstack, isAddTransaction, false, TransOperation.REPLACE,  FrAnimation.NONE, null, null);
    }

    public Fragment getCurrentFragment(){
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    @Override
    public void popBackStackTo(String subtitle, boolean clearEverIfNone) {
        boolean isTitleFound = false;
        // Looks for a back-stack entry named subtitle. On a match, popBackStackImmediate gets that name with flags 0.
        // With no match and clearEverIfNone set, popBackStackImmediate gets a null name with the inclusive flag.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            if (subtitle.equals(getSupportFragmentManager().getBackStackEntryAt(i).getName())) {
                getSupportFragmentManager().popBackStackImmediate(subtitle, 0);
                isTitleFound = true;
                break;
            }
        }
        if (!isTitleFound && clearEverIfNone) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackPressed() {
        DebugLog.logInfoForObject(this, "onBackPressed()");
        KeyboardUtils.hideKeyboard(this);
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        Log.d("onBackPressed", "onBackPressed" + fragment);
        // Branches are checked in order, and only the first match runs.
        if (!shouldHandleBackPressed()) {
            // With an empty back stack the default back handling runs first, then DummyActivity is
            // started and this activity finishes.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
                Intent intent = new Intent(this, DummyActivity.class);
                startActivity(intent);
                finish();
            } else if (fragment instanceof DialogView) {
                ((DialogView) fragment).onDialogDismissed();
            } else if (fragment instanceof BaseHistoryFragment) {
                BaseHistoryFragment historyFragment = (BaseHistoryFragment) fragment;
                // The first press clears the history fragment's orders; only a press with no
                // orders left goes back.
                if (historyFragment.hasOrders()) {
                    historyFragment.clearOrders();
                } else {
                    Log.d("onBackPressed", "onBackPressedHis" + fragment);
                    super.onBackPressed();
                }
            } else if (fragment instanceof WhyUploadPrescriptionFragment) {
                getSupportFragmentManager().popBackStackImmediate();
            } else if (fragment instanceof ValidPrescriptionFragment) {
                getSupportFragmentManager().popBackStackImmediate();
            } else if (fragment instanceof DoctorInfoFragment && finishOnBack) {
                finishOnBack = false;
                finish();
            } else if (fragment instanceof ShowToEditDoctorEventTypeAppointmentFragment && finishOnBack) {
                finishOnBack = false;
                finish();
            } else {
                Log.d("onBackPressed", "onBackPressedLa" + fragment);
                super.onBackPressed();
                // Reads the container again after the pop, so a MyAccountFragment that is now on
                // top gets its done button back.
                fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
                if (fragment != null && fragment instanceof MyAccountFragment) {
                    ((MyAccountFragment) fragment).showDoneButton();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this.getApplication());

        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Injection happens before setContentView, so the injected fields are set by the time the
        // subclass's onCreate continues after super.
        BaseApplication.getAppComponent().inject(this);
        setContentView(getLayoutId());
        // Subclasses returning 0 here leave contentView to whatever findViewById gives for that
        // id.
        contentView = findViewById(getFragmentContainerId());
    }



    @Override
    protected void onDestroy() {
        // The loader is dismissed before the window goes away, and passing null removes every
        // pending callback and message on the handler.
        hideLoader();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop, so subscriptions stop on every stop, not only on destroy; the
        // composite stays usable after a restart.
        mCompositeSubscription.clear();
        super.onStop();
    }
}
