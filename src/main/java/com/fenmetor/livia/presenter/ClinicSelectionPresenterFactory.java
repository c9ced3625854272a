/*
 * Dagger factory for ClinicSelectionPresenter: get delegates to the static newPresenter, which
 * calls the no-argument constructor, so every call builds a new instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClinicSelectionPresenterFactory
    implements Factory<ClinicSelectionPresenter> {
  @Override
  public ClinicSelectionPresenter get() {
    return newPresenter();
  }

  public static ClinicSelectionPresenter newPresenter() {
    return new ClinicSelectionPresenter();
  }
}
