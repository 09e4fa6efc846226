package com.elnetec.presentation.screen.main;

/**
 * Gives each MainTab ordinal a case number from 1 to 6. The table is filled from ordinals when the
 * class loads, so reordering MainTab keeps it consistent; a new tab reads 0.
 */
public final /* synthetic */ class MainTabSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$presentation$screen$main$MainTab = new int[MainTab.values().length];

    static {
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MainTab.HOME.ordinal()] = 1;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MainTab.SCREEN_CATALOG.ordinal()] = 2;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MainTab.CATEGORIES.ordinal()] = 3;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MainTab.INBOX.ordinal()] = 4;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MainTab.YOURS.ordinal()] = 5;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MainTab.SEARCH.ordinal()] = 6;
    }
}
