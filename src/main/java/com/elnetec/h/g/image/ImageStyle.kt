/*
 * Visual treatments an image can be given when loaded into a view.
 */
package com.elnetec.h.g.image

enum class ImageStyle { BLURRED_BACKGROUND, COVER, IMAGE }
