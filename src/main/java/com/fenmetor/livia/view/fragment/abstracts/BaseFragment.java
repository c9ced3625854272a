/*
 * Abstract base for the app's fragments: it inflates the layout a subclass names, drives the
 * presenter returned by getPresenter() from the lifecycle callbacks, and forwards toolbar, action
 * bar, loader and navigation requests to the hosting activity. The host reference is set in
 * onAttach only when the activity implements FragmentHostView, and each host-forwarding helper
 * quietly does nothing while it is null. onStart starts the presenter and registers with the
 * EventBus. onStop unregisters, resets the refresh spinner, clears pending Rx subscriptions and
 * stops the presenter. Subclasses opt into pull-to-refresh by overriding getSwipeRefreshLayout(),
 * and the schedule helpers post to that layout so that the latest show or hide request wins.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.antalika.doctor.R;
import com.google.android.material.snackbar.Snackbar;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.contract.ConfirmView;
import com.fenmetor.livia.contract.FragmentHostView;
import com.fenmetor.livia.contract.FragmentProviderView;
import com.fenmetor.livia.mvp.view.KeepKeyboardView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.activity.ModerationActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.NotRegisteredDialogFragment;
import com.fenmetor.livia.view.widgets.helpers.SnackbarHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import rx.subscriptions.CompositeSubscription;

/**
 * Implementing both view contracts lets presenters call the snackbar, dialog, loader and
 * navigation methods below. The data callbacks such as onDataLoaded are empty hooks that
 * subclasses override.
 */
public abstract class BaseFragment extends LifecycleLoggingFragment implements FragmentProviderView, ConfirmView {

    /**
     * Hosting activity, cast in onAttach; stays null when the activity does not implement
     * FragmentHostView, which turns every host-forwarding call into a no-op.
     */
    protected FragmentHostView host;
    /**
     * The one snackbar this fragment keeps. Each show method dismisses a visible one before
     * replacing it, and onDestroyView dismisses it.
     */
    protected Snackbar mSnackbar;
    /**
     * Tri-state flag read by hideShadowIfNeeded; null behaves like false.
     */
    protected Boolean needHideShadow;
    /**
     * Holds Rx subscriptions added through addSubscription. onStop calls clear(), which
     * unsubscribes them but leaves the composite usable for later additions.
     */
    CompositeSubscription mCompositeSubscription;
    /**
     * Kept as fields because removeCallbacks matches by instance, so each schedule method can
     * cancel the other's still-pending runnable.
     */
    private final Runnable showRefreshRunnable = () -> showRefreshing();
    private final Runnable hideRefreshRunnable = () -> hideRefreshing();


