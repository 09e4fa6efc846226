/*
 * The presenter's two commands to the web view: load an address, or reload.
 */
package com.elnetec.oauth.webview

import com.hannesdorfmann.mosby3.mvp.MvpView

interface WebBrowserView : MvpView {

    fun loadUrl2(url: String)

    fun reload2()
}
