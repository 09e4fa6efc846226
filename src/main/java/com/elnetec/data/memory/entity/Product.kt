/*
 * Describes one catalogue entry, shown as a list item, that is an audiobook, a podcast or a cycle.
 * The kind is not stored: it is derived from which link field is set, and the display flags and
 * rating label all branch on that kind. The companion factories build an entry from an Audiobook
 * or a Pack and fill only the link that yields the matching kind.
 */
package com.elnetec.data.memory.entity

import com.elnetec.browse.items.ListItem
import com.elnetec.bundle.authorsLabel
import com.elnetec.bundle.formatRating
import com.elnetec.data.memory.entity.base.HalBaseModel
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.data.memory.entity.enums.ProductType

class Product(
        var name: String = "",
        var rating: Float? = null,
        var ratingCount: Int? = null,
        var imageUrl: String = "",
        var description: String? = null,
        var deeplink: String? = null,
        var linkAudiobook: String? = null,
        var linkPodcast: String? = null,
        var linkCycle: String? = null)
    : HalBaseModel(), ListItem {

    /**
     * Computed once on first read, so links changed afterwards do not change the kind; set the
     * links before anything reads this. A podcast link wins over a cycle link when both are set,
     * and no link at all gives AUDIOBOOK.
     */
    val type: ProductType by lazy {
        when {
            linkPodcast != null -> ProductType.PODCAST
            linkCycle != null -> ProductType.CYCLE
            else -> ProductType.AUDIOBOOK
        }
    }

    val ratingLabel: String?
        get() = when(type) {
            // Only audiobooks get a label, and a null rating also gives null.
            ProductType.AUDIOBOOK -> rating?.let { it.formatRating() }
            else -> null
        }

    val isShowActionsButton: Boolean
        get() = when(type) {
            ProductType.AUDIOBOOK -> true
            ProductType.PODCAST -> true
            ProductType.CYCLE -> true
        }

    val isShowPackIcon: Boolean
        get() = when(type) {
            ProductType.AUDIOBOOK -> false
            ProductType.PODCAST -> true
            ProductType.CYCLE -> true
        }

    /**
     * For audiobooks a null or zero rating hides the rating, so 0f gives false and 4.5f gives
     * true; the other kinds always show it.
     */
    val isShowRatingIconAndText: Boolean
        get() = when(type) {
            ProductType.AUDIOBOOK -> (rating ?: 0f) > 0f
            ProductType.PODCAST -> true
            ProductType.CYCLE -> true
        }

    /**
     * Each string is the name of the property it refers to.
     */
    companion object {
        const val TABLE_NAME = "Product"
        const val NAME = "name"
        const val RATING = "rating"
        const val RATING_COUNT = "ratingCount"
        const val IMAGE_URL = "imageUrl"
        const val DESCRIPTION = "description"
        const val DEEPLINK = "deeplink"
        const val LINK_AUDIOBOOK = "linkAudiobook"
        const val LINK_PODCAST = "linkPodcast"
        const val LINK_CYCLE = "linkCycle"

        /**
         * The entry's own link is productLinkSelf, while the audiobook's link goes to
         * linkAudiobook. Description holds the authors label, and both other links stay null, so
         * the kind is AUDIOBOOK.
         */
        fun fromAudiobook(audiobook: Audiobook, productLinkSelf: String): Product {
            val item = Product()
            item.id = audiobook.id
            item.storedAt = audiobook.storedAt
            item.linkSelf = productLinkSelf
            item.name = audiobook.name
            item.rating = audiobook.rating
            item.ratingCount = audiobook.ratingCount
            item.imageUrl = audiobook.imageUrl
            item.description = audiobook.authorsLabel()
            item.linkAudiobook = audiobook.linkSelf
            item.linkPodcast = null
            item.linkCycle = null

            return item
        }

        fun fromPack(pack: Pack, productLinkSelf: String): Product {
            val item = Product()
            item.id = pack.id
            item.storedAt = pack.storedAt
            item.linkSelf = productLinkSelf
            item.name = pack.name
            item.rating = pack.rating
            item.ratingCount = pack.ratingCount
            item.imageUrl = pack.imageUrl
            item.description = null
            item.linkAudiobook = null
            // Only the link that matches the pack type is set, so the kind becomes PODCAST or
            // CYCLE. A pack of any other type leaves both links null, and the kind falls back to
            // AUDIOBOOK.
            item.linkPodcast = if(pack.type == PackType.PODCAST) pack.linkSelf else null
            item.linkCycle = if(pack.type == PackType.CYCLE) pack.linkSelf else null

            return  item
        }
    }
}
