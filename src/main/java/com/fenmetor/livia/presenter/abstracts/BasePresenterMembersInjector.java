/*
 * Dagger members injector that fills five fields of a BasePresenter: the composite subscription,
 * three schedulers and the Context. injectMembers asks each provider once per call and writes the
 * fields through the static setters. Whether the values are shared or new each time depends on the
 * providers.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BasePresenterMembersInjector implements MembersInjector<BasePresenter> {
  @Override
  public void injectMembers(BasePresenter instance) {
    // Each setter writes one field directly, so these static methods can also be used alone to set
    // a single dependency.
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
    injectMComputationThread(instance, mComputationThreadProvider.get());
    injectMIOThread(instance, mIOThreadProvider.get());
    injectMUIThread(instance, mUIThreadProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  private Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  private Provider<Scheduler> mComputationThreadProvider;

  private Provider<Scheduler> mIOThreadProvider;

  private Provider<Scheduler> mUIThreadProvider;

  private Provider<Context> mContextProvider;

  /**
   * The three Scheduler providers share one type, so the argument order alone decides which field
   * each one fills. Swapping them would still compile.
   */
  public BasePresenterMembersInjector(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<Scheduler> mComputationThreadProvider,
      Provider<Scheduler> mIOThreadProvider,
      Provider<Scheduler> mUIThreadProvider,
      Provider<Context> mContextProvider) {
    // Providers are only stored here; nothing is resolved until injectMembers runs.
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.mComputationThreadProvider = mComputationThreadProvider;
    this.mIOThreadProvider = mIOThreadProvider;
    this.mUIThreadProvider = mUIThreadProvider;
    this.mContextProvider = mContextProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mCompositeSubscription")
  public static void injectMCompositeSubscription(
      BasePresenter instance, CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mComputationThread")
  public static void injectMComputationThread(BasePresenter instance, Scheduler mComputationThread) {
    instance.mComputationThread = mComputationThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mIOThread")
  public static void injectMIOThread(BasePresenter instance, Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mUIThread")
  public static void injectMUIThread(BasePresenter instance, Scheduler mUIThread) {
    instance.mUIThread = mUIThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mContext")
  public static void injectMContext(BasePresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
