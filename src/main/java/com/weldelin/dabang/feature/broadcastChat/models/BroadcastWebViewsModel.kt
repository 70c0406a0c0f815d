/*
 * Holds three optional text values that the broadcast chat feature uses for web views.
 */
package com.weldelin.dabang.feature.broadcastChat.models

data class BroadcastWebViewsModel(
    val limitNotice: String? = null,
    val helpAndTips: String? = null,
    val fillingTips: String? = null
)
