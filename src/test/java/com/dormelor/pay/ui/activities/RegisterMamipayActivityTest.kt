/*
 * Runs payout-account registration end to end against the stub server. The form waits for the
 * server's bank list before its fields are filled, and next sends the account. The owner's record
 * in the store must then carry a payout object, with the bank name in lower case and the
 * membership flag set. A dashboard built afterwards, with remote config loaded, must show the bank
 * account row once the profile tab is opened.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * MamiPay account: the owner registers with a payout bank from the server's bank list and becomes a MamiPay user,
 * whose profile tab then shows the bank account row.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterMamipayActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerRegistersAPayoutAccount() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val screen = Robolectric.buildActivity(RegisterMamipayActivity::class.java,
            RegisterMamipayActivity.newIntent(app, owner.get("id").asInt)).setup().get()
        // The asserts below expect the typed "BCA" to reach the store as "bca", so the bank list
        // must be present before the form is submitted.
        stub.waitFor("the server's banks") { screen.viewModel.bankListResponse.value }
        // The owner types into the form's fields.
        screen.binding.nameInputCV.binding.inputEditText.setText("Budi Santoso")
        screen.binding.bankAccountNumberCV.binding.inputEditText.setText("1234567890")
        screen.binding.bankAccountNameCV.binding.inputEditText.setText("Budi Santoso")
        screen.binding.bankNameInputAutoComplete.findViewById<AutoCompleteTextView>(
            com.dormelor.pay.R.id.mainTextInputAutoComplete)!!.setText("BCA")
        screen.binding.nextButton.performClick()

        // The owner object is the store's own entry, so polling it sees the payout object once the
        // server has written it.
        val account = stub.waitFor("the owner's payout account") { owner.getAsJsonObject("mamipay") }
        assertEquals("bca", account.get("bank_name").asString)
        assertEquals("1234567890", account.get("bank_account_number").asString)
        assertTrue(owner.getAsJsonObject("membership").get("is_mamipay_user").asBoolean)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        dashboard.findViewById<View>(com.weldelin.dabang.R.id.profileOwnerTextView)!!.performClick()
        // isShown needs the row and every ancestor to be visible, so a row that is laid out but
        // hidden keeps the wait going.
        stub.waitFor("the profile tab's bank account row") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerProfileFragment>().firstOrNull()?.view
                ?.findViewById<View>(com.weldelin.dabang.R.id.paymentView)?.takeIf { it.isShown }
        }
    }
}
