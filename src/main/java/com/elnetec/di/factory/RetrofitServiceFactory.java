package com.elnetec.di.factory;

import com.elnetec.api.AuthApi;
import h.b.c;
import h.b.e_2;
import k.a.a;
import retrofit2.t;

public final class RetrofitServiceFactory implements c<AuthApi> {
  private final a<t> provider;

  public RetrofitServiceFactory(a<t> provider) {
    this.provider = provider;
  }

  public static RetrofitServiceFactory create(a<t> provider) {
    return new RetrofitServiceFactory(provider);
  }

  public static AuthApi provide(t retrofit) {
    // Unlike the bind factories, the result here is the module's own return value. It is built
    // from the given t on every call.
    AuthApi provideAuthApi = NetworkModule.INSTANCE.provideAuthApi(retrofit);
    e_2.d(provideAuthApi);
    return provideAuthApi;
  }

  @Override
  public AuthApi get() {
    return provide(this.provider.get());
  }
}
