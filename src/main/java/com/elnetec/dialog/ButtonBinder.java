/*
 * Assigns a Navigator to a MailSentDialog's activityNavigator field, unchecked, so a null passes
 * through.
 */
package com.elnetec.dialog;

import com.elnetec.ui.dialog.Navigator;

public final class ButtonBinder {

    public static void setButtonListener(MailSentDialog view, Navigator buttonListener) {
        view.activityNavigator = buttonListener;
    }
}
