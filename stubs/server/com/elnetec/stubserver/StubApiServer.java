// Replaces the app's backend (the API server behind api/MainApi.kt and api/AuthApi.kt, the search
// service behind the Algolia client, the media and image hosts and the DRM licence server), which
// can't be had. A small replacement written from the app's callers (api/, data/api/model,
// data/api/request, di2/EntryPointLinkSource.kt, network/api/impl, the halarious and Algolia
// replacements in stubs/), on the JDK's HTTP server and Gson; its data is in stubs/server-data.
package com.elnetec.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The API server, on 127.0.0.1 at a port chosen at start (0 takes a free one).
 *
 * <pre>
 *   StubApiServer server = StubApiServer.start(new File("stubs/server-data"), 0);
 *   // the app's setting (di/factory/ApiUrlModule.kt): API base becomes http://127.0.0.1:PORT/v2/
 *   System.setProperty("elnetec.server.url", server.getRootUrl());
 *   new Client("app", "key", new String[] {server.getRootUrl()});   // search (Algolia replacement)
 *   ...
 *   server.stop();
 * </pre>
 *
 * Or from the command line: {@code java -cp <classes>:<gson> com.elnetec.stubserver.StubApiServer
 * [port] [data folder]}; it prints the base URL and serves until stopped.
 *
 * <p>Routes: {@code GET /v2/} (the entry point with every link the app resolves), the resources
 * those links name, {@code POST /v2/commands} (the body's {@code name} selects the command),
 * {@code POST /v2/password-reset} ({@code {"code", "password"}} with the code of a reset mail in
 * {@link State#outbox}), {@code POST /1/indexes/<index>/query} (search), {@code GET /files/...},
 * {@code /images/...} and {@code /itemset/<catalog>/...} (the data folder's sound, pages and
 * placeholder images). Answers are HAL JSON; errors are
 * {@code {"message", "_embedded": {"app:error": [{"property", "code"}]}}} with the statuses the app
 * checks (401 bad credentials or token, 422 validation, 403 access denied, 400 licence denied, 404).
 */
public final class StubApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int DEFAULT_LIMIT = 20;
    /** How much of an audiobook anyone may hear, from its start: the sample. */
    private static final int SAMPLE_MS = 2000;

    private final File dataDir;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalogue catalogue;
    private final State state = new State();
    private final OperatorOAuth operator;

    private StubApiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        catalogue = new Catalogue(dataDir, "http://127.0.0.1:" + http.getAddress().getPort());
        state.addDataReviews(catalogue.data.getAsJsonArray("reviews"));
        operator = new OperatorOAuth(dataDir, state);
        for (JsonElement e : catalogue.data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            State.User u = state.newUser(defaultLanguages());
            u.email = Catalogue.str(account, "email");
            u.catalog = Catalogue.str(account, "catalog");
            u.termsAccepted = true;
            state.setPassword(u, Catalogue.str(account, "password"));
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server over the data folder (holding catalogue.json, files/ and images/). */
    public static StubApiServer start(File dataDir, int port) throws IOException {
        StubApiServer server = new StubApiServer(dataDir, port);
        server.http.start();
        return server;
    }

    /** Starts a server over the data folder named by the "stubserver.data" property, else stubs/server-data. */
    public static StubApiServer start(int port) throws IOException {
        return start(new File(System.getProperty("stubserver.data", "stubs/server-data")), port);
    }

    /** The API base URL the app's setting takes, e.g. http://127.0.0.1:41234/v2/ */
    public String getBaseUrl() {
        return catalogue.api + "/";
    }

    /** The server's root, e.g. http://127.0.0.1:41234 (the search client's host). */
    public String getRootUrl() {
        return catalogue.root;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The state kept while the server runs; lock on the returned object to change it. */
    public State getState() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubApiServer server = args.length > 1 ? start(new File(args[1]), port) : start(port);
        System.out.println(server.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP -------------------------------------------------------------------------------------

    /** An answer: a status with JSON, raw bytes, or nothing. */
    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        /** Where a redirect sends the client. */
        String location;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/hal+json; charset=utf-8");
        }

        static Reply ok(JsonElement json) {
            return json(200, json);
        }

        static Reply empty() {
            return new Reply(204, null, null);
        }
    }

    /** An error answer in the app's vnd.error shape. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String property;
        final String code;
        /** The catalogs offered with an ambiguous e-mail's answer, or null. */
        JsonArray catalogs;

        ApiError(int status, String message) {
            this(status, message, null, null);
        }

        ApiError(int status, String message, String property, String code) {
            super(message);
            this.status = status;
            this.property = property;
            this.code = code;
        }

        Reply reply() {
            JsonObject o = new JsonObject();
            o.addProperty("message", getMessage());
            if (catalogs != null) o.add("catalogs", catalogs);
            JsonArray errors = new JsonArray();
            if (code != null) {
                JsonObject e = new JsonObject();
                e.addProperty("property", property);
                e.addProperty("code", code);
                errors.add(e);
            }
            JsonObject embedded = new JsonObject();
            embedded.add("app:error", errors);
            o.add("_embedded", embedded);
            return new Reply(status, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/vnd.error+json; charset=utf-8");
        }
    }

    private static ApiError invalid(String property, String code) {
        return new ApiError(422, "Validation failed", property, code);
    }

    private static ApiError notFound() {
        return new ApiError(404, "Not found");
    }

    /** One request as the routes see it. */
    private final class Call {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final String authorization;
        final String range;
        final byte[] body;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = parseQuery(ex.getRequestURI().getRawQuery());
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            range = ex.getRequestHeaders().getFirst("Range");
            body = readAll(ex.getRequestBody());
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "The body is not a JSON object");
        }

        State.User user() {
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
            return state.userOfToken(token);
        }

        State.User requireUser() {
            State.User u = user();
            if (u == null) throw new ApiError(401, "Unauthorized");
            return u;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex);
            if (call.path.startsWith("/files/") || call.path.startsWith("/images/") || call.path.startsWith("/itemset/")) {
                reply = file(call);
            } else {
                synchronized (state) {
                    reply = route(call);
                }
            }
        } catch (ApiError e) {
            reply = e.reply();
        } catch (IllegalArgumentException e) {
            reply = new ApiError(400, e.getMessage()).reply();
        } catch (RuntimeException e) {
            reply = new ApiError(500, "Server error: " + e).reply();
        }
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        if (reply.status == 206 || reply.type != null && !reply.type.contains("json")) {
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        }
        if (reply.body == null || "HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    // ---- routes -----------------------------------------------------------------------------------

    private Reply route(Call c) {
        String[] p = segments(c.path);
        // Unlike Algolia, which rejects a search without valid X-Algolia-Application-Id and
        // X-Algolia-API-Key headers, this stub reads neither header, so any caller may search.
        if (p.length >= 4 && p[0].equals("1") && p[1].equals("indexes") && p[3].equals("query") && "POST".equals(c.method)) {
            return search(p[2], c.json());
        }
        if (p.length == 2 && p[0].equals("oauth") && p[1].equals("authorize")) return authorize(c);
        if (p.length == 0 || !p[0].equals("v2")) throw notFound();
        checkCatalog(Catalogue.first(c.query, "catalog"));
        if ("POST".equals(c.method)) {
            if (p.length == 2 && p[1].equals("commands")) return command(c, c.json());
            if (p.length == 2 && p[1].equals("password-reset")) return resetPassword(c.json());
            throw new ApiError(405, "Method not allowed");
        }
        if (!"GET".equals(c.method) && !"HEAD".equals(c.method)) throw new ApiError(405, "Method not allowed");
        if (p.length == 1) return Reply.ok(entryPoint());
        String a = p[1];
        String id = p.length > 2 ? p[2] : null;
        switch (a) {
            case "config":
                return Reply.ok(state.appConfig != null ? state.appConfig : catalogue.data.get("app_config"));
            case "activation-methods": {
                JsonObject o = new JsonObject();
                o.add("methods", catalogue.data.get("activation_methods"));
                return Reply.ok(o);
            }
            case "algolia":
                return Reply.ok(catalogue.data.get("search"));
            case "home": {
                JsonObject o = new JsonObject();
                o.add("section", catalogue.data.get("home"));
                return Reply.ok(o);
            }
            case "screens":
                if (p.length != 3) throw notFound();
                return Reply.ok(screen(id, c));
            case "categories":
                if (p.length == 2) return Reply.ok(categories(c));
                if (p.length == 3 && catalogue.categories.containsKey(id)) return Reply.ok(catalogue.categoryJson(catalogue.categories.get(id)));
                throw notFound();
            case "authors":
            case "lectors":
            case "publishers": {
                Map<String, JsonObject> from = a.equals("authors") ? catalogue.authors : a.equals("lectors") ? catalogue.lectors : catalogue.publishers;
                if (p.length != 3 || !from.containsKey(id)) throw notFound();
                return Reply.ok(catalogue.personJson(from.get(id), a.substring(0, a.length() - 1)));
            }
            case "products":
                if (p.length == 2) return Reply.ok(products(c));
                if (p.length == 3 && catalogue.product(id) != null) return Reply.ok(catalogue.productJson(catalogue.product(id), state));
                throw notFound();
            case "audiobooks":
                return audiobook(c, p);
            case "cycles":
            case "podcasts": {
                JsonObject pack = p.length == 3 ? catalogue.packs.get(id) : null;
                if (pack == null || !Catalogue.type(pack).equals(a.equals("cycles") ? "cycle" : "podcast")) throw notFound();
                return Reply.ok(catalogue.packJson(pack, state));
            }
            case "catalogs":
                return catalogs(c, p);
            case "media":
                if (p.length != 4) throw notFound();
                return Reply.ok(expirableUrl(c.requireUser(), p[2], p[3]));
            case "me":
                return me(c, p);
            default:
                throw notFound();
        }
    }

    /** The operator's sign-in page (OperatorOAuth): its form, or with a phone number the redirect back. */
    private Reply authorize(Call c) {
        if (Catalogue.first(c.query, "phone_number") == null) {
            return new Reply(200, operator.page(c.query).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
        Reply r = new Reply(302, null, null);
        r.location = operator.redirect(c.query);
        return r;
    }

    private void checkCatalog(String catalog) {
        if (catalog != null && catalogLabel(catalog) == null) throw new ApiError(404, "Unknown catalog");
    }

    /** The label of the catalogue's catalog or of one of the others (which serve the same items); null for an unknown one. */
    private String catalogLabel(String catalog) {
        for (JsonElement e : catalogue.data.getAsJsonArray("other_catalogs")) {
            if (Catalogue.str(e.getAsJsonObject(), "catalog_id").equals(catalog)) return Catalogue.str(e.getAsJsonObject(), "label");
        }
        return catalog.equals(catalogue.catalogId()) ? Catalogue.str(catalogue.data, "catalog_label") : null;
    }

    private JsonObject entryPoint() {
        String v = catalogue.api;
        String[][] links = {
                {"self", v + "/"},
                {"app:activation-methods", v + "/activation-methods"},
                {"app:algolia", v + "/algolia"},
                {"app:config", v + "/config"},
                {"app:audiobook", v + "/audiobooks/{id}"},
                {"app:catalog-content-languages", v + "/catalogs/{catalog}/content-languages"},
                {"app:category-list", v + "/categories"},
                {"app:category", v + "/categories/{id}"},
                {"app:commands", v + "/commands"},
                {"app:cycle", v + "/cycles/{id}"},
                {"app:favourite-list", v + "/me/favourites"},
                {"app:homescreen", v + "/home"},
                {"app:inbox", v + "/me/inbox"},
                {"app:license-channels", v + "/audiobooks/{audiobook}/license-channels"},
                {"app:me", v + "/me"},
                {"app:player", v + "/me/player"},
                {"app:playback-progress-list", v + "/me/playback-progresses"},
                {"app:playback-progress", v + "/me/playback-progresses/{audiobook}"},
                {"app:podcast", v + "/podcasts/{id}"},
                {"app:product", v + "/products/{id}"},
                {"app:audiobook-media", v + "/catalogs/{catalog}/audiobooks/{audiobook}/media"},
                {"app:ratings", v + "/me/ratings"},
                {"app:recently-played", v + "/me/recently-played"},
                {"app:recommended-after-list", v + "/audiobooks/{id}/recommended-after"},
                {"app:shelf", v + "/me/favourites"},
                {"app:shelf-cycles", v + "/me/favourites?type=cycle"},
                {"app:review-list", v + "/catalogs/{catalog}/products/{product}/reviews"},
                {"app:user-product-review", v + "/me/product-reviews/{product}"},
                {"app:screen:home", v + "/screens/home"},
        };
        JsonObject l = new JsonObject();
        for (String[] link : links) {
            JsonObject href = Catalogue.link(link[1]);
            if (link[1].contains("{")) href.addProperty("templated", true);
            l.add(link[0], href);
        }
        JsonObject o = new JsonObject();
        o.add("_links", l);
        return o;
    }

    // ---- catalogue reads --------------------------------------------------------------------------

    private JsonObject categories(Call c) {
        List<String> langs = c.query.get("languages[]");
        JsonArray items = new JsonArray();
        for (JsonObject cat : catalogue.categories.values()) {
            Map<String, List<String>> q = new HashMap<>();
            q.put("category", Collections.singletonList(Catalogue.str(cat, "id")));
            if (langs != null) q.put("languages[]", langs);
            if (!catalogue.select(q, state).isEmpty()) items.add(catalogue.categoryJson(cat));
        }
        JsonObject o = new JsonObject();
        o.add("_links", Catalogue.linksSelf(url(c)));
        o.addProperty("count", items.size());
        JsonObject embedded = new JsonObject();
        embedded.add("app:category", items);
        o.add("_embedded", embedded);
        return o;
    }

    private JsonObject products(Call c) {
        List<JsonObject> items = catalogue.select(c.query, state);
        if (items == null) throw notFound();
        catalogue.sort(items, Catalogue.first(c.query, "sort"), Catalogue.first(c.query, "order"), state, null);
        return productsPage(c, items);
    }

    private JsonObject productsPage(Call c, List<JsonObject> items) {
        List<JsonElement> rendered = new ArrayList<>();
        for (JsonObject item : items) rendered.add(catalogue.productJson(item, state));
        return page(c, rendered, "app:product", true);
    }

    /** One page (1-based {@code page}, {@code limit} items, 20 unless asked) with its next link. */
    private JsonObject page(Call c, List<JsonElement> all, String embedName, boolean counts) {
        int limit = intParam(c, "limit", DEFAULT_LIMIT);
        int page = intParam(c, "page", 1);
        if (limit < 1 || limit > 100 || page < 1) throw invalid("page", "INVALID");
        int total = all.size();
        int pages = (total + limit - 1) / limit;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        if (counts) {
            o.addProperty("page", page);
            o.addProperty("pages", pages);
            o.addProperty("total", total);
        }
        JsonObject links = Catalogue.linksSelf(url(c));
        if (page < pages) links.add("next", Catalogue.link(url(c, "page", String.valueOf(page + 1))));
        o.add("_links", links);
        JsonObject embedded = new JsonObject();
        embedded.add(embedName, items);
        o.add("_embedded", embedded);
        return o;
    }

    private JsonObject screen(String name, Call c) {
        JsonObject screens = catalogue.data.getAsJsonObject("screens");
        if (!screens.has(name)) throw notFound();
        List<String> langs = c.query.get("languages[]");
        JsonArray sections = new JsonArray();
        for (JsonElement e : screens.getAsJsonArray(name)) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[] {"id", "type", "tracking_id", "title", "deeplink", "label", "accessibility_label", "elements"}) {
                if (s.has(k)) o.add(k, s.get(k));
            }
            JsonObject embedded = new JsonObject();
            if (s.has("categories")) {
                embedded.add("app:category", categoryList(s.getAsJsonArray("categories")));
                embedded.add("app:club-category", categoryList(s.getAsJsonArray("club_categories")));
            }
            if (s.has("sort") || s.has("free_only")) {
                Map<String, List<String>> q = new HashMap<>();
                q.put("type", Collections.singletonList("audiobook"));
                if (langs != null) q.put("languages[]", langs);
                if (s.has("free_only") && s.get("free_only").getAsBoolean()) q.put("free", Collections.singletonList("1"));
                List<JsonObject> items = catalogue.select(q, state);
                catalogue.sort(items, s.has("sort") ? s.get("sort").getAsString() : null, null, state, null);
                int limit = s.has("limit") ? s.get("limit").getAsInt() : items.size();
                JsonArray products = new JsonArray();
                for (JsonObject item : items.subList(0, Math.min(limit, items.size()))) products.add(catalogue.productJson(item, state));
                embedded.add("app:product", products);
            }
            o.add("_embedded", embedded);
            sections.add(o);
        }
        JsonObject embedded = new JsonObject();
        embedded.add("app:screen-section", sections);
        JsonObject o = new JsonObject();
        o.add("_links", Catalogue.linksSelf(url(c)));
        o.add("_embedded", embedded);
        return o;
    }

    private JsonArray categoryList(JsonArray ids) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids) out.add(catalogue.categoryJson(catalogue.categories.get(id.getAsString())));
        }
        return out;
    }

    private Reply audiobook(Call c, String[] p) {
        JsonObject book = p.length >= 3 ? catalogue.audiobooks.get(p[2]) : null;
        if (book == null) throw notFound();
        String id = p[2];
        if (p.length == 3) return Reply.ok(catalogue.audiobookJson(book, state));
        switch (p[3]) {
            case "license-channels":
                return Reply.ok(licenseChannels(c.requireUser(), id));
            case "recommended-after":
                return Reply.ok(recommendedAfter(c, book));
            default:
                throw notFound();
        }
    }

    private boolean mayListen(State.User u, String audiobookId) {
        return catalogue.isFree(audiobookId) || u.licences.contains(audiobookId);
    }

    private JsonObject licenseChannels(State.User u, String id) {
        JsonObject o = new JsonObject();
        JsonObject banner = new JsonObject();
        if (catalogue.isFree(id)) {
            JsonObject free = new JsonObject();
            free.addProperty("state", "CAN_LISTEN");
            // a free licence is lent for a day from each request, as a licence with an end date
            free.addProperty("expires_at", State.iso(System.currentTimeMillis() + 24L * 3600 * 1000));
            o.add("free", free);
            banner.addProperty("visible", false);
        } else {
            JsonObject book = catalogue.audiobooks.get(id);
            JsonObject oneoff = new JsonObject();
            oneoff.addProperty("state", u.licences.contains(id) ? "CAN_LISTEN" : "CAN_BUY");
            oneoff.addProperty("price", Catalogue.str(book, "price") + " PLN");
            // its purchase page, of the form of the activation methods' payment_url
            oneoff.addProperty("deeplink", catalogue.root + "/pay/" + id);
            o.add("oneoff", oneoff);
            JsonObject subscription = new JsonObject();
            subscription.addProperty("state", u.licences.contains(id) ? "CAN_LISTEN" : "CAN_BUY");
            subscription.addProperty("deeplink", "elnetec://activate-subscription");
            // the subscription's price, as the activation method offers it
            subscription.addProperty("price", Catalogue.str(catalogue.data.getAsJsonArray("activation_methods").get(0).getAsJsonObject(), "display_price"));
            o.add("subscription", subscription);
            banner.addProperty("visible", !u.licences.contains(id));
            banner.addProperty("deeplink", "elnetec://activate-subscription");
        }
        o.add("subscription_banner", banner);
        return o;
    }

    private JsonObject recommendedAfter(Call c, JsonObject book) {
        Set<String> shared = new LinkedHashSet<>();
        for (JsonElement e : book.getAsJsonArray("categories")) shared.addAll(catalogue.categoryTree(e.getAsString()));
        Set<String> authors = new LinkedHashSet<>();
        for (JsonElement e : book.getAsJsonArray("authors")) authors.add(e.getAsString());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject other : catalogue.audiobooks.values()) {
            if (other == book) continue;
            boolean related = false;
            for (JsonElement e : other.getAsJsonArray("categories")) related |= shared.contains(e.getAsString());
            for (JsonElement e : other.getAsJsonArray("authors")) related |= authors.contains(e.getAsString());
            if (related) items.add(other);
        }
        catalogue.sort(items, "rating", null, state, null);
        // what this user may hear first: the app's autoplay plays the first one
        State.User u = c.user();
        items.sort((x, y) -> Boolean.compare(u == null || !mayListen(u, Catalogue.str(x, "id")), u == null || !mayListen(u, Catalogue.str(y, "id"))));
        JsonArray products = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(5, items.size()))) products.add(catalogue.productJson(item, state));
        JsonObject o = new JsonObject();
        o.addProperty("autoplay", !items.isEmpty());
        JsonObject embedded = new JsonObject();
        embedded.add("app:product", products);
        o.add("_embedded", embedded);
        return o;
    }

    private Reply catalogs(Call c, String[] p) {
        if (p.length < 4) throw notFound();
        checkCatalog(p[2]);
        if (p.length == 4 && p[3].equals("content-languages")) {
            JsonObject o = new JsonObject();
            o.add("languages", catalogue.data.get("content_languages"));
            return Reply.ok(o);
        }
        if (p.length == 6 && p[3].equals("audiobooks") && p[5].equals("media")) {
            return Reply.ok(media(c.requireUser(), p[4]));
        }
        if (p.length == 6 && p[3].equals("products") && p[5].equals("reviews")) {
            if (catalogue.product(p[4]) == null) throw notFound();
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject r : state.reviewsOf(p[4])) all.add(state.productReviewJson(r));
            return Reply.ok(page(c, all, "app:user-product-review", true));
        }
        throw notFound();
    }

    // ---- media --------------------------------------------------------------------------------------

    private long soundSize() {
        return new File(dataDir, "files/sound.wav").length();
    }

    private JsonObject media(State.User u, String id) {
        JsonObject book = catalogue.audiobooks.get(id);
        if (book == null) throw notFound();
        // the media list is the sample's too: a user who may not listen in full gets the tracks
        // that start within its first SAMPLE_MS (expirableUrl refuses the others)
        JsonArray files = new JsonArray();
        JsonArray toc = new JsonArray();
        int n = 0;
        for (JsonElement e : book.getAsJsonArray("tracks")) {
            JsonObject t = e.getAsJsonObject();
            String track = "t" + (++n);
            JsonObject f = new JsonObject();
            f.addProperty("id", id + "-" + track);
            f.addProperty("size_in_bytes", soundSize());
            f.add("duration_in_ms", t.get("duration_in_ms"));
            f.addProperty("stream_location", catalogue.api + "/media/" + id + "/" + track + "?mode=stream");
            f.addProperty("file_location", catalogue.api + "/media/" + id + "/" + track + "?mode=download");
            files.add(f);
            JsonObject item = new JsonObject();
            item.add("title", t.get("title"));
            item.add("duration_in_ms", t.get("duration_in_ms"));
            toc.add(item);
        }
        JsonObject audio = new JsonObject();
        audio.addProperty("id", id + "-v1");
        audio.addProperty("size_in_bytes", soundSize() * n);
        audio.addProperty("sample_duration_in_ms", SAMPLE_MS);
        audio.add("files", files);
        audio.add("toc", toc);
        JsonObject o = new JsonObject();
        o.add("audio_files", audio);
        if (book.has("dash")) o.add("dash", dash(id, book.getAsJsonObject("dash"), toc));
        return o;
    }

    /**
     * A book's protected DASH container, beside its audio files: the manifest in the data's files/
     * (its ContentProtection gives the Widevine key's PSSH; its segments are the data's sound, one
     * a track), whose licence RequestDrmLicense always refuses. The sample is the same presentation.
     */
    private JsonObject dash(String id, JsonObject dash, JsonArray toc) {
        File manifest = new File(dataDir, "files/" + Catalogue.str(dash, "manifest"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id + "-dash");
        o.add("key_id", dash.get("key_id"));
        o.addProperty("url", catalogue.root + "/files/" + manifest.getName());
        o.addProperty("sample_url", catalogue.root + "/files/" + manifest.getName());
        o.addProperty("size_in_bytes", manifest.length() + soundSize() * toc.size());
        o.addProperty("sample_duration_in_ms", SAMPLE_MS);
        o.add("protection_systems", dash.get("protection_systems"));
        o.add("toc", toc);
        return o;
    }

    private JsonObject expirableUrl(State.User u, String id, String track) {
        JsonObject book = catalogue.audiobooks.get(id);
        if (book == null || !track.matches("t\\d+") || Integer.parseInt(track.substring(1)) < 1
                || Integer.parseInt(track.substring(1)) > book.getAsJsonArray("tracks").size()) {
            throw notFound();
        }
        long startsAt = 0;
        for (int i = 0; i < Integer.parseInt(track.substring(1)) - 1; i++) {
            startsAt += book.getAsJsonArray("tracks").get(i).getAsJsonObject().get("duration_in_ms").getAsLong();
        }
        if (!mayListen(u, id) && startsAt >= SAMPLE_MS) throw new ApiError(403, "Access denied");
        JsonObject o = new JsonObject();
        o.addProperty("url", catalogue.root + "/files/sound.wav?audiobook=" + id + "&track=" + track);
        o.addProperty("lifetime_in_seconds", 3600);
        return o;
    }

    private Reply file(Call c) throws IOException {
        if (!"GET".equals(c.method) && !"HEAD".equals(c.method)) throw new ApiError(405, "Method not allowed");
        String[] p = segments(c.path);
        File f;
        if (p[0].equals("itemset")) {
            if (p.length != 3) throw notFound();
            checkCatalog(p[1]);
            f = new File(dataDir, "images/banner.png");
        } else {
            if (p.length != 2 || p[1].startsWith(".")) throw notFound();
            f = new File(new File(dataDir, p[0]), p[1]);
        }
        if (!f.isFile()) throw notFound();
        byte[] bytes = Files.readAllBytes(f.toPath());
        String type = f.getName().endsWith(".png") ? "image/png" : f.getName().endsWith(".wav") ? "audio/wav"
                : f.getName().endsWith(".mpd") ? "application/dash+xml"
                : f.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        if (c.range != null && c.range.startsWith("bytes=")) {
            String[] r = c.range.substring(6).split("-", -1);
            int from = r[0].isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
            int to = r[0].isEmpty() || r[1].isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(r[1]));
            if (from >= bytes.length || from > to) throw new ApiError(416, "Range not satisfiable");
            return new Reply(206, Arrays.copyOfRange(bytes, from, to + 1), type);
        }
        return new Reply(200, bytes, type);
    }

    // ---- the user's own resources -------------------------------------------------------------------

    private Reply me(Call c, String[] p) {
        State.User u = c.requireUser();
        if (p.length == 2) return Reply.ok(userJson(u));
        String id = p.length > 3 ? p[3] : null;
        switch (p[2]) {
            case "features": {
                JsonObject o = new JsonObject();
                o.add("features", catalogue.data.get("features"));
                return Reply.ok(o);
            }
            case "inbox":
                return Reply.ok(inbox(c));
            case "favourites": {
                List<JsonObject> items = new ArrayList<>();
                String type = Catalogue.first(c.query, "type");
                for (String pid : u.favourites.keySet()) {
                    JsonObject item = catalogue.product(pid);
                    if (type == null || type.equals(Catalogue.type(item))) items.add(item);
                }
                catalogue.sort(items, Catalogue.first(c.query, "sort"), Catalogue.first(c.query, "order"), state, u.favourites);
                return Reply.ok(productsPage(c, items));
            }
            case "player": {
                JsonObject o = new JsonObject();
                if (u.playerAudiobook != null) {
                    o.addProperty("device_id", u.playerDevice);
                    o.addProperty("device_name", u.playerDevice);
                    o.addProperty("audiobook_id", u.playerAudiobook);
                    o.addProperty("audiobook_name", Catalogue.str(catalogue.audiobooks.get(u.playerAudiobook), "name"));
                }
                return Reply.ok(o);
            }
            case "playback-progresses": {
                if (id != null) {
                    JsonObject progress = u.progresses.get(id);
                    if (progress == null && catalogue.audiobooks.containsKey(id)) {
                        // nothing saved: a zero position from no device, which the app reads as no progress
                        progress = new JsonObject();
                        progress.addProperty("product_id", id);
                        progress.addProperty("position", 0);
                    }
                    if (progress == null) throw notFound();
                    return Reply.ok(progress);
                }
                List<JsonElement> all = new ArrayList<JsonElement>(u.progresses.values());
                Collections.reverse(all);
                return Reply.ok(page(c, all, "app:playback-progress", false));
            }
            case "ratings": {
                List<JsonElement> all = new ArrayList<JsonElement>(u.ratings.values());
                return Reply.ok(page(c, all, "app:rating", false));
            }
            case "recently-played": {
                JsonArray items = new JsonArray();
                for (String pid : u.recentlyPlayed) items.add(catalogue.productJson(catalogue.product(pid), state));
                JsonObject embedded = new JsonObject();
                embedded.add("app:product", items);
                JsonObject o = new JsonObject();
                o.add("_embedded", embedded);
                return Reply.ok(o);
            }
            case "product-reviews": {
                if (id == null || catalogue.product(id) == null) throw notFound();
                JsonObject review = state.reviewOf(u.id, id);
                if (review != null) return Reply.ok(state.productReviewJson(review));
                JsonObject embedded = new JsonObject();
                if (u.ratings.containsKey(id)) embedded.add("app:rating", u.ratings.get(id));
                JsonObject o = new JsonObject();
                o.add("_embedded", embedded);
                return Reply.ok(o);
            }
            default:
                throw notFound();
        }
    }

    private JsonObject userJson(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("marketing_consent", u.marketingConsent);
        o.addProperty("newsletter", u.marketingConsent);
        o.addProperty("is_anonymous", u.anonymous);
        o.addProperty("tracking_id", "trk-" + u.id);
        o.addProperty("country", Catalogue.str(catalogue.data, "country"));
        o.add("preferred_languages", GSON.toJsonTree(u.preferredLanguages));
        o.addProperty("catalog", u.catalog != null ? u.catalog : catalogue.catalogId());
        o.addProperty("support_email", Catalogue.str(catalogue.data, "support_email"));
        o.addProperty("terms_of_service_url", catalogue.root + "/files/terms.html");
        o.addProperty("privacy_policy_url", catalogue.root + "/files/privacy.html");
        JsonObject links = Catalogue.linksSelf(catalogue.api + "/me");
        links.add("app:user-product-review", Catalogue.link(catalogue.api + "/me/product-reviews/{product}"));
        links.add("app:screen:catalog", Catalogue.link(catalogue.api + "/screens/catalog"));
        links.add("app:features", Catalogue.link(catalogue.api + "/me/features"));
        o.add("_links", links);
        return o;
    }

    private JsonObject inbox(Call c) {
        String now = State.iso(System.currentTimeMillis());
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : catalogue.data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("expires_at") || Catalogue.str(m, "expires_at").compareTo(now) > 0) messages.add(m);
        }
        messages.sort((x, y) -> Catalogue.str(y, "created_at").compareTo(Catalogue.str(x, "created_at")));
        return page(c, new ArrayList<JsonElement>(messages), "app:message", false);
    }

    // ---- commands -----------------------------------------------------------------------------------

    private Set<String> defaultLanguages() {
        Set<String> langs = new LinkedHashSet<>();
        for (JsonElement e : catalogue.data.getAsJsonArray("default_languages")) langs.add(e.getAsString());
        return langs;
    }

    private Reply command(Call c, JsonObject body) {
        String name = Catalogue.str(body, "name");
        switch (name) {
            case "Authenticate": {
                State.User u = state.findByEmail(Catalogue.str(body, "email"));
                JsonArray catalogs = new JsonArray();
                for (State.User other : state.users.values()) {
                    if (u != null && u.email.equalsIgnoreCase(other.email == null ? "" : other.email) && other.catalog != null) {
                        JsonObject catalog = new JsonObject();
                        catalog.addProperty("catalog_id", other.catalog);
                        catalog.addProperty("label", catalogLabel(other.catalog));
                        catalogs.add(catalog);
                        if (other.catalog.equals(Catalogue.str(body, "catalog_id"))) u = other;
                    }
                }
                if (catalogs.size() > 1 && Catalogue.str(body, "catalog_id").isEmpty()) {
                    ApiError ambiguous = new ApiError(422, "Ambiguous email, catalog_id must be provided.");
                    ambiguous.catalogs = catalogs;
                    throw ambiguous;
                }
                if (u == null || !state.checkPassword(u, Catalogue.str(body, "password"))) {
                    throw new ApiError(401, "Invalid credentials");
                }
                u.deviceId = Catalogue.str(body, "device_id");
                return token(state.issueToken(u));
            }
            case "RefreshToken": {
                State.Token t = state.refresh(Catalogue.str(body, "refresh_id"));
                if (t == null) throw new ApiError(401, "Invalid refresh id");
                return token(t);
            }
            case "AuthenticateAnonymously": {
                String device = Catalogue.str(body, "device_id");
                State.User found = null;
                for (State.User u : state.users.values()) {
                    if (u.anonymous && u.deviceId != null && u.deviceId.equals(device) && !device.isEmpty()) found = u;
                }
                if (found == null) {
                    found = state.newUser(defaultLanguages());
                    found.anonymous = true;
                    found.deviceId = device;
                }
                return token(state.issueToken(found));
            }
            case "AuthenticateWithPlay": {
                // the code the operator's page (OperatorOAuth) issued
                JsonObject account = operator.signIn(Catalogue.str(body, "authorization_token"));
                if (account == null) throw new ApiError(400, "Invalid authorization code");
                // the app reads a 401 to this command as the operator's subscription not being active
                if (OperatorOAuth.subscriptionInactive(account)) throw new ApiError(401, "Operator subscription inactive");
                String phone = Catalogue.str(account, "phone_number");
                State.User found = null;
                for (State.User u : state.users.values()) {
                    if (phone.equals(u.phoneNumber)) found = u;
                }
                if (found == null) {
                    found = state.newUser(defaultLanguages());
                    found.phoneNumber = phone;
                }
                found.deviceId = Catalogue.str(body, "device_id");
                return token(state.issueToken(found));
            }
            case "RegisterUser":
                register(body);
                return Reply.empty();
            case "RequestPasswordReset": {
                State.User u = state.findByEmail(Catalogue.str(body, "email"));
                if (u != null) {
                    JsonObject mail = new JsonObject();
                    mail.addProperty("email", u.email);
                    mail.addProperty("code", state.randomId(6));
                    mail.addProperty("sent_at", State.iso(System.currentTimeMillis()));
                    state.outbox.add(mail);
                }
                return Reply.empty();
            }
            case "RequestDrmLicense":
                c.requireUser();
                throw new ApiError(400, "License denied");
            default:
                return userCommand(c, c.requireUser(), name, body);
        }
    }

    /**
     * Completes a reset with the code of a mail in the outbox, {@code {"code", "password"}}: the
     * page the mail's link would open. The code is used up.
     */
    private Reply resetPassword(JsonObject body) {
        String code = Catalogue.str(body, "code");
        JsonObject mail = null;
        for (JsonObject m : state.outbox) {
            if (!code.isEmpty() && code.equals(Catalogue.str(m, "code")) && !m.has("used_at")) mail = m;
        }
        if (mail == null) throw invalid("code", "INVALID");
        String password = Catalogue.str(body, "password");
        if (password.length() < 6) throw invalid("password", "TOO_SHORT");
        State.User u = state.findByEmail(Catalogue.str(mail, "email"));
        if (u == null) throw invalid("code", "INVALID");
        state.setPassword(u, password);
        state.dropOtherTokens(u, "");
        mail.addProperty("used_at", State.iso(System.currentTimeMillis()));
        return Reply.empty();
    }

    private Reply token(State.Token t) {
        JsonObject o = new JsonObject();
        o.addProperty("token", t.token);
        o.addProperty("refresh_id", t.refreshId);
        o.addProperty("expires_at", State.iso(t.expiresAt));
        return Reply.ok(o);
    }

    private static boolean isEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private void register(JsonObject body) {
        String email = Catalogue.str(body, "email").trim();
        String password = Catalogue.str(body, "password");
        if (!isEmail(email)) throw invalid("email", "INVALID_FORMAT");
        if (state.findByEmail(email) != null) throw invalid("email", "ALREADY_EXISTS");
        if (password.length() < 6) throw invalid("password", "TOO_SHORT");
        if (!body.has("terms_of_service") || !body.get("terms_of_service").getAsBoolean()) {
            throw invalid("terms_of_service", "NOT_ACCEPTED");
        }
        State.User u = state.newUser(defaultLanguages());
        u.email = email;
        u.termsAccepted = true;
        u.marketingConsent = body.has("marketing_consent") && body.get("marketing_consent").getAsBoolean();
        state.setPassword(u, password);
    }

    private JsonObject requireProduct(JsonObject body, String field) {
        String id = Catalogue.str(body, field);
        JsonObject product = catalogue.product(id);
        if (product == null) throw invalid(field, "NOT_FOUND");
        return product;
    }

    private Reply userCommand(Call c, State.User u, String name, JsonObject body) {
        long now = System.currentTimeMillis();
        switch (name) {
            case "ChangePassword": {
                if (u.anonymous || !state.checkPassword(u, Catalogue.str(body, "old_password"))) {
                    throw invalid("old_password", "INVALID");
                }
                if (Catalogue.str(body, "new_password").length() < 6) throw invalid("new_password", "TOO_SHORT");
                state.setPassword(u, Catalogue.str(body, "new_password"));
                state.dropOtherTokens(u, c.authorization.substring(7).trim());
                return Reply.empty();
            }
            case "AddEmail":
            case "ChangeEmail": {
                String email = Catalogue.str(body, "email").trim();
                if (!isEmail(email)) throw invalid("email", "INVALID_FORMAT");
                State.User other = state.findByEmail(email);
                if (other != null && other != u) throw invalid("email", "ALREADY_EXISTS");
                if (name.equals("AddEmail") && u.email != null) throw invalid("email", "ALREADY_SET");
                if (name.equals("ChangeEmail") && u.email == null) throw invalid("email", "NOT_SET");
                u.email = email;
                return Reply.empty();
            }
            case "ChangePreferredLanguages": {
                Set<String> langs = new LinkedHashSet<>();
                if (!body.has("languages") || !body.get("languages").isJsonArray()) throw invalid("languages", "INVALID");
                for (JsonElement e : body.getAsJsonArray("languages")) {
                    if (!catalogue.languageCodes.contains(e.getAsString())) throw invalid("languages", "INVALID");
                    langs.add(e.getAsString());
                }
                if (langs.isEmpty()) throw invalid("languages", "EMPTY");
                u.preferredLanguages.clear();
                u.preferredLanguages.addAll(langs);
                return Reply.empty();
            }
            case "EnableMarketingConsent":
                u.marketingConsent = true;
                return Reply.empty();
            case "DisableMarketingConsent":
                u.marketingConsent = false;
                return Reply.empty();
            case "UpdateFirebaseId":
                u.firebaseId = Catalogue.str(body, "firebase_id");
                return Reply.empty();
            case "AddToFavourites": {
                String id = Catalogue.str(requireProduct(body, "product_id"), "id");
                if (!u.favourites.containsKey(id)) u.favourites.put(id, now);
                return Reply.empty();
            }
            case "RemoveFromFavourites":
                u.favourites.remove(Catalogue.str(requireProduct(body, "product_id"), "id"));
                return Reply.empty();
            case "RateProduct": {
                String id = Catalogue.str(requireProduct(body, "product_id"), "id");
                int value = body.has("rating") ? body.get("rating").getAsInt() : 0;
                if (value < 1 || value > 5) throw invalid("rating", "OUT_OF_RANGE");
                JsonObject rating = new JsonObject();
                JsonObject old = u.ratings.get(id);
                rating.addProperty("id", old != null ? old.get("id").getAsString() : "r-" + state.nextId());
                rating.addProperty("value", value);
                rating.addProperty("product_id", id);
                rating.addProperty("rated_at", State.iso(now));
                u.ratings.put(id, rating);
                return Reply.empty();
            }
            case "ReviewProduct": {
                String id = Catalogue.str(requireProduct(body, "product_id"), "id");
                String text = Catalogue.str(body, "review").trim();
                String signature = Catalogue.str(body, "author_signature").trim();
                if (text.isEmpty()) throw invalid("review", "EMPTY");
                if (signature.isEmpty()) throw invalid("author_signature", "EMPTY");
                JsonObject review = state.reviewOf(u.id, id);
                if (review == null) {
                    review = new JsonObject();
                    review.addProperty("id", "rv-" + state.nextId());
                    review.addProperty("product_id", id);
                    review.addProperty("user_id", u.id);
                } else {
                    state.reviews.remove(review);
                }
                review.addProperty("status", "ACCEPTED");
                review.addProperty("review", text);
                review.addProperty("author_signature", signature);
                review.addProperty("reviewed_at", State.iso(now));
                state.reviews.add(review);
                return Reply.empty();
            }
            case "StartPlayback": {
                String id = Catalogue.str(body, "audiobook_id");
                if (!catalogue.audiobooks.containsKey(id)) throw invalid("audiobook_id", "NOT_FOUND");
                u.playerAudiobook = id;
                u.playerDevice = u.deviceId;
                played(u, id);
                return Reply.empty();
            }
            case "SavePlaybackProgress": {
                String id = Catalogue.str(body, "audiobook_id");
                JsonObject book = catalogue.audiobooks.get(id);
                if (book == null) throw invalid("audiobook_id", "NOT_FOUND");
                int position = body.has("position") ? body.get("position").getAsInt() : -1;
                if (position < 0) throw invalid("position", "OUT_OF_RANGE");
                JsonObject progress = new JsonObject();
                progress.addProperty("product_id", id);
                progress.addProperty("position", position);
                progress.addProperty("device", Catalogue.str(body, "device"));
                progress.addProperty("device_id", u.deviceId);
                progress.addProperty("progress", (int) Math.min(100, position * 100L / Math.max(1, Catalogue.durationMs(book))));
                u.progresses.remove(id);
                u.progresses.put(id, progress);
                played(u, id);
                return Reply.empty();
            }
            case "SavePlaybackTime": {
                String id = Catalogue.str(body, "audiobook_id");
                if (!catalogue.audiobooks.containsKey(id)) throw invalid("audiobook_id", "NOT_FOUND");
                int started = body.has("started_at") ? body.get("started_at").getAsInt() : -1;
                int stopped = body.has("stopped_at") ? body.get("stopped_at").getAsInt() : -1;
                if (started < 0 || stopped < started) throw invalid("stopped_at", "OUT_OF_RANGE");
                JsonObject time = body.deepCopy();
                time.addProperty("saved_at", State.iso(now));
                u.playbackTimes.add(time);
                played(u, id);
                return Reply.empty();
            }
            default:
                throw new ApiError(400, "Unknown command: " + name);
        }
    }

    private static void played(State.User u, String id) {
        u.recentlyPlayed.remove(id);
        u.recentlyPlayed.add(0, id);
        while (u.recentlyPlayed.size() > 20) u.recentlyPlayed.remove(u.recentlyPlayed.size() - 1);
    }

    // ---- search -------------------------------------------------------------------------------------

    private Reply search(String index, JsonObject body) {
        if (!index.equals(Catalogue.str(catalogue.data.getAsJsonObject("search"), "index"))) {
            throw new ApiError(404, "Index does not exist");
        }
        // This stub reads query, filters, page and hitsPerPage only as top-level body fields. A
        // URL-encoded "params" string, which Algolia also accepts in a query body, is ignored
        // here, so parameters sent that way fall back to the defaults.
        String query = Catalogue.str(body, "query");
        String filters = Catalogue.str(body, "filters");
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        int perPage = body.has("hitsPerPage") ? body.get("hitsPerPage").getAsInt() : 20;
        if (page < 0 || perPage < 1 || perPage > 1000) throw new ApiError(400, "Invalid page or hitsPerPage");
        List<String> words = words(query);
        List<JsonObject> found = new ArrayList<>();
        // Each query word must be the prefix of some accent-folded, lower-case word in the name or
        // in an author's, lector's or publisher's name. Algolia treats only the last word as a
        // prefix by default and tolerates typos; this stub tolerates no typos.
        for (JsonObject p : catalogue.audiobooks.values()) consider(p, words, filters, found);
        for (JsonObject p : catalogue.packs.values()) consider(p, words, filters, found);
        // The hits are ordered by this server's rating sort alone. Algolia instead ranks them by
        // textual relevance first (typos, matched words, proximity and similar criteria) before
        // any custom ranking.
        catalogue.sort(found, "rating", null, state, null);
        int pages = (found.size() + perPage - 1) / perPage;
        JsonArray hits = new JsonArray();
        for (int i = page * perPage; i < Math.min(found.size(), (page + 1) * perPage); i++) {
            JsonObject p = found.get(i);
            // Each hit here is the product JSON plus objectID and the filter facets. Algolia also
            // adds a _highlightResult to each hit by default; this stub adds none.
            JsonObject hit = catalogue.productJson(p, state);
            hit.addProperty("objectID", Catalogue.str(p, "id"));
            for (Map.Entry<String, List<String>> a : attributes(p).entrySet()) {
                hit.add(a.getKey(), a.getValue().size() == 1 ? GSON.toJsonTree(a.getValue().get(0)) : GSON.toJsonTree(a.getValue()));
            }
            hits.add(hit);
        }
        // Only hits, page, nbPages, nbHits, hitsPerPage and query are returned. Algolia's answer
        // also carries fields such as processingTimeMS and params, which this stub leaves out.
        JsonObject o = new JsonObject();
        o.add("hits", hits);
        o.addProperty("page", page);
        o.addProperty("nbPages", pages);
        o.addProperty("nbHits", found.size());
        o.addProperty("hitsPerPage", perPage);
        o.addProperty("query", query);
        return Reply.ok(o);
    }

    private void consider(JsonObject p, List<String> words, String filters, List<JsonObject> found) {
        if (!SearchFilter.matches(filters, attributes(p))) return;
        List<String> text = new ArrayList<>(words(Catalogue.str(p, "name")));
        for (String k : new String[] {"authors", "lectors"}) {
            JsonArray ids = p.getAsJsonArray(k);
            if (ids == null) continue;
            for (JsonElement id : ids) {
                text.addAll(words(Catalogue.str((k.equals("authors") ? catalogue.authors : catalogue.lectors).get(id.getAsString()), "name")));
            }
        }
        if (p.has("publisher")) text.addAll(words(Catalogue.str(catalogue.publishers.get(Catalogue.str(p, "publisher")), "name")));
        for (String w : words) {
            boolean hit = false;
            for (String t : text) hit |= t.startsWith(w);
            if (!hit) return;
        }
        found.add(p);
    }

    /** The facets a product is filtered on. */
    private Map<String, List<String>> attributes(JsonObject p) {
        Map<String, List<String>> a = new LinkedHashMap<>();
        a.put("type", Collections.singletonList(Catalogue.type(p)));
        a.put("catalog_id", Collections.singletonList(catalogue.catalogId()));
        a.put("content_language", Collections.singletonList(catalogue.language(p)));
        String[][] lists = {{"categories", "category"}, {"authors", "author"}, {"lectors", "lector"}};
        for (String[] k : lists) {
            List<String> values = new ArrayList<>();
            JsonArray ids = p.getAsJsonArray(k[0]);
            if (ids != null) for (JsonElement e : ids) values.add(e.getAsString());
            if (!values.isEmpty()) a.put(k[1], values);
        }
        if (p.has("publisher")) a.put("publisher", Collections.singletonList(Catalogue.str(p, "publisher")));
        a.put("club", Collections.singletonList(p.has("club") && p.get("club").getAsBoolean() ? "1" : "0"));
        a.put("free", Collections.singletonList(catalogue.isFree(Catalogue.str(p, "id")) ? "1" : "0"));
        return a;
    }

    /** Lower-case words without accents, for prefix matching. */
    private static List<String> words(String s) {
        String folded = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replace('ł', 'l').replace('Ł', 'L').toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        for (String w : folded.split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) out.add(w);
        }
        return out;
    }

    // ---- helpers --------------------------------------------------------------------------------------

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's own URL. */
    private String url(Call c) {
        return url(c, null, null);
    }

    /** The request's URL with one parameter set to another value. */
    private String url(Call c, String name, String value) {
        StringBuilder s = new StringBuilder(catalogue.root).append(c.path);
        Map<String, List<String>> q = new LinkedHashMap<>(c.query);
        if (name != null) q.put(name, Collections.singletonList(value));
        char sep = '?';
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            for (String v : e.getValue()) {
                s.append(sep).append(encode(e.getKey())).append('=').append(encode(v));
                sep = '&';
            }
        }
        return s.toString();
    }

    private static int intParam(Call c, String name, int fallback) {
        String v = Catalogue.first(c.query, name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw invalid(name, "INVALID");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
