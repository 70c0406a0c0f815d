// Stand-in for the app's REST API (the stub server's data): what the app writes and what it reads back.
// Collections come from the seed file (users, kos, posters, cities, home_sections ...) and grow with what the app
// posts (devices, sessions); every write to any path is also recorded under that path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** Lifetime of a device token and of a refresh token, in milliseconds. */
    static final long DEVICE_TOKEN_LIFETIME = 60L * 60 * 1000;
    static final long REFRESH_TOKEN_LIFETIME = 30L * 24 * 60 * 60 * 1000;

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (!entry.getValue().isJsonArray()) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                if (item.isJsonObject()) items.add(item.getAsJsonObject());
            }
            collections.put(entry.getKey(), items);
        }
        // New ids start above every numeric id of the seed.
        for (List<JsonObject> items : collections.values()) {
            for (JsonObject item : items) {
                long id = asLong(item.get("id"));
                if (id >= nextId) nextId = id + 1;
            }
        }
    }

    static Store load(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A non-list value of the seed (for example "app_version"), or null. */
    public synchronized JsonElement seedValue(String name) {
        JsonElement value = seed.get(name);
        return value == null || value.isJsonNull() ? null : value.deepCopy();
    }

    /** The items of a collection, live; callers hold the store's lock while they change them. */
    public synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject add(String collection, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", nextId++);
        collection(collection).add(item);
        return item;
    }

    public synchronized JsonObject find(String collection, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject item : collection(collection)) {
            if (value.equals(asString(item.get(field)))) return item;
        }
        return null;
    }

    public synchronized void remove(String collection, JsonObject item) {
        collection(collection).remove(item);
    }

    /** Keeps one write (method, query, body) under its path. */
    public synchronized void record(String path, String method, String query, JsonElement body) {
        JsonObject entry = new JsonObject();
        entry.addProperty("method", method);
        entry.addProperty("query", query);
        entry.add("body", body == null ? new JsonObject() : body);
        entry.addProperty("at", System.currentTimeMillis());
        records.computeIfAbsent(path, k -> new ArrayList<>()).add(entry);
    }

    /** Every write kept under a path, oldest first. */
    public synchronized List<JsonObject> records(String path) {
        return new ArrayList<>(records.getOrDefault(path, new ArrayList<>()));
    }

    public synchronized void forget(String path) {
        records.remove(path);
    }

    /** The answer that the seed file gives for a read of this path, if any ("reads": {"api/v2/x": {...}}). */
    public synchronized JsonObject seededRead(String path) {
        JsonElement reads = seed.get("reads");
        if (reads == null || !reads.isJsonObject()) return null;
        JsonElement value = reads.getAsJsonObject().get(path);
        return value != null && value.isJsonObject() ? value.getAsJsonObject().deepCopy() : null;
    }

    public synchronized String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }

    // -- sessions: a device token and a refresh token, for a device and (after a login) a user --

    public synchronized JsonObject newSession(JsonObject device, JsonObject user) {
        JsonObject session = new JsonObject();
        long now = System.currentTimeMillis();
        session.addProperty("device_token", newToken());
        session.addProperty("device_token_expires", now + DEVICE_TOKEN_LIFETIME);
        session.addProperty("refresh_token", newToken());
        session.addProperty("refresh_token_expires", now + REFRESH_TOKEN_LIFETIME);
        if (device != null) session.add("device_id", device.get("id"));
        if (user != null) session.add("user_id", user.get("id"));
        return add("sessions", session);
    }

    /** Gives the session a new device token (and keeps its refresh token). */
    public synchronized JsonObject renew(JsonObject session) {
        session.addProperty("device_token", newToken());
        session.addProperty("device_token_expires", System.currentTimeMillis() + DEVICE_TOKEN_LIFETIME);
        return session;
    }

    /** The user that a token belongs to: through its session, else through the device that it names. */
    public synchronized JsonObject userOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject session = find("sessions", "device_token", token);
        String userId = session != null ? asString(session.get("user_id")) : null;
        if (userId == null) {
            JsonObject device = deviceOfToken(token);
            userId = device != null ? asString(device.get("user_id")) : null;
        }
        return userId == null ? null : find("users", "id", userId);
    }

    public synchronized JsonObject deviceOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject device = find("devices", "device_token", token);
        if (device != null) return device;
        JsonObject session = find("sessions", "device_token", token);
        return session == null ? null : find("devices", "id", asString(session.get("device_id")));
    }

    // -- JSON helpers --

    static String asString(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static long asLong(JsonElement value) {
        try {
            return value == null || value.isJsonNull() ? 0 : Long.parseLong(value.getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean asBoolean(JsonElement value) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return false;
        String text = value.getAsString();
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item.deepCopy());
        return array;
    }
}
