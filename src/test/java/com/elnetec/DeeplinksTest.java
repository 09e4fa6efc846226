/*
 * Sends a sequence of link targets to the app in one test and judges each by a condition that
 * await polls. A miss doesn't stop the run. check catches any Throwable and adds the link and
 * error to wrong, and the final assertion lists all misses at once. screen covers the common case
 * of a fragment class plus one visible text. ignored expects MainActivity on Home with no dialog
 * and nothing sent outside the app.
 */
package com.elnetec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import com.elnetec.activation.ActivateSubscriptionFragment;
import com.elnetec.app.banner.ScreenCatalogFragment;
import com.elnetec.app.config.ShelfFragment;
import com.elnetec.app.review.ReviewsFragment;
import com.elnetec.auth.preauth.PreAuthFragment;
import com.elnetec.cards.CardsFragment;
import com.elnetec.catalog.picker.SettingsFragment;
import com.elnetec.category.view.CategoryFragment;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.editreview.EditReviewFragment;
import com.elnetec.i.b.productlist.ProductListFragment;
import com.elnetec.lite.R;
import com.elnetec.login.LoginFragment;
import com.elnetec.presentation.pack.PackFragment;
import com.elnetec.presentation.screen.container.ContainerActivity;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.presentation.screen.main.binding.HomeFragment;
import com.elnetec.presentation.screen.main.categories.CategoriesFragment;
import com.elnetec.presentation.screen.main.favourites2.FavouritesFragment;
import com.elnetec.presentation.screen.main.inbox.InboxFragment;
import com.elnetec.presentation.screen.player.PlayerActivity;
import com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsDialog;
import com.elnetec.search.SearchFragment;
import com.elnetec.source.relay.OptionalStateRelay;
import com.elnetec.webbrowser.WebBrowserFragment;
import com.elnetec.yours.YoursFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each target of DeeplinkTarget sent to the app as Android delivers a link, and what it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeeplinksTest {
    /**
     * Misses, each the link and the error that ended its wait.
     */
    private final List<String> wrong = new ArrayList<>();
    /**
     * One driver serves every check in order, so state from earlier links, such as server
     * favourites, carries into later ones.
     */
    private TaskDriver app;

    @BeforeClass
    public static void server() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void eachTargetLeadsToItsScreenOrActionAndOthersAreIgnored() throws Exception {
        app = new TaskDriver();
        // Server base plus /v2; payment checks swap /v2 for /pay/am-sub, so base/v2 becomes
        // base/pay/am-sub.
        String api = AndroidHost.serverUrl() + "/v2";
        // the new anonymous user's first start, and the terms it accepts
        app.launch(null).click("Confirm");

        screen("audiobook/ab-1001", CardsFragment.class, "The Quiet Harbour");
        screen("activate-subscription", ActivateSubscriptionFragment.class, "29.99 PLN");
        // The payment method link must send the method's page outside the app, as recorded in the
        // driver's outside list.
        check("activate-subscription-method/am-sub", () -> app.outside.stream().anyMatch(i -> i.getDataString().equals(api.replace("/v2", "/pay/am-sub"))));
        // Must both show the card and put the book in the server's favourites.
        check("add-product-to-favourites/ab-1003", () -> app.screen() instanceof CardsFragment && app.shows("Nordlicht")
                && TaskDriver.serverGet("me/favourites").contains("ab-1003"));
        // The expected toast is the app's own string resource, compared with the latest toast's
        // text.
        check("buy-one-off/ab-1001", () -> RuntimeEnvironment.getApplication().getString(R.string.product_details_used_license_badge_on_shelf).equals(ShadowToast.getTextOfLatestToast()));
        screen("category/cat-crime", CategoryFragment.class, "Ciche Miasto");
        screen("category-list", CategoriesFragment.class, "Fantasy");
        screen("cycle/cy-1", CardsFragment.class, "Harbour series");
        screen("cycle-products/cy-1", PackFragment.class, "Harbour Lights Return");
        screen("home", HomeFragment.class, "New");
        // Judged by a logged throwable under the crash-report tag whose message contains the app's
        // package.
        check("internal_send_device_info", () -> ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(l -> l.throwable != null && l.throwable.getMessage().contains("App: [com.elnetec.lite")));
        // The embedded browser stays in MainActivity, while web-browser below opens in
        // ContainerActivity; both WebViews must load exactly the payment URL.
        check("embedded-web-browser/" + Uri.encode(api + "/pay/am-sub"), () -> app.front() instanceof MainActivity
                && app.screen() instanceof WebBrowserFragment && (api + "/pay/am-sub").equals(shadowOf(app.view(WebView.class)).getLastLoadedUrl()));
        // A favourite link adds the book on the server and leaves the user on Home.
        check("favourite/ab-1009", () -> app.screen() instanceof HomeFragment && TaskDriver.serverGet("me/favourites").contains("ab-1009"));
        screen("favourites", FavouritesFragment.class, "Stars Over the Bay");
        screen("rate-product/ab-1001", EditReviewFragment.class, "Publish review");
        screen("inbox", InboxFragment.class, "New this week");
        // the short book can end before the check, and its recommendations come over the player: no autoplay of another one
        AndroidHost.<PlayerSettings>fromGraph("playerSettingsProvider").setAutoPlay(false);
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        // Needs both a started PlayerActivity intent and the playback relay reporting ab-1001 as
        // the current book.
        check("player/ab-1001", () -> app.started.stream().anyMatch(i -> PlayerActivity.class.getName().equals(i.getComponent().getClassName()))
                && "ab-1001".equals(playlists.value().getAudiobookId()));
        screen("podcast/pod-1", CardsFragment.class, "Clock talk");
        screen("podcast-products/pod-1", PackFragment.class, "Historia zegarow");
        // The list URL is encoded into one segment, and the title is passed already encoded, with
        // %20 for its space.
        screen("product-list/" + Uri.encode(api + "/products?author=au-1") + "/Mara%20Lind", ProductListFragment.class, "The Quiet Harbour");
        screen("screen-catalog", ScreenCatalogFragment.class, "Crime");
        screen("login", LoginFragment.class, "Forgot password");
        screen("login-play", PreAuthFragment.class, "Sign in with e-mail");
        screen("search/harbour", SearchFragment.class, "Harbour Lights Return");
        screen("shelf", ShelfFragment.class, "Series");
        check("web-browser/" + Uri.encode(api + "/pay/am-sub"), () -> app.front() instanceof ContainerActivity
                && app.screen() instanceof WebBrowserFragment && (api + "/pay/am-sub").equals(shadowOf(app.view(WebView.class)).getLastLoadedUrl()));
        screen("yours", YoursFragment.class, "Recently played");
        // an unknown label, and a target without the argument it needs: Home, and nothing else
        ignored("no-such-target/ab-1001");
        ignored("category");

        // these three wait for mends of issues 18 (the served attachments) and 19 (reviews, settings)
        check("attachment/ab-1001/at-1", () -> app.dialog() instanceof AttachmentDetailsDialog && app.shows("Map of the harbour"));
        screen("reviews/ab-1002", ReviewsFragment.class, "Bardzo dobra.");
        check("settings", () -> app.front() instanceof ContainerActivity && app.screen() instanceof SettingsFragment);

        // Reports every miss together, one per line, after all links have run.
        assertTrue("Deeplinks that miss their target:\n" + String.join("\n", wrong), wrong.isEmpty());
    }

    private void screen(String link, Class<?> fragment, String text) {
        check(link, () -> fragment.isInstance(app.screen()) && app.shows(text));
    }

    private void ignored(String link) {
        // settle runs first, so any late navigation would already show; the ignored outcome is
        // Home with no dialog and no outside intent.
        check(link, () -> app.settle().front() instanceof MainActivity && app.screen() instanceof HomeFragment
                && app.dialog() == null && app.outside.isEmpty());
    }

    /** Sends the link to a fresh start of the app and waits for the outcome; a miss is noted, and the rest go on. */
    private void check(String link, Callable<Boolean> outcome) {
        try {
            app.launch("elnetec://" + link);
            // Any exception inside the outcome, such as a view not there yet or a failed server
            // read, counts as not yet and keeps the wait going.
            app.await(link, () -> {
                try {
                    return outcome.call();
                } catch (Exception e) {
                    return false;
                }
            });
        } catch (Throwable e) {
            // Throwable, not just Exception, so an AssertionError from the wait is also caught and
            // noted.
            wrong.add(link + ": " + e);
        }
    }
}
