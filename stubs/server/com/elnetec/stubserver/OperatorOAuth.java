// Part of the small API server replacement (com.elnetec.stubserver): a plain stand-in for the mobile
// operator's OAuth sign-in page (oauth/webview/OAuthUrlHelperImpl.kt), which can't be had, and the
// codes it issues, which AuthenticateWithPlay takes. Its accounts are in
// stubs/server-data/play-accounts.json.
package com.elnetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The operator's authorize page: {@code GET /oauth/authorize?response_type=code&redirect_uri=..&state=..}
 * answers a form asking for the line's phone number; with {@code phone_number} it redirects to
 * {@code redirect_uri} with a {@code code} it issues and the given {@code state}, or with
 * {@code error=access_denied} for a number that is none of its accounts. A code signs in once.
 * An account may say {@code "subscription_inactive": true}: the operator's subscription of that line
 * is not active.
 */
final class OperatorOAuth {

    private final JsonArray accounts;
    private final State state;
    /** Issued code to the phone number it was issued for. */
    private final Map<String, String> codes = new HashMap<>();

    OperatorOAuth(File dataDir, State state) throws IOException {
        File file = new File(dataDir, "play-accounts.json");
        accounts = file.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()
                : new JsonArray();
        this.state = state;
    }

    private static void check(Map<String, List<String>> q) {
        if (!"code".equals(Catalogue.first(q, "response_type")) || Catalogue.first(q, "redirect_uri") == null) {
            throw new IllegalArgumentException("response_type=code and redirect_uri are required");
        }
    }

    /** The sign-in form, carrying the request's parameters on. */
    String page(Map<String, List<String>> q) {
        check(q);
        StringBuilder s = new StringBuilder("<!DOCTYPE html><html><body><form method=\"get\" action=\"/oauth/authorize\">");
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            s.append("<input type=\"hidden\" name=\"").append(html(e.getKey())).append("\" value=\"")
                    .append(html(e.getValue().get(0))).append("\">");
        }
        s.append("<label>Phone number <input type=\"tel\" name=\"phone_number\"></label>")
                .append("<button type=\"submit\">Sign in</button></form></body></html>");
        return s.toString();
    }

    /** Where the page sends the browser back for the phone number given. */
    String redirect(Map<String, List<String>> q) {
        check(q);
        String phone = Catalogue.first(q, "phone_number").replaceAll("\\s", "");
        String uri = Catalogue.first(q, "redirect_uri");
        String answer;
        if (account(phone) == null) {
            answer = "error=access_denied";
        } else {
            String code = state.randomId(16);
            codes.put(code, phone);
            answer = "code=" + encode(code);
        }
        String st = Catalogue.first(q, "state");
        return uri + (uri.contains("?") ? "&" : "?") + answer + (st == null ? "" : "&state=" + encode(st));
    }

    /** The account a code was issued for, using the code up; null for a code not issued. */
    JsonObject signIn(String code) {
        String phone = codes.remove(code);
        return phone == null ? null : account(phone);
    }

    static boolean subscriptionInactive(JsonObject account) {
        return account.has("subscription_inactive") && account.get("subscription_inactive").getAsBoolean();
    }

    private JsonObject account(String phone) {
        for (JsonElement e : accounts) {
            if (Catalogue.str(e.getAsJsonObject(), "phone_number").equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
