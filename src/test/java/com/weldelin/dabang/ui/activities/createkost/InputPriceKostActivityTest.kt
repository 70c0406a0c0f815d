package com.weldelin.dabang.ui.activities.createkost

import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add-kos price step opened to edit a kos (its own class: each class starts the app against one stand-in). */
@RunWith(RobolectricTestRunner::class)
class InputPriceKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Editing a kos, the price step shows its remark and "Update Harga Sewa" instead of the new-kos form; with
     * the remark changed, back asks first, and "Update Harga Sewa" confirmed keeps it, then the hub opens the room's price
     * screen with the kos's monthly price.
     */
    @Test
    fun editedKosPriceStepOpensTheRoomPrices() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val kos = stub.server.store.find("kos", "_id", "1001")!!
        kos.addProperty("price_remark", "Termasuk listrik")
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java,
            PreviewCreateKostActivity.newIntent(RuntimeEnvironment.getApplication(), 1001, isFromEdit = true)).setup().visible().get()
        val steps = hub.binding.previewStepRecyclerView
        stub.click(stub.waitFor("the price step") { steps.scrollToPosition(6); stub.find(steps, "Harga") })
        val started = shadowOf(hub).nextStartedActivityForResult
        val price = Robolectric.buildActivity(InputPriceKostActivity::class.java, started.intent).setup().visible().get()
        stub.waitFor("the edit view") { stub.texts(price.window.decorView).takeIf { "Update Harga Sewa" in it && "Termasuk listrik" in it } }
        assertTrue(!price.binding.inputPriceMonthlyCV.isShown)
        // A second after the form is filled, an edit counts as a change: leaving then asks first, and the step stays.
        stub.waitFor("changes counted") { price.viewModel.dataChangedValue.takeIf { it } }
        price.binding.editDescriptionCV.findViewById<EditText>(R.id.textInputEditText)!!.setText("Termasuk listrik dan air")
        price.onBackPressed()
        assertTrue(price.supportFragmentManager.fragments.any { it is BottomConfirmationWithImageView } && !price.isFinishing)
        stub.click(stub.find(price.window.decorView, "Update Harga Sewa")!!)
        val sheet = price.supportFragmentManager.fragments.filterIsInstance<BottomConfirmationWithImageView>().last()
        stub.click(stub.find(sheet.dialog!!.window!!.decorView, "Lanjutkan")!!)
        stub.waitFor("the remark kept") { kos.get("price_remark")?.asString?.takeIf { it == "Termasuk listrik dan air" } }
        stub.waitFor("the step to close") { price.isFinishing.takeIf { it } }
        shadowOf(hub).receiveResult(started.intent, shadowOf(price).resultCode, shadowOf(price).resultIntent)
        val next = shadowOf(hub).nextStartedActivityForResult
        assertEquals(32, next.requestCode)
        val prices = Robolectric.buildActivity(OwnerRoomPriceActivity::class.java, next.intent).setup().get()
        stub.waitFor("the kos's monthly price") { stub.texts(prices.window.decorView).takeIf { "1.500.000" in it } }
    }
}
