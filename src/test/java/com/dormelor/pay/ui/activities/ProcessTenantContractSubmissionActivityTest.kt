package com.dormelor.pay.ui.activities

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dormelor.pay.R
import com.dormelor.pay.models.ContractSubmissionModel
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding a tenant whose submission has no room yet: the owner's room page lists the kos's rooms to pick one. */
@RunWith(RobolectricTestRunner::class)
class ProcessTenantContractSubmissionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun roomPageListsTheKosRooms() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessTenantContractSubmissionActivity::class.java)
            .putExtra("extra_song_id", 1001)
            .putExtra("extra_detail_submission", ContractSubmissionModel(id = 951, isEmptyRoom = true, isRevisedPrice = false))
        val screen = Robolectric.buildActivity(ProcessTenantContractSubmissionActivity::class.java, intent).setup().get()
        stub.waitFor("the kos's rooms") {
            screen.findViewById<RecyclerView>(R.id.processContractRoomList)?.adapter?.itemCount?.takeIf { it > 0 }
        }
    }
}
