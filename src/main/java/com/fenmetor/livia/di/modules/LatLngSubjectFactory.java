/*
 * Supplies a PublishSubject of LatLng from PresenterModule.provideLatLngSubject. The empty
 * ScopeMetadata marks the binding unscoped, and get() calls the module each time. Whether two
 * consumers share one subject therefore depends only on whether the module returns the same
 * object.
 */
package com.fenmetor.livia.di.modules;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rx.subjects.PublishSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatLngSubjectFactory implements Factory<PublishSubject<LatLng>> {
  private final PresenterModule module;

  public LatLngSubjectFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<LatLng> get() {
    return provideLatLngSubject(module);
  }

  public static PublishSubject<LatLng> provideLatLngSubject(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatLngSubject());
  }
}
