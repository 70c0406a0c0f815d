/*
 * Pairs a roomAvailable count with RoomNumberModel units; both are nullable, defaulting to zero
 * and empty.
 */
package com.weldelin.dabang.feature.managecontract.models

import com.weldelin.dabang.core.mamipay.models.RoomNumberModel

data class OwnerChangeRoomNumberModel(

	val roomAvailable: Int? = 0,

	val units: ArrayList<RoomNumberModel>? = ArrayList()
)
