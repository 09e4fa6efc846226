/*
 * Three setters fill a TermsAgreementDialog: an AppFlavor goes to appComponent, a SessionSettings
 * to cachePrefs and an AgreementTextSource to regulationsAgreementProvider. Each is an
 * independent, unchecked assignment, so they may run in any order.
 */
package com.elnetec.dialog;

import com.elnetec.AppFlavor;
import com.elnetec.app.wiring.storage.cache.AgreementTextSource;
import com.elnetec.data.analytics.SessionSettings;

public final class ScreenBinder {

    public static void setScreenListener(TermsAgreementDialog view, AppFlavor screenListener) {
        view.appComponent = screenListener;
    }

    public static void setScreenState(TermsAgreementDialog view, SessionSettings screenState) {
        view.cachePrefs = screenState;
    }

    public static void setScreenModel(TermsAgreementDialog view, AgreementTextSource screenModel) {
        view.regulationsAgreementProvider = screenModel;
    }
}
