/*
 * Checks the start path under Robolectric. It checks that the App the manifest names is built with
 * its injected fields. It checks that a link given to SplashActivity is handed on to MainActivity,
 * which sends a new user to OnboardActivity.
 */
package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.presentation.screen.onboard.OnboardActivity;
import com.elnetec.presentation.screen.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as Android starts it: App from the manifest, then the launcher, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestAppBuildsTheGraphAndRunsItsInitialisation() {
        // Robolectric creates the manifest's Application before the test, so this cast holds only
        // while the manifest names App.
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.AppCompanion.getInstance());
        // injectApp filled the fields that initialize() goes on to use
        assertNotNull(app.appPrefs);
        assertNotNull(app.appFlavor);
        assertNotNull(app.getPlaybackComponentFactory());
    }

    @Test
    public void launcherHandsTheDeeplinkToTheMainScreenWhichSendsANewUserToOnboarding() {
        // The playback service runs before any activity is built, as it does in AppRunner.
        AndroidHost.runPlaybackService();
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("elnetec://category/c1"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash only asks for the next screen; the test builds MainActivity itself from that
        // intent.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The link's URI must arrive unchanged as the main intent's data.
        assertEquals(launch.getData(), main.getData());
        assertTrue(splash.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
