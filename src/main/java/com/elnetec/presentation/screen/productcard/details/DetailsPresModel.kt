/*
 * Builds the display state for a product's details section from either an audiobook or a pack. The
 * two companion factories fill the constructor and set every field that does not apply to the
 * product kind to null. The class body then derives the visibility flags and the license badge
 * once, at construction. It uses those fields and where the section is shown, on the product card
 * or in the player. Views read these flags rather than repeating the checks.
 */
package com.elnetec.presentation.screen.productcard.details

import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.data.memory.entity.protocol.ProductListLink
import com.elnetec.interactor.AudiobookLicenseInfo
import com.elnetec.source.notification.type.LicenseType
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.bundle.nonExpiredAttachments
import java.util.Date

/**
 * The derived values below are computed once, in declaration order. Reassigning isFaved,
 * isOutdatedMedias or sampleDurationInM later does not update them, while copy() builds a new
 * instance and recomputes them.
 */
data class DetailsPresModel(
    val detailsSource: TrackingContext,
    val appFlavor: AppFlavor,
    val audiobook: Audiobook?,
    val pack: Pack?,
    val title: String,
    val rating: Float?,
    val durationInM: Int?,
    var sampleDurationInM: Int?,
    val alertMessage: String?,
    val authorsLinks: List<ProductListLink>?,
    val lectorsLinks: List<ProductListLink>?,
    val publishersLinks: List<ProductListLink>?,
    val containsItemsCount: Int?,
    val updatedAt: Date?,
    val description: String,
    val containedIn: List<Product>?,
    val productId: String,
    var isFaved: Boolean,
    var isOutdatedMedias: Boolean,
    val deeplink: String?,
    val audiobookLicenseInfo: AudiobookLicenseInfo?,
    val nonExpiredAttachments: List<Attachment>?,
    val reviews: List<ProductReview>?
) {

    val hasAudiobook = audiobook != null

    /**
     * This is false when the license info or its used license type is null, and hasSampleLicense
     * below works the same way.
     */
    val hasFullLicense = audiobookLicenseInfo?.audiobookUsedLicenseType?.isFullLicense() ?: false

    val hasSampleLicense = audiobookLicenseInfo?.audiobookUsedLicenseType?.isSampleLicense() ?: false

    val isProductCard = this.detailsSource == TrackingContext.PRODUCT_CARD

    val isPlayer = this.detailsSource == TrackingContext.PLAYER

    /**
     * Maps the used license type to a badge, and any other type or missing license info gives
     * null. For SAMPLE, sampleDurationInM must be non-null or construction throws. This must stay
     * above isLicenseBadgeShown, which reads it during initialisation.
     */
    val licenseBadge = when (audiobookLicenseInfo?.audiobookUsedLicenseType) {
        LicenseType.AVAILABLE_ON_SHELF -> LicenseBadge.OnShelf
        LicenseType.AVAILABLE_IN_PROMOTION -> LicenseBadge.InPromotion
        LicenseType.AVAILABLE_IN_ACTIVE_SUBSCRIPTION -> LicenseBadge.InActiveSubscription
        LicenseType.SAMPLE -> LicenseBadge.Sample(sampleDurationInM!!)
        else -> null
    }

    val isLicenseBadgeShown = licenseBadge != null

    val isRatingsSection = hasAudiobook && appFlavor.isRatingsAndReviewsEnabled

    /**
     * A null rating counts as 0 and is hidden. For example, a rating of 4.5 on an audiobook with
     * ratings enabled is shown.
     */
    val isRatingVisible = isRatingsSection && ((rating ?: 0f) > 0f)

    val isRatingsShown = hasAudiobook && appFlavor.isRatingsAndReviewsEnabled

    /**
     * Outdated media hides the full-license badge, whereas the sample badges ignore it.
     */
    val isFullLicenseBadge = hasAudiobook && hasFullLicense && !isOutdatedMedias

    val isSampleBadge = hasAudiobook && hasSampleLicense

    /**
     * Same as isSampleBadge, but only when the details are shown on the product card.
     */
    val isSampleCardBadge = hasAudiobook && hasSampleLicense && isProductCard

    val isAlertShown = alertMessage != null && isProductCard

    /**
     * A null or empty attachment list hides both flags. At most one of the two can be true,
     * because the source cannot be both PRODUCT_CARD and PLAYER.
     */
    val isAttachmentsOnCard = audiobook?.attachments?.isNotEmpty() == true && isProductCard

    val isAttachmentsOnPlayer = audiobook?.attachments?.isNotEmpty() == true && isPlayer

    /**
     * Packs never show reviews even though forPack passes pack.reviews, because hasAudiobook is
     * false for them.
     */
    val isReviewsShown = hasAudiobook && reviews?.isNotEmpty() == true

    // Only the first three reviews are shown as a preview
    val sampleReviews = reviews?.take(3)

    /**
     * With 4 reviews, sampleReviews holds 3 and this is true. With exactly 3 reviews it is false.
     */
    val hasMoreReviews = hasAudiobook && (reviews?.size ?: 0) > 3

    companion object FACTORY {

        fun forAudiobook(
            detailsSource: TrackingContext,
            appFlavor: AppFlavor,
            audiobook: Audiobook,
            audiobookLicenseInfo: AudiobookLicenseInfo,
            faved: Boolean,
            outdatedMedias: Boolean,
            deeplink: String?
        ): DetailsPresModel {
            // On the audiobook path, the pack-only fields containsItemsCount and updatedAt are
            // null. Attachments come from the nonExpiredAttachments() extension on the audiobook.
            return DetailsPresModel(
                detailsSource = detailsSource,
                appFlavor = appFlavor,
                audiobook = audiobook,
                pack = null,
                title = audiobook.name,
                rating = audiobook.rating,
                durationInM = audiobook.durationInM,
                sampleDurationInM = audiobook.sampleDurationInM,
                alertMessage = audiobook.alert,
                authorsLinks = audiobook.authors,
                lectorsLinks = audiobook.lectors,
                publishersLinks = audiobook.publishers,
                containsItemsCount = null,
                updatedAt = null,
                description = audiobook.description,
                containedIn = audiobook.containedIn,
                productId = audiobook.id,
                isFaved = faved,
                isOutdatedMedias = outdatedMedias,
                deeplink = deeplink,
                audiobookLicenseInfo = audiobookLicenseInfo,
                nonExpiredAttachments = audiobook.nonExpiredAttachments(),
                reviews = audiobook.reviews
            )
        }

        fun forPack(
            detailsSource: TrackingContext,
            appFlavor: AppFlavor,
            pack: Pack, faved: Boolean,
            deeplink: String?
        ): DetailsPresModel {
            // On the pack path, every audiobook-only field is null and isOutdatedMedias is false.
            // As a result, each flag that requires hasAudiobook comes out false and licenseBadge
            // is null.
            return DetailsPresModel(
                detailsSource = detailsSource,
                appFlavor = appFlavor,
                audiobook = null,
                pack = pack,
                title = pack.name,
                rating = null,
                durationInM = null,
                sampleDurationInM = null,
                alertMessage = null,
                authorsLinks = null,
                lectorsLinks = null,
                publishersLinks = null,
                containsItemsCount = pack.count,
                updatedAt = pack.updatedAt,
                description = pack.description,
                containedIn = pack.containedIn,
                productId = pack.id,
                isFaved = faved,
                isOutdatedMedias = false,
                deeplink = deeplink,
                audiobookLicenseInfo = null,
                nonExpiredAttachments = null,
                reviews = pack.reviews
            )
        }
    }
}
