/*
 * This callback is for a photo-input step and reports a photo item's menu click or a request to
 * pick a photo.
 */
package com.weldelin.dabang.interfaces

import com.weldelin.dabang.models.createkos.PhotoKosModel

interface StepInputPhotoListener {
    fun onMenuClicked(stepNumber: Int, position: Int, data: PhotoKosModel)
    fun onChoosePhoto(stepNumber: Int)
}
