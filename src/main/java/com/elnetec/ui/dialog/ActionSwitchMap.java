package com.elnetec.ui.dialog;

import com.elnetec.i.a.toolbar.ActionType;

/**
 * Ordinal lookup table for switches over ActionType.
 */
public final class ActionSwitchMap {
    /**
     * Each ActionType ordinal maps to a case label from 1 to 17, in listing order. Because
     * slots are filled from ordinal() at class load, reordering the enum's constants keeps
     * switches correct. A constant not listed keeps 0 and reaches no case, so adding one needs
     * both a new entry here and a matching case.
     */
    public static final int[] $SwitchMap$com$elnetec$ui$common$model$NavigationAction = new int[ActionType.values().length];

    static {
        // Labels start at 1 because 0 is the array default that marks an unmapped constant.
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.ACTIVATE_SUBSCRIPTION.ordinal()] = 1;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.WEB_BROWSER.ordinal()] = 2;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.CHANGE_PASS.ordinal()] = 3;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.CLEAR_DOWNLOADED.ordinal()] = 4;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.CHOOSE_STORAGE.ordinal()] = 5;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.FORGOT_PASS.ordinal()] = 6;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.LOGIN.ordinal()] = 7;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.PRE_AUTH_P4.ordinal()] = 8;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.RECOMMEND_AFTER.ordinal()] = 9;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.REGISTER.ordinal()] = 10;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.SETTINGS_ROOT.ordinal()] = 11;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.HOME.ordinal()] = 12;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.INBOX.ordinal()] = 13;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.CATEGORIES.ordinal()] = 14;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.YOURS.ordinal()] = 15;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.SCREEN_CATALOG.ordinal()] = 16;
        $SwitchMap$com$elnetec$ui$common$model$NavigationAction[ActionType.SEARCH.ordinal()] = 17;
    }
}
