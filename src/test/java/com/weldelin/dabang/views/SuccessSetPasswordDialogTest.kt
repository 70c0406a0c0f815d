/*
 * Checks, under Robolectric, that a SuccessSetPasswordDialog shown on a bare AppCompatActivity is
 * restored by the fragment manager when that activity is recreated, and that a click on its
 * actionButton then removes it from the manager.
 */
package com.weldelin.dabang.views

import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The new-password success screen comes back when the screen under it is turned, and its button still closes it. */
@RunWith(RobolectricTestRunner::class)
class SuccessSetPasswordDialogTest {

    @Test
    fun turnedDialogStillCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SuccessSetPasswordDialog(SuccessSetPasswordDialog.State().apply { toolbarTitle = "Password Berhasil Diubah" })
            .show(screen.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()
        screen.recreate()
        // single() fails the test if the recreation left either no dialog or two of them.
        val dialog = screen.get().supportFragmentManager.fragments.filterIsInstance<SuccessSetPasswordDialog>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.actionButton).performClick()
        // Removal is checked only after the main looper has run the work queued by the click.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is SuccessSetPasswordDialog })
    }
}
