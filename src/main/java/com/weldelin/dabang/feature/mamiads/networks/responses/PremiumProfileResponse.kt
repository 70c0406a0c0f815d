/*
 * Holds the premium profile inside a status-bearing server response, and is parcelable so it can
 * be passed between Android components.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.feature.mamiads.entities.PremiumProfileEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumProfileResponse(
    var profile: PremiumProfileEntity? = null
): StatusResponse(), Parcelable
