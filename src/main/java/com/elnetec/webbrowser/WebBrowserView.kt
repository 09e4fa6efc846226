/*
 * Mosby view contract with a single hook for loading or reloading content.
 */
package com.elnetec.webbrowser

import com.hannesdorfmann.mosby3.mvp.MvpView

interface WebBrowserView : MvpView {
    fun loadOrReload()
}
