/*
 * Maps EntryPoint models to and from a SQLite table of 32 text columns keyed by linkSelf, on top
 * of the DBFlow ModelAdapter base. The column order is shared by ALL_COLUMN_PROPERTIES, the insert
 * and update SQL strings and the bind methods, so each field's bind index must match its place in
 * those strings. Every write turns a null field into an empty string, and loadFromCursor turns a
 * missing or NULL value back into an empty string, so null does not survive a round trip. Caching
 * is on and keyed by linkSelf: insert, save, update and load add the model to the adapter's model
 * cache after the database call, and both delete overloads remove it before the call.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;

/**
 * Holds no instance fields of its own beyond what the ModelAdapter base keeps. It is final, so the
 * binding order and cache handling below cannot be changed by a subclass.
 */
public final class EntryPoint_Table extends ModelAdapter<EntryPoint> {
    /**
     * One String Property per column, each assigned in the static block from the model class and
     * the bare column name. They are used to build queries, for example the eq comparison in
     * getPrimaryConditionClause, and they are returned by getProperty.
     */
    public static final Property<String> linkSelf;
    public static final Property<String> linkActivationMethods;
    public static final Property<String> linkAlgoliaSearchContext;
    public static final Property<String> linkAppConfig;
    public static final Property<String> linkAudiobookOfId;
    public static final Property<String> linkCatalogContentLangs;
    public static final Property<String> linkCategories;
    public static final Property<String> linkCategoryOfId;
    public static final Property<String> linkCommands;
    public static final Property<String> linkCycleOfId;
    public static final Property<String> linkFavourites;
    public static final Property<String> linkHomescreen;
    public static final Property<String> linkInbox;
    public static final Property<String> linkLicenseChannels;
    public static final Property<String> linkMe;
    public static final Property<String> linkPlayer;
    public static final Property<String> linkPlaybackProgresses;
    public static final Property<String> linkPlaybackProgressOfId;
    public static final Property<String> linkPodcastOfId;
    public static final Property<String> linkProductOfId;
    public static final Property<String> linkMediaOfId;
    public static final Property<String> linkRatings;
    public static final Property<String> linkRecentlyPlayed;
    public static final Property<String> linkRecommendedAfter;
    public static final Property<String> linkShelf;
    public static final Property<String> linkShelfCycles;
    public static final Property<String> linkSubscription;
    public static final Property<String> linkToc;
    public static final Property<String> linkTracks;
    public static final Property<String> linkProductReviewListOfId;
    public static final Property<String> linkUserReviewOfId;
    /**
     * Thirty-second and last column. A new column must be added at the same position in
     * ALL_COLUMN_PROPERTIES, the getProperty switch, both insert binders, the update binder,
     * loadFromCursor and all four SQL strings, or the bind indices shift against the placeholders.
     */
    public static final Property<String> linkScreenHome;

    static {
        // Names are given here without backticks. getProperty and the SQL strings use the
        // backtick-quoted form, while loadFromCursor and getCachingColumnValueFromCursor look
        // columns up by this bare form.
        linkSelf = new Property<>(EntryPoint.class, "linkSelf");
        linkActivationMethods = new Property<>(EntryPoint.class, "linkActivationMethods");
        linkAlgoliaSearchContext = new Property<>(EntryPoint.class, "linkAlgoliaSearchContext");
        linkAppConfig = new Property<>(EntryPoint.class, "linkAppConfig");
        linkAudiobookOfId = new Property<>(EntryPoint.class, "linkAudiobookOfId");
        linkCatalogContentLangs = new Property<>(EntryPoint.class, "linkCatalogContentLangs");
        linkCategories = new Property<>(EntryPoint.class, "linkCategories");
        linkCategoryOfId = new Property<>(EntryPoint.class, "linkCategoryOfId");
        linkCommands = new Property<>(EntryPoint.class, "linkCommands");
        linkCycleOfId = new Property<>(EntryPoint.class, "linkCycleOfId");
        linkFavourites = new Property<>(EntryPoint.class, "linkFavourites");
        linkHomescreen = new Property<>(EntryPoint.class, "linkHomescreen");
        linkInbox = new Property<>(EntryPoint.class, "linkInbox");
        linkLicenseChannels = new Property<>(EntryPoint.class, "linkLicenseChannels");
        linkMe = new Property<>(EntryPoint.class, "linkMe");
        linkPlayer = new Property<>(EntryPoint.class, "linkPlayer");
        linkPlaybackProgresses = new Property<>(EntryPoint.class, "linkPlaybackProgresses");
        linkPlaybackProgressOfId = new Property<>(EntryPoint.class, "linkPlaybackProgressOfId");
        linkPodcastOfId = new Property<>(EntryPoint.class, "linkPodcastOfId");
        linkProductOfId = new Property<>(EntryPoint.class, "linkProductOfId");
        linkMediaOfId = new Property<>(EntryPoint.class, "linkMediaOfId");
        linkRatings = new Property<>(EntryPoint.class, "linkRatings");
        linkRecentlyPlayed = new Property<>(EntryPoint.class, "linkRecentlyPlayed");
        linkRecommendedAfter = new Property<>(EntryPoint.class, "linkRecommendedAfter");
        linkShelf = new Property<>(EntryPoint.class, "linkShelf");
        linkShelfCycles = new Property<>(EntryPoint.class, "linkShelfCycles");
        linkSubscription = new Property<>(EntryPoint.class, "linkSubscription");
        linkToc = new Property<>(EntryPoint.class, "linkToc");
        linkTracks = new Property<>(EntryPoint.class, "linkTracks");
        linkProductReviewListOfId = new Property<>(EntryPoint.class, "linkProductReviewListOfId");
        linkUserReviewOfId = new Property<>(EntryPoint.class, "linkUserReviewOfId");
        linkScreenHome = new Property<>(EntryPoint.class, "linkScreenHome");
    }

