package com.elnetec.editreview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import com.elnetec.ActivityStack;
import com.elnetec.AndroidHost;
import com.elnetec.ViewIds;
import com.elnetec.data.memory.entity.ProductReview;
import com.elnetec.interactor.LoginInteractor;
import com.elnetec.interactor.LoginParam;
import com.elnetec.interactor.RegisterParam;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.presentation.screen.splash.SplashActivity;
import com.elnetec.source.notification.type.AccountType;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user's own review, written on the screen a rate-product link opens. */
@RunWith(RobolectricTestRunner.class)
public class EditReviewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void theServerHoldsTheReviewAndSignatureAsTyped() throws Exception {
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        ContentRepository content = AndroidHost.fromGraph("contentRepositoryProvider");
        String email = "r" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        content.registerUser(new RegisterParam(email, "secret12", true, false)).blockingAwait();
        LoginInteractor login = AndroidHost.fromGraph("loginInteractorProvider");
        login.execute(new LoginParam(AccountType.EMAIL, email, "secret12", null, null, null)).blockingGet();

        ActivityStack screens = new ActivityStack(new Intent(Intent.ACTION_VIEW, Uri.parse("elnetec://rate-product/ab-1001"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        screens.await(ViewIds.star5, View::isShown).performClick();
        ((TextView) screens.front().findViewById(ViewIds.reviewInput)).setText("Lovely harbour story.");
        ((TextView) screens.front().findViewById(ViewIds.authorInput)).setText("Reader");
        screens.await(ViewIds.publishButton, View::isEnabled).performClick();
        ProductReview review = null;
        for (int i = 0; i < 50 && (review == null || review.getReview().isEmpty()); i++) {
            screens.step();
            review = content.getProductReview(true, "ab-1001").blockingGet();
        }
        assertEquals("Lovely harbour story.", review.getReview());
        assertEquals("Reader", review.getAuthor());
    }
}
