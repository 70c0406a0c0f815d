/*
 * Tests the old MamiPay wallet screens. Each screen is built directly with the extras a caller
 * would pass, and screens are chained by popping nextStartedActivity. The PIN tests seed a wallet
 * with PIN 123456 and check the store's logged paths: a wrong PIN reaches only pin/check, and the
 * right one lowers the stored balance. The other tests check wiring: the settings rows start the
 * expected activities, the top-up indicator toggles the ATM steps, all activation PIN cells share
 * one row, and a form without a primary account starts nothing.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.gson.JsonObject
import com.weldelin.dabang.entities.BankAccountEntity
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
import org.robolectric.shadows.ShadowToast

/** Old MamiPay wallet: a withdrawal asks for the wallet's PIN; a wrong PIN is refused and nothing is withdrawn.
 *  The top-up page's ATM steps open and close from their indicator. The settings' "Lupa PIN" row opens the forgot-PIN page;
 *  their terms, accepted, say so to the settings. */
@RunWith(RobolectricTestRunner::class)
class PinMamiPayActivityTest {

    /**
     * Serves the wallet, bank account and history records, and logs each request path the screens
     * call.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun wrongPinIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // The PIN is seeded as 123456, so six cells of "9" below give 999999, which cannot match.
        stub.server.store.add("mamipay_wallets", JsonObject().apply { addProperty("pin", "123456") })

        // The withdrawal's confirmation page (its button styled with the theme's colour) asks for the PIN.
        val confirmation = Robolectric.buildActivity(MamiPayWithdrawActivity::class.java,
            Intent(app, MamiPayWithdrawActivity::class.java).putExtra("tag", MamiPayWithdrawActivity.CONFIRMATION_WITHDRAW_TAG)
                .putExtra(MamiPayWithdrawActivity.COUNT_WITHDRAW, 100000L)
                .putExtra(MamiPayWithdrawActivity.BANK_SELECTED, BankAccountEntity(id = 71))).setup()
        // It shows its sums in its own part; the form's amount field is hidden with the form.
        assertTrue(confirmation.get().findViewById<View>(R.id.withdrawTotalTextView).isShown)
        // isShown is false when the view or any of its ancestors is not visible, so a hidden form
        // hides this field too.
        assertFalse(confirmation.get().findViewById<View>(R.id.withdrawCountTextInputLayout).isShown)
        confirmation.get().findViewById<View>(R.id.withdrawTextView).performClick()
        // The PIN screen is built from the very intent the confirmation started, so it carries the
        // withdrawal's extras.
        val pin = shadowOf(confirmation.get()).nextStartedActivity
        confirmation.pause().stop().destroy()
        val screen = Robolectric.buildActivity(PinMamiPayActivity::class.java, pin).setup().get()
        // No button is pressed. Filling the six cells is all the test does before waiting for the
        // answer.
        listOf(R.id.firstPinEditText, R.id.secondPinEditText, R.id.thirdPinEditText, R.id.fourthPinEditText,
            R.id.fifthPinEditText, R.id.sixthPinEditText).forEach { screen.findViewById<EditText>(it)!!.setText("9") }

        stub.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "PIN salah" } }
        // Exactly one check request and no withdraw request: a wrong PIN stops before the
        // withdrawal is sent.
        assertTrue("nothing withdrawn", stub.server.store.records("kay/api/v2/mamipay/withdraw").isEmpty())
        assertEquals(1, stub.server.store.records("kay/api/v2/mamipay/pin/check").size)
    }

    /** The right PIN sends the withdrawal, which the server takes off the wallet's saldo; the wallet's history lists it
     *  and its row opens its detail. */
    @Test
    fun rightPinWithdraws() {
        val app = RuntimeEnvironment.getApplication()
        // add returns the stored object itself, so the balance read later sees the server's update
        // on it.
        val wallet = stub.server.store.add("mamipay_wallets", JsonObject().apply { addProperty("pin", "123456"); addProperty("balance", 500000L) })
        // The cast to Parcelable picks the Parcelable overload of putExtra for the entity.
        val pin = Robolectric.buildActivity(PinMamiPayActivity::class.java, Intent(app, PinMamiPayActivity::class.java)
            .putExtra("tag", PinMamiPayActivity.WITHDRAW_INPUT_PIN_TAG)
            .putExtra("withdraw_entity", com.weldelin.dabang.entities.WithdrawEntity("100000", bankAccount = "71") as android.os.Parcelable)).setup()
        val screen = pin.get()
        // Cell i gets i + 1, so the cells read 1 to 6, which is the seeded 123456.
        listOf(R.id.firstPinEditText, R.id.secondPinEditText, R.id.thirdPinEditText, R.id.fourthPinEditText,
            R.id.fifthPinEditText, R.id.sixthPinEditText).forEachIndexed { i, id -> screen.findViewById<EditText>(id)!!.setText("${i + 1}") }
        // 500000 less the 100000 withdrawn leaves 400000.
        stub.waitFor("the saldo to drop") { wallet.get("balance").asLong.takeIf { it == 400000L } }
        pin.pause().stop().destroy()
        val history = Robolectric.buildActivity(com.weldelin.dabang.ui.activities.MamiPayWalletActivity::class.java).setup().get()
        val row = stub.waitFor("the withdrawal's row") {
            // findViewHolderForAdapterPosition stays null until the first history row is bound.
            history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.historyRecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        }
        // The amounts are shown with dot grouping after "Rp ": 400000 becomes "Rp 400.000".
        assertEquals(listOf("Sisa saldo Rp 400.000", "Rp 100.000", "Tarik Saldo"), listOf(R.id.balanceTextView, R.id.totalTransactionTextView,
            R.id.titleTransactionTextView).map { row.findViewById<android.widget.TextView>(it).text.toString() })
        row.findViewById<View>(R.id.transactionIdTextView).performClick()
        // The detail is built from the intent the row's click recorded.
        val detail = Robolectric.buildActivity(DetailTransactionMamiPayActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        stub.waitFor("the withdrawal's detail") {
            detail.findViewById<android.widget.TextView>(R.id.totalTransactionTextView).text.toString().takeIf { it == "Rp 100.000" }
        }
        assertEquals("Tarik Saldo", detail.findViewById<android.widget.TextView>(R.id.titleTransactionTextView).text.toString())
    }

    @Test
    fun newPinCellsShareOneRow() {
        val app = RuntimeEnvironment.getApplication()
        // ENTRY_PIN_TAG makes the activation screen show its PIN entry form.
        val screen = Robolectric.buildActivity(ActivationMamiPayActivity::class.java,
            Intent(app, ActivationMamiPayActivity::class.java)
                .putExtra(ActivationMamiPayActivity.TAG, ActivationMamiPayActivity.ENTRY_PIN_TAG)).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.formPinView).visibility)
        // The first cell's parent is the row, which is checked to be horizontal.
        val row = screen.findViewById<View>(R.id.firstPinEditText).parent as LinearLayout
        assertEquals(LinearLayout.HORIZONTAL, row.orientation)
        // The sixth cell having the same parent puts all cells in that one row.
        assertEquals(row, screen.findViewById<View>(R.id.sixthPinEditText).parent)
    }

    @Test
    fun settingsRowOpensForgotPin() {
        val screen = Robolectric.buildActivity(SettingMamiPayActivity::class.java).setup().get()
        // The row is found by its visible text. The !! fails if no view shows "Lupa PIN".
        stub.click(stub.find(screen.window.decorView, "Lupa PIN")!!)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ForgetPinActivity::class.java.name, started.component?.className)
        // The forgot-PIN screen opens (its view model comes from Koin) and asks for the phone number.
        val forget = Robolectric.buildActivity(ForgetPinActivity::class.java, started).setup().get()
        stub.waitFor("the forgot-PIN form") { stub.texts(forget.window.decorView).takeIf { "Lupa PIN" in it && "Lanjutkan" in it } }
    }

    @Test
    fun settingsTermsAcceptedAreReported() {
        val screen = Robolectric.buildActivity(SettingMamiPayActivity::class.java).setup().get()
        // The terms page is built from the intent this row started.
        screen.findViewById<View>(R.id.termConditionView).performClick()
        val terms = Robolectric.buildActivity(TermConditionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The box is checked before continuing, and RESULT_OK is what the settings screen
        // receives.
        terms.findViewById<android.widget.CheckBox>(R.id.termConditionCheckBox).isChecked = true
        terms.findViewById<View>(R.id.continueTextView).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(terms).resultCode)
    }

    @Test
    fun topUpStepsExpand() {
        val screen = Robolectric.buildActivity(MamiPayTopUpActivity::class.java).setup().get()
        val atm = screen.findViewById<View>(R.id.atmView)
        // The ATM steps start hidden, and each tap on the indicator flips them between GONE and
        // VISIBLE.
        assertEquals(View.GONE, atm.visibility)
        screen.findViewById<View>(R.id.indicatorAtm).performClick()
        assertEquals(View.VISIBLE, atm.visibility)
        screen.findViewById<View>(R.id.indicatorAtm).performClick()
        assertEquals(View.GONE, atm.visibility)
    }

    /** The withdrawal form of a wallet whose bank account is not the primary one: a valid amount does not go on to the
     *  confirmation, which would send the withdrawal with no account. */
    @Test
    fun noPrimaryAccountNoConfirmation() {
        // The cast reaches sessionManager, which holds the wallet's saldo.
        val app = RuntimeEnvironment.getApplication() as com.weldelin.template.app.GITApplication
        // A saldo of 500000 keeps the 100000 withdrawal within the balance, so the amount itself
        // is valid.
        app.sessionManager.saldoUserMamiPay = 500000L
        // The account is stored without any primary property.
        stub.server.store.add("bank_accounts", JsonObject().apply {
            addProperty("id", 71); addProperty("name", "Budi Santoso"); addProperty("bank", "BCA"); addProperty("bank_number", "1234567890")
        })
        val form = Robolectric.buildActivity(MamiPayWithdrawActivity::class.java, Intent(app, MamiPayWithdrawActivity::class.java)
            .putExtra("tag", MamiPayWithdrawActivity.FORM_WITHDRAW_TAG)).setup().get()
        // Waits until the form has loaded and shows the account.
        stub.waitFor("the wallet's account") { stub.find(form.window.decorView, "1234567890 / BCA") }
        form.findViewById<EditText>(R.id.withdrawCountEditText).setText("100000")
        form.findViewById<View>(R.id.withdrawTextView).performClick()
        // Null means the click started no activity, so the form never reached the confirmation.
        org.junit.Assert.assertNull(shadowOf(form).nextStartedActivity)
    }
}
