/*
 * Dagger factory for DrugOrderPresenter. get() delegates to the static newDrugOrderPresenter(), so
 * every call builds a new instance through the no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugOrderPresenterFactory implements Factory<DrugOrderPresenter> {
  @Override
  public DrugOrderPresenter get() {
    return newDrugOrderPresenter();
  }

  public static DrugOrderPresenter newDrugOrderPresenter() {
    return new DrugOrderPresenter();
  }
}
