package com.elnetec.domain.feature.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import com.elnetec.App
import javax.inject.Inject

/**
 * The home-screen player widget. Drawing is left to the [WidgetRefresher], which redraws every
 * instance from the played playlist.
 */
class WidgetProvider : AppWidgetProvider() {

  @Inject lateinit var widgetRefresher: WidgetRefresher

  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    refresh()
  }

  /**
   * The renderer picks what to show from the widget's size, so a resize redraws it.
   */
  override fun onAppWidgetOptionsChanged(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    newOptions: Bundle
  ) {
    refresh()
  }

  private fun refresh() {
    if (!::widgetRefresher.isInitialized) {
      App.appComponent.injectWidgetProvider(this)
    }
    widgetRefresher.refresh()
  }
}
