/*
 * Creates a DrugSearchPresenter through its no-argument constructor on every get(), so each caller
 * receives its own instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugSearchPresenterFactory implements Factory<DrugSearchPresenter> {
  @Override
  public DrugSearchPresenter get() {
    return newInstance();
  }

  public static DrugSearchPresenter newInstance() {
    return new DrugSearchPresenter();
  }
}
