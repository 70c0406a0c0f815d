/*
 * Runs the sign-up code screen against the stub server: the session already holds another user's
 * name, Koin gets a view model, the screen opens for a new tenant's entity, the server's code is
 * typed in digit by digit and verify is clicked. After the login writes the new name, the
 * account-changed flag must be set.
 */
package com.weldelin.dabang

import android.view.View
import android.widget.EditText
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel
import com.weldelin.template.app.GITApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-up's code screen: the login after the sign-up marks the account changed when the device kept another user's name. */
@RunWith(RobolectricTestRunner::class)
class VerifyRegisterTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun anotherUsersNameMarksTheAccountChanged() {
        val app = RuntimeEnvironment.getApplication() as GITApplication
        val phone = "081200000777"
        // The earlier user's name must differ from the entity's name below, or a changed account
        // would not be expected.
        app.sessionManager.nameUser = "Sari Wulandari"
        // The app's modules name no view model for this screen (no screen opens it today).
        loadKoinModules(module { viewModelOf(::BaseVerificationOtpViewModel) })
        val entity = TenantAuthEntity(phoneNumber = phone, name = "Rina Anggraini", email = "rina@example.test",
            password = "5f933566e6a228758725650790720349")
        val screen = Robolectric.buildActivity(VerifyRegisterTenantActivity::class.java,
            VerifyRegisterTenantActivity.newIntent(app, entity)).setup().get()
        // Polls the stub store until this phone's code row exists; code[i] below needs at least
        // four characters, one per field.
        val code = stub.waitFor("the code") { stub.server.store.find("otp_codes", "destination", phone)?.get("code")?.asString }
        listOf(R.id.verify1EditText, R.id.verify2EditText, R.id.verify3EditText, R.id.verify4EditText)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(code[i].toString()) }
        screen.findViewById<View>(R.id.verifyButton).performClick()
        // Waiting on the name, not the flag, shows when the login has finished.
        stub.waitFor("the login") { app.sessionManager.nameUser.takeIf { it == "Rina Anggraini" } }
        assertTrue(app.sessionManager.isUserAccountChanged)
    }
}
