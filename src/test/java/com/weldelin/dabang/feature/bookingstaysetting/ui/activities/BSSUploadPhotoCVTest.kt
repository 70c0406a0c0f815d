package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The booking form's KTP slot shows its camera button until the photo is uploaded, then the photo in its place. */
@RunWith(RobolectricTestRunner::class)
class BSSUploadPhotoCVTest {

    @Test
    fun anUploadedPhotoTakesThePlaceOfTheCameraButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val slot = BSSUploadPhotoCV(activity)
        activity.setContentView(slot)
        slot.bind { viewState = UploaderState.EMPTY; titleText = "Foto KTP" }
        assertTrue(slot.binding.addPhotoButton.isShown)
        assertEquals("Unggah Foto", slot.binding.addPhotoButton.contentDescription)
        // render hides addPhotoView on LOADED, which holds the button.
        slot.bind { viewState = UploaderState.LOADED; linkPhoto = "http://127.0.0.1/images/media/1.jpg" }
        assertFalse(slot.binding.addPhotoButton.isShown)
        assertTrue(slot.binding.uploadPhotoImageView.isShown)
    }
}
