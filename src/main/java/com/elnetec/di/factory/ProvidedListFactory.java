package com.elnetec.di.factory;

import android.content.Context;

import com.elnetec.network.interceptor.InterceptorAndLevel;

import java.util.List;

public final class ProvidedListFactory implements h.b.c<List<InterceptorAndLevel>> {
  private final k.a.a<Context> provider;

  public ProvidedListFactory(k.a.a<Context> provider) {
    this.provider = provider;
  }

  /**
   * Produces the interceptor list from EmptyListModule. The Context is only an input to that call
   * and is never returned.
   */
  public static List<InterceptorAndLevel> proxyProvideEmptyList(Context context) {
    List<InterceptorAndLevel> list = EmptyListModule.INSTANCE.provideEmptyList(context);
    h.b.e_2.d(list);
    return list;
  }

  public static ProvidedListFactory create(k.a.a<Context> provider) {
    return new ProvidedListFactory(provider);
  }

  @Override
  public List<InterceptorAndLevel> get() {
    return proxyProvideEmptyList(this.provider.get());
  }
}
