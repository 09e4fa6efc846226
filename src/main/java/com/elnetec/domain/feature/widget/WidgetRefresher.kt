/*
 * Single redraw hook; PlayerWidgetRefresher implements it by rebuilding every placed widget.
 */
package com.elnetec.domain.feature.widget

interface WidgetRefresher {
  fun refresh()
}
