/*
 * Builds the container activity directly with Robolectric from the change-password intent and
 * checks that it hosts the change-password fragment with its layout's button and toolbar. It then
 * shows the logout confirmation dialog over that activity and compares the dialog's message with
 * the string resource. The main looper is idled after setup and after show, so posted fragment
 * transactions have run before the fragment manager is searched.
 */
package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.elnetec.changepassword.ChangePasswordFragment;
import com.elnetec.dialog.LogoutConfirmDialog;
import com.elnetec.lite.R;
import com.elnetec.navigation.IntentFactory;
import com.elnetec.presentation.screen.container.ContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens of each kind with their layouts: an activity hosting a fragment type, and a dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void containerOpensItsFragmentTypeThroughTheNavigatorAndShowsADialog() {
        AndroidHost.runPlaybackService();
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                IntentFactory.INSTANCE.builder(RuntimeEnvironment.getApplication()).changePasswordIntent())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = null;
        // The last matching fragment in the manager's list is kept; null means the navigator did
        // not place one.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangePasswordFragment) shown = f;
        }
        assertNotNull(shown);
        Button change = activity.findViewById(ViewIds.changePasswordButton);
        // no valid credentials typed yet
        assertFalse(change.isEnabled());
        assertNotNull(activity.findViewById(ViewIds.toolbar));

        // The dialog is shown under its tag and found again by the same tag, so the fragment read
        // is the one just added.
        new LogoutConfirmDialog().show(activity.getSupportFragmentManager(), LogoutConfirmDialog.Companion.getTAG());
        shadowOf(Looper.getMainLooper()).idle();
        LogoutConfirmDialog dialog =
                (LogoutConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag(LogoutConfirmDialog.Companion.getTAG());
        Dialog window = dialog.getDialog();
        assertTrue(window.isShowing());
        // The message view's id comes from the dialog library's own resources.
        TextView message = window.findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        assertEquals(activity.getString(R.string.dialog_confirm_logout_content), message.getText().toString());
    }
}
