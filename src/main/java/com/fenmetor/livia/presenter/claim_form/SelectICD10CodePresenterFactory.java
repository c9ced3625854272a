/*
 * Supplies SelectICD10CodePresenter objects through Dagger's Factory interface; each get builds a
 * new one with the no-argument constructor, which injects itself.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectICD10CodePresenterFactory implements Factory<SelectICD10CodePresenter> {
  @Override
  public SelectICD10CodePresenter get() {
    return newInstance();
  }

  public static SelectICD10CodePresenter newInstance() {
    return new SelectICD10CodePresenter();
  }
}
