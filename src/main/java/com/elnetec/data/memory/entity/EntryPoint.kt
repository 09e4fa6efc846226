/*
 * Persists a set of link strings as one DBFlow row in the EntryPoint table of the Db database,
 * with one column per link. Because the class extends BaseModel, an instance can be saved, updated
 * or deleted through DBFlow's model calls. The companion constants give the table and column names
 * as strings for building queries. Every constructor parameter has a default, so the class can
 * also be built with no arguments, which lets DBFlow create an instance before filling its columns
 * from a cursor.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.database.Db
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * linkSelf is the primary key, so saving an instance whose linkSelf already exists updates that
 * row rather than adding a second one. Every other column is a non-null String that defaults to
 * empty.
 */
@Table(database = Db::class, name = EntryPoint.TABLE_NAME)
class EntryPoint(
        @PrimaryKey @Column var linkSelf: String = "",
        @Column var linkActivationMethods: String = "",
        @Column var linkAlgoliaSearchContext: String = "",
        @Column var linkAppConfig: String = "",
        @Column var linkAudiobookOfId: String = "",
        @Column var linkCatalogContentLangs: String = "",
        @Column var linkCategories: String = "",
        @Column var linkCategoryOfId: String = "",
        @Column var linkCommands: String = "",
        @Column var linkCycleOfId: String = "",
        @Column var linkFavourites: String = "",
        @Column var linkHomescreen: String = "",
        @Column var linkInbox: String = "",
        @Column var linkLicenseChannels: String = "",
        @Column var linkMe: String = "",
        @Column var linkPlayer: String = "",
        @Column var linkPlaybackProgresses: String = "",
        @Column var linkPlaybackProgressOfId: String = "",
        @Column var linkPodcastOfId: String = "",
        @Column var linkProductOfId: String = "",
        @Column var linkMediaOfId: String = "",
        @Column var linkRatings: String = "",
        @Column var linkRecentlyPlayed: String = "",
        @Column var linkRecommendedAfter: String = "",
        @Column var linkShelf: String = "",
        @Column var linkShelfCycles: String = "",
        @Column var linkSubscription: String = "",
        @Column var linkToc: String = "",
        @Column var linkTracks: String = "",
        @Column var linkProductReviewListOfId: String = "",
        @Column var linkUserReviewOfId: String = "",
        @Column var linkScreenHome: String = ""
) : BaseModel() {
    // Each constant equals the name of the property it is paired with, and that is also the column
    // name, because no @Column here sets a name of its own. Renaming a property without renaming
    // its constant leaves queries built from the constant naming a column that does not exist.
    companion object {
        const val TABLE_NAME = "EntryPoint"
        const val LINK_SELF = "linkSelf"
        const val LINK_ACTIVATION_METHODS = "linkActivationMethods"
        const val LINK_ALGOLIA_SEARCH_CONTEXT = "linkAlgoliaSearchContext"
        const val LINK_APP_CONFIG = "linkAppConfig"
        const val LINK_AUDIOBOOK_OF_ID = "linkAudiobookOfId"
        const val LINK_CATALOG_CONTENT_LANGS = "linkCatalogContentLangs"
        const val LINK_CATEGORIES = "linkCategories"
        const val LINK_CATEGORY_OF_ID = "linkCategoryOfId"
        const val LINK_COMMANDS = "linkCommands"
        const val LINK_CYCLE_OF_ID = "linkCycleOfId"
        const val LINK_FAVOURITES = "linkFavourites"
        const val LINK_HOMESCREEN = "linkHomescreen"
        const val LINK_INBOX = "linkInbox"
        const val LINK_LICENSE_CHANNELS = "linkLicenseChannels"
        const val LINK_ME = "linkMe"
        const val LINK_PLAYER = "linkPlayer"
        const val LINK_PLAYBACK_PROGRESSES = "linkPlaybackProgresses"
        const val LINK_PLAYBACK_PROGRESS_OF_ID = "linkPlaybackProgressOfId"
        const val LINK_PODCAST_OF_ID = "linkPodcastOfId"
        const val LINK_PRODUCT_OF_ID = "linkProductOfId"
        const val LINK_MEDIA_OF_ID = "linkMediaOfId"
        const val LINK_RATINGS = "linkRatings"
        const val LINK_RECENTLY_PLAYED = "linkRecentlyPlayed"
        const val LINK_RECOMMENDED_AFTER = "linkRecommendedAfter"
        const val LINK_SHELF = "linkShelf"
        const val LINK_SHELF_CYCLES = "linkShelfCycles"
        const val LINK_SUBSCRIPTION = "linkSubscription"
        const val LINK_TOC = "linkToc"
        const val LINK_TRACKS = "linkTracks"
        const val LINK_PRODUCT_REVIEW_LIST_OF_ID = "linkProductReviewListOfId"
        const val LINK_USER_REVIEW_OF_ID = "linkUserReviewOfId"
        const val LINK_SCREEN_HOME = "linkScreenHome"
    }
}
