package com.weldelin.dabang.ui.activities

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.AnswersItemGPModel
import com.weldelin.dabang.models.OptionsItemGPModel
import com.weldelin.dabang.models.SurveyGPModel
import com.weldelin.dabang.networks.remoteDataSource.GPSurveyDataSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus exit survey (job 51): the entry page loads the survey (user/polling/detail/exit_goldplus) and its button opens
 * the review form; once the answers are sent (user/polling/submit), the entry page goes to the ending page instead. */
@RunWith(RobolectricTestRunner::class)
class EntryGPReviewActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun surveyOpensTheFormUntilAnswered() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = EntryGPReviewActivity.onNewIntent(app, "owner dashboard", "gp1")
        val entry = Robolectric.buildActivity(EntryGPReviewActivity::class.java, intent).setup().get()
        val button = stub.waitFor("the survey button") { stub.find(entry.window.decorView, "Beri Alasan") }
        stub.click(button)
        assertEquals(GPReviewActivity::class.java.name, shadowOf(entry).nextStartedActivity.component?.className)

        val sent = MutableLiveData<ApiResponse>()
        val answer = AnswersItemGPModel(arrayListOf(OptionsItemGPModel(3111, "Y")), 311, "")
        GPSurveyDataSource(ApiMethod.POST).postDataGPSurvey("exit_goldplus", SurveyGPModel(arrayListOf(answer)).asPostParams(), sent)
        stub.waitFor("the answers sent") { sent.value?.takeIf { it.status == StatusApiResponse.SUCCESS } }
        assertEquals(1, stub.server.store.collection("polling_answers").size)
        val again = Robolectric.buildActivity(EntryGPReviewActivity::class.java, intent).setup().get()
        val ending = stub.waitFor("the ending page") { shadowOf(again).nextStartedActivity }
        assertEquals(EndingGPReviewActivity::class.java.name, ending.component?.className)
    }
}
