package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.weldelin.dabang.StubServerRule
import com.dormelor.pay.R
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter
import com.dormelor.pay.ui.fragments.FormPaymentFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Adding a tenant to a kos (as the kos's contract list opens the form): the biodata page, then the payment page;
 * the stand-in keeps an active contract for the tenant, which the owner's contract list reads back. */
@RunWith(RobolectricTestRunner::class)
class FormAddTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /** The first row of a list, laid out as on a device. */
    private fun rowOf(list: androidx.recyclerview.widget.RecyclerView): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(0)!!
    }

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
        // A question of 4 characters is refused; a longer one joins the list and the save returns it.
        questions.binding.newQuestionEditText.setText("Usia")
        questions.binding.saveNewQuestionButton.performClick()
        assertEquals(0, questions.questionAdapter.itemCount)
        questions.binding.newQuestionEditText.setText("Apa pekerjaan Anda?")
        questions.binding.saveNewQuestionButton.performClick()
        assertEquals(1, questions.questionAdapter.itemCount)
        assertEquals("", questions.binding.newQuestionEditText.text.toString())
        // The listed question is edited in its row; a short edit is refused, a longer one kept.
        val questionRow = rowOf(questions.binding.questionRecyclerView) as AdditionalQuestionAdapter.AdditionalQuestionItem
        questionRow.binding.questionItemEditText.setText("Abc")
        questionRow.binding.saveQuestionButton.performClick()
        assertEquals("Apa pekerjaan Anda?", questions.questionAdapter.getQuestions().single().fieldTitle)
        questionRow.binding.questionItemEditText.setText("Apa pekerjaan Anda sekarang?")
        questionRow.binding.saveQuestionButton.performClick()
        assertEquals("Apa pekerjaan Anda sekarang?", questionRow.binding.questionTextView.text.toString())
        questions.binding.saveDataButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(questions).resultCode)
        assertEquals("Apa pekerjaan Anda sekarang?", shadowOf(questions).resultIntent
            .getParcelableArrayListExtra<com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel>("extra_questions")!!.single().fieldTitle)
        name.setText("Andi Saputra")
        form.findViewById<EditText>(R.id.phoneNumberEditText)!!.setText("081200000777")
        form.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, form.binding.formViewPager.currentItem)

        val payment = form.supportFragmentManager.fragments.filterIsInstance<FormPaymentFragment>().single()
        // A rent type that the kos has a price for takes the server's durations for it; one that it lacks (yearly) is
        // refused, and the former type stays.
        payment.binding.rentTypeSpinner.setSelection(1)
        stub.waitFor("the monthly durations") { payment.binding.rentDurationSpinner.adapter?.getItem(0)?.takeIf { it == "1 Bulan" } }
        payment.binding.rentTypeSpinner.setSelection(4)
        assertEquals("Harga sewa belum tersedia", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(1, payment.binding.rentTypeSpinner.selectedItemPosition)
        payment.binding.rentTypeSpinner.setSelection(0)
        // The extra-costs page opens from the payment page; its toolbar's back returns the list.
        payment.binding.addAdditionalPriceButton.performClick()
        val prices = Robolectric.buildActivity(AdditionalPriceActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        // A cost needs a name and an amount above 0; a named one with an amount joins the list.
        prices.binding.addPriceButton.performClick()
        prices.binding.newPriceTitleEditText.setText("Listrik")
        prices.binding.saveNewPriceButton.performClick()
        assertEquals(0, prices.priceAdapter.itemCount)
        prices.binding.newPriceValueEditText.setText("50000")
        prices.binding.saveNewPriceButton.performClick()
        assertEquals(1, prices.priceAdapter.itemCount)
        assertEquals(50000, prices.priceAdapter.getPrices().single().fieldValue)
        // The listed cost is edited in its row: its new amount replaces the old one.
        val priceRow = rowOf(prices.binding.priceRecyclerView) as AdditionalPriceAdapter.AdditionalPriceItem
        priceRow.binding.priceValueItemEditText.setText("0")
        priceRow.binding.savePriceItemButton.performClick()
        assertEquals(50000, prices.priceAdapter.getPrices().single().fieldValue)
        priceRow.binding.priceValueItemEditText.setText("75000")
        priceRow.binding.savePriceItemButton.performClick()
        assertEquals(75000, prices.priceAdapter.getPrices().single().fieldValue)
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
        // The owner's contract list reads the new tenant back with the form's weekly rent.
        val contracts = Robolectric.buildActivity(OwnerContractListActivity::class.java, Intent(app, OwnerContractListActivity::class.java)).setup().get()
        val list = contracts.binding.activityContractList!!
        stub.waitFor("the contract list") { stub.find(contracts.window.decorView, "Sari Wulandari") }
        // Laid out tall enough for every card.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val card = (0 until list.childCount).map { list.getChildAt(it) }.single { stub.find(it, "Andi Saputra") != null }
        assertTrue(stub.texts(card).toString(), "(Mingguan)" in stub.texts(card))
    }

    @Test
    fun aFinesDurationStaysWhileTheFineIsEdited() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("price_weekly", 400000)
        val controller = Robolectric.buildActivity(FormAddTenantActivity::class.java,
            Intent(app, FormAddTenantActivity::class.java).putExtra("room_id", 1001)).create().start()
        val form = controller.get()
        stub.waitFor("the kos's prices") { form.viewModel.roomModel.value }
        controller.postCreate(null).resume().visible()
        stub.waitFor("the biodata page") { form.findViewById<EditText>(R.id.nameEditText) }.setText("Andi Saputra")
        form.findViewById<EditText>(R.id.phoneNumberEditText)!!.setText("081200000777")
        form.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        val payment = form.supportFragmentManager.fragments.filterIsInstance<FormPaymentFragment>().single()
        // A fine asks for its duration; the duration typed there stays while the fine's amount is edited.
        with(payment.binding) {
            penaltyFeeEditText.setText("50000")
            penaltyDurationEditText.setText("3")
            penaltyFeeEditText.setText("60000")
            assertEquals("3", penaltyDurationEditText.text.toString())
        }
    }
}
