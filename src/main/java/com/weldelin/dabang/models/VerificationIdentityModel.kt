/*
 * Parcelable state for identity verification photos. photoType decides which of the two stored
 * paths is current, read through getCurrentPhotoPath or its property form.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.enums.PhotoVerificationIdentityEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationIdentityModel(
    var photoType: PhotoVerificationIdentityEnum,
    var identityCard: IdentityCardModel? = null,
    var photoIdentityCardPath: String? = null,
    var photoWithIdentityCardPath: String? = null
) : Parcelable {

  /** Property form of getCurrentPhotoPath, as the preview screen reads it. */
  @get:JvmName("currentPhotoPathValue")
  val currentPhotoPath: String?
    get() = getCurrentPhotoPath()

  fun getCurrentPhotoPath(): String? {
    // This when has no else branch, so it covers every enum constant, and a new constant needs a
    // branch here. The path returned may still be null.
    return when (photoType) {
      PhotoVerificationIdentityEnum.PHOTO_IDENTITY -> {
        photoIdentityCardPath
      }
      PhotoVerificationIdentityEnum.SELFIE_IDENTITY -> {
        photoWithIdentityCardPath
      }
    }
  }
}
