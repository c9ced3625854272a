/*
 * Dagger Factory for RecipeTemplatePresenter. Each get call returns a new presenter from
 * newInstance, and nothing is cached between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeTemplatePresenterFactory implements Factory<RecipeTemplatePresenter> {
  @Override
  public RecipeTemplatePresenter get() {
    return newInstance();
  }

  public static RecipeTemplatePresenter newInstance() {
    return new RecipeTemplatePresenter();
  }
}
