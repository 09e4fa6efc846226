/*
 * Closed set of resize options an image request can ask for.
 */
package com.elnetec.h.g.image

sealed class ImageSize {
  object NoResize : ImageSize()
  object Unscaled : ImageSize()
  data class FixedSizeAsJpg(val sizeInPx: Int) : ImageSize()
  object UseDefaultSize : ImageSize()
}
