/*
 * A section header view that inflates its own layout and takes its title and showMore flag from
 * XML attributes. Setting titleText writes straight into the title TextView. Setting showMore both
 * shows or hides the "more" button and makes the whole header clickable or not.
 */
package com.elnetec.presentation.screen.main.home.legacy.list

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.ViewIds
import com.elnetec.bundle.setVisible
import com.elnetec.lite.R

class SectionHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    var titleText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(ViewIds.title).text = titleText
        }

    var showMore = false
        set(value) {
            field = value
            val moreLayout: Button = findViewById(ViewIds.more)
            moreLayout.setVisible(value)
            // The header accepts clicks only while the "more" button is visible.
            isClickable = value
        }

    init {
        // Inflation must come before applyAttributes, because the property setters look up the
        // inflated child views.
        RelativeLayout.inflate(context, R.layout.view_home_section_header, this)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SectionHeaderView)
        // Indices 0 and 1 follow the order of attributes in the SectionHeaderView styleable.
        // showMore defaults to false when the attribute is absent.
        titleText = typedArray.getString(0)
        showMore = typedArray.getBoolean(1, false)
        typedArray.recycle()
    }
}
