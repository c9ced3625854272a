/*
 * Copies seven dependencies from Providers into the matching fields of a BaseModelImpl, so Dagger
 * can fill an instance that it did not construct itself. The constructor or create only stores the
 * providers. injectMembers then calls get() on each one in a fixed order and hands each value to a
 * static setter. The setters can also be called on their own to set a single field. Two providers
 * share the Scheduler type, so only their position in the argument list keeps the IO and UI
 * schedulers apart.
 */
package com.fenmetor.livia.model;

import android.content.Context;

import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rx.Scheduler;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModelMembersInjector implements MembersInjector<BaseModelImpl> {
  // Has the same type as mUiThreadProvider, so passing the two Schedulers in swapped order still
  // compiles but puts each scheduler in the other's field.
  private final Provider<Scheduler> mIOThreadProvider;

  private final Provider<Scheduler> mUiThreadProvider;

  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppPreferences> mUserManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<Context> mContextProvider;

  // No get() call happens here, so no dependency is resolved until injectMembers runs.
  public BaseModelMembersInjector(Provider<Scheduler> mIOThreadProvider,
      Provider<Scheduler> mUiThreadProvider, Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppPreferences> mUserManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<TokenManager> mTokenManagerProvider, Provider<Context> mContextProvider) {
    this.mIOThreadProvider = mIOThreadProvider;
    this.mUiThreadProvider = mUiThreadProvider;
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  // Takes the same arguments, in the same positional order, as the constructor and returns a new
  // injector each call.
  public static MembersInjector<BaseModelImpl> create(Provider<Scheduler> mIOThreadProvider,
      Provider<Scheduler> mUiThreadProvider, Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppPreferences> mUserManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<TokenManager> mTokenManagerProvider, Provider<Context> mContextProvider) {
    return new BaseModelMembersInjector(mIOThreadProvider, mUiThreadProvider, mApiInterfaceProvider, mUserManagerProvider, socketConnectionProvider, mTokenManagerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseModelImpl instance) {
    // Each call asks every Provider again, so whether a field gets a fresh or a shared object
    // depends on how that binding is scoped. If a get() throws, the fields after it in this order
    // stay unset.
    injectMIOThread(instance, mIOThreadProvider.get());
    injectMUiThread(instance, mUiThreadProvider.get());
    injectMApiInterface(instance, mApiInterfaceProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectSocketConnection(instance, socketConnectionProvider.get());
    injectMTokenManager(instance, mTokenManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  // Writes the field directly, so the target field of BaseModelImpl cannot be private. The value
  // is stored without a null check, and the annotation string names the field being written.
  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mIOThread")
  public static void injectMIOThread(BaseModelImpl instance, Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mUiThread")
  public static void injectMUiThread(BaseModelImpl instance, Scheduler mUiThread) {
    instance.mUiThread = mUiThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mApiInterface")
  public static void injectMApiInterface(BaseModelImpl instance, ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mUserManager")
  public static void injectMUserManager(BaseModelImpl instance, AppPreferences mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.socketConnection")
  public static void injectSocketConnection(BaseModelImpl instance,
      SocketConnection socketConnection) {
    instance.socketConnection = socketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mTokenManager")
  public static void injectMTokenManager(BaseModelImpl instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mContext")
  public static void injectMContext(BaseModelImpl instance, Context mContext) {
    instance.mContext = mContext;
  }
}
