/*
 * Exposes the cards presenter and attaches a CardsFragment as its view.
 */
package com.elnetec.cards

interface CardsPresenterHolder {
    val presenter: CardsPresenter

    fun attachView(view: CardsFragment)
}
