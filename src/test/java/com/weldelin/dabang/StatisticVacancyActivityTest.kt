/*
 * Opens the vacancy statistics screen as a signed-in owner, by the slug
 * "kasir-minimarket-menteng", and passes once the screen's loading view is gone; the remote config
 * and the owner's session are both in place before the activity is built.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An owner's vacancy statistics, opened by the vacancy's slug. */
@RunWith(RobolectricTestRunner::class)
class StatisticVacancyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun hidesTheLoadingOnceTheStatisticIsLoaded() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // No splash runs in this test, so the config is read here, before the screen exists.
        stub.loadRemoteConfig()
        // The session goes into preferences before setup(), so the screen's first requests already
        // carry it.
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(StatisticVacancyActivity::class.java,
            StatisticVacancyActivity.newIntentActivityToFront(app, StatisticVacancyActivity.KEY_DETAIL_STATISTIC, "kasir-minimarket-menteng")).setup().get()
        // If the loading view never reaches GONE, waitFor fails after its one-minute default.
        stub.waitFor("the statistic's loading to end") {
            screen.findViewById<View>(R.id.loadingVacancy).takeIf { it.visibility == View.GONE }
        }
    }
}
