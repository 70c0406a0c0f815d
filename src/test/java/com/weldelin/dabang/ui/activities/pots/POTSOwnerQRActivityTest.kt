/*
 * Drives the owner's QR check-in screen against the rule's server: the seeded owner is signed in,
 * the test waits for the QR bitmap, then shares the code and resets it. The share is checked
 * through the ACTION_SEND intent the screen starts and the file that its stream URI names in the
 * app's downloads directory. The reset goes through a dialog whose confirm button is found by its
 * label. The same owner JSON object is read before and after the reset, so the test expects the
 * server to change pots_code on that stored object.
 */
package com.weldelin.dabang.ui.activities.pots

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job #63: the owner's check-in QR shows; a confirmed reset gives the owner a new code; "Bagikan Kode QR" shares it as a picture. */
@RunWith(RobolectricTestRunner::class)
class POTSOwnerQRActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Searches depth-first for a TextView whose text equals the given text, then walks up its
     * parents to the first clickable view, so a label inside a clickable card returns the card. It
     * returns null when no text matches, and throws if no ancestor is clickable.
     */
    private fun clickable(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun showsSharesAndResetsTheQr() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The permission is granted before the screen is built, so any check the screen makes
        // finds it already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val screen = Robolectric.buildActivity(POTSOwnerQRActivity::class.java, Intent(app, POTSOwnerQRActivity::class.java)).setup().get()
        val image = screen.findViewById<android.widget.ImageView>(R.id.ownerQRCodeImageView)!!
        // Keeps waiting while the drawable is missing or is not a BitmapDrawable.
        stub.waitFor("the QR image") { (image.drawable as? BitmapDrawable)?.bitmap }
        // Read only after the image shows, so this is the code the screen was given.
        val first = owner.get("pots_code").asString
        assertTrue(stub.texts(screen.window.decorView).contains(screen.getString(R.string.title_pots_owner_qr_page)))

        // "Bagikan Kode QR" shares a picture of the code.
        stub.click(stub.find(screen.window.decorView, screen.getString(R.string.action_pots_owner_share_qr))!!)
        val share = stub.waitFor("the share") { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, share.action)
        val picture = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // File.length() is 0 for a missing file, so this checks that the shared picture exists and
        // is not empty.
        assertTrue(java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), picture.lastPathSegment!!).length() > 0)

        clickable(screen.window.decorView, screen.getString(R.string.action_pots_owner_reset_qr))!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        clickable(dialog.window!!.decorView, screen.getString(R.string.action_pots_owner_confirm_reset_qr))!!.performClick()
        // The lambda yields null until the stored code differs from first.
        stub.waitFor("a new code") { owner.get("pots_code").asString.takeIf { it != first } }
        assertNotEquals(first, owner.get("pots_code").asString)
    }
}
