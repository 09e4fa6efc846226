/*
 * A LinearLayout whose children come from view_slider_banner, inflated into it at construction;
 * the JvmOverloads constructors serve both XML inflation and code.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elnetec.lite.R

class SliderBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_slider_banner, this)
    }
}
