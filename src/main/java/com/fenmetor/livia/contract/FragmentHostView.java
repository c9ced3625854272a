/*
 * Declares the host calls for placing BaseFragment screens by replacing, adding, adding with
 * animation or showing, and for popping the back stack by name. It also controls the action bar
 * and toolbar (colour, background, shadow, transparency, title, embedded views, action buttons,
 * collapsing), floating buttons, the window background and a loader dialog. It has no supertype
 * and declares no state.
 */
package com.fenmetor.livia.contract;

import android.view.View;

import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public interface FragmentHostView {

    void hideLoader();

    void showToolbarBottomTitle();

    void setWindowBackground(int backgroundRes);

    void setActionBarDrawable(int drawableRes);

    void setActionBarColor(int colorRes);

    void replaceFragment(BaseFragment target, boolean addToBackstack, boolean isAddTransaction, TransOperation transOperation, FrAnimation animation);

    /**
     * Of the four fragment calls, only this one takes clearBackstack together with an operation
     * and an animation.
     */
    void addFragmentWithAnimation(BaseFragment target, boolean addToBackstack, boolean isAddTransaction, boolean clearBackstack, TransOperation transOperation, FrAnimation animation);

    void addFragment(BaseFragment target, boolean addToBackstack, boolean isAddTransaction, TransOperation transOperation, FrAnimation animation);

    /**
     * The only placement call that takes neither a TransOperation nor an FrAnimation.
     */
    void showFragment(BaseFragment target, boolean addToBackstack, boolean isAddTransaction);

    void showHomeButton();

    void hideActionBarShadow();

    void setTitle(String value);

    void popBackStackTo(String name, boolean popAllIfMissing);

    void showActionBar();

    void removeActionButton(View actionButton);

    void restoreActionBarColor();

    void setActionBarTransparent();

    void hideToolbarBottomTitle();

    /**
     * Overload of the no-argument showToolbarBottomTitle that also takes text, a gravity int and a
     * colour id.
     */
    void showToolbarBottomTitle(String text, int gravity, int colorId);

    void setActionButton(View actionButton);

    void setViewIntoToolbar(View view);

    void removeViewFromToolbar(View view);

    /**
     * Sets a background resource and a colour resource in one call, whereas setActionBarDrawable
     * and setActionBarColor take one each.
     */
    void setActionBarBackground(int backgroundRes, int colorRes);

    void hideActionBar();

    /**
     * Sets whether the app bar scrolls away with the content; unlike hideActionBar, it hides nothing.
     */
    void setToolbarCollapsing(boolean collapsing);

    void hideMyLocationButton();

    /**
     * Paired with removeAppBarView, which takes the View to remove, so a caller needs to keep the
     * reference it added.
     */
    void addAppBarView(View v);

    void addFloatingButton(View button);

    void removeAppBarView(View v);

    void removeFloatingButton(View button);

    void hideHomeButton();

    void showActionBarShadow();

    void setWindowBackgroundColor(int colorRes);

    /**
     * The only member that returns a value, an androidx AlertDialog the caller can hold;
     * hideLoader takes no argument and so names no dialog to close.
     */
    androidx.appcompat.app.AlertDialog showLoader();
}
