/*
 * Shows a one-line message bar whose colours, text and optional close button come from XML
 * attributes or the public properties. Each property setter pushes its value straight into the
 * inflated child views, so the layout has to be inflated before any setter runs. Callers observe
 * closeClicks(), which hides the bar itself before passing the click on.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.color
import com.elnetec.bundle.hide
import com.elnetec.bundle.setMargins
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_message_bar.view.*

class MessageBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var message: String? = null
    set(value) {
      field = value
      messageLabel.text = field
    }

  var displayMode: DisplayMode = DisplayMode.ALERT
    set(value) {
      field = value
      root.setBackgroundColor(context.color(field.bgColorResId))
      messageLabel.setTextColor(context.color(field.fontColorResId))
    }

  private var closeable: Boolean = false
    set(value) {
      field = value
      // leave room for the close button when it is shown
      val margin = if (field) 24f else 16f
      messageLabel.setMargins(left = margin, right = margin)
      closeButton.setVisible(field)
    }

  init {
    inflate(context, R.layout.view_message_bar, this)
    // Runs after inflate because every setter it calls writes to child views of the layout.
    applyAttributes(attrs)
  }

  private fun applyAttributes(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, Styleable.MessageBarView)
    // The stored integer is used as an index into values(), so it must be a DisplayMode ordinal
    // from 0 to 2.
    displayMode = DisplayMode.values()[a.getInt(1, DisplayMode.ALERT.ordinal)]
    message = a.getString(2)
    closeable = a.getBoolean(0, false)
    a.recycle()
  }

  // doOnNext runs before downstream subscribers, so the bar is already hidden when they receive
  // the click; nothing is hidden until someone subscribes.
  fun closeClicks(): Observable<Unit> = closeButton.clicks().doOnNext { this@MessageBarView.hide() }

  enum class DisplayMode(val bgColorResId: Int, val fontColorResId: Int) { ALERT(R.color.alert_green, R.color.black_a87), ERROR(R.color.error_red, R.color.daynight_text_primary), INFO(R.color.themed_showcase_bg, R.color.white) }
}
