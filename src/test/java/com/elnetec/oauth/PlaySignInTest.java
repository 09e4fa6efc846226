/*
 * Follows the login-play deeplink to the sign-in screen, taps the Play button, and checks that the
 * web view loaded the server's /oauth/authorize URL. The redirect that the server's page would
 * send is fetched over HTTP with redirects off and passed to the web view's client, as a WebView
 * would pass it. A foreign state is not intercepted. An unknown code and the inactive line's code
 * each show their own dialog and leave the token and the server user unchanged. The active line's
 * code starts MainActivity and records its phone number on the server user.
 */
package com.elnetec.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.elnetec.AndroidHost;
import com.elnetec.TaskDriver;
import com.elnetec.ViewIds;
import com.elnetec.data.memory.entity.Token;
import com.elnetec.dialog.MessageDialog;
import com.elnetec.dialog.SubscriptionInactiveDialog;
import com.elnetec.lite.R;
import com.elnetec.presentation.screen.container.ContainerActivity;
import com.elnetec.presentation.screen.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        TaskDriver screens = new TaskDriver().launch("elnetec://login-play");
        screens.await("the sign-in screen", () -> screens.front() instanceof ContainerActivity);
        Activity preAuth = screens.front();
        // The number of activities started so far, so that the next start can be found at this
        // index.
        int shown = screens.started.size();
        WebView web = (WebView) screens.tap(screens.view(ViewIds.loginWithPlayButton)).view(ViewIds.webView);
        String authorize = shadowOf(web).getLastLoadedUrl();
        assertTrue(authorize, authorize.startsWith(server + "/oauth/authorize?"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The token before any redirect, which must still be in place after the failing attempts.
        String before = token();

        // the page's redirect, as a WebView hands it to the client; another state is not the app's
        String inactive = redirect(authorize, "500000002");
        // false means the client leaves the URL for the web view to load, so a redirect with
        // another state is not handled as the app's.
        assertFalse(client.shouldOverrideUrlLoading(web, inactive.replaceAll("state=[^&]*", "state=other")));
        // true means the client took the URL. A replaced code fails and shows the generic error
        // dialog.
        assertTrue(client.shouldOverrideUrlLoading(web, inactive.replaceAll("code=[^&]*", "code=unknown")));
        assertEquals(preAuth.getString(R.string.error_ui_unknown), dialogText(screens, MessageDialog.Companion.getTAG()));
        assertTrue(client.shouldOverrideUrlLoading(web, inactive));
        assertEquals(preAuth.getString(R.string.dialog_p4_subscription_inactive_content),
                dialogText(screens, SubscriptionInactiveDialog.Companion.getTAG()));
        assertEquals(before, token());
        // The server user still has no phone number after the failed codes.
        assertFalse(me().has("phone_number"));

        assertTrue(client.shouldOverrideUrlLoading(web, redirect(authorize, "500000001")));
        screens.await("an activity started", () -> screens.started.size() > shown);
        // The first activity started after the earlier count must be MainActivity.
        assertEquals(MainActivity.class.getName(), screens.started.get(shown).getComponent().getClassName());
        assertEquals("500000001", me().get("phone_number").getAsString());
    }

    private static String dialogText(TaskDriver screens, String tag) {
        // Waits until the front dialog has the given tag. Dismissing it after reading lets the
        // next call find its own dialog.
        screens.await(tag, () -> screens.dialog() != null && tag.equals(screens.dialog().getTag()));
        DialogFragment dialog = screens.dialog();
        // The message view id belongs to the material dialogs library that draws the dialog.
        TextView message = dialog.getDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        String text = message.getText().toString();
        dialog.dismiss();
        return text;
    }

    /** Where the operator's page sends the browser once the line's number is given in its form. */
    private static String redirect(String authorize, String phoneNumber) throws Exception {
        // phone_number is appended to the authorize query as the form would submit it. Redirects
        // are off so the 302's Location header, holding code and state, is returned rather than
        // followed.
        HttpURLConnection c = (HttpURLConnection) new URL(authorize + "&phone_number=" + phoneNumber).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    private static String token() throws Exception {
        // Reads the stored token, and the assertion fails here if none is stored.
        Token token = (Token) AndroidHost.<com.elnetec.cache.store.TokenStore>fromGraph("tokenStoreProvider").get();
        assertNotNull(token);
        return token.getToken();
    }

    /** The server's user of the app's token. */
    private static JsonObject me() throws Exception {
        // A reply without an id fails, with the whole JSON as the message.
        JsonObject me = JsonParser.parseString(TaskDriver.serverGet("me")).getAsJsonObject();
        assertTrue(me.toString(), me.has("id"));
        return me;
    }
}
