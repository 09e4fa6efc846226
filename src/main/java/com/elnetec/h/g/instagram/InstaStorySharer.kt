/*
 * Declares an Instagram install check and sharing an image to its stories.
 */
package com.elnetec.h.g.instagram

interface InstaStorySharer {

    fun isInstagramInstalled(): Boolean

    fun shareInstaStory(metadata: ShareInstaStoryMetadata)

}
