package com.weldelin.dabang.ui.activities.pots

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** QR check-in, owner side: the onboarding shows the pages the server gives; next leads to the QR screen. */
@RunWith(RobolectricTestRunner::class)
class POTSOnBoardingOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun onboardingLoadsItsPages() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val onboarding = Robolectric.buildActivity(POTSOnBoardingOwnerActivity::class.java).setup().get()
        stub.waitFor("the first page") { stub.find(onboarding.window.decorView, "Terima pembayaran di tempat") }
        // Next moves to the last page ("Mulai"), and from there opens the QR screen (one test: the
        // pay base url keeps the first test's stand-in).
        val next = onboarding.binding.nextButton
        stub.click(next)
        assertEquals(1, onboarding.binding.onBoardingPager.currentItem)
        assertEquals("Mulai", next.text.toString())
        stub.click(next)
        assertEquals(POTSOwnerQRActivity::class.java.name, shadowOf(onboarding).nextStartedActivityForResult.intent.component?.className)
    }
}
