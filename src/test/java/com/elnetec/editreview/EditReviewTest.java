/*
 * Registers a new email user and signs in through the login interactor. It then opens the
 * rate-product deeplink for ab-1001 in a TaskDriver, taps five stars, types a review and an author
 * name, and publishes. The server's copy is read back through ContentRepository and compared with
 * what was typed.
 */
package com.elnetec.editreview;

import static org.junit.Assert.assertEquals;

import com.elnetec.AndroidHost;
import com.elnetec.TaskDriver;
import com.elnetec.ViewIds;
import com.elnetec.data.memory.entity.ProductReview;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.RegisterParam;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.source.notification.type.AccountType;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user's own review, written on the screen a rate-product link opens. */
@RunWith(RobolectricTestRunner.class)
public class EditReviewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void theServerHoldsTheReviewAndSignatureAsTyped() throws Exception {
        TaskDriver screens = new TaskDriver();
        ContentRepository content = AndroidHost.fromGraph("contentRepositoryProvider");
        // A random 8-character UUID prefix gives each run a new address, so registration does not
        // meet an existing account.
        String email = "r" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        content.registerUser(new RegisterParam(email, "secret12", true, false)).blockingAwait();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.EMAIL, email, "secret12", null, null, null)).blockingGet();

        screens.launch("elnetec://rate-product/ab-1001").tap(screens.view(ViewIds.star5));
        screens.type(ViewIds.reviewInput, "Lovely harbour story.").type(ViewIds.authorInput, "Reader");
        // The tap waits until the publish button reports itself enabled after the rating and text
        // are entered.
        screens.await("Publish enabled", () -> screens.view(ViewIds.publishButton).isEnabled());
        screens.tap(screens.view(ViewIds.publishButton));
        ProductReview[] review = new ProductReview[1];
        // The one-element array lets the lambda keep the last review fetched. Polling ends once
        // its text is non-empty, which means the publish request reached the server.
        screens.await("the review on the server", () -> !(review[0] = content.getProductReview(true, "ab-1001").blockingGet()).getReview().isEmpty());
        assertEquals("Lovely harbour story.", review[0].getReview());
        assertEquals("Reader", review[0].getAuthor());
    }
}
