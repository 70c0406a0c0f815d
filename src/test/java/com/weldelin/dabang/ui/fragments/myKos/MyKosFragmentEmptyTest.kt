/*
 * Checks My Kos for a tenant with no contract. The contracts are cleared from the stub store
 * before sign-in. The test then opens the booking tab of MainActivity, clicks "Klaim Kontrak" and
 * expects the code verification page to be the next started activity.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Link an existing contract: a tenant with no contract finds the claim button on My Kos; it opens the code page. */
@RunWith(RobolectricTestRunner::class)
class MyKosFragmentEmptyTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun claimButtonOpensTheCodePage() {
        // RemoteConfig reads its values from the file named by this property, so the property has
        // to be set before loading.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        // Cleared before sign-in so that the tenant's My Kos loads the empty state that holds the
        // claim button.
        stub.server.store.collection("contracts").clear()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.navigateToPage(BottomNavigationView.ARG_BOOKING)

        stub.click(stub.waitFor("the claim button") { stub.find(screen.window.decorView, "Klaim Kontrak") })
        // Compared by class name as a string, without importing the activity class.
        assertEquals("com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity",
            shadowOf(screen).nextStartedActivity.component?.className)
    }
}
