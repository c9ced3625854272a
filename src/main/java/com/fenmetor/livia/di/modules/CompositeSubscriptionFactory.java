/*
 * Hands out a new CompositeSubscription from PresenterModule on every get(); the scope metadata is
 * empty, matching the unscoped provides method, so no two callers of this factory share one
 * container.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rx.subscriptions.CompositeSubscription;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  private final PresenterModule module;

  public CompositeSubscriptionFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return proxyProvideCompositeSubscription(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CompositeSubscription proxyProvideCompositeSubscription(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCompositeSubscription());
  }
}
