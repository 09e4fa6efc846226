/*
 * Contract for supplying the credentials view's presenter and injecting its dependencies.
 */
package com.elnetec.presentation.screen.auth.common

interface CredentialsComponent {

    fun injectInto(view: CredentialsLayout)

    fun getPresenter(): AuthFieldValidator
}
