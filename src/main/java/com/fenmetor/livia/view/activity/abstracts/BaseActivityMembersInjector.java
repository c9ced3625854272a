/*
 * Dagger members injector that fills BaseActivity's three injected fields. injectMembers takes one
 * value from each provider, in the order subscription holder, handler, preferences, and passes
 * each to a static setter that assigns the field directly, so those fields must be non-private and
 * visible from this package. The static setters can also be called on their own to set or replace
 * a single field.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.content.SharedPreferences;
import android.os.Handler;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import rx.subscriptions.CompositeSubscription;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public BaseActivityMembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<Handler> handlerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.handlerProvider = handlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injectMembers call asks every provider once; whether it returns a shared or a new
    // instance depends on how that provider is bound.
    injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    injectMHandler(instance, handlerProvider.get());
    injectMSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mCompositeSubscription")
  public static void injectMCompositeSubscription(BaseActivity instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mHandler")
  public static void injectMHandler(BaseActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mSharedPreferences")
  public static void injectMSharedPreferences(BaseActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
