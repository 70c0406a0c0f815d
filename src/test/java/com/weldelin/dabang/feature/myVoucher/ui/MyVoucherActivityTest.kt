package com.weldelin.dabang.feature.myVoucher.ui

import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMyVoucherReflection
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Vouchers: "my vouchers" on the tenant's profile opens the feature screen, which lists the server's vouchers. */
@RunWith(RobolectricTestRunner::class)
class MyVoucherActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheVouchersOfTheServer() {
        DormeLorSession.loginIdentifier = "key_login_as_seeker"
        stub.server.store.record("kay/api/v2/" + ListURLs.FILTER_VOUCHER, "PUT", null, JsonParser.parseString(
            """{"data": [{"id": 9, "code": "HEMAT50", "title": "Hemat 50 ribu", "status_voucher": "active"}], "has_next": false}"""))
        var intent: Intent? = null
        Reflection.reflect(FeatureMyVoucherReflection.MyVoucherActivityArgs()) { intent = it?.intent }
        val screen = Robolectric.buildActivity(MyVoucherActivity::class.java, intent).setup().get()

        stub.waitFor("the server's voucher in the list") {
            stub.texts(screen.window.decorView).contains("HEMAT50").takeIf { it }
        }
    }
}
