/*
 * Loads cover images through Glide into bitmaps, image views, home-screen widget RemoteViews and
 * files. Each request is built the same way: a SimpleImageModel holding the URL and an ImageSize,
 * a style-dependent transformation, and a listener that forwards results to callbacks. When the
 * first attempt fails, the OkHttp cache's URLs are scanned off the calling thread for one
 * containing the requested URL. If one is found, the load is retried with
 * ImageSize.UseDefaultSize. The retry never starts another search, so at most two attempts happen
 * per call.
 */
package com.elnetec.h.g.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RemoteViews
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.domain.feature.pics.glide.SimpleImageModel
import com.elnetec.domain.feature.pics.glide.transformation.DefaultBlurTransformation
import com.elnetec.domain.feature.pics.glide.transformation.SquareBlurTransformation
import com.elnetec.lite.R
import com.elnetec.util.Optional
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import com.elnetec.util.orNull
import com.elnetec.util.ofNullable as toOptional
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.Target
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import okhttp3.Cache
import java.io.File
import com.elnetec.subscriptions.DisposablesMap

/**
 * The two blur transformations are picked per ImageStyle in applyTransformation, and the cache is
 * only read to look up URLs.
 */
class GlideImageLoader(private val context: Context, private val schedulersProvider: SchedulersProvider, private val squareOnBlurTransformation: SquareBlurTransformation, private val backgroundBlurTransformation: DefaultBlurTransformation, private val cache: Cache) : ImageLoader, DisposableBinder {
    /**
     * State required by DisposableBinder; the shown code never touches it directly, only through
     * the inherited bindSingleSuccess.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()
    @SuppressLint("CheckResult")
    override fun loadCoverToBitmap(url: String, size: Int, onSuccess: ((Bitmap) -> Unit)?, onError: (() -> Unit)?) {
        // submit() has no target, so the bitmap reaches the caller only through onSuccess. The
        // caller's onError is passed only to the retry, so it fires only if that retry fails; if
        // no cached URL matches, neither callback fires.
        createBitmapRequest(url, ImageSize.FixedSizeAsJpg(size), ImageStyle.COVER,
            onSuccess = onSuccess,
            onError = {
                findSimilarCachedUrl(url) { similarCachedUrl ->
                    createBitmapRequest(
                        similarCachedUrl,
                        ImageSize.UseDefaultSize,
                        ImageStyle.COVER,
                        onSuccess,
                        onError
                    ).submit()
                }
            })
            .submit()
    }

    @SuppressLint("CheckResult")
    override fun loadToImageView(url: String, imageView: ImageView, imageType: ImageStyle, onSuccess: (Drawable) -> Unit) {
        // The retry is loaded into the same imageView and has no error callback, so a second
        // failure produces no notification.
        createDrawableRequest(url, ImageSize.NoResize, imageType,
            onSuccess = onSuccess,
            onError = {
                findSimilarCachedUrl(url) { similarCachedUrl ->
                    createDrawableRequest(
                        similarCachedUrl,
                        ImageSize.UseDefaultSize,
                        imageType,
                        onSuccess
                    ).into(imageView)
                }
            })
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    override fun loadFallbackToImageView(url: String, imageView: ImageView, imageType: ImageStyle, onSuccess: (Drawable) -> Unit) {
        // The placeholder is set only on this first request; the retry built inside onError does
        // not set one.
        createDrawableRequest(url, ImageSize.Unscaled, imageType,
            onSuccess = onSuccess,
            onError = {
                findSimilarCachedUrl(url) { similarCachedUrl ->
                    createDrawableRequest(
                        similarCachedUrl,
                        ImageSize.UseDefaultSize,
                        imageType,
                        onSuccess
                    ).into(imageView)
                }
            })
            .placeholder(R.drawable.vic_custom_cover_placeholder)
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    override fun loadToRemoteViews(url: String, remoteViews: RemoteViews, viewId: Int, appWidgetId: Int, size: Int) {
        // The target is created once and shared by both attempts, so the retry updates the same
        // widget view at the same size-by-size dimensions.
        val target = object: AppWidgetTarget(context.applicationContext, size, size, viewId, remoteViews, appWidgetId) {}
        createBitmapRequest(url, ImageSize.FixedSizeAsJpg(size), ImageStyle.COVER,
            onError = {
                findSimilarCachedUrl(url) { similarCachedUrl ->
                    createBitmapRequest(
                        similarCachedUrl,
                        ImageSize.UseDefaultSize, ImageStyle.COVER
                    ).into(target)
                }
            })
            .into(target)
    }

    @SuppressLint("CheckResult")
    override fun downloadToFile(url: String, onSuccess: (File) -> Unit) {
        // A fixed 1024 JPG size is requested; downloadOnly yields a File rather than a decoded
        // image.
        createFileRequest(url, ImageSize.FixedSizeAsJpg(1024), ImageStyle.COVER,
            onSuccess = onSuccess,
            onError = {
                findSimilarCachedUrl(url) { similarCachedUrl ->
                    createFileRequest(
                        similarCachedUrl,
                        ImageSize.UseDefaultSize,
                        ImageStyle.COVER,
                        onSuccess
                    ).submit()
                }
            })
            .submit()
    }

    /**
     * The when covers all three ImageStyle values; IMAGE returns the builder unchanged.
     */
    private fun <T> RequestBuilder<T>.applyTransformation(style: ImageStyle) = when (style) {
        ImageStyle.COVER -> transform(squareOnBlurTransformation)
        ImageStyle.IMAGE -> this
        ImageStyle.BLURRED_BACKGROUND -> transform(backgroundBlurTransformation)
    }

