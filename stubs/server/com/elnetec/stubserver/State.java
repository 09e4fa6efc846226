// Part of the small API server replacement (com.elnetec.stubserver), which stands in for the app's
// backend: the state it keeps while it runs. Written from the app's callers (api/AuthApi.kt,
// api/MainApi.kt and the commands in data/api/request): users and their passwords, tokens,
// favourites, playback progress and times, recently played, ratings and reviews, preferred languages,
// marketing consent, player and push ids.
package com.elnetec.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/** Everything the server remembers while it runs. All methods are called under the server's lock. */
public final class State {

    /** A user account; anonymous accounts have no email and no password. */
    public static final class User {
        public final String id;
        public String email;
        /** The operator line of a user who signs in with Play (AuthenticateWithPlay). */
        public String phoneNumber;
        /** The catalog of an account from the data's accounts; null for the catalogue's own. */
        public String catalog;
        String passwordHash;
        String salt;
        public boolean anonymous;
        public String deviceId;
        public boolean marketingConsent;
        public boolean termsAccepted;
        public final Set<String> preferredLanguages = new LinkedHashSet<>();
        public String firebaseId;
        /** Product id to the time it was added, in adding order. */
        public final Map<String, Long> favourites = new LinkedHashMap<>();
        /** Audiobook id to its last saved progress. */
        public final Map<String, JsonObject> progresses = new LinkedHashMap<>();
        /** Listening times as sent (SavePlaybackTime), oldest first. */
        public final List<JsonObject> playbackTimes = new ArrayList<>();
        /** Most recently played first. */
        public final List<String> recentlyPlayed = new ArrayList<>();
        public final Map<String, JsonObject> ratings = new LinkedHashMap<>();
        public String playerDevice;
        public String playerAudiobook;
        /**
         * Products this user may listen to beyond the free ones. Nothing in the server grants any:
         * no user has a subscription or a purchase.
         */
        public final Set<String> licences = new LinkedHashSet<>();

        User(String id) {
            this.id = id;
        }
    }

    static final class Token {
        final String user;
        final String token;
        final String refreshId;
        final long expiresAt;

        Token(String user, String token, String refreshId, long expiresAt) {
            this.user = user;
            this.token = token;
            this.refreshId = refreshId;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> byToken = new LinkedHashMap<>();
    private final Map<String, Token> byRefresh = new LinkedHashMap<>();
    /** Reviews from the data file and those users write, in writing order. */
    final List<JsonObject> reviews = new ArrayList<>();
    /** Password-reset mails the server "sent": {email, code, sent_at}. */
    public final List<JsonObject> outbox = new ArrayList<>();
    /** Lifetime of an access token, in seconds. */
    public long tokenLifetimeSeconds = 3600;
    /** The app config served in place of the data file's while set (e.g. one that asks for an update). */
    public JsonObject appConfig;

    // ---- accounts ---------------------------------------------------------------------------------

    public User findByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    User newUser(Set<String> defaultLanguages) {
        User u = new User("u-" + ids.incrementAndGet());
        u.preferredLanguages.addAll(defaultLanguages);
        users.put(u.id, u);
        return u;
    }

    void setPassword(User u, String password) {
        u.salt = randomId(8);
        u.passwordHash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return u.passwordHash != null && password != null && u.passwordHash.equals(hash(u.salt, password));
    }

    Token issueToken(User u) {
        Token t = new Token(u.id, randomId(24), randomId(24), System.currentTimeMillis() + tokenLifetimeSeconds * 1000);
        byToken.put(t.token, t);
        byRefresh.put(t.refreshId, t);
        return t;
    }

    /** The new token for a refresh id, which is used up; null for an unknown one. */
    Token refresh(String refreshId) {
        Token old = byRefresh.remove(refreshId);
        if (old == null) return null;
        byToken.remove(old.token);
        return issueToken(users.get(old.user));
    }

    /** The user of a valid, unexpired bearer token, or null. */
    User userOfToken(String token) {
        Token t = token == null ? null : byToken.get(token);
        if (t == null || t.expiresAt < System.currentTimeMillis()) return null;
        return users.get(t.user);
    }

    /** Ends every session of the user but the one given (after a password change). */
    void dropOtherTokens(User u, String keep) {
        byToken.values().removeIf(t -> t.user.equals(u.id) && !t.token.equals(keep));
        byRefresh.values().removeIf(t -> t.user.equals(u.id) && !t.token.equals(keep));
    }

    String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- ratings and reviews ------------------------------------------------------------------------

    /** Ratings users gave this product while the server runs. */
    List<Integer> ratingsOf(String productId) {
        List<Integer> values = new ArrayList<>();
        for (User u : users.values()) {
            JsonObject r = u.ratings.get(productId);
            if (r != null) values.add(r.get("value").getAsInt());
        }
        return values;
    }

    /** Reviews of a product, newest first. */
    List<JsonObject> reviewsOf(String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            if (reviews.get(i).get("product_id").getAsString().equals(productId)) out.add(reviews.get(i));
        }
        return out;
    }

    JsonObject reviewOf(String userId, String productId) {
        for (JsonObject r : reviews) {
            if (r.has("user_id") && r.get("user_id").getAsString().equals(userId)
                    && r.get("product_id").getAsString().equals(productId)) {
                return r;
            }
        }
        return null;
    }

    /** A stored review in the ApiProductReview shape: the review and the rating of its writer. */
    JsonObject productReviewJson(JsonObject stored) {
        JsonObject review = new JsonObject();
        for (String k : new String[] {"id", "product_id", "status", "review", "author_signature", "reviewed_at"}) {
            if (stored.has(k)) review.add(k, stored.get(k));
        }
        JsonObject embedded = new JsonObject();
        embedded.add("app:review", review);
        JsonObject rating = null;
        if (stored.has("user_id")) {
            User u = users.get(stored.get("user_id").getAsString());
            if (u != null) rating = u.ratings.get(stored.get("product_id").getAsString());
        } else if (stored.has("rating")) {
            rating = new JsonObject();
            rating.addProperty("id", "r-" + stored.get("id").getAsString());
            rating.add("value", stored.get("rating"));
            rating.add("product_id", stored.get("product_id"));
            rating.add("rated_at", stored.get("reviewed_at"));
        }
        if (rating != null) embedded.add("app:rating", rating);
        JsonObject o = new JsonObject();
        o.add("_embedded", embedded);
        return o;
    }

    void addDataReviews(Iterable<JsonElement> fromData) {
        for (JsonElement e : fromData) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (!r.has("status")) r.addProperty("status", "ACCEPTED");
            reviews.add(r);
        }
    }

    // ---- times ------------------------------------------------------------------------------------

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
