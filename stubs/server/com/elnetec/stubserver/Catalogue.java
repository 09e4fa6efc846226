// Part of the small API server replacement (com.elnetec.stubserver), which stands in for the app's
// backend: the catalogue half of it. Written from the app's callers (api/MainApi.kt, the HAL models
// in data/api/model, di2/EntryPointLinkSource.kt, app/util/UrlBuilderImpl.kt); it reads the plain
// data file stubs/server-data/catalogue.json and renders its items in the HAL shapes the app reads.
package com.elnetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue read from {@code catalogue.json}: categories, audiobooks with their authors,
 * lectors and publishers, packs (cycles and podcasts), home and screen sections, content languages,
 * app config, features, activation methods, inbox messages and reviews. Every {@code {base}} in the
 * file becomes the server's root address, so image, sample and media URLs point at the server.
 */
final class Catalogue {

    final JsonObject data;
    final String root;
    final String api;
    final Map<String, JsonObject> audiobooks = new LinkedHashMap<>();
    final Map<String, JsonObject> packs = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> authors = new LinkedHashMap<>();
    final Map<String, JsonObject> lectors = new LinkedHashMap<>();
    final Map<String, JsonObject> publishers = new LinkedHashMap<>();
    final Set<String> languageCodes = new LinkedHashSet<>();

