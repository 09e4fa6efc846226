package com.elnetec;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tests that each start with the app from the launcher, a new user past the terms dialog, on Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class LauncherStart {
    protected TaskDriver app;

    /** The server runs before Robolectric builds the App, which reads its address. */
    @BeforeClass
    public static void server() throws Exception {
        AndroidHost.serverUrl();
    }

    @Before
    public void start() {
        app = new TaskDriver();
        app.launch(null).click("Confirm");
    }
}
