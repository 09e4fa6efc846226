/*
 * Static helpers that set dependencies directly on the fields of an already built
 * MessagingService, one method per field. They do no checks, so a null argument is stored as is,
 * and since each writes a different field they can be called in any order.
 */
package com.elnetec.domain.feature.push;

import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.deeplink.navigation.DeeplinkNavigator;
import com.elnetec.interactor.InboxPageSource;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.source.notification.NotificationEvents;

public final class MessagingInjector {
  public static void injectSettings(MessagingService instance, PlayerSettings appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectNotifier(MessagingService instance, DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  /**
   * Method names do not follow the fields they set; this one stores the InboxPageSource in
   * getInboxPageInteractor.
   */
  public static void injectTokenStore(MessagingService instance, InboxPageSource inboxPageInteractor) {
    instance.getInboxPageInteractor = inboxPageInteractor;
  }

  public static void injectRegistrar(MessagingService instance,
      NotificationManagerWrapper notificationManagerWrapper) {
    instance.notificationManagerWrapper = notificationManagerWrapper;
  }

  /**
   * The NotificationEvents argument goes into the field schedulersProvider.
   */
  public static void injectClock(MessagingService instance, NotificationEvents schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectChannel(MessagingService instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
