/*
 * Stores a SessionSettings in a ValidationRequiredDialog's cachePrefs field by plain assignment.
 */
package com.elnetec.dialog;

import com.elnetec.data.analytics.SessionSettings;

public final class MenuBinder {

    public static void setMenuListener(ValidationRequiredDialog view, SessionSettings menuListener) {
        view.cachePrefs = menuListener;
    }
}
