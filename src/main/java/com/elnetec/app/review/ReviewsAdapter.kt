/*
 * Feeds a RecyclerView of product reviews in which up to three header rows come before the
 * reviews: an average-rating row, the user's own review row, and an empty-state row that appears
 * only while the review list is empty. The position helpers work out each header's slot from which
 * headers are present. getItemViewType maps positions to view types 0 to 3, and onCreateViewHolder
 * and onBindViewHolder turn those types back into holders. replaceDataSet resets all state at
 * once, while addReviews appends a page and sends fine-grained change notifications.
 */
package com.elnetec.app.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.ui.adapter.BaseRxAdapter
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.data.memory.entity.ProductReviewStatus
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.MessageBarView
import com.elnetec.presentation.common.widget.ProductReviewView
import com.elnetec.bundle.formatRating
import com.elnetec.bundle.hide
import com.elnetec.bundle.inflate
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import timber.log.Timber

/**
 * listener receives a review and the action chosen on it, and it is invoked only from the
 * user-review row's edit button.
 */
class ReviewsAdapter(private val context: Context, private val listener: (ProductReview, ReviewsAdapter.ReviewAction) -> Unit) : BaseRxAdapter<ReviewsAdapter.BaseViewHolder>() {

    enum class ReviewAction {
        EDIT_REVIEW
    }

    /**
     * Holds only the list reviews and no header rows, so adapter position minus
     * nonReviewItemsCount gives the index into this list.
     */
    private val reviews: MutableList<ProductReview> = mutableListOf()
    /**
     * Its row appears only when isReviewOrRatingPresent is true, so a non-null value can still
     * produce no row.
     */
    private var userProductReview: ProductReview? = null
    /**
     * Non-null puts the rating row at position 0, while ratingCount only affects that row's count
     * text.
     */
    private var averageRating: Float? = null
    private var ratingCount: Int? = null

    private fun averageRatingPosition(): Int? = 0.takeIf { hasAverageRating() }

    // Position of the empty reviews item, which is only shown when there are no reviews
    private fun reviewsStartPosition(): Int? =
            if (isReviewsEmpty()) (userReviewPosition() ?: averageRatingPosition())?.plus(1) ?: 0 else null

    /**
     * Counts the header rows: with rating and user review present and no reviews it gives 3, and
     * the same with reviews gives 2.
     */
    private fun nonReviewItemsCount() = (if (hasAverageRating()) 1 else 0) +
            (if (hasUserReview()) 1 else 0) +
            (if (isReviewsEmpty()) 1 else 0)

    private fun hasAverageRating(): Boolean = averageRating != null
    private fun isReviewsEmpty(): Boolean = reviews.isEmpty()
    private fun hasUserReview(): Boolean = userProductReview?.isReviewOrRatingPresent ?: false

    override fun getItemCount(): Int {
        // For example, a rating, a user review and 5 reviews give 5 + 2 = 7 rows, with the reviews
        // at positions 2 to 6.
        return reviews.size + nonReviewItemsCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The when subjects are nullable Ints, so an absent header yields null, matches no
        // position and falls through to the next check, and every non-header position is type 2.
        return when (averageRatingPosition()) {
            position -> 0
            else -> when (userReviewPosition()) {
                position -> 1
                else -> when (reviewsStartPosition()) {
                    position -> 3
                    else -> 2
                }
            }
        }
    }

    /**
     * Takes the slot right after the rating row, or 0 without one, and is null when the user has
     * neither a review nor a rating.
     */
    private fun userReviewPosition(): Int? = if (hasUserReview()) averageRatingPosition()?.plus(1) ?: 0 else null

