package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.cards.CardsFragment;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.lite.R;
import com.elnetec.domain.feature.playback.playlist.Playlist;
import com.elnetec.presentation.screen.player.PlayerActivity;
import com.elnetec.source.relay.OptionalStateRelay;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The server replacement's links and answers, as the app's screens read them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServerAnswersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    private static String cardShown(ScreenDriver app) {
        for (Fragment f : ((FragmentActivity) app.front().get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CardsFragment && f.isVisible()) return app.texts();
        }
        throw new AssertionError("No product card in:\n" + app.texts());
    }

    @Test
    public void aHomeItemOpensItsCard() throws Exception {
        ScreenDriver app = new ScreenDriver(null);
        app.tap("Bajki na dobranoc");
        assertTrue(cardShown(app).contains("Bajki na dobranoc"));
    }

    @Test
    public void anInboxMessageOpensItsTarget() throws Exception {
        ScreenDriver app = new ScreenDriver(null);
        app.tap("Inbox");
        app.tap("New this week");
        assertTrue(cardShown(app).contains("Stars Over the Bay"));
    }

    @Test
    public void aFreeBooksFirstListenPlaysIt() throws Exception {
        ScreenDriver app = new ScreenDriver("elnetec://audiobook/ab-1004");
        app.tap("Listen");
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        assertTrue(app.front().get() instanceof PlayerActivity);
        assertEquals("ab-1004", playlists.value().getAudiobookId());
        // into the second track by the time the screens settled
        assertTrue(playlists.value().getPositionInMs() > 2000);
    }

    @Test
    public void aPaidBooksListenPlaysItsSampleAndNothingMore() throws Exception {
        ScreenDriver app = new ScreenDriver("elnetec://audiobook/ab-1002");
        // the test books are shorter than the 15 s before an end that brings recommendations: no autoplay of one
        ((PlayerSettings) AndroidHost.fromGraph("playerSettingsProvider")).setAutoPlay(false);
        app.tap("Listen");
        SimpleExoPlayer player = AndroidHost.fromGraph("simpleExoPlayerProvider");
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        Playlist playlist = playlists.value();
        assertEquals("ab-1002", playlist.getAudiobookId());
        assertFalse(playlist.isFullLicense());
        // the sample (the first track's 2 s) has been played through by now, and playback stops at its end
        app.settle();
        assertFalse(player.isPlaying());
        assertEquals(playlist.getSampleDurationInMs(), playlists.value().getPositionInMs());
    }

    @Test
    public void theAttachmentsListAndDetailsShowTheServedAttachments() throws Exception {
        ScreenDriver app = new ScreenDriver("elnetec://audiobook/ab-1001");
        app.tap("Attachments");
        assertTrue(app.texts(), app.texts().contains("Map of the harbour") && app.texts().contains("The author's note"));
        app.tap("Map of the harbour");
        assertTrue(app.texts(), app.texts().contains("The harbour of the first chapter, with the places the story visits.")
                && app.texts().contains("Open the map"));
    }

    private static void signIn(ScreenDriver app, String email) throws Exception {
        ((TextView) app.front().get().findViewById(ViewIds.loginInput)).setText(email);
        ((TextView) app.front().get().findViewById(ViewIds.passwordInput)).setText("secret12");
        app.tap(app.front().get().findViewById(ViewIds.loginButton));
    }

    @Test
    public void theTwoCatalogUserChoosesACatalogOnSignInAndSwitchesInSettings() throws Exception {
        ScreenDriver app = new ScreenDriver("elnetec://login");
        UserSession session = AndroidHost.fromGraph("userSessionProvider");
        signIn(app, "two.catalogs@mail.example");
        MaterialSpinner catalogs = app.front().get().findViewById(ViewIds.catalogSpinner);
        assertEquals(List.of("Test catalogue", "International test catalogue"), catalogs.getItems());
        catalogs.setSelectedIndex(1);
        signIn(app, "two.catalogs@mail.example");
        assertEquals("intl", session.getCatalogId());
        app.tap("Yours");
        app.menu(R.id.settings);
        app.tap("Accounts");
        app.tap("Test catalogue");
        app.tap("OK");
        signIn(app, "two.catalogs@mail.example");
        assertEquals("pl", session.getCatalogId());
    }

    @Test
    public void theNetworkTestReachesTheServedFilesAndReportsThemFound() throws Exception {
        // a mail app to send the result with
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.example";
        mail.activityInfo.name = "mail.example.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        ScreenDriver app = new ScreenDriver(null);
        app.tap("Yours");
        app.menu(R.id.settings);
        for (int i = 0; i < 5; i++) app.tap("Version");
        app.tap("OK");
        for (int i = 0; i < 60 && app.outside.isEmpty(); i++) app.settle();
        String text = app.outside.get(0).getStringExtra(Intent.EXTRA_TEXT);
        // the result in Base64, then a blank line and the device's details
        String report = new String(Base64.getMimeDecoder().decode(text.substring(0, text.indexOf("\n\n"))), StandardCharsets.UTF_8);
        for (int n = 1; n <= 4; n++) {
            assertTrue(report, report.contains("file: " + AndroidHost.serverUrl() + "/files/network-test-" + n + ".bin\n"));
        }
        assertEquals(report, 4, report.split("isChecksumValid: true", -1).length - 1);
    }
}
