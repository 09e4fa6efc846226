/*
 * Formatting and mapping helpers that turn raw numbers, intents and model objects into display
 * text or UI state. Byte counts, durations and progress become labels, and prices become a styled
 * subtitle. An activity's intent is read into deeplink info, and ExoPlayer downloads become
 * download info. The empty-list view is wired up and media strings are parsed. formatProgressLabel
 * builds on formatDuration, so a change to one changes the progress label.
 */
package com.elnetec.bundle

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import androidx.annotation.ColorRes
import com.elnetec.ViewIds
import com.elnetec.download.info.DownloadState
import com.elnetec.download.info.MediaDownloadInfo
import com.elnetec.navigation.IntentFactory.ContainerExtras
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.IntentDeeplinkInfo
import com.elnetec.domain.feature.playback.exoplayer.MediaLocator
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.CompoundIconTextView
import com.elnetec.presentation.screen.main.MainActivity
import com.elnetec.browse.items.EmptyListConfig
import com.google.android.exoplayer2.offline.Download
import com.jakewharton.rxbinding3.view.clicks
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Picks the unit from the base-1024 (or 1000) logarithm, e.g. 1536 gives exp 1, prefix 'K' and
 * "1.5 KB". Values below one unit are printed as plain bytes. The number uses the default locale's
 * decimal separator.
 */
fun Long.formatFileSize(wholeNumbers: Boolean = false, asSiUnit: Boolean = false): String {
    val countingUpUnit = if (asSiUnit) 1000 else 1024
    if (this < countingUpUnit) return "$this B"
    val exp = (ln(this.toDouble()) / ln(countingUpUnit.toDouble())).toInt()
    val unitCharTable = if (asSiUnit) "kMGTPE" else "KMGTPE"
    val pre = unitCharTable[exp - 1]
    return String.format(
        if (wholeNumbers) "%.0f %sB" else "%.1f %sB",
        (this / countingUpUnit.toDouble().pow(exp)),
        pre
    )
}


/**
 * The receiver is the time to show, and totalTimeMs only decides whether an hours field appears,
 * so several labels can share one shape. For example, 3_725_000 ms gives "1:02:05". Hours are not
 * zero-padded, while minutes and seconds wrap at 60.
 */
fun Long.formatDuration(totalTimeMs: Long = this, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): String {
    val hours = timeUnit.toHours(toLong())
    val minutes = timeUnit.toMinutes(toLong())
    val seconds = timeUnit.toSeconds(toLong())
    val hoursString = hours.toString()
    val minutesString = String.format(Locale.ENGLISH, "%02d", minutes % 60)
    val secondsString = String.format(Locale.ENGLISH, "%02d", seconds % 60)
    return if (timeUnit.toHours(totalTimeMs) == 0L) "$minutesString:$secondsString"
    else "$hoursString:$minutesString:$secondsString"
}

/**
 * Under an hour, only minutes are shown, e.g. 45 gives "45" plus the minute symbol. Otherwise 125
 * gives "2" plus the hour symbol, then " 05" plus the minute symbol.
 */
fun Long.formatHoursMinutes(
    context: Context,
    timeUnit: TimeUnit = TimeUnit.MINUTES
): String {
    val hours = timeUnit.toHours(this)
    val minutes = timeUnit.toMinutes(this)
    val hoursString = hours.toString()
    val minutesString = String.format(Locale.ENGLISH, "%02d", minutes % 60)
    val hoursSymbol = context.getString(R.string.symbol_hour)
    val minutesSymbol = context.getString(R.string.symbol_minute)
    return if (timeUnit.toHours(this) == 0L) "$minutesString$minutesSymbol"
    else "$hoursString$hoursSymbol $minutesString$minutesSymbol"
}


/**
 * The deeplink comes from the first non-null of three sources: the "deeplink" extra, then the
 * intent's data URI, then the main-deeplink extra. Returns null when none is present. closeOnBack
 * is false unless the app-shortcut flag is set.
 */
fun MainActivity.intentDeeplinkInfo(): IntentDeeplinkInfo? {
    val intentDeeplinkExtra = intent?.extras?.getString("deeplink")
    val internalIntentDeeplinkExtra = intent?.data?.toString()
    val mainDeeplinkExtra = intent?.extras?.getString(ContainerExtras.mainDeeplink)
    val deeplink: String? = when {
        intentDeeplinkExtra != null -> intentDeeplinkExtra
        internalIntentDeeplinkExtra != null -> internalIntentDeeplinkExtra
        mainDeeplinkExtra != null -> mainDeeplinkExtra
        else -> null
    }
    val closeOnBack: Boolean = intent?.extras?.getBoolean(ContainerExtras.appShortcutDeeplink) ?: false
    return deeplink?.let { IntentDeeplinkInfo(it, closeOnBack) }
}

fun Audiobook.nonExpiredAttachments(): List<Attachment> {
    // Keeps attachments with no expiry date or one not yet passed at call time. A null list yields
    // an empty list.
    return attachments?.filter { attachment -> attachment.expiresAt?.before(Date()) != true }
        ?: listOf()
}

