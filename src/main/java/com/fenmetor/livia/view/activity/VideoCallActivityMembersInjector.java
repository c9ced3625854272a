/*
 * Lets Dagger fill two fields of a VideoCallActivity: injectMembers takes a CompositeSubscription
 * and then a VideoCallDoctorPresenter from the held providers. Each value goes through its own
 * static inject method, which writes it straight into the matching field. The static methods can
 * also be called alone to set one field by hand.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallActivityMembersInjector implements MembersInjector<VideoCallActivity> {
  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;
  private final Provider<VideoCallDoctorPresenter> mPresenterProvider;

  /**
   * The two providers are held as given and are only called when injectMembers runs.
   */
  public VideoCallActivityMembersInjector(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<VideoCallDoctorPresenter> mPresenterProvider) {
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VideoCallActivity instance) {
    // The subscription field is set before the presenter, so the subscription is already in place
    // by the time the presenter is assigned.
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallActivity.mCompositeSubscription")
  public static void injectMCompositeSubscription(VideoCallActivity instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallActivity.mPresenter")
  public static void injectMPresenter(VideoCallActivity instance,
      VideoCallDoctorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
