package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.OwnerNotificationEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * [data]  = daftar notifikasi
 * [count] = jumlah notifikasi
 */
data class OwnerNotificationResponse(
    val data: List<OwnerNotificationEntity>? = null,
    val count: Int = 0,
) : StatusResponse()
