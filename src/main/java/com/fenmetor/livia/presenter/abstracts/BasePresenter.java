/*
 * Root presenter that asks the app component to inject its context, its UI, IO and computation
 * schedulers and its CompositeSubscription. It collects Rx work through addSubscription and, in
 * onStop, clears that work and dismisses the progress dialog and snackbar. The other lifecycle
 * hooks only log. call(Throwable) is a fallback error handler that shows the throwable's message.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.DebugLog;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

abstract public class BasePresenter implements AddContactView {

    protected Context mContext;

    protected Scheduler mUIThread;
    protected Scheduler mIOThread;
    protected Scheduler mComputationThread;

    protected boolean hasError = false;

    // Lifecycle
    CompositeSubscription mCompositeSubscription;

    /**
     * Subscriptions added here live until onStop clears them.
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public BasePresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void call(Throwable throwable) {
        DebugLog.logInfoForObject(this, "BasePresenter onError() throwable = "+throwable.getMessage());
        getBaseView().showErrorSnackbar(throwable.getMessage());
    }

    @Override
    public void attachView(BaseView2 view) {
        DebugLog.logInfoForObject(this, "onCreate()");
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "onRestoreInstanceState()");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        DebugLog.logInfoForObject(this, "onSaveInstanceState()");
    }

    @Override
    public void clearInput(){

    }

    @Override
    public void onListScrolled(int totalItemCount,int lastVisibleItem) {

    }

    protected int equalityCount = 0;
    /**
     * Counts calls in equalityCount and logs both values; count appears only in the log. It throws
     * NullPointerException when one is null.
     */
    public boolean checkEquality(Object one,Object two,int count){
        equalityCount++;
        Log.d("checkEquality",one+"one "+two+"two count"+count);
       return one.equals(two) ;
    }

    @Override
    public void onStart() {
        DebugLog.logInfoForObject(this, "onStart()");
    }

    @Override
    public void onStop() {
        DebugLog.logInfoForObject(this, "onStop()");
        // clear() rather than unsubscribe() leaves the composite usable, so work added after
        // onStart still runs.
        mCompositeSubscription.clear();
        getBaseView().dismissProgressDialog();
        getBaseView().dismissSnackbar();
    }


}
