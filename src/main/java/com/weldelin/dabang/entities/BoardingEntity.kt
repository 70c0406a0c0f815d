/*
 * Holds an optional drawable resource id and a message, both null by default.
 */
package com.weldelin.dabang.entities

import androidx.annotation.DrawableRes

class BoardingEntity(
    @DrawableRes
    var imageId: Int? = null,
    var message: String? = null
)
