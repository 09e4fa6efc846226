package com.elnetec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnetec.category.view.CategoryFragment;
import com.elnetec.downloads.DownloadsFragment;
import com.elnetec.presentation.screen.main.binding.HomeFragment;
import com.elnetec.presentation.screen.main.categories.CategoriesFragment;
import com.elnetec.presentation.screen.main.inbox.InboxFragment;
import com.elnetec.yours.YoursFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's tabs, from the app's start as a new user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabsTest {
    private TaskDriver app;

    @BeforeClass
    public static void server() throws Exception {
        AndroidHost.serverUrl();
    }

    @Before
    public void start() {
        app = new TaskDriver();
        app.launch(null).click("Confirm");
    }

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
        assertFalse(app.shows("Expired offer"));
    }

    @Test
    public void yoursTilesOpenTheirScreens() {
        app.click("Yours");
        assertTrue(app.screen() instanceof YoursFragment);
        app.click("Downloaded");
        assertTrue(app.screen() instanceof DownloadsFragment);
        app.front().onBackPressed();
        app.settle().click("Favourites");
        // a new user's favourites ask it to sign in first
        assertTrue(app.screen() instanceof com.elnetec.presentation.screen.main.favourites.FavouritesFragment);
    }
}
