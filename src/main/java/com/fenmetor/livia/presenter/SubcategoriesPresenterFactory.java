/*
 * Dagger factory for SubcategoriesPresenter2: get delegates to the static newPresenter, which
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
public final class SubcategoriesPresenterFactory implements Factory<SubcategoriesPresenter2> {
  @Override
  public SubcategoriesPresenter2 get() {
    return newPresenter();
  }

  public static SubcategoriesPresenter2 newPresenter() {
    return new SubcategoriesPresenter2();
  }
}
