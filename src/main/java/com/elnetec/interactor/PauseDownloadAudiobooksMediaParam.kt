/*
 * Parameter that names the audiobook whose media download is paused.
 */
package com.elnetec.interactor

data class PauseDownloadAudiobooksMediaParam(val audiobookId: String)
