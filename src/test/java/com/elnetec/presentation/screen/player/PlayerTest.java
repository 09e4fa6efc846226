/*
 * Robolectric tests of the player screen's tabs, controls, menus and dialogs. The setup loads a
 * book, takes the ExoPlayer and the playback state relay from the app's graph, launches the main
 * screen, waits for the book's title and opens the player from the sticky player. Each test works
 * views by id or by text, then polls the player (playing, position, speed) or the relay's current
 * item index until the expected state arrives. The helpers find fragments by class and dialogs by
 * tag on whichever activity is in front, and idle the main looper so that dialog views exist
 * before they are searched.
 */
package com.elnetec.presentation.screen.player;

import static com.elnetec.AndroidHost.fromGraph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.elnetec.AndroidHost;
import com.elnetec.TaskDriver;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.domain.feature.ServicesTest;
import com.elnetec.lite.R;
import com.elnetec.presentation.common.widget.ActionView;
import com.elnetec.presentation.common.widget.seekbar.PlayerSeekBarListener;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsDialog;
import com.elnetec.presentation.screen.player.controls.PlayerControlsFragment;
import com.elnetec.presentation.screen.player.playlist.PlaylistFragment;
import com.elnetec.snooze.SnoozeRepository;
import com.elnetec.source.relay.OptionalStateRelay;
import com.google.android.exoplayer2.SimpleExoPlayer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player screen's tabs and controls, opened from the sticky player of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    private SimpleExoPlayer player;
    /**
     * Its value() holds the current playlist state; getCurrItemIndex tells the tracks apart, 0 for
     * the first and 1 for the second.
     */
    private OptionalStateRelay.PlaybackStateRelay playlists;
    private TaskDriver app;

    /** A free book is loaded, the app is launched, and its sticky player opens the player. */
    @Before
    public void openThePlayerFromTheStickyPlayer() throws Exception {
        app = new TaskDriver();
        ServicesTest.signInAndLoad("ab-1011", false);
        player = fromGraph("simpleExoPlayerProvider");
        playlists = fromGraph("playbackStateRelayProvider");
        app.launch(null);
        View open = app.view(R.id.openPlayerBtn);
        // The open button is clicked only once the book's title is on screen.
        app.find("Gezeitentafel");
        open.performClick();
        app.await("player", () -> app.front() instanceof PlayerActivity);
    }

    private FragmentActivity screen() {
        return (FragmentActivity) app.front();
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Returns the first attached fragment of the given class; get() throws when there is none,
        // which fails the test.
        return screen().getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private View dialogView(String tag) {
        app.await(tag + " shown", () -> screen().getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen().getSupportFragmentManager().findFragmentByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        // Falls back to the dialog window's decor view when the fragment has no view of its own,
        // so findViewById still reaches a MaterialDialog's content.
        return dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
    }

    /** Picks a menu dialog's action by its title without waiting for the screen to settle (a countdown runs). */
    private void pick(String title) {
        View v = app.find(title);
        while (!(v instanceof ActionView)) v = (View) v.getParent();
        v.findViewById(R.id.root).performClick();
    }

    @Test
    public void infoTabShowsTheBookAndItsDescription() {
        ViewPager pages = screen().findViewById(R.id.pager);
        // Switches the pager to the details tab by the enum's index, not by a swipe.
        pages.setCurrentItem(PlayerTab.DETAILS.getIndex());
        app.await("description", () -> app.texts().contains("a free book that nothing else is related to"));
        assertTrue(app.shows("Gezeitentafel"));
    }

    @Test
    public void controlsTabPlaysPausesSeeksAndSkipsTracks() {
        View playPause = screen().findViewById(R.id.playPause);
        playPause.performClick();
        app.await("playing", () -> player.isPlaying());
        playPause.performClick();
        // Pausing is checked through getPlayWhenReady, the requested state, rather than isPlaying.
        app.await("paused", () -> !player.getPlayWhenReady());

        screen().findViewById(R.id.nextButton).performClick();
        app.await("second track", () -> playlists.value().getCurrItemIndex() == 1);
        Fragment controls = fragment(PlayerControlsFragment.class);
        ((PlayerSeekBarListener) controls).onSeekStopped(1500);
        app.await("seeked in the second track", () -> player.getCurrentPosition() == 1500);
        // The seek stays within the current track; the index is still 1.
        assertEquals(1, playlists.value().getCurrItemIndex());
        screen().findViewById(R.id.previousButton).performClick();
        app.await("first track", () -> playlists.value().getCurrItemIndex() == 0);
    }

    @Test
    public void oneTapOnJumpBackJumpsOnceAndPlayingGoesOn() throws Exception {
        // a one-second jump stays inside the first two-second track
        ((PlayerSettings) fromGraph("playerSettingsProvider")).setJumpBackTimeInS(1);
        ((PlayerSeekBarListener) fragment(PlayerControlsFragment.class)).onSeekStopped(1500);
        app.await("paused at 1.5 s", () -> player.getCurrentPosition() == 1500);
        app.tap(screen().findViewById(R.id.jumpBackLayout));
        // 1500 ms minus the one-second jump gives 500 ms, read right after the tap.
        assertEquals(500, player.getCurrentPosition());
        screen().findViewById(R.id.playPause).performClick();
        // From 500 ms, playback carries on past the first track's end into index 1.
        app.await("playing on into the second track", () -> playlists.value().getCurrItemIndex() == 1);
    }

    @Test
    public void aTapOnTheTimeSwitchesItsModeAndLeavesAutoPlayAlone() throws Exception {
        PlayerSettings settings = fromGraph("playerSettingsProvider");
        boolean trackTime = settings.isTrackTimeMode();
        boolean autoPlay = settings.isAutoPlay();
        // Records both flags first, so the test can show that one tap flips the time mode and
        // leaves autoplay unchanged.
        screen().findViewById(R.id.timeText).performClick();
        assertEquals(!trackTime, settings.isTrackTimeMode());
        assertEquals(autoPlay, settings.isAutoPlay());
    }

    @Test
    public void playlistTabListsTheTracksAndPlaysTheOneTapped() {
        ViewPager pages = screen().findViewById(R.id.pager);
        pages.setCurrentItem(PlayerTab.PLAYLIST.getIndex());
        RecyclerView tracks = fragment(PlaylistFragment.class).requireView().findViewById(R.id.recyclerView);
        // The book has two tracks, so the list must bind exactly two rows.
        app.await("tracks listed", () -> tracks.getChildCount() == 2);
        // Goes from the row's title text to its item view, and clicks the whole row.
        tracks.findContainingItemView(app.find("Teil 2")).performClick();
        app.await("second track playing", () -> playlists.value().getCurrItemIndex() == 1 && player.isPlaying());
    }

    @Test
    public void speedMenuSetsASpeedAndTheCustomSpeedDialogAnyOther() {
        screen().findViewById(R.id.speedBtn).performClick();
        app.click("1.50x");
        app.await("speed 1.5", () -> player.getPlaybackParameters().speed == 1.5f);
        TextView label = screen().findViewById(R.id.speedText);
        // The label must be visible and show the same text as the chosen menu entry.
        app.await("speed shown", () -> label.isShown() && label.getText().toString().equals("1.50x"));

        screen().findViewById(R.id.speedBtn).performClick();
        // The custom speed action in the first dialog opens a second dialog with its own tag.
        dialogView("PlaybackSpeedDialog").findViewById(R.id.customSpeedActionView).findViewById(R.id.root).performClick();
        SeekBar bar = dialogView("PlaybackSpeedDialog2").findViewById(R.id.seekBar);
        bar.setProgress(30);
        // As with a drag, the listener gets fromUser true; seek-bar position 30 gives a speed of
        // 2.0.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30, true);
        app.await("speed 2.0", () -> player.getPlaybackParameters().speed == 2.0f);
    }

    @Test
    public void sleepTimerMenuStartsACountdownAndTheCustomDialogOneOfItsOwnLength() throws Exception {
        SnoozeRepository sleepTimer = fromGraph("snoozeRepositoryProvider");
        TextView timer = screen().findViewById(R.id.snoozeText);
        // Playback is started first, and the countdown is checked only after that.
        screen().findViewById(R.id.playPause).performClick();
        app.await("playing", () -> player.isPlaying());
        screen().findViewById(R.id.snoozeBtn).performClick();
        // The entry's title is built from the plurals resource for 15, so it matches whatever
        // locale the app shows.
        pick(app.front().getResources().getQuantityString(R.plurals.minutes, 15, 15));
        // A count strictly between 0 and 900000 ms shows that the timer has started and already
        // ticked.
        app.await("counting down from 15 minutes", () -> sleepTimer.getSnoozeCount() > 0 && sleepTimer.getSnoozeCount() < 15 * 60_000);
        assertTrue(timer.isShown());
        // Allows 15:00 or 14:50 to 14:59, since a few seconds may pass before the text is read.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("15:00|14:5\\d"));

        screen().findViewById(R.id.snoozeBtn).performClick();
        pick(app.front().getString(R.string.dialog_snooze_menu_option_custom_title));
        SeekBar bar = dialogView("CountdownDialog").findViewById(R.id.seekBar);
        // Only setProgress is called here, with no listener call; position 4 becomes five minutes
        // when the positive button is pressed.
        bar.setProgress(4);
        DialogFragment dialog = (DialogFragment) screen().getSupportFragmentManager().findFragmentByTag("CountdownDialog");
        DialogActionExtKt.getActionButton((MaterialDialog) dialog.getDialog(), WhichButton.POSITIVE).performClick();
        app.await("five minutes", () -> sleepTimer.getSnoozeState().getTimeInMs() == 5 * 60_000);
        // The optional leading zero accepts either 05:00 or 5:00 as the format.
        app.await("five minutes shown", () -> timer.getText().toString().matches("0?(5:00|4:5\\d)"));
    }

    @Test
    public void theActionsSheetSharesTheBooksLink() {
        app.menu(R.id.more).click("Share");
        // app.outside collects intents sent outside the app; the first one must be a chooser that
        // wraps an ACTION_SEND carrying the book's title.
        app.await("share started", () -> !app.outside.isEmpty());
        assertEquals(Intent.ACTION_CHOOSER, app.outside.get(0).getAction());
        Intent send = app.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("Gezeitentafel"));
    }

    @Test
    public void theAttachmentButtonAndTheAttachmentsNotificationOpenItsDetails() throws Exception {
        // the free book's attachments are at 0.5-1.8 s and 2.5-3.8 s; no other book plays after its end
        app.launch("elnetec://audiobook/ab-1001");
        ((PlayerSettings) fromGraph("playerSettingsProvider")).setAutoPlay(false);
        app.find("Listen").performClick();
        app.await("the attachment button", () -> app.front() instanceof PlayerActivity && screen().findViewById(R.id.attachmentRoot).isShown());
        // paused inside the first one's window, its button opens it
        screen().findViewById(R.id.playPause).performClick();
        // The tap on the cover lands while playback is paused inside the first attachment's
        // window.
        app.tap(screen().findViewById(R.id.attachmentCoverRoot));
        app.await("the first attachment's details", () -> app.dialog() instanceof AttachmentDetailsDialog && app.shows("Map of the harbour"));

        // out of the player (which would open an attachment itself), playing on from the sticky player: the second
        // one's notification opens it through its deeplink
        app.dialog().dismiss();
        // Back leaves the player for MainActivity, where the sticky player's play button resumes
        // the book.
        app.front().onBackPressed();
        app.await("the main screen", () -> app.front() instanceof MainActivity);
        app.view(R.id.playPauseRoot).performClick();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // A one-element array lets the polling lambda hand out the notification it matched by its
        // text.
        Notification[] posted = new Notification[1];
        app.await("the second attachment's notification", () -> (posted[0] = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "The author's note".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().orElse(null)) != null);
        // Sends the intent saved in the notification's content PendingIntent, just as tapping the
        // notification would.
        app.send(shadowOf(posted[0].contentIntent).getSavedIntent());
        app.await("the second attachment's details", () -> app.dialog() instanceof AttachmentDetailsDialog && app.shows("The author's note"));
    }
}
