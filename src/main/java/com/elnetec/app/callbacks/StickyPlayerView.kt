package com.elnetec.app.callbacks

import g.h.a.d.f_2

/**
 * Calls the sticky player presenter makes to update the mini player's title, cover, progress and
 * play state.
 */
interface StickyPlayerView : f_2 {
   fun setTitle(title: String)

   fun setPlaying(isPlaying: Boolean, animate: Boolean)

   fun setProgress(progress: kotlin.h0.f_2?)

   fun setSubtitle(subtitle: String)

   fun showCover(audiobookId: String, coverImgUrl: String)
}
