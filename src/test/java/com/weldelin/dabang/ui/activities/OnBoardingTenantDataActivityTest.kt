package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.dialogs.BottomAdditionalPriceTenantDialog
import com.weldelin.dabang.dialogs.BottomTenantDataRoomPriceAdjusmentDialog
import com.weldelin.dabang.dialogs.BottomTenantDueDateDialog
import com.weldelin.dabang.dialogs.BottomTenantRoomNumberDialog
import com.weldelin.dabang.dialogs.BottomTenantRoomPriceDialog
import com.weldelin.dabang.StubServerRule
import com.dormelor.pay.models.ContractSubmissionModel
import com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.weldelin.dabang.dialogs.BottomSuccessSubmitTenantDataDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tenant data from an owner's invite: the invite link opens its pages, then the form of the invite's kos; the data sent is the owner's new submission. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTenantDataActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun inviteLinkLeadsToTheFormOfItsKos() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The seed's invite to Kos Melati Menteng; Splash hands an app link on as it came.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://ob/dbet-MLT951"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(OnBoardingTenantDataActivity::class.java.name, target)
        val pages = Robolectric.buildActivity(OnBoardingTenantDataActivity::class.java, link.setClassName(app, target)).setup().get()
        // The pages come with the onboarding data; the last page's privacy link opens the privacy page it names.
        stub.waitFor("the pages") { pages.binding.viewPager.adapter }
        repeat(2) { pages.binding.nextButton.performClick() }
        val privacyText = pages.fragments[2].requireView().findViewById<TextView>(R.id.subtitleTextView)
        (privacyText.text as Spanned).getSpans(0, privacyText.text.length, ClickableSpan::class.java).single().onClick(privacyText)
        assertEquals("https://rentals.example/privacy-policy", shadowOf(pages).nextStartedActivity.getStringExtra(WebViewModel.EXTRA_URL))
        pages.binding.nextButton.performClick()
        val next = shadowOf(pages).nextStartedActivity
        assertEquals(TenantFormDataActivity::class.java.name, next.component?.className)

        val form = Robolectric.buildActivity(TenantFormDataActivity::class.java, next).setup().get()
        stub.waitFor("the invite's kos") { stub.texts(form.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // The kos the data is for heads the form.
        assertEquals(true, form.binding.kosInfoView.root.let { it.height > 0 && it.bottom <= form.binding.formDataView.root.top })
        // with its photo over the name.
        stub.waitFor("the kos photo") { form.binding.kosInfoView.kosCoverImageView.takeIf { it.drawable != null && it.height > 0 } }
        // Saving the price sheet with no price picked (price 0) closes it and opens the adjustment sheet; the price
        // saved there shows on the form.
        form.binding.formDataView.chooseRentPriceTextView.performClick()
        val noPrice = form.supportFragmentManager.fragments.filterIsInstance<BottomTenantRoomPriceDialog>().single()
        noPrice.binding.saveButton.performClick()
        stub.waitFor("the closed price sheet") { true.takeIf { !noPrice.isAdded } }
        val adjustment = form.supportFragmentManager.fragments.filterIsInstance<BottomTenantDataRoomPriceAdjusmentDialog>().single()
        adjustment.binding.rentValueInput.setMainInputValue("1400000")
        assertTrue(adjustment.binding.saveButton.isEnabled)
        stub.click(stub.find(adjustment.binding.root, "Simpan")!!)
        assertTrue(form.binding.formDataView.rentPriceTextView.text.endsWith("Rp1.400.000"))
        stub.waitFor("the closed adjustment sheet") { true.takeIf { !adjustment.isAdded } }
        // The tenant's own data comes with the invite; a monthly price and a room are picked and the data sent to the owner.
        form.binding.formDataView.chooseRentPriceTextView.performClick()
        val prices = form.supportFragmentManager.fragments.filterIsInstance<BottomTenantRoomPriceDialog>().single()
        stub.waitFor("the monthly price") {
            prices.binding.roomPriceRecyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.roomPriceRadioButton)
        }.performClick()
        prices.binding.saveButton.performClick()
        // A room: the sheet's save button (BottomTenantRoomDialogClickHandler) puts the chosen one on the form.
        stub.waitFor("the rooms") { form.binding.formDataView.chooseRoomNumberTextView.takeIf { it.hasOnClickListeners() } }.performClick()
        val rooms = form.supportFragmentManager.fragments.filterIsInstance<BottomTenantRoomNumberDialog>().single()
        val room = stub.waitFor("a room") { rooms.binding.roomPriceRecyclerView.findViewHolderForAdapterPosition(1)?.itemView }
        room.findViewById<View>(R.id.roomPriceRadioButton).performClick()
        stub.click(stub.find(rooms.binding.saveButton, "Simpan")!!)
        assertEquals(room.findViewById<TextView>(R.id.labelTextView).text.toString(), form.binding.formDataView.roomNumberTextView.text.toString())
        // The payment date: the sheet's save button closes it and puts the chosen day on the form.
        form.binding.formDataView.chooseDateTempoTextView.performClick()
        val dueDates = form.supportFragmentManager.fragments.filterIsInstance<BottomTenantDueDateDialog>().single()
        dueDates.binding.dueDateSpinner.setSelection(4)
        stub.click(stub.find(dueDates.binding.saveButton, "Simpan")!!)
        assertEquals("5", form.binding.formDataView.dateTempoTextView.text.toString())
        stub.waitFor("the closed sheet") { true.takeIf { !dueDates.isAdded } }
        // The extra costs: the sheet's save button (AdditionalPriceDialogBinder) closes it.
        form.binding.formDataView.chooseAdditionalPriceTextView.performClick()
        val costs = form.supportFragmentManager.fragments.filterIsInstance<BottomAdditionalPriceTenantDialog>().single()
        stub.click(stub.find(costs.binding.saveButton, "Simpan")!!)
        stub.waitFor("the closed cost sheet") { true.takeIf { !costs.isAdded } }
        form.binding.submitButtonView.performClick()
        val sent = stub.waitFor("the owner's new submission") { stub.server.store.find("contract_submissions", "tenant_id", "601") }
        assertEquals("Sari Wulandari monthly 1001", "${sent.get("fullname").asString} ${sent.get("rent_count_type").asString} ${sent.get("room_id")}")
        // The owner's submission detail reads the price's label and the picked room's number.
        assertEquals("Rp", sent.get("original_price_label").asString.take(2))
        assertEquals(true, form.binding.formDataView.roomNumberTextView.text.toString().contains(sent.get("room_number").asString))
        // A room at the kos's price is neither an empty room nor a revised price; the same data sent without a room is.
        assertEquals("false false", "${sent.get("is_empty_room")} ${sent.get("is_revised_price")}")
        form.viewModel.roomNumberId = 0
        form.binding.submitButtonView.performClick()
        val noRoom = stub.waitFor("the submission without a room") {
            stub.server.store.collection("contract_submissions").lastOrNull { it !== sent && it.get("tenant_id")?.asString == "601" }
        }
        assertEquals("true false", "${noRoom.get("is_empty_room")} ${noRoom.get("is_revised_price")}")
        // A price of the tenant's own is a revised price: the kos's monthly price is its original.
        form.viewModel.price = 1400000
        form.binding.submitButtonView.performClick()
        val revised = stub.waitFor("the revised-price submission") {
            stub.server.store.collection("contract_submissions").lastOrNull { it !== sent && it !== noRoom && it.get("tenant_id")?.asString == "601" }
        }
        assertEquals("true 1500000 Rp1.500.000 1400000 Rp1.400.000", "${revised.get("is_revised_price")} ${revised.get("original_price")} " +
            "${revised.get("original_price_label").asString} ${revised.get("revised_price")} ${revised.get("revised_price_label").asString}")
        // The data sent shows the success sheet: its texts, the picture above them, and "Saya Mengerti" under them,
        // which closes it and opens the tenant's home.
        val success = stub.waitFor("the success sheet") { form.supportFragmentManager.fragments.filterIsInstance<BottomSuccessSubmitTenantDataDialog>().lastOrNull() }
        val sheet = success.dialog!!.window!!.decorView
        assertTrue("Data berhasil dikirim" in stub.texts(sheet))
        with(success.binding) { assertTrue(mainImageView.height in 1 until root.height / 2 && buttonUnderstandView.top >= subtitleTextView.bottom) }
        stub.click(stub.find(sheet, "Saya Mengerti")!!)
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
        assertTrue(form.isFinishing)
        // The owner's Accept (ContractSubmissionDetailBinder case 2) takes the first at once; the second goes to the processing screen.
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val detailIntent = Intent(app, TenantContractSubmissionDetailActivity::class.java).putExtra("extra_song_id", sent.get("room_id").asInt)
        val detail = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java,
            Intent(detailIntent).putExtra("extra_contract_submission_id", sent.get("id").asInt)).setup().get()
        stub.waitFor("the submission's detail") { detail.viewModel.detailSubmissionResponse.value }
        detail.binding.tenantContractAcceptButton.performClick()
        stub.waitFor("the accepted submission") { true.takeIf { sent.get("status").asString == "accepted" } }
        val second = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java,
            Intent(detailIntent).putExtra("extra_contract_submission_id", noRoom.get("id").asInt)).setup().get()
        stub.waitFor("the second submission's detail") { second.viewModel.detailSubmissionResponse.value }
        second.binding.tenantContractAcceptButton.performClick()
        assertEquals(ProcessTenantContractSubmissionActivity::class.java.name, shadowOf(second).nextStartedActivityForResult.intent.component?.className)
        assertEquals("waiting", noRoom.get("status").asString)
        // The owner's "Setuju" on the price-revision page (price_type "revised") makes the tenant's price the contract's amount.
        val process = Robolectric.buildActivity(ProcessTenantContractSubmissionActivity::class.java, Intent(app, ProcessTenantContractSubmissionActivity::class.java)
            .putExtra("extra_song_id", 1001).putExtra("extra_detail_submission",
                ContractSubmissionModel(id = revised.get("id").asInt, fullname = "Sari Wulandari", isEmptyRoom = false, isRevisedPrice = true))).setup().get()
        stub.click(stub.waitFor("the agree button") { stub.find(process.window.decorView, "Setuju") })
        stub.waitFor("the accepted revision") { true.takeIf { revised.get("status").asString == "accepted" } }
        assertEquals(1400000, stub.server.store.collection("contracts").last().get("amount").asInt)
    }
}
