package com.weldelin.template.network

import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.network.responses.DeviceRegisterResponse
import com.weldelin.dabang.network.senders.DeviceDetailsSender
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.responses.CustomVolleyResponse
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.InvalidTokenResponse
import com.weldelin.template.network.responses.MaintenanceResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Volley client (GITVolleyRequest, GITVolleyResponseHandler) through a sender of the app against the API stand-in:
 * the parsed reply, or each failure, reaches the subscribers on the EventBus with the sender's request code. One test:
 * the app's session keeps the stand-in's address of the first test of a process.
 */
@RunWith(RobolectricTestRunner::class)
class VolleyNetworkTest {

    @get:Rule
    val stub = StubServerRule()

    /** What the EventBus hands to a subscriber. */
    class Received {
        val events = mutableListOf<Any>()
        @Subscribe fun on(event: DeviceRegisterResponse) { events += event }
        @Subscribe fun on(event: MaintenanceResponse) { events += event }
        @Subscribe fun on(event: InvalidTokenResponse) { events += event }
        @Subscribe fun on(event: CustomVolleyResponse) { events += event }
        @Subscribe fun on(event: ErrorResponse) { events += event }
    }

    private val received = Received()

    @Before
    fun subscribe() = EventBus.getDefault().register(received)

    @After
    fun unsubscribe() = EventBus.getDefault().unregister(received)

    private fun register(): List<Any> {
        received.events.clear()
        DeviceDetailsSender(RuntimeEnvironment.getApplication() as GITApplication, 100)
            .send(DeviceDetailEntity().apply { deviceIdentifier = "volley-test-device"; devicePlatform = "android" })
        return stub.waitFor("the reply on the EventBus") { received.events.toList().takeIf { it.isNotEmpty() } }
    }

    private fun answer(http: Int, body: String) {
        stub.server.store.collection("replies").clear()
        stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "device/register")
            addProperty("http", http)
            addProperty("body", body)
        })
    }

    @Test
    fun senderPostsTheParsedReplyAndEachFailure() {
        val reply = register().single() as DeviceRegisterResponse
        assertEquals(100, reply.requestCode)
        val device = stub.server.store.find("devices", "identifier", "volley-test-device")!!
        assertEquals(device.get("device_token").asString, reply.register.deviceToken)

        answer(503, "")
        assertEquals(MaintenanceResponse::class.java, register().first().javaClass)
        answer(401, """{"status":false,"meta":{"code":401,"message":"invalid token"}}""")
        assertEquals(100, (register().first() as InvalidTokenResponse).requestCode)
        answer(500, "")
        assertEquals(500, (register().first() as CustomVolleyResponse).statusCode)
        // An empty body ends in the ErrorResponse that every failure also sends for the request code.
        answer(200, "")
        val error = register().single() as ErrorResponse
        assertEquals(100, error.requestCode)
        assertEquals(GITResponseHandler.DEFAULT_MESSAGE_ERROR, error.message)
    }
}
