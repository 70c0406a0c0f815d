package com.weldelin.dabang.ui.activities.pots

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job #63: the owner's check-in QR shows; a confirmed reset gives the owner a new code. */
@RunWith(RobolectricTestRunner::class)
class POTSOwnerQRActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun clickable(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun showsTheQrAndResetsTheCode() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val screen = Robolectric.buildActivity(POTSOwnerQRActivity::class.java, Intent(app, POTSOwnerQRActivity::class.java)).setup().get()
        val image = screen.findViewById<android.widget.ImageView>(R.id.ownerQRCodeImageView)!!
        stub.waitFor("the QR image") { (image.drawable as? BitmapDrawable)?.bitmap }
        val first = owner.get("pots_code").asString

        screen.findViewById<View>(R.id.resetButton)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        clickable(dialog.window!!.decorView, screen.getString(R.string.action_pots_owner_confirm_reset_qr))!!.performClick()
        stub.waitFor("a new code") { owner.get("pots_code").asString.takeIf { it != first } }
        assertNotEquals(first, owner.get("pots_code").asString)
    }
}
