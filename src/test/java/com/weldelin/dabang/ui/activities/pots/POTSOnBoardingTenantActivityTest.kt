package com.weldelin.dabang.ui.activities.pots

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** QR check-in, tenant side (job 29): the onboarding shows the server's pages; next leads to the QR scan. */
@RunWith(RobolectricTestRunner::class)
class POTSOnBoardingTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun onboardingLeadsToTheScan() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val onboarding = Robolectric.buildActivity(POTSOnBoardingTenantActivity::class.java).setup().get()
        stub.waitFor("the first page") { stub.find(onboarding.window.decorView, "Bayar langsung di kos") }
        val next = onboarding.binding.nextButton
        stub.click(next)
        assertEquals(1, onboarding.binding.onBoardingPager.currentItem)
        assertEquals("Mulai", next.text.toString())
        stub.click(next)
        assertEquals(POTSTenantScanActivity::class.java.name, shadowOf(onboarding).nextStartedActivityForResult.intent.component?.className)
    }
}
