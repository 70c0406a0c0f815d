/*
 * Carries the required designer room id for a room update request.
 */
package com.weldelin.dabang.feature.managecontract.models

data class RequestUpdateRoomModel constructor(
    val designerRoomId: Int
)
