/*
 * Walks an owner sign-up from the verification-method screen through the code screen. The SMS
 * option is tapped once it has a click listener, and the code screen is built from the intent that
 * tap started. The test reads the code from the server store's otp_codes record for the phone
 * number and types one digit per cell. It expects the owner dashboard to start, the stored user to
 * have the owner role and the session to report an owner logged in.
 */
package com.weldelin.dabang.ui.activities.register

import android.view.View
import android.widget.EditText
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Owner sign-up: the owner who chose SMS types the code that the server sent; the owner is kept, logged in,
 * and the owner's dashboard opens.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterOwnerOtpTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSignUpOpensTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "081200000778"
        val account = UserAuthModel(name = "Dewi Lestari", phoneNumber = phone, password = "rahasia778")
        val method = Robolectric.buildActivity(RegisterVerificationMethodActivity::class.java,
            RegisterVerificationMethodActivity.newIntent(app, UserType.OWNER, UserIdentifierModel(phoneNumber = phone), account)
        ).setup().get()
        // Tapping before the listener is attached would do nothing, so the wait is for the
        // listener, not for the view.
        stub.waitFor("the SMS choice") { method.binding.smsVerificationView.takeIf { it.hasOnClickListeners() } }.performClick()
        val otp = Robolectric.buildActivity(RegisterUserOtpActivity::class.java,
            stub.waitFor("the code screen") { shadowOf(method).nextStartedActivity }).setup().get()
        // The code is whatever the server generated for this number, so the test types it instead
        // of a fixed value.
        val code = stub.server.store.find("otp_codes", "destination", phone)!!.get("code").asString
        // Exactly four cells, each laid out with a height above 0. The same-line check below
        // compares parent tops, which only mean something after layout.
        val cells = stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 && it.all { c -> c.height > 0 } } }
        // The four cells sit on one line.
        assertEquals(1, cells.map { (it.parent as View).top }.distinct().size)
        // Cell i gets character i of the code, so a code shorter than four characters would throw
        // here.
        cells.forEachIndexed { i, cell -> cell.setText(code[i].toString()) }

        val next = stub.waitFor("the owner's dashboard") { shadowOf(otp).nextStartedActivity }
        assertEquals(DashboardOwnerActivity::class.java.name, next.component?.className)
        assertEquals("owner", stub.server.store.find("users", "phone_number", phone)!!.get("role").asString)
        assertTrue(DormeLorSession.isLoggedInOwner)
    }
}
