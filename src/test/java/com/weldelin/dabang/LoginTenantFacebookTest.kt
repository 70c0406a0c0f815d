/*
 * Robolectric test that the tenant login's Facebook view, once the form has its listener, starts
 * Facebook's own FacebookActivity; only the started intent is checked.
 */
package com.weldelin.dabang

import com.facebook.FacebookActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tenant login with Facebook: the button opens Facebook's own login screen, which answers the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTenantFacebookTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun facebookButtonOpensFacebookLogin() {
        val intent = LoginTenantActivity.newIntent(RuntimeEnvironment.getApplication(), LoginParamEnum.DEFAULT, true)
        val screen = Robolectric.buildActivity(LoginTenantActivity::class.java, intent).setup().get()
        stub.waitFor("the login form") { screen.binding.takeIf { it.loginFacebookView.hasOnClickListeners() } }.loginFacebookView.performClick()

        // The ForResult variant is read because the login is started for an answer; it stays null
        // until the click has started it.
        val login = stub.waitFor("Facebook's login") { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
    }
}
