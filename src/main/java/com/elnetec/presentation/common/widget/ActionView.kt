/*
 * Draws one action as an icon with a title and subtitle lines, with a pie progress that can stand
 * in for the icon. Each property setter stores its value and pushes it straight into the inflated
 * child views, so the layout must be inflated before any setter runs. Colour resources left at 0
 * are filled in from the current DisplayMode, so colours given as attributes take priority over
 * the mode.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.color
import com.elnetec.bundle.hide
import com.elnetec.bundle.makeInvisible
import com.elnetec.bundle.setImageTintWithResId
import com.elnetec.bundle.setResourceOrHide
import com.elnetec.bundle.setResourceOrInvisible
import com.elnetec.bundle.setTextColorWithResId
import com.elnetec.bundle.setVisibleWithText
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_action.view.*

/**
 * A view used to represent given actions as icon-name components.
 */
class ActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * Title of the action performed when the view is clicked.
   */
  var titleText: String? = null
    set(value) {
      field = value
      titleTextView.setVisibleWithText(value)
    }

  @ColorRes
  var titleTextColorResId: Int = 0
    set(value) {
      field = value
      titleTextView.setTextColorWithResId(value)
    }

  @DrawableRes
  var iconResId: Int = 0
    set(value) {
      field = value
      // Hide progress when changing icon
      pieProgress.hide()
      icon.setResourceOrInvisible(value)
    }

  @ColorRes
  var iconTintResId: Int = 0
    set(value) {
      field = value
      icon.setImageTintWithResId(value)
    }

  var progress: Float = 0f
    set(value) {
      field = value
      // Setting progress swaps the icon for the pie, and setting iconResId afterwards swaps back.
      pieProgress.progress = field
      icon.makeInvisible()
      pieProgress.show()
    }

  /**
   * Additional information text shown with the action.
   */
  var subtitle1Text: CharSequence? = null
    set(value) {
      field = value
      subtitle1TextView.setVisibleWithText(value)
    }

  @ColorRes
  var subtitle1TextColorResId: Int = 0
    set(value) {
      field = value
      subtitle1TextView.setTextColorWithResId(value)
    }

  @DrawableRes
  var subtitle1IconResId: Int = 0
    set(value) {
      field = value
      subtitle1Icon.setResourceOrHide(value)
    }

  @ColorRes
  var subtitle1IconTintResId: Int = 0
    set(value) {
      field = value
      subtitle1Icon.setImageTintWithResId(value)
    }

  /**
   * Theme used to display action over a specific background. Declared before the init block, so
   * the mode read from the attributes is the one kept.
   */
  var displayMode: DisplayMode = DisplayMode.AUTO
    set(value) {
      field = value

      // Only colours still at 0 are taken from the mode. Each refresh sets a nonzero id, so a
      // later mode change keeps that colour unless a refresh method is called.
      if (titleTextColorResId == 0) refreshTitleTextColor()
      if (iconTintResId == 0) refreshIconTint()
      if (subtitle1TextColorResId == 0) refreshSubtitleTextColor()
      if (subtitle1IconTintResId == 0) refreshSubtitleIconTint()

      // subtitle2TextView has no colour property of its own, so it always follows the mode.
      subtitle2TextView.setTextColor(context.color(value.subtitleTextColor))
    }

  init {
    // Inflation must come first because readAttributes runs the setters, which touch the inflated
    // views.
    inflate(context, R.layout.view_action, this)
    readAttributes(attrs)
  }

  private fun readAttributes(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, Styleable.ActionView)
    setClickEnabled(a.getBoolean(3, true))
    titleText = a.getString(8)
    titleTextColorResId = a.getResourceId(9, 0)
    iconResId = a.getResourceId(1, 0)
    iconTintResId = a.getResourceId(2, 0)
    subtitle1Text = a.getString(4)
    subtitle1TextColorResId =
        a.getResourceId(5, 0)
    subtitle1IconResId = a.getResourceId(6, 0)
    subtitle1IconTintResId =
        a.getResourceId(7, 0)
    // The mode is assigned last, after the explicit colours, and even when it is AUTO, since the
    // property initializer does not run the setter. Example: a title colour from the attributes,
    // no icon tint and ON_DARK keeps the title colour and tints the icon with
    // on_dark_icon_disabled. The int is used as an ordinal, so it must match the constant order
    // AUTO, ON_LIGHT, ON_DARK.
    displayMode = DisplayMode.values()[a.getInt(0,
        DisplayMode.AUTO.ordinal)]
    // The TypedArray is returned to the pool once every value is read.
    a.recycle()
  }

  // Clicks are taken from the inflated root view, the same view setClickEnabled changes.
  fun clicks(): Observable<Unit> = root.clicks()

  fun setClickEnabled(enabled: Boolean) {
    root.isClickable = enabled
  }

  fun refreshIconTint() {
    // Reassigns the tint from the current mode, overriding any explicit or attribute tint.
    iconTintResId = displayMode.iconsColor
  }

  fun refreshSubtitleIconTint() {
    subtitle1IconTintResId = displayMode.iconsColor
  }

  fun refreshSubtitleTextColor() {
    subtitle1TextColorResId = displayMode.subtitleTextColor
  }

  fun refreshTitleTextColor() {
    titleTextColorResId = displayMode.titleTextColor
  }

  enum class DisplayMode(
    @ColorRes val titleTextColor: Int,
    @ColorRes val subtitleTextColor: Int,
    @ColorRes val iconsColor: Int
  ) {
    /**
     * Display icons and text using app style. Colors change depending on dark/light theme.
     */
    AUTO(
        R.color.daynight_text_primary,
        R.color.daynight_text_secondary,
        R.color.daynight_icon_disabled
    ),
    /**
     * Used to display action on a light background.
     */
    ON_LIGHT(
        R.color.on_light_text_primary,
        R.color.on_light_text_secondary,
        R.color.on_light_icon_disabled
    ),
    /**
     * Used to display action over a dark background.
     */
    ON_DARK(
        R.color.on_dark_text_primary,
        R.color.on_dark_text_secondary,
        R.color.on_dark_icon_disabled
    )
  }
}
