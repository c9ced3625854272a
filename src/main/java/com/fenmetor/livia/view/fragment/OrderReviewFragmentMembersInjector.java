/*
 * Supplies an OrderReviewFragment with two dependencies, each from its own Provider: a
 * PrescriptionOrderPresenter in mPresenter and a ListenerTextWatcher in mInputTextWatcher. The
 * constructor stores both providers, and injectMembers pulls one value from each. Each value goes
 * to the matching static inject method, which does a plain field write. The two fields are set
 * independently, so either static method can be used alone.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PrescriptionOrderPresenter;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderReviewFragmentMembersInjector implements MembersInjector<OrderReviewFragment> {
  @Override
  public void injectMembers(OrderReviewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so the watcher is fetched only once the presenter's get()
    // has returned without throwing.
    injectMInputTextWatcher(instance, mInputTextWatcherProvider.get());
  }

  private final Provider<PrescriptionOrderPresenter> mPresenterProvider;

  private final Provider<ListenerTextWatcher> mInputTextWatcherProvider;

  public OrderReviewFragmentMembersInjector(
      Provider<PrescriptionOrderPresenter> mPresenterProvider,
      Provider<ListenerTextWatcher> mInputTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInputTextWatcherProvider = mInputTextWatcherProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.OrderReviewFragment.mPresenter")
  public static void injectMPresenter(OrderReviewFragment instance,
      PrescriptionOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.OrderReviewFragment.mInputTextWatcher")
  public static void injectMInputTextWatcher(OrderReviewFragment instance,
      ListenerTextWatcher mInputTextWatcher) {
    instance.mInputTextWatcher = mInputTextWatcher;
  }
}
