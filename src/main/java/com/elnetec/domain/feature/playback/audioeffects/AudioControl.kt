/*
 * Declares an on/off audio control that is bound to a playback audio session by its id.
 */
package com.elnetec.domain.feature.playback.audioeffects

interface AudioControl {

    var isActive: Boolean

    fun setSessionId(id: Int)

    companion object
}
