/*
 * Helpers that read the Context's resources, configuration and default display. gridColumns chains
 * the others: it divides the display width by a dimension resource, then uses isTablet to adjust
 * the count, while dpToPixels builds on density. Each function reads fresh values on every call
 * and the object holds no state.
 */
package com.elnetec.app.provider

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.WindowManager
import androidx.annotation.DimenRes
import com.elnetec.bundle.getDisplayWidthPx
import kotlin.math.roundToInt

object DisplayHelper {

    fun isLandscape(context: Context): Boolean {

        val mdm = context.resources
            .configuration.orientation

        val mWindowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val defaultDisplay = mWindowManager.defaultDisplay
        val width = defaultDisplay.width
        val height = defaultDisplay.height

        return mdm != Configuration.ORIENTATION_LANDSCAPE && (mdm == Configuration.ORIENTATION_PORTRAIT || width == height || width < height)
    }

    fun isTablet(context: Context): Boolean {
        val displayMetrics = context.resources.configuration
        val heightPixels = displayMetrics.smallestScreenWidthDp

        // Inclusive threshold on smallestScreenWidthDp: 600 counts as a tablet, 599 does not.
        return heightPixels >= 600
    }

    /**
     * Scales by density and truncates, e.g. density 2.75 and 10 dp give 27.5, so 27.
     */
    fun dpToPixels(context: Context, dp: Int) = (density(context) * dp).toInt()

    fun drawableUri(context: Context, drawableId: Int) =
        Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.resources.getResourcePackageName(drawableId) +
                '/'.toString() + context.resources.getResourceTypeName(drawableId) +
                '/'.toString() + context.resources.getResourceEntryName(drawableId)

        )

    fun gridColumns(context: Context, @DimenRes cell: Int): Int {
        val columnsTemp = (context.getDisplayWidthPx().toFloat() / context.resources.getDimensionPixelSize(cell)).roundToInt()
        val isTablet = isTablet(context)

        // Example: a width of 1080 px and a cell of 300 px give 3.6, rounded to 4; a tablet then
        // gets 3. Both branches return at least 2 columns.
        return if (isTablet) {
            (columnsTemp - 1).coerceAtLeast(2)
        } else {
            columnsTemp.coerceAtLeast(2)
        }
    }

    fun density(context: Context) = context.resources.displayMetrics.density
}
