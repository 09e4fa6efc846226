package com.elnetec.cards

import timber.log.Timber

/**
 * Debug log of the cards screen, written from its callers (debug { "..." } in CardsFragment and
 * CardsPresenter). The message is built only when a tree is planted.
 */
internal inline fun debug(message: () -> String) {
    if (Timber.forest().isNotEmpty()) {
        Timber.d(message())
    }
}
