/*
 * Dagger factory for DrugBasketPresenter; get and create both build a new instance with no
 * arguments, so each call returns a separate presenter.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DrugBasketPresenterFactory implements Factory<DrugBasketPresenter> {
  @Override
  public DrugBasketPresenter get() {
    return new DrugBasketPresenter();
  }

  public static DrugBasketPresenter create() {
    return new DrugBasketPresenter();
  }
}
