/*
 * Implements Dagger's Factory for the imaging-test search presenter. Both get and newInstance
 * build a new presenter, whose constructor injects itself, so calls share no instance.
 */
package com.fenmetor.livia.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchImagingTestPresenterFactory implements Factory<SearchImagingTestPresenter> {
  @Override
  public SearchImagingTestPresenter get() {
    return newInstance();
  }

  public static SearchImagingTestPresenter newInstance() {
    return new SearchImagingTestPresenter();
  }
}
