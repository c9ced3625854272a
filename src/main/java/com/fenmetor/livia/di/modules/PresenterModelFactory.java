package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.ExtendedModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies ExtendedModelService from PresenterModule. The singleton scope is only metadata, because
 * get() keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModelFactory implements Factory<ExtendedModelService> {
  private final PresenterModule module;

  public PresenterModelFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ExtendedModelService get() {
    return providePresenterModel(module);
  }

  public static PresenterModelFactory create(PresenterModule module) {
    return new PresenterModelFactory(module);
  }

  // A null from provideLocationStorage is rejected with a NullPointerException.
  public static ExtendedModelService providePresenterModel(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationStorage());
  }
}
