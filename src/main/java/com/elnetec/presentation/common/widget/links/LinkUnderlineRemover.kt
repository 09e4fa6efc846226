/*
 * Rewrites a TextView's text so its links keep their URLs and click handling but lose the
 * underline, by swapping every URLSpan for NoUnderlineUrlSpan over the same range.
 */
package com.elnetec.presentation.common.widget.links

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

object LinkUnderlineRemover {

    fun removeUnderlines(textView: TextView) {
        val text = textView.text
        val string = SpannableString(text)
        for (span in string.getSpans(0, string.length, URLSpan::class.java)) {
            val start = string.getSpanStart(span)
            val end = string.getSpanEnd(span)
            val url = span.url
            val ds = NoUnderlineUrlSpan(url)
            string.removeSpan(span)
            string.setSpan(ds, start, end, 0)
        }
        textView.text = string
    }

    private class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            // super runs first so the link colour is still applied; the underline it turns on is
            // then cleared.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
