/*
 * Dagger Factory for MyInsuranceCompaniesPresenter: get() and the static
 * newMyInsuranceCompaniesPresenter() both call the no-argument constructor, which injects the
 * presenter's own fields, and each returns a new object.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyInsuranceCompaniesPresenterFactory
    implements Factory<MyInsuranceCompaniesPresenter> {
  @Override
  public MyInsuranceCompaniesPresenter get() {
    return new MyInsuranceCompaniesPresenter();
  }

  public static MyInsuranceCompaniesPresenter newMyInsuranceCompaniesPresenter() {
    return new MyInsuranceCompaniesPresenter();
  }
}
