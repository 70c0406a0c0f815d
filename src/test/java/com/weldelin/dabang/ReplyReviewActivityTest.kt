package com.weldelin.dabang

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.weldelin.dabang.adapters.HistoryOwnerReviewsAdapter
import com.weldelin.dabang.fragments.HistoryOwnerReviewsFragment
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the owner's kos reviews the owner opens a tenant's review and replies; the reply is kept. */
@RunWith(RobolectricTestRunner::class)
class ReplyReviewActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerRepliesToAReview() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The seed's reviews of the owner's kos (tenants', with their names, dates and texts), and a tenant's new one,
        // kept as the review form sends it: the newest is listed first.
        val review = stub.server.store.add("reviews", JsonParser.parseString("""{"room_id": 1001, "user_id": 601, "contract_id": 801,
            "content": "Kamarnya bersih", "clean": 4, "happy": 4, "safe": 5, "pricing": 3}""").asJsonObject)

        val kosList = Robolectric.buildActivity(OwnerKosReviewActivity::class.java, OwnerKosReviewActivity.newIntent(app)).setup().get()
        val list = kosList.binding.kosReviewRecyclerView
        stub.waitFor("the owner's kos") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.getChildAt(0)?.takeIf { "Kos Melati Menteng" in stub.texts(it) }
        }.performClick()
        val history = Robolectric.buildActivity(HistoryRoomOwnerActivity::class.java, shadowOf(kosList).nextStartedActivity).setup().get()
        stub.waitFor("the review's reply button") {
            // Laid out by the screen's own layout passes, as the owner sees it.
            history.findViewById<RecyclerView>(R.id.rv_history_owner_reviews)?.let { rv ->
                rv.getChildAt(0)?.findViewById<View>(R.id.btn_reply_review)?.takeIf { it.visibility == View.VISIBLE }
            }
        }.also { assertEquals("Balas Review", (it as android.widget.Button).text.toString()) }.performClick()
        val adapter = history.findViewById<RecyclerView>(R.id.rv_history_owner_reviews)!!.adapter as HistoryOwnerReviewsAdapter
        // Each review is listed once (the adapter adds the page; the fragment no longer adds it again).
        assertEquals(listOf("Sari Wulandari", "Rina Marlina", "Dewi Lestari"), (0 until adapter.itemCount).map { adapter.getItem(it).name })
        // At its bottom the list asks for the next page: there is none, so nothing more is listed.
        val count = adapter.itemCount
        history.supportFragmentManager.fragments.filterIsInstance<HistoryOwnerReviewsFragment>().first().onBottomReviewOwner()
        stub.waitFor("the empty next page") { adapter.takeIf { !it.needToLoadMore && !it.isLoading } }
        assertEquals(count, adapter.itemCount)
        assertEquals(true, history.findViewById<RecyclerView>(R.id.rv_history_owner_reviews)!!.getChildAt(0).let { stub.texts(it) }
            .containsAll(listOf("Sari Wulandari", "Kamarnya bersih")))
        // A review row fits on the screen.
        val row = history.findViewById<RecyclerView>(R.id.rv_history_owner_reviews)!!.getChildAt(0)
        assertEquals(true, row.height in 1 until history.window.decorView.height)
        // ... and spans the list's width (ReviewsItem takes match_parent), so its text is not cut short.
        assertEquals(history.findViewById<RecyclerView>(R.id.rv_history_owner_reviews)!!.width, row.width)
        // Its comfort bar shows the review's comfort (happy 4), not its safety (5).
        assertEquals(4f, row.findViewById<android.widget.RatingBar>(R.id.ratingBar_kenyamanan)!!.rating)

        val replyIntent = stub.waitFor("the reply screen") { shadowOf(history).nextStartedActivity }
        val reply = Robolectric.buildActivity(ReplyReviewActivity::class.java, replyIntent).setup().get()
        stub.waitFor("the review") { reply.reviewEntity }
        // The comfort bar shows the review's comfort (happy 4), not its safety (5).
        assertEquals(4f, reply.comfortRatingBar.rating)
        // The review shows with its reply box at the bottom, and no loader over it until a reply is sent.
        assertEquals(false, reply.findViewById<View>(R.id.rl_loading_reply)!!.isShown)
        assertEquals(true, reply.findViewById<View>(R.id.sendReviewImageView)!!.isShown)
        assertEquals("Kos Melati Menteng", reply.findViewById<android.widget.TextView>(R.id.titleToolbarTextView)!!.text.toString())
        reply.findViewById<EditText>(R.id.et_reply_content)!!.setText("Terima kasih")
        reply.findViewById<View>(R.id.sendReviewImageView)!!.performClick()
        val kept = stub.waitFor("the reply") { stub.server.store.collection("review_replies").singleOrNull() }
        assertEquals(review.get("id").asString, kept.get("review_id").asString)
        assertEquals("Terima kasih", kept.get("content").asString)
        stub.waitFor("the screen closes") { reply.takeIf { it.isFinishing } }
        // Back on the kos's reviews, the list reloads and shows the owner's answer under the review.
        shadowOf(history).receiveResult(replyIntent, shadowOf(reply).resultCode, null)
        stub.waitFor("the owner's answer under the review") {
            history.findViewById<RecyclerView>(R.id.rv_history_owner_reviews)?.let { rv ->
                rv.getChildAt(0)?.takeIf { "Terima kasih" in stub.texts(it) }
            }
        }
    }
}
