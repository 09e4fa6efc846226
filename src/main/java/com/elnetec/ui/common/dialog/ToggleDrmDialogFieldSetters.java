/*
 * Hands a ToggleDrmDialog its NotificationEvents, kept as schedulersProvider, and its ShelfAction,
 * kept as toggleIsDrmEnabledInteractor, by plain field assignment with no checks and no required
 * order.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.dialog.ToggleDrmDialog;
import com.elnetec.interactor.ShelfAction;
import com.elnetec.source.notification.NotificationEvents;

public final class ToggleDrmDialogFieldSetters {
  public static void setSchedulersProvider(ToggleDrmDialog instance, NotificationEvents schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void setToggleIsDrmEnabledInteractor(ToggleDrmDialog instance, ShelfAction toggleIsDrmEnabledInteractor) {
    instance.toggleIsDrmEnabledInteractor = toggleIsDrmEnabledInteractor;
  }
}
