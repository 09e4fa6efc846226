/*
 * Drives the app's Android entry points from outside as the system would: a MediaBrowserCompat
 * client with a MediaControllerCompat against PlaybackService, a broadcast to
 * StopPlaybackReceiver, a widget host's size options for WidgetProvider, and service commands to
 * MessagingService. Before each test the playback service runs, the application's create step runs
 * and an anonymous sign-in completes; the player and the playback-state relay are then taken from
 * the app's graph, and the tests read those two to see what the app did. The stub server starts
 * once per class, and its State shows what reached it.
 */
package com.elnetec.domain.feature;

import static com.elnetec.AndroidHost.fromGraph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.TextView;
import com.elnetec.AndroidHost;
import com.elnetec.domain.feature.playback.PlaybackService;
import com.elnetec.domain.feature.playback.StopPlaybackReceiver;
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState;
import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.push.MessagingService;
import com.elnetec.domain.feature.widget.WidgetProvider;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.interactor.RegisterParam;
import com.elnetec.interactor.SetPlaylistAudiobookIdParam;
import com.elnetec.lite.R;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.source.notification.type.AccountType;
import com.elnetec.source.relay.OptionalStateRelay;
import com.elnetec.stubserver.State;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Set;
import java.util.TreeSet;
import androidx.fragment.app.Fragment;
import com.elnetec.category.view.CategoryFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's services as Android runs them: media browser and session, broadcasts, push, widget. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Only the call's side effect matters: it starts the stub server once for the class, before
     * the first test's application is built; the returned address is discarded.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    /**
     * Polls at most 500 times, each turn running 10 ms of the main looper's clock and then
     * sleeping 10 ms so background threads can work, which caps the wait at about five seconds.
     * The final assert fails with the given description when the condition still doesn't hold.
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Set in setUp for each test; the player and the relay come from the app's graph after
     * sign-in.
     */
    private Application app;
    private SimpleExoPlayer player;
    private OptionalStateRelay.PlaybackStateRelay playlists;

    /**
     * The playback service runs before the application's create step, and the anonymous sign-in
     * completes before the player and relay are read.
     */
    @Before
    public void startTheAppAndItsPlayerSignedInAnonymously() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        signInAndLoad(null, false);
        player = fromGraph("simpleExoPlayerProvider");
        playlists = fromGraph("playbackStateRelayProvider");
    }

    /** Signs in anonymously, as a first start does, then loads the book (if one is given) into the player, playing it if asked. */
    public static void signInAndLoad(String audiobookId, boolean play) throws Exception {
        // blockingGet makes the sign-in finish before the method goes on, so loading a book never
        // runs without a user.
        LoginInteractor login = fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.ANONYMOUS, null, null, null, null, null)).blockingGet();
        MediaDownloadCommandHandler load = fromGraph("mediaDownloadCommandHandlerProvider");
        // The load is only subscribed, not awaited; callers wait on the player's state for its
        // result.
        if (audiobookId != null) load.execute(new SetPlaylistAudiobookIdParam(audiobookId, play, false, null, false)).subscribe();
    }

    /**
     * Returns only once the player reports playing, so tests can act on a running player.
     */
    private void play(String audiobookId) throws Exception {
        signInAndLoad(audiobookId, true);
        await("playing", () -> player.isPlaying());
    }

    /** A media browser client (Android Auto) connected to the playback service, with its session's controls. */
    private MediaBrowserCompat connectBrowser() throws Exception {
        // The ConnectionCallback does nothing; connect works asynchronously, so the connection is
        // awaited.
        MediaBrowserCompat browser = new MediaBrowserCompat(app, new ComponentName(app, PlaybackService.class),
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        await("connected", browser::isConnected);
        return browser;
    }

    /**
     * Collects the children from every load callback into one list and returns after the first
     * non-empty load; a parent with no children fails the await.
     */
    private static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parent) throws Exception {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        browser.subscribe(parent, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                items.addAll(children);
            }
        });
        await("children of " + parent, () -> !items.isEmpty());
        return items;
    }

    @Test
    public void mediaBrowserListsTheRootAndTheFavouritesAndPlaysABookByItsId() throws Exception {
        // Exactly one favourite is added before connecting, which is why the favourites node later
        // holds a single item.
        ContentRepository content = fromGraph("contentRepositoryProvider");
        content.addToFavourites("ab-1004").blockingAwait();
        MediaBrowserCompat browser = connectBrowser();

        // The root's first item is expected to be Favourites and its last Downloaded; the items
        // between them are not checked.
        List<MediaBrowserCompat.MediaItem> root = children(browser, browser.getRoot());
        assertEquals(app.getString(R.string.menu_favourites), root.get(0).getDescription().getTitle().toString());
        assertEquals(app.getString(R.string.label_downloaded),
                root.get(root.size() - 1).getDescription().getTitle().toString());
        List<MediaBrowserCompat.MediaItem> favourites = children(browser, root.get(0).getMediaId());
        assertEquals(1, favourites.size());
        assertEquals("A Small History of Clocks", favourites.get(0).getDescription().getTitle().toString());
        assertTrue(favourites.get(0).isPlayable());

        // A controller built from the browser's session token sends transport commands to the same
        // session that the service publishes.
        MediaControllerCompat controller = new MediaControllerCompat(app, browser.getSessionToken());
        controller.getTransportControls().playFromMediaId(favourites.get(0).getMediaId(), new Bundle());
        await("playing", () -> player.isPlaying());
        // The relay's current playlist shows that the media id from the favourites list resolved
        // to ab-1004.
        assertEquals("ab-1004", playlists.value().getAudiobookId());
        // paused in the first part, the session tells its book, as Android Auto and the lock screen show it
        controller.getTransportControls().pause();
        await("paused", () -> !player.getPlayWhenReady());
        assertEquals(0, playlists.value().getCurrItemIndex());
        // Metadata reaches the controller asynchronously, so the album is awaited rather than read
        // at once.
        await("the book in the session", () -> controller.getMetadata() != null
                && "A Small History of Clocks".equals(controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_ALBUM)));
    }

    /**
     * Voice search arrives as playFromSearch with MediaStore focus extras; the query is lowercase
     * and leaves out the title's leading article, yet ab-1001 is expected.
     */
    @Test
    public void voiceSearchThroughTheMediaSessionPlaysTheBookNamed() throws Exception {
        MediaBrowserCompat browser = connectBrowser();
        Bundle extras = new Bundle();
        extras.putString(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE);
        extras.putString(MediaStore.EXTRA_MEDIA_ALBUM, "quiet harbour");
        new MediaControllerCompat(app, browser.getSessionToken()).getTransportControls()
                .playFromSearch("quiet harbour", extras);
        await("playing", () -> player.isPlaying());
        assertEquals("ab-1001", playlists.value().getAudiobookId());
        // a playlist focus names the book as the playlist, with no album
        Bundle playlist = new Bundle();
        playlist.putString(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE);
        playlist.putString(MediaStore.EXTRA_MEDIA_PLAYLIST, "small history of clocks");
        // A second controller on the same token switches to another book; the await checks both
        // the book id and that playback resumed.
        new MediaControllerCompat(app, browser.getSessionToken()).getTransportControls()
                .playFromSearch("small history of clocks", playlist);
        await("the named book playing", () -> "ab-1004".equals(playlists.value().getAudiobookId()) && player.isPlaying());
    }

    @Test
    public void theStopPlaybackBroadcastStopsThePlayer() throws Exception {
        // The book must be playing first, so the stop broadcast has something to stop.
        play("ab-1001");
        app.sendBroadcast(new Intent(StopPlaybackReceiver.ACTION_STOP));
        // The broadcast is delivered on the main looper, so one idle pass runs the receiver before
        // the asserts read its effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());
        PlayStateManager playState = fromGraph("playStateManagerProvider");
        assertEquals(LegacyPlaybackState.STOPPED, playState.getPlaybackState());
    }

    @Test
    public void theWidgetShowsThePlayingBookAndItsChapter() throws Exception {
        // createWidget sets up a widget instance of WidgetProvider with the given layout, and
        // getViewFor shows the views as last updated.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.view_widget);
        // the launcher's sizes in dp: portrait is min width x max height, landscape max width x min height
        Bundle sizes = new Bundle();
        sizes.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 150);
        sizes.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 60);
        sizes.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);
        sizes.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110);
        // Updating the options gives the provider the launcher's sizes, so it lays the widget out
        // before any book plays.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widget, sizes);
        View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        // With nothing loaded, the top line shows the widget's empty text.
        assertEquals(app.getString(R.string.widget_empty), ((TextView) view.findViewById(R.id.topText)).getText().toString());

        play("ab-1001");
        await("widget shows the book", () -> "The Quiet Harbour".equals(
                ((TextView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.topText)).getText().toString()));
        View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        TextView chapter = shown.findViewById(R.id.bottomText);
        // The bottom line is expected to match the title of the relay's current marker, the
        // chapter being played.
        assertEquals(playlists.value().getCurrentMarker().getTitle(), chapter.getText().toString());
        // in portrait, 150 x 110 dp: both lines of text, too narrow for the cover and jump forward
        assertEquals(View.VISIBLE, chapter.getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.jumpForwardButton).getVisibility());
    }

    @Test
    public void theAppMakesItsNotificationChannelsAtStart() {
        // The channels were made during the application's create step in setUp; nothing in this
        // test creates them.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Set<String> ids = new TreeSet<>();
        for (Object channel : shadowOf(notifications).getNotificationChannels()) {
            ids.add(((android.app.NotificationChannel) channel).getId());
        }
        // A TreeSet compared with Set.of checks the exact set of ids, not their order, so an extra
        // or missing channel fails.
        assertEquals(Set.of("playbackChannelId", "attachmentsChannelId", "messagesChannelId", "downloadChannelId"), ids);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("messagesChannelId").getImportance());
        assertEquals(app.getString(R.string.notification_channel_messages),
                notifications.getNotificationChannel("messagesChannelId").getName().toString());
    }

    @Test
    public void aPushMessageIsShownAndItsNotificationOpensTheDeeplinkInTheMainScreen() throws Exception {
        // The extras use FCM's notification payload keys, plus a deeplink extra that the
        // notification carries on to the activity it opens.
        Intent push = new Intent(app, MessagingService.class)
                .putExtra("gcm.notification.title", "New in crime")
                .putExtra("gcm.notification.body", "Three new books")
                .putExtra("deeplink", "elnetec://category/cat-crime");
        // The service is built directly and given one start command with start id 1, as Android
        // would deliver the message intent.
        Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await("notification posted", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("messagesChannelId", shown.getChannelId());
        assertEquals("New in crime", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three new books", shown.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent records an activity start in the shadow application, which
        // getNextStartedActivity then returns.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("elnetec://category/cat-crime", opened.getDataString());
        // The recorded intent is built into a real MainActivity, so the deeplink's handling by the
        // activity is what the await checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        await("the category shown", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CategoryFragment) return true;
            return false;
        });
    }

    @Test
    public void aNewPushTokenReachesTheServerForTheSignedInUser() throws Exception {
        ContentRepository content = fromGraph("contentRepositoryProvider");
        // A random address keeps each run's registration from clashing with users already on the
        // shared server, which lives for the whole class.
        String email = "p" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        // The account is registered and then signed into by e-mail, so the token is sent for a
        // signed-in user, not the anonymous one from setUp.
        content.registerUser(new RegisterParam(email, "secret12", true, false)).blockingAwait();
        LoginInteractor login = fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.EMAIL, email, "secret12", null, null, null)).blockingGet();

        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClass(app, MessagingService.class)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-" + email);
        Robolectric.buildService(MessagingService.class, token).create().startCommand(0, 1);
        State server = AndroidHost.serverState();
        // The State is read inside its own monitor while the app's request may still be changing
        // it; the test passes once the user's firebaseId equals the token sent.
        await("token on the server", () -> {
            synchronized (server) {
                return ("token-" + email).equals(server.findByEmail(email).firebaseId);
            }
        });
    }
}
