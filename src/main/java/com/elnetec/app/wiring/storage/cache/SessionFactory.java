/*
 * Builds LocalizedAgreementText for Dagger from an Android Context and a RegulationsLinksProvider.
 * Both are resolved from stored providers only when get runs and are then passed to newInstance.
 */
package com.elnetec.app.wiring.storage.cache;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<LocalizedAgreementText> {
  private final Provider<Context> contextProvider;

  private final Provider<RegulationsLinksProvider> sessionHolderProvider;

  public SessionFactory(Provider<Context> contextProvider,
      Provider<RegulationsLinksProvider> sessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static SessionFactory create(Provider<Context> contextProvider,
      Provider<RegulationsLinksProvider> sessionHolderProvider) {
    return new SessionFactory(contextProvider, sessionHolderProvider);
  }

  /**
   * Context goes first and the RegulationsLinksProvider second, the same order the
   * LocalizedAgreementText constructor takes.
   */
  public static LocalizedAgreementText newInstance(Context context,
      RegulationsLinksProvider ref) {
    return new LocalizedAgreementText(context, ref);
  }

  @Override
  public LocalizedAgreementText get() {
    // Every call builds a new LocalizedAgreementText, resolving the Context provider before the
    // links provider.
    return newInstance(contextProvider.get(), sessionHolderProvider.get());
  }
}
