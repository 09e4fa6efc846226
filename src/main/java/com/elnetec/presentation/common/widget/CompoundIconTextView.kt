package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view with a compound icon that may be a vector drawable on any API level.
 */
class CompoundIconTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Puts the drawable above the text, replacing the other compound drawables.
     */
    fun setVectorDrawableTop(@DrawableRes drawableRes: Int) {
        val drawable = AppCompatResources.getDrawable(context, drawableRes)
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
}
