/*
 * Fills three fields of a NetworkDiagnosticDialog2 (the navigator, the diagnostic LoadableSource
 * and the NotificationEvents kept as schedulersProvider) through static setters that store each
 * argument as given.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.dialog.NetworkDiagnosticDialog2;
import com.elnetec.interactor.LoadableSource;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.ui.dialog.DialogView;

public final class NetworkDiagnosticDialog2FieldSetters {
  public static void setDialogNavigator(NetworkDiagnosticDialog2 instance, DialogView dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * Takes a LoadableSource, which the dialog holds under the field name
   * performNetworkDiagnosticInteractor.
   */
  public static void setPerformNetworkDiagnosticInteractor(NetworkDiagnosticDialog2 instance, LoadableSource performNetworkDiagnosticInteractor) {
    instance.performNetworkDiagnosticInteractor = performNetworkDiagnosticInteractor;
  }

  public static void setSchedulersProvider(NetworkDiagnosticDialog2 instance, NotificationEvents schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
