/*
 * Robolectric tests that check what the app's screens show from the served data, from home and
 * inbox items through playback, attachments and sign-in to the hidden network test. A fresh
 * TaskDriver per test drives the screens and records the intents it starts and those that leave
 * the app. The graph's player, playback relay, player settings and user session are read through
 * AndroidHost.fromGraph to check state the screens do not show. Playback tests turn autoplay off
 * after opening the card and before Listen.
 */
package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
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
import org.junit.Before;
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
    private TaskDriver app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once for the class before any driver exists; the returned URL is dropped.
        AndroidHost.serverUrl();
    }

    @Before
    public void start() {
        app = new TaskDriver();
    }

    /**
     * Returns the screen's texts only when the front activity holds a visible card fragment;
     * otherwise it fails with the texts in the message, so a contains check never passes on
     * another screen.
     */
    private String cardShown() {
        for (Fragment f : ((FragmentActivity) app.front()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CardsFragment && f.isVisible()) return app.texts();
        }
        throw new AssertionError("No product card in:\n" + app.texts());
    }

    @Test
    public void aHomeItemOpensItsCard() throws Exception {
        // Launches with no deeplink and clicks the home item by its title.
        app.launch(null).click("Bajki na dobranoc");
        assertTrue(cardShown().contains("Bajki na dobranoc"));
    }

    @Test
    public void anInboxMessageOpensItsTarget() throws Exception {
        app.launch(null).click("Inbox").click("New this week");
        assertTrue(cardShown().contains("Stars Over the Bay"));
    }

    @Test
    public void aFreeBooksFirstListenPlaysIt() throws Exception {
        app.launch("elnetec://audiobook/ab-1004");
        // the short book may reach its end before the screens settle: no autoplay of another one
        ((PlayerSettings) AndroidHost.fromGraph("playerSettingsProvider")).setAutoPlay(false);
        app.click("Listen");
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        // the player came up (the recommendations may have come over it since)
        assertTrue(app.started.stream().anyMatch(i -> PlayerActivity.class.getName().equals(i.getComponent().getClassName())));
        assertEquals("ab-1004", playlists.value().getAudiobookId());
        // into the second track by the time the screens settled
        assertTrue(playlists.value().getPositionInMs() > 2000);
    }

    @Test
    public void aPaidBooksListenPlaysItsSampleAndNothingMore() throws Exception {
        app.launch("elnetec://audiobook/ab-1002");
        // the test books are shorter than the 15 s before an end that brings recommendations: no autoplay of one
        ((PlayerSettings) AndroidHost.fromGraph("playerSettingsProvider")).setAutoPlay(false);
        app.click("Listen");
        SimpleExoPlayer player = AndroidHost.fromGraph("simpleExoPlayerProvider");
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        Playlist playlist = playlists.value();
        assertEquals("ab-1002", playlist.getAudiobookId());
        // No full licence, so only the sample is to play.
        assertFalse(playlist.isFullLicense());
        // the sample (the first track's 2 s) has been played through by now, and playback stops at its end
        app.settle();
        assertFalse(player.isPlaying());
        // Equality with the sample duration checks the exact point where playback stopped.
        assertEquals(playlist.getSampleDurationInMs(), playlists.value().getPositionInMs());
    }

    @Test
    public void theAttachmentsListAndDetailsShowTheServedAttachments() throws Exception {
        // the row's label lies under the card's end: its overlay takes the tap
        app.launch("elnetec://audiobook/ab-1001").find("Attachments");
        app.tap(app.view(ViewIds.attachmentsButton)).find("Map of the harbour");
        app.find("The author's note");
        // Clicking an attachment opens its details, with its description and its action label.
        app.click("Map of the harbour").find("The harbour of the first chapter, with the places the story visits.");
        app.find("Open the map");
    }

    /**
     * Types the address and the shared password and taps sign-in; a user with two catalogs is
     * asked to choose, so the call is repeated after each choice.
     */
    private void signIn(String email) {
        app.type(ViewIds.loginInput, email).type(ViewIds.passwordInput, "secret12");
        app.tap(app.view(ViewIds.loginButton));
    }

    @Test
    public void theTwoCatalogUserChoosesACatalogOnSignInAndSwitchesInSettings() throws Exception {
        app.launch("elnetec://login");
        UserSession session = AndroidHost.fromGraph("userSessionProvider");
        signIn("two.catalogs@mail.example");
        MaterialSpinner catalogs = (MaterialSpinner) app.view(ViewIds.catalogSpinner);
        app.find(app.front().getString(R.string.auth_multiple_accounts_choose_catalog));
        // Both catalogs are listed in this order; index 1 picks the second, and signing in again
        // gives the session the catalog id intl.
        assertEquals(List.of("Test catalogue", "International test catalogue"), catalogs.getItems());
        catalogs.setSelectedIndex(1);
        signIn("two.catalogs@mail.example");
        assertEquals("intl", session.getCatalogId());
        // Accounts in Settings switches back: choosing the first catalog and OK lead to sign-in
        // again, after which the session's catalog id is pl.
        app.click("Yours").menu(R.id.settings).click("Accounts").click("Test catalogue").click("OK");
        signIn("two.catalogs@mail.example");
        assertEquals("pl", session.getCatalogId());
    }

    @Test
    public void theNetworkTestReachesTheServedFilesAndReportsThemFound() throws Exception {
        // a mail app to send the result with
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.example";
        mail.activityInfo.name = "mail.example.Compose";
        // Registering an activity for text/plain ACTION_SEND gives the shared result a target to
        // resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        app.launch(null).click("Yours").menu(R.id.settings);
        // Five clicks on Version open the network test; OK starts it, and the wait ends once an
        // intent has left the app.
        for (int i = 0; i < 5; i++) app.click("Version");
        app.click("OK").await("the result sent", () -> !app.outside.isEmpty());
        String text = app.outside.get(0).getStringExtra(Intent.EXTRA_TEXT);
        // the result in Base64, then a blank line and the device's details
        String report = new String(Base64.getMimeDecoder().decode(text.substring(0, text.indexOf("\n\n"))), StandardCharsets.UTF_8);
        for (int n = 1; n <= 4; n++) {
            // Each of the four served files, n from 1 to 4, must be named by its URL on its own
            // line.
            assertTrue(report, report.contains("file: " + AndroidHost.serverUrl() + "/files/network-test-" + n + ".bin\n"));
        }
        // Counts matches by splitting: with limit -1 trailing empty parts stay, so k matches give
        // k+1 parts, e.g. text ending in the phrase twice splits into 3 parts, a count of 2; four
        // files need four valid checksums.
        assertEquals(report, 4, report.split("isChecksumValid: true", -1).length - 1);
    }
}
