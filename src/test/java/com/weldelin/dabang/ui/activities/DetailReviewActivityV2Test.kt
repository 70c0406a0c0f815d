package com.weldelin.dabang.ui.activities

import android.view.View
import android.widget.EditText
import androidx.core.view.descendants
import android.widget.RatingBar
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Review a kos: my kos opens the review of the contract's kos; the ratings sent are kept. */
@RunWith(RobolectricTestRunner::class)
class DetailReviewActivityV2Test {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun keepsTheTenantsReview() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(DetailReviewActivityV2::class.java,
            DetailReviewActivityV2.onNewIntent(app, roomId = 1001, contractId = 801)).setup().get()
        stub.waitFor("the contract's kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // Back asks first; "Batal" keeps the form open.
        screen.onBackPressed()
        val ask = stub.waitFor("the exit prompt") { screen.confirmDialog?.dialog?.window?.decorView }
        // It reads top down: title, message, then its two buttons.
        assertEquals(listOf("Keluar dari Review?", "Review yang belum dikirim akan hilang.", "Batal", "Keluar"), stub.texts(ask))
        stub.click(stub.find(ask, "Batal")!!)
        assertEquals(false, screen.isFinishing)
        // Nothing is sent until every aspect has its stars.
        assertEquals(false, screen.binding.submitReviewButton.isEnabled)
        for (bar in listOf(R.id.cleanRatingBar, R.id.safetyRatingBar, R.id.comfortableRatingBar, R.id.publicFacilityRatingBar,
                R.id.facilityRatingBar, R.id.priceRatingBar)) {
            screen.findViewById<RatingBar>(bar)!!.rating = 4f
        }
        assertEquals(true, screen.binding.submitReviewButton.isEnabled)
        screen.findViewById<View>(R.id.submitReviewButton)!!.performClick()

        val review = stub.waitFor("the review on the server") { stub.server.store.collection("reviews").singleOrNull { it.get("user_id")?.asInt == 601 } }
        assertEquals(801, review.get("contract_id").asInt)
        assertEquals(4, review.get("clean").asInt)
        // The free-text step follows.
        val next = stub.waitFor("the free-text step") { shadowOf(screen).nextStartedActivity }
        assertEquals(FreeTextReviewActivity::class.java.name, next.component?.className)
        screen.finish()
        val text = Robolectric.buildActivity(FreeTextReviewActivity::class.java, next).setup().get()
        // Each photo slot is a box to tap; the text is sent with "Kirim" and kept on the review.
        assertEquals(true, text.findViewById<View>(R.id.addPhotoView)!!.height > 0)
        val words = "Kosnya bersih, aman dan pemiliknya ramah sekali."
        text.findViewById<android.view.ViewGroup>(R.id.textAreaCV)!!.descendants.filterIsInstance<EditText>().first().setText(words)
        stub.click(stub.find(text.window.decorView, "Kirim")!!)
        stub.waitFor("the review's text") { review.get("content")?.asString?.takeIf { it == words } }
    }
}
