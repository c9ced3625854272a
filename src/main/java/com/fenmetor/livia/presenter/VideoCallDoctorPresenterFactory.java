/*
 * Dagger Factory for VideoCallDoctorPresenter: get() and the static newVideoCallDoctorPresenter()
 * both return a newly constructed presenter, and no instance is kept between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallDoctorPresenterFactory implements Factory<VideoCallDoctorPresenter> {
  @Override
  public VideoCallDoctorPresenter get() {
    return new VideoCallDoctorPresenter();
  }

  public static VideoCallDoctorPresenter newVideoCallDoctorPresenter() {
    return new VideoCallDoctorPresenter();
  }
}
