/*
 * Contract for checking an audiobook's media for updates and acting on the outcome.
 */
package com.elnetec.di.media

interface MediaOutdateHandler {
    fun checkForUpdates(audiobookId: String)
    fun forceUpdate(audiobookId: String)
    fun updateOutdatedMedia(audiobookId: String)
    fun handleOutdatedMedia(audiobookId: String)
}
