package com.weldelin.dabang.views

import android.graphics.Bitmap

/**
 * Hands a processed photo back to the view: ProcessPhotoJob creates it on the main dispatcher, and creating it
 * shows the bitmap in the result image view.
 */
internal class SetResultPictureBitmap(view: TakePictureView, bitmap: Bitmap?) {

    init {
        view.binding.resultPictureImageView.setImageBitmap(bitmap)
    }
}
