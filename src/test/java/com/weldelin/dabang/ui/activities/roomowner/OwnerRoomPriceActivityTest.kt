package com.weldelin.dabang.ui.activities.roomowner

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.views.roomowner.InputPriceKostView
import com.google.gson.JsonParser
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.ui.dialogs.additionalPrice.AnotherPriceDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Looper
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #36: the owner changes a kos's monthly price; the server keeps it and the owner's list reads it back. The kos's
 * price types are listed (extra costs with an add button); its 20% down payment reads Rp300.000 of the monthly price, and its edit opens the settings,
 * where 30% is picked from the amount's list, it is made optional and saved (kept and read back: Rp525.000 of the new
 * price); a type switched on is kept and read back. An extra cost is renamed, and a new one added is listed. The down
 * payment deleted goes; switched on again, its 10% entry is listed.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomPriceActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerChangesTheMonthlyPrice() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("price_components", JsonParser.parseString("""{"kos_id": 1001, "type": "dp", "name": "Uang Muka",
            "percentage": 20, "meta": [{"key": "percentage", "value": "20"}, {"key": "dp_type", "value": "required"}]}""").asJsonObject)
        val listrik = stub.server.store.add("price_components", JsonParser.parseString("""{"kos_id": 1001, "type": "additional", "name": "Listrik",
            "price": 100000}""").asJsonObject)

        // As the property list's "update price" opens it (DashboardOwnerActivity: extra_room_id).
        val screen = Robolectric.buildActivity(OwnerRoomPriceActivity::class.java, OwnerRoomPriceActivity.newIntent(app, null, 1001))
            .setup().get()
        val month = screen.findViewById<InputPriceKostView>(R.id.inputPriceKostMonth)!!
        stub.waitFor("the kos's monthly price") { month.getInputPriceEditText().text.toString().takeIf { it.replace(".", "") == "1500000" } }

        // The other prices stay folded under "Lihat Harga Lainnya" until the owner opens them.
        val others = screen.findViewById<View>(R.id.exceptMonthPriceView)!!
        assertFalse(others.isShown)
        stub.click(stub.find(screen.window.decorView, "Lihat Harga Lainnya")!!)
        assertTrue(others.isShown)

        val row = stub.waitFor("the down payment row") { stub.find(screen.window.decorView, "Rp300.000")?.parent as? View }
        // Extra costs that hold one offer to add another.
        assertTrue(stub.texts(screen.window.decorView).containsAll(listOf("Biaya Tambahan", "Tambah Harga Lainnya", "Uang Muka (DP)", "Deposit", "Denda")))

        // The room allotment comes back with 5 of the 10 rooms free; the price saved next keeps them.
        screen.findViewById<View>(R.id.roomAllotmentButton)!!.performClick()
        val allotment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(OwnerRoomAllotmentActivity::class.java.name, allotment.intent.component?.className)
        shadowOf(screen).receiveResult(allotment.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra(OwnerRoomPriceActivity.EXTRA_ROOM_TOTAL, 10).putExtra(OwnerRoomPriceActivity.EXTRA_ROOM_AVAILABLE, 5))
        month.getInputPriceEditText().setText("1750000")
        screen.findViewById<View>(R.id.updatePriceButton)!!.performClick()
        stub.waitFor("the new price on the server") {
            stub.server.store.find("kos", "_id", "1001")!!.get("price_monthly").asString.takeIf { it == "1750000" }
        }
        assertEquals(5, stub.server.store.find("kos", "_id", "1001")!!.get("available_room").asInt)
        row.findViewById<View>(R.id.editView)!!.performClick()
        val next = shadowOf(screen).nextStartedActivityForResult
        assertEquals(OwnerDownPaymentSettingsActivity::class.java.name, next.intent.component?.className)
        val settings = Robolectric.buildActivity(OwnerDownPaymentSettingsActivity::class.java, next.intent).setup().visible().get()
        stub.waitFor("the settings") { stub.texts(settings.window.decorView).takeIf { "Wajibkan Uang Muka" in it } }
        assertTrue(stub.texts(settings.window.decorView).containsAll(listOf("Harga Uang Muka", "Persentase dari harga sewa", "20%", "Ya", "Tidak")))
        // The "Wajibkan Uang Muka" title heads its Ya/Tidak choices (the rebuilt InputRadioCV drew it under them).
        val y = { t: String -> IntArray(2).also { stub.find(settings.window.decorView, t)!!.getLocationInWindow(it) }[1] }
        assertTrue(y("Wajibkan Uang Muka") < y("Ya"))

        // The amount opens its choices; 30% is picked.
        stub.click(stub.find(settings.window.decorView, "20%")!!)
        // Open, the list leaves the screen at rest (the app bar's title no longer asks a layout on every layout).
        var layouts = 0
        settings.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { check(++layouts < 10) { "$layouts layouts with the list open" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val choices = shadowOf(app).latestPopupWindow.contentView.let { v: View -> v as? ListView ?: (v as ViewGroup).getChildAt(0) as ListView }
        val thirty = choices.adapter.getView(2, null, choices)!!
        assertEquals("30% dari harga sewa", thirty.findViewById<TextView>(R.id.tvMain)!!.text.toString())
        thirty.findViewById<View>(R.id.clContainer)!!.performClick()
        stub.waitFor("the new amount") { stub.find(settings.window.decorView, "30%") }

        // "Tidak" makes it optional (the alert says so); saved, the list reads it back.
        stub.click(stub.find(settings.window.decorView, "Tidak")!!)
        settings.findViewById<RecyclerView>(R.id.ownerDownPaymentSettingsSectionContainer)!!.scrollToPosition(4)
        stub.waitFor("the optional alert") { stub.find(settings.window.decorView, "Uang muka bersifat opsional.") }
        stub.click(stub.waitFor("the save button") { stub.find(settings.window.decorView, "Simpan") })
        shadowOf(screen).receiveResult(next.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        stub.waitFor("the down payment kept") { stub.server.store.collection("price_components").single { it.get("type").asString == "dp" }.takeIf { it.get("dp_type")?.asString == "optional" } }
        assertEquals(30, stub.server.store.collection("price_components").single { it.get("type").asString == "dp" }.get("percentage").asInt)
        stub.waitFor("the down payment read back") { stub.find(screen.window.decorView, "Uang muka bersifat opsional.") }
        assertTrue("Rp525.000" in stub.texts(screen.window.decorView))

        // The deposit switched on is kept, and the list read again shows it on.
        fun depositSwitch() = (stub.find(screen.window.decorView, "Deposit")!!.parent as View).findViewById<Switch>(R.id.switchView)!!
        depositSwitch().performClick()
        stub.waitFor("the deposit kept") { stub.server.store.collection("price_component_types").singleOrNull()?.takeIf { it.get("active").asInt == 1 } }
        stub.waitFor("the deposit read back on") { depositSwitch().isChecked.takeIf { it } }

        // An extra cost edited: its sheet's fields run the binder (PriceInputBinder: titles, and the
        // typed name and price kept by PriceInputChangeListener), so the renamed cost is sent with its price.
        screen.editListener(null, OwnerAdditionalPriceModel(id = listrik.get("id").asInt, type = "additional", name = "Listrik", price = 100000))
        fun sheet(v: View): AnotherPriceDialog? = v as? AnotherPriceDialog ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { sheet(g.getChildAt(it)) } }
        val price = sheet(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(stub.texts(price).containsAll(listOf("Nama Harga", "Total Harga")))
        assertEquals("100000", price.priceValue)
        price.binding.priceNameInputLayout.setMainInputValue("Listrik Token")
        assertEquals("Listrik Token", price.priceName)
        price.binding.savePriceButton.performClick()
        val sent = stub.waitFor("the renamed cost sent") {
            stub.server.store.records("kay/api/v2/owner/room/${listrik.get("id").asInt}/price-component").lastOrNull()?.getAsJsonObject("body")
        }
        assertEquals("Listrik Token", sent.get("name").asString)
        assertEquals(100000, sent.get("price").asInt)
        stub.waitFor("the new name kept") { listrik.takeIf { it.get("name").asString == "Listrik Token" } }

        // A new extra cost: "Tambah Harga Lainnya" opens the sheet empty (the adapter hands an empty model, with no id);
        // the cost is created for the kos and listed.
        stub.click(stub.find(screen.window.decorView, "Tambah Harga Lainnya")!!)
        val added = sheet(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(added !== price)
        assertFalse(added.binding.savePriceButton.isEnabled)
        added.binding.priceNameInputLayout.setMainInputValue("Kebersihan")
        added.binding.totalPriceInputLayout.setMainInputValue("50000")
        added.binding.savePriceButton.performClick()
        val created = stub.waitFor("the new cost kept") {
            stub.server.store.collection("price_components").singleOrNull { it.get("name")?.asString == "Kebersihan" }
        }
        assertEquals(1001, created.get("kos_id").asInt)
        assertEquals("additional", created.get("type").asString)
        assertEquals(50000, created.get("price").asInt)
        stub.waitFor("the new cost listed") { stub.find(screen.window.decorView, "Kebersihan") }
        // Each extra cost's row shows its price (the list's price_label) beside the kept name.
        assertTrue(stub.texts(screen.window.decorView).containsAll(listOf("Listrik Token", "Rp100.000", "Rp50.000")))

        // The down payment's "Hapus", confirmed, deletes it on the server and its row goes (the type is off again).
        (stub.find(screen.window.decorView, "Rp525.000")!!.parent as View).findViewById<View>(R.id.deleteView)!!.performClick()
        stub.click(stub.find(ShadowDialog.getLatestDialog().window!!.decorView, "Ya, Hapus")!!)
        stub.waitFor("the down payment row gone") { (stub.find(screen.window.decorView, "Rp525.000") == null).takeIf { it } }
        assertTrue(stub.server.store.collection("price_components").none { it.get("type").asString == "dp" })
        // "Uang Muka (DP)" switched on again: its entry (10% of Rp1.750.000, optional) is listed, to set through its edit.
        (stub.find(screen.window.decorView, "Uang Muka (DP)")!!.parent as View).findViewById<Switch>(R.id.switchView)!!.performClick()
        val dp = stub.waitFor("the new down payment row") { stub.find(screen.window.decorView, "Rp175.000")?.parent as? View }
        assertTrue("Uang muka bersifat opsional." in stub.texts(dp))
    }
}
