/*
 * Each header item kind fixes the title string and icon drawable that the layout shows.
 * Attachments and reviews carry an audiobook and a tracking context. The other four kinds are
 * singletons with no payload.
 */
package com.elnetec.presentation.screen.yours.headeritem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.lite.R

sealed class ItemArgs(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    /**
     * As data classes, two args with equal audiobook and context compare equal.
     */
    data class AttachmentsItemArgs(val audiobook: Audiobook, val detailsSource: TrackingContext) :
        ItemArgs(R.string.product_card_attachments_title, R.drawable.vic_attach_file)

    data class ReviewsItemArgs(val audiobook: Audiobook, val detailsSource: TrackingContext) :
        ItemArgs(R.string.button_all_reviews, R.drawable.vic_custom_badge_rating)

    object FreeInClubArgs : ItemArgs(R.string.button_free_in_elnetec_club, R.drawable.vic_custom_free)

    object DownloadedArgs : ItemArgs(R.string.label_downloaded, R.drawable.vic_get_app)

    object FavouritesArgs : ItemArgs(R.string.menu_favourites, R.drawable.vic_favorite)
    object ShelfArgs : ItemArgs(R.string.menu_shelf, R.drawable.vic_custom_shelf)
}
