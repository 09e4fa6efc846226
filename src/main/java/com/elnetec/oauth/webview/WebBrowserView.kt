package com.elnetec.oauth.webview

import g.h.a.d.f_2

/**
 * Commands the presenter sends to the fragment's embedded web view.
 */
interface WebBrowserView : f_2 {

    fun loadUrl2(url: String)

    fun reload2()
}
