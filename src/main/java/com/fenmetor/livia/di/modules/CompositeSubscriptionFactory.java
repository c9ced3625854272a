package com.fenmetor.livia.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompositeSubscriptionFactory implements Factory<rx.q.b> {
  private final PresenterModule module;

  public CompositeSubscriptionFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public rx.q.b get() {
    return proxyProvideCompositeSubscription(module);
  }

  public static rx.q.b proxyProvideCompositeSubscription(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCompositeSubscription());
  }
}
