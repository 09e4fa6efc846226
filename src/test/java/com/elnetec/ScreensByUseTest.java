package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The list, card and sign-in screens used as a person does, from a deeplink. */
@RunWith(RobolectricTestRunner.class)
public class ScreensByUseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void paidCardShowsItsPrice() throws Exception {
        ScreensDriver d = new ScreensDriver("elnetec://audiobook/ab-1002");
        assertTrue(d.until(() -> d.shows("Price: 20.99 PLN")));
        assertTrue(d.shows("Ciche Miasto"));
    }

    @Test
    public void categoryShowsItsSortAndSortsByTheChosenOne() throws Exception {
        ScreensDriver d = new ScreensDriver("elnetec://category/cat-crime");
        assertTrue(d.until(() -> d.shows(d.front().getString(R.string.sort_default)) && d.shows("The Quiet Harbour")));
        d.front().findViewById(ViewIds.sortRoot).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
        assertTrue(d.until(() -> d.shows(d.front().getString(R.string.sort_alphabetically))));
        assertTrue(d.until(() -> "Ciche Miasto".equals(firstTitle(d.front()))));
    }

    @Test
    public void searchTakesTypedQueriesAndTellsWhenNothingIsFound() throws Exception {
        ScreensDriver d = new ScreensDriver("elnetec://search");
        assertTrue(d.until(() -> find(d.front().getWindow().getDecorView(), SearchView.class) != null));
        SearchView box = find(d.front().getWindow().getDecorView(), SearchView.class);
        box.setQuery("Ciche", false);
        assertTrue(d.until(() -> d.shows("Ciche Miasto")));
        box.setQuery("zzzqx", false);
        assertTrue(d.until(() -> d.shows(d.front().getString(R.string.empty_search_list))));
    }

    @Test
    public void languagesScreenShowsTheLanguagesSaved() throws Exception {
        ScreensDriver d = new ScreensDriver("elnetec://search");
        assertTrue(d.until(() -> fragment(d.front(), SearchFragment.class) != null));
        d.front().startActivity(IntentFactory.INSTANCE.builder(d.front()).settingsIntent());
        assertTrue(d.until(() -> fragment(d.front(), PreferenceFragmentCompat.class) != null));
        fragment(d.front(), PreferenceFragmentCompat.class)
                .findPreference(d.front().getString(R.string.pref_key_preferred_languages)).performClick();
        assertTrue(d.until(() -> d.shows("Deutsch")));
        toggle(d, "Deutsch");
        toggle(d, "English");
        assertEquals("Polski=true English=false Deutsch=true ", rows(d.front()));
    }

    @Test
    public void wrongPasswordTellsSo() throws Exception {
        ScreensDriver d = new ScreensDriver("elnetec://login");
        assertTrue(d.until(() -> d.front().findViewById(ViewIds.loginButton) != null));
        for (int id : new int[] {ViewIds.emailInput, ViewIds.loginInput}) {
            ((EditText) d.front().findViewById(id)).setText("nobody@example.com");
        }
        ((EditText) d.front().findViewById(ViewIds.passwordInput)).setText("wrong-password");
        d.until(() -> d.front().findViewById(ViewIds.loginButton).isEnabled());
        d.front().findViewById(ViewIds.loginButton).performClick();
        assertTrue(d.until(() -> d.shows(d.front().getString(R.string.auth_error_bad_credentials))));
    }

    /** Ticks or unticks the language's row and waits for the screen's reload after the save. */
    private static void toggle(ScreensDriver d, String language) throws Exception {
        ContentLangsFragment screen = fragment(d.front(), ContentLangsFragment.class);
        ContentLangsModel before = screen.getPresModel();
        RecyclerView list = screen.requireView().findViewById(ViewIds.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (language.contentEquals(((TextView) row.findViewById(ViewIds.text)).getText())) {
                row.findViewById(ViewIds.checkBox).performClick();
            }
        }
        assertTrue(d.until(() -> screen.getPresModel() != before));
        d.until(() -> true);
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
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(ViewIds.title);
            if (title != null) return title.getText().toString();
        }
        return null;
    }

    private static <T> T fragment(Activity activity, Class<T> type) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
