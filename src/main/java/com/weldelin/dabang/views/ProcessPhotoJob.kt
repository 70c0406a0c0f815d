/*
 * Scales a captured photo to the view's screen width and 56% of its screen height (a height of
 * 2000 gives 1120), rotates it by a quarter turn, and passes the result to SetResultPictureBitmap
 * on the main dispatcher. process does nothing when photo is null.
 */
package com.weldelin.dabang.views

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.template.app.MediaHelper

import io.fotoapparat.result.BitmapPhoto

import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

class ProcessPhotoJob(private val view:TakePictureView,private val photo:BitmapPhoto?){

    suspend fun process(){
        if (photo==null)return
        val resizeBitmap = MamiMedia.resizeBitmapByWidthAndHeight(
            photo.bitmap,
            view.screenSize.width,
            (view.screenSize.height * 0.56).roundToInt()
        )

        // Card photos turn 90 degrees and every other picture type turns -90.
        val rotateBitmap = if (view.takePictureId == TakePictureView.TYPE_PHOTO_CARD_ID) {
            MediaHelper.rotateBitmap(resizeBitmap, 90)
        } else {
            MediaHelper.rotateBitmap(resizeBitmap, -90)
        }

        withContext(CoroutineHelper.mainDispatcher){
            SetResultPictureBitmap(view,rotateBitmap)
        }
    }

}
