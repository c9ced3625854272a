/*
 * Dagger members injector that sets GPSTracker's location subject. injectMembers takes one subject
 * from the provider per call and hands it to the static setter, which other code may also call
 * directly.
 */
package com.fenmetor.livia.utils;

import android.location.Location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Writes GPSTracker.locationSubject directly, so the field must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class GPSTrackerMembersInjector implements MembersInjector<GPSTracker> {
  private final Provider<PublishSubject<Location>> locationSubjectProvider;

  public GPSTrackerMembersInjector(Provider<PublishSubject<Location>> locationSubjectProvider) {
    this.locationSubjectProvider = locationSubjectProvider;
  }

  @Override
  public void injectMembers(GPSTracker instance) {
    // The provider is asked again on each injection, so whether trackers share one subject depends
    // on the binding's scope.
    injectLocationSubject(instance, locationSubjectProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GPSTracker.locationSubject")
  public static void injectLocationSubject(GPSTracker instance,
      PublishSubject<Location> locationSubject) {
    instance.locationSubject = locationSubject;
  }
}
