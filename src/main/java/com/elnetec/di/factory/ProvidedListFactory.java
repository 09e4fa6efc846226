/*
 * Supplies a List<InterceptorAndLevel> built by EmptyListModule from the Context that the provider
 * yields on each get(). The list is whatever provideEmptyList returns; Dagger's check throws
 * NullPointerException if that is null, so get() never returns null.
 */
package com.elnetec.di.factory;

import android.content.Context;

import com.elnetec.network.interceptor.InterceptorAndLevel;

import java.util.List;

public final class ProvidedListFactory implements dagger.internal.Factory<List<InterceptorAndLevel>> {
  private final javax.inject.Provider<Context> provider;

  public ProvidedListFactory(javax.inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static List<InterceptorAndLevel> proxyProvideEmptyList(Context context) {
    List<InterceptorAndLevel> list = EmptyListModule.INSTANCE.provideEmptyList(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(list);
    return list;
  }

  public static ProvidedListFactory create(javax.inject.Provider<Context> provider) {
    return new ProvidedListFactory(provider);
  }

  @Override
  public List<InterceptorAndLevel> get() {
    return proxyProvideEmptyList(this.provider.get());
  }
}
