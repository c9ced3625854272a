/*
 * Declares the contract for a presenter that adds a contact. It covers view attachment, lifecycle
 * and saved-state calls, and list-scroll notifications, and through Action1<Throwable> the
 * presenter also serves as an Rx error handler.
 */
package com.fenmetor.livia.presenter.base;

import android.os.Bundle;

import com.fenmetor.livia.contract.BaseView2;

import rx.functions.Action1;

public interface AddContactView extends Action1<Throwable>
{
    BaseView2 getBaseView();

    void clearInput();

    void onListScrolled(int totalItemCount, int lastVisibleItem);

    void restoreState(Bundle savedInstanceState);

    void attachView(BaseView2 view);

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
