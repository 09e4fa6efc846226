/*
 * Supplies the OkHttpClient by gathering seven dependencies from their providers and passing them,
 * in a fixed order, to NetworkModule.provideApiClient. The constructor and create() only store the
 * providers, and no provider is asked until get() runs. provideHttpClient() is the static path
 * that takes ready instances, so callers holding them can build a client without providers. The
 * result is null-checked, so a null from the module becomes an exception.
 */
package com.elnetec.di.factory;

import com.elnetec.network.interceptor.ApiErrorInterceptor;
import com.elnetec.network.interceptor.CacheInterceptor;
import com.elnetec.network.interceptor.InterceptorAndLevel;
import com.elnetec.network.interceptor.LoggingInterceptor;
import com.elnetec.network.interceptor.OfflineModeInterceptor;
import com.elnetec.network.interceptor.UserAgentInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds an OkHttpClient from five interceptors, a Cache and a list of InterceptorAndLevel by delegating to
 * NetworkModule.provideApiClient.
 */
public final class HttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  /**
   * The fields hold providers rather than instances, so each get() asks all seven again; any reuse
   * of interceptors or the Cache across clients comes from how the providers are scoped.
   */
  private final Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<OfflineModeInterceptor> offlineModeInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the okhttp3.Cache handed to provideApiClient as its sixth argument.
   */
  private final Provider<okhttp3.Cache> clientConfigProvider;

  /**
   * Supplies the list of InterceptorAndLevel passed last; the list is not inspected here, so an
   * empty list is forwarded as is.
   */
  private final Provider<List<InterceptorAndLevel>> interceptorAndLevelsProvider;

  /**
   * Stores the seven providers without calling them, using the same parameter order as create()
   * and provideHttpClient().
   */
  public HttpClientFactory(Provider<ApiErrorInterceptor> apiErrorInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<OfflineModeInterceptor> offlineModeInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<okhttp3.Cache> clientConfigProvider,
      Provider<List<InterceptorAndLevel>> interceptorAndLevelsProvider) {
    this.apiErrorInterceptorProvider = apiErrorInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.offlineModeInterceptorProvider = offlineModeInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.interceptorAndLevelsProvider = interceptorAndLevelsProvider;
  }

  /**
   * Static entry point for the component; it builds a new factory on every call rather than
   * caching one.
   */
  public static HttpClientFactory create(
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<OfflineModeInterceptor> offlineModeInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<okhttp3.Cache> clientConfigProvider,
      Provider<List<InterceptorAndLevel>> interceptorAndLevelsProvider) {
    return new HttpClientFactory(apiErrorInterceptorProvider, cacheInterceptorProvider, offlineModeInterceptorProvider, userAgentInterceptorProvider, loggingInterceptorProvider, clientConfigProvider, interceptorAndLevelsProvider);
  }

  /**
   * Lets a caller pass instances that are already built; the argument order mirrors
   * provideApiClient.
   */
  public static okhttp3.OkHttpClient provideHttpClient(ApiErrorInterceptor apiErrorInterceptor,
      CacheInterceptor cacheInterceptor, OfflineModeInterceptor offlineModeInterceptor,
      UserAgentInterceptor userAgentInterceptor, LoggingInterceptor loggingInterceptor,
      okhttp3.Cache clientConfig, List<InterceptorAndLevel> interceptorAndLevels) {
    // checkNotNullFromProvides throws NullPointerException if provideApiClient returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClient(apiErrorInterceptor, cacheInterceptor, offlineModeInterceptor, userAgentInterceptor, loggingInterceptor, clientConfig, interceptorAndLevels));
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor providers are asked before Cache
    // and the list; if one throws, the providers after it are never asked. A full client is built
    // on every call.
    return provideHttpClient(apiErrorInterceptorProvider.get(), cacheInterceptorProvider.get(), offlineModeInterceptorProvider.get(), userAgentInterceptorProvider.get(), loggingInterceptorProvider.get(), clientConfigProvider.get(), interceptorAndLevelsProvider.get());
  }
}
