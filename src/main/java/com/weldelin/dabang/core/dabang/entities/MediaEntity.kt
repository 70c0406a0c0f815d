/*
 * Holds one media item's id, photo URL objects, file paths, description and type; Parcelize lets
 * it travel in Android bundles, and Gson fills isCover from the JSON key "cover".
 */
package com.weldelin.dabang.core.dabang.entities

import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaEntity(
    var id: Int? = null,
    var url: PhotoUrlEntity? = null,
    val urls: PhotoUrlEntity? = null,
    var fileName: String? = null,
    var filePath: String? = null,
    var serverLocation: String? = null,
    var filePathLocal: String? = null,
    var description: String? = null,
    var photoId: Int? = null,
    var type: String? = null,
    var photoUrl: PhotoUrlEntity? = null,
    @SerializedName("cover")
    val isCover: Boolean? = null,
): BaseEntity(), Parcelable {
    /**
     * Returns true for a null id or 0, while negative ids count as valid.
     */
    fun isNotValidId(): Boolean {
        return this.id == null || this.id?.equals(0) == true
    }
}
