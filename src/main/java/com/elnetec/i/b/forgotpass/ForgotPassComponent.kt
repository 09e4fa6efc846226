/*
 * Supplies the forgot-password presenter and binds dependencies into the fragment.
 */
package com.elnetec.i.b.forgotpass

interface ForgotPassComponent {

    val state: ForgotPassPresenter

    fun bind(fragment: ForgotPassFragment)
}
