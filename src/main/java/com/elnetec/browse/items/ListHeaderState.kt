package com.elnetec.browse.items

/**
 * Which header rows a product list shows above its products. The adapter adds them in a fixed
 * order (shelf, free in club, downloaded, favourites, club toggle, club banner, recently played
 * label); the empty recently-played row follows them when there are no products.
 */
data class ListHeaderState(
    val shelfVisible: Boolean = false,
    val freeInClubVisible: Boolean = false,
    val downloadedVisible: Boolean = false,
    val favouritesVisible: Boolean = false,
    val clubToggleVisible: Boolean = false,
    val clubVariantB: Boolean = false,
    val clubBannerVisible: Boolean = false,
    val recentlyPlayedVisible: Boolean = false,
    val gridSimplified: Boolean = false,
    val ratingsHidden: Boolean = false,
    val actionsHidden: Boolean = false
) {

    /**
     * A simplified grid shows narrower cells with only cover and title.
     */
    fun isGridSimplified() = gridSimplified

    fun hideRatings() = ratingsHidden

    fun hideActions() = actionsHidden

    fun showShelf() = shelfVisible

    fun showFreeInClub() = freeInClubVisible

    fun showDownloaded() = downloadedVisible

    fun showFavourites() = favouritesVisible

    fun showClubToggle() = clubToggleVisible

    fun clubVariantB() = clubVariantB

    fun showClubBanner() = clubBannerVisible

    fun showRecentlyPlayed() = recentlyPlayedVisible

    /**
     * Shown with the recently played label, and only when the list has no products.
     */
    fun showEmptyRecentlyPlayed() = recentlyPlayedVisible

    /**
     * Number of header rows before the first product; the empty row is not counted.
     */
    fun headerCount(): Int =
        listOf(
            showShelf(), showFreeInClub(), showDownloaded(), showFavourites(),
            showClubToggle(), showClubBanner(), showRecentlyPlayed()
        ).count { it }
}
