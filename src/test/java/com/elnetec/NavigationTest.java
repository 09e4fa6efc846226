package com.elnetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.elnetec.app.review.ReviewsFragment;
import com.elnetec.changepassword.ChangePasswordFragment;
import com.elnetec.clearDownloaded.ClearDownloadedFragment;
import com.elnetec.domain.feature.playback.EncryptedDownloadTest;
import com.elnetec.domain.feature.push.MessagingService;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.RegisterParam;
import com.elnetec.interactor.UserLookupResult;
import com.elnetec.lite.R;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.source.notification.type.AccountType;
import com.elnetec.storagechoice.StorageChoiceFragment;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.catalog.picker.SettingsFragment;
import com.elnetec.presentation.screen.main.inbox.InboxFragment;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Navigation through the app's screens, from its start: links, Settings' entries, lists' actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NavigationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    /** The app from the launcher, a new user past the terms dialog, on Home. */
    private static AppDriver started() throws Exception {
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // the terms come first for a user who hasn't accepted them (the server remembers the device's user)
        assertTrue(app.await(() -> app.find("Confirm") != null || app.find("Bajki na dobranoc") != null));
        app.run(500);
        if (app.find("Confirm") != null) app.tap("Confirm");
        return app;
    }

    private static void link(AppDriver app, String link) throws Exception {
        app.send(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** The view with this content description on the screen, once it shows. */
    private static View described(AppDriver app, String description) throws Exception {
        View[] found = new View[1];
        app.await(() -> (found[0] = described(app.screen(), description)) != null);
        assertNotNull(description + " in " + app.texts(), found[0]);
        return found[0];
    }

    private static View described(View view, String description) {
        if (!view.isShown()) return null;
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The front activity's shown fragment of this type, once there is one. */
    private static <T extends Fragment> T shown(AppDriver app, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        app.await(() -> {
            Activity front = app.front();
            if (!(front instanceof FragmentActivity)) return false;
            for (Fragment f : ((FragmentActivity) front).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) found[0] = f;
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " not shown: " + app.texts(), found[0]);
        return type.cast(found[0]);
    }

    @Test
    public void theCardsDownloadQueuesFreeBooksThatShowUnderYoursDownloaded_andOneIsRemovedFromThere() throws Exception {
        AppDriver app = started();
        download(app, "ab-1001");
        download(app, "ab-1004");
        app.tap(described(app, "Yours"));
        app.tap(described(app, "Downloaded"));
        assertTrue(app.await(() -> app.find("The Quiet Harbour") != null && app.find("A Small History of Clocks") != null));
        // ExoDownloadService (run by AppDriver) cached the files encrypted: not the served bytes, yet the app's
        // decrypting cache source (createEncryptedCacheDataSourceFactory) reads the served bytes back
        SimpleCache cache = AndroidHost.fromGraph("simpleCacheProvider");
        CacheDataSource.Factory encryptedRead = AndroidHost.fromGraph("factoryProvider4");
        List<Download> done = downloads(AndroidHost.fromGraph("downloadIndexProvider"));
        assertFalse(done.isEmpty());
        File[] cached = cache.getCacheDir().listFiles((dir, name) -> name.endsWith(".cache"));
        byte[] plain; // the server serves this file for every track
        try (InputStream in = new URL(AndroidHost.serverUrl() + "/files/sound.wav").openStream()) {
            plain = in.readAllBytes();
        }
        for (Download d : done) {
            assertTrue(cache.isFullyCached(d.request.id));
            for (File file : cached) assertFalse(Arrays.equals(plain, Files.readAllBytes(file.toPath())));
            assertArrayEquals(plain, EncryptedDownloadTest.readAll(encryptedRead.createDataSource(),
                    new DataSpec(d.request.uri, 0, C.LENGTH_UNSET, d.request.id)));
        }

        View item = app.find("The Quiet Harbour");
        while (item.getId() != R.id.cardRoot) item = (View) item.getParent();
        app.tap(item.findViewById(R.id.actionsButton));
        app.tap(text(R.string.download_action_remove));
        app.tap("OK");
        assertTrue(app.texts(), app.await(() -> app.find("The Quiet Harbour") == null));
        assertNotNull(app.find("A Small History of Clocks"));
    }

    @Test
    public void clearDownloadsFromSettingsDeletesAllFilesFromTheCacheAndYoursDownloaded() throws Exception {
        AppDriver app = started();
        download(app, "ab-1004");
        DownloadIndex index = AndroidHost.fromGraph("downloadIndexProvider");
        SimpleCache cache = AndroidHost.fromGraph("simpleCacheProvider");
        List<String> keys = new ArrayList<>();
        for (Download d : downloads(index)) keys.add(d.request.id);
        assertTrue(keys.stream().allMatch(cache::isFullyCached));
        link(app, "elnetec://settings");
        app.tap(text(R.string.pref_download_clear_downloaded_title));
        shown(app, ClearDownloadedFragment.class);
        assertTrue(app.texts(), app.await(() -> app.find("A Small History of Clocks") != null));
        app.tap(text(R.string.button_delete_all_files));
        assertTrue(app.texts(), app.await(() -> app.find("A Small History of Clocks") == null));
        assertTrue(app.await(() -> downloads(index).isEmpty() && keys.stream().allMatch(k -> cache.getCachedLength(k) == 0)));

        link(app, "elnetec://yours");
        app.tap(described(app, "Downloaded"));
        app.run(1000);
        assertNull(app.texts(), app.find("A Small History of Clocks"));
    }

    /** The book's card's Download, until the card shows the book downloaded. */
    private static void download(AppDriver app, String book) throws Exception {
        link(app, "elnetec://audiobook/" + book);
        app.tap(described(app, text(R.string.accessibility_download)));
        assertTrue(app.await(() -> text(R.string.download_action_downloading).equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
        // the card shows the book downloaded once its files are in
        described(app, text(R.string.accessibility_remove_files));
    }

    /** The completed downloads in the app's download index. */
    private static List<Download> downloads(DownloadIndex index) {
        List<Download> done = new ArrayList<>();
        DownloadCursor cursor = index.getDownloads(Download.STATE_COMPLETED);
        while (cursor.moveToNext()) done.add(cursor.getDownload());
        cursor.close();
        return done;
    }

    @Test
    public void buyOneOffForAFreeBookSaysItIsOnTheShelfAndGrantsNothing() throws Exception {
        AppDriver app = started();
        link(app, "elnetec://buy-one-off/ab-1001");
        assertTrue(app.await(() -> text(R.string.product_details_used_license_badge_on_shelf).equals(ShadowToast.getTextOfLatestToast())));
        // the app runs on, on the screen it showed
        assertTrue(app.front() instanceof MainActivity && !app.front().isFinishing());
        assertNotNull(app.find("Bajki na dobranoc"));
    }

    @Test
    public void aDeeplinkAndATappedPushReachTheRunningApp() throws Exception {
        AppDriver app = started();
        link(app, "elnetec://audiobook/ab-1004");
        assertTrue(app.await(() -> app.find("Clock talk") != null));

        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "New message");
        push.putString("gcm.notification.body", "Open your inbox");
        push.putString("deeplink", "elnetec://inbox");
        RuntimeEnvironment.getApplication().startService(
                new Intent().setClass(RuntimeEnvironment.getApplication(), MessagingService.class).putExtras(push));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(app.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        posted.contentIntent.send();
        app.run(500);
        shown(app, InboxFragment.class);
    }

    @Test
    public void voiceSearchSentToTheRunningAppPlaysTheBook() throws Exception {
        AppDriver app = started();
        app.send(new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).setClass(app.front(), MainActivity.class)
                .putExtra(SearchManager.QUERY, "The Quiet Harbour"));
        SimpleExoPlayer player = AndroidHost.fromGraph("simpleExoPlayerProvider");
        assertTrue(app.await(player::isPlaying));
    }

    @Test
    public void settingsLinkOpensSettingsWhoseEntriesOpenTheScreensTheyName() throws Exception {
        AppDriver app = started();
        link(app, "elnetec://settings");
        shown(app, SettingsFragment.class);
        app.tap(text(R.string.pref_download_choose_storage_title));
        shown(app, StorageChoiceFragment.class);
        app.back();
        app.tap(text(R.string.pref_download_clear_downloaded_title));
        shown(app, ClearDownloadedFragment.class);
    }

    @Test
    public void aSignedInUserChangesPasswordAndSignsOutFromSettings() throws Exception {
        String email = "n" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        ContentRepository content = AndroidHost.fromGraph("contentRepositoryProvider");
        content.registerUser(new RegisterParam(email, "secret12", true, false)).blockingAwait();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.EMAIL, email, "secret12", null, null, null)).blockingGet();
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("elnetec://settings")));
        shown(app, SettingsFragment.class);

        app.tap(text(R.string.pref_account_change_password_title));
        View form = shown(app, ChangePasswordFragment.class).requireView();
        ((TextView) form.findViewById(R.id.passwordInput)).setText("secret12");
        ((TextView) form.findViewById(R.id.newPasswordInput)).setText("secret34");
        app.tap(form.findViewById(R.id.changePasswordButton));
        assertTrue(app.await(() -> text(R.string.toast_success).equals(ShadowToast.getTextOfLatestToast())));
        shown(app, SettingsFragment.class);

        app.tap(text(R.string.pref_account_logout_title));
        app.tap(text(R.string.dialog_confirm));
        assertTrue(app.await(() -> text(R.string.toast_logout_success_message).equals(ShadowToast.getTextOfLatestToast())));
        UserSession session = AndroidHost.fromGraph("userSessionProvider");
        assertTrue(app.await(() -> session.getUser() == null || session.getUser().isAnonymous()));
        // the server took the new password
        assertTrue(login.execute(new LoginParam(AccountType.EMAIL, email, "secret34", null, null, null)).blockingGet()
                instanceof UserLookupResult.Success);
    }

    @Test
    public void reviewsLinkAndTheCardsRatingsOpenTheBooksReviews() throws Exception {
        AppDriver app = started();
        link(app, "elnetec://reviews/ab-1001");
        shown(app, ReviewsFragment.class);
        assertTrue(app.texts(), app.await(() -> app.find("Calm and well read.") != null));

        link(app, "elnetec://audiobook/ab-1001");
        app.tap(described(app, text(R.string.accessibility_reviews)));
        shown(app, ReviewsFragment.class);
        assertTrue(app.texts(), app.await(() -> app.find("A bit slow.") != null && app.find("Listen") == null));
    }
}
