/*
 * Provides the Retrofit instance by combining an OkHttpClient, a base URL String and a Gson
 * through NetworkModule.INSTANCE.provideApiRetrofit. get() resolves the three providers in that
 * order and passes them to the static provideRetrofit, which null-checks the result.
 */
package com.elnetec.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
   private final Provider<OkHttpClient> clientProvider;
   private final Provider<String> baseUrlProvider;
   private final Provider<Gson> gsonProvider;

   public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
      this.clientProvider = clientProvider;
      this.baseUrlProvider = baseUrlProvider;
      this.gsonProvider = gsonProvider;
   }

   public static RetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
      return new RetrofitFactory(clientProvider, baseUrlProvider, gsonProvider);
   }

   public static Retrofit provideRetrofit(OkHttpClient client, String baseUrl, Gson gson) {
      Retrofit retrofit = NetworkModule.INSTANCE.provideApiRetrofit(client, baseUrl, gson);
      Preconditions.checkNotNullFromProvides(retrofit);
      return retrofit;
   }

   @Override
   public Retrofit get() {
      // Each call goes through NetworkModule again; whether the client and the Gson are shared
      // depends on their providers.
      return provideRetrofit(this.clientProvider.get(), this.baseUrlProvider.get(), this.gsonProvider.get());
   }
}
