package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.apps.DabangApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The MamiAds top-up form settles: its loading shows the screen's own spinner once, and hides it again. */
@RunWith(RobolectricTestRunner::class)
class PremiumBalanceFormActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun loadingSettles() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        app.setUserToken(stub.signIn(stub.server.store.find("users", "role", "owner")!!).get("device_token").asString)
        val form = Robolectric.buildActivity(PremiumBalanceFormActivity::class.java,
            PremiumBalanceFormActivity.onNewIntent(app, "owner_dashboard")).setup().get()
        stub.waitFor("the balances") { stub.find(form.window.decorView, "50.000") }

        form.viewModel.isLoading.value = true
        var deliveries = 0
        form.viewModel.isLoading.observeForever { deliveries++ }
        val end = System.currentTimeMillis() + 1_000
        stub.waitFor("a while") { (System.currentTimeMillis() > end).takeIf { it } }
        // The view model's value is not posted again by the screen's own loading (it was, over and over).
        assertEquals(1, deliveries)
        assertEquals(View.VISIBLE, form.binding.loadingView.visibility)
        form.viewModel.isLoading.value = false
        stub.waitFor("the loading's end") { form.binding.loadingView.takeIf { it.visibility == View.GONE } }
    }
}
