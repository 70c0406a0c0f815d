/*
 * Parcelable status response holding a list of active property models; @Parcelize generates the
 * parcel code.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class FavoriteAdsResponse(
    var data: List<PropertyActiveModel>
) : StatusResponse(), Parcelable
