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

/** GoldPlus exit survey: the entry page loads the survey (user/polling/detail/exit_goldplus) and its button opens
 * the review form, which lists the survey's options and sends the checked ones (user/polling/submit); once they are sent, the entry page goes to the ending page instead. */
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
        val formIntent = shadowOf(entry).nextStartedActivity
        assertEquals(GPReviewActivity::class.java.name, formIntent.component?.className)

        // The form loads the survey's options; a checked option and "Kirim" send the answers.
        val form = Robolectric.buildActivity(GPReviewActivity::class.java, formIntent).setup().get()
        stub.click(stub.waitFor("the survey's options") { stub.find(form.window.decorView, "Kos saya sudah penuh") })
        // Answers built for an earlier send are not sent again with this one.
        form.setAnswer()
        stub.click(stub.find(form.window.decorView, "Kirim")!!)
        stub.waitFor("the answers sent") { form.isFinishing.takeIf { it } }
        val options = stub.server.store.collection("polling_answers").single().getAsJsonArray("answers")[0].asJsonObject.getAsJsonArray("options")
        assertEquals(listOf("N", "Y", ""), options.map { it.asJsonObject.get("value")?.asString ?: "" })
        val again = Robolectric.buildActivity(EntryGPReviewActivity::class.java, intent).setup().get()
        val ending = stub.waitFor("the ending page") { shadowOf(again).nextStartedActivity }
        assertEquals(EndingGPReviewActivity::class.java.name, ending.component?.className)
    }
}
