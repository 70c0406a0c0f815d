/*
 * Carries an image compression quality and a compression maximum, both zero by default, as a
 * Parcelable.
 */
package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendBirdChatImageModel(
    var qualityCompress: Int = 0,
    var maxCompress: Double = 0.0
) : Parcelable
