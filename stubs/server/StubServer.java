// Stand-in for the app's REST API (main server: Fuel /api/v2 and /api/v3 and the Volley calls; pay server; media host),
// which can't be had. A small HTTP server on the loopback address only: it keeps what the app writes (devices,
// sessions, and every write under its path) and answers reads from that store and the seed file (seed.json).
// The paths, methods and JSON names follow the app's senders, data sources and response classes; a path with no
// handler of its own records writes and answers reads with the last write to the same path. Request signatures are
// not checked.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        addRoutes();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with the data of the seed file. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        StubServer server = new StubServer(Store.load(seedFile), port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", the address that the app's server setting takes. */
    public String getBaseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    public Store getStore() {
        return store;
    }

    /** Usage: StubServer PORT SEED_FILE */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StubServer PORT SEED_FILE");
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub API on " + server.getBaseUrl());
    }

    // ------------------------------------------------------------------------------------------------------------
    // Routes. Paths are relative to /api/vN/ (any version; an optional first segment before "api" is the host label,
    // e.g. "kay" or "pay"), queries are not part of the match.

    private void addRoutes() {
        // Start: device registration (Volley DeviceDetailsSender, Fuel SettingDataSource, pay DeviceApi),
        // notification token (Volley DeviceSender, pay DeviceNotifTokenApi), token refresh (Fuel AuthenticationApi,
        // Volley AuthenticationRequest).
        on("POST", "device/register", (call, p) -> registerDevice(call));
        on("PUT", "device", (call, p) -> updateDevice(call));
        on("PUT", "device/notif-token", (call, p) -> updateDevice(call));
        on("POST", "device-token/refresh", (call, p) -> refreshToken(call));
        // Sessions (TenantAuthDataSource, OwnerAuthDataSource, logout).
        on("POST", "auth/tenant/login", (call, p) -> login(call, "tenant"));
        on("POST", "auth/owner/login", (call, p) -> login(call, "owner"));
        on("POST", "auth/logout", (call, p) -> logout(call));
        // App version (MainDataSource.loadCheckVersion, Volley VersionLoader).
        on("GET", "version/check", (call, p) -> version(call));
        // Explore tab (MainDataSource / MainDataSourceV3).
        on("GET", "home/latest", (call, p) -> ok(field("sections", seedArray("home_sections"))));
        on("GET", "home", (call, p) -> homeBanner());
        on("GET", "flash-sale/running", (call, p) -> ok(field("data", seedOrNull("flash_sale"))));
        on("GET", "flash-sale/goldplus/running", (call, p) -> ok(field("data", seedOrNull("goldplus_promo"))));
        on("GET", "cities", (call, p) -> ok(field("cities", Store.array(store.collection("cities")))));
        on("GET", "promo/cities", (call, p) -> promotedCities());
        on("POST", "stories/list", (call, p) -> kosPage(call));
        // Kos detail (RoomDetailActivity: PropertyDetailController's detail loader): the kos of the store by its id.
        on("GET", "stories/{id}", (call, p) -> {
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject story = kos.deepCopy();
            if (!story.has("reviews")) story.add("reviews", new JsonArray());
            return ok(field("story", story));
        });
        on("GET", "sanjunipero/list", (call, p) -> kosPage(call));
        on("GET", "notification/counter", (call, p) -> unreadNotifications(call));
        on("GET", "voucher/count", (call, p) -> voucherCount(call));
        on("GET", "user/profile", (call, p) -> userProfile(call));
        // Owner dashboard (DashboardOwnerDataSource.loadOwnerProfile).
        on("GET", "owner/profile", (call, p) -> ownerProfile(call));
        on("GET", "owner/detail", (call, p) -> ownerDetail(call));
        // The MamiPay bank accounts kept in the store (Volley MamiPayBankLoader, MamiPayBankResponse).
        on("GET", "mamipay/bank-account", (call, p) -> ok(field("data", Store.array(store.collection("bank_accounts")))));
        // Create-kost wizard: a new kos name is free when no kos in the store has it (ValidateNameResponse).
        on("POST", "owner/data/property/validate-name", (call, p) -> ok(field("available", new JsonPrimitive(
                store.collection("kos").stream().noneMatch(kos -> kos.has("room-title") && call.body != null
                        && kos.get("room-title").getAsString().equalsIgnoreCase(
                                call.body.getAsJsonObject().get("name").getAsString()))))));
        // Search a place (SearchPointDataSource: LocationTypeResponse; SearchPointV3DataSource: SendLocationSuggestResponse):
        // the areas are the districts of the kos in the store, by city.
        for (String type : new String[] {"campus", "area", "mrt"}) on("GET", "search/" + type, (call, p) -> searchAreas());
        on("GET", "suggestion", (call, p) -> suggestion(call.query.getOrDefault("keyword", ""), true));
        on("GET", "suggestion/prime", (call, p) -> suggestion(call.query.getOrDefault("keyword", ""), false));
        // Owner contracts (OwnerContractDataSource): the owner's kos, and the contracts of the store for a kos.
        on("GET", "room/list", (call, p) -> ownerRooms(call));
        // Billing (BillingViewModel.handleResponseRoomList): the same rooms of the owner.
        on("GET", "rooms", (call, p) -> ownerRooms(call));
        on("GET", "tenant/contract", (call, p) -> contracts(call));
        // The event logger's session (CoreTracking.generateSessionTracker: EventTrackerV3Source.getTrackerActive).
        on("GET", "tracker-session/active", (call, p) -> trackerSession());
    }

    private interface Handler {
        Reply handle(Call call, Map<String, String> params);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    // ------------------------------------------------------------------------------------------------------------
    // One request and its answer.

    static final class Call {
        String method;
        String label = "";
        String version = "";
        /** The path after /api/vN/, without a query. */
        String path;
        /** The whole path (label, api/vN, path): the key that writes are recorded under. */
        String key;
        String rawQuery;
        final Map<String, String> query = new LinkedHashMap<>();
        /** The JSON body; a Fuel /api/v2 body {"data": "..."} is unwrapped. Null when there is none. */
        JsonElement body;
        /** True when the body came wrapped as {"data": "..."} (Fuel /api/v2). */
        boolean wrapped;
        /** True for the Fuel client, which names the app in its User-Agent; Volley sends no User-Agent of its own. */
        boolean fuel;
        /** The token at the end of "Authorization: GIT <signature>:<token>". */
        String token;

        JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Reply {
        int http = 200;
        boolean status = true;
        int code = 200;
        String message = "success";
        JsonObject body = new JsonObject();
    }

    private static Reply ok(JsonObject body) {
        Reply reply = new Reply();
        reply.body = body;
        return reply;
    }

    /** A refusal: status false with the code in meta, over the given HTTP status. */
    private static Reply fail(int http, int code, String message) {
        Reply reply = new Reply();
        reply.http = http;
        reply.status = false;
        reply.code = code;
        reply.message = message;
        reply.body.addProperty("message", message);
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = read(exchange);
            Reply reply;
            synchronized (store) {
                reply = dispatch(call);
            }
            byte[] bytes = render(call, reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.http, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = ("{\"status\":false,\"meta\":{\"code\":500,\"message\":\"" + e + "\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod().toUpperCase();
        call.fuel = String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")).startsWith("sampleapp/");
        List<String> segments = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getPath().split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        if (segments.size() > 1 && !segments.get(0).equals("api") && segments.get(1).equals("api")) {
            call.label = segments.remove(0);
        }
        if (segments.size() > 1 && segments.get(0).equals("api") && segments.get(1).matches("v\\d+")) {
            call.version = segments.get(1);
            segments = segments.subList(2, segments.size());
        }
        call.path = String.join("/", segments);
        call.key = (call.label.isEmpty() ? "" : call.label + "/")
                + (call.version.isEmpty() ? "" : "api/" + call.version + "/") + call.path;

        call.rawQuery = exchange.getRequestURI().getRawQuery();
        if (call.rawQuery != null) {
            for (String pair : call.rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                call.query.putIfAbsent(name, value);
            }
        }

        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            JsonObject upload = new JsonObject();
            upload.addProperty("multipart_bytes", text.length());
            call.body = upload;
        } else if (!text.trim().isEmpty()) {
            call.body = parse(text);
            if (call.body.isJsonObject() && call.body.getAsJsonObject().size() == 1) {
                JsonElement data = call.body.getAsJsonObject().get("data");
                if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
                    call.wrapped = true;
                    call.body = parse(data.getAsString());
                }
            }
        }

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.indexOf(':') >= 0) {
            call.token = authorization.substring(authorization.indexOf(':') + 1).trim();
        }
        return call;
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private Reply dispatch(Call call) {
        for (Route route : routes) {
            if (!route.method.equals(call.method)) continue;
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
            if (!call.method.equals("GET")) store.record(call.key, call.method, call.rawQuery, call.body);
            return route.handler.handle(call, params);
        }
        return recordOrReplay(call);
    }

    /**
     * Paths with no handler of their own: a write is kept under its path; a read answers with the last write to the
     * same path (none after a DELETE), else with the seed's "reads" entry for the path, else with the bare status.
     */
    private Reply recordOrReplay(Call call) {
        if (!call.method.equals("GET")) {
            if (call.method.equals("DELETE")) store.forget(call.key);
            store.record(call.key, call.method, call.rawQuery, call.body);
            return ok(new JsonObject());
        }
        List<JsonObject> writes = store.records(call.key);
        for (int i = writes.size() - 1; i >= 0; i--) {
            JsonObject write = writes.get(i);
            if (write.get("method").getAsString().equals("DELETE")) break;
            JsonElement body = write.get("body");
            if (body.isJsonObject()) return ok(body.getAsJsonObject().deepCopy());
        }
        JsonObject seeded = store.seededRead(call.key);
        return ok(seeded != null ? seeded : new JsonObject());
    }

    /**
     * The answer as each client of the app reads it. /api/v3 and /api/v1 and the Volley calls (a plain JSON body, or
     * no User-Agent of the app's own) get the JSON itself. A Fuel /api/v2 call reads only the string field "data" of the answer (BaseResponse) and hands
     * it to ApiResponse.decodeDataResponse; so the JSON goes there as a string, beside its own fields when it has no
     * "data" field of its own (then a Volley GET can read the same answer).
     */
    private static String render(Call call, Reply reply) {
        JsonObject body = reply.body;
        if (!body.has("status")) body.addProperty("status", reply.status);
        if (!body.has("meta")) {
            JsonObject meta = new JsonObject();
            meta.addProperty("code", reply.code);
            meta.addProperty("message", reply.message);
            body.add("meta", meta);
        }
        boolean volley = (call.body != null && !call.wrapped) || !call.fuel;
        if (!call.version.equals("v2") || volley) return body.toString();
        JsonObject out = body.has("data") ? new JsonObject() : body.deepCopy();
        out.addProperty("data", body.toString());
        return out.toString();
    }

    // ------------------------------------------------------------------------------------------------------------
    // Devices and sessions.

    private Reply registerDevice(Call call) {
        JsonObject in = call.bodyObject();
        String identifier = text(in, "device_identifier");
        JsonObject device = store.find("devices", "identifier", identifier);
        if (device == null) {
            device = new JsonObject();
            store.add("devices", device);
            device.addProperty("device_token", store.newToken());
            device.addProperty("app_install_count", 1);
            device.addProperty("app_update_count", 0);
            device.addProperty("login_status", "not_login");
            device.addProperty("created_at", now());
        } else {
            device.addProperty("app_update_count", Store.asLong(device.get("app_update_count")) + 1);
        }
        device.add("device_id", device.get("id"));
        copy(in, "device_identifier", device, "identifier");
        copy(in, "device_uuid", device, "uuid");
        copy(in, "unique_id", device, "unique_id");
        copy(in, "device_email", device, "email");
        copy(in, "device_model", device, "model");
        copy(in, "device_platform", device, "platform");
        copy(in, "device_platform_version_code", device, "platform_version_code");
        copy(in, "app_version_code", device, "app_version_code");
        device.addProperty("updated_at", now());
        return ok(field("register", device.deepCopy()));
    }

    private Reply updateDevice(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject device = store.deviceOfToken(call.token);
        if (device == null) device = store.find("devices", "identifier", text(in, "device_identifier"));
        if (device == null) return fail(200, 404, "Device not registered");
        copy(in, "app_notif_token", device, "app_notif_token");
        copy(in, "app_version_code", device, "app_version_code");
        device.addProperty("updated_at", now());
        return ok(field("device", device.deepCopy()));
    }

    private Reply refreshToken(Call call) {
        String refresh = text(call.bodyObject(), "refresh_token");
        JsonObject session;
        if (refresh != null && !refresh.isEmpty()) {
            session = store.find("sessions", "refresh_token", refresh);
            if (session == null || Store.asLong(session.get("refresh_token_expires")) < System.currentTimeMillis()) {
                return fail(401, 401, "Refresh token is not valid");
            }
            store.renew(session);
        } else {
            // The first refresh of a device (no refresh token yet): a session for what the caller's token names.
            session = store.find("sessions", "device_token", call.token);
            if (session != null) {
                store.renew(session);
            } else {
                JsonObject device = store.deviceOfToken(call.token);
                if (device == null) return fail(401, 401, "Token is not valid");
                session = store.newSession(device, store.userOfToken(call.token));
            }
        }
        JsonObject body = tokens(session);
        // AuthenticationRequest (Volley) reads this answer with a plain Gson, so the same tokens also go under the
        // camel-case names.
        body.add("deviceToken", body.get("device_token"));
        body.add("refreshToken", body.get("refresh_token"));
        return ok(body);
    }

    private Reply ownerRooms(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        JsonArray rooms = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            JsonObject room = new JsonObject();
            room.addProperty("id", Store.asLong(kos.get("_id")));
            room.addProperty("room_title", text(kos, "room-title"));
            room.addProperty("area_city", text(kos, "area_city"));
            room.addProperty("area_subdistrict", text(kos, "subdistrict"));
            room.addProperty("property_type", "kost");
            room.addProperty("room_total", Store.asLong(kos.get("room_count")));
            rooms.add(room);
        }
        return page(rooms);
    }

    /** The contracts of a kos (query room_id), all of them or those with the asked status. */
    private Reply contracts(Call call) {
        String roomId = call.query.get("room_id");
        String status = call.query.getOrDefault("status", "all");
        JsonArray list = new JsonArray();
        for (JsonObject contract : store.collection("contracts")) {
            if (roomId != null && !roomId.equals(text(contract, "room_id"))) continue;
            if (!"all".equals(status) && !status.equals(text(contract, "status"))) continue;
            list.add(contract.deepCopy());
        }
        return page(list);
    }

    private static Reply page(JsonArray items) {
        JsonObject body = field("data", items);
        body.addProperty("total", items.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    private Reply searchAreas() {
        JsonArray cities = new JsonArray();
        for (JsonObject city : store.collection("cities")) {
            JsonArray areas = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject kos : store.collection("kos")) {
                if (!text(city, "name").equals(text(kos, "city")) || !seen.add(text(kos, "subdistrict"))) continue;
                JsonObject area = new JsonObject();
                area.addProperty("name", text(kos, "subdistrict"));
                area.addProperty("image_url", "");
                JsonArray point = new JsonArray();
                point.add(kos.get("latitude").getAsString());
                point.add(kos.get("longitude").getAsString());
                JsonArray coordinate = new JsonArray();
                coordinate.add(point);
                coordinate.add(point.deepCopy());
                area.add("coordinate", coordinate);
                areas.add(area);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("city", text(city, "name"));
            entry.add("campus", new JsonArray());
            entry.add("area", areas);
            cities.add(entry);
        }
        return ok(field("cities", cities));
    }

    /** The districts and cities of the kos in the store whose name holds the keyword (none for the prime list). */
    private Reply suggestion(String keyword, boolean withAreas) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("keyword", keyword);
        JsonArray areas = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject kos : withAreas ? store.collection("kos") : new ArrayList<JsonObject>()) {
            String district = text(kos, "subdistrict"), city = text(kos, "city");
            if (!(district + " " + city).toLowerCase().contains(keyword.toLowerCase()) || !seen.add(district)) continue;
            JsonObject area = new JsonObject();
            area.addProperty("title", district);
            area.addProperty("area", city);
            area.addProperty("subtitle", city);
            area.add("latitude", kos.get("latitude"));
            area.add("longitude", kos.get("longitude"));
            area.addProperty("type", "area");
            areas.add(area);
        }
        suggestion.add("areas", areas);
        if (withAreas) {
            suggestion.add("room_types", new JsonArray());
            suggestion.add("landings", new JsonArray());
        }
        return ok(field("suggestion", suggestion));
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply login(Call call, String role) {
        JsonObject in = call.bodyObject();
        String name = text(in, "phone_number");
        if (name == null || name.isEmpty()) name = text(in, "email");
        String password = text(in, "password");
        JsonObject user = null;
        for (JsonObject candidate : store.collection("users")) {
            if (!role.equals(text(candidate, "role"))) continue;
            if ((name != null && name.equals(text(candidate, "phone_number")))
                    || (name != null && name.equalsIgnoreCase(text(candidate, "email")))) {
                user = candidate;
                break;
            }
        }
        // The app sends the MD5 hex of the typed password (GITApplication.hashingPassword); the seed keeps it plain.
        if (user == null || password == null || !password.equals(md5Hex(text(user, "password")))) {
            return fail(200, 400, "Nomor HP, email atau password salah");
        }

        JsonObject device = store.find("devices", "identifier", text(in, "device_identifier"));
        if (device == null) device = store.deviceOfToken(call.token);
        if (device != null) {
            device.add("user_id", user.get("id"));
            device.addProperty("login_status", "login");
            device.addProperty("is_device_last_login", 1);
        }
        JsonObject session = store.newSession(device, user);
        JsonObject body = tokens(session);
        if (role.equals("owner")) {
            JsonObject login = new JsonObject();
            login.add("user_id", user.get("id"));
            login.addProperty("status", "verified");
            login.addProperty("chat_setting", true);
            login.add("registered_at", user.get("created_at"));
            login.addProperty("is_device_last_login", true);
            body.add("login", login);
        } else {
            JsonObject auth = new JsonObject();
            auth.add("user_id", user.get("id"));
            auth.add("name", user.get("name"));
            auth.add("email", user.get("email"));
            auth.add("phone_number", user.get("phone_number"));
            body.add("auth", auth);
            body.add("profile", publicUser(user));
            body.add("created_at", user.get("created_at"));
            body.addProperty("booked", false);
            body.addProperty("chat_setting", true);
            body.addProperty("email", !isBlank(text(user, "email")));
            body.addProperty("phone", !isBlank(text(user, "phone_number")));
            body.addProperty("show_edit", false);
        }
        return ok(body);
    }

    private Reply logout(Call call) {
        JsonObject session = store.find("sessions", "device_token", call.token);
        if (session != null) store.remove("sessions", session);
        JsonObject device = store.deviceOfToken(call.token);
        if (device == null && session != null) {
            device = store.find("devices", "id", Store.asString(session.get("device_id")));
        }
        if (device != null) {
            device.remove("user_id");
            device.addProperty("login_status", "not_login");
        }
        return ok(new JsonObject());
    }

    private JsonObject tokens(JsonObject session) {
        JsonObject body = new JsonObject();
        body.add("device_token", tokenModel(Store.asString(session.get("device_token")),
                Store.asLong(session.get("device_token_expires"))));
        body.add("refresh_token", tokenModel(Store.asString(session.get("refresh_token")),
                Store.asLong(session.get("refresh_token_expires"))));
        return body;
    }

    /** TokenModel: the expiry in the "yyyy-MM-dd HH:mm:ss" local time that AuthenticationHelper parses. */
    private static JsonObject tokenModel(String token, long expires) {
        JsonObject model = new JsonObject();
        model.addProperty("token", token);
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expires));
        model.addProperty("expired_at", at);
        model.addProperty("expiredAt", at);
        return model;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Reads.

    private Reply version(Call call) {
        JsonObject body = seedObject("app_version");
        JsonObject version = body.has("version") && body.get("version").isJsonObject()
                ? body.getAsJsonObject("version") : new JsonObject();
        // With no version named in the seed, the newest version is the caller's own: nothing to update to.
        if (!version.has("latest_version") && call.query.containsKey("app_version_code")) {
            version.addProperty("latest_version", call.query.get("app_version_code"));
        }
        body.add("version", version);
        return ok(body);
    }

    /** A new session of the event logger (TrackerSessionResponse), kept in "tracker_sessions". */
    private Reply trackerSession() {
        JsonObject session = new JsonObject();
        session.addProperty("id", store.collection("tracker_sessions").size() + 1);
        session.addProperty("session_id", store.newToken());
        store.add("tracker_sessions", session);
        return ok(field("tracker-session", session));
    }

    private Reply homeBanner() {
        JsonArray posters = Store.array(store.collection("posters"));
        JsonObject homes = new JsonObject();
        homes.add("posters", posters);
        homes.addProperty("poster_count", posters.size());
        homes.add("recommendation_kost", new JsonArray());
        homes.addProperty("top_count", 0);
        return ok(field("homes", homes));
    }

    private Reply promotedCities() {
        Set<String> cities = new LinkedHashSet<>();
        for (JsonObject kos : store.collection("kos")) {
            if (Store.asBoolean(kos.get("is_promoted")) && text(kos, "area_city") != null) {
                cities.add(text(kos, "area_city"));
            }
        }
        JsonArray array = new JsonArray();
        cities.forEach(array::add);
        return ok(field("cities", array));
    }

    /**
     * A page of kos (HomeKosResponse). The POST body is a ListHomeKosPostEntity: filters (price [min, max], gender,
     * promotion, flash_sale, is_available), sorting {field: "price", direction: "asc"|"desc"}, location
     * [[lng, lat], [lng, lat]], limit and offset; a GET takes limit and offset from the query.
     */
    private Reply kosPage(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject filters = in.has("filters") && in.get("filters").isJsonObject()
                ? in.getAsJsonObject("filters") : new JsonObject();
        int limit = (int) number(in, "limit", call.query.get("limit"), 20);
        int offset = (int) number(in, "offset", call.query.get("offset"), 0);

        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject kos : store.collection("kos")) {
            if (matches(kos, filters) && inBox(kos, in.get("location"))) rooms.add(kos);
        }
        JsonObject sorting = in.has("sorting") && in.get("sorting").isJsonObject()
                ? in.getAsJsonObject("sorting") : new JsonObject();
        if ("price".equals(text(sorting, "field"))) {
            String direction = text(sorting, "direction");
            Comparator<JsonObject> byPrice = Comparator.comparingLong(k -> Store.asLong(k.get("price_monthly")));
            if ("asc".equals(direction)) rooms.sort(byPrice);
            if ("desc".equals(direction)) rooms.sort(byPrice.reversed());
        }

        int total = rooms.size();
        int from = Math.min(Math.max(offset, 0), total);
        int to = Math.min(from + Math.max(limit, 0), total);
        boolean hasMore = to < total;
        JsonObject body = new JsonObject();
        body.add("rooms", Store.array(rooms.subList(from, to)));
        body.addProperty("total", total);
        body.addProperty("total-str", String.valueOf(total));
        body.addProperty("has-more", hasMore);
        body.addProperty("next-offset", hasMore ? to : 0);
        body.addProperty("next-page", hasMore && limit > 0 ? to / limit + 1 : 0);
        body.addProperty("discounted_total", 0);
        return ok(body);
    }

    private static boolean matches(JsonObject kos, JsonObject filters) {
        JsonElement price = filters.get("price");
        if (price != null && price.isJsonArray() && price.getAsJsonArray().size() == 2) {
            long value = Store.asLong(kos.get("price_monthly"));
            JsonElement min = price.getAsJsonArray().get(0);
            JsonElement max = price.getAsJsonArray().get(1);
            if (!min.isJsonNull() && value < min.getAsLong()) return false;
            if (!max.isJsonNull() && value > max.getAsLong()) return false;
        }
        JsonElement gender = filters.get("gender");
        if (gender != null && gender.isJsonArray() && gender.getAsJsonArray().size() > 0
                && !gender.getAsJsonArray().contains(new JsonPrimitive(Store.asLong(kos.get("gender"))))) {
            return false;
        }
        if (Store.asBoolean(filters.get("promotion")) && !Store.asBoolean(kos.get("is_promoted"))) return false;
        if (Store.asBoolean(filters.get("flash_sale")) && !Store.asBoolean(kos.get("is_flash_sale"))) return false;
        return !Store.asBoolean(filters.get("is_available")) || Store.asLong(kos.get("available_room")) > 0;
    }

    /** Inside the box [[lng, lat], [lng, lat]] when one is given. */
    private static boolean inBox(JsonObject kos, JsonElement location) {
        if (location == null || !location.isJsonArray() || location.getAsJsonArray().size() != 2) return true;
        try {
            JsonArray a = location.getAsJsonArray().get(0).getAsJsonArray();
            JsonArray b = location.getAsJsonArray().get(1).getAsJsonArray();
            double lng = kos.get("longitude").getAsDouble();
            double lat = kos.get("latitude").getAsDouble();
            return lng >= Math.min(a.get(0).getAsDouble(), b.get(0).getAsDouble())
                    && lng <= Math.max(a.get(0).getAsDouble(), b.get(0).getAsDouble())
                    && lat >= Math.min(a.get(1).getAsDouble(), b.get(1).getAsDouble())
                    && lat <= Math.max(a.get(1).getAsDouble(), b.get(1).getAsDouble());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private Reply unreadNotifications(Call call) {
        JsonObject user = store.userOfToken(call.token);
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject notification : store.collection("notifications")) {
            if (user != null && Store.asString(user.get("id")).equals(text(notification, "user_id"))
                    && !Store.asBoolean(notification.get("read"))) {
                unread.add(notification);
            }
        }
        return ok(field("data", Store.array(unread)));
    }

    private Reply voucherCount(Call call) {
        JsonObject user = store.userOfToken(call.token);
        int count = 0;
        for (JsonObject voucher : store.collection("vouchers")) {
            if (user != null && Store.asString(user.get("id")).equals(text(voucher, "user_id"))) count++;
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", count);
        return ok(body);
    }

    private Reply userProfile(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        return ok(field("profile", publicUser(user)));
    }

    /** OwnerProfileResponse: the owner (OwnerUserEntity) with the totals of the kos that name them as owner_id. */
    /** The pay server's owner detail (pay AuthDataSource.getOwnerProfile, OwnerProfileMamipayResponse). */
    private Reply ownerDetail(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        String ownerId = Store.asString(user.get("id"));
        int kosTotal = 0;
        for (JsonObject kos : store.collection("kos")) if (ownerId.equals(text(kos, "owner_id"))) kosTotal++;
        JsonObject membership = user.has("membership") ? user.getAsJsonObject("membership") : new JsonObject();
        JsonObject instantBooking = new JsonObject();
        instantBooking.addProperty("is_active", false);
        instantBooking.addProperty("is_instant_booking", false);
        instantBooking.addProperty("is_booking", false);
        JsonObject body = new JsonObject();
        body.add("profile", publicUser(user));
        body.addProperty("total_income", 0);
        body.addProperty("is_mamipay_user", Store.asBoolean(membership.get("is_mamipay_user")));
        body.addProperty("total_kost", kosTotal);
        body.add("instant_booking", instantBooking);
        return ok(body);
    }

    private Reply ownerProfile(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        String ownerId = Store.asString(user.get("id"));
        int kosTotal = 0;
        int kosActive = 0;
        int rooms = 0;
        for (JsonObject kos : store.collection("kos")) {
            if (!ownerId.equals(text(kos, "owner_id"))) continue;
            kosTotal++;
            if (Store.asBoolean(kos.get("is_active"))) kosActive++;
            rooms += (int) Store.asLong(kos.get("room_count"));
        }
        JsonObject owner = publicUser(user);
        owner.add("user_id", user.get("id"));
        // The owner profile gives the join date as text, "15 January 2024" (DateHelper.convertDateFullToTimestamp).
        try {
            owner.addProperty("created_at", new SimpleDateFormat("dd MMMM yyyy", java.util.Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(user, "created_at"))));
        } catch (java.text.ParseException | NullPointerException ignored) {
            // A stored date in another form is passed on as it is.
        }
        owner.addProperty("kost_total", kosTotal);
        owner.addProperty("kost_total_active", kosActive);
        owner.addProperty("apartment_total", 0);
        owner.addProperty("apartment_total_active", 0);
        owner.addProperty("stories_count", kosTotal);

        JsonObject body = new JsonObject();
        body.add("user", owner);
        body.add("membership", user.has("membership") ? user.get("membership").deepCopy() : new JsonObject());
        body.addProperty("room_count", rooms);
        body.addProperty("room_count_unverified", 0);
        body.addProperty("user_token", call.token);
        return ok(body);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Helpers.

    private static final Set<String> PRIVATE_USER_FIELDS = new LinkedHashSet<>(Arrays.asList("password", "role",
            "membership"));

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : user.entrySet()) {
            if (!PRIVATE_USER_FIELDS.contains(entry.getKey())) copy.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }

    private JsonObject seedObject(String name) {
        JsonElement value = store.seedValue(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private JsonElement seedOrNull(String name) {
        JsonElement value = store.seedValue(name);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private JsonArray seedArray(String name) {
        return Store.array(store.collection(name));
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(name, value);
        return body;
    }

    private static String text(JsonObject object, String name) {
        return Store.asString(object.get(name));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void copy(JsonObject from, String fromName, JsonObject to, String toName) {
        JsonElement value = from.get(fromName);
        if (value != null && !value.isJsonNull()) to.add(toName, value.deepCopy());
    }

    private static long number(JsonObject body, String name, String query, long fallback) {
        JsonElement value = body.get(name);
        try {
            if (value != null && !value.isJsonNull()) return value.getAsLong();
            if (query != null) return Long.parseLong(query);
        } catch (RuntimeException e) {
            // not a number: the default
        }
        return fallback;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
