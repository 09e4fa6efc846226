/*
 * Checks browsing flows from Home, where LauncherStart leaves a new user. It drives the screens
 * through visible texts and links with TaskDriver and asserts the current fragment and what it
 * shows. Server-side results are read back with TaskDriver.serverGet. Analytics events are read
 * from the log shadow's FirebaseAnalytics tag.
 */
package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.elnetec.app.config.ShelfFragment;
import com.elnetec.cards.CardsFragment;
import com.elnetec.category.view.CategoryFragment;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.i.b.productlist.ProductListFragment;
import com.elnetec.login.LoginFragment;
import com.elnetec.presentation.pack.PackFragment;
import com.elnetec.presentation.screen.main.categories.CategoriesFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Browsing the catalogue: categories, lists, packs, the cards, favourites and the shelf. */
public class BrowseTest extends LauncherStart {

    @Test
    public void categoryShowsItsProductsAndOpensItsSubcategories() {
        // click returns the driver, so steps chain.
        app.click("Categories").click("Non-fiction");
        app.find("A Small History of Clocks");
        app.click("Subcategories");
        assertTrue(app.screen() instanceof CategoriesFragment);
        app.click("History");
        assertTrue(app.screen() instanceof CategoryFragment);
        app.find("Historia zegarow");
    }

    @Test
    public void cyclesCardViewsItsItems() {
        app.launch("elnetec://cycle/cy-1").click("View items");
        assertTrue(app.screen() instanceof PackFragment);
        app.find("The Quiet Harbour");
        app.find("Harbour Lights Return");
    }

    @Test
    public void cardsPagerMovesToTheNextCard() {
        app.launch("elnetec://category/cat-crime").click("The Quiet Harbour");
        assertTrue(app.screen() instanceof CardsFragment);
        ViewPager pager = app.view(ViewPager.class);
        // Starts on the card that was clicked; moving to index 1 must bring up the next product's
        // title.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        // settle lets the pager's new page render before its text is searched.
        app.settle().find("Ciche Miasto");
    }

    @Test
    public void cardsFavouriteChangesTheServersFavourites() throws Exception {
        app.launch("elnetec://audiobook/ab-1007");
        app.find("Die Alte Karte");
        // Confirms the book is absent first, so the later wait proves the tap added it.
        assertFalse(TaskDriver.serverGet("me/favourites").contains("ab-1007"));
        app.tap(app.view(ViewIds.favouriteActionView));
        // The change reaches the server asynchronously, so the list is polled rather than read
        // once.
        app.await("favourite on the server", () -> serverFavourites().contains("ab-1007"));
        // The first tap must log the add event and no remove event.
        assertTrue(tracked("pc_click_tb_fav_add") && !tracked("pc_click_tb_fav_remove"));
        app.tap(app.view(ViewIds.favouriteActionView));
        app.await("favourite gone from the server", () -> !serverFavourites().contains("ab-1007"));
        assertTrue(tracked("pc_click_tb_fav_remove"));
    }

    @Test
    public void aListPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        // Taken from the app's own graph, so toggling it affects the requests of the list that is
        // already on screen.
        PlayerSettings settings = AndroidHost.fromGraph("playerSettingsProvider");
        // limit=2 keeps pages small so the end is reached quickly; the URL is encoded to fit one
        // link segment, followed by the title All.
        app.launch("elnetec://product-list/" + Uri.encode(AndroidHost.serverUrl() + "/v2/products?limit=2") + "/All");
        assertTrue(app.screen() instanceof ProductListFragment);
        RecyclerView list = app.view(RecyclerView.class);
        // Item count after the first page, the baseline for both checks below.
        int shown = list.getAdapter().getItemCount();
        // offline mode fails the next page's request
        settings.setOfflineMode(true);
        list.scrollToPosition(shown - 1);
        list.scrollBy(0, 10);
        app.settle();
        // The failed request must add nothing, leaving the count at shown.
        assertEquals(shown, list.getAdapter().getItemCount());
        settings.setOfflineMode(false);
        // Each poll scrolls up and back so the list sees a fresh scroll; await repeats until the
        // count grows.
        app.await("the next page", () -> {
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
            return list.getAdapter().getItemCount() > shown;
        });
    }

    @Test
    public void anonymousFavouritesOfferSignIn() {
        app.click("Yours").click("Favourites").click("Sign in");
        assertTrue(app.screen() instanceof LoginFragment);
    }

    @Test
    public void shelfTabsShowTheFavouriteBooksAndSeries() {
        // One book and one series are favourited through links before the shelf opens.
        app.launch("elnetec://favourite/ab-1008");
        app.launch("elnetec://favourite/cy-1");
        app.launch("elnetec://shelf");
        assertTrue(app.screen() instanceof ShelfFragment);
        app.find("Bajki na dobranoc");
        // The Series tab must list the favourited cycle.
        app.click("Series").find("Harbour series");
    }

    private static boolean tracked(String event) {
        // An event counts when a message under the tag starts with "event " and its name, so a
        // name that prefixes another matches both.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event " + event));
    }

    private static String serverFavourites() {
        try {
            // Checked exceptions become AssertionError so the call fits inside await's lambda.
            return TaskDriver.serverGet("me/favourites");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
