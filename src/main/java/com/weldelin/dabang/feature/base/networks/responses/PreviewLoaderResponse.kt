/*
 * Pairs a booking preview loader entity with StatusResponse fields. It is Parcelable through
 * @Parcelize, and data is non-null, so building one needs an entity.
 */
package com.weldelin.dabang.feature.base.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewLoaderResponse(

    var data: PreviewBookingLoaderEntity

) : StatusResponse(), Parcelable
