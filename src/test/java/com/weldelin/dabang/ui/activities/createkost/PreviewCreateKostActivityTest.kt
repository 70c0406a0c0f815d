/*
 * One long scenario drives the add-kos hub PreviewCreateKostActivity against the stub server. Each
 * step screen is built from the intent the hub started for result, filled in and closed. The
 * address and room-photo steps are marked done by editing the stored kos JSON directly. Progress
 * is checked in two ways: by reopening the hub with the kos id and waiting for checklist icons at
 * step rows 0 to 6, and by reading fields of the same kos object in the server store. Steps run in
 * order because each reopened hub reflects all earlier saves, and the run ends by sending the kos
 * and finding it in PropertyOwnerActivity.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.views.BottomNumberPickerView
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Create-kost hub: a new kos lists the steps the server gives, under the create title; the saved data, kos photo,
 * facilities, room and price steps (with deposit, down payment and minimum rent) are marked done, and the server keeps
 * them; the sent kos is in the property list.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewCreateKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newKosShowsItsSteps() {
        // The photo step's compression settings come from the remote config.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        // The callback only flips a flag; the next line polls it, and takeIf turns false into null
        // so waiting continues.
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        // The hub needs a signed-in owner before it loads the step list from the server.
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = PreviewCreateKostActivity.newIntent(RuntimeEnvironment.getApplication())
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java, intent).setup().get()
        // The three titles confirm that the step list and the create title have rendered.
        stub.waitFor("the steps") {
            stub.texts(hub.window.decorView).takeIf { "Alamat Kos" in it && "Foto Kamar" in it && "Tambah Kos" in it }
        }
        val steps = hub.binding.previewStepRecyclerView
        stub.click(stub.find(steps, "Data Kos")!!)
        val started = shadowOf(hub).nextStartedActivityForResult
        // The hub starts the data step for result with request code 21.
        assertEquals(21, started.requestCode)
        val step = Robolectric.buildActivity(InputDataKostActivity::class.java, started.intent).setup().get()
        // Typing before the form has drawn its name field would be lost, so the test waits for the
        // field's title string.
        stub.waitFor("the form") { (step.getString(R.string.title_input_kos_name) in stub.texts(step.binding.nameKosView)).takeIf { it } }
        step.binding.nameKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos Melati Baru")
        step.binding.genderView.findViewById<View>(R.id.femaleView)!!.performClick()
        step.binding.descriptionKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos nyaman dekat kampus")
        step.binding.nextButtonView.nextButton.performClick()
        // The step finishes itself after its save succeeds; the result is read only after that.
        stub.waitFor("the step to close") { step.isFinishing.takeIf { it } }

        // Passing the step's result back is what lets this hub instance tick row 0.
        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(step).resultIntent)
        stub.waitFor("the step marked done") {
            steps.getChildAt(0)?.findViewById<View>(R.id.checklistImageView)?.takeIf { it.visibility == View.VISIBLE }
        }

        // The address step (a map) is taken as done; the hub opened again for this kos reads both steps from the server,
        // and the kos photo step opens.
        val kos = stub.server.store.collection("kos").last()
        // The newest kos in the store is the one the data step just created; giving it an address
        // makes the hub count row 1 done.
        kos.addProperty("address", "Jl. Mawar No. 3")
        // Each call builds a fresh hub with the kos id, so its state comes from the server rather
        // than from an earlier instance.
        fun reopen() = Robolectric.buildActivity(PreviewCreateKostActivity::class.java,
            PreviewCreateKostActivity.newIntent(RuntimeEnvironment.getApplication(), kos.get("_id").asInt)).setup().get()
        // True only if every listed row is laid out and shows its checklist icon; a row that isn't
        // laid out yet gives null and so false.
        fun done(hub: PreviewCreateKostActivity, vararg stages: Int) = hub.binding.previewStepRecyclerView.let { list ->
            stages.all { list.getChildAt(it)?.findViewById<View>(R.id.checklistImageView)?.visibility == View.VISIBLE } }
        val again = reopen()
        stub.waitFor("the saved steps") { done(again, 0, 1).takeIf { it } }

        // A photo taken for each of the step's three parts, then the next button on each.
        stub.click(stub.find(again.binding.previewStepRecyclerView, "Foto Kos")!!)
        val photos = Robolectric.buildActivity(InputPhotoKostActivity::class.java,
            shadowOf(again).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the photo steps") { photos.viewModel.isReadyToRenderView.value }
        // Parts 1 to 3 map by part - 1 onto imageStepOneList, imageStepTwoList and
        // imageStepThreeList.
        for (part in 1..3) {
            // These keys set which step and slot the coming camera result belongs to; each photo
            // goes to position 0.
            photos.viewModel.onAction["key_step"] = part
            photos.viewModel.onAction["key_position"] = 0
            photos.openCamera()
            // The camera intent is never run; instead the test writes a 40x30 JPEG at quality 90
            // into the view model's temp file.
            val camera = shadowOf(photos).nextStartedActivity
            photos.viewModel.tempPhotoFile.value!!.outputStream().use {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The result intent is empty because the image is already in the temp file.
            shadowOf(photos).receiveResult(camera, Activity.RESULT_OK, Intent())
            val list = listOf(photos.viewModel.imageStepOneList, photos.viewModel.imageStepTwoList, photos.viewModel.imageStepThreeList)[part - 1]
            // The next button is pressed only after that part's first photo reports SUCCESS.
            stub.waitFor("photo $part uploaded") { list.value?.firstOrNull()?.takeIf { it.statusUploadPhoto == UploadPhotoStatus.SUCCESS } }
            photos.binding.nextButtonView.nextButton.performClick()
        }
        stub.waitFor("the photo step to close") { photos.isFinishing.takeIf { it } }
        val third = reopen()
        stub.waitFor("the photo step done") { done(third, 0, 1, 2).takeIf { it } }

        // Room photos are taken as done; the facilities ticked on their step are kept by name and read back ticked.
        kos.add("cards", JsonArray())
        // An empty cards array is enough for the hub to tick row 3.
        val withCards = reopen()
        stub.waitFor("the room photo step done") { done(withCards, 3).takeIf { it } }
        // Clicks the facilities row on the given hub and builds the facilities screen it started.
        fun facilities(hub: PreviewCreateKostActivity) = stub.click(stub.find(hub.binding.previewStepRecyclerView, "Fasilitas")!!).let {
            Robolectric.buildActivity(InputFacilitiesActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get() }
        val picks = facilities(withCards)
        for (name in listOf("WiFi", "Kasur", "Shower")) stub.click(stub.waitFor(name) { stub.find(picks.window.decorView, name) })
        picks.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the facilities step to close") { picks.isFinishing.takeIf { it } }
        // The facilities are stored by group; Kasur is the first bedroom item.
        assertEquals("Kasur", kos.getAsJsonObject("facilities").getAsJsonArray("bedroom")[0].asJsonObject["name"].asString)
        val fourth = reopen()
        stub.waitFor("the room step") { done(fourth, 3, 4).takeIf { it } }
        val ticked = facilities(fourth)
        // getItemChecklist can be null before the list loads, which keeps the wait going.
        stub.waitFor("WiFi ticked") { ticked.binding.publicFacilitiesView.getItemChecklist()?.find { it.name == "WiFi" }?.takeIf { it.isSelected } }
        stub.click(stub.find(fourth.binding.previewStepRecyclerView, "Ketersediaan Kamar")!!)
        val room = Robolectric.buildActivity(InputRoomAllotmentActivity::class.java,
            shadowOf(fourth).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the room form") { room.viewModel.isReadyToRenderView.value }
        room.binding.stepInputSizeRoom.findViewById<View>(R.id.smallSizeView)!!.performClick()
        // Total 10 and available 4; only the 4 is asserted in the store below.
        room.binding.inputTotalRoomView.findViewById<EditText>(R.id.textInputEditText)!!.setText("10")
        room.binding.inputAvailableRoomView.findViewById<EditText>(R.id.textInputEditText)!!.setText("4")
        // The first valid pass only reveals the room allotment button (saveRoomAllotment); the next saves.
        room.binding.nextButtonView.nextButton.performClick()
        // A single click would only reveal the allotment button, so the step would not close.
        room.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the room step to close") { room.isFinishing.takeIf { it } }
        assertEquals(4, kos.get("available_room").asInt)
        val fifth = reopen()
        stub.waitFor("the room step done") { done(fifth, 5).takeIf { it } }
        // Opened again, the room step shows the kept counts under their titles.
        stub.click(stub.find(fifth.binding.previewStepRecyclerView, "Ketersediaan Kamar")!!)
        val kept = Robolectric.buildActivity(InputRoomAllotmentActivity::class.java,
            shadowOf(fifth).nextStartedActivityForResult.intent).setup().get()
        // All three texts must appear together, so a half-loaded form doesn't pass.
        stub.waitFor("the kept counts") { stub.texts(kept.window.decorView).takeIf { "Total Kamar" in it && "10" in it && "4" in it } }
        // Its kept size is taken as it is: the labelled choices show and the step saves again untouched.
        assertTrue(stub.texts(kept.binding.stepInputSizeRoom).containsAll(listOf("Ukuran Kamar", "Kecil", "Sedang", "Lainnya")))
        // The size is left untouched; the step must still save and finish.
        kept.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the kept room step saved") { kept.isFinishing.takeIf { it } }

        // The price step keeps the monthly price ticked and typed, and is done.
        stub.click(stub.find(fifth.binding.previewStepRecyclerView, "Harga")!!)
        // The price step is opened from the fifth hub, whose row list is still attached.
        val price = Robolectric.buildActivity(InputPriceKostActivity::class.java,
            shadowOf(fifth).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the price form") { price.viewModel.isReadyToRenderView.value }
        price.binding.inputPriceMonthlyCV.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        price.binding.inputPriceMonthlyCV.findViewById<EditText>(R.id.textInputEditText)!!.setText("1500000")
        // A deposit typed; a down payment and a minimum rent picked on their sheets, which open at the first choice.
        price.binding.inputDepositCV.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        price.binding.inputDepositCV.findViewById<EditText>(R.id.textInputEditText)!!.setText("500000")
        // Both fields follow the same order: tick the box, tap the field to open a
        // BottomNumberPickerView, then confirm its first choice. That choice gives 10 percent and
        // min payment id 1 below.
        for (field in listOf(price.binding.inputDownPaymentCV, price.binding.inputMinimumPaymentCV)) {
            field.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
            stub.click(field.findViewById(R.id.textInputEditText)!!)
            // last() takes the newest sheet, since the first field's sheet can still be in the
            // fragment list.
            val sheet = price.supportFragmentManager.fragments.filterIsInstance<BottomNumberPickerView>().last()
            stub.click(sheet.requireView().findViewById(R.id.okButton)!!)
        }
        price.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the price step to close") { price.isFinishing.takeIf { it } }
        // 1500000 typed is stored as the integer price_monthly.
        assertEquals(1500000, kos.get("price_monthly").asInt)
        assertEquals(500000, kos.getAsJsonObject("price_step_deposit_fee").get("price").asInt)
        assertEquals(10, kos.getAsJsonObject("price_step_down_payment").get("percentage").asInt)
        assertEquals(1, kos.get("price_step_min_payment_id").asInt)
        val sixth = reopen()
        stub.waitFor("the price step done") { done(sixth, 6).takeIf { it } }
        stub.click(stub.find(sixth.binding.previewStepRecyclerView, "Harga")!!)
        // visible() attaches the window, so views get real sizes for the on-screen check below.
        val prices = Robolectric.buildActivity(InputPriceKostActivity::class.java,
            shadowOf(sixth).nextStartedActivityForResult.intent).setup().visible().get()
        // Either the dotted display form or the raw typed digits counts as the kept price.
        stub.waitFor("the kept price") { stub.texts(prices.window.decorView).takeIf { "Harga per Bulan" in it && it.any { t -> t.startsWith("1.500.000") || t == "1500000" } } }
        stub.waitFor("the kept deposit and down payment") { stub.texts(prices.window.decorView).takeIf {
            "Biaya Deposit" in it && it.any { t -> t.startsWith("500.000") } && "Uang Muka (DP)" in it && "10%" in it && "Min. 1 Bulan" in it } }
        // The form scrolls under the toolbar; its button stays on screen below it.
        val priceButton = prices.binding.nextButtonView.nextButton
        // at[1] is the button's top in window pixels; adding its height gives its bottom, which
        // must not pass the decor view's height.
        val at = IntArray(2).also { priceButton.getLocationInWindow(it) }
        assertTrue("the price step's button is on screen", priceButton.isShown && priceButton.height > 0 && at[1] + priceButton.height <= prices.window.decorView.height)

        // Every step done, a MamiPay owner sends the data: the kos goes to verification and is in the property list.
        MamiPayAccountStatusHelper.setStatusApproved()
        stub.waitFor("the send button") { stub.find(sixth.window.decorView, "Kirim Data") }
        // The terms show ticked, which lets the send button go.
        stub.waitFor("the terms") { stub.texts(sixth.window.decorView).takeIf { t -> t.any { "Syarat dan Ketentuan" in it } } }
        stub.click(stub.find(sixth.window.decorView, "Kirim Data")!!)
        // status_kos in the store turns "add" once the server has taken the send.
        stub.waitFor("the kos sent") { kos.get("status_kos").asString.takeIf { it == "add" } }
        val list = Robolectric.buildActivity(PropertyOwnerActivity::class.java,
            PropertyOwnerActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        // Collects every RecyclerView in the view tree, depth-first.
        fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) + ((view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        stub.waitFor("the kos in the list") {
            // Scrolling each property list to its last item gets the newest kos row bound; this
            // repeats on every poll.
            lists(list.window.decorView).filter { it.adapter is OwnerPropertyAdapter }.forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            // The row must show the kos name and all of its stat labels.
            stub.texts(list.window.decorView).takeIf { "Kos Melati Baru" in it && it.containsAll(listOf("Kamar Tersedia", "Harga per Bulan", "Favorit", "Review", "Daftar Tunggu")) }
        }
    }
}
