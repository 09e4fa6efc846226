/*
 * Pairs a playlist item index with the millisecond offset inside that item.
 */
package com.elnetec.domain.feature.playback.playlist

data class ItemIndexAndProgressInMs(val itemIndex: Int, val itemProgressInMs: Int)
