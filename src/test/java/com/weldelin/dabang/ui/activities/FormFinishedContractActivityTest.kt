/*
 * Runs an owner's contract termination in Robolectric against the stub server, with screens built
 * one after another from the intent each previous screen started, so the order of steps matters.
 * The first pass goes from the tenant detail to the end-contract form only to check the lower
 * bound of the date dialog. The second pass goes from the owner contract detail through a reason,
 * day 1 of the calendar, the select button and the "Berhenti" confirmation. The test then checks
 * the form's result code and that the stub store's contract 801 now reads terminated, with an end
 * date on the first of the current month. The shown helper limits lookups to visible text, so taps
 * land only on what a person could see.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.dormelor.pay.ui.activities.DetailTenantActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.views.TerminateDateDialogCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** An owner stops a tenant's contract from the contract detail: the contract is terminated from the chosen date. */
@RunWith(RobolectricTestRunner::class)
class FormFinishedContractActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerStopsTheContract() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // The calendar opens on this month; the contract may end up to today.
        val today = LocalDate.now()
        // The stored JSON object is changed in place, so the later lookup of contract 801 sees the
        // edits that the stub server's answers make to it.
        stub.server.store.find("contracts", "id", "801")!!.addProperty("end_date", today.toString())

        // From the tenant detail (as DetailTenantActivity opens the form): the date field shows the calendar,
        // bounded from the contract's start (1 January 2026; CalendarDay counts months from 0).
        app.getSharedPreferences("mami_agent", Context.MODE_PRIVATE).edit().putBoolean("is_login", true).commit()
        val tenantDetail = Robolectric.buildActivity(DetailTenantActivity::class.java,
            Intent(app, DetailTenantActivity::class.java).putExtra("contract_id", 801).putExtra("room_id", 1001)
                .putExtra("extra_resident_kost", true)).setup().get()
        // waitFor repeats its block until the block gives a non-null value and then returns that
        // value, which is why the conditions below end in takeIf.
        stub.waitFor("the tenant's detail") { tenantDetail.viewModel.detailContractResponse.value }
        // The form is started for a result, and nextStartedActivityForResult hands back that exact
        // intent, so the form gets the extras the tenant detail put on it.
        tenantDetail.toFinishedContract()
        val fromTenant = Robolectric.buildActivity(FormFinishedContractActivity::class.java,
            shadowOf(tenantDetail).nextStartedActivityForResult.intent).setup().get()
        // The date field gets its click listener only once the form has loaded, so clicking it
        // earlier would open nothing.
        stub.waitFor("the date field") { fromTenant.binding.dateCheckoutEditText.takeIf { it.hasOnClickListeners() } }.performClick()
        // The date dialog is the fragment added last, so it is taken from the end of the fragment
        // list.
        val tenantDialog = fromTenant.supportFragmentManager.fragments.last() as TerminateDateDialogCV
        assertTrue(tenantDialog.isAdded)
        assertEquals(CalendarDay.from(2026, 0, 1), tenantDialog.minimumDate)
        // The first form is closed once its dialog's lower bound is checked; the owner flow then
        // starts its own form.
        fromTenant.finish()
        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        stub.waitFor("the contract") { detail.viewModel.detailContractResponseValue }
        detail.toTerminateContractPage()
        val started = shadowOf(detail).nextStartedActivityForResult.intent

        val form = Robolectric.buildActivity(FormFinishedContractActivity::class.java, started).setup().get()
        // getChildAt(0) is null until the reasons are loaded, so waitFor keeps polling until the
        // first radio button exists and then ticks it.
        stub.waitFor("the owner's reasons") { form.binding.reasonView.getChildAt(0) as RadioButton? }.isChecked = true
        form.binding.dateCheckoutEditText.performClick()
        val dialog = form.supportFragmentManager.fragments.last() as TerminateDateDialogCV
        // Day "1" is picked as the first visible enabled text reading "1"; that choice is why the
        // last assertion expects the first of the month.
        stub.waitFor("the calendar") { shown(dialog.binding.root).firstOrNull { it.text == "1" && it.isEnabled } }.performClick()
        dialog.binding.viewTerminateCalendarSelectButton.apply { assertTrue(isEnabled) }.performClick()
        // The block gives true once the dialog is no longer added and null before then, so waitFor
        // waits until it closes.
        stub.waitFor("the calendar to close") { dialog.isAdded.not().takeIf { it } }
        form.binding.finishContractButton.performClick()
        stub.waitFor("the confirmation") {
            // The "Berhenti" text may not take clicks itself, so generateSequence walks up its
            // parents to the first view with a click listener and clicks that.
            form.supportFragmentManager.fragments.lastOrNull()?.view?.let { v -> shown(v).firstOrNull { it.text == "Berhenti" } }
        }.let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        stub.waitFor("the form to close") { form.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val contract = stub.server.store.find("contracts", "id", "801")!!
        assertEquals("terminated", contract.get("status").asString)
        // For example, if today is 2026-05-17, the expected end date is "2026-05-01", the day
        // picked in the calendar.
        assertEquals(today.withDayOfMonth(1).toString(), contract.get("end_date").asString)
    }

    /**
     * The search is depth-first, and a view that is not shown yields nothing for its whole
     * subtree; isShown also fails when any ancestor is hidden.
     */
    private fun shown(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
