/*
 * Turns an ImageModel into the url string Glide fetches. getUrl decides how the requested width,
 * or a fixed pixel size, is added to the model's url. BaseGlideUrlLoader then wraps that string in
 * a GlideUrl and streams it through the wrapped GlideUrl loader. Factory gives every loader it
 * builds the same 500-entry model cache, so a repeat request for an equal model at the same size
 * reuses the cached GlideUrl instead of calling getUrl again.
 */
package com.elnetec.domain.feature.pics.glide

import com.elnetec.app.util.UrlBuilder
import com.elnetec.h.g.image.ImageSize
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class ImageUrlLoader(
    private val urlHelper: UrlBuilder,
    modelLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<ImageModel, GlideUrl>
) : BaseGlideUrlLoader<ImageModel>(modelLoader, modelCache) {

    override fun getUrl(model: ImageModel, width: Int, height: Int, options: Options): String {

        val imageSize = model.type
        // The when is an expression, so each ImageSize case needs its own branch here. For
        // example, a NoResize model requested at width 400 passes 400 and true, while a
        // FixedSizeAsJpg model passes its own sizeInPx and ignores the requested width.
        val url = when (imageSize) {
            ImageSize.UseDefaultSize -> model.url
            ImageSize.NoResize -> urlHelper.addImageSize(model.url, width, true)
            ImageSize.Unscaled -> urlHelper.addImageSize(model.url, width, false)
            is ImageSize.FixedSizeAsJpg -> urlHelper.addImageSize(model.url,
                (model.type as ImageSize.FixedSizeAsJpg).sizeInPx, true)
        }

        return url
    }

    /**
     * Every ImageModel is accepted, so once this loader is registered it serves all models of that
     * type.
     */
    override fun handles(pixelPerfectModel: ImageModel): Boolean {
        return true
    }

    class Factory(private val urlHelper: UrlBuilder) : ModelLoaderFactory<ImageModel, InputStream> {
        private val modelCache = ModelCache<ImageModel, GlideUrl>(500)
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageModel, InputStream> =
            ImageUrlLoader(urlHelper, multiFactory.build(GlideUrl::class.java, InputStream::class.java), modelCache)
        override fun teardown() {
            // nothing to do here
        }
    }
}
