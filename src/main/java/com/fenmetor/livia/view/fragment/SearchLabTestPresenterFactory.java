/*
 * Implements Dagger's Factory for SearchLabTestPresenter. Every get goes through newInstance,
 * which builds a new presenter that injects itself in its constructor.
 */
package com.fenmetor.livia.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLabTestPresenterFactory implements Factory<SearchLabTestPresenter> {
  @Override
  public SearchLabTestPresenter get() {
    return newInstance();
  }

  public static SearchLabTestPresenter newInstance() {
    return new SearchLabTestPresenter();
  }
}
