/*
 * Supplies a PublishSubject of Location from PresenterModule.provideLocationSubject, with no other
 * dependencies. It is unscoped and keeps nothing between calls. Publishers and subscribers
 * therefore see the same stream only if the module hands back the same subject each time.
 */
package com.fenmetor.livia.di.modules;

import android.location.Location;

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
public final class LocationSubjectFactory implements Factory<PublishSubject<Location>> {
  private final PresenterModule module;

  public LocationSubjectFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Location> get() {
    return provideLocationSubject(module);
  }

  public static PublishSubject<Location> provideLocationSubject(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSubject());
  }
}
