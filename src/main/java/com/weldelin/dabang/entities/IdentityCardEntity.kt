/*
 * Parcelable holder that pairs an identity card's local file with its numeric id.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class IdentityCardEntity(
    var file: File? = null,
    var identityCardId: Int? = null
) : Parcelable
