package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.weldelin.dabang.StubServerRule
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.FormPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Adding a tenant to a kos (as the kos's contract list opens the form): the biodata page, then the payment page;
 * the stand-in keeps an active contract for the tenant. */
@RunWith(RobolectricTestRunner::class)
class FormAddTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theAddedTenantGetsAContract() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // A weekly price too: the rent-type list starts on weekly.
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("price_weekly", 400000)
        // The kos's prices come before the pages are laid out, as on a device (the spinner's first pick reads them).
        val controller = Robolectric.buildActivity(FormAddTenantActivity::class.java,
            Intent(app, FormAddTenantActivity::class.java).putExtra("room_id", 1001)).create().start()
        val form = controller.get()
        stub.waitFor("the kos's prices") { form.viewModel.roomModel.value }
        controller.postCreate(null).resume().visible()
        val name = stub.waitFor("the biodata page") { form.findViewById<EditText>(R.id.nameEditText) }
        // Its extra-data button opens the kos's questions; there a tap shows the new-question field.
        form.findViewById<android.view.View>(R.id.addQuestionButton)!!.performClick()
        val questions = Robolectric.buildActivity(AdditionalQuestionActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        questions.binding.addQuestionButton.performClick()
        assertEquals(true, questions.binding.addAdditionalDataView.isShown)
        name.setText("Andi Saputra")
        form.findViewById<EditText>(R.id.phoneNumberEditText)!!.setText("081200000777")
        form.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, form.binding.formViewPager.currentItem)

        val payment = form.supportFragmentManager.fragments.filterIsInstance<FormPaymentFragment>().single()
        // The extra-costs page opens from the payment page; its toolbar's back returns the list.
        payment.binding.addAdditionalPriceButton.performClick()
        val prices = Robolectric.buildActivity(AdditionalPriceActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        prices.binding.additionalPriceToolbarView.findViewById<android.view.View>(com.weldelin.dabang.lib.ui.component.R.id.backIcon)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(prices).resultCode)
        assertEquals(true, prices.isFinishing)
        with(payment.binding) {
            rentTypeEditText.setText("Mingguan")
            priceRentEditText.setText("400000")
            rentDurationEditText.setText("1")
            startDateEditText.setText("2026-12-14")
            depositFeeEditText.setText("0")
            penaltyFeeEditText.setText("0")
            saveButton.performClick()
        }
        val contract = stub.waitFor("the tenant's contract") { stub.server.store.find("contracts", "tenant_name", "Andi Saputra") }
        assertEquals("1001", contract.get("room_id").asString)
        assertEquals(400000, contract.get("amount").asInt)
        stub.waitFor("the form to close") { shadowOf(form).resultCode.takeIf { it == Activity.RESULT_OK && form.isFinishing } }
    }
}
