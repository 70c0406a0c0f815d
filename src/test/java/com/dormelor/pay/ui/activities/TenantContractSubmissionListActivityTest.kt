/*
 * Two Robolectric tests run the owner's new-contract screens against the server store held by
 * `StubServerRule`. Each test signs in the owner before building its activity. The first waits for
 * the kos and tenant names and checks the extras of the detail intent. It then refuses the
 * submission through its confirmation and polls the stored record until its status changes. The
 * second records the kos picker's names and reply, then recreates the activity. It waits for a new
 * successful reply and then compares the names.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner's new-contract list shows the tenants' waiting submissions of the first kos; a row opens its detail, and its "Tolak Pengajuan" refuses it. */
@RunWith(RobolectricTestRunner::class)
class TenantContractSubmissionListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheWaitingSubmissionsOfTheKosAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val list = Robolectric.buildActivity(TenantContractSubmissionListActivity::class.java,
            Intent(app, TenantContractSubmissionListActivity::class.java)).setup().get()
        // `takeIf` turns a partial text list into null, so the wait goes on until both names are
        // drawn.
        stub.waitFor("the kos and its waiting tenant") {
            stub.texts(list.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Dimas Pratama")) }
        }

        // `findViewById` returns the first `toDetail` in view order, so ids 901 and 1001 must
        // belong to the first row's submission.
        list.findViewById<View>(R.id.toDetail)!!.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TenantContractSubmissionDetailActivity::class.java.name, next.component?.className)
        // The default of 0 makes a missing extra fail rather than match.
        assertEquals(901, next.getIntExtra("extra_contract_submission_id", 0))
        assertEquals(1001, next.getIntExtra("extra_song_id", 0))

        // "Tolak Pengajuan" and its "Ya" refuse the submission on the stand-in.
        stub.click(stub.find(list.window.decorView, "Tolak Pengajuan")!!)
        // The "Ya" button is looked for in the last fragment's own view first. If it is not there,
        // the test looks in the window of the last `DialogFragment`'s dialog, so either kind of
        // confirmation is found.
        stub.click(stub.waitFor("the confirmation") {
            list.supportFragmentManager.fragments.lastOrNull()?.view?.let { stub.find(it, "Ya") }
                ?: list.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()
                    ?.dialog?.window?.decorView?.let { stub.find(it, "Ya") }
        })
        val submission = stub.server.store.find("contract_submissions", "id", "901")!!
        // The refusal is checked on the stored record, and the wait covers the time the request
        // takes.
        stub.waitFor("the refusal") { submission.get("status").asString.takeIf { it == "rejected" } }
    }
}

/** The kos picker of the new-contract list, turned with the device: it lists the owner's kos once each, as its first page is asked for again. */
@RunWith(RobolectricTestRunner::class)
class TenantContractSelectKosActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsEachKosOnceAfterARotation() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val picker = Robolectric.buildActivity(TenantContractSelectKosActivity::class.java,
            Intent(app, TenantContractSelectKosActivity::class.java)).setup()
        // Without `takeIf`, the wait would end on the empty list shown before the reply.
        val listed = stub.waitFor("the owner's kos") { picker.get().viewModel.kosList.map { it.name }.takeIf { it.isNotEmpty() } }
        // The reply object is kept so that the wait below can tell a new reply from this one by
        // identity (`!==`).
        val answered = picker.get().viewModel.kosListApiResponse.value
        picker.recreate()
        stub.waitFor("the kos asked for again") {
            // The wait needs a different, successful reply, so the names compared below come from
            // the first page asked for again.
            picker.get().viewModel.kosListApiResponse.value?.takeIf { it !== answered && it.status == StatusApiResponse.SUCCESS }
        }
        // Equal lists mean the reload replaced the names. Appending them would double each name,
        // and the sizes would differ.
        assertEquals(listed, picker.get().viewModel.kosList.map { it.name })
    }
}
