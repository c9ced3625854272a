/*
 * Base for main and profile screens that shows the user's name and blurred avatar, logs analytics
 * and routes taps on profile, order history and invite friends. Fragment arguments fill two flags
 * in onViewCreated, and registrationFinished then decides which analytics event onResume logs. It
 * also decides whether order history opens or moderation is shown instead, and whether a
 * MainPresenter reloads the user and order statistics. onResume shows the content 100 ms later on
 * the main thread. Defaults.USER_ROLE changes some paths: role 8 opens history in a different
 * mode, and role 4 also calls onNameUpdated.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.OrdersStatisticsView;
import com.fenmetor.livia.presenter.MainPresenter;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMainFragment extends BaseFragment implements OrdersStatisticsView {
    @BindView(R.id.iv_profile_photo)
    public ImageView mAvatarImageView;
    @BindView(R.id.rl_root)
    protected View mRootView;
    @BindView(R.id.mi_order_history)
    protected View menuItemLayoutOrders;
    @BindView(R.id.mi_claims)
    protected View menuItemLayoutClaims;
    @BindView(R.id.tv_attention)
    protected TextView mAttentionTv;
    @BindView(R.id.tv_edit_profile)
    protected View mEditProfileBtn;
    @BindView(R.id.tv_name)
    TextView mNameTextView;
    /**
     * Boxed so null can mean "not read yet"; loadArguments fills only null flags, so a value
     * already set before onViewCreated is kept.
     */
    protected Boolean updateUserData;
    protected Boolean registrationFinished;

    private void loadArguments() {
        if (updateUserData == null) {
            // Assumes the fragment has arguments; a missing key reads as false.
            updateUserData = getArguments().getBoolean("KEY_UPDATE_USER_DATA");
        }
        if (registrationFinished == null) {
            registrationFinished = getArguments().getBoolean("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED");
        }
    }

    /**
     * The timer value is ignored; only the delay matters.
     */
    private void onDelayedResume(Long aLong) {
        showContent();
    }

    public void onAuthorizedResume() {
        // A null flag counts as not finished, so nothing is loaded until registration is known to
        // be complete.
        if (getPresenter() instanceof MainPresenter && registrationFinished != null && registrationFinished) {
            ((MainPresenter) getPresenter()).loadUser2();
            ((MainPresenter) getPresenter()).loadOrdersStatistics();
        }
    }

    /**
     * Assumes the presenter is a MainPresenter; the cast is not checked here.
     */
    public void onProfileEditRequested() {
        ((MainPresenter) getPresenter()).openMainScreen();
    }

    public void openHistory(int selectedTabIndex) {

        // Role 8 always passes 1 as the first argument and tab 0, ignoring selectedTabIndex; every
        // other role passes 0 and the requested tab.
        if (Defaults.USER_ROLE.intValue() == 8)
            replaceFragment(HistoryFragment.newInstance(1, getFragmentManager(), null, null, null, 0), true, false);
        else

            replaceFragment(HistoryFragment.newInstance(0, getFragmentManager(), null, null, null, selectedTabIndex), true, false);
    }

    protected abstract void onNameUpdated();

    protected void showContent() {
        hideActionBar();
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoOrders() {
        replaceFragment(MyAccountFragment.createInstance(getFragmentManager(), 0, MainFragment.class.getSimpleName()), true, false);
    }


    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Fields are bound before hideMyLocationButton, so it sees non-null views.
        ButterKnife.bind(this, view);
        hideMyLocationButton();
    }

    @Override
    public void onDestroyView() {
        // The home button is shown again before the view is torn down.
        showHomeButton();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_edit_profile)
    public void onEditProfileClick() {
        Analytics.logScreen(getActivity(), "profile");
        onProfileEditRequested();
    }

    @OnClick(R.id.iv_profile_photo)
    public void onPhotoClick() {
        Analytics.logScreen(getActivity(), "profile");

        onProfileEditRequested();

    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void onResume() {
        // Null is logged as the not-authorized case, the same as false.
        if (registrationFinished != null && registrationFinished)
            Analytics.logEvent(getContext(), "mainScreen_opened_auth");
        else Analytics.logEvent(getContext(), "mainScreen_opened_not_auth");

        super.onResume();


        // The 100 ms delay is observed on the main thread because showContent touches views;
        // errors are printed instead of reaching the caller.
        addSubscription(Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    onDelayedResume(time);
                }, Throwable::printStackTrace));
        // Runs at once and does not wait for the delayed showContent.
        onAuthorizedResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Flags are read before the base class handles the view, so later lifecycle calls such as
        // onResume see them set.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.mi_invite_friends)
    public void openInviteFriends() {
        onInviteFriends();

    }

    /**
     * Empty by default; subclasses override it to react to the invite-friends tap.
     */
    public void onInviteFriends() {
    }

    @OnClick(R.id.mi_order_history)
    public void openOrderHistory() {

        Analytics.logScreen(getActivity(), "orders_history");
        // Until registration is confirmed, the tap opens moderation instead of history.
        if (registrationFinished != null && registrationFinished) {
            openHistory(0);
        } else {
            openModeration(false);
        }
    }

    @Override
    public void showName(String name) {
        // Both branches set the text; only role 4 also notifies the subclass through
        // onNameUpdated.
        if (Defaults.USER_ROLE.intValue() == 4) {
            mNameTextView.setText(name);
            onNameUpdated();

        } else
            mNameTextView.setText(name);
    }

    @Override
    public void showAvatar(String image) {
        // The default padding size in pixels and a light gray color resource are passed along with
        // the target view and image string.
        ImageLoader.loadBlurredImage(
                getResources().getDimensionPixelSize(R.dimen.default_padding),
                getContext(),
                mAvatarImageView,
                image,
                R.color.color_gray_light);
    }

    @Override
    public String getEntityName() {
        return "main";
    }
}
