/*
 * Base activity that drives a shared toolbar layout: a collapsing app bar with title, bottom
 * title, home and location icons, an action-button row, an extra-view row and a floating-button
 * slot on the root coordinator. Every view is bound as optional, so most toolbar methods
 * null-check their view and do nothing when the layout lacks it. The static isCallActive and
 * pendingEvent are shared by all instances: onResume and updateStartCallVisibility show the
 * start-call button from the flag, and startVideoCall opens the call screen with the event and
 * clears the flag. subscribeToDoctorEvent reports the socket as busy, then sends a call-waiting
 * request once a push token arrives.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.antalika.doctor.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.App;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.widgets.helpers.ScrollAwareFABBehavior;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class ToolbarActivity extends BaseActivity {
    /**
     * Shared by every instance and handed to VideoCallActivity by startVideoCall; nothing in this
     * class assigns it, so it holds whatever was stored elsewhere, or null.
     */
    public static DoctorEvent pendingEvent;
    // Whether the "start call" button in the toolbar should be shown
    public static boolean isCallActive;

    /**
     * Injected by ToolbarActivityMembersInjector and null until then; mDataRepository and
     * mSocketConnection are both dereferenced on the push-call path.
     */
    protected ExtendedModelService mDataRepository;
    AppPreferences mUserManager;
    protected SocketConnection mSocketConnection;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.abl_toolbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.cl_root)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_start_call)
    TextView tvStartCall;

    @BindView(R.id.tv_bottom_title)
    TextView mBottomTittleTextView;
    @BindView(R.id.ib_home)
    ImageView mHomeImageView;
    @BindView(R.id.ib_my_location)
    View myLocationImageView;
    @BindView(R.id.ll_action_buttons)
    LinearLayout mActionsLinearLayout;
    @BindView(R.id.ll_additional_views)
    LinearLayout mAdditionalLinearLayout;

    /**
     * myLocationClick acts only when this is 1, and hideMyLocationButton (hiding the button) resets it to 0.
     */
    private int myLocationState = 0;

    private App app;

    @Override
    public void setWindowBackground(int colorResId) {
        // This accepts any background resource, drawable or color. setWindowBackgroundColor instead needs
        // a color resource.
        getWindow().getDecorView().setBackgroundResource(colorResId);
    }

    /**
     * pushEvent must be non-null, because registerForCallPush reads its id and user id at once.
     */
    public void subscribeToDoctorEvent(final DoctorEvent pushEvent) {
        registerForCallPush(pushEvent);
    }

    public void setTitleTextSize(float size) {
        // The size is in scaled pixels; setTitle resets it to 18 sp, so call this after setTitle
        // for the size to stick.
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void hideActionBar() {
        DebugLog.logInfoForObject(this, "hideActionBar");
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
        if (mAppBarLayout != null) {
            // This collapses the bar without animation, then shrinks it to the zero-padding
            // dimension. showActionBar restores expansion and WRAP_CONTENT.
            mAppBarLayout.setExpanded(false, false);
            mAppBarLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.default_zero_padding);
        }
    }

    @Override
    public void setActionBarTransparent() {
        DebugLog.logInfoForObject(this, "setActionBarTransparent");
        if (mAppBarLayout != null && mToolbar != null) {
            // setElevation exists only from Lollipop, so older devices keep their elevation and
            // only the background turns transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(0);
            }
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void setActionBarColor(int colorRes) {
        DebugLog.logInfoForObject(this, "setActionBarColor");
        // A colorRes of 0 is ignored, since resolving resource id 0 with ContextCompat.getColor
        // would throw.
        if (mAppBarLayout != null && mToolbar != null && colorRes != 0) {
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    @Override
    public void restoreActionBarColor() {
        DebugLog.logInfoForObject(this, "restoreActionBarColor");
        // Undoes setActionBarTransparent, setActionBarColor and setActionBarDrawable: elevation
        // goes back to the small-padding size, the toolbar back to color_primary, and any app-bar
        // colour or drawable is replaced by transparent.
        if (mAppBarLayout != null && mToolbar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(getResources().getDimensionPixelSize(R.dimen.default_small_padding));
            }
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary));
            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void setActionBarBackground(int backgroundRes, int colorRes) {
        // A backgroundRes of 0 leaves everything unchanged; otherwise the toolbar is made
        // transparent, then given the drawable, and the app bar behind it is filled with colorRes.
        if (mAppBarLayout != null && mToolbar != null && backgroundRes != 0) {
            setActionBarColor(android.R.color.transparent);
            // setBackground arrived in Jelly Bean; earlier versions need the older
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mToolbar.setBackground(ContextCompat.getDrawable(this, backgroundRes));
            } else {
                mToolbar.setBackgroundDrawable(ContextCompat.getDrawable(this, backgroundRes));
            }
            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    @Override
    public void hideActionBarShadow() {
        DebugLog.logInfoForObject(this, "hideActionBarShadow");
        if (mAppBarLayout != null && mToolbar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(0);
            }
        }
    }

    @Override
    public void setActionBarDrawable(int drawableRes) {
        DebugLog.logInfoForObject(this, "setActionBarDrawable");
        // Here the drawable goes on the app bar, not the toolbar; the toolbar is made transparent
        // first so the drawable shows through it.
        if (mAppBarLayout != null && mToolbar != null && drawableRes != 0) {
            setActionBarColor(android.R.color.transparent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mAppBarLayout.setBackground(ContextCompat.getDrawable(this, drawableRes));
            } else {
                mAppBarLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, drawableRes));
            }
        }
    }

    @Override
    public void showToolbarBottomTitle() {
        if (mBottomTittleTextView != null) {
            mBottomTittleTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideToolbarBottomTitle() {
        Log.d("hideToolBar", "hideToolbarBottomTitle");
        if (mBottomTittleTextView != null) {
            // The text is cleared as well as hidden, so a later showToolbarBottomTitle shows an empty line
            // instead of the old message.
            mBottomTittleTextView.setText("");
            mBottomTittleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(String title) {
        // Each call also forces 18 sp and horizontal centring, overriding any earlier
        // setTitleTextSize call.
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
            mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTitleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void showActionBar() {
        DebugLog.logInfoForObject(this, "showActionBar");
        if (mToolbar != null) {
            mToolbar.setVisibility(View.VISIBLE);
        }
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true, false);
            mAppBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void showHomeButton() {
        DebugLog.logInfoForObject(this, "showHomeButton");
        if (mHomeImageView != null) {
            mHomeImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideHomeButton() {
        DebugLog.logInfoForObject(this, "hideHomeButton");
        if (mHomeImageView != null) {
            // INVISIBLE, unlike GONE, keeps the icon's space, so views laid out around it keep
            // their positions.
            mHomeImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideMyLocationButton() {
        DebugLog.logInfoForObject(this, "hideHomeButton");
        if (myLocationImageView != null) {
            myLocationState = 0;
            myLocationImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToolbarBottomTitle(String message, int flowId, int seconds) {
        if (mBottomTittleTextView != null) {
            mBottomTittleTextView.setText(message);
            // flowId is applied as the bottom title's gravity, so it must hold Gravity flags such
            // as Gravity.CENTER.
            mBottomTittleTextView.setGravity(flowId);
            mBottomTittleTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showActionBarShadow() {
        DebugLog.logInfoForObject(this, "showActionBarShadow");
        if (mAppBarLayout != null && mToolbar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(getResources().getDimensionPixelSize(R.dimen.default_small_padding));
            }
        }
    }

    @Optional
    @OnClick(R.id.ib_home)
    public void back() {
        // Sends the home icon through onBackPressed, so subclasses that override it, such as the
        // two-press exit, treat the home icon the same way.
        onBackPressed();
    }

    @Optional
    @OnClick(R.id.ib_my_location)
    public void myLocation() {
        // Unlike the bottom-title click, the location icon opens ChangeMyLocationFragment without
        // checking myLocationState.
        onConfirmed();
        showFragment(ChangeMyLocationFragment.newInstance(getSupportFragmentManager(),
                false, null, 1), true, false);
    }

    @Optional
    @OnClick(R.id.tv_bottom_title)
    public void myLocationClick() {
        if (myLocationState == 1) {
            onConfirmed();
            showFragment(ChangeMyLocationFragment.newInstance(getSupportFragmentManager(),
                    false, null, 1), true, false);
        }
    }

    @Override
    public void setViewIntoToolbar(View view) {
        DebugLog.logInfoForObject(this, "setViewIntoToolbar");
        if (mAdditionalLinearLayout != null) {
            // The view is added without first being removed, so passing a view that already has a
            // parent makes addView throw IllegalStateException.
            mAdditionalLinearLayout.addView(view);
        }
    }

    @Override
    public void removeViewFromToolbar(View view) {
        DebugLog.logInfoForObject(this, "removeViewFromToolbar");
        if (mAdditionalLinearLayout != null) {
            mAdditionalLinearLayout.removeView(view);
        }
    }

    @Override
    public void setActionButton(View view) {
        DebugLog.logInfoForObject(this, "setActionButton");
        if (mActionsLinearLayout != null && view != null) {
            // Removing first makes repeated calls with the same view move it to the end instead of
            // throwing; a view still attached to some other parent is skipped rather than added.
            mActionsLinearLayout.removeView(view);
            if (view.getParent() == null) {
                mActionsLinearLayout.addView(view);
            }
        }
    }

    @Override
    public void removeActionButton(View view) {
        DebugLog.logInfoForObject(this, "removeActionButton");
        if (mActionsLinearLayout != null) {
            mActionsLinearLayout.removeView(view);
        }
    }

    @Override
    public void removeFloatingButton(View view) {
        DebugLog.logInfoForObject(this, "removeFloatingButton");
        if (mCoordinatorLayout != null) {
            mCoordinatorLayout.removeView(view);
        }
    }

    @Override
    public void removeAppBarView(View view) {
        DebugLog.logInfoForObject(this, "removeAppBarView");
        if (mCollapsingToolbarLayout != null) {
            mCollapsingToolbarLayout.removeView(view);
        }
    }

    @Override
    public void addFloatingButton(View view) {
        DebugLog.logInfoForObject(this, "addFloatingButton");
        if (mCoordinatorLayout != null) {
            // Remove-then-add lets the same button be added twice without throwing; after addView
            // the coordinator holds CoordinatorLayout.LayoutParams for it, which the cast below
            // relies on.
            mCoordinatorLayout.removeView(view);
            mCoordinatorLayout.addView(view);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.default_medium_padding);
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_medium_padding);
            params.setBehavior(new ScrollAwareFABBehavior());
            // The params were changed after the view was added, so a new layout pass is requested
            // to apply the gravity, margins and behaviour.
            view.requestLayout();
        }
    }

    @Override
    public void addAppBarView(View view) {
        DebugLog.logInfoForObject(this, "addAppBarView");
        if (mCollapsingToolbarLayout != null) {
            mCollapsingToolbarLayout.removeView(view);
            // Index 0 puts the view first among the collapsing layout's children, so it is drawn
            // beneath the toolbar and any later children.
            mCollapsingToolbarLayout.addView(view, 0);
        }
    }

    @Override
    public void setToolbarCollapsing(boolean collapsing) {
        DebugLog.logInfoForObject(this, "setToolbarCollapsing");
        if (mCollapsingToolbarLayout == null) {
            return;
        }
        // The cast assumes the collapsing layout's parent is an AppBarLayout. With SCROLL and
        // ENTER_ALWAYS the bar scrolls away with the content and returns as soon as scrolling
        // reverses; NO_SCROLL keeps it fixed.
        if (collapsing) {
            ((AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams()).setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            ((AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams()).setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
    }

    @Override
    public void setWindowBackgroundColor(int colorRes) {
        // colorRes must be a color resource; it colours the window's decor view.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if a window feature is requested after content has been added, so this
        // has to run ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate binds the views present in the window at that point; ids
        // absent from the layout leave their fields null.
        ButterKnife.bind(this);
        // onResume uses app, so onCreate must have run before any resume.
        app = ((App)getApplicationContext());

        // The start-call button is wired here rather than through ButterKnife, and only when the
        // layout contains it.
        if (tvStartCall != null)
            tvStartCall.setOnClickListener(this::onStartCallClick);
    }

    private void onStartCallClick(View v) {
        startVideoCall();
    }

    @Override
    protected void onDestroy() {
        // isCallActive follows the call, not a screen: a screen destroyed (turned, closed or
        // reclaimed) leaves it, and startVideoCall or the call's dismissal clears it.
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this activity on the App object each time it comes to the front.
        app.setCurrentActivity(this);
        // Re-reading the static flag on each resume shows changes made while this screen was in
        // the background; updateStartCallVisibility does the same for changes while it is visible.
        if (tvStartCall != null) {
            if (isCallActive) {
                tvStartCall.setVisibility(View.VISIBLE);
            } else {
                tvStartCall.setVisibility(View.GONE);
            }
        }
    }

    public void updateStartCallVisibility() {
        if (tvStartCall != null) {
            if (isCallActive) {
                tvStartCall.setVisibility(View.VISIBLE);
            } else {
                tvStartCall.setVisibility(View.GONE);
            }
        }
    }

    public void startVideoCall() {
        Intent intent = new Intent(this, VideoCallActivity.class);
        intent.putExtra("appintment_detail", pendingEvent);
        intent.putExtra("IS_FROM_NOTIFICATION", true);

        // NEW_TASK with CLEAR_TASK clears the current task, this activity included, so the call
        // screen starts as the only activity in a fresh task.
        intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        isCallActive = false;
        // Unlike the null-checked uses elsewhere, this throws NullPointerException when the layout
        // has no tv_start_call, after the call screen has already been started and the flag
        // cleared.
        Objects.requireNonNull(tvStartCall).setVisibility(View.GONE);
    }


    private void registerForCallPush(final DoctorEvent pushEvent) {
        // The busy signal goes out before the token request, so it is sent even if no push token
        // is obtained.
        mSocketConnection.callBusy(pushEvent.id(), pushEvent.userId());

        // getToken is asynchronous; the listener runs on the main thread once the Task completes,
        // whether it succeeded or not.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
            task -> onPushTokenReceived(pushEvent, task));
    }

    private void onPushTokenReceived(DoctorEvent pushEvent, Task<String> task) {
        // A failed or empty token request ends the flow silently, and no call-waiting request is
        // sent.
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String token = task.getResult();
            DebugLog.logInfoForObject(this,"refreshPushToken() token received");

            RequestModelForeCheckUserMakeCall isCanCall = new RequestModelForeCheckUserMakeCall();
            isCanCall.setEventId(pushEvent.id());
            // The call-waiting flag is sent as the string "1", together with the event id and the
            // push token.
            isCanCall.setCallWaiting("1");
            isCanCall.setPushToken(token);

            // The request runs on the io scheduler and its result is delivered on the main thread;
            // the success handler does nothing with the response, and a failure is only logged.
            mDataRepository.isUserMakeCall(isCanCall)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<CheckUserCanMakeCall>() {
                    @Override
                    public void call(CheckUserCanMakeCall checkUserCanMakeCall) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.logInfoForObject(ToolbarActivity.this, "isUserMakeCall() failed");
                    }
                });
        }
    }
}
