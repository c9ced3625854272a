/*
 * Supplies the PlacesHelper qualified as Named google by calling
 * PresenterModule.provideGooglePlacesHelper, which constructs a new GooglePlacesHelper on each
 * call; get() keeps no state, so reuse of one helper depends on the singleton wrapping applied
 * around this factory.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.interfaces.PlacesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GooglePlacesHelperFactory implements Factory<PlacesHelper> {
  private final PresenterModule module;

  public GooglePlacesHelperFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PlacesHelper get() {
    return proxyProvideGooglePlacesHelper(module);
  }

  public static GooglePlacesHelperFactory create(PresenterModule module) {
    return new GooglePlacesHelperFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static PlacesHelper proxyProvideGooglePlacesHelper(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGooglePlacesHelper());
  }
}
