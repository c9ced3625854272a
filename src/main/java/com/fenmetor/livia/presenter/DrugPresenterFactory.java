/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), which builds
 * a new DrugPresenter that injects itself in its constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugPresenterFactory implements Factory<DrugPresenter> {
  @Override
  public DrugPresenter get() {
    return provideInstance();
  }

  public static DrugPresenter provideInstance() {
    return new DrugPresenter();
  }
}
