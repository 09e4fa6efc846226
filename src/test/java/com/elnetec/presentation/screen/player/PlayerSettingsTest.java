/*
 * Robolectric tests that change playback and download settings through the settings screen's
 * dialogs, then check the result on the ExoPlayer, the playback controller, the sleep-timer
 * repository and the stored player settings, all taken from the app's graph. The setup signs in,
 * launches the Yours deep link, opens Settings from its menu and waits for a preference fragment
 * with a loaded screen. Each test clicks a preference by its key string, waits for the dialog with
 * a known tag, changes its views and presses the positive button. The book is loaded and played
 * only after the dialog is confirmed, so the new values are already stored when playback begins.
 */
package com.elnetec.presentation.screen.player;

import static com.elnetec.AndroidHost.fromGraph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.elnetec.AndroidHost;
import com.elnetec.TaskDriver;
import com.elnetec.domain.feature.ServicesTest;
import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.domain.feature.playback.state.SeekDirection;
import com.elnetec.lite.R;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.yours.YoursFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.util.Calendar;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playback and download settings, set on the settings screen, taking effect in the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    /**
     * Rebuilt for every test in the setup; it drives the launched activities and polls conditions
     * through await.
     */
    private TaskDriver app;
    /**
     * Set inside the await condition below, so it holds the fragment found on the poll that
     * succeeded.
     */
    private PreferenceFragmentCompat settings;
    private SimpleExoPlayer player;
    private PlaybackController controls;

    @Before
    public void openTheSettingsScreen() throws Exception {
        app = new TaskDriver();
        // Loads no book here; the tests load one with a second call once their settings are
        // confirmed.
        ServicesTest.signInAndLoad(null, false);
        player = fromGraph("simpleExoPlayerProvider");
        controls = fromGraph("playbackControllerProvider");
        // Settings open from the Yours tab's menu
        app.launch("elnetec://yours");
        // Waits for MainActivity and a resumed YoursFragment, so the settings menu item exists
        // before it is tapped.
        app.await("yours", () -> app.front() instanceof MainActivity && ((MainActivity) app.front()).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof YoursFragment && f.isResumed()));
        app.menu(R.id.settings);
        // Requires a non-null preference screen as well, because click() calls findPreference on
        // that screen.
        app.await("settings", () -> (settings = settingsFragment()) != null && settings.getPreferenceScreen() != null);
    }

    /**
     * Returns null when the front activity is not a FragmentActivity or has no preference
     * fragment, which keeps the await in the setup polling.
     */
    private PreferenceFragmentCompat settingsFragment() {
        if (!(app.front() instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) app.front()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) return (PreferenceFragmentCompat) f;
        }
        return null;
    }

    /**
     * Takes a string resource id, resolves it to the preference key text and clicks the matching
     * preference.
     */
    private void click(int key) {
        settings.findPreference(app.front().getString(key)).performClick();
    }

    private DialogFragment dialog(String tag) {
        FragmentActivity screen = (FragmentActivity) app.front();
        // Idling the main looper after the tag appears lets the dialog build its views before
        // callers use findViewById on them.
        app.await(tag + " shown", () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void confirm(DialogFragment dialog) {
        // Works only on a MaterialDialog; pressing its positive button is what applies the
        // dialog's values.
        DialogActionExtKt.getActionButton((MaterialDialog) dialog.getDialog(), WhichButton.POSITIVE).performClick();
    }

    /** Moves a seek bar as a user's finger does. */
    private static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone reports fromUser as false, so the listener is called again with true,
        // the same way a drag reports it.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void jumpAndRewindOnResumeTimesTakeEffect() throws Exception {
        // Slider position 0 gives a one-second jump: from a pause at position P, the jump must
        // land at P + 1000 ms, give or take 300 ms.
        click(R.string.pref_key_jump_forward_time_in_s);
        DialogFragment jump = dialog("JumpTimeDialog");
        slide(jump.getDialog().findViewById(R.id.seekBar), 0);
        confirm(jump);
        ServicesTest.signInAndLoad("ab-1011", true);
        app.await("played half a second", () -> player.isPlaying() && player.getCurrentPosition() >= 500);
        controls.pause();
        app.await("paused", () -> !player.getPlayWhenReady());
        long paused = player.getCurrentPosition();
        controls.jump(SeekDirection.FORWARD);
        // Runs the queued seek before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paused + 1000, player.getCurrentPosition(), 300);

        click(R.string.pref_key_auto_rewind_time_in_s);
        DialogFragment rewind = dialog("AutoRewindDialog");
        ((CompoundButton) rewind.getDialog().findViewById(R.id.automaticallySwitch)).setChecked(false);
        slide(rewind.getDialog().findViewById(R.id.seekBar), 1);
        confirm(rewind);
        paused = player.getCurrentPosition();
        controls.play();
        app.await("resumed", () -> player.isPlaying());
        // a second back from the progress last saved (the automatic rewind goes back nothing so soon)
        long back = paused - player.getCurrentPosition();
        // With a pause at 5000 ms, the resume must land between 3400 and 4000 ms, which leaves 600
        // ms of slack past the second.
        assertTrue(String.valueOf(back), back >= 1000 && back < 1600);
        // a jump after the resume lands where asked, a second on from where the player is
        long at = player.getCurrentPosition();
        controls.jump(SeekDirection.FORWARD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(at + 1000, player.getCurrentPosition(), 300);
    }

    @Test
    public void theAutomaticSleepTimerStartsACountdownInsideItsHours() throws Exception {
        click(R.string.pref_key_auto_snooze);
        DialogFragment schedule = dialog("AutoSnoozeDialog");
        // The window begins at the current hour and ends two hours later, wrapping past midnight
        // (hour 23 gives an end of 1), so now is always inside it.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        ((com.elnetec.presentation.common.widget.NumberPickerView) schedule.getDialog().findViewById(R.id.beginNumberPicker)).setCurrent(hour);
        ((com.elnetec.presentation.common.widget.NumberPickerView) schedule.getDialog().findViewById(R.id.endNumberPicker)).setCurrent((hour + 2) % 24);
        // Position 4 of the slider means a five-minute countdown, 300000 ms, as the assertion
        // below expects.
        slide(schedule.getDialog().findViewById(R.id.snoozeTimeSeekBar), 4);
        confirm(schedule);

        ServicesTest.signInAndLoad("ab-1011", true);
        app.await("playing", () -> player.isPlaying());
        com.elnetec.snooze.SnoozeRepository snooze = fromGraph("snoozeRepositoryProvider");
        // The timer state appears only after playback has started, so the test polls for it.
        app.await("sleep timer set", () -> snooze.getSnoozeState() != null);
        assertEquals(Integer.valueOf(5 * 60_000), snooze.getSnoozeState().getTimeInMs());
    }

    @Test
    public void protectedDownloadsTurnOffAfterTheConfirmation() throws Exception {
        SwitchPreference drm = settings.findPreference(app.front().getString(R.string.pref_key_is_drm_enabled));
        // The switch starts on in a fresh app state; clicking it does not turn it off until the
        // confirmation dialog is accepted.
        assertTrue(drm.isChecked());
        drm.performClick();
        confirm(dialog("ToggleDrmDialog"));
        app.await("switched off", () -> !drm.isChecked());
        // Checks the stored setting as well as the switch itself.
        assertFalse(((com.elnetec.data.analytics.PlayerSettings) fromGraph("playerSettingsProvider")).isDrmEnabled());
    }
}
