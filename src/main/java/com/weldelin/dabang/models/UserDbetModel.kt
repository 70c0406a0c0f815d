/*
 * Parcelable record of one user. Every field is nullable and defaults to null, so partial
 * instances can be built and parcelled with their nested identity.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDbetModel(
        var id: Int? = null,
        var name: String? = null,
        var phone: String? = null,
        var gender: String? = null,
        var email: String? = null,
        var job: String? = null,
        var workPlace: String? = null,
        var identityId: String? = null,
        var identity: UserIdentityDbetModel? = null
) : Parcelable
