/*
 * Holds two lookup tables that turn HomeBlockType and HomeSectionType ordinals into switch case
 * numbers. Both are built in the static initializer when the class is first used, and any constant
 * not listed reads 0.
 */
package com.elnetec.presentation.screen.main.binding.home;

import com.elnetec.data.memory.entity.enums.HomeBlockType;
import com.elnetec.data.memory.entity.enums.HomeSectionType;

public final /* synthetic */ class HomeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$data$memory$entity$enums$HomeBlockType = new int[HomeBlockType.values().length];
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType;

    static {
        // Only TOP_BANNER (1) and SUPER_BANNER (2) are numbered; every other block type reads 0.
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeBlockType[HomeBlockType.TOP_BANNER.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeBlockType[HomeBlockType.SUPER_BANNER.ordinal()] = 2;
        // Created here, after the block table is filled; SLIDES, VERTICAL and HORIZONTAL get 1, 2
        // and 3.
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType = new int[HomeSectionType.values().length];
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType[HomeSectionType.SLIDES.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType[HomeSectionType.VERTICAL.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType[HomeSectionType.HORIZONTAL.ordinal()] = 3;
    }
}
