/*
 * Turns each kind of target into a link string by passing a DeeplinkTarget and zero to two
 * arguments to create. create joins the scheme, the target's method label and each argument as its
 * own path segment. Each public method is a one-line mapping onto that helper, so the link layout
 * lives in one place.
 */
package com.elnetec.app.feature.content.impl

import android.net.Uri
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.deeplink.navigation.Deeplink
import com.elnetec.deeplink.navigation.DeeplinkFactory

/**
 * Writes links of the form `elnetec://<method label>[/<arg1>[/<arg2>]]`, the form
 * DeeplinkExtractorImpl reads. Arguments of a target whose arguments are encoded are URL-encoded.
 */
class DeeplinkFactoryImpl : DeeplinkFactory {

    /**
     * There is no else branch, so the when must cover every ProductType. A new product type will
     * not compile until it gets a target here.
     */
    override fun createProductDeeplink(type: ProductType, productId: String): String =
        when (type) {
            ProductType.AUDIOBOOK -> create(DeeplinkTarget.AUDIOBOOK, productId)
            ProductType.PODCAST -> create(DeeplinkTarget.PODCAST, productId)
            ProductType.CYCLE -> create(DeeplinkTarget.CYCLE, productId)
        }

    override fun createAudiobookDeeplink(audiobookId: String): String =
        create(DeeplinkTarget.AUDIOBOOK, audiobookId)

    /** The product's reviews. */
    override fun createDetailsDeeplink(productId: String): String =
        create(DeeplinkTarget.REVIEWS, productId)

    override fun createProductListDeeplink(productListLink: String, name: String): String =
        create(DeeplinkTarget.PRODUCT_LIST, productListLink, name)

    override fun createAttachmentDeeplink(audiobookId: String, attachmentId: String): String =
        create(DeeplinkTarget.ATTACHMENT, audiobookId, attachmentId)

    override fun createPaymentDeeplink(activationMethodId: String): String =
        create(DeeplinkTarget.ACTIVATE_SUBSCRIPTION_METHOD, activationMethodId)

    override fun createFavouriteDeeplink(productId: String): String =
        create(DeeplinkTarget.FAVOURITE, productId)

    override fun createFavouritesDeeplink(): String = create(DeeplinkTarget.FAVOURITES)

    override fun createRateProductDeeplink(productId: String): String =
        create(DeeplinkTarget.RATE, productId)

    override fun createShelfDeeplink(): String = create(DeeplinkTarget.SHELF)

    private fun create(target: DeeplinkTarget, vararg args: String): String {
        val builder = StringBuilder(Deeplink.SCHEME).append("://").append(target.methodLabel)
        args.forEach {
            // Encoding keeps a '/' inside an argument, such as "a/b", from becoming two segments:
            // it is written as "a%2Fb" before the extractor splits the path on '/'. An empty
            // argument leaves an empty segment, which the extractor filters out.
            builder.append('/').append(if (target.argsAreEncoded) Uri.encode(it) else it)
        }
        return builder.toString()
    }
}
