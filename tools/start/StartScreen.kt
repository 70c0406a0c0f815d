package start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.helper.QRReader
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.util.Locale

/**
 * The start command's host: starts the API stand-in (stubs/server), runs DabangApp and SplashActivity under
 * Robolectric until the first screen settles, prints that screen's texts and saves a PNG of it; then does the
 * actions of the property start.actions one by one and shows the screen that each one reaches. A dialog, bottom sheet
 * or popup over the screen is shown too, and the actions reach its views.
 *
 * Properties: start.actions ("tap:<view id, text or content description>[#n, the n-th that matches];type:<view id>=<text>;back;open:<uri>;allow;
 * push:<JSON of a push's data>;pick;scan:<text of a QR code>;page:<address>", allow answering Android's permission prompt, pick the gallery's, file picker's or camera's
 * answer to the screen, scan holding a QR code before the screen's scanning camera, page taking the web page on screen to an address; the device has a GPS fix and a geocoder; tap reaches a posted notification's title and action labels too;
 * type sets a RatingBar's stars), start.debug ("true": the app runs as its debug build), start.session
 * ("owner": an owner who logged in on this device before; "owner2": the second, GoldPlus owner, whose kos is not on
 * instant booking; "owner3": a third owner, on GoldPlus 2; "tenant": a tenant who logged in; default a visitor),
 * start.update ("true": a newer app version is out),
 * start.out (folder of the PNGs, default target/start), start.settle (milliseconds that each step runs, default 6000).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DabangApp::class, qualifiers = "w360dp-h740dp-mdpi", shadows = [StartScreen.DebugBuild::class, StartScreen.DeviceGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    private val app: DabangApp
        get() = RuntimeEnvironment.getApplication() as DabangApp

    private val screens = ArrayList<ActivityController<out Activity>>()
    private val out = File(System.getProperty("start.out", "target/start"))
    private val settleMillis = System.getProperty("start.settle", "6000").toLong()
    private var step = 0
    private var toasts = 0
    private val notified = HashSet<Notification>()
    /** The last intent that a screen handed to another app of the device (a gallery, a camera...), and that screen. */
    private var asked: Pair<Activity, Intent>? = null
    private val notifications: NotificationManager
        get() = app.getSystemService(NotificationManager::class.java)

    @Test
    fun run() {
        val server = StubServer.start(0, Paths.get("stubs/server/seed.json"))
        try {
            println("stub API on ${server.baseUrl}")
            // The remote config stand-in answers a fetch from this file (values as the console would give them).
            System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
            // The device's location is on and its GPS has a fix (in Menteng, Jakarta), which the application's and each
            // screen's location service reports (Robolectric keeps one per context).
            Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            val fix = { context: Context -> shadowOf(context.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.19; longitude = 106.83; time = System.currentTimeMillis() }) }
            fix(app)
            // Its shared storage is mounted, where the app keeps the pictures that it compresses.
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, state: Bundle?) = fix(activity)
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            // The native runtime's JNI constants are set up on the main thread, as a device's zygote has them at boot: set
            // up first on a worker thread (AQuery decoding an image from its file), they abort the process (JniConstants).
            File.createTempFile("start", ".png").let { file ->
                java.io.FileInputStream(file).use { android.graphics.BitmapFactory.decodeFileDescriptor(it.fd) }
                file.delete()
            }
            val prefs = app.getSharedPreferences("git_stories", Context.MODE_PRIVATE)
            // There is no Google push service here: the device keeps the token that it would have been given.
            prefs.edit().putString("key_notif_token", PUSH_TOKEN).commit()
            app.getSharedPreferences("server_address", Context.MODE_PRIVATE).edit().putString("server_base_url", server.baseUrl).commit()
            app.initServerUrl("kay")
            // As the server option screen does once a server is chosen (ServerOptionActivity): the chat SDK starts,
            // with the application id of the remote config.
            com.weldelin.dabang.lib.core.library.RemoteConfig.loadRemoteConfig { app.initSendBirdSdk() }
            // Robolectric doesn't run the manifest's providers: Facebook's own provider would start its SDK, on which
            // the app's event logger starts.
            com.facebook.FacebookSdk.sdkInitialize(app)
            com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger.init(app)
            // Robolectric's credential service (Android 14's) answers nothing: off, as the test rule has it, Credential
            // Manager takes the manifest's provider (the Google accounts' stand-in), and the device has a Google account.
            org.robolectric.shadows.ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            com.google.android.gms.auth.GoogleAccountCredentialProvider.addAccount(
                com.google.android.gms.auth.GoogleAccountCredentialProvider.Account("105", "dewi.anggraini@gmail.com", "Dewi Anggraini"))
            if (System.getProperty("start.session") == "owner") ownerSession(server).also { formerGoldPlusOwner(server) }
            if (System.getProperty("start.session") == "owner2") ownerSession(server, goldPlusOwner(server))
            if (System.getProperty("start.session") == "owner3") ownerSession(server, goldPlus2Owner(server))
            if (System.getProperty("start.session") == "tenant") tenantSession(server)
            // A signed-in session's device went through the debug build's server option screen before its login.
            if (System.getProperty("start.session") != "visitor") com.weldelin.dabang.lib.sharedpref.DevSession.isServerSelected = true
            if (System.getProperty("start.update") == "true") newerVersion(server)

            // Frames come at the display's pace (the frame delay, 15 ms), as vsync paces them on a device: a screen that asks
            // for a frame from each frame (the flash sale's running countdown) does not hold the main looper at one instant.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            // A spinner tells its listener of a selection as a device's does (at its layout; none: onNothingSelected), where
            // Robolectric's own hands onItemSelected even a position of -1.
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            out.mkdirs()
            screens.add(Robolectric.buildActivity(SplashActivity::class.java).setup())
            show("start")
            System.getProperty("start.actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { action ->
                    perform(action)
                    show(action)
                }
        } finally {
            server.stop()
        }
    }

    /** The state that an owner's login leaves: the server knows this device as the owner's, the app keeps the session. */
    private fun ownerSession(server: StubServer, owner: com.google.gson.JsonObject? = server.store.find("users", "role", "owner")) {
        owner ?: return
        server.store.add("devices", com.google.gson.JsonObject().apply {
            addProperty("identifier", DEVICE_ID)
            addProperty("device_token", server.store.newToken())
            add("user_id", owner.get("id"))
            addProperty("login_status", "login")
        })
        val session = server.store.newSession(server.store.find("devices", "identifier", DEVICE_ID), owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .putString("key_owner_name", owner.get("name").asString)
            .putString("key_token_sendbird", owner.get("chat_access_token")?.asString ?: "")
            .commit()
        ownerChat(server, owner)
    }

    /**
     * The seed's tenant asked about the owner's kos before (the API's chat call opens their channel, as the kos page's
     * chat button does) and wrote in it: the owner's chat list has a channel.
     */
    private fun ownerChat(server: StubServer, owner: com.google.gson.JsonObject) {
        val kos = server.store.find("kos", "owner_id", owner.get("id").asString) ?: return
        val tenant = server.store.find("users", "role", "tenant") ?: return
        val token = server.store.newSession(null, tenant).get("device_token").asString
        val call = java.net.URL("${server.baseUrl.trimEnd('/')}/api/v1/stories/${kos.get("_id").asString}/call").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "GIT start:$token")
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write("{}".toByteArray()) }
        val url = com.google.gson.JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject
            .let { (it.getAsJsonObject("data") ?: it).get("group_channel_url")?.asString } ?: return println("! no chat channel")
        com.sendbird.android.internal.channel.PlatformApi.sendUserMessage(url, tenant.get("id").asString, "Masih ada kamar kosong?")
        println("  (the tenant's chat with the owner: $url)")
    }

    /**
     * The seed's second owner (user 502), a GoldPlus member: a kos of theirs not yet on instant booking and
     * its GoldPlus registration with a paid invoice, kept here rather than in the seed, whose kos and invoices the
     * tests list.
     */
    private fun goldPlusOwner(server: StubServer, ownerId: String = "502", code: String = "gp1", kosId: String = "1005",
                              title: String = "Kos Cempaka Cikini", address: String = "Jl. Cikini Raya No. 12, Menteng"): com.google.gson.JsonObject? {
        val owner = server.store.find("users", "id", ownerId) ?: return null
        val kos = server.store.find("kos", "_id", "1001")!!.deepCopy().apply {
            addProperty("_id", kosId)
            addProperty("owner_id", ownerId)
            addProperty("room-title", title)
            addProperty("address", address)
            addProperty("is_booking", false)
        }
        server.store.add("kos", kos)
        val submission = server.store.add("gp_submissions", com.google.gson.JsonObject().apply {
            addProperty("user_id", ownerId)
            add("listing_ids", com.google.gson.JsonArray().apply { add(kosId.toInt()) })
            addProperty("created_at", "2024-03-01 08:00:00")
        })
        server.store.add("gp_invoices", com.google.gson.JsonObject().apply {
            addProperty("user_id", ownerId.toInt())
            addProperty("invoice_id", "GP-" + submission.get("id").asString)
            // Named and priced after the package, as the stand-in's registration bill is.
            val pkg = server.store.find("goldplus_packages", "code", code)
            addProperty("name", pkg?.get("name")?.asString ?: "GoldPlus $code")
            pkg?.let { add("amount", it.get("price")) }
            addProperty("package_label", code)
            addProperty("status", "paid")
            addProperty("expired_at", "2030-12-31 23:59:59")
            addProperty("due_date", "2030-12-31")
        })
        return owner
    }

    /**
     * A third owner (user 503), on GoldPlus 2 (broadcast chat; the tenant background check): a kos of
     * theirs with its paid GoldPlus 2 bill, a MamiAds balance of 100.000 (a kos's ad budget), and the seed's
     * tenant on its waiting list, who keeps it as a favourite (a receiver of its broadcasts).
     */
    private fun goldPlus2Owner(server: StubServer): com.google.gson.JsonObject? {
        server.store.add("users", server.store.find("users", "id", "502")!!.deepCopy().apply {
            addProperty("id", 503)
            addProperty("name", "Hendra Wijaya")
            addProperty("chat_name", "Hendra")
            addProperty("phone_number", "081200000503")
            addProperty("email", "owner3@example.test")
            addProperty("password", "rahasia503")
            addProperty("chat_access_token", "chat-503")
            addProperty("mamiads_balance", 100_000)
        })
        server.store.add("waiting_lists", com.google.gson.JsonObject().apply {
            addProperty("kos_id", 1006)
            addProperty("user_id", 601)
            addProperty("fullname", "Sari Wulandari")
            addProperty("entry_date_status", "definite_date")
            addProperty("start_date", "2027-02-01")
            addProperty("formatted_duration", "6 Bulan")
            addProperty("created_at", "2026-12-12")
        })
        server.store.add("loves", com.google.gson.JsonObject().apply {
            addProperty("user_id", "601")
            addProperty("kos_id", "1006")
        })
        return goldPlusOwner(server, "503", "gp2", "1006", "Kos Dahlia Salemba", "Jl. Salemba Raya No. 20, Senen")
    }

    /**
     * The seed's owner once had GoldPlus 1, which ended (the exit survey and statistics), and the seed's tenant
     * asked to extend contract 801 (the owner's answer).
     */
    private fun formerGoldPlusOwner(server: StubServer) {
        server.store.add("gp_exits", com.google.gson.JsonParser.parseString("""{"user_id": "501", "gp_package": "gp1",
            "invoice_id": 31, "has_statistic": true, "started_at": "2026-05-01", "ended_at": "2026-10-31", "expiry_time": "2027-01-31",
            "gp_statistic": {"visit": {"value": "120", "label": "Kunjungan", "growth_type": "up"},
            "unique_visit": {"value": "45", "label": "Pengunjung", "growth_type": "down"}}}""").asJsonObject)
        // The renewal bill that the exit card names (invoice 31), unpaid until its expiry: its page's "Bayar" opens it.
        server.store.add("gp_invoices", com.google.gson.JsonParser.parseString("""{"user_id": 501, "invoice_id": "31",
            "name": "GoldPlus 1", "amount": 150000, "package_label": "gp1", "status": "unpaid",
            "expired_at": "2027-01-31 23:59:59", "due_date": "2027-01-31"}""").asJsonObject)
        server.store.find("contracts", "id", "801")?.add("req_extend", com.google.gson.JsonParser.parseString(
            """{"id": "801", "rent_count_type": "month", "extend_duration": 6, "estimated_checkout": "2027-06-30", "status": "pending"}"""))
    }

    /** A newer app version is out (the update prompt): the version check names it with its pop-up. */
    private fun newerVersion(server: StubServer) {
        server.store.add("app_versions", com.google.gson.JsonParser.parseString("""{"version": {"latest_version": "99.0.0",
            "show_rating": false, "update_type": "optional update", "show_popup": {"title": "Versi Baru Tersedia",
            "message": "Perbarui aplikasi untuk menikmati fitur terbaru."}}, "is_native": true}""").asJsonObject)
    }

    /** The state that a tenant's login leaves (the seed's tenant), as ownerSession does for the owner. */
    private fun tenantSession(server: StubServer) {
        val tenant = server.store.find("users", "role", "tenant") ?: return
        val session = server.store.newSession(null, tenant)
        // The tenant agreed to the privacy policy at that login.
        server.store.add("agreements", com.google.gson.JsonObject().apply {
            add("user_id", tenant.get("id"))
            addProperty("type", "tenant_privacy_policy")
            addProperty("timestamp", "2024-01-15 09:00:00")
        })
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_seeker")
            .putInt("user_id", tenant.get("id").asInt)
            .putString("name_user", tenant.get("name").asString)
            // As LoginTenantActivity.setAuthTenantSession keeps them: the forms read them.
            .putString("phone_register", tenant.get("phone_number")?.asString ?: "")
            .putString("email_register", tenant.get("email")?.asString ?: "")
            .putString("key_token_sendbird", tenant.get("chat_access_token")?.asString ?: "")
            .commit()
        tenantsKos(server)
    }

    /**
     * What the tenant's screens meet beyond the seed: a flash sale runs in Jakarta with Kos Anggrek Tanah Abang (1002) in
     * it (the home's "promo-ngebut" section), and that kos asks for the KTP with a booking and offers paid
     * facilities (a managed kos: the booking form); its owner is the seed's second owner, with whom the tenant
     * chats from it ("Tanya Pemilik").
     */
    private fun tenantsKos(server: StubServer) {
        server.store.add("flash_sales", com.google.gson.JsonParser.parseString("""{"id": 1, "is_running": true,
            "remaining": {"day": 2, "hour": 5, "minute": 30, "second": 0}, "areas": [{"name": "Jakarta", "landings": ["jakarta"]}]}""").asJsonObject)
        server.store.add("home_sections", com.google.gson.JsonParser.parseString("""{"type": "promo-ngebut"}""").asJsonObject)
        server.store.find("kos", "_id", "1002")?.apply {
            addProperty("is_flash_sale", true)
            addProperty("owner_id", "502")
            add("stay_setting", com.google.gson.JsonParser.parseString("""{"tag_ids": [81]}"""))
            addProperty("is_controlled_property", true)
            add("additional_fees", com.google.gson.JsonParser.parseString("""[{"id": 1, "name": "Laundry"}, {"id": 2, "name": "Parkir mobil"}]"""))
        }
    }

    private val current: Activity
        get() = screens.last().get()

    /** The topmost window over the current screen (a dialog, bottom sheet or popup), else the screen's own. */
    private val top: View
        get() {
            val decor = current.window.decorView
            val windows = WindowManagerGlobal.getInstance().windowViews
            if (decor !in windows) return decor
            return windows.drop(windows.indexOf(decor) + 1).lastOrNull { it.isShown }
                // A dialog that the screen showed as it resumed comes before the screen's own window here (on a device, after it).
                ?: windows.take(windows.indexOf(decor)).lastOrNull { it.isShown && owner(it.context) == current } ?: decor
        }

    private fun owner(context: Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> owner(context.baseContext)
        else -> null
    }

    private fun perform(action: String) {
        val name = action.substringBefore(':')
        val argument = action.substringAfter(':', "")
        when (name) {
            // (a posted notification's title or action label, as a person taps it in the shade)
            "tap" -> find(top, argument)?.let { tap(it, argument) } ?: notification(argument)?.send()
                ?: scrollTo(argument)?.let { tap(it, argument) } ?: println("! no view '$argument'")
            "type" -> when (val view = find(top, argument.substringBefore('='))?.let { field(it) }) {
                is RatingBar -> rate(view, argument.substringAfter('=').toFloat())
                is EditText -> view.setText(argument.substringAfter('='))
                else -> println("! no field '${argument.substringBefore('=')}'")
            }
            // A push as Firebase delivers it: the manifest's messaging service hears its data (all strings) on a worker thread.
            "push" -> {
                val data = com.google.gson.JsonParser.parseString(argument).asJsonObject.entrySet()
                    .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
                val messaging = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).serviceInfo.name
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.setupService(Class.forName(messaging) as Class<FirebaseMessagingService>)
                val message = RemoteMessage.Builder("$PUSH_TOKEN@fcm.googleapis.com").setMessageId("start-$step").setData(data).build()
                Thread { service.onMessageReceived(message) }.apply { start(); join() }
            }
            // A swipe up to the end of the screen's scrolling views (a long text read to its end), as a person scrolls.
            "scroll" -> if (scrollables(top).isEmpty()) println("! nothing to scroll") else scrollTo(null)
            "pick" -> asked?.let { (screen, intent) -> pick(screen, intent) } ?: println("! no app of the device asked")
            // A QR code held before the camera of the screen's scanner (QRReader): the camera's frame shows that code to
            // the detector, as a test holds one (the barcode stand-in's setCodeInView).
            // (only while the scanner's camera view shows, as the screen shows it once it may scan)
            "scan" -> generateSequence<Class<*>>(current.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .firstOrNull { it.type == QRReader::class.java }?.let { it.apply { isAccessible = true }.get(current) }
                ?.takeIf { (QRReader::class.java.getDeclaredField("surfaceView").apply { isAccessible = true }.get(it) as View).isShown }?.let { reader ->
                    val detector = QRReader::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(reader) as Detector<*>
                    ChimeraNativeBarcodeDetectorCreator.setCodeInView(argument)
                    try {
                        detector.receiveFrame(Frame.Builder().setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).build())
                    } finally {
                        ChimeraNativeBarcodeDetectorCreator.setCodeInView(null)
                    }
                } ?: println("! no camera scanning")
            // The web page on screen goes to that address (a link in it, its form's answer): its client hears so, as a device's WebView tells it.
            "page" -> webView(current.window.decorView)?.let { web ->
                val client = shadowOf(web).webViewClient
                if (!client.shouldOverrideUrlLoading(web, argument)) {
                    if (shadowOf(web).lastLoadedUrl != argument) web.loadUrl(argument)
                    client.onPageStarted(web, argument, null)
                    client.doUpdateVisitedHistory(web, argument, false)
                    client.onPageFinished(web, argument)
                }
            } ?: println("! no web page")
            "back" -> top.takeIf { it != current.window.decorView }?.let { window ->
                // A back key closes the window over the screen, as it does on a device.
                window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            } ?: current.run {
                // Robolectric's Activity.onBackPressed marks the screen finished without its finish(), where a device's
                // ends in finish() (finishAfterTransition): a screen that closes runs its own, which may set its result.
                onBackPressed(); if (isFinishing) finish()
            }
            "open" -> screens.add(
                screens.last().paused().let { Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(argument))).setup() }
            )
            // Android's own permission prompt, answered as a person taps "Allow": the asked permissions are granted and
            // the screen that asked hears so.
            "allow" -> shadowOf(current).lastRequestedPermission?.let { asked ->
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            } ?: println("! no permission asked")
            else -> println("! unknown action '$action'")
        }
    }

    /** The screen paused, unless it is already (a screen under the one on top is paused, as in Android: its onPause has run). */
    private fun <T : Activity> ActivityController<T>.paused() = apply { if (ReflectionHelpers.getField<Any>(this, "currentState").toString() == "RESUMED") pause() }

    /** Runs the main looper for the settle time, opening each screen that is started and closing each that finishes. */
    private fun settle() {
        val end = System.currentTimeMillis() + settleMillis
        while (System.currentTimeMillis() < end) {
            // The app's clock moves with the real one, so its delayed steps and frames run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            val started = shadowOf(app).nextStartedActivity
            // An intent that names no class opens the screen whose intent filter takes it, as Android resolves it (an alias its target).
            val target = started?.let { app.packageManager.resolveActivity(it, 0)?.activityInfo?.run { targetActivity ?: name } ?: it.component?.className }
            if (started != null && target == null && started.action != android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS) {
                asked = current to started
                println("  (${current.javaClass.simpleName} asks the device: ${started.action} ${started.data ?: started.type ?: ""})")
            }
            // A screen that finishes hands its result to the one below, which resumes; it closes (stopped and destroyed,
            // as in Android), and so does a screen below the top that finishes.
            fun close(index: Int) {
                val done = screens.removeAt(index)
                // (only a screen started for a result takes one)
                screens.getOrNull(index - 1)?.let { below -> runCatching { shadowOf(below.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) } }
                done.paused().stop().destroy()
            }
            if (started != null && target != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(target) as Class<Activity>
                println("  (${current.javaClass.simpleName} opens ${type.simpleName})")
                // With CLEAR_TOP the screens above an open screen of that class close (each handing its result down), as in
                // Android; with SINGLE_TOP too it takes the intent (onNewIntent), else it closes as well and a new one opens.
                val open = screens.indexOfLast { it.get().javaClass == type }
                val single = started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
                if (open >= 0 && started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                    while (screens.size > open + (if (single) 1 else 0)) close(screens.size - 1)
                    if (single) screens[open].paused().newIntent(started).resume() else screens.add(Robolectric.buildActivity(type, started).setup())
                } else screens.add(screens.last().paused().let { Robolectric.buildActivity(type, started).setup() })
            }
            while (screens.size > 1 && screens.last().get().isFinishing) close(screens.size - 1).also { screens.last().paused().resume() }
            screens.dropLast(1).filter { it.get().isFinishing }.forEach { close(screens.indexOf(it)) }
            Thread.sleep(20)
        }
    }

    private fun show(label: String) {
        settle()
        val activity = current
        val root = activity.window.decorView
        println("== ${step} $label: ${activity.javaClass.simpleName}")
        shadowOf(app).shownToasts.drop(toasts).forEach { println("  (toast) ${ReflectionHelpers.getField<CharSequence>(shadowOf(it), "text")}") }
        toasts = shadowOf(app).shownToasts.size
        shadowOf(notifications).allNotifications.filter { notified.add(it) }.forEach { posted ->
            println("  (notification) ${posted.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${posted.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                posted.actions.orEmpty().joinToString("") { " [${it.title}]" })
        }
        texts(root).forEach { println("  $it") }
        save(root, File(out, "%02d-%s.png".format(step, activity.javaClass.simpleName)))
        top.takeIf { it != root }?.let { window ->
            println("  -- over it:")
            texts(window).forEach { println("  $it") }
            save(window, File(out, "%02d-%s-over.png".format(step, activity.javaClass.simpleName)))
        }
        step++
    }

    private fun save(root: View, file: File) {
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  [saved ${file.path}]")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> view.text.toString().takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        // A web page (which Robolectric doesn't draw): the address that it loaded.
        view is android.webkit.WebView -> shadowOf(view).lastLoadedUrl?.let { listOf("(web page: $it)") } ?: emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun webView(view: View): android.webkit.WebView? = when {
        !view.isShown -> null
        view is android.webkit.WebView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** A tap on a list's row (that takes no clicks of its own) is the list's item click, as a touch on it is; a disabled view takes none. */
    private fun tap(view: View, key: String) {
        link(view, key)?.let { (text, span) -> return span.onClick(text) }
        var row: View = view
        while (!row.isClickable && row.parent is View && row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as? AdapterView<*>
        if (row.isClickable || list == null) clickable(view).let { over(it) ?: it }.let { if (it.isEnabled) it.performClick() else println("! disabled '$key'") }
        else list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
    }

    /** A clickable view that a layout lays over the tapped one (a later sibling covering its centre, as a click area over a button): a touch lands on it first. */
    private fun over(view: View): View? {
        val parent = view.parent as? ViewGroup ?: return null
        val x = view.left + view.width / 2
        val y = view.top + view.height / 2
        return (parent.childCount - 1 downTo parent.indexOfChild(view) + 1).map { parent.getChildAt(it) }.firstOrNull {
            it.isShown && it.isClickable && it.z >= view.z && x in it.left until it.right && y in it.top until it.bottom
        }
    }

    /** The view itself when it takes typing or stars, else the first shown field inside it (a form component's). */
    private fun field(view: View): View? = when {
        !view.isShown -> null
        view is EditText || view is RatingBar -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }

    /** A touch in the middle of the n-th star, as a finger gives a RatingBar its stars (its listener hears fromUser). */
    private fun rate(bar: RatingBar, stars: Float) {
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, bar.height / 2f, 0)) }
    }

    /** The content intent of the notification with that title (which closes, when it cancels itself), or the intent of its action with that label. */
    private fun notification(key: String): PendingIntent? = notifications.activeNotifications.firstNotNullOfOrNull { posted ->
        val shown = posted.notification
        if (shown.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == key) shown.contentIntent.also {
            if (shown.flags and Notification.FLAG_AUTO_CANCEL != 0) notifications.cancel(posted.tag, posted.id)
        } else shown.actions?.firstOrNull { it.title.toString() == key }?.actionIntent
    }

    /**
     * The device's app answers the screen's intent as a person picks in it: a picture (a PDF where the intent asks for
     * documents) that it writes to the camera's output, or hands over as a file of the app's cache (the camera's own small picture without an output).
     */
    private fun pick(screen: Activity, intent: Intent) {
        val pdf = (listOfNotNull(intent.type) + intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES).orEmpty()).any { it.startsWith("application") }
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val uri = output ?: Uri.fromFile(File(app.cacheDir, if (pdf) "Dokumen-$step.pdf" else "IMG_$step.jpg"))
        val picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(70, 150, 110)) }
        app.contentResolver.openOutputStream(uri)!!.use { if (pdf) it.write(PDF.toByteArray()) else picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val result = when {
            output != null -> Intent()
            intent.action == MediaStore.ACTION_IMAGE_CAPTURE -> Intent().putExtra("data", picture)
            else -> Intent().setData(uri)
        }
        runCatching { shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, result) }.onFailure { return println("! ${screen.javaClass.simpleName} asked for no result") }
        asked = null
    }

    /**
     * A link span in the view's text (as LinkCV draws it), or in a child's when the view takes no clicks: a touch on it hits
     * the link (the one that the tap names, if any). A check box or switch, or its text beside it (CheckBoxCV), is touched
     * on the box, which it toggles: only a tap that names the link's text hits the link.
     */
    private fun link(view: View, key: String, named: Boolean = boxed(view) || boxed(view.parent as? View)): Pair<TextView, ClickableSpan>? = when {
        view is TextView -> (view.text as? Spanned)?.let { text -> text.getSpans(0, text.length, ClickableSpan::class.java)
            .let { spans -> spans.firstOrNull { linkText(text, it) == key } ?: spans.firstOrNull()?.takeUnless { named } } }?.let { view to it }
        view is ViewGroup && !view.isClickable -> (0 until view.childCount).firstNotNullOfOrNull { link(view.getChildAt(it), key, named || boxed(view)) }
        else -> null
    }

    private fun boxed(view: View?) = view is CompoundButton || view is ViewGroup && (0 until view.childCount).any { view.getChildAt(it) is CompoundButton }

    private fun linkText(text: Spanned, span: ClickableSpan) = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()

    /** A view below the fold: the screen's scrolling views move down half a screen at a time until it shows, as a person scrolls. */
    private fun scrollTo(key: String?): View? {
        repeat(20) {
            val scrolling = scrollables(top)
            if (scrolling.isEmpty()) return null
            // A device's next frame tells the scroll listeners (screens that load a section as it comes into view).
            scrolling.forEach { it.scrollBy(0, it.height / 2); ReflectionHelpers.callInstanceMethod<Unit>(it.viewTreeObserver, "dispatchOnScrollChanged") }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            key?.let { find(top, it) }?.let { return it }
        }
        return null
    }

    /** The shown views that can still scroll down (the outermost of nested ones). */
    private fun scrollables(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view.canScrollVertically(1) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { scrollables(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view itself when it takes clicks, else its nearest parent that does, else the first view inside it that does. */
    private fun clickable(view: View): View {
        var candidate: View = view
        while (!candidate.isClickable) candidate = candidate.parent as? View ?: return inner(view) ?: view
        return candidate
    }

    private fun inner(view: View): View? = when {
        !view.isShown -> null
        view.isClickable -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inner(view.getChildAt(it)) }
        else -> null
    }

    /** A shown view by its id name (as in R.id), by its text or by its content description; "key#n" is the n-th of those that match. */
    private fun find(view: View, key: String): View? {
        val n = key.substringAfterLast('#', "").toIntOrNull()?.takeIf { it > 0 }
        return if (n == null) matches(view, key).firstOrNull() else matches(view, key.substringBeforeLast('#')).getOrNull(n - 1)
    }

    /** (An empty key is an empty field, printed `[]`: `#n` is the n-th, as the one-time-code cells, which have no id.) */
    private fun matches(view: View, key: String): List<View> {
        if (!view.isShown) return emptyList()
        val idName = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (if (key.isEmpty()) view is EditText && texts(view) == listOf("[]") else idName == key || (view is TextView && view.text.toString() == key) ||
            view.contentDescription?.toString() == key ||
            (view is TextView && (view.text as? Spanned)?.let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).any { linkText(text, it) == key } } == true)) return listOf(view)
        return if (view is ViewGroup) (0 until view.childCount).flatMap { matches(view.getChildAt(it), key) } else emptyList()
    }

    /** With start.debug the app runs as its debug build: its ApplicationInfo is debuggable before its own onCreate reads it. */
    @Implements(Application::class)
    class DebugBuild : ShadowApplication() {
        @field:RealObject lateinit var application: Application

        @Implementation
        fun onCreate() {
            if (System.getProperty("start.debug") == "true") application.applicationInfo.flags = application.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        }
    }

    /** The device's geocoder: the street in Menteng, Jakarta, where its GPS fix is. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale("id", "ID")).apply {
            setAddressLine(0, "Jl. Cikini Raya No. 12, Menteng, Jakarta Pusat, DKI Jakarta 10330"); thoroughfare = "Jalan Cikini Raya"
            subThoroughfare = "12"; locality = "Menteng"; subAdminArea = "Jakarta Pusat"; adminArea = "DKI Jakarta"; postalCode = "10330"
            countryCode = "ID"; countryName = "Indonesia"; this.latitude = latitude; this.longitude = longitude
        })

        companion object {
            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }

    private companion object {
        const val DEVICE_ID = "start-device"
        const val PUSH_TOKEN = "start-push-token"
        /** A one-page PDF, as a file picker hands a document over. */
        const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }
}
