package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tenant data from an owner's invite, its success step: the new tenant's pages end on the tenant's My Kos tab. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingNewTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun successPagesLeadToMyKos() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // As the splash opens it for an "ob/dbet-...success" link.
        val pages = Robolectric.buildActivity(OnBoardingNewTenantActivity::class.java, OnBoardingNewTenantActivity.onNewIntent(app))
            .setup().get()
        pages.binding.nextButton.performClick()
        stub.waitFor("the last page") { pages.binding.nextButton.text.takeIf { it == "Saya Mengerti" } }
        pages.binding.nextButton.performClick()
        val next = shadowOf(pages).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("kost_saya", next.data?.host)
    }
}
