/*
 * Shows a hero banner for the first element of a ScreenSectionHero: an image, an optional video
 * and an optional labelled button, each of which opens that element through the presenter when
 * clicked. Binding runs from the screenSectionHero setter while attached and again in
 * onAttachedToWindow, so a value set before attachment is shown once the view attaches. The
 * component taken from App.appComponent supplies the presenter and, in bindViews, injects the
 * image loader and player binder. Image and video URLs are picked by orientation, the image fades
 * out once the video stops buffering, and detaching hides the player.
 */
package com.elnetec.presentation.screen.main.home.screen.hero

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.data.memory.entity.ScreenSectionHero
import com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.app.provider.DisplayHelper
import com.elnetec.bundle.fadeOut
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.google.android.exoplayer2.ui.PlayerView
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScreenSectionHeroLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCustomView<MvpView, ScreenSectionHeroPresenter>(context, attrs, defStyleAttr), MvpView {

    override val layoutRes: Int get() = R.layout.view_screen_section_hero

    /**
     * Created at construction; both createPresenter and bindViews read it.
     */
    private val component: ScreenSectionHeroComponent =
        App.appComponent.heroCardScreen()

    private var viewCache = hashMapOf<Int, View?>()
    /**
     * getOrPut treats a null value as absent, so an id that findViewById cannot resolve is looked
     * up again on each call.
     */
    fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id)
        }
    }

    /**
     * Binds right away only while attached; otherwise onAttachedToWindow binds the stored value
     * later.
     */
    var screenSectionHero: ScreenSectionHero? = null
        set(value) {
            field = value

            if (isAttached) {
                bindHero(value)
            }
        }
        get() = field

    @Inject
    lateinit var picsLoader: ImageLoader

    @Inject
    lateinit var exoVideoPlayerWrapper: PlayerViewBinder

    private fun bindHero(hero: ScreenSectionHero?) {
        // A null hero hides the whole layout and skips the binding below.
        setVisible(hero != null)

        if (hero != null) {
            // first() throws NoSuchElementException when elements is empty.
            val element = hero.elements.first()

            // Video, image and button clicks all open the same element.
            bindNext(
                (
                    findViewCached(ViewIds.bannerVideo) as PlayerView
                ).clicks()
            ) {
                presenter.openElement(element)
            }
            bindNext((findViewCached(ViewIds.bannerImage) as ImageView).clicks()) {
                presenter.openElement(element)
            }
            bindNext((findViewCached(ViewIds.bannerButton) as Button).clicks()) {
                presenter.openElement(element)
            }

            (findViewCached(ViewIds.bannerButton) as Button).setVisible(
                element.label != null
            )

            element.label?.let { (findViewCached(ViewIds.bannerButton) as Button).text = it }

            // One accessibility label is applied to both the image and the video view.
            element.accessibilityLabel?.let {
                (findViewCached(ViewIds.bannerImage) as ImageView).contentDescription = it
                (findViewCached(ViewIds.bannerVideo) as PlayerView).contentDescription = it
            }

            val imageUrl: String? = pickImageUrl(element)
            // The background stays until loading finishes and is cleared only in the callback;
            // without an image URL nothing is loaded and the background stays.
            if (imageUrl != null) picsLoader.loadFallbackToImageView(
                url = imageUrl,
                targetView = findViewCached(ViewIds.bannerImage) as ImageView,
                imageStyle = ImageStyle.IMAGE,
                onLoadSuccess = {
                    (findViewCached(ViewIds.bannerImage) as ImageView).background = null
                }
            )

            val videoAsset = pickVideoUrl(element)
            if (videoAsset != null) {
                // Starts the video on the banner's PlayerView using the URL picked for the current
                // orientation.
                exoVideoPlayerWrapper.showPlayerView(
                    playerView = findViewCached(ViewIds.bannerVideo) as PlayerView,
                    url = videoAsset
                )

                // Hide the image once the video has stopped buffering
                val bufferingSingle = exoVideoPlayerWrapper.observeBuffering()
                    .debounce(1, TimeUnit.SECONDS)
                    .filter {
                        it == false
                    }
                    .firstOrError()
                bindSingle(
                    bufferingSingle,
                    {
                        (findViewCached(ViewIds.bannerImage) as ImageView).fadeOut()
                    },
                    subId = "on_buffering_sub_id"
                )
            }
        }
    }

    private fun pickImageUrl(element: ScreenSectionHero.Element): String? {
        // In landscape only the vertical URL is used, so a missing one gives null and no image
        // loads; otherwise the horizontal URL is preferred and the vertical one is the fallback.
        return if (DisplayHelper.isLandscape(context)) {
            element.verticalBannerImageUrl
        } else {
            element.horizontalBannerImageUrl
                ?: element.verticalBannerImageUrl
        }
    }

    private fun pickVideoUrl(element: ScreenSectionHero.Element): String? {
        // Same orientation rule as pickImageUrl, applied to the video URLs.
        return if (DisplayHelper.isLandscape(context)) {
            element.verticalBannerVideoUrl
        } else {
            element.horizontalBannerVideoUrl
                ?: element.verticalBannerVideoUrl
        }
    }

    override fun createPresenter(): ScreenSectionHeroPresenter {
        return component.presenter
    }

    /**
     * Fills the lateinit picsLoader and exoVideoPlayerWrapper; bindHero and onDetachedFromWindow
     * read them, so either throws UninitializedPropertyAccessException if it runs before this.
     */
    override fun bindViews() {
        component.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindHero(screenSectionHero)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The player binder hides the view first, then the view's player reference is cleared.
        val playerView = findViewCached(ViewIds.bannerVideo) as PlayerView
        exoVideoPlayerWrapper.hidePlayerView(playerView)
        playerView.player = null
    }
}
