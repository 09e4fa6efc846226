/*
 * Two setters for a NetworkDiagnosticDialog: a CounterRelay goes to networkDiagnosticProgress and
 * a NotificationEvents to schedulersProvider, each a single unchecked assignment that does not
 * depend on the other.
 */
package com.elnetec.dialog;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.StateRelay.CounterRelay;

public final class ToolbarBinder {

    public static void setToolbarState(NetworkDiagnosticDialog view, CounterRelay toolbarState) {
        view.networkDiagnosticProgress = toolbarState;
    }

    public static void setToolbarRouter(NetworkDiagnosticDialog view, NotificationEvents toolbarRouter) {
        view.schedulersProvider = toolbarRouter;
    }
}
