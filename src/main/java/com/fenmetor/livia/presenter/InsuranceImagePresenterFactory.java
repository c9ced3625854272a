/*
 * Dagger factory for InsuranceImagePresenter. Every get call delegates to newInstance, which
 * constructs a new presenter with no arguments.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceImagePresenterFactory implements Factory<InsuranceImagePresenter> {
  @Override
  public InsuranceImagePresenter get() {
    return newInstance();
  }

  public static InsuranceImagePresenter newInstance() {
    return new InsuranceImagePresenter();
  }
}
