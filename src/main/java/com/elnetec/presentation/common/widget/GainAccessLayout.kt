/*
 * Lays out a titled image under a clickable overlay, plus four icons. Attribute values go through
 * the titleText and iconResId setters after inflation. The icons are then tinted with fixed
 * colours that no attribute changes.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.setImageTintWithResId
import com.elnetec.bundle.setVisibleWithText
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_gain_access.view.*

class GainAccessLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

  var titleText: String? = null
    set(value) {
      field = value
      // The overlay takes the clicks, so it carries the title for accessibility.
      overlayView.contentDescription = value
      titleTextView.setVisibleWithText(value)
    }

  @DrawableRes
  var iconResId: Int = 0
    set(value) {
      field = value
      image.setImageResource(field)
    }

  init {
    inflate(context, R.layout.view_gain_access, this)
    readAttributes(attrs)

    // The tints are applied after readAttributes, so they never depend on the attributes.
    discountIcon.setImageTintWithResId(R.color.themed_accent)
    subscriptionDiscountIcon.setImageTintWithResId(R.color.subscription_and_subscription_discount_icon)
    subscriptionIcon.setImageTintWithResId(R.color.subscription_and_subscription_discount_icon)
    oneOffIcon.setImageTintWithResId(R.color.daynight_icon_disabled)
  }

  private fun readAttributes(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, Styleable.GainAccessLayout)
    titleText = a.getString(1)
    iconResId = a.getResourceId(0, 0)
    a.recycle()
  }

  // Clicks come from the overlay, not from the layout itself.
  fun clicks(): Observable<Unit> = overlayView.clicks()
}
