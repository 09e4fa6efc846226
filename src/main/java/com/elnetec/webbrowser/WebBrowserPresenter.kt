/*
 * Drives the web browser screen. Loading starts as soon as a view attaches, reload requests reach
 * only an attached view, and the presenter supplies the x-tid tracking header and sends deeplink
 * URLs to DeeplinkNavigator.
 */
package com.elnetec.webbrowser

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.lce.presenter.RxPresenter

class WebBrowserPresenter(
    sp: NotificationEvents,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val userManager: UserSession
) : RxPresenter<WebBrowserView>(sp) {

    override fun attachView(view: WebBrowserView) {
        super.attachView(view)
        view.loadOrReload()
    }

    fun reload() {
        ifViewAttached { it.loadOrReload() }
    }

    /**
     * Requires getUser() to return a user; a null result throws because of the !! operator.
     */
    fun getTrackingHeaders(): Map<String, String> = mapOf("x-tid" to userManager.getUser()!!.trackingId)

    fun handleDeeplink(url: String): Boolean {
        val isDeeplink = deeplinkNavigator.isDeeplink(url)
        if (isDeeplink) {
            deeplinkNavigator.navigate(url)
        }
        return isDeeplink
    }
}
