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
        // Social sign-in (TenantAuthDataSource.postLoginTenantSocialMedia; AuthSocialDetailsResponse, as the tenant login's):
        // the tenant of the account's social id, else of its email, else a new tenant kept with them.
        on("POST", "auth/social", (call, p) -> socialLogin(call));
        on("POST", "auth/owner/login", (call, p) -> login(call, "owner"));
        on("POST", "auth/logout", (call, p) -> logout(call));
        // App version (MainDataSource.loadCheckVersion, Volley VersionLoader).
        on("GET", "version/check", (call, p) -> version(call));
        // Explore tab (MainDataSource / MainDataSourceV3).
        on("GET", "home/latest", (call, p) -> ok(field("sections", seedArray("home_sections"))));
        on("GET", "home", (call, p) -> homeBanner(call));
        on("GET", "flash-sale/running", (call, p) -> ok(field("data", runningFlashSale())));
        on("GET", "flash-sale/goldplus/running", (call, p) -> ok(field("data", seedOrNull("goldplus_promo"))));
        on("GET", "cities", (call, p) -> ok(field("cities", Store.array(store.collection("cities")))));
        // The profile form's home town list (HomeTownDataSource, LocationAreaResponse "cities": id and name).
        on("GET", "city/area", (call, p) -> ok(field("cities", Store.array(store.collection("cities")))));
        on("GET", "promo/cities", (call, p) -> promotedCities());
        on("POST", "stories/list", (call, p) -> kosPage(call));
        // The search map's clusters (MainSearchController.sendPropertyCluster, ClusterResponse): one per kos of the area and
        // filter searched, at its coordinates, holding that kos.
        on("POST", "stories/cluster", (call, p) -> kosClusters(call));
        // Kos a tenant may like under the wishlist (WishListDataSource.loadRecommendation): the promoted kos,
        // a page (limit). Before stories/{id}, which would take it.
        on("GET", "stories/promoted-recommendation", (call, p) -> promotedRecommendation(call));
        // Kos detail (RoomDetailActivity: PropertyDetailController's detail loader): the kos of the store by its id.
        on("GET", "stories/{id}", (call, p) -> {
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject story = kos.deepCopy();
            // Its reviews: the seed's, else the tenants' kept ones (POST review), newest first.
            if (!story.has("reviews")) {
                JsonArray reviews = new JsonArray();
                for (JsonObject review : reviewsNewestFirst()) {
                    if (p.get("id").equals(text(review, "room_id"))) reviews.add(reviewEntity(review));
                }
                story.add("reviews", reviews);
                // The seed's review_count counts the seed's reviews; a tenant's kept one comes on top.
                story.addProperty("review_count", Math.max(Store.asLong(story.get("review_count")), reviews.size()));
            }
            // Its rating per category (the detail's rating rows, PropertyEntity.allRating): the mean of its kept reviews.
            if (!story.has("all_rating")) {
                JsonObject allRating = new JsonObject();
                for (String name : new String[] {"clean", "happy", "safe", "pricing", "room_facilities", "public_facilities"}) {
                    double sum = 0;
                    int rated = 0;
                    for (JsonObject review : store.collection("reviews")) {
                        if (p.get("id").equals(text(review, "room_id")) && review.has(name)) { sum += review.get(name).getAsDouble(); rated++; }
                    }
                    allRating.addProperty(name, rated > 0 ? sum / rated : 0);
                }
                story.add("all_rating", allRating);
            }
            // How far ahead a tenant may check in (the detail's "Check-in paling lambat"): two months unless the kos says.
            if (!story.has("max_month_checkin")) story.addProperty("max_month_checkin", 2);
            if (story.has("cards")) ownUrls(story.getAsJsonArray("cards"));
            // Its facility lists as the tenant's kos information reads them (MyKosStoryModel), from its groups.
            if (story.has("facility_groups")) storyFacilities(story, story.getAsJsonObject("facility_groups"));
            // The owner's name (the detail's owner section), from the users of the store.
            JsonObject owner = store.find("users", "id", text(kos, "owner_id"));
            if (owner != null && !story.has("owner_name")) copy(owner, "name", story, "owner_name");
            // Its area (the detail's location lines: "subdistrict, city") and the link that its share button sends.
            if (!story.has("area_label")) story.addProperty("area_label", text(kos, "subdistrict") + ", " + text(kos, "area_city"));
            if (!story.has("share_url")) story.addProperty("share_url", getBaseUrl() + "/room/" + text(kos, "_id"));
            // Its property (the detail's other room types), when the property has other types than this kos.
            String propertyId = kos.has("property_id") ? text(kos, "property_id") : text(kos, "_id");
            List<JsonObject> types = propertyTypes(propertyId);
            if (types.size() > 1 && !story.has("property")) {
                JsonObject property = field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id"))));
                copy(types.get(0), "room-title", property, "name");
                property.addProperty("type_count", types.size());
                story.add("property", property);
            }
            // The caller has seen it (user/visited).
            JsonObject viewer = caller(call);
            if (viewer != null) {
                JsonObject visit = field("kos_id", kos.get("_id").deepCopy());
                visit.add("user_id", viewer.get("id").deepCopy());
                store.add("visits", visit);
                // The caller's love of it (the detail's heart, which the love route turns over).
                story.addProperty("love_by_me", lovedBy(viewer, text(kos, "_id")));
                // The caller is on its waiting list (the detail says so in place of the join button).
                for (JsonObject wait : store.collection("waiting_lists")) {
                    if (p.get("id").equals(text(wait, "kos_id")) && text(viewer, "id").equals(text(wait, "user_id"))) story.addProperty("is_waiting_list_submitted", true);
                }
            }
            return ok(field("story", story));
        });
        // Kos rules (the detail's rules section; PropertyDetailController.loadKosRules, KosRuleResponse): the kos's.
        on("GET", "stories/{id}/rules", (call, p) -> {
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            JsonObject body = field("rules", kos != null && kos.has("rules") ? kos.get("rules").deepCopy() : new JsonArray());
            body.add("photos", new JsonArray());
            return ok(body);
        });
        // Kos facilities (the detail's room specification, room, bathroom, public and parking sections; KosDataSource,
        // KosFacilityResponse): the kos's groups of that kind, {label, items: [{name, icon_url}]}.
        on("GET", "kost/{id}/facility/{kind}", (call, p) -> {
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            JsonObject all = kos != null && kos.has("facility_groups") ? kos.getAsJsonObject("facility_groups") : new JsonObject();
            return ok(field("facilities", all.has(p.get("kind")) ? all.get(p.get("kind")).deepCopy() : new JsonArray()));
        });
        // Kos special rules and near landmarks (the detail's sections; KosDataSource, KosSpecialRulesResponse and
        // NearLandmarkResponse): the kos's, null when it has none (the section hides).
        on("GET", "kost/{id}/special-rule", (call, p) -> ok(field("special_rules", kosValue(p.get("id"), "special_rules"))));
        on("GET", "room/{id}/near-landmark", (call, p) -> ok(field("landmarks", kosValue(p.get("id"), "landmarks"))));
        // A property's room types (the detail's kos type section and AllKosTypeActivity; KosDataSource.getAnotherKosType,
        // KosTypeResponse): the store's kos of that property, a page of them; the viewed one (current_kost) is marked.
        on("GET", "property/{id}/kost", (call, p) -> {
            List<JsonObject> types = propertyTypes(p.get("id"));
            if (types.isEmpty()) return fail(200, 404, "Property not found");
            int offset = Math.min((int) number(new JsonObject(), "offset", call.query.get("offset"), 0), types.size());
            int limit = (int) number(new JsonObject(), "limit", call.query.get("limit"), types.size());
            JsonArray kosts = new JsonArray();
            for (JsonObject kos : types.subList(offset, Math.min(offset + limit, types.size()))) {
                JsonObject type = field("id", kos.get("_id").deepCopy());
                type.addProperty("kost_type", typeName(kos));
                copy(kos, "room_size", type, "size");
                for (String name : new String[] {"gender", "available_room", "is_booking"}) copy(kos, name, type, name);
                copy(kos, "photo_url", type, "photo");
                if (kos.has("price_title_format")) type.add("price_title_formats", field("price_monthly", kos.get("price_title_format").deepCopy()));
                type.addProperty("is_current_kost", text(kos, "_id").equals(call.query.get("current_kost")));
                kosts.add(type);
            }
            return ok(field("kosts", kosts));
        });
        on("GET", "sanjunipero/list", (call, p) -> kosPage(call));
        on("GET", "notification/counter", (call, p) -> unreadNotifications(call));
        on("GET", "voucher/count", (call, p) -> voucherCount(call));
        on("GET", "user/profile", (call, p) -> userProfile(call));
        // Owner dashboard (DashboardOwnerDataSource.loadOwnerProfile).
        on("GET", "owner/profile", (call, p) -> ownerProfile(call));
        on("GET", "owner/detail", (call, p) -> ownerDetail(call));
        // The MamiPay account check (VerifyAccountActivity, AuthOwnerVerifiedResponse): pending unless the owner's record says.
        on("GET", "owner/verified", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
            String status = text(user, "approval_status");
            return ok(field("approval_status", new JsonPrimitive(status == null ? "pending" : status)));
        });
        // The MamiPay bank accounts kept in the store (Volley MamiPayBankLoader, MamiPayBankResponse).
        on("GET", "mamipay/bank-account", (call, p) -> ok(field("data", Store.array(store.collection("bank_accounts")))));
        // The banks a new account picks from (MamiPayBankLoader 332, ListBankAccountActivity): the seed's banks.
        on("GET", "mamipay/bank", (call, p) -> ok(field("data", seedArray("banks"))));
        // A new account (CreateBankAccountSender 333) is kept under the fields the account list reads.
        on("POST", "mamipay/bank-account/create", (call, p) -> {
            JsonObject in = call.bodyObject(), account = new JsonObject();
            account.addProperty("name", either(in, "account_name", "accountName"));
            account.addProperty("bank", either(in, "bank_name", "bankName"));
            account.addProperty("bank_number", text(in, "number"));
            store.add("bank_accounts", account);
            return ok(new JsonObject());
        });
        // An account row's menu (MamiPayBankLoader 334, 335): deletes the account, or makes it the one primary account.
        on("GET", "mamipay/bank-account/{id}/delete", (call, p) -> {
            JsonObject account = store.find("bank_accounts", "id", p.get("id"));
            if (account != null) store.remove("bank_accounts", account);
            return ok(new JsonObject());
        });
        on("GET", "mamipay/bank-account/{id}/primary", (call, p) -> {
            for (JsonObject account : store.collection("bank_accounts")) account.addProperty("primary", Store.asString(account.get("id")).equals(p.get("id")));
            return ok(new JsonObject());
        });
        // Create-kost wizard: a new kos name is free when no kos in the store has it (ValidateNameResponse).
        on("POST", "owner/data/property/validate-name", (call, p) -> ok(field("available", new JsonPrimitive(
                store.collection("kos").stream().noneMatch(kos -> kos.has("room-title") && call.body != null
                        && kos.get("room-title").getAsString().equalsIgnoreCase(
                                call.body.getAsJsonObject().get("name").getAsString()))))));
        // Search a place (SearchPointDataSource: LocationTypeResponse; SearchPointV3DataSource: SendLocationSuggestResponse):
        // the areas are the districts of the kos in the store, by city.
        for (String type : new String[] {"campus", "area", "mrt"}) on("GET", "search/" + type, (call, p) -> searchAreas(type));
        on("GET", "suggestion", (call, p) -> suggestion(call.query.getOrDefault("keyword", ""), true));
        // The paid (prime) kos for the keyword (PrimeSuggestResponse, its room_types at the top): none.
        on("GET", "suggestion/prime", (call, p) -> ok(field("room_types", new JsonArray())));
        // The kos filter's options (FilterDataSource.getFacilityKos, FilterKostResponse): seed "kos_filter".
        on("GET", "kost/filter", (call, p) -> ok(seedObject("kos_filter")));
        // Owner contracts (OwnerContractDataSource): the owner's kos, and the contracts of the store for a kos.
        on("GET", "room/list", (call, p) -> ownerRooms(call));
        // Billing (BillingViewModel.handleResponseRoomList): the same rooms of the owner.
        on("GET", "rooms", (call, p) -> ownerRooms(call));
        on("GET", "tenant/contract", (call, p) -> contracts(call));
        // The event logger's session (CoreTracking.generateSessionTracker: EventTrackerV3Source.getTrackerActive).
        on("GET", "tracker-session/active", (call, p) -> trackerSession());
        // Tenants and rent bills
        // Tenant list (pay TenantDataSource.listTenantWithFilters): the owner's contracts, by the status of their bill.
        on("GET", "tenant/list", (call, p) -> tenants(call));
        // Paid bills' summary (BillingManagementDataSource.paidBillingSummary: ".../has-paid//YYYYM/summary").
        on("GET", "owner/billing/{room}/has-paid/{period}/summary", (call, p) -> paidSummary(call, p));
        // The owner's count of unpaid bills (BillingManagementDataSource.summary), for the dashboard's waiting section.
        on("GET", "owner/billing/summary", (call, p) -> billingSummary(call));
        // Billing lists (BillingManagementDataSource.invoices): the owner's bills of a kos (0: all) and month.
        on("GET", "owner/billing/{room}/{status}/{year}/{month}", (call, p) -> bills(call, p));
        // Paid outside MamiPay (pay DetailStatusPaymentDataSource.setManualPayment): the bill becomes paid.
        // Bill detail (pay BillingDataSource.detailBilling).
        on("GET", "owner/billing/detail/{id}", (call, p) -> billDetail(call, p.get("id")));
        on("PUT", "set-manual-payment/{id}", (call, p) -> payBill(p.get("id")));
        // A bill's rent changed from its detail (pay DetailStatusPaymentDataSource.editBaseKostPrice, EditPriceActivity).
        on("POST", "invoice/edit/amount/{id}", (call, p) -> editBillAmount(call, p.get("id")));
        // Its additional costs (pay DetailStatusPaymentDataSource.editAdditionalCost, AdditionalPriceActivityV2).
        on("POST", "additional-cost-field/invoice/bulk-create", (call, p) -> editBillCosts(call));
        // An overdue bill's reminder to its tenant (BillingManagementDataSource.personalReminder): the bill is marked reminded.
        on("POST", "payment-reminder/{id}", (call, p) -> remindBill(p.get("id")));
        // Contract submissions that tenants sent through the owner's add-tenant link (pay RoomDataSource
        // .getKosWithContractSubmission, ContractSubmissionDataSource): the owner's kos, a kos's waiting submissions,
        // one submission; accepting one makes a contract of it.
        on("GET", "owner/booking/room/requests", (call, p) -> submissionKos(call));
        on("GET", "owner/contract-submission", (call, p) -> submissions(call));
        on("GET", "owner/contract-submission/{id}", (call, p) -> submission(p.get("id")));
        on("POST", "owner/contract-submission/confirm/{id}", (call, p) -> acceptSubmission(call, p.get("id")));
        // Refusing one (rejectContractSubmission): it leaves the waiting list; the screen names its tenant.
        on("POST", "owner/contract-submission/reject/{id}", (call, p) -> rejectSubmission(p.get("id")));
        // The dashboard's contract counts (ContractSubmissionDataSource.getOwnerTenantContract, OwnerTenantContractModel):
        // the add-tenant link is on when one of the owner's kos has a link in "dbet_links"; its waiting submissions.
        on("GET", "owner/tenant/dashboard", (call, p) -> ownerTenantDashboard(call));
        // Financial report (IncomeDataSource.getIncomeData, DashboardOwnerDataSource.loadOwnerAmount, getIncomeKosData):
        // the owner's paid bills of a month, a semester or a year, by the day they were paid.
        on("GET", "owner/income/amount", (call, p) -> income(call, null));
        on("GET", "owner/kos/{room}/income", (call, p) -> income(call, p.get("room")));
        // The report's download check (FinancialReportDataSource.checkDownload, CheckDownloadResponse): the kos's paid
        // bills of the requested month or semester; a period without any is an empty report.
        on("POST", "owner/financial-report/check", (call, p) -> financialReportCheck(call));
        // The report's PDF that the download screen hands to the DownloadManager (initDownloadFinancialReportPdf).
        on("GET", "owner/financial-report/download", (call, p) -> { Reply pdf = ok(new JsonObject()); pdf.raw = "%PDF-1.4\n%%EOF\n"; return pdf; });
        // A kos's page (feature.financialreport FinancialReportKosActivity; IncomeDataSource.getKosIncome, getKosExpense;
        // IncomeKosResponse, ExpenseKosResponse): its paid bills, newest first, and the expenses kept in "kos_expenses".
        on("GET", "owner/kos/{room}/income/list", (call, p) -> kosIncomeList(call, p.get("room")));
        on("GET", "owner/kos/{room}/expense/list", (call, p) -> kosExpenseList(call, p.get("room")));
        // Its kos list (IncomeDataSource.getListKos, MyListKosResponse): the owner's kos whose name holds the keyword,
        // each with the sum of its paid bills; from "offset" on, at most "limit" of them.
        on("GET", "owner/kos/list", (call, p) -> incomeKosList(call));
        // Old MamiPay wallet PIN (Volley MamiPaySender): activation and creation keep the user's PIN, a change needs
        // the latest PIN, a check compares the PIN.
        on("POST", "mamipay/activation", (call, p) -> setPin(call, false));
        on("POST", "mamipay/pin/create", (call, p) -> setPin(call, false));
        on("POST", "mamipay/pin/change", (call, p) -> setPin(call, true));
        on("POST", "mamipay/pin/check", (call, p) -> checkPin(call));
        // The wallet's saldo (MamiPayWalletActivity: MamiPaySaldoLoader, MamiPaySaldoResponse): the caller's wallet's.
        on("GET", "mamipay/balance", (call, p) -> mamiPayBalance(call));
        // A withdrawal (MamiPayController.withdrawMamiPay, 340) takes its amount off the caller's wallet's saldo.
        on("POST", "mamipay/withdraw", (call, p) -> {
            JsonObject wallet = wallet(call);
            long balance = wallet != null && wallet.has("balance") ? wallet.get("balance").getAsLong() : 0L;
            long amount = Long.parseLong(text(call.bodyObject(), "amount"));
            if (wallet == null || amount > balance) return fail(200, 400, "Saldo tidak cukup");
            wallet.addProperty("balance", balance - amount);
            // Kept as a transaction of the wallet's history (TransactionHistoryEntity), with the saldo left after it.
            JsonObject trx = store.add("mamipay_transactions", new JsonObject());
            copy(wallet, "user_id", trx, "user_id");
            trx.addProperty("trx_number", "WD-" + text(trx, "id"));
            trx.addProperty("transaction_date", java.time.LocalDateTime.now().format(
                    java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy HH:mm", new java.util.Locale("id"))));
            trx.addProperty("type", "Tarik Saldo");
            trx.addProperty("amount", amount);
            trx.addProperty("balance", balance - amount);
            trx.addProperty("status", "Berhasil");
            return ok(new JsonObject());
        });
        // The wallet's history (MamiPayTransactionLoader 338): the caller's wallet's kept transactions, newest first.
        on("GET", "mamipay/transaction", (call, p) -> {
            JsonObject wallet = wallet(call);
            JsonArray list = new JsonArray();
            List<JsonObject> all = store.collection("mamipay_transactions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject trx = all.get(i);
                if (wallet != null && java.util.Objects.equals(text(wallet, "user_id"), text(trx, "user_id"))) list.add(trx.deepCopy());
            }
            return ok(field("data", list));
        });
        // One transaction of it (MamiPayDetailTransactionLoader 337, DetailTransactionHistoryEntity).
        on("GET", "mamipay/transaction/{id}", (call, p) -> {
            JsonObject trx = store.find("mamipay_transactions", "id", p.get("id"));
            if (trx == null) return fail(200, 404, "Transaksi tidak ditemukan");
            JsonObject data = new JsonObject();
            copy(trx, "id", data, "id");
            copy(trx, "trx_number", data, "invoice_number");
            copy(trx, "type", data, "name");
            copy(trx, "amount", data, "amount");
            copy(trx, "status", data, "status");
            copy(trx, "transaction_date", data, "created_at");
            return ok(field("data", data));
        });
        // MamiPay account: bank names (pay BillingDataSource.getBankNames); the owner's registration with a
        // payout bank account (pay AuthDataSource.sendRegisterMamiPay) makes the owner a MamiPay user.
        on("GET", "bank/list", (call, p) -> ok(field("data", seedArray("banks"))));
        // Payout bank form: the bank's cities (pay BillingDataSource.getBankCities, CityListResponse).
        on("GET", "city/list", (call, p) -> bankCities());
        on("POST", "auth/owner/ver2/register-bbk", (call, p) -> registerMamiPay(call));
        // The dashboard's kos-management card (pay OwnerBookingDataSource.getKostManagementInfo): an owner with a kos
        // and no MamiPay account is asked to register.
        on("GET", "owner/kos-management/info", (call, p) -> kosManagementInfo(call));
        // Contract detail (OwnerContractDataSource.getDetailContract, pay ContractSubmissionDataSource.detailContract).
        on("GET", "contract/{id}", (call, p) -> contractDetail(p.get("id")));
        // The owner's send-code page (OwnerSendUniqueCodeDataSource.generateUniqueCode, sendUniqueCode): the contract's
        // code for the tenant, made on the first call, with its detail (OwnerContractDetailResponse).
        on("POST", "contract/{id}/generate-code", (call, p) -> generateContractCode(p.get("id")));
        // The owner's check-in reminder to the tenant of a contract (v3 OwnerContractDataSourceV3
        // .sendCheckInReminderToTenant, SendReminderModel): kept on the contract as "check_in_reminded_at".
        on("POST", "owner/booking/check-in/reminder/{id}", (call, p) -> checkInReminder(p.get("id")));
        // Points, rewards and the owner's paid products
        // Loyalty tier (DabangServices.getTierStatus, TierStatusResponse): the user's "tier", null when none.
        on("GET", "user/tier/status", (call, p) -> ok(field("tier", userValue(call, "tier"))));
        // The owner's loyalty page (LoyaltyDataSource.getDetailLoyalty, DetailLoyaltyResponse): the owner's "point" and kos.
        on("GET", "owner/loyalty", (call, p) -> ownerLoyalty(call));
        // Point balance (MamipoinDataSource.loadMyTotalPoint, GetMamipointResponse): the user's "point".
        on("GET", "point/total", (call, p) -> ok(field("point", userValue(call, "point"))));
        // Point info (MamipoinDataSource.getTenantExpiryPoint, ExpiryPointResponse): the user's "point", no batch near expiry.
        on("GET", "point/expiry", (call, p) -> {
            JsonObject body = field("point", userValue(call, "point"));
            body.addProperty("expiry_in", "12 bulan");
            body.add("near_expiry", new JsonArray());
            return ok(body);
        });
        // Point history (MamipoinDataSource.loadMyPointHistory/getTenantPointHistory, HistoryPointResponse).
        on("GET", "point/history", (call, p) -> ofUser(call, "point_history", "type"));
        // Rewards (MamipoinDataSource.loadMamipointAvailableReward, ListRewardResponse; loadDetailReward).
        on("GET", "reward/list", (call, p) -> ok(field("data", Store.array(store.collection("rewards")))));
        // Redeemed rewards (MamipoinDataSource.loadMamipointRedeemHistory, MyRewardResponse; loadMamipointRedeemDetail).
        on("GET", "reward/redeem/history", (call, p) -> ofUser(call, "redeems", "target"));
        on("GET", "reward/redeem/{id}", (call, p) -> ok(field("data", store.find("redeems", "id", p.get("id")))));
        on("GET", "reward/{id}", (call, p) -> ok(field("data", store.find("rewards", "id", p.get("id")))));
        // Redeem (MamipoinDataSource.postRedeemReward, RedeemRewardResponse): kept in "redeems", points spent.
        on("POST", "reward/{id}/redeem", (call, p) -> redeemReward(call, p.get("id")));
        // Point schemes and guideline (feature MamipoinDataSource.loadMamipointScheme/loadMamipointGuidelines,
        // MamipointSchemeResponse, GuidelineMamipointResponse): the seeded "point_schemes"; guideline entries
        // (title, description) only for target "tenant" (TNCMamipointTenantViewModel), none for the owner.
        on("GET", "point/scheme", (call, p) -> ok(field("data", Store.array(store.collection("point_schemes")))));
        on("GET", "point/guideline", (call, p) -> {
            JsonArray list = new JsonArray();
            if ("tenant".equals(call.query.get("target"))) {
                JsonObject item = new JsonObject();
                item.addProperty("title", "Cara mendapat poin");
                item.addProperty("description", "Dapatkan poin dari setiap pembayaran sewa.");
                list.add(item);
            }
            return ok(field("data", list));
        });
        // The booking form's voucher page (BookingVoucherDataSource.getBookingVoucherList,
        // ListBookingVoucherResponse): the caller's active vouchers; and one of them checked by its code (applyVoucher,
        // BookingVoucherResponse). Before "voucher/{id}", which would take "suggestion" as an id.
        on("GET", "voucher/suggestion", (call, p) -> bookingVouchers(call, null));
        on("POST", "booking/apply-voucher", (call, p) -> bookingVouchers(call, text(call.bodyObject(), "voucher_code")));
        // The user's vouchers (feature VoucherDataSource.loadFilterVoucher, FilterVoucherResponse) by filter type:
        // available/active (neither used nor past end_date), used, expired; partner vouchers only for product_type.
        on("GET", "voucher/list", (call, p) -> vouchers(call));
        // One voucher (feature VoucherDataSource.loadDetailVoucher, DetailVoucherResponse).
        on("GET", "voucher/{id}", (call, p) -> ok(field("data", store.find("vouchers", "id", p.get("id")))));
        // A kos's statistics page (Volley OwnerPropertyController detail loader, OwnerDataKostResponse): the caller's kos
        // and membership.
        // GoldPlus registration (GoldPlusSubmissionDataSource.postGoldPlusSubmissions, GPSubmissionResponse): the
        // submission and its invoice, kept unpaid ("gp_invoices"); nothing here pays it.
        on("POST", "goldplus/submissions", (call, p) -> goldPlusSubmission(call));
        // GoldPlus bills (GoldPlusBillingV3DataSource.getHistory, GPInvoiceBillingResponse): the caller's invoices,
        // "pending" the unpaid ones, any other status the paid ones; one page.
        on("GET", "owner/goldplus/history/{status}", (call, p) -> goldPlusBills(call, p.get("status")));
        // The GoldPlus dashboard's unpaid count (GoldPlusBillingDataSource.getBillingSummary, GPBillingSummaryResponse).
        on("GET", "owner/goldplus/billing/summary", (call, p) -> goldPlusBillingSummary(call));
        // A GoldPlus bill's page (GoldPlusBillingDataSource.getGPInvoiceDetail, GPInvoiceResponse; getGPOrderDetail,
        // GPOrderDetailResponse): the bill of "gp_invoices" by its invoice_id, and its order, the id its order_detail_url ends in.
        on("GET", "invoice/show/{id}", (call, p) -> goldPlusBill(call, p.get("id"), false));
        on("GET", "property/contract/order/{id}", (call, p) -> goldPlusBill(call, p.get("id"), true));
        // The MamiAds onboarding's content (MamiAdsDataSource.getOnBoardingMamiAds, OnBoardingMamiAdsModel).
        on("GET", "premium/onboarding/ads", (call, p) -> ok(seedObject("mamiads_onboarding").deepCopy()));
        // MamiAds kos list (MamiAdsRemoteDataSource.getMamiAdsProperty, PropertyMamiAdsResponse): the caller's kos with
        // their promotion ("is_promoted"), one page.
        on("GET", "premium/owner/room", (call, p) -> mamiAdsRooms(call));
        // The same list for the statistic's property picker (OwnerPropertyDataSource.getMamiAdsProperty): is_premium=1
        // keeps the promoted kos only.
        on("GET", "owner/mamiads/property", (call, p) -> mamiAdsRooms(call));
        // The owner's active properties (OwnerPropertyActivity's Kos and Apartemen tabs; the property peek;
        // OwnerPropertyDataSource.loadOwnerProperty, PropertyActiveResponse): the caller's kos (or apartments), with their
        // views, chats, MamiAds balance and the title of the promotion kept for each (owner/promotion); one page.
        on("GET", "owner/property/active/{type}", (call, p) -> activeProperties(call, p.get("type")));
        // Without a type (the property peek, PropertyDataSource.getPropertyActive, OwnerKostResponse): the kos, each
        // with its id as OwnerDataKostEntity reads it ("id").
        on("GET", "owner/property/active", (call, p) -> {
            Reply reply = activeProperties(call, "kos");
            if (reply.body.has("rooms")) for (JsonElement room : reply.body.getAsJsonArray("rooms")) room.getAsJsonObject().add("id", room.getAsJsonObject().get("_id"));
            return reply;
        });
        // A kos against its area (PropertyDataSource.getPropertyCompare, PropertyCompareResponse): the other kos of
        // its area (area_city), their count, each rent type's average, min and max price there, and this month's views of them.
        on("GET", "stories/{id}/compare", (call, p) -> propertyCompare(p.get("id")));
        // A kos's ads switch (OwnerPropertyDataSource.postPromoteProperty, PromotePropertyModel "state"): kept as the
        // kos's "is_promoted", which the lists above read back.
        on("POST", "owner/mamiads/property/{id}/promote", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            if (kos == null || !Store.asString(user.get("id")).equals(text(kos, "owner_id"))) return fail(200, 404, "Kos tidak ditemukan");
            kos.addProperty("is_promoted", Store.asBoolean(call.bodyObject().get("state")));
            return ok(new JsonObject());
        });
        // A kos's promo (PromoOwnerDataSource.sendPromotion, OwnerPromotionResponse "promo" true; getOwnerPromotion,
        // KostPromotionResponse): one a kos of the caller, kept in "promotions", a new one replacing the old.
        on("POST", "owner/promotion", (call, p) -> ownerPromotion(call, text(call.bodyObject(), "song_id")));
        on("GET", "owner/promotion/{id}", (call, p) -> ownerPromotion(call, p.get("id")));
        // The owner's kos as room types (PPRSRemoteDataSource owner room types, MamiPrimeRemoteDataSource.getRoomType;
        // OwnerRoomTypeResponse) but the one in exclude_id; one page.
        on("GET", "owner/room-type", (call, p) -> ownerRoomTypes(call));
        // Owner statistics: the owner's active kos and apartments counted (PPRSRemoteDataSource.getRoomTypeCount,
        // MamiPrimeRemoteDataSource.getRoomTypeCount; RoomCountResponse).
        on("GET", "owner/room-type/count", (call, p) -> roomTypeCount(call));
        // One kos of the owner as a room type (PPRSRemoteDataSource.getOwnerRoomTypeById, OwnerRoomTypeByIdResponse):
        // the dashboard's report card opens the statistics tab on it.
        on("GET", "owner/room-type/{id}", (call, p) -> {
            Reply types = ownerRoomTypes(call);
            if (!types.status) return types;
            for (JsonElement type : types.body.getAsJsonArray("room_types"))
                if (p.get("id").equals(Store.asString(type.getAsJsonObject().get("id")))) return ok(field("room_type", type));
            return fail(200, 404, "Kos tidak ditemukan");
        });
        // Owner statistics: the owner's performance over the last 30 days from the chats of their kos
        // ("calls") (PPRSRemoteDataSource.getOwnerStatisticPerformance, OwnerPerformanceResponse), and its tooltip
        // (getPerformanceTooltip, PerformanceTooltipResponse; seed "performance_tooltip").
        on("GET", "owner/statistic/performance", (call, p) -> ownerPerformance(call));
        on("GET", "room/statistic/performance-tooltip", (call, p) -> ok(field("performance-tooltip", seedObject("performance_tooltip"))));
        // The dashboard's report (PPRSRemoteDataSource.getRoomStatistic, RoomStatisticResponse): the owner's first active
        // kos with its chats ("calls") and bookings counted over the last 30 days' period.
        on("GET", "room/statistic", (call, p) -> roomStatistic(call, null));
        // The statistics tab's report of one kos of the owner (getRoomStatisticById, StatisticByRoomIdResponse).
        on("GET", "room/statistic/{id}", (call, p) -> roomStatistic(call, p.get("id")));
        // One kos of the owner with the owner's membership (legacy OwnerStatisticActivity); other paths under
        // owner/data/kos (the wizard's kos-rules) are not a kos id.
        on("GET", "owner/data/kos/{id}", (call, p) -> {
            if (!p.get("id").matches("\\d+")) return recordOrReplay(call);
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject body = field("room", ownerKosEntity(kos));
            body.add("membership", caller(call).get("membership"));
            // Its promo (ManageDetailAdsActivity's promo button; owner/promotion): kept, it waits for the check.
            JsonObject promo = store.find("promotions", "song_id", p.get("id"));
            body.getAsJsonObject("room").addProperty("promotion", promo != null);
            if (promo != null) body.getAsJsonObject("room").addProperty("promo_status", "waiting");
            return ok(body);
        });
        // Vacancies and marketplace listings
        // The owner's vacancy form's education levels (Volley FilterVacancyLoader, FilterVacancyResponse; seed
        // "vacancy_educations"), which the form sends by their keys.
        on("GET", "vacancy/filter", (call, p) -> ok(field("educations", seedArray("vacancy_educations"))));
        // Vacancy detail by its slug (VacancyDetailDataSource.getDetailVacancy, VacancyResponse).
        on("GET", "vacancy/{slug}", (call, p) -> {
            JsonObject vacancy = store.find("vacancies", "slug", p.get("slug"));
            if (vacancy == null) return recordOrReplay(call);
            // A vacancy the caller applied for reads back applied, with the status the detail's button shows.
            JsonObject user = caller(call);
            for (JsonObject applied : store.collection("vacancy_applications")) {
                if (user != null && text(vacancy, "id").equals(text(applied, "vacancy_id")) && text(user, "id").equals(text(applied, "user_id"))) {
                    vacancy = vacancy.deepCopy();
                    vacancy.addProperty("apply", true);
                    vacancy.addProperty("apply_status", "Sudah Dilamar");
                }
            }
            return ok(field("data", vacancy));
        });
        // An application (VacancyApplySender, POST_JOB_APPLY, whose "identifier" is the vacancy's id): kept by applicant.
        on("POST", "vacancy/apply", (call, p) -> {
            JsonObject user = caller(call);
            JsonObject application = new JsonObject();
            application.addProperty("vacancy_id", text(call.bodyObject(), "identifier"));
            application.addProperty("user_id", user != null ? text(user, "id") : "");
            store.add("vacancy_applications", application);
            return recordOrReplay(call);
        });
        // A vacancy's company by its slug (Volley CompanyDetailLoader, CompanyProfileResponse; seed "companies").
        on("GET", "company/{slug}", (call, p) -> {
            JsonObject company = store.find("companies", "slug", p.get("slug"));
            return company != null ? ok(field("data", company)) : fail(200, 404, "Company not found");
        });
        // The caller's own listings (Volley OwnerListMarketLoader, OwnerListMarketResponse).
        on("GET", "owner/marketplace", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonArray markets = new JsonArray();
            for (JsonObject market : store.collection("markets")) {
                if (text(market, "seller_id").equals(text(user, "id"))) markets.add(market);
            }
            JsonObject body = field("data", markets);
            body.addProperty("total", markets.size());
            body.addProperty("is_has_more", false);
            return ok(body);
        });
        // A listing's detail (MarketDataSource.loadDetailMarket, MarketResponse).
        on("GET", "marketplace/detail/{id}", (call, p) -> {
            JsonObject market = store.find("markets", "_id", p.get("id"));
            return market != null ? ok(field("product", market)) : fail(200, 404, "Product not found");
        });
        // A listing marked sold or available, and turned off or on (Volley MarketplaceStateSender,
        // ReactiveMarketplaceSender): kept on the listing, which the owner's list reads back.
        on("POST", "marketplace/{id}/sold/{sold}", (call, p) -> marketState(p.get("id"), "is_sold_out", "true".equals(p.get("sold"))));
        on("POST", "marketplace/{id}/activate", (call, p) -> marketState(p.get("id"), "is_active", true));
        on("POST", "marketplace/{id}/deactivate", (call, p) -> marketState(p.get("id"), "is_active", false));
        // A new listing (Volley MarketplaceNewSender, AddMarketFragment's MarketSendEntity): kept as the caller's, so
        // the owner's list reads it back; it waits for verification as a new ad does.
        on("POST", "marketplace/add", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject market = call.bodyObject().deepCopy();
            market.add("photos", marketPhotos(market.get("photos")));
            store.add("markets", market);
            market.add("_id", market.get("id"));
            market.add("seller_id", user.get("id").deepCopy());
            long price = market.has("price") ? Store.asLong(market.get("price")) : 0;
            JsonObject priceLabel = new JsonObject();
            priceLabel.addProperty("price_regular", String.valueOf(price));
            priceLabel.addProperty("price_regular_str", "Rp" + String.format(java.util.Locale.ROOT, "%,d", price).replace(',', '.'));
            market.addProperty("price_regular", price);
            market.add("price", priceLabel);
            market.addProperty("status_ads", "Menunggu Verifikasi");
            market.addProperty("status_key", "waiting");
            market.addProperty("is_active", true);
            market.addProperty("is_sold_out", false);
            return ok(new JsonObject());
        });
        // The market form's category, condition and unit lists (Volley TagMarketLoader, TagMarketResponse "data").
        on("GET", "marketplace/tags", (call, p) -> {
            JsonObject tags = new JsonObject();
            tags.add("type", JsonParser.parseString("[\"barang\", \"jasa\"]"));
            tags.add("condition", JsonParser.parseString("[\"baru\", \"bekas\"]"));
            tags.add("unit", JsonParser.parseString("[\"unit\", \"buah\", \"set\", \"kg\"]"));
            return ok(field("data", tags));
        });
        // A listing loaded into the market form for editing and its update (Volley MarketplaceUpdateLoader,
        // MarketUpdateResponse "data"; MarketplaceUpdateSender's MarketSendEntity): the sent fields replace the kept ones.
        on("GET", "marketplace/{id}/edit", (call, p) -> {
            JsonObject market = store.find("markets", "_id", p.get("id"));
            return market != null ? ok(field("data", market)) : fail(200, 404, "Product not found");
        });
        on("POST", "marketplace/{id}/update", (call, p) -> {
            JsonObject market = store.find("markets", "_id", p.get("id"));
            if (market == null) return fail(200, 404, "Product not found");
            for (String key : new String[] {"title", "price_unit", "description", "user_name", "contact_phone", "address", "product_type", "product_condition"}) {
                if (call.bodyObject().has(key)) market.add(key, call.bodyObject().get(key).deepCopy());
            }
            if (call.bodyObject().has("photos")) market.add("photos", marketPhotos(call.bodyObject().get("photos")));
            long price = Store.asLong(call.bodyObject().get("price"));
            market.addProperty("price_regular", price);
            market.getAsJsonObject("price").addProperty("price_regular", String.valueOf(price));
            market.getAsJsonObject("price").addProperty("price_regular_str", "Rp" + String.format(java.util.Locale.ROOT, "%,d", price).replace(',', '.'));
            return ok(new JsonObject());
        });
        // The older drawer screens: the caller's recommended kos by day (Volley SubscribeRecommendLoader,
        // SubscribeRecommendResponse; seed "recommendations", whose room ids name kos of the store), and a kind of
        // notification marked read (NotifReadSender) in "notifications_read".
        on("GET", "subscribe/recommendation", (call, p) -> recommendations(call));
        on("POST", "notification/read", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject read = field("user_id", user.get("id"));
            read.addProperty("type", text(call.bodyObject(), "type"));
            store.add("notifications_read", read);
            return ok(new JsonObject());
        });
        // Owner properties and rooms
        // The owner's property list (Volley KostOwnerLoader, OwnerKostResponse): the caller's kos; one with room_id.
        on("GET", "owner/data/kos", (call, p) -> ownerKosList(call));
        // The names that the property list's search suggests (OwnerSearchUpdateSender, OwnerSearchUpdateResponse): the
        // caller's kos, only the verified ones for status=verified.
        on("GET", "owner/search/update", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonArray names = new JsonArray();
            for (JsonObject kos : store.collection("kos")) {
                if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
                if ("verified".equals(call.query.get("status")) && kos.has("status_kos") && !"verified".equals(text(kos, "status_kos"))) continue;
                JsonObject name = field("id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
                name.addProperty("name", text(kos, "room-title"));
                names.add(name);
            }
            return ok(field("data", names));
        });
        // A kos deleted from the property list (DashboardOwnerDataSource.deletePropertyOwner, DeleteOwnerKostResponse):
        // gone from the caller's kos.
        on("DELETE", "owner/data/kos/{id}/delete", (call, p) -> {
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            store.remove("kos", kos);
            JsonObject deleted = field("_id", kos.get("_id"));
            deleted.addProperty("is_deleted", 1);
            return ok(deleted);
        });
        // The owner's apartments (Volley ApartmentOwnerLoader, OwnerKostResponse): the caller's apartments, with their total.
        on("GET", "owner/data/apartment", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonArray rooms = new JsonArray();
            for (JsonObject apartment : store.collection("apartments")) {
                if (!Store.asString(user.get("id")).equals(text(apartment, "owner_id"))) continue;
                JsonObject entity = ownerKosEntity(apartment);
                copy(apartment, "apartment_project_id", entity, "apartment_project_id");
                rooms.add(entity);
            }
            JsonObject body = field("rooms", rooms);
            body.addProperty("total", rooms.size());
            body.addProperty("has-more", false);
            return ok(body);
        });
        // A new apartment unit (Volley SaveApartmentSender, AddApartmentOneFragment's ApartmentInputEntity; SavePropertyResponse):
        // kept as the caller's, titled by its unit name, with its cover photo, so the owner's apartment tab reads it back.
        on("POST", "apartment/banner", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject apartment = call.bodyObject().deepCopy();
            store.add("apartments", apartment);
            apartment.add("_id", apartment.get("id"));
            apartment.add("owner_id", user.get("id").deepCopy());
            titleAndCover(apartment);
            return ok(new JsonObject());
        });
        // One of the caller's apartment units for the edit form (Volley ApartmentEditLoader, PropertyResponse "data",
        // ApartmentEditEntity): as kept, with its size, minimum stay, maintenance and parking prices and cover photo in the
        // entity's shapes, and all its facility ids in fac_room (the form marks them in each of its facility lists).
        on("GET", "owner/apartment/{id}", (call, p) -> {
            JsonObject user = caller(call);
            JsonObject apartment = store.find("apartments", "_id", p.get("id"));
            if (user == null || apartment == null || !text(user, "id").equals(text(apartment, "owner_id"))) return fail(200, 404, "Apartemen tidak ditemukan");
            JsonObject data = apartment.deepCopy();
            data.add("size", apartment.get("unit_size"));
            data.add("furnished", apartment.get("is_furnished"));
            // The form sends 0 for a minimum stay or price it has not set: the unit has none.
            if (apartment.has("min_payment") && apartment.get("min_payment").getAsLong() > 0) data.add("min_month", JsonParser.parseString("[" + text(apartment, "min_payment") + "]"));
            if (apartment.has("maintenance_price") && apartment.get("maintenance_price").getAsLong() > 0) data.add("price_maintenance", field("price_reguler", apartment.get("maintenance_price")));
            if (apartment.has("parking_price") && apartment.get("parking_price").getAsLong() > 0) data.add("price_parking", field("price_reguler", apartment.get("parking_price")));
            JsonArray facilities = new JsonArray();
            for (String key : new String[] {"fac_unit", "fac_room"}) if (apartment.get(key) instanceof JsonArray) facilities.addAll(apartment.getAsJsonArray(key));
            data.add("fac_room", facilities);
            JsonArray cover = new JsonArray();
            if (apartment.has("photo_url")) {
                JsonObject photo = field("id", apartment.getAsJsonObject("photos").get("cover"));
                photo.add("photo_url", apartment.get("photo_url"));
                cover.add(photo);
            }
            data.add("photos", field("cover", cover));
            return ok(field("data", data));
        });
        // An edit of one of the caller's units (Volley ApartmentEditSender, the form's ApartmentInputEntity; SavePropertyResponse):
        // the sent fields replace the kept ones, so the apartment tab and the next edit read them back.
        on("POST", "owner/apartment/{id}/update", (call, p) -> {
            JsonObject user = caller(call);
            JsonObject apartment = store.find("apartments", "_id", p.get("id"));
            if (user == null || apartment == null || !text(user, "id").equals(text(apartment, "owner_id"))) return fail(200, 404, "Apartemen tidak ditemukan");
            for (Map.Entry<String, JsonElement> e : call.bodyObject().entrySet()) if (!e.getKey().equals("id")) apartment.add(e.getKey(), e.getValue().deepCopy());
            titleAndCover(apartment);
            return ok(new JsonObject());
        });
        // The apartment form's unit types, minimum stays and facilities (Volley TagApartmentLoader, TagApartmentResponse "data").
        on("GET", "apartment/tags", (call, p) -> ok(field("data", store.collection("apartment_tags").get(0).deepCopy())));
        // Create-kost data step (OwnerCreateKostDataSource.inputKostInformation, InformationKostResponse): a new kos
        // of the caller (a draft until it is submitted), or new data for one of them.
        on("POST", "owner/data/kos/input/information", (call, p) -> saveKosInformation(call, null));
        on("POST", "owner/data/kos/input/information/{id}", (call, p) -> saveKosInformation(call, p.get("id")));
        // An edit of a kept kos's data (InputDataKostViewModel.sendInformationKost sends PUT once the kos has an id).
        on("PUT", "owner/data/kos/input/information/{id}", (call, p) -> saveKosInformation(call, p.get("id")));
        // The data step's data as kept (InputDataKostViewModel.ownerGetKostInformation, InformationKostResponse): the
        // kos's name, gender, description, rules (ids) and the other fields as sent; its property is named as the kos.
        on("GET", "owner/data/kos/input/information/{id}", (call, p) -> {
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject room = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            copy(kos, "room-title", room, "name");
            for (String name : new String[] {"gender", "description", "type_name", "building_year", "manager_name", "manager_phone", "remark", "city", "subdistrict"}) copy(kos, name, room, name);
            JsonArray rules = new JsonArray();
            if (kos.get("rules") instanceof JsonArray) for (JsonElement rule : kos.getAsJsonArray("rules")) rules.add(rule.getAsJsonObject().get("id"));
            room.add("list_rules", kos.has("list_rules") ? kos.get("list_rules").deepCopy() : rules);
            JsonObject property = field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id"))));
            copy(kos, "room-title", property, "name");
            property.addProperty("allow_multiple", !isBlank(text(kos, "type_name")));
            JsonObject body = field("room", room);
            body.add("property", property);
            return ok(body);
        });
        // The other steps of the wizard (InputAddress/InputPhotoKost/InputFacilities/InputRoomAllotment/InputPrice view
        // models; POST, PUT once the kos has an id): the step's data kept on the caller's kos, which marks it done.
        for (String step : new String[] {"address", "kost-photo", "room-photo", "facilities", "room", "price"}) {
            for (String method : new String[] {"POST", "PUT"}) {
                on(method, "owner/data/kos/input/" + step + "/{id}", (call, p) -> saveKosStep(call, p.get("id"), step));
            }
        }
        // The address step's data as kept (InputAddressViewModel.getOwnerAddress, AddressKostResponse): the address, its
        // point and areas (the picked city is the kos's area_city) and the note.
        on("GET", "owner/data/kos/input/address/{id}", (call, p) -> {
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject room = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            for (String name : new String[] {"address", "latitude", "longitude", "province", "subdistrict"}) copy(kos, name, room, name);
            copy(kos, kos.has("area_city") ? "area_city" : "city", room, "city");
            copy(kos, "address_note", room, "note");
            JsonObject body = field("room", room);
            body.add("property", field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id")))));
            return ok(body);
        });
        // The photo steps' data as kept (InputPhotoKostViewModel.getPhotoKost and getPhotoRoom; PhotoKostResponse,
        // PhotoRoomResponse): each group's photos as sent, with their pictures; the room's cover marked.
        for (String step : new String[] {"kost-photo", "room-photo"}) {
            on("GET", "owner/data/kos/input/" + step + "/{id}", (call, p) -> {
                JsonObject kos = ownKos(call, p.get("id"));
                if (kos == null) return fail(200, 404, "Kos not found");
                JsonElement kept = kos.get(step.equals("kost-photo") ? "building_photos" : "room_photos");
                JsonObject room = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
                if (kept != null && kept.isJsonObject()) for (Map.Entry<String, JsonElement> group : kept.getAsJsonObject().entrySet()) {
                    if (!group.getValue().isJsonArray()) continue;
                    JsonArray photos = new JsonArray();
                    for (JsonElement id : group.getValue().getAsJsonArray()) {
                        JsonObject photo = field("id", id);
                        photo.add("url", mediaUrls(id));
                        photo.addProperty("is_cover", id.equals(kept.getAsJsonObject().get("cover")));
                        photos.add(photo);
                    }
                    room.add(group.getKey(), photos);
                }
                JsonObject body = field("room", room);
                body.add("property", field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id")))));
                return ok(body);
            });
        }
        // The address step's pickers (InputAddressViewModel's getAllProvince, getCityByProvinceName and
        // getSubdistrictByCityName; SearchListResponse): the seed's "address_areas", a level under the one picked above it.
        on("GET", "owner/data/kos/address/{level}", (call, p) -> addressAreas(call, p.get("level")));
        // The room step's data as kept (InputRoomAllotmentViewModel.getKostRoom, KostRoomResponse): size and counts.
        on("GET", "owner/data/kos/input/room/{id}", (call, p) -> {
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject room = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            copy(kos, "room_size", room, "size");
            copy(kos, "room_count", room, "room_count");
            copy(kos, "available_room", room, "room_available");
            JsonObject body = field("room", room);
            body.add("property", field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id")))));
            return ok(body);
        });
        // The facilities step's data as kept (InputFacilitiesViewModel.getKostFacilities, KostFacilitiesResponse).
        on("GET", "owner/data/kos/input/facilities/{id}", (call, p) -> {
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject room = keptFacilities(call, kos);
            room.addProperty("_id", Store.asLong(kos.get("_id")));
            JsonObject body = field("room", room);
            body.add("property", field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id")))));
            return ok(body);
        });
        // The price step's data as kept (InputPriceViewModel.getPricesRoom, KostPricesResponse): prices and remark.
        on("GET", "owner/data/kos/input/price/{id}", (call, p) -> {
            JsonObject kos = ownKos(call, p.get("id"));
            if (kos == null) return fail(200, 404, "Kos not found");
            JsonObject price = new JsonObject();
            for (String period : new String[] {"daily", "weekly", "monthly", "yearly"}) copy(kos, "price_" + period, price, period);
            copy(kos, "price_3_month", price, "quarterly");
            copy(kos, "price_6_month", price, "semiannually");
            JsonObject room = field("price", price);
            copy(kos, "price_remark", room, "price_remark");
            for (String name : new String[] {"min_payment_id", "deposit_fee", "down_payment", "fine"}) copy(kos, "price_step_" + name, room, name);
            JsonObject body = field("room", room);
            body.add("property", field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id")))));
            return ok(body);
        });
        // Final submit (PreviewCreateKostViewModel.submitFinalKost, SubmitKostResponse): a draft with every step done
        // goes to verification ("add").
        on("PUT", "owner/data/kos/input/submit/{id}", (call, p) -> submitKos(call, p.get("id")));
        // Create-kost hub (OwnerCreateKostDataSource.ownerLoadStages, PreviewStageResponse): the seven steps,
        // none done for a new kos, or done where the caller's kos has the step's data.
        on("GET", "owner/data/kos/input/stage", (call, p) -> kosStages(call, null));
        on("GET", "owner/data/kos/input/stage/{id}", (call, p) -> kosStages(call, p.get("id")));
        // Room price screen (OwnerRoomDataSource.loadOwnerRoomList, OwnerNumberUpdateResponse): the same list.
        on("GET", "owner/room/number", (call, p) -> ownerKosList(call));
        // Extra price components of a kos (OwnerRoomPriceViewModel's price components, OwnerPriceComponentResponse).
        // Grouped by type (OwnerTypePriceModel: additional, dp, deposit, fine), each active once it holds a component.
        on("GET", "owner/room/{id}/price-component", (call, p) -> priceComponents(p.get("id")));
        // A new component of the caller's kos (managePriceComponentData POST, OwnerManagePriceComponentResponse):
        // kept in "price_components" with its kos.
        on("POST", "owner/room/{id}/price-component", (call, p) -> addPriceComponent(call, p.get("id")));
        // A component changed (managePriceComponentData PUT; here {id} is the component's): its name, price, percentage
        // and down payment type are kept, and its meta (percentage, dp_type) that the list reads back.
        on("PUT", "owner/room/{id}/price-component", (call, p) -> updatePriceComponent(call, p.get("id")));
        // A component deleted (managePriceComponentData DELETE; {id} is the component's): gone from the list.
        on("DELETE", "owner/room/{id}/price-component", (call, p) -> deletePriceComponent(call, p.get("id")));
        // A type switched on or off (sendTogglePriceComponent, TogglePriceTypeModel "active" 1/0): kept in
        // "price_component_types" and read back by the list above.
        on("POST", "owner/room/{id}/price-component/{type}/toggle", (call, p) -> togglePriceType(call, p.get("id"), p.get("type")));
        // Price change (OwnerRoomDataSource.updatePriceRoom, UpdateAvailablePriceResponse): kept on the kos.
        on("PUT", "owner/room/{id}/update", (call, p) -> updateRoomPrice(call, p.get("id")));
        // Room units (OwnerRoomDataSource.loadRoomAllotmentList/saveRoomAllotmentList, RoomAllotmentResponse): a kos's
        // units, made from its room count on the first read; saving adds, changes and deletes units, and the kos's
        // room count and free rooms follow them.
        on("GET", "owner/room/allotment", (call, p) -> roomUnits(call.query.get("song_id")));
        on("POST", "owner/room/allotment/update", (call, p) -> saveRoomUnits(call));
        // Tenant booking and my bookings
        // Booking data of a kos (InputBookingDataSource.getRoomDetailBooking, PreviewLoaderResponse): the kos, the caller.
        on("GET", "booking/room/{id}", (call, p) -> bookingPreview(call, p.get("id")));
        // Durations of a rent type (InputBookingDataSource.getRentCountBooking, RentTypeBookingResponse): the kos's months.
        on("GET", "booking/rent-count/{type}/{id}", (call, p) -> rentCounts(p.get("type"), p.get("id")));
        // The same for the owner's add-tenant form (pay TenantDataSource.getRentCountBooking, RentCountTypeResponse).
        on("GET", "user/booking/rent-count/{type}/room/{id}", (call, p) -> rentCounts(p.get("type"), p.get("id")));
        // Rent prices of the booking form (UserBookingDetailDataSource.getAdditionalPrice, BookingAdditionalPriceResponse).
        on("GET", "booking/draft/{id}/payment", (call, p) -> bookingPrices(p.get("id")));
        // The paid facilities of a managed kos (BookingTenantDataSourceV3.getAdditionalFees, AdditionalFeeResponse): the
        // kos's "additional_fees", which the form offers to add.
        on("GET", "room/{id}/additional-fees", (call, p) -> {
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
            return ok(field("additional_fees", kos.has("additional_fees") ? kos.get("additional_fees").deepCopy() : new JsonArray()));
        });
        // Checkout date (InputBookingDataSource.getCheckOutBooking, CheckoutResponse): check-in plus the duration.
        on("POST", "booking/checkout", (call, p) -> checkoutDate(call.bodyObject()));
        // A booking request (BookingTenantDataSource.postCreateBooking, ResultBookingResponse): kept in "bookings".
        on("POST", "booking/room/{id}/{booking}", (call, p) -> createBooking(call, p.get("id")));
        // The older form's request (PreviewBookingDataSource.postCreateBooking): the same, by the kos's booking designer.
        on("POST", "booking/{id}/{booking}/confirm", (call, p) -> createBooking(call, p.get("id")));
        // My bookings (ListBookingDataSource.getListBooking, ListBookingResponse): the caller's bookings, by status.
        on("GET", "booking/list", (call, p) -> myBookings(call));
        // My bookings' draft and recently viewed tabs (ListBookingDataSource.loadDraftBooking/loadViewedBooking,
        // ListDraftBookingResponse, ListViewedBookingResponse): a page of the caller's kept drafts and viewed kos.
        on("GET", "booking/draft", (call, p) -> callersPage(call, "booking_drafts"));
        // The form kept as a draft (PreviewBookingDataSource.postDraftBooking, ResultBookingResponse): in "booking_drafts".
        on("POST", "booking/draft", (call, p) -> saveDraft(call));
        // A draft's delete (ListBookingDataSource.deleteDraftBookingItem, StatusResponse): the caller's draft is dropped.
        on("DELETE", "booking/draft/{id}", (call, p) -> deleteDraft(call, p.get("id")));
        on("GET", "booking/last-seen", (call, p) -> viewedKosPage(call));
        // One of my bookings (UserBookingDetailDataSource.getBookingDetail, UserBookingDetailResponse).
        on("GET", "booking/user/{id}", (call, p) -> myBooking(call, p.get("id")));
        // The reasons for cancelling one (UserBookingDetailDataSource.loadTenantCancelReason, TenantCancelReasonResponse)
        // and the cancel itself (postCancelBooking, by booking code): the booking becomes "cancelled".
        on("GET", "booking/cancel/reason", (call, p) -> ok(field("data", seedOrNull("cancel_reasons"))));
        on("POST", "booking/cancel/{code}", (call, p) -> cancelBooking(call, p.get("code")));
        // An ended booking (TransactionHistoryDataSource.getExpiredBookingDetail, ExpiredBookingDetailResponse).
        on("GET", "user/booking/{id}", (call, p) -> endedBooking(call, p.get("id")));
        // The tenant's kos history (TenantContractDataSource.getUserListContract, HistoryTenantContractResponse): the
        // caller's contracts, each with its kos.
        on("GET", "user/contract", (call, p) -> tenantContracts(call));
        // One of them (getDetailContract, DetailRoomContractResponse): its rent, stay, owner and tenant.
        on("GET", "user/contract/{id}", (call, p) -> tenantContract(call, p.get("id")));
        // Owner booking requests
        // The requests to the caller's kos (pay BookingDataSource.getBooking/getCertainBookings, BookingListResponse):
        // the same "bookings", by filter group[] (1 booked, 2 confirmed, 3 paid, 4 rejected, 5 cancelled) and song_id.
        on("GET", "owner/booking", (call, p) -> ownerBookings(call));
        // Booking switched on (BookingDataSource.getStatusBooking, StatusBookingResponse): on for an owner with kos.
        on("GET", "owner/booking/available", (call, p) -> bookingAvailability(call));
        on("GET", "owner/booking/detail/{id}", (call, p) -> ownerBooking(call, p.get("id"), false));
        // The request to accept (getOwnerBookingAccept, DetailAcceptBookingResponse) and its answer
        // (ProrataDataSource.saveOwnerBookingAccept, AcceptBookingResponse): the booking becomes "confirmed".
        on("GET", "owner/booking/accept/{id}", (call, p) -> ownerBooking(call, p.get("id"), true));
        on("POST", "owner/booking/accept/{id}", (call, p) -> answerBooking(call, p.get("id"), "confirmed"));
        // Reasons to reject (getRejectBookingReason, ReasonRejectBookingResponse); a rejection (rejectBooking,
        // ReasonModel) keeps the reason, the booking becomes "rejected".
        on("GET", "owner/booking/reject/reason", (call, p) -> ok(field("data", seedArray("reject_reasons"))));
        on("POST", "owner/booking/reject/{id}", (call, p) -> answerBooking(call, p.get("id"), "rejected"));
        // The contract step's fixed billing date (ProrataDataSource.postCalculateProrata, CalculateProrataResponse):
        // the first bill runs from the start date to the day before the billing date, a share of the rent.
        on("POST", "calculate-prorata", (call, p) -> calculateProrata(call.bodyObject()));
        // A kos's extra costs (AdditionalPriceDataSource.getAdditionalPrice, AdditionalPriceResponse): those that an
        // accept with save_cost_group kept for the kos in "additional_cost_fields".
        on("GET", "additional-cost-field/{id}", (call, p) -> additionalCostFields(p.get("id")));
        // Instant booking: the kos list's filters by booking status (RoomDataSource.getRoomBookingStatus,
        // BookingStatusListResponse); a request to switch it on (BookingDataSource.bookingActivate, {"id": [..]})
        // puts the caller's kos "waiting" for the admin's check; the rooms list (ownerRooms) shows it.
        on("GET", "owner/booking/status-list", (call, p) -> bookingStatusFilters());
        on("POST", "owner/booking/bbk", (call, p) -> activateBooking(call));
        // The counts of the caller's kos by instant-booking status (RoomDataSource.getInformatinRooms, RoomInformationResponse).
        on("GET", "owner/bbk/status", (call, p) -> bbkStatusCounts(call));
        // All the caller's kos not yet on instant booking asked at once (RoomDataSource.registerBbkBulk, StatusResponse).
        on("POST", "owner/bbk/register", (call, p) -> activateAllBooking(call));
        // Booking and stay rules (BookingStaySettingDataSource, BookingStaySettingResponse): a kos's rent
        // lengths, check-in window and tenant rules ("top-bbk": the caller's first kos); a save keeps them on the kos.
        on("GET", "owner/booking/room/stay-setting/{id}", (call, p) -> staySetting(call, p.get("id"), null));
        on("POST", "owner/booking/room/stay-setting/{id}", (call, p) -> staySetting(call, p.get("id"), call.bodyObject()));
        // Waiting lists (RoomsWaitingListDataSource.getTenantWaitingList, TenantWaitingListResponse): the
        // tenants waiting for a room of the caller's kos ("waiting_lists": kos_id, user_id), by room_type_id.
        on("GET", "owner/waiting-list", (call, p) -> waitingList(call));
        // A tenant joins a kos's waiting list (MainDataSourceV3.submitWaitingList, SubmitWaitingListResponse):
        // the form is kept in "waiting_lists" (kos_id, user_id) for the owner's list above.
        on("POST", "stories/{id}/waiting-list", (call, p) -> joinWaitingList(call, p.get("id")));
        // A kos's reviews for its detail's "see all" (KosReviewDataSource.getKosReviewDetail, RoomReviewResponse):
        // the tenants' kept "reviews" of the kos, one page.
        on("GET", "stories/{id}/review", (call, p) -> kosReviewPage(p.get("id")));
        // Reviews of the owner's kos (KosReviewDataSource.getOwnerKosReview, OwnerKosReviewResponse): each kos
        // of the caller with its review count (the seed's and the tenants' kept "reviews") and rating; one page.
        on("GET", "owner/room/review", (call, p) -> ownerKosReviews(call));
        // One kos's reviews, newest first (HistoryOwnerReviewsLoader, HistoryOwnerReviewsResponse), a review with its
        // replies by its token (ReplyReviewLoader, ReplyTokenReviewResponse) and the owner's reply (ReplyReviewSender,
        // ReplyReviewResponse), kept in "review_replies". A review's token is its id.
        on("GET", "owner/room/{id}/review", (call, p) -> kosReviews(call, p.get("id")));
        on("GET", "review/reply/list", (call, p) -> reviewReplies(call.query.get("token")));
        on("POST", "review/reply", (call, p) -> replyReview(call));
        // A tenant's background for an owner (TenantBackgroundCheckerRemoteDataSource.getTenantBackground,
        // TenantBackgroundResponse): GoldPlus 2 and up only, else the error code of the owner's plan; the report
        // reasons (ReasonResponse) and an owner's report of a tenant, kept in "tenant_reports".
        on("GET", "tenant/report-reason", (call, p) -> ok(field("reasons", reportReasons())));
        on("GET", "tenant/{id}/background", (call, p) -> tenantBackground(call, p.get("id")));
        on("POST", "tenant/{id}/report", (call, p) -> reportTenant(call, p.get("id")));
        // QR check-in, owner side (POTSDataSource.ownerQRCode, POTSOwnerQRResponse): the owner's check-in code
        // and its QR image (a PNG in base64); PATCH gives the owner a new code.
        on("GET", "payments/onthespot/owner/qr-code", (call, p) -> ownerQrCode(call, false));
        on("PATCH", "payments/onthespot/owner/qr-code", (call, p) -> ownerQrCode(call, true));
        // Fuel sends a PATCH as a POST with X-HTTP-Method-Override (HttpURLConnection has no PATCH).
        on("POST", "payments/onthespot/owner/qr-code", (call, p) -> ownerQrCode(call, true));
        // Kos level programme (KosLevelDataSource.postApprovalUpgradeKos/postKosLevelReject): the owner's
        // answer to a kos's upgrade is kept on the kos as "kos_level_status".
        on("POST", "owner/kos-level/{id}/approve", (call, p) -> kosLevelAnswer(call, p.get("id"), "approved"));
        on("POST", "owner/kos-level/{id}/reject", (call, p) -> kosLevelAnswer(call, p.get("id"), "rejected"));
        // Managed-property dashboard (DashboardOwnerDataSourceV3.getAuthSinggahSiniDashboard,
        // AuthSinggahSiniResponse): a sign-in code for the web dashboard, for a Singgahsini owner only.
        on("GET", "owner/singgahsini/entry-point", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null || !Store.asBoolean(user.get("is_ss_owner_cp"))) return fail(403, 403, "Bukan pemilik Singgahsini");
            return ok(field("code", new JsonPrimitive("SS" + text(user, "id") + "-" + store.newToken().substring(0, 8))));
        });
        // My kos and its bills
        // My kos (MyKosV3DataSource.getMyKos, MyKosContractResponse): the caller's active contract, its kos and bill.
        on("GET", "user/my-kost", (call, p) -> myKos(call));
        // The My Kos menu (MyKosCoroutineDataSource.fetchingMyKosMenu, MenuResponse): the store's "my_kos_menus".
        on("GET", "menu/my-kost", (call, p) -> myKosMenu(call));
        // A contract's bills (BookingStatusDataSource.loadFilterComingSoon/loadFilterPaid, FilterInvoiceResponse):
        // nearest=true gives the unpaid ones, else the paid ones.
        on("GET", "contract/{id}/invoice", (call, p) -> contractBills(p.get("id"), "true".equals(call.query.get("nearest"))));
        // One bill of the tenant (BookingStatusDataSource.loadDetailScheduleInvoice, ScheduleInvoiceResponse): its status,
        // rent and due date, and the invoice page that the pay button opens.
        on("GET", "payment-schedule/detail/{id}", (call, p) -> tenantBillDetail(p.get("id")));
        // The same bill for the owner (pay DetailStatusPaymentDataSource.detailStatusPayment, PaymentDetailResponse).
        on("GET", "payment-schedules/detail/{id}", (call, p) -> tenantBillDetail(p.get("id")));
        // The owner's contract page, its bills of a year (OwnerContractDataSource.billingList).
        on("GET", "contract/{id}/payment-schedules/{year}", (call, p) -> contractYearBills(p.get("id"), p.get("year")));
        // A room's bills of one month for the owner (pay PaymentDataSource, ContractListActivity): the list
        // (PaymentListResponse) and the month's paid and transferred sums (PaymentTotalAtMonthResponse).
        on("GET", "payment-schedules/{room}/{year}/{month}/{sort}/{order}", (call, p) -> roomBills(p.get("room"), p.get("year"), p.get("month")));
        on("GET", "payment-schedules/amount-report/{room}/{year}/{month}", (call, p) -> roomBillTotals(p.get("room"), p.get("year"), p.get("month")));
        // The owner's payment report of a kos and month (pay PaymentReportDataSource, PaymentReportResponse):
        // its bills of the ?status (paid or unpaid) and the months that have bills (available_report). The data source
        // keeps its DownloadManagerHelper's media host, with no /api/vN/: the host label is the path's first segment.
        on("GET", "{host}/payment-schedules/report/{room}/{year}/{month}", (call, p) -> {
            // Its client is the Fuel NetworkApi, which reads the answer as its /api/v2 calls (BaseResponse's "data").
            call.version = "v2";
            return reportBills(call, p);
        });
        // Transaction history (TransactionHistoryDataSource): the paid bills of the caller's contracts, newest
        // first (the filter comes encrypted and is not read), and one of them by its id.
        on("GET", "transactions/history", (call, p) -> transactionHistory(call));
        on("GET", "transactions/history/{id}", (call, p) -> transactionDetail(call, p.get("id")));
        // Move-in check-in
        // The tenant checks in to a booking (pay CheckInDataSource.checkIn, CheckInResponse): the caller's booking of
        // that code becomes "checked_in" (has_checked_in) with the time.
        on("POST", "user/booking/check-in", (call, p) -> checkIn(call));
        // QR check-in at the property
        // The tenant's state before scanning (POTSDataSource.getStatusTenant, POTSTenantStatusResponse): a tenant with
        // an active contract or an open booking is stopped; else the scan may go on.
        on("GET", "payments/onthespot/status", (call, p) -> potsStatus(call));
        // Contract claims
        // Link a contract by its code (MyKosV3DataSource.claimContract, CheckClaimResponse): the contract and both
        // phones; with the phone and the code that the stand-in sent to it, the contract becomes the caller's.
        on("POST", "contract/claim", (call, p) -> claimContract(call));
        // Tenant data from an owner's invite
        // The invite's opening pages (DbetFromTenantDataSource.getOnBoardingDbetTenant, OnBoardingDbetTenantResponse).
        on("GET", "user/contract-submission/onboarding", (call, p) -> ok(field("data",
                field("privacy_link", new JsonPrimitive("https://rentals.example/privacy-policy")))));
        // The invite by its code (loadGetDataDbetLink, DbetLinkDataResponse): its kos and prices, the caller's data.
        on("GET", "user/contract-submission/link/{code}", (call, p) -> dbetLink(call, p.get("code")));
        // The tenant's data for the invite (submitDbetTenantData, DbetSubmissionResponse): a waiting submission
        // that the owner's contract-submission list shows.
        on("POST", "user/contract-submission", (call, p) -> dbetSubmit(call));
        // The tenant's ID photo for it (uploadImage, pay MediaResponse): kept in "media" with its urls.
        on("POST", "media/upload", (call, p) -> mediaUpload(call));
        // The invite's room numbers (BookingDataSource.getDetailBookingRoomNAllotment, OwnerRoomNumberResponse): the
        // kos's units, the occupied ones not to be chosen.
        on("GET", "owner/booking/room-allotment/{id}", (call, p) -> roomAllotment(p.get("id")));
        // Visits
        // A visit (NewSurveyDataSource.postDataSurvey, SurveyDataResponse): kept in "surveys".
        on("POST", "survey", (call, p) -> scheduleVisit(call));
        // Cancelling it (DetailSurveyDataSource.cancelSurvey, CancelSurveyEntity): the status and the reason are kept.
        on("POST", "survey/{id}/cancel", (call, p) -> cancelVisit(p.get("id"), text(call.bodyObject(), "reason")));
        // The owner accepts it (DetailSurveyDataSource.acceptSurvey: the detail's "Terima Survei"): its status is kept.
        on("POST", "survey/{id}/accept", (call, p) -> acceptVisit(p.get("id")));
        // Its rating by the tenant (SurveyDataSource.submitRatingSurvey, SubmitRatingModel): kept on the visit as "rating".
        on("POST", "survey/{id}/rating", (call, p) -> rateVisit(p.get("id"), call.bodyObject()));
        // A new date and time for it (NewSurveyDataSource.updateDataSurvey, sent as PUT by "Kelola Survei"): survey_date is kept.
        on("PUT", "survey/{id}/reschedule", (call, p) -> rescheduleVisit(p.get("id"), call.bodyObject()));
        // The owner's "came / did not come" (SurveyDataSource.sendConfirmAttendanceSurvey, AttendModel) and the tenant's arrival
        // (sendTenantConfirmAttendance, no body): the visit is done; the owner's answer is kept as is_attended.
        on("POST", "survey/{id}/attendance", (call, p) -> attendVisit(p.get("id"), call.bodyObject()));
        on("POST", "survey/{id}/approve", (call, p) -> attendVisit(p.get("id"), null));
        // Its detail (DetailSurveyDataSource.getDetailDataSurvey, GetDataSurveyResponse): the visit and its tenant's profile.
        on("GET", "survey/{id}", (call, p) -> visitDetail(p.get("id")));
        // The owner's visit settings and questions that the form shows (DetailSurveyDataSource.getSettingSurvey, SettingSurveyResponse).
        on("GET", "owner/survey/setting", (call, p) -> ok(seedObject("survey_setting").deepCopy()));
        // Reviews
        // A review of the kos of a contract (DetailReviewDataSource.sendReview, DataReviewResponse): kept in "reviews".
        on("POST", "review", (call, p) -> addReview(call));
        // Its free text (sendContentReview, DataReviewResponse): the content and anonymity kept on the caller's review.
        on("POST", "review/content", (call, p) -> reviewContent(call));
        // The review page of a contract of the caller (getReviewDetailByContract, DetailReviewResponse): its kos and
        // dates, with the caller's review of that kos once there is one.
        on("GET", "stories/review/contract/{id}", (call, p) -> contractReview(call, p.get("id")));
        // Wishlist
        // Love a kos (Volley LoveSender, WishListDataSource.postLove): the tenant's love of the kos turns on or off.
        on("POST", "stories/{id}/love", (call, p) -> love(call, p.get("id")));
        // Favourites (WishListDataSource.loadFavorite): the kos that the tenant loves, newest first.
        on("GET", "user/favorite", (call, p) -> favorites(call));
        // Accounts
        // Sign-up (AuthDataSource.postCheckUserRegistration, postRegisterUser): the check passes a number of no user;
        // with the code that the stand-in sent, the user is kept.
        on("POST", "auth/tenant/register", (call, p) -> register(call, "tenant"));
        // One-time codes (AuthDataSource.requestOtp, submitOtp): "sending" keeps a code for its destination.
        on("POST", "auth/code/request", (call, p) -> requestCode(call));
        on("POST", "auth/code/check", (call, p) -> checkCode(call));
        // The pay app's code screens (VerificationCodeViewModel.requestEmailVerifyCode/requestPhoneVerifyCode): a new
        // code for the email or the number; the app gets its MD5 and checks what is typed against it.
        on("POST", "auth/verification/code", (call, p) -> verificationCode(call));
        // Profile form (EditProfileDataSource.getUserProfile, updateProfileSender): the user of the session; an update
        // keeps the fields sent.
        // Forgot password (AuthDataSource.postForgotPasswordIdentifier): the ways to reach the user of a phone or email;
        // the new password (postUserForgotPassword) needs the code that the stand-in sent to that destination.
        on("POST", "user/forget/password/identifier", (call, p) -> forgotIdentifier(call, "tenant"));
        on("POST", "owner/forget/password/identifier", (call, p) -> forgotIdentifier(call, "owner"));
        on("POST", "auth/user/forgot-password", (call, p) -> resetPassword(call));
        on("GET", "user/profile/edit", (call, p) -> editProfile(call, false));
        on("POST", "user/profile/update", (call, p) -> editProfile(call, true));
        // Settings, consent and account deletion
        // Notifications (SettingDataSource.loadListSettingNotif, updateSettingNotif; SettingNotifResponse): the seed's
        // settings with the caller's own choices, which an update keeps.
        on("GET", "user/setting/notification", (call, p) -> notificationSettings(call));
        on("POST", "user/setting/notification", (call, p) -> notificationSettings(call));
        // Consent to the privacy policy (TenantBackgroundCheckerRemoteDataSource.getTnCAgreement, postTnCAgreement;
        // TncAgreementResponse): the time the caller agreed to a type, null before; kept in "agreements".
        on("GET", "user/agreement", (call, p) -> agreement(call, false));
        on("POST", "user/agreement", (call, p) -> agreement(call, true));
        // Deleting the account (DeleteAccountDataSource.validateDeletion, submitReasonDeleteAccount): the user goes
        // with their sessions; the reason is kept in "account_deletions".
        on("POST", "user/validate-deletion", (call, p) -> store.userOfToken(call.token) == null
                ? fail(401, 401, "Unauthorized") : ok(new JsonObject()));
        on("DELETE", "user/{id}", (call, p) -> deleteAccount(call, p.get("id")));
        // Password change and privacy toggles
        // A new password (SettingDataSource.updatePasswordTenant: UpdatePasswordResponse, its refusal naming the field;
        // updatePasswordOwner: StatusResponse) needs the old one; the MD5s are sent as the login sends them.
        on("POST", "user/change-password", (call, p) -> changePassword(call, "tenant"));
        on("POST", "owner/password/update", (call, p) -> changePassword(call, "owner"));
        // The caller's privacy setting (DeleteAccountDataSource.getUserPrivacySetting, sendUserPrivacySetting;
        // PrivacySettingResponse): general information shown, the rest hidden until the user sends others.
        on("GET", "user/privacy-setting", (call, p) -> privacySetting(call));
        // Its reply is read into the v3 ApiResponse (SettingViewModel.handleSendUserPrivacySettingResponse), whose status
        // is the StatusApiResponse enum: the status is named so, not as a boolean.
        on("POST", "user/privacy-setting", (call, p) -> {
            Reply reply = privacySetting(call);
            if (reply.status) reply.body.addProperty("status", "SUCCESS");
            return reply;
        });
        // Whether the caller's account is a social sign-in's (SettingDataSource.checkUserAuthSocial; StatusResponse,
        // status true hides the password change): one without a password of its own.
        on("GET", "user/user-social", (call, p) -> {
            JsonObject user = store.userOfToken(call.token);
            if (user == null) return fail(401, 401, "Unauthorized");
            return ok(field("status", new JsonPrimitive(!user.has("password") && !user.has("password_md5"))));
        });
        // A tenant's new email (EditProfileDataSource.editEmail) is kept unless another user has it; a new phone number
        // (updatePhoneNumber) gets a code, kept with the code that the stand-in sent to it (verificationCodeOTP).
        on("POST", "user/email/edit", (call, p) -> changeContact(call, "email"));
        on("POST", "user/phone/update", (call, p) -> changeContact(call, "phone_number"));
        on("POST", "user/verification/code", (call, p) -> changeContact(call, "phone"));
        // Owner sign-up wizard: the personal data are checked, then kept once the code sent to the phone
        // (VerificationOtpCodeDataSource: a code for the number, then its check) was checked.
        on("POST", "auth/owner/register", (call, p) -> register(call, "owner"));
        on("POST", "user/verification/otp/request", (call, p) -> {
            call.bodyObject().add("destination", call.bodyObject().get("phone_number"));
            return requestCode(call);
        });
        on("POST", "user/verification/otp/check", (call, p) -> {
            JsonObject sent = store.find("otp_codes", "destination", text(call.bodyObject(), "phone_number"));
            if (sent == null || !String.valueOf(text(call.bodyObject(), "code")).equals(text(sent, "code"))) {
                return fail(200, 200, "Kode verifikasi salah");
            }
            sent.addProperty("verified", true);
            return ok(new JsonObject());
        });
        // Owner profile: a new phone number or email is checked against the other users (pay AuthDataSource
        // .checkUpdateOwner); the update (updateOwnerData) keeps the name, email and photo, and a new phone number with
        // the code that the stand-in sent to it.
        on("POST", "auth/owner/update/check", (call, p) -> ownerUpdate(call, true));
        on("POST", "auth/owner/ver2/register", (call, p) -> ownerUpdate(call, false));
        // A new profile photo (EditProfileViewModel, pay FormEditProfileViewModel.uploadImage; MediaResponse): kept in
        // "media", its urls also under "url", which the owner's form shows.
        on("POST", "media/user", (call, p) -> mediaWithUrl(call));
        // Identity check: the kinds of identity card (seed "identity_cards"); the photo of the card, then the
        // selfie with it (MediaDataSource.uploadPhotoVerificationIdentity, MediaResponse) are kept in "identity_photos";
        // with both the owner's card waits for review.
        on("GET", "user/verification/identity-card/options", (call, p) -> ok(field("data", seedArray("identity_cards"))));
        // A booking's KTP (MediaDataSource.uploadDocument, from "booking"; MediaResponse read by its "url") is no
        // identity check: kept in "media" as a profile photo is.
        on("POST", "user/identity-card", (call, p) -> "booking".equals(text(call.bodyObject(), "from")) ? mediaWithUrl(call) : identityPhoto(call));
        // Premium packages and MamiAds
        // Premium packages on offer (PremiumPackageDataSource.getListPremiumPackage, PremiumPackageResponse).
        on("GET", "owner/premium/package", (call, p) -> ok(field("packages", seedArray("premium_packages"))));
        // The owner's MamiAds profile (MamiAdsDataSource, OwnerPropertyDataSource; PremiumProfileResponse).
        on("GET", "owner/premium/profile", (call, p) -> mamiAdsProfile(call));
        // MamiAds balances on offer (PremiumBalanceFormDataSource.getBalanceListByGp, BalanceResponse).
        on("GET", "owner/premium/balance", (call, p) -> ok(field("balances", seedArray("mamiads_balances"))));
        // A balance bought (DashboardOwnerDataSource.sendPackageOrder, PremiumPackageOrderResponse): kept unpaid in the
        // caller's balance history, with the invoice to pay it; nothing here pays it.
        on("POST", "owner/premium/order", (call, p) -> balanceOrder(call));
        // A kos's ads budget (MamiAdsDataSource.postBudgetAllocation, BudgetAllocationEntity: type daily or balance_max,
        // the daily allocation): kept as the kos's premium_promote, which the ads rows and the budget screen read back.
        on("POST", "owner/premium/allocation/{room_id}", (call, p) -> {
            JsonObject user = caller(call);
            JsonObject kos = store.find("kos", "_id", p.get("room_id"));
            if (user == null || kos == null || !Store.asString(user.get("id")).equals(text(kos, "owner_id"))) return fail(200, 404, "Kos tidak ditemukan");
            JsonObject promote = new JsonObject();
            promote.add("type", call.bodyObject().get("type"));
            promote.addProperty("daily_budget", call.bodyObject().has("allocation") ? Store.asLong(call.bodyObject().get("allocation")) : 0);
            kos.add("premium_promote", promote);
            return ok(new JsonObject());
        });
        // The caller's MamiAds balance purchases (MamiAdsDataSource.getBalanceHistory, BalanceHistoryResponse): status 1
        // the paid ones, 0 the unpaid (seed "mamiads_balance_history"), newest first, ten a page.
        on("GET", "owner/mamiads/balance/history", (call, p) -> balanceHistory(call));
        // MamiAds statistic: the clicks on the caller's promoted kos, or the one in {id}, over the range
        // (PremiumPackageDataSource.getPropertyAdsStatisticSummary, AdsStatisticSummaryResponse; getAdsStatistic,
        // AdsStatisticResultResponse).
        on("GET", "owner/ads/statistic/summary/room", (call, p) -> adsStatisticSummary(call, null));
        on("GET", "owner/ads/statistic/summary/room/{id}", (call, p) -> adsStatisticSummary(call, p.get("id")));
        on("GET", "owner/ads/statistic", (call, p) -> adsStatistic(call, null));
        on("GET", "owner/ads/statistic/{id}", (call, p) -> adsStatistic(call, p.get("id")));
        // The ads' click report of one kos of the caller (feature mamiads MamiAdsDataSourceV3.getPremiumStatistic,
        // PremiumStatisticResponse; getPremiumStatisticVisitor, PremiumStatisticVisitorResponse): the kos as its room
        // type with its clicks of the last 7 days, and the tenants who clicked (chats, "calls"), latest first.
        on("GET", "premium/statistic/{id}", (call, p) -> premiumStatistic(call, p.get("id")));
        on("GET", "premium/statistic/{id}/visitor", (call, p) -> premiumStatisticVisitors(call, p.get("id")));
        // GoldPlus packages and statistics
        // Packages on offer (feature GoldPlusDataSourceV3.getGoldPlusPackages, GoldPlusPackagesResponse).
        on("GET", "owner/goldplus/package", (call, p) -> ok(field("packages", seedArray("goldplus_packages"))));
        // Statistics filters (GoldPlusStatisticDataSource.getGoldPlusFilters, GoldPlusFilterResponse) and the caller's
        // kos registered to GoldPlus (getKosGoldPlus, KosGoldPlusResponse): active once the registration's invoice is
        // paid, else waiting for payment; filter 0 is all.
        on("GET", "room/goldplus/filters", (call, p) -> ok(field("data", goldPlusStatuses())));
        on("GET", "room/goldplus", (call, p) -> goldPlusKos(call));
        // The same filters and kos for the GoldPlus dashboard's kos list (GoldPlusSubmissionDataSource.getKosGoldPlusFilters,
        // getKosGoldPlus), which names the filter "status".
        on("GET", "room/goldplus/list-kost/filters", (call, p) -> ok(field("data", goldPlusStatuses())));
        on("GET", "room/goldplus/list-kost", (call, p) -> goldPlusKos(call));
        // The owner's GoldPlus status (GoldPlusSubmissionDataSource.getGoldPlusMembershipStatus, GoldPlusMembershipResponse,
        // GPMembershipResponse): waiting while an invoice of the caller is unpaid, else the paid package, else register.
        on("GET", "me/goldplus-submission/status", (call, p) -> goldPlusStatus(call));
        // The GoldPlus dashboard's widgets (DashboardOwnerDataSource.loadWidgetGoldPlus, DashboardGoldPlusWidgetResponse).
        // One widget per GoldPlus status (key as the kos list's filter) counting the caller's submitted kos in it.
        on("GET", "owner/goldplus/widget", (call, p) -> goldPlusWidgets(call));
        // A package's periods (GoldPlusDataSourceV3.getGoldPlusPeriod, GoldPlusPeriodResponse) and the subscription to
        // one (postGoldPlusSubscribe, GoldPlusSubscribeResponse): an unpaid invoice in "gp_invoices".
        on("GET", "owner/goldplus/package/{code}", (call, p) -> {
            JsonObject pkg = store.find("goldplus_packages", "code", p.get("code"));
            return pkg == null ? fail(200, 404, "Paket tidak ditemukan") : ok(field("packages", goldPlusPeriods(pkg)));
        });
        on("POST", "owner/goldplus/subscribe", (call, p) -> goldPlusSubscribe(call));
        // An ended GoldPlus: the owner dashboard's exit survey and statistic cards (GPSurveyDataSource.loadUnsubscribeGP,
        // UnsubscribeGPResponse) and the exit statistics (loadGetDataGPStatictic, GPStatisticResponse), from the caller's row in
        // "gp_exits" (gp_package, invoice_id, has_statistic, started_at, ended_at, expiry_time, gp_statistic) and first kos.
        on("GET", "owner/goldplus/widget/unsubscribe", (call, p) -> goldPlusExit(call, false));
        on("GET", "goldplus/unsubscribe/statistic", (call, p) -> goldPlusExit(call, true));
        // Its exit survey (GPSurveyDataSource.loadGetDataGPSurvey, GetGPSurveyDataResponse; postDataGPSurvey, PostGPSurveyResponse):
        // the questions of seed "gp_exit_polling"; the answers are kept in "polling_answers", and has_submitted reads them back.
        on("GET", "user/polling/detail/{key}", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject polling = seedObject("gp_exit_polling");
            if (!p.get("key").equals(text(polling, "key"))) return fail(200, 404, "Survei tidak ditemukan");
            boolean submitted = false;
            for (JsonObject answer : store.collection("polling_answers")) submitted |= Store.asString(user.get("id")).equals(text(answer, "user_id")) && p.get("key").equals(text(answer, "key"));
            polling.addProperty("has_submitted", submitted);
            return ok(field("data", polling));
        });
        on("POST", "user/polling/submit/{key}", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject answer = field("user_id", user.get("id"));
            answer.addProperty("key", p.get("key"));
            answer.add("answers", call.bodyObject().get("answers"));
            store.add("polling_answers", answer);
            return ok(field("action_code", new JsonPrimitive("exit")));
        });
        // MamiPrime: questions and answers of the landing page (MamiPrimeRemoteDataSource.getFAQ, FAQResponse).
        on("GET", "prime/faq", (call, p) -> ok(field("faq", seedArray("prime_faq"))));
        // The placements on offer (MamiPrimeRemoteDataSource.getPackagePrime, PackagePrimeResponse).
        on("GET", "prime/placement", (call, p) -> ok(field("placements", seedArray("prime_placements"))));
        // A kos's keywords nearby (getTopNearbyKeyword, KeywordsResponse): its subdistrict and city, by the kos there; the
        // packages of a placement (getPackage, PrimePackageResponse); an order (postOrder, OrderModel, InvoiceResponse) is
        // kept unpaid in "prime_orders"; the caller's orders (getHistory, PrimeHistoryResponse): "finished" the paid ones.
        on("GET", "owner/room-type/{id}/top-nearby-keyword", (call, p) -> primeKeywords(p.get("id")));
        on("GET", "prime/package/{subdistrict}", (call, p) -> ok(field("package", seedArray("prime_packages"))));
        on("POST", "prime/order", (call, p) -> primeOrder(call));
        on("GET", "prime/order", (call, p) -> primeOrders(call));
        // MamiTour: the landing's packages, questions and answers, and whether the caller has ordered
        // (MamiTourRemoteDataSource.getMamiTourPackages, getMamiTourFAQ, getMamiTourHasOrder).
        // With the packages, the add-ons a tour takes by count (AddOnModel: a floor, "Lantai", and a room, "Ruangan").
        on("GET", "mamitour/package", (call, p) -> {
            JsonObject body = field("package", seedArray("tour_packages"));
            body.add("add_on", seedArray("tour_add_ons"));
            return ok(body);
        });
        on("GET", "mamitour/faq", (call, p) -> ok(field("faq", seedArray("tour_faq"))));
        // An order (TourTransactionViewModel.loadTourOrder, TourOrderModel) is kept unpaid in "tour_orders"; the caller's
        // orders (getMamiTourHistory, MamiTourHistoryResponse): "finished" the paid ones, else all; one page.
        on("POST", "mamitour/order", (call, p) -> tourOrder(call));
        on("GET", "mamitour/order", (call, p) -> tourOrders(call));
        on("GET", "mamitour/has-order", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            JsonObject body = new JsonObject();
            body.addProperty("has_order", store.find("tour_orders", "user_id", Store.asString(user.get("id"))) != null);
            return ok(body);
        });
        // MamiPhoto: the landing's questions and answers, the photo guide, the packages and the caller's
        // order count (MamiPhotoRemoteDataSource.getMamiPhotoFAQ, getMamiPhotoGuide, getPhotoPackage, ...HistoryCount).
        on("GET", "owner/mamiphoto/faq", (call, p) -> ok(field("faq", seedArray("photo_faq"))));
        on("GET", "owner/mamiphoto/guide", (call, p) -> ok(field("guide", store.seedValue("photo_guide"))));
        on("GET", "owner/mamiphoto/package", (call, p) -> ok(field("packages", seedArray("photo_packages"))));
        on("GET", "owner/mamiphoto/history/count", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            String id = Store.asString(user.get("id"));
            JsonObject count = new JsonObject();
            count.addProperty("count", store.collection("photo_orders").stream()
                    .filter(o -> id.equals(Store.asString(o.get("user_id")))).count());
            return ok(field("history", count));
        });
        // A package can be ordered when the caller owns a kos (getPropertyAvailability); an order (getPhotoBuy,
        // PackageIdModel) is kept unpaid in "photo_orders" with its invoice; the caller's orders (getMamiPhotoHistory):
        // "finished" the paid ones, else the rest; one page.
        on("GET", "owner/mamiphoto/property/availability", (call, p) -> {
            Set<String> kos = ownerKos(call);
            if (kos == null) return fail(401, 401, "Unauthorized");
            JsonObject body = new JsonObject();
            body.addProperty("is_property_available", !kos.isEmpty());
            return ok(body);
        });
        on("POST", "owner/mamiphoto/buy", (call, p) -> photoOrder(call));
        on("GET", "owner/mamiphoto/history", (call, p) -> photoOrders(call));
        // Broadcast chat: BroadcastChatDataSource. The caller's kos, their receivers (the tenants who
        // booked, visited or loved a kos), the templates of the seed; a broadcast sent is kept in "broadcasts" and
        // put in each tenant's chat with the owner (the chat stand-in's PlatformApi).
        on("GET", "goldplus/broadcast-chat/available", (call, p) -> broadcastAvailability(call));
        on("GET", "goldplus/broadcast-chat/kos-list", (call, p) -> broadcastKos(call));
        on("GET", "goldplus/broadcast-chat/receiver/{id}", (call, p) -> broadcastReceivers(p.get("id")));
        on("GET", "goldplus/broadcast-chat/templates", (call, p) -> ok(field("data", seedArray("broadcast_templates"))));
        on("POST", "goldplus/broadcast-chat/validate", (call, p) -> ok(field("error_data", JsonNull.INSTANCE)));
        on("POST", "goldplus/broadcast-chat/send", (call, p) -> sendBroadcast(call));
        on("GET", "goldplus/broadcast-chat/chat", (call, p) -> broadcasts(call));
        on("GET", "goldplus/broadcast-chat/chat/{id}", (call, p) -> {
            JsonObject broadcast = store.find("broadcasts", "id", p.get("id"));
            return broadcast == null ? fail(200, 404, "Broadcast not found") : ok(field("data", broadcast.deepCopy()));
        });
        // The GoldPlus packages that the broadcast onboarding offers (GoldPlusSubmissionDataSource.getGoldPlusPackages).
        on("GET", "goldplus/packages", (call, p) -> ok(field("packages", seedArray("goldplus_packages"))));
        // The GoldPlus onboarding that an owner who is yet to register sees (GoldPlusDataSource.getOnboardingGoldPlusSubmission,
        // OnBoardingGPPreSubmissionResponse): the seed's slides, each picture on this host.
        on("GET", "goldplus/onboarding/pre-submission", (call, p) -> {
            JsonArray slides = seedArray("goldplus_pre_submission").deepCopy();
            for (JsonElement slide : slides) slide.getAsJsonObject().addProperty("slider_image", getBaseUrl() + text(slide.getAsJsonObject(), "slider_image"));
            return ok(field("onboarding", slides));
        });
        // A package's detail benefits (GoldPlusSubmissionDataSource.getGPDetailBenefits, GPDetailBenefitsResponse): per
        // package of the seed, its name and its short benefits, each with the sub-benefits the seed gives it by title
        // (GPDetailSubBenefitModel: image_url, a picture on this host, and description), which its swiper pages through.
        on("GET", "goldplus/onboarding/submissions/benefits", (call, p) -> {
            JsonArray packages = new JsonArray();
            for (JsonObject pkg : store.collection("goldplus_packages")) {
                JsonArray benefits = new JsonArray();
                if (pkg.has("short_benefit")) for (JsonElement b : pkg.getAsJsonArray("short_benefit")) {
                    JsonObject benefit = field("title", b);
                    JsonElement subs = pkg.has("sub_benefits") ? pkg.getAsJsonObject("sub_benefits").get(b.getAsString()) : null;
                    if (subs != null) {
                        JsonArray pages = subs.getAsJsonArray().deepCopy();
                        for (JsonElement page : pages) page.getAsJsonObject().addProperty("image_url", getBaseUrl() + text(page.getAsJsonObject(), "image_url"));
                        benefit.add("sub_benefits", pages);
                    }
                    benefits.add(benefit);
                }
                JsonObject detail = field("package_code", pkg.get("code"));
                detail.add("title", pkg.get("name"));
                detail.add("benefits", benefits);
                packages.add(detail);
            }
            return ok(field("packages", packages));
        });
        // Help centre: the contacts of MamiPay's help screen (HelpDataSource.getMamiHelp, MamiHelpResponse)
        // from the seed's "mamihelp_contacts", and the help centre's page.
        on("GET", "owner/help", (call, p) -> {
            JsonObject body = field("data", seedArray("mamihelp_contacts"));
            body.addProperty("link", "https://help.example/owner");
            return ok(body);
        });
        // Adding a tenant
        // A kos for the add-tenant form (pay RoomDataSource.getDetailRoom, DetailRoomResponse): its prices and free rooms.
        on("GET", "room/detail/{id}", (call, p) -> roomDetail(p.get("id")));
        // The form's tenant (pay TenantDataSource.addTenant, TenantFormModel): an active contract of the kos.
        on("POST", "tenant/add", (call, p) -> addTenant(call));
        // The owner's edit of a tenant's data ("Ubah Biodata", pay TenantDataSource.editTenant): the tenant's contracts
        // take the new name and phone number.
        on("PUT", "tenant/edit/{id}", (call, p) -> {
            for (JsonObject contract : store.collection("contracts")) {
                if (!p.get("id").equals(text(contract, "tenant_id"))) continue;
                copy(call.bodyObject(), "name", contract, "tenant_name");
                copy(call.bodyObject(), "phone_number", contract, "tenant_phone_number");
            }
            return ok(new JsonObject());
        });
        // The owner's invite link for a kos (pay TenantDataSource.getShareableAddTenantLink, getDBETLinkDetail;
        // AddTenantLinkResponse): one link of "dbet_links" per kos, whose settings a new request replaces.
        on("POST", "owner/tenant/link", (call, p) -> inviteLink(call, text(call.bodyObject(), "designer_id"), true));
        on("GET", "owner/tenant/link/{id}", (call, p) -> inviteLink(call, p.get("id"), false));
        // Ending a contract
        // The reasons an owner or a tenant gives (FinishedContractReasonDataSource.getFinishedContractReason).
        on("GET", "contract/finish/reason/{account}", (call, p) -> ok(field("data", seedOrNull("finish_reasons"))));
        // The tenant's reasons for stopping the rent (ContractDataSource.loadTerminateReason, TerminateReasonResponse).
        on("GET", "terminate-reason", (call, p) -> ok(field("reason", seedOrNull("terminate_reasons"))));
        // The owner ends a contract (postFinishedContractReason, PostTerminateContractResponse): it becomes "terminated".
        on("POST", "contract/finish/reason", (call, p) -> finishContract(call));
        // A contract's stop request (OwnerContractDataSource.contractTerminationStatus, OwnerContractTerminationStatusResponse):
        // the tenant's "terminate_request" of the contract, or no data when there is none.
        on("GET", "contract/terminate-status/{id}", (call, p) -> terminateStatus(p.get("id")));
        // The owner's answer to it (OwnerContractDataSource.confirmTenantTerminationRequest, a GET, and
        // rejectTenantTerminationRequest, a POST; StatusResponse): the request by its id (the detail's
        // termination_info.request_id); confirming ends the contract on the request's checkout date.
        on("GET", "contract/terminate/{id}", (call, p) -> answerTermination(p.get("id"), "confirmed"));
        on("POST", "contract/reject-terminate/{id}", (call, p) -> answerTermination(p.get("id"), "rejected"));
        // A tenant's request to extend a contract (OwnerContractDataSource.ownerAcceptExtendContract,
        // ownerRejectExtendContract): the contract's "req_extend" by its id; accepting moves the contract's end to the
        // request's checkout, rejecting keeps the reason.
        // The tenant's request (MyKosV3DataSource.tenantRequestExtendContract, RequestExtendResponse): a pending
        // "req_extend" (id: the contract's) of extend_duration of the contract's periods past its end.
        on("POST", "user/my-kost/req-extend/{id}", (call, p) -> requestExtension(call, p.get("id")));
        // Whether the tenant's room stays free past the contract's end (MyKosV3DataSource.getExtendRoomAvailability,
        // RoomAvailabilityExtendResponse; My Kos "Pengajuan Perpanjangan" opens the extend page on it): a year past it.
        on("GET", "user/my-kost/room-available/{id}", (call, p) -> {
            JsonObject contract = store.find("contracts", "id", p.get("id"));
            if (contract == null) return fail(200, 404, "Kontrak tidak ditemukan");
            JsonObject body = field("is_allow_extend", new JsonPrimitive(true));
            body.addProperty("available_until_date", java.time.LocalDate.parse(text(contract, "end_date")).plusYears(1).toString());
            return ok(body);
        });
        on("POST", "contract/{id}/req-extend/accept", (call, p) -> answerExtension(call, p.get("id"), "accept"));
        on("POST", "contract/{id}/req-extend/reject", (call, p) -> answerExtension(call, p.get("id"), "reject"));
        // Chat with the owner from a kos detail: ContactUsActivity's questions (QuestionBootLoader; seed
        // "chat_questions"), the one picked (ContactUsDataSource.postQuestion, QuestionResponse), the call that opens
        // the chat (postCall, CallResponse) and the reply once the first message is sent (postCallReply,
        // CallReplyResponse). Calls are kept in "calls".
        on("GET", "chat/question", (call, p) -> ok(field("question", seedArray("chat_questions"))));
        on("POST", "chat/question/send", (call, p) -> pickedQuestion(call));
        on("POST", "stories/{id}/call", (call, p) -> callOwner(call, p.get("id")));
        on("POST", "stories/{id}/call/reply", (call, p) -> callReply(call));
        // An owner's restricted chat opened (ChatDataSource.openRestrictedChannel, OpenRestrictedChannelResponse): kept in
        // "opened_channels"; the answer carries the owner's chat quota (none left).
        on("POST", "chat/channel/open", (call, p) -> { store.add("opened_channels", call.bodyObject().deepCopy()); return ok(field("quota", field("remaining", new JsonPrimitive(0)))); });
        // The owner's chat status over the chat list (ChatDataSource.getOwnerChatStatus, OwnerChatStatusResponse): the
        // same quota (none left) and, as the performance report counts them, each chat call to the owner's kos unreplied.
        on("GET", "chat/status", (call, p) -> {
            Set<String> kosIds = ownerKos(call);
            if (kosIds == null) return fail(401, 401, "Unauthorized");
            int unreplied = 0;
            for (JsonObject chat : store.collection("calls")) if (kosIds.contains(text(chat, "room_id"))) unreplied++;
            JsonObject body = field("quota", field("remaining", new JsonPrimitive(0)));
            body.addProperty("unreplied_chat_count", unreplied);
            return ok(body);
        });
        // The owner's chat limit of one chat (ChatDataSource.getOwnerChatLimit, OwnerChatLimitResponse): a tenant's chat
        // call is "restricted" until the owner opens it ("opened_channels"), any other chat "opened".
        on("GET", "chat/channel/{id}/status", (call, p) -> {
            if (ownerKos(call) == null) return fail(401, 401, "Unauthorized");
            boolean closed = store.find("calls", "group_channel_url", p.get("id")) != null
                    && store.find("opened_channels", "channel_url", p.get("id")) == null;
            return ok(field("policy", new JsonPrimitive(closed ? "restricted" : "opened")));
        });
        // The owner's chat with a tenant who clicked their kos's ads (feature mamiads MamiAdsDataSourceV3.getChatChannel,
        // ChatChannelResponse): the kos chat of that tenant and the owner, found or made, as the link that opens it.
        on("POST", "chat/channel", (call, p) -> ownerChatChannel(call));
        // The chat room's kos card (DetailChannelDataSource.getRoomMeta, RoomMetaResponse): the kos of the channel's
        // "room" metadata.
        on("GET", "stories/{id}/meta", (call, p) -> roomMeta(p.get("id"), call.query.get("tenant_id"), caller(call)));
        // Apartment detail: an apartment of the seed by its id (ApartmentDataSource.getDetailApartment,
        // PropertyResponse "apartment").
        on("GET", "apartment/detail/{id}", (call, p) -> {
            JsonObject apartment = store.find("apartments", "_id", p.get("id"));
            if (apartment == null) return ok(new JsonObject());
            JsonObject copy = apartment.deepCopy();
            // Its photos (cards) made urls on this host.
            if (copy.has("cards")) ownUrls(copy.getAsJsonArray("cards"));
            // The caller's love of it (the detail's heart; the love route turns it over as for a kos).
            JsonObject viewer = caller(call);
            if (viewer != null) copy.addProperty("love_by_me", lovedBy(viewer, p.get("id")));
            return ok(field("apartment", copy));
        });
        // An apartment seen (ApartmentDataSource.sendSeenApartment, ViewResponse): kept in "visits" for the
        // caller's recently viewed list (user/visited).
        on("POST", "stories/{id}/view", (call, p) -> {
            JsonObject viewer = caller(call);
            if (viewer != null && store.find("apartments", "_id", p.get("id")) != null) {
                JsonObject visit = field("apartment_id", new JsonPrimitive(p.get("id")));
                visit.add("user_id", viewer.get("id").deepCopy());
                store.add("visits", visit);
            }
            return ok(new JsonObject());
        });
        // Related ads of a detail (ApartmentDataSource.getRelatedAds, RelatedAdsResponse): the store's kos for a room.
        on("GET", "stories/{id}/related", (call, p) -> "room".equals(call.query.get("type"))
            ? ok(field("kos", Store.array(store.collection("kos")))) : ok(new JsonObject()));
        // Kos recommended with a kos (the detail's related list; KosRecommendationLoader, KosRecommendationResponse
        // "recommendation_room"): the store's other kos of its city.
        on("GET", "stories/{id}/recommendation", (call, p) -> {
            JsonObject kos = store.find("kos", "_id", p.get("id"));
            JsonArray rooms = new JsonArray();
            for (JsonObject other : store.collection("kos")) {
                if (kos != null && !p.get("id").equals(text(other, "_id")) && java.util.Objects.equals(text(kos, "city"), text(other, "city"))) rooms.add(other.deepCopy());
            }
            return ok(field("recommendation_room", rooms));
        });
        // Reporting a kos or an apartment (ReportRoomController: TagReportLoader, ReportTypesResponse "types";
        // RoomReportSender, RoomReportResponse): the report types, and the caller's report kept in "room_reports".
        on("GET", "report/types", (call, p) -> ok(field("types", reportTypes())));
        on("POST", "stories/{id}/report", (call, p) -> reportRoom(call, p.get("id")));
        // Notification lists: the caller's "notifications", newest first; the tenant's by category
        // (MainDataSource.loadTenantNotification, TenantNotificationResponse), the owner's with their count
        // (DashboardOwnerDataSource.getNotificationOwner, OwnerNotificationResponse).
        on("GET", "notification/list", (call, p) -> {
            JsonObject body = field("data", notificationsOf(call, call.query.get("category")));
            body.addProperty("has_next", false);
            return ok(body);
        });
        on("GET", "owner/notification", (call, p) -> {
            JsonArray list = notificationsOf(call, null);
            JsonObject body = field("data", list);
            body.addProperty("count", list.size());
            return ok(body);
        });
        // The owner's bill tab (pay DeviceDataSource.getNotificationList, NotificationListResponse): the caller's
        // notifications of type "bill", as the pay module's NotificationModel names their fields.
        on("GET", "notifications", (call, p) -> {
            JsonArray list = new JsonArray();
            for (JsonElement item : notificationsOf(call, null)) {
                JsonObject in = item.getAsJsonObject();
                if (!"bill".equals(text(in, "type"))) continue;
                JsonObject out = new JsonObject();
                out.addProperty("id", list.size() + 1);
                copy(in, "title", out, "plain_type");
                copy(in, "message", out, "text");
                copy(in, "datetime", out, "event_time");
                copy(in, "scheme", out, "scheme");
                out.addProperty("url", "");
                out.addProperty("is_read", Store.asBoolean(in.get("read")));
                list.add(out);
            }
            JsonObject body = field("data", list);
            body.addProperty("total", list.size());
            body.addProperty("has_more", false);
            return ok(body);
        });
        // The pay dashboard's bell (pay NotificationApi.NotificationCountApi, NotificationCountResponse): the
        // caller's unread notifications of the list above. Its client (NetworkApi.execute with the response class,
        // BaseApi.handleResponse) reads the answer as it stands, with no "data" string of an /api/v2 call.
        on("GET", "notifications/count", (call, p) -> {
            call.version = "";
            int unread = 0;
            for (JsonElement item : notificationsOf(call, null)) {
                JsonObject in = item.getAsJsonObject();
                if ("bill".equals(text(in, "type")) && !Store.asBoolean(in.get("read"))) unread++;
            }
            return ok(field("data", field("notif_count", new JsonPrimitive(unread))));
        });
        // A bill notification tapped (pay NotificationApi.NotificationReadApi, PUT): its id is its place in the
        // list above (newest first); it is kept read.
        on("PUT", "notification/read/{id}", (call, p) -> {
            JsonObject user = caller(call);
            if (user == null) return fail(401, 401, "Unauthorized");
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject item : store.collection("notifications")) {
                if (Store.asString(user.get("id")).equals(text(item, "user_id")) && "bill".equals(text(item, "type"))) bills.add(0, item);
            }
            int index = Integer.parseInt(p.get("id")) - 1;
            if (index >= 0 && index < bills.size()) bills.get(index).addProperty("read", true);
            return ok(new JsonObject());
        });
        // Kos and room photos of the add-a-kos steps (MediaDataSource.uploadPhotoKos on the media host,
        // MediaResponse read as plain text): kept in "media" with their urls.
        // A vacancy application's CV (ApplyVacancyActivity, MediaUploader.uploadCv) is answered with its name, which the
        // application sends as its cv.
        on("POST", "media", (call, p) -> {
            Reply reply = kosPhoto(call);
            if (call.bodyObject().has("cv") && reply.body.has("media")) reply.body.add("name", call.bodyObject().get("cv"));
            return reply;
        });
        // An agent's kos photos (FormKostController.uploadImageAgent, MediaUploader on the media host).
        on("POST", "media/agent", (call, p) -> kosPhoto(call));
        // Kos seen (HistoryActivity's and the wishlist's visited tab; WishListDataSource.loadVisited,
        // HistoryVisitResponse): the kos whose detail the caller opened, latest first.
        on("GET", "user/visited", (call, p) -> visitedKos(call));
        // Poster pictures (the banners of the drawer, the home and the owner's dashboard): a plain picture for
        // any name under /images/ on the stand-in's own host, where the seed's posters point (homeBanner).
        http.createContext("/images/", this::image);
        // Kos photos (from the kos detail): PhotoGalleryActivity's gallery (KosDetailDataSource.getPhotoGallery,
        // PhotoGalleryResponse): the kos's cards, one part per category in the order they come.
        on("GET", "stories/{id}/gallery", (call, p) -> kosGallery(p.get("id")));
        // The seeded kos photos (cards) made urls on this host once, for every answer that gives the kos (lists, search).
        for (JsonObject kos : store.collection("kos")) if (kos.has("cards")) ownUrls(kos.getAsJsonArray("cards"));
        // And each kos's own photo (photo_url), which the home's and the lists' kos cards show.
        for (JsonObject kos : store.collection("kos")) { JsonArray one = new JsonArray(); one.add(kos); ownUrls(one); }
        // A contract's room (OwnerChangeRoomNumberActivity from the contract detail's "Ubah";
        // OwnerContractDataSource.updateRoomNumberByContract, RequestUpdateRoomModel): the contract moves to the unit.
        on("PUT", "contract/{id}/update-room-number", (call, p) -> updateContractRoom(call, p.get("id")));
        // A contract's edit (OwnerEditContractActivity; OwnerContractDataSource.editNearestInvoice,
        // RequestEditContractModel): its period, duration, price and auto-extension.
        on("PUT", "contract/update-nearest-invoice/{id}", (call, p) -> editContract(call, p.get("id")));
        // Duplicate a kos (DuplicateKosListActivity, InputRoomTypeActivity; OwnerCreateKostDataSource): a
        // property is a kos of the caller (PropertiesResponse), its room types that kos and the kos made from it
        // ("property_id"; RoomTypesResponse); a new type is a draft kos of the property (PreviewStageResponse).
        on("GET", "owner/data/property", (call, p) -> ownerProperties(call));
        on("GET", "owner/data/property/{id}/type", (call, p) -> propertyRoomTypes(call, p.get("id")));
        on("POST", "owner/data/property/{id}/validate-type-name", (call, p) -> validateTypeName(call, p.get("id")));
        on("POST", "owner/data/kos/duplicate", (call, p) -> duplicateKos(call));
        // QR check-in onboarding, owner side (POTSDataSource.onBoardingOwner, POTSOnBoardingResponse).
        on("GET", "payments/onthespot/owner/info", (call, p) -> ok(field("data", seedArray("pots_owner_onboarding"))));
        // Tenant side (POTSDataSource.onBoardingTenant).
        on("GET", "payments/onthespot/info", (call, p) -> ok(field("data", seedArray("pots_tenant_onboarding"))));
        // A user reported from the chat (ReportUserViewModel.postGoogleForm: Fuel's form post to the remote
        // config's url_google_form_api, a Google Form's formResponse): its entries (field id -> value) kept in "user_reports".
        on("POST", "forms/d/e/{form}/formResponse", (call, p) -> {
            JsonObject report = new JsonObject();
            for (String pair : (call.body != null && call.body.isJsonPrimitive() ? call.body.getAsString() : "").split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) report.addProperty(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
            store.add("user_reports", report);
            return ok(new JsonObject());
        });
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
        /** True for a multipart upload (its body holds only multipart_bytes). */
        boolean multipart;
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
        /** A body sent as it stands instead of the rendered JSON (a forced reply). */
        String raw;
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
            exchange.getResponseHeaders().set("Content-Type", reply.raw != null && reply.raw.startsWith("%PDF") ? "application/pdf" : "application/json; charset=utf-8");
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
            // A CV's file name (MediaUploader.uploadCv sends the file under "cv"), which its upload answers.
            java.util.regex.Matcher cv = java.util.regex.Pattern.compile("name=\"cv\";\\s*filename=\"([^\"]*)\"").matcher(text);
            if (cv.find()) upload.addProperty("cv", cv.group(1));
            // The form field "from" (MediaDataSource.uploadDocument sends "booking"), which tells a booking's document apart.
            java.util.regex.Matcher from = java.util.regex.Pattern.compile("name=\"from\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(text);
            if (from.find()) upload.addProperty("from", from.group(1));
            call.body = upload;
            call.multipart = true;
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
        Reply forced = forcedReply(call);
        if (forced != null) return forced;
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
        if (reply.raw != null) return reply.raw;
        JsonObject body = reply.body;
        if (!body.has("status")) body.addProperty("status", reply.status);
        if (!body.has("meta")) {
            JsonObject meta = new JsonObject();
            meta.addProperty("code", reply.code);
            meta.addProperty("message", reply.message);
            body.add("meta", meta);
        }
        boolean volley = (call.body != null && !call.wrapped && !call.multipart) || !call.fuel;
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
            room.addProperty("area_formatted", text(kos, "address"));
            room.addProperty("property_type", "kost");
            room.addProperty("room_total", Store.asLong(kos.get("room_count")));
            // The row's free rooms, last update and picture (RoomModel roomAvailable, lastUpdate, photo).
            room.addProperty("room_available", Store.asLong(kos.get("available_room")));
            room.add("last_update", kos.get("updated_at"));
            room.add("photo", kos.get("photo_url"));
            // Instant booking: the kos's status ("approve" for a kos with is_booking, else "not_active" until
            // the owner asks); booking_status filters.
            String bbk = bbkStatus(kos);
            String wanted = call.query.getOrDefault("booking_status", "all");
            if (!"all".equals(wanted) && !wanted.equals(bbk)) continue;
            room.add("bbk_status", BOOKING_STATUS_FILTERS.get(bbk));
            room.addProperty("booking_status", "approve".equals(bbk));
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
            // The extension tab ("req_extend") lists the contracts whose extension waits for the owner's answer.
            if (!"all".equals(status) && !status.equals(text(contract, "status"))
                    && !("req_extend".equals(status) && extensionPending(contract))) continue;
            list.add(contract.deepCopy());
        }
        return page(list);
    }

    private static boolean extensionPending(JsonObject contract) {
        JsonElement extension = contract.get("req_extend");
        return extension != null && extension.isJsonObject() && "pending".equals(text(extension.getAsJsonObject(), "status"));
    }

    private static Reply page(JsonArray items) {
        JsonObject body = field("data", items);
        body.addProperty("total", items.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    private Reply searchAreas(String type) {
        JsonArray cities = new JsonArray();
        // The popular places on top of the list (LocationTypeResponse "campus", asked with top=true): every area
        // (every campus on the campus tab, every station on the station tab).
        JsonArray top = new JsonArray();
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
            JsonArray campuses = new JsonArray();
            for (JsonObject campus : store.collection("campuses")) {
                if (text(city, "name").equals(text(campus, "city"))) campuses.add(campus.deepCopy());
            }
            // The station tab reads each city's "area" (MrtItem) and the top list: the seed's stations, not areas.
            if ("mrt".equals(type)) {
                areas = new JsonArray();
                for (JsonObject station : store.collection("stations")) {
                    if (text(city, "name").equals(text(station, "city"))) areas.add(station.deepCopy());
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("city", text(city, "name"));
            entry.add("campus", campuses);
            entry.add("area", areas);
            cities.add(entry);
            top.addAll(("campus".equals(type) ? campuses : areas).deepCopy());
        }
        JsonObject body = field("cities", cities);
        body.add("campus", top);
        return ok(body);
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
            suggestion.add("room_types", suggestedRooms(keyword));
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
        // A user who signed up in the app keeps the MD5 as sent (register).
        if (user != null && password == null && user.has("reset_login")) user.remove("reset_login");
        else if (user == null || password == null || !(password.equals(md5Hex(text(user, "password")))
                || password.equals(text(user, "password_md5")))) {
            // Both login screens read a refusal from status false with its message (LoginTenantViewModel
            // .handleSuccessLoginTenant, unnamed.LoginOwnerActivityHandler).
            return fail(200, 200, "Nomor HP, email atau password salah");
        }

        return session(call, in, user, role);
    }

    private Reply socialLogin(Call call) {
        JsonObject in = call.bodyObject();
        String socialId = text(in, "social_id");
        String email = text(in, "email");
        JsonObject user = null;
        for (JsonObject candidate : store.collection("users")) {
            if ("tenant".equals(text(candidate, "role")) && ((socialId != null && socialId.equals(text(candidate, "social_id")))
                    || (email != null && email.equalsIgnoreCase(text(candidate, "email"))))) {
                user = candidate;
                break;
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("role", "tenant");
            copy(in, "social_name", user, "name");
            copy(in, "email", user, "email");
            user.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.add("users", user);
        }
        copy(in, "social_type", user, "social_type");
        copy(in, "social_id", user, "social_id");
        return session(call, in, user, "tenant");
    }

    /** The session of a user who logged in: the device's login and the tokens, with the role's login data. */
    private Reply session(Call call, JsonObject in, JsonObject user, String role) {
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
            // The login's tracker reads the birthday with a time (TrackingHelper.trackUserAttribute).
            birthday(body.getAsJsonObject("profile"), "yyyy-MM-dd HH:mm:ss");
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
        // The Volley LogoutSender's call carries no token (see caller): it ends the session that caller() names.
        JsonObject session = call.token == null ? callerSession() : store.find("sessions", "device_token", call.token);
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
        // The newest version kept in "app_versions" (a newer release that the start or a test puts out), else the seed's.
        List<JsonObject> released = store.collection("app_versions");
        JsonObject body = released.isEmpty() ? seedObject("app_version") : released.get(released.size() - 1).deepCopy();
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

    private Reply homeBanner(Call call) {
        JsonArray posters = ownUrls(Store.array(store.collection("posters")));
        JsonObject homes = new JsonObject();
        homes.add("posters", posters);
        homes.addProperty("poster_count", posters.size());
        homes.add("recommendation_kost", homeRecommendations(call));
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
     * class, promotion, flash_sale, is_flash_sale, is_available), sorting {field: "price", direction: "asc"|"desc"}, location
     * [[lng, lat], [lng, lat]], landings (a flash sale area's), limit and offset; a GET takes limit and offset from the query.
     */
    private Reply kosPage(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject filters = in.has("filters") && in.get("filters").isJsonObject()
                ? in.getAsJsonObject("filters") : new JsonObject();
        // The list's pages (SearchRepository) give their limit and offset as one JSON "query" value.
        String query = call.query.get("query");
        JsonObject paging = query != null && query.startsWith("{") ? JsonParser.parseString(query).getAsJsonObject() : new JsonObject();
        int limit = (int) number(in, "limit", call.query.get("limit"), number(paging, "limit", null, 20));
        int offset = (int) number(in, "offset", call.query.get("offset"), number(paging, "offset", null, 0));

        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject kos : store.collection("kos")) {
            if (matches(kos, filters) && hasFacilities(kos, filters.get("tag_ids")) && inBox(kos, in.get("location")) && inLandings(kos, in.get("landings"))) rooms.add(kos);
        }
        // A period other than Bulanan (rent_type with a price range, as matches() reads it): the kos's price for it is the one sorted and shown.
        JsonElement rent = filters.get("rent_type");
        int period = rent != null && rent.isJsonPrimitive() && (filters.has("price") || filters.has("price_range")) ? (int) rent.getAsDouble() : 2;
        String key = new String[] {"price_daily", "price_weekly", "price_monthly", "price_yearly"}[period >= 0 && period < 4 ? period : 2];
        JsonObject sorting = in.has("sorting") && in.get("sorting").isJsonObject()
                ? in.getAsJsonObject("sorting") : new JsonObject();
        if ("price".equals(text(sorting, "field"))) {
            String direction = text(sorting, "direction");
            Comparator<JsonObject> byPrice = Comparator.comparingLong(k -> Store.asLong(k.get(k.has(key) ? key : "price_monthly")));
            if ("asc".equals(direction)) rooms.sort(byPrice);
            if ("desc".equals(direction)) rooms.sort(byPrice.reversed());
        }

        int total = rooms.size();
        int from = Math.min(Math.max(offset, 0), total);
        int to = Math.min(from + Math.max(limit, 0), total);
        boolean hasMore = to < total;
        JsonObject body = new JsonObject();
        JsonArray page = Store.array(rooms.subList(from, to));
        // The caller's love of each (the cards' hearts, which the love route turns over).
        JsonObject viewer = caller(call);
        if (viewer != null) for (JsonElement room : page) room.getAsJsonObject().addProperty("love_by_me", lovedBy(viewer, text(room.getAsJsonObject(), "_id")));
        if (!"price_monthly".equals(key)) for (JsonElement room : page) {
            JsonObject kos = room.getAsJsonObject();
            if (!kos.has(key)) continue;
            JsonObject label = field("currency_symbol", new JsonPrimitive("Rp"));
            label.addProperty("price", String.format(java.util.Locale.ROOT, "%,d", Store.asLong(kos.get(key))).replace(',', '.'));
            label.addProperty("rent_type_unit", new String[] {"hari", "minggu", "bulan", "tahun"}[period]);
            kos.add("price_title_format", label);
            kos.addProperty("price-title", "Rp" + text(label, "price"));
            kos.add("price_title_time", label.get("rent_type_unit"));
        }
        body.add("rooms", page);
        body.addProperty("total", total);
        body.addProperty("total-str", String.valueOf(total));
        body.addProperty("has-more", hasMore);
        body.addProperty("next-offset", hasMore ? to : 0);
        body.addProperty("next-page", hasMore && limit > 0 ? to / limit + 1 : 0);
        body.addProperty("discounted_total", 0);
        return ok(body);
    }

    /** The map's clusters (ClusterEntities: latitude, longitude, room_ids, count, type, room) for a FiltersEntity body. */
    private Reply kosClusters(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject filters = in.has("filters") && in.get("filters").isJsonObject() ? in.getAsJsonObject("filters") : new JsonObject();
        JsonArray rooms = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!kos.has("latitude") || !matches(kos, filters) || !hasFacilities(kos, filters.get("tag_ids")) || !inBox(kos, in.get("location"))) continue;
            JsonObject cluster = new JsonObject();
            cluster.add("latitude", kos.get("latitude"));
            cluster.add("longitude", kos.get("longitude"));
            cluster.addProperty("room_ids", text(kos, "_id"));
            cluster.addProperty("count", 1);
            cluster.addProperty("type", "single");
            cluster.add("room", kos);
            rooms.add(cluster);
        }
        return ok(field("rooms", rooms));
    }

    private static boolean matches(JsonObject kos, JsonObject filters) {
        // The search's filter (FilterSubs) sends its range as price_range when it has no price.
        JsonElement price = filters.has("price") ? filters.get("price") : filters.get("price_range");
        if (price != null && price.isJsonArray() && price.getAsJsonArray().size() == 2) {
            // rent_type (FilterSubs.rentType) is the period's index in kos_filter's price_range (Harian, Mingguan,
            // Bulanan, Tahunan; 2 when not sent): the range is for that period's price, which the kos must have.
            JsonElement rent = filters.get("rent_type");
            int period = rent != null && rent.isJsonPrimitive() ? (int) rent.getAsDouble() : 2;
            String field = new String[] {"price_daily", "price_weekly", "price_monthly", "price_yearly"}[period >= 0 && period < 4 ? period : 2];
            if (!kos.has(field)) return false;
            long value = Store.asLong(kos.get(field));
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
        // The kos class (FilterSubs.classTagId; 0 is any), sent as 21.0 through a Gson map.
        JsonElement classTag = filters.get("class");
        long kosClass = classTag != null && classTag.isJsonPrimitive() ? (long) classTag.getAsDouble() : 0;
        if (kosClass != 0 && Store.asLong(kos.get("class")) != kosClass) return false;
        if (Store.asBoolean(filters.get("promotion")) && !Store.asBoolean(kos.get("is_promoted"))) return false;
        // The home's promoted section sends is_promoted and its city as place.
        if (Store.asBoolean(filters.get("is_promoted")) && !Store.asBoolean(kos.get("is_promoted"))) return false;
        JsonElement place = filters.get("place");
        if (place != null && place.isJsonArray() && place.getAsJsonArray().size() > 0
                && !place.getAsJsonArray().contains(new JsonPrimitive(String.valueOf(text(kos, "area_city"))))) {
            return false;
        }
        if (Store.asBoolean(filters.get("flash_sale")) && !Store.asBoolean(kos.get("is_flash_sale"))) return false;
        // is_booking (FilterSubs.isBooking): only the kos on instant booking.
        if (Store.asBoolean(filters.get("is_booking")) && !Store.asBoolean(kos.get("is_booking"))) return false;
        // The GoldPlus chip (FilterSubs.goldplus): the kos's GoldPlus level among those sent, 0 for any level.
        JsonElement goldplus = filters.get("goldplus");
        if (goldplus != null && goldplus.isJsonArray() && goldplus.getAsJsonArray().size() > 0) {
            long level = Store.asLong(kos.get("goldplus"));
            if (level == 0 || !goldplus.getAsJsonArray().contains(new JsonPrimitive(0))
                    && !goldplus.getAsJsonArray().contains(new JsonPrimitive(level))) return false;
        }
        // The managed-by chip (FilterSubs.kostLevels: "singgahsini", "apik"): the kos's level by its name.
        JsonElement levels = filters.get("kost_levels");
        if (levels != null && levels.isJsonArray() && levels.getAsJsonArray().size() > 0) {
            JsonElement info = kos.get("level_info");
            String name = info != null && info.isJsonObject() ? text(info.getAsJsonObject(), "name") : null;
            if (name == null || !levels.getAsJsonArray().contains(new JsonPrimitive(name.toLowerCase(java.util.Locale.ROOT)))) return false;
        }
        // is_flash_sale narrows nothing: the recommendation's preset sends it too; a sale's kos come by its landings.
        return !Store.asBoolean(filters.get("is_available")) || Store.asLong(kos.get("available_room")) > 0;
    }

    /** The filter's facilities (FilterSubs.tagIds, seed kos_filter "facs") the kos lists in its facility_groups, by name; other tags (payment periods) narrow nothing. */
    private boolean hasFacilities(JsonObject kos, JsonElement tags) {
        if (tags == null || !tags.isJsonArray()) return true;
        String groups = String.valueOf(kos.get("facility_groups"));
        for (JsonElement tag : tags.getAsJsonArray()) {
            for (JsonElement fac : seedObject("kos_filter").getAsJsonArray("facs")) {
                if ((long) tag.getAsDouble() == Store.asLong(fac.getAsJsonObject().get("fac_id"))
                        && !groups.contains("\"name\":\"" + text(fac.getAsJsonObject(), "fac_name") + "\"")) return false;
            }
        }
        return true;
    }

    /** A running sale's landings (the flash sale section's) hold its kos in the landing's city. */
    private static boolean inLandings(JsonObject kos, JsonElement landings) {
        if (landings == null || !landings.isJsonArray() || landings.getAsJsonArray().size() == 0) return true;
        if (!Store.asBoolean(kos.get("is_flash_sale"))) return false;
        String city = String.valueOf(text(kos, "area_city")).toLowerCase(java.util.Locale.ROOT);
        for (JsonElement landing : landings.getAsJsonArray()) {
            if (city.contains(landing.getAsString().toLowerCase(java.util.Locale.ROOT))) return true;
        }
        return false;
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

    /** The bell's count (UnreadNotificationResponse: NotificationUnreadModel per category; category 0 is all of them). */
    private Reply unreadNotifications(Call call) {
        JsonObject user = store.userOfToken(call.token);
        int unread = 0;
        for (JsonObject notification : store.collection("notifications")) {
            if (user != null && Store.asString(user.get("id")).equals(text(notification, "user_id"))
                    && !Store.asBoolean(notification.get("read"))) {
                unread++;
            }
        }
        JsonObject all = new JsonObject();
        all.addProperty("category_id", 0);
        all.addProperty("unread", unread);
        JsonArray counts = new JsonArray();
        counts.add(all);
        return ok(field("data", counts));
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
        JsonObject profile = publicUser(user);
        // The profile tab's tracker reads the birthday as "dd MMM yyyy" (TrackingHelper.trackUserProfileAttribute), in English;
        // the booking form reads the session's copy with Indonesian month names: the seed's month is named alike in both.
        birthday(profile, "dd MMM yyyy");
        // The verified flags are always sent (the profile tab stores them: SessionManager.setUserEmailVerified).
        if (!profile.has("is_verify_email")) profile.addProperty("is_verify_email", Store.asBoolean(user.get("valid_email")));
        if (!profile.has("is_verify_phone_number")) profile.addProperty("is_verify_phone_number", false);
        return ok(field("profile", profile));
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
        payoutAccount(user, body.getAsJsonObject("profile"));
        // The owner's photo (photo_profile_id, mediaUpload's store) by its urls (OwnerProfileModel.photoProfile).
        JsonObject photo = store.find("media", "id", text(user, "photo_profile_id"));
        if (photo != null && photo.has("urls")) body.getAsJsonObject("profile").add("photo_profile", photo.get("urls").deepCopy());
        body.addProperty("total_income", 0);
        body.addProperty("is_mamipay_user", Store.asBoolean(membership.get("is_mamipay_user")));
        body.addProperty("total_kost", kosTotal);
        body.add("instant_booking", instantBooking);
        // The identity check: the status of the owner's identity card, null before a submission.
        JsonObject verification = field("identity_card_status", user.get("identity_card_status"));
        verification.addProperty("is_verify_email", Store.asBoolean(user.get("valid_email")));
        verification.addProperty("is_verify_phone_number", true);
        // A card under review, in words, with the form's notice (VerificationDataModel.identityCardLabel, notification).
        if ("waiting".equals(text(user, "identity_card_status"))) {
            verification.addProperty("identity_card_label", "Menunggu Verifikasi");
            JsonObject notice = field("title", new JsonPrimitive("Identitas sedang diverifikasi"));
            notice.addProperty("body", "Kami akan mengabari Anda setelah verifikasi selesai.");
            verification.add("notification", notice);
        }
        body.add("verification_data", verification);
        return ok(body);
    }

    private Reply ownerProfile(Call call) {
        // caller: the welcome screen after an owner login asks through Volley (OwnerProfileLoader), with no token.
        JsonObject user = caller(call);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        String ownerId = Store.asString(user.get("id"));
        int kosTotal = 0;
        int kosActive = 0;
        int rooms = 0;
        boolean bookingAll = true;
        for (JsonObject kos : store.collection("kos")) {
            if (!ownerId.equals(text(kos, "owner_id"))) continue;
            kosTotal++;
            if (Store.asBoolean(kos.get("is_active"))) kosActive++;
            bookingAll &= Store.asBoolean(kos.get("is_booking"));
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
        // The dashboard bell's count (OwnerUserEntity.notificationCount): the owner's unread notifications.
        int unread = 0;
        for (JsonObject notification : store.collection("notifications")) {
            if (ownerId.equals(text(notification, "user_id")) && !Store.asBoolean(notification.get("read"))) unread++;
        }
        owner.addProperty("notification_count", unread);
        // The profile tab's photo (OwnerUserEntity.photo): the medium address of the owner's uploaded photo.
        JsonObject photo = store.find("media", "id", text(user, "photo_profile_id"));
        if (photo != null && photo.has("urls")) owner.add("photo", photo.getAsJsonObject("urls").get("medium"));

        JsonObject body = new JsonObject();
        body.add("user", owner);
        body.add("membership", user.has("membership") ? user.get("membership").deepCopy() : new JsonObject());
        body.addProperty("room_count", rooms);
        body.addProperty("room_count_unverified", 0);
        // Every kos of the owner takes bookings (DashboardObserver then loads the billing summary).
        body.addProperty("is_booking_all_room", kosTotal > 0 && bookingAll);
        body.addProperty("user_token", call.token);
        // A managed-property (Singgahsini) owner sees the dashboard's entry point; one who also has kos of
        // his own (P2) stays on the app's dashboard.
        copy(user, "is_ss_owner_cp", body, "is_ss_owner_cp");
        copy(user, "is_have_property_p2", body, "is_have_property_p2");
        // The owner's point balance for the dashboard's points card.
        copy(user, "point", body, "total_mamipoin");
        // A GoldPlus member (OwnerProfileResponse.isGoldPlusOwner): a paid GoldPlus bill of the owner, as the status reads it.
        boolean goldPlus = false;
        for (JsonObject invoice : store.collection("gp_invoices")) {
            goldPlus |= ownerId.equals(text(invoice, "user_id")) && "paid".equals(text(invoice, "status"));
        }
        body.addProperty("gp_owner", goldPlus);
        return ok(body);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Helpers.

    private static final Set<String> PRIVATE_USER_FIELDS = new LinkedHashSet<>(Arrays.asList("password", "password_md5", "role",
            "membership"));
    // A user's gender as the profile forms name it (UserEntity.isMale/isFemale); the store keeps it in English.
    private static final String[][] GENDERS = {{"male", "laki-laki"}, {"female", "perempuan"}};

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : user.entrySet()) {
            if (!PRIVATE_USER_FIELDS.contains(entry.getKey())) copy.add(entry.getKey(), entry.getValue().deepCopy());
        }
        // A tenant's profile names the number "phone" (UserEntity.phone, which the login, the profile tab and the
        // account verification save to the session).
        if ("tenant".equals(text(user, "role")) && user.has("phone_number")) {
            copy.add("phone", user.get("phone_number").deepCopy());
        }
        return copy;
    }

    /** The kept birthday (as the profile form sends it, "yyyy-MM-dd") in the form that a route's reader parses. */
    private static void birthday(JsonObject profile, String pattern) {
        try {
            profile.addProperty("birthday", new SimpleDateFormat(pattern, java.util.Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd").parse(text(profile, "birthday"))));
        } catch (java.text.ParseException | NullPointerException ignored) {
            // None, or in another form: passed on as it is.
        }
    }

    private JsonObject seedObject(String name) {
        JsonElement value = store.seedValue(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private JsonElement seedOrNull(String name) {
        JsonElement value = store.seedValue(name);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private JsonElement kosValue(String id, String name) {
        JsonObject kos = store.find("kos", "_id", id);
        return kos != null && kos.has(name) ? kos.get(name).deepCopy() : JsonNull.INSTANCE;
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

    // ------------------------------------------------------------------------------------------------------------
    // Tenants and rent bills. Bills are "unpaid" until a call marks one paid.

    /** The ids of the caller's kos; null when the caller is no owner. */
    private Set<String> ownerKos(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return null;
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject kos : store.collection("kos")) {
            if (Store.asString(user.get("id")).equals(text(kos, "owner_id"))) ids.add(text(kos, "_id"));
        }
        return ids;
    }

    /** The status of the latest bill of a contract; "unpaid" when it has none. */
    private String billStatus(JsonObject contract) {
        String status = "unpaid";
        String latest = "";
        for (JsonObject bill : store.collection("bills")) {
            if (!text(contract, "id").equals(text(bill, "contract_id"))) continue;
            if (text(bill, "scheduled_date").compareTo(latest) < 0) continue;
            latest = text(bill, "scheduled_date");
            status = text(bill, "status");
        }
        return status;
    }

    private Reply tenants(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        String type = call.query.getOrDefault("type", "");
        List<String> filter = Arrays.asList(call.query.getOrDefault("kost_id", "").split(","));
        JsonArray list = new JsonArray();
        for (JsonObject contract : store.collection("contracts")) {
            String roomId = text(contract, "room_id");
            if (!kosIds.contains(roomId) || !filter.get(0).isEmpty() && !filter.contains(roomId)) continue;
            String status = billStatus(contract);
            if (!type.isEmpty() && !type.equals(status)) continue;
            JsonObject tenant = new JsonObject();
            copy(contract, "tenant_id", tenant, "tenant_id");
            copy(contract, "tenant_name", tenant, "tenant_name");
            copy(contract, "tenant_phone_number", tenant, "tenant_phone_number");
            copy(contract, "room_name", tenant, "kost_name");
            copy(contract, "room_number", tenant, "room_number");
            copy(contract, "room_id", tenant, "room_id");
            copy(contract, "id", tenant, "contract_id");
            tenant.addProperty("transfer_status_raw", status);
            tenant.addProperty("transfer_status", "paid".equals(status) ? "Sudah Bayar" : "Belum Bayar");
            list.add(tenant);
        }
        JsonObject body = field("tenant_list", list);
        body.addProperty("total", list.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    private Reply bills(Call call, Map<String, String> p) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        boolean paid = "has-paid".equals(p.get("status"));
        String month = p.get("year") + "-" + String.format("%02d", Integer.parseInt(p.get("month")));
        // The search screen's tenant_name narrows the list to the tenants whose name holds it.
        String name = call.query.getOrDefault("tenant_name", "").toLowerCase(java.util.Locale.ROOT);
        // The rent filter's rent_type (a key of array_billing_rent_key) keeps the bills of that period (kept in words).
        String period = java.util.Map.of("week", "Mingguan", "month", "Bulanan", "3_month", "Per 3 Bulan",
            "6_month", "Per 6 Bulan", "year", "Tahunan").get(call.query.getOrDefault("rent_type", ""));
        // sort_by (a key of array_billing_sorting_key: scheduled_date, name, amount) orders the bills, ascending.
        String sortBy = call.query.get("sort_by");
        java.util.List<JsonObject> bills = new java.util.ArrayList<>(store.collection("bills"));
        if ("amount".equals(sortBy)) bills.sort(java.util.Comparator.comparingLong(b -> Store.asLong(b.get("amount"))));
        else if (sortBy != null) bills.sort(java.util.Comparator.comparing((JsonObject b) -> String.valueOf(
            text(b, "name".equals(sortBy) ? "tenant_name" : "scheduled_date")).toLowerCase(java.util.Locale.ROOT)));
        JsonArray list = new JsonArray();
        for (JsonObject bill : bills) {
            String roomId = text(bill, "room_id");
            if (!kosIds.contains(roomId) || !"0".equals(p.get("room")) && !p.get("room").equals(roomId)) continue;
            if (!text(bill, "scheduled_date").startsWith(month)) continue;
            if (!String.valueOf(text(bill, "tenant_name")).toLowerCase(java.util.Locale.ROOT).contains(name)) continue;
            if (period != null && !period.equals(text(bill, "rent_type"))) continue;
            if ("transferred".equals(p.get("status")) || paid != "paid".equals(text(bill, "status"))) continue;
            JsonObject item = new JsonObject();
            copy(bill, "id", item, "invoice_id");
            copy(bill, "room_number", item, "room_number");
            copy(bill, "rent_type", item, "room_rent_type");
            copy(bill, "tenant_name", item, "tenant_name");
            copy(bill, "tenant_remindered", item, "tenant_remindered");
            copy(bill, "amount", item, paid ? "invoice_paid_amount" : "invoice_calculated_amount");
            copy(bill, paid ? "paid_at" : "scheduled_date", item, paid ? "invoice_paid_at" : "invoice_scheduled_date");
            billLabels(bill, item);
            // The paid filter's filter_type (PaidBillingFilterBottomDialog): "processed" is paid through the app and not
            // yet paid out, "not_in_mamipay" paid outside it, "transferred" paid out (the stand-in pays out no bill).
            String filterType = call.query.getOrDefault("filter_type", "");
            boolean viaApp = Store.asBoolean(item.get("from_mamipay"));
            if (paid && ("processed".equals(filterType) && !viaApp || "not_in_mamipay".equals(filterType) && viaApp
                    || "transferred".equals(filterType))) continue;
            list.add(item);
        }
        JsonObject data = field("billings", list);
        data.addProperty("total", list.size());
        data.addProperty("offset", 0);
        data.addProperty("limit", list.size());
        return ok(field("data", data));
    }

    private Reply reportBills(Call call, Map<String, String> p) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        boolean paid = "paid".equals(call.query.get("status"));
        String month = p.get("year") + "-" + String.format("%02d", Integer.parseInt(p.get("month")));
        String[] names = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober",
            "November", "Desember"};
        java.util.TreeSet<String> months = new java.util.TreeSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject bill : store.collection("bills")) {
            if (!kosIds.contains(text(bill, "room_id")) || !p.get("room").equals(text(bill, "room_id"))) continue;
            months.add(text(bill, "scheduled_date").substring(0, 7));
            if (!text(bill, "scheduled_date").startsWith(month) || paid != "paid".equals(text(bill, "status"))) continue;
            JsonObject contract = store.find("contracts", "id", text(bill, "contract_id"));
            JsonObject item = new JsonObject();
            copy(bill, "id", item, "id");
            // The due day in words, as the row shows it (PaymentReportAdapter).
            item.addProperty("scheduled_date", java.time.LocalDate.parse(text(bill, "scheduled_date").substring(0, 10))
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", new java.util.Locale("id"))));
            copy(bill, "amount", item, "amount");
            copy(bill, "tenant_name", item, "name");
            copy(bill, "tenant_name", item, "tenant_name");
            copy(bill, "status", item, "payment_status");
            item.addProperty("payment_status_formatted", paid ? "Lunas" : "Belum Dibayar");
            copy(bill, "contract_id", item, "contract_id");
            copy(bill, "room_number", item, "room_number");
            if (contract != null) {
                copy(contract, "tenant_id", item, "tenant_id");
                copy(contract, "end_date", item, "rent_end_date");
            }
            JsonObject rent = new JsonObject();
            copy(bill, "id", rent, "id");
            rent.addProperty("name", "Harga Sewa");
            copy(bill, "amount", rent, "amount");
            rent.addProperty("original_type", "price");
            JsonArray main = new JsonArray();
            main.add(rent);
            JsonObject costs = field("main_cost", main);
            costs.add("fixed_cost", new JsonArray());
            costs.add("other_cost", new JsonArray());
            item.add("total_components", costs);
            list.add(item);
        }
        JsonArray available = new JsonArray();
        for (String m : months) {
            int number = Integer.parseInt(m.substring(5));
            JsonObject time = new JsonObject();
            time.addProperty("month_value", number);
            time.addProperty("year_value", Integer.parseInt(m.substring(0, 4)));
            time.addProperty("month_year", names[number - 1] + "/" + m.substring(0, 4));
            available.add(time);
        }
        JsonObject body = field("data", list);
        body.add("available_report", available);
        return ok(body);
    }

    private Reply remindBill(String id) {
        JsonObject bill = store.find("bills", "id", id);
        if (bill == null) return fail(200, 404, "Tagihan tidak ditemukan");
        bill.addProperty("tenant_remindered", true);
        Reply reply = ok(new JsonObject());
        reply.message = "Pengingat berhasil dikirim";
        return reply;
    }

    private Reply paidSummary(Call call, Map<String, String> p) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        String period = p.get("period");
        String month = period.substring(0, 4) + "-" + String.format("%02d", Integer.parseInt(period.substring(4)));
        long amount = 0;
        int count = 0;
        int outside = 0;
        for (JsonObject bill : store.collection("bills")) {
            String roomId = text(bill, "room_id");
            if (!kosIds.contains(roomId) || !"0".equals(p.get("room")) && !p.get("room").equals(roomId)) continue;
            if (!text(bill, "scheduled_date").startsWith(month) || !"paid".equals(text(bill, "status"))) continue;
            count++;
            amount += Store.asLong(bill.get("amount"));
            if (!Store.asBoolean(bill.get("from_mamipay"))) outside++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        data.addProperty("amount_disbursed", 0);
        data.addProperty("total_count", count);
        data.addProperty("outside_mamipay_count", outside);
        return ok(field("data", data));
    }

    private Reply income(Call call, String room) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        int year = (int) number(new JsonObject(), "", call.query.get("year"), 0);
        int month = (int) number(new JsonObject(), "", call.query.get("month"), 0);
        int semester = (int) number(new JsonObject(), "", call.query.get("semester"), 0);
        long total = 0;
        for (JsonObject bill : store.collection("bills")) {
            String paidAt = text(bill, "paid_at");
            if (!"paid".equals(text(bill, "status")) || paidAt == null || !kosIds.contains(text(bill, "room_id"))) continue;
            if (room != null && !room.equals(text(bill, "room_id"))) continue;
            int paidMonth = Integer.parseInt(paidAt.substring(5, 7));
            if (year > 0 && year != Integer.parseInt(paidAt.substring(0, 4))) continue;
            if (semester > 0 ? (paidMonth - 1) / 6 + 1 != semester : month > 0 && month != paidMonth) continue;
            total += Store.asLong(bill.get("amount"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total_amount", total);
        body.addProperty("total_expense", 0);
        // A kos's totals come in "data" (KosIncomeResponse); the owner's at the top (IncomeResponse).
        return room == null ? ok(body) : ok(field("data", body));
    }

    private Reply financialReportCheck(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        JsonObject request = call.bodyObject();
        String room = text(request, "song_id");
        int year = (int) number(request, "year", null, 0);
        int time = (int) number(request, "time", null, 0);
        boolean semester = "semester".equals(text(request, "time_type"));
        long total = 0;
        for (JsonObject bill : store.collection("bills")) {
            String paidAt = text(bill, "paid_at");
            if (!"paid".equals(text(bill, "status")) || paidAt == null || room == null || !kosIds.contains(room)) continue;
            if (!room.equals(text(bill, "room_id")) || year != Integer.parseInt(paidAt.substring(0, 4))) continue;
            int paidMonth = Integer.parseInt(paidAt.substring(5, 7));
            if (semester ? (paidMonth - 1) / 6 + 1 != time : paidMonth != time) continue;
            total += Store.asLong(bill.get("amount"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_of_income", total);
        data.addProperty("total_of_expense", 0);
        data.addProperty("is_empty", total == 0);
        return ok(field("data", data));
    }

    private Reply kosIncomeList(Call call, String room) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : store.collection("bills")) {
            if ("paid".equals(text(bill, "status")) && kosIds.contains(room) && room.equals(text(bill, "room_id"))) bills.add(bill);
        }
        bills.sort((a, b) -> String.valueOf(text(b, "paid_at")).compareTo(String.valueOf(text(a, "paid_at"))));
        JsonArray data = new JsonArray();
        for (JsonObject bill : bills) {
            JsonObject item = new JsonObject();
            item.addProperty("title", "Pembayaran sewa");
            item.addProperty("total_amount", String.valueOf(Store.asLong(bill.get("amount"))));
            item.addProperty("type", text(bill, "rent_type"));
            item.addProperty("tenant_name", text(bill, "tenant_name"));
            item.addProperty("room_name", text(bill, "room_number"));
            data.add(item);
        }
        return ok(field("data", data));
    }

    private Reply kosExpenseList(Call call, String room) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        JsonArray data = new JsonArray();
        for (JsonObject expense : store.collection("kos_expenses")) {
            if (kosIds.contains(room) && room.equals(text(expense, "room_id"))) data.add(expense);
        }
        return ok(field("data", data));
    }

    private Reply incomeKosList(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        String keyword = call.query.getOrDefault("keyword", "").toLowerCase();
        String[] genders = {"campur", "putra", "putri"};
        int offset = (int) number(new JsonObject(), "", call.query.get("offset"), 0);
        int limit = (int) number(new JsonObject(), "", call.query.get("limit"), Integer.MAX_VALUE);
        int index = 0;
        JsonArray data = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            String name = text(kos, "room-title");
            if (!kosIds.contains(text(kos, "_id")) || name == null || !name.toLowerCase().contains(keyword)) continue;
            if (index++ < offset || data.size() >= limit) continue;
            long total = 0;
            for (JsonObject bill : store.collection("bills")) {
                if ("paid".equals(text(bill, "status")) && text(kos, "_id").equals(text(bill, "room_id"))) total += Store.asLong(bill.get("amount"));
            }
            JsonObject room = new JsonObject();
            room.addProperty("id", Store.asLong(kos.get("_id")));
            room.addProperty("name", name);
            room.addProperty("address", text(kos, "address"));
            int gender = (int) Store.asLong(kos.get("gender"));
            room.addProperty("gender", gender >= 0 && gender < genders.length ? genders[gender] : null);
            room.addProperty("room_available", Store.asLong(kos.get("available_room")));
            room.addProperty("price_monthly", Store.asLong(kos.get("price_monthly")));
            if (kos.has("photo_url")) room.addProperty("image", text(kos.getAsJsonObject("photo_url"), "medium"));
            JsonObject item = new JsonObject();
            item.addProperty("total_amount", total);
            item.add("room", room);
            data.add(item);
        }
        return ok(field("data", data));
    }

    /** A field of the body under its snake-case or camel-case name. */
    private static String either(JsonObject body, String snake, String camel) {
        return text(body, snake) != null ? text(body, snake) : text(body, camel);
    }

    /** A kept apartment unit's list title and cover photo, as the owner's apartment tab reads them. */
    private void titleAndCover(JsonObject apartment) {
        apartment.addProperty("room-title", text(apartment, "unit_name"));
        JsonElement photos = apartment.get("photos");
        JsonObject cover = photos != null && photos.isJsonObject() && photos.getAsJsonObject().has("cover")
            ? store.find("media", "id", Store.asString(photos.getAsJsonObject().get("cover"))) : null;
        if (cover != null) apartment.add("photo_url", cover.get("urls").deepCopy());
    }

    /**
     * The wallet of the caller; a Volley call may carry no token (its signature needs the app's own key), and then
     * the stand-in's one wallet answers.
     */
    private JsonObject wallet(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user != null) return store.find("mamipay_wallets", "user_id", Store.asString(user.get("id")));
        List<JsonObject> wallets = store.collection("mamipay_wallets");
        return wallets.isEmpty() ? null : wallets.get(0);
    }

    private Reply setPin(Call call, boolean change) {
        JsonObject in = call.bodyObject();
        JsonObject wallet = wallet(call);
        if (change && (wallet == null || !text(wallet, "pin").equals(either(in, "pin_latest", "pinLatest")))) {
            return fail(200, 400, "PIN lama salah");
        }
        if ((in.has("pin_confirm") || in.has("pinConfirm"))
                && !String.valueOf(text(in, "pin")).equals(either(in, "pin_confirm", "pinConfirm"))) {
            return fail(200, 400, "PIN tidak sama");
        }
        if (wallet == null) {
            wallet = new JsonObject();
            JsonObject user = store.userOfToken(call.token);
            if (user != null) wallet.add("user_id", user.get("id"));
            store.add("mamipay_wallets", wallet);
        }
        if (text(in, "pin") != null) wallet.addProperty("pin", text(in, "pin"));
        return ok(new JsonObject());
    }

    private Reply mamiPayBalance(Call call) {
        if (!store.records(call.key).isEmpty()) return recordOrReplay(call);
        JsonObject wallet = wallet(call);
        JsonObject data = new JsonObject();
        data.addProperty("amount", wallet != null && wallet.has("balance") ? wallet.get("balance").getAsLong() : 0L);
        data.addProperty("is_bank", !store.collection("bank_accounts").isEmpty());
        return ok(field("data", data));
    }

    private Reply checkPin(Call call) {
        JsonObject wallet = wallet(call);
        if (wallet == null || !String.valueOf(text(wallet, "pin")).equals(text(call.bodyObject(), "pin"))) {
            return fail(200, 400, "PIN salah");
        }
        return ok(new JsonObject());
    }

    private Reply registerMamiPay(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        if (isBlank(text(in, "bank_account_number")) || store.find("banks", "key", text(in, "bank_name")) == null) {
            return fail(200, 400, "Data rekening tidak lengkap");
        }
        JsonObject account = new JsonObject();
        for (String name : new String[] {"name", "bank_name", "bank_account_number", "bank_account_owner"}) {
            copy(in, name, account, name);
        }
        user.add("mamipay", account);
        user.getAsJsonObject("membership").addProperty("is_mamipay_user", true);
        JsonObject body = field("user", publicUser(user));
        body.add("messages", account.deepCopy());
        return ok(body);
    }

    private Reply billDetail(Call call, String id) {
        JsonObject bill = store.find("bills", "id", id);
        if (bill == null) return fail(200, 404, "Tagihan tidak ditemukan");
        JsonObject data = new JsonObject();
        copy(bill, "id", data, "invoice_id");
        copy(bill, "contract_id", data, "contract_id");
        copy(bill, "status", data, "invoice_status");
        copy(bill, "amount", data, "base_amount");
        copy(bill, "scheduled_date", data, "invoice_scheduled_date");
        if ("paid".equals(text(bill, "status"))) copy(bill, "amount", data, "invoice_paid_amount");
        // Paid through the app, the amount is still to be paid out to the owner (paid outside, the owner holds it already).
        if ("paid".equals(text(bill, "status")) && Store.asBoolean(bill.get("from_mamipay"))) copy(bill, "amount", data, "invoice_disburse_amount");
        copy(bill, "paid_at", data, "invoice_paid_at");
        copy(bill, "room_number", data, "room_number");
        copy(bill, "rent_type", data, "room_rent_type");
        copy(bill, "tenant_name", data, "tenant_name");
        billLabels(bill, data);
        // Its additional costs (editBillCosts), which the bill's amount to pay includes.
        JsonArray costs = new JsonArray();
        long total = Store.asLong(bill.get("amount"));
        for (JsonObject cost : store.collection("bill_costs")) {
            if (!text(bill, "id").equals(text(cost, "bill_id"))) continue;
            JsonObject item = cost.deepCopy();
            item.add("cost_id", cost.get("id"));
            costs.add(item);
            total += Store.asLong(cost.get("cost_amount"));
        }
        data.add("additional_costs", costs);
        data.addProperty("invoice_calculated_amount", total);
        // The owner's payout account (kept by the MamiPay registration).
        JsonObject owner = store.userOfToken(call.token);
        if (owner != null && owner.has("mamipay")) {
            JsonObject account = owner.getAsJsonObject("mamipay");
            copy(account, "bank_name", data, "owner_bank_name");
            copy(account, "bank_account_number", data, "owner_bank_account_number");
            copy(account, "bank_account_owner", data, "owner_bank_account_name");
        }
        return ok(field("data", data));
    }

    private Reply marketState(String id, String key, boolean value) {
        JsonObject market = store.find("markets", "_id", id);
        if (market == null) return fail(200, 404, "Product not found");
        market.addProperty(key, value);
        // A sold listing names its availability, which the detail reads as sold (MarketEntity.availability).
        if ("is_sold_out".equals(key) && value) market.addProperty("availability", "Terjual");
        else if ("is_sold_out".equals(key)) market.remove("availability");
        return ok(new JsonObject());
    }

    private Reply payBill(String id) {
        JsonObject bill = store.find("bills", "id", id);
        if (bill == null) return fail(200, 404, "Tagihan tidak ditemukan");
        bill.addProperty("status", "paid");
        bill.addProperty("paid_at", now());
        bill.addProperty("from_mamipay", false);
        return ok(new JsonObject());
    }

    private Reply editBillAmount(Call call, String id) {
        JsonObject bill = store.find("bills", "id", id);
        if (bill == null || !"unpaid".equals(text(bill, "status"))) return fail(200, 404, "Tagihan tidak ditemukan");
        copy(call.bodyObject(), "amount", bill, "amount");
        // The editor's "applies to the next bills" (EditBaseKostPriceModel.applyAll): the contract's later unpaid bills too.
        if (Store.asBoolean(call.bodyObject().get("apply_all"))) {
            for (JsonObject later : store.collection("bills")) {
                if (text(bill, "contract_id").equals(text(later, "contract_id")) && "unpaid".equals(text(later, "status"))
                        && text(later, "scheduled_date").compareTo(text(bill, "scheduled_date")) > 0) copy(call.bodyObject(), "amount", later, "amount");
            }
        }
        return ok(new JsonObject());
    }

    /** Each cost of the request (EditAdditionalModel) is kept under its bill in "bill_costs"; a deleted one is dropped. */
    private Reply editBillCosts(Call call) {
        JsonObject body = call.bodyObject();
        JsonObject bill = store.find("bills", "id", text(body, "invoice_id"));
        if (bill == null || !"unpaid".equals(text(bill, "status"))) return fail(200, 404, "Tagihan tidak ditemukan");
        JsonElement costs = body.get("costs");
        for (JsonElement element : costs != null && costs.isJsonArray() ? costs.getAsJsonArray() : new JsonArray()) {
            JsonObject cost = element.getAsJsonObject();
            JsonObject kept = store.find("bill_costs", "id", text(cost, "cost_id"));
            if (Store.asBoolean(cost.get("is_deleted"))) {
                if (kept != null) store.remove("bill_costs", kept);
                continue;
            }
            if (kept == null) kept = store.add("bill_costs", new JsonObject());
            kept.add("bill_id", bill.get("id"));
            copy(cost, "cost_title", kept, "cost_name");
            copy(cost, "cost_value", kept, "cost_amount");
            copy(cost, "cost_type", kept, "cost_type");
        }
        return ok(new JsonObject());
    }

    // Points and rewards. A user's balance is its "point"; "point_history" and "redeems" name
    // their user by user_id.

    private Reply ownerLoyalty(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject data = new JsonObject();
        data.add("id", user.get("id"));
        data.add("user_id", user.get("id"));
        copy(user, "name", data, "user_name");
        copy(user, "phone_number", data, "user_phone");
        int rooms = 0;
        for (JsonObject kos : store.collection("kos")) if (Store.asString(user.get("id")).equals(text(kos, "owner_id"))) rooms++;
        data.addProperty("total_listed_room", rooms);
        data.addProperty("total_points", Store.asLong(user.get("point")));
        data.addProperty("next_total_points", Store.asLong(user.get("point")));
        // Its steps by points, and its bookings, paid invoices and reviews (the seed's and the kept ones) counted on the
        // kos it owns; a stage's label names its kind (DetailLoyaltyObserver sorts the statistics by it).
        long points = Store.asLong(user.get("point"));
        JsonArray progress = new JsonArray();
        for (long milestone : new long[]{500, 1000, 2000}) {
            JsonObject step = new JsonObject();
            step.addProperty("step", progress.size() + 1);
            step.addProperty("label", milestone + " Loyalty");
            step.addProperty("is_active", points >= milestone);
            step.addProperty("milestone", milestone);
            progress.add(step);
        }
        data.add("progress", progress);
        Set<String> own = ownerKos(call);
        if (own == null) own = Set.of();
        long bookings = 0, invoices = 0, reviews = 0;
        for (JsonObject booking : store.collection("bookings")) if (own.contains(text(booking, "room_id"))) bookings++;
        for (JsonObject bill : store.collection("bills")) if (own.contains(text(bill, "room_id")) && "paid".equals(text(bill, "status"))) invoices++;
        for (String id : own) reviews += Math.max(Store.asLong(store.find("kos", "_id", id).get("review_count")),
                store.collection("reviews").stream().filter(r -> id.equals(text(r, "room_id"))).count());
        JsonArray statistics = new JsonArray();
        String[] kinds = {"Booking", "Invoice", "Review"};
        long[] counts = {bookings, invoices, reviews};
        for (int i = 0; i < kinds.length; i++) {
            JsonObject statistic = new JsonObject();
            statistic.addProperty("total", counts[i]);
            statistic.addProperty("loyalty", counts[i]);
            JsonArray stages = new JsonArray();
            for (long milestone : new long[]{1, 5, 10}) {
                JsonObject stage = new JsonObject();
                stage.addProperty("label", milestone + " " + kinds[i]);
                stage.addProperty("active", counts[i] >= milestone);
                stages.add(stage);
            }
            statistic.add("stages", stages);
            statistics.add(statistic);
        }
        data.add("statistics", statistics);
        return ok(field("data", data));
    }

    private JsonElement userValue(Call call, String name) {
        JsonObject user = store.userOfToken(call.token);
        return user == null || !user.has(name) ? JsonNull.INSTANCE : user.get(name).deepCopy();
    }

    /** The user's items of a collection, newest first, of the kind in the query's filter (all: every kind). */
    private Reply ofUser(Call call, String collection, String filter) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        String kind = call.query.getOrDefault(filter, "all");
        JsonArray list = new JsonArray();
        for (JsonObject item : store.collection(collection)) {
            if (!Store.asString(user.get("id")).equals(text(item, "user_id"))) continue;
            if (kind.equals("all") || kind.isEmpty() || kind.equals(text(item, "status")) || kind.equals(text(item, "type"))) list.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        JsonObject body = field("data", newestFirst);
        body.addProperty("has_next", false);
        body.addProperty("current_page", 1);
        return ok(body);
    }

    /** The caller's active vouchers as BookingVoucherEntity (type and amount from discount_type/_amount); with a code, that one. */
    private Reply bookingVouchers(Call call, String code) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject voucher : store.collection("vouchers")) {
            if (!Store.asString(user.get("id")).equals(text(voucher, "user_id")) || Store.asBoolean(voucher.get("used"))) continue;
            if (String.valueOf(text(voucher, "end_date")).compareTo(today) < 0) continue;
            if (code != null && !code.equalsIgnoreCase(text(voucher, "code"))) continue;
            JsonObject item = new JsonObject();
            for (String name : new String[] {"id", "title", "code", "end_date"}) item.add(name, voucher.get(name));
            item.add("type", voucher.get("discount_type"));
            item.add("amount", voucher.get("discount_amount"));
            list.add(item);
        }
        if (code == null) return ok(field("data", list));
        // A code that can't be used is refused in the answer (status false and its message), which the page shows.
        if (list.size() == 0) return fail(200, 400, "Kode voucher tidak dapat digunakan.");
        return ok(field("data", list.get(0)));
    }

    private Reply vouchers(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        String type = call.query.getOrDefault("type", "available");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject voucher : store.collection("vouchers")) {
            if (!Store.asString(user.get("id")).equals(text(voucher, "user_id"))) continue;
            if (!String.valueOf(call.query.get("product_type")).equals(String.valueOf(voucher.has("product_type") ? text(voucher, "product_type") : null))) continue;
            String status = Store.asBoolean(voucher.get("used")) ? "used" : String.valueOf(text(voucher, "end_date")).compareTo(today) < 0 ? "expired" : "active";
            // An empty type (the partner list) takes every status.
            if (!type.isEmpty() && !status.equals(type.equals("available") ? "active" : type)) continue;
            JsonObject item = voucher.deepCopy();
            item.addProperty("status_voucher", status);
            list.add(item);
        }
        JsonObject body = field("data", list);
        body.addProperty("has_next", false);
        body.addProperty("current_page", 1);
        return ok(body);
    }

    private Reply goldPlusSubmission(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject submission = new JsonObject();
        submission.addProperty("user_id", Store.asString(user.get("id")));
        submission.add("listing_ids", in.has("listing_ids") ? in.get("listing_ids") : new JsonArray());
        submission.addProperty("created_at", now());
        store.add("gp_submissions", submission);
        JsonObject invoice = new JsonObject();
        invoice.add("user_id", user.get("id"));
        invoice.addProperty("invoice_id", "GP-" + Store.asString(submission.get("id")));
        // The bill names the registered package and charges its price, as the subscription's invoice does.
        JsonObject pkg = store.find("goldplus_packages", "code", text(in, "code"));
        invoice.addProperty("name", pkg != null ? text(pkg, "name") : "GoldPlus " + String.valueOf(text(in, "code")));
        if (pkg != null) invoice.add("amount", pkg.get("price"));
        invoice.addProperty("package_label", String.valueOf(text(in, "code")));
        invoice.addProperty("status", "unpaid");
        invoice.addProperty("expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000)));
        // Its due date (formattedDueDate reads "due_date", yyyy-MM-dd): the day it expires.
        invoice.addProperty("due_date", text(invoice, "expired_at").substring(0, 10));
        store.add("gp_invoices", invoice);
        submission.addProperty("id", Store.asString(submission.get("id")));
        return ok(field("submission", submission.deepCopy()));
    }

    private Reply goldPlusBill(Call call, String id, boolean order) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject invoice = store.find("gp_invoices", "invoice_id", id);
        // The GoldPlus status names a waiting bill by its record's id (GoldPlusMembershipEntity.invoiceId is a number).
        if (invoice == null) invoice = store.find("gp_invoices", "id", id);
        if (invoice == null || !Store.asString(user.get("id")).equals(text(invoice, "user_id"))) return fail(200, 404, "Tagihan tidak ditemukan");
        String amount = invoice.has("amount") ? Store.asString(invoice.get("amount")) : "0";
        JsonObject data = new JsonObject();
        if (!order) {
            data.addProperty("id", id);
            copy(invoice, "status", data, "status");
            data.addProperty("invoice_number", id);
            data.addProperty("amount", amount);
            data.addProperty("order_total_amount", amount);
            data.addProperty("order_detail_url", "https://pay.rentalhome.example/order/" + id);
            return ok(field("data", data));
        }
        JsonObject pkg = store.find("goldplus_packages", "code", text(invoice, "package_label"));
        JsonObject info = new JsonObject();
        info.addProperty("package_name", pkg != null ? text(pkg, "name") : text(invoice, "name"));
        info.addProperty("package_label", pkg != null ? text(pkg, "description") : null);
        info.addProperty("package_label_short", text(invoice, "name"));
        info.addProperty("package_price", invoice.has("package_price") ? Store.asString(invoice.get("package_price")) : amount);
        data.addProperty("order_id", id);
        data.addProperty("order_name", text(invoice, "name"));
        data.addProperty("order_time_label", "Jatuh tempo");
        // Shown as it comes (GPDetailBillingActivity dueDateTextView): the expiry as a date and time.
        try {
            Date expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(invoice, "expired_at"));
            data.addProperty("order_time_value", new SimpleDateFormat("dd MMM yyyy, HH:mm", new java.util.Locale("id")).format(expiry));
        } catch (java.text.ParseException | NullPointerException e) {
            copy(invoice, "expired_at", data, "order_time_value");
        }
        copy(invoice, "expired_at", data, "expiry_time");
        // The bill's lines besides the package (GPOrderDetailModel.components: the MamiAds add-on).
        copy(invoice, "components", data, "components");
        data.add("package", info);
        return ok(field("data", data));
    }

    private Reply goldPlusBillingSummary(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        int unpaid = 0;
        for (JsonObject invoice : store.collection("gp_invoices")) {
            if (Store.asString(user.get("id")).equals(text(invoice, "user_id")) && !"paid".equals(text(invoice, "status"))) unpaid++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("unpaid_invoices", unpaid);
        return ok(field("data", data));
    }

    private Reply goldPlusBills(Call call, String status) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray list = new JsonArray();
        // One page: a later page is empty, so the list stops there.
        if ("1".equals(call.query.getOrDefault("page", "1"))) {
            // Newest first, as a bill history lists them: a bill just ordered heads the list.
            List<JsonObject> invoices = new ArrayList<>(store.collection("gp_invoices"));
            java.util.Collections.reverse(invoices);
            for (JsonObject invoice : invoices) {
                if (!Store.asString(user.get("id")).equals(text(invoice, "user_id"))) continue;
                if ("pending".equals(status) == "paid".equals(text(invoice, "status"))) continue;
                list.add(invoice);
            }
        }
        return ok(field("history", list));
    }

    private Reply mamiAdsRooms(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray rooms = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            if ("1".equals(call.query.get("is_premium")) && !Store.asBoolean(kos.get("is_promoted"))) continue;
            JsonObject room = new JsonObject();
            room.addProperty("id", Store.asLong(kos.get("_id")));
            room.addProperty("name", text(kos, "room-title"));
            // The kos's type, as the kos row and the budget screen show it (seed "gender": 0 campur, 1 putra, 2 putri).
            int gender = (int) Store.asLong(kos.get("gender"));
            room.addProperty("unit_type", gender >= 0 && gender < 3 ? new String[] {"Kos Campur", "Kos Putra", "Kos Putri"}[gender] : null);
            room.add("photo_url", kos.get("photo_url"));
            room.addProperty("is_promoted", Store.asBoolean(kos.get("is_promoted")));
            room.addProperty("toggle_button_status", Store.asBoolean(kos.get("is_promoted")));
            room.addProperty("available_room", Store.asLong(kos.get("available_room")));
            if (kos.has("premium_promote")) room.add("premium_promote", kos.get("premium_promote").deepCopy());
            // The row's server wording (PropertyMamiAdsEntity): the ad's state, the budget with the app's {daily_used} and
            // {daily_budget} keys, and the kos's ad clicks of the last 7 days.
            long weekly = 0;
            for (long c : adsClicks(Set.of(text(kos, "_id")), "7").values()) weekly += c;
            room.addProperty("total_click_weekly", weekly);
            room.addProperty("statistic_message", weekly + " klik dalam 7 hari terakhir");
            room.addProperty("ad_position_message", Store.asBoolean(kos.get("is_promoted")) ? "Posisi iklan naik" : "Klik tombol untuk mengaktifkan");
            boolean daily = kos.has("premium_promote") && "daily".equals(text(kos.getAsJsonObject("premium_promote"), "type"));
            room.addProperty("balance_allocation_message", daily ? "Terpakai {daily_used} dari {daily_budget} per hari" : "Terpakai {daily_used} hari ini, sampai saldo habis");
            rooms.add(room);
        }
        JsonObject body = field("rooms", rooms);
        body.addProperty("total", rooms.size());
        body.addProperty("page", 1);
        body.addProperty("has-more", false);
        return ok(body);
    }

    private Reply activeProperties(Call call, String type) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray rooms = new JsonArray();
        for (JsonObject kos : store.collection("apartment".equals(type) ? "apartments" : "kos")) {
            if (!text(user, "id").equals(text(kos, "owner_id"))) continue;
            JsonObject room = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            copy(kos, "apartment_project_id", room, "apartment_project_id");
            copy(kos, "room-title", room, "room_title");
            for (String name : new String[] {"address", "gender", "photo_url"}) copy(kos, name, room, name);
            room.addProperty("is_promoted", Store.asBoolean(kos.get("is_promoted")));
            room.addProperty("view_total", store.collection("visits").stream().filter(v -> text(kos, "_id").equals(text(v, "kos_id"))).count());
            room.addProperty("click_count", store.collection("calls").stream().filter(c -> text(kos, "_id").equals(text(c, "room_id"))).count());
            room.addProperty("saldo_available", user.has("mamiads_balance") ? Store.asLong(user.get("mamiads_balance")) : 0);
            JsonObject promo = store.find("promotions", "song_id", text(kos, "_id"));
            if (promo != null) copy(promo, "title", room, "promotion");
            rooms.add(room);
        }
        JsonObject body = field("rooms", rooms);
        body.addProperty("has-more", false);
        return ok(body);
    }

    private Reply propertyCompare(String kosId) {
        JsonObject kos = store.find("kos", "_id", kosId);
        if (kos == null) return fail(200, 404, "Kos tidak ditemukan");
        List<JsonObject> area = new ArrayList<>();
        for (JsonObject other : store.collection("kos")) {
            if (java.util.Objects.equals(text(kos, "area_city"), text(other, "area_city"))) area.add(other);
        }
        JsonArray prices = new JsonArray();
        for (String type : new String[] {"daily", "weekly", "monthly", "quarterly", "semiannually", "yearly"}) {
            java.util.LongSummaryStatistics stats = area.stream().filter(k -> k.has("price_" + type))
                    .mapToLong(k -> Store.asLong(k.get("price_" + type))).summaryStatistics();
            if (stats.getCount() == 0) continue;
            JsonObject price = field("type", new JsonPrimitive(type));
            price.addProperty("average", stats.getAverage());
            price.addProperty("min", stats.getMin());
            price.addProperty("max", stats.getMax());
            prices.add(price);
        }
        JsonArray nearby = new JsonArray();
        for (JsonObject other : area) if (!kosId.equals(text(other, "_id"))) nearby.add(other.deepCopy());
        long views = store.collection("visits").stream().filter(v -> area.stream().anyMatch(k -> text(k, "_id").equals(text(v, "kos_id")))).count();
        JsonObject search = field("date", new JsonPrimitive(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM-yyyy"))));
        search.addProperty("value", views);
        JsonObject stats = field("min", new JsonPrimitive("0"));
        stats.addProperty("max", String.valueOf(views));
        JsonObject result = field("data_price", prices);
        result.add("nearby_property", nearby);
        result.addProperty("nearby_property_count", nearby.size());
        result.add("property_search", Store.array(List.of(search)));
        result.add("property_search_stats", stats);
        return ok(field("result", result));
    }

    private Reply ownerPromotion(Call call, String kosId) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject kos = store.find("kos", "_id", kosId);
        if (kos == null || !Store.asString(user.get("id")).equals(text(kos, "owner_id"))) return fail(404, 404, "Kos tidak ditemukan");
        JsonObject promo = store.find("promotions", "song_id", kosId);
        if ("POST".equals(call.method)) {
            if (promo != null) store.remove("promotions", promo);
            promo = call.bodyObject().deepCopy();
            promo.remove("id");
            store.add("promotions", promo);
            return ok(field("promo", new JsonPrimitive(true)));
        }
        return ok(field("promo", promo == null ? JsonNull.INSTANCE : promo.deepCopy()));
    }

    private Reply ownerRoomTypes(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray types = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            if (text(kos, "_id").equals(call.query.get("exclude_id"))) continue;
            JsonObject type = new JsonObject();
            type.addProperty("id", Store.asLong(kos.get("_id")));
            type.addProperty("name", text(kos, "room-title"));
            type.add("photo_url", kos.get("photo_url"));
            type.addProperty("total_room", Store.asLong(kos.get("room_count")));
            type.addProperty("price", Store.asLong(kos.get("price_monthly")));
            type.addProperty("price_period", "bulan");
            // The waiting list's room picker (RoomsWaitingListDataSource, OwnerRoomTypeModel.totalWaitingList).
            type.addProperty("total_waiting_list",
                    store.collection("waiting_lists").stream().filter(w -> text(kos, "_id").equals(text(w, "kos_id"))).count());
            JsonObject subdistrict = new JsonObject();
            subdistrict.addProperty("id", text(kos, "subdistrict"));
            subdistrict.addProperty("name", text(kos, "subdistrict"));
            type.add("subdistrict", subdistrict);
            JsonObject prime = store.find("prime_orders", "room_type_id", text(kos, "_id"));
            type.addProperty("has_available_room", Store.asLong(kos.get("available_room")) > 0);
            type.addProperty("has_available_prime_slot", true);
            type.addProperty("has_unpaid_prime_invoice", prime != null && !"paid".equals(text(prime, "status")));
            type.addProperty("is_active_prime", prime != null && "paid".equals(text(prime, "status")));
            type.addProperty("is_primeable", prime == null && Store.asLong(kos.get("available_room")) > 0);
            types.add(type);
        }
        return ok(field("room_types", types));
    }

    private Reply redeemReward(Call call, String id) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject reward = store.find("rewards", "id", id);
        if (reward == null) return fail(200, 404, "Hadiah tidak ditemukan");
        long cost = Store.asLong(reward.get("redeem_value"));
        long point = Store.asLong(user.get("point"));
        if (point < cost) return fail(200, 422, "Poin tidak cukup");
        user.addProperty("point", point - cost);
        JsonObject redeem = new JsonObject();
        redeem.add("user_id", user.get("id"));
        redeem.addProperty("status", "onprocess");
        redeem.addProperty("name", text(reward, "name"));
        redeem.add("reward", reward.deepCopy());
        JsonObject step = new JsonObject();
        step.addProperty("date", now());
        step.addProperty("status", "onprocess");
        JsonArray history = new JsonArray();
        history.add(step);
        redeem.add("history", history);
        store.add("redeems", redeem);
        JsonObject spent = new JsonObject();
        spent.add("user_id", user.get("id"));
        spent.addProperty("date", now());
        spent.addProperty("title", "Tukar poin: " + text(reward, "name"));
        spent.addProperty("value", -cost);
        spent.addProperty("type", "redeem");
        store.add("point_history", spent);
        JsonObject body = new JsonObject();
        body.add("redeem_id", redeem.get("id"));
        return ok(body);
    }

    private Reply submissionKos(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        JsonArray list = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!kosIds.contains(text(kos, "_id"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.asLong(kos.get("_id")));
            item.addProperty("song_id", Store.asLong(kos.get("_id")));
            copy(kos, "room-title", item, "name");
            list.add(item);
        }
        JsonObject body = field("data", list);
        body.add("pagination", new JsonObject());
        return ok(body);
    }

    private Reply submissions(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject submission : store.collection("contract_submissions")) {
            if (!call.query.getOrDefault("designer_id", "").equals(text(submission, "room_id"))) continue;
            if ("waiting".equals(text(submission, "status"))) list.add(submission.deepCopy());
        }
        JsonObject data = field("data", list);
        data.addProperty("total", list.size());
        data.addProperty("has_more", false);
        data.addProperty("current_page", number(new JsonObject(), "", call.query.get("page"), 1));
        return ok(field("data", data));
    }

    private Reply submission(String id) {
        JsonObject submission = store.find("contract_submissions", "id", id);
        if (submission == null) return fail(200, 404, "Data tidak ditemukan");
        // The owner's detail shows the gender as it comes (TenantContractDetailObserver): the tenant's form sends
        // it in English, the detail names it in Indonesian.
        JsonObject data = submission.deepCopy();
        String[][] genders = {{"male", "Laki-laki"}, {"female", "Perempuan"}};
        for (String[] g : genders) if (g[0].equalsIgnoreCase(text(data, "gender"))) data.addProperty("gender", g[1]);
        return ok(field("data", data));
    }

    private Reply rejectSubmission(String id) {
        JsonObject submission = store.find("contract_submissions", "id", id);
        if (submission == null || !"waiting".equals(text(submission, "status"))) return fail(200, 404, "Data tidak ditemukan");
        submission.addProperty("status", "rejected");
        return ok(field("data", submission.deepCopy()));
    }

    /** The submission becomes an active contract of its kos, from today, for its tenant. */
    private Reply acceptSubmission(Call call, String id) {
        JsonObject submission = store.find("contract_submissions", "id", id);
        if (submission == null || !"waiting".equals(text(submission, "status"))) return fail(200, 404, "Data tidak ditemukan");
        submission.addProperty("status", "accepted");
        JsonObject kos = store.find("kos", "_id", text(submission, "room_id"));
        JsonObject contract = new JsonObject();
        contract.addProperty("room_id", Store.asLong(submission.get("room_id")));
        if (kos != null) copy(kos, "room-title", contract, "room_name");
        copy(submission, "tenant_id", contract, "tenant_id");
        copy(submission, "fullname", contract, "tenant_name");
        copy(submission, "phone", contract, "tenant_phone_number");
        copy(submission, "gender", contract, "gender");
        copy(submission, "job", contract, "occupation");
        copy(submission, "room_number", contract, "room_number");
        copy(submission, "original_price", contract, "amount");
        // The owner who agrees to the tenant's revised price (price_type "revised") makes it the contract's amount.
        if ("revised".equals(text(call.bodyObject(), "price_type"))) copy(submission, "revised_price", contract, "amount");
        contract.addProperty("status", "active");
        contract.addProperty("status_label", "Aktif");
        contract.addProperty("start_date", now().substring(0, 10));
        contract.addProperty("duration_unit", "month");
        contract.addProperty("duration", 1);
        store.add("contracts", contract);
        contract.addProperty("code", "KTR" + text(contract, "id"));
        JsonObject data = submission.deepCopy();
        data.add("id", contract.get("id"));
        data.add("contract_id", contract.get("id"));
        return ok(field("data", data));
    }

    private Reply generateContractCode(String id) {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract != null && !contract.has("code")) contract.addProperty("code", "KTR" + id);
        return contractDetail(id);
    }

    private Reply checkInReminder(String id) {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null) return fail(404, 404, "Kontrak tidak ditemukan");
        contract.addProperty("check_in_reminded_at", now());
        return ok(field("message", new JsonPrimitive("Notifikasi check-in telah dikirim ke penyewa.")));
    }

    private Reply contractDetail(String id) {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null) return fail(200, 404, "Kontrak tidak ditemukan");
        JsonObject profile = new JsonObject();
        profile.add("id", contract.get("id"));
        for (String name : new String[] {"tenant_id", "tenant_name", "room_number", "gender", "occupation", "start_date",
                "end_date"}) copy(contract, name, profile, name);
        copy(contract, "tenant_phone_number", profile, "phone_number");
        // The tenant's own data fills what the contract lacks; the gender is named in Indonesian, as the submission's.
        JsonObject tenant = store.find("users", "id", text(contract, "tenant_id"));
        if (tenant != null && !profile.has("gender")) copy(tenant, "gender", profile, "gender");
        if (tenant != null && !profile.has("occupation")) copy(tenant, "job", profile, "occupation");
        if (tenant != null) copy(tenant, "email", profile, "email");
        String[][] genders = {{"male", "Laki-laki"}, {"female", "Perempuan"}};
        for (String[] g : genders) if (g[0].equalsIgnoreCase(text(profile, "gender"))) profile.addProperty("gender", g[1]);
        profile.addProperty("duration", text(contract, "duration") + " Bulan");
        // The end-contract form's date range: from the start to the last checkout date.
        copy(contract, "start_date", profile, "start_date_raw");
        copy(contract, "end_date", profile, "end_date_raw");
        // start_date and end_date are shown as they are ("01 Januari 2026"; FormPaymentFragment parses them so).
        for (String name : new String[] {"start_date", "end_date"}) if (profile.has(name)) profile.addProperty(name, longDate(text(profile, name)));
        JsonObject body = field("contract_profile", profile);
        JsonArray checkouts = new JsonArray();
        if (contract.has("end_date")) checkouts.add(text(contract, "end_date"));
        body.add("nearest_checkout_date_multiple", checkouts);
        copy(contract, "amount", body, "basic_amount");
        // The edit form's stepper and switch (OwnerEditContractViewModel): the duration in periods (up to its limit) and the auto-extension.
        copy(contract, "duration", body, "contract_duration");
        copy(contract, "duration_limit", body, "contract_duration_limit");
        copy(contract, "is_auto_extend", body, "is_auto_extend");
        copy(contract, "status", body, "status_contract");
        copy(contract, "status_label", body, "status_contract_label");
        copy(contract, "code", body, "code");
        copy(contract, "is_claim", body, "is_claim");
        copy(contract, "has_checked_in", body, "has_checked_in");
        // A tenant's extension request, while it waits for the owner's answer.
        JsonElement extension = contract.get("req_extend");
        if (extension != null && extension.isJsonObject() && "pending".equals(text(extension.getAsJsonObject(), "status"))) {
            body.add("req_extend", extension.deepCopy());
        }
        // A tenant's stop request: termination_info, whose request_id the owner's answer names.
        JsonElement stop = contract.get("terminate_request");
        if (stop != null && stop.isJsonObject()) {
            JsonObject info = new JsonObject();
            copy(stop.getAsJsonObject(), "id", info, "request_id");
            copy(contract, "tenant_name", info, "tenant_name");
            copy(contract, "room_number", info, "room_number");
            copy(stop.getAsJsonObject(), "reason", info, "reason");
            copy(stop.getAsJsonObject(), "checkout_date", info, "ended_date");
            copy(stop.getAsJsonObject(), "status", info, "status");
            // The same allow_to_reject as terminateStatus answers (the termination prompt words its caption by it).
            info.addProperty("allow_to_reject", !stop.getAsJsonObject().has("allow_to_reject")
                    || Store.asBoolean(stop.getAsJsonObject().get("allow_to_reject")));
            body.add("termination_info", info);
        }
        // contract_type is the period's word, contract_type_value its key (OwnerContractDetailResponse.KEY_*).
        String unit = contract.has("duration_unit") ? text(contract, "duration_unit") : "month";
        body.addProperty("contract_type", CONTRACT_TYPES.getOrDefault(unit, "Bulanan"));
        body.addProperty("contract_type_value", unit);
        // The tenant detail's payment summary (FragmentPaymentTenantBindingImpl): the contract's total as the
        // tenant's contract answers it (tenantContract), the paid bills' sum, and its billing day (the start date's day).
        long paid = 0;
        for (JsonObject bill : store.collection("bills")) {
            if (!text(contract, "id").equals(text(bill, "contract_id"))) continue;
            if ("paid".equals(text(bill, "status"))) paid += Store.asLong(bill.get("amount"));
        }
        body.addProperty("total_contract_amount", Store.asLong(contract.get("amount")) * Math.max(1, Store.asLong(contract.get("duration"))));
        body.addProperty("total_transferred_amount", paid);
        String start = text(contract, "start_date");
        if (start != null && start.matches("\\d{4}-\\d{2}-\\d{2}.*")) body.addProperty("billing_date", Integer.parseInt(start.substring(8, 10)));
        contractRoom(contract, profile, body);
        return ok(body);
    }

    // Owner properties and rooms

    /**
     * The user of the call's token. A Volley call carries none: its signature key (Constants.CLIENT_API_KEY) is empty,
     * so GITVolleyRequest sends no Authorization; then the user of the session that has one and was made or renewed
     * last (the app's own after its token refresh, though another user's session was made after it), newest first.
     */
    private JsonObject caller(Call call) {
        if (call.token != null) return store.userOfToken(call.token);
        JsonObject session = callerSession();
        return session == null ? null : store.find("users", "id", text(session, "user_id"));
    }

    /** The session of a call without a token (see caller): the one with a user made or renewed last, newest first. */
    private JsonObject callerSession() {
        List<JsonObject> sessions = store.collection("sessions");
        JsonObject caller = null;
        long latest = Long.MIN_VALUE;
        for (int i = sessions.size() - 1; i >= 0; i--) {
            JsonObject user = store.find("users", "id", text(sessions.get(i), "user_id"));
            long renewed = Store.asLong(sessions.get(i).get("device_token_expires"));
            if (user != null && renewed > latest) { caller = sessions.get(i); latest = renewed; }
        }
        return caller;
    }

    /** A kos of the caller (an owner), else null. */
    private JsonObject ownKos(Call call, String id) {
        JsonObject user = caller(call);
        JsonObject kos = store.find("kos", "_id", id);
        return user == null || kos == null || !Store.asString(user.get("id")).equals(text(kos, "owner_id")) ? null : kos;
    }

    /** A kos as the owner's screens read it (OwnerDataKostEntity, OwnerNumberUpdateEntity). */
    private static JsonObject ownerKosEntity(JsonObject kos) {
        JsonObject entity = new JsonObject();
        entity.addProperty("id", Store.asLong(kos.get("_id")));
        entity.addProperty("_id", Store.asLong(kos.get("_id")));
        entity.addProperty("room_title", text(kos, "room-title"));
        entity.addProperty("room_name", text(kos, "room-title"));
        entity.addProperty("address", text(kos, "address"));
        entity.addProperty("gender", text(kos, "gender"));
        // Its type as a word (OwnerDataKostEntity.genderWithoutKosText; seed "gender": 0 campur, 1 putra, 2 putri).
        int gender = (int) Store.asLong(kos.get("gender"));
        entity.addProperty("gender_without_kos_text", gender >= 0 && gender < 3 ? new String[] {"Campur", "Putra", "Putri"}[gender] : null);
        entity.add("photo_url", kos.get("photo_url"));
        String status = kos.has("status_kos") ? text(kos, "status_kos") : "verified";
        entity.addProperty("status_kos", status);
        entity.addProperty("is_verified", "verified".equals(status));
        entity.addProperty("type", "0");
        entity.addProperty("room_count", Store.asLong(kos.get("room_count")));
        entity.addProperty("room_total", Store.asLong(kos.get("room_count")));
        entity.addProperty("available_room", String.valueOf(Store.asLong(kos.get("available_room"))));
        entity.addProperty("room_available", Store.asLong(kos.get("available_room")));
        entity.addProperty("kamar_available", Store.asLong(kos.get("available_room")));
        for (String period : new String[] {"daily", "weekly", "monthly", "yearly"}) {
            entity.addProperty("price_" + period, String.valueOf(Store.asLong(kos.get("price_" + period))));
            entity.addProperty("price_" + period + "_time", String.valueOf(Store.asLong(kos.get("price_" + period))));
        }
        for (String months : new String[] {"3", "6"}) {
            entity.addProperty("price_" + months + "_month", String.valueOf(Store.asLong(kos.get("price_" + months + "_month"))));
        }
        entity.addProperty("review_count", Store.asLong(kos.get("review_count")));
        // Its ads switch (OwnerDataKostEntity.isPromoteActive; owner/mamiads/property/{id}/promote).
        entity.addProperty("is_promote_active", Store.asBoolean(kos.get("is_promoted")));
        return entity;
    }

    private Reply ownerKosList(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        String roomId = call.query.get("room_id");
        JsonArray rooms = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            if (roomId != null && !roomId.equals(text(kos, "_id"))) continue;
            rooms.add(ownerKosEntity(kos));
            // The card's "Daftar Tunggu" count (OwnerDataKostEntity.waitingListCount): the tenants kept on its waiting list.
            rooms.get(rooms.size() - 1).getAsJsonObject().addProperty("waiting_list_count",
                    store.collection("waiting_lists").stream().filter(w -> text(kos, "_id").equals(text(w, "kos_id"))).count());
        }
        JsonObject body = field("rooms", rooms);
        body.addProperty("total", rooms.size());
        body.addProperty("has-more", false);
        // The GoldPlus registration reads them under "data" (GoldPlusSubmissionViewModel, RoomDataEntity).
        body.add("data", field("rooms", rooms.deepCopy()));
        return ok(body);
    }

    private Reply saveKosInformation(Call call, String id) {
        JsonObject user = caller(call);
        JsonObject in = call.bodyObject();
        JsonObject kos = id == null ? new JsonObject() : ownKos(call, id);
        if (user == null || kos == null) return fail(200, 404, "Kos not found");
        if (id == null) {
            kos.addProperty("_id", String.valueOf(store.collection("kos").stream()
                    .mapToLong(k -> Store.asLong(k.get("_id"))).max().orElse(1000) + 1));
            kos.addProperty("owner_id", Store.asString(user.get("id")));
            kos.addProperty("status_kos", "draft");
            store.add("kos", kos);
        }
        JsonObject property = in.has("property") && in.get("property").isJsonObject() ? in.getAsJsonObject("property") : new JsonObject();
        copy(property, "name", kos, "room-title");
        copy(in, "gender", kos, "gender");
        copy(in, "description", kos, "description");
        for (String name : new String[] {"type_name", "list_rules", "building_year", "manager_name", "manager_phone", "remark"}) copy(in, name, kos, name);
        // The kos's named rules (the tenant's detail lists them): each kept id as its item of the seed's rule list.
        if (in.get("list_rules") instanceof JsonArray) {
            JsonObject catalogue = store.seededRead(call.key.substring(0, call.key.indexOf("owner/data/kos/")) + "owner/data/kos/kos-rules");
            JsonArray rules = new JsonArray();
            if (catalogue != null && catalogue.get("data") instanceof JsonArray) for (JsonElement rule : catalogue.getAsJsonArray("data")) {
                if (!in.getAsJsonArray("list_rules").contains(rule.getAsJsonObject().get("id"))) continue;
                JsonObject named = field("id", rule.getAsJsonObject().get("id"));
                named.add("name", rule.getAsJsonObject().get("name"));
                rules.add(named);
            }
            kos.add("rules", rules);
        }
        JsonObject room = in.deepCopy();
        room.addProperty("_id", Store.asLong(kos.get("_id")));
        room.addProperty("name", text(kos, "room-title"));
        JsonObject body = field("room", room);
        body.add("property", property);
        return ok(body);
    }

    private static JsonObject mediaUrls(JsonElement id) {
        String url = "https://static.rentals.example/media/" + Store.asString(id) + ".jpg";
        JsonObject urls = new JsonObject();
        for (String size : new String[] {"real", "small", "medium", "large"}) urls.addProperty(size, url);
        return urls;
    }

    private Reply saveKosStep(Call call, String id, String step) {
        JsonObject kos = ownKos(call, id);
        if (kos == null) return fail(200, 404, "Kos not found");
        JsonObject in = call.bodyObject();
        switch (step) {
            case "address":
                for (String name : new String[] {"address", "latitude", "longitude", "province", "city", "subdistrict"}) copy(in, name, kos, name);
                copy(in, "city", kos, "area_city");
                copy(in, "note", kos, "address_note");
                break;
            case "kost-photo":
                // The kos's picture is the first front photo.
                JsonElement front = in.get("building_front");
                if (front != null && front.isJsonArray() && front.getAsJsonArray().size() > 0) {
                    kos.add("photo_url", mediaUrls(front.getAsJsonArray().get(0)));
                }
                kos.add("building_photos", in.deepCopy());
                break;
            case "room-photo":
                // A card per photo, the cover first, each under its group's name.
                JsonArray cards = new JsonArray();
                for (Map.Entry<String, JsonElement> group : in.entrySet()) {
                    JsonArray ids = new JsonArray();
                    if (group.getValue().isJsonArray()) ids.addAll(group.getValue().getAsJsonArray());
                    else if (group.getValue().isJsonPrimitive()) ids.add(group.getValue());
                    for (JsonElement photo : ids) {
                        JsonObject card = field("photo_id", photo);
                        card.addProperty("description", group.getKey());
                        card.addProperty("category_title", "Kamar");
                        card.add("photo_url", mediaUrls(photo));
                        cards.add(card);
                    }
                }
                kos.add("cards", cards);
                kos.add("room_photos", in.deepCopy());
                break;
            case "facilities":
                // Each picked id kept as its item of the catalogue (the seed's read of owner/data/kos/facilities),
                // ticked, by group: the step reads them back so (KostFacilitiesResponse).
                JsonObject catalogue = store.seededRead(call.key.substring(0, call.key.indexOf("owner/data/kos/")) + "owner/data/kos/facilities");
                JsonObject groups = catalogue != null && catalogue.has("data") ? catalogue.getAsJsonObject("data") : new JsonObject();
                JsonObject facilities = new JsonObject();
                for (Map.Entry<String, JsonElement> group : in.entrySet()) {
                    if (!group.getValue().isJsonArray()) continue;
                    JsonArray items = new JsonArray();
                    for (JsonElement picked : group.getValue().getAsJsonArray()) {
                        JsonObject item = field("id", picked);
                        if (groups.has(group.getKey())) for (JsonElement known : groups.getAsJsonArray(group.getKey())) {
                            if (text(known.getAsJsonObject(), "id").equals(picked.getAsString())) item = known.getAsJsonObject().deepCopy();
                        }
                        item.addProperty("isSelected", true);
                        items.add(item);
                    }
                    facilities.add(group.getKey(), items);
                }
                kos.add("facilities", facilities);
                break;
            case "room":
                copy(in, "size", kos, "room_size");
                copy(in, "room_count", kos, "room_count");
                copy(in, "room_available", kos, "available_room");
                break;
            default:
                JsonObject price = in.has("price") && in.get("price").isJsonObject() ? in.getAsJsonObject("price") : new JsonObject();
                for (String period : new String[] {"daily", "weekly", "monthly", "yearly"}) copy(price, period, kos, "price_" + period);
                copy(price, "quarterly", kos, "price_3_month");
                copy(price, "semiannually", kos, "price_6_month");
                copy(price, "monthly", kos, "price");
                copy(in, "price_remark", kos, "price_remark");
                // Minimum rent, deposit, down payment and fine as sent; a step sent without one drops it.
                for (String name : new String[] {"min_payment_id", "deposit_fee", "down_payment", "fine"}) {
                    kos.remove("price_step_" + name);
                    copy(in, name, kos, "price_step_" + name);
                }
        }
        // The reply's room is the step's data, a picked photo or facility read as an object with its id.
        JsonObject room = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
        for (Map.Entry<String, JsonElement> entry : in.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                room.add(entry.getKey(), entry.getValue().deepCopy());
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                JsonObject picked = item.isJsonPrimitive() ? field("id", item) : item.getAsJsonObject().deepCopy();
                if (step.endsWith("photo") && item.isJsonPrimitive()) picked.add("url", mediaUrls(item));
                items.add(picked);
            }
            room.add(entry.getKey(), items);
        }
        JsonObject body = field("room", room);
        body.add("property", field("id", new JsonPrimitive(Store.asLong(kos.has("property_id") ? kos.get("property_id") : kos.get("_id")))));
        return ok(body);
    }

    private Reply submitKos(Call call, String id) {
        JsonObject kos = ownKos(call, id);
        if (kos == null) return fail(200, 404, "Kos not found");
        for (String name : new String[] {"room-title", "address", "photo_url", "cards", "facilities", "room_count", "price_monthly"}) {
            if (!kos.has(name) || kos.get(name).isJsonNull()) return fail(200, 400, "Lengkapi semua data kos terlebih dahulu");
        }
        kos.addProperty("status_kos", "add");
        return ok(field("room", ownerKosEntity(kos)));
    }

    private Reply priceComponents(String kosId) {
        JsonArray types = new JsonArray();
        String[][] kinds = {{"additional", "Biaya Tambahan"}, {"dp", "Uang Muka (DP)"}, {"deposit", "Deposit"}, {"fine", "Denda"}};
        for (int i = 0; i < kinds.length; i++) {
            final int k = i;
            JsonArray data = new JsonArray();
            for (JsonObject c : store.collection("price_components")) {
                if (!kosId.equals(text(c, "kos_id")) || !kinds[i][0].equals(text(c, "type"))) continue;
                // A row shows its price_label (OwnerAdditionalPriceAdapter), made here from the price kept.
                JsonObject copy = c.deepCopy();
                if (c.has("price")) copy.addProperty("price_label", "Rp" + String.format(java.util.Locale.ROOT, "%,d", Store.asLong(c.get("price"))).replace(',', '.'));
                data.add(copy);
            }
            JsonObject type = new JsonObject();
            type.addProperty("type", kinds[i][0]);
            type.addProperty("label", kinds[i][1]);
            JsonObject toggled = store.collection("price_component_types").stream()
                    .filter(t -> kosId.equals(text(t, "kos_id")) && kinds[k][0].equals(text(t, "type"))).findFirst().orElse(null);
            type.addProperty("active", toggled != null ? Store.asLong(toggled.get("active")) == 1 : data.size() > 0);
            type.addProperty("sort", i + 1);
            type.add("data", data);
            types.add(type);
        }
        return ok(field("data", types));
    }

    private Reply addPriceComponent(Call call, String kosId) {
        if (ownKos(call, kosId) == null) return fail(200, 404, "Kos not found");
        JsonObject component = call.bodyObject();
        component.addProperty("kos_id", kosId);
        store.add("price_components", component);
        return ok(new JsonObject());
    }

    private Reply updatePriceComponent(Call call, String id) {
        JsonObject component = store.find("price_components", "id", id);
        if (component == null || ownKos(call, text(component, "kos_id")) == null) return fail(200, 404, "Price not found");
        JsonObject in = call.bodyObject();
        copy(in, "name", component, "name");
        copy(in, "price", component, "price");
        copy(in, "percentage", component, "percentage");
        copy(in, "dp_type", component, "dp_type");
        JsonArray meta = new JsonArray();
        for (String key : new String[] {"percentage", "dp_type"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            entry.addProperty("value", text(component, key));
            meta.add(entry);
        }
        component.add("meta", meta);
        return ok(new JsonObject());
    }

    private Reply deletePriceComponent(Call call, String id) {
        JsonObject component = store.find("price_components", "id", id);
        if (component == null || ownKos(call, text(component, "kos_id")) == null) return fail(200, 404, "Price not found");
        store.remove("price_components", component);
        return ok(new JsonObject());
    }

    private Reply togglePriceType(Call call, String kosId, String type) {
        if (ownKos(call, kosId) == null) return fail(200, 404, "Kos not found");
        JsonObject toggled = store.collection("price_component_types").stream()
                .filter(t -> kosId.equals(text(t, "kos_id")) && type.equals(text(t, "type"))).findFirst().orElse(null);
        if (toggled == null) {
            toggled = new JsonObject();
            toggled.addProperty("kos_id", kosId);
            toggled.addProperty("type", type);
            store.add("price_component_types", toggled);
        }
        toggled.add("active", call.bodyObject().get("active"));
        // The down payment switched on gets its entry (10%, optional, as the settings screen starts), which the list
        // shows and whose edit opens the settings; the app has no other way to make one.
        if (type.equals("dp") && Store.asLong(toggled.get("active")) == 1 && store.collection("price_components").stream()
                .noneMatch(c -> kosId.equals(text(c, "kos_id")) && type.equals(text(c, "type")))) {
            store.add("price_components", JsonParser.parseString("{\"kos_id\": \"" + kosId + "\", \"type\": \"dp\", \"name\": \"Uang Muka\", \"percentage\": 10,"
                    + " \"dp_type\": \"optional\", \"meta\": [{\"key\": \"percentage\", \"value\": \"10\"}, {\"key\": \"dp_type\", \"value\": \"optional\"}]}").getAsJsonObject());
        }
        return ok(new JsonObject());
    }

    private Reply updateRoomPrice(Call call, String id) {
        JsonObject kos = ownKos(call, id);
        if (kos == null) return fail(200, 404, "Kos not found");
        JsonObject in = call.bodyObject();
        for (String period : new String[] {"daily", "weekly", "monthly", "yearly"}) {
            copy(in, "price_" + period, kos, "price_" + period);
        }
        copy(in, "3_month", kos, "price_3_month");
        copy(in, "6_month", kos, "price_6_month");
        kos.add("price", kos.get("price_monthly"));
        copy(in, "room_available", kos, "available_room");
        JsonObject body = ownerKosEntity(kos);
        body.addProperty("is_updated", true);
        return ok(body);
    }

    /** The units of a kos, made from its room count (the last of them free) when it has none yet. */
    private List<JsonObject> units(JsonObject kos) {
        List<JsonObject> units = new ArrayList<>();
        for (JsonObject unit : store.collection("room_units")) {
            if (text(kos, "_id").equals(text(unit, "kos_id"))) units.add(unit);
        }
        if (!units.isEmpty()) return units;
        long count = Store.asLong(kos.get("room_count")), free = Store.asLong(kos.get("available_room"));
        for (long i = 1; i <= count; i++) {
            JsonObject unit = new JsonObject();
            unit.addProperty("kos_id", text(kos, "_id"));
            unit.addProperty("name", String.valueOf(i));
            unit.addProperty("floor", "1");
            unit.addProperty("occupied", i <= count - free);
            units.add(store.add("room_units", unit));
        }
        return units;
    }

    private Reply roomUnits(String kosId) {
        JsonObject kos = store.find("kos", "_id", kosId);
        if (kos == null) return fail(200, 404, "Kos not found");
        JsonObject body = field("data", Store.array(units(kos)));
        JsonObject roomData = new JsonObject();
        roomData.addProperty("is_bbk", Store.asBoolean(kos.get("is_booking")));
        roomData.addProperty("is_gp_kos", false);
        body.add("room-data", roomData);
        return ok(body);
    }

    private Reply saveRoomUnits(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject kos = ownKos(call, text(in, "song_id"));
        if (kos == null) return fail(200, 404, "Kos not found");
        List<JsonObject> units = units(kos);
        for (JsonElement id : in.has("delete") ? in.getAsJsonArray("delete") : new JsonArray()) {
            JsonObject unit = store.find("room_units", "id", id.getAsString());
            if (unit != null && units.remove(unit)) store.remove("room_units", unit);
        }
        for (JsonElement element : in.has("update") ? in.getAsJsonArray("update") : new JsonArray()) {
            JsonObject change = element.getAsJsonObject();
            JsonObject unit = store.find("room_units", "id", text(change, "id"));
            if (unit == null || !units.contains(unit)) continue;
            for (String name : new String[] {"name", "floor", "occupied"}) copy(change, name, unit, name);
        }
        for (JsonElement element : in.has("add") ? in.getAsJsonArray("add") : new JsonArray()) {
            JsonObject change = element.getAsJsonObject();
            JsonObject unit = new JsonObject();
            unit.addProperty("kos_id", text(kos, "_id"));
            for (String name : new String[] {"name", "floor", "occupied"}) copy(change, name, unit, name);
            units.add(store.add("room_units", unit));
        }
        kos.addProperty("room_count", String.valueOf(units.size()));
        kos.addProperty("available_room", units.stream().filter(u -> !Store.asBoolean(u.get("occupied"))).count());
        return ok(new JsonObject());
    }

    // Tenant booking and my bookings. A booking request is "booked" until the owner answers.

    private static final Map<String, String> CONTRACT_TYPES = Map.of("day", "Harian", "week", "Mingguan", "month",
            "Bulanan", "3_month", "Per 3 Bulan", "6_month", "Per 6 Bulan", "year", "Tahunan");
    private static final Map<String, String> RENT_LABELS = Map.of("daily", "Hari", "weekly", "Minggu",
            "monthly", "Bulan", "quarterly", "3 Bulan", "semiannually", "6 Bulan", "yearly", "Tahun");

    private Reply bookingPreview(Call call, String roomId) {
        JsonObject kos = store.find("kos", "_id", roomId);
        if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
        JsonObject room = new JsonObject();
        room.addProperty("_id", Store.asLong(kos.get("_id")));
        room.addProperty("id", Store.asLong(kos.get("_id")));
        for (String name : new String[] {"gender", "city", "subdistrict", "address", "available_room",
                "max_renter"}) {
            copy(kos, name, room, name);
        }
        room.add("name", kos.get("room-title"));
        room.add("price_title", kos.get("price-title"));
        JsonObject monthly = new JsonObject();
        monthly.addProperty("currency_symbol", "Rp");
        monthly.addProperty("price", text(kos, "price-title").replace("Rp", ""));
        monthly.addProperty("rent_type_unit", "bulan");
        room.add("price_title_formats", field("price_monthly", monthly));
        // The rent counts that the form's duration stepper runs over (RentCountTypeEntity): 1 to 12 months.
        JsonArray months = new JsonArray();
        for (int i = 1; i <= 12; i++) months.add(i + " Bulan");
        JsonObject monthlyCount = new JsonObject();
        monthlyCount.addProperty("label", "Per Bulan");
        monthlyCount.addProperty("format", "monthly");
        monthlyCount.add("data", months);
        JsonArray rentCounts = new JsonArray();
        rentCounts.add(monthlyCount);
        room.add("rent_count_type", rentCounts);
        // Its booking designer (the older form's summary asks its request through it): one, named by the kos.
        JsonArray designers = new JsonArray();
        designers.add(field("id", new JsonPrimitive(Store.asLong(kos.get("_id")))));
        room.add("booking_designer", designers);
        // How far ahead the check-in may be (the calendar's "maksimal N bulan"): the kos detail's limit.
        room.addProperty("max_month_checkin", kos.has("max_month_checkin") ? Store.asLong(kos.get("max_month_checkin")) : 2);
        // The owner's stay rules (kos "stay_setting") as the form reads them (BookingStaySettingModel): each
        // document whose tag the owner picked is required with the booking.
        JsonElement tags = kos.has("stay_setting") ? kos.getAsJsonObject("stay_setting").get("tag_ids") : null;
        JsonObject terms = new JsonObject();
        for (JsonObject document : store.collection("stay_document_rules")) {
            terms.addProperty(text(document, "key"), tags != null && tags.isJsonArray() && tags.getAsJsonArray().contains(document.get("tag_id")));
        }
        room.add("booking_terms", terms);
        // A managed kos offers its paid facilities with the booking (room/{id}/additional-fees).
        copy(kos, "is_controlled_property", room, "is_controlled_property");
        JsonObject data = field("room", room);
        // The kos detail's booking button asks through Volley (ContactController), which sends no token.
        JsonObject user = caller(call);
        if (user != null) data.add("user", publicUser(user));
        return ok(field("data", data));
    }

    /** The older booking form's duration stepper: 1 to 12 months, as the booking data lists them; no other rent type. */
    private Reply rentCounts(String type, String roomId) {
        if (store.find("kos", "_id", roomId) == null) return fail(200, 404, "Kost tidak ditemukan");
        JsonArray counts = new JsonArray();
        if ("monthly".equals(type)) for (int i = 1; i <= 12; i++) counts.add(i + " Bulan");
        return ok(field("data", counts));
    }

    /** The rents of the kos, paid in full. */
    private Reply bookingPrices(String roomId) {
        JsonObject kos = store.find("kos", "_id", roomId);
        if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
        JsonArray prices = new JsonArray();
        // One entry for each period that the kos has a price for (TenantBookingAdditionalPriceModel.type, the
        // RentBookingType keys), in the order of their lengths.
        String[][] periods = {{"weekly", "Per Minggu"}, {"monthly", "Per Bulan"}, {"quarterly", "Per 3 Bulan"},
                {"semiannually", "Per 6 Bulan"}, {"yearly", "Per Tahun"}};
        for (String[] period : periods) {
            long price = Store.asLong(kos.get("price_" + period[0]));
            if (price == 0 && !period[0].equals("monthly")) continue;
            String priceLabel = "Rp" + String.format(java.util.Locale.ROOT, "%,d", price).replace(',', '.');
            JsonObject entry = new JsonObject();
            entry.addProperty("sort", prices.size() + 1);
            entry.addProperty("type", period[0]);
            entry.addProperty("label", period[1]);
            entry.addProperty("price", price);
            entry.addProperty("price_label", priceLabel);
            entry.addProperty("total_off_first_payment", price);
            entry.addProperty("total_off_first_payment_label", priceLabel);
            // The price estimate's totals: no deposit, down payment or admin fee here.
            entry.addProperty("total_off_first_payment_without_dp_admin_fee", price);
            entry.addProperty("total_off_first_payment_without_dp_admin_fee_label", priceLabel);
            entry.addProperty("total_off_next_payment", price);
            entry.addProperty("total_off_next_payment_label", priceLabel);
            entry.addProperty("is_flash_sale", false);
            // The owner's down payment (price step): the tenant pays its percentage of the rent first, the rest later.
            // The owner's down payment settings (the kos's "dp" price component, its type on) come first, with
            // their kept type; the price step's has none and is required.
            JsonElement dp = kos.get("price_step_down_payment");
            JsonObject dpType = store.collection("price_component_types").stream()
                    .filter(t -> roomId.equals(text(t, "kos_id")) && "dp".equals(text(t, "type"))).findFirst().orElse(null);
            for (JsonObject c : store.collection("price_components")) {
                if (roomId.equals(text(c, "kos_id")) && "dp".equals(text(c, "type")) && (dpType == null || Store.asLong(dpType.get("active")) == 1)) dp = c;
            }
            if (dp != null && dp.isJsonObject() && dp.getAsJsonObject().has("percentage")) {
                long down = price * Store.asLong(dp.getAsJsonObject().get("percentage")) / 100;
                entry.addProperty("down_payment_type", dp.getAsJsonObject().has("dp_type") ? text(dp.getAsJsonObject(), "dp_type") : "required");
                entry.addProperty("down_payment", down);
                entry.addProperty("down_payment_label", "Rp" + String.format(java.util.Locale.ROOT, "%,d", down).replace(',', '.'));
                entry.addProperty("remaining_payment_label", "Rp" + String.format(java.util.Locale.ROOT, "%,d", price - down).replace(',', '.'));
            }
            prices.add(entry);
        }
        return ok(field("data", prices));
    }

    private static Reply checkoutDate(JsonObject in) {
        try {
            java.time.LocalDate date = java.time.LocalDate.parse(text(in, "checkin_date"));
            int count = (int) number(in, "duration", null, 1);
            switch (String.valueOf(text(in, "rent_count_type"))) {
                case "daily": date = date.plusDays(count); break;
                case "weekly": date = date.plusWeeks(count); break;
                case "quarterly": date = date.plusMonths(3L * count); break;
                case "semiannually": date = date.plusMonths(6L * count); break;
                case "yearly": date = date.plusYears(count); break;
                default: date = date.plusMonths(count);
            }
            return ok(field("data", new JsonPrimitive(date.toString())));
        } catch (RuntimeException e) {
            return fail(200, 422, "Tanggal check-in tidak valid");
        }
    }

    private Reply createBooking(Call call, String roomId) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject kos = store.find("kos", "_id", roomId);
        if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
        JsonObject in = call.bodyObject();
        // The older booking form (PreviewBookingActivity) names these after its BookingPostEntity.
        for (String[] names : new String[][] {{"contact_name", "tenant_name"}, {"checkin", "sending_token_from"},
                {"checkout", "sending_token_until"}, {"rent_count_type", "rent_type"}}) {
            if (!in.has(names[1]) && in.has(names[0])) in.add(names[1], in.get(names[0]));
        }
        JsonObject booking = store.add("bookings", new JsonObject());
        booking.add("_id", booking.get("id"));
        booking.addProperty("booking_code", "BK" + booking.get("id").getAsString());
        booking.add("user_id", user.get("id"));
        booking.addProperty("room_id", Store.asLong(kos.get("_id")));
        booking.add("name", in.get("tenant_name"));
        booking.addProperty("status", "booked");
        booking.addProperty("payment_status", "Menunggu Konfirmasi");
        // The booking list gives its dates with the time ("yyyy-MM-dd HH:mm", HistoryBookingItemCV).
        booking.addProperty("checkin_date", text(in, "sending_token_from") + " 00:00");
        booking.addProperty("checkout_date", text(in, "sending_token_until") + " 00:00");
        booking.add("rent_count_type", in.get("rent_type"));
        booking.addProperty("duration", number(in, "duration", null, 1));
        booking.addProperty("duration_string", booking.get("duration").getAsString() + " "
                + RENT_LABELS.getOrDefault(text(in, "rent_type"), "Bulan"));
        booking.addProperty("created_at", now());
        booking.add("request", in.deepCopy());
        JsonObject room = new JsonObject();
        room.addProperty("room_id", Store.asLong(kos.get("_id")));
        room.add("name", kos.get("room-title"));
        room.add("address", kos.get("address"));
        room.add("city", kos.get("city"));
        room.add("subdistrict", kos.get("subdistrict"));
        booking.add("room", room);
        JsonObject result = new JsonObject();
        result.add("id", booking.get("id"));
        result.add("user_id", user.get("id"));
        result.add("checkin_date", booking.get("checkin_date"));
        result.add("checkout_date", booking.get("checkout_date"));
        result.add("rent_count_type", booking.get("rent_count_type"));
        result.add("status", booking.get("status"));
        result.add("booking_code", booking.get("booking_code"));
        return ok(field("data", result));
    }

    /**
     * The booking form kept (BookingPostEntity) as a draft row reads it (ItemRoomDraftEntity). One draft a kos, under
     * the kos's id: the row's "Lanjutkan" opens the booking form of the kos by the draft's id (getRoomDetailBooking).
     */
    private Reply saveDraft(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject kos = store.find("kos", "_id", text(in, "property_id"));
        if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
        for (JsonObject old : new ArrayList<>(store.collection("booking_drafts"))) {
            if (text(old, "id").equals(text(kos, "_id")) && text(old, "user_id").equals(text(user, "id"))) store.remove("booking_drafts", old);
        }
        JsonObject draft = field("id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
        draft.add("user_id", user.get("id").deepCopy());
        copy(in, "rent_type", draft, "rent_count_type");
        draft.addProperty("duration", number(in, "duration", null, 1));
        copy(in, "sending_token_from", draft, "checkin");
        copy(in, "sending_token_until", draft, "checkout");
        for (String[] names : new String[][] {{"tenant_name", "tenant_name"}, {"gender", "tenant_gender"}, {"phone_number", "tenant_phone"},
                {"tenant_introduction", "tenant_introduction"}, {"occupation", "tenant_job"}, {"work_place", "tenant_work_place"},
                {"renter_qty", "total_rent_count"}, {"is_married", "is_married"}}) copy(in, names[0], draft, names[1]);
        draft.addProperty("created_at", now());
        draft.addProperty("updated_at", now());
        JsonObject room = field("id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
        room.addProperty("room_id", Store.asLong(kos.get("_id")));
        room.addProperty("room_song_id", Store.asLong(kos.get("_id")));
        copy(kos, "room-title", room, "name");
        copy(kos, "area_city", room, "city");
        int gender = (int) Store.asLong(kos.get("gender"));
        room.addProperty("type", new String[] {"campur", "putra", "putri"}[gender >= 0 && gender < 3 ? gender : 0]);
        for (String name : new String[] {"subdistrict", "gender", "available_room", "is_flash_sale"}) copy(kos, name, room, name);
        copy(kos, "price_title_format", room, "price");
        copy(kos, "photo_url", room, "image");
        copy(in, "sending_token_from", room, "checkin");
        room.addProperty("rent_duration", draft.get("duration").getAsString() + " " + RENT_LABELS.getOrDefault(text(in, "rent_type"), "Bulan"));
        room.addProperty("already_booked", false);
        draft.add("room", room);
        store.add("booking_drafts", draft);
        JsonObject result = field("id", draft.get("id").deepCopy());
        result.add("user_id", user.get("id").deepCopy());
        result.addProperty("status", "draft");
        return ok(field("data", result));
    }

    /** The caller's draft of that id, dropped. */
    private Reply deleteDraft(Call call, String id) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject draft = store.find("booking_drafts", "id", id);
        if (draft == null || !Store.asString(user.get("id")).equals(text(draft, "user_id"))) {
            return fail(200, 404, "Draf tidak ditemukan");
        }
        store.remove("booking_drafts", draft);
        return ok(new JsonObject());
    }

    /** The caller's items of a collection (drafts, viewed kos), as one page. */
    private Reply callersPage(Call call, String collection) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray list = new JsonArray();
        for (JsonObject item : store.collection(collection)) {
            if (Store.asString(user.get("id")).equals(text(item, "user_id"))) list.add(item.deepCopy());
        }
        return onePage(list);
    }

    /** My bookings' "Baru Dilihat" (ItemViewedDraftEntity): the kos whose detail the caller opened ("visits"), newest first. */
    private Reply viewedKosPage(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        Map<String, JsonObject> items = new LinkedHashMap<>();
        List<JsonObject> visits = store.collection("visits");
        for (int i = visits.size() - 1; i >= 0; i--) {
            JsonObject kos = store.find("kos", "_id", text(visits.get(i), "kos_id"));
            if (kos == null || !Store.asString(user.get("id")).equals(text(visits.get(i), "user_id")) || items.containsKey(text(kos, "_id"))) continue;
            JsonObject item = field("id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            item.addProperty("room_id", Store.asLong(kos.get("_id")));
            copy(kos, "room-title", item, "name");
            copy(kos, "area_city", item, "city");
            int gender = (int) Store.asLong(kos.get("gender"));
            item.addProperty("type", new String[] {"campur", "putra", "putri"}[gender >= 0 && gender < 3 ? gender : 0]);
            for (String name : new String[] {"subdistrict", "gender", "available_room", "is_flash_sale"}) copy(kos, name, item, name);
            copy(kos, "price_title_format", item, "price");
            copy(kos, "photo_url", item, "image");
            items.put(text(kos, "_id"), item);
        }
        return onePage(Store.array(new ArrayList<>(items.values())));
    }

    /** The caller's bookings, newest first; status (a booking status, or empty) filters them. */
    private Reply myBookings(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        String status = call.query.getOrDefault("status", "");
        JsonArray list = new JsonArray();
        List<JsonObject> bookings = store.collection("bookings");
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JsonObject booking = bookings.get(i);
            if (!Store.asString(user.get("id")).equals(text(booking, "user_id"))) continue;
            if (!isBlank(status) && !"null".equals(status) && !status.equals(text(booking, "status"))) continue;
            JsonObject item = booking.deepCopy();
            item.remove("request");
            // The card reads the room's number and kind on its room (BookingDetailEntity number, type).
            JsonObject room = item.has("room") ? item.getAsJsonObject("room") : null;
            JsonObject kos = store.find("kos", "_id", text(booking, "room_id"));
            if (room != null && !room.has("number")) copy(booking, "room_number", room, "number");
            if (room != null && !room.has("type") && kos != null && kos.has("gender")) {
                room.addProperty("type", new String[] {"Campur", "Putra", "Putri"}[(int) Store.asLong(kos.get("gender"))]);
            }
            list.add(item);
        }
        return onePage(list);
    }

    /** A list as the only page of a paged answer under "data". */
    private Reply onePage(JsonArray list) {
        JsonObject page = new JsonObject();
        page.addProperty("total", list.size());
        page.addProperty("per_page", Math.max(list.size(), 10));
        page.addProperty("current_page", 1);
        page.addProperty("last_page", 1);
        page.add("data", list);
        return ok(field("data", page));
    }

    // Wishlist
    /** Turns the caller's love of the kos on or off (LoveResponse: success "love" or "unlove", _id). */
    private Reply love(Call call, String kosId) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        String userId = Store.asString(user.get("id"));
        JsonObject loved = null;
        for (JsonObject item : store.collection("loves")) {
            if (userId.equals(text(item, "user_id")) && kosId.equals(text(item, "kos_id"))) loved = item;
        }
        boolean love = loved == null;
        if (!love) store.remove("loves", loved);
        else {
            loved = new JsonObject();
            loved.addProperty("user_id", userId);
            loved.addProperty("kos_id", kosId);
            store.add("loves", loved);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", love ? "love" : "unlove");
        body.addProperty("_id", kosId);
        return ok(body);
    }

    /** The kos and apartments that the caller loves (HistoryFavoriteResponse: rooms, total, has_more). */
    private Reply favorites(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray rooms = new JsonArray();
        List<JsonObject> loves = store.collection("loves");
        for (int i = loves.size() - 1; i >= 0; i--) {
            if (!Store.asString(user.get("id")).equals(text(loves.get(i), "user_id"))) continue;
            JsonObject kos = store.find("kos", "_id", text(loves.get(i), "kos_id"));
            // An apartment loved on its detail (the same love route) is a favourite too.
            if (kos == null) kos = store.find("apartments", "_id", text(loves.get(i), "kos_id"));
            if (kos == null) continue;
            JsonObject room = kos.deepCopy();
            room.addProperty("love_by_me", true);
            rooms.add(room);
        }
        JsonObject body = new JsonObject();
        body.add("rooms", rooms);
        body.addProperty("total", rooms.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    /** The promoted kos, up to limit, each with the caller's love (HistoryFavoriteResponse). */
    private Reply promotedRecommendation(Call call) {
        JsonObject user = caller(call);
        int limit = (int) number(new JsonObject(), "limit", call.query.get("limit"), 10);
        JsonArray rooms = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asBoolean(kos.get("is_promoted")) || rooms.size() >= limit) continue;
            JsonObject room = kos.deepCopy();
            room.addProperty("love_by_me", user != null && lovedBy(user, text(kos, "_id")));
            rooms.add(room);
        }
        JsonObject body = new JsonObject();
        body.add("rooms", rooms);
        body.addProperty("total", rooms.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    private boolean lovedBy(JsonObject user, String kosId) {
        for (JsonObject item : store.collection("loves")) {
            if (Store.asString(user.get("id")).equals(text(item, "user_id")) && kosId.equals(text(item, "kos_id"))) return true;
        }
        return false;
    }

    /** The caller's active contract (tenant_id), else none. MyKosV3DataSource.getMyKos (executeResult) sends no token. */
    private JsonObject activeContract(Call call) {
        JsonObject user = caller(call);
        if (user == null) return null;
        for (JsonObject contract : store.collection("contracts")) {
            if (Store.asString(user.get("id")).equals(text(contract, "tenant_id"))
                    && "active".equals(text(contract, "status"))) return contract;
        }
        return null;
    }

    private Reply myKos(Call call) {
        if (caller(call) == null) return fail(401, 401, "Unauthorized");
        JsonObject contract = activeContract(call);
        JsonObject body = new JsonObject();
        // No running contract: the page's "empty" state (its texts from the remote config, the claim button).
        if (contract == null) return ok(field("personalized", field("type", new com.google.gson.JsonPrimitive("empty"))));
        JsonObject kos = store.find("kos", "_id", text(contract, "room_id"));
        JsonObject room = new JsonObject();
        room.addProperty("id", Store.asLong(contract.get("room_id")));
        room.addProperty("song_id", Store.asLong(contract.get("room_id")));
        room.add("name", contract.get("room_name"));
        if (kos != null) {
            copy(kos, "area_city", room, "area_city");
            copy(kos, "subdistrict", room, "area_subdistrict");
            copy(kos, "address", room, "address");
            copy(kos, "gender", room, "gender");
            copy(kos, "photo_url", room, "photo");
        }
        // The room's number (the contract page's "Kamar ..." row).
        copy(contract, "room_number", room, "type_name");
        // The tenant's chat with the owner about this kos, once made (callOwner keeps it): "Chat Pemilik" opens it.
        for (JsonObject chat : store.collection("calls")) {
            if (text(chat, "user_id").equals(text(contract, "tenant_id")) && text(chat, "room_id").equals(text(contract, "room_id"))) copy(chat, "group_channel_url", room, "group_channel_url");
        }
        body.add("room", room);
        // The rent (MyKosPriceModel): the contract's amount is both the base price and the total.
        if (contract.has("amount")) {
            JsonObject price = new JsonObject();
            price.add("price_total", contract.get("amount"));
            price.addProperty("price_total_string",
                    "Rp" + String.format(java.util.Locale.ROOT, "%,d", Store.asLong(contract.get("amount"))).replace(',', '.'));
            JsonObject prices = new JsonObject();
            prices.add("base", price);
            prices.add("total", price.deepCopy());
            body.add("prices", prices);
        }
        JsonObject model = new JsonObject();
        for (String name : new String[] {"id", "tenant_id", "status", "duration_unit", "start_date", "end_date",
                "tenant_phone_number", "is_auto_extend"}) {
            copy(contract, name, model, name);
        }
        if (kos != null) model.addProperty("owner_id", Store.asLong(kos.get("owner_id")));
        body.add("contract", model);
        // Whether an auto-extended contract may run on (the room is free after its end): the pay card reads it.
        copy(contract, "extend_information", body, "extend_information");
        // A contract that the tenant may ask to continue (its card's "Pengajuan Perpanjangan" asks for the extension),
        // unless a request of theirs waits for the owner's answer.
        if (!extensionPending(contract)) copy(contract, "is_continuable_req_contract", body, "is_continuable_req_contract");
        // The tenant's extension request and its answer (RequestExtendResponseModel: pending, accept or reject).
        copy(contract, "req_extend", body, "req_extend");
        JsonArray unpaid = billsOf(text(contract, "id"), true);
        if (unpaid.size() > 0) body.add("nearest_unpaid_invoice", unpaid.get(0));
        // The state the page is drawn for (MyKosPersonalizeModel): a running contract is "stay", its next bill due.
        JsonObject personalized = new JsonObject();
        personalized.addProperty("type", "stay");
        personalized.add("rent_count_type", contract.get("duration_unit"));
        if (contract.has("duration") && "month".equals(text(contract, "duration_unit"))) {
            personalized.addProperty("duration_string", text(contract, "duration") + " Bulan");
        }
        if (unpaid.size() > 0) {
            JsonObject bill = unpaid.get(0).getAsJsonObject();
            bill.add("invoice_name", bill.get("name"));
            personalized.addProperty("due_date", text(bill, "scheduled_date") + "T00:00:00");
            personalized.add("total_amount", bill.get("amount"));
        }
        // The tenant's kept review of the kos (MyKosReviewModel: the ratings' mean and the text): once given, the page shows it.
        for (JsonObject review : store.collection("reviews")) {
            if (!text(review, "user_id").equals(text(contract, "tenant_id")) || !text(review, "room_id").equals(text(contract, "room_id"))) continue;
            double sum = 0;
            int rated = 0;
            for (String name : new String[] {"clean", "happy", "safe", "pricing", "room_facilities", "public_facilities"}) {
                if (review.has(name)) { sum += review.get(name).getAsDouble(); rated++; }
            }
            JsonObject given = new JsonObject();
            given.addProperty("rating", rated > 0 ? sum / rated : 0);
            copy(review, "content", given, "content");
            personalized.add("review", given);
        }
        body.add("personalized", personalized);
        return ok(body);
    }

    private Reply contractBills(String contractId, boolean unpaid) {
        JsonObject body = field("schedules", billsOf(contractId, unpaid));
        return ok(body);
    }

    private Reply tenantBillDetail(String id) {
        JsonObject bill = store.find("bills", "id", id);
        if (bill == null) return fail(200, 404, "Tagihan tidak ditemukan");
        JsonObject contract = store.find("contracts", "id", text(bill, "contract_id"));
        boolean paid = "paid".equals(text(bill, "status"));
        java.time.LocalDate due = java.time.LocalDate.parse(text(bill, "scheduled_date"));
        java.util.Locale indonesian = new java.util.Locale("id");
        JsonObject data = new JsonObject();
        data.addProperty("scheduled_month", due.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", indonesian)));
        copy(bill, "tenant_name", data, "tenant_name");
        copy(bill, "room_number", data, "room_number");
        copy(bill, "amount", data, "amount");
        copy(bill, "amount", data, "paid_amount");
        copy(bill, "amount", data, "subtotal");
        copy(bill, "status", data, "paid_status");
        data.addProperty("paid_status_formatted", paid ? "Lunas" : "Belum Dibayar");
        String dueText = due.format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", indonesian));
        // The paid day in words, as the due day.
        data.addProperty("payment_description", paid ? "Dibayar " + java.time.LocalDate.parse(text(bill, "paid_at").substring(0, 10))
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", indonesian)) : "Jatuh tempo " + dueText);
        JsonObject step = new JsonObject();
        step.addProperty("name", "Jatuh tempo");
        step.addProperty("passed", paid);
        step.addProperty("time", dueText);
        step.addProperty("description", "");
        JsonArray timeline = new JsonArray();
        timeline.add(step);
        data.add("timeline", timeline);
        JsonObject rent = new JsonObject();
        copy(bill, "id", rent, "id");
        rent.addProperty("name", "Harga Sewa");
        copy(bill, "amount", rent, "amount");
        rent.addProperty("original_type", "price");
        JsonArray main = new JsonArray();
        main.add(rent);
        JsonObject detail = new JsonObject();
        detail.add("kost_price", rent.deepCopy());
        JsonObject costs = new JsonObject();
        costs.add("main_cost", main);
        costs.add("detail_cost", detail);
        data.add("cost_components", costs);
        data.addProperty("invoice_number", "INV-" + text(bill, "id"));
        copy(bill, "invoice_link", data, "invoice_link");
        data.addProperty("not_in_mamipay", bill.has("from_mamipay") && !Store.asBoolean(bill.get("from_mamipay")));
        // Paid through the app, the owner is still to receive it (as billDetail's invoice_disburse_amount).
        if (paid && Store.asBoolean(bill.get("from_mamipay"))) copy(bill, "amount", data, "disburse_amount");
        data.addProperty("duration", 1);
        if (contract != null) copy(contract, "duration_unit", data, "duration_unit");
        data.addProperty("is_dp", false);
        data.addProperty("is_settlement", false);
        return ok(field("data", data));
    }

    private Reply contractYearBills(String contractId, String year) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonArray some : List.of(billsOf(contractId, false), billsOf(contractId, true))) {
            for (JsonElement bill : some) {
                String date = text(bill.getAsJsonObject(), "scheduled_date");
                if (date == null || !date.startsWith(year + "-")) continue;
                JsonObject item = bill.getAsJsonObject();
                JsonObject stored = store.find("bills", "id", text(item, "id"));
                String paidAt = stored == null ? null : text(stored, "paid_at");
                java.time.format.DateTimeFormatter words = java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", new java.util.Locale("id"));
                item.addProperty("payment_description", paidAt != null ? "Dibayar " + java.time.LocalDate.parse(paidAt.substring(0, 10)).format(words)
                        : "Jatuh tempo " + java.time.LocalDate.parse(date.substring(0, 10)).format(words));
                // The row shows the due day as sent (DetailPaymentAdapter); its raw date stays in scheduled_date_raw.
                item.addProperty("scheduled_date", java.time.LocalDate.parse(date.substring(0, 10)).format(words));
                // The bill's rent period in words, as the contract page's bill card shows it (its "Periode Sewa").
                if (stored != null) copy(stored, "rent_type", item, "duration_unit");
                bills.add(item);
            }
        }
        bills.sort(Comparator.comparing(bill -> text(bill, "scheduled_date_raw")));
        JsonArray schedules = new JsonArray();
        bills.forEach(schedules::add);
        return ok(field("schedules", schedules));
    }

    /** The store's bills of a room scheduled in year-month (month 1 to 12). */
    private List<JsonObject> roomBillsOf(String room, String year, String month) {
        String prefix = year + "-" + (month.length() == 1 ? "0" + month : month) + "-";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bill : store.collection("bills")) {
            String date = text(bill, "scheduled_date");
            if (room.equals(text(bill, "room_id")) && date != null && date.startsWith(prefix)) list.add(bill);
        }
        return list;
    }

    private Reply roomBills(String room, String year, String month) {
        JsonArray data = new JsonArray();
        for (JsonObject bill : roomBillsOf(room, year, month)) {
            JsonObject contract = store.find("contracts", "id", text(bill, "contract_id"));
            JsonObject item = new JsonObject();
            copy(bill, "id", item, "id");
            copy(bill, "contract_id", item, "contract_id");
            copy(bill, "room_number", item, "room_number");
            copy(bill, "amount", item, "amount");
            copy(bill, "scheduled_date", item, "payment_schedule");
            copy(bill, "status", item, "payment_status_code");
            item.addProperty("payment_status", "paid".equals(text(bill, "status")) ? "Lunas" : "Belum Dibayar");
            copy(bill, "tenant_name", item, "tenant_name");
            if (contract != null) {
                copy(contract, "tenant_id", item, "tenant_id");
                copy(contract, "end_date", item, "rent_end_date");
                copy(contract, "end_date", item, "contract_end_date");
            }
            data.add(item);
        }
        JsonObject body = field("data", data);
        body.addProperty("total", data.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    private Reply roomBillTotals(String room, String year, String month) {
        long paid = 0, transferred = 0;
        for (JsonObject bill : roomBillsOf(room, year, month)) {
            long amount = bill.has("amount") ? bill.get("amount").getAsLong() : 0;
            if ("paid".equals(text(bill, "status"))) paid += amount;
            if ("transferred".equals(text(bill, "status"))) transferred += amount;
        }
        JsonObject body = new JsonObject();
        body.addProperty("total_paid_amount", paid);
        body.addProperty("total_transferred_amount", transferred);
        return ok(body);
    }

    /** A contract's bills (the store's "bills"), unpaid or paid, oldest first, as the tenant's bill list reads them. */
    private JsonArray billsOf(String contractId, boolean unpaid) {
        JsonArray list = new JsonArray();
        for (JsonObject bill : store.collection("bills")) {
            if (!contractId.equals(text(bill, "contract_id"))) continue;
            boolean paid = "paid".equals(text(bill, "status"));
            if (paid == unpaid) continue;
            JsonObject item = new JsonObject();
            copy(bill, "id", item, "id");
            copy(bill, "amount", item, "amount");
            copy(bill, "status", item, "status");
            copy(bill, "status", item, "payment_status");
            item.addProperty("payment_status_formatted", paid ? "Lunas" : "Belum Dibayar");
            if (!paid) {
                // The days to or past its due date (MyKosBillItemCV's status line), counted as the My Kos card does
                // (MyKosViewModel.getDifferentDays: whole days to its midnight in WIB, one less once past); due today or past it, its payment status says so.
                java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Jakarta"));
                java.time.ZonedDateTime due = java.time.LocalDate.parse(text(bill, "scheduled_date").substring(0, 10)).atStartOfDay(now.getZone());
                long days = java.time.temporal.ChronoUnit.DAYS.between(now, due) - (due.isBefore(now) ? 1 : 0);
                item.addProperty("payment_description", days > 0 ? "Jatuh tempo " + days + " hari lagi" : days == 0 ? "Jatuh tempo hari ini" : "Terlambat " + -days + " hari");
                if (days <= 0) item.addProperty("payment_status", days < 0 ? "unpaid_late" : "paid_deadline");
            }
            item.addProperty("name", "Tagihan " + text(bill, "rent_type"));
            copy(bill, "scheduled_date", item, "scheduled_date");
            copy(bill, "scheduled_date", item, "scheduled_date_raw");
            item.addProperty("invoice_number", "INV-" + text(bill, "id"));
            // The bill's page on the pay site (InvoiceActivity), which the pay button opens.
            copy(bill, "invoice_link", item, "invoice_link");
            list.add(item);
        }
        return list;
    }
    // Accounts. A refusal is status false with meta code 200 and its message, as the screens read it.

    private Reply register(Call call, String role) {
        JsonObject in = call.bodyObject();
        String phone = text(in, "phone_number");
        if (store.find("users", "phone_number", phone) != null) {
            Reply taken = fail(200, 200, "Nomor HP sudah terdaftar");
            taken.body.add("messages", field("phone_number", new JsonPrimitive("Nomor HP sudah terdaftar")));
            return taken;
        }
        String code = text(in, "verification_code");
        JsonObject sent = store.find("otp_codes", "destination", phone);
        // A number whose code was checked already (the owner wizard) needs no code here.
        boolean verified = sent != null && Store.asBoolean(sent.get("verified"));
        // The check alone: no field has a message (OwnerAuthEntity.isValidPersonalDataMessage).
        if (isBlank(code) && !verified) return ok(field("messages", new JsonObject()));
        if (!verified && (sent == null || !code.equals(text(sent, "code")))) return fail(200, 200, "Kode verifikasi salah");
        store.remove("otp_codes", sent);
        JsonObject user = new JsonObject();
        user.addProperty("role", role);
        for (String name : new String[] {"name", "phone_number", "email"}) copy(in, name, user, name);
        // The app sends the MD5 of the password; login compares it as sent.
        copy(in, "password", user, "password_md5");
        user.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        // A new owner has no photo yet, as the seed's owners ("": OwnerProfileFragment.showOwnerProfile reads it), and
        // verified the phone with the code above (is_verify, which the dashboard reads).
        if ("owner".equals(role)) {
            user.addProperty("photo", "");
            user.addProperty("is_verify", true);
        }
        store.add("users", user);
        return ok(field("user_id", user.get("id")));
    }

    private Reply requestCode(Call call) {
        JsonObject in = call.bodyObject();
        // OtpModel.via: 0 SMS, 1 WhatsApp, 2 email.
        JsonObject sent = sendCode(text(in, "destination"), "1".equals(text(in, "via")) ? "WhatsApp" : "2".equals(text(in, "via")) ? "Email" : "SMS");
        copy(in, "for", sent, "for");
        return ok(field("verification_code", field("can_resend_after_seconds", new JsonPrimitive(60))));
    }

    private Reply verificationCode(Call call) {
        JsonObject in = call.bodyObject();
        boolean email = "email_only".equals(text(in, "type"));
        JsonObject sent = sendCode(email ? text(in, "email") : text(in, "phone_number"), email ? "Email" : "SMS");
        return ok(field("verification_code", new JsonPrimitive(md5Hex(text(sent, "code")))));
    }

    /**
     * A new one-time code for a phone number or email, kept for its check and shown as that phone or mailbox shows it.
     * Drawn from the destination and its last code: each run of the stand-in sends the same codes, which a start's walk
     * can type.
     */
    private JsonObject sendCode(String destination, String way) {
        JsonObject sent = store.find("otp_codes", "destination", destination);
        if (sent == null) sent = store.add("otp_codes", field("destination", new JsonPrimitive(String.valueOf(destination))));
        sent.addProperty("code", String.format("%04d", new java.util.Random((destination + text(sent, "code")).hashCode()).nextInt(10000)));
        System.out.println("  (" + way + " to " + destination + ": kode verifikasi " + text(sent, "code") + ")");
        return sent;
    }

    private Reply checkCode(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject sent = store.find("otp_codes", "destination", text(in, "destination"));
        if (sent == null || !String.valueOf(text(in, "code")).equals(text(sent, "code"))) {
            return fail(200, 200, "Kode verifikasi salah");
        }
        return ok(new JsonObject());
    }

    private Reply editProfile(Call call, boolean update) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        if (update) {
            for (Map.Entry<String, JsonElement> entry : call.bodyObject().entrySet()) {
                if (!entry.getKey().equals("id") && !PRIVATE_USER_FIELDS.contains(entry.getKey())) {
                    user.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
            for (String[] g : GENDERS) if (g[1].equalsIgnoreCase(text(user, "gender"))) user.addProperty("gender", g[0]);
        }
        JsonObject form = publicUser(user);
        for (String[] g : GENDERS) if (g[0].equalsIgnoreCase(text(form, "gender"))) form.addProperty("gender", g[1]);
        // The photo that the form uploaded (photo_id, mediaUpload's store) by its urls (UserEntity.photo).
        JsonObject photo = store.find("media", "id", text(user, "photo_id"));
        if (photo != null && photo.has("urls")) form.add("photo", photo.get("urls").deepCopy());
        return ok(field("data", form));
    }

    // The clients' error paths (tests of Fuel NetworkApi and Volley GITVolleyResponseHandler): a reply that a
    // test keeps in "replies" for a path answers with its HTTP status and its body as it stands (maintenance, an
    // invalid token, an empty body).
    private Reply forcedReply(Call call) {
        JsonObject kept = store.find("replies", "path", call.path);
        if (kept == null) return null;
        Reply reply = new Reply();
        reply.http = kept.get("http").getAsInt();
        reply.raw = text(kept, "body");
        return reply;
    }

    private JsonObject userOf(String role, String phone, String email) {
        for (JsonObject user : store.collection("users")) {
            if (!role.equals(text(user, "role"))) continue;
            if ((!isBlank(phone) && phone.equals(text(user, "phone_number")))
                    || (!isBlank(email) && email.equalsIgnoreCase(text(user, "email")))) return user;
        }
        return null;
    }

    private Reply forgotIdentifier(Call call, String role) {
        JsonObject in = call.bodyObject();
        JsonObject user = userOf(role, text(in, "phone_number"), text(in, "email"));
        if (user == null) return fail(200, 200, "Nomor HP atau email tidak terdaftar");
        // VerificationMethod codes: 0 SMS, 1 WhatsApp, 2 email.
        JsonArray ways = new JsonArray();
        String[][] methods = {{"0", "SMS", "phone_number"}, {"1", "WhatsApp", "phone_number"}, {"2", "Email", "email"}};
        for (String[] m : methods) {
            if (isBlank(text(user, m[2]))) continue;
            JsonObject way = field("key", new JsonPrimitive(Integer.parseInt(m[0])));
            way.addProperty("label", m[1]);
            copy(user, m[2], way, "value");
            ways.add(way);
        }
        return ok(field("data", ways));
    }

    private Reply resetPassword(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject sent = store.find("otp_codes", "destination", text(in, "destination"));
        if (sent == null || !String.valueOf(text(in, "code")).equals(text(sent, "code"))) {
            return fail(200, 200, "Kode verifikasi salah");
        }
        store.remove("otp_codes", sent);
        String destination = text(in, "destination");
        for (JsonObject user : store.collection("users")) {
            if (destination.equals(text(user, "phone_number")) || destination.equalsIgnoreCase(text(user, "email"))) {
                user.remove("password");
                copy(in, "password", user, "password_md5");
                // The reset screen then logs in with the number alone (SetPasswordActivity.setupAuthEntity): the code just
                // checked stands for the password on that one login.
                user.addProperty("reset_login", true);
            }
        }
        return ok(new JsonObject());
    }

    private Reply scheduleVisit(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject kos = store.find("kos", "_id", text(in, "room_id"));
        if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
        JsonObject survey = in.deepCopy();
        survey.remove("id");
        store.add("surveys", survey);
        survey.add("user_id", user.get("id"));
        survey.add("room_name", kos.get("room-title"));
        survey.addProperty("status", "submitted");
        return ok(field("data", survey.deepCopy()));
    }

    private Reply visitDetail(String id) {
        JsonObject survey = store.find("surveys", "id", id);
        if (survey == null) return fail(200, 404, "Survey not found");
        JsonObject data = survey.deepCopy();
        // Its status in words (the detail's label, GetSurveyModel.statusLabel), as the chat room's visit card has it.
        String status = text(survey, "status");
        data.addProperty("status_label", "accepted".equals(status) ? "Survei Diterima" : "completed".equals(status) ? "Survei Selesai"
                : "cancelled".equals(status) ? "Survei Dibatalkan" : "Menunggu Konfirmasi");
        JsonObject user = store.find("users", "id", text(survey, "user_id"));
        if (user != null) data.add("profile", publicUser(user));
        // The tenant's gender in Indonesian, as the visit form's profile names it (DataSurveyCV shows it as sent).
        if (user != null) for (String[] g : GENDERS) {
            if (g[0].equalsIgnoreCase(text(data.getAsJsonObject("profile"), "gender"))) data.getAsJsonObject("profile").addProperty("gender", g[1]);
        }
        // The kos's photo on the visit card (GetSurveyModel.roomType.photoUrl).
        JsonObject kos = store.find("kos", "_id", text(survey, "room_id"));
        if (kos != null && kos.has("photo_url")) data.add("room_type", field("photo_url", kos.get("photo_url")));
        return ok(field("data", data));
    }

    private Reply acceptVisit(String id) {
        JsonObject survey = store.find("surveys", "id", id);
        if (survey == null) return fail(200, 404, "Survey not found");
        survey.addProperty("status", "accepted");
        return ok(field("data", survey.deepCopy()));
    }

    private Reply rescheduleVisit(String id, JsonObject in) {
        JsonObject survey = store.find("surveys", "id", id);
        if (survey == null) return fail(200, 404, "Survey not found");
        copy(in, "survey_date", survey, "survey_date");
        return ok(field("data", survey.deepCopy()));
    }

    private Reply attendVisit(String id, JsonObject in) {
        JsonObject survey = store.find("surveys", "id", id);
        if (survey == null) return fail(200, 404, "Survey not found");
        survey.addProperty("status", "completed");
        if (in != null) copy(in, "is_attended", survey, "is_attended");
        return ok(field("data", survey.deepCopy()));
    }

    private Reply cancelVisit(String id, String reason) {
        JsonObject survey = store.find("surveys", "id", id);
        if (survey == null) return fail(200, 404, "Survey not found");
        survey.addProperty("status", "cancelled");
        survey.addProperty("cancel_reason", reason);
        return ok(field("data", survey.deepCopy()));
    }

    private Reply rateVisit(String id, JsonObject rating) {
        JsonObject survey = store.find("surveys", "id", id);
        if (survey == null) return fail(200, 404, "Survey not found");
        survey.add("rating", rating.deepCopy());
        return ok(new JsonObject());
    }

    private Reply reviewContent(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject review = store.find("reviews", "id", text(in, "id"));
        if (review == null || !text(review, "user_id").equals(text(user, "id"))) return fail(200, 404, "Review not found");
        copy(in, "content", review, "content");
        copy(in, "anonim", review, "anonim");
        copy(in, "photo", review, "photo");
        // The answer's photos as the app's review reads them (ReviewPhotoResponse: id, photo_id, photo_url).
        JsonObject answer = review.deepCopy();
        JsonArray photos = new JsonArray();
        if (review.has("photo") && review.get("photo").isJsonArray()) for (JsonElement id : review.getAsJsonArray("photo")) {
            JsonObject photo = field("id", id);
            photo.add("photo_id", id);
            JsonObject media = store.find("media", "id", Store.asString(id));
            if (media != null) photo.add("photo_url", media.get("urls").deepCopy());
            photos.add(photo);
        }
        answer.add("photo", photos);
        return ok(field("review", answer));
    }

    private Reply addReview(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject review = call.bodyObject().deepCopy();
        review.add("room_id", review.remove("id"));
        store.add("reviews", review);
        review.add("review_id", review.get("id"));
        review.add("user_id", user.get("id"));
        review.addProperty("created_at", now());
        return ok(field("review", review.deepCopy()));
    }

    // Settings, consent and account deletion

    private Reply notificationSettings(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject chosen = user.has("notification_settings") ? user.getAsJsonObject("notification_settings")
                : new JsonObject();
        JsonElement sent = call.bodyObject().get("settings");
        if (sent != null && sent.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : sent.getAsJsonObject().entrySet()) {
                chosen.add(entry.getKey(), entry.getValue().deepCopy());
            }
            user.add("notification_settings", chosen);
        }
        JsonArray settings = new JsonArray();
        for (JsonObject setting : store.collection("notification_settings")) {
            JsonObject item = setting.deepCopy();
            if (chosen.has(text(item, "key"))) item.add("value", chosen.get(text(item, "key")));
            settings.add(item);
        }
        return ok(field("settings", settings));
    }

    private Reply agreement(Call call, boolean agree) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        String type = agree ? text(call.bodyObject(), "type") : call.query.get("type");
        JsonObject kept = null;
        for (JsonObject item : store.collection("agreements")) {
            if (Store.asString(user.get("id")).equals(text(item, "user_id")) && String.valueOf(type).equals(text(item, "type"))) {
                kept = item;
            }
        }
        if (agree && kept == null) {
            kept = store.add("agreements", field("user_id", user.get("id")));
            kept.addProperty("type", type);
            kept.addProperty("timestamp", now());
        }
        return ok(field("timestamp", kept == null ? JsonNull.INSTANCE : kept.get("timestamp")));
    }

    private Reply ownerUpdate(Call call, boolean checkOnly) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        String phone = text(in, "phone_number"), email = text(in, "email");
        for (JsonObject other : store.collection("users")) {
            if (other == user) continue;
            if (!isBlank(phone) && phone.equals(text(other, "phone_number"))) return fail(200, 200, "Nomor HP sudah terdaftar");
            if (!isBlank(email) && email.equalsIgnoreCase(text(other, "email"))) return fail(200, 200, "Email sudah terdaftar");
        }
        if (checkOnly) return ok(new JsonObject());
        if (!isBlank(phone) && !phone.equals(text(user, "phone_number"))) {
            JsonObject sent = store.find("otp_codes", "destination", phone);
            if (sent == null || !String.valueOf(text(in, "otp_code")).equals(text(sent, "code"))) {
                return fail(200, 200, "Kode verifikasi salah");
            }
            store.remove("otp_codes", sent);
            user.addProperty("phone_number", phone);
        }
        // The payout bank (FormBankProfileViewModel.saveDataBank): kept with the code sent to the owner's phone.
        if (!isBlank(text(in, "bank_account_number"))) {
            JsonObject sent = store.find("otp_codes", "destination", text(user, "phone_number"));
            if (sent == null || !String.valueOf(text(in, "otp_code")).equals(text(sent, "code"))) {
                return fail(200, 200, "Kode verifikasi salah");
            }
            store.remove("otp_codes", sent);
            JsonObject account = user.has("mamipay") ? user.getAsJsonObject("mamipay") : new JsonObject();
            for (String name : new String[] {"bank_name", "bank_account_number", "bank_account_owner", "bank_account_city"}) {
                copy(in, name, account, name);
            }
            user.add("mamipay", account);
        }
        copy(in, "name", user, "name");
        copy(in, "email", user, "email");
        copy(in, "photo_profile_id", user, "photo_profile_id");
        return ok(new JsonObject());
    }

    private Reply identityPhoto(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject photo = store.add("identity_photos", field("user_id", user.get("id")));
        photo.add("bytes", call.bodyObject().get("multipart_bytes"));
        int count = 0;
        for (JsonObject item : store.collection("identity_photos")) {
            if (Store.asString(user.get("id")).equals(text(item, "user_id"))) count++;
        }
        if (count % 2 == 0) user.addProperty("identity_card_status", "waiting");
        JsonObject media = field("id", photo.get("id"));
        media.addProperty("file_name", "identity-" + text(photo, "id") + ".jpg");
        return ok(field("media", media));
    }

    private Reply deleteAccount(Call call, String id) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !Store.asString(user.get("id")).equals(id)) return fail(401, 401, "Unauthorized");
        JsonObject deletion = field("user_id", user.get("id"));
        deletion.addProperty("reason", call.query.get("reason"));
        deletion.addProperty("deleted_at", now());
        store.add("account_deletions", deletion);
        store.remove("users", user);
        store.collection("sessions").removeIf(session -> id.equals(Store.asString(session.get("user_id"))));
        return ok(new JsonObject());
    }

    // Owner booking requests. The owner answers a tenant's request: accepted it is "confirmed" (waiting for
    // the tenant's payment), else "rejected"; the tenant's my-bookings reads the same booking.

    private static final Map<String, List<String>> BOOKING_GROUPS = Map.of("1", List.of("booked"),
            "2", List.of("confirmed"), "3", List.of("paid", "verified"), "4", List.of("rejected"),
            "5", List.of("cancelled", "cancel_by_admin"));
    private static final Map<String, String> BOOKING_LABELS = Map.of("confirmed", "Tunggu Pembayaran",
            "rejected", "Ditolak");

    /** A booking of the caller's kos as the owner's screens read it (pay BookingModel, or BookingRequestModel). */
    private JsonObject ownerBookingModel(JsonObject booking, boolean request) {
        JsonObject kos = store.find("kos", "_id", text(booking, "room_id"));
        JsonObject tenant = store.find("users", "id", text(booking, "user_id"));
        JsonObject model = new JsonObject();
        model.addProperty("id", Store.asLong(booking.get("id")));
        model.addProperty("room_id", Store.asLong(booking.get("room_id")));
        model.add("name", booking.get("name"));
        if (tenant != null) {
            copy(tenant, "phone_number", model, "phone_number");
            copy(tenant, "email", model, "email");
            copy(tenant, "gender", model, "gender");
        }
        String checkin = text(booking, "checkin_date").split(" ")[0];
        String checkout = text(booking, "checkout_date").split(" ")[0];
        if (request) {
            model.addProperty("start_date", checkin);
            model.addProperty("end_date", checkout);
            // The pay screens name rent types week, month, 3_month, 6_month, year.
            model.addProperty("rent_type", Map.of("weekly", "week", "quarterly", "3_month", "semiannually", "6_month",
                    "yearly", "year").getOrDefault(text(booking, "rent_count_type"), "month"));
            model.addProperty("duration", Store.asLong(booking.get("duration")));
            if (kos != null) model.addProperty("amount", Store.asLong(kos.get("price_monthly")));
            return model;
        }
        model.add("booking_id", booking.get("booking_code"));
        model.add("user_id", booking.get("user_id"));
        model.add("tenant_id", booking.get("user_id"));
        if (kos != null) {
            model.add("room_name", kos.get("room-title"));
            model.add("room_city", kos.get("city"));
            model.add("room_gender", kos.get("gender"));
            model.add("room_price", kos.get("price-title"));
            model.addProperty("room_available", Store.asLong(kos.get("available_room")));
        }
        JsonArray permissions = new JsonArray();
        permissions.add("read:chat");
        permissions.add("write:booking");
        model.add("room_permissions", permissions);
        // The tenant's chat with the owner about the kos (as callOwner makes it), which the request's "Chat" opens.
        if (kos != null) {
            String tenantId = text(booking, "user_id");
            String ownerId = text(kos, "owner_id");
            String url = "kos_" + text(kos, "_id") + "_" + tenantId;
            chatUsers(tenantId, ownerId);
            platformApi("createGroupChannel", new Class<?>[] {String.class, String.class, List.class, Map.class},
                    url, chatName(tenantId, kos), Arrays.asList(tenantId, ownerId), Map.of(ownerId, Map.of("role", "admin")));
            platformApi("updateChannelMetaData", new Class<?>[] {String.class, Map.class}, url, kosChatMetaData(kos));
            model.addProperty("channel_url_chat", url);
        }
        model.add("status", booking.get("status"));
        model.add("duration", booking.get("duration_string"));
        model.addProperty("duration_count", Store.asLong(booking.get("duration")));
        model.addProperty("duration_type", RENT_LABELS.getOrDefault(text(booking, "rent_count_type"), "Bulan"));
        // The owner's booking screens read these dates in English words ("20 December 2026").
        java.time.format.DateTimeFormatter words = java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.ENGLISH);
        model.addProperty("checkin_date", java.time.LocalDate.parse(checkin).format(words));
        model.addProperty("checkout_date", java.time.LocalDate.parse(checkout).format(words));
        String created = booking.has("created_at") ? text(booking, "created_at") : now();
        model.addProperty("request_date", java.time.LocalDate.parse(created.split(" ")[0]).format(words));
        // The owner answers within two days of the request.
        model.addProperty("confirm_expired_date", java.time.LocalDateTime.parse(created.replace(' ', 'T'))
                .plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        copy(booking, "reject_reason", model, "reject_reason");
        // The contract of a paid booking, which the detail's "Lihat Kontrak" opens (pay BookingModel contractId).
        copy(booking, "contract_id", model, "contract_id");
        // The room that the owner gave the tenant on accepting.
        JsonObject unit = store.find("room_units", "id", text(booking, "designer_room_id"));
        if (unit != null) model.add("room_number", unit.get("name"));
        // The tenant count of the request (renter_qty of the booking form); the dashboard's waiting card shows it.
        JsonObject form = booking.has("request") ? booking.getAsJsonObject("request") : new JsonObject();
        model.addProperty("total_renter", number(form, "renter_qty", null, 1));
        // The same count as the detail's profile shows it (pay BookingModel renterCount, a text).
        model.addProperty("renter_count", number(form, "renter_qty", null, 1) + " Orang");
        // The tenant's identity photos (identity_photos: the card, then the selfie with it), which the detail shows and
        // opens in the photo viewer (pay BookingModel idPhoto, selfiePhoto).
        String[] photoNames = {"id_photo", "selfie_photo"};
        int photoIndex = 0;
        for (JsonObject item : store.collection("identity_photos")) {
            if (photoIndex == photoNames.length || !java.util.Objects.equals(text(booking, "user_id"), text(item, "user_id"))) continue;
            String url = getBaseUrl() + "/images/identity/" + text(item, "id") + ".jpg";
            JsonObject urls = new JsonObject();
            for (String size : new String[] {"real", "small", "medium", "large"}) urls.addProperty(size, url);
            model.add(photoNames[photoIndex++], urls);
        }
        return model;
    }

    /** The booking of the given id to one of the caller's kos, else null. */
    private JsonObject ownBooking(Call call, String id) {
        JsonObject booking = store.find("bookings", "id", id);
        return booking == null || ownKos(call, text(booking, "room_id")) == null ? null : booking;
    }

    private Reply ownerBookings(Call call) {
        if (caller(call) == null) return fail(401, 401, "Unauthorized");
        Set<String> statuses = new LinkedHashSet<>();
        for (String pair : String.valueOf(call.rawQuery).split("&")) {
            String[] nameValue = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            if (nameValue.length == 2 && nameValue[0].equals("group[]")) {
                statuses.addAll(BOOKING_GROUPS.getOrDefault(nameValue[1], List.of()));
            }
        }
        String kosId = call.query.get("song_id");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> bookings = store.collection("bookings");
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JsonObject booking = bookings.get(i);
            if (ownKos(call, text(booking, "room_id")) == null) continue;
            if (!statuses.isEmpty() && !statuses.contains(text(booking, "status"))) continue;
            if (kosId != null && !kosId.equals(text(booking, "room_id"))) continue;
            found.add(booking);
        }
        int offset = (int) number(new JsonObject(), "", call.query.get("offset"), 0);
        int limit = (int) number(new JsonObject(), "", call.query.get("limit"), 9);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) list.add(ownerBookingModel(found.get(i), false));
        JsonObject body = field("data", list);
        body.addProperty("total", found.size());
        body.addProperty("has_more", offset + limit < found.size());
        return ok(body);
    }

    private Reply bookingAvailability(Call call) {
        Set<String> kos = ownerKos(call);
        if (kos == null) return fail(401, 401, "Unauthorized");
        JsonObject data = new JsonObject();
        data.addProperty("booking_status", !kos.isEmpty());
        data.addProperty("booking_available", kos.size());
        data.addProperty("booking_request_status", kos.isEmpty() ? "not_active" : "approve");
        return ok(field("data", data));
    }

    private Reply ownerBooking(Call call, String id, boolean request) {
        JsonObject booking = ownBooking(call, id);
        if (booking == null) return fail(200, 404, "Booking tidak ditemukan");
        if (request && !"booked".equals(text(booking, "status"))) return fail(200, 422, "Booking sudah diproses");
        // The detail screen reads its booking under "booking_detail" (pay BookingDetailResponse).
        return ok(field(request ? "data" : "booking_detail", ownerBookingModel(booking, request)));
    }

    /** The owner's answer to a request that waits for one; a rejection keeps its reason. */
    private Reply answerBooking(Call call, String id, String status) {
        JsonObject booking = ownBooking(call, id);
        if (booking == null) return fail(200, 404, "Booking tidak ditemukan");
        if (!"booked".equals(text(booking, "status"))) return fail(200, 422, "Booking sudah diproses");
        booking.addProperty("status", status);
        booking.addProperty("payment_status", BOOKING_LABELS.get(status));
        if (status.equals("rejected")) {
            copy(call.bodyObject(), "reason", booking, "reject_reason");
            // The screen's result dialog shows meta.message.
            Reply reply = ok(new JsonObject());
            reply.message = "Booking berhasil ditolak";
            return reply;
        }
        if (Store.asBoolean(call.bodyObject().get("save_cost_group"))) keepCostFields(text(booking, "room_id"), call.bodyObject());
        copy(call.bodyObject(), "designer_room_id", booking, "designer_room_id");
        JsonObject contract = new JsonObject();
        contract.addProperty("id", Store.asLong(booking.get("id")));
        contract.addProperty("tenant_id", Store.asLong(booking.get("user_id")));
        contract.addProperty("status", "booked");
        contract.addProperty("type", "booking");
        return ok(field("data", field("contract", contract)));
    }

    // Instant booking. A kos's "bbk_status": not_active, waiting (asked, the admin checks it), approve.

    private static final Map<String, JsonObject> BOOKING_STATUS_FILTERS = new LinkedHashMap<>();
    static {
        String[][] filters = {{"all", "Semua"}, {"approve", "Aktif"}, {"waiting", "Diperiksa Admin"}, {"not_active", "Belum Aktif"}};
        for (String[] filter : filters) {
            JsonObject model = new JsonObject();
            model.addProperty("key", filter[0]);
            model.addProperty("value", filter[1]);
            BOOKING_STATUS_FILTERS.put(filter[0], model);
        }
    }

    private static Reply bookingStatusFilters() {
        JsonObject data = new JsonObject();
        BOOKING_STATUS_FILTERS.forEach((key, model) -> data.add(key, model.deepCopy()));
        return ok(field("data", data));
    }

    private Reply activateBooking(Call call) {
        JsonElement ids = call.bodyObject().get("id");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return fail(200, 422, "Pilih kos");
        for (JsonElement id : ids.getAsJsonArray()) {
            if (ownKos(call, id.getAsString()) == null) return fail(200, 404, "Kos not found");
        }
        for (JsonElement id : ids.getAsJsonArray()) ownKos(call, id.getAsString()).addProperty("bbk_status", "waiting");
        return ok(new JsonObject());
    }

    // Booking and stay rules. A kos keeps the last saved rules as "stay_setting" (RequestSubmitSettingModel).

    private static final String[] RENT_UNITS = {"daily", "weekly", "monthly", "quarterly", "semiannually", "yearly"};

    private Reply staySetting(Call call, String id, JsonObject save) {
        JsonObject kos = null;
        if ("top-bbk".equals(id)) {
            Set<String> own = ownerKos(call);
            if (own != null && !own.isEmpty()) kos = ownKos(call, own.iterator().next());
        } else {
            kos = ownKos(call, id);
        }
        if (kos == null) return fail(200, 404, "Kos not found");
        if (save != null) {
            kos.add("stay_setting", save.deepCopy());
            return ok(new JsonObject());
        }
        JsonObject rules = kos.has("stay_setting") ? kos.getAsJsonObject("stay_setting") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("room_id", Store.asLong(kos.get("_id")));
        data.add("room_name", kos.get("room-title"));
        data.add("room_city", kos.get("city"));
        JsonArray rentCount = new JsonArray();
        for (String unit : RENT_UNITS) {
            JsonObject count = new JsonObject();
            count.addProperty("duration_unit", unit);
            count.addProperty("duration", number(rules, unit, null, 0));
            rentCount.add(count);
        }
        data.add("rent_count", rentCount);
        for (String name : new String[] {"min_checkin_date", "max_checkin_date"}) {
            data.addProperty(name, number(rules, name, null, 0));
            // The unit kept with the rules (DateTypeEnum's key); a kos whose rules were never saved keeps days.
            data.addProperty(name + "_unit", isBlank(text(rules, name + "_unit")) ? "day" : text(rules, name + "_unit"));
        }
        // The seed's tenant criteria and documents, each selected when its tag is among the saved tag_ids.
        JsonElement tags = rules.get("tag_ids");
        JsonArray saved = tags != null && tags.isJsonArray() ? tags.getAsJsonArray() : new JsonArray();
        JsonArray criteria = new JsonArray();
        for (JsonObject rule : store.collection("stay_criteria_rules")) {
            JsonObject copy = rule.deepCopy();
            for (JsonElement value : copy.getAsJsonArray("values")) {
                value.getAsJsonObject().addProperty("selected", saved.contains(value.getAsJsonObject().get("tag_id")));
            }
            criteria.add(copy);
        }
        JsonArray documents = new JsonArray();
        for (JsonObject document : store.collection("stay_document_rules")) {
            JsonObject copy = document.deepCopy();
            copy.addProperty("selected", saved.contains(copy.get("tag_id")));
            documents.add(copy);
        }
        data.add("booking_criteria_rules", criteria);
        data.add("booking_document_rules", documents);
        return ok(field("data", data));
    }

    // Waiting lists

    private Reply waitingList(Call call) {
        if (caller(call) == null) return fail(401, 401, "Unauthorized");
        String roomType = call.query.get("room_type_id");
        JsonArray list = new JsonArray();
        for (JsonObject wait : store.collection("waiting_lists")) {
            JsonObject kos = ownKos(call, text(wait, "kos_id"));
            if (kos == null || roomType != null && !roomType.equals(text(wait, "kos_id"))) continue;
            JsonObject item = wait.deepCopy();
            JsonObject user = store.find("users", "id", text(wait, "user_id"));
            JsonObject tenant = new JsonObject();
            if (user != null) {
                copy(user, "id", tenant, "id");
                copy(user, "name", tenant, "name");
                copy(user, "jobs", tenant, "job");
                copy(user, "city", tenant, "location");
            }
            item.add("tenant", tenant);
            JsonObject type = new JsonObject();
            type.addProperty("id", Store.asLong(kos.get("_id")));
            type.add("name", kos.get("room-title"));
            item.add("room_type", type);
            list.add(item);
        }
        JsonObject body = field("waiting_lists", list);
        body.addProperty("total_hidden", 0);
        // The screen's count ("n orang") reads meta.total.
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        meta.addProperty("message", "success");
        meta.addProperty("total", list.size());
        body.add("meta", meta);
        return ok(body);
    }

    // Reviews of the owner's kos

    private Reply ownerKosReviews(Call call) {
        Set<String> own = ownerKos(call);
        if (own == null) return fail(401, 401, "Unauthorized");
        JsonArray list = new JsonArray();
        for (String id : own) {
            JsonObject kos = store.find("kos", "_id", id);
            // The seed's review_count counts the seed's reviews of the kos; the tenants' kept ones come on top.
            long count = Math.max(Store.asLong(kos.get("review_count")),
                    store.collection("reviews").stream().filter(r -> id.equals(text(r, "room_id"))).count());
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.asLong(kos.get("_id")));
            item.add("room_title", kos.get("room-title"));
            item.add("photo", kos.get("photo_url"));
            item.addProperty("review_count", count);
            item.add("review_avg_rating", kos.get("rating"));
            list.add(item);
        }
        JsonObject body = field("data", list);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("has_more", false);
        body.add("pagination", pagination);
        return ok(body);
    }

    // QR check-in, owner side. The owner's "pots_code" is made on the first read; a reset makes a new one.

    private Reply ownerQrCode(Call call, boolean reset) {
        JsonObject user = caller(call);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        if (reset || !user.has("pots_code")) user.addProperty("pots_code", "POTS" + text(user, "id") + (reset ? "-" + store.newToken().substring(0, 6) : ""));
        String code = text(user, "pots_code");
        // The QR code of the owner's check-in page (what a tenant's scan opens), 168 pixels a side.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(168, 168, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            com.google.zxing.common.BitMatrix bits = new com.google.zxing.qrcode.QRCodeWriter()
                .encode("https://dormelor.com/payment-on-the-spot/" + code, com.google.zxing.BarcodeFormat.QR_CODE, 168, 168);
            for (int x = 0; x < 168; x++) {
                for (int y = 0; y < 168; y++) image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException | com.google.zxing.WriterException e) {
            return fail(500, 500, e.toString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("base64_qr_code", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        return ok(field("data", data));
    }

    // Kos level programme

    private Reply kosLevelAnswer(Call call, String id, String status) {
        JsonObject kos = ownKos(call, id);
        if (kos == null) return fail(200, 404, "Kos not found");
        kos.addProperty("kos_level_status", status);
        return ok(new JsonObject());
    }

    // GoldPlus statistics.

    private static JsonArray goldPlusStatuses() {
        JsonArray statuses = new JsonArray();
        String[] names = {"Semua", "Aktif", "Menunggu Pembayaran"};
        for (int key = 0; key < names.length; key++) {
            JsonObject status = new JsonObject();
            status.addProperty("key", key);
            status.addProperty("value", names[key]);
            statuses.add(status);
        }
        return statuses;
    }

    private Reply goldPlusWidgets(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        int[] counts = new int[3];
        for (JsonObject submission : store.collection("gp_submissions")) {
            if (!Store.asString(user.get("id")).equals(text(submission, "user_id"))) continue;
            JsonObject invoice = store.find("gp_invoices", "invoice_id", "GP-" + text(submission, "id"));
            counts[invoice != null && "paid".equals(text(invoice, "status")) ? 1 : 2] += submission.getAsJsonArray("listing_ids").size();
        }
        JsonArray statuses = goldPlusStatuses();
        JsonArray widgets = new JsonArray();
        for (int key = 1; key < counts.length; key++) {
            JsonObject widget = new JsonObject();
            widget.addProperty("key", key);
            widget.add("label", statuses.get(key).getAsJsonObject().get("value"));
            widget.addProperty("value", counts[key]);
            widget.addProperty("button_visible", counts[key] > 0);
            widgets.add(widget);
        }
        return ok(field("data", widgets));
    }

    private Reply goldPlusKos(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        int wanted = Integer.parseInt(call.query.getOrDefault("gp_status", call.query.getOrDefault("status", "0")));
        int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "5"));
        JsonArray statuses = goldPlusStatuses();
        JsonArray all = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            Integer key = null;
            for (JsonObject submission : store.collection("gp_submissions")) {
                if (!Store.asString(user.get("id")).equals(text(submission, "user_id"))) continue;
                boolean listed = false;
                for (JsonElement id : submission.getAsJsonArray("listing_ids")) listed |= Store.asString(id).equals(text(kos, "_id"));
                if (!listed) continue;
                JsonObject invoice = store.find("gp_invoices", "invoice_id", "GP-" + text(submission, "id"));
                key = invoice != null && "paid".equals(text(invoice, "status")) ? 1 : 2;
            }
            if (key == null || (wanted != 0 && wanted != key)) continue;
            JsonObject entity = new JsonObject();
            entity.addProperty("id", Store.asLong(kos.get("_id")));
            entity.addProperty("room_title", text(kos, "room-title"));
            entity.addProperty("address", text(kos, "address"));
            entity.addProperty("gender", text(kos, "gender"));
            entity.addProperty("room_count", Store.asLong(kos.get("room_count")));
            entity.add("photo", kos.get("photo_url"));
            entity.add("gp_status", statuses.get(key));
            all.add(entity);
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(all.get(i));
        JsonObject body = field("data", page);
        body.addProperty("has_more", offset + limit < all.size());
        return ok(body);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Broadcast chat

    private Reply broadcastAvailability(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        List<JsonObject> kos = broadcastKosOf(user);
        JsonObject data = new JsonObject();
        data.addProperty("has_broadcast_chat_kos", !kos.isEmpty());
        data.addProperty("broadcast_chat_available", true);
        data.addProperty("has_available_room", kos.stream().anyMatch(k -> Store.asLong(k.get("available_room")) > 0));
        return ok(field("data", data));
    }

    private List<JsonObject> broadcastKosOf(JsonObject user) {
        List<JsonObject> kos = new ArrayList<>();
        for (JsonObject item : store.collection("kos")) {
            if (Store.asString(user.get("id")).equals(text(item, "owner_id"))) kos.add(item);
        }
        return kos;
    }

    /** A kos as the broadcast screens read it (KostBroadcastModel). */
    private static JsonObject broadcastKos(JsonObject kos) {
        JsonObject room = new JsonObject();
        room.addProperty("id", Store.asLong(kos.get("_id")));
        room.add("name", kos.get("room-title"));
        room.add("property_name", kos.get("room-title"));
        room.addProperty("room_available", Store.asLong(kos.get("available_room")));
        room.addProperty("address", text(kos, "address"));
        room.add("photo_url", kos.get("photo_url"));
        room.addProperty("gender", Store.asLong(kos.get("gender")));
        room.addProperty("price_monthly", Store.asLong(kos.get("price_monthly")));
        return room;
    }

    private Reply broadcastKos(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        String name = call.query.getOrDefault("name", "").toLowerCase();
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "10"));
        int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject kos : broadcastKosOf(user)) {
            if (text(kos, "room-title").toLowerCase().contains(name)) all.add(broadcastKos(kos));
        }
        JsonArray rooms = new JsonArray();
        all.stream().skip(offset).limit(limit).forEach(rooms::add);
        JsonObject body = field("data", field("rooms", rooms));
        body.add("pagination", pagination(offset, limit, all.size()));
        body.addProperty("total_available_kos", all.stream().filter(k -> k.get("room_available").getAsLong() > 0).count());
        return ok(body);
    }

    private static JsonObject pagination(int offset, int limit, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", limit > 0 ? offset / limit + 1 : 1);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total_items", total);
        return pagination;
    }

    /** The tenants of a kos whom a broadcast reaches, by what they did: booked it, visited it, loved it. */
    private Map<String, Set<String>> broadcastReceiverIds(String kosId) {
        Map<String, Set<String>> ids = new LinkedHashMap<>();
        String[][] kinds = {{"Pengajuan sewa", "bookings", "room_id"}, {"Survei kos", "surveys", "room_id"}, {"Favorit", "loves", "kos_id"}};
        for (String[] kind : kinds) {
            Set<String> users = new LinkedHashSet<>();
            for (JsonObject item : store.collection(kind[1])) {
                if (kosId.equals(text(item, kind[2])) && item.has("user_id")) users.add(text(item, "user_id"));
            }
            ids.put(kind[0], users);
        }
        return ids;
    }

    private Reply broadcastReceivers(String kosId) {
        JsonArray categories = new JsonArray();
        broadcastReceiverIds(kosId).forEach((label, users) -> {
            JsonObject category = new JsonObject();
            category.addProperty("label", label);
            category.addProperty("count", users.size());
            category.addProperty("title", label);
            category.addProperty("description", users.size() + " calon penyewa");
            categories.add(category);
        });
        return ok(field("data", field("categories", categories)));
    }

    /** A broadcast of the caller's kos with a template of the seed: kept with the tenants it reached. */
    private Reply sendBroadcast(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject kos = ownKos(call, text(in, "room_id"));
        JsonObject template = store.find("broadcast_templates", "id", text(in, "template_id"));
        if (kos == null || template == null) return fail(200, 404, "Kos atau template tidak ditemukan");
        if (Store.asLong(kos.get("available_room")) <= 0) {
            Reply full = fail(200, 140001, "Kamar kos sudah penuh");
            JsonObject issue = new JsonObject();
            issue.addProperty("code", 140001);
            issue.addProperty("message", "Kamar kos sudah penuh");
            full.body.add("issue", issue);
            return full;
        }
        Set<String> receivers = new LinkedHashSet<>();
        broadcastReceiverIds(text(kos, "_id")).values().forEach(receivers::addAll);
        JsonArray receiverIds = new JsonArray();
        receivers.forEach(receiverIds::add);
        JsonObject broadcast = new JsonObject();
        broadcast.add("owner_id", user.get("id"));
        broadcast.addProperty("room_id", Store.asLong(kos.get("_id")));
        broadcast.add("room", broadcastKos(kos));
        broadcast.addProperty("broadcast_status", "SENT");
        broadcast.add("template", template.deepCopy());
        broadcast.addProperty("owner_message", text(in, "owner_message"));
        broadcast.addProperty("message", text(template, "template").replace("{{free_text_owner}}", "\n" + text(in, "owner_message")));
        broadcast.add("receiver_ids", receiverIds);
        broadcast.addProperty("sent_message_count", receivers.size());
        broadcast.addProperty("total_message", receivers.size());
        broadcast.addProperty("created_at", now());
        broadcast.addProperty("updated_at", now());
        store.add("broadcasts", broadcast);
        // Each tenant gets it, with their name, in their chat with the owner about the kos (as callOwner makes it).
        String ownerId = Store.asString(user.get("id"));
        for (String receiver : receivers) {
            JsonObject tenant = store.find("users", "id", receiver);
            String url = "kos_" + text(kos, "_id") + "_" + receiver;
            chatUsers(receiver, ownerId);
            platformApi("createGroupChannel", new Class<?>[] {String.class, String.class, List.class, Map.class},
                    url, chatName(receiver, kos), Arrays.asList(receiver, ownerId), Map.of(ownerId, Map.of("role", "admin")));
            platformApi("updateChannelMetaData", new Class<?>[] {String.class, Map.class}, url, kosChatMetaData(kos));
            platformApi("sendUserMessage", new Class<?>[] {String.class, String.class, String.class}, url, ownerId,
                    text(broadcast, "message").replace("{{calon_penyewa}}", tenant == null ? "" : text(tenant, "name")));
        }
        return ok(field("data", field("broadcast_chat_id", broadcast.get("id"))));
    }

    /** The caller's broadcasts, newest first, one page. */
    private Reply broadcasts(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "10"));
        int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject broadcast : store.collection("broadcasts")) {
            if (Store.asString(user.get("id")).equals(text(broadcast, "owner_id"))) all.add(0, broadcast);
        }
        JsonArray page = new JsonArray();
        all.stream().skip(offset).limit(limit).forEach(b -> page.add(b.deepCopy()));
        JsonObject body = field("data", page);
        body.add("pagination", pagination(offset, limit, all.size()));
        return ok(body);
    }

    /** A kos as the add-tenant form reads it: its prices by rent type, free rooms; booking not active. */
    /** fac_room/bath/share/park_icon: the items of that group; top_facilities: the room's; fac_price_icon: electricity (id 84) when included. */
    private static void storyFacilities(JsonObject story, JsonObject groups) {
        String[][] kinds = {{"room_facilities", "fac_room_icon"}, {"bathroom_facilities", "fac_bath_icon"},
                {"public_facilities", "fac_share_icon"}, {"parking_facilities", "fac_park_icon"}, {"room_specification", "fac_price_icon"}};
        for (String[] kind : kinds) {
            if (story.has(kind[1]) || !groups.has(kind[0])) continue;
            JsonArray list = new JsonArray();
            for (JsonElement group : groups.getAsJsonArray(kind[0])) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                    String name = text(item.getAsJsonObject(), "name");
                    boolean electricity = "Termasuk listrik".equalsIgnoreCase(name);
                    if (kind[1].equals("fac_price_icon") != electricity) continue;
                    JsonObject facility = field("name", new JsonPrimitive(name));
                    if (electricity) facility.addProperty("id", 84);
                    copy(item.getAsJsonObject(), "icon_url", facility, "photo_url");
                    list.add(facility);
                }
            }
            story.add(kind[1], list);
        }
        if (!story.has("top_facilities") && story.has("fac_room_icon")) story.add("top_facilities", story.get("fac_room_icon").deepCopy());
    }

    private Reply roomDetail(String id) {
        JsonObject kos = store.find("kos", "_id", id);
        if (kos == null) return fail(200, 404, "Kos tidak ditemukan");
        JsonObject room = new JsonObject();
        room.addProperty("id", Store.asLong(kos.get("_id")));
        copy(kos, "room-title", room, "room_title");
        // The kos's price of each rent type (RoomModel names the types as the form's rent-type list does), before any
        // discount too (original_price, which the form's price fields take).
        JsonObject original = new JsonObject();
        for (String type : new String[] {"weekly", "monthly", "quarterly", "semiannualy", "yearly"}) {
            copy(kos, "price_" + type, room, "price_" + type);
            copy(kos, "price_" + type, original, "price_" + type);
        }
        room.add("original_price", original);
        copy(kos, "available_room", room, "room_available");
        copy(kos, "room_count", room, "room_total");
        JsonObject body = field("room", room);
        // Instant booking: DetailPropertyActivity reads the waiting / "approved" state from these two.
        String bbk = bbkStatus(kos);
        body.addProperty("booking_active", !"not_active".equals(bbk));
        body.addProperty("booking_active_status", "approve".equals(bbk) ? "approved" : bbk);
        if ("waiting".equals(bbk)) body.addProperty("show_label", "Menunggu persetujuan admin");
        body.addProperty("is_mamiroom", false);
        return ok(body);
    }

    /** The tenant of the add-tenant form gets an active contract of the kos, from the form's start date. */
    private Reply addTenant(Call call) {
        JsonObject form = call.bodyObject();
        JsonObject kos = store.find("kos", "_id", text(form, "room_id"));
        if (kos == null) return fail(200, 404, "Kos tidak ditemukan");
        JsonObject contract = new JsonObject();
        contract.addProperty("room_id", Store.asLong(kos.get("_id")));
        copy(kos, "room-title", contract, "room_name");
        copy(form, "name", contract, "tenant_name");
        copy(form, "phone_number", contract, "tenant_phone_number");
        copy(form, "gender", contract, "gender");
        copy(form, "occupation", contract, "occupation");
        copy(form, "amount", contract, "amount");
        copy(form, "start_date", contract, "start_date");
        copy(form, "duration", contract, "duration");
        contract.addProperty("status", "active");
        contract.addProperty("status_label", "Aktif");
        // The form's rent type (array_rent_type_value: week, month, 3_month ...) is the contract's unit (RentCountEnum keys).
        copy(form, "rent_type", contract, "duration_unit");
        store.add("contracts", contract);
        contract.addProperty("code", "KTR" + text(contract, "id"));
        return ok(field("data", contract.deepCopy()));
    }

    // Contract claims. A refusal is HTTP 400 with its text in "error", as the claim screens read it.

    private Reply claimContract(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject contract = null;
        for (JsonObject c : store.collection("contracts")) {
            if (!isBlank(text(in, "code")) && text(in, "code").equalsIgnoreCase(text(c, "code"))) contract = c;
        }
        Reply refused = null;
        if (contract == null) refused = fail(400, 400, "Kode kontrak tidak ditemukan");
        else if (Store.asBoolean(contract.get("is_claim")) && !text(user, "id").equals(text(contract, "tenant_id"))) {
            refused = fail(400, 400, "Kontrak sudah diklaim");
        } else if (!isBlank(text(in, "otp"))) {
            JsonObject sent = store.find("otp_codes", "destination", text(in, "phone_number"));
            if (sent == null || !text(in, "otp").equals(text(sent, "code"))) refused = fail(400, 400, "Kode verifikasi salah");
        }
        if (refused != null) {
            refused.body.addProperty("error", refused.message);
            return refused;
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", text(contract, "id"));
        copy(contract, "code", body, "code");
        JsonObject tenant = new JsonObject();
        copy(contract, "tenant_name", tenant, "name");
        copy(contract, "tenant_phone_number", tenant, "phone_number");
        body.add("tenant", tenant);
        JsonObject caller = new JsonObject();
        caller.addProperty("id", text(user, "id"));
        for (String name : new String[] {"name", "email", "phone_number"}) copy(user, name, caller, name);
        body.add("user", caller);
        if (!isBlank(text(in, "otp"))) {
            contract.add("tenant_id", user.get("id"));
            contract.addProperty("is_claim", true);
            body.addProperty("claim_status", "claimed");
        } else if (isBlank(text(contract, "tenant_phone_number"))) {
            body.addProperty("claim_status", "phone_number_is_null");
        } else if (!text(contract, "tenant_phone_number").equals(text(user, "phone_number"))) {
            body.addProperty("claim_status", "phone_number_is_different");
        }
        // The screens toast the reply's message.
        body.addProperty("message", Store.asBoolean(contract.get("is_claim")) ? "Kontrak terhubung" : "Kontrak ditemukan");
        return ok(body);
    }

    // Ending a contract

    /** The owner's contract of one of its kos ends on the given date, for the given reason; a tenant's own asks to stop. */
    private Reply finishContract(Call call) {
        JsonObject body = call.bodyObject();
        JsonObject contract = store.find("contracts", "id", text(body, "contract_id"));
        JsonObject user = caller(call);
        if (contract != null && user != null && text(user, "id").equals(text(contract, "tenant_id"))) {
            JsonObject request = new JsonObject();
            // The request's id is the contract's, as an extension request's.
            request.add("id", contract.get("id"));
            copy(body, "reason", request, "reason");
            copy(body, "reason_id", request, "reason_id");
            copy(body, "ended_date", request, "checkout_date");
            request.addProperty("status", "waiting");
            contract.add("terminate_request", request);
            JsonObject data = new JsonObject();
            data.addProperty("title", "Pengajuan Berhenti Sewa Diproses");
            data.addProperty("description", "Pengajuan berhenti sewa dikirim ke pemilik kos");
            Reply reply = ok(field("data", data));
            reply.message = "Pengajuan berhenti sewa terkirim";
            return reply;
        }
        if (contract == null || ownKos(call, text(contract, "room_id")) == null) {
            return fail(200, 404, "Kontrak tidak ditemukan");
        }
        contract.addProperty("status", "terminated");
        contract.addProperty("status_label", "Kontrak dihentikan");
        copy(body, "ended_date", contract, "end_date");
        copy(body, "reason", contract, "terminate_reason");
        JsonObject data = new JsonObject();
        data.addProperty("title", "Kontrak dihentikan");
        data.addProperty("description", "Kontrak sewa " + text(contract, "tenant_name") + " dihentikan");
        Reply reply = ok(field("data", data));
        reply.message = "Kontrak berhasil dihentikan";
        return reply;
    }

    private Reply answerTermination(String requestId, String status) {
        for (JsonObject contract : store.collection("contracts")) {
            JsonElement stop = contract.get("terminate_request");
            if (stop == null || !stop.isJsonObject() || !requestId.equals(text(stop.getAsJsonObject(), "id"))) continue;
            JsonObject request = stop.getAsJsonObject();
            request.addProperty("status", status);
            if ("confirmed".equals(status)) {
                contract.addProperty("status", "terminated");
                contract.addProperty("status_label", "Kontrak dihentikan");
                copy(request, "checkout_date", contract, "end_date");
                copy(request, "reason", contract, "terminate_reason");
            }
            // The screen toasts meta.message.
            Reply reply = ok(new JsonObject());
            reply.message = "confirmed".equals(status) ? "Pengajuan berhenti sewa diterima" : "Pengajuan berhenti sewa ditolak";
            return reply;
        }
        return fail(200, 404, "Pengajuan berhenti sewa tidak ditemukan");
    }

    private Reply terminateStatus(String id) {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null) return fail(200, 404, "Kontrak tidak ditemukan");
        JsonObject request = contract.getAsJsonObject("terminate_request");
        if (request == null) return ok(new JsonObject());
        JsonObject data = new JsonObject();
        copy(request, "checkout_date", data, "checkout_date");
        copy(request, "status", data, "status");
        copy(request, "reason", data, "message");
        data.addProperty("allow_to_reject", !request.has("allow_to_reject") || Store.asBoolean(request.get("allow_to_reject")));
        return ok(field("data", data));
    }

    // Move-in check-in. A refusal is status false with its message in meta, as CheckInViewModel reads it.

    private Reply checkIn(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject booking = store.find("bookings", "booking_code", text(call.bodyObject(), "booking_code"));
        if (booking == null || !text(user, "id").equals(text(booking, "user_id"))) {
            return fail(200, 404, "Booking tidak ditemukan");
        }
        booking.addProperty("status", "checked_in");
        booking.addProperty("has_checked_in", true);
        booking.addProperty("tenant_checkin_time", now());
        return ok(field("data", field("tenant_checkin_time", booking.get("tenant_checkin_time"))));
    }

    // QR check-in at the property.

    private Reply potsStatus(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject status = new JsonObject();
        JsonObject contract = activeContract(call);
        JsonObject booking = null;
        for (JsonObject b : store.collection("bookings")) {
            if (text(user, "id").equals(text(b, "user_id")) && !"cancelled".equals(text(b, "status"))
                    && !"rejected".equals(text(b, "status"))) booking = b;
        }
        if (contract != null) {
            status.addProperty("has_checked_in", true);
            status.addProperty("active_contract_id", Store.asLong(contract.get("id")));
            status.add("active_kost_name", contract.get("room_name"));
        } else if (booking != null) {
            status.addProperty("active_booking_id", Store.asLong(booking.get("id")));
        } else {
            status.addProperty("can_continue", true);
            status.addProperty("action_token", store.newToken());
        }
        return ok(field("data", status));
    }

    // A tenant joins a waiting list

    private Reply joinWaitingList(Call call, String kosId) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        if (store.find("kos", "_id", kosId) == null) return fail(200, 404, "Data tidak ditemukan");
        JsonObject wait = call.bodyObject();
        wait.addProperty("id", store.collection("waiting_lists").size() + 1);
        wait.addProperty("kos_id", kosId);
        wait.add("user_id", user.get("id"));
        // What the owner's list reads (TenantWaitingListModel): the day it came, the asked check-in as start/end date,
        // and its segment by the kind of date asked.
        String today = java.time.LocalDate.now().toString();
        wait.addProperty("created_at", today);
        if ("asap".equals(text(wait, "entry_date_status"))) wait.addProperty("start_date", today);
        copy(wait, "entry_date", wait, "start_date");
        copy(wait, "estimate_entry_start_date", wait, "start_date");
        copy(wait, "estimate_entry_end_date", wait, "end_date");
        // The owner's card shows formatted_duration under "Check-in" (TenantWaitingListItemCV): the asked check-in.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd"), shown = new SimpleDateFormat("dd MMM yyyy", new java.util.Locale("id", "ID"));
        try {
            if (wait.has("start_date")) wait.addProperty("formatted_duration", shown.format(iso.parse(text(wait, "start_date")))
                    + (wait.has("end_date") ? " - " + shown.format(iso.parse(text(wait, "end_date"))) : ""));
        } catch (java.text.ParseException e) { /* a date the form did not write: no check-in text */ }
        String[][] segments = {{"asap", "urgent_need"}, {"definite_date", "interested"}, {"not_scheduled", "potential"}, {"estimate", "estimated"}};
        for (String[] segment : segments) if (segment[0].equals(text(wait, "entry_date_status"))) wait.addProperty("segment", segment[1]);
        store.add("waiting_lists", wait);
        return ok(field("waiting_list", wait.deepCopy()));
    }

    // Chat with the owner

    private Reply pickedQuestion(Call call) {
        String text = text(call.bodyObject(), "string");
        for (JsonElement question : seedArray("chat_questions")) {
            if (text.equals(text(question.getAsJsonObject(), "question"))) return ok(field("chat-pretext", question.deepCopy()));
        }
        return fail(200, 404, "Question not found");
    }

    /**
     * The chat of the caller about a kos: a channel of the caller and the kos owner, who answers as its admin. The
     * real API server makes it through the chat service's Platform API; here through the chat stand-in's PlatformApi
     * when that is loaded beside this server (tests and the start command run both in one class loader).
     */
    private Reply callOwner(Call call, String roomId) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject kos = store.find("kos", "_id", roomId);
        if (kos == null) return fail(200, 404, "Kos not found");
        String userId = Store.asString(user.get("id"));
        String adminId = text(kos, "owner_id");
        String url = "kos_" + roomId + "_" + userId;
        chatUsers(userId, adminId);
        try {
            Class.forName("com.sendbird.android.internal.channel.PlatformApi", true, StubServer.class.getClassLoader())
                    .getMethod("createGroupChannel", String.class, String.class, List.class, Map.class)
                    .invoke(null, url, chatName(userId, kos), Arrays.asList(userId, adminId), Map.of(adminId, Map.of("role", "admin")));
        } catch (ClassNotFoundException e) {
            // A server on its own: there is no chat service, the app finds no channel.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        platformApi("updateChannelMetaData", new Class<?>[] {String.class, Map.class}, url, kosChatMetaData(kos));
        JsonObject record = call.bodyObject().deepCopy();
        record.addProperty("call_id", store.collection("calls").size() + 1);
        record.addProperty("room_id", roomId);
        record.addProperty("user_id", userId);
        record.addProperty("admin_id", Integer.parseInt(adminId));
        record.addProperty("group_channel_url", url);
        store.add("calls", record);
        return ok(record.deepCopy());
    }

    /** As callOwner makes it (the owner its admin), the chat of the kos room_type_id with tenant_id, for its owner. */
    private Reply ownerChatChannel(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject kos = reportKos(call, text(in, "room_type_id"));
        if (kos == null) return fail(404, 404, "Kos tidak ditemukan");
        String tenantId = text(in, "tenant_id"), ownerId = text(kos, "owner_id");
        if (store.find("users", "id", tenantId) == null) return fail(200, 404, "User not found");
        String url = "kos_" + text(kos, "_id") + "_" + tenantId;
        chatUsers(tenantId, ownerId);
        platformApi("createGroupChannel", new Class<?>[] {String.class, String.class, List.class, Map.class},
                url, chatName(tenantId, kos), Arrays.asList(tenantId, ownerId), Map.of(ownerId, Map.of("role", "admin")));
        platformApi("updateChannelMetaData", new Class<?>[] {String.class, Map.class}, url, kosChatMetaData(kos));
        return ok(field("chat_channel", field("url", new JsonPrimitive("dormelor://group_messaging/" + url))));
    }

    private Reply callReply(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject record = store.find("calls", "call_id", text(in, "call_id"));
        if (record == null) return fail(200, 404, "Call not found");
        record.add("reply", in.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return ok(body);
    }

    // Contract extensions

    private Reply requestExtension(Call call, String contractId) {
        JsonObject user = caller(call);
        JsonObject contract = store.find("contracts", "id", contractId);
        if (user == null || contract == null || !text(user, "id").equals(text(contract, "tenant_id"))) {
            return fail(200, 404, "Kontrak tidak ditemukan");
        }
        long periods = number(call.bodyObject(), "extend_duration", null, 1);
        JsonObject request = new JsonObject();
        request.addProperty("id", contractId);
        // In the contract's periods (ReqExtendModel's rent_count_type: RentCountEnum's keys).
        copy(contract, "duration_unit", request, "rent_count_type");
        request.addProperty("extend_duration", periods);
        request.addProperty("estimated_checkout", plusPeriods(java.time.LocalDate.parse(text(contract, "end_date")), text(contract, "duration_unit"), periods).toString());
        request.addProperty("status", "pending");
        contract.add("req_extend", request);
        Reply reply = ok(new JsonObject());
        reply.body.addProperty("message", "Permintaan perpanjangan dikirim");
        return reply;
    }

    private Reply answerExtension(Call call, String requestId, String status) {
        for (JsonObject contract : store.collection("contracts")) {
            JsonElement extension = contract.get("req_extend");
            if (extension == null || !extension.isJsonObject()
                    || !requestId.equals(text(extension.getAsJsonObject(), "id"))) continue;
            if (ownKos(call, text(contract, "room_id")) == null) break;
            JsonObject request = extension.getAsJsonObject();
            request.addProperty("status", status);
            if ("accept".equals(status)) copy(request, "estimated_checkout", contract, "end_date");
            else copy(call.bodyObject(), "reason", request, "reject_reason");
            // OwnerContractDetailViewModel takes the answer by meta.response_code.
            JsonObject meta = new JsonObject();
            meta.addProperty("response_code", 200);
            meta.addProperty("code", 200);
            meta.addProperty("message", "success");
            JsonObject body = field("meta", meta);
            body.addProperty("message", "accept".equals(status) ? "Kontrak diperpanjang" : "Perpanjangan ditolak");
            return ok(body);
        }
        return fail(200, 404, "Permintaan perpanjangan tidak ditemukan");
    }

    // GoldPlus membership and subscription

    private Reply goldPlusStatus(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject status = new JsonObject();
        status.addProperty("key", "register");
        status.addProperty("label", "Daftar GoldPlus");
        JsonObject exit = store.find("gp_exits", "user_id", Store.asString(user.get("id")));
        for (JsonObject invoice : store.collection("gp_invoices")) {
            if (!Store.asString(user.get("id")).equals(text(invoice, "user_id"))) continue;
            // An ended membership's renewal bill (the one its exit card names) is no order: its owner registers anew.
            if (exit != null && java.util.Objects.equals(text(invoice, "invoice_id"), text(exit, "invoice_id"))) continue;
            if (!"paid".equals(text(invoice, "status"))) {
                status.addProperty("key", "waiting");
                status.addProperty("label", "Menunggu Pembayaran");
                status.add("invoice_id", invoice.get("id"));
                break;
            }
            JsonObject pkg = store.find("goldplus_packages", "code", text(invoice, "package_label"));
            status.addProperty("key", text(invoice, "package_label"));
            status.addProperty("label", pkg != null ? text(pkg, "name") : text(invoice, "name"));
        }
        return ok(field("data", field("gp_status", status)));
    }

    private Reply goldPlusExit(Call call, boolean statistic) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject exit = store.find("gp_exits", "user_id", Store.asString(user.get("id")));
        if (!statistic) {
            JsonObject card = new JsonObject();
            card.addProperty("is_visible", exit != null);
            if (exit != null) for (String name : new String[]{"gp_package", "invoice_id", "has_statistic", "started_at", "ended_at", "expiry_time"}) card.add(name, exit.get(name));
            JsonObject data = field("exit_gp_survey", card);
            data.add("exit_gp_statistic", card.deepCopy());
            return ok(field("data", data));
        }
        JsonObject kos = store.find("kos", "owner_id", Store.asString(user.get("id")));
        if (exit == null || kos == null) return fail(200, 404, "Statistik tidak ditemukan");
        JsonObject data = field("room_title", kos.get("room-title"));
        data.add("gp_statistic", exit.get("gp_statistic"));
        JsonObject price = field("currency_symbol", new JsonPrimitive("Rp"));
        price.add("price", kos.get("price_monthly"));
        price.add("rent_type_unit", kos.get("price_title_time"));
        data.add("price_title", price);
        long min = Long.MAX_VALUE, max = 0, sum = 0;
        List<JsonObject> all = store.collection("kos");
        for (JsonObject other : all) { long v = Store.asLong(other.get("price_monthly")); min = Math.min(min, v); max = Math.max(max, v); sum += v; }
        JsonObject prices = field("average", new JsonPrimitive(all.isEmpty() ? 0 : sum / all.size()));
        prices.addProperty("min", all.isEmpty() ? 0 : min);
        prices.addProperty("max", max);
        data.add("data_price", prices);
        return ok(field("data", data));
    }

    /** A month ("basic") and three months ("longterm") of a package; a period's id is the package's id and months. */
    private static JsonArray goldPlusPeriods(JsonObject pkg) {
        JsonArray packages = new JsonArray();
        for (int months : new int[]{1, 3}) {
            JsonObject option = new JsonObject();
            option.addProperty("id", Store.asLong(pkg.get("id")) * 10 + months);
            option.addProperty("code", text(pkg, "code"));
            option.addProperty("price", Store.asLong(pkg.get("price")) * months);
            option.addProperty("markup_price", Store.asLong(pkg.get("price")) * months);
            option.addProperty("period", months);
            option.addProperty("period_label", months + " Bulan");
            // The name that a longer period's card shows (GoldPlusPeriodSegmentCV packageNameTextView).
            option.addProperty("title", "Paket " + months + " Bulan");
            option.addProperty("period_type", "month");
            option.addProperty("is_recommended", months == 1);
            JsonArray options = new JsonArray();
            options.add(option);
            JsonObject type = field("options", options);
            type.addProperty("type", months == 1 ? "basic" : "longterm");
            packages.add(type);
        }
        return packages;
    }

    private Reply goldPlusSubscribe(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        String periodId = text(call.bodyObject(), "package_id");
        for (JsonObject pkg : store.collection("goldplus_packages")) {
            for (JsonElement type : goldPlusPeriods(pkg)) {
                JsonObject period = type.getAsJsonObject().getAsJsonArray("options").get(0).getAsJsonObject();
                if (!text(period, "id").equals(periodId)) continue;
                JsonObject invoice = new JsonObject();
                invoice.add("user_id", user.get("id"));
                // A bill row (GPInvoiceBillingModel) shows the package, its description and the period apart.
                invoice.addProperty("name", text(pkg, "name"));
                invoice.add("description", pkg.get("description"));
                invoice.add("period_label", period.get("period_label"));
                invoice.addProperty("package_label", text(pkg, "code"));
                invoice.add("amount", period.get("price"));
                invoice.add("package_price", period.get("price"));
                // The MamiAds add-on picked with it (GoldPlusSubscribeEntity.premiumPackageId: a MamiAds balance), if any:
                // a line of the bill (the order's components), and its price on the total.
                if (call.bodyObject().has("premium_package_id")) invoice.add("premium_package_id", call.bodyObject().get("premium_package_id"));
                JsonObject balance = store.find("mamiads_balances", "id", text(call.bodyObject(), "premium_package_id"));
                JsonArray components = new JsonArray();
                if (balance != null) {
                    JsonObject line = new JsonObject();
                    line.addProperty("type", "mamiads");
                    line.addProperty("label", "Saldo MamiAds " + text(balance, "name"));
                    line.addProperty("amount", Store.asLong(balance.get("price")));
                    line.addProperty("is_discount", false);
                    components.add(line);
                    invoice.addProperty("amount", Store.asLong(period.get("price")) + Store.asLong(balance.get("price")));
                }
                invoice.add("components", components);
                invoice.addProperty("status", "unpaid");
                invoice.addProperty("expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000)));
                // Its due date (formattedDueDate reads "due_date", yyyy-MM-dd): the day it expires.
                invoice.addProperty("due_date", text(invoice, "expired_at").substring(0, 10));
                store.add("gp_invoices", invoice);
                invoice.addProperty("invoice_id", "GP-" + text(invoice, "id"));
                JsonObject out = new JsonObject();
                out.add("id", invoice.get("id"));
                out.addProperty("url", "https://pay.rentalhome.example/invoice/" + text(invoice, "invoice_id"));
                return ok(field("invoice", out));
            }
        }
        return fail(200, 404, "Paket tidak ditemukan");
    }

    // MamiPrime orders

    private Reply primeKeywords(String kosId) {
        JsonObject kos = store.find("kos", "_id", kosId);
        if (kos == null) return fail(200, 404, "Kos not found");
        JsonArray keywords = new JsonArray();
        for (String area : new String[]{"subdistrict", "city"}) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("id", keywords.size() + 1);
            keyword.addProperty("keyword", "kos " + text(kos, area));
            keyword.addProperty("total_hits", store.collection("kos").stream().filter(k -> String.valueOf(text(kos, area)).equals(text(k, area))).count());
            keywords.add(keyword);
        }
        return ok(field("keywords", keywords));
    }

    private Reply primeOrder(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject kos = store.find("kos", "_id", text(in, "room_type_id"));
        JsonObject pkg = store.find("prime_packages", "id", text(in, "package_id"));
        if (kos == null || pkg == null || !Store.asString(user.get("id")).equals(text(kos, "owner_id"))) return fail(200, 404, "Data tidak ditemukan");
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Store.asString(user.get("id")));
        order.addProperty("room_type_id", text(kos, "_id"));
        order.add("package_id", pkg.get("id"));
        order.addProperty("status", "unpaid");
        order.addProperty("created_at", now());
        store.add("prime_orders", order);
        order.addProperty("invoice_url", "https://pay.rentalhome.example/invoice/PRIME-" + text(order, "id"));
        JsonObject invoice = new JsonObject();
        invoice.add("url", order.get("invoice_url"));
        return ok(field("invoice", invoice));
    }

    private Reply primeOrders(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray orders = new JsonArray();
        boolean finished = "finished".equals(call.query.get("status"));
        if ("1".equals(call.query.getOrDefault("page", "1"))) {
            for (JsonObject order : store.collection("prime_orders")) {
                if (!Store.asString(user.get("id")).equals(text(order, "user_id"))) continue;
                if (finished != "paid".equals(text(order, "status"))) continue;
                JsonObject kos = store.find("kos", "_id", text(order, "room_type_id"));
                JsonObject item = order.deepCopy();
                JsonObject roomType = new JsonObject();
                roomType.add("id", kos.get("_id"));
                roomType.add("name", kos.get("room-title"));
                roomType.add("photo_url", kos.get("photo_url"));
                item.add("room_type", roomType);
                orders.add(item);
            }
        }
        return ok(field("orders", orders));
    }

    // MamiTour orders

    private Reply tourOrder(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject pkg = store.find("tour_packages", "id", text(in, "package_id"));
        if (pkg == null) return fail(200, 404, "Paket tidak ditemukan");
        long price = Store.asLong(pkg.get("price"));
        List<String> addOns = new ArrayList<>();
        if (in.has("add_on") && in.get("add_on").isJsonArray()) {
            for (JsonElement element : in.getAsJsonArray("add_on")) {
                JsonObject addOn = element.getAsJsonObject();
                price += Store.asLong(addOn.get("price")) * Store.asLong(addOn.get("qty"));
                addOns.add(Store.asLong(addOn.get("qty")) + " " + text(addOn, "name"));
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Store.asString(user.get("id")));
        order.add("package_id", pkg.get("id"));
        order.addProperty("package_label", text(pkg, "name"));
        order.addProperty("addons_label", String.join(", ", addOns));
        order.addProperty("final_price", price);
        order.addProperty("status", "unpaid");
        order.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        store.add("tour_orders", order);
        return ok(field("order", order.deepCopy()));
    }

    private Reply tourOrders(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray orders = new JsonArray();
        boolean finished = "finished".equals(call.query.get("status"));
        if ("1".equals(call.query.getOrDefault("page", "1"))) {
            for (JsonObject order : store.collection("tour_orders")) {
                if (!Store.asString(user.get("id")).equals(text(order, "user_id"))) continue;
                if (finished && !"paid".equals(text(order, "status"))) continue;
                orders.add(order);
            }
        }
        return ok(field("orders", orders));
    }

    private Reply photoOrder(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject pkg = store.find("photo_packages", "id", text(call.bodyObject(), "package_id"));
        if (pkg == null) return fail(200, 404, "Paket tidak ditemukan");
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Store.asString(user.get("id")));
        order.add("package_id", pkg.get("id"));
        order.add("name", pkg.get("name"));
        order.add("price", pkg.get("price"));
        order.addProperty("status", "unpaid");
        order.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.add("photo_orders", order);
        JsonObject invoice = new JsonObject();
        invoice.add("id", order.get("id"));
        invoice.addProperty("url", "https://pay.rentalhome.example/invoice/PHOTO-" + text(order, "id"));
        order.add("invoice", invoice);
        return ok(field("invoice", invoice.deepCopy()));
    }

    private Reply photoOrders(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray orders = new JsonArray();
        boolean finished = "finished".equals(call.query.get("status"));
        if ("1".equals(call.query.getOrDefault("page", "1"))) {
            for (JsonObject order : store.collection("photo_orders")) {
                if (!Store.asString(user.get("id")).equals(text(order, "user_id"))) continue;
                if (finished != "paid".equals(text(order, "status"))) continue;
                orders.add(order);
            }
        }
        return ok(field("history", orders));
    }

    // Password change and privacy toggles

    private Reply changePassword(Call call, String role) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !role.equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        String old = text(in, "old_password");
        if (old == null || !(old.equals(md5Hex(text(user, "password"))) || old.equals(text(user, "password_md5")))) {
            Reply refused = fail(200, 200, "Password lama tidak valid");
            if (role.equals("tenant")) {
                refused.body.add("message", field("old_password", new JsonPrimitive("Password lama tidak valid")));
            }
            return refused;
        }
        user.remove("password");
        copy(in, "new_password", user, "password_md5");
        return ok(new JsonObject());
    }

    private Reply changeContact(Call call, String field) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        String value = text(in, field);
        for (JsonObject other : store.collection("users")) {
            if (other != user && !isBlank(value) && (value.equals(text(other, "phone_number")) || value.equalsIgnoreCase(text(other, "email")))) {
                return fail(200, 200, field.equals("email") ? "Email sudah terdaftar" : "Nomor HP sudah terdaftar");
            }
        }
        if (field.equals("email")) {
            user.addProperty("email", value);
        } else if (field.equals("phone_number")) {
            sendCode(value, "SMS");
        } else {
            JsonObject sent = store.find("otp_codes", "destination", value);
            if (sent == null || !String.valueOf(text(in, "otp")).equals(text(sent, "code"))) {
                return fail(200, 200, "Kode verifikasi salah");
            }
            store.remove("otp_codes", sent);
            user.addProperty("phone_number", value);
        }
        return ok(new JsonObject());
    }

    private Reply privacySetting(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        if (call.method.equals("POST")) user.add("privacy_setting", call.bodyObject().deepCopy());
        JsonObject setting = user.has("privacy_setting") ? user.getAsJsonObject("privacy_setting").deepCopy() : null;
        if (setting == null) {
            setting = field("general_information_status", new JsonPrimitive(true));
            for (String name : new String[] {"personal_information_status", "activity_history_status", "search_history_status"}) {
                setting.addProperty(name, false);
            }
        }
        return ok(field("privacy_setting", setting));
    }

    // Tenant data from an owner's invite

    /** An owner's invite (the store's "dbet_links") by its code, with its kos and the caller's data. */
    private Reply dbetLink(Call call, String code) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject link = null;
        for (JsonObject l : store.collection("dbet_links")) if (text(l, "code").equalsIgnoreCase(code)) link = l;
        JsonObject kos = link == null ? null : store.find("kos", "_id", text(link, "room_id"));
        if (kos == null) return fail(200, 404, "Link tidak ditemukan");
        JsonObject data = new JsonObject();
        for (String name : new String[] {"id", "code", "is_required_identity", "is_required_due_date", "due_date"}) {
            copy(link, name, data, name);
        }
        data.addProperty("designer_id", Store.asLong(link.get("room_id")));
        copy(kos, "room-title", data, "room_name");
        copy(kos, "area_city", data, "room_city");
        copy(kos, "city", data, "room_province");
        copy(kos, "photo_url", data, "room_photo");
        data.addProperty("room_gender", Store.asLong(kos.get("gender")));
        JsonObject price = new JsonObject();
        price.addProperty("type", "monthly");
        price.addProperty("label", "Per Bulan");
        copy(kos, "price_monthly", price, "price");
        copy(kos, "price-title", price, "price_label");
        JsonArray prices = new JsonArray();
        prices.add(price);
        data.add("room_price", prices);
        JsonObject tenant = new JsonObject();
        for (String name : new String[] {"id", "name", "gender", "email", "job"}) copy(user, name, tenant, name);
        copy(user, "phone_number", tenant, "phone");
        data.add("user", tenant);
        return ok(field("data", data));
    }

    private Reply roomAllotment(String kosId) {
        JsonObject kos = store.find("kos", "_id", kosId);
        if (kos == null) return fail(200, 404, "Kos not found");
        JsonArray list = new JsonArray();
        for (JsonObject unit : units(kos)) {
            JsonObject item = new JsonObject();
            for (String name : new String[] {"id", "name", "floor"}) copy(unit, name, item, name);
            item.addProperty("available", !Store.asBoolean(unit.get("occupied")));
            item.addProperty("disable", Store.asBoolean(unit.get("occupied")));
            list.add(item);
        }
        JsonObject data = field("units", list);
        copy(kos, "available_room", data, "room_available");
        return ok(field("data", data));
    }

    private Reply dbetSubmit(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonObject link = store.find("dbet_links", "id", text(in, "dbet_link_id"));
        JsonObject kos = link == null ? null : store.find("kos", "_id", text(link, "room_id"));
        if (kos == null) return fail(200, 404, "Link tidak ditemukan");
        JsonObject submission = new JsonObject();
        submission.addProperty("room_id", Store.asLong(link.get("room_id")));
        submission.addProperty("status", "waiting");
        submission.add("tenant_id", user.get("id"));
        for (String name : new String[] {"fullname", "gender", "phone", "job", "work_place", "identity_id", "due_date",
                "rent_count_type", "price"}) {
            copy(in, name, submission, name);
        }
        copy(in, "price", submission, "original_price");
        // The owner's detail reads the price's label, the tenant's extra costs and the number of the room picked.
        if (in.has("price") && !in.get("price").isJsonNull()) submission.addProperty("original_price_label",
                "Rp" + String.format(java.util.Locale.ROOT, "%,d", Store.asLong(in.get("price"))).replace(',', '.'));
        copy(in, "additional_price", submission, "additional_price");
        // The form sends the picked room's name as a number (BottomTenantRoomNumberDialog) in designer_room_id.
        for (JsonObject unit : units(kos)) {
            if (String.valueOf(text(unit, "name")).equals(text(in, "designer_room_id"))) copy(unit, "name", submission, "room_number");
        }
        // The owner's Accept takes it at once only with a room picked and the kos's own price for the rent type.
        submission.addProperty("is_empty_room", !submission.has("room_number"));
        submission.addProperty("is_revised_price", Store.asLong(in.get("price")) != Store.asLong(kos.get("price_" + text(in, "rent_count_type"))));
        if (Store.asBoolean(submission.get("is_revised_price"))) {
            copy(in, "price", submission, "revised_price");
            copy(submission, "original_price_label", submission, "revised_price_label");
            // The original is the kos's own price for the rent type (the price-revision page shows both).
            if (kos.has("price_" + text(in, "rent_count_type"))) submission.addProperty("original_price_label", "Rp"
                    + String.format(java.util.Locale.ROOT, "%,d", Store.asLong(kos.get("price_" + text(in, "rent_count_type")))).replace(',', '.'));
            copy(kos, "price_" + text(in, "rent_count_type"), submission, "original_price");
        }
        submission.add("room", field("name", kos.get("room-title")));
        store.add("contract_submissions", submission);
        return ok(field("data", submission.deepCopy()));
    }

    // One kos's reviews and the owner's replies. A review (kept in "reviews" by POST review) has the
    // owner's replies in "review_replies" (review_id, song_id, content).

    private JsonObject reviewEntity(JsonObject review) {
        JsonObject entity = new JsonObject();
        for (String name : new String[] {"clean", "happy", "safe", "pricing", "room_facilities", "public_facilities", "content", "anonim", "name"}) {
            copy(review, name, entity, name);
        }
        long id = Store.asLong(review.get("id"));
        entity.addProperty("review_id", id);
        entity.addProperty("song_id", Store.asLong(review.get("room_id")));
        entity.addProperty("token", String.valueOf(id));
        JsonObject user = store.find("users", "id", text(review, "user_id"));
        if (user != null) copy(user, "name", entity, "name");
        String created = review.has("created_at") ? text(review, "created_at") : now();
        entity.addProperty("tanggal", created.split(" ")[0]);
        // Its age on the kos detail ("2 bulan yang lalu"; RoomReviewEntity.timeCreatedUnix, in seconds).
        try { entity.addProperty("time_created_unix", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created).getTime() / 1000); } catch (java.text.ParseException e) { }
        List<JsonObject> replies = store.collection("review_replies").stream()
                .filter(r -> String.valueOf(id).equals(text(r, "review_id"))).collect(java.util.stream.Collectors.toList());
        entity.addProperty("reply_count", replies.size());
        entity.add("photo", new JsonArray());
        // Once answered, the owner's reply shows under the review and the review takes no new reply.
        entity.addProperty("can_reply", replies.isEmpty());
        if (!replies.isEmpty()) {
            JsonObject owner = new JsonObject();
            copy(replies.get(replies.size() - 1), "content", owner, "reply");
            copy(replies.get(replies.size() - 1), "tanggal", owner, "date");
            owner.addProperty("is_show", true);
            entity.add("reply_owner", owner);
        }
        return entity;
    }

    private Reply kosReviews(Call call, String kosId) {
        if (ownKos(call, kosId) == null) return fail(401, 401, "Unauthorized");
        JsonArray list = new JsonArray();
        // One page holds them all: a later page (the list's load-more at its bottom) is empty.
        boolean first = call.query.get("page") == null || "1".equals(call.query.get("page"));
        for (JsonObject review : reviewsNewestFirst()) {
            if (first && kosId.equals(text(review, "room_id"))) list.add(reviewEntity(review));
        }
        JsonObject body = field("review", list);
        body.addProperty("count", list.size());
        body.addProperty("is_owner", true);
        return ok(body);
    }

    // The reviews newest first, as a real service lists them: the store keeps them in the order they were written.
    private List<JsonObject> reviewsNewestFirst() {
        List<JsonObject> reviews = new ArrayList<>(store.collection("reviews"));
        java.util.Collections.reverse(reviews);
        return reviews;
    }

    private Reply kosReviewPage(String kosId) {
        JsonArray list = new JsonArray();
        for (JsonObject review : reviewsNewestFirst()) {
            if (kosId.equals(text(review, "room_id"))) list.add(reviewEntity(review));
        }
        JsonObject body = field("data", list);
        body.addProperty("is_has_more", false);
        return ok(body);
    }

    private Reply reviewReplies(String token) {
        JsonObject review = store.find("reviews", "id", token);
        if (review == null) return fail(200, 404, "Review tidak ditemukan");
        JsonObject entity = reviewEntity(review);
        JsonArray replies = new JsonArray();
        for (JsonObject reply : store.collection("review_replies")) {
            if (token.equals(text(reply, "review_id"))) replies.add(reply.deepCopy());
        }
        JsonObject body = field("review", entity);
        body.add("reply", replies);
        body.addProperty("count", replies.size());
        body.add("can_reply", entity.get("can_reply"));
        return ok(body);
    }

    private Reply replyReview(Call call) {
        JsonObject user = caller(call);
        JsonObject in = call.bodyObject();
        if (user == null) return fail(401, 401, "Unauthorized");
        if (store.find("reviews", "id", text(in, "review_id")) == null) return fail(200, 404, "Review tidak ditemukan");
        if (text(in, "content") == null || text(in, "content").isBlank()) return fail(200, 422, "Balasan harus diisi");
        JsonObject reply = new JsonObject();
        copy(in, "review_id", reply, "review_id");
        copy(in, "song_id", reply, "song_id");
        copy(in, "content", reply, "content");
        copy(user, "name", reply, "name");
        reply.addProperty("tanggal", now().split(" ")[0]);
        store.add("review_replies", reply);
        return ok(field("reply", reviewEntity(store.find("reviews", "id", text(in, "review_id")))));
    }
    // A tenant's background. The owner's plan is the package of its last paid GoldPlus invoice.

    private static JsonArray reportTypes() {
        String[] names = {"Foto tidak sesuai", "Harga tidak sesuai", "Alamat tidak sesuai", "Kamar sudah penuh", "Lainnya"};
        JsonArray types = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("type", "type_" + (i + 1));
            type.addProperty("name", names[i]);
            types.add(type);
        }
        return types;
    }

    private Reply reportRoom(Call call, String roomId) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject report = call.bodyObject().deepCopy();
        report.addProperty("room_id", roomId);
        report.add("user_id", user.get("id"));
        report.addProperty("created_at", now());
        store.add("room_reports", report);
        return ok(new JsonObject());
    }

    private static JsonArray reportReasons() {
        String[] titles = {"Data diri palsu", "Tidak membayar sewa", "Merusak fasilitas kos", "Lainnya"};
        JsonArray reasons = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", i + 1);
            reason.addProperty("title", titles[i]);
            reasons.add(reason);
        }
        return reasons;
    }

    private Reply tenantBackground(Call call, String tenantId) {
        JsonObject owner = caller(call);
        if (owner == null || !"owner".equals(text(owner, "role"))) return fail(401, 401, "Unauthorized");
        String plan = null;
        for (JsonObject invoice : store.collection("gp_invoices")) {
            if (text(owner, "id").equals(text(invoice, "user_id")) && "paid".equals(text(invoice, "status"))) {
                plan = text(invoice, "package_label");
            }
        }
        if (plan == null || plan.equals("gp1")) {
            int code = plan == null ? 2040300 : 2040301;
            Reply refusal = fail(403, code, "Fitur ini khusus GoldPlus 2");
            refusal.body.addProperty("error_code", code);
            refusal.body.addProperty("error", refusal.message);
            return refusal;
        }
        JsonObject user = store.find("users", "id", tenantId);
        if (user == null || !"tenant".equals(text(user, "role"))) return fail(404, 404, "Penyewa tidak ditemukan");
        JsonObject tenant = new JsonObject();
        tenant.addProperty("id", Store.asLong(user.get("id")));
        for (String[] pair : new String[][] {{"name", "name"}, {"phone_number", "phone_number"}, {"job", "job"},
                {"gender", "gender"}, {"city", "location"}, {"marital_status", "marital_status"}, {"created_at", "join_date"}}) {
            copy(user, pair[0], tenant, pair[1]);
        }
        long made = 0, paid = 0;
        for (JsonObject booking : store.collection("bookings")) {
            if (!tenantId.equals(text(booking, "user_id"))) continue;
            made++;
            if (!List.of("booked", "rejected", "cancelled", "confirmed").contains(String.valueOf(text(booking, "status")))) paid++;
        }
        tenant.addProperty("total_booking_made", String.valueOf(made));
        tenant.addProperty("total_booking_paid", String.valueOf(paid));
        tenant.addProperty("has_paid_booking", paid > 0);
        tenant.addProperty("total_report", store.collection("tenant_reports").stream()
                .filter(r -> tenantId.equals(text(r, "tenant_id"))).count());
        tenant.addProperty("has_uploaded_ktp", store.find("identity_photos", "user_id", tenantId) != null);
        tenant.add("search_keywords", new JsonArray());
        return ok(field("tenant", tenant));
    }

    private Reply reportTenant(Call call, String tenantId) {
        JsonObject owner = caller(call);
        if (owner == null) return fail(401, 401, "Unauthorized");
        JsonObject in = call.bodyObject();
        JsonElement ids = in.get("reason_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return fail(422, 422, "Pilih alasan");
        JsonObject report = new JsonObject();
        report.addProperty("tenant_id", tenantId);
        report.add("owner_id", owner.get("id"));
        report.add("reason_ids", ids.deepCopy());
        copy(in, "detail", report, "detail");
        report.addProperty("created_at", now());
        store.add("tenant_reports", report);
        return ok(new JsonObject());
    }

    // The owner's invite link

    private Reply inviteLink(Call call, String kosId, boolean save) {
        if (ownKos(call, kosId) == null) return fail(200, 404, "Kos tidak ditemukan");
        JsonObject link = store.find("dbet_links", "room_id", kosId);
        if (save) {
            if (link == null) {
                link = store.add("dbet_links", new JsonObject());
                link.addProperty("room_id", Long.parseLong(kosId));
                link.addProperty("code", "INV" + text(link, "id"));
            }
            for (String name : new String[] {"is_required_identity", "is_required_due_date", "due_date"}) {
                copy(call.bodyObject(), name, link, name);
            }
        }
        if (link == null) return fail(200, 404, "Link tidak ditemukan");
        JsonObject data = new JsonObject();
        for (String name : new String[] {"id", "code", "is_required_identity", "is_required_due_date", "due_date"}) {
            copy(link, name, data, name);
        }
        data.add("designer_id", link.get("room_id"));
        return ok(field("data", data));
    }

    // Notification lists

    private JsonArray notificationsOf(Call call, String category) {
        JsonObject user = caller(call);
        JsonArray list = new JsonArray();
        if (user == null) return list;
        for (JsonObject item : store.collection("notifications")) {
            if (!Store.asString(user.get("id")).equals(text(item, "user_id"))) continue;
            if (category != null && item.has("category") && !category.equals(text(item, "category"))) continue;
            list.add(item.deepCopy());
            list.get(list.size() - 1).getAsJsonObject().addProperty("is_read", Store.asBoolean(item.get("read"))); // the apps' isRead
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newest.add(list.get(i));
        return newest;
    }

    // The contract step of an accept: prorata of the first bill and the kos's extra costs.

    private static final Map<String, Integer> RENT_MONTHS = Map.of("month", 1, "3_month", 3, "6_month", 6, "year", 12);

    /** A date some rent periods on (RentCountEnum's keys: day, week, month, 3_month, 6_month, year). */
    private static java.time.LocalDate plusPeriods(java.time.LocalDate date, String unit, long count) {
        if ("day".equals(unit)) return date.plusDays(count);
        if ("week".equals(unit)) return date.plusWeeks(count);
        return date.plusMonths(count * RENT_MONTHS.getOrDefault(unit, 1));
    }

    /** The first bill runs from the start date to the day before the next billing date, a share of one rent period. */
    private static Reply calculateProrata(JsonObject in) {
        String start = text(in, "start_date");
        int day = (int) number(in, "billing_date", null, 0);
        if (isBlank(start) || day < 1 || day > 31) return fail(200, 422, "Tanggal tagihan tidak valid");
        java.time.LocalDate from = java.time.LocalDate.parse(start.substring(0, 10));
        java.time.LocalDate billing = from.withDayOfMonth(Math.min(day, from.lengthOfMonth()));
        if (!billing.isAfter(from)) billing = billing.plusMonths(1).withDayOfMonth(Math.min(day, billing.plusMonths(1).lengthOfMonth()));
        long days = java.time.temporal.ChronoUnit.DAYS.between(from, billing);
        long period = java.time.temporal.ChronoUnit.DAYS.between(billing.minusMonths(RENT_MONTHS.getOrDefault(text(in, "rent_type"), 1)), billing);
        long amount = number(in, "amount", null, 0);
        long original = number(in, "original_amount", null, 0);
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", new java.util.Locale("in"));
        JsonObject data = new JsonObject();
        data.addProperty("billing_date", day);
        data.addProperty("start_date", from.format(format));
        data.addProperty("end_date", billing.minusDays(1).format(format));
        copy(in, "rent_type", data, "rent_type");
        data.addProperty("amount", amount);
        data.addProperty("original_amount", original);
        data.addProperty("prorata_amount", amount * days / period);
        data.addProperty("prorata_amount_to_owner", (original > 0 ? original : amount) * days / period);
        return ok(field("data", data));
    }

    private Reply additionalCostFields(String kosId) {
        JsonArray costs = new JsonArray();
        for (JsonObject cost : store.collection("additional_cost_fields")) {
            if (kosId.equals(text(cost, "kos_id"))) costs.add(cost.deepCopy());
        }
        JsonObject body = field("additional_costs", costs);
        body.add("room_additional_price", new JsonArray());
        return ok(body);
    }

    /** The costs of a form (AdditionalPriceModel: field_title, field_value) become the kos's, in their order. */
    private void keepCostFields(String kosId, JsonObject form) {
        synchronized (store) {
            store.collection("additional_cost_fields").removeIf(cost -> kosId.equals(text(cost, "kos_id")));
        }
        JsonElement costs = form.get("additional_costs");
        if (costs == null || !costs.isJsonArray()) return;
        int order = 0;
        for (JsonElement item : costs.getAsJsonArray()) {
            JsonObject cost = new JsonObject();
            cost.addProperty("kos_id", kosId);
            cost.addProperty("field_id", ++order);
            cost.addProperty("sort_order", order);
            copy(item.getAsJsonObject(), "field_title", cost, "field_title");
            cost.addProperty("field_value", number(item.getAsJsonObject(), "field_value", null, 0));
            store.add("additional_cost_fields", cost);
        }
    }

    /** The chat users of the accounts [ids], named as their accounts (the real API server makes them so). */
    private void chatUsers(String... ids) {
        for (String id : ids) {
            JsonObject user = store.find("users", "id", id);
            if (user != null) platformApi("createUser", new Class<?>[] {String.class, String.class}, id, text(user, "name"));
        }
    }

    /** A kos chat's name, "tenant : kos", the form the app's chat screens split (StringHelper, splitChannelName). */
    private String chatName(String tenantId, JsonObject kos) {
        JsonObject tenant = store.find("users", "id", tenantId);
        return (tenant == null ? "" : text(tenant, "name")) + " : " + text(kos, "room-title");
    }

    /** Calls the chat stand-in's Platform API when it is loaded beside this server (as callOwner does). */
    private static void platformApi(String method, Class<?>[] types, Object... args) {
        try {
            Class.forName("com.sendbird.android.internal.channel.PlatformApi", true, StubServer.class.getClassLoader())
                    .getMethod(method, types).invoke(null, args);
        } catch (ClassNotFoundException e) {
            // A server on its own: there is no chat service.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply billingSummary(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        int unpaid = 0;
        for (JsonObject bill : store.collection("bills")) {
            if (kosIds.contains(text(bill, "room_id")) && !"paid".equals(text(bill, "status"))) unpaid++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("unpaid_invoices", unpaid);
        return ok(field("data", data));
    }

    private Reply kosManagementInfo(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        JsonObject membership = store.userOfToken(call.token).getAsJsonObject("membership");
        JsonObject data = new JsonObject();
        data.addProperty("has_kos", !kosIds.isEmpty());
        data.addProperty("has_valid_mamipay_profile", membership != null && Store.asBoolean(membership.get("is_mamipay_user")));
        data.addProperty("visited_kos_management", false);
        data.addProperty("disbursable_paid_booking", 0);
        return ok(field("data", data));
    }

    // The older drawer screens

    /** The caller's days of recommended kos, a page of them (limit, offset), with the kos that each names. */
    private Reply recommendations(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject day : store.collection("recommendations")) {
            if (text(day, "user_id").equals(text(user, "id"))) days.add(day);
        }
        int from = (int) Math.min(number(new JsonObject(), "offset", call.query.get("offset"), 0), days.size());
        int to = (int) Math.min(from + number(new JsonObject(), "limit", call.query.get("limit"), 20), days.size());
        JsonArray page = new JsonArray();
        for (JsonObject day : days.subList(from, to)) {
            JsonObject entity = day.deepCopy();
            for (JsonElement item : entity.getAsJsonArray("recommendations")) {
                JsonArray rooms = new JsonArray();
                for (JsonElement id : item.getAsJsonObject().remove("room_ids").getAsJsonArray()) {
                    JsonObject kos = store.find("kos", "_id", id.getAsString());
                    if (kos != null) rooms.add(kos);
                }
                item.getAsJsonObject().add("rooms", rooms);
            }
            page.add(entity);
        }
        JsonObject body = field("recommendations", page);
        body.addProperty("count", days.size());
        return ok(body);
    }

    // Tenant data from an owner's invite

    /** A listing's photos (MediaEntity: id, photo_url, cover) from the market form's uploaded media ids {cover, other}. */
    private JsonArray marketPhotos(JsonElement sent) {
        JsonArray photos = new JsonArray();
        if (sent == null || !sent.isJsonObject()) return photos;
        JsonArray ids = new JsonArray();
        ids.add(sent.getAsJsonObject().get("cover"));
        if (sent.getAsJsonObject().has("other")) ids.addAll(sent.getAsJsonObject().getAsJsonArray("other"));
        for (JsonElement id : ids) {
            JsonObject media = id == null || id.isJsonNull() ? null : store.find("media", "id", Store.asString(id));
            if (media == null) continue;
            JsonObject photo = field("id", media.get("id"));
            photo.add("photo_url", media.get("urls").deepCopy());
            photo.addProperty("cover", photos.size() == 0);
            photos.add(photo);
        }
        return photos;
    }

    /** An uploaded photo of the caller, with its urls (MediaModel: id, urls). */
    private Reply mediaUpload(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject media = store.add("media", field("user_id", user.get("id")));
        media.add("bytes", call.bodyObject().get("multipart_bytes"));
        // A plain picture under /images/ on this stand-in's host; its urls are kept for the profile (editProfile).
        String url = getBaseUrl() + "/images/media/" + text(media, "id") + ".jpg";
        JsonObject urls = new JsonObject();
        for (String size : new String[] {"real", "small", "medium", "large"}) urls.addProperty(size, url);
        media.add("urls", urls);
        JsonObject entity = field("id", media.get("id"));
        entity.add("urls", urls.deepCopy());
        return ok(field("media", entity));
    }

    /** mediaUpload's answer with its urls also under "url" (MediaEntity.url), which the profile and booking forms read. */
    private Reply mediaWithUrl(Call call) {
        Reply reply = mediaUpload(call);
        if (reply.body.has("media")) reply.body.getAsJsonObject("media").add("url", reply.body.getAsJsonObject("media").get("urls"));
        return reply;
    }

    // Reviews

    private Reply contractReview(Call call, String id) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null || !text(contract, "tenant_id").equals(text(user, "id"))) return fail(200, 404, "Kontrak tidak ditemukan");
        JsonObject data = new JsonObject();
        JsonObject dates = new JsonObject();
        copy(contract, "start_date", dates, "start_date");
        copy(contract, "end_date", dates, "end_date");
        data.add("contract", dates);
        JsonObject room = field("id", contract.get("room_id"));
        JsonObject kos = store.find("kos", "_id", text(contract, "room_id"));
        if (kos != null) {
            room.add("name", kos.get("room-title"));
            copy(kos, "address", room, "address");
            copy(kos, "city", room, "city");
        }
        data.add("room", room);
        for (JsonObject review : store.collection("reviews")) {
            if (!text(review, "user_id").equals(text(user, "id")) || !text(review, "room_id").equals(text(contract, "room_id"))) continue;
            data.add("id", review.get("id"));
            copy(review, "content", data, "content");
            JsonObject ratings = new JsonObject();
            double sum = 0;
            int rated = 0;
            for (String name : new String[] {"clean", "happy", "safe", "pricing", "room_facilities", "public_facilities"}) {
                copy(review, name, ratings, name);
                if (review.has(name)) { sum += review.get(name).getAsDouble(); rated++; }
            }
            // The stop-rent form needs the tenant's given review (RatingDetailReviewModel.ratingAverage).
            if (rated > 0) ratings.addProperty("rating_average", sum / rated);
            data.add("rating_details", ratings);
        }
        return ok(field("data", data));
    }

    // Add-a-kos photos

    /** A kos or room photo as the photo steps read it (MediaEntity: id, url, file_name, file_path). */
    private Reply kosPhoto(Call call) {
        Reply reply = mediaUpload(call);
        JsonObject media = reply.body.getAsJsonObject("media");
        if (media == null) return reply;
        media.add("url", media.get("urls"));
        media.addProperty("file_name", "kos-" + text(media, "id") + ".jpg");
        media.addProperty("file_path", "media/kos-" + text(media, "id") + ".jpg");
        return reply;
    }

    // The older drawer's home list

    /**
     * GET home's recommendation_kost (HomeEntity, paged by InfoActivity's HomeAdapter with limit and offset): one group
     * (HomeRoomEntity: rec_id, rec_name, kost) per city of the store's kos. A group's row (HomeRoomsItem) reads five
     * slots and stops at a null one, so a group of fewer kos ends with nulls.
     */
    private JsonArray homeRecommendations(Call call) {
        Map<String, JsonArray> byCity = new LinkedHashMap<>();
        for (JsonObject kos : store.collection("kos")) {
            if (text(kos, "city") == null) continue;
            // The row shows price_title_time as the price: here the amount with its period.
            JsonObject row = kos.deepCopy();
            row.addProperty("price_title_time", text(kos, "price-title") + "/" + text(kos, "price_title_time"));
            byCity.computeIfAbsent(text(kos, "city"), c -> new JsonArray()).add(row);
        }
        List<String> cities = new ArrayList<>(byCity.keySet());
        int offset = (int) Math.max(number(new JsonObject(), "offset", call.query.get("offset"), 0), 0);
        int limit = (int) number(new JsonObject(), "limit", call.query.get("limit"), cities.size());
        JsonArray groups = new JsonArray();
        for (int i = offset; i < Math.min(offset + limit, cities.size()); i++) {
            JsonArray kost = byCity.get(cities.get(i));
            while (kost.size() < 5) kost.add(JsonNull.INSTANCE);
            JsonObject group = new JsonObject();
            group.addProperty("rec_id", i + 1);
            group.addProperty("rec_name", cities.get(i));
            group.add("kost", kost);
            groups.add(group);
        }
        return groups;
    }

    /** The kos that the caller has seen (HistoryVisitResponse: rooms, total, has_more), each once, latest first. */
    private Reply visitedKos(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        Map<String, JsonObject> rooms = new LinkedHashMap<>();
        List<JsonObject> visits = store.collection("visits");
        for (int i = visits.size() - 1; i >= 0; i--) {
            if (!Store.asString(user.get("id")).equals(text(visits.get(i), "user_id"))) continue;
            JsonObject kos = visits.get(i).has("apartment_id") ? store.find("apartments", "_id", text(visits.get(i), "apartment_id"))
                : store.find("kos", "_id", text(visits.get(i), "kos_id"));
            if (kos != null && !rooms.containsKey(text(kos, "_id"))) {
                JsonObject room = kos.deepCopy();
                // The wishlist's visited tab shows the caller's love of each.
                room.addProperty("love_by_me", lovedBy(user, text(kos, "_id")));
                rooms.put(text(kos, "_id"), room);
            }
        }
        JsonObject body = new JsonObject();
        body.add("rooms", Store.array(new ArrayList<>(rooms.values())));
        body.addProperty("total", rooms.size());
        body.addProperty("has_more", false);
        return ok(body);
    }

    // Bill detail labels

    /** A bill's labels (DetailBillingModel, UnpaidBillingInvoiceModel): days to or past its due date, paid on time
     *  or late, the rent; and whether it is billed through MamiPay. */
    private static void billLabels(JsonObject bill, JsonObject data) {
        String scheduled = text(bill, "scheduled_date");
        java.time.LocalDate due = scheduled == null ? null : java.time.LocalDate.parse(scheduled);
        if (due != null) {
            long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due);
            data.addProperty("invoice_scheduled_label", days > 0 ? "Jatuh tempo " + days + " hari lagi"
                    : days == 0 ? "Jatuh tempo hari ini" : "Terlambat " + -days + " hari");
            data.addProperty("invoice_is_overdue", days < 0);
        }
        String paidAt = text(bill, "paid_at");
        if (due != null && paidAt != null) {
            long late = java.time.temporal.ChronoUnit.DAYS.between(due, java.time.LocalDate.parse(paidAt.substring(0, 10)));
            data.addProperty("invoice_paid_label", late > 0 ? "Terlambat " + late + " hari" : "Tepat waktu");
        }
        String rentType = text(bill, "rent_type");
        data.addProperty("base_amount_label", rentType == null ? "Harga Sewa" : "Harga Sewa " + rentType);
        // A bill is billed through MamiPay until the owner marks it paid outside (set-manual-payment).
        data.addProperty("from_mamipay", bill.has("from_mamipay") ? Store.asBoolean(bill.get("from_mamipay"))
                : !"paid".equals(text(bill, "status")));
    }

    // Payout bank form

    /** The seed's cities as the bank form lists them (CityModel). */
    private Reply bankCities() {
        JsonArray list = new JsonArray();
        for (JsonObject city : store.collection("cities")) {
            JsonObject item = new JsonObject();
            copy(city, "landing_source", item, "city_code");
            copy(city, "name", item, "city_name");
            list.add(item);
        }
        return ok(field("data", list));
    }

    /** The owner's payout account of the MamiPay registration, as OwnerProfileModel reads it: the bank by name and key. */
    private void payoutAccount(JsonObject user, JsonObject profile) {
        if (!user.has("mamipay")) return;
        JsonObject account = user.getAsJsonObject("mamipay");
        JsonObject bank = store.find("banks", "key", text(account, "bank_name"));
        copy(account, "bank_name", profile, "bank_name_key");
        profile.addProperty("bank_name", bank == null ? text(account, "bank_name") : text(bank, "bank_name"));
        copy(account, "bank_account_number", profile, "bank_account_number");
        copy(account, "bank_account_owner", profile, "bank_account_owner");
        // The branch city, kept by its code (FormBankProfileViewModel.saveDataBank): by code and by name.
        JsonObject city = store.find("cities", "landing_source", text(account, "bank_account_city"));
        copy(account, "bank_account_city", profile, "bank_account_city_key");
        if (city != null) copy(city, "name", profile, "bank_account_city");
    }

    // Transaction history. A write kept for the list's path answers as it stands.

    /** The caller's paid bills with their contract, newest first. */
    private List<JsonObject[]> paidBills(Call call) {
        List<JsonObject[]> list = new ArrayList<>();
        JsonObject user = caller(call);
        if (user == null) return list;
        for (JsonObject bill : store.collection("bills")) {
            JsonObject contract = store.find("contracts", "id", text(bill, "contract_id"));
            if (contract == null || !text(user, "id").equals(text(contract, "tenant_id"))) continue;
            if ("paid".equals(text(bill, "status")) && text(bill, "paid_at") != null) list.add(new JsonObject[] {bill, contract});
        }
        list.sort((a, b) -> text(b[0], "paid_at").compareTo(text(a[0], "paid_at")));
        return list;
    }

    private Reply transactionHistory(Call call) {
        if (!store.records(call.key).isEmpty()) return recordOrReplay(call);
        JsonArray transactions = new JsonArray();
        // The app's filter comes as one JSON "query" value (period, rent type, kos name).
        String query = call.query.get("query");
        JsonObject filter = query != null && query.startsWith("{") ? JsonParser.parseString(query).getAsJsonObject() : new JsonObject();
        for (JsonObject[] paid : paidBills(call)) {
            String day = text(paid[0], "paid_at").substring(0, 10);
            if (filter.has("start_date") && day.compareTo(text(filter, "start_date")) < 0) continue;
            if (filter.has("end_date") && day.compareTo(text(filter, "end_date")) > 0) continue;
            if (filter.has("rent_type[]") && !text(filter, "rent_type[]").equals(text(paid[1], "duration_unit"))) continue;
            if (filter.has("kost_name") && !String.valueOf(text(paid[1], "room_name")).toLowerCase().contains(text(filter, "kost_name").toLowerCase())) continue;
            // The kos type (kost_type), named from the kos's gender as the transaction's detail names it.
            JsonObject kos = store.find("kos", "_id", text(paid[1], "room_id"));
            String gender = kos == null ? null : text(kos, "gender");
            if (filter.has("kost_type") && !text(filter, "kost_type").equals("1".equals(gender) ? "male" : "2".equals(gender) ? "female" : "mixed")) continue;
            JsonObject item = new JsonObject();
            item.addProperty("invoice_id", text(paid[0], "id"));
            item.addProperty("invoice_name", "Tagihan " + text(paid[0], "rent_type"));
            item.addProperty("paid_status", "Lunas");
            item.addProperty("paid_date", text(paid[0], "paid_at").substring(0, 16));
            copy(paid[0], "amount", item, "paid_amount");
            copy(paid[1], "room_name", item, "kost_name");
            transactions.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("offset", 0);
        data.addProperty("limit", transactions.size());
        data.addProperty("total", transactions.size());
        data.add("transactions", transactions);
        return ok(field("data", data));
    }

    private Reply transactionDetail(Call call, String id) {
        for (JsonObject[] paid : paidBills(call)) {
            JsonObject bill = paid[0], contract = paid[1];
            if (!id.equals(text(bill, "id"))) continue;
            JsonObject kos = store.find("kos", "_id", text(contract, "room_id"));
            JsonObject owner = kos == null ? null : store.find("users", "id", text(kos, "owner_id"));
            JsonObject data = new JsonObject();
            copy(bill, "id", data, "invoice_id");
            data.addProperty("invoice_name", "Tagihan " + text(bill, "rent_type"));
            data.addProperty("invoice_number", "INV-" + text(bill, "id"));
            data.addProperty("invoice_url", String.valueOf(text(bill, "invoice_link")));
            data.addProperty("payment_status", "Lunas");
            copy(bill, "paid_at", data, "payment_date");
            data.addProperty("payment_amount", text(bill, "amount"));
            data.addProperty("payment_description", "Pembayaran sewa kamar " + text(contract, "room_number"));
            copy(contract, "room_id", data, "kost_id");
            copy(contract, "room_name", data, "kost_name");
            data.addProperty("kost_slug", "");
            data.add("kost_image", kos != null && kos.has("photo_url") ? kos.get("photo_url").deepCopy() : new JsonObject());
            String gender = kos == null ? null : text(kos, "gender");
            data.addProperty("kost_type", "1".equals(gender) ? "male" : "2".equals(gender) ? "female" : "mixed");
            data.addProperty("kost_price", kos == null ? text(bill, "amount") : text(kos, "price_monthly"));
            copy(contract, "duration_unit", data, "rent_type");
            copy(contract, "room_number", data, "room_number");
            data.addProperty("owner_id", owner == null ? 0 : owner.get("id").getAsInt());
            data.addProperty("owner_name", owner == null ? "" : text(owner, "name"));
            copy(contract, "tenant_id", data, "tenant_id");
            copy(contract, "tenant_name", data, "tenant_name");
            JsonObject rent = new JsonObject();
            rent.addProperty("name", "Biaya sewa");
            rent.addProperty("type", "base_cost");
            rent.addProperty("amount", text(bill, "amount"));
            JsonArray costs = new JsonArray();
            costs.add(rent);
            data.add("detailed_costs", costs);
            return ok(field("data", data));
        }
        return fail(200, 404, "Transaksi tidak ditemukan");
    }

    // The home's flash sale: the newest sale kept in "flash_sales" (one that a test starts), else the seed's
    // (none runs there: a running sale's countdown ticks every 10 ms on the home and the search list).
    private JsonElement runningFlashSale() {
        List<JsonObject> sales = store.collection("flash_sales");
        return sales.isEmpty() ? seedOrNull("flash_sale") : sales.get(sales.size() - 1).deepCopy();
    }

    // The search's related names (SuggestionLocationEntity.RoomEntity): the kos and apartments of the store
    // whose title holds the keyword; an apartment carries its apartment_id, which opens the apartment detail.
    private JsonArray suggestedRooms(String keyword) {
        JsonArray rooms = new JsonArray();
        for (String collection : new String[] {"kos", "apartments"}) {
            for (JsonObject item : store.collection(collection)) {
                String title = String.valueOf(text(item, "room-title"));
                if (keyword.isEmpty() || !title.toLowerCase().contains(keyword.toLowerCase())) continue;
                JsonObject room = new JsonObject();
                room.addProperty("title", title);
                room.addProperty("formatted_area", text(item, "area_city"));
                room.addProperty("id", text(item, "_id"));
                room.addProperty("slug", item.has("slug") ? text(item, "slug") : "");
                room.addProperty("gender", item.has("gender") ? text(item, "gender") : "");
                room.addProperty("property_type", "kos".equals(collection) ? "kost" : "apartment");
                if (!"kos".equals(collection)) room.addProperty("apartment_id", text(item, "_id"));
                rooms.add(room);
            }
        }
        return rooms;
    }

    // The owner dashboard's contract card
    private Reply ownerTenantDashboard(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        JsonObject data = new JsonObject();
        JsonObject link = null;
        for (JsonObject l : store.collection("dbet_links")) if (kosIds.contains(text(l, "room_id"))) link = l;
        data.addProperty("enable_dbet_link", link != null);
        if (link != null) copy(link, "onboarding_label", data, "dynamic_onboarding_label");
        int waiting = 0;
        for (JsonObject s : store.collection("contract_submissions")) {
            if (kosIds.contains(text(s, "room_id")) && "waiting".equals(text(s, "status"))) waiting++;
        }
        data.addProperty("total_off_contract_submission", waiting);
        // Tenants' extension requests waiting for the owner's answer (the "Perpanjangan Sewa" card).
        int extend = 0;
        for (JsonObject c : store.collection("contracts")) {
            if (kosIds.contains(text(c, "room_id")) && extensionPending(c)) extend++;
        }
        data.addProperty("total_off_contract_extend_request", extend);
        return ok(field("data", data));
    }

    // The owner's MamiAds profile: the caller's kos counted as ads, the promoted ones active.
    private Reply balanceOrder(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject balance = store.find("mamiads_balances", "id", text(call.bodyObject(), "package_id"));
        if (balance == null) return fail(200, 404, "Saldo tidak ditemukan");
        JsonObject order = new JsonObject();
        order.add("user_id", user.get("id"));
        order.addProperty("status", "unpaid");
        order.add("price", balance.has("sale_price") ? balance.get("sale_price") : balance.get("price"));
        order.addProperty("requested_at", new SimpleDateFormat("d MMM yyyy", new java.util.Locale("id")).format(new Date()));
        JsonObject pkg = new JsonObject();
        pkg.add("id", balance.get("id"));
        pkg.add("name", balance.get("name"));
        order.add("package", pkg);
        store.add("mamiads_balance_history", order);
        JsonObject out = new JsonObject();
        out.addProperty("invoice_url", "https://pay.rentalhome.example/invoice/MA-" + text(order, "id"));
        return ok(out);
    }

    private Reply balanceHistory(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        String status = "1".equals(call.query.get("status")) ? "paid" : "unpaid";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : store.collection("mamiads_balance_history")) {
            if (Store.asString(user.get("id")).equals(text(item, "user_id")) && status.equals(text(item, "status"))) list.add(0, item);
        }
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1"))); } catch (NumberFormatException e) { }
        int from = Math.min((page - 1) * 10, list.size());
        int to = Math.min(from + 10, list.size());
        JsonObject body = field("history", Store.array(list.subList(from, to)));
        body.addProperty("total", list.size());
        body.addProperty("page", page);
        body.addProperty("has-more", to < list.size());
        if (to < list.size()) body.addProperty("next-page", page + 1);
        return ok(body);
    }

    private Reply mamiAdsProfile(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        int total = 0;
        int active = 0;
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            total++;
            if (Store.asBoolean(kos.get("is_promoted"))) active++;
        }
        JsonObject profile = new JsonObject();
        profile.add("id", user.get("id"));
        profile.addProperty("total_balance", user.has("mamiads_balance") ? Store.asLong(user.get("mamiads_balance")) : 0);
        profile.addProperty("active_ads", active);
        profile.addProperty("total_ads", total);
        // The least balance that a kos's ads budget takes (MyAdsFragment asks for a top-up below it).
        profile.addProperty("minimal_allocation", 5000);
        return ok(field("profile", profile));
    }

    // One of my bookings: the caller's booking, its kos and the caller.
    /** One of the caller's bookings as the ended-booking detail reads it (ExpiredDetailBookingDetailModel). */
    private Reply endedBooking(Call call, String id) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject booking = store.find("bookings", "id", id);
        if (booking == null || !Store.asString(user.get("id")).equals(text(booking, "user_id"))) {
            return fail(404, 404, "Booking tidak ditemukan");
        }
        JsonObject data = new JsonObject();
        JsonObject kos = store.find("kos", "_id", text(booking, "room_id"));
        data.addProperty("kost_id", Store.asLong(booking.get("room_id")));
        data.addProperty("kost_slug", String.valueOf(text(booking, "room_id")));
        data.addProperty("owner_name", "");
        data.addProperty("room_number", "");
        if (kos != null) {
            copy(kos, "room-title", data, "kost_name");
            copy(kos, "photo_url", data, "kost_image");
            data.addProperty("kost_type", "1".equals(text(kos, "gender")) ? "male" : "2".equals(text(kos, "gender")) ? "female" : "mixed");
            data.addProperty("kost_price", String.valueOf(Store.asLong(kos.get("price_monthly"))));
            JsonObject owner = store.find("users", "id", text(kos, "owner_id"));
            if (owner != null) copy(owner, "name", data, "owner_name");
            data.addProperty("owner_id", Store.asLong(kos.get("owner_id")));
        }
        data.addProperty("rent_type", "month");
        copy(booking, "duration_string", data, "booking_rent_duration");
        data.addProperty("booking_time_in", shortDate(text(booking, "checkin_date")));
        data.addProperty("booking_time_out", shortDate(text(booking, "checkout_date")));
        copy(booking, "room_number", data, "room_number");
        data.addProperty("tenant_id", Store.asLong(user.get("id")));
        copy(user, "name", data, "tenant_name");
        data.addProperty("has_reviewed", Store.asBoolean(booking.get("has_reviewed")));
        data.addProperty("total_discount", "0");
        data.addProperty("total_payment", String.valueOf(Store.asLong(booking.get("total_payment"))));
        data.addProperty("invoice_number", text(booking, "booking_code"));
        data.addProperty("is_flash_sale", false);
        return ok(field("data", data));
    }

    private Reply tenantContracts(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray list = new JsonArray();
        // One page holds them all: the list asks for the next page as it reaches its end.
        boolean first = "1".equals(call.query.getOrDefault("page", "1"));
        for (JsonObject contract : store.collection("contracts")) {
            if (!first || !text(user, "id").equals(text(contract, "tenant_id"))) continue;
            list.add(tenantContractModel(contract));
        }
        JsonObject data = field("data", list);
        data.addProperty("has_more", false);
        return ok(field("data", data));
    }

    /** A contract as the kos history reads it (TenantContractModel): its stay and its kos. */
    private JsonObject tenantContractModel(JsonObject contract) {
        JsonObject kos = store.find("kos", "_id", text(contract, "room_id"));
        JsonObject room = new JsonObject();
        room.addProperty("id", Store.asLong(contract.get("room_id")));
        room.add("name", contract.get("room_name"));
        copy(contract, "room_number", room, "number");
        room.add("photo", kos != null && kos.has("photo_url") ? kos.get("photo_url").deepCopy() : new JsonObject());
        if (kos != null) copy(kos, "subdistrict", room, "area_label");
        // The kos's kind (BookingDetailEntity.type), as on my bookings.
        if (kos != null && kos.has("gender")) room.addProperty("type", new String[] {"Campur", "Putra", "Putri"}[(int) Store.asLong(kos.get("gender"))]);
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.asLong(contract.get("id")));
        copy(contract, "start_date", item, "start_date");
        copy(contract, "end_date", item, "end_date");
        item.add("room", room);
        copy(contract, "review", item, "review");
        // The tenant's review of the contract's kos, kept in "reviews" (RoomReviewEntity, its rating the ratings' mean).
        for (JsonObject review : store.collection("reviews")) {
            if (item.has("review") || !text(review, "user_id").equals(text(contract, "tenant_id"))
                    || !text(review, "room_id").equals(text(contract, "room_id"))) continue;
            JsonObject entity = reviewEntity(review);
            double sum = 0;
            int rated = 0;
            for (String name : new String[] {"clean", "happy", "safe", "pricing", "room_facilities", "public_facilities"}) {
                if (review.has(name)) { sum += review.get(name).getAsDouble(); rated++; }
            }
            if (rated > 0) entity.addProperty("rating", String.format(java.util.Locale.ROOT, "%.1f", sum / rated));
            item.add("review", entity);
        }
        return item;
    }

    private Reply tenantContract(Call call, String id) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null || !text(user, "id").equals(text(contract, "tenant_id"))) {
            return fail(200, 404, "Kontrak tidak ditemukan");
        }
        JsonObject item = tenantContractModel(contract);
        // The period's word, shown before the rent ("Bulanan - Rp..."), as on the owner's contract detail.
        item.addProperty("contract_type", CONTRACT_TYPES.getOrDefault(contract.has("duration_unit") ? text(contract, "duration_unit") : "month", "Bulanan"));
        long amount = Store.asLong(contract.get("amount"));
        item.addProperty("basic_amount", amount);
        item.addProperty("total_contract_amount", amount * Math.max(1, Store.asLong(contract.get("duration"))));
        item.addProperty("total_discount", 0);
        item.addProperty("rent_count_type", "month".equals(text(contract, "duration_unit")) ? "monthly" : text(contract, "duration_unit"));
        if ("month".equals(text(contract, "duration_unit"))) item.addProperty("duration_string", text(contract, "duration") + " Bulan");
        JsonObject kos = store.find("kos", "_id", text(contract, "room_id"));
        JsonObject owner = kos == null ? null : store.find("users", "id", text(kos, "owner_id"));
        for (Object[] party : new Object[][] {{"owner", owner}, {"tenant", user}}) {
            JsonObject person = (JsonObject) party[1];
            if (person == null) continue;
            JsonObject model = new JsonObject();
            model.addProperty("name", text(person, "name"));
            model.addProperty("email", String.valueOf(text(person, "email") == null ? "" : text(person, "email")));
            model.addProperty("phone", text(person, "phone_number"));
            item.add((String) party[0], model);
        }
        return ok(field("data", item));
    }

    private Reply cancelBooking(Call call, String code) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject booking = store.find("bookings", "booking_code", code);
        if (booking == null || !Store.asString(user.get("id")).equals(text(booking, "user_id"))) {
            return fail(200, 404, "Booking tidak ditemukan");
        }
        booking.addProperty("status", "cancelled");
        booking.addProperty("payment_status", "Dibatalkan");
        copy(call.bodyObject(), "cancel_reason", booking, "cancel_reason");
        return ok(new JsonObject());
    }

    private Reply myBooking(Call call, String id) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject booking = store.find("bookings", "id", id);
        if (booking == null) booking = store.find("bookings", "_id", id);
        if (booking == null || !Store.asString(user.get("id")).equals(text(booking, "user_id"))) {
            return fail(404, 404, "Booking tidak ditemukan");
        }
        JsonObject data = new JsonObject();
        for (String name : new String[]{"booking_code", "status", "payment_status", "duration", "duration_string",
                "rent_count_type", "is_fully_paid", "has_checked_in", "cancel_reason"}) {
            if (booking.has(name)) data.add(name, booking.get(name));
        }
        // The owner's reason for a rejection, which the detail shows as it shows a cancel's.
        if (!data.has("cancel_reason")) copy(booking, "reject_reason", data, "cancel_reason");
        data.addProperty("checkin", text(booking, "checkin_date"));
        data.addProperty("checkout", text(booking, "checkout_date"));
        // "Jumat, 01 Januari 2027": the detail screen shows the text between the first and the last space ("01 Januari").
        data.addProperty("checkin_formatted", dayDate(text(booking, "checkin_date")));
        data.addProperty("checkout_formatted", dayDate(text(booking, "checkout_date")));
        String checkin = text(booking, "checkin_date");
        if (checkin != null && checkin.length() >= 10) {
            data.addProperty("billing_date", checkin.substring(8, 10));
            data.addProperty("date", checkin.substring(0, 10) + " 00:00:00");
        }
        // The rent (rent_price) and the total (prices.total) from the booked kos's monthly price.
        JsonObject kos = store.find("kos", "_id", text(booking, "room_id"));
        if (kos != null) {
            long rent = Store.asLong(kos.get("price_monthly"));
            long total = rent * Math.max(1, number(booking, "duration", null, 1));
            // Less the tenant's voucher that the booking names (BookingPostEntity.userCouponCode): its amount, or its percentage.
            JsonObject voucher = booking.has("request") ? store.find("vouchers", "code", text(booking.getAsJsonObject("request"), "user_coupon_code")) : null;
            if (voucher != null && text(user, "id").equals(text(voucher, "user_id"))) {
                long discount = Store.asLong(voucher.get("discount_amount"));
                total -= Math.min(total, "percentage".equals(text(voucher, "discount_type")) ? total * discount / 100 : discount);
            }
            data.addProperty("rent_price", rent);
            JsonObject totalPrice = new JsonObject();
            totalPrice.addProperty("price_name", "total");
            totalPrice.addProperty("price_total", total);
            totalPrice.addProperty("price_total_string",
                    "Rp" + String.format(java.util.Locale.ROOT, "%,d", total).replace(',', '.'));
            JsonObject prices = new JsonObject();
            prices.add("total", totalPrice);
            data.add("prices", prices);
        }
        JsonObject tenant = new JsonObject();
        copy(user, "name", tenant, "name");
        copy(user, "phone_number", tenant, "phone_number");
        // The detail shows the tenant's number from UserEntity.phone.
        copy(user, "phone_number", tenant, "phone");
        copy(user, "email", tenant, "email");
        // The note sent with the booking (UserEntity.introduction): the new form's or the older form's.
        JsonObject request = booking.has("request") ? booking.getAsJsonObject("request") : new JsonObject();
        copy(request, request.has("tenant_introduction") ? "tenant_introduction" : "contact_introduction", tenant, "introduction");
        JsonObject detail = new JsonObject();
        detail.add("booking_data", data);
        // The booked kos with its gender (BookingDetailEntity.gender), which the detail shows beside its name.
        if (booking.has("room")) {
            JsonObject room = booking.getAsJsonObject("room").deepCopy();
            if (kos != null) copy(kos, "gender", room, "gender");
            // The booked room's number (BookingDetailEntity.number), which the detail shows under the kos.
            copy(booking, "room_number", room, "number");
            // Its facilities ("Lihat fasilitas kos": fac_room, fac_bath, ...) from the kos's groups, and where it is (the
            // check-in step's map link).
            if (kos != null && kos.has("facility_groups")) {
                JsonObject facilities = new JsonObject();
                storyFacilities(facilities, kos.getAsJsonObject("facility_groups"));
                for (String kind : new String[] {"room", "bath", "share", "park", "price"}) copy(facilities, "fac_" + kind + "_icon", room, "fac_" + kind);
            }
            if (kos != null) for (String name : new String[] {"latitude", "longitude"}) copy(kos, name, room, name);
            detail.add("room_data", room);
        }
        detail.add("user_booking", tenant);
        // The booking's payment (UserBookingDetailEntity.payment): the detail's status line shows its status, the
        // booking's status as the list card names it, and its invoice row the number that the booking's history names.
        JsonObject payment = new JsonObject();
        copy(booking, "payment_status", payment, "status");
        copy(booking, "booking_code", payment, "invoice_number");
        // Its invoice on the pay host ("Lihat"), which an accepted booking pays ("Cara Pembayaran": unpaid_invoice_url).
        data.addProperty("invoice_url", "https://pay.rentalhome.example/invoice/" + text(booking, "booking_code"));
        if (data.has("prices")) payment.add("amount", data.getAsJsonObject("prices").getAsJsonObject("total").get("price_total"));
        detail.add("payment", payment);
        // An accepted booking waits for its first payment for a day: the first
        // read after the acceptance fixes the time it expires, "yyyy-MM-dd HH:mm" as the screen parses it.
        if ("confirmed".equals(text(booking, "status"))) {
            if (!booking.has("payment_expired_date")) booking.addProperty("payment_expired_date",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 86_400_000L)));
            payment.add("expired_date", booking.get("payment_expired_date"));
            copy(booking, "payment_expired_date", data, "expired_date");
            copy(data, "invoice_url", data, "unpaid_invoice_url");
        }
        return ok(field("data", detail));
    }

    private static String dayDate(String date) {
        try {
            return new SimpleDateFormat("EEEE, dd MMMM yyyy", new java.util.Locale("id"))
                    .format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    private static String longDate(String date) {
        try {
            return new SimpleDateFormat("dd MMMM yyyy", new java.util.Locale("id")).format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    private static String shortDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    private Reply roomTypeCount(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        int kos = 0, primeable = 0, apartments = 0;
        for (JsonObject k : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(k, "owner_id")) || !Store.asBoolean(k.get("is_active"))) continue;
            kos++;
            // Primeable as in ownerRoomTypes: a free room and no prime order.
            if (Store.asLong(k.get("available_room")) > 0 && store.find("prime_orders", "room_type_id", text(k, "_id")) == null) primeable++;
        }
        for (JsonObject a : store.collection("apartments")) if (Store.asString(user.get("id")).equals(text(a, "owner_id"))) apartments++;
        JsonObject body = new JsonObject();
        body.addProperty("total_kost", kos);
        body.addProperty("total_apartment", apartments);
        body.addProperty("total_primeable_kost", primeable);
        return ok(body);
    }

    /** Chats are "calls" to the owner's kos; the stand-in sees no owner replies, so each counts as unreplied. */
    private Reply roomStatistic(Call call, String id) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonObject statistic = new JsonObject();
        for (JsonObject k : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(k, "owner_id"))) continue;
            if (id == null ? !Store.asBoolean(k.get("is_active")) : !id.equals(text(k, "_id"))) continue;
            long now = System.currentTimeMillis(), day = 24L * 60 * 60 * 1000;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            int chats = 0, bookings = 0;
            for (JsonObject c : store.collection("calls")) if (text(k, "_id").equals(text(c, "room_id"))) chats++;
            for (JsonObject b : store.collection("bookings")) if (text(k, "_id").equals(text(b, "room_id"))) bookings++;
            JsonArray summary = new JsonArray();
            for (Object[] row : new Object[][] {{"chat_channel", "Chat", chats}, {"booking", "Booking", bookings}}) {
                JsonObject item = new JsonObject();
                item.addProperty("key", (String) row[0]);
                item.addProperty("label", (String) row[1]);
                item.addProperty("count", (Integer) row[2]);
                summary.add(item);
            }
            statistic.addProperty("listing_id", Store.asLong(k.get("_id")));
            statistic.addProperty("listing_name", text(k, "room-title"));
            statistic.addProperty("has_statistic", true);
            statistic.addProperty("period_start", format.format(new Date(now - 29 * day)));
            statistic.addProperty("period_end", format.format(new Date(now)));
            statistic.add("summary", summary);
            // The by-id report names the kos as a room type and offers its one period.
            statistic.addProperty("room_type_id", Store.asLong(k.get("_id")));
            statistic.addProperty("room_type_name", text(k, "room-title"));
            JsonObject period = new JsonObject();
            period.addProperty("key", "30_days");
            period.addProperty("label", "30 Hari Terakhir");
            JsonArray periods = new JsonArray();
            periods.add(period);
            statistic.add("period_options", periods);
            break;
        }
        return ok(field("statistic", statistic));
    }

    private Reply ownerPerformance(Call call) {
        Set<String> kosIds = ownerKos(call);
        if (kosIds == null) return fail(401, 401, "Unauthorized");
        long now = System.currentTimeMillis(), day = 24L * 60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String start = format.format(new Date(now - 29 * day)), end = format.format(new Date(now));
        int total = 0;
        for (JsonObject chat : store.collection("calls")) if (kosIds.contains(text(chat, "room_id"))) total++;
        int unreplied = total;
        int rate = total == 0 ? 0 : 100 * (total - unreplied) / total;
        JsonObject period = new JsonObject();
        period.addProperty("start", start);
        period.addProperty("end", end);
        period.addProperty("interval", 30);
        JsonObject chatReply = new JsonObject();
        chatReply.addProperty("title", rate + "%");
        chatReply.addProperty("description", (total - unreplied) + " dari " + total + " chat dibalas");
        chatReply.addProperty("is_achieved", total > 0 && unreplied == 0);
        chatReply.addProperty("crr_number", rate);
        chatReply.addProperty("total_unreplied_chat", unreplied);
        chatReply.addProperty("total_chat", total);
        // The caller is signed in now: active today.
        JsonObject login = new JsonObject();
        login.addProperty("title", "Aktif hari ini");
        login.addProperty("description", "Terakhir aktif " + new SimpleDateFormat("dd MMM yyyy", new java.util.Locale("id")).format(new Date(now)));
        login.addProperty("is_achieved", true);
        login.addProperty("last_active", end);
        JsonObject metrics = new JsonObject();
        metrics.add("chat_reply", chatReply);
        metrics.add("login_activity", login);
        JsonObject performance = field("period", period);
        performance.add("metrics", metrics);
        // Asked with suggestion=true (the statistics tab): a tip whose button opens the owner's chats.
        if ("true".equals(call.query.get("suggestion"))) {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("title", "Balas chat calon penyewa");
            suggestion.addProperty("description", unreplied + " chat belum dibalas.");
            suggestion.addProperty("cta_type", "button");
            suggestion.addProperty("cta_target", "dormelor://s/chatow");
            suggestion.addProperty("cta_text", "Lihat Chat");
            performance.add("suggestion", suggestion);
        }
        return ok(field("performance", performance));
    }

    // The My Kos menu: its entries (bills, contract, owner chat) for a signed-in caller.
    private Reply myKosMenu(Call call) {
        if (caller(call) == null) return fail(401, 401, "Unauthorized");
        JsonArray menus = new JsonArray();
        for (JsonObject menu : store.collection("my_kos_menus")) menus.add(menu);
        return ok(field("menus", menus));
    }

    // The chat room's kos

    /** The metadata that a kos's chat channel carries: the kos that the chat is about (DetailChannelViewModel). */
    private static Map<String, String> kosChatMetaData(JsonObject kos) {
        JsonObject photo = kos.has("photo_url") ? kos.getAsJsonObject("photo_url") : new JsonObject();
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("room", text(kos, "_id"));
        meta.put("room_name", text(kos, "room-title"));
        meta.put("price_title", text(kos, "price-title"));
        meta.put("image_url", text(photo, "medium"));
        meta.values().removeIf(value -> value == null);
        return meta;
    }

    private Reply roomMeta(String roomId, String tenantId, JsonObject viewer) {
        JsonObject kos = store.find("kos", "_id", roomId);
        if (kos == null) return fail(200, 404, "Kost tidak ditemukan");
        // The chat room's visit card: the tenant's (for the owner: the chat's tenant_id's, else any tenant's) visit of
        // this kos not cancelled; without one a new visit can be scheduled.
        JsonObject visit = null;
        for (JsonObject survey : store.collection("surveys")) {
            String who = viewer != null ? text(viewer, "id") : String.valueOf(tenantId);
            boolean ofTenant = who.equals(text(survey, "user_id")) || String.valueOf(tenantId).equals(text(survey, "user_id")) || who.equals(text(kos, "owner_id")) && (tenantId == null || "0".equals(tenantId));
            if (roomId.equals(text(survey, "room_id")) && ofTenant && !"cancelled".equals(text(survey, "status"))) visit = survey;
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("room_id", Store.asLong(kos.get("_id")));
        meta.add("room_name", kos.get("room-title"));
        for (String name : new String[] {"available_room", "is_booking", "is_promoted", "is_flash_sale", "gender", "city",
                "subdistrict", "updated_at", "owner_id"}) {
            copy(kos, name, meta, name);
        }
        JsonObject owner = store.find("users", "id", text(kos, "owner_id"));
        if (owner != null) meta.add("owner_name", owner.get("name"));
        meta.addProperty("already_booked", false);
        // The booking window (the chat room's "Ajukan Sewa"): from today up to the kos's check-in limit.
        java.time.LocalDate today = java.time.LocalDate.now();
        meta.addProperty("min_available_checkin_date", today.toString());
        meta.addProperty("max_available_checkin_date",
                today.plusMonths(kos.has("max_month_checkin") ? Store.asLong(kos.get("max_month_checkin")) : 2).toString());
        JsonObject monthly = new JsonObject();
        monthly.addProperty("currency_symbol", "Rp");
        monthly.addProperty("price", text(kos, "price-title").replace("Rp", ""));
        monthly.addProperty("rent_type_unit", "bulan");
        meta.add("price_title_formats", field("price_monthly", monthly));
        if (kos.has("photo_url")) meta.add("room_photos", kos.get("photo_url"));
        meta.addProperty("can_survey", visit == null);
        if (visit != null) {
            JsonObject survey = new JsonObject();
            survey.add("survey_id", visit.get("id"));
            copy(visit, "status", survey, "status");
            String status = text(visit, "status");
            survey.addProperty("status_label", "accepted".equals(status) ? "Survei Diterima" : "completed".equals(status) ? "Survei Selesai" : "Menunggu Konfirmasi");
            survey.addProperty("has_submitted_attendance", visit.has("is_attended"));
            copy(visit, "survey_date", survey, "survey_date");
            meta.add("tenant_survey", survey);
        }
        return ok(field("data", meta));
    }

    /** The posters with the seed's photo paths ("/images/...") made urls on this stand-in's host. */
    private JsonArray ownUrls(JsonArray posters) {
        for (JsonElement poster : posters) {
            JsonObject photo = poster.getAsJsonObject().getAsJsonObject("photo_url");
            if (photo == null) continue;
            for (String size : new ArrayList<>(photo.keySet())) {
                String path = text(photo, size);
                if (path != null && path.startsWith("/")) photo.addProperty(size, getBaseUrl() + path);
            }
        }
        return posters;
    }

    /** A plain PNG: two bands of the app's green. */
    private void image(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(720, 280, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x1BAA56));
        g.fillRect(0, 0, 720, 280);
        g.setColor(new java.awt.Color(0x8FD9AD));
        g.fillRect(0, 190, 720, 90);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        } finally {
            exchange.close();
        }
    }
    /** A kos's instant-booking status: "approve" for a kos with is_booking, else "not_active" until the owner asks. */
    private static String bbkStatus(JsonObject kos) {
        return kos.has("bbk_status") ? text(kos, "bbk_status") : Store.asBoolean(kos.get("is_booking")) ? "approve" : "not_active";
    }

    private Reply activateAllBooking(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            String bbk = bbkStatus(kos);
            if (!"approve".equals(bbk) && !"waiting".equals(bbk)) kos.addProperty("bbk_status", "waiting");
        }
        return ok(new JsonObject());
    }

    /** The caller's kos counted by instant-booking status as ownerRooms gives it ("not_active" counts as other). */
    private Reply bbkStatusCounts(Call call) {
        JsonObject user = store.userOfToken(call.token);
        if (user == null || !"owner".equals(text(user, "role"))) return fail(401, 401, "Unauthorized");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String key : new String[] {"approve", "waiting", "reject", "other"}) counts.put(key, 0);
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id"))) continue;
            String bbk = bbkStatus(kos);
            counts.merge(counts.containsKey(bbk) ? bbk : "other", 1, Integer::sum);
        }
        JsonObject status = new JsonObject();
        counts.forEach(status::addProperty);
        return ok(field("bbk_status", status));
    }

    /** A kos's photo gallery: its cards grouped by category_title, with the photos' urls on this host. */
    private Reply kosGallery(String kosId) {
        JsonObject kos = store.find("kos", "_id", kosId);
        if (kos == null) return fail(200, 404, "Kos not found");
        Map<String, JsonArray> parts = new LinkedHashMap<>();
        JsonArray cards = ownUrls(kos.has("cards") ? kos.getAsJsonArray("cards").deepCopy() : new JsonArray());
        for (JsonElement card : cards) {
            String title = text(card.getAsJsonObject(), "category_title");
            parts.computeIfAbsent(title == null ? "" : title, t -> new JsonArray()).add(card);
        }
        JsonArray data = new JsonArray();
        parts.forEach((title, items) -> {
            JsonObject part = field("category_title", new JsonPrimitive(title));
            part.add("items", items);
            data.add(part);
        });
        return ok(field("data", data));
    }

    private Reply addressAreas(Call call, String level) {
        String parent = "city".equals(level) ? "province" : "subdistrict".equals(level) ? "city" : null;
        String picked = call.query.get("city".equals(level) ? "province_name" : "city");
        List<String> names = new ArrayList<>();
        for (JsonObject area : store.collection("address_areas")) {
            if (parent != null && !text(area, parent).equals(picked)) continue;
            if (!names.contains(text(area, level))) names.add(text(area, level));
        }
        JsonArray data = new JsonArray();
        for (String name : names) {
            JsonObject item = field("id", new JsonPrimitive(data.size() + 1));
            item.addProperty("name", name);
            data.add(item);
        }
        return ok(field("data", data));
    }

    /** The facilities step's data of a kos: as its step kept them, else (a seeded kos) the catalogue's items named in its facility_groups, ticked. */
    private JsonObject keptFacilities(Call call, JsonObject kos) {
        if (kos.has("facilities") && kos.get("facilities").isJsonObject()) return kos.getAsJsonObject("facilities").deepCopy();
        JsonObject kept = new JsonObject();
        if (!kos.has("facility_groups") || !call.key.contains("owner/data/kos/")) return kept;
        Set<String> names = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> group : kos.getAsJsonObject("facility_groups").entrySet()) {
            for (JsonElement label : group.getValue().getAsJsonArray()) {
                for (JsonElement item : label.getAsJsonObject().getAsJsonArray("items")) names.add(text(item.getAsJsonObject(), "name"));
            }
        }
        JsonObject catalogue = store.seededRead(call.key.substring(0, call.key.indexOf("owner/data/kos/")) + "owner/data/kos/facilities");
        JsonObject groups = catalogue != null && catalogue.has("data") ? catalogue.getAsJsonObject("data") : new JsonObject();
        for (Map.Entry<String, JsonElement> group : groups.entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement known : group.getValue().getAsJsonArray()) {
                if (!names.contains(text(known.getAsJsonObject(), "name"))) continue;
                JsonObject item = known.getAsJsonObject().deepCopy();
                item.addProperty("isSelected", true);
                items.add(item);
            }
            if (items.size() > 0) kept.add(group.getKey(), items);
        }
        return kept;
    }

    private Reply kosStages(Call call, String id) {
        JsonObject kos = id == null ? new JsonObject() : ownKos(call, id);
        if (caller(call) == null || kos == null) return fail(200, 404, "Kos not found");
        String[][] steps = {{"information", "room-title"}, {"address", "address"}, {"building_photo", "photo_url"},
                {"room_photo", "cards"}, {"facility", "facilities"}, {"room_allotment", "room_count"}, {"price", "price_monthly"}};
        JsonObject stages = new JsonObject();
        for (String[] step : steps) {
            JsonObject stage = field("_id", new JsonPrimitive(id == null ? 0L : Store.asLong(kos.get("_id"))));
            stage.addProperty("name", step[0]);
            stage.addProperty("complete", kos.has(step[1]) && !kos.get(step[1]).isJsonNull() || step[1].equals("facilities") && keptFacilities(call, kos).size() > 0);
            stages.add(step[0], stage);
        }
        JsonObject body = field("stages", stages);
        body.addProperty("creation_flag", "createNew");
        body.addProperty("is_active_photo_booking", false);
        return ok(body);
    }

    // A contract's room. The contract's kos is the billing rule's room_id; its unit (room_unit_id, else
    // the unit named as its room_number) is the profile's room_allotment.

    private void contractRoom(JsonObject contract, JsonObject profile, JsonObject body) {
        JsonObject rule = new JsonObject();
        rule.add("id", contract.get("id"));
        copy(contract, "tenant_id", rule, "tenant_id");
        copy(contract, "room_id", rule, "room_id");
        body.add("billing_rule", rule);
        JsonObject kos = store.find("kos", "_id", text(contract, "room_id"));
        if (kos == null) return;
        for (JsonObject unit : units(kos)) {
            boolean match = contract.has("room_unit_id") ? text(unit, "id").equals(text(contract, "room_unit_id"))
                    : text(unit, "name").equals(text(contract, "room_number"));
            if (!match) continue;
            JsonObject room = new JsonObject();
            for (String name : new String[] {"id", "name", "floor"}) copy(unit, name, room, name);
            profile.add("room_allotment", room);
        }
        // A room number that names no unit of the kos (the seed's "A1", as the contract list shows it).
        if (!profile.has("room_allotment") && contract.has("room_number")) {
            JsonObject room = new JsonObject();
            copy(contract, "room_number", room, "name");
            room.addProperty("floor", "");
            profile.add("room_allotment", room);
        }
    }

    private Reply updateContractRoom(Call call, String id) {
        JsonObject contract = store.find("contracts", "id", id);
        JsonObject unit = store.find("room_units", "id", text(call.bodyObject(), "designer_room_id"));
        if (contract == null || unit == null) return fail(200, 404, "Kamar tidak ditemukan");
        JsonObject old = contract.has("room_unit_id") ? store.find("room_units", "id", text(contract, "room_unit_id")) : null;
        if (old != null) old.addProperty("occupied", false);
        unit.addProperty("occupied", true);
        contract.add("room_unit_id", unit.get("id"));
        copy(unit, "name", contract, "room_number");
        return ok(new JsonObject());
    }

    private Reply editContract(Call call, String id) {
        JsonObject contract = store.find("contracts", "id", id);
        if (contract == null) return fail(200, 404, "Kontrak tidak ditemukan");
        JsonObject body = call.bodyObject();
        for (String name : new String[] {"duration_unit", "duration", "amount", "is_auto_extend"}) copy(body, name, contract, name);
        // Its end: the day before its duration in periods has run from its start.
        if (String.valueOf(text(contract, "start_date")).matches("\\d{4}-\\d{2}-\\d{2}.*") && contract.has("duration")) {
            contract.addProperty("end_date", plusPeriods(java.time.LocalDate.parse(text(contract, "start_date").substring(0, 10)),
                    text(contract, "duration_unit"), Store.asLong(contract.get("duration"))).minusDays(1).toString());
        }
        // A waiting extension request runs on from the new end (its "hingga" date on the owner's contract detail).
        if (extensionPending(contract)) {
            JsonObject request = contract.getAsJsonObject("req_extend");
            request.addProperty("estimated_checkout", plusPeriods(java.time.LocalDate.parse(text(contract, "end_date")),
                    text(request, "rent_count_type"), Store.asLong(request.get("extend_duration"))).toString());
        }
        return ok(new JsonObject());
    }

    // Duplicate a kos

    private Reply ownerProperties(Call call) {
        JsonObject user = caller(call);
        if (user == null) return fail(401, 401, "Unauthorized");
        JsonArray properties = new JsonArray();
        for (JsonObject kos : store.collection("kos")) {
            if (!Store.asString(user.get("id")).equals(text(kos, "owner_id")) || kos.has("property_id")) continue;
            JsonObject property = field("id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            property.addProperty("name", text(kos, "room-title"));
            property.addProperty("allow_multiple", true);
            properties.add(property);
        }
        return ok(field("data", properties));
    }

    /** The kos of a property of the caller: the property's own kos and those made from it. */
    private List<JsonObject> propertyKos(Call call, String id) {
        List<JsonObject> list = new ArrayList<>();
        if (ownKos(call, id) == null) return list;
        for (JsonObject kos : store.collection("kos")) {
            if (id.equals(text(kos, "_id")) || id.equals(text(kos, "property_id"))) list.add(kos);
        }
        return list;
    }

    /** A property's room types: the kos that stands for the property and the kos with its property_id. */
    private List<JsonObject> propertyTypes(String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject kos : store.collection("kos")) {
            if (id.equals(text(kos, "_id")) || id.equals(text(kos, "property_id"))) list.add(kos);
        }
        return list;
    }

    private static String typeName(JsonObject kos) {
        String type = text(kos, "room_type");
        return isBlank(type) ? text(kos, "room-title") : type;
    }

    private Reply propertyRoomTypes(Call call, String id) {
        List<JsonObject> list = propertyKos(call, id);
        if (list.isEmpty()) return fail(200, 404, "Kos not found");
        JsonArray types = new JsonArray();
        for (JsonObject kos : list) {
            JsonObject type = field("_id", new JsonPrimitive(Store.asLong(kos.get("_id"))));
            type.addProperty("name", typeName(kos));
            type.addProperty("unit_type", typeName(kos));
            type.addProperty("is_selected", false);
            types.add(type);
        }
        return ok(field("data", types));
    }

    private Reply validateTypeName(Call call, String id) {
        String name = text(call.bodyObject(), "name");
        boolean taken = propertyKos(call, id).stream().anyMatch(kos -> typeName(kos).equalsIgnoreCase(name));
        return ok(field("available", new JsonPrimitive(!taken)));
    }

    /** A new room type of a property: a copy of the type it duplicates, else the property's name and address. */
    private Reply duplicateKos(Call call) {
        JsonObject in = call.bodyObject();
        JsonObject property = ownKos(call, text(in, "property_id"));
        if (property == null) return fail(200, 404, "Kos not found");
        JsonObject from = in.has("duplicate_from") ? ownKos(call, text(in, "duplicate_from")) : null;
        JsonObject kos = new JsonObject();
        if (from != null) for (String name : new String[] {"gender", "description", "room_size", "photo_url", "cards",
                "facilities", "room_count", "price", "price_daily", "price_weekly", "price_monthly", "price_yearly"}) {
            copy(from, name, kos, name);
        }
        for (String name : new String[] {"room-title", "address", "area_city", "city", "subdistrict", "latitude", "longitude"}) {
            copy(property, name, kos, name);
        }
        kos.addProperty("_id", String.valueOf(store.collection("kos").stream()
                .mapToLong(k -> Store.asLong(k.get("_id"))).max().orElse(1000) + 1));
        kos.addProperty("owner_id", text(property, "owner_id"));
        kos.addProperty("property_id", text(property, "_id"));
        kos.addProperty("room_type", text(in, "room_type"));
        kos.addProperty("status_kos", "draft");
        store.add("kos", kos);
        return kosStages(call, text(kos, "_id"));
    }

    // MamiAds statistic: a click on an ad is a chat ("calls") to a promoted kos, on its created_at (now
    // when it has none); each click costs ADS_CLICK_PRICE of the balance.
    private static final long ADS_CLICK_PRICE = 500;

    private Reply adsStatisticSummary(Call call, String id) {
        Set<String> kos = adsKos(call, id);
        if (kos == null) return fail(401, 401, "Unauthorized");
        long clicks = 0;
        for (long c : adsClicks(kos, call.query.get("range")).values()) clicks += c;
        JsonObject click = adsStatisticRow("total_click", "Total Klik", clicks);
        click.add("sources", new JsonArray());
        click.getAsJsonArray("sources").add(adsStatisticRow("chat", "Chat", clicks));
        JsonArray data = new JsonArray();
        data.add(click);
        data.add(adsStatisticRow("ads_cost", "Biaya Iklan", clicks * ADS_CLICK_PRICE));
        JsonArray ranges = new JsonArray();
        for (String[] r : new String[][] {{"6", "Hari ini"}, {"1", "Kemarin"}, {"7", "7 hari terakhir"}, {"30", "30 hari terakhir"}}) {
            JsonObject range = new JsonObject();
            range.addProperty("range", r[0]);
            range.addProperty("text", r[1]);
            ranges.add(range);
        }
        JsonObject result = field("data", data);
        result.add("range_filter", ranges);
        result.addProperty("cpc_range", "Rp" + ADS_CLICK_PRICE);
        return ok(field("result", result));
    }

    private Reply adsStatistic(Call call, String id) {
        Set<String> kos = adsKos(call, id);
        if (kos == null) return fail(401, 401, "Unauthorized");
        long price = "ads_cost".equals(call.query.get("type")) ? ADS_CLICK_PRICE : 1;
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Long> e : adsClicks(kos, call.query.get("range")).entrySet()) {
            JsonObject point = new JsonObject();
            point.addProperty("date", e.getKey());
            point.addProperty("value", e.getValue() * price);
            data.add(point);
        }
        return ok(field("result", field("data", data)));
    }

    /** A kos of the caller (an owner) by its id, else null. */
    private JsonObject reportKos(Call call, String id) {
        JsonObject user = caller(call);
        JsonObject kos = store.find("kos", "_id", id);
        if (user == null || kos == null || !Store.asString(user.get("id")).equals(text(kos, "owner_id"))) return null;
        return kos;
    }

    private Reply premiumStatistic(Call call, String id) {
        JsonObject kos = reportKos(call, id);
        if (kos == null) return fail(404, 404, "Kos tidak ditemukan");
        Map<String, Long> clicks = adsClicks(Set.of(id), null);
        long total = 0;
        for (long c : clicks.values()) total += c;
        List<String> points = new ArrayList<>(clicks.keySet());
        JsonObject room = new JsonObject();
        room.addProperty("id", Store.asLong(kos.get("_id")));
        room.addProperty("song_id", Store.asLong(kos.get("_id")));
        room.addProperty("name", text(kos, "room-title"));
        room.addProperty("total_click", total);
        room.addProperty("period_start", points.get(0).substring(0, 10));
        room.addProperty("period_end", points.get(points.size() - 1).substring(0, 10));
        return ok(field("room_type", room));
    }

    private Reply premiumStatisticVisitors(Call call, String id) {
        if (reportKos(call, id) == null) return fail(404, 404, "Kos tidak ditemukan");
        JsonArray visitors = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> calls = store.collection("calls");
        for (int i = calls.size() - 1; i >= 0; i--) {
            JsonObject c = calls.get(i);
            if (!id.equals(text(c, "room_id")) || !seen.add(text(c, "user_id"))) continue;
            JsonObject tenant = store.find("users", "id", text(c, "user_id"));
            if (tenant == null) continue;
            JsonObject visitor = new JsonObject();
            visitor.add("id", tenant.get("id"));
            copy(tenant, "name", visitor, "name");
            copy(tenant, "gender", visitor, "gender");
            copy(tenant, "job", visitor, "job");
            String at = c.has("created_at") ? text(c, "created_at") : now();
            visitor.addProperty("last_visit_at", at);
            visitor.addProperty("last_visit_at_label", at.substring(0, 10));
            visitors.add(visitor);
        }
        JsonObject body = field("visitors", visitors);
        body.add("pagination", field("per_page", new JsonPrimitive(Math.max(10, visitors.size()))));
        return ok(body);
    }

    private static JsonObject adsStatisticRow(String type, String text, long value) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("text", text);
        row.addProperty("value", value);
        return row;
    }

    /** The caller's promoted kos (only {id} when given); null when the caller is no owner. */
    private Set<String> adsKos(Call call, String id) {
        Set<String> ids = ownerKos(call);
        if (ids == null) return null;
        Set<String> promoted = new LinkedHashSet<>();
        for (JsonObject kos : store.collection("kos")) {
            String kosId = text(kos, "_id");
            if (ids.contains(kosId) && (id == null || id.equals(kosId)) && Store.asBoolean(kos.get("is_promoted"))) promoted.add(kosId);
        }
        return promoted;
    }

    /**
     * Clicks per point ("yyyy-MM-dd H"): by hour for today ("6", up to now) and yesterday ("1"), else by day over the
     * last {range} days (hour 0).
     */
    private Map<String, Long> adsClicks(Set<String> kos, String range) {
        long now = System.currentTimeMillis(), day = 24L * 60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        boolean hourly = "6".equals(range) || "1".equals(range);
        int days = hourly ? 1 : range == null ? 7 : Integer.parseInt(range);
        long first = "1".equals(range) ? now - day : now - (days - 1) * day;
        int hourNow = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        Map<String, Long> points = new LinkedHashMap<>();
        for (int d = 0; d < days; d++) {
            String date = format.format(new Date(first + d * day));
            if (!hourly) points.put(date + " 0", 0L);
            else for (int h = 0; h <= ("6".equals(range) ? hourNow : 23); h++) points.put(date + " " + h, 0L);
        }
        String today = format.format(new Date(now));
        for (JsonObject c : store.collection("calls")) {
            if (!kos.contains(text(c, "room_id"))) continue;
            String at = text(c, "created_at");
            String date = at == null || at.length() < 10 ? today : at.substring(0, 10);
            int hour = at != null && at.length() >= 13 ? Integer.parseInt(at.substring(11, 13)) : hourNow;
            points.computeIfPresent(date + " " + (hourly ? hour : 0), (k, v) -> v + 1);
        }
        return points;
    }
}
