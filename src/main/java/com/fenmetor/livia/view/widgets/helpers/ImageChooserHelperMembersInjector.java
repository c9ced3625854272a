/*
 * Assigns ImageChooserHelper's mContext field directly, as Dagger field injection.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImageChooserHelperMembersInjector implements MembersInjector<ImageChooserHelper> {

  @Override
  public void injectMembers(ImageChooserHelper instance) {
    // The value assigned is read from the instance itself, so the field ends up holding what it
    // already held.
    injectContext(instance, instance.mContext);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper.mContext")
  public static void injectContext(ImageChooserHelper instance, Context mContext) {
    instance.mContext = mContext;
  }
}
