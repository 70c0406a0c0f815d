package com.weldelin.dabang

import com.google.gson.JsonParser
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.dialogs.RadioListBottomSheet
import com.weldelin.dabang.enums.SortReviewEnum
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.ui.activities.KosLocationActivity
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity
import com.weldelin.dabang.views.components.KosFacilityCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Kos detail: a kos of the explore list, opened as MainFragment opens it, shows what the server gives. */
// The booking test runs first: DormeLorSession keeps the first test's preferences for the whole class.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class RoomDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Before
    fun fetchRemoteConfig() {
        // The detail's booking button and provisions read remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
    }

    @Test
    fun showsTheKosOfTheServer() {
        // A tenant's review of the kos, kept as the review form sends it.
        stub.server.store.add("reviews", JsonParser.parseString("""{"room_id": "1001", "user_id": 601, "content": "Bersih dan nyaman", "clean": 4}""").asJsonObject)
        // The owner's booking statistics: bookings processed within 30 hours, 85% accepted.
        stub.server.store.find("kos", "_id", "1001")!!.add("booking", JsonParser.parseString("""{"average_time": 30, "accepted_rate": 85}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), RoomDetailActivity::class.java)
            .putExtra("room_id", 1001)
            .putExtra("extra_redirection_source", RedirectionSourceEnum.HOMEPAGE.source)
        val screen = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()

        stub.waitFor("the kos's name, its price and its two check-in provisions (the latest two months ahead), laid out") {
            stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it && "Rp1.500.000" in it && "/bulan" in it
                && "Check-in paling lambat 2 bulan setelah pengajuan sewa." in it }
                ?.takeIf { screen.roomTagBinding!!.kosProvisionRecyclerView.let { it.childCount == 2 && it.getChildAt(1).height > 0 } }
                // The detail scrolls as a whole below the toolbar, even on Robolectric's small screen.
                ?.takeIf { screen.binding.roomDetailList.let { it.height > 100 && it.canScrollVertically(1) } }
        }
        // The footer stays under the scrolling detail: the price, then "Tanya Pemilik" and "Ajukan Sewa" side by side.
        val footer = screen.binding.layoutContactRoom
        val y = { view: android.view.View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(y(screen.binding.roomDetailList) + screen.binding.roomDetailList.height <= y(footer.root))
        assertTrue(y(footer.roomPriceTextView) < y(footer.bookButtonCV) && y(footer.chatOwnerButtonCV) == y(footer.bookButtonCV))
        // A kos with rooms left has no waiting-list group: "Tanya Pemilik" shows once.
        assertEquals(1, stub.texts(footer.root).count { it == "Tanya Pemilik" })
        // The in-page toast, the ribbon and the spare button show only when the code shows them.
        assertTrue(listOf(screen.binding.roomDetailToastCV, footer.discountView, footer.otherButtonCV).none { it.isShown })
        // The owner's name, the kos's rules and the reviews (newest first: the tenant's shows, and is counted).
        stub.waitFor("the owner, the rules and the review") {
            stub.texts(screen.window.decorView).takeIf { "Budi Santoso" in it && "Dilarang merokok" in it && "Tidak boleh bawa hewan" in it
                && "Bersih dan nyaman" in it && "(3 review)" in it && "Hampir 1 hari" in it && "85%" in it }
        }
        // The rules come under their heading.
        val top = { text: String -> IntArray(2).also { stub.find(screen.window.decorView, text)!!.getLocationOnScreen(it) }[1] }
        assertTrue(top("Peraturan Kos") < top("Dilarang merokok"))
        // The report button comes after the detail's sections.
        assertTrue(top("Bersih dan nyaman") < top("Laporkan"))
        // Each rating row: its category, and on its line the mean of the kos's reviews (price: 4 and 3); the related kos's title.
        val tag = screen.roomTagBinding!!
        stub.waitFor("the price rating") { tag.rateRatingTextView.takeIf { it.text.toString() == "3.5" } }
        assertEquals(top("Harga"), IntArray(2).also { tag.rateRatingTextView.getLocationOnScreen(it) }[1])
        assertTrue("Kos Lain di Sekitar" in stub.texts(screen.window.decorView))
        // Scrolled past the reviews' divider, the related list shows the other kos of its city; a card opens its detail.
        val list = screen.binding.roomDetailList
        list.scrollTo(0, list.scrollY + IntArray(2).also { tag.userReviewTopDividerCV.getLocationOnScreen(it) }[1] - IntArray(2).also { list.getLocationOnScreen(it) }[1] + 1)
        screen.onScrollChanged()
        val related = screen.scrollviewBinding!!.relatedRoomRecyclerView
        stub.click(stub.waitFor("the related kos") { stub.find(related, "Kos Anggrek Tanah Abang") })
        assertEquals(1002, shadowOf(screen).nextStartedActivity.getIntExtra("room_id", 0))
        assertTrue("Kos Mawar Gondokusuman" !in stub.texts(related))
        // The toolbar's back, love and share icons are drawn.
        assertTrue(listOf(screen.binding.backRoomIconCV, screen.binding.loveRoomIconCV, screen.binding.shareRoomImageView).all { it.drawable != null })
        // Its area; share sends its link.
        assertTrue("Menteng, Jakarta Pusat" in stub.texts(screen.window.decorView))
        screen.binding.shareRoomImageView.performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/room/1001"))
        // Back closes the detail.
        screen.onBackPressed()
        stub.waitFor("the detail to close") { screen.isFinishing.takeIf { it } }

        // A kos with no review yet: its two photos are counted, and no "see all reviews" button shows.
        val unreviewed = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RoomDetailActivity::class.java).putExtra("room_id", 1003)).setup().get()
        stub.waitFor("the photo count") { stub.find(unreviewed.window.decorView, "1/2") }
        // Its photo tab starts selected, over the photos; tapped, it stays the selected one.
        val header = unreviewed.binding.kostPremiumView
        assertTrue(header.photoTag.isSelected && header.photoTag.isShown && header.photoTag.bottom <= header.imageHeaderView.bottom)
        unreviewed.binding.kostPremiumView.photoTag.performClick()
        assertTrue(unreviewed.binding.kostPremiumView.photoTag.isSelected)
        assertTrue(stub.texts(unreviewed.window.decorView).none { it.startsWith("Lihat Semua") && it.endsWith("Review") })
        // Nor any rating row: they sit in the review section, which is gone.
        stub.waitFor("the review section gone") { unreviewed.roomTagBinding!!.reviewSectionView.takeIf { it.visibility == android.view.View.GONE } }
        assertTrue(!unreviewed.roomTagBinding!!.cleanlinessRatingBar.isShown)
    }

    /**
     * Facilities and booking: the kos's facilities, special rules, other room types and landmarks load as the list reaches them (in this first test: the
     * Fuel client's base URL is fixed once per process); a visitor's tap on the booking button asks for login; once
     * logged in, the booking form opens.
     */
    @Test
    fun bookingButtonLogsInThenOpensTheBookingForm() {
        // Another room type of the kos's property, as the owner's add-type step keeps it.
        stub.server.store.add("kos", JsonParser.parseString("""{"_id": "1005", "property_id": "1001", "room_type": "Tipe B", "room-title": "Kos Melati Menteng",
            "room_size": "3x3", "available_room": 2, "is_booking": true, "price_title_format": {"currency_symbol": "Rp", "price": "1.300.000", "rent_type_unit": "bulan"}}""").asJsonObject)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        val button = screen.binding.layoutContactRoom.bookButtonCV
        stub.waitFor("the booking button") { button.takeIf { "Ajukan Sewa" in stub.texts(it) && it.isEnabled } }
        // Scrolled past the location's divider, each section above it loads its items. The list's
        // view tree tells its scroll listener when it draws, which Robolectric's surface-less window never does.
        val list = screen.binding.roomDetailList
        val onScreen = { view: android.view.View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        list.scrollTo(0, list.scrollY + onScreen(screen.roomTagBinding!!.mapTopDividerCV) - onScreen(list) + 1)
        screen.onScrollChanged()
        stub.waitFor("the room, bathroom, public and parking facilities") {
            stub.texts(screen.window.decorView).takeIf { listOf("Kasur", "Lemari baju", "Kamar mandi dalam", "WiFi", "Parkir motor").all { f -> f in it } }
        }
        // Each group under its label, and the room type's specification.
        stub.waitFor("the facility labels and the room specification") {
            stub.texts(screen.window.decorView).takeIf { listOf("Fasilitas kamar", "Fasilitas kamar mandi", "Fasilitas umum", "Parkir", "3 x 4 meter").all { f -> f in it } }
        }
        // So do the kos's special rule, the property's other room type and the landmark near it.
        stub.waitFor("the special rule, the other room type and the near landmark") {
            stub.texts(screen.window.decorView).takeIf { t -> t.any { it.startsWith("Tamu menginap") } && "Tipe B" in t && "Rp1.300.000" in t
                && "Universitas Indonesia Salemba" in t }
        }
        // The landmark's type is its tag above it.
        assertTrue("Kampus" in stub.texts(screen.roomTagBinding!!.landmarkTypeRecyclerView))
        // And the landmark is a marker on the kos's map.
        stub.waitFor("the landmark's marker") { screen.viewModel.nearLandmarkMarkers["campus"]?.singleOrNull() }
        // A tap on the other type's tag lists its landmark in place of the first type's and makes it the active tag.
        stub.click(stub.find(screen.roomTagBinding!!.landmarkTypeRecyclerView, "Stasiun")!!)
        stub.waitFor("the station's landmark") { stub.texts(screen.roomTagBinding!!.landmarkRecyclerView).takeIf { "Stasiun Cikini" in it && "Universitas Indonesia Salemba" !in it } }
        val typeTags = screen.roomTagBinding!!.landmarkTypeRecyclerView
        assertEquals(listOf(TagCV.TagStyle.ACTIVE, TagCV.TagStyle.INACTIVE), listOf("station", "campus").map { typeTags.findViewWithTag<TagCV>(it).state.tagStyle })
        // The other room type's detail button opens its own detail.
        stub.click(stub.find(screen.roomTagBinding!!.kosTypeRecyclerView, "Lihat Detail Kos")!!)
        assertEquals(1005, shadowOf(screen).nextStartedActivity.getIntExtra("room_id", 0))
        // A visitor's map has "Lihat Peta" (login first) in place of the open-maps button.
        assertTrue(stub.texts(screen.window.decorView).let { "Lihat Peta" in it && "Buka Peta" !in it })
        // Its login answers with the map's action, and the kos's location opens.
        stub.click(stub.find(screen.window.decorView, "Lihat Peta")!!)
        val mapLogin = shadowOf(screen).nextStartedActivity
        assertEquals(LoginTenantActivity::class.java.name, mapLogin.component?.className)
        shadowOf(screen).receiveResult(mapLogin, Activity.RESULT_OK, Intent().putExtra("extra_after_success_login", "shortcut_address"))
        assertEquals(KosLocationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        button.performClick()
        val login = stub.waitFor("the login") { shadowOf(screen).nextStartedActivity }
        assertEquals(LoginTenantActivity::class.java.name, login.component?.className)

        // The login screen keeps the session and answers with the action it was opened for.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("extra_after_success_login", "booking"))

        val form = stub.waitFor("the booking form") { shadowOf(screen).nextStartedActivity }
        assertEquals("com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity", form.component?.className)

        // A tenant's review among more than three: the review section offers to see them all.
        stub.server.store.add("reviews", JsonParser.parseString("""{"room_id": "1001", "user_id": 601, "content": "Bersih dan nyaman", "clean": 4}""").asJsonObject)
        stub.server.store.find("kos", "_id", "1001")!!.apply { addProperty("review_count", 4); addProperty("available_rating", true) }
        // And six bathroom facilities, more than the section lists.
        stub.server.store.find("kos", "_id", "1001")!!.getAsJsonObject("facility_groups").getAsJsonArray("bathroom_facilities")[0].asJsonObject
            .getAsJsonArray("items").apply { listOf("Kloset duduk", "Ember mandi", "Air panas", "Wastafel").forEach { add(JsonParser.parseString("""{"name": "$it", "icon_url": ""}""")) } }
        // The seated toilet has an icon of its own, tinted as the dialog tints its rows.
        stub.server.store.find("kos", "_id", "1001")!!.getAsJsonObject("facility_groups").getAsJsonArray("bathroom_facilities")[0].asJsonObject
            .getAsJsonArray("items")[2].asJsonObject.addProperty("icon_url", stub.server.baseUrl + "/images/kloset-duduk.png")
        // Logged in, the detail's map has the open-maps button, which opens the kos's location.
        val again = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        val openMaps = stub.waitFor("the open-maps button") { stub.find(again.window.decorView, "Buka Peta") }
        assertTrue("Lihat Peta" !in stub.texts(again.window.decorView))
        stub.click(openMaps)
        val location = shadowOf(again).nextStartedActivity
        assertEquals(KosLocationActivity::class.java.name, location.component?.className)
        // With the kos's chat data, as the address question's chat.
        location.getParcelableExtra<ChatHelperEntity>(KosLocationActivity.EXTRA_CHAT_HELPER_ENTITY)!!.let { assertEquals(1001, it.roomId); assertEquals("address", it.shortcutKey) }
        // There, a tenant's button offers to ask the owner for the full address.
        val map = Robolectric.buildActivity(KosLocationActivity::class.java, location).setup().get()
        assertTrue("Tanya Alamat Lengkap" in stub.texts(map.window.decorView))
        // Its tap sends the address question (remote config's pretext, a question the server knows) and opens the chat room with it.
        val pretext = RemoteConfig.getString("pretext_kos_address_question")
        stub.server.store.add("chat_questions", JsonParser.parseString("""{"id": 3, "question": "$pretext"}""").asJsonObject)
        SendBirdUtils.initSendbirdSdk(app)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putInt("user_id", stub.server.store.find("users", "role", "tenant")!!.get("id").asInt).putString("key_token_sendbird", "chat-601").commit()
        stub.click(stub.find(map.window.decorView, "Tanya Alamat Lengkap")!!)
        val room = stub.waitFor("the chat room") { shadowOf(map).nextStartedActivity }
        assertEquals(DetailChannelActivity::class.java.name, room.component?.className)
        assertEquals(pretext, stub.server.store.find("calls", "room_id", "1001")!!.getAsJsonObject("reply").get("note").asString)
        // Its report button opens the report form for the kos.
        stub.click(stub.find(again.window.decorView, "Laporkan")!!)
        assertEquals(ReportRoomActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
        // "See all" opens the kos's reviews, the tenant's among them.
        stub.click(stub.find(again.window.decorView, "Lihat Semua 4 Review")!!)
        val reviews = Robolectric.buildActivity(KosReviewDetailActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        stub.waitFor("the kos's reviews") { stub.texts(reviews.window.decorView).takeIf { "Bersih dan nyaman" in it } }
        // Its sort sheet hands on the option tapped (the lowest ratings first).
        reviews.findViewById<android.view.View>(R.id.sortingView).performClick()
        val sort = stub.waitFor("the sort options") { reviews.sortBottomSheet.dialog?.window?.decorView?.takeIf { stub.find(it, "Rating terendah") != null } }
        stub.click(stub.find(sort, "Rating terendah")!!)
        stub.click(stub.find(sort, "Gunakan")!!)
        assertEquals(SortReviewEnum.BAD, reviews.viewModel.sortReview.value)
        // Turned while the sheet shows, the reviews come back with it.
        val turned = Robolectric.buildActivity(KosReviewDetailActivity::class.java, reviews.intent).setup()
        turned.get().findViewById<android.view.View>(R.id.sortingView).performClick()
        stub.waitFor("the sheet") { turned.get().sortBottomSheet.dialog }
        turned.recreate()
        assertTrue(turned.get().supportFragmentManager.fragments.any { it is RadioListBottomSheet })
        // Scrolled to the facilities, the bathroom's "see all" opens them all in a dialog.
        again.binding.roomDetailList.scrollTo(0, onScreen(again.roomTagBinding!!.parkingFacilitiesTopDividerCV) - onScreen(again.binding.roomDetailList) + 1)
        again.onScrollChanged()
        stub.click(stub.waitFor("the bathroom's see-all") { stub.find(again.window.decorView, "Lihat semua fasilitas kamar mandi di tipe kamar ini") })
        val dialog = stub.waitFor("the bathroom facilities dialog") { again.supportFragmentManager.findFragmentByTag("BathroomFacilitiesDialog") as? androidx.fragment.app.DialogFragment }
        stub.waitFor("the bathroom facilities") { stub.texts(dialog.dialog!!.window!!.decorView).takeIf { "Kamar mandi dalam" in it && "Ember mandi" in it } }
        val toilet = generateSequence(stub.find(dialog.dialog!!.window!!.decorView, "Kloset duduk")) { it.parent as? android.view.View }.filterIsInstance<KosFacilityCV>().first()
        assertEquals(PorterDuffColorFilter(ColorPalette.TUNDORA, PorterDuff.Mode.SRC_ATOP), toilet.binding.facilityIcon.colorFilter)
    }
}
