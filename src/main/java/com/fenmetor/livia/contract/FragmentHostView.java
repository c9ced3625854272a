package com.fenmetor.livia.contract;

import android.view.View;

import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * Host contract for fragment navigation, toolbar, app bar, loader and keyboard. It has no parent
 * interface.
 */
public interface FragmentHostView {

    void hideLoader();

    void showToolbarBottomTitle();

    void setToolbarColor(int colorId);

    void setStatusBarColor(int colorId);

    void setActionBarColor(int colorRes);

    void replaceFragment(BaseFragment target, boolean showOnTop, boolean addToBackStack, TransOperation transOperation, FrAnimation animation);

    /**
     * Of the four fragment calls, only this one takes allowStateLoss together with an operation
     * and an animation.
     */
    void addFragmentWithAnimation(BaseFragment target, boolean showOnTop, boolean addToBackStack, boolean allowStateLoss, TransOperation transOperation, FrAnimation animation);

    void addFragment(BaseFragment target, boolean showOnTop, boolean addToBackStack, TransOperation transOperation, FrAnimation animation);

    /**
     * Unlike the other three fragment calls, this one takes no TransOperation or FrAnimation.
     */
    void showFragment(BaseFragment target, boolean allowStateLoss, boolean addToBackStack);

    void hideFloatingButtons();

    void hideTitle();

    void setTitle(String value);

    void setSubtitle(String value, boolean visible);

    void finishActivity();

    void removeActionButton(View actionButton);

    void showToolbar();

    void hideToolbar();

    void hideToolbarBottomTitle();

    void showSnackbar(String snackbarText, int dur, int colorId);

    void setActionButton(View actionButton);

    void setViewIntoToolbar(View view);

    void removeViewFromToolbar(View view);

    void setTabPosition(int tabLayout, int tabPosition);

    void showAppBar();

    /**
     * Unlike showAppBar, this call can also hide the app bar.
     */
    void setAppBarVisible(boolean visible);

    void popBackStack();

    void addAppBarView(View v);

    void addFloatingButton(View button);

    void removeAppBarView(View v);

    void removeFloatingButton(View button);

    void showKeyboard();

    void hideKeyboard();

    void setNavigationIcon(int drawable);

    androidx.appcompat.app.AlertDialog showLoader();
}
