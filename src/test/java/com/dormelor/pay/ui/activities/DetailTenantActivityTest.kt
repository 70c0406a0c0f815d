package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tenant's detail, as the tenant list opens it: the tenant's contract, and no termination notice without a request. */
@RunWith(RobolectricTestRunner::class)
class DetailTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheTenantWithoutATerminationNotice() {
        val detail = openDetail()
        val texts = stub.waitFor("the tenant's detail") {
            stub.texts(detail.window.decorView).takeIf { "Sari Wulandari" in it }
        }
        assertFalse(texts.toString(), texts.any { "menghentikan sewa" in it })
        // The header: the name beside the photo (not under a full-width image), and no GoldPlus label for a plain room.
        val at = { id: Int -> IntArray(2).also { detail.findViewById<android.view.View>(id).getLocationInWindow(it) } }
        assertTrue(at(com.dormelor.pay.R.id.userNameTextView)[0] >= at(com.dormelor.pay.R.id.userImageView)[0] + detail.findViewById<android.view.View>(com.dormelor.pay.R.id.userImageView).width)
        assertFalse(detail.findViewById<android.view.View>(com.dormelor.pay.R.id.goldPlusStatusWithoutEllipsis).isShown)
        // A bill of the payment tab opens its detail for request 123, on which the detail reloads the tab.
        val payments = stub.waitFor("the payment tab") {
            detail.supportFragmentManager.fragments.filterIsInstance<com.dormelor.pay.ui.fragments.PaymentTenantFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // The tab's summary: the contract's total (12 months of Rp1.500.000), its paid bill and billing day, not Rp0 and "-".
        val total = payments.requireView().findViewById<android.widget.TextView>(com.dormelor.pay.R.id.totalAmountRentTextView)
        stub.waitFor("the contract's total") { total.text?.toString()?.takeIf { "18.000.000" in it } }
        val received = payments.requireView().findViewById<android.widget.TextView>(com.dormelor.pay.R.id.totalPaymentReceivedTextView)
        assertTrue(received.text.toString(), "1.500.000" in received.text.toString())
        assertEquals("1", payments.requireView().findViewById<android.widget.TextView>(com.dormelor.pay.R.id.billingDateTextView).text.toString())
        // The contract's check-in and check-out as the tab shows them, in words (not the server's 2026-01-01).
        assertEquals("01 Januari 2026", payments.requireView().findViewById<android.widget.TextView>(com.dormelor.pay.R.id.checkinTextView).text.toString())
        assertEquals("31 Desember 2026", payments.requireView().findViewById<android.widget.TextView>(com.dormelor.pay.R.id.checkoutTextView).text.toString())
        val list = payments.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.dormelor.pay.R.id.detailPaymentRecyclerView)
        // The bills sit in the tab's invoice frame, under the year picker.
        assertEquals(com.dormelor.pay.R.id.invoicesView, (list.parent as android.view.View).id)
        val row = stub.waitFor("a bill row") { list.findViewHolderForAdapterPosition(0) }.itemView
        // The row's due day in words (not the server's 2026-11-01); a tap on the row opens the bill.
        assertEquals("01 November 2026", row.findViewById<android.widget.TextView>(com.dormelor.pay.R.id.dueDateTextView).text.toString())
        row.performClick()
        val started = stub.waitFor("the bill's detail") { shadowOf(detail).nextStartedActivityForResult }
        assertEquals(123, started.requestCode)
        shadowOf(detail).receiveResult(started.intent, android.app.Activity.RESULT_OK, null)
        stub.waitFor("the reloaded bills") { list.adapter?.itemCount?.takeIf { it > 0 } }
    }

    /** Ending the contract: its action opens the owner's end-contract form, whose reason and date end the contract; the detail reloads it. */
    @Test
    fun endContractOpensTheForm() {
        // The calendar opens on this month; the contract may end up to today.
        val today = java.time.LocalDate.now()
        stub.server.store.find("contracts", "id", "801")!!.addProperty("end_date", today.toString())
        val detail = openDetail()
        stub.waitFor("the tenant's detail") { detail.viewModel.detailContractResponse.value }
        stub.waitFor("the end button") { detail.findViewById<android.view.View>(com.dormelor.pay.R.id.endContractButton) }
            .performClick()
        val started = stub.waitFor("the form's intent") { shadowOf(detail).nextStartedActivityForResult?.intent }
        val resolved = detail.packageManager.resolveActivity(started, 0)!!.activityInfo.name
        assertEquals(FormFinishedContractActivity::class.java.name, resolved)
        val form = Robolectric.buildActivity(FormFinishedContractActivity::class.java, android.content.Intent(started)).setup().get()
        stub.waitFor("the owner's form") { stub.texts(form.window.decorView).takeIf { "Berhenti Sewa" in it } }
        stub.waitFor("the owner's reasons") { form.binding.reasonView.getChildAt(0) as android.widget.RadioButton? }.isChecked = true
        form.binding.dateCheckoutEditText.performClick()
        val dialog = form.supportFragmentManager.fragments.last() as com.weldelin.dabang.views.TerminateDateDialogCV
        stub.waitFor("the calendar") { shown(dialog.binding.root).firstOrNull { it.text == "1" && it.isEnabled } }.performClick()
        dialog.binding.viewTerminateCalendarSelectButton.performClick()
        stub.waitFor("the calendar to close") { dialog.isAdded.not().takeIf { it } }
        form.binding.finishContractButton.performClick()
        stub.waitFor("the confirmation") {
            form.supportFragmentManager.fragments.lastOrNull()?.view?.let { v -> shown(v).firstOrNull { it.text == "Berhenti" } }
        }.let { generateSequence<android.view.View>(it) { v -> v.parent as? android.view.View }.first { v -> v.hasOnClickListeners() } }.performClick()
        stub.waitFor("the form to close") { form.isFinishing.takeIf { it } }
        assertEquals(today.withDayOfMonth(1).toString(), stub.server.store.find("contracts", "id", "801")!!.get("end_date").asString)
        shadowOf(detail).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val ended = java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale("id")).format(today.withDayOfMonth(1))
        stub.waitFor("the reloaded contract") { detail.viewModel.detailContractResponse.value?.contractProfile?.endDate?.takeIf { it == ended } }
    }

    private fun shown(view: android.view.View): List<android.widget.TextView> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The call choice for the tenant's number still offers that number once the screen is turned. */
    @Test
    fun callChoiceKeepsTheNumberWhenTurned() {
        val screen = Robolectric.buildActivity(DetailTenantActivity::class.java, openDetail().intent).setup()
        stub.waitFor("the tenant's contract") { screen.get().viewModel.detailContractResponse.value }
        screen.get().showPhoneChoiceDialog()
        screen.recreate()
        val call = stub.waitFor("the call choice") { screen.get().supportFragmentManager.fragments
            .filterIsInstance<com.dormelor.pay.ui.dialogs.CallChoiceDialog>().firstOrNull()?.view }
            .findViewById<android.widget.TextView>(com.dormelor.pay.R.id.actionCallButton)
        assertEquals("081200000601", call.text.toString())
    }

    private fun openDetail(): DetailTenantActivity {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        // The owner's dashboard marks the pay module's session as logged in.
        app.getSharedPreferences("mami_agent", Context.MODE_PRIVATE).edit().putBoolean("is_login", true).commit()

        val intent = Intent(app, DetailTenantActivity::class.java).putExtra("contract_id", 801)
            .putExtra("room_id", 1001).putExtra("extra_resident_kost", true)
        return Robolectric.buildActivity(DetailTenantActivity::class.java, intent).setup().get()
    }
}
