/*
 * Supplies the PlacesHelper qualified as Named words by calling
 * PresenterModule.provideWordsPlacesHelper, which constructs a new WordsPlacesHelper each time;
 * the factory stores only the module, so sharing one helper relies on the singleton wrapping
 * around it.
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
public final class WordsPlacesHelperFactory implements Factory<PlacesHelper> {
  private final PresenterModule module;

  public WordsPlacesHelperFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PlacesHelper get() {
    return proxyProvideWordsPlacesHelper(module);
  }

  public static WordsPlacesHelperFactory create(PresenterModule module) {
    return new WordsPlacesHelperFactory(module);
  }

  /**
   * A null from the module surfaces as NullPointerException.
   */
  public static PlacesHelper proxyProvideWordsPlacesHelper(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWordsPlacesHelper());
  }
}
