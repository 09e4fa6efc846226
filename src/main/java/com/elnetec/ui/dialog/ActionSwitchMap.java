package com.elnetec.ui.dialog;

import com.elnetec.ui.common.model.NavigationAction;

/**
 * Ordinal lookup table for switches over NavigationAction.
 */
public final class ActionSwitchMap {
    /**
     * Each NavigationAction ordinal maps to a case label from 1 to 17, in listing order. Because
     * slots are filled from ordinal() at class load, reordering the enum's constants keeps
     * switches correct. A constant not listed keeps 0 and reaches no case, so adding one needs
     * both a new entry here and a matching case.
     */
    public static final int[] $SwitchMap$com$elnetec$ui$common$model$NavigationAction = new int[NavigationAction.values().length];

    static {
        // Labels start at 1 because 0 is the array default that marks an unmapped constant.
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.ACTIVATE_SUBSCRIPTION.ordinal()] = 1;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.WEB_BROWSER.ordinal()] = 2;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.CHANGE_PASS.ordinal()] = 3;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.CLEAR_DOWNLOADED.ordinal()] = 4;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.CHOOSE_STORAGE.ordinal()] = 5;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.FORGOT_PASS.ordinal()] = 6;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.LOGIN.ordinal()] = 7;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.PRE_AUTH_P4.ordinal()] = 8;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.RECOMMEND_AFTER.ordinal()] = 9;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.REGISTER.ordinal()] = 10;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.SETTINGS_ROOT.ordinal()] = 11;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.HOME.ordinal()] = 12;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.INBOX.ordinal()] = 13;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.CATEGORIES.ordinal()] = 14;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.YOURS.ordinal()] = 15;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.SCREEN_CATALOG.ordinal()] = 16;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[NavigationAction.SEARCH.ordinal()] = 17;
    }
}
