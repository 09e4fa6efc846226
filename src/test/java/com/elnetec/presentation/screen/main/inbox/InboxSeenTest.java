package com.elnetec.presentation.screen.main.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.elnetec.AndroidHost;
import com.elnetec.TaskDriver;
import com.elnetec.ViewIds;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inbox's not-seen marks and the Inbox tab's badge, kept in the app's preferences between starts. */
@RunWith(RobolectricTestRunner.class)
public class InboxSeenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    /** Starts the app, opens the Inbox tab: whether the tab had a badge, the rows shown and those marked not seen as they first show. */
    private static int[] startAndOpenInbox(TaskDriver screens) {
        ViewGroup bar = (ViewGroup) screens.launch(null).view(ViewIds.bottomBar);
        screens.settle();
        ArrayList<View> tab = new ArrayList<>();
        bar.findViewsWithText(tab, "Inbox", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        int[] seen = {tab.get(0).findViewWithTag("ahbn_badge").isShown() ? 1 : 0, 0, 0};
        // each layout that binds rows: the most rows and the most not-seen marks shown at once
        View window = screens.front().getWindow().getDecorView();
        window.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            ArrayList<View> rows = new ArrayList<>();
            collect(window, rows);
            int marked = 0;
            for (View mark : rows) if (mark.getVisibility() == View.VISIBLE) marked++;
            seen[1] = Math.max(seen[1], rows.size());
            seen[2] = Math.max(seen[2], marked);
        });
        screens.tap(tab.get(0));
        screens.close();
        return seen;
    }

    private static void collect(View view, ArrayList<View> marks) {
        if (view.getId() == ViewIds.notSeenMessageBackground) marks.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), marks);
    }

    @Test
    public void messagesSeenInTheInboxAreNotNewAfterARestart() throws Exception {
        TaskDriver screens = new TaskDriver();
        int[] first = startAndOpenInbox(screens);
        assertTrue(first[1] > 0);
        // a new user has seen none
        assertEquals(first[1], first[2]);

        AndroidHost.appCreated();
        int[] next = startAndOpenInbox(screens);
        assertEquals(0, next[0]);
        assertTrue(next[1] > 0);
        assertEquals(0, next[2]);
    }
}
