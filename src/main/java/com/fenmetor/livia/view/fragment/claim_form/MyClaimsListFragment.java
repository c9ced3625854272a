/*
 * Shows the claims list screen on top of the inherited list behaviour, backed by a draft presenter
 * that is injected in onCreate. It hides the inherited create button and, for one user role, adds
 * its own floating add button that asks the presenter for a new claim. From onStart it listens to
 * ClaimEventBus on the main thread, and any Long event clears the presenter's input. Injection
 * must come before onViewCreated, which builds the button and attaches the view to the presenter.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.claim.ClaimAttachmentView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDraftPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;
import com.fenmetor.livia.utils.interfaces.ClaimEventBus;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MyClaimsListFragment extends BaseClaimsFragment implements ClaimAttachmentView {

    /**
     * Holds the add button last attached through the base class, so it can be detached before a
     * new one is inflated and when the view or fragment goes away; stays null unless the role
     * check passes.
     */
    private FloatingActionButton addButton;

    @Inject
    ClaimFormDraftPresenter mPresenter;

    @Override
    protected ClaimFormListPresenter getPresenter() {
        // Returns the injected field, so it is null if called before onCreate has run the
        // injection.
        return mPresenter;
    }

    @Override
    public void setupExtraFilters() {
        // Copies the inherited field into a local so the null check and the visibility change act
        // on the same reference.
        FloatingActionButton mCreateClaim = this.mCreateClaim;
        if (mCreateClaim != null) {
            mCreateClaim.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAttachments(ClaimFormDTO claimFormDTO) {
        // The claim passed in is not used; every call navigates to the insurance list.
        replaceFragment(MyInsuranceListFragment.obtainInstance(getFragmentManager()), true, false);
    }

    private void initAddButton() {
        // The add button is built only when Defaults.USER_ROLE equals 8. For any other value,
        // no add button is attached.
        if (Defaults.USER_ROLE == 8) {
            // Detaching first keeps a recreated view from stacking a second button over the first.
            detachFloatingButton(addButton);
            addButton = (FloatingActionButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.floating_button_add_color_primary, null, false);
            addButton.setOnClickListener(
                    v -> onAddButtonClick(v)
            );
            attachFloatingButton(addButton);
        }
    }

    private void onAddButtonClick(View view) {
        mPresenter.createNewClaim();
    }

    /**
     * Only Long payloads react: posting 42L clears the presenter input, while a String or any
     * other type is ignored.
     */
    private void onNotificationReceived(Object object) {
        if (object instanceof Long) {
            mPresenter.clearInput();
        }
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    public String getFragmentTag() {
        return MyClaimsListFragment.class.getSimpleName();
    }

    public static BaseFragment findOrCreate(FragmentManager fragmentManager) {
        // Uses the same simple-name tag that getFragmentTag returns, so a fragment already added
        // under that tag is reused rather than duplicated.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MyClaimsListFragment.class.getSimpleName());
        return fragment == null ? new MyClaimsListFragment() : fragment;
    }

    @Override
    protected boolean isStatusFilterEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onViewCreated calls mPresenter.attachView, or mPresenter would
        // still be null.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        detachFloatingButton(addButton);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removing the button with the view lets a later onViewCreated inflate a fresh one for the
        // new view.
        detachFloatingButton(addButton);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToNotifications();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAddButton();
        // The button is built before the view is attached to the presenter.
        mPresenter.attachView(this);
    }

    private void subscribeToNotifications(){
        Log.d("subscribeToNotification", "subscribeToNotification");
        // The subscription is handed to addSubscription rather than kept here; errors are only
        // printed, and under RxJava an error ends the stream, so no later events arrive.
        addSubscription(ClaimEventBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        return true;
                    }
                })
                .subscribe(o -> onNotificationReceived(o),
                        throwable -> throwable.printStackTrace()));
    }

}