    /**
     * Turns the spinner on only when it is off, so repeated calls change and log it once;
     * fragments without a refresh layout are skipped.
     */
    private void showRefreshing() {
        SwipeRefreshLayout refreshLayout = getSwipeRefreshLayout();
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                DebugLog.logInfoForObject(this, " mSwipeRefreshLayout.setRefreshing(true);");
            }
        }
    }

    /**
     * Mirror of showRefreshing: only acts and logs when the spinner is actually running.
     */
    private void hideRefreshing() {
        SwipeRefreshLayout refreshLayout = getSwipeRefreshLayout();
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                DebugLog.logInfoForObject(this, " mSwipeRefreshLayout.setRefreshing(false);");
            }
        }
    }

    protected void attachAppBarView(View appBarView) {
        if (host != null) {
            host.addAppBarView(appBarView);
        }
    }

    public void attachFloatingButton(View floatingButton) {
        if (host != null) {
            host.addFloatingButton(floatingButton);
        }
    }

    @Override
    public void showSnackbar(String message) {
        // Unlike showErrorSnackbar, this closes the soft keyboard before showing the message.
        hideSoftKeyboard();
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
        // The last argument is the slot that showSnackbarAction fills with actionColor; plain
        // messages pass -1 and errors pass 0.
        mSnackbar = SnackbarHelper.showSnackbar(getView(), getContext(), message, null, null, -1);
    }

    /**
     * On every downward scroll of a LinearLayoutManager list, passes the item count and the last
     * visible position to the presenter's onListScrolled. Scrolls with other layout managers are
     * ignored.
     */
    protected void addPaginationScrollListener(RecyclerView recycler) {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 keeps only downward scrolls; upward scrolls give negative dy, and layout
                // passes give 0.
                if ((recyclerView.getLayoutManager() instanceof LinearLayoutManager) && (dy > 0)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int lastVisibleItem;
                    // If the adapter is null or not a BaseRecyclerAdapter, the cast or call throws
                    // and the count from j0() is used instead.
                    try {
                        lastVisibleItem = ((BaseRecyclerAdapter) recyclerView.getAdapter()).getRealItemCount();
                    } catch(Exception e) {
                        lastVisibleItem = linearLayoutManager.getItemCount();
                    }

                    // The first argument is an item count, not a position. Example: with 20 real
                    // items and position 19 last on screen, the presenter receives (20, 19).
                    getPresenter().onListScrolled(lastVisibleItem, linearLayoutManager.findLastVisibleItemPosition());

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int dx) {
                super.onScrollStateChanged(recyclerView, dx);
            }
        });
    }

    /**
     * Subscriptions added here are unsubscribed in onStop, so work started while the fragment is
     * running stops with it.
     */
    protected void addSubscription(rx.Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * onPause uses this tag to find the fragment in the FragmentManager.
     */
    public abstract String getFragmentTag();

    /**
     * The default null disables every refresh helper; subclasses with pull-to-refresh return their
     * layout.
     */
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    protected void attachToolbarView(View toolbarView) {
        if (host != null) {
            host.setViewIntoToolbar(toolbarView);
        }
    }

    /**
     * onCreateView inflates this resource without attaching it to the container.
     */
    public abstract int getLayoutId();

    @Override
    public void dismissProgressDialog() {
        if (host != null) {
            host.hideLoader();
        }
    }

    protected void popBackStackTo(String name, boolean popAllIfMissing) {
        if (host != null) {
            host.popBackStackTo(name, popAllIfMissing);
        }
    }

    /**
     * Read by updateToolbar: -1 leaves the host title untouched, 0 clears it, and any other value
     * is used as a string resource id.
     */
    public abstract int getTitleRes();

    /**
     * Removes a show that is still queued and then posts the hide. A show immediately followed by
     * a hide is therefore dropped before it runs, and the change happens on the view's UI queue.
     */
    protected void scheduleHideRefreshing() {
        ViewGroup rootView = getSwipeRefreshLayout();
        if (rootView != null) {
            rootView.removeCallbacks(showRefreshRunnable);
            rootView.post(hideRefreshRunnable);
        }
    }

    @Override
    public void onConfirmed() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showErrorSnackbar(String message) {
        // Unlike showSnackbar, this leaves the soft keyboard as it is.
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
        mSnackbar = SnackbarHelper.showSnackbar(getView(), getContext(), message, null, null, 0);
    }

    /**
     * Shows the message in the host's toolbar bottom title area instead of as a snackbar;
     * actionText and color are passed through unchanged.
     */
    @Override
    public void showCustomMessage(final String message, final int actionText,
                                  final int color) {
        if (host != null) {
            host.showToolbarBottomTitle(message, actionText, color);
        }
    }

    @Override
    public void hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void showNotRegisteredDialog() {
        // getFragmentManager() can be null when the fragment is not attached, in which case no
        // dialog is shown.
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            NotRegisteredDialogFragment.showDialog(fragmentManager);
        }
    }

    @Override
    public void onDataLoaded(BaseDTO data) {
    }

    @Override
    public void onDataUpdated(BaseDTO data) {

    }

    @Override
    public void onDataSaved(BaseDTO data) {

    }

    @Override
    public void onDataDeleted(BaseDTO data) {

    }

    @Override
    public void onErrorMessage(String message) {
    }

    protected void hideActionBar() {
        if (host != null) {
            host.hideActionBar();
        }
    }

    /**
     * The default false makes updateToolbar hide the toolbar bottom title; subclasses return true
     * to show it.
     */
    protected boolean isActionBarVisible() {
        return false;
    }

    /**
     * Called from onCreateView with the freshly inflated root before it is returned; subclasses
     * bind their views here.
     */
    protected void onViewBound(View content) {
    }

    protected void hideShadow() {
        if (host != null) {
            host.hideActionBarShadow();
        }
    }

    public void hideHomeButton() {
        if (host != null) {
            host.hideHomeButton();
        }
    }

    /**
     * The view must be attached to a window, because its window token tells the input method
     * manager which window's keyboard to hide.
     */
    public void hideSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideMyLocationButton() {
        if (host != null) {
            host.hideMyLocationButton();
        }
    }

    protected void hideShadowIfNeeded() {
        // needHideShadow is a Boolean, so the null check avoids unboxing null; only an explicit
        // true hides the shadow.
        if (needHideShadow != null && needHideShadow) {
            Log.d("needHideShadow", "" + needHideShadow);
            hideShadow();
        }
    }

    /**
     * May return null. onStart, onStop and onViewCreated check for that, while onSaveInstanceState
     * and the scroll listener call it directly.
     */
    protected abstract AddContactView getPresenter();

    @Override
    public void openSplash() {
        SplashActivity.restart(getActivity());
    }

    /**
     * Goes through the activity's back handling, so the host decides whether to pop a fragment or
     * finish.
     */
    @Override
    public void goBack() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Opens the app's store page through a market URI and falls back to the store's web page for
     * the same package name when no activity handles it. The flags keep the store screen out of
     * this app's back history and open it as a separate document task.
     */
    public void openAppStore() {
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getActivity().getPackageName())));
        }
    }

    @Override
    public void showAlert(final String alertText) {
        FragmentActivity activity = getActivity();
        // The dialog builder needs an activity, so nothing is shown while detached.
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyleSimple);
        builder.setMessage(alertText);
        // The OK button only dismisses; nothing is reported back to the caller.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showProgressDialog() {
        if (host != null) {
            host.showLoader();
        }
    }

    @Override
    public final void hideLoadingDialog() {
        if (host != null) {
            host.hideLoader();
        }
    }

    protected void detachActionButton(View button) {
        if (host != null) {
            host.removeActionButton(button);
        }
    }

    protected void detachAppBarView(View appBarView) {
        if (host != null) {
            host.removeAppBarView(appBarView);
        }
    }

    public void detachFloatingButton(View floatingButton) {
        if (host != null) {
            host.removeFloatingButton(floatingButton);
        }
    }

    @Override
    public void openBooking(boolean isAbsolvMDEnabled, int clinicId,
                            DoctorForBook doctorForBook, DoctorEvent doctorEvent,
                            Customer bookCustomer, String bookDate,
                            Doctor doctor, Clinic clinic, List<String> symptoms) {
        // Passes false as the first flag and this fragment's activity; every booking detail is
        // forwarded unchanged.
        BaseMainActivity.openMainWithBooking(false, getActivity(), isAbsolvMDEnabled, clinicId,
                doctorForBook, doctorEvent, bookCustomer, bookDate, doctor, clinic, symptoms);
    }

    @Override
    public void openModeration(boolean moderation) {
        ModerationActivity.start(getActivity(), moderation);
    }

    /**
     * Unlike hideRefreshing, this stops the spinner at once without checking its state and also
     * clears any running animation. onStop calls it so the spinner is not left running while the
     * fragment is stopped.
     */
    public void resetRefreshLayout() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
            getSwipeRefreshLayout().destroyDrawingCache();
            getSwipeRefreshLayout().clearAnimation();
        }
    }

    protected void detachToolbarView(View toolbarView) {
        if (host != null) {
            host.removeViewFromToolbar(toolbarView);
        }
    }

    public void showHomeButton() {
        if (host != null) {
            host.showHomeButton();
        }
    }

    /**
     * Mirror of scheduleHideRefreshing: a queued hide is removed, so the show posted here is the
     * last request.
     */
    protected void scheduleShowRefreshing() {
        ViewGroup rootView = getSwipeRefreshLayout();
        if (rootView != null) {
            rootView.removeCallbacks(hideRefreshRunnable);
            rootView.post(showRefreshRunnable);
        }
    }

    /**
     * Always requests a REPLACE with a fade; replaceFragmentAnimated accepts other operations and
     * animations.
     */
    protected void replaceFragment(BaseFragment fragment, boolean addToBackstack,
                                   boolean isAddTransaction) {
        if (host != null) {
            host.addFragment(fragment, addToBackstack, isAddTransaction,
                    TransOperation.REPLACE, FrAnimation.FADE);
        }
    }

    protected void replaceFragmentAnimated(BaseFragment fragment, boolean addToBackstack,
                                           boolean isAddTransaction, TransOperation transType,
                                           FrAnimation animType) {
        if (host != null) {
            host.addFragment(fragment, addToBackstack, isAddTransaction,
                    transType, animType);
        }
    }

    /**
     * Despite the name, this asks the host for a REPLACE with fade through its animated path,
     * which also takes clearBackstack.
     */
    protected void addFragment(BaseFragment fragment, boolean addToBackstack, boolean isAddTransaction, boolean clearBackstack) {
        if (host != null) {
            host.addFragmentWithAnimation(fragment, addToBackstack, isAddTransaction, clearBackstack, TransOperation.REPLACE,
                    FrAnimation.FADE);
        }
    }

    protected void showFragment(BaseFragment fragment, boolean addToBackstack,
                                boolean isAddTransaction) {
        if (host != null) {
            host.showFragment(fragment, addToBackstack, isAddTransaction);
        }
    }

    protected void restoreActionBarColor() {
        if (host != null) {
            host.restoreActionBarColor();
        }
    }

    protected void setActionBarColor(int colorRes) {
        if (host != null) {
            host.setActionBarColor(colorRes);
        }
    }

    protected void setTitle(String title) {
        if (host != null) {
            host.setTitle(title);
        }
    }

    protected void setToolbarCollapsing(boolean collapsing) {
        if (host != null) {
            host.setToolbarCollapsing(collapsing);
        }
    }

    protected void setWindowBackground(int backgroundRes) {
        if (host != null) {
            host.setWindowBackground(backgroundRes);
        }
    }

    protected void setWindowBackgroundColor(int colorRes) {
        if (host != null) {
            host.setWindowBackgroundColor(colorRes);
        }
    }

    protected void showActionBar() {
        if (host != null) {
            host.showActionBar();
        }
    }

    protected void setActionBarDrawable(int drawableRes) {
        if (host != null) {
            host.setActionBarDrawable(drawableRes);
        }
    }

    protected void setActionBarTransparent() {
        if (host != null) {
            host.setActionBarTransparent();
        }
    }

    protected void attachActionButton(View button) {
        if (host != null) {
            host.setActionButton(button);
        }
    }

    /**
     * Called from onResume, so the host toolbar is updated each time this fragment comes to the
     * foreground.
     */
    protected void updateToolbar() {
        if (host != null) {
            // Example: getTitleRes() returning 0 sets a null title, -1 skips setTitle, and any
            // other id sets that string.
            if (getTitleRes() != -1) {
                host.setTitle(getTitleRes() != 0 ? getString(getTitleRes()) : null);
            }
            if (isActionBarVisible()) {
                host.showToolbarBottomTitle();
            } else {
                host.hideToolbarBottomTitle();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an activity implementing FragmentHostView becomes the host; any other context
        // leaves host null.
        if (context instanceof FragmentHostView) {
            host = (FragmentHostView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects dependencies through the application component before the window mode is set.
        BaseApplication.getAppComponent().inject(this);
        // onDestroy sets the same soft input mode again, so a change made while this fragment
        // lives is overwritten when it is destroyed.
        getActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        onViewBound(view);
        return view;
    }

    /**
     * Delivered on the main thread only while registered, which is between onStart and onStop;
     * this base version just logs the payload.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataReceived(DataEvent event) {
        DebugLog.logInfo("transition", "" + event.data);
    }

    @Override
    public void onDestroy() {
        getActivity().getWindow().setSoftInputMode(16);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Hides the host loader through both hide methods so it does not outlive this view.
        dismissProgressDialog();
        hideLoadingDialog();
        // When the root view is a SwipeRefreshLayout still inside a ViewGroup parent, it is
        // removed from that parent explicitly before destruction.
        if (getView() != null && getView() instanceof SwipeRefreshLayout && getView().getParent() != null
                && getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) getView().getParent()).removeView(getView());
            DebugLog.logInfoForObject(this, "ON_DESTROY_VIEW_REMOVING_SWIPE_REFRESH");
        } else {
            DebugLog.logInfoForObject(this, "ON_DESTROY_VIEW_getView().getParent()=" + getView().getParent());
        }
        // The snackbar was shown on this view, so it is dismissed before the view goes away.
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DebugLog.logInfoForObject(this, "onOptionsItemSelected");
        // Only the home/up item is handled here, by pressing back; every other item goes to the
        // superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        Log.d("onBack", "base Fragment");
        getActivity().onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        // Fragments of KeepKeyboardView type keep the keyboard open when paused
        if (getFragmentManager() != null && !(getFragmentManager().findFragmentByTag(getFragmentTag()) instanceof KeepKeyboardView)) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super so the host title and bottom title match this fragment each time it
        // resumes.
        updateToolbar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its state into the same bundle that onViewCreated later hands to
        // restoreState.
        getPresenter().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getPresenter() != null) {
            getPresenter().onStart();
        }
        // EventBus rejects a second registration of the same subscriber, so this must stay paired
        // with the unregister at the start of onStop.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Order: stop events first, then reset the spinner, drop subscriptions, and stop the
        // presenter last.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
        resetRefreshLayout();
        // clear() unsubscribes everything added since the last start and keeps the composite for
        // the next one.
        mCompositeSubscription.clear();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host's my-location button is hidden by default each time a fragment view is created.
        hideMyLocationButton();
        if (getPresenter() != null) {
            // savedInstanceState is null on a first creation and is handed to the presenter as it
            // is.
            getPresenter().restoreState(savedInstanceState);
        }
    }

    @Override
    public void dismissSnackbar() {
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public final void showLoadingDialog() {
        if (host != null) {
            host.showLoader();
        }
    }

    protected void setActionBarBackground(int backgroundRes, int colorRes) {
        if (host != null) {
            host.setActionBarBackground(backgroundRes, colorRes);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected void showActionBarShadow() {
        if (host != null) {
            host.showActionBarShadow();
        }
    }

    @Override
    public void showSnackbarAction(final String message, String actionText, int actionColor, View.OnClickListener onClickListener) {
        // Same replace-the-current-snackbar pattern as showSnackbar, with an action label, colour
        // and click listener added.
        hideSoftKeyboard();
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
        mSnackbar = SnackbarHelper.showSnackbar(getView(), getContext(), message, actionText, onClickListener, actionColor);
    }
}
