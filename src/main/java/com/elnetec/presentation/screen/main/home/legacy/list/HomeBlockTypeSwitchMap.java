/*
 * Maps HomeBlockType ordinals to switch case numbers: BANNER_GROUP gets 1 and every other block
 * type reads 0, the int default in a table sized by values().length.
 */
package com.elnetec.presentation.screen.main.home.legacy.list;

import com.elnetec.data.memory.entity.enums.HomeBlockType;

public final /* synthetic */ class HomeBlockTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$data$memory$entity$enums$HomeBlockType = new int[HomeBlockType.values().length];

    static {
        $SwitchMap$com$elnetec$data$memory$entity$enums$HomeBlockType[HomeBlockType.BANNER_GROUP.ordinal()] = 1;
    }
}
