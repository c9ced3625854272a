/*
 * Field injector for SocketConnection: injectMembers asks its provider for a TokenManager and
 * writes it into the instance's mTokenManager field. No factory is shown for SocketConnection
 * here, so an existing instance has to be passed to this injector.
 */
package com.fenmetor.livia.model.managers;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketConnectionMembersInjector implements MembersInjector<SocketConnection> {
  @Override
  public void injectMembers(SocketConnection instance) {
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SocketConnection.mTokenManager")
  public static void injectTokenManager(SocketConnection instance, TokenManager mTokenManager) {
    // Direct assignment requires mTokenManager to be non-private, with the name given in the
    // signature string above.
    instance.mTokenManager = mTokenManager;
  }

  private final Provider<TokenManager> tokenManagerProvider;

  public SocketConnectionMembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }
}
