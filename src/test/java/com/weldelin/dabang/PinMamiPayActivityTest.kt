package com.weldelin.dabang

import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonObject
import com.weldelin.dabang.entities.WithdrawEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Old MamiPay wallet: a withdrawal asks for the wallet's PIN; a wrong PIN is refused and nothing is withdrawn. */
@RunWith(RobolectricTestRunner::class)
class PinMamiPayActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun wrongPinIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        stub.server.store.add("mamipay_wallets", JsonObject().apply { addProperty("pin", "123456") })

        val intent = Intent(app, PinMamiPayActivity::class.java).putExtra("tag", PinMamiPayActivity.WITHDRAW_INPUT_PIN_TAG)
            .putExtra("withdraw_entity", WithdrawEntity("100000", "", "71"))
        val screen = Robolectric.buildActivity(PinMamiPayActivity::class.java, intent).setup().get()
        listOf(R.id.firstPinEditText, R.id.secondPinEditText, R.id.thirdPinEditText, R.id.fourthPinEditText,
            R.id.fifthPinEditText, R.id.sixthPinEditText).forEach { screen.findViewById<EditText>(it)!!.setText("9") }

        stub.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "PIN salah" } }
        assertTrue("nothing withdrawn", stub.server.store.records("kay/api/v2/mamipay/withdraw").isEmpty())
        assertEquals(1, stub.server.store.records("kay/api/v2/mamipay/pin/check").size)
    }
}
