/*
 * Parameter carrying the audiobook id for a media infos lookup.
 */
package com.elnetec.interactor

data class GetAudiobookMediaInfosParam(val audiobookId: String)
