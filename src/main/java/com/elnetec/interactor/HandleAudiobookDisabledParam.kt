/*
 * Wraps the id of the audiobook whose disabled state is handled.
 */
package com.elnetec.interactor

data class HandleAudiobookDisabledParam(
    val audiobookId: String
)
