/*
 * Holds the schema and data upgrade steps for the local DBFlow database as nested migration
 * classes, each run by DBFlow against the open DatabaseWrapper. Classes built on
 * AlterTableMigration add columns to one entity's table: they queue the columns in onPreMigrate,
 * and the base class issues one ALTER TABLE ADD COLUMN per queued column during migrate. Classes
 * built on BaseMigration run UPDATE statements with no WHERE clause, so each one overwrites the
 * named column in every existing row. Where a backfill class writes a column, the class that adds
 * that column has to run first, because SQLite rejects an UPDATE that names a column the table
 * does not have yet.
 */
package com.elnetec.database.migrations

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.AudioFiles
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.Author
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.Dash
import com.elnetec.data.memory.entity.EntryPoint
import com.elnetec.data.memory.entity.EntryPoint_Table
import com.elnetec.data.memory.entity.Lector
import com.elnetec.data.memory.entity.LegacyPlayedTime
import com.elnetec.data.memory.entity.LegacyPlayedTime_Table
import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.Publisher
import com.elnetec.data.memory.entity.Tracks
import com.elnetec.data.memory.entity.Tracks_Table
import com.elnetec.data.memory.entity.User
import com.elnetec.data.memory.entity.User_Table
import com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER
import com.raizlabs.android.dbflow.sql.SQLiteType.REAL
import com.raizlabs.android.dbflow.sql.SQLiteType.TEXT
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration
import com.raizlabs.android.dbflow.sql.migration.BaseMigration
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper

object Migrations {

    class EmptyMigration : BaseMigration() {
        /**
         * The body is empty, so running this step changes neither the schema nor any row.
         */
        override fun migrate(database: DatabaseWrapper) {
            // no-op
        }
    }

