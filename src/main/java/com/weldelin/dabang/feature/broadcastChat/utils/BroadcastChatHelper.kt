/*
 * Reads the broadcast-chat webview settings from remote config and maps the user's GoldPlus
 * membership to a tracker value. Neither function keeps state, and each falls back to null or the
 * non-member value when the data is absent.
 */
package com.weldelin.dabang.feature.broadcastChat.utils

import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastWebViewsModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager

object BroadcastChatHelper {

    fun getBroadcastWebviews(): BroadcastWebViewsModel? {
        val key = RemoteConfig.getString("broadcast_chat_webviews")
        // Any exception thrown while parsing the config string is caught, and the function returns
        // null.
        return try {
            GSONManager.fromJson(key, BroadcastWebViewsModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getGpStatusTrackerValue(): String {
        return GoldPlusStatusHelper.getGPMembershipEntity()?.let { gpMembership ->
            gpMembership.key?.let {
                // GOLD_PLUS_1 is tested first, so a key containing both enum keys maps to
                // GOLDPLUS_1. A null membership or a null key falls through to NON_GP.
                when {
                    it.contains(GoldPlusStatusEnum.GOLD_PLUS_1.key) -> BroadcastChatTrackerValue.GOLDPLUS_1.value
                    it.contains(GoldPlusStatusEnum.GOLD_PLUS_2.key) -> BroadcastChatTrackerValue.GOLDPLUS_2.value
                    else -> BroadcastChatTrackerValue.NON_GP.value
                }
            }
        } ?: BroadcastChatTrackerValue.NON_GP.value
    }
}
