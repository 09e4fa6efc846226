package com.elnetec.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnetec.data.database.Db;
import com.elnetec.data.memory.entity.Tracks;
import com.elnetec.database.migrations.Migrations;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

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
        FlowManager.getModelAdapter(Tracks.class).save(tracks);

        TracksStoreImpl store = new TracksStoreImpl();
        Tracks stored = store.get("tracks-1");
        assertNotNull(stored);
        assertEquals(3, stored.getCount());
        assertEquals(1500, stored.getSampleDurationInMs());
        assertEquals(0, stored.getVersion());
        assertNull(store.get("tracks-2"));

        new Migrations.TracksVersionMigration()
                .migrate(FlowManager.getDatabase(Db.class).getWritableDatabase());
        // as in DBFlow, the model cache keeps what was loaded before the migration's raw SQL
        FlowManager.getModelAdapter(Tracks.class).getModelCache().clear();

        assertEquals(1, store.get("tracks-1").getVersion());
    }
}
