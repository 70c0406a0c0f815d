package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Waiting list (job 12): a tenant sends the form for a kos; the stand-in keeps the entry for the owner's list. */
@RunWith(RobolectricTestRunner::class)
class WaitingListFormActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun sentFormIsKeptOnTheKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val kos = PropertyEntity().apply { id = "1004" }
        val screen = Robolectric.buildActivity(WaitingListFormActivity::class.java,
            WaitingListFormActivity.newIntent(app, kos)).setup().get()
        stub.waitFor("the form") { screen.viewModel.property }
        screen.viewModel.apply {
            userName = "Rina Putri"
            phoneNumber = "081234567890"
            isTncChecked = true
            entryDateStatus = "asap"
        }
        screen.rebindSendButton()
        screen.binding.sendButtonCV.performClick()
        val wait = stub.waitFor("the kept entry") {
            stub.server.store.collection("waiting_lists").firstOrNull { it.get("kos_id").asString == "1004" }
        }
        assertEquals("081234567890", wait.get("phone_number").asString)
        // What the owner's list reads: the day it came and, for "as soon as possible", an urgent need from today.
        assertEquals("urgent_need", wait.get("segment").asString)
        assertEquals(java.time.LocalDate.now().toString(), wait.get("start_date").asString)
        assertEquals(java.time.LocalDate.now().toString(), wait.get("created_at").asString)
        // The owner's card shows formatted_duration as its "Check-in" value: the asked check-in (was empty).
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale("id", "ID")).format(java.util.Date()),
            wait.get("formatted_duration").asString)
        stub.waitFor("the form closed") { screen.isFinishing.takeIf { it } }
    }
}
