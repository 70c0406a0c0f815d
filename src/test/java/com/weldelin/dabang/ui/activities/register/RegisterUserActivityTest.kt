package com.weldelin.dabang.ui.activities.register

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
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
 * Sign-up: a tenant who fills the form, opened from the login screen, has the number checked by the server and goes on
 * to choose how to verify it.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterUserActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun filledFormGoesOnToTheVerificationMethod() {
        val intent = RegisterUserActivity.newIntent(RuntimeEnvironment.getApplication(), UserType.TENANT, RequestFromEnum.POP_UP_LOGIN)
        val screen = Robolectric.buildActivity(RegisterUserActivity::class.java, intent).setup().get()
        fun type(field: View, text: String) =
            stub.waitFor("an input field") { field.touchables.filterIsInstance<EditText>().firstOrNull() }.setText(text)

        with(screen.binding) {
            // The form scrolls under the toolbar, down to its button (a short screen would cut it off otherwise).
            assertTrue(generateSequence(registerButton.parent) { it.parent }.contains(registerScrollView))
            // A field emptied again shows the form's own message.
            type(fullNameInputField, "R")
            type(fullNameInputField, "")
            assertEquals(screen.getString(R.string.msg_should_input_full_name), fullNameInputField.binding.inputLabelTextView.text.toString())
            type(fullNameInputField, "Rina Anggraini")
            type(phoneNumberInputField, "081200000777")
            type(emailInputField, "rina@example.test")
            type(inputPassword, "rahasia777")
            type(confirmInputPassword, "rahasia777")
            stub.waitFor("the consent box") { checkRegisterTnCCV.touchables.filterIsInstance<CheckBox>().firstOrNull() }.performClick()
            stub.waitFor("the register button") { registerButton.touchables.firstOrNull()?.takeIf { it.isEnabled } }.performClick()
        }

        val next = stub.waitFor("the verification method screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(RegisterVerificationMethodActivity::class.java.name, next.component?.className)
        val checked = stub.server.store.records("kay/api/v2/auth/tenant/register").last().getAsJsonObject("body")
        assertEquals("the server checked the number", "081200000777", checked.get("phone_number").asString)
    }
}
