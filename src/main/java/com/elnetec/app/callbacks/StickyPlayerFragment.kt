/*
 * Shows a compact player bar whose texts, play state, cover and attachment progress are pushed in
 * by the presenter through the StickyPlayerView methods, while taps and swipes go back to it. The
 * Dagger component is taken from the app component when the fragment is built. initViews injects
 * the image loader, and createPresenter asks the same component for the presenter. Swiping the bar
 * open in either direction clears the stored last played audiobook id and then snaps the bar shut.
 */
package com.elnetec.app.callbacks

import android.os.Bundle
import android.view.View
import com.daimajia.swipe.SimpleSwipeListener
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.playpause.PlayPauseView
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.setProgressRange
import com.daimajia.swipe.SwipeLayout
import com.jakewharton.rxbinding3.view.clicks
import com.tinsuke.icekick.freezeInstanceState
import com.tinsuke.icekick.unfreezeInstanceState
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sticky_player.*

class StickyPlayerFragment : BaseFragment<FlagParcelable, StickyPlayerView, StickyPlayerPresenter>(), StickyPlayerView {
   @Inject
   lateinit var picsLoader: ImageLoader
   // Created at construction, so initViews and createPresenter both use this one component
   // instance.
   private val component: StickyPlayerComponent = App.appComponent.stickyPlayerComponent()
   override val layoutRes: Int = R.layout.fragment_sticky_player

   fun provideLayoutRes(): Int {
      return layoutRes
   }

   // picsLoader is lateinit and is only set here, so showCover must not run before this.
   override fun initViews() {
      component.inject(this)
   }

   override fun createPresenter(): StickyPlayerPresenter {
      return component.presenter()
   }

   private fun onPlayPauseClick() {
      presenter.togglePlayback()
   }

   private fun onOpenPlayerClick() {
      presenter.openPlayer()
   }

   override fun setTitle(title: String) {
      topText.text = title
   }

   // The icon shows the action a tap will take: PAUSE while playing and PLAY otherwise. The
   // content description matches it for accessibility.
   override fun setPlaying(isPlaying: Boolean, animate: Boolean) {
      when (isPlaying) {
         true -> {
            playPause.setState(PlayPauseView.State.PAUSE, animate)
            playPause.contentDescription = getString(R.string.button_pause)
         }
         false -> {
            playPause.setState(PlayPauseView.State.PLAY, animate)
            playPause.contentDescription = getString(R.string.button_play)
         }
      }
   }

   override fun setProgress(progress: IntRange?) {
      // A null range is handed on to setProgressRange as is, and the ?. call skips the update when
      // the synthetic lookup returns no view.
      attachmentProgress?.setProgressRange(progress)
   }

   override fun setSubtitle(subtitle: String) {
      bottomText?.text = subtitle
   }

   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      // Paired with unfreezeInstanceState in onViewStateRestored, which reads the same bundle
      // back.
      freezeInstanceState(outState)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      bindNext(playPauseRoot.clicks()) { onPlayPauseClick() }
      bindNext(openPlayerBtn.clicks()) { onOpenPlayerClick() }
      // bottomView is registered for both drag edges, so a swipe left or right pulls it out, and
      // either one triggers the listener below.
      swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
      swipeLayout.addDrag(SwipeLayout.DragEdge.Left, bottomView)
      swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottomView)
      swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
         // Clears the stored last played audiobook id, then calls close(false) on the layout 200 ms
         // later through postDelayed instead of right away.
         override fun onOpen(layout: SwipeLayout) {
            presenter.clearCache()
            swipeLayout.postDelayed({ swipeLayout.close(false) }, 200L)
         }
      })
   }

   override fun onViewStateRestored(savedInstanceState: Bundle?) {
      super.onViewStateRestored(savedInstanceState)
      unfreezeInstanceState(savedInstanceState)
   }

   override fun showCover(audiobookId: String, coverImgUrl: String) {
      picsLoader.loadToImageView(coverImgUrl, cover, ImageStyle.COVER)
   }
}
