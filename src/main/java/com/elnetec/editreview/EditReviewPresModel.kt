package com.elnetec.editreview

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditReviewPresModel(
        val initialRating: Int,
        val initialReview: String?,
        val initialAuthor: String?
): Parcelable {

    // A rating, or both review and author, mean there is an existing review to update
    private val hasContent = when {
        initialRating != 0 -> true
        // A rating of 0 means unrated; then a missing author or review leaves nothing to update.
        initialAuthor.isNullOrEmpty() || initialReview.isNullOrEmpty() -> false
        else -> true
    }

    fun isComplete(): Boolean {
        return hasContent
    }
}
