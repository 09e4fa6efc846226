/*
 * Supplies NetworkDiagnosticTestImpl as the NetworkDiagnosticTest, calling
 * EventRegistry.INSTANCE.checkNetworkDiagnosticTest with it and then returning it unchanged.
 */
package com.elnetec.di.factory;

import com.elnetec.diagnostics.NetworkDiagnosticTest;
import com.elnetec.diagnostics.NetworkDiagnosticTestImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkDiagnosticTestFactory implements Factory<NetworkDiagnosticTest> {
   private final Provider<NetworkDiagnosticTestImpl> provider;

   public NetworkDiagnosticTestFactory(Provider<NetworkDiagnosticTestImpl> provider) {
      this.provider = provider;
   }

   public static NetworkDiagnosticTestFactory create(Provider<NetworkDiagnosticTestImpl> provider) {
      return new NetworkDiagnosticTestFactory(provider);
   }

   public static NetworkDiagnosticTest provide(NetworkDiagnosticTestImpl instance) {
      EventRegistry.INSTANCE.checkNetworkDiagnosticTest(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public NetworkDiagnosticTest get() {
      // Asks the provider for an implementation on every call, so any reuse across calls comes
      // from that provider.
      return provide(this.provider.get());
   }
}
