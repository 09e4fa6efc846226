/*
 * Renders one product review as a star rating, rating number, relative date, text and author.
 * Dependencies are injected in init before inflating, so prettyTime is ready by the time
 * productReview is set.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.lite.R
import com.elnetec.bundle.setVisibleWithText
import kotlinx.android.synthetic.main.view_product_review.view.*
import org.ocpsoft.prettytime.PrettyTime
import javax.inject.Inject

class ProductReviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var prettyTime: PrettyTime

  init {
    App.appComponent.injectReviewView(this)
    inflate(context, R.layout.view_product_review, this)
  }

  /**
   * Assigning null passes null into every child, including the rating view, which hides itself
   * when its rating is null.
   */
  var productReview: ProductReview? = null
    set(value) {
      field = value
      ratingView.rating = field?.rating
      ratingText.setVisibleWithText(field?.rating?.toString())
      dateText.setVisibleWithText(prettyTime.format(field?.reviewedAt))
      reviewText.setVisibleWithText(field?.review)
      authorText.setVisibleWithText(field?.author)
    }
}
