/*
 * Exposes the web browser presenter and an attach hook that the fragment calls from initViews.
 */
package com.elnetec.webbrowser

interface WebBrowserComponent {
    val presenter: WebBrowserPresenter

    fun attach(fragment: WebBrowserFragment)
}
