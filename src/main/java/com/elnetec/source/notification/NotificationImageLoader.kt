/*
 * Loads a cover image from a URL into a bitmap, sets it as a notification builder's large icon,
 * and re-posts the notification when the load finishes if the caller allows it. A single shared
 * imageState holds either the finished bitmap or the pending load for one URL. Repeat calls for
 * that URL reuse the bitmap or hand their newer builder to the pending load instead of starting
 * another. A call with a different URL replaces the state, and the older load's callback then
 * drops its result.
 */
package com.elnetec.source.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.elnetec.app.provider.DisplayHelper
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.notification.NotificationManagerWrapper

/**
 * This class loads asynchronously [String] representation of the cover image
 * to image that can be used in [Notification] class.
 */
abstract class NotificationImageLoader(
    context: Context,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val picsLoader: ImageLoader
) {

    /**
     * Size passed to every cover load, computed once from 200 by DisplayHelper.dpToPixels for this
     * context.
     */
    private val imageSize = DisplayHelper.dpToPixels(context, 200)

    @Volatile
    private var imageState: ImageLoadState? = null

    protected fun NotificationCompat.Builder.asyncLoadBitmapAndUpdateIfAllowed(
        imageUrl: String,
        notificationId: Int,
        isUpdateAllowed: (() -> Boolean)?
    ) {
        // The state is read once so every branch tests the same snapshot even if the callback
        // replaces imageState meanwhile.
        val currentState = imageState
        when {
            // This branch sets the cached bitmap on this builder but posts nothing; the caller
            // builds and posts it.
            currentState is ImageLoadState.LoadedState && currentState.url == imageUrl -> {
                if (timber.log.Timber.forest().isNotEmpty()) timber.log.Timber.v("asyncLoadBitmapAndUpdateIfAllowed already done (matching url)")
                setLargeIcon(currentState.bitmap)
                return
            }
            currentState is ImageLoadState.LoadingState && currentState.url == imageUrl -> {
                // The pending callback will set the icon and post the notification, so a second
                // load would only duplicate it.
                // It posts this newer builder, built from the current state.
                currentState.builder = this
                if (timber.log.Timber.forest().isNotEmpty()) timber.log.Timber.v("asyncLoadBitmapAndUpdateIfAllowed already loading (matching url)")
                return
            }
            else -> {
                if (timber.log.Timber.forest().isNotEmpty()) timber.log.Timber.v("asyncLoadBitmapAndUpdateIfAllowed load started")
                // The LoadingState object doubles as an identity token. Example: a load for A
                // starts, then a load for B; A's callback sees imageState is B's token and
                // returns.
                val loading = ImageLoadState.LoadingState(imageUrl, this)
                imageState = loading
                picsLoader.loadCoverToBitmap(
                    imageUrl, imageSize,
                    {
                        // A load replaced by a later cover's load posts nothing over that newer notification.
                        if (imageState !== loading) return@loadCoverToBitmap
                        imageState = ImageLoadState.LoadedState(imageUrl, it)
                        // A null isUpdateAllowed never posts, because null == true is false; the
                        // bitmap is still cached as LoadedState.
                        if (isUpdateAllowed?.invoke() == true) {
                            if (timber.log.Timber.forest().isNotEmpty()) timber.log.Timber.v("asyncLoadBitmapAndUpdateIfAllowed load finished, update allowed")
                            loading.builder.setLargeIcon(it)
                            val notification = loading.builder.build()
                            notificationManagerWrapper.notify(notificationId, notification)
                        } else {
                            if (timber.log.Timber.forest().isNotEmpty()) timber.log.Timber.v("asyncLoadBitmapAndUpdateIfAllowed load finished, update disallowed")
                        }
                    }
                )
            }
        }
    }

    /**
     * LoadedState keeps the bitmap for reuse by later calls with the same URL, and LoadingState
     * keeps the builder that the pending load will post.
     */
    sealed class ImageLoadState {
        class LoadedState(val url: String, val bitmap: Bitmap) : ImageLoadState()
        class LoadingState(val url: String, @Volatile var builder: NotificationCompat.Builder) : ImageLoadState()
    }
}
