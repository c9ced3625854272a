/*
 * Puts a CompositeSubscription into BaseFragment's mCompositeSubscription field. injectMembers
 * asks the stored Provider for a value on each call and hands it to the static
 * injectMCompositeSubscription, which only assigns the field. That static form lets the field be
 * set without an injector instance. Nothing is returned, and the fragment is changed in place.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public BaseFragmentMembersInjector(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseFragment.mCompositeSubscription")
  public static void injectMCompositeSubscription(BaseFragment instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }
}
