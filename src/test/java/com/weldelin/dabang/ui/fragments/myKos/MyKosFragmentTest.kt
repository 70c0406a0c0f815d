package com.weldelin.dabang.ui.fragments.myKos

import android.app.Activity
import android.content.ClipboardManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.ShowReviewCV
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.components.KosFieldCopyCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** My kos: the tenant's tab shows the kos of the active contract and its menu. */
@RunWith(RobolectricTestRunner::class)
class MyKosFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheKosOfTheContract() {
        // The tab reads remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.navigateToPage(BottomNavigationView.ARG_BOOKING)

        stub.waitFor("the kos of the contract") {
            stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it && "Jakarta Pusat" in it }
        }
        // Its link opens the kos information: the address and the kos's rules from the server (four, so one is behind its link).
        stub.server.store.find("kos", "_id", "1001")!!.getAsJsonArray("rules").apply {
            add(JsonParser.parseString("""{"id": 5, "name": "Tamu lapor penjaga"}""")); add(JsonParser.parseString("""{"id": 6, "name": "Jam malam 22.00"}"""))
        }
        val link = stub.find(screen.window.decorView, "Informasi Kos") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        val info = Robolectric.buildActivity(MyKosInformationActivity::class.java,
            generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == MyKosInformationActivity::class.java.name }).setup().get()
        stub.waitFor("the kos information") {
            stub.texts(info.window.decorView).takeIf { "Jl. Melati No. 5, Menteng" in it && "Dilarang merokok" in it }
        }
        // "Lihat Semua Peraturan" under the first three rules opens the list of all of them.
        info.binding.contentRv!!.scrollToPosition(info.components.indexOfFirst { it.key == LinkCV::class.java.hashCode() })
        val allRules = stub.waitFor("the all-rules link") { stub.find(info.window.decorView, "Lihat Semua Peraturan") as TextView? }
        (allRules.text as Spanned).getSpans(0, allRules.text.length, ClickableSpan::class.java).first().onClick(allRules)
        assertEquals("rules", shadowOf(info).nextStartedActivity.getStringExtra("extra_type_info_kos"))
        // Its facilities come with the kos's story (the stand-in's groups): electricity included, the room's facilities.
        val story = stub.waitFor("the kos's facilities") { info.viewModel.kosStories }
        assertEquals(true, story.isIncludeElectricity())
        assertEquals(listOf("Kasur", "Lemari baju", "AC"), story.topFacilities.map { it.name })
        // Its copy button ("Salin", beside the address, which keeps its width) puts the address on the clipboard.
        val field = views(info.window.decorView).filterIsInstance<KosFieldCopyCV>().first()
        assertTrue(field.binding.valueTv.width > 0 && "Salin" in stub.texts(field.binding.copyView))
        field.binding.copyView.performClick()
        assertEquals("Jl. Melati No. 5, Menteng", info.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        info.binding.contentRv!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        stub.waitFor("the facilities") { stub.texts(info.window.decorView).takeIf { it.containsAll(listOf("Termasuk listrik", "Fasilitas Utama", "AC")) } }
        // Its more button opens the address detail (the module's link answers an instance, not a Class).
        info.openDetailPage("address")
        assertEquals("com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity", shadowOf(info).nextStartedActivity.component?.className)
        // Bills: the overdue bill of the auto-extended contract shows late; its button opens its invoice.
        val card = stub.waitFor("the late bill card") {
            views(screen.window.decorView).filterIsInstance<PayPersonalizeCV>()
                .firstOrNull { card -> stub.texts(card).any { it.startsWith("Terlambat ") } }
        }
        // The card reads from its title down to its button.
        assertEquals(listOf(card.binding.titleCv, card.binding.paymentCv, card.binding.dueDateCv, card.binding.payButtonCv),
            views(card).filter { it in listOf(card.binding.titleCv, card.binding.paymentCv, card.binding.dueDateCv, card.binding.payButtonCv) })
        card.binding.payButtonCv.performClick()
        val invoice = shadowOf(screen).nextStartedActivity
        assertEquals(InvoiceActivity::class.java.name, invoice.component?.className)
        assertEquals("https://pay.rentalhome.example/invoice/4601", invoice.getStringExtra("url_web"))
        // Not yet reviewed: the entry card's title heads its line.
        val entry = views(screen.window.decorView).filterIsInstance<com.weldelin.dabang.core.ui.components.EntryReviewCV>().first { it.isShown }
        assertEquals(listOf("Pengalaman Ngekos", "Ceritakan pengalaman Anda"), stub.texts(entry))
        // The stand-in's menu (bills, contract, owner chat) shows below the kos; its contract tile opens the contract.
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.kosRV }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        stub.click(stub.waitFor("the menu") { stub.find(screen.window.decorView, "Kontrak") })
        assertEquals("dormelor://tenant-contract", shadowOf(screen).nextStartedActivity.dataString)
        // Reviewed: back from the review the page reloads and shows the tenant's kept rating instead of asking again.
        stub.server.store.add("reviews", JsonParser.parseString("""{"room_id": 1001, "user_id": 601, "content": "Kamarnya luas.",
            "clean": 4, "happy": 5, "safe": 4, "pricing": 5, "room_facilities": 4, "public_facilities": 5}""").asJsonObject)
        screen.supportFragmentManager.fragments.filterIsInstance<MyKosFragment>().first()
            .onActivityResult(MyKosFragment.CODE_TO_REVIEW, Activity.RESULT_OK, null)
        list.scrollToPosition(0)
        stub.waitFor("the given review") {
            views(screen.window.decorView).filterIsInstance<ShowReviewCV>().firstOrNull { it.isShown && "4.5" in stub.texts(it) }
        }
        // Extend: "Pengajuan Perpanjangan" asks whether the room stays free after the contract
        // (action 7), then opens the extend page with that date; its request reaches the server, pending for the owner.
        // A contract that does not run on by itself but may be continued: the card's button asks for the extension.
        stub.server.store.find("contracts", "id", "801")!!.apply { addProperty("is_auto_extend", false); addProperty("is_continuable_req_contract", true) }
        // Chat Pemilik: once the tenant's chat with the owner is kept, the page gives its channel.
        stub.server.store.add("calls", JsonParser.parseString("""{"call_id": 9, "room_id": "1001", "user_id": "601", "group_channel_url": "kos_1001_601"}""").asJsonObject)
        screen.supportFragmentManager.fragments.filterIsInstance<MyKosFragment>().first().onReloadPage()
        stub.waitFor("the owner chat") { screen.supportFragmentManager.fragments.filterIsInstance<MyKosFragment>().first().viewModel.getGroupChannelUrl()?.takeIf { it == "kos_1001_601" } }
        list.scrollToPosition(0)
        val extendCard = stub.waitFor("the extend card") {
            views(screen.window.decorView).filterIsInstance<PayPersonalizeCV>().firstOrNull { it.isShown && "Pengajuan Perpanjangan" in stub.texts(it) && "Akhir Kontrak" in stub.texts(it) }
        }
        extendCard.binding.payButtonCv.performClick()
        val extendIntent = stub.waitFor("the extend page") {
            shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ExtendContractTenantActivity::class.java.name }
        }
        assertEquals("2027-12-31", extendIntent.getStringExtra("extra_max_available_date"))
        val extend = Robolectric.buildActivity(ExtendContractTenantActivity::class.java, extendIntent).setup().get()
        assertEquals("Kirim Pengajuan", extend.binding.extendContractButtonCV.button.text.toString())
        views(extend.binding.extendContractButtonCV).first { it.hasOnClickListeners() && it.isEnabled }.performClick()
        val extension = stub.waitFor("the extend request") {
            stub.server.store.find("contracts", "id", "801")!!.getAsJsonObject("req_extend")
        }
        assertEquals("pending", extension.get("status").asString)
        // Its sent modal's button returns RESULT_OK (ExtendContractTenantBinder 6 and 2): My Kos reloads to
        // the waiting request and its card no longer asks for a new one.
        val sent = stub.waitFor("the sent modal") {
            extend.supportFragmentManager.fragments.filterIsInstance<DefaultModalCV>().firstOrNull { it.dialog?.isShowing == true }
        }
        stub.click(stub.find(sent.dialog!!.window!!.decorView, "Kembali ke Kos Saya")!!)
        assertTrue(extend.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(extend).resultCode)
        screen.supportFragmentManager.fragments.filterIsInstance<MyKosFragment>().first()
            .onActivityResult(MyKosFragment.CODE_TO_EXTEND, shadowOf(extend).resultCode, null)
        list.scrollToPosition(0)
        stub.waitFor("the waiting request") {
            stub.texts(screen.window.decorView).takeIf { "Perpanjangan kontrak menunggu konfirmasi pemilik." in it && "Pengajuan Perpanjangan" !in it }
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
