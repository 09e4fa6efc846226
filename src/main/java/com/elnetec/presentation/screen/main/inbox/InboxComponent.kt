/*
 * Supplies the inbox presenter and wires an inbox fragment to its dependencies.
 */
package com.elnetec.presentation.screen.main.inbox

interface InboxComponent {
    fun attach(target: InboxFragment)
    fun getPresenter(): InboxPresenter
}
