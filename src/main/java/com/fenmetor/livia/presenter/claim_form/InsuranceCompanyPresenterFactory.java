/*
 * Dagger factory for InsuranceCompanyPresenter, where get() and the static newInstance() both
 * return a presenter built by the no-argument constructor, which handles its own injection.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class InsuranceCompanyPresenterFactory implements Factory<InsuranceCompanyPresenter> {
  @Override
  public InsuranceCompanyPresenter get() {
    return newInstance();
  }

  public static InsuranceCompanyPresenter newInstance() {
    return new InsuranceCompanyPresenter();
  }
}
