/*
 * Provides a base view for a banner section that shows the section's first block as an image, plus
 * a video when the block has one. Subclasses supply the two views. Setting section binds right
 * away if the view is attached, and otherwise onAttachedToWindow binds it, so the order of setting
 * and attaching does not matter. On detach, the player view is hidden and its player cleared.
 */
package com.elnetec.presentation.screen.main.binding.home.block

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.elnetec.App
import com.elnetec.bundle.fadeOut
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.presentation.base.BaseCustomView
import com.google.android.exoplayer2.ui.PlayerView
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

abstract class BannerSectionLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseCustomView<MvpView, BannerBlockPresenter>(context, attrs, defStyleAttr), MvpView {

    /**
     * Obtained at construction, before bindViews injects the fields below through it.
     */
    private val component: BannerComponent = App.appComponent.bannerScreen()

    @Inject
    lateinit var picsLoader: ImageLoader
    @Inject
    lateinit var exoVideoPlayerWrapper: PlayerViewBinder

    abstract val bannerImageView: ImageView
    abstract val bannerVideoView: PlayerView

    var section: HomeSection? = null
        set(value) {
            field = value
            if (isAttached) bindSection(value)
        }

    override fun createPresenter(): BannerBlockPresenter = component.getPresenter()

    override fun bindViews() {
        component.inject(this)
    }

    override fun onAttachedToWindow() {
        if (Timber.forest().size > 0) {
            Timber.v("onAttachedToWindow")
        }
        super.onAttachedToWindow()
        bindSection(section)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exoVideoPlayerWrapper.hidePlayerView(bannerVideoView)
        // Clears the view's link to the player after hiding it.
        bannerVideoView.player = null
    }

    private fun bindSection(section: HomeSection?) {
        // A null section hides the whole banner.
        setVisible(section != null)
        if (section != null) {
            // The section must have at least one block, because first() throws on an empty list,
            // and only this block is shown.
            val block = section.blocks.first()
            // Tapping the image or the video opens the same block.
            bindNext(bannerImageView.clicks()) { presenter.openBlock(block) }
            bindNext(bannerVideoView.clicks()) { presenter.openBlock(block) }
            bannerImageView.contentDescription = block.title
            bannerVideoView.contentDescription = block.title
            // The image loads first and stays visible as a placeholder while any video buffers.
            block.imageUrl?.let { picsLoader.loadToImageView(it, bannerImageView, ImageStyle.IMAGE) }
            block.videoUrl?.let {
                exoVideoPlayerWrapper.showPlayerView(bannerVideoView, it)
                // hide the placeholder image once the video is no longer buffering
                val buffering = exoVideoPlayerWrapper.observeBuffering()
                    .debounce(1, TimeUnit.SECONDS)
                    .filter { !it }
                    .firstOrError()
                // Buffering must stay false for a full second before the image fades. For example,
                // a sequence of false, true, false within one second emits only the last false,
                // once that quiet second has passed.
                bindSingle(buffering, onSuccess = { bannerImageView.fadeOut() }, subId = "on_buffering_sub_id")
            }
        }
    }
}
