/*
 * Supplies the agreements screen's presenter and binds its fragment to it.
 */
package com.elnetec.agreements

interface AgreementsComponent {
    fun getPresenter(): AgreementsPresenter

    fun bind(fragment: AgreementsFragment)
}
