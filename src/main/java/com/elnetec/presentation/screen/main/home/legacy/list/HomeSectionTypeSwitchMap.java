/*
 * Maps HomeSectionType ordinals to case numbers, with VERTICAL as 1 and HORIZONTAL as 2, filled
 * once when the class loads. Any other section type, such as SLIDES, reads 0.
 */
package com.elnetec.presentation.screen.main.home.legacy.list;

import com.elnetec.data.memory.entity.enums.HomeSectionType;

public final /* synthetic */ class HomeSectionTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType = new int[HomeSectionType.values().length];

    static {
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType[HomeSectionType.VERTICAL.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeSectionType[HomeSectionType.HORIZONTAL.ordinal()] = 2;
    }
}
