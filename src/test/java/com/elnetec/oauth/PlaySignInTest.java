package com.elnetec.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.elnetec.AndroidHost;
import com.elnetec.ViewIds;
import com.elnetec.data.memory.entity.Token;
import com.elnetec.dialog.MessageDialog;
import com.elnetec.dialog.SubscriptionInactiveDialog;
import com.elnetec.lite.R;
import com.elnetec.presentation.screen.container.ContainerActivity;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.presentation.screen.splash.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** "Sign in with Play" from the login-play deeplink: the operator's page in the web view, its redirect back. */
@RunWith(RobolectricTestRunner.class)
public class PlaySignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidHost.serverUrl();
    }

    @Test
    public void redirectWithAnIssuedCodeSignsInAndOpensMainOthersDoNot() throws Exception {
        String server = AndroidHost.serverUrl();
        Application app = RuntimeEnvironment.getApplication();
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        FragmentActivity preAuth = runUntil(ContainerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("elnetec://login-play")).setClass(app, SplashActivity.class));
        preAuth.findViewById(ViewIds.loginWithPlayButton).performClick();
        WebView web = waitFor(() -> preAuth.findViewById(ViewIds.webView));
        String authorize = shadowOf(web).getLastLoadedUrl();
        assertTrue(authorize, authorize.startsWith(server + "/oauth/authorize?"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        String before = token();

        // the page's redirect, as a WebView hands it to the client; another state is not the app's
        String inactive = redirect(authorize, "500000002");
        assertFalse(client.shouldOverrideUrlLoading(web, inactive.replaceAll("state=[^&]*", "state=other")));
        assertTrue(client.shouldOverrideUrlLoading(web, inactive.replaceAll("code=[^&]*", "code=unknown")));
        assertEquals(preAuth.getString(R.string.error_ui_unknown), dialogText(preAuth, MessageDialog.Companion.getTAG()));
        assertTrue(client.shouldOverrideUrlLoading(web, inactive));
        assertEquals(preAuth.getString(R.string.dialog_p4_subscription_inactive_content),
                dialogText(preAuth, SubscriptionInactiveDialog.Companion.getTAG()));
        assertEquals(before, token());
        assertFalse(me().has("phone_number"));

        assertTrue(client.shouldOverrideUrlLoading(web, redirect(authorize, "500000001")));
        Intent main = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("500000001", me().get("phone_number").getAsString());
    }

    /** Starts the activities the app starts from the deeplink, as Android does, until one of the class is in front. */
    private static FragmentActivity runUntil(Class<? extends FragmentActivity> wanted, Intent first) throws Exception {
        ActivityController<? extends Activity> front = Robolectric.buildActivity(SplashActivity.class, first).setup();
        while (!wanted.isInstance(front.get())) {
            Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            front.pause();
            ActivityController<? extends Activity> started =
                    Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            front.stop();
            front = started;
        }
        return (FragmentActivity) front.get();
    }

    /** Runs the main looper and lets the app's threads work until the value is there. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("Nothing came");
    }

    private static String dialogText(FragmentActivity activity, String tag) throws InterruptedException {
        DialogFragment dialog = waitFor(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag));
        TextView message = dialog.getDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        String text = message.getText().toString();
        dialog.dismiss();
        return text;
    }

    /** Where the operator's page sends the browser once the line's number is given in its form. */
    private static String redirect(String authorize, String phoneNumber) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(authorize + "&phone_number=" + phoneNumber).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    private static String token() throws Exception {
        Token token = (Token) AndroidHost.<com.elnetec.cache.store.TokenStore>fromGraph("tokenStoreProvider").get();
        assertNotNull(token);
        return token.getToken();
    }

    /** The server's user of the app's token. */
    private static JsonObject me() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AndroidHost.serverUrl() + "/v2/me").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token());
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
