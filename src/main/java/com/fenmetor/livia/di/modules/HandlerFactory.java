/*
 * Returns a new Handler from PresenterModule on each get(), with no scope; because the module uses
 * the no-argument Handler constructor, each Handler binds to the Looper of the thread calling
 * get().
 */
package com.fenmetor.livia.di.modules;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandlerFactory implements Factory<Handler> {
  private final PresenterModule module;

  public HandlerFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return proxyProvideHandler(module);
  }

  public static Handler proxyProvideHandler(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
