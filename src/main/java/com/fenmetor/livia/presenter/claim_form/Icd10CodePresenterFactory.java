/*
 * Dagger factory for Icd10CodePresenter; get() calls the static newInstance(), which uses the
 * no-argument constructor, and that constructor injects its own dependencies.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class Icd10CodePresenterFactory implements Factory<Icd10CodePresenter> {
  @Override
  public Icd10CodePresenter get() {
    return newInstance();
  }

  public static Icd10CodePresenter newInstance() {
    return new Icd10CodePresenter();
  }
}
