/*
 * Translates ProductReviewStatus ordinals into case numbers: IN_MODERATION is 1, ACCEPTED is 2 and
 * REJECTED is 3. Any other constant stays 0. The array is sized from values(), so every ordinal is
 * a valid index.
 */
package com.elnetec.app.review;

import com.elnetec.data.memory.entity.ProductReviewStatus;

// Ordinal lookup table for switch statements over ProductReviewStatus.
public final class ProductReviewStatusSwitchMap {
    public static final int[] $SwitchMap$com$elnetec$data$memory$entity$ProductReviewStatus = new int[ProductReviewStatus.values().length];

    static {
        $SwitchMap$com$elnetec$data$memory$entity$ProductReviewStatus[ProductReviewStatus.IN_MODERATION.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$ProductReviewStatus[ProductReviewStatus.ACCEPTED.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$memory$entity$ProductReviewStatus[ProductReviewStatus.REJECTED.ordinal()] = 3;
    }
}
