package com.elnetec.di.factory;

import static h.b.e_2.d;

import android.content.Context;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.settings.converter.AutoSnoozeSettingsConverter;
import com.elnetec.settings.converter.HeadphonesButtonActionConverter;
import com.elnetec.settings.converter.WaitForWifiConverter;
import h.b.c;
import k.a.a;

/**
 * Yields the PlayerSettings that AppModule.provideAppPrefs builds from a Context and three setting
 * converters.
 */
public final class AnalyticsFactory implements c<PlayerSettings> {
  private final a<Context> context;

  private final a<AutoSnoozeSettingsConverter> autoSnoozeConverter;

  private final a<HeadphonesButtonActionConverter> headphonesButtonConverter;

  private final a<WaitForWifiConverter> waitForWifiConverter;

  public AnalyticsFactory(final a<Context> context,
                          final a<AutoSnoozeSettingsConverter> autoSnoozeConverter,
                          final a<HeadphonesButtonActionConverter> headphonesButtonConverter,
                          final a<WaitForWifiConverter> waitForWifiConverter) {
    this.context = context;
    this.autoSnoozeConverter = autoSnoozeConverter;
    this.headphonesButtonConverter = headphonesButtonConverter;
    this.waitForWifiConverter = waitForWifiConverter;
  }

  public static AnalyticsFactory create(final a<Context> context,
                                        final a<AutoSnoozeSettingsConverter> autoSnoozeConverter,
                                        final a<HeadphonesButtonActionConverter> headphonesButtonConverter,
                                        final a<WaitForWifiConverter> waitForWifiConverter) {
    return new AnalyticsFactory(context, autoSnoozeConverter, headphonesButtonConverter,
            waitForWifiConverter);
  }

  /**
   * All four inputs are fetched anew on each get(). A new PlayerSettings therefore comes back
   * every time, unless provideAppPrefs reuses one.
   */
  public static PlayerSettings provideAnalyticsTracker(final Context context,
                                                       final AutoSnoozeSettingsConverter autoSnoozeConverter,
                                                       final HeadphonesButtonActionConverter headphonesButtonConverter,
                                                       final WaitForWifiConverter waitForWifiConverter) {
    // Converter order matches provideAppPrefs: auto-snooze, headphones button, then wait-for-wifi.
    // The types differ, so a swap fails to compile.
    PlayerSettings settings = AppModule.INSTANCE.provideAppPrefs(context, autoSnoozeConverter,
            headphonesButtonConverter, waitForWifiConverter);
    d(settings);
    return settings;
  }

  @Override
  public PlayerSettings get() {
    // Sources are read left to right, with the Context first.
    return provideAnalyticsTracker(this.context.get(), this.autoSnoozeConverter.get(),
            this.headphonesButtonConverter.get(), this.waitForWifiConverter.get());
  }
}
