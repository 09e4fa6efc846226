/*
 * Puts a PlayerSettings into an AutoRewindDialog's appPrefs field by plain assignment.
 */
package com.elnetec.dialog;

import com.elnetec.data.analytics.PlayerSettings;

public final class FormBinder {

    public static void setFormListener(AutoRewindDialog view, PlayerSettings formListener) {
        view.appPrefs = formListener;
    }
}