    /**
     * Declared after the static block, so every Property is already assigned when the array reads
     * it. The order here is the column order that the insert SQL and bindToInsertStatement assume.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {linkSelf,
                                                             linkActivationMethods,
                                                             linkAlgoliaSearchContext,
                                                             linkAppConfig,
                                                             linkAudiobookOfId,
                                                             linkCatalogContentLangs,
                                                             linkCategories,
                                                             linkCategoryOfId,
                                                             linkCommands,
                                                             linkCycleOfId,
                                                             linkFavourites,
                                                             linkHomescreen,
                                                             linkInbox,
                                                             linkLicenseChannels,
                                                             linkMe,
                                                             linkPlayer,
                                                             linkPlaybackProgresses,
                                                             linkPlaybackProgressOfId,
                                                             linkPodcastOfId,
                                                             linkProductOfId,
                                                             linkMediaOfId,
                                                             linkRatings,
                                                             linkRecentlyPlayed,
                                                             linkRecommendedAfter,
                                                             linkShelf,
                                                             linkShelfCycles,
                                                             linkSubscription,
                                                             linkToc,
                                                             linkTracks,
                                                             linkProductReviewListOfId,
                                                             linkUserReviewOfId,
                                                             linkScreenHome};

    /**
     * The DatabaseDefinition goes straight to the base class, which holds it for the database
     * operations inherited from ModelAdapter.
     */
    public EntryPoint_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * List queries use a single-key cacheable loader. For each row it reads the key through
     * getCachingColumnValueFromCursor, reuses a cached EntryPoint when that key is already
     * present, and otherwise fills a new instance through loadFromCursor. This depends on
     * createCachingColumns naming exactly one column.
     */
    @Override
    public final CacheableListModelLoader createListModelLoader() {
        return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<>(getModelClass());
    }

    /**
     * Single-row queries use the same key lookup as list queries, so a fetched row whose linkSelf
     * is already cached gives back the cached instance.
     */
    @Override
    public final SingleModelLoader createSingleModelLoader() {
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    /**
     * One caching column, the backtick-quoted primary key. The single-key loaders above only work
     * with exactly one caching column.
     */
    @Override
    public final String[] createCachingColumns() {
        return new String[]{"`linkSelf`"};
    }

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the column list for every user of this adapter.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Reads the key with a plain getString by the bare column name, without the empty-string
     * fallback that loadFromCursor applies. The loaders use this value as the cache lookup key
     * before any model is filled.
     */
    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor flowCursor) {
        return flowCursor.getString(flowCursor.getColumnIndex("linkSelf"));
    }

    /**
     * Fixed model class. The loaders created above are built for it and newInstance returns this
     * type.
     */
    @Override
    public final Class<EntryPoint> getModelClass() {
        return EntryPoint.class;
    }

