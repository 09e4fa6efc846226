/*
 * Redraws every home-screen instance of the app's player widget from the current playlist and play
 * state. refresh reads the playlist relay once, then handles each widget id in turn. A widget gets
 * either a playback layout with titles, a cover and media buttons, or an empty layout that opens
 * the app. For playback, the widget's reported size is converted to pixels and used to hide the
 * cover, jump buttons and texts that do not fit. The finished RemoteViews are then pushed with
 * updateAppWidget.
 */
package com.elnetec.domain.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.RemoteViews
import androidx.media.session.MediaButtonReceiver
import com.elnetec.app.provider.DisplayHelper
import com.elnetec.source.relay.OptionalStateRelay
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.navigation.IntentFactory
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.lite.R
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.runOnMainThread
import com.elnetec.bundle.setImageViewVectorResource

/**
 * Holds no render state between calls; each render builds fresh RemoteViews from
 * R.layout.view_widget.
 */
class PlayerWidgetRefresher(
  private val context: Context,
  private val picsLoader: ImageLoader,

  private val playedPlaylist: OptionalStateRelay<Playlist>,

  private val playStateManager: PlayStateManager
) : WidgetRefresher {

  private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

  override fun refresh() {
    // Targets only widgets provided by WidgetProvider; with none placed the id array is empty and
    // nothing is drawn.
    val thisWidget = ComponentName(context, WidgetProvider::class.java)
    val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

    // Read once so every widget shows the same playlist even if the relay changes during the loop;
    // null means nothing is playing.
    val playlist = playedPlaylist.value()
    for (appWidgetId in allWidgetIds) {
      renderWidget(appWidgetId, playlist)
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  /// RENDER

  private fun renderWidget(appWidgetId: Int, playlist: Playlist?) {
    if (playlist != null) {
      renderPlaybackWidget(appWidgetId, playlist)
    } else {
      showEmptyWidget(appWidgetId)
    }
  }

  private fun renderPlaybackWidget(appWidgetId: Int, playlist: Playlist) {
    val views = RemoteViews(context.getPackageName(), R.layout.view_widget)
    val landscape = DisplayHelper.isLandscape(context)
    val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
    // Widget options report sizes in dp. A missing key yields 0, which stays 0 after conversion
    // and marks the size as unknown.
    var minHeight = context.dp2px(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat())
    val maxHeight = context.dp2px(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).toFloat())
    val minWidth = context.dp2px(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat())
    val maxWidth = context.dp2px(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH).toFloat())
    // isLandscape is true in portrait: portrait takes the min width and max height (the launcher's
    // portrait size); landscape takes the max width and min height.
    var width = if (landscape) minWidth else maxWidth
    // From here minHeight holds the chosen height: the max height when landscape is reported,
    // otherwise the min height. It drives both the cover size and the text and button checks.
    if (landscape) minHeight = maxHeight

    bindPlayback(appWidgetId, views, playlist, minHeight)
    // With either size unknown, no visibility is changed and the layout's own defaults stand.
    if (width > 0 && minHeight > 0) {
      updateViewsVisibility(views, width, minHeight)
    }
    // Called last so the views reach the host only after binding and the size checks have been
    // applied.
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  private fun showEmptyWidget(appWidgetId: Int) {
    val views = RemoteViews(context.getPackageName(), R.layout.view_widget)

    val intent = IntentFactory.builder(context).mainIntent()
    // The request code is the current time in milliseconds cut to Int, so renders at different
    // moments get different codes. FLAG_UPDATE_CURRENT refreshes the extras of any matching
    // intent.
    val pi = PendingIntent.getActivity(
      context,
      System.currentTimeMillis().toInt(),
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    views.setOnClickPendingIntent(R.id.root, pi)
    // The launcher icon stands in for the cover. INVISIBLE rather than GONE keeps the hidden
    // views' space, so the layout does not collapse.
    views.setImageViewResource(R.id.image, R.mipmap.ic_launcher)
    views.setTextViewText(R.id.topText, context.getString(R.string.widget_empty))
    views.setViewVisibility(R.id.bottomText, View.INVISIBLE)
    views.setViewVisibility(R.id.jumpBackButton, View.INVISIBLE)
    views.setViewVisibility(R.id.playPauseButton, View.INVISIBLE)
    views.setViewVisibility(R.id.jumpForwardButton, View.INVISIBLE)

    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  private fun bindPlayback(
    appWidgetId: Int, views: RemoteViews, playlist: Playlist, height: Int
  ) {
    // Each button sends a media button broadcast through MediaButtonReceiver carrying the given
    // PlaybackStateCompat action, so taps reach playback without opening the app.
    views.setOnClickPendingIntent(
      R.id.playPauseButton, MediaButtonReceiver.buildMediaButtonPendingIntent(
        context, PlaybackStateCompat.ACTION_PLAY_PAUSE
      )
    )
    views.setOnClickPendingIntent(
      R.id.jumpForwardButton, MediaButtonReceiver.buildMediaButtonPendingIntent(
        context, PlaybackStateCompat.ACTION_FAST_FORWARD
      )
    )
    views.setOnClickPendingIntent(
      R.id.jumpBackButton, MediaButtonReceiver.buildMediaButtonPendingIntent(
        context, PlaybackStateCompat.ACTION_REWIND
      )
    )
    views.setTextViewText(R.id.topText, playlist.title)
    views.setTextViewText(R.id.bottomText, playlist.currentMarker.title)
    views.setImageViewVectorResource(context, R.id.jumpBackButton, R.drawable.vic_undo)
    // Identity check: only STARTED shows the pause icon, and every other state shows play.
    views.setImageViewResource(
      R.id.playPauseButton,
      if (playStateManager.getPlaybackState() === LegacyPlaybackState.STARTED)
        R.drawable.ic_notification_pause_white_36dp
      else
        R.drawable.ic_notification_play_arrow_white_36dp
    )
    views.setImageViewVectorResource(context, R.id.jumpForwardButton, R.drawable.vic_redo)
    val intent = IntentFactory.builder(context).mainIntent()
    val pi = PendingIntent.getActivity(
      context,
      System.currentTimeMillis().toInt(),
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    // A cover is requested on every render once a height is known, as each update replaces the
    // whole widget.
    // Show image
    if (height > 0) {
      // Loading is posted to the main thread. The loader receives the same views, the widget id
      // and the pixel height used to size the cover.
      runOnMainThread {
        picsLoader.loadToRemoteViews(playlist.coverImgUrl, views, R.id.image, appWidgetId, height)
      }
    }

    views.setOnClickPendingIntent(R.id.root, pi)
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  /// SCALE

  private fun updateViewsVisibility(views: RemoteViews, width: Int, height: Int) {
    // Auto-remove columns if there is not enough space...
    updateButtonVisibility(views, width, height)
    updateTextVisibility(views, height)
  }

  /**
   * Keeping both texts needs 14 + 14 + 52 = 80dp of height. Under 80dp the bottom text goes, and
   * under 66dp R.id.topText goes too.
   */
  private fun updateTextVisibility(views: RemoteViews, height: Int) {
    val minTopPadding = context.dp2px(14f)
    val minBottomPadding = context.dp2px(14f)
    val minButtonHeight = context.dp2px(52f)
    var minTextsHeight = (minTopPadding + minBottomPadding + minButtonHeight)
    views.setViewVisibility(R.id.topText, View.VISIBLE)
    views.setViewVisibility(R.id.bottomText, View.VISIBLE)

    // Worked example at 2x density: the need is 28 + 28 + 104 = 160px. A height of 150px is under
    // it, so bottomText goes and the need drops to 132px. That fits, so topText stays.
    if (minTextsHeight > height) {
      // remove bottom text if doesn't fit
      views.setViewVisibility(R.id.bottomText, View.GONE)
      minTextsHeight -= minBottomPadding
    }

    if (minTextsHeight > height) {
      // remove title if doesn't fit
      views.setViewVisibility(R.id.topText, View.GONE)
    }
  }

  private fun updateButtonVisibility(views: RemoteViews, width: Int, height: Int) {
    val minButtonWidth = context.dp2px(52f)
    val minImageWidth = height
    // The cover is treated as a square as wide as the widget is tall. Example in dp: height 100
    // and width 120 need 156 + 100 = 256, so the cover goes. Then 156 > 120 drops jump forward,
    // leaving 104, which fits, so jump back stays. Play/pause is never hidden here.
    var minWidthToShow = (minButtonWidth * 3) + minImageWidth
    // All four views are set to VISIBLE first, so the outcome depends only on the current width
    // and height.
    views.setViewVisibility(R.id.image, View.VISIBLE)
    views.setViewVisibility(R.id.playPauseButton, View.VISIBLE)
    views.setViewVisibility(R.id.jumpBackButton, View.VISIBLE)
    views.setViewVisibility(R.id.jumpForwardButton, View.VISIBLE)

    //Hide the cover when width is too small
    if (minWidthToShow > width) {
      views.setViewVisibility(R.id.image, View.GONE)
      minWidthToShow -= minImageWidth
    }

    //Hide jump forward button if still too narrow
    if (minWidthToShow > width) {
      views.setViewVisibility(R.id.jumpForwardButton, View.GONE)
      minWidthToShow -= minButtonWidth
    }

    //Hide jump back button if still too narrow
    if (minWidthToShow > width) {
      views.setViewVisibility(R.id.jumpBackButton, View.GONE)
    }
  }
}
