package com.weldelin.dabang.lib.sharedpref

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The session rules that every Fuel request rests on: the pay server's URL, the signed Authorization header, and the device token's expiry (renewed with the refresh token before the request; an expired refresh token
 * asks for sign-in). One test: the session and the base URLs are fixed once per process.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {

    @get:Rule
    val stub = StubServerRule()

    private fun checkVersion(): ApiResponse {
        val liveData = MutableLiveData<ApiResponse>()
        MainDataSource().loadCheckVersion(liveData, "512")
        return stub.waitFor("the version reply") { liveData.value?.takeIf { it.status != StatusApiResponse.LOADING } }
    }

    @Test
    fun requestsFollowTheSessionRules() {
        // The pay server: its own host label, and the access query on every path.
        RemoteDataSource(typeSubDomain = SubDomainServer.MAMIPAY_DOMAIN).apply {
            path = "booking/list?page=1"
            assertEquals(DormeLorSession.serverUrl("pay") + "/api/v2", basePath)
            assertEquals("booking/list?page=1&access=dormelor", path)
        }

        // A logged-in user whose device token has expired: no Authorization until it is renewed.
        val store = stub.server.store
        val session = store.newSession(null, store.find("users", "role", "owner"))
        RuntimeEnvironment.getApplication().getSharedPreferences("git_stories", 0).edit().putBoolean("is_login", true).commit()
        DormeLorSession.refreshTokenAuth = session.get("refresh_token").asString
        DormeLorSession.refreshTokenExpTime = session.get("refresh_token_expires").asLong
        DormeLorSession.deviceTokenAuth = "expired-device-token"
        DormeLorSession.deviceTokenExpTime = 1
        assertFalse(MainDataSource().generateAuthHeader().containsKey("Authorization"))

        assertEquals(StatusApiResponse.SUCCESS, checkVersion().status)
        val renewed = session.get("device_token").asString
        assertEquals("the refresh stores the new device token", renewed, DormeLorSession.deviceTokenAuth)
        val expires = session.get("device_token_expires").asLong
        assertTrue("a minute early", DormeLorSession.deviceTokenExpTime in expires - 61_000..expires - 60_000)

        // The signed text is "METHOD api/v2/path seconds" (no query); the device token follows the signature.
        MainDataSource().run {
            path = "version/check?v=1"
            val headers = generateAuthHeader()
            val signed = "GET api/v2/version/check " + headers["X-GIT-Time"]
            assertEquals("GIT " + encodeHeader(Constants.CLIENT_API_KEY, signed) + ":" + renewed, headers["Authorization"])
        }

        // An expired refresh token: the request asks for sign-in instead.
        DormeLorSession.refreshTokenExpTime = 1
        assertEquals(StatusNetwork.MESSAGE_SIGN_IN_REQUIRED, checkVersion().errorMessage)
    }
}