    /**
     * Maps a column name to its Property. Unknown names are not answered with null; they end in
     * the default branch with an exception.
     */
    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps an unquoted name in backticks, so both linkMe and `linkMe` reach the
        // case "`linkMe`" and return the same Property. Matching is exact and case-sensitive after
        // quoting.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(str)) {
            case "`linkSelf`":
                return linkSelf;
            case "`linkActivationMethods`":
                return linkActivationMethods;
            case "`linkAlgoliaSearchContext`":
                return linkAlgoliaSearchContext;
            case "`linkAppConfig`":
                return linkAppConfig;
            case "`linkAudiobookOfId`":
                return linkAudiobookOfId;
            case "`linkCatalogContentLangs`":
                return linkCatalogContentLangs;
            case "`linkCategories`":
                return linkCategories;
            case "`linkCategoryOfId`":
                return linkCategoryOfId;
            case "`linkCommands`":
                return linkCommands;
            case "`linkCycleOfId`":
                return linkCycleOfId;
            case "`linkFavourites`":
                return linkFavourites;
            case "`linkHomescreen`":
                return linkHomescreen;
            case "`linkInbox`":
                return linkInbox;
            case "`linkLicenseChannels`":
                return linkLicenseChannels;
            case "`linkMe`":
                return linkMe;
            case "`linkPlayer`":
                return linkPlayer;
            case "`linkPlaybackProgresses`":
                return linkPlaybackProgresses;
            case "`linkPlaybackProgressOfId`":
                return linkPlaybackProgressOfId;
            case "`linkPodcastOfId`":
                return linkPodcastOfId;
            case "`linkProductOfId`":
                return linkProductOfId;
            case "`linkMediaOfId`":
                return linkMediaOfId;
            case "`linkRatings`":
                return linkRatings;
            case "`linkRecentlyPlayed`":
                return linkRecentlyPlayed;
            case "`linkRecommendedAfter`":
                return linkRecommendedAfter;
            case "`linkShelf`":
                return linkShelf;
            case "`linkShelfCycles`":
                return linkShelfCycles;
            case "`linkSubscription`":
                return linkSubscription;
            case "`linkToc`":
                return linkToc;
            case "`linkTracks`":
                return linkTracks;
            case "`linkProductReviewListOfId`":
                return linkProductReviewListOfId;
            case "`linkUserReviewOfId`":
                return linkUserReviewOfId;
            case "`linkScreenHome`":
                return linkScreenHome;
            // Any name not listed above ends here, including a column of another table or a name
            // in a different letter case, with IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Binds only the key, at index 1, for the single placeholder in the WHERE `linkSelf`=? of
     * getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, EntryPoint entryPoint) {
        if (entryPoint.getLinkSelf() != null) {
            databaseStatement.bindString(1, entryPoint.getLinkSelf());
        } else {
            // A null key is bound as an empty string, the same value the insert and update binders
            // store for a null linkSelf, so the delete targets the row written under that empty
            // key.
            databaseStatement.bindString(1, "");
        }
    }

    /**
     * Writes all 32 columns after offset i: the nth column of the insert query goes to index i +
     * n. With i = 0, linkSelf lands at index 1 and linkScreenHome at index 32, which matches the
     * 32 placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement,
                                            EntryPoint entryPoint,
                                            int i) {
        // The key comes first, at i + 1. Because a null is written as an empty string, only one
        // model with a null linkSelf can be stored before the primary key is taken.
        if (entryPoint.getLinkSelf() != null) {
            databaseStatement.bindString(i + 1, entryPoint.getLinkSelf());
        } else {
            // Every field below repeats this pattern: a null value is bound as an empty string and
            // never as SQL NULL, so a row written here holds no NULL in any column.
            databaseStatement.bindString(i + 1, "");
        }
        // Second column at i + 2. The offset grows by one per field in the same order as
        // ALL_COLUMN_PROPERTIES, so reordering any one if-block here would write that value into
        // another column.
        if (entryPoint.getLinkActivationMethods() != null) {
            databaseStatement.bindString(i + 2, entryPoint.getLinkActivationMethods());
        } else {
            databaseStatement.bindString(i + 2, "");
        }
        if (entryPoint.getLinkAlgoliaSearchContext() != null) {
            databaseStatement.bindString(i + 3, entryPoint.getLinkAlgoliaSearchContext());
        } else {
            databaseStatement.bindString(i + 3, "");
        }
        if (entryPoint.getLinkAppConfig() != null) {
            databaseStatement.bindString(i + 4, entryPoint.getLinkAppConfig());
        } else {
            databaseStatement.bindString(i + 4, "");
        }
        if (entryPoint.getLinkAudiobookOfId() != null) {
            databaseStatement.bindString(i + 5, entryPoint.getLinkAudiobookOfId());
        } else {
            databaseStatement.bindString(i + 5, "");
        }
        if (entryPoint.getLinkCatalogContentLangs() != null) {
            databaseStatement.bindString(i + 6, entryPoint.getLinkCatalogContentLangs());
        } else {
            databaseStatement.bindString(i + 6, "");
        }
        if (entryPoint.getLinkCategories() != null) {
            databaseStatement.bindString(i + 7, entryPoint.getLinkCategories());
        } else {
            databaseStatement.bindString(i + 7, "");
        }
        if (entryPoint.getLinkCategoryOfId() != null) {
            databaseStatement.bindString(i + 8, entryPoint.getLinkCategoryOfId());
        } else {
            databaseStatement.bindString(i + 8, "");
        }
        if (entryPoint.getLinkCommands() != null) {
            databaseStatement.bindString(i + 9, entryPoint.getLinkCommands());
        } else {
            databaseStatement.bindString(i + 9, "");
        }
        if (entryPoint.getLinkCycleOfId() != null) {
            databaseStatement.bindString(i + 10, entryPoint.getLinkCycleOfId());
        } else {
            databaseStatement.bindString(i + 10, "");
        }
        if (entryPoint.getLinkFavourites() != null) {
            databaseStatement.bindString(i + 11, entryPoint.getLinkFavourites());
        } else {
            databaseStatement.bindString(i + 11, "");
        }
        if (entryPoint.getLinkHomescreen() != null) {
            databaseStatement.bindString(i + 12, entryPoint.getLinkHomescreen());
        } else {
            databaseStatement.bindString(i + 12, "");
        }
        if (entryPoint.getLinkInbox() != null) {
            databaseStatement.bindString(i + 13, entryPoint.getLinkInbox());
        } else {
            databaseStatement.bindString(i + 13, "");
        }
        if (entryPoint.getLinkLicenseChannels() != null) {
            databaseStatement.bindString(i + 14, entryPoint.getLinkLicenseChannels());
        } else {
            databaseStatement.bindString(i + 14, "");
        }
        if (entryPoint.getLinkMe() != null) {
            databaseStatement.bindString(i + 15, entryPoint.getLinkMe());
        } else {
            databaseStatement.bindString(i + 15, "");
        }
        if (entryPoint.getLinkPlayer() != null) {
            databaseStatement.bindString(i + 16, entryPoint.getLinkPlayer());
        } else {
            databaseStatement.bindString(i + 16, "");
        }
        if (entryPoint.getLinkPlaybackProgresses() != null) {
            databaseStatement.bindString(i + 17, entryPoint.getLinkPlaybackProgresses());
        } else {
            databaseStatement.bindString(i + 17, "");
        }
        if (entryPoint.getLinkPlaybackProgressOfId() != null) {
            databaseStatement.bindString(i + 18, entryPoint.getLinkPlaybackProgressOfId());
        } else {
            databaseStatement.bindString(i + 18, "");
        }
        if (entryPoint.getLinkPodcastOfId() != null) {
            databaseStatement.bindString(i + 19, entryPoint.getLinkPodcastOfId());
        } else {
            databaseStatement.bindString(i + 19, "");
        }
        if (entryPoint.getLinkProductOfId() != null) {
            databaseStatement.bindString(i + 20, entryPoint.getLinkProductOfId());
        } else {
            databaseStatement.bindString(i + 20, "");
        }
        if (entryPoint.getLinkMediaOfId() != null) {
            databaseStatement.bindString(i + 21, entryPoint.getLinkMediaOfId());
        } else {
            databaseStatement.bindString(i + 21, "");
        }
        if (entryPoint.getLinkRatings() != null) {
            databaseStatement.bindString(i + 22, entryPoint.getLinkRatings());
        } else {
            databaseStatement.bindString(i + 22, "");
        }
        if (entryPoint.getLinkRecentlyPlayed() != null) {
            databaseStatement.bindString(i + 23, entryPoint.getLinkRecentlyPlayed());
        } else {
            databaseStatement.bindString(i + 23, "");
        }
        if (entryPoint.getLinkRecommendedAfter() != null) {
            databaseStatement.bindString(i + 24, entryPoint.getLinkRecommendedAfter());
        } else {
            databaseStatement.bindString(i + 24, "");
        }
        if (entryPoint.getLinkShelf() != null) {
            databaseStatement.bindString(i + 25, entryPoint.getLinkShelf());
        } else {
            databaseStatement.bindString(i + 25, "");
        }
        if (entryPoint.getLinkShelfCycles() != null) {
            databaseStatement.bindString(i + 26, entryPoint.getLinkShelfCycles());
        } else {
            databaseStatement.bindString(i + 26, "");
        }
        if (entryPoint.getLinkSubscription() != null) {
            databaseStatement.bindString(i + 27, entryPoint.getLinkSubscription());
        } else {
            databaseStatement.bindString(i + 27, "");
        }
        if (entryPoint.getLinkToc() != null) {
            databaseStatement.bindString(i + 28, entryPoint.getLinkToc());
        } else {
            databaseStatement.bindString(i + 28, "");
        }
        if (entryPoint.getLinkTracks() != null) {
            databaseStatement.bindString(i + 29, entryPoint.getLinkTracks());
        } else {
            databaseStatement.bindString(i + 29, "");
        }
        if (entryPoint.getLinkProductReviewListOfId() != null) {
            databaseStatement.bindString(i + 30, entryPoint.getLinkProductReviewListOfId());
        } else {
            databaseStatement.bindString(i + 30, "");
        }
        if (entryPoint.getLinkUserReviewOfId() != null) {
            databaseStatement.bindString(i + 31, entryPoint.getLinkUserReviewOfId());
        } else {
            databaseStatement.bindString(i + 31, "");
        }
        // Last bind, at index i + 32. A new column would need index i + 33 here and a matching
        // placeholder at the end of the insert query.
        if (entryPoint.getLinkScreenHome() != null) {
            databaseStatement.bindString(i + 32, entryPoint.getLinkScreenHome());
        } else {
            databaseStatement.bindString(i + 32, "");
        }
    }

    /**
     * Fills ContentValues for inserts that use the content-values path instead of the compiled
     * statement. The keys are the backtick-quoted column names, and each null is replaced by an
     * empty string as in bindToInsertStatement.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, EntryPoint entryPoint) {
        // Applies the same null rule as the statement path, so a given model stores the same row
        // values whichever insert path is used.
        contentValues.put("`linkSelf`", entryPoint.getLinkSelf() != null ? entryPoint.getLinkSelf() : "");
        contentValues.put("`linkActivationMethods`",
                          entryPoint.getLinkActivationMethods() != null ? entryPoint.getLinkActivationMethods() : "");
        contentValues.put("`linkAlgoliaSearchContext`",
                          entryPoint.getLinkAlgoliaSearchContext() != null ? entryPoint.getLinkAlgoliaSearchContext() : "");
        contentValues.put("`linkAppConfig`", entryPoint.getLinkAppConfig() != null ? entryPoint.getLinkAppConfig() : "");
        contentValues.put("`linkAudiobookOfId`",
                          entryPoint.getLinkAudiobookOfId() != null ? entryPoint.getLinkAudiobookOfId() : "");
        contentValues.put("`linkCatalogContentLangs`",
                          entryPoint.getLinkCatalogContentLangs() != null ? entryPoint.getLinkCatalogContentLangs() : "");
        contentValues.put("`linkCategories`",
                          entryPoint.getLinkCategories() != null ? entryPoint.getLinkCategories() : "");
        contentValues.put("`linkCategoryOfId`",
                          entryPoint.getLinkCategoryOfId() != null ? entryPoint.getLinkCategoryOfId() : "");
        contentValues.put("`linkCommands`", entryPoint.getLinkCommands() != null ? entryPoint.getLinkCommands() : "");
        contentValues.put("`linkCycleOfId`", entryPoint.getLinkCycleOfId() != null ? entryPoint.getLinkCycleOfId() : "");
        contentValues.put("`linkFavourites`",
                          entryPoint.getLinkFavourites() != null ? entryPoint.getLinkFavourites() : "");
        contentValues.put("`linkHomescreen`",
                          entryPoint.getLinkHomescreen() != null ? entryPoint.getLinkHomescreen() : "");
        contentValues.put("`linkInbox`", entryPoint.getLinkInbox() != null ? entryPoint.getLinkInbox() : "");
        contentValues.put("`linkLicenseChannels`",
                          entryPoint.getLinkLicenseChannels() != null ? entryPoint.getLinkLicenseChannels() : "");
        contentValues.put("`linkMe`", entryPoint.getLinkMe() != null ? entryPoint.getLinkMe() : "");
        contentValues.put("`linkPlayer`", entryPoint.getLinkPlayer() != null ? entryPoint.getLinkPlayer() : "");
        contentValues.put("`linkPlaybackProgresses`",
                          entryPoint.getLinkPlaybackProgresses() != null ? entryPoint.getLinkPlaybackProgresses() : "");
        contentValues.put("`linkPlaybackProgressOfId`",
                          entryPoint.getLinkPlaybackProgressOfId() != null ? entryPoint.getLinkPlaybackProgressOfId() : "");
        contentValues.put("`linkPodcastOfId`",
                          entryPoint.getLinkPodcastOfId() != null ? entryPoint.getLinkPodcastOfId() : "");
        contentValues.put("`linkProductOfId`",
                          entryPoint.getLinkProductOfId() != null ? entryPoint.getLinkProductOfId() : "");
        contentValues.put("`linkMediaOfId`",
                          entryPoint.getLinkMediaOfId() != null ? entryPoint.getLinkMediaOfId() : "");
        contentValues.put("`linkRatings`", entryPoint.getLinkRatings() != null ? entryPoint.getLinkRatings() : "");
        contentValues.put("`linkRecentlyPlayed`",
                          entryPoint.getLinkRecentlyPlayed() != null ? entryPoint.getLinkRecentlyPlayed() : "");
        contentValues.put("`linkRecommendedAfter`",
                          entryPoint.getLinkRecommendedAfter() != null ? entryPoint.getLinkRecommendedAfter() : "");
        contentValues.put("`linkShelf`", entryPoint.getLinkShelf() != null ? entryPoint.getLinkShelf() : "");
        contentValues.put("`linkShelfCycles`",
                          entryPoint.getLinkShelfCycles() != null ? entryPoint.getLinkShelfCycles() : "");
        contentValues.put("`linkSubscription`",
                          entryPoint.getLinkSubscription() != null ? entryPoint.getLinkSubscription() : "");
        contentValues.put("`linkToc`", entryPoint.getLinkToc() != null ? entryPoint.getLinkToc() : "");
        contentValues.put("`linkTracks`", entryPoint.getLinkTracks() != null ? entryPoint.getLinkTracks() : "");
        contentValues.put("`linkProductReviewListOfId`",
                          entryPoint.getLinkProductReviewListOfId() != null ? entryPoint.getLinkProductReviewListOfId() : "");
        contentValues.put("`linkUserReviewOfId`",
                          entryPoint.getLinkUserReviewOfId() != null ? entryPoint.getLinkUserReviewOfId() : "");
        // This map must list the same columns as bindToInsertStatement. A column left out here
        // would be absent from the values map, so the insert would not set it.
        contentValues.put("`linkScreenHome`",
                          entryPoint.getLinkScreenHome() != null ? entryPoint.getLinkScreenHome() : "");
    }

    /**
     * Binds 33 values for getUpdateStatementQuery. Indices 1 to 32 are the SET list in column
     * order and index 33 is the WHERE key, so linkSelf is bound twice.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, EntryPoint entryPoint) {
        // linkSelf is part of the SET list too. Since index 33 binds the same value, SET
        // `linkSelf` equals the WHERE value and an update never moves a row to another key.
        if (entryPoint.getLinkSelf() != null) {
            databaseStatement.bindString(1, entryPoint.getLinkSelf());
        } else {
            databaseStatement.bindString(1, "");
        }
        if (entryPoint.getLinkActivationMethods() != null) {
            databaseStatement.bindString(2, entryPoint.getLinkActivationMethods());
        } else {
            databaseStatement.bindString(2, "");
        }
        if (entryPoint.getLinkAlgoliaSearchContext() != null) {
            databaseStatement.bindString(3, entryPoint.getLinkAlgoliaSearchContext());
        } else {
            databaseStatement.bindString(3, "");
        }
        if (entryPoint.getLinkAppConfig() != null) {
            databaseStatement.bindString(4, entryPoint.getLinkAppConfig());
        } else {
            databaseStatement.bindString(4, "");
        }
        if (entryPoint.getLinkAudiobookOfId() != null) {
            databaseStatement.bindString(5, entryPoint.getLinkAudiobookOfId());
        } else {
            databaseStatement.bindString(5, "");
        }
        if (entryPoint.getLinkCatalogContentLangs() != null) {
            databaseStatement.bindString(6, entryPoint.getLinkCatalogContentLangs());
        } else {
            databaseStatement.bindString(6, "");
        }
        if (entryPoint.getLinkCategories() != null) {
            databaseStatement.bindString(7, entryPoint.getLinkCategories());
        } else {
            databaseStatement.bindString(7, "");
        }
        if (entryPoint.getLinkCategoryOfId() != null) {
            databaseStatement.bindString(8, entryPoint.getLinkCategoryOfId());
        } else {
            databaseStatement.bindString(8, "");
        }
        if (entryPoint.getLinkCommands() != null) {
            databaseStatement.bindString(9, entryPoint.getLinkCommands());
        } else {
            databaseStatement.bindString(9, "");
        }
        if (entryPoint.getLinkCycleOfId() != null) {
            databaseStatement.bindString(10, entryPoint.getLinkCycleOfId());
        } else {
            databaseStatement.bindString(10, "");
        }
        if (entryPoint.getLinkFavourites() != null) {
            databaseStatement.bindString(11, entryPoint.getLinkFavourites());
        } else {
            databaseStatement.bindString(11, "");
        }
        if (entryPoint.getLinkHomescreen() != null) {
            databaseStatement.bindString(12, entryPoint.getLinkHomescreen());
        } else {
            databaseStatement.bindString(12, "");
        }
        if (entryPoint.getLinkInbox() != null) {
            databaseStatement.bindString(13, entryPoint.getLinkInbox());
        } else {
            databaseStatement.bindString(13, "");
        }
        if (entryPoint.getLinkLicenseChannels() != null) {
            databaseStatement.bindString(14, entryPoint.getLinkLicenseChannels());
        } else {
            databaseStatement.bindString(14, "");
        }
        if (entryPoint.getLinkMe() != null) {
            databaseStatement.bindString(15, entryPoint.getLinkMe());
        } else {
            databaseStatement.bindString(15, "");
        }
        if (entryPoint.getLinkPlayer() != null) {
            databaseStatement.bindString(16, entryPoint.getLinkPlayer());
        } else {
            databaseStatement.bindString(16, "");
        }
        if (entryPoint.getLinkPlaybackProgresses() != null) {
            databaseStatement.bindString(17, entryPoint.getLinkPlaybackProgresses());
        } else {
            databaseStatement.bindString(17, "");
        }
        if (entryPoint.getLinkPlaybackProgressOfId() != null) {
            databaseStatement.bindString(18, entryPoint.getLinkPlaybackProgressOfId());
        } else {
            databaseStatement.bindString(18, "");
        }
        if (entryPoint.getLinkPodcastOfId() != null) {
            databaseStatement.bindString(19, entryPoint.getLinkPodcastOfId());
        } else {
            databaseStatement.bindString(19, "");
        }
        if (entryPoint.getLinkProductOfId() != null) {
            databaseStatement.bindString(20, entryPoint.getLinkProductOfId());
        } else {
            databaseStatement.bindString(20, "");
        }
        if (entryPoint.getLinkMediaOfId() != null) {
            databaseStatement.bindString(21, entryPoint.getLinkMediaOfId());
        } else {
            databaseStatement.bindString(21, "");
        }
        if (entryPoint.getLinkRatings() != null) {
            databaseStatement.bindString(22, entryPoint.getLinkRatings());
        } else {
            databaseStatement.bindString(22, "");
        }
        if (entryPoint.getLinkRecentlyPlayed() != null) {
            databaseStatement.bindString(23, entryPoint.getLinkRecentlyPlayed());
        } else {
            databaseStatement.bindString(23, "");
        }
        if (entryPoint.getLinkRecommendedAfter() != null) {
            databaseStatement.bindString(24, entryPoint.getLinkRecommendedAfter());
        } else {
            databaseStatement.bindString(24, "");
        }
        if (entryPoint.getLinkShelf() != null) {
            databaseStatement.bindString(25, entryPoint.getLinkShelf());
        } else {
            databaseStatement.bindString(25, "");
        }
        if (entryPoint.getLinkShelfCycles() != null) {
            databaseStatement.bindString(26, entryPoint.getLinkShelfCycles());
        } else {
            databaseStatement.bindString(26, "");
        }
        if (entryPoint.getLinkSubscription() != null) {
            databaseStatement.bindString(27, entryPoint.getLinkSubscription());
        } else {
            databaseStatement.bindString(27, "");
        }
        if (entryPoint.getLinkToc() != null) {
            databaseStatement.bindString(28, entryPoint.getLinkToc());
        } else {
            databaseStatement.bindString(28, "");
        }
        if (entryPoint.getLinkTracks() != null) {
            databaseStatement.bindString(29, entryPoint.getLinkTracks());
        } else {
            databaseStatement.bindString(29, "");
        }
        if (entryPoint.getLinkProductReviewListOfId() != null) {
            databaseStatement.bindString(30, entryPoint.getLinkProductReviewListOfId());
        } else {
            databaseStatement.bindString(30, "");
        }
        if (entryPoint.getLinkUserReviewOfId() != null) {
            databaseStatement.bindString(31, entryPoint.getLinkUserReviewOfId());
        } else {
            databaseStatement.bindString(31, "");
        }
        // Index 32 closes the SET list. The key must follow at 33 because the WHERE placeholder is
        // the last question mark in the update query.
        if (entryPoint.getLinkScreenHome() != null) {
            databaseStatement.bindString(32, entryPoint.getLinkScreenHome());
        } else {
            databaseStatement.bindString(32, "");
        }
        // Key for the WHERE clause of the update statement
        if (entryPoint.getLinkSelf() != null) {
            // Uses the same null-to-empty rule as the SET value, so a model with a null linkSelf
            // updates the row stored under the empty key.
            databaseStatement.bindString(33, entryPoint.getLinkSelf());
        } else {
            databaseStatement.bindString(33, "");
        }
    }

    /**
     * List saves go through a CacheableListModelSaver wrapped around this adapter's model saver,
     * so saving a collection of models also keeps the model cache in step.
     */
    @Override
    protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<EntryPoint> createListModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<>(getModelSaver());
    }

    /**
     * Counts the rows that match getPrimaryConditionClause and reports whether the count query
     * found any. The given wrapper is used so the check runs on the caller's connection.
     */
    @Override
    public final boolean exists(EntryPoint entryPoint,
                                DatabaseWrapper databaseWrapper) {
        // The query is built anew on every call from the model's current key, for example SELECT
        // COUNT(*) FROM `EntryPoint` WHERE `linkSelf`=value.
        return SQLite.selectCountOf()
                     .from(EntryPoint.class)
                     .where(getPrimaryConditionClause(entryPoint))
                     .hasData(databaseWrapper);
    }

    /**
     * The cache key is the raw linkSelf value the model holds, not the empty-string form written
     * to the database.
     */
    @Override
    public final Object getCachingColumnValueFromModel(EntryPoint entryPoint) {
        return entryPoint.getLinkSelf();
    }

    /**
     * Delegates to getCachingColumnValueFromModel, so the caching id and the caching column value
     * are always the same. Every cache add and remove below goes through this method.
     */
    @Override
    public final Object getCachingId(EntryPoint entryPoint) {
        return getCachingColumnValueFromModel(entryPoint);
    }

    /**
     * Builds a fresh clause on each call holding the single key condition. exists uses it to find
     * the model's row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(EntryPoint entryPoint) {
        OperatorGroup clause = OperatorGroup.clause();
        // Compares linkSelf with the getter's value as it is, with no empty-string substitution.
        // For a key k the condition reads `linkSelf` = k.
        clause.and(linkSelf.eq(entryPoint.getLinkSelf()));
        return clause;
    }

    /**
     * Refreshes a model from its stored row and then caches it.
     */
    @Override
    public final void load(EntryPoint entryPoint, DatabaseWrapper databaseWrapper) {
        // super.load refills the model's fields from the database first, so the instance cached on
        // the next line carries the stored values.
        super.load(entryPoint, databaseWrapper);
        // Adds the model under its key after loading, so later cached reads through the single-key
        // loaders return this same instance.
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
    }

    /**
     * Fills every field by bare column name. getStringOrDefault gives an empty string when the
     * column is missing from the cursor or holds NULL, so a query that selects only some columns
     * sets the rest to empty strings instead of leaving them unchanged.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor,
                                     EntryPoint entryPoint) {
        // The key is read with the same fallback, unlike in getCachingColumnValueFromCursor, so a
        // model filled here never holds a null linkSelf.
        entryPoint.setLinkSelf(flowCursor.getStringOrDefault("linkSelf", ""));
        entryPoint.setLinkActivationMethods(flowCursor.getStringOrDefault("linkActivationMethods", ""));
        entryPoint.setLinkAlgoliaSearchContext(flowCursor.getStringOrDefault("linkAlgoliaSearchContext", ""));
        entryPoint.setLinkAppConfig(flowCursor.getStringOrDefault("linkAppConfig", ""));
        entryPoint.setLinkAudiobookOfId(flowCursor.getStringOrDefault("linkAudiobookOfId", ""));
        entryPoint.setLinkCatalogContentLangs(flowCursor.getStringOrDefault("linkCatalogContentLangs", ""));
        entryPoint.setLinkCategories(flowCursor.getStringOrDefault("linkCategories", ""));
        entryPoint.setLinkCategoryOfId(flowCursor.getStringOrDefault("linkCategoryOfId", ""));
        entryPoint.setLinkCommands(flowCursor.getStringOrDefault("linkCommands", ""));
        entryPoint.setLinkCycleOfId(flowCursor.getStringOrDefault("linkCycleOfId", ""));
        entryPoint.setLinkFavourites(flowCursor.getStringOrDefault("linkFavourites", ""));
        entryPoint.setLinkHomescreen(flowCursor.getStringOrDefault("linkHomescreen", ""));
        entryPoint.setLinkInbox(flowCursor.getStringOrDefault("linkInbox", ""));
        entryPoint.setLinkLicenseChannels(flowCursor.getStringOrDefault("linkLicenseChannels", ""));
        entryPoint.setLinkMe(flowCursor.getStringOrDefault("linkMe", ""));
        entryPoint.setLinkPlayer(flowCursor.getStringOrDefault("linkPlayer", ""));
        entryPoint.setLinkPlaybackProgresses(flowCursor.getStringOrDefault("linkPlaybackProgresses", ""));
        entryPoint.setLinkPlaybackProgressOfId(flowCursor.getStringOrDefault("linkPlaybackProgressOfId", ""));
        entryPoint.setLinkPodcastOfId(flowCursor.getStringOrDefault("linkPodcastOfId", ""));
        entryPoint.setLinkProductOfId(flowCursor.getStringOrDefault("linkProductOfId", ""));
        entryPoint.setLinkMediaOfId(flowCursor.getStringOrDefault("linkMediaOfId", ""));
        entryPoint.setLinkRatings(flowCursor.getStringOrDefault("linkRatings", ""));
        entryPoint.setLinkRecentlyPlayed(flowCursor.getStringOrDefault("linkRecentlyPlayed", ""));
        entryPoint.setLinkRecommendedAfter(flowCursor.getStringOrDefault("linkRecommendedAfter", ""));
        entryPoint.setLinkShelf(flowCursor.getStringOrDefault("linkShelf", ""));
        entryPoint.setLinkShelfCycles(flowCursor.getStringOrDefault("linkShelfCycles", ""));
        entryPoint.setLinkSubscription(flowCursor.getStringOrDefault("linkSubscription", ""));
        entryPoint.setLinkToc(flowCursor.getStringOrDefault("linkToc", ""));
        entryPoint.setLinkTracks(flowCursor.getStringOrDefault("linkTracks", ""));
        entryPoint.setLinkProductReviewListOfId(flowCursor.getStringOrDefault("linkProductReviewListOfId", ""));
        entryPoint.setLinkUserReviewOfId(flowCursor.getStringOrDefault("linkUserReviewOfId", ""));
        // No caching happens in this method; the loaders and load add the filled model to the
        // cache.
        entryPoint.setLinkScreenHome(flowCursor.getStringOrDefault("linkScreenHome", ""));
    }

    /**
     * Returns a blank EntryPoint for the loaders to fill through loadFromCursor. It is not cached
     * until a loader or load adds it.
     */
    @Override
    public final EntryPoint newInstance() {
        return new EntryPoint();
    }

    /**
     * Delete without a wrapper.
     */
    @Override
    public final boolean delete(EntryPoint entryPoint) {
        // The cache entry is removed before the database delete, so the model leaves the cache
        // even when the delete returns false.
        getModelCache().removeModel(getCachingId(entryPoint));
        return super.delete(entryPoint);
    }

    /**
     * Insert without a wrapper.
     */
    @Override
    public final long insert(EntryPoint entryPoint) {
        // The database call runs first and its row id is returned unchanged to the caller.
        long insert = super.insert(entryPoint);
        // Caching comes after the insert, whatever row id it returned, so the cache entry exists
        // only once the call has finished.
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
        return insert;
    }

    /**
     * Save without a wrapper. As with insert, the model is cached after the database call
     * regardless of the boolean result.
     */
    @Override
    public final boolean save(EntryPoint entryPoint) {
        boolean save = super.save(entryPoint);
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
        return save;
    }

    /**
     * Update without a wrapper. It caches after the update in the same way, keyed by the model's
     * current linkSelf.
     */
    @Override
    public final boolean update(EntryPoint entryPoint) {
        boolean update = super.update(entryPoint);
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
        return update;
    }

    /**
     * Wrapper overload with the same cache-first order as delete(EntryPoint). It runs the delete
     * on the given wrapper.
     */
    @Override
    public final boolean delete(EntryPoint entryPoint, DatabaseWrapper databaseWrapper) {
        getModelCache().removeModel(getCachingId(entryPoint));
        return super.delete(entryPoint, databaseWrapper);
    }

    /**
     * Wrapper overload of insert: it runs the insert on the given wrapper, caches afterwards and
     * returns the row id as given.
     */
    @Override
    public final long insert(EntryPoint entryPoint, DatabaseWrapper databaseWrapper) {
        long insert = super.insert(entryPoint, databaseWrapper);
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
        return insert;
    }

    /**
     * Wrapper overload of save with the same cache-after order as save(EntryPoint).
     */
    @Override
    public final boolean save(EntryPoint entryPoint, DatabaseWrapper databaseWrapper) {
        boolean save = super.save(entryPoint, databaseWrapper);
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
        return save;
    }

    /**
     * Wrapper overload of update with the same cache-after order as update(EntryPoint).
     */
    @Override
    public final boolean update(EntryPoint entryPoint, DatabaseWrapper databaseWrapper) {
        boolean update = super.update(entryPoint, databaseWrapper);
        getModelCache().addModel(getCachingId(entryPoint), entryPoint);
        return update;
    }

    /**
     * Turns on the model cache that every add and remove above writes to and that the single-key
     * loaders read from.
     */
    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    /**
     * The statement that bindToInsertStatement fills through indices i + 1 to i + 32.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // Lists 32 columns and 32 placeholders in column order. There is no conflict clause, so
        // inserting a key that already exists fails with a primary key constraint error instead of
        // replacing the row.
        return "INSERT INTO `EntryPoint`(`linkSelf`,`linkActivationMethods`,`linkAlgoliaSearchContext`,`linkAppConfig`,`linkAudiobookOfId`,`linkCatalogContentLangs`,`linkCategories`,`linkCategoryOfId`,`linkCommands`,`linkCycleOfId`,`linkFavourites`,`linkHomescreen`,`linkInbox`,`linkLicenseChannels`,`linkMe`,`linkPlayer`,`linkPlaybackProgresses`,`linkPlaybackProgressOfId`,`linkPodcastOfId`,`linkProductOfId`,`linkMediaOfId`,`linkRatings`,`linkRecentlyPlayed`,`linkRecommendedAfter`,`linkShelf`,`linkShelfCycles`,`linkSubscription`,`linkToc`,`linkTracks`,`linkProductReviewListOfId`,`linkUserReviewOfId`,`linkScreenHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The table definition used when the table is created.
     */
    @Override
    public final String getCreationQuery() {
        // Every column is TEXT and linkSelf is the primary key. IF NOT EXISTS makes this a no-op
        // when the table is already there, so changing the column list here does not alter an
        // existing table.
        return "CREATE TABLE IF NOT EXISTS `EntryPoint`(`linkSelf` TEXT, `linkActivationMethods` TEXT, `linkAlgoliaSearchContext` TEXT, `linkAppConfig` TEXT, `linkAudiobookOfId` TEXT, `linkCatalogContentLangs` TEXT, `linkCategories` TEXT, `linkCategoryOfId` TEXT, `linkCommands` TEXT, `linkCycleOfId` TEXT, `linkFavourites` TEXT, `linkHomescreen` TEXT, `linkInbox` TEXT, `linkLicenseChannels` TEXT, `linkMe` TEXT, `linkPlayer` TEXT, `linkPlaybackProgresses` TEXT, `linkPlaybackProgressOfId` TEXT, `linkPodcastOfId` TEXT, `linkProductOfId` TEXT, `linkMediaOfId` TEXT, `linkRatings` TEXT, `linkRecentlyPlayed` TEXT, `linkRecommendedAfter` TEXT, `linkShelf` TEXT, `linkShelfCycles` TEXT, `linkSubscription` TEXT, `linkToc` TEXT, `linkTracks` TEXT, `linkProductReviewListOfId` TEXT, `linkUserReviewOfId` TEXT, `linkScreenHome` TEXT, PRIMARY KEY(`linkSelf`))";
    }

    /**
     * The statement that bindToDeleteStatement fills.
     */
    @Override
    public final String getDeleteStatementQuery() {
        // Has one placeholder, filled with the key at index 1 by bindToDeleteStatement.
        return "DELETE FROM `EntryPoint` WHERE `linkSelf`=?";
    }

    /**
     * Returned backtick-quoted, the same form the table name takes in every SQL string here.
     */
    @Override
    public final String getTableName() {
        return "`EntryPoint`";
    }

    /**
     * The statement that bindToUpdateStatement fills.
     */
    @Override
    public final String getUpdateStatementQuery() {
        // The SET list in column order, followed by the key again for WHERE: 33 placeholders in
        // all, matching indices 1 to 33 of bindToUpdateStatement.
        return "UPDATE `EntryPoint` SET `linkSelf`=?,`linkActivationMethods`=?,`linkAlgoliaSearchContext`=?,`linkAppConfig`=?,`linkAudiobookOfId`=?,`linkCatalogContentLangs`=?,`linkCategories`=?,`linkCategoryOfId`=?,`linkCommands`=?,`linkCycleOfId`=?,`linkFavourites`=?,`linkHomescreen`=?,`linkInbox`=?,`linkLicenseChannels`=?,`linkMe`=?,`linkPlayer`=?,`linkPlaybackProgresses`=?,`linkPlaybackProgressOfId`=?,`linkPodcastOfId`=?,`linkProductOfId`=?,`linkMediaOfId`=?,`linkRatings`=?,`linkRecentlyPlayed`=?,`linkRecommendedAfter`=?,`linkShelf`=?,`linkShelfCycles`=?,`linkSubscription`=?,`linkToc`=?,`linkTracks`=?,`linkProductReviewListOfId`=?,`linkUserReviewOfId`=?,`linkScreenHome`=? WHERE `linkSelf`=?";
    }
}