    Catalogue(File dataDir, String root) throws IOException {
        this.root = root;
        this.api = root + "/v2";
        String text = new String(Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", root)).getAsJsonObject();
        index("audiobooks", audiobooks);
        index("packs", packs);
        index("categories", categories);
        index("authors", authors);
        index("lectors", lectors);
        index("publishers", publishers);
        for (JsonElement lang : data.getAsJsonArray("content_languages")) {
            languageCodes.add(lang.getAsJsonObject().get("code").getAsString());
        }
    }

    private void index(String name, Map<String, JsonObject> into) {
        for (JsonElement item : data.getAsJsonArray(name)) {
            JsonObject o = item.getAsJsonObject();
            into.put(o.get("id").getAsString(), o);
        }
    }

    String catalogId() {
        return str(data, "catalog_id");
    }

    // ---- products -------------------------------------------------------------------------------

    JsonObject product(String id) {
        JsonObject book = audiobooks.get(id);
        return book != null ? book : packs.get(id);
    }

    boolean isFree(String productId) {
        JsonObject book = audiobooks.get(productId);
        return book != null && book.has("free") && book.get("free").getAsBoolean();
    }

    /** Types as the search and the product lists filter them: audiobook, cycle or podcast. */
    static String type(JsonObject product) {
        return product.has("kind") ? product.get("kind").getAsString() : "audiobook";
    }

    /** The language of a pack is that of its first product. */
    String language(JsonObject product) {
        if (product.has("content_language")) return product.get("content_language").getAsString();
        JsonArray items = product.getAsJsonArray("products");
        return items != null && items.size() > 0 ? language(product(items.get(0).getAsString())) : "";
    }

    /** Base rating from the data joined with the ratings users gave while the server runs. */
    JsonObject productJson(JsonObject p, State state) {
        String id = str(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(p, "name"));
        addRating(o, p, state);
        o.addProperty("image_url", str(p, "image_url"));
        o.addProperty("description", plain(str(p, "description_html")));
        o.addProperty("deeplink", "elnetec://" + type(p) + "/" + id);
        JsonObject links = new JsonObject();
        links.add("self", link(api + "/products/" + id));
        String type = type(p);
        if ("audiobook".equals(type)) links.add("app:audiobook", link(api + "/audiobooks/" + id));
        if ("cycle".equals(type)) links.add("app:cycle", link(api + "/cycles/" + id));
        if ("podcast".equals(type)) links.add("app:podcast", link(api + "/podcasts/" + id));
        o.add("_links", links);
        return o;
    }

    private void addRating(JsonObject o, JsonObject p, State state) {
        String id = str(p, "id");
        double sum = 0;
        int count = 0;
        if (p.has("rating") && !p.get("rating").isJsonNull()) {
            count = p.get("rating_count").getAsInt();
            sum = p.get("rating").getAsDouble() * count;
        }
        for (int value : state.ratingsOf(id)) {
            sum += value;
            count++;
        }
        if (count > 0) {
            o.addProperty("rating", Math.round(sum / count * 10) / 10.0);
            o.addProperty("rating_count", count);
        } else {
            o.add("rating", JsonNull.INSTANCE);
            o.add("rating_count", JsonNull.INSTANCE);
        }
    }

    double ratingValue(JsonObject p, State state) {
        JsonObject o = new JsonObject();
        addRating(o, p, state);
        return o.get("rating").isJsonNull() ? 0 : o.get("rating").getAsDouble();
    }

    JsonObject audiobookJson(JsonObject book, State state) {
        String id = str(book, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(book, "name"));
        o.addProperty("description_html", str(book, "description_html"));
        addRating(o, book, state);
        o.addProperty("image_url", str(book, "image_url"));
        o.addProperty("sample_url", root + "/files/sound.wav");
        o.addProperty("sample_duration_in_minutes", 1);
        o.addProperty("duration", (int) Math.max(1, (durationMs(book) + 59999) / 60000));
        o.add("_links", linksSelf(api + "/audiobooks/" + id));
        JsonObject embedded = new JsonObject();
        embedded.add("app:author", people(book.getAsJsonArray("authors"), authors, "author"));
        JsonArray cats = new JsonArray();
        for (JsonElement c : book.getAsJsonArray("categories")) cats.add(categoryJson(categories.get(c.getAsString())));
        embedded.add("app:category", cats);
        JsonArray pubs = new JsonArray();
        pubs.add(personJson(publishers.get(str(book, "publisher")), "publisher"));
        embedded.add("app:publisher", pubs);
        embedded.add("app:lector", people(book.getAsJsonArray("lectors"), lectors, "lector"));
        embedded.add("app:contained-in", containedIn(id, state));
        embedded.add("app:attachment", book.has("attachments") ? book.get("attachments") : new JsonArray());
        JsonArray reviews = new JsonArray();
        for (JsonObject review : state.reviewsOf(id)) {
            if (reviews.size() < 3) reviews.add(state.productReviewJson(review));
        }
        embedded.add("app:user-product-review", reviews);
        o.add("_embedded", embedded);
        return o;
    }

    JsonObject packJson(JsonObject pack, State state) {
        String id = str(pack, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(pack, "name"));
        o.addProperty("description_html", str(pack, "description_html"));
        addRating(o, pack, state);
        o.addProperty("image_url", str(pack, "image_url"));
        o.addProperty("count", pack.getAsJsonArray("products").size());
        o.addProperty("updated_at", str(pack, "updated_at"));
        JsonObject links = linksSelf(api + "/" + ("cycle".equals(type(pack)) ? "cycles/" : "podcasts/") + id);
        links.add("app:product-list", link(api + "/products?pack=" + id));
        o.add("_links", links);
        JsonObject embedded = new JsonObject();
        embedded.add("app:contained-in", containedIn(id, state));
        JsonArray reviews = new JsonArray();
        for (JsonObject review : state.reviewsOf(id)) reviews.add(state.productReviewJson(review));
        embedded.add("app:user-product-review", reviews);
        o.add("_embedded", embedded);
        return o;
    }

    private JsonArray containedIn(String productId, State state) {
        JsonArray in = new JsonArray();
        for (JsonObject pack : packs.values()) {
            for (JsonElement e : pack.getAsJsonArray("products")) {
                if (e.getAsString().equals(productId)) in.add(productJson(pack, state));
            }
        }
        return in;
    }

    static long durationMs(JsonObject book) {
        long total = 0;
        for (JsonElement t : book.getAsJsonArray("tracks")) total += t.getAsJsonObject().get("duration_in_ms").getAsLong();
        return total;
    }

    private JsonArray people(JsonArray ids, Map<String, JsonObject> from, String filter) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(personJson(from.get(id.getAsString()), filter));
        return out;
    }

    /** An author, lector or publisher, with the list of its products. */
    JsonObject personJson(JsonObject person, String filter) {
        String id = str(person, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(person, "name"));
        JsonObject links = linksSelf(api + "/" + filter + "s/" + id);
        links.add("app:product-list", link(api + "/products?" + filter + "=" + id));
        o.add("_links", links);
        return o;
    }

    JsonObject categoryJson(JsonObject category) {
        String id = str(category, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(category, "name"));
        if (category.has("image_url")) o.addProperty("image_url", str(category, "image_url"));
        if (category.has("translation_key")) o.addProperty("translation_key", str(category, "translation_key"));
        JsonObject links = linksSelf(api + "/categories/" + id);
        if (category.has("parent")) links.add("app:parent-category", link(api + "/categories/" + str(category, "parent")));
        links.add("app:product-list", link(api + "/products?category=" + id));
        o.add("_links", links);
        return o;
    }

