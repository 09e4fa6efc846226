/*
 * Lists the updates the sticky player presenter pushes to its fragment: texts, play state,
 * progress range and cover.
 */
package com.elnetec.app.callbacks

import com.hannesdorfmann.mosby3.mvp.MvpView

interface StickyPlayerView : MvpView {
   fun setTitle(title: String)

   fun setPlaying(isPlaying: Boolean, animate: Boolean)

   fun setProgress(progress: IntRange?)

   fun setSubtitle(subtitle: String)

   fun showCover(audiobookId: String, coverImgUrl: String)
}
