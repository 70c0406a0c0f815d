/*
 * Drives the add-tenant onboarding screen for a signed-in owner against the stub server. It opens
 * the activity with a message extra and waits for the first page. It checks that the session's
 * onboarding flag reads false once that page shows. It then clicks continue and back by their
 * visible labels and watches the pager's current item after each click. Each click happens only
 * after its button is found in the view tree, and the final start button must queue an intent for
 * AddTenantSequencesActivity.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.dormelor.pay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Add-tenant onboarding: continue walks the four pages, back steps one back, the last page opens the add-tenant flow. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingAddTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun buttonsWalkThePagesThenOpenTheAddTenantFlow() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = Intent(app, OnBoardingAddTenantActivity::class.java).putExtra("extra_onboarding_message", "Halo")
        val activity = Robolectric.buildActivity(OnBoardingAddTenantActivity::class.java, intent).setup().get()
        val pager = activity.binding.onboardingAddTenantViewPager
        // The close icon turning visible marks the first page as laid out, so the session flag and
        // page texts are only checked after that.
        stub.waitFor("the first page") { activity.binding.onboardingAddTenantCloseIcon.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(MamiPaySession.isNeedOnBoardingAddTenant)
        // The first page pairs the caller's message with the default title.
        val first = app.getString(R.string.title_onboarding_add_tenant_first_page_default)
        stub.waitFor("the message") { stub.texts(activity.window.decorView).takeIf { "Halo" in it && first in it } }

        val next = app.getString(R.string.action_continue_onboarding)
        stub.click(stub.waitFor("continue") { stub.find(activity.window.decorView, next) })
        stub.waitFor("page 2") { pager.takeIf { it.currentItem == 1 } }
        stub.click(stub.waitFor("back") { stub.find(activity.window.decorView, app.getString(R.string.action_back)) })
        stub.waitFor("page 1 again") { pager.takeIf { it.currentItem == 0 } }

        // Pages 2 to 4 are pager items 1 to 3. Each pass clicks continue from item page-1 and
        // waits for item page, so once page = 3 the pager sits on the last of the four pages.
        for (page in 1..3) {
            stub.click(stub.find(activity.window.decorView, next)!!)
            stub.waitFor("page ${page + 1}") { pager.takeIf { it.currentItem == page } }
        }
        // Start is searched for only after item 3 is reached. Clicking it must leave the
        // add-tenant intent on the shadow's started-activity queue.
        stub.click(stub.waitFor("start") { stub.find(activity.window.decorView, app.getString(R.string.action_start)) })
        assertEquals(AddTenantSequencesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
