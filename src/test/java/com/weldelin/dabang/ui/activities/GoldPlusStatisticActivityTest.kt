package com.weldelin.dabang.ui.activities

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.GoldPlusSubmissionsEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusSubmissionDataSource
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus statistics: a kos registered to GoldPlus shows with its membership waiting for payment. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusStatisticActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun registeredKosShowsWaitingForPayment() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()
        GoldPlusSubmissionDataSource(ApiMethod.POST)
            .postGoldPlusSubmissions(MutableLiveData<ApiResponse>(), GoldPlusSubmissionsEntity("gp3", listOf(1001)))
        stub.waitFor("the registration") { stub.server.store.collection("gp_invoices").singleOrNull() }

        val intent = GoldPlusStatisticActivity.newIntent(app, RedirectionSourceEnum.DASHBOARD_GP)
        val screen = Robolectric.buildActivity(GoldPlusStatisticActivity::class.java, intent).setup().get()
        stub.waitFor("the registered kos") {
            stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it && "Menunggu Pembayaran" in it }
        }
    }
}
