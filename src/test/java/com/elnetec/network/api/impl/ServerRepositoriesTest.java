/*
 * Exercises the repositories and queries that the app's graph builds, against the local API
 * server. It covers registration, login with a wrong and a right password, favourites, paged
 * category listings, search limited by language, and how API fields map into entities. Login goes
 * through the login interactor so that later repository calls carry its token, and tests that need
 * a user log in first. ids reduces product lists to their ids, in order, for comparison.
 */
package com.elnetec.network.api.impl;

import static com.elnetec.AndroidHost.fromGraph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elnetec.App;
import com.elnetec.app.util.UrlBuilder;
import com.elnetec.data.memory.entity.AlgoliaSearchContext;
import com.elnetec.data.memory.entity.Audiobook;
import com.elnetec.data.memory.entity.Category;
import com.elnetec.data.memory.entity.Product;
import com.elnetec.data.memory.entity.ProductsPage;
import com.elnetec.interactor.AudiobookListQuery;
import com.elnetec.interactor.GetAudiobookParam;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.RegisterParam;
import com.elnetec.interactor.UserLookupResult;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.network.api.SearchRepository;
import com.elnetec.source.notification.type.AccountType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import com.elnetec.AndroidHost;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's repositories, as its graph builds them, against the API server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ServerRepositoriesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    private static List<String> ids(List<Product> products) {
        List<String> ids = new ArrayList<>();
        for (Product p : products) ids.add(p.getId());
        return ids;
    }

    /** Logs in through the app's login interactor, which keeps the token for later calls. */
    private static UserLookupResult logIn(AccountType type, String email, String password) throws Exception {
        LoginInteractor login = fromGraph("loginInteractorProvider");
        return login.execute(new LoginParam(type, email, password, null, null, null)).blockingGet();
    }

    @Test
    public void registeredUserLogsInWhileAWrongPasswordIsRefused_thenAFavouriteIsReadBack() throws Exception {
        ContentRepository content = fromGraph("contentRepositoryProvider");
        // A random 8-character UUID prefix gives each run a new address, so registration does not
        // meet an existing account.
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        content.registerUser(new RegisterParam(email, "secret12", true, false)).blockingAwait();

        // A wrong password comes back as the Idle singleton, checked by identity, not as an error.
        assertSame(UserLookupResult.Idle.INSTANCE, logIn(AccountType.EMAIL, email, "wrong-pass"));
        UserLookupResult result = logIn(AccountType.EMAIL, email, "secret12");
        // The result itself is the failure message, so a wrong type shows what actually came back.
        assertTrue(String.valueOf(result), result instanceof UserLookupResult.Success);
        assertEquals(email, ((UserLookupResult.Success) result).getUser().getEmail());

        content.addToFavourites("ab-1003").blockingAwait();
        // getProducts returns the signed-in user's favourites here. ab-1003 must be the only one,
        // so a new account starts with none.
        assertEquals(Collections.singletonList("ab-1003"), ids(content.getProducts().blockingGet().getProducts()));
    }

    @Test
    public void aCategorysProductsComePageByPage() throws Exception {
        ContentRepository content = fromGraph("contentRepositoryProvider");
        UrlBuilder urls = fromGraph("urlBuilderProvider");
        assertTrue(logIn(AccountType.ANONYMOUS, null, null) instanceof UserLookupResult.Success);
        Category crime = null;
        // Scans every category and keeps the last one whose id is cat-crime, or null if there is
        // none.
        for (Category c : content.getCategories().blockingGet().getItems()) if (c.getId().equals("cat-crime")) crime = c;
        assertNotNull(crime);

        // The arguments 1 and 2 give a first page of 2 products. With 3 in total, page one links
        // to more, and the page it links to holds the last 1 product with no further link.
        ProductsPage first = content.getProductsByCategory(urls.addPagination(crime.getLinkProductList(), 1, 2)).blockingGet();
        assertEquals(2, first.getProducts().size());
        assertEquals(Integer.valueOf(3), first.getTotalItems());
        assertNotNull(first.getMoreLink());
        ProductsPage second = content.getProductsByCategory(first.getMoreLink()).blockingGet();
        assertEquals(1, second.getProducts().size());
        assertNull(second.getMoreLink());
        List<String> all = ids(first.getProducts());
        all.addAll(ids(second.getProducts()));
        // containsAll ignores order, so the split of products across the two pages does not
        // matter.
        assertTrue(all.containsAll(List.of("ab-1001", "ab-1002", "ab-1006")));
    }

    @Test
    public void searchKeepsToTheGivenLanguages() throws Exception {
        ContentRepository content = fromGraph("contentRepositoryProvider");
        SearchRepository search = fromGraph("searchRepositoryProvider");
        AlgoliaSearchContext context = content.getAlgoliaSearchContext().blockingGet();

        // The index and filters come from the server's search context. The prefix histor, with
        // only pl allowed, must match just ab-1010 on page 0, and a null next page index means
        // there are no more pages.
        SearchResultPage page = search.search(context.getIndex(), context.getFilters(), "histor", 0, Collections.singleton("pl")).blockingGet();
        assertEquals(Collections.singletonList("ab-1010"), ids(page.getProducts()));
        assertNull(page.getNextPageIndex());
    }

    @Test
    public void fieldsTheApiNamesOtherwiseReachTheAppsEntities() throws Exception {
        assertTrue(logIn(AccountType.ANONYMOUS, null, null) instanceof UserLookupResult.Success);
        AudiobookListQuery audiobooks = fromGraph("audiobookListQueryProvider");
        Audiobook book = audiobooks.execute(new GetAudiobookParam("ab-1001", false)).blockingGet();
        // The description doubles as the failure message and is shown if it lacks the expected
        // text.
        assertTrue(book.getDescription(), book.getDescription().contains("short description"));
        // Durations come back in minutes, 1 for both the book and its sample.
        assertEquals(1, book.getDurationInM());
        assertEquals(1, book.getSampleDurationInM());

        ContentRepository content = fromGraph("contentRepositoryProvider");
        assertEquals("pl", content.getContentLangs().blockingGet().getLangs().get(0).getIso());
    }
}
