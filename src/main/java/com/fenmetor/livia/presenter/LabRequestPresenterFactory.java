/*
 * Dagger factory for LabRequestPresenter. get and newInstance both build a new instance through
 * the no-argument constructor each time.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabRequestPresenterFactory implements Factory<LabRequestPresenter> {
  @Override
  public LabRequestPresenter get() {
    return newInstance();
  }

  public static LabRequestPresenter newInstance() {
    return new LabRequestPresenter();
  }
}
