package com.elnetec.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The app's own TextInputEditText, which TextInputViewInflater inflates in place of every
 * TextInputEditText named in a layout. Small replacement written from that one caller: it keeps
 * the layout's attributes and adds nothing the caller does not use.
 */
class AppTextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs)
