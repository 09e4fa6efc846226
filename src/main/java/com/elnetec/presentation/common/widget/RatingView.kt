/*
 * Five-star rating widget: setting rating fills stars up to that count, shows or hides the whole
 * view and publishes through ratingRelay whether a non-zero rating is present. When isChangeable
 * is true, tapping a star sets rating to that star's position, which runs the same setter path.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.hide
import com.elnetec.bundle.show
import com.elnetec.bundle.subscribeWithLogs as subscribeBy
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlinx.android.synthetic.main.view_rating.view.*

class RatingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  var isChangeable: Boolean = false

  // Starts at false and, as a BehaviorRelay, replays the latest value to each new subscriber.
  val ratingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  var rating: Int? = null
    set(value) {
      field = value
      val rating = field
      if (rating != null) {
        // A rating of 3 fills the stars at index 0 to 2 and leaves index 3 and 4 as borders.
        starsImageViews.forEachIndexed { index, it -> it.setImageResource(if (index < rating) R.drawable.vic_star else R.drawable.vic_star_border) }
        this@RatingView.show()
      } else
        this@RatingView.hide()
      ratingRelay.accept(rating != null && rating != 0)
    }

  init {
    inflate(context, R.layout.view_rating, this)
    applyAttributes(attrs)
    bindStarClicks()
  }

  private fun applyAttributes(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, Styleable.RatingView)
    isChangeable = a.getBoolean(0, false)
    setLarge(a.getBoolean(1, false))
    a.recycle()
  }

  private fun bindStarClicks() {
    // isChangeable is checked at click time, so changing it later takes effect without rebinding.
    starsImageViews.forEachIndexed { index, star -> star.clicks().subscribeBy({ if (isChangeable) rating = index + 1 }) }
  }

  // Builds a new list on each access from the inflated star views.
  private val starsImageViews: List<ImageView> get() = listOf(star1, star2, star3, star4, star5)

  fun setLarge(large: Boolean) {
    val starSize = dp2px(if (large) 36f else 24f)
    val params = LinearLayout.LayoutParams(starSize, starSize)
    // All five stars share one LayoutParams instance.
    starsImageViews.forEach { it.layoutParams = params }
  }
}
