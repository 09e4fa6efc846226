/*
 * Maps each ReviewAction ordinal to a case number: EDIT_REVIEW gets 1, and every other constant
 * keeps the array's default of 0.
 */
package com.elnetec.app.review;

// Ordinal lookup table for switch statements over ReviewsAdapter.ReviewAction.
public final class EditReviewSwitchMap {
    public static final int[] $SwitchMap$com$elnetec$app$feature$review$ReviewEditor$EditReviewStatus = new int[ReviewsAdapter.ReviewAction.values().length];

    static {
        $SwitchMap$com$elnetec$app$feature$review$ReviewEditor$EditReviewStatus[ReviewsAdapter.ReviewAction.EDIT_REVIEW.ordinal()] = 1;
    }
}
