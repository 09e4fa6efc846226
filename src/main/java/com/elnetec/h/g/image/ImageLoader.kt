/*
 * Contract for loading images from a URL into the targets the app renders: an in-memory bitmap
 * sized in pixels, an ImageView styled by ImageStyle, a RemoteViews entry with explicit width and
 * height, or a downloaded file. Results are reported through callbacks.
 */
package com.elnetec.h.g.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RemoteViews
import java.io.File

interface ImageLoader {

  fun loadCoverToBitmap(
      url: String,
      sizeInPx: Int,
      onLoadSuccess: ((Bitmap) -> Unit)? = null,
      onLoadFailure: (() -> Unit)? = null
  )

  fun loadToImageView(url: String, targetView: ImageView, imageStyle: ImageStyle, onLoadSuccess: (Drawable) -> Unit = {})

  fun loadFallbackToImageView(url: String, targetView: ImageView, imageStyle: ImageStyle, onLoadSuccess: (Drawable) -> Unit)

  fun loadToRemoteViews(url: String, targetView: RemoteViews, viewId: Int, imageWidth: Int, imageHeight: Int)

  fun downloadToFile(url: String, onDownloadSuccess: (File) -> Unit)
}
