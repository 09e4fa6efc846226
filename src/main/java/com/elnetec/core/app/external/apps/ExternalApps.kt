package com.elnetec.core.app.external.apps

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Runs the block only when some installed app can view the url. Without one nothing happens,
 * which avoids ActivityNotFoundException.
 */
fun ifAnyAppCanHandle(context: Context, url: String, block: () -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (intent.resolveActivity(context.packageManager) != null) {
        block()
    }
}
