/*
 * Robolectric tests that open list, card, search, settings and sign-in screens by deeplink and use
 * them with typed text, taps and menu picks, then wait for the result on screen. Each test builds
 * its own TaskDriver before it runs, so no screen state carries over between tests, and the server
 * URL is asked for once for the class. Private helpers find a fragment of a given type in the
 * front activity and read the rows of the screen's RecyclerView: the first title for the sort, and
 * each row's label and tick for the languages.
 */
package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetec.content.languages.ContentLangsFragment;
import com.elnetec.content.languages.ContentLangsModel;
import com.elnetec.lite.R;
import com.elnetec.navigation.IntentFactory;
import com.elnetec.search.SearchFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The list, card and sign-in screens used as a person does, from a deeplink. */
@RunWith(RobolectricTestRunner.class)
public class ScreensByUseTest {
    private TaskDriver d;

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once for the class before any driver exists; the returned URL is dropped.
        AndroidHost.serverUrl();
    }

    @Before
    public void start() {
        d = new TaskDriver();
    }

    @Test
    public void paidCardShowsItsPrice() throws Exception {
        d.launch("elnetec://audiobook/ab-1002").find("Price: 20.99 PLN ");
        assertTrue(d.shows("Ciche Miasto"));
    }

    @Test
    public void categoryShowsItsSortAndSortsByTheChosenOne() throws Exception {
        // The default sort's label shows before any choice is made.
        d.launch("elnetec://category/cat-crime").find(d.front().getString(R.string.sort_default));
        d.find("The Quiet Harbour");
        d.tap(d.view(ViewIds.sortRoot));
        // The tap opened the latest popup; its click listener is called directly with the fourth
        // item, after which the label must read alphabetical and the first row's title must
        // change.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
        d.find(d.front().getString(R.string.sort_alphabetically));
        d.await("Ciche Miasto first", () -> "Ciche Miasto".equals(firstTitle(d.front())));
    }

    @Test
    public void searchTakesTypedQueriesAndTellsWhenNothingIsFound() throws Exception {
        SearchView box = d.launch("elnetec://search").view(SearchView.class);
        // With submit false the query is only typed, so results must follow from typing alone; an
        // unmatched query then brings the empty-list message.
        box.setQuery("Ciche", false);
        d.find("Ciche Miasto");
        box.setQuery("zzzqx", false);
        d.find(d.front().getString(R.string.empty_search_list));
    }

    @Test
    public void languagesScreenShowsTheLanguagesSaved() throws Exception {
        // Waits for the search fragment before starting Settings from that activity, then clicks
        // the preferred-languages preference directly rather than through its row.
        d.launch("elnetec://search").await("the search", () -> fragment(d.front(), SearchFragment.class) != null);
        d.front().startActivity(IntentFactory.INSTANCE.builder(d.front()).settingsIntent());
        d.await("the settings", () -> fragment(d.front(), PreferenceFragmentCompat.class) != null);
        fragment(d.front(), PreferenceFragmentCompat.class)
                .findPreference(d.front().getString(R.string.pref_key_preferred_languages)).performClick();
        d.find("Deutsch");
        toggle("Deutsch");
        toggle("English");
        // Rows print in list order as label=ticked: after the two toggles Deutsch is ticked,
        // English is not, and Polski stays ticked.
        assertEquals("Polski=true English=false Deutsch=true ", rows(d.front()));
    }

    @Test
    public void wrongPasswordTellsSo() throws Exception {
        d.launch("elnetec://login").type(ViewIds.loginInput, "nobody@example.com").type(ViewIds.passwordInput, "wrong-password");
        d.tap(d.view(ViewIds.loginButton));
        d.find(d.front().getString(R.string.auth_error_bad_credentials));
    }

    /** Ticks or unticks the language's row and waits for the screen's reload after the save. */
    private void toggle(String language) {
        ContentLangsFragment screen = fragment(d.front(), ContentLangsFragment.class);
        // The model is compared by identity below: the wait ends once the fragment holds a
        // different model object after the save's reload, and the driver then steps once more so
        // the rows show it.
        ContentLangsModel before = screen.getPresModel();
        RecyclerView list = screen.requireView().findViewById(ViewIds.recyclerView);
        // Only rows currently laid out are searched; a language outside them is never tapped, and
        // the wait below then runs out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (language.contentEquals(((TextView) row.findViewById(ViewIds.text)).getText())) {
                d.tap(row.findViewById(ViewIds.checkBox));
                break;
            }
        }
        d.await("the saved languages", () -> screen.getPresModel() != before);
        d.step();
    }

    private static String rows(Activity activity) {
        RecyclerView list = fragment(activity, ContentLangsFragment.class).requireView().findViewById(ViewIds.recyclerView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(((TextView) row.findViewById(ViewIds.text)).getText()).append('=')
                    .append(((CheckBox) row.findViewById(ViewIds.checkBox)).isChecked()).append(' ');
        }
        return shown.toString();
    }

    private static String firstTitle(Activity activity) {
        // Returns the title of the first laid-out child that has a title view, skipping children
        // without one; null when none has one.
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(ViewIds.title);
            if (title != null) return title.getText().toString();
        }
        return null;
    }

    private static <T> T fragment(Activity activity, Class<T> type) {
        // Null for an activity without a support fragment manager or when no fragment matches;
        // otherwise the first match in the manager's list.
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