    fun addReviews(reviewsToAdd: List<ProductReview>) {
        // Guarded so that the log string is only built when a Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("addToDataSet with ${reviewsToAdd.size} elements")
        }
        val wasEmpty = isReviewsEmpty()
        this.reviews.addAll(reviewsToAdd)
        // Taken after the add, so the empty row that the first reviews replace is not counted.
        val insertIndex = this.reviews.size - reviewsToAdd.size + nonReviewItemsCount()
        // The empty row sat at the index where the new reviews start, so it is removed and then
        // the range is inserted there; for example, with a rating and a user review it was at 2
        // and the first review lands at 2. An empty reviewsToAdd keeps the empty row.
        if (wasEmpty && !isReviewsEmpty()) notifyItemRemoved(insertIndex)
        notifyItemRangeInserted(insertIndex, reviewsToAdd.size)
    }

    fun replaceDataSet(reviews: List<ProductReview>, userProductReview: ProductReview, averageRating: Float?, ratingCount: Int?) {
        if (Timber.forest().size > 0) {
            Timber.i("newDataSet with ${reviews.size} elements")
        }
        this.reviews.clear()
        this.reviews.addAll(reviews)
        this.userProductReview = userProductReview
        this.averageRating = averageRating
        this.ratingCount = ratingCount
        // Header rows can appear or vanish with the new values, so every position may shift and
        // the whole list is invalidated.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The !! calls rely on view types 0 and 1 only being produced at positions where
        // averageRating or a present user review exists, and the empty-state holder has nothing to
        // bind.
        when (holder) {
            is AverageRatingViewHolder -> holder.bind(averageRating!!, ratingCount)
            is UserReviewViewHolder -> holder.bind(userProductReview!!)
            is ReviewViewHolder -> holder.bind(reviews[position - nonReviewItemsCount()])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> AverageRatingViewHolder(parent)
            1 -> UserReviewViewHolder(parent)
            2 -> ReviewViewHolder(parent)
            3 -> EmptyReviewsViewHolder(parent)
            else -> throw IllegalStateException("Illegal viewType = $viewType")
        }
    }

    /**
     * Declared inner so that the subclasses can reach the adapter's context and listener.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    inner class AverageRatingViewHolder(parent: ViewGroup) : BaseViewHolder(parent.inflate(R.layout.item_average_rating, false)) {
        fun bind(averageRating: Float, ratingCount: Int?) {
            itemView.findViewById<TextView>(ViewIds.averageRatingBadgeText).apply { text = averageRating.formatRating() }
            itemView.findViewById<TextView>(ViewIds.ratingsCountText).apply {
                text = ratingCount.toString()
                // The count view is hidden when ratingCount is null.
                setVisible(ratingCount != null)
            }
        }
    }

    inner class UserReviewViewHolder(parent: ViewGroup) : BaseViewHolder(parent.inflate(R.layout.item_user_product_review, false)) {
        fun bind(productReview: ProductReview) {
            // The message bar is shown with a status text for reviews in moderation or rejected
            // and is hidden once a review is accepted, while any other status leaves it as it was.
            when (productReview.productReviewStatus) {
                ProductReviewStatus.IN_MODERATION -> {
                    itemView.findViewById<MessageBarView>(ViewIds.messageBarView).message = context.getString(R.string.message_review_in_moderation)
                    itemView.findViewById<MessageBarView>(ViewIds.messageBarView).show()
                }
                ProductReviewStatus.ACCEPTED -> itemView.findViewById<MessageBarView>(ViewIds.messageBarView).hide()
                ProductReviewStatus.REJECTED -> {
                    itemView.findViewById<MessageBarView>(ViewIds.messageBarView).message = context.getString(R.string.message_review_rejected)
                    itemView.findViewById<MessageBarView>(ViewIds.messageBarView).show()
                }
                else -> Unit
            }
            itemView.findViewById<ProductReviewView>(ViewIds.usersProductReviewView).productReview = productReview
            // Each click passes the bound review to listener as EDIT_REVIEW through the base
            // adapter's bindNext.
            itemView.findViewById<Button>(ViewIds.editButton).clicks().bindNext {
                listener(productReview, ReviewAction.EDIT_REVIEW)
            }
        }
    }

    inner class ReviewViewHolder(parent: ViewGroup) : BaseViewHolder(parent.inflate(R.layout.item_product_review, false)) {
        fun bind(productReview: ProductReview) {
            itemView.findViewById<ProductReviewView>(ViewIds.productReviewView).productReview = productReview
        }
    }

    /**
     * A static layout with nothing to bind, placed at the position given by reviewsStartPosition.
     */
    inner class EmptyReviewsViewHolder(parent: ViewGroup) : BaseViewHolder(parent.inflate(R.layout.view_empty_reviews, false))
}
