package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Price part of the room in the booking status response.
 */
@Parcelize
class BSPriceModel : Parcelable
