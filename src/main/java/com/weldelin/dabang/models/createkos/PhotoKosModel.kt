/*
 * Tracks one photo locally by file path or Uri and remotely by id and url, with its upload status;
 * every field is mutable and has a default.
 */
package com.weldelin.dabang.models.createkos

import android.net.Uri
import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoKosModel(
        var id: Int? = null,
        var url: PhotoUrlEntity? = null,
        @SerializedName("file_name")
        var fileName: String? = null,
        var filePath: String? = null,
        var uri: Uri? = null,
        @SerializedName("is_cover")
        var isCover: Boolean = false,
        var statusUploadPhoto: UploadPhotoStatus? = null
) : Parcelable
