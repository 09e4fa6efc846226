/*
 * Supplies a PlayerSettings instance by resolving a Context and three settings converters and
 * passing them to AppModule.INSTANCE.provideAppPrefs. The constructor only stores the four
 * providers, and nothing is resolved until get() runs. Each get() call pulls values from every
 * provider and hands them to the static provideAnalyticsTracker. That static method can also be
 * called directly when the four arguments are already at hand.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.settings.converter.AutoSnoozeSettingsConverter;
import com.elnetec.settings.converter.HeadphonesButtonActionConverter;
import com.elnetec.settings.converter.WaitForWifiConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<PlayerSettings> {
  /**
   * Each provider is stored unresolved and read only inside get(), so building this factory
   * creates no Context and no converter.
   */
  private final Provider<Context> context;

  private final Provider<AutoSnoozeSettingsConverter> autoSnoozeConverter;

  private final Provider<HeadphonesButtonActionConverter> headphonesButtonConverter;

  private final Provider<WaitForWifiConverter> waitForWifiConverter;

  public AnalyticsFactory(final Provider<Context> context,
                          final Provider<AutoSnoozeSettingsConverter> autoSnoozeConverter,
                          final Provider<HeadphonesButtonActionConverter> headphonesButtonConverter,
                          final Provider<WaitForWifiConverter> waitForWifiConverter) {
    this.context = context;
    this.autoSnoozeConverter = autoSnoozeConverter;
    this.headphonesButtonConverter = headphonesButtonConverter;
    this.waitForWifiConverter = waitForWifiConverter;
  }

  public static AnalyticsFactory create(final Provider<Context> context,
                                        final Provider<AutoSnoozeSettingsConverter> autoSnoozeConverter,
                                        final Provider<HeadphonesButtonActionConverter> headphonesButtonConverter,
                                        final Provider<WaitForWifiConverter> waitForWifiConverter) {
    return new AnalyticsFactory(context, autoSnoozeConverter, headphonesButtonConverter,
            waitForWifiConverter);
  }

  /**
   * Delegates to the module, then rejects a null result: checkNotNullFromProvides throws
   * NullPointerException if provideAppPrefs returned null, so this path never hands out null.
   */
  public static PlayerSettings provideAnalyticsTracker(final Context context,
                                                       final AutoSnoozeSettingsConverter autoSnoozeConverter,
                                                       final HeadphonesButtonActionConverter headphonesButtonConverter,
                                                       final WaitForWifiConverter waitForWifiConverter) {
    PlayerSettings settings = AppModule.INSTANCE.provideAppPrefs(context, autoSnoozeConverter,
            headphonesButtonConverter, waitForWifiConverter);
    checkNotNullFromProvides(settings);
    return settings;
  }

  @Override
  public PlayerSettings get() {
    // The four get() calls run left to right in argument order, so if one provider throws, the
    // later providers and the module are never reached.
    return provideAnalyticsTracker(this.context.get(), this.autoSnoozeConverter.get(),
            this.headphonesButtonConverter.get(), this.waitForWifiConverter.get());
  }
}
