/*
 * Sets the basket manager field on a BaseCartPresenter from a provider, so presenters can receive
 * their BasketManager through injection rather than creating it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.BasketManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseCartPresenter_MembersInjector implements MembersInjector<BaseCartPresenter> {
  private final Provider<BasketManager> mBasketManagerProvider;

  public BaseCartPresenter_MembersInjector(Provider<BasketManager> mBasketManagerProvider) {
    this.mBasketManagerProvider = mBasketManagerProvider;
  }

  @Override
  public void injectMembers(BaseCartPresenter instance) {
    // The provider is asked for a BasketManager on each call, so each injected presenter gets
    // whatever instance the provider returns at that moment.
    injectMBasketManager(instance, mBasketManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.BaseCartPresenter.mBasketManager")
  public static void injectMBasketManager(BaseCartPresenter instance, BasketManager mBasketManager) {
    instance.mBasketManager = mBasketManager;
  }
}
