/*
 * Shows an optional section header with a title and an action button, and passes button taps to
 * ScreenSectionHeaderPresenter. The header can be set before or after attach. bindHeader runs on
 * attach and again on each later set while attached. A null header hides the whole view.
 */
package com.elnetec.presentation.screen.main.home.screen.header

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.data.memory.entity.ScreenSectionHeader
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject

class ScreenSectionHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<MvpView, ScreenSectionHeaderPresenter>(context, attrs, defStyleAttr), MvpView {

    public var screenSectionHeader: ScreenSectionHeader? = null
        set(value) {
            field = value
            if (isAttached) {
                bindHeader(value)
            }
        }

    private val componentFactory: ScreenSectionHeaderComponent = App.appComponent.homeHeaderScreen()

    /**
     * Filled by componentFactory.inject during bindViews.
     */
    @Inject
    lateinit var picsLoader: ImageLoader

    override fun createPresenter() = componentFactory.createPresenter()

    override val layoutRes: Int get() = R.layout.view_screen_section_header

    override fun bindViews() {
        componentFactory.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindHeader(screenSectionHeader)
    }

    private fun bindHeader(header: ScreenSectionHeader?) {
        setVisible(header != null)
        if (header != null) {
            // Title visibility follows whether title is null, and button visibility follows
            // whether deeplink is null.
            findViewById<TextView>(ViewIds.title).setVisible(header.title != null)
            findViewById<TextView>(ViewIds.title).text = header.title
            findViewById<Button>(ViewIds.button).setVisible(header.deeplink !=null)
            // A null label leaves whatever text the button already has.
            header.label?.let {
                findViewById<Button>(ViewIds.button).text = it
            }
            // The lambda captures the header bound here, so taps act on that header.
            findViewById<Button>(ViewIds.button).clicks().bindNext {
                presenter.handleHeaderClick(header)
            }
        }
    }

}
