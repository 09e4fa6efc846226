package com.elnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;
import com.elnetec.auth.register.RegisterFragment;
import com.elnetec.cache.store.TokenStore;
import com.elnetec.category.view.CategoryFragment;
import com.elnetec.changepassword.ChangePasswordFragment;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.login.LoginFragment;
import com.elnetec.navigation.IntentFactory;
import com.elnetec.nolicense.NoLicenseDialog;
import com.elnetec.presentation.screen.main.MainActivity;
import com.elnetec.source.relay.OptionalStateRelay;
import com.elnetec.stubserver.State;
import com.elnetec.webbrowser.WebBrowserFragment;
import com.google.gson.JsonParser;
import io.reactivex.observers.TestObserver;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import org.junit.Test;

/** The account's jobs: signing in and up, passwords, the web screen, subscription, consents. */
public class AccountTest extends LauncherStart {
    private final String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";

    @Test
    public void signInNeedsAPasswordAndThenSignsIn() throws Exception {
        assertEquals(204, command("{\"name\":\"RegisterUser\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"terms_of_service\":true}"));
        app.launch("elnetec://login");
        app.type(ViewIds.loginInput, email);
        assertFalse(app.view(ViewIds.loginButton).isEnabled());
        app.type(ViewIds.passwordInput, "secret1");
        app.tap(app.view(ViewIds.loginButton));
        app.await("the signed-in user", () -> me().contains("\"email\":\"" + email + "\""));
    }

    @Test
    public void registerRefusesABadEmailThenMakesTheAccount() throws Exception {
        app.launch("elnetec://login").click("Create account");
        app.type(ViewIds.loginInput, "not-an-email");
        app.type(ViewIds.passwordInput, "secret1");
        // the terms the new user accepted at its start stay ticked
        assertTrue(((android.widget.CheckBox) app.view(ViewIds.tosAndPpAgreementCheckBox)).isChecked());
        // the app takes no e-mail of a wrong form
        assertFalse(app.view(ViewIds.registerButton).isEnabled());
        app.type(ViewIds.loginInput, email);
        app.tap(app.view(ViewIds.registerButton));
        app.await("the account on the server", () -> signIn(email, "secret1") == 200);
    }

    @Test
    public void forgotPasswordSendsTheMail() throws Exception {
        assertEquals(204, command("{\"name\":\"RegisterUser\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"terms_of_service\":true}"));
        app.launch("elnetec://login").click("Forgot password");
        app.type(ViewIds.loginInput, email);
        app.tap(app.view(ViewIds.restorePasswordButton));
        app.find("E-mail sent");
    }

    @Test
    public void webScreenHandsAnAppLinkBackToTheApp() throws Exception {
        app.launch("elnetec://web-browser/" + Uri.encode(AndroidHost.serverUrl() + "/files/terms.html"));
        assertTrue(app.screen() instanceof WebBrowserFragment);
        WebView web = app.view(WebView.class);
        // a link the page leads to, as the web view hands it to its client
        web.getWebViewClient().shouldOverrideUrlLoading(web, "elnetec://category/cat-crime");
        app.await("the category", () -> app.front() instanceof MainActivity && app.screen() instanceof CategoryFragment);
        app.find("Ciche Miasto");
    }

    @Test
    public void activateSubscriptionListsItsMethodAndGrantsNothing() throws Exception {
        app.launch("elnetec://activate-subscription");
        // a new user's tap on it asks for an account first
        app.click("29.99 PLN");
        assertTrue(app.screen() instanceof LoginFragment);
        assertTrue(me().contains("\"is_anonymous\":true"));
        assertFalse(me().contains("subscription"));
    }

    @Test
    public void changePasswordChangesItOnTheServer() {
        signInThroughTheApp();
        // its entry in Settings opens another screen now: the screen's own type
        app.front().startActivity(IntentFactory.INSTANCE.builder(app.front()).changePasswordIntent());
        app.settle();
        assertTrue(app.screen() instanceof ChangePasswordFragment);
        app.type(ViewIds.passwordInput, "secret1").type(ViewIds.newPasswordInput, "secret2");
        app.tap(app.view(ViewIds.changePasswordButton));
        app.await("the new password", () -> signIn(email, "secret2") == 200);
    }

    @Test
    public void agreementsMarketingConsentReachesTheServer() {
        // only an account's consent can be changed
        signInThroughTheApp();
        // the settings deeplink opens another screen now: the screen's own intent
        app.front().startActivity(IntentFactory.INSTANCE.builder(app.front()).settingsIntent());
        app.settle().click("Agreements");
        assertTrue(me().contains("\"marketing_consent\":false"));
        app.click("Marketing consent");
        app.await("the consent on the server", () -> me().contains("\"marketing_consent\":true"));
    }

    @Test
    public void signOutFromSettingsLeavesTheAccount() {
        signInThroughTheApp();
        app.front().startActivity(IntentFactory.INSTANCE.builder(app.front()).settingsIntent());
        app.settle().click("Sign out");
        app.click(app.front().getString(com.elnetec.lite.R.string.dialog_confirm));
        app.await("a new anonymous user", () -> me().contains("\"is_anonymous\":true"));
    }

    @Test
    public void storageChoiceMovesToTheOtherStorageOnConfirmation() throws Exception {
        // the app lists its files folder and the external volumes (Robolectric has one, reported mounted)
        String other = app.front().getExternalFilesDir(null).getAbsolutePath();
        app.front().startActivity(IntentFactory.INSTANCE.builder(app.front()).settingsIntent());
        app.settle().click("Storage");
        app.click(other);
        app.find(app.front().getString(com.elnetec.lite.R.string.dialog_confirm_changing_storage_content));
        app.click(app.front().getString(com.elnetec.lite.R.string.dialog_confirm));
        app.find(app.front().getString(com.elnetec.lite.R.string.dialog_simple_storage_change_success_content));
        assertEquals(other, AndroidHost.<PlayerSettings>fromGraph("playerSettingsProvider").getStoragePath());
    }

