/*
 * Supplies SocketConnection from PresenterModule.provideSocketConnection, which takes no
 * arguments. The factory keeps no connection, so each get() asks the module again. Only the module
 * decides whether callers share one SocketConnection or get a new one each time.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.managers.SocketConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketConnectionFactory implements Factory<SocketConnection> {
  private final PresenterModule module;

  public SocketConnectionFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SocketConnection get() {
    return provideSocketConnection(module);
  }

  public static SocketConnectionFactory create(PresenterModule module) {
    return new SocketConnectionFactory(module);
  }

  // Throws NullPointerException if the module returns null.
  public static SocketConnection provideSocketConnection(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketConnection());
  }
}
