/*
 * Top-level extension helpers for Android code, grouped by concern: API-level checks, fragment
 * title and menu access, string, Base64 and URL conversions, dp-to-pixel sizing, display metrics
 * and resource lookups. The dp2px overloads for Context, View and Fragment delegate to
 * Resources.dp2px or getDimensionPixelSize, and the display width and height helpers both go
 * through getDisplayMetrics. The functions share no state; the JvmName fixes the class name that
 * Java callers see.
 */
@file:JvmName("AndroidExtensionsKt")

package com.elnetec.bundle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

private fun isBelowApi(version: Int) = Build.VERSION.SDK_INT < version

private fun isAtLeastApi(version: Int) = Build.VERSION.SDK_INT >= version

fun isBelowKitKat() = isBelowApi(Build.VERSION_CODES.KITKAT)

fun isKitKatOrNewer() = isAtLeastApi(Build.VERSION_CODES.KITKAT)

fun isNougatOrNewer() = isAtLeastApi(Build.VERSION_CODES.N)

/**
 * Null stays null; otherwise seconds become milliseconds, e.g. 5 becomes 5000.
 */
fun Long?.secondsToMillis(): Long? = if(this == null) null else TimeUnit.SECONDS.toMillis(this)

fun Fragment.setTitle(@StringRes titleRes: Int) {
    val title = getString(titleRes)
    setTitle(title)
}

fun Fragment.setTitle(title: String, subtitle: String? = null) {
    // A null activity, as when the fragment is detached, turns both assignments into no-ops; an
    // activity that is not an AppCompatActivity makes the cast throw.
    with (activity as AppCompatActivity?) {
        this?.supportActionBar?.title = title

        // Set even when null, so a call without a subtitle clears an earlier one.
        this?.supportActionBar?.subtitle = subtitle

    }
}

fun String.stringToBase64() = stringToByteArray().byteArrayToBase64()

fun String.stringToByteArray() = toByteArray()

fun String.toUri(): Uri = Uri.parse(this)

fun File.writeLog(log: String) {
    // Opens the file in append mode, so each call adds to its end.
    val buffer = FileOutputStream(this, true)
    buffer.write(log.toByteArray())
    buffer.close()
}

fun String.base64ToByteArray() = Base64.decode(this, Base64.DEFAULT)

/**
 * The DEFAULT flag wraps output lines and ends the result with a newline.
 */
fun ByteArray.byteArrayToBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

fun ByteArray.byteArrayToString() = String(this)

/**
 * Only IOException is swallowed; a null receiver returns at once, and other exceptions still
 * propagate.
 */
fun Closeable?.closeQuietly() {
    if (this == null) return
    try {
        close()
    } catch (ignored: IOException) {
        // closing errors are deliberately ignored
    }
}

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.color(@ColorRes id: Int): Int = reqActivity().color(id)

@SuppressLint("NewApi")
fun Resources.compatLocale(): Locale = if (isNougatOrNewer()) configuration.locales[0] else configuration.locale

fun String.decodedUrl(): String = URLDecoder.decode(this, "UTF-8")

fun Context.dp2px(dp: Float) = resources.dp2px(dp)

fun Context.dp2px(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)

/**
 * Scales by densityDpi/160 and truncates: at 420 dpi, 10 dp gives 26.25, so 26.
 */
fun Resources.dp2px(dp: Float): Int {
    val metrics = displayMetrics
    return (dp * (metrics.densityDpi / 160f)).toInt()
}

fun View.dp2px(dp: Float) = resources.dp2px(dp)

fun Fragment.dp2px(dp: Float) = resources.dp2px(dp)

fun Fragment.dp2px(@DimenRes dimenResId: Int) = resources.getDimensionPixelSize(dimenResId)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun String.encodedUrl(): String = URLEncoder.encode(this, "UTF-8")

/**
 * The result is set before finish, so it is in place when the activity closes.
 */
fun Activity.finishWithResult(resultCode: Int, data: Intent?) {
    if (data != null) {
        setResult(resultCode, data)
    } else {
        setResult(resultCode)
    }
    finish()
}

fun Context.getDisplayHeightPx(): Int = getDisplayMetrics().heightPixels

fun Context.getDisplayMetrics(): DisplayMetrics {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}

fun Context.getDisplayWidthPx(): Int = getDisplayMetrics().widthPixels

/**
 * Only a missing resource yields null; other failures propagate.
 */
fun Context.getFontSafely(@FontRes id: Int): Typeface? = try {
    ResourcesCompat.getFont(this, id)
} catch (e: Resources.NotFoundException) {
    null
}

/**
 * Uses compact mode on Nougat and newer; older releases use the deprecated single-argument call.
 */
fun fromHtml(html: String): Spanned {
    return if (isNougatOrNewer()) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(html)
    }
}

fun Fragment.reqActivity(): Activity = requireActivity()

/**
 * Unlike setTitle, this cast is non-null and throws when the fragment has no activity.
 */
fun Fragment.invalidateOptionsMenu() = (activity as AppCompatActivity).invalidateOptionsMenu()

fun UiModeManager.isCarUiMode(): Boolean = currentModeType == Configuration.UI_MODE_TYPE_CAR
