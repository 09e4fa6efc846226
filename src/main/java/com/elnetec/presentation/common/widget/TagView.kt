/*
 * A LinearLayout that inflates view_tag and presents its text view as a tag. tagText sets the
 * shown text, tagClickable switches between a padded link-outline look and a bare one, and
 * clicks() streams the text view's clicks through RxBinding.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.setVisibleWithText
import com.elnetec.lite.R
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.view_tag.view.*

class TagView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_tag, this)
    }

    var tagText: String? = null
        set(value) {
            field = value
            textView.setVisibleWithText(value)
        }

    // The initial true is stored without running the setter, so the outline and padding appear
    // only once a caller assigns the property; the setter changes only background and padding.
    var tagClickable: Boolean = true
        set(value) {
            field = value
            if (value) {
                val horizontalPadding = context.dimenPx(R.dimen.space_small)
                val verticalPadding = context.dimenPx(R.dimen.space_micro)
                textView.setBackgroundResource(R.drawable.selector_link_outline)
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            } else {
                textView.setBackgroundResource(0)
                textView.setPadding(0, 0, 0, 0)
            }
        }

    fun clicks() = textView.clicks()
}
