/*
 * Creates an UploadCustomerImageForClaimPresenter through its no-argument constructor on every
 * get(), so no instance is shared between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadCustomerImageForClaimPresenterFactory implements Factory<UploadCustomerImageForClaimPresenter> {
  @Override
  public UploadCustomerImageForClaimPresenter get() {
    return newInstance();
  }

  public static UploadCustomerImageForClaimPresenter newInstance() {
    return new UploadCustomerImageForClaimPresenter();
  }
}
