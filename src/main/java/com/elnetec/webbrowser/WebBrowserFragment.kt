/*
 * Shows one URL, passed in through Args, in a JavaScript-enabled WebView. The presenter starts
 * loading once the view attaches by calling loadOrReload, which reloads the current page or makes
 * a first load with tracking headers. WebBrowserClient switches between the loading, page and
 * error views as pages start, finish or fail in the main frame. It also offers each navigated URL
 * to the presenter as a possible deeplink before the WebView loads it. WebView history is saved to
 * and restored from the fragment's instance-state bundle.
 */
package com.elnetec.webbrowser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.hide
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.fragment_web_browser.*
import timber.log.Timber

class WebBrowserFragment : BaseFragment<WebBrowserFragment.Args, WebBrowserView, WebBrowserPresenter>(), WebBrowserView {

    /**
     * Only url is written to the parcel, and equality and hashing depend on url alone.
     */
    class Args(val url: String) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is Args && (url == other.url))
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString() = "Args(url=$url)"

        companion object CREATOR : Parcelable.Creator<Args> {
            /**
             * writeToParcel always writes a non-null url; a parcel holding a null string would
             * throw here.
             */
            override fun createFromParcel(parcel: Parcel) = Args(parcel.readString()!!)

            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }
    }

    /**
     * Resolved when the fragment is constructed, so App.appComponent must already exist by then.
     */
    private val component: WebBrowserComponent = App.appComponent
        .webBrowserScreen()

    override fun initViews() {
        component.attach(this)
    }

    override fun createPresenter(): WebBrowserPresenter = component.presenter

    override val layoutRes: Int = R.layout.fragment_web_browser

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared at first; onPageFinished replaces it with the page's title when one exists.
        setTitle("")

        errorView.hide()
        // Reload goes through the presenter, which calls loadOrReload only while a view is
        // attached.
        bindNext(errorView.clicks()) { requestReload() }
        errorView.text = errorMessageProvider.getNetworkErrorMessage()

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webViewClient = WebBrowserClient()
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun requestReload() {
        presenter.reload()
    }

    /**
     * A WebView that already has a URL (from an earlier load or restored state) is reloaded;
     * otherwise args.url is loaded with the tracking headers.
     */
    override fun loadOrReload() {
        if (webView.url != null) {
            webView.reload()
        } else {
            webView.loadUrl(args.url, presenter.getTrackingHeaders())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved into the fragment's own bundle; onViewStateRestored reads it back from the same
        // bundle.
        webView?.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { bundle ->
            webView?.restoreState(bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class WebBrowserClient : WebViewClient() {

        /**
         * Shows the page and hides the error view, so a reload after an error resets the screen.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            loadingView?.show()
            webView?.show()
            errorView?.hide()
        }

        override fun onPageFinished(view: WebView, url: String?) {
            loadingView?.hide()
            view.title?.let { setTitle(it) }
        }

        /**
         * This overload also fires for failed subresources; only a main-frame failure hides the
         * whole page.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) return
            loadingView?.hide()
            webView?.hide()
            errorView?.show()
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // Header handling runs only on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Add the tracking headers to the request, then log every header it carries
                presenter.getTrackingHeaders()
                    .forEach { (key, value) -> request.requestHeaders[key] = value }
                request.requestHeaders!!.forEach { (key, value) ->
                    if (Timber.forest().size > 0) {
                        Timber.v("header [key: $key] [value: $value]}")
                    }
                }
            }
            // Always defers to the default result, so the WebView still performs the request
            // itself.
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returns true when the presenter treats the URL as a deeplink, which stops the WebView
         * from loading it; any other URL gets the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String) =
            if (presenter.handleDeeplink(url)) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }

    }
}
