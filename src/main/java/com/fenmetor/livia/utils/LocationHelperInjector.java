/*
 * Dagger members injector for LocationHelper. It holds a provider for each of the two subjects and
 * for the subscription holder, and injectMembers takes one value from each and writes it through
 * static setters. This must run before updates start, since startTracker and both observables use
 * these fields as they are.
 */
package com.fenmetor.livia.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Writes the subjects and the subscription holder of LocationHelper directly, so those fields
 * must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class LocationHelperInjector implements MembersInjector<LocationHelper> {
  private final Provider<PublishSubject<Location>> locationSubjectProvider;

  private final Provider<PublishSubject<LatLng>> latLngSubjectProvider;

  /**
   * Provides the holder that keeps the tracker's subscription.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public LocationHelperInjector(Provider<PublishSubject<Location>> locationSubjectProvider,
      Provider<PublishSubject<LatLng>> latLngSubjectProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.locationSubjectProvider = locationSubjectProvider;
    this.latLngSubjectProvider = latLngSubjectProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  @Override
  public void injectMembers(LocationHelper instance) {
    // The order of the three writes does not matter, since each sets a separate field.
    injectLocationSubject(instance, locationSubjectProvider.get());
    injectLatLngSubject(instance, latLngSubjectProvider.get());
    injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.locationSubject")
  public static void injectLocationSubject(LocationHelper instance,
      PublishSubject<Location> locationSubject) {
    instance.locationSubject = locationSubject;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.latLngSubject")
  public static void injectLatLngSubject(LocationHelper instance,
      PublishSubject<LatLng> latLngSubject) {
    instance.latLngSubject = latLngSubject;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.compositeSubscription")
  public static void injectCompositeSubscription(LocationHelper instance,
      CompositeSubscription compositeSubscription) {
    // startTracker adds the tracker's subscription to this holder, so it must be set before the
    // first start.
    instance.compositeSubscription = compositeSubscription;
  }
}