    // Passes on a cached URL containing the given one, if there is any
    private fun findSimilarCachedUrl(url: String, onSuccess: (String) -> Unit) {
        // The Optional is unwrapped here, so an empty lookup result silently drops the retry.
        bindSingleSuccess(findMatchingUrl(cache, url)
            .applySchedulersSingle(schedulersProvider)) {
                it.orNull()?.let { entry -> onSuccess(entry) }
            }
    }

    /**
     * fromCallable defers the cache scan until subscription, so it runs on the scheduler set by
     * applySchedulersSingle. The match is a plain substring test on the first URL found, so a
     * cached entry such as the same URL with an added query string also matches.
     */
    private fun findMatchingUrl(cache: Cache, url: String): Single<Optional<String>> = Single.fromCallable {
        cache.urls().asSequence()
            .let { urls ->
                urls.firstOrNull { it.contains(url) }
            }.toOptional()
    }

    private fun <T> RequestBuilder<T>.applyListener(onSuccess: ((T) -> Unit)?, onError: (() -> Unit)?) =
        listener(object : RequestListener<T> {
            // Returning false in both callbacks lets Glide continue its normal handling of the
            // target, so the callbacks only observe the result.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
                onError?.invoke()
                return false
            }

            override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onSuccess?.invoke(resource)
                return false
            }
        })

    /**
     * The size travels inside the model together with the URL instead of being set on the builder.
     */
    private fun <T> RequestBuilder<T>.applyModel(size: ImageSize, coverUrl: String) = load(SimpleImageModel(coverUrl, size))

    /**
     * The bitmap, drawable and file builders chain the same three steps in the same order: model,
     * then transformation, then listener.
     */
    private fun createBitmapRequest(coverUrl: String, size: ImageSize, style: ImageStyle, onSuccess: ((Bitmap) -> Unit)? = null, onError: (() -> Unit)? = null): RequestBuilder<Bitmap> {
        return Glide.with(context).asBitmap()
            .applyModel(size, coverUrl)
            .applyTransformation(style)
            .applyListener(onSuccess, onError)
    }

    private fun createDrawableRequest(coverUrl: String, size: ImageSize, style: ImageStyle, onSuccess: ((Drawable) -> Unit)? = null, onError: (() -> Unit)? = null): RequestBuilder<Drawable> {
        return Glide.with(context).asDrawable()
            .applyModel(size, coverUrl)
            .applyTransformation(style)
            .applyListener(onSuccess, onError)
    }

    /**
     * downloadOnly starts a File request; the model, transformation and listener are applied the
     * same way as in the bitmap and drawable builders.
     */
    private fun createFileRequest(coverUrl: String, size: ImageSize, style: ImageStyle, onSuccess: ((File) -> Unit)? = null, onError: (() -> Unit)? = null): RequestBuilder<File> {
        return Glide.with(context).downloadOnly()
            .applyModel(size, coverUrl)
            .applyTransformation(style)
            .applyListener(onSuccess, onError)
    }
}
