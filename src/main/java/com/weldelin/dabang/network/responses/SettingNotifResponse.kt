/*
 * Carries notification settings and an optional user; settings starts as an empty mutable list, so
 * callers can add entries.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.template.network.responses.StatusResponse

data class SettingNotifResponse (
        var settings: MutableList<SettingNotifEntity> = arrayListOf(),

        val user: UserEntity? = null
): StatusResponse()
