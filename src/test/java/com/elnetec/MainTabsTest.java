/*
 * Checks each tab of the main screen after LauncherStart has opened Home as a new user. It clicks
 * the tab labels and asserts the driver's current fragment and the texts it shows.
 */
package com.elnetec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnetec.category.view.CategoryFragment;
import com.elnetec.downloads.DownloadsFragment;
import com.elnetec.presentation.screen.main.binding.HomeFragment;
import com.elnetec.presentation.screen.main.categories.CategoriesFragment;
import com.elnetec.presentation.screen.main.inbox.InboxFragment;
import com.elnetec.yours.YoursFragment;
import org.junit.Test;

/** The main screen's tabs, from the app's start as a new user. */
public class MainTabsTest extends LauncherStart {

    @Test
    public void homeShowsTheServersSections() {
        assertTrue(app.screen() instanceof HomeFragment);
        // the "New" item set, newest first
        app.find("New");
        app.find("Stars Over the Bay");
    }

    @Test
    public void categoriesListsTheCategoriesAndOpensOne() {
        app.click("Categories");
        // Fantasy and Crime both come from the category list; opening Crime must show one of its
        // books.
        assertTrue(app.screen() instanceof CategoriesFragment);
        app.find("Fantasy");
        app.click("Crime");
        assertTrue(app.screen() instanceof CategoryFragment);
        app.find("Ciche Miasto");
    }

    @Test
    public void inboxListsTheMessagesNotExpired() {
        app.click("Inbox");
        assertTrue(app.screen() instanceof InboxFragment);
        app.find("Welcome");
        app.find("New this week");
        app.find("Free listening");
        // The expired message must not be shown among the others.
        assertFalse(app.shows("Expired offer"));
    }

    @Test
    public void yoursTilesOpenTheirScreens() {
        app.click("Yours");
        assertTrue(app.screen() instanceof YoursFragment);
        app.click("Downloaded");
        assertTrue(app.screen() instanceof DownloadsFragment);
        // Back from Downloads returns to the Yours tiles; settle lets that finish before the next
        // click.
        app.front().onBackPressed();
        app.settle().click("Favourites");
        // a new user's favourites ask it to sign in first
        assertTrue(app.screen() instanceof com.elnetec.presentation.screen.main.favourites.FavouritesFragment);
    }
}
