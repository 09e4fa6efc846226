package com.elnetec.di.factory;

import com.elnetec.api.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> provider;

  public RetrofitServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static RetrofitServiceFactory create(Provider<Retrofit> provider) {
    return new RetrofitServiceFactory(provider);
  }

  public static AuthApi provide(Retrofit retrofit) {
    // Unlike the bind factories, the result here is the module's own return value. It is built
    // from the given Retrofit on every call.
    AuthApi provideAuthApi = NetworkModule.INSTANCE.provideAuthApi(retrofit);
    Preconditions.checkNotNullFromProvides(provideAuthApi);
    return provideAuthApi;
  }

  @Override
  public AuthApi get() {
    return provide(this.provider.get());
  }
}