    /**
     * Queues a TEXT column on the User table. SQLite fills it with NULL in rows already present,
     * and they stay NULL until UserAlgoliaSearchContextLinkMigration runs. If the column name
     * already exists, SQLite fails the ALTER TABLE with a duplicate column error, so this step can
     * succeed only once per database.
     */
    class UserAlgoliaSearchContextLinkColumn : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkAlgoliaSearchContext")
        }
    }

    class UserAlgoliaSearchContextLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // With no WHERE clause this writes the same relative path into every User row. One
            // stored user means one row changes; an empty table means the statement changes
            // nothing and does not fail.
            SQLite.update(User::class.java)
                .set(User_Table.linkAlgoliaSearchContext.eq("/v2/me/algolia"))
                .execute(database)
        }
    }

    /**
     * Adds translationKey as TEXT to the Category table. No class in this object fills it, so
     * existing categories keep NULL there.
     */
    class CategoryTranslationKeyColumn : AlterTableMigration<Category>(Category::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "translationKey")
        }
    }

    class TracksVersionColumn : AlterTableMigration<Tracks>(Tracks::class.java) {
        override fun onPreMigrate() {
            // The version column gets TEXT affinity, and that affinity decides how
            // TracksVersionMigration's value is stored.
            addColumn(TEXT, "version")
        }
    }

    class TracksVersionMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Because the column has TEXT affinity, SQLite stores this integer 1 as the text '1'
            // in every Tracks row.
            SQLite.update(Tracks::class.java)
                .set(Tracks_Table.version.eq(1))
                .execute(database)
        }
    }

    class LegacyPlayedTimeTracksVersionColumn :
        AlterTableMigration<LegacyPlayedTime>(LegacyPlayedTime::class.java) {
        override fun onPreMigrate() {
            // Adds tracksVersion with TEXT affinity; LegacyPlayedTimeTracksVersionMigration fills
            // it next.
            addColumn(TEXT, "tracksVersion")
        }
    }

    class LegacyPlayedTimeTracksVersionMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // As with Tracks, the integer 1 is stored as the text '1' under TEXT affinity, and it
            // is set in every LegacyPlayedTime row.
            SQLite.update(LegacyPlayedTime::class.java)
                .set(LegacyPlayedTime_Table.tracksVersion.eq(1))
                .execute(database)
        }
    }

    class UserLinkLicenseChannelsColumn : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            // New User column; existing rows read NULL here until UserLicenseChannelsLinkMigration
            // fills it.
            addColumn(TEXT, "linkLicenseChannels")
        }
    }

    class UserLicenseChannelsLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // The {audiobook} placeholder is stored literally, braces included, as part of the
            // path string.
            SQLite.update(User::class.java)
                .set(User_Table.linkLicenseChannels.eq("/v2/me/audiobook-license-channels/{audiobook}"))
                .execute(database)
        }
    }

    /**
     * Adds sixteen TEXT columns to the EntryPoint table, one ALTER TABLE statement each, in the
     * order listed. EntryPointLinksMigration then writes a value into every one of them.
     */
    class EntryPointLinksColumns : AlterTableMigration<EntryPoint>(EntryPoint::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkActivationMethods")
            addColumn(TEXT, "linkAlgoliaSearchContext")
            addColumn(TEXT, "linkFavourites")
            addColumn(TEXT, "linkHomescreen")
            addColumn(TEXT, "linkInbox")
            addColumn(TEXT, "linkLicenseChannels")
            addColumn(TEXT, "linkPlaybackProgresses")
            addColumn(TEXT, "linkPlayer")
            addColumn(TEXT, "linkPlaybackProgressOfId")
            addColumn(TEXT, "linkRatings")
            addColumn(TEXT, "linkRecentlyPlayed")
            addColumn(TEXT, "linkRecommendedAfter")
            addColumn(TEXT, "linkShelf")
            addColumn(TEXT, "linkSubscription")
            addColumn(TEXT, "linkTracks")
            addColumn(TEXT, "linkToc")
        }
    }

    class EntryPointLinksMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Issues sixteen separate UPDATE statements, one for each column added by
            // EntryPointLinksColumns, and each writes its path into every EntryPoint row. If a
            // column is missing from the table, its statement fails after the earlier statements
            // have already run.
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkActivationMethods.eq("/v2/me/activation-methods"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkAlgoliaSearchContext.eq("/v2/me/algolia"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkFavourites.eq("/v2/me/favourites"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkHomescreen.eq("/v2/me/homescreen"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkInbox.eq("/v2/me/inbox"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkLicenseChannels.eq("/v2/me/audiobook-license-channels/{audiobook}"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkPlaybackProgresses.eq("/v2/me/playback-progress"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkPlayer.eq("/v2/me/player"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkPlaybackProgressOfId.eq("/v2/me/playback-progress/{audiobook}"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkRatings.eq("/v2/me/ratings"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkRecentlyPlayed.eq("/v2/me/recently-played"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkRecommendedAfter.eq("/v2/me/recommended-after/{id}"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkShelf.eq("/v2/me/shelf"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkSubscription.eq("/v2/me/subscription"))
                .execute(database)
            // Paths under /v2/audiobooks use an {id} placeholder, which is kept literally like the
            // other placeholders here.
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkTracks.eq("/v2/audiobooks/{id}/tracks"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkToc.eq("/v2/audiobooks/{id}/table-of-contents"))
                .execute(database)
        }
    }

    class UserSupportEmailColumn : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            // Adds supportEmail as TEXT; its existing rows start as NULL.
            addColumn(TEXT, "supportEmail")
        }
    }

    class UserSupportEmailLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Stores an empty string instead of leaving NULL, so after this runs every existing
            // User row has a non-null supportEmail.
            SQLite.update(User::class.java)
                .set(User_Table.supportEmail.eq(""))
                .execute(database)
        }
    }

    class EntryPointShelfCyclesLinkColumn : AlterTableMigration<EntryPoint>(EntryPoint::class.java) {
        override fun onPreMigrate() {
            // A single extra EntryPoint link column, added separately from the sixteen above;
            // EntryPointShelfCyclesLinkMigration fills it.
            addColumn(TEXT, "linkShelfCycles")
        }
    }

    class EntryPointShelfCyclesLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Writes the shelf cycles path into every EntryPoint row.
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkShelfCycles.eq("/v2/me/shelf/cycles"))
                .execute(database)
        }
    }

    /**
     * Author, Lector and Publisher each get a linkProductList TEXT column. No class in this object
     * writes those columns, so their existing rows keep NULL.
     */
    class AuthorProductListColumn : AlterTableMigration<Author>(Author::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkProductList")
        }
    }

    class LectorProductListColumn : AlterTableMigration<Lector>(Lector::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkProductList")
        }
    }

    class PublisherProductListColumn : AlterTableMigration<Publisher>(Publisher::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkProductList")
        }
    }

    /**
     * Adds two TEXT columns in one step. Neither is backfilled here, so existing users have NULL
     * in both.
     */
    class UserTermsColumns : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "termsOfServiceUrl")
            addColumn(TEXT, "privacyPolicyUrl")
        }
    }

    /**
     * Adds the button2 text and url pair to the Attachment table. Existing attachments get NULL in
     * both columns.
     */
    class AttachmentButton2Columns : AlterTableMigration<Attachment>(Attachment::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "button2Text")
            addColumn(TEXT, "button2Url")
        }
    }

    /**
     * Despite its name, this step alters the EntryPoint table, adding the two review link columns
     * that ProductReviewLinksMigration fills.
     */
    class ProductReviewLinksColumns : AlterTableMigration<EntryPoint>(EntryPoint::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkProductReviewListOfId")
            addColumn(TEXT, "linkUserReviewOfId")
        }
    }

    class ProductReviewLinksMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // The {catalog} and {product} placeholders stay literal in the stored path.
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkProductReviewListOfId.eq("/v2/catalogs/{catalog}/products/{product}/reviews"))
                .execute(database)
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkUserReviewOfId.eq("/v2/me/products/{product}/review"))
                .execute(database)
        }
    }

    /**
     * REAL affinity lets a pack rating hold fractional values; existing packs start with NULL.
     */
    class PackRatingColumn : AlterTableMigration<Pack>(Pack::class.java) {
        override fun onPreMigrate() {
            addColumn(REAL, "rating")
        }
    }

    class UserLinkProductReviewColumn : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkUserProductReview")
        }
    }

    class UserProductReviewLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Writes into every User row the same path that ProductReviewLinksMigration writes
            // into EntryPoint.linkUserReviewOfId.
            SQLite.update(User::class.java)
                .set(User_Table.linkUserProductReview.eq("/v2/me/products/{product}/review"))
                .execute(database)
        }
    }

    class EntryPointMediaOfIdLinkColumn : AlterTableMigration<EntryPoint>(EntryPoint::class.java) {
        override fun onPreMigrate() {
            // Adds linkMediaOfId as TEXT; EntryPointMediaOfIdLinkMigration fills it.
            addColumn(TEXT, "linkMediaOfId")
        }
    }

    class EntryPointMediaOfIdLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // The stored path keeps both the {catalog} and {audiobook} placeholders literally, and
            // it is written into every EntryPoint row.
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkMediaOfId.eq("/v2/catalogs/{catalog}/audiobooks/{audiobook}/media"))
                .execute(database)
        }
    }

    /**
     * ratingCount is added with TEXT affinity here, and the same way on Audiobook and Pack below.
     * None of the three tables is backfilled in this object.
     */
    class ProductRatingCountColumn : AlterTableMigration<Product>(Product::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "ratingCount")
        }
    }

    class AudiobookRatingCountColumn : AlterTableMigration<Audiobook>(Audiobook::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "ratingCount")
        }
    }

    class PackRatingCountColumn : AlterTableMigration<Pack>(Pack::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "ratingCount")
        }
    }

    class EntryPointScreenHomeLinkColumn : AlterTableMigration<EntryPoint>(EntryPoint::class.java) {
        override fun onPreMigrate() {
            // Adds linkScreenHome as TEXT; EntryPointScreenHomeLinkMigration fills it.
            addColumn(TEXT, "linkScreenHome")
        }
    }

    class EntryPointScreenHomeLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Sets the screen path in every EntryPoint row.
            SQLite.update(EntryPoint::class.java)
                .set(EntryPoint_Table.linkScreenHome.eq("/v2/me/screen"))
                .execute(database)
        }
    }

    /**
     * Adds protectionSystems to the Dash table as TEXT; existing rows hold NULL.
     */
    class DashProtectionSystemsColumn : AlterTableMigration<Dash>(Dash::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "protectionSystems")
        }
    }

    class UserScreenCatalogLinkColumn : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            addColumn(TEXT, "linkScreenCatalog")
        }
    }

    class UserScreenCatalogLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Fills the column from UserScreenCatalogLinkColumn in every User row.
            SQLite.update(User::class.java)
                .set(User_Table.linkScreenCatalog.eq("/v2/me/screen/catalog"))
                .execute(database)
        }
    }

    /**
     * Both columns are INTEGER and start as NULL in existing AudioFiles rows.
     * DashIntroOutroColumns adds the same pair of columns to the Dash table.
     */
    class AudioFilesIntroOutroColumns : AlterTableMigration<AudioFiles>(AudioFiles::class.java) {
        override fun onPreMigrate() {
            addColumn(INTEGER, "introStopsAtInMs")
            addColumn(INTEGER, "outroStartsAtInMs")
        }
    }

    class DashIntroOutroColumns : AlterTableMigration<Dash>(Dash::class.java) {
        override fun onPreMigrate() {
            addColumn(INTEGER, "introStopsAtInMs")
            addColumn(INTEGER, "outroStartsAtInMs")
        }
    }

    class UserFeaturesLinkColumn : AlterTableMigration<User>(User::class.java) {
        override fun onPreMigrate() {
            // Adds linkFeatures as TEXT; UserFeaturesLinkMigration fills it next.
            addColumn(TEXT, "linkFeatures")
        }
    }

    class UserFeaturesLinkMigration : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // Writes the features path into every User row; on an empty table it changes nothing.
            SQLite.update(User::class.java)
                .set(User_Table.linkFeatures.eq("/v2/me/features"))
                .execute(database)
        }
    }

}