    @Test
    public void addEmailGivesAPlayUserItsAddress() throws Exception {
        // a Play user has a phone number and no e-mail
        app.launch("elnetec://login-play");
        app.tap(app.view(ViewIds.loginWithPlayButton));
        WebView web = app.view(WebView.class);
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl() + "&phone_number=500000001").openConnection();
        page.setInstanceFollowRedirects(false);
        web.getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location"));
        app.await("the Play user", () -> me().contains("500000001"));
        // the sign-in closes every screen and opens the main one after the server has the user
        app.await("the main screen", () -> app.front() instanceof MainActivity);
        app.front().startActivity(IntentFactory.INSTANCE.builder(app.front()).settingsIntent());
        app.settle().click("Add e-mail");
        app.type(ViewIds.emailInput, email).click(app.front().getString(com.elnetec.lite.R.string.dialog_confirm));
        app.await("the e-mail on the server", () -> me().contains("\"email\":\"" + email + "\""));
    }

    @Test
    public void buyingAPaidBookOpensItsPurchasePageOnceAndGrantsNothing() throws Exception {
        signInThroughTheApp();
        String page = AndroidHost.serverUrl() + "/pay/";
        app.send(new Intent(Intent.ACTION_VIEW, Uri.parse("elnetec://buy-one-off/ab-1005")));
        assertEquals(List.of(page + "ab-1005"), opened());
        // the sheet after a paid book's sample (no recommendation played after it)
        AndroidHost.<PlayerSettings>fromGraph("playerSettingsProvider").setAutoPlay(false);
        app.launch("elnetec://audiobook/ab-1002").click("Listen");
        app.await("the no-licence sheet", () -> app.dialog() instanceof NoLicenseDialog);
        app.click(app.front().getString(com.elnetec.lite.R.string.no_license_action_one_off_title));
        assertEquals(List.of(page + "ab-1002"), opened());
        assertFalse(TaskDriver.serverGet("audiobooks/ab-1002/license-channels").contains("CAN_LISTEN"));
    }

    @Test
    public void listenStartsABookNotPlayedHereWhereTheServerHasItsProgress() throws Exception {
        signInThroughTheApp();
        AndroidHost.<PlayerSettings>fromGraph("playerSettingsProvider").setAutoPlay(false);
        app.launch("elnetec://audiobook/ab-1002");
        // another of the user's devices saved 0.8 s of the paid book's sample (its three two-second tracks are listed;
        // a position within 5 s of the end starts over) after the app's start
        State server = AndroidHost.serverState();
        synchronized (server) {
            server.findByEmail(email).progresses.put("ab-1002",
                    JsonParser.parseString("{\"product_id\":\"ab-1002\",\"position\":800,\"device_id\":\"other\"}").getAsJsonObject());
        }
        OptionalStateRelay.PlaybackStateRelay playlists = AndroidHost.fromGraph("playbackStateRelayProvider");
        TestObserver<Integer> start = playlists.flow().filter(p -> p.isPresent() && "ab-1002".equals(p.get().getAudiobookId()))
                .firstElement().map(p -> p.get().getPositionInMs()).test();
        app.click("Listen");
        app.await("ab-1002 in the player", () -> start.valueCount() == 1);
        start.assertValue(800);
    }

    /** The pages sent out of the app, once they stop coming. */
    private List<String> opened() {
        app.settle();
        return app.outside.stream().map(Intent::getDataString).collect(Collectors.toList());
    }

    @Test
    public void neverStopsTheRateTheAppPrompt() throws Exception {
        signInThroughTheApp();
        // eleven days after the install
        AndroidHost.<PlayerSettings>fromGraph("playerSettingsProvider").setLastSync(System.currentTimeMillis() - 11L * 24 * 3600 * 1000);
        String prompt = app.front().getString(com.elnetec.lite.R.string.dialog_rate_app_title);
        app.launch("elnetec://favourite/ab-1008");
        app.find(prompt);
        app.click(app.front().getString(com.elnetec.lite.R.string.dialog_never));
        app.launch("elnetec://favourite/ab-1007");
        // the prompt comes 3 s after a favourite
        long until = System.currentTimeMillis() + 5000;
        app.await("5 s", () -> System.currentTimeMillis() > until);
        assertFalse(app.texts(), app.shows(prompt));
    }

    private void signInThroughTheApp() {
        assertEquals(204, command("{\"name\":\"RegisterUser\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"terms_of_service\":true}"));
        app.launch("elnetec://login");
        app.type(ViewIds.loginInput, email).type(ViewIds.passwordInput, "secret1");
        app.tap(app.view(ViewIds.loginButton));
        app.await("the signed-in user", () -> me().contains(email));
        app.await("the main screen", () -> app.front() instanceof MainActivity);
    }

    private String me() {
        try {
            // between two users (a sign-out) the app holds no token for a moment
            if (AndroidHost.<TokenStore>fromGraph("tokenStoreProvider").get() == null) return "";
            return TaskDriver.serverGet("me");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int signIn(String email, String password) {
        return command("{\"name\":\"Authenticate\",\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"device_id\":\"test\"}");
    }

    /** A command to the server replacement, as any client sends it; its status. */
    private static int command(String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AndroidHost.serverUrl() + "/v2/commands").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return c.getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
