/*
 * Dagger factory that returns a new LabOrdersPresenter from every get() call; it takes no inputs.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabOrdersPresenterFactory implements Factory<LabOrdersPresenter> {
  @Override
  public LabOrdersPresenter get() {  
    return newInstance();
  }

  public static LabOrdersPresenter newInstance() {
    return new LabOrdersPresenter();
  }
}
