/*
 * Holds only an audiobook id as an immutable value-equal parameter.
 */
package com.elnetec.interactor

data class GetAudiobookMediaInfosFromCacheParam(val audiobookId: String)
