/*
 * Runs the owner's contract edit against the stub server: it signs in the owner, opens contract
 * 801's detail, switches to the contract tab, finds "Ubah Kontrak" and builds the edit screen from
 * the intent the detail started. On the form it checks the loaded checkout and price, opens and
 * closes the extra costs page, raises the rent length by one and flips the auto-extension switch,
 * then saves through a confirmation dialog. The asserts read the contract object taken from the
 * store before the save, so they see what the save wrote into it. A second test uses the view
 * model alone, with no screen or server, to check that quarterly lengths are converted.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.enums.RentCountEnum
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerEditContractViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contract's edit: "Ubah Kontrak" on the contract detail opens the form with the contract loaded; the owner adds a month to the rent length, turns auto-extension off and saves. */
@RunWith(RobolectricTestRunner::class)
class OwnerEditContractActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerEditsTheContract() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // Taken before the edit so the last asserts read the record that the save changes.
        val contract = stub.server.store.find("contracts", "id", "801")!!
        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        // The tenant's biodata tab comes first; the contract tab holds the edit button.
        stub.waitFor("the biodata tab") { stub.find(detail.window.decorView, "Biodata") }
        stub.click(stub.waitFor("the contract tab") { stub.find(detail.window.decorView, "Kontrak") })
        // A RecyclerView only lays out rows near the screen, so each poll scrolls to the last row
        // before it searches for the edit button.
        val sections = detail.binding.activitySectionList
        stub.click(stub.waitFor("the edit button") {
            sections.scrollToPosition(sections.adapter!!.itemCount - 1)
            stub.find(sections, "Ubah Kontrak")
        })
        // The detail's started intent carries the contract to the edit screen.
        val edit = Robolectric.buildActivity(OwnerEditContractActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()

        // Waits for the contract to load before the form is used; both texts come from the stub
        // contract.
        stub.waitFor("the contract's checkout") { stub.find(edit.binding.sectionList, "31 Desember 2026") }
        stub.waitFor("the contract's price") { stub.find(edit.binding.sectionList, "Rp1.500.000 / bulan") }
        val form = edit.binding.sectionList
        // The extra costs page: the contract has none; "Tambah Biaya Tambahan" adds a row, the close icon goes back.
        stub.click(stub.waitFor("the extra costs action") { form.scrollToPosition(form.adapter!!.itemCount - 1); stub.find(form, "Tambah Biaya") })
        val costs = Robolectric.buildActivity(AdditionalCostActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        val costList = costs.binding.additionalCostRecyclerView
        stub.waitFor("the empty extra costs") { stub.find(costList, "Belum ada biaya tambahan") }
        // Save stays disabled while there are no cost rows.
        assertEquals(false, stub.find(costs.binding.saveButton, "Simpan")!!.isEnabled)
        stub.click(stub.find(costs.window.decorView, "Tambah Biaya Tambahan")!!)
        // The new row is in once the empty-state text is gone.
        stub.waitFor("the new cost row") { (stub.find(costList, "Belum ada biaya tambahan") == null).takeIf { it } }
        costs.binding.closeNavBar.binding.closeIcon.performClick()
        assertEquals(true, costs.isFinishing)
        // The rent length's stepper: one more month (EditContractStateBinder case 13).
        form.scrollToPosition(0)
        stub.waitFor("the stepper") { form.findViewById<View>(com.weldelin.dabang.core.R.id.inputStepperUp) }.performClick()
        // One step up from the stub's 12 months gives 13.
        stub.waitFor("13 months") { stub.find(form, "13") }
        // Scrolls to the end, where the switch is; switchIn returns the first CompoundButton in
        // the form.
        stub.waitFor("the auto-extension switch") { form.scrollToPosition(form.adapter!!.itemCount - 1); switchIn(form) }.performClick()
        // The screen's "Simpan" only opens the confirmation; the dialog's own "Simpan", in the
        // last fragment, sends the save.
        stub.click(stub.find(edit.window.decorView, "Simpan")!!)
        stub.click(stub.waitFor("the confirmation") {
            edit.supportFragmentManager.fragments.lastOrNull()?.view?.let { stub.find(it, "Simpan") }
        })
        // The screen finishes once the save's answer has come back.
        stub.waitFor("the saved contract") { edit.isFinishing.takeIf { it } }
        assertEquals(false, contract.get("is_auto_extend").asBoolean)
        assertEquals(13, contract.get("duration").asInt)
    }

    /** A quarterly contract's stepper counts months (4 quarters show as 12); the save sends quarters: 15 months are 5. */
    @Test
    fun quarterlyContractLengthIsSentInQuarters() {
        val form = OwnerEditContractViewModel()
        form.detailContractResponse = OwnerContractDetailResponse(contractTypeValue = RentCountEnum.QUARTERLY.key)
        // 15 months ÷ 3 = 5 quarters, which is the duration the request body must hold.
        form.updateSelectedRent(15)
        assertEquals(5, JsonParser.parseString(form.requestEditContract).asJsonObject.get("duration").asInt)
    }

    /**
     * Searches depth first, with children in order, and returns the first CompoundButton it finds,
     * or null when there is none.
     */
    private fun switchIn(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switchIn(view.getChildAt(it)) }
        else -> null
    }
}
