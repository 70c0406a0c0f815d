/*
 * Parcelable set of three nullable strings, carried inside UserDbetModel as identity.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdentityDbetModel(
        var small: String? = null,
        var medium: String? = null,
        var large: String? = null
) : Parcelable
