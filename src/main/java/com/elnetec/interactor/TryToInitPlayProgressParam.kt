package com.elnetec.interactor

/**
 * Carries the audiobook id whose play progress initialisation is attempted.
 */
data class TryToInitPlayProgressParam(
    val audiobookId: String
)
