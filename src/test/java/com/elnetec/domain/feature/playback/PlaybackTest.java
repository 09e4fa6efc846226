/*
 * Plays a free audiobook through the app's own graph. signInWithThePlayerRunning starts the
 * playback service, runs app start-up and signs in anonymously. It then stores the playlist relay,
 * the player and the command handler in static fields, which PlaybackNotificationTest also uses.
 * Tests start a book by executing the command handler and then poll with await, which advances
 * Robolectric's main looper in fake time while also sleeping in real time. Every setUp reassigns
 * the static fields, so each test works with its own run's graph.
 */
package com.elnetec.domain.feature.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.elnetec.AndroidHost;
import com.elnetec.domain.feature.playback.playlist.Playlist;
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.interactor.SetPlaylistAudiobookIdParam;
import com.elnetec.source.relay.OptionalStateRelay;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.source.notification.type.AccountType;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Audiobooks played through the app's player, as a product card or a link asks for them. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Runs at most 400 rounds of 10 ms fake time plus 10 ms real time, about 4 s of each. The
        // condition is checked before each round and once more for the assertion, whose failure
        // message is what.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Set by signInWithThePlayerRunning and null until it has run.
     */
    static OptionalStateRelay.PlaybackStateRelay playlists;
    static SimpleExoPlayer player;
    static MediaDownloadCommandHandler playAudiobook;

    /** The player's service runs, the app's features have started, and a user is signed in anonymously as onboarding does. */
    static ServiceController<PlaybackService> signInWithThePlayerRunning() throws Exception {
        // blockingGet makes the anonymous login finish before any book is requested.
        ServiceController<PlaybackService> service = AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.ANONYMOUS, null, null, null, null, null)).blockingGet();
        playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        player = AndroidHost.fromGraph("simpleExoPlayerProvider");
        playAudiobook = AndroidHost.fromGraph("mediaDownloadCommandHandlerProvider");
        return service;
    }

    @Before
    public void setUp() throws Exception {
        signInWithThePlayerRunning();
    }

    @Test
    public void freeAudiobookPlaysPausesAndGoesOnToTheNextItem() throws Exception {
        PlayStateManager playState = AndroidHost.fromGraph("playStateManagerProvider");
        PlaybackController controls = AndroidHost.fromGraph("playbackControllerProvider");

        // subscribe() sends the request without waiting for it, and await below polls for the
        // outcome.
        playAudiobook.execute(new SetPlaylistAudiobookIdParam("ab-1001", true, false, null, false)).subscribe();
        await("playing", () -> player.isPlaying());
        Playlist playlist = playlists.value();
        assertNotNull(playlist);
        assertEquals(2, playlist.getItems().size());
        assertEquals(0, playlist.getCurrItemIndex());
        assertEquals(LegacyPlaybackState.STARTED, playState.getPlaybackState());
        // Advancing 300 ms of fake time must move the position on, which shows that playback
        // actually runs.
        long start = player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(player.getCurrentPosition() > start);

        controls.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());
        assertEquals(LegacyPlaybackState.PAUSED, playState.getPlaybackState());
        long paused = player.getCurrentPosition();
        // The same 300 ms after pausing must leave the position unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(paused, player.getCurrentPosition());

        controls.next();
        // Waiting for both the index change and STATE_READY ensures the progress read below comes
        // from the new item.
        await("second item", () -> playlists.value().getCurrItemIndex() == 1 && player.getPlaybackState() == Player.STATE_READY);
        assertEquals(0, playlists.value().getCurrItemProgressInMs());
    }

    @Test
    public void aLinksTimeStartsPlaybackThere() throws Exception {
        // The same request as above, but with 2 as the link's time in the fourth argument. It
        // lands on the second item, index 1.
        playAudiobook.execute(new SetPlaylistAudiobookIdParam("ab-1001", true, false, 2, false)).subscribe();
        await("playing", () -> player.isPlaying());
        assertEquals(1, playlists.value().getCurrItemIndex());
    }
}
