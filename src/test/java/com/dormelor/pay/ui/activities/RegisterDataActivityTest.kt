package com.dormelor.pay.ui.activities

import android.widget.AutoCompleteTextView
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MamiPay data form (AccountFragment's register step): it loads the banks, refuses an account name with digits and its next button sends the account. */
@RunWith(RobolectricTestRunner::class)
class RegisterDataActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSendsThePayoutAccount() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val screen = Robolectric.buildActivity(RegisterDataActivity::class.java,
            RegisterDataActivity.newIntent(RuntimeEnvironment.getApplication(), owner.get("id").asInt)).setup().get()
        stub.waitFor("the server's banks") { screen.viewModel.bankListResponse.value }

        // An account name with digits is refused (RegisterDataValidator).
        screen.binding.bankAccountNameInputLayout.setInputText("Budi 2")
        assertEquals("Hanya boleh berisi huruf", screen.binding.bankAccountNameInputLayout.errorMessage())

        screen.binding.nameInputLayout.setInputText("Budi Santoso")
        // 13 digits fit: the layout allows the 25 the validator checks.
        screen.binding.bankAccountNumberInputLayout.setInputText("1234567890123")
        screen.binding.bankAccountNameInputLayout.setInputText("Budi Santoso")
        screen.binding.bankNameInputAutoComplete.findViewById<AutoCompleteTextView>(
            com.dormelor.pay.R.id.mainTextInputAutoComplete)!!.setText("BCA")
        screen.binding.privacyMamiPayCheckBox.isChecked = true
        screen.binding.nextButton.performClick()

        val account = stub.waitFor("the owner's payout account") { owner.getAsJsonObject("mamipay") }
        assertEquals("bca", account.get("bank_name").asString)
        assertEquals("1234567890123", account.get("bank_account_number").asString)
        // The registered owner goes on to the property list.
        stub.waitFor("the property list") {
            shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ListPropertyActivity::class.java.name }
        }
    }
}
