/*
 * Carries a list of menu entries on top of the base response fields.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.MenuModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import java.util.ArrayList

/**
 * Menus starts as an empty list by default.
 */
data class MenuResponse(
    val menus: ArrayList<MenuModel> = arrayListOf(),
) : BaseResponse()
