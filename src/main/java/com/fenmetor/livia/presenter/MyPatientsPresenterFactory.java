/*
 * Dagger Factory for MyPatientsPresenter. Each get returns a new instance from the no-argument
 * constructor, and nothing is cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPatientsPresenterFactory implements Factory<MyPatientsPresenter> {
  @Override
  public MyPatientsPresenter get() {
    return newInstance();
  }

  public static MyPatientsPresenter newInstance() {
    return new MyPatientsPresenter();
  }
}
