/*
 * Drives the playback notification through the paths Android uses: its action PendingIntents, and
 * an ACTION_MEDIA_BUTTON broadcast of the kind a headset sends. Each test signs in with the player
 * service running through PlaybackTest's helper, starts a book with PlaybackTest's playAudiobook,
 * and waits with PlaybackTest.await. Under Robolectric, service starts are only recorded, so
 * deliverMediaButtons must follow every button press to hand those intents to the
 * ServiceController. The second test checks that the notification is rebuilt for a newly started
 * book.
 */
package com.elnetec.domain.feature.playback;

import static com.elnetec.domain.feature.playback.PlaybackTest.await;
import static com.elnetec.domain.feature.playback.PlaybackTest.playAudiobook;
import static com.elnetec.domain.feature.playback.PlaybackTest.player;
import static com.elnetec.domain.feature.playback.PlaybackTest.playlists;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.elnetec.AndroidHost;
import com.elnetec.interactor.SetPlaylistAudiobookIdParam;
import com.elnetec.lite.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The playback notification and media buttons (its actions, the widget's, a headset's), as Android delivers them. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackNotificationTest {
    /**
     * posted() looks the notification up under this id and gets null while nothing is posted under
     * it.
     */
    private static final int NOTIFICATION_ID = 1337;

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<PlaybackService> service;

    @Before
    public void setUp() throws Exception {
        // The controller is kept so that deliverMediaButtons can start the same service instance
        // with each intent.
        service = PlaybackTest.signInWithThePlayerRunning();
    }

    private Notification posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NOTIFICATION_ID);
    }

    /** Android starts the service with what MediaButtonReceiver handed on; the double-tap wait passes. */
    private void deliverMediaButtons() {
        // Idling first runs the queued broadcast or PendingIntent, so the service start it
        // triggers gets recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every recorded service start and passes on only ACTION_MEDIA_BUTTON intents,
        // dropping the rest. startCommand is given flags 0 and start id 1.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (Intent.ACTION_MEDIA_BUTTON.equals(started.getAction())) service.withIntent(started).startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void notificationActionsAndAMediaButtonPauseResumeAndJump() throws Exception {
        playAudiobook.execute(new SetPlaylistAudiobookIdParam("ab-1001", true, false, null, false)).subscribe();
        await("playing", () -> player.isPlaying() && posted() != null);
        // The actions are read once while playing. The awaits below show that index 1 pauses and
        // index 2 moves to the next item.
        Notification.Action[] actions = posted().actions;

        actions[1].actionIntent.send();
        deliverMediaButtons();
        await("paused by the notification", () -> !player.getPlayWhenReady());

        // setPackage limits delivery to this app's receivers. The extra carries an ACTION_DOWN
        // KEYCODE_MEDIA_PLAY event, which resumes playback.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        deliverMediaButtons();
        await("playing again by a headset's button", () -> player.isPlaying());

        actions[2].actionIntent.send();
        deliverMediaButtons();
        // Fast forward goes past the end of the first item, so the playlist's current index
        // becomes 1.
        await("fast forward past the 2 s chapter", () -> playlists.value().getCurrItemIndex() == 1);
    }

    @Test
    public void afterChangingBookTheNotificationShowsTheCurrentState() throws Exception {
        PlaybackController controls = AndroidHost.fromGraph("playbackControllerProvider");
        playAudiobook.execute(new SetPlaylistAudiobookIdParam("ab-1001", true, false, null, false)).subscribe();
        await("playing", () -> player.isPlaying());
        controls.pause();
        await("paused", () -> !player.getPlayWhenReady());

        playAudiobook.execute(new SetPlaylistAudiobookIdParam("ab-1004", true, false, null, false)).subscribe();
        // Waits for the new book's title and a large icon, so the notification has been rebuilt
        // for ab-1004 rather than left over from ab-1001.
        await("the other book playing, its cover in the notification", () -> {
            Notification n = posted();
            return player.isPlaying() && n != null && n.getLargeIcon() != null
                    && "A Small History of Clocks".equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        });
        // A further 300 ms lets any late update land, so the checks below see the settled
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Notification n = posted();
        // A pause button in slot 1 and FLAG_ONGOING_EVENT both show the playing state, not the
        // paused state left from the first book.
        assertEquals(app.getString(R.string.button_pause), n.actions[1].title.toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
