/*
 * Dagger Factory for LabDetailPresenter: it sits in the same package, which lets it call the
 * package-private constructor, and each get() or newLabDetailPresenter() call returns a new
 * instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabDetailPresenterFactory implements Factory<LabDetailPresenter> {
  @Override
  public LabDetailPresenter get() {
    return new LabDetailPresenter();
  }

  public static LabDetailPresenter newLabDetailPresenter() {
    return new LabDetailPresenter();
  }
}
