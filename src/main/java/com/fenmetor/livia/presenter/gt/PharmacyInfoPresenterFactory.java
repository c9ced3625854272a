/*
 * Supplies PharmacyInfoPresenter instances: get delegates to newInstance, which builds a new
 * presenter on each call with the no-argument constructor, and that constructor does its own
 * injection through the application component.
 */
package com.fenmetor.livia.presenter.gt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PharmacyInfoPresenterFactory implements Factory<PharmacyInfoPresenter> {
  @Override
  public PharmacyInfoPresenter get() {
    return newInstance();
  }

  public static PharmacyInfoPresenter newInstance() {
    return new PharmacyInfoPresenter();
  }
}
