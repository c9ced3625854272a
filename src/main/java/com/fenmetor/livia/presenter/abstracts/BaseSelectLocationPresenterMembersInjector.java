package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseSelectLocationPresenterMembersInjector implements MembersInjector<BaseSelectLocationPresenter> {
  /**
   * Each injection asks every provider again and writes the fields directly.
   * BaseSelectLocationPresenter must therefore keep these fields non-private.
   */
  @Override
  public void injectMembers(BaseSelectLocationPresenter instance) {
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMGooglePlacesHelper(instance, mGooglePlacesHelperProvider.get());
    inject3WordsPlacesHelper(instance, m3WordsPlacesHelperProvider.get());
  }

  private Provider<LocationHelper> mLocationHelperProvider;

  private Provider<PlacesHelper> mGooglePlacesHelperProvider;

  private Provider<PlacesHelper> m3WordsPlacesHelperProvider;

  public BaseSelectLocationPresenterMembersInjector(
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<PlacesHelper> mGooglePlacesHelperProvider,
      Provider<PlacesHelper> m3WordsPlacesHelperProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mGooglePlacesHelperProvider = mGooglePlacesHelperProvider;
    this.m3WordsPlacesHelperProvider = m3WordsPlacesHelperProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.mLocationHelper")
  public static void injectMLocationHelper(
      BaseSelectLocationPresenter instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.mGooglePlacesHelper")
  public static void injectMGooglePlacesHelper(
      BaseSelectLocationPresenter instance, PlacesHelper mGooglePlacesHelper) {
    instance.mGooglePlacesHelper = mGooglePlacesHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.m3WordsPlacesHelper")
  public static void inject3WordsPlacesHelper(
      BaseSelectLocationPresenter instance, PlacesHelper m3WordsPlacesHelper) {
    instance.m3WordsPlacesHelper = m3WordsPlacesHelper;
  }
}
