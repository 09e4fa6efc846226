package com.elnetec.presentation.screen.main;

/**
 * Gives each MenuSection ordinal a case number from 1 to 6. The table is filled from ordinals when the
 * class loads, so reordering MenuSection keeps it consistent; a new tab reads 0.
 */
public final /* synthetic */ class MainTabSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$presentation$screen$main$MainTab = new int[MenuSection.values().length];

    static {
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MenuSection.HOME.ordinal()] = 1;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MenuSection.SCREEN_CATALOG.ordinal()] = 2;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MenuSection.CATEGORIES.ordinal()] = 3;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MenuSection.INBOX.ordinal()] = 4;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MenuSection.YOURS.ordinal()] = 5;
        $SwitchMap$com$elnetec$presentation$screen$main$MainTab[MenuSection.SEARCH.ordinal()] = 6;
    }
}
