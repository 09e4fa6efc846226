/*
 * Assembles an UpgradeRegistry for Dagger from eight upgrade objects, To10Upgrade through
 * To17Upgrade, each taken from its own provider. These upgrade types are the products of the
 * sibling factories in this package. Resolving one registry can therefore run all of those
 * factories and, through them, their own dependencies. The constructor and create only store the
 * eight providers; all the work happens in get.
 */
package com.elnetec.app.wiring.session;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceComponentFactory implements Factory<UpgradeRegistry> {
  /**
   * Field names describe other roles, but each provider is matched to its upgrade by type; this
   * one supplies To10Upgrade.
   */
  private final Provider<To10Upgrade> playbackStateProvider;

  private final Provider<To11Upgrade> playerProvider;

  private final Provider<To12Upgrade> sessionControllerProvider;

  private final Provider<To13Upgrade> listenerProvider;

  private final Provider<To14Upgrade> broadcasterProvider;

  private final Provider<To15Upgrade> downloaderProvider;

  private final Provider<To16Upgrade> analyzerProvider;

  private final Provider<To17Upgrade> rendererProvider;

  public ServiceComponentFactory(Provider<To10Upgrade> playbackStateProvider,
      Provider<To11Upgrade> playerProvider,
      Provider<To12Upgrade> sessionControllerProvider,
      Provider<To13Upgrade> listenerProvider,
      Provider<To14Upgrade> broadcasterProvider,
      Provider<To15Upgrade> downloaderProvider,
      Provider<To16Upgrade> analyzerProvider,
      Provider<To17Upgrade> rendererProvider) {
    this.playbackStateProvider = playbackStateProvider;
    this.playerProvider = playerProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.listenerProvider = listenerProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.downloaderProvider = downloaderProvider;
    this.analyzerProvider = analyzerProvider;
    this.rendererProvider = rendererProvider;
  }

  public static ServiceComponentFactory create(Provider<To10Upgrade> playbackStateProvider,
      Provider<To11Upgrade> playerProvider,
      Provider<To12Upgrade> sessionControllerProvider,
      Provider<To13Upgrade> listenerProvider,
      Provider<To14Upgrade> broadcasterProvider,
      Provider<To15Upgrade> downloaderProvider,
      Provider<To16Upgrade> analyzerProvider,
      Provider<To17Upgrade> rendererProvider) {
    return new ServiceComponentFactory(playbackStateProvider, playerProvider, sessionControllerProvider, listenerProvider, broadcasterProvider, downloaderProvider, analyzerProvider, rendererProvider);
  }

  /**
   * Arguments are positional and ordered by version number, starting with To10Upgrade; the
   * registry receives them in exactly this order.
   */
  public static UpgradeRegistry newInstance(To10Upgrade to10Upgrade, To11Upgrade to11Upgrade,
      To12Upgrade to12Upgrade, To13Upgrade to13Upgrade, To14Upgrade to14Upgrade,
      To15Upgrade to15Upgrade, To16Upgrade to16Upgrade, To17Upgrade to17Upgrade) {
    return new UpgradeRegistry(to10Upgrade, to11Upgrade, to12Upgrade, to13Upgrade, to14Upgrade, to15Upgrade, to16Upgrade, to17Upgrade);
  }

  @Override
  public UpgradeRegistry get() {
    // Each call resolves all eight providers, from To10Upgrade up to To17Upgrade, and constructs a
    // new UpgradeRegistry; if any provider throws, no registry is built.
    return newInstance(playbackStateProvider.get(), playerProvider.get(), sessionControllerProvider.get(), listenerProvider.get(), broadcasterProvider.get(), downloaderProvider.get(), analyzerProvider.get(), rendererProvider.get());
  }
}
