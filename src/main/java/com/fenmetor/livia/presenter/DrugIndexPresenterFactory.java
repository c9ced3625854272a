/*
 * Dagger-generated provider for DrugIndexPresenter. get and the static newInstance each build a
 * new presenter with the no-argument constructor, with no scope or caching.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DrugIndexPresenterFactory implements Factory<DrugIndexPresenter> {
  @Override
  public DrugIndexPresenter get() {
    return newInstance();
  }

  public static DrugIndexPresenter newInstance() {
    return new DrugIndexPresenter();
  }
}
