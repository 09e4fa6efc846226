/*
 * Sets up DBFlow for the app's Db before each test and destroys it after, so each test gets a new
 * FlowManager setup; Config replaces the manifest's application with a plain Application. One test
 * saves a Tracks row through its model adapter, reads it through TracksStoreImpl, runs the tracks
 * version migration and reads it again. The other inserts rows by raw SQL into four tables and
 * loads them through four different stores.
 */
package com.elnetec.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnetec.data.database.Db;
import com.elnetec.data.memory.entity.Tracks;
import com.elnetec.data.memory.entity.enums.SyncState;
import com.elnetec.database.migrations.Migrations;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Tracks row written through its table adapter, read back by the store, then migrated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TracksStoreDbTest {

    @Before
    public void openDatabase() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication())
                .addDatabaseConfig(new DatabaseConfig.Builder(Db.class).build())
                .build());
    }

    @After
    public void closeDatabase() {
        FlowManager.destroy();
    }

    @Test
    public void savedTracksAreFoundByTheStoreAndMigrated() {
        Tracks tracks = new Tracks();
        tracks.setId("tracks-1");
        tracks.setCount(3);
        tracks.setSampleDurationInMs(1500);
        // Saving through the model adapter writes the row without the store, so the store's get is
        // tested only as a reader.
        FlowManager.getModelAdapter(Tracks.class).save(tracks);

        TracksStoreImpl store = new TracksStoreImpl();
        Tracks stored = store.get("tracks-1");
        assertNotNull(stored);
        assertEquals(3, stored.getCount());
        assertEquals(1500, stored.getSampleDurationInMs());
        // Before the migration the version column holds its default of 0; the migration is
        // expected to set it to 1.
        assertEquals(0, stored.getVersion());
        // An id with no row gives null rather than an empty Tracks.
        assertNull(store.get("tracks-2"));

        new Migrations.TracksVersionMigration()
                .migrate(FlowManager.getDatabase(Db.class).getWritableDatabase());
        // as in DBFlow, the model cache keeps what was loaded before the migration's raw SQL
        FlowManager.getModelAdapter(Tracks.class).getModelCache().clear();

        assertEquals(1, store.get("tracks-1").getVersion());
    }

    /** A sync state name that the enum no longer holds, as after a renamed constant, loads as the model's default. */
    @Test
    public void rowsWithAnUnknownSyncStateStillLoad() {
        // Raw SQL skips the model's enum conversion, so the unknown name 'RETIRED' reaches the
        // syncState column as plain text.
        DatabaseWrapper db = FlowManager.getDatabase(Db.class).getWritableDatabase();
        db.execSQL("INSERT INTO `Favourite`(`productId`, `syncState`) VALUES ('ab-1', 'RETIRED')");
        db.execSQL("INSERT INTO `PlayProgress`(`audiobookId`, `overallProgressInMs`, `syncState`) VALUES ('ab-1', 500, 'RETIRED')");
        db.execSQL("INSERT INTO `PlaybackTime`(`audiobookId`, `startedAtInS`, `stoppedAtInS`, `mediaVersion`, `syncState`) VALUES ('ab-1', 1, 2, 'v1', 'RETIRED')");
        db.execSQL("INSERT INTO `PlayedTime`(`audiobookId`, `startedAtInS`, `stoppedAtInS`, `syncState`) VALUES ('ab-1', 1, 2, 'RETIRED')");

        assertEquals(SyncState.SYNCED, new FavouriteCache().get("ab-1").getSyncState());
        assertEquals(SyncState.SYNCED, new PlayProgressDao().get("ab-1").getSyncState());
        // PlaybackTime and PlayedTime are looked up by a pair of audiobookId and startedAtInS, so
        // the 1 here matches the startedAtInS inserted above.
        assertEquals(SyncState.SYNCED, new PlaybackTimeDaoImpl().get(new Pair<>("ab-1", 1)).getSyncState());
        assertEquals(SyncState.SYNCED, new LegacyPlayedTimeRepository().get(new Pair<>("ab-1", 1)).getSyncState());
    }
}
