/*
 * View and screen helpers for fonts, the status bar colour, a close navigation icon, HTML text
 * with clickable links, list pagination and the swipe-refresh spinner. Status bar changes from a
 * fragment go through its activity. Pagination is rebuilt by unbinding any previous instance
 * before binding a new one to the list.
 */
package com.elnetec.bundle

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.links.LinkUnderlineRemover
import com.elnetec.ui.common.browse.loading.ProductListLoadingItemPresenter
import com.jaeger.library.StatusBarUtil
import com.paginate.Paginate
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Chooses between the semi-bold and regular themed fonts.
 */
fun TextView.bold(bold: Boolean) {
    setTypefaceFromRes(
        if (bold) R.font.themed_font_semi_bold else R.font.themed_font_regular
    )
}

fun Activity.resetStatusBarColor() {
    setStatusBarColor(color(R.color.themed_primary_dark))
}

fun androidx.appcompat.widget.Toolbar.setNavigationIconAsClose(context: Context, onClickListener: () -> Unit) {
    navigationIcon = context.drawable(R.drawable.vic_clear)
    setNavigationContentDescription(R.string.dialog_close)
    setNavigationOnClickListener { onClickListener() }
}

/**
 * With shouldBeDarken, the colour is blended halfway toward black before being applied.
 */
fun Activity.setStatusBarColor(@ColorInt statusBarColor: Int, shouldBeDarken: Boolean = false) {
    val color = if (shouldBeDarken)
        ColorUtils.blendARGB(statusBarColor, color(R.color.black), 0.5f)
    else
        statusBarColor
    StatusBarUtil.setColor(this, color, 0)
}

/**
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.setStatusBarColor(statusBarColor: Int, shouldBeDarken: Boolean) {
    activity?.setStatusBarColor(statusBarColor, shouldBeDarken)
}

fun HtmlTextView.setUp(
        html: String,
        fontRes: Int,
        touchView: View? = null,
        linksListener: (link: String) -> Unit
) {
    // Links are made clickable only after the HTML is set. The click callback returns true, so the
    // movement method treats the link as handled.
    setTypefaceFromRes(fontRes)
    setHtml( html)
    BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener { _, url ->
        linksListener(url)
        true
    }
    LinkUnderlineRemover.removeUnderlines(this)
    // Touches not handled by the links are passed on to the given view.
    touchView?.let { parent ->
        setOnTouchListener { _, event ->
            movementMethod.onTouchEvent(this, text as Spannable, event) || parent.onTouchEvent(event)
        }
    }
}

/**
 * run is called on the result of the safe call, so the block runs even when paginate is null. The
 * new instance starts loading two items before the end and shows the loading row. The new Paginate
 * is returned so the caller can unbind it next time.
 */
fun setUpPagination(
        recyclerView: RecyclerView,
        paginate: Paginate?,
        hasNextPage: Boolean,
        paginateCallbacks: Paginate.Callbacks
) = paginate?.unbind().run {
    val paginateSettings = Paginate.with(recyclerView, paginateCallbacks)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductListLoadingItemPresenter())
            .build()
    paginateSettings.setHasMoreDataToLoad(hasNextPage)
    paginateSettings
}

fun SwipeRefreshLayout.setUpSwipeRefreshLayColors() {
    setColorSchemeResources(R.color.themed_accent, R.color.themed_accent, R.color.themed_accent)
}

/**
 * Only starts the spinner, and skips it if it is already spinning. The change is posted to the
 * view's queue; passing false does nothing, so stopLceLoading ends it.
 */
fun SwipeRefreshLayout.showLceLoading(show: Boolean) {
    if (show && !isRefreshing) post { isRefreshing = true }
}

fun SwipeRefreshLayout.stopLceLoading() {
    post { isRefreshing = false }
}
