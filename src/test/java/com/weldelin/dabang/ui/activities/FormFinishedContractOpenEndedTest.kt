package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.widget.RadioButton
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In a class of its own (as FormFinishedContractActivityTest's: the base URL is fixed once per process), the
 * owner opens the end-contract form of a contract without an end date, which has no checkout dates, and the form shows.
 */
@RunWith(RobolectricTestRunner::class)
class FormFinishedContractOpenEndedTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun formOpensForContractWithoutCheckoutDates() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.find("contracts", "id", "801")!!.remove("end_date")

        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        stub.waitFor("the contract") { detail.viewModel.detailContractResponseValue }
        detail.toTerminateContractPage()
        val form = Robolectric.buildActivity(FormFinishedContractActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the owner's reasons") { form.binding.reasonView.getChildAt(0) as RadioButton? }
    }
}
