/*
 * Parcelable, fully mutable pairing of a PhotoKosModel with a position and selection flag.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPhotoItemModel(
    var position: Int,
    var photoKosModel: PhotoKosModel,
    var isSelected: Boolean
) : Parcelable
