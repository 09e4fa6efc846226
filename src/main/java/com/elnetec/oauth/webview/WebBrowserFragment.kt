/*
 * Hosts the sign-in web view and hands its events to the presenter. onViewCreated hides the error
 * view, enables JavaScript, installs the inner client and asks the presenter to load the
 * authorization page, which happens only when there is no saved bundle. With a bundle,
 * onViewStateRestored restores the page saved in onSaveInstanceState. The client sends every URL
 * load to presenter.handleRedirect and switches between web view and error view. Taps on the error
 * view go through the presenter and come back as reload2.
 */
package com.elnetec.oauth.webview

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.CompoundIconTextView
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.hide
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.parcel.Parcelize
import java.util.UUID

class WebBrowserFragment : BaseFragment<WebBrowserFragment.Args, WebBrowserView, WebBrowserPresenter>(), WebBrowserView {

    /**
     * Taken from the app graph when the fragment is constructed, so presenter and injection come
     * from the same component.
     */
    private val component = App.appComponent.oauthWebBrowserScreen()

    override val layoutRes: Int = R.layout.fragment_web_browser

    override fun createPresenter(): WebBrowserPresenter = component.presenter

    override fun initViews() {
        component.inject(this)
    }

    /**
     * The default token is drawn once per Args instance. Every redirect's state is compared with
     * this value.
     */
    @Parcelize
    data class Args(val deeplinkToHandle: String?, val antiForgeryToken: String = UUID.randomUUID().toString()): Parcelable

    /**
     * Routed through the presenter, which queues the reload until a view is attached.
     */
    private fun requestReload() {
        presenter.reload()
    }

    /**
     * Invoked by the presenter's queued reload action.
     */
    override fun reload2() {
        requireView().findViewById<WebView>(ViewIds.webView).reload()
    }

    override fun loadUrl2(url: String) {
        requireView().findViewById<WebView>(ViewIds.webView).loadUrl(url)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes into the same bundle that onViewStateRestored later hands to restoreState.
        view?.findViewById<WebView>(ViewIds.webView)?.let { web ->
            web.saveState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.button_play_sign_in_with)

        requireView().findViewById<CompoundIconTextView>(
            ViewIds.errorView
        )?.let {
            it.hide()
            bindNextFlowable(
                it.clicks(),
                { requestReload() }
            )
            it.text = errorMessageProvider.getNetworkErrorMessage()
        }

        requireView().findViewById<WebView>(ViewIds.webView)?.let { web ->
            web.settings.javaScriptEnabled = true
            web.webViewClient = WebBrowserClient()
            web.setBackgroundColor(Color.TRANSPARENT)
        }

        // A non-null bundle means the page comes back from restoreState, so the presenter skips
        // loading the authorization URL.
        presenter.loadAuthPage(this, savedInstanceState != null, args.antiForgeryToken)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let { bundle ->
            view?.findViewById<WebView>(ViewIds.webView)?.let { web ->
                web.restoreState(bundle)
            }
        }
    }

    inner class WebBrowserClient : WebViewClient() {
        /**
         * Each page start shows the web view and hides the error view, so a reload after an error
         * switches back to the page.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            this@WebBrowserFragment.view?.findViewById<WebView>(ViewIds.webView)?.let {
                it.show()
            }
            this@WebBrowserFragment.view?.findViewById<CompoundIconTextView>(ViewIds.errorView)?.let {
                it.hide()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // True means the presenter handled the URL and the web view doesn't load it. False
            // lets it load normally.
            return presenter.handleRedirect(url, args.antiForgeryToken, args.deeplinkToHandle)
        }

        /**
         * An error reported for the main page swaps the web view for the error view, and tapping that view
         * reloads.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Errors for sub-resources such as images or scripts are ignored.
            if (!request.isForMainFrame) return
            this@WebBrowserFragment.view?.findViewById<WebView>(ViewIds.webView)?.let {
                it.hide()
            }
            this@WebBrowserFragment.view?.findViewById<CompoundIconTextView>(ViewIds.errorView)?.let {
                it.show()
            }
        }
    }

}