    /** The category and its subcategories, at any depth. */
    Set<String> categoryTree(String id) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(id);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (JsonObject c : categories.values()) {
                if (c.has("parent") && ids.contains(str(c, "parent")) && ids.add(str(c, "id"))) grown = true;
            }
        }
        return ids;
    }

    // ---- filtering and sorting of product lists ---------------------------------------------------

    /**
     * The products a list URL asks for: {@code category}, {@code author}, {@code lector},
     * {@code publisher}, {@code pack}, {@code type}, {@code club}, {@code free} and
     * {@code languages[]} filter; {@code sort}/{@code order} sort (see {@link #sort}).
     */
    List<JsonObject> select(Map<String, List<String>> q, State state) {
        List<JsonObject> all = new ArrayList<>();
        String pack = first(q, "pack");
        if (pack != null) {
            JsonObject p = packs.get(pack);
            if (p == null) return null;
            for (JsonElement e : p.getAsJsonArray("products")) all.add(product(e.getAsString()));
        } else {
            all.addAll(audiobooks.values());
            all.addAll(packs.values());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : all) {
            if (matches(p, q)) out.add(p);
        }
        return out;
    }

    private boolean matches(JsonObject p, Map<String, List<String>> q) {
        String type = first(q, "type");
        if (type != null && !type.equals(type(p))) return false;
        String category = first(q, "category");
        if (category != null && !anyIn(p.getAsJsonArray("categories"), categoryTree(category))) return false;
        String author = first(q, "author");
        if (author != null && !anyIn(p.getAsJsonArray("authors"), Collections.singleton(author))) return false;
        String lector = first(q, "lector");
        if (lector != null && !anyIn(p.getAsJsonArray("lectors"), Collections.singleton(lector))) return false;
        String publisher = first(q, "publisher");
        if (publisher != null && !publisher.equals(str(p, "publisher"))) return false;
        if ("1".equals(first(q, "club")) && !(p.has("club") && p.get("club").getAsBoolean())) return false;
        if ("1".equals(first(q, "free")) && !isFree(str(p, "id"))) return false;
        List<String> langs = q.get("languages[]");
        return langs == null || langs.isEmpty() || langs.contains(language(p));
    }

    private static boolean anyIn(JsonArray ids, Collection<String> wanted) {
        if (ids == null) return false;
        for (JsonElement e : ids) {
            if (wanted.contains(e.getAsString())) return true;
        }
        return false;
    }

    /**
     * Sorts by {@code sort}: default (catalogue order), rating, published_at, name, author or
     * added_at (by the given times, for favourites); {@code order} asc/desc, else each sort's own
     * direction (rating, published_at and added_at newest/highest first).
     */
    void sort(List<JsonObject> items, String sort, String order, final State state, final Map<String, Long> addedAt) {
        if (sort == null || sort.isEmpty() || "default".equals(sort)) {
            if (addedAt == null) return;
            sort = "added_at";
        }
        Comparator<JsonObject> cmp;
        boolean descending;
        switch (sort) {
            case "rating":
                cmp = Comparator.comparingDouble(p -> ratingValue(p, state));
                descending = true;
                break;
            case "published_at":
                cmp = Comparator.comparing(p -> p.has("published_at") ? str(p, "published_at") : str(p, "updated_at"));
                descending = true;
                break;
            case "name":
                cmp = Comparator.comparing(p -> str(p, "name").toLowerCase(Locale.ROOT));
                descending = false;
                break;
            case "author":
                cmp = Comparator.comparing(p -> firstAuthorName(p).toLowerCase(Locale.ROOT));
                descending = false;
                break;
            case "added_at":
                cmp = Comparator.comparingLong(p -> addedAt == null || !addedAt.containsKey(str(p, "id")) ? 0L : addedAt.get(str(p, "id")));
                descending = true;
                break;
            default:
                throw new IllegalArgumentException("Unknown sort: " + sort);
        }
        if (order != null) descending = order.toLowerCase(Locale.ROOT).startsWith("desc");
        items.sort(descending ? cmp.reversed() : cmp);
    }

    private String firstAuthorName(JsonObject p) {
        JsonArray ids = p.getAsJsonArray("authors");
        return ids == null || ids.size() == 0 ? "" : str(authors.get(ids.get(0).getAsString()), "name");
    }

    // ---- helpers ------------------------------------------------------------------------------------

    static JsonObject link(String href) {
        JsonObject o = new JsonObject();
        o.addProperty("href", href);
        return o;
    }

    static JsonObject linksSelf(String href) {
        JsonObject links = new JsonObject();
        links.add("self", link(href));
        return links;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String first(Map<String, List<String>> q, String name) {
        List<String> values = q.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static String plain(String html) {
        return html.replaceAll("<[^>]*>", "").trim();
    }
}
