/*
 * Supplies the App instance by calling ApplicationModule.provideApp on every get(); the factory
 * holds only the module and caches nothing itself.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppFactory implements Factory<App> {
  private final ApplicationModule module;

  public AppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return proxyProvideApp(module);
  }

  public static AppFactory create(ApplicationModule module) {
    return new AppFactory(module);
  }

  /**
   * A null from provideApp is rejected here with a NullPointerException before it can be injected
   * anywhere.
   */
  public static App proxyProvideApp(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
