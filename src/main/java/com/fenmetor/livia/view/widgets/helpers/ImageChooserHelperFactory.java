/*
 * Builds ImageChooserHelper instances for Dagger: get constructs a new helper, then fills its
 * context field through the members injector with the provider's current value.
 */
package com.fenmetor.livia.view.widgets.helpers;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageChooserHelperFactory implements Factory<ImageChooserHelper> {
  private final Provider<Context> contextProvider;

  public ImageChooserHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageChooserHelper get() {
    ImageChooserHelper instance = newInstance();
    // The context is assigned only after construction, so the helper's constructor cannot see it;
    // each get call yields a separate instance with its own injected context.
    ImageChooserHelperMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ImageChooserHelperFactory create(Provider<Context> contextProvider) {
    return new ImageChooserHelperFactory(contextProvider);
  }

  public static ImageChooserHelper newInstance() {
    return new ImageChooserHelper();
  }
}
