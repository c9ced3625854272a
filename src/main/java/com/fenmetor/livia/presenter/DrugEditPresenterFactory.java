/*
 * Dagger factory for DrugEditPresenter: get and the static helper each return a new instance from
 * the no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugEditPresenterFactory implements Factory<DrugEditPresenter> {
  @Override
  public DrugEditPresenter get() {
    return new DrugEditPresenter();
  }

  public static DrugEditPresenter newDrugEditPresenter() {
    return new DrugEditPresenter();
  }
}
