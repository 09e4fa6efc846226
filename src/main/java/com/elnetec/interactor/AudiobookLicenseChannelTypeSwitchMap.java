/*
 * Holds a lookup table that turns each AudiobookLicenseChannelType ordinal into a small case
 * number. The table is filled once, when the class is initialised.
 */
package com.elnetec.interactor;

import com.elnetec.data.memory.entity.AudiobookLicenseChannelType;

public final class AudiobookLicenseChannelTypeSwitchMap {
    /**
     * Sized from values().length, so every constant has a slot. Any slot not assigned in the
     * static block stays 0.
     */
    public static final int[] $SwitchMap$com$elnetec$data$memory$entity$AudiobookLicenseChannelType = new int[AudiobookLicenseChannelType.values().length];

    static {
        $SwitchMap$com$elnetec$data$memory$entity$AudiobookLicenseChannelType[AudiobookLicenseChannelType.FREE.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$AudiobookLicenseChannelType[AudiobookLicenseChannelType.ONE_OFF.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$memory$entity$AudiobookLicenseChannelType[AudiobookLicenseChannelType.PROMOTION.ordinal()] = 3;
        $SwitchMap$com$elnetec$data$memory$entity$AudiobookLicenseChannelType[AudiobookLicenseChannelType.SUBSCRIPTION.ordinal()] = 4;
    }
}