fun buildPriceSubtitle(
    context: Context,
    regularPrice: String?,
    discountPrice: String?,
    @ColorRes strikeColorRes: Int
): CharSequence? {

    // Text is the prefix, a space, the regular price, a space, then the discount if any. Only when
    // a discount exists is the regular price struck through and the discount coloured. The span
    // ranges are measured from sb.length taken before each append.
    if (regularPrice == null) return null
    val sb = SpannableStringBuilder()
    sb.append(context.getString(R.string.no_license_action_one_off_subtitle_price_prefix))
    sb.append(" ")
    val regularBegin = sb.length
    sb.append(regularPrice)
    sb.append(" ")
    if (discountPrice != null) {
        val discountBegin = sb.length
        sb.append(discountPrice)
        val strikethrough = StrikethroughSpan()
        val foregroundColor = ForegroundColorSpan(context.color(strikeColorRes))
        sb.setSpan(strikethrough, regularBegin, regularBegin + regularPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(foregroundColor, discountBegin, discountBegin + discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return sb
}

/**
 * Gives 0 for non-positive inputs or a part larger than the whole. Otherwise it rounds, e.g. 2 of
 * 3 gives 67.
 */
fun Int.percentOf(whole: Int): Int =
    if (this <= 0 || whole <= 0 || this > whole) 0 else (100.0f * this / whole).roundToInt()

/**
 * Both sides are formatted against total, so they share one shape. For example, 65_000 of
 * 3_700_000 gives "0:01:05 / 1:01:40". A non-positive total gives an empty string.
 */
fun Int.formatProgressLabel(total: Int): String {
    if (total <= 0) return ""
    val current = this
    return "${current.toLong().formatDuration(total.toLong(), TimeUnit.MILLISECONDS)} / ${
        total.toLong()
            .formatDuration(total.toLong(), TimeUnit.MILLISECONDS)
    }"
}

// The extension above has this JVM signature already.
@JvmName("formatProgressLabelOf")
fun formatProgressLabel(current: Int, total: Int): String = current.formatProgressLabel(total)

fun Audiobook.ratingLabel(): String? {
    return rating?.toFloat()?.formatRating()
}

/**
 * getIdentifier returns 0 for an unknown name, and getString(0) then throws NotFoundException, so
 * the category's own name is used instead.
 */
fun Category.nameLabel(context: Context): String {
    return try {
        val keyInString = "category_translation_for_key_$translationKey"
        val keyAsResId = context.resources.getIdentifier(keyInString, "string", context.packageName)
        context.getString(keyAsResId)
    } catch (e: Resources.NotFoundException) {
        name
    }
}

/**
 * The summary resource sets the top drawable of the compound text, while the title and footer set
 * the text and button. A click listener is subscribed only when one is given. Returns the same
 * view.
 */
fun View.setUpEmptyView(emptyListConfig: EmptyListConfig): View = apply {
    emptyListConfig.summaryRes?.let { findViewById<CompoundIconTextView>(ViewIds.compoundText)?.setVectorDrawableTop(it) }
    findViewById<CompoundIconTextView>(ViewIds.compoundText).setVisibleWithTextRes(emptyListConfig.titleRes)
    findViewById<Button>(ViewIds.ctaButton).setVisibleWithTextRes(emptyListConfig.footerRes)
    emptyListConfig.listener?.let { listener ->
        findViewById<Button>(ViewIds.ctaButton).clicks().subscribe { listener.onActionClick() }
    }
}

/**
 * Queued and restarting both map to Queued and carry retryCount. Failed also keeps the failure
 * reason. Any other state throws.
 */
fun Download.toMediaDownloadInfo(retryCount: Int = 0) =
    when (state) {
        Download.STATE_DOWNLOADING -> DownloadState.Downloading
        Download.STATE_QUEUED, Download.STATE_RESTARTING -> DownloadState.Queued(retryCount)
        Download.STATE_FAILED -> DownloadState.Failed(retryCount, failureReason)
        Download.STATE_STOPPED -> DownloadState.Stopped
        Download.STATE_COMPLETED -> DownloadState.Completed
        Download.STATE_REMOVING -> DownloadState.Removing
        else -> throw IllegalStateException("Illegal download state [state $state]")
    }.let { downloadState ->
        // A download being removed reports no progress.
        if (state == Download.STATE_REMOVING) MediaDownloadInfo(request.id, DownloadState.Removing, 0, 0F)
        else MediaDownloadInfo(
            mediaUri = request.id,
            downloadState = downloadState,
            downloadedSizeInB = bytesDownloaded,
            percentDownloaded = percentDownloaded
        )
    }

/**
 * Throws NullPointerException when parse returns null; toMediaIdSafely returns the null instead.
 */
fun String.toMediaId(): MediaLocator = MediaLocator.parse(this)!!

fun String.toMediaIdSafely(): MediaLocator? = MediaLocator.parse(this)
