/*
 * Checks that the app's update check, run when the app comes back to the foreground, shows the
 * update dialog when the server's config asks for one. The test signs in anonymously and opens
 * MainActivity. It then puts an edited config into the shared stub-server state. Next it takes the
 * activity and App through background and foreground while polling for the dialog.
 */
package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.elnetec.dialog.UpdateAvailableDialog;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.lite.R;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.source.notification.type.AccountType;
import com.elnetec.stubserver.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app going to the background and back, as the process lifecycle tells App. */
@RunWith(RobolectricTestRunner.class)
public class AppForegroundTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void backInTheForegroundTheUpdateCheckShowsTheDialogForAServerConfigAskingForAnUpdate() throws Exception {
        // Sets up the host as TaskDriver does (bound playback service, process ON_CREATE), but
        // leaves out device().
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        // blockingGet() waits until the anonymous user is signed in, before MainActivity starts.
        login.execute(new LoginParam(AccountType.ANONYMOUS, null, null, null, null, null)).blockingGet();
        App app = (App) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject config = JsonParser.parseReader(new FileReader("stubs/server-data/catalogue.json"))
                .getAsJsonObject().getAsJsonObject("app_config");
        // Raises the served current version so the check finds one newer than the app's.
        config.getAsJsonObject("android_version").addProperty("current", "99.0.0");
        State server = AndroidHost.serverState();
        // Server threads read this state, so it is changed under its lock.
        synchronized (server) {
            server.appConfig = config;
        }
        DialogFragment shown = null;
        try {
            // Same order as on a device: the activity stops before App hears of the background,
            // and App hears of the foreground before the activity resumes.
            main.pause().stop();
            app.onAppInBackground();
            app.onAppInForeground();
            main.start().resume();
            // At most 400 turns of 10 ms looper time plus 10 ms real sleep, so the server's reply
            // on a background thread can arrive.
            for (int i = 0; i < 400 && shown == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
                shown = (DialogFragment) main.get().getSupportFragmentManager()
                        .findFragmentByTag(UpdateAvailableDialog.Companion.getTAG());
            }
        } finally {
            // Clears the override even when the wait throws, since the server outlives this test.
            synchronized (server) {
                server.appConfig = null;
            }
        }
        assertNotNull("update dialog", shown);
        Dialog window = shown.getDialog();
        assertTrue(window.isShowing());
        TextView message = window.findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        assertEquals(app.getString(R.string.dialog_update_available_recommended_content), message.getText().toString());
    }
}
