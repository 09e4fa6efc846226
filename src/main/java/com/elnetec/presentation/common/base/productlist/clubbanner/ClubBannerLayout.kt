/*
 * Custom view that shows a club banner image and forwards taps to its presenter. A component from
 * the app-wide graph supplies both the presenter and the image loader. Each time the view is
 * attached to a window, it subscribes to card clicks and asks the presenter for the banner URL,
 * which comes back through setBannerBackground.
 */
package com.elnetec.presentation.common.base.productlist.clubbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject

class ClubBannerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<ClubBannerView, ClubBannerPresenter>(context, attrs, defStyleAttr), ClubBannerView {

    @Inject
    lateinit var picsLoader: ImageLoader

    private val component = App.appComponent.clubBannerScreen()

    override val layoutRes: Int get() = R.layout.view_club_banner

    override fun createPresenter(): ClubBannerPresenter = component.presenter

    override fun bindViews() {
        // Fills picsLoader, which setBannerBackground needs before it can load anything.
        component.inject(this)
    }

    fun loadBanner() {
        presenter.loadBanner()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Clicks on the banner card
        bindFlowableNext(findViewById<CardView>(ViewIds.root).clicks()) {
            presenter.onBannerClicked()
        }

        // Loads on every attach, so reattaching fetches the URL again.
        loadBanner()
    }

    override fun setBannerBackground(url: String) {
        picsLoader.loadToImageView(url, findViewById<ImageView>(ViewIds.image), ImageStyle.IMAGE)
    }

}
