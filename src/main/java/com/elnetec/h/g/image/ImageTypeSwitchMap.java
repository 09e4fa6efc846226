package com.elnetec.h.g.image;

public final class ImageTypeSwitchMap {
    /**
     * Maps each ImageType ordinal to a switch case: BLURRED_BACKGROUND is 1, COVER 2, IMAGE 3.
     * Unlisted constants stay 0.
     */
    public static final int[] $SwitchMap$com$elnetec$app$factory$image$ImageType = new int[ImageType.values().length];

    static {
        $SwitchMap$com$elnetec$app$factory$image$ImageType[ImageType.BLURRED_BACKGROUND.ordinal()] = 1;
        $SwitchMap$com$elnetec$app$factory$image$ImageType[ImageType.COVER.ordinal()] = 2;
        $SwitchMap$com$elnetec$app$factory$image$ImageType[ImageType.IMAGE.ordinal()] = 3;
    }
}
