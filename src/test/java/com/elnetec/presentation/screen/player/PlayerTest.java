package com.elnetec.presentation.screen.player;

import static com.elnetec.AndroidHost.fromGraph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnetec.AndroidHost;
import com.elnetec.snooze.SnoozeRepository;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.interactor.SetPlaylistAudiobookIdParam;
import com.elnetec.lite.R;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.presentation.screen.splash.SplashActivity;
import com.elnetec.source.notification.type.AccountType;
import com.elnetec.source.relay.OptionalStateRelay;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import android.os.Looper;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.elnetec.presentation.common.widget.ActionView;
import com.elnetec.presentation.screen.player.controls.PlayerControlsFragment;
import com.elnetec.presentation.screen.player.playlist.PlaylistFragment;
import com.elnetec.presentation.common.widget.seekbar.PlayerSeekBarListener;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player screen's tabs and controls, opened from the sticky player of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    private SimpleExoPlayer player;
    private OptionalStateRelay.PlaybackStateRelay playlists;
    private ActivityStack app;

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** A free book is loaded, the app is launched, and its sticky player opens the player. */
    @Before
    public void openThePlayerFromTheStickyPlayer() throws Exception {
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        LoginInteractor login = fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.ANONYMOUS, null, null, null, null, null)).blockingGet();
        player = fromGraph("simpleExoPlayerProvider");
        playlists = fromGraph("playbackStateRelayProvider");
        MediaDownloadCommandHandler play = fromGraph("mediaDownloadCommandHandlerProvider");
        play.execute(new SetPlaylistAudiobookIdParam("ab-1011", false, false, null, false)).subscribe();

        app = new ActivityStack(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        app.await("main screen with the sticky player", () -> app.top() instanceof MainActivity
                && app.top().findViewById(R.id.openPlayerBtn) != null && app.top().findViewById(R.id.openPlayerBtn).isShown());
        assertTrue(texts(app.top().getWindow().getDecorView(), new ArrayList<>()).contains("Gezeitentafel"));
        app.top().findViewById(R.id.openPlayerBtn).performClick();
        app.await("player", () -> app.top() instanceof PlayerActivity);
    }

    private FragmentActivity screen() {
        return (FragmentActivity) app.top();
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        return screen().getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private View dialogView(String tag) throws Exception {
        app.await(tag + " shown", () -> screen().getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen().getSupportFragmentManager().findFragmentByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
    }

    /** The row of a menu dialog's action that shows the given title (the row takes the clicks). */
    private static View option(View menu, String title) {
        List<View> found = new ArrayList<>();
        menu.findViewsWithText((ArrayList<View>) (List<?>) found, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title, found.isEmpty());
        View v = found.get(0);
        while (!(v instanceof ActionView)) v = (View) v.getParent();
        return v.findViewById(R.id.root);
    }

    @Test
    public void infoTabShowsTheBookAndItsDescription() throws Exception {
        ViewPager pages = screen().findViewById(R.id.pager);
        pages.setCurrentItem(PlayerTab.DETAILS.getIndex());
        app.await("description", () -> texts(pages, new ArrayList<>()).toString().contains("a free book that nothing else is related to"));
        assertTrue(texts(pages, new ArrayList<>()).contains("Gezeitentafel"));
    }

    @Test
    public void controlsTabPlaysPausesSeeksAndSkipsTracks() throws Exception {
        View playPause = screen().findViewById(R.id.playPause);
        playPause.performClick();
        app.await("playing", () -> player.isPlaying());
        playPause.performClick();
        app.await("paused", () -> !player.getPlayWhenReady());

        screen().findViewById(R.id.nextButton).performClick();
        app.await("second track", () -> playlists.value().getCurrItemIndex() == 1);
        Fragment controls = fragment(PlayerControlsFragment.class);
        ((PlayerSeekBarListener) controls).onSeekStopped(1500);
        app.await("seeked in the second track", () -> player.getCurrentPosition() == 1500);
        assertEquals(1, playlists.value().getCurrItemIndex());
        screen().findViewById(R.id.previousButton).performClick();
        app.await("first track", () -> playlists.value().getCurrItemIndex() == 0);
    }

    @Test
    public void playlistTabListsTheTracksAndPlaysTheOneTapped() throws Exception {
        ViewPager pages = screen().findViewById(R.id.pager);
        pages.setCurrentItem(PlayerTab.PLAYLIST.getIndex());
        RecyclerView tracks = fragment(PlaylistFragment.class).requireView().findViewById(R.id.recyclerView);
        app.await("tracks listed", () -> tracks.getChildCount() == 2);
        assertTrue(texts(tracks.getChildAt(1), new ArrayList<>()).contains("Teil 2"));
        tracks.getChildAt(1).performClick();
        app.await("second track playing", () -> playlists.value().getCurrItemIndex() == 1 && player.isPlaying());
    }

    @Test
    public void speedMenuSetsASpeedAndTheCustomSpeedDialogAnyOther() throws Exception {
        screen().findViewById(R.id.speedBtn).performClick();
        option(dialogView("PlaybackSpeedDialog"), "1.50x").performClick();
        app.await("speed 1.5", () -> player.getPlaybackParameters().speed == 1.5f);
        TextView label = screen().findViewById(R.id.speedText);
        app.await("speed shown", () -> label.isShown() && label.getText().toString().equals("1.50x"));

        screen().findViewById(R.id.speedBtn).performClick();
        dialogView("PlaybackSpeedDialog").findViewById(R.id.customSpeedActionView).findViewById(R.id.root).performClick();
        SeekBar bar = dialogView("PlaybackSpeedDialog2").findViewById(R.id.seekBar);
        bar.setProgress(30);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30, true);
        app.await("speed 2.0", () -> player.getPlaybackParameters().speed == 2.0f);
    }

    @Test
    public void sleepTimerMenuStartsACountdownAndTheCustomDialogOneOfItsOwnLength() throws Exception {
        SnoozeRepository sleepTimer = fromGraph("snoozeRepositoryProvider");
        TextView timer = screen().findViewById(R.id.snoozeText);
        screen().findViewById(R.id.playPause).performClick();
        app.await("playing", () -> player.isPlaying());
        screen().findViewById(R.id.snoozeBtn).performClick();
        option(dialogView("SnoozeMenuDialog"), app.top().getResources().getQuantityString(R.plurals.minutes, 15, 15)).performClick();
        app.await("counting down from 15 minutes", () -> sleepTimer.getSnoozeCount() > 0 && sleepTimer.getSnoozeCount() < 15 * 60_000);
        assertTrue(timer.isShown());
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("15:00|14:5\\d"));

        screen().findViewById(R.id.snoozeBtn).performClick();
        option(dialogView("SnoozeMenuDialog"), app.top().getString(R.string.dialog_snooze_menu_option_custom_title)).performClick();
        View custom = dialogView("CountdownDialog");
        SeekBar bar = custom.findViewById(R.id.seekBar);
        bar.setProgress(4);
        DialogFragment dialog = (DialogFragment) screen().getSupportFragmentManager().findFragmentByTag("CountdownDialog");
        DialogActionExtKt.getActionButton((MaterialDialog) dialog.getDialog(), WhichButton.POSITIVE).performClick();
        app.await("five minutes", () -> sleepTimer.getSnoozeState().getTimeInMs() == 5 * 60_000);
        app.await("five minutes shown", () -> timer.getText().toString().matches("0?(5:00|4:5\\d)"));
    }

    @Test
    public void theActionsSheetSharesTheBooksLink() throws Exception {
        shadowOf(screen()).clickMenuItem(R.id.more);
        dialogView("ActionsDialog").findViewById(R.id.shareActionView).findViewById(R.id.root).performClick();
        app.await("share started", () -> !app.external.isEmpty());
        assertEquals(Intent.ACTION_CHOOSER, app.external.get(0).getAction());
        Intent send = app.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("Gezeitentafel"));
    }
}
