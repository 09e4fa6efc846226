/*
 * Dependency scope giving the sign-in screen its presenter and fragment injection.
 */
package com.elnetec.oauth.webview

interface WebBrowserComponent {

    val presenter: WebBrowserPresenter

    fun inject(fragment: WebBrowserFragment)
}
