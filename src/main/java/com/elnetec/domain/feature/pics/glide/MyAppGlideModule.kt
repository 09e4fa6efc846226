/*
 * Configures the app's Glide instance. Dependencies are injected when Glide constructs the module,
 * applyOptions sets defaults on the builder, and registerComponents then routes url fetches
 * through OkHttp and ImageModel loads through ImageUrlLoader. Whether the device counts as
 * high-end picks both the decode format and the memory category.
 */
package com.elnetec.domain.feature.pics.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import com.elnetec.App
import com.elnetec.bundle.runOnMainThread
import com.elnetec.domain.app.util.DevHelper
import com.elnetec.app.util.UrlBuilder
import com.elnetec.h.g.device.HighEndDeviceChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import okhttp3.OkHttpClient
import java.io.InputStream
import javax.inject.Inject

/**
 * This class overrides default Glide module and changes Glide parameters.
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {

    @Inject lateinit var urlHelper: UrlBuilder

    @Inject lateinit var performanceDetector: HighEndDeviceChecker

    @Inject
    lateinit var okHttpclient: OkHttpClient

    /**
     * Injection runs in the constructor, so App.appComponent must already exist when Glide first
     * builds this module. Both overrides read the injected fields.
     */
    init {
        App.appComponent.injectGlideModule(this)
    }

    @SuppressLint("CheckResult")
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        // Replacing the GlideUrl loader sends every url fetch through the injected OkHttp client,
        // including the GlideUrls that ImageUrlLoader produces.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpclient))
        // Prepending puts the ImageModel loader ahead of any other loader registered for that
        // model type.
        registry.prepend(ImageModel::class.java, InputStream::class.java, ImageUrlLoader.Factory(urlHelper))

        val performance = if (performanceDetector.isHighEndDevice()) {
            MemoryCategory.NORMAL
        } else {
            MemoryCategory.LOW
        }
        // Glide may first be built off the main thread (the playback service's cover loads), and it
        // takes a memory category only on the main thread.
        runOnMainThread { glide.setMemoryCategory(performance) }
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val fadeTransitionEnabled = DevHelper.GLIDE_CUSTOM_TRANSITION

        val options = if (fadeTransitionEnabled) {
            DrawableTransitionOptions.with(CustomTransitionFactory)
        } else {
            DrawableTransitionOptions.withCrossFade()
        }

        builder.setDefaultTransitionOptions(Drawable::class.java, options)

        // A fresh RequestOptions is not locked, so the calls below change it in place and their
        // return values can be ignored.
        val requestOptions = RequestOptions()
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        // Low-end devices decode to RGB_565, which uses two bytes per pixel instead of four and
        // has no alpha channel.
        if (performanceDetector.isHighEndDevice()) {
            requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
        } else {
            requestOptions.format(DecodeFormat.PREFER_RGB_565)
        }

        builder.setDefaultRequestOptions(requestOptions)

        // The disk cache holds 100 MiB (104,857,600 bytes) in the internal cache folder
        // pics_cache. With the ALL strategy it keeps both source data and transformed results.
        builder.setDiskCache(com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "pics_cache", 100L * 1024 * 1024))
    }

    /**
     * Returning false stops Glide from also loading any modules declared in the manifest.
     */
    @SuppressLint("MissingSuperCall")
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
