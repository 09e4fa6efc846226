/*
 * Supplies an OkHttpClient by collecting five dependencies from their providers and passing them
 * to NetworkModule.INSTANCE.provideImageClient. The instance holds only providers, so each get
 * call resolves all five again and calls the module again; whether the client or its parts are
 * shared depends on those providers' scopes. proxyProvide is the static route that takes values
 * already resolved, and both routes turn a null client into a NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.network.interceptor.ContentLengthInterceptor;
import com.elnetec.network.interceptor.InterceptorAndLevel;
import com.elnetec.network.interceptor.RequestBuilderInterceptor;
import com.elnetec.network.interceptor.UserAgentInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds an OkHttpClient through NetworkModule.provideImageClient from three interceptors, a Cache and a
 * list of InterceptorAndLevel.
 */
public final class ConfigurationFactory implements Factory<okhttp3.OkHttpClient> {
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<RequestBuilderInterceptor> requestBuilderInterceptorProvider;

  private final Provider<ContentLengthInterceptor> contentLengthInterceptorProvider;

  /**
   * Supplies the okhttp3.Cache passed to the module as the fourth argument.
   */
  private final Provider<okhttp3.Cache> clientConfigProvider;

  /**
   * Supplies the InterceptorAndLevel list, passed unchanged as the last argument.
   */
  private final Provider<List<InterceptorAndLevel>> listProvider;

  public ConfigurationFactory(Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RequestBuilderInterceptor> requestBuilderInterceptorProvider,
      Provider<ContentLengthInterceptor> contentLengthInterceptorProvider,
      Provider<okhttp3.Cache> clientConfigProvider,
      Provider<List<InterceptorAndLevel>> listProvider) {
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.requestBuilderInterceptorProvider = requestBuilderInterceptorProvider;
    this.contentLengthInterceptorProvider = contentLengthInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.listProvider = listProvider;
  }

  /**
   * Static counterpart of the constructor, returning a new factory on each call rather than a
   * shared one.
   */
  public static ConfigurationFactory create(
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RequestBuilderInterceptor> requestBuilderInterceptorProvider,
      Provider<ContentLengthInterceptor> contentLengthInterceptorProvider,
      Provider<okhttp3.Cache> clientConfigProvider,
      Provider<List<InterceptorAndLevel>> listProvider) {
    return new ConfigurationFactory(userAgentInterceptorProvider, requestBuilderInterceptorProvider, contentLengthInterceptorProvider, clientConfigProvider, listProvider);
  }

  public static okhttp3.OkHttpClient proxyProvide(UserAgentInterceptor userAgentInterceptor,
      RequestBuilderInterceptor requestBuilderInterceptor,
      ContentLengthInterceptor contentLengthInterceptor, okhttp3.Cache clientConfig,
      List<InterceptorAndLevel> list) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideImageClient(userAgentInterceptor, requestBuilderInterceptor, contentLengthInterceptor, clientConfig, list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if one throws, the providers after it are not queried and no client is built.
    return proxyProvide(userAgentInterceptorProvider.get(), requestBuilderInterceptorProvider.get(), contentLengthInterceptorProvider.get(), clientConfigProvider.get(), listProvider.get());
  }
}
