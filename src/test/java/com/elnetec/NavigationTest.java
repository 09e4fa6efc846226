/*
 * Robolectric tests that drive the app from its start through deeplinks, taps and Settings
 * entries, using the app driver inherited from LauncherStart. They then check the screens, and the
 * objects behind them taken from the app's graph with AndroidHost.fromGraph: the download index,
 * the cache, the playback relay, the player and the user session. The private helpers turn a link
 * into a VIEW intent, wait until a toast, a described view or a fragment type appears, and queue a
 * book's download or read the index by state. Every wait goes through app.await, so a test stops
 * where its condition never holds rather than at a later assertion. Tests that download or stream
 * call app.onWifi first, except the streaming test, which turns wifi on only after checking the
 * refusal.
 */
package com.elnetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.elnetec.app.review.ReviewsFragment;
import com.elnetec.changepassword.ChangePasswordFragment;
import com.elnetec.clearDownloaded.ClearDownloadedFragment;
import com.elnetec.domain.feature.playback.EncryptedDownloadTest;
import com.elnetec.domain.feature.push.MessagingService;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.RegisterParam;
import com.elnetec.interactor.UserLookupResult;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.lite.R;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.source.notification.type.AccountType;
import com.elnetec.storagechoice.StorageChoiceFragment;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.catalog.picker.SettingsFragment;
import com.elnetec.presentation.screen.main.inbox.InboxFragment;
import com.elnetec.source.relay.OptionalStateRelay;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Navigation through the app's screens, from its start: links, Settings' entries, lists' actions. */
@Config(qualifiers = "w360dp-h2000dp")
public class NavigationTest extends LauncherStart {

