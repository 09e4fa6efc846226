/*
 * Stepper that shows an integer and moves it by one with its decrement and increment buttons,
 * clamped to bounds read once from XML attributes. Both current and showAsHour redraw the label
 * through updateDisplay, so changing either one refreshes the text.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.subscribeWithLogs as subscribeBy
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.view_number_picker.view.*
import kotlin.math.max
import kotlin.math.min

class NumberPickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var minValue: Int = 0
  private var maxValue: Int = Int.MAX_VALUE

  /**
   * Direct assignment is not clamped; only button presses go through the bounds in changeValue.
   */
  var current: Int = 0
    set(value) {
      field = value
      updateDisplay()
    }

  var showAsHour: Boolean = false
    set(value) {
      field = value
      updateDisplay()
    }

  init {
    inflate(context, R.layout.view_number_picker, this)
    applyAttributes(attrs)

    decrementButton.clicks().subscribeBy({ changeValue(-1) })
    incrementButton.clicks().subscribeBy({ changeValue(+1) })
  }

  private fun applyAttributes(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, Styleable.NumberPickerView)
    minValue = a.getInteger(1, 0)
    maxValue = a.getInteger(0, Int.MAX_VALUE)
    showAsHour = a.getBoolean(2, false)
    a.recycle()
  }

  private fun updateDisplay() {
    // With showAsHour set, a value of 7 shows as "7:00".
    displayedValueText.text = if (showAsHour) "$current:00" else "$current"
  }

  // keeps the value within [minValue, maxValue]
  private fun changeValue(delta: Int) {
    val newValue = min(maxValue, max(minValue, current + delta))
    // With max 23 and current 23, a +1 press clamps to 23, so the assignment and its redraw are
    // skipped.
    if (newValue != current) current = newValue
  }
}
