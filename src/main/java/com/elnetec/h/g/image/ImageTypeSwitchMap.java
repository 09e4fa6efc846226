package com.elnetec.h.g.image;

public final class ImageTypeSwitchMap {
    /**
     * Maps each ImageStyle ordinal to a switch case: BLURRED_BACKGROUND is 1, COVER 2, IMAGE 3.
     * Unlisted constants stay 0.
     */
    public static final int[] $SwitchMap$com$elnetec$app$factory$image$ImageType = new int[ImageStyle.values().length];

    static {
        $SwitchMap$com$elnetec$app$factory$image$ImageType[ImageStyle.BLURRED_BACKGROUND.ordinal()] = 1;
        $SwitchMap$com$elnetec$app$factory$image$ImageType[ImageStyle.COVER.ordinal()] = 2;
        $SwitchMap$com$elnetec$app$factory$image$ImageType[ImageStyle.IMAGE.ordinal()] = 3;
    }
}
