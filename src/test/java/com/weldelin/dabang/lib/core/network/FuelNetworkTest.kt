package com.weldelin.dabang.lib.core.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Fuel client (NetworkApi) through a data source of the app against the API stand-in: the parsed reply reaches the
 * caller's LiveData, and each failure reaches it as the message that the screens tell apart. One test: the base URL is
 * fixed once per process (ListUrls), and each test has a stand-in of its own.
 */
@RunWith(RobolectricTestRunner::class)
class FuelNetworkTest {

    @get:Rule
    val stub = StubServerRule()

    private fun checkVersion(): ApiResponse {
        val liveData = MutableLiveData<ApiResponse>()
        MainDataSource().loadCheckVersion(liveData, "512")
        return stub.waitFor("the version reply") { liveData.value?.takeIf { it.status != StatusApiResponse.LOADING } }
    }

    private fun answer(http: Int, body: String) {
        stub.server.store.collection("replies").clear()
        stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "version/check")
            addProperty("http", http)
            addProperty("body", body)
        })
    }

    @Test
    fun dataSourceHandsOnTheParsedReplyAndEachFailure() {
        val reply = checkVersion()
        assertEquals(StatusApiResponse.SUCCESS, reply.status)
        assertEquals("512", reply.getRealResponse<VersionResponse>()?.version?.latestVersion)

        // A refusal in the body (status false with a failing meta code) is an error that still carries the reply.
        answer(200, JsonObject().apply {
            addProperty("data", """{"status":false,"meta":{"code":400,"message":"Versi tidak dikenal"}}""")
        }.toString())
        checkVersion().apply {
            assertEquals(StatusApiResponse.ERROR, status)
            assertEquals(StatusNetwork.MESSAGE_DEFAULT, errorMessage)
            assertEquals("Versi tidak dikenal", getDataStatusResponse().meta.message)
        }
        answer(401, """{"status":false,"meta":{"code":401,"message":"invalid token"}}""")
        assertEquals(StatusNetwork.MESSAGE_SIGN_IN_REQUIRED, checkVersion().errorMessage)
        answer(503, "")
        assertEquals(StatusNetwork.MESSAGE_MAINTENANCE, checkVersion().errorMessage)
        answer(200, "")
        checkVersion().apply {
            assertEquals(StatusApiResponse.ERROR, status)
            assertEquals(StatusNetwork.MESSAGE_DEFAULT, errorMessage)
        }
    }
}
