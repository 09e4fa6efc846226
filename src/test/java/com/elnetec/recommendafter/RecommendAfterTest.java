package com.elnetec.recommendafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.elnetec.AndroidHost;
import com.elnetec.TaskDriver;
import com.elnetec.ViewIds;
import com.elnetec.domain.feature.playback.PlaybackControls;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.interactor.SetPlaylistAudiobookIdParam;
import com.elnetec.source.notification.type.AccountType;
import com.elnetec.source.relay.OptionalStateRelay;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.util.function.Supplier;
import org.junit.BeforeClass;
import com.elnetec.nolicense.NoLicenseDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "You may also like" after a book ends: the autoplay countdown, the book it then plays, Resume once
 * it ran out, and the no-licence sheet after a paid book's sample.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendAfterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void theCountdownRunsDownAndAutoplayPlaysABookTheUserMayHear() throws Exception {
        TaskDriver screens = new TaskDriver();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.ANONYMOUS, null, null, null, null, null)).blockingGet();
        screens.launch(null).view(ViewIds.bottomBar);
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        SimpleExoPlayer player = AndroidHost.fromGraph("simpleExoPlayerProvider");
        MediaDownloadCommandHandler play = AndroidHost.fromGraph("mediaDownloadCommandHandlerProvider");
        // the free book's sound is short: it ends, and its recommendations come on a screen of their own
        play.execute(new SetPlaylistAudiobookIdParam("ab-1008", true, false, null, false)).subscribe();
        Supplier<String> counter = () -> ((TextView) screens.view(ViewIds.bigProgressCounter)).getText().toString();
        screens.await("a countdown", () -> !counter.get().isEmpty());
        int first = Integer.parseInt(counter.get());
        screens.await("the countdown moving", () -> Integer.parseInt(counter.get()) < first);

        // at its end the first recommendation plays: of the related books, the one this user may hear
        screens.await("ab-1004 playing", () -> player.isPlaying() && playlists.value() != null && playlists.value().getAudiobookId().equals("ab-1004"));
        assertEquals("ab-1004", playlists.value().getAudiobookId());
        assertTrue(player.isPlaying());

        // the countdown ran out: Resume autoplay (as the screen's button calls it) starts it again
        PlaybackControls autoplay = AndroidHost.fromGraph("playbackControlsProvider");
        autoplay.play();
        assertEquals(15, (int) autoplay.observeProgress().blockingFirst().getFirst());
        autoplay.pause();
    }

    @Test
    public void whenNoRecommendedBookMayBeHeardAutoplayPlaysASampleAndTheNoLicenceSheetTellsWhy() throws Exception {
        TaskDriver app = new TaskDriver();
        app.launch(null).click("Confirm");
        // the books related to this free one are all paid
        app.launch("elnetec://audiobook/ab-1001").click("Listen");
        app.await("the no-licence sheet", () -> app.dialog() instanceof NoLicenseDialog);
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        assertEquals("ab-1002", playlists.value().getAudiobookId());
        assertEquals(playlists.value().getSampleDurationInMs(), playlists.value().getPositionInMs());
    }
}
