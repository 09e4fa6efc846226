/*
 * Base for dialogs that show five star images and, unless readOnly, let the user tap a star to
 * pick a rating from 1 to 5. createView inflates the rating layout and draws the starting rating.
 * Each tap redraws the stars and pushes the new value into a relay that subclasses read through
 * getRatingRelay.
 */
package com.elnetec.i.a.h.rating

import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.jakewharton.rxrelay2.BehaviorRelay

abstract class StarRatingDialog<A : Parcelable>(private val readOnly: Boolean = false) : BaseDialogFragment<A>() {

    /**
     * A BehaviorRelay replays its latest value to new subscribers, so a subscriber sees 0 until
     * the first tap.
     */
    private val ratingRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)

    private fun bindStars(view: View, rating: Int) {
        val starViews = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { viewId: Int ->
            view.findViewById<ImageView>(viewId)
        }
        starViews.forEachIndexed { index: Int, starView: ImageView ->
            starView.setImageResource(R.drawable.vic_star_border)
            if (!readOnly) {
                starView.setOnClickListener {
                    // Tapping the star at index 2 gives rating 3, which fills the first three
                    // stars.
                    val newRating = index + 1
                    updateStarImages(starViews, newRating)
                    getRatingRelay().accept(newRating)
                }
            }
        }
        starViews.let {
            updateStarImages(starViews, rating)
        }
    }

    private fun updateStarImages(
        imageViews: List<ImageView>,
        rating: Int
    ) {
        imageViews.forEachIndexed { index, view ->
            view.setImageResource(
                if (index < rating) {
                    R.drawable.vic_star
                } else {
                    R.drawable.vic_star_border
                }
            )
        }
    }

    protected fun getRatingRelay(): BehaviorRelay<Int> = ratingRelay

    protected fun createView(rating: Int = 0): View {
        val view = View.inflate(context, R.layout.dialog_rate, null)
        bindStars(view, rating)
        return view
    }
}
