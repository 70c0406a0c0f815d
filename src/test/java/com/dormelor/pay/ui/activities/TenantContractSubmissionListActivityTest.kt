package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner's new-contract list shows the tenants' waiting submissions of the first kos; a row opens its detail. */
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
        stub.waitFor("the kos and its waiting tenant") {
            stub.texts(list.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Dimas Pratama")) }
        }

        list.findViewById<View>(R.id.toDetail)!!.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TenantContractSubmissionDetailActivity::class.java.name, next.component?.className)
        assertEquals(901, next.getIntExtra("extra_contract_submission_id", 0))
        assertEquals(1001, next.getIntExtra("extra_song_id", 0))
    }
}
