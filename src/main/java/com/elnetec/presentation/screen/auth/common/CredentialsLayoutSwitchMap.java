/*
 * Maps each CredentialsLayout.Mode ordinal to a switch case number from 1 to 5, using two int
 * tables sized to Mode.values().length and filled in the static initializer when the class first
 * loads. Switch code can index a table with mode.ordinal() and branch on the number it reads, so
 * the numbers stay correct if the Mode constants are reordered; a constant not listed reads 0.
 */
package com.elnetec.presentation.screen.auth.common;

public final /* synthetic */ class CredentialsLayoutSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode = new int[CredentialsLayout.Mode.values().length];
    /**
     * Declared without an initializer, so this blank final gets its one assignment in the static
     * block below.
     */
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$;

    static {
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode[CredentialsLayout.Mode.NORMAL.ordinal()] = 1;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode[CredentialsLayout.Mode.LOGIN_ONLY.ordinal()] = 2;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode[CredentialsLayout.Mode.CHANGE_PASSWORD.ordinal()] = 3;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode[CredentialsLayout.Mode.SET_NEW_PASSWORD.ordinal()] = 4;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode[CredentialsLayout.Mode.ADD_EMAIL.ordinal()] = 5;
        // Created only after the first table is filled, and given the same numbers; for example,
        // ADD_EMAIL maps to 5 in both tables.
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$ = new int[CredentialsLayout.Mode.values().length];
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$[CredentialsLayout.Mode.NORMAL.ordinal()] = 1;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$[CredentialsLayout.Mode.LOGIN_ONLY.ordinal()] = 2;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$[CredentialsLayout.Mode.CHANGE_PASSWORD.ordinal()] = 3;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$[CredentialsLayout.Mode.SET_NEW_PASSWORD.ordinal()] = 4;
        $SwitchMap$com$elnetec$presentation$screen$auth$common$CredentialsLayout$Mode$[CredentialsLayout.Mode.ADD_EMAIL.ordinal()] = 5;
    }
}
