/*
 * Builds the authenticated OkHttpClient for injection by gathering eleven collaborators and
 * handing them to NetworkModule.INSTANCE.provideAuthenticatedClient. The collaborators are the
 * interceptors, an okhttp3.Cache, a TokenAuthenticator and a list of InterceptorAndLevel. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. get()
 * then resolves every provider and passes the results to the static provideApiService, which
 * callers that already hold the instances can also use. Whether the client or its parts are shared
 * between calls is decided by the providers and NetworkModule, not by this class.
 */
package com.elnetec.di.factory;

import com.elnetec.network.auth.TokenAuthenticator;
import com.elnetec.network.interceptor.ApiErrorInterceptor;
import com.elnetec.network.interceptor.AuthorizationInterceptor;
import com.elnetec.network.interceptor.CacheInterceptor;
import com.elnetec.network.interceptor.CommandCacheInterceptor;
import com.elnetec.network.interceptor.InterceptorAndLevel;
import com.elnetec.network.interceptor.LoggingInterceptor;
import com.elnetec.network.interceptor.OfflineModeInterceptor;
import com.elnetec.network.interceptor.ServiceUnavailableInterceptor;
import com.elnetec.network.interceptor.UserAgentInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<OkHttpClient> {
   private final Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;
   private final Provider<CacheInterceptor> cacheInterceptorProvider;
   private final Provider<OfflineModeInterceptor> offlineModeInterceptorProvider;
   /**
    * Supplies an okhttp3.Cache, which is passed on as the clientConfig argument.
    */
   private final Provider<okhttp3.Cache> clientConfigProvider;
   private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;
   private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;
   private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;
   private final Provider<CommandCacheInterceptor> commandCacheInterceptorProvider;
   private final Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider;
   private final Provider<LoggingInterceptor> loggingInterceptorProvider;
   /**
    * Supplies the InterceptorAndLevel list that is passed as the last argument; this class neither
    * inspects nor filters it, so an empty list goes through as it is.
    */
   private final Provider<List<InterceptorAndLevel>> itemsProvider;

   /**
    * Only stores the providers and calls none of them, so building the factory sets up no
    * networking. Every provider has a distinct type, so swapping two arguments fails to compile
    * rather than miswiring the client.
    */
   public ApiServiceFactory(Provider<ApiErrorInterceptor> apiErrorInterceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider, Provider<OfflineModeInterceptor> offlineModeInterceptorProvider, Provider<okhttp3.Cache> clientConfigProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<CommandCacheInterceptor> commandCacheInterceptorProvider, Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<List<InterceptorAndLevel>> itemsProvider) {
      this.apiErrorInterceptorProvider = apiErrorInterceptorProvider;
      this.cacheInterceptorProvider = cacheInterceptorProvider;
      this.offlineModeInterceptorProvider = offlineModeInterceptorProvider;
      this.clientConfigProvider = clientConfigProvider;
      this.userAgentInterceptorProvider = userAgentInterceptorProvider;
      this.authorizationInterceptorProvider = authorizationInterceptorProvider;
      this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
      this.commandCacheInterceptorProvider = commandCacheInterceptorProvider;
      this.serviceUnavailableInterceptorProvider = serviceUnavailableInterceptorProvider;
      this.loggingInterceptorProvider = loggingInterceptorProvider;
      this.itemsProvider = itemsProvider;
   }

   /**
    * Calls the constructor with the same eleven providers in the same order.
    */
   public static ApiServiceFactory create(Provider<ApiErrorInterceptor> apiErrorInterceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider, Provider<OfflineModeInterceptor> offlineModeInterceptorProvider, Provider<okhttp3.Cache> clientConfigProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<CommandCacheInterceptor> commandCacheInterceptorProvider, Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<List<InterceptorAndLevel>> itemsProvider) {
      return new ApiServiceFactory(apiErrorInterceptorProvider, cacheInterceptorProvider, offlineModeInterceptorProvider, clientConfigProvider, userAgentInterceptorProvider, authorizationInterceptorProvider, tokenAuthenticatorProvider, commandCacheInterceptorProvider, serviceUnavailableInterceptorProvider, loggingInterceptorProvider, itemsProvider);
   }

   /**
    * Adds nothing to NetworkModule's result except the null check below.
    */
   public static OkHttpClient provideApiService(ApiErrorInterceptor apiErrorInterceptor, CacheInterceptor cacheInterceptor, OfflineModeInterceptor offlineModeInterceptor, okhttp3.Cache clientConfig, UserAgentInterceptor userAgentInterceptor, AuthorizationInterceptor authorizationInterceptor, TokenAuthenticator tokenAuthenticator, CommandCacheInterceptor commandCacheInterceptor, ServiceUnavailableInterceptor serviceUnavailableInterceptor, LoggingInterceptor loggingInterceptor, List<InterceptorAndLevel> items) {
      OkHttpClient client = NetworkModule.INSTANCE.provideAuthenticatedClient(apiErrorInterceptor, cacheInterceptor, offlineModeInterceptor, clientConfig, userAgentInterceptor, authorizationInterceptor, tokenAuthenticator, commandCacheInterceptor, serviceUnavailableInterceptor, loggingInterceptor, items);
      // Dagger's check throws NullPointerException if NetworkModule returned null, so a caller
      // never receives a null client.
      Preconditions.checkNotNullFromProvides(client);
      return client;
   }

   @Override
   public OkHttpClient get() {
      // Java evaluates arguments left to right, so the providers are resolved in field order, from
      // apiErrorInterceptorProvider to itemsProvider. If one throws, the later ones are not called
      // and no client is built.
      return provideApiService(this.apiErrorInterceptorProvider.get(), this.cacheInterceptorProvider.get(), this.offlineModeInterceptorProvider.get(), this.clientConfigProvider.get(), this.userAgentInterceptorProvider.get(), this.authorizationInterceptorProvider.get(), this.tokenAuthenticatorProvider.get(), this.commandCacheInterceptorProvider.get(), this.serviceUnavailableInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.itemsProvider.get());
   }
}
