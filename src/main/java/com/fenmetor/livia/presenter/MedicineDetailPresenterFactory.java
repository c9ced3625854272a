/*
 * Dagger factory for MedicineDetailPresenter; get and create both return a new instance built with
 * no arguments, so no two calls share a presenter.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MedicineDetailPresenterFactory implements Factory<MedicineDetailPresenter> {
  @Override
  public MedicineDetailPresenter get() {
    return new MedicineDetailPresenter();
  }

  public static MedicineDetailPresenter create() {
    return new MedicineDetailPresenter();
  }
}