    /**
     * Wraps the string as the data URI of an ACTION_VIEW intent, the form a deeplink from outside
     * takes, and hands it to the driver's send.
     */
    private void link(String link) {
        app.send(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Reads a string resource from the Robolectric application, so tests match the screen's text
     * as the resources hold it rather than hard-coded words.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private void toast(int res) {
        // Only the latest toast counts: an earlier toast with the same text satisfies this at once
        // until another replaces it, which is why download resets the toasts after its wait.
        app.await("toast " + text(res), () -> text(res).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view with this content description on the screen, once it shows. */
    private View described(String description) {
        // A one-element array lets the await condition, a lambda that cannot assign a local, keep
        // the view it found; each poll searches the front activity's whole window again from its
        // decor view.
        View[] found = new View[1];
        app.await(description, () -> (found[0] = described(app.front().getWindow().getDecorView(), description)) != null);
        return found[0];
    }

    private static View described(View view, String description) {
        // A view that is not shown ends the search of its whole subtree, so a described view
        // inside a gone or invisible group is never returned.
        if (!view.isShown()) return null;
        // A view without a description gives the text null through String.valueOf, so it matches
        // only a search for that very word.
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth first in child order, and a parent is checked before its children: if both a
            // group and its child carry the description, the group is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The front activity's screen, once it is of this type. */
    private <T extends Fragment> T shown(Class<T> type) {
        // The fragment must be of the type and also resumed, so a screen still being created does
        // not pass; the cast then reads app.screen() again.
        app.await(type.getSimpleName(), () -> type.isInstance(app.screen()) && app.screen().isResumed());
        return type.cast(app.screen());
    }

    @Test
    public void theCardsDownloadQueuesFreeBooksThatShowUnderYoursDownloaded_andOneIsRemovedFromThere() throws Exception {
        app.onWifi();
        // Each call opens the book's card, taps its download and waits until the card offers to
        // remove the files, so both books are in before Yours and Downloaded are opened.
        download("ab-1001");
        download("ab-1004");
        app.tap(described("Yours"));
        app.tap(described("Downloaded"));
        app.find("The Quiet Harbour");
        app.find("A Small History of Clocks");
        // ExoDownloadService (run by TaskDriver) cached the files encrypted: not the served bytes, yet the app's
        // decrypting cache source (createEncryptedCacheDataSourceFactory) reads the served bytes back
        SimpleCache cache = AndroidHost.fromGraph("simpleCacheProvider");
        CacheDataSource.Factory encryptedRead = AndroidHost.fromGraph("factoryProvider4");
        // Only downloads the index marks completed are checked; the assertFalse keeps the loop
        // below from passing with nothing in it.
        List<Download> done = downloads(AndroidHost.fromGraph("downloadIndexProvider"), Download.STATE_COMPLETED);
        assertFalse(done.isEmpty());
        // Only the cache's files ending in .cache are compared against the served bytes; any other
        // file in the directory is left out.
        File[] cached = cache.getCacheDir().listFiles((dir, name) -> name.endsWith(".cache"));
        byte[] plain; // the server serves this file for every track
        try (InputStream in = new URL(AndroidHost.serverUrl() + "/files/sound.wav").openStream()) {
            plain = in.readAllBytes();
        }
        // For each completed download, the cache holds all its bytes under its request id, no
        // cached file equals the served bytes, and reading through the decrypting source from
        // position 0 with unset length gives the served bytes exactly.
        for (Download d : done) {
            assertTrue(cache.isFullyCached(d.request.id));
            for (File file : cached) assertFalse(Arrays.equals(plain, Files.readAllBytes(file.toPath())));
            assertArrayEquals(plain, EncryptedDownloadTest.readAll(encryptedRead.createDataSource(),
                    new DataSpec(d.request.uri, 0, C.LENGTH_UNSET, d.request.id)));
        }

        // The found title is a view inside the card; walking up the parents to the view with id
        // cardRoot reaches that book's card, so the actions button tapped is its own and not the
        // other book's.
        View item = app.find("The Quiet Harbour");
        while (item.getId() != R.id.cardRoot) item = (View) item.getParent();
        app.tap(item.findViewById(R.id.actionsButton));
        // Remove from the card's actions, then OK in the confirmation; the other book must still
        // be listed afterwards.
        app.click(text(R.string.download_action_remove));
        app.click("OK");
        app.await("The Quiet Harbour gone", () -> !app.shows("The Quiet Harbour"));
        assertTrue(app.shows("A Small History of Clocks"));
    }

    @Test
    public void clearDownloadsFromSettingsDeletesAllFilesFromTheCacheAndYoursDownloaded() throws Exception {
        app.onWifi();
        download("ab-1004");
        DownloadIndex index = AndroidHost.fromGraph("downloadIndexProvider");
        SimpleCache cache = AndroidHost.fromGraph("simpleCacheProvider");
        // The keys are the completed downloads' request ids, taken before the clear so the cache
        // can still be checked for them once the index no longer lists them.
        List<String> keys = new ArrayList<>();
        for (Download d : downloads(index, Download.STATE_COMPLETED)) keys.add(d.request.id);
        assertTrue(keys.stream().allMatch(cache::isFullyCached));
        link("elnetec://settings");
        app.click(text(R.string.pref_download_clear_downloaded_title));
        shown(ClearDownloadedFragment.class);
        app.find("A Small History of Clocks");
        app.click(text(R.string.button_delete_all_files));
        app.await("the list emptied", () -> !app.shows("A Small History of Clocks"));
        // Both stores must empty: no completed download left in the index and zero cached bytes
        // for every key that was fully cached before.
        app.await("the files deleted", () -> downloads(index, Download.STATE_COMPLETED).isEmpty() && keys.stream().allMatch(k -> cache.getCachedLength(k) == 0));

        // Back through the Yours deeplink to the Downloaded tab, to check that the clear reached
        // that list too; if the title remains, the assertion message holds the screen's texts.
        link("elnetec://yours");
        app.tap(described("Downloaded"));
        assertFalse(app.texts(), app.shows("A Small History of Clocks"));
    }

    @Test
    public void theProtectedBooksListenAndDownloadEndInTheRefusedLicenceMessage() throws Exception {
        app.onWifi();
        // protected downloads are on (the default): the app takes ab-1012's protected container, whose licence the server refuses
        link("elnetec://audiobook/ab-1012");
        // Listen on the card ends in the refused licence message, which refusedLicence finds and
        // closes before the download is tried.
        app.click("Listen");
        refusedLicence();
        link("elnetec://audiobook/ab-1012");
        app.tap(described(text(R.string.accessibility_download)));
        // the download manager tries again a few times (each refusal brings the message anew), then the download fails
        DownloadIndex index = AndroidHost.fromGraph("downloadIndexProvider");
        // Polls the index until at least one download is in the failed state; the message from the
        // last refusal must then still be found.
        app.await("the download failed", () -> !downloads(index, Download.STATE_FAILED).isEmpty());
        refusedLicence();
    }

    @Test
    public void withProtectedDownloadsOffTheProtectedBooksAudioFilesPlayAndDownload() throws Exception {
        app.onWifi();
        link("elnetec://settings");
        // Turning protected downloads off asks for confirmation; after it the book downloads and
        // plays its audio files rather than the protected container.
        app.click(text(R.string.pref_download_is_drm_enabled_title));
        app.click(text(R.string.button_confirm));
        download("ab-1012");
        app.click("Listen");
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        // its two audio files (the protected container is one item), into the second by the time the screens settled
        assertEquals("ab-1012", playlists.value().getAudiobookId());
        assertEquals(2, playlists.value().getItems().size());
        assertTrue(playlists.value().getPositionInMs() > 2000);
    }

    /** The app's message for a refused licence (over whichever screen was in front), closed with Cancel. */
    private void refusedLicence() {
        app.find(text(R.string.dialog_license_request_denied_content));
        app.click(text(R.string.dialog_cancel));
    }

    /** The book's card's Download, until the card shows the book downloaded. */
    private void download(String book) {
        link("elnetec://audiobook/" + book);
        app.tap(described(text(R.string.accessibility_download)));
        toast(R.string.download_action_downloading);
        // The toast shows the download was queued; clearing the toasts afterwards keeps it from
        // satisfying a later wait for the same text.
        ShadowToast.reset();
        // the card shows the book downloaded once its files are in (they come on real threads: await waits 30 s real time)
        described(text(R.string.accessibility_remove_files));
    }

    /** The downloads in the app's download index that are in this state. */
    private static List<Download> downloads(DownloadIndex index, int state) {
        // Each call queries the index afresh, so a polling await sees new states; the cursor is
        // read to its end and closed, and an empty list means no download is in that state.
        List<Download> found = new ArrayList<>();
        DownloadCursor cursor = index.getDownloads(state);
        while (cursor.moveToNext()) found.add(cursor.getDownload());
        cursor.close();
        return found;
    }

    @Test
    public void streamingThatWaitsForWifiIsRefusedOffWifiAndPlaysOnWifi() throws Exception {
        link("elnetec://settings");
        // Sets waiting for wifi to the entry that covers both downloading and streaming, before
        // onWifi is called in this test.
        app.click(text(R.string.pref_download_wait_for_wifi_title));
        app.click(text(R.string.pref_download_wait_for_wifi_downloading_and_streaming_entry));
        // no recommendation played after it (the test books are shorter than the 15 s before an end that brings them)
        ((PlayerSettings) AndroidHost.fromGraph("playerSettingsProvider")).setAutoPlay(false);
        link("elnetec://audiobook/ab-1002");
        app.click("Listen");
        // a refusal that comes before the player is up shows on the card, under the screens that came over it (the player,
        // the recommendations)
        while (!app.shows(text(R.string.dialog_streaming_waits_for_wifi_title)) && !(app.front() instanceof MainActivity)) {
            // Backs out one screen at a time, letting the app settle after each, until the dialog
            // shows or the main activity is in front; the find below then requires the dialog.
            app.front().onBackPressed();
            app.settle();
        }
        app.find(text(R.string.dialog_streaming_waits_for_wifi_title));
        app.click(text(R.string.dialog_cancel));
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        // Position 0 after Cancel shows nothing was played while streaming was refused.
        assertEquals(0, playlists.value().getPositionInMs());
        app.onWifi();
        link("elnetec://audiobook/ab-1002");
        app.click("Listen");
        // The same book's Listen on wifi now plays: the wait passes once the relay's position
        // moves past zero.
        app.await("ab-1002 playing", () -> playlists.value().getPositionInMs() > 0);
    }

    @Test
    public void buyOneOffForAFreeBookSaysItIsOnTheShelfAndGrantsNothing() {
        link("elnetec://buy-one-off/ab-1001");
        toast(R.string.product_details_used_license_badge_on_shelf);
        // the app runs on, on the screen it showed
        assertTrue(app.front() instanceof MainActivity && !app.front().isFinishing());
        app.find("Bajki na dobranoc");
    }

    @Test
    public void aDeeplinkAndATappedPushReachTheRunningApp() throws Exception {
        link("elnetec://audiobook/ab-1004");
        app.find("Clock talk");

        // The title and body go under the messaging library's notification keys and the deeplink
        // under its own key; the messaging service is started directly with these extras as the
        // message's data.
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "New message");
        push.putString("gcm.notification.body", "Open your inbox");
        push.putString("deeplink", "elnetec://inbox");
        RuntimeEnvironment.getApplication().startService(
                new Intent().setClass(RuntimeEnvironment.getApplication(), MessagingService.class).putExtras(push));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for any posted notification, takes the first and fires its content intent as a tap
        // would; the inbox fragment must then come up in the running app.
        app.await("a notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        posted.contentIntent.send();
        app.settle();
        shown(InboxFragment.class);
    }

    @Test
    public void voiceSearchSentToTheRunningAppPlaysTheBook() throws Exception {
        // sent as send() does, without its settling: the served track would end before that
        RuntimeEnvironment.getApplication().startActivity(new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
                .setClass(app.front(), MainActivity.class).putExtra(SearchManager.QUERY, "The Quiet Harbour")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not an activity; the test then passes once the graph's player reports playing, with no
        // check of the screens.
        SimpleExoPlayer player = AndroidHost.fromGraph("simpleExoPlayerProvider");
        app.await("playing", player::isPlaying);
    }

    @Test
    public void settingsLinkOpensSettingsWhoseEntriesOpenTheScreensTheyName() {
        link("elnetec://settings");
        shown(SettingsFragment.class);
        app.click(text(R.string.pref_download_choose_storage_title));
        shown(StorageChoiceFragment.class);
        // Back from storage choice returns to Settings, and settle lets it come up before the next
        // entry is clicked.
        app.front().onBackPressed();
        app.settle().click(text(R.string.pref_download_clear_downloaded_title));
        shown(ClearDownloadedFragment.class);
    }

    @Test
    public void offlineModeTurnedOnInSettingsGivesItsDaysAndTheCardSaysItIsOn() {
        link("elnetec://settings");
        shown(SettingsFragment.class);
        // The entry toggles: this click turns offline mode on and its summary gives the days, and
        // the same click further down turns it off until the text goes.
        app.click(text(R.string.pref_playback_offline_mode_title));
        app.await("the remaining days", () -> app.texts().contains("Offline mode is active for 30 days."));

        link("elnetec://audiobook/ab-1004");
        // While offline mode is on, the card shows its offline-mode message.
        app.find(text(R.string.error_ui_offline_mode));

        link("elnetec://settings");
        shown(SettingsFragment.class);
        app.click(text(R.string.pref_playback_offline_mode_title));
        app.await("offline mode off", () -> !app.texts().contains("Offline mode is active"));
    }

    @Test
    public void aSignedInUserChangesPasswordAndSignsOutFromSettings() throws Exception {
        // A new address on each run: n followed by the first eight characters of a random UUID.
        String email = "n" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        ContentRepository content = AndroidHost.fromGraph("contentRepositoryProvider");
        // Registration and sign-in go straight through the graph's repository and login
        // interactor, each blocking until it finishes, so the settings launch that follows finds a
        // signed-in user.
        content.registerUser(new RegisterParam(email, "secret12", true, false)).blockingAwait();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.EMAIL, email, "secret12", null, null, null)).blockingGet();
        app.launch("elnetec://settings");
        shown(SettingsFragment.class);

        app.click(text(R.string.pref_account_change_password_title));
        shown(ChangePasswordFragment.class);
        // Current password first, then the new one; the success toast and the return to Settings
        // show the change went through.
        app.type(R.id.passwordInput, "secret12").type(R.id.newPasswordInput, "secret34");
        app.tap(app.view(R.id.changePasswordButton));
        toast(R.string.toast_success);
        shown(SettingsFragment.class);

        app.click(text(R.string.pref_account_logout_title));
        app.click(text(R.string.dialog_confirm));
        toast(R.string.toast_logout_success_message);
        UserSession session = AndroidHost.fromGraph("userSessionProvider");
        // Signed out means the session holds no user or an anonymous one.
        app.await("no signed-in user", () -> session.getUser() == null || session.getUser().isAnonymous());
        // the server took the new password
        assertTrue(login.execute(new LoginParam(AccountType.EMAIL, email, "secret34", null, null, null)).blockingGet()
                instanceof UserLookupResult.Success);
    }

    @Test
    public void reviewsLinkAndTheCardsRatingsOpenTheBooksReviews() {
        link("elnetec://reviews/ab-1001");
        shown(ReviewsFragment.class);
        app.find("Calm and well read.");

        link("elnetec://audiobook/ab-1001");
        // The card's reviews control must open the same screen; the wait needs a review's text
        // with the card's Listen gone, so the reviews screen is in front, not the card under it.
        app.tap(described(text(R.string.accessibility_reviews)));
        shown(ReviewsFragment.class);
        app.await("the reviews alone", () -> app.shows("A bit slow.") && !app.shows("Listen"));
    }
}
