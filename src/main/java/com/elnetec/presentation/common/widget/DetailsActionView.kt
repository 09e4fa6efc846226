package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.hide
import com.elnetec.bundle.setImageTintWithResId
import com.elnetec.bundle.setResourceOrInvisible
import com.elnetec.bundle.setTextColorWithResId
import com.elnetec.bundle.setVisibleWithText
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_details_action.view.*

class DetailsActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

  @DrawableRes
  var iconResId: Int = 0
    set(value) {
      field = value
      // Hide progress when changing icon
      pieProgress.hide()
      iconImageView.setResourceOrInvisible(value)
    }

  @ColorRes
  var iconTintResId: Int = 0
    set(value) {
      field = value
      iconImageView.setImageTintWithResId(value)
    }

  var contentDescriptionResId: Int = 0
    set(value) {
      field = value
      // getString throws for 0 or an unknown id, so only set this to a real string resource.
      iconImageView.contentDescription = context.getString(value)
    }

  var iconText: String? = null
    set(value) {
      field = value
      iconTextView.setVisibleWithText(value)
    }

  var progress: Float = 0f
    set(value) {
      field = value
      pieProgress.progress = field
      pieProgress.show()
      // Progress replaces the icon until iconResId is set again.
      iconImageView.hide()
    }

  /**
   * Hides the pie only; the icon comes back when iconResId is set, as the callers do first.
   */
  fun hideProgress() {
    pieProgress.hide()
  }

  // Declared before the init block, so the mode read from the attributes is the one kept
  var displayMode: DetailsDisplayMode = DetailsDisplayMode.ON_DARK
    set(value) {
      field = value
      // The icon tint on screen is replaced with the mode's, even when iconTintResId was read from
      // attributes. The property keeps its own value.
      iconTextView.setTextColorWithResId(value.iconTextColorResId)
      iconImageView.setImageTintWithResId(value.iconTintResId)
    }

  init {
    inflate(context, R.layout.view_details_action, this)
    readAttributes(attrs)
  }

  private fun readAttributes(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, Styleable.DetailsActionView)
    iconResId = a.getResourceId(1, 0)
    iconTintResId = a.getResourceId(2, 0)
    // The int is used as an enum ordinal, defaulting to AUTO when absent. A value outside the enum
    // throws.
    displayMode = DetailsDisplayMode.values()[a.getInt(
        0,
        DetailsDisplayMode.AUTO.ordinal
    )]
    a.recycle()
  }

  fun clicks(): Observable<Unit> = root.clicks()

  // Restores the tint from the current mode after an explicit tint was set.
  fun refreshIconTint() {
    iconTintResId = displayMode.iconTintResId
  }

  // ON_LIGHT and ON_DARK swap each other's colors between tint and text.
  enum class DetailsDisplayMode(
    @ColorRes val iconTintResId: Int,
    @ColorRes val iconTextColorResId: Int
  ) {
    /**
     * Display icons and text using app style. Colors change depending on dark/light theme.
     */
    AUTO(
        R.color.daynight_text_primary,
        R.color.daynight_inverted_text_primary
    ),
    /**
     * Used to display action on a light background.
     */
    ON_LIGHT(
        R.color.on_light_text_primary,
        R.color.on_dark_text_primary
    ),
    /**
     * Used to display action over a dark background.
     */
    ON_DARK(
        R.color.on_dark_text_primary,
        R.color.on_light_text_primary
    )
  }
}
