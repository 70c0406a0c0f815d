/*
 * Pairs a PhotoKosModel with its step, position and optional File.
 */
package com.weldelin.dabang.models.createkos

import java.io.File

data class QueueUploadPhoto(
    val step: Int,
    val position: Int,
    val photoKosModel: PhotoKosModel,
    val file: File?
)
